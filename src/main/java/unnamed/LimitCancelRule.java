/*
 * Cancels a common factor x − a from the limit of a quotient of integer polynomials. tryCreate
 * needs a variable and a quotient body, passes numerator and denominator to cancel, and wraps the
 * reduced quotient in a new limit, restoring both the quotient's and the limit's negation. cancel
 * turns the limit point into an integer a, turns each side into a coefficient array through
 * coefficients, and divides both by x − a for as long as both are 0 at a. polynomial rebuilds the
 * reduced sides; all helpers are static and share no state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.Expression.ExpressionType;

/**
 * A quotient of polynomials with integer coefficients that are both 0 at an integer limit point a
 * share the factor x − a, which is divided out of both: lim(x→1) (x² + 2x − 3)/(x² − 2x + 1) =
 * lim(x→1) (x + 3)/(x − 1).
 */
public class LimitCancelRule extends BaseRule {

    public LimitCancelRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static LimitCancelRule tryCreate(LimitExpression limit, ExpressionEvaluator evaluator) {
        Variable v = limit.getVariable();
        Expression body = limit.getBody().copyWithoutParentheses();
        if (v == null || body.getType() != ExpressionType.QUOTIENT) {
            return null;
        }
        Expression[] reduced = cancel(((Division) body).getNumerator(), ((Division) body).getDenominator(), v, limit.getLimitPoint());
        if (reduced == null) {
            return null;
        }
        // The quotient's sign is put back on the new quotient here, and the limit's sign on the
        // new limit below.
        Expression result = new Division(reduced[0], reduced[1]).negateIf(body.isNegated());
        return new LimitCancelRule(limit, new LimitExpression(v, limit.getLimitPoint().copy(), result).negateIf(limit.isNegated()));
    }

    /**
     * The numerator and denominator with every common factor x − a divided out, or null when they
     * are no such polynomials or do not both vanish at the point a.
     */
    public static Expression[] cancel(Expression top, Expression bottom, Variable v, Expression point) {
        if (v == null || point.containsType(ExpressionType.INFINITY) || ExpressionMath.hasVariable(point, v)) {
            return null;
        }
        Expression exact = point.copy();
        exact.setLevel(0);
        double a = exact.getDoubleValue();
        // Only points within 1e-9 of an integer and at most 1000 in size pass, so 2.5 or 1e6 gives
        // null.
        if (Double.isNaN(a) || Math.abs(a - Math.rint(a)) > 1e-9 || Math.abs(a) > 1000) {
            return null;
        }
        long[] p = coefficients(top, v);
        long[] q = coefficients(bottom, v);
        // A length below 2 is a constant after trimming, which has no factor x − a to cancel.
        if (p == null || q == null || p.length < 2 || q.length < 2) {
            return null;
        }
        long root = Math.round(a);
        boolean divided = false;
        // Each pass lowers both degrees by one. For x² + 2x − 3 over x² − 2x + 1 at 1, p = [-3, 2,
        // 1] and q = [1, -2, 1] are both 0 at 1 and become [3, 1] and [-1, 1]; then p(1) = 4, so
        // the loop stops with (x + 3)/(x − 1).
        while (p.length > 1 && q.length > 1 && valueAt(p, root) == 0 && valueAt(q, root) == 0) {
            p = divide(p, root);
            q = divide(q, root);
            divided = true;
        }
        // Neither side had the factor, so the rule does not apply.
        if (!divided) {
            return null;
        }
        return new Expression[] {polynomial(p, v), polynomial(q, v)};
    }

    /**
     * Horner evaluation, from the highest coefficient down.
     */
    private static long valueAt(long[] c, long x) {
        long value = 0;
        for (int k = c.length - 1; k >= 0; k--) {
            value = value * x + c[k];
        }
        return value;
    }

    /**
     * Synthetic division by x − root of a polynomial that is 0 at root.
     */
    private static long[] divide(long[] c, long root) {
        // Each quotient coefficient is the one above times root plus c[k]; the remainder is never
        // computed, so c must be 0 at root.
        long[] out = new long[c.length - 1];
        long carry = 0;
        for (int k = c.length - 1; k >= 1; k--) {
            carry = c[k] + carry * root;
            out[k - 1] = carry;
        }
        return out;
    }

    /**
     * The integer coefficients of a polynomial in v, lowest power first, or null when e is none
     * (or its coefficients grow too large).
     */
    public static long[] coefficients(Expression e, Variable v) {
        long[] r;
        // A part without v must be a number within 1e-9 of an integer and at most 1e6 in size, so
        // 0.5 gives null.
        if (!ExpressionMath.hasVariable(e, v)) {
            if (!e.isNumber()) {
                return null;
            }
            double value = e.getDoubleValue();
            if (Double.isNaN(value) || Math.abs(value - Math.rint(value)) > 1e-9 || Math.abs(value) > 1e6) {
                return null;
            }
            return new long[] {Math.round(value)};
        }
        switch (e.getType()) {
            case PARENTHESES:
                r = coefficients(e.getChild(0), v);
                break;
            case VARIABLE:
                // x alone is 0 + 1·x.
                r = new long[] {0, 1};
                break;
            case SUM:
                r = new long[] {0};
                for (int i = 0; i < e.getChildCount(); i++) {
                    long[] t = coefficients(e.getChild(i), v);
                    if (t == null) {
                        return null;
                    }
                    // Adds coefficient-wise, treating missing high entries of the shorter array as
                    // 0.
                    long[] sum = new long[Math.max(r.length, t.length)];
                    for (int k = 0; k < sum.length; k++) {
                        sum[k] = (k < r.length ? r[k] : 0) + (k < t.length ? t[k] : 0);
                    }
                    r = sum;
                }
                break;
            case PRODUCT:
                r = new long[] {1};
                for (int i = 0; i < e.getChildCount(); i++) {
                    long[] t = coefficients(e.getChild(i), v);
                    // Fails when any factor is no polynomial or a product coefficient grows past
                    // the bound in multiply.
                    if (t == null || (r = multiply(r, t)) == null) {
                        return null;
                    }
                }
                break;
            case RAISEDEXPRESSION: {
                Expression exponent = ((PowerExpression) e).getExponent();
                // Only a non-negated integer exponent up to 12 is expanded, by repeated
                // multiplication; exponent 0 leaves [1].
                if (exponent.getType() != ExpressionType.INTEGER || exponent.isNegated() || exponent.getIntValue() > 12) {
                    return null;
                }
                long[] base = coefficients(((PowerExpression) e).getBase(), v);
                if (base == null) {
                    return null;
                }
                r = new long[] {1};
                for (int k = 0; k < exponent.getIntValue(); k++) {
                    if ((r = multiply(r, base)) == null) {
                        return null;
                    }
                }
                break;
            }
            default:
                return null;
        }
        // Negation of the node flips every coefficient after the case is built.
        if (r != null && e.isNegated()) {
            for (int k = 0; k < r.length; k++) {
                r[k] = -r[k];
            }
        }
        // Trimming drops zero high coefficients, so x + (−x) gives [0] and its length is 1.
        return r == null ? null : trim(r);
    }

    private static long[] multiply(long[] a, long[] b) {
        // Convolution: the product of degrees m and n has m + n + 1 coefficients.
        long[] out = new long[a.length + b.length - 1];
        for (int i = 0; i < a.length; i++) {
            for (int j = 0; j < b.length; j++) {
                out[i + j] += a[i] * b[j];
                // Any partial entry over 1e9 in size aborts the whole product with null.
                if (Math.abs(out[i + j]) > 1000000000L) {
                    return null;
                }
            }
        }
        return out;
    }

    private static long[] trim(long[] c) {
        int n = c.length;
        // At least one entry is kept, so the zero polynomial stays [0].
        while (n > 1 && c[n - 1] == 0) {
            n--;
        }
        long[] out = new long[n];
        System.arraycopy(c, 0, out, 0, n);
        return out;
    }

    /**
     * The polynomial with these coefficients, highest power first.
     */
    public static Expression polynomial(long[] c, Variable v) {
        List<Expression> terms = new ArrayList<>();
        for (int k = c.length - 1; k >= 0; k--) {
            // Zero coefficients produce no term; the variable's own sign is cleared so the sign
            // lives only in the coefficient.
            if (c[k] == 0) {
                continue;
            }
            Expression part = k == 0 ? null : k == 1 ? v.copy().setNegated(false) : new PowerExpression(v.copy().setNegated(false), k);
            terms.add(ExpressionMath.term((int) c[k], part));
        }
        return ExpressionMath.sumOf(terms);
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Simplifying the function of the limit", false, true);
        description.addText("by factoring out and canceling common factors", false, false);
        return description;
    }

    @Override
    public Expression getResult() {
        // The scope is set on the copy, not on the stored operand.
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
