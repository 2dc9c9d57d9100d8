/*
 * Rewrites lim f/g as (lim f)/(lim g). tryCreate first checks four things: the body, without
 * parentheses, is a quotient; the limit point holds no infinity; numerator and denominator are
 * both defined at the point; and the denominator's value there is neither zero nor NaN. It then
 * keeps the original limit and the rewritten quotient as the rule's two operands, and getResult
 * returns a scoped copy of the second one.
 */
package unnamed;

/**
 * Takes the limit of a quotient as the quotient of the limits when the denominator has a limit other than zero.
 */
public class LimitQuotientRule extends BaseRule {

    public LimitQuotientRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static LimitQuotientRule tryCreate(LimitExpression limit, ExpressionEvaluator evaluator) {
        Expression body = limit.getBody().copyWithoutParentheses();
        if (body.getType() != Expression.ExpressionType.QUOTIENT || limit.getLimitPoint().containsType(Expression.ExpressionType.INFINITY)) {
            return null;
        }
        Division division = (Division) body;
        Expression point = limit.getLimitPoint();
        if (!LimitExpression.isDefinedAt(division.getDenominator(), point) || !LimitExpression.isDefinedAt(division.getNumerator(), point)) {
            return null;
        }
        // This is the denominator's float value at the point. For x − 2 with x → 2 it is 0, and
        // the rule is refused because the quotient of limits would divide by zero.
        float den = new SubstituteExpression(division.getDenominator(), limit.getVariable(), point).getSubstituted().getFloatValue();
        if (den == 0 || Float.isNaN(den)) {
            return null;
        }
        Expression result = new Division(new LimitExpression(limit.getVariable(), point.copy(), division.getNumerator().copy()),
                new LimitExpression(limit.getVariable(), point.copy(), division.getDenominator().copy()));
        // The negations of the quotient body and of the limit are combined with XOR, so when both
        // are negated they cancel and the result stays positive.
        return new LimitQuotientRule(limit, result.negateIf(division.isNegated() ^ limit.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("lim_prop_quo", false, true);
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
