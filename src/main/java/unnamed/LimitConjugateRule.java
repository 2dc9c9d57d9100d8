package unnamed;

import unnamed.Expression.ExpressionType;

/**
 * A difference with a square root that tends to 0 in a quotient, or to ∞ − ∞, is multiplied by its
 * conjugate: A + B = (A² − B²)/(A − B). lim (√(x+9) − 3)/x = lim x/(x(√(x+9) + 3)) = 1/6.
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
        if (infinite && isConjugable(body, v, point, true)) {
            result = new Division(difference(body, true), difference(body, false));
        } else if (body.getType() == ExpressionType.QUOTIENT) {
            Division division = (Division) body;
            Expression n = division.getNumerator().copyWithoutParentheses();
            Expression d = division.getDenominator().copyWithoutParentheses();
            // A² − B² is worked out at once, and a factor it shares with the other side cancels
            if (isConjugable(n, v, point, infinite)) {
                Expression squares = evaluator.simplify(difference(n, true), 0);
                result = ExpressionEquality.isSameExpression(squares, d) ? new Division(new Constant(1), difference(n, false))
                        : new Division(squares, new Product(d, difference(n, false)));
            } else if (isConjugable(d, v, point, infinite)) {
                top = false;
                Expression squares = evaluator.simplify(difference(d, true), 0);
                result = ExpressionEquality.isSameExpression(squares, n) ? difference(d, false)
                        : new Division(new Product(n, difference(d, false)), squares);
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
     * A sum of two terms with a square root, which tends to 0 at a finite point, or at ±∞ has terms
     * that tend to infinities of opposite signs.
     */
    private static boolean isConjugable(Expression e, Variable v, Expression point, boolean infinite) {
        if (e.getType() != ExpressionType.SUM || e.getChildCount() != 2 || e.isNegated()) {
            return false;
        }
        boolean root = false;
        for (int i = 0; i < 2; i++) {
            Expression t = e.getChild(i).copyWithoutParentheses();
            Expression r = t.getType() == ExpressionType.PRODUCT ? t.findFirstOfType(ExpressionType.ROOT) : t;
            root |= r != null && r.getType() == ExpressionType.ROOT && ((RootExpression) r).getIndex() != null
                    && ((RootExpression) r).getIndex().getType() == ExpressionType.INTEGER && ((RootExpression) r).getIndex().getIntValue() == 2
                    && ExpressionMath.hasVariable(r, v);
        }
        if (!root) {
            return false;
        }
        if (infinite) {
            double x = point.isNegated() ? -1e8 : 1e8;
            double a = valueAt(e.getChild(0), v, x);
            double b = valueAt(e.getChild(1), v, x);
            return Math.abs(a) > 1e3 && Math.abs(b) > 1e3 && a * b < 0;
        }
        Expression exact = point.copy();
        exact.setLevel(0);
        try {
            float value = new SubstituteExpression(e.copy(), v, exact).getSubstituted().getFloatValue();
            return ExpressionEquality.nearlyEqual(value, 0);
        } catch (RuntimeException ex) {
            return false;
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
     * For the sum A + B: A² − B² when squares is set, else the conjugate A − B.
     */
    private static Expression difference(Expression sum, boolean squares) {
        Expression a = sum.getChild(0).copy();
        Expression b = sum.getChild(1).copy();
        if (squares) {
            return new SumTerm(new PowerExpression(a.setNegated(false), 2), new PowerExpression(b.setNegated(false), 2).setNegated(true));
        }
        return new SumTerm(a, b.negate());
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
