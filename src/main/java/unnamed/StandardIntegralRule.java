package unnamed;

/**
 * Integrates a constant: the integral of c dx is cx + C.
 */
public class StandardIntegralRule extends BaseRule {

    public StandardIntegralRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static StandardIntegralRule tryCreate(Integral integral) {
        Expression integrand = integral.getIntegrand();
        Variable variable = integral.getVariable();
        if (integral.isDefinite() || variable == null || ExpressionMath.hasVariable(integrand, variable)
                || integrand.containsType(Expression.ExpressionType.INTEGRAL)) {
            return null;
        }
        Expression result = ExpressionMath.isInteger(integrand) && integrand.getIntValue() == 1
                ? variable.copy() : new Product(integrand.copy(), variable.copy());
        return new StandardIntegralRule(integral, result.negateIf(integral.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("The integral of a constant c is cx:", false, true);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
