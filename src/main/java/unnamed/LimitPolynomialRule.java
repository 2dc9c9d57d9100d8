package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.Expression.ExpressionType;

/**
 * The limit of a polynomial, or of a quotient of polynomials, as the variable tends to ±∞: after
 * dividing numerator and denominator by the highest power, only the leading terms count. The limit
 * is 0 when the denominator has the higher degree, the quotient of the leading coefficients when
 * the degrees are equal, and ±∞ otherwise.
 */
public class LimitPolynomialRule extends BaseRule implements Rule {

    public LimitPolynomialRule() {
    }

    public LimitPolynomialRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Degrees are counted in 1/UNIT steps, so that roots up to index 10 give whole numbers:
     * ⁴√(x⁵) has degree 5/4, that is 3150.
     */
    static final int UNIT = 2520;

    /**
     * Set when the leading power of the numerator or of the denominator is fractional.
     */
    public boolean fractional;

    /**
     * The degree in v (in 1/UNIT steps) and the leading coefficient (null for 1) of a polynomial,
     * or null when e is no polynomial in v or its leading coefficient cancels.
     */
    public static Object[] leading(Expression e, Variable v) {
        return leading(e, v, false);
    }

    /**
     * As leading(e, v), for x → −∞ when below is set; roots of polynomials count as well:
     * √(9x²+1) has degree 1 and leading coefficient 3, or −3 towards −∞, and ⁴√(x⁵+2) has degree 5/4
     * and leading coefficient 1 (towards +∞ only).
     */
    public static Object[] leading(Expression e, Variable v, boolean below) {
        if (!ExpressionMath.hasVariable(e, v)) {
            return new Object[] {0, e.copy()};
        }
        Object[] r;
        switch (e.getType()) {
            case PARENTHESES:
                r = leading(e.getChild(0), v, below);
                break;
            case VARIABLE:
                r = new Object[] {UNIT, null};
                break;
            case SUM: {
                int degree = -1;
                List<Expression> top = new ArrayList<>();
                for (int i = 0; i < e.getChildCount(); i++) {
                    Object[] t = leading(e.getChild(i), v, below);
                    if (t == null) {
                        return null;
                    }
                    int d = (Integer) t[0];
                    if (d > degree) {
                        degree = d;
                        top.clear();
                    }
                    if (d == degree) {
                        top.add(t[1] == null ? new Constant(1) : (Expression) t[1]);
                    }
                }
                Expression lc = top.size() == 1 ? top.get(0) : new SumTerm(top.toArray(new Expression[0]));
                double value = lc.getDoubleValue();
                if (Math.abs(value) < 1e-9 || Double.isNaN(value) || Double.isInfinite(value)) {
                    return null;
                }
                r = new Object[] {degree, lc};
                break;
            }
            case PRODUCT: {
                int degree = 0;
                Expression lc = null;
                for (int i = 0; i < e.getChildCount(); i++) {
                    Object[] t = leading(e.getChild(i), v, below);
                    if (t == null) {
                        return null;
                    }
                    degree += (Integer) t[0];
                    lc = multiply(lc, (Expression) t[1]);
                }
                r = new Object[] {degree, lc};
                break;
            }
            case RAISEDEXPRESSION: {
                PowerExpression power = (PowerExpression) e;
                Expression exponent = power.getExponent().copyWithoutParentheses();
                // x^(p/q) counts as the q-th root of x^p
                if (exponent.getType() == ExpressionType.QUOTIENT && !exponent.isNegated() && !below) {
                    Division fraction = (Division) exponent;
                    if (fraction.getNumerator().getType() == ExpressionType.INTEGER && fraction.getDenominator().getType() == ExpressionType.INTEGER
                            && !fraction.getNumerator().isNegated() && !fraction.getDenominator().isNegated()) {
                        return leading(new RootExpression(new PowerExpression(power.getBase().copy(), fraction.getNumerator().copy()),
                                fraction.getDenominator().getIntValue()).negateIf(e.isNegated()), v, false);
                    }
                }
                if (exponent.getType() != ExpressionType.INTEGER || exponent.isNegated() || exponent.getIntValue() < 1) {
                    return null;
                }
                Object[] t = leading(power.getBase(), v, below);
                if (t == null) {
                    return null;
                }
                int n = exponent.getIntValue();
                r = new Object[] {(Integer) t[0] * n, t[1] == null ? null : new PowerExpression(((Expression) t[1]).copy(), n)};
                break;
            }
            case QUOTIENT: {
                Division division = (Division) e;
                if (ExpressionMath.hasVariable(division.getDenominator(), v)) {
                    return null;
                }
                Object[] t = leading(division.getNumerator(), v, below);
                if (t == null) {
                    return null;
                }
                Expression lc = t[1] == null ? new Constant(1) : (Expression) t[1];
                r = new Object[] {t[0], new Division(lc, division.getDenominator().copy())};
                break;
            }
            case ROOT: {
                RootExpression root = (RootExpression) e;
                Expression index = root.getIndex();
                Object[] t = leading(root.getRadicand(), v, below);
                if (t == null || index == null || index.getType() != ExpressionType.INTEGER || index.getIntValue() < 2
                        || (Integer) t[0] % index.getIntValue() != 0 || below && (Integer) t[0] % (index.getIntValue() * UNIT) != 0) {
                    return null;
                }
                int n = index.getIntValue();
                int degree = (Integer) t[0] / n;
                Expression lc = t[1] == null ? new Constant(1) : (Expression) t[1];
                // an even root needs a positive radicand: x^(2k) has the sign of the leading coefficient
                if (n % 2 == 0 && lc.getDoubleValue() * (below && (Integer) t[0] / UNIT % 2 == 1 ? -1 : 1) <= 0) {
                    return null;
                }
                // towards −∞, the root of x^(nk) is |x|^k for an even n, so it is −x^k for an odd k
                boolean flip = below && n % 2 == 0 && degree / UNIT % 2 == 1;
                Expression rootLc = t[1] == null ? null : new RootExpression(lc.copy(), n);
                r = new Object[] {degree, flip ? (rootLc == null ? new Constant(1).setNegated(true) : rootLc.negate()) : rootLc};
                break;
            }
            default:
                return null;
        }
        if (r != null && e.isNegated()) {
            r[1] = r[1] == null ? new Constant(1).setNegated(true) : ((Expression) r[1]).copy().negate();
        }
        return r;
    }

    private static Expression multiply(Expression a, Expression b) {
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        return new Product(a.copy(), b.copy());
    }

    /**
     * Null when the rule does not apply.
     */
    public static LimitPolynomialRule tryCreate(LimitExpression limit, ExpressionEvaluator evaluator) {
        Expression point = limit.getLimitPoint();
        Variable v = limit.getVariable();
        if (point.getType() != ExpressionType.INFINITY || v == null) {
            return null;
        }
        Expression body = limit.getBody().copyWithoutParentheses();
        Object[] top;
        Object[] bottom;
        if (body.getType() == ExpressionType.QUOTIENT) {
            top = leading(((Division) body).getNumerator(), v, point.isNegated());
            bottom = leading(((Division) body).getDenominator(), v, point.isNegated());
        } else {
            top = leading(body, v, point.isNegated());
            bottom = new Object[] {0, null};
        }
        if (top == null || bottom == null || (Integer) top[0] + (Integer) bottom[0] == 0) {
            return null;
        }
        int difference = (Integer) top[0] - (Integer) bottom[0];
        Expression lcTop = top[1] == null ? new Constant(1) : (Expression) top[1];
        Expression lcBottom = bottom[1] == null ? new Constant(1) : (Expression) bottom[1];
        double ratio = lcTop.getDoubleValue() / lcBottom.getDoubleValue();
        if (Double.isNaN(ratio) || Double.isInfinite(ratio) || ratio == 0) {
            return null;
        }
        boolean negative = body.getType() == ExpressionType.QUOTIENT && body.isNegated();
        negative ^= limit.isNegated();
        Expression result;
        if (difference < 0) {
            result = new Constant(0);
        } else if (difference == 0) {
            result = coefficientQuotient(lcTop, lcBottom, ratio, negative, evaluator);
            if (result == null) {
                return null;
            }
        } else {
            boolean below = ratio < 0 ^ (point.isNegated() && difference / UNIT % 2 == 1);
            result = new InfinityNode().setNegated(below ^ negative);
        }
        LimitPolynomialRule rule = new LimitPolynomialRule(limit, result);
        rule.fractional = (Integer) top[0] % UNIT != 0 || (Integer) bottom[0] % UNIT != 0;
        return rule;
    }

    /**
     * The quotient of two numeric leading coefficients, simplified and negated when negative;
     * null when the simplified quotient does not keep the value ratio.
     */
    static Expression coefficientQuotient(Expression lcTop, Expression lcBottom, double ratio, boolean negative, ExpressionEvaluator evaluator) {
        Expression result = evaluator.simplify(new Division(lcTop, lcBottom), 0);
        // the leading coefficients are numbers: their quotient keeps its value
        if (Math.abs(result.getDoubleValue() - ratio) > 1e-6 * Math.max(1, Math.abs(ratio))) {
            return null;
        }
        result.negateIf(negative);
        return result;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("infinitfractionsop", false, true);
        description.addExpression(operands[0]);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }

    @Override
    public LimitPolynomialRule applyTo(RuleContext context) {
        Expression expr = context.getExpression();
        if (expr.getType() == ExpressionType.LIMITEXPRESSION) {
            // a method of its own (ahead of L'Hôpital's rule) only for a fractional leading power,
            // which differentiates to fractional powers without end
            LimitPolynomialRule rule = tryCreate((LimitExpression) expr, context.getOptions());
            return rule != null && rule.fractional ? rule : null;
        }
        return null;
    }
}
