package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Rewrites sin²x + cos²x as 1 inside a sum.
 */
public class SumRewriteRule extends BaseRule {

    public SumRewriteRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static SumRewriteRule tryCreate(SumTerm sum, ExpressionEvaluator evaluator) {
        int sine = -1;
        int cosine = -1;
        for (int i = 0; i < sum.getChildCount(); i++) {
            Expression t = sum.getChild(i);
            if (t.isNegated() || !ExprUtil.isPowerOf(t, 2)) {
                continue;
            }
            Expression base = ((PowerExpression) t).getBase();
            if (base.getType() == Expression.ExpressionType.SINUS && sine < 0) {
                sine = i;
            } else if (base.getType() == Expression.ExpressionType.COSINUS && cosine < 0) {
                cosine = i;
            }
        }
        if (sine < 0 || cosine < 0 || !ExpressionEquality.isSameExpression(
                ((PowerExpression) sum.getChild(sine)).getBase().getChild(0), ((PowerExpression) sum.getChild(cosine)).getBase().getChild(0))) {
            return null;
        }
        List<Expression> out = new ArrayList<Expression>();
        for (int i = 0; i < sum.getChildCount(); i++) {
            if (i == Math.min(sine, cosine)) {
                out.add(new Constant(1));
            } else if (i != Math.max(sine, cosine)) {
                out.add(sum.getChild(i).copy());
            }
        }
        return new SumRewriteRule(sum, ExpressionMath.sumOf(out));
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
