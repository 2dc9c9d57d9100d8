/*
 * Turns a conjunction with exactly one child into that child, as a rule step that can describe
 * itself and hand out its result.
 */
package unnamed;

/**
 * Replaces a conjunction of one part by that part.
 */
public class ConjunctionRule extends BaseRule {

    public ConjunctionRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static ConjunctionRule tryCreate(ConjunctionExpr conjunction) {
        // A conjunction with zero or two or more children is left alone, so callers must check for
        // null.
        if (conjunction.getChildCount() != 1) {
            return null;
        }
        // The child is copied, so the result does not share nodes with the input.
        return new ConjunctionRule(conjunction, conjunction.getChild(0).copy());
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Simplify", false, true);
        description.addExpression(operands[0]);
        return description;
    }

    @Override
    public Expression getResult() {
        // Each call returns a fresh copy, so a caller can change it without changing what the rule
        // holds.
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
