/*
 * Searches a sum for one term that is an integer times a squared sine and another with the same
 * integer times a squared cosine of the same argument, and merges that pair into the integer; the
 * first pair found in index order wins, and the other terms keep their order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Rewrites c*sin²x + c*cos²x as c inside a sum.
 */
public class SumRewriteRule extends BaseRule {

    public SumRewriteRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static SumRewriteRule tryCreate(SumTerm sum, ExpressionEvaluator evaluator) {
        // a term c*sin²u and a term c*cos²u with the same integer c (a sign included) give c
        for (int i = 0; i < sum.getChildCount(); i++) {
            Expression a = ExpressionMath.variablePart(sum.getChild(i));
            Integer c = ExpressionMath.coefficient(sum.getChild(i));
            // A term can start a pair only if it has an integer coefficient and its variable part
            // is a square of a sine; brackets around the base are ignored.
            if (a == null || c == null || !ExprUtil.isPowerOf(a, 2)
                    || ((PowerExpression) a).getBase().copyWithoutParentheses().getType() != Expression.ExpressionType.SINUS) {
                continue;
            }
            Expression u = ((PowerExpression) a).getBase().copyWithoutParentheses().getChild(0);
            for (int j = 0; j < sum.getChildCount(); j++) {
                Expression b = ExpressionMath.variablePart(sum.getChild(j));
                if (b == null || !c.equals(ExpressionMath.coefficient(sum.getChild(j))) || !ExprUtil.isPowerOf(b, 2)
                        || ((PowerExpression) b).getBase().copyWithoutParentheses().getType() != Expression.ExpressionType.COSINUS
                        || !ExpressionEquality.isSameExpression(u, ((PowerExpression) b).getBase().copyWithoutParentheses().getChild(0))) {
                    continue;
                }
                List<Expression> out = new ArrayList<Expression>();
                for (int k = 0; k < sum.getChildCount(); k++) {
                    // The constant takes the place of the earlier term and the later one is
                    // dropped: for sin²x + y + cos²x, with i = 0 and j = 2, the result is 1 + y.
                    if (k == Math.min(i, j)) {
                        out.add(new Constant(c));
                    } else if (k != Math.max(i, j)) {
                        out.add(sum.getChild(k).copy());
                    }
                }
                // A negated sum keeps its sign on the rewritten sum.
                return new SumRewriteRule(sum, ExpressionMath.sumOf(out).negateIf(sum.isNegated()));
            }
        }
        return null;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Use the rule", false, true);
        description.addText("sin\u00b2x + cos\u00b2x = 1");
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
