/*
 * Finds terms of a sum whose variable parts match, adds their coefficients as exact fractions and
 * stores the rebuilt sum as the rule's result operand. tryCreate splits each term into a
 * coefficient, a whole-number denominator and a variable part. Parts match by plain equality, by
 * sameFactors or by sameApartFromBrackets. Terms that cannot be split keep their place. getResult
 * only copies the stored sum, so all of the work happens once, in tryCreate.
 */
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
     * Null when the rule does not apply. A term over a whole number counts with a fraction as
     * its coefficient: √2 - 3√2/2 = -√2/2, x/2 + x/3 = 5x/6.
     */
    public static SumCombineRule tryCreate(SumTerm sum) {
        List<Expression> terms = ExpressionMath.terms(sum);
        List<Expression> parts = new ArrayList<Expression>();
        List<Integer> coefficients = new ArrayList<Integer>();
        List<Integer> denominators = new ArrayList<Integer>();
        List<Expression> firsts = new ArrayList<Expression>();
        List<Boolean> merged = new ArrayList<Boolean>();
        List<Expression> others = new ArrayList<Expression>();
        List<Integer> order = new ArrayList<Integer>();
        boolean combined = false;
        for (Expression term : terms) {
            Expression t = term.copyWithoutParentheses();
            Expression top = term;
            int den = 1;
            // Only a quotient by a nonzero integer is split, and its numerator takes the
            // quotient's sign, so -(x/2) counts as top -x with den 2.
            if (t.getType() == Expression.ExpressionType.QUOTIENT && ExpressionMath.isInteger(t.getChild(1)) && t.getChild(1).getIntValue() != 0) {
                den = t.getChild(1).getIntValue();
                top = t.getChild(0).copy().negateIf(t.isNegated());
            }
            Integer c = ExpressionMath.coefficient(top);
            Expression part = ExpressionMath.variablePart(top);
            // A term without a coefficient or a variable part, or one holding infinity, is kept
            // unchanged. A negative entry in order marks it, -1 for the first such term.
            if (c == null || part == null || term.containsType(Expression.ExpressionType.INFINITY)) {
                others.add(term);
                order.add(-others.size());
                continue;
            }
            // The sign moves to the coefficient, so every stored denominator is positive.
            if (den < 0) {
                c = -c;
                den = -den;
            }
            int found = -1;
            // The loop has no break, so when several stored parts match, the last one wins.
            for (int i = 0; i < parts.size(); i++) {
                if (ExpressionEquality.isSameExpression(parts.get(i), part) || sameFactors(parts.get(i), part)
                        || sameApartFromBrackets(parts.get(i), part)) {
                    found = i;
                }
            }
            // Adds c/den to the stored n/d in long arithmetic: 1/2 and 1/3 give n = 1*3 + 1*2 = 5
            // and d = 6. A result outside int makes the rule not apply.
            if (found >= 0) {
                long d = denominators.get(found);
                long n = coefficients.get(found) * (long) den + c * d;
                if (Math.abs(n) > Integer.MAX_VALUE || d * den > Integer.MAX_VALUE) {
                    return null;
                }
                coefficients.set(found, (int) n);
                denominators.set(found, (int) (d * den));
                merged.set(found, true);
                combined = true;
            } else {
                parts.add(part);
                coefficients.add(c);
                denominators.add(den);
                firsts.add(term);
                merged.add(false);
                // Positive entries in order are one-based indices into parts, so they interleave
                // with the negative entries for kept terms in the original order.
                order.add(parts.size());
            }
        }
        // A sum with no matching pair gives no rule.
        if (!combined) {
            return null;
        }
        List<Expression> out = new ArrayList<Expression>();
        for (int k : order) {
            if (k < 0) {
                out.add(others.get(-k - 1));
                continue;
            }
            int n = coefficients.get(k - 1);
            int d = denominators.get(k - 1);
            // The merged fraction is reduced by the gcd: 10/4 becomes 5/2.
            int g = ExpressionMath.gcd(n, d);
            if (g > 1) {
                n /= g;
                d /= g;
            }
            // An unmerged term whose denominator is not 1 goes back as it was first written
            // instead of being rebuilt.
            if (d != 1 && !merged.get(k - 1)) {
                out.add(firsts.get(k - 1));
            } else if (d != 1 && n != 0) {
                out.add(new Division(ExpressionMath.term(Math.abs(n), parts.get(k - 1)), new Constant(d)).negateIf(n < 0));
            } else if (n != 0) {
                out.add(ExpressionMath.term(n, parts.get(k - 1)));
            }
        }
        return new SumCombineRule(sum, ExpressionMath.sumOf(out));
    }

    /**
     * True when a and b are the same but for brackets round a part: ln((3)) and ln(3).
     */
    public static boolean sameApartFromBrackets(Expression a, Expression b) {
        // Brackets are removed at each level of the recursion. Type, sign and child count must
        // then agree before any children are compared.
        a = a.copyWithoutParentheses();
        b = b.copyWithoutParentheses();
        if (a.getType() != b.getType() || a.isNegated() != b.isNegated() || a.getChildCount() != b.getChildCount()) {
            return false;
        }
        switch (a.getType()) {
            case PRODUCT:
            case SUM:
            case RAISEDEXPRESSION:
            case LOGARITHM:
                for (int i = 0; i < a.getChildCount(); i++) {
                    if (!sameApartFromBrackets(a.getChild(i), b.getChild(i))) {
                        return false;
                    }
                }
                return true;
            default:
                // For other types, one-argument functions of the same class recurse into their
                // argument, and everything else falls back to plain equality.
                return a instanceof Function && a.getClass() == b.getClass() && a.getChildCount() == 1
                        ? sameApartFromBrackets(a.getChild(0), b.getChild(0)) : ExpressionEquality.isSameExpression(a, b);
        }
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
        // Each factor of a removes one matching factor from b, so a repeated factor must occur
        // equally often on both sides: x*x*y does not match x*y*y.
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
        // Returns the sum built in tryCreate, while describe shows the original sum from
        // operands[0].
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
