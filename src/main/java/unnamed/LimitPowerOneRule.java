/*
 * Rewrites the limit of a power whose base and exponent both contain the variable as e raised to a
 * new limit. tryCreate gets the values of base and exponent at the point through valueAt, which
 * turns any failure into NaN. An exponent near 0 with a base near 0 or infinite gives the exponent
 * g·ln f. Otherwise an exponent with no finite value and a base tending to 1 gives g·(f−1).
 * oneToInfinity records which rewrite was built, so that describe shows the matching identity.
 */
package unnamed;

import unnamed.Expression.ExpressionType;

/**
 * The form 1^∞: when f tends to 1, lim f^g = e^(lim g·(f−1)), because ln f and f−1 differ by a
 * factor that tends to 1. For example lim (1+3/x)^(2x) = e^(lim 2x·3/x) = e^6.
 */
public class LimitPowerOneRule extends BaseRule implements Rule {

    /**
     * The no-argument instance stands for the 1^∞ form.
     */
    public LimitPowerOneRule() {
        oneToInfinity = true;
    }

    /**
     * False only for the g·ln f rewrite of 0^0 and ∞^0; describe reads it to pick the exponent it
     * shows.
     */
    public final boolean oneToInfinity;

    public LimitPowerOneRule(Expression expression, Expression result, boolean oneToInfinity) {
        super(expression, result);
        this.oneToInfinity = oneToInfinity;
    }

    /**
     * True for a power of the forms 1^∞, 0^0 and ∞^0 at the limit point, which substituting
     * cannot decide.
     */
    public static boolean isIndeterminate(Expression e, LimitExpression limit) {
        if (e.getType() == ExpressionType.RAISEDEXPRESSION && ExpressionMath.hasVariable(((PowerExpression) e).getExponent(), limit.getVariable())) {
            float value = valueAt(((PowerExpression) e).getBase(), limit);
            float power = valueAt(((PowerExpression) e).getExponent(), limit);
            // && binds tighter than ||: either the base is near 1 and the exponent is NaN or
            // infinite, or the base is near 0 or infinite and the exponent is near 0. An exponent
            // that cannot be evaluated counts as unbounded.
            if (ExpressionEquality.nearlyEqual(value, 1) && (Float.isNaN(power) || Float.isInfinite(power))
                    || (ExpressionEquality.nearlyEqual(value, 0) || Float.isInfinite(value)) && ExpressionEquality.nearlyEqual(power, 0)) {
                return true;
            }
        }
        // Children are searched even when this node is a power that failed the test, so an
        // indeterminate power nested anywhere in e is found.
        for (int i = 0; i < e.getChildCount(); i++) {
            if (isIndeterminate(e.getChild(i), limit)) {
                return true;
            }
        }
        return false;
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
        // A base or exponent without the variable leaves no form of this kind, so the rule
        // declines.
        if (!ExpressionMath.hasVariable(base, v) || !ExpressionMath.hasVariable(exponent, v)) {
            return null;
        }
        float power = valueAt(exponent, limit);
        float value = valueAt(base, limit);
        // 0^0 and ∞^0: lim f^g = e^(lim g·ln f)
        if ((ExpressionEquality.nearlyEqual(value, 0) || Float.isInfinite(value)) && ExpressionEquality.nearlyEqual(power, 0)) {
            Expression product = new Product(exponent.copy(), new Logarithm(new ExponentialNode(), base.copy()));
            Expression result = new PowerExpression(new ExponentialNode(), new LimitExpression(v, limit.getLimitPoint().copy(), product));
            return new LimitPowerOneRule(limit, result.negateIf(body.isNegated() ^ limit.isNegated()), false);
        }
        // A finite exponent, such as 2 in (1+x)², gives an ordinary power, which this rule leaves
        // alone.
        if (!Float.isNaN(power) && !Float.isInfinite(power)) {
            return null;
        }
        // When substituting gives no number for the base, as with 1+3/x at ∞, the base's own limit
        // is solved. A failed solve leaves NaN, which fails the check below.
        if (Float.isNaN(value)) {
            Expression found = LimitSolver.solve(null, new LimitExpression(v, limit.getLimitPoint().copy(), base.copy()), evaluator,
                    LimitPowerOneRule.class.getSimpleName(), false);
            value = found == null ? Float.NaN : found.getFloatValue();
        }
        if (!ExpressionEquality.nearlyEqual(value, 1)) {
            return null;
        }
        // For (1+3/x)^(2x) this builds 2x·((1+3/x)−1) as the new exponent's body.
        Expression product = new Product(exponent.copy(), new SumTerm(base.copy(), new Constant(1).setNegated(true)));
        Expression result = new PowerExpression(new ExponentialNode(), new LimitExpression(v, limit.getLimitPoint().copy(), product));
        // A negated power or a negated limit negates the whole e^(…) result; if both are negated,
        // the signs cancel.
        return new LimitPowerOneRule(limit, result.negateIf(body.isNegated() ^ limit.isNegated()), true);
    }

    /**
     * Any RuntimeException from substituting or evaluating yields NaN, which every caller treats
     * as having no finite value.
     */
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
        // The identity is shown with the placeholder functions f(x) and g(x) and the placeholder
        // point a.
        Expression exponent = oneToInfinity ? new Product(g.copy(), new SumTerm(f.copy(), new Constant(1).setNegated(true)))
                : new Product(g.copy(), new Logarithm(new ExponentialNode(), f.copy()));
        description.addExpression(new Equation(
                new LimitExpression(new CharacterConstant("x"), new CharacterConstant("a"), new PowerExpression(f, g)),
                new PowerExpression(new ExponentialNode(), new LimitExpression(new CharacterConstant("x"), new CharacterConstant("a"), exponent)),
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
        // Only limit expressions are tried; the context's options serve as the evaluator.
        if (expr.getType() == ExpressionType.LIMITEXPRESSION) {
            return tryCreate((LimitExpression) expr, context.getOptions());
        }
        return null;
    }
}
