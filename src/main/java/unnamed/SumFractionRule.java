package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds the numeric fractions of a sum, 1/2 + 1/3 becomes 5/6, and fractions with the same
 * denominator, 3/x + 2/x becomes (3 + 2)/x.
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
            return commonDenominator(sum, evaluator);
        }
        out.set(at, ExpressionMath.fraction(num, den));
        return new SumFractionRule(sum, ExpressionMath.sumOf(out));
    }

    /**
     * Adds the fractions that have the same denominator: a/c + b/c becomes (a + b)/c. Null when no
     * two fractions share a denominator.
     */
    public static SumFractionRule commonDenominator(SumTerm sum, ExpressionEvaluator evaluator) {
        List<Expression> terms = ExpressionMath.terms(sum);
        for (int i = 0; i < terms.size(); i++) {
            Expression a = terms.get(i).copyWithoutParentheses();
            if (a.getType() != Expression.ExpressionType.QUOTIENT) {
                continue;
            }
            List<Expression> numerators = new ArrayList<Expression>();
            List<Integer> used = new ArrayList<Integer>();
            for (int j = i; j < terms.size(); j++) {
                Expression b = terms.get(j).copyWithoutParentheses();
                if (b.getType() == Expression.ExpressionType.QUOTIENT
                        && ExpressionEquality.isSameExpression(a.getChild(1), b.getChild(1))) {
                    numerators.add(b.getChild(0).copy().negateIf(b.isNegated()));
                    used.add(j);
                }
            }
            Division combined = new Division(ExpressionMath.sumOf(numerators), a.getChild(1).copy());
            // Fractions that would be split again to reduce a part are left apart.
            if (used.size() < 2 || DivisionSplitRule.tryCreate(combined, evaluator) != null) {
                continue;
            }
            List<Expression> out = new ArrayList<Expression>();
            for (int j = 0; j < terms.size(); j++) {
                if (j == i) {
                    out.add(combined);
                } else if (!used.contains(j)) {
                    out.add(terms.get(j));
                }
            }
            return new SumFractionRule(sum, ExpressionMath.sumOf(out));
        }
        return null;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Simplify the sum", false, true);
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
