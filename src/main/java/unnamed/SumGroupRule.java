package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Removes the brackets around a sum inside a sum: a + (b - c) becomes a + b - c.
 */
public class SumGroupRule extends BaseRule {

    public SumGroupRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static SumGroupRule tryCreate(SumTerm sum, ExpressionEvaluator evaluator) {
        List<Expression> out = new ArrayList<Expression>();
        boolean changed = false;
        for (int i = 0; i < sum.getChildCount(); i++) {
            Expression term = sum.getChild(i);
            Expression inner = term.getType() == Expression.ExpressionType.PARENTHESES ? term.getChild(0) : term;
            if (inner.getType() == Expression.ExpressionType.SUM) {
                // the sign of the outer sum goes to every term as well
                boolean negative = sum.isNegated() ^ term.isNegated() ^ (inner != term && inner.isNegated());
                for (int j = 0; j < inner.getChildCount(); j++) {
                    out.add(inner.getChild(j).copy().negateIf(negative));
                }
                changed = true;
            } else {
                out.add(term.copy().negateIf(sum.isNegated()));
            }
        }
        if (!changed) {
            return null;
        }
        SumGroupRule rule = new SumGroupRule(sum, ExpressionMath.sumOf(out));
        // Brackets that were never written out are removed without showing a step.
        rule.getStepInfo().setVisible(!sum.toString().equals(rule.operands[1].toString()));
        return rule;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Remove the unnecessary parentheses for", false, true);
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
