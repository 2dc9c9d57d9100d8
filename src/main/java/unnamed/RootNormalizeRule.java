/*
 * Builds a step that replaces a root of an integer by its exact integer value. tryCreate computes
 * that value up front and stores it as the second operand, returning null when the root is not
 * exact. getResult hands out a scoped copy of that value.
 */
package unnamed;

/**
 * Works out the root of a perfect power: sqrt(9) becomes 3, sqrt(1) becomes 1.
 */
public class RootNormalizeRule extends BaseRule {

    public RootNormalizeRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static RootNormalizeRule tryCreate(RootExpression root) {
        // Parentheses are removed first, so sqrt((9)) also qualifies as an integer radicand.
        Expression radicand = root.getRadicand().copyWithoutParentheses();
        if (!ExpressionMath.isInteger(radicand) || !ExpressionMath.isInteger(root.getIndex())) {
            return null;
        }
        int n = root.getIndex().getIntValue();
        int r = radicand.getIntValue();
        // A zero or negative index, or a negative radicand under an even index, is rejected.
        if (n <= 0 || r < 0 && n % 2 == 0) {
            return null;
        }
        // The root is rounded and then checked by raising it back. For sqrt(8), 2.83 rounds to 3,
        // and 3² = 9 ≠ 8 gives null. For root(3,-27), 27 gives 3, 3³ = 27 passes, and the result
        // is -3.
        int value = (int) Math.round(Math.pow(Math.abs(r), 1.0 / n));
        if (Math.pow(value, n) != Math.abs(r)) {
            return null;
        }
        // The sign of a negated root is carried over, so -sqrt(4) yields -2.
        return new RootNormalizeRule(root, new Constant(r < 0 ? -value : value).negateIf(root.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Simplify the root", false, true);
        description.addExpression(operands[0]);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        // Each call returns a new copy, scoped to this step.
        result.setScope(this);
        return result;
    }
}
