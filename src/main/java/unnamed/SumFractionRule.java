package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds the numeric fractions of a sum: 1/2 + 1/3 becomes 5/6.
 */
public class SumFractionRule extends BaseRule {

    public SumFractionRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static SumFractionRule tryCreate(SumTerm sum, ExpressionEvaluator evaluator) {
        List<Expression> out = new ArrayList<Expression>();
        int num = 0;
        int den = 1;
        int count = 0;
        boolean fraction = false;
        int at = -1;
        for (Expression term : ExpressionMath.terms(sum)) {
            Expression t = term.copyWithoutParentheses();
            int n;
            int d;
            if (ExpressionMath.isIntegerFraction(t)) {
                n = t.getChild(0).getIntValue() * (t.isNegated() ? -1 : 1);
                d = t.getChild(1).getIntValue();
                fraction = true;
            } else if (ExpressionMath.isInteger(t)) {
                n = t.getIntValue();
                d = 1;
            } else {
                out.add(term);
                continue;
            }
            num = num * d + n * den;
            den = den * d;
            count++;
            if (at < 0) {
                at = out.size();
                out.add(null);
            }
        }
        if (!fraction || count < 2) {
            return null;
        }
        out.set(at, ExpressionMath.fraction(num, den));
        return new SumFractionRule(sum, ExpressionMath.sumOf(out));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Add the fractions in", false, true);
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
