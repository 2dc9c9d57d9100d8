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
     * The degree in v and the leading coefficient (null for 1) of a polynomial, or null when e is
     * no polynomial in v or its leading coefficient cancels.
     */
    public static Object[] leading(Expression e, Variable v) {
        if (!ExpressionMath.hasVariable(e, v)) {
            return new Object[] {0, e.copy()};
        }
        Object[] r;
        switch (e.getType()) {
            case PARENTHESES:
                r = leading(e.getChild(0), v);
                break;
            case VARIABLE:
                r = new Object[] {1, null};
                break;
            case SUM: {
                int degree = -1;
                List<Expression> top = new ArrayList<>();
                for (int i = 0; i < e.getChildCount(); i++) {
                    Object[] t = leading(e.getChild(i), v);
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
                if (value == 0 || Double.isNaN(value) || Double.isInfinite(value)) {
                    return null;
                }
                r = new Object[] {degree, lc};
                break;
            }
            case PRODUCT: {
                int degree = 0;
                Expression lc = null;
                for (int i = 0; i < e.getChildCount(); i++) {
                    Object[] t = leading(e.getChild(i), v);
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
                Expression exponent = power.getExponent();
                if (exponent.getType() != ExpressionType.INTEGER || exponent.isNegated() || exponent.getIntValue() < 1) {
                    return null;
                }
                Object[] t = leading(power.getBase(), v);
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
                Object[] t = leading(division.getNumerator(), v);
                if (t == null) {
                    return null;
                }
                Expression lc = t[1] == null ? new Constant(1) : (Expression) t[1];
                r = new Object[] {t[0], new Division(lc, division.getDenominator().copy())};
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
            top = leading(((Division) body).getNumerator(), v);
            bottom = leading(((Division) body).getDenominator(), v);
        } else {
            top = leading(body, v);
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
            result = evaluator.simplify(new Division(lcTop, lcBottom), 0);
            // the leading coefficients are numbers: their quotient keeps its value
            if (Math.abs(result.getDoubleValue() - ratio) > 1e-6 * Math.max(1, Math.abs(ratio))) {
                return null;
            }
            result.negateIf(negative);
        } else {
            boolean below = ratio < 0 ^ (point.isNegated() && difference % 2 == 1);
            result = new BooleanNode().setNegated(below ^ negative);
        }
        return new LimitPolynomialRule(limit, result);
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
            return tryCreate((LimitExpression) expr, context.getOptions());
        }
        return null;
    }
}
