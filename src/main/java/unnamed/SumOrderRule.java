package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Leaves out the zero terms of a sum: x + 0 becomes x; a negated sum keeps its sign.
 */
public class SumOrderRule extends BaseRule {

    public SumOrderRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static SumOrderRule tryCreate(SumTerm sum) {
        List<Expression> out = new ArrayList<Expression>();
        for (int i = 0; i < sum.getChildCount(); i++) {
            Expression term = sum.getChild(i);
            if (!(ExpressionMath.isInteger(term) && term.getIntValue() == 0)) {
                out.add(term.copy());
            }
        }
        if (out.size() == sum.getChildCount()) {
            return null;
        }
        return new SumOrderRule(sum, ExpressionMath.sumOf(out).negateIf(sum.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("drop_zero_term", false, false);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
