package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Multiplies out the products of a sum that contain a sum: 2(x + 1) + 3 becomes 2x + 2 + 3.
 */
public class SumExpandRule extends BaseRule {

    public SumExpandRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static SumExpandRule tryCreate(SumTerm sum, ExpressionEvaluator evaluator) {
        // In factoring mode (2) products are kept as they are.
        if (!evaluator.isNotModeTwo()) {
            return null;
        }
        List<Expression> out = new ArrayList<Expression>();
        boolean changed = false;
        for (int i = 0; i < sum.getChildCount(); i++) {
            Expression term = sum.getChild(i);
            Expression expanded = ProductExpansionRule.expandProduct(term);
            if (expanded != null) {
                out.addAll(ExpressionMath.terms(expanded));
                changed = true;
            } else {
                out.add(term.copy());
            }
        }
        if (!changed) {
            return null;
        }
        return new SumExpandRule(sum, ExpressionMath.sumOf(out));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Expand the term", false, true);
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
