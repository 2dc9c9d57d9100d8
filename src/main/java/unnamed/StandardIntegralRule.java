package unnamed;

/**
 * Finishes the simplest integrals: the bracket [F(x)] from a to b left by integrating a definite
 * integral becomes F(b) - F(a), and the integral of a constant c is cx.
 */
public class StandardIntegralRule extends BaseRule {
    public final boolean bracket;

    public StandardIntegralRule(Expression expression, Expression result, boolean bracket) {
        super(expression, result);
        this.bracket = bracket;
    }

    /**
     * Null when the rule does not apply.
     */
    public static StandardIntegralRule tryCreate(Integral integral) {
        Expression integrand = integral.getIntegrand();
        Variable variable = integral.getVariable();
        if (integral.isInvalid() && integral.isDefinite()) {
            if (integrand.containsType(Expression.ExpressionType.INTEGRAL) || variable == null) {
                return null;
            }
            // The bound at the top of the integral sign is getLowerLimit (see Integral).
            Expression upper = new SubstituteExpression(integrand.copy(), variable, integral.getLowerLimit().copy()).getSubstituted();
            Expression lower = new SubstituteExpression(integrand.copy(), variable, integral.getUpperLimit().copy()).getSubstituted();
            // Only a sum needs brackets: F(b) - (F(a)).
            Expression result = new SumTerm(upper.getType() == Expression.ExpressionType.SUM ? new ParenthesisNode(upper) : upper,
                    (lower.getType() == Expression.ExpressionType.SUM ? new ParenthesisNode(lower) : lower).negate());
            return new StandardIntegralRule(integral, result.negateIf(integral.isNegated()), true);
        }
        if (integral.isDefinite() || variable == null || ExpressionMath.hasVariable(integrand, variable)
                || integrand.containsType(Expression.ExpressionType.INTEGRAL)) {
            return null;
        }
        Expression result = ExpressionMath.isInteger(integrand) && integrand.getIntValue() == 1
                ? variable.copy() : new Product(integrand.copy(), variable.copy());
        return new StandardIntegralRule(integral, result.negateIf(integral.isNegated()), false);
    }

    @Override
    public Description describe() {
        Description description = new Description();
        if (bracket) {
            description.addText("Evaluate", false, true);
            description.addExpression(operands[0]);
            return description;
        }
        description.addText("The integral of a constant c is cx:", false, true);
        description.addExpression(operands[0]);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
