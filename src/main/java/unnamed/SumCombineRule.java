package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Combines like terms of a sum: 2x + 3x becomes 5x.
 */
public class SumCombineRule extends BaseRule {

    public SumCombineRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static SumCombineRule tryCreate(SumTerm sum) {
        List<Expression> terms = ExpressionMath.terms(sum);
        List<Expression> parts = new ArrayList<Expression>();
        List<Integer> coefficients = new ArrayList<Integer>();
        List<Expression> others = new ArrayList<Expression>();
        List<Integer> order = new ArrayList<Integer>();
        boolean combined = false;
        for (Expression term : terms) {
            Integer c = ExpressionMath.coefficient(term);
            Expression part = ExpressionMath.variablePart(term);
            if (c == null || part == null || term.containsType(Expression.ExpressionType.INFINITY)) {
                others.add(term);
                order.add(-others.size());
                continue;
            }
            int found = -1;
            for (int i = 0; i < parts.size(); i++) {
                if (ExpressionEquality.isSameExpression(parts.get(i), part) || sameFactors(parts.get(i), part)) {
                    found = i;
                }
            }
            if (found >= 0) {
                coefficients.set(found, coefficients.get(found) + c);
                combined = true;
            } else {
                parts.add(part);
                coefficients.add(c);
                order.add(parts.size());
            }
        }
        if (!combined) {
            return null;
        }
        List<Expression> out = new ArrayList<Expression>();
        for (int k : order) {
            if (k < 0) {
                out.add(others.get(-k - 1));
            } else if (coefficients.get(k - 1) != 0) {
                out.add(ExpressionMath.term(coefficients.get(k - 1), parts.get(k - 1)));
            }
        }
        return new SumCombineRule(sum, ExpressionMath.sumOf(out));
    }

    /**
     * True when the two products have the same factors in another order: x*y and y*x.
     */
    public static boolean sameFactors(Expression a, Expression b) {
        if (a.getType() != Expression.ExpressionType.PRODUCT || b.getType() != Expression.ExpressionType.PRODUCT) {
            return false;
        }
        List<Expression> left = ExpressionMath.factors(a);
        List<Expression> right = ExpressionMath.factors(b);
        if (left.size() != right.size()) {
            return false;
        }
        for (Expression f : left) {
            int found = -1;
            for (int i = 0; i < right.size() && found < 0; i++) {
                if (ExpressionEquality.isSameExpression(f, right.get(i))) {
                    found = i;
                }
            }
            if (found < 0) {
                return false;
            }
            right.remove(found);
        }
        return true;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Combine the terms in", false, true);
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
