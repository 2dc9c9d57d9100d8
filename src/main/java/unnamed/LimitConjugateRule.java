package unnamed;

import unnamed.Expression.ExpressionType;

/**
 * A difference with a root that tends to 0 in a quotient, or to ∞ − ∞, is multiplied by its
 * conjugate: A − C = (A² − C²)/(A + C), and for an n-th root (A^n − C^n)/(A^(n−1) + … + C^(n−1)).
 * lim (√(x+9) − 3)/x = lim x/(x(√(x+9) + 3)) = 1/6.
 */
public class LimitConjugateRule extends BaseRule {
    public final boolean numerator;

    public LimitConjugateRule(Expression expression, Expression result, boolean numerator) {
        super(expression, result);
        this.numerator = numerator;
    }

    /**
     * Null when the rule does not apply.
     */
    public static LimitConjugateRule tryCreate(LimitExpression limit, ExpressionEvaluator evaluator) {
        Variable v = limit.getVariable();
        Expression point = limit.getLimitPoint();
        Expression body = limit.getBody().copyWithoutParentheses();
        if (v == null) {
            return null;
        }
        boolean infinite = point.getType() == ExpressionType.INFINITY;
        Expression result = null;
        boolean top = true;
        int index = infinite ? rootIndex(body, v, point, true) : 0;
        if (index != 0) {
            result = new Division(difference(body, index, true), difference(body, index, false));
        } else if (body.getType() == ExpressionType.QUOTIENT) {
            Division division = (Division) body;
            Expression n = division.getNumerator().copyWithoutParentheses();
            Expression d = division.getDenominator().copyWithoutParentheses();
            // A^n − C^n is worked out at once, and a factor it shares with the other side cancels
            int other = infinite ? 0 : rootIndex(d, v, point, false);
            if ((index = rootIndex(n, v, point, infinite)) != 0 && other != 0) {
                // both sides tend to 0: each is multiplied by its own conjugate, which goes over to the other side
                Expression powers = evaluator.simplify(difference(n, index, true), 0);
                Expression below = evaluator.simplify(difference(d, other, true), 0);
                Expression[] reduced = ExpressionEquality.isSameExpression(powers, below) ? new Expression[] {new Constant(1), new Constant(1)}
                        : LimitCancelRule.cancel(powers, below, v, point);
                if (reduced == null) {
                    reduced = new Expression[] {powers, below};
                }
                result = new Division(times(reduced[0], difference(d, other, false)), times(reduced[1], difference(n, index, false)));
            } else if (index != 0) {
                Expression powers = evaluator.simplify(difference(n, index, true), 0);
                Expression[] reduced = LimitCancelRule.cancel(powers, d, v, point);
                result = ExpressionEquality.isSameExpression(powers, d) ? new Division(new Constant(1), difference(n, index, false))
                        : reduced != null ? new Division(reduced[0], times(reduced[1], difference(n, index, false)))
                        : new Division(powers, new Product(d, difference(n, index, false)));
            } else if ((index = rootIndex(d, v, point, infinite)) != 0) {
                top = false;
                Expression powers = evaluator.simplify(difference(d, index, true), 0);
                Expression[] reduced = LimitCancelRule.cancel(n, powers, v, point);
                result = ExpressionEquality.isSameExpression(powers, n) ? difference(d, index, false)
                        : reduced != null ? new Division(times(reduced[0], difference(d, index, false)), reduced[1])
                        : new Division(new Product(n, difference(d, index, false)), powers);
            }
            if (result != null) {
                result.negateIf(division.isNegated());
            }
        }
        if (result == null) {
            return null;
        }
        return new LimitConjugateRule(limit, new LimitExpression(v, point.copy(), result).negateIf(limit.isNegated()), top);
    }

    /**
     * The index n of the root in a sum of two terms, one of them an n-th root (with a coefficient)
     * and the other one as well or no root at all, which tends to 0 at a finite point, or at ±∞
     * has terms that tend to infinities of opposite signs; 0 when there is none.
     */
    private static int rootIndex(Expression e, Variable v, Expression point, boolean infinite) {
        if (e.getType() != ExpressionType.SUM || e.getChildCount() != 2 || e.isNegated() || e.getChild(0).isNegated() && e.getChild(1).isNegated()) {
            return 0;
        }
        int index = 0;
        for (int i = 0; i < 2; i++) {
            Expression t = e.getChild(i).copyWithoutParentheses();
            Expression r = t.getType() == ExpressionType.PRODUCT ? t.findFirstOfType(ExpressionType.ROOT) : t;
            if (r == null || r.getType() != ExpressionType.ROOT) {
                continue;
            }
            Expression n = ((RootExpression) r).getIndex();
            if (!ExpressionMath.hasVariable(r, v) && n != null && n.getType() == ExpressionType.INTEGER && n.getIntValue() == 2) {
                continue;
            }
            if (n == null || n.getType() != ExpressionType.INTEGER || n.getIntValue() < 2 || n.getIntValue() > 4 || !ExpressionMath.hasVariable(r, v)
                    || (index != 0 && index != n.getIntValue())) {
                return 0;
            }
            index = n.getIntValue();
        }
        if (index == 0) {
            return 0;
        }
        if (infinite) {
            double x = point.isNegated() ? -1e8 : 1e8;
            double a = valueAt(e.getChild(0), v, x);
            double b = valueAt(e.getChild(1), v, x);
            return Math.abs(a) > 1e2 && Math.abs(b) > 1e2 && a * b < 0 ? index : 0;
        }
        Expression exact = point.copy();
        exact.setLevel(0);
        try {
            float value = new SubstituteExpression(e.copy(), v, exact).getSubstituted().getFloatValue();
            return ExpressionEquality.nearlyEqual(value, 0) ? index : 0;
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    private static double valueAt(Expression e, Variable v, double x) {
        try {
            Expression value = new SubstituteExpression(e.copy(), v, new FloatNumber((float) x)).getSubstituted();
            return value.isNumber() ? value.getDoubleValue() : Double.NaN;
        } catch (RuntimeException ex) {
            return Double.NaN;
        }
    }

    /**
     * For the sum A + B = A − C (A the term without a sign): A^n − C^n when powers is set, else
     * the factor A^(n−1) + A^(n−2)·C + … + C^(n−1), so that (A − C)·factor = A^n − C^n.
     */
    private static Expression difference(Expression sum, int n, boolean powers) {
        Expression a = sum.getChild(0).copy();
        Expression c = sum.getChild(1).copy().negate();
        if (a.isNegated()) {
            a = sum.getChild(1).copy();
            c = sum.getChild(0).copy().negate();
        }
        if (powers) {
            return new SumTerm(power(a, n), power(c, n).negate());
        }
        Expression[] terms = new Expression[n];
        for (int k = 0; k < n; k++) {
            Expression left = power(a, n - 1 - k);
            Expression right = power(c, k);
            terms[k] = left == null ? right : right == null ? left : new Product(left, right);
        }
        return new SumTerm(terms);
    }

    private static Expression times(Expression factor, Expression conjugate) {
        return factor.isNumber() && factor.getFloatValue() == 1 ? conjugate : new Product(factor, conjugate);
    }

    private static Expression power(Expression e, int n) {
        if (n == 0) {
            return null;
        }
        if (n == 1) {
            return e.copy();
        }
        // a negative C is raised as −(|C|^n) for an odd n
        boolean negative = e.isNegated() && n % 2 == 1;
        return new PowerExpression(e.copy().setNegated(false), n).setNegated(negative);
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText(numerator ? "derationalizeproductfractionop" : "rationalizeproductfractionop", false, true);
        description.addExpression(operands[1]);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
