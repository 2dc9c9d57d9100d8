/*
 * Expands a sum raised to an integer exponent from 2 to 6 by repeated multiplication, but only
 * when the evaluator is not in mode two. tryCreate computes the expansion once; describe reads the
 * stored power and getResult returns a copy of the stored result.
 */
package unnamed;

/**
 * Multiplies out a whole-number power of a sum: (x + 1)^2 becomes x^2 + 2x + 1.
 */
public class PowerExpandRule extends BaseRule {

    public PowerExpandRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static PowerExpandRule tryCreate(PowerExpression power, ExpressionEvaluator evaluator) {
        // Parentheses are stripped so a bracketed sum is seen as a SUM.
        Expression base = power.getBase().copyWithoutParentheses();
        Expression exponent = power.getExponent();
        // In factoring mode (2) powers of sums are kept as they are.
        if (!evaluator.isNotModeTwo() || base.getType() != Expression.ExpressionType.SUM || !ExpressionMath.isInteger(exponent)
                || exponent.getIntValue() < 2 || exponent.getIntValue() > 6 || base.isNegated()) {
            return null;
        }
        Expression result = base.copy();
        // Multiplies by the base exponent - 1 times: for ^3 the loop runs with i = 1 and 2, giving
        // base times base times base.
        for (int i = 1; i < exponent.getIntValue(); i++) {
            result = ExpressionMath.expand(result, base);
        }
        return new PowerExpandRule(power, result.negateIf(power.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        // A sum of exactly two terms is described as a binomial.
        boolean binomial = ((PowerExpression) operands[0]).getBase().copyWithoutParentheses().getChildCount() == 2;
        description.addText(binomial ? "Expand the binomial" : "Expand the polynomial", false, true);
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
