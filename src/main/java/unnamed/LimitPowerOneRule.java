package unnamed;

import unnamed.Expression.ExpressionType;

/**
 * The form 1^∞: when f tends to 1, lim f^g = e^(lim g·(f−1)), because ln f and f−1 differ by a
 * factor that tends to 1. For example lim (1+3/x)^(2x) = e^(lim 2x·3/x) = e^6.
 */
public class LimitPowerOneRule extends BaseRule implements Rule {

    public LimitPowerOneRule() {
    }

    public LimitPowerOneRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply: the body is no power whose base tends to 1 and whose
     * exponent has no finite value at the limit point.
     */
    public static LimitPowerOneRule tryCreate(LimitExpression limit, ExpressionEvaluator evaluator) {
        Variable v = limit.getVariable();
        Expression body = limit.getBody().copyWithoutParentheses();
        if (v == null || body.getType() != ExpressionType.RAISEDEXPRESSION) {
            return null;
        }
        Expression base = ((PowerExpression) body).getBase().copyWithoutParentheses();
        Expression exponent = ((PowerExpression) body).getExponent().copyWithoutParentheses();
        if (!ExpressionMath.hasVariable(base, v) || !ExpressionMath.hasVariable(exponent, v)) {
            return null;
        }
        float power = valueAt(exponent, limit);
        if (!Float.isNaN(power) && !Float.isInfinite(power)) {
            return null;
        }
        float value = valueAt(base, limit);
        if (Float.isNaN(value)) {
            Expression found = LimitSolver.solve(null, new LimitExpression(v, limit.getLimitPoint().copy(), base.copy()), evaluator,
                    LimitPowerOneRule.class.getSimpleName(), false);
            value = found == null ? Float.NaN : found.getFloatValue();
        }
        if (!ExpressionEquality.nearlyEqual(value, 1)) {
            return null;
        }
        Expression product = new Product(exponent.copy(), new SumTerm(base.copy(), new Constant(1).setNegated(true)));
        Expression result = new PowerExpression(new ExponentialNode(), new LimitExpression(v, limit.getLimitPoint().copy(), product));
        return new LimitPowerOneRule(limit, result.negateIf(body.isNegated() ^ limit.isNegated()));
    }

    private static float valueAt(Expression e, LimitExpression limit) {
        try {
            return new SubstituteExpression(e.copy(), limit.getVariable(), limit.getLimitPoint().copy()).getSubstituted().getFloatValue();
        } catch (RuntimeException ex) {
            return Float.NaN;
        }
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("ExponentialLimitsOp", false, false);
        Expression f = new CharacterConstant("f(x)");
        Expression g = new CharacterConstant("g(x)");
        description.addExpression(new Equation(
                new LimitExpression(new CharacterConstant("x"), new CharacterConstant("a"), new PowerExpression(f, g)),
                new PowerExpression(new ExponentialNode(), new LimitExpression(new CharacterConstant("x"), new CharacterConstant("a"),
                        new Product(g.copy(), new SumTerm(f.copy(), new Constant(1).setNegated(true))))),
                Equation.EquationType.EQ));
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }

    @Override
    public LimitPowerOneRule applyTo(RuleContext context) {
        Expression expr = context.getExpression();
        if (expr.getType() == ExpressionType.LIMITEXPRESSION) {
            return tryCreate((LimitExpression) expr, context.getOptions());
        }
        return null;
    }
}
