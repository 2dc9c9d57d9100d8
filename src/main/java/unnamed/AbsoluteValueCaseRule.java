/*
 * Rule for |-A| = |A|. tryCreate checks the argument and builds the finished result at once,
 * keeping it as the second operand. getResult then hands out a copy of that result.
 */
package unnamed;

/**
 * Drops the sign inside an absolute value: |-x| becomes |x|.
 */
public class AbsoluteValueCaseRule extends BaseRule {

    public AbsoluteValueCaseRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static AbsoluteValueCaseRule tryCreate(AbsoluteValue absoluteValue) {
        Expression argument = absoluteValue.getChild(0);
        // Only a negated argument that is not a number qualifies: |-x| does, |-3| does not.
        if (!argument.isNegated() || argument.isNumber()) {
            return null;
        }
        // The outer sign is kept: -|-x| becomes -|x|.
        return new AbsoluteValueCaseRule(absoluteValue, new AbsoluteValue(argument.copy().setNegated(false)).negateIf(absoluteValue.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("|-a| = |a|");
        return description;
    }

    @Override
    public Expression getResult() {
        // A copy is returned so the stored result is never shared, and it is marked with this rule
        // as its scope.
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
