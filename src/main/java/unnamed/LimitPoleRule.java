package unnamed;

import unnamed.Expression.ExpressionType;

/**
 * A quotient whose numerator tends to a number other than 0 (or to ±∞) while its denominator tends
 * to 0: the limit is ∞ or −∞, by the signs of the numerator and of the denominator on the side (or,
 * when both sides agree, the sides) from which the point is approached. tan, cot, sec, csc and
 * f^(−c) count as quotients.
 */
public class LimitPoleRule extends BaseRule implements Rule {

    public LimitPoleRule() {
    }

    public LimitPoleRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply, or when the two sides of a two-sided limit disagree.
     */
    public static LimitPoleRule tryCreate(LimitExpression limit, ExpressionEvaluator evaluator) {
        Variable v = limit.getVariable();
        Expression point = limit.getLimitPoint();
        Expression body = v == null ? null : asQuotient(limit.getBody().copyWithoutParentheses(), v);
        if (body == null || point.containsType(ExpressionType.INFINITY) || ExpressionMath.hasVariable(point, v)) {
            return null;
        }
        Division division = (Division) body;
        Expression exact = point.copy();
        exact.setLevel(0);
        double a = exact.getFloatValue();
        double top = valueAt(division.getNumerator(), v, exact);
        double bottom = valueAt(division.getDenominator(), v, exact);
        // the numerator may tend to ±∞ as well (ln 0); a float π leaves sin π about 10⁻⁷ away from 0
        if (Double.isNaN(a) || Double.isNaN(top) || ExpressionEquality.nearlyEqual(top, 0) || Double.isNaN(bottom)
                || !ExpressionEquality.nearlyEqual(bottom, 0)) {
            return null;
        }
        int side = point.getLevel();
        int sign = 0;
        for (int s = -1; s <= 1; s += 2) {
            if (side != 0 && s != side) {
                continue;
            }
            // the sign of the quotient close to the point, the same at every distance tried
            int found = 0;
            for (double h : new double[] {1e-3, 1e-4, 1e-5}) {
                Expression x = new FloatNumber((float) (a + s * h));
                double n = valueAt(division.getNumerator(), v, x);
                double d = valueAt(division.getDenominator(), v, x);
                int qs = n * d > 0 ? 1 : n * d < 0 ? -1 : 0;
                if (qs == 0 || (n > 0) != (top > 0) || (found != 0 && qs != found)) {
                    return null;
                }
                found = qs;
            }
            if (sign != 0 && sign != found) {
                return null;
            }
            sign = found;
        }
        boolean negative = sign < 0 ^ division.isNegated() ^ limit.isNegated();
        return new LimitPoleRule(limit, new InfinityNode().setNegated(negative));
    }

    /**
     * The body as a quotient: tan, cot, sec and csc of u are quotients of sin u and cos u, and
     * f^(−c) with a constant c > 0 is 1/f^c; null for other bodies.
     */
    private static Division asQuotient(Expression body, Variable v) {
        Expression u = body.getChildCount() == 1 ? body.getChild(0).copy() : null;
        Division quotient;
        switch (body.getType()) {
            case QUOTIENT:
                return (Division) body;
            case TANGENT:
                quotient = new Division(new SineFunction(u), new CosFunction(u.copy()));
                break;
            case COTANGENT:
                quotient = new Division(new CosFunction(u), new SineFunction(u.copy()));
                break;
            case SECANT:
                quotient = new Division(new Constant(1), new CosFunction(u));
                break;
            case COSECANT:
                quotient = new Division(new Constant(1), new SineFunction(u));
                break;
            case RAISEDEXPRESSION: {
                Expression exponent = ((PowerExpression) body).getExponent().copyWithoutParentheses();
                if (ExpressionMath.hasVariable(exponent, v) || !exponent.isNumber() || !(exponent.getDoubleValue() < 0)) {
                    return null;
                }
                quotient = new Division(new Constant(1), new PowerExpression(((PowerExpression) body).getBase().copy(), exponent.copy().negate()));
                break;
            }
            default:
                return null;
        }
        quotient.setNegated(body.isNegated());
        return quotient;
    }

    private static double valueAt(Expression e, Variable v, Expression x) {
        try {
            Expression value = new SubstituteExpression(e.copy(), v, x.copy()).getSubstituted();
            return value.isNumber() ? value.getDoubleValue() : Double.NaN;
        } catch (RuntimeException ex) {
            return Double.NaN;
        }
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Find limit by substitution", false, true);
        LimitExpression limit = (LimitExpression) operands[0];
        description.addExpression(new SubstituteExpression(limit.getBody().copy(), limit.getVariable(), limit.getLimitPoint().copy()).getSubstituted());
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }

    @Override
    public LimitPoleRule applyTo(RuleContext context) {
        Expression expr = context.getExpression();
        if (expr.getType() == ExpressionType.LIMITEXPRESSION) {
            return tryCreate((LimitExpression) expr, context.getOptions());
        }
        return null;
    }
}
