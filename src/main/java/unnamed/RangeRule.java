/*
 * Applies only to a two-bound range of numbers whose first bound is larger. It returns a copy of
 * the range with the two bounds swapped.
 */
package unnamed;

/**
 * Puts the bounds of a range in order: [3, 1] becomes [1, 3].
 */
public class RangeRule extends BaseRule {

    public RangeRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static RangeRule tryCreate(RangeExpression range) {
        // Equal or already ordered bounds, as in [1, 1] or [1, 3], give null. So does a symbolic
        // bound such as [a, 1].
        if (range.getChildCount() != 2 || !range.getChild(0).isNumber() || !range.getChild(1).isNumber()
                || range.getChild(0).getFloatValue() <= range.getChild(1).getFloatValue()) {
            return null;
        }
        // Copying the whole range keeps the rest of it. Only the two children are replaced.
        Expression result = range.copy();
        result.setChild(0, range.getChild(1).copy());
        result.setChild(1, range.getChild(0).copy());
        return new RangeRule(range, result);
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Order the bounds of", false, true);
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
