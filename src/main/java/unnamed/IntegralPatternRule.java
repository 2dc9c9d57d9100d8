/*
 * Recognises an indefinite integral f/g whose numerator is a constant multiple k of g'. It
 * rewrites it as k·ln|g|. The evaluator differentiates the denominator, then divides the numerator
 * by that derivative, and the quotient must simplify to a plain number to serve as k.
 */
package unnamed;

/**
 * Integrates f'/f as ln|f|.
 */
public class IntegralPatternRule extends BaseRule {

    public IntegralPatternRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static IntegralPatternRule tryCreate(Integral integral, ExpressionEvaluator evaluator) {
        Expression integrand = integral.getIntegrand().copyWithoutParentheses();
        Variable variable = integral.getVariable();
        // A definite integral would need the bounds put into the logarithm, so the rule leaves
        // those to other rules.
        if (integral.isDefinite() || variable == null || integrand.getType() != Expression.ExpressionType.QUOTIENT) {
            return null;
        }
        Division division = (Division) integrand;
        Expression derivative = evaluator.simplify(new Differentiation(variable, division.getDenominator().copy()), 0);
        // A Differentiation node that survives simplification means the evaluator could not find
        // g', so no multiple can be tested.
        if (derivative.containsType(Expression.ExpressionType.DIFFERENTATION)) {
            return null;
        }
        Expression numerator = division.getNumerator();
        Expression ratio = evaluator.simplify(new Division(numerator.copy(), derivative), 0);
        // Example: for 6x/(x^2+1) the derivative is 2x and the ratio is 3. A ratio that still
        // holds the variable, such as x/(x^2+1) over 2x giving 1/2·... only when it is numeric,
        // passes.
        if (ratio.containsType(Expression.ExpressionType.VARIABLE) || !ratio.isNumber()) {
            return null;
        }
        Expression log = new Logarithm(new ExponentialNode(), new AbsoluteValue(division.getDenominator().copy()));
        // A whole-number ratio of 1 gives the bare logarithm, so 2x/(x^2+1) becomes ln|x^2+1|
        // rather than 1·ln|x^2+1|.
        Expression result = ExpressionMath.isInteger(ratio) && ratio.getIntValue() == 1 ? log : new Product(ratio, log);
        // The xor lets a negated quotient inside a negated integral cancel to a positive result.
        return new IntegralPatternRule(integral, result.negateIf(integral.isNegated() ^ division.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("The numerator is a multiple of the derivative of the denominator, so the integral is a logarithm", false, false);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
