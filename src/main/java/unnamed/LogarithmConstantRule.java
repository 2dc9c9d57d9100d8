/*
 * Replaces a logarithm with its exact value in four cases: the argument is 1, it equals the base,
 * it is a power of the base, or it is a whole-number power of a whole-number base. The checks run
 * in that order and the first match wins. A missing base is taken as e, and the logarithm's
 * negation is carried onto the result.
 */
package unnamed;

/**
 * Works out logarithms with an exact value: ln(1) = 0, ln(e) = 1, log_b(b^n) = n.
 */
public class LogarithmConstantRule extends BaseRule {

    public LogarithmConstantRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static LogarithmConstantRule tryCreate(Logarithm logarithm) {
        Expression argument = logarithm.getArgument().copyWithoutParentheses();
        Expression base = logarithm.getBase();
        // ln(1) and log_b(1) both give 0, so the logarithm's negation needs no handling here.
        if (ExpressionMath.isInteger(argument) && argument.getIntValue() == 1) {
            return new LogarithmConstantRule(logarithm, new Constant(0));
        }
        Expression b = base == null ? new ExponentialNode() : base;
        if (ExpressionEquality.isSameExpression(argument, b)) {
            return new LogarithmConstantRule(logarithm, new Constant(1).negateIf(logarithm.isNegated()));
        }
        if (argument.getType() == Expression.ExpressionType.RAISEDEXPRESSION && !argument.isNegated()
                && ExpressionEquality.isSameExpression(((PowerExpression) argument).getBase(), b)) {
            // log_b(b^n) gives the exponent with the logarithm's sign, so −log_2(2^x) becomes −x.
            return new LogarithmConstantRule(logarithm, ((PowerExpression) argument).getExponent().copy().negateIf(logarithm.isNegated()));
        }
        if (ExpressionMath.isInteger(argument) && base != null && ExpressionMath.isInteger(base) && base.getIntValue() > 1 && argument.getIntValue() > 0) {
            int n = 0;
            int v = 1;
            // Multiplies the base up until v reaches or passes the argument, at most 31 times. For
            // log_3(81), v runs 3, 9, 27, 81 and n ends at 4; for log_3(80), v passes 80 at 81 and
            // the rule is refused.
            while (v < argument.getIntValue() && n < 31) {
                v *= base.getIntValue();
                n++;
            }
            if (v == argument.getIntValue()) {
                return new LogarithmConstantRule(logarithm, new Constant(n).negateIf(logarithm.isNegated()));
            }
        }
        return null;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Evaluate", false, true);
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
