package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A polynomial in one variable with whole-number coefficients, times a rational factor: the form
 * in which the rules compare and divide numerators and denominators. Coefficient i belongs to
 * x^i. Arithmetic that would overflow a long gives null.
 */
public class PolynomialForm {

    /**
     * Coefficients from x^0 up; the last one is not zero unless the polynomial is 0.
     */
    public final long[] coefficients;

    public PolynomialForm(long[] coefficients) {
        int n = coefficients.length;
        while (n > 1 && coefficients[n - 1] == 0) {
            n--;
        }
        long[] c = new long[Math.max(n, 1)];
        System.arraycopy(coefficients, 0, c, 0, n);
        this.coefficients = c;
    }

    public int degree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        return degree() == 0 && coefficients[0] == 0;
    }

    public long leading() {
        return coefficients[coefficients.length - 1];
    }

    /**
     * The expression as numerator/denominator polynomials in v, or null when it is not a quotient
     * of polynomials in v with whole-number coefficients (other letters, roots, functions, decimal
     * numbers, negative or non-integer exponents).
     */
    public static PolynomialForm[] fraction(Expression e, Variable v) {
        try {
            return convert(e, v);
        } catch (ArithmeticException x) {
            return null;
        }
    }

    /**
     * The expression as one polynomial in v, or null.
     */
    public static PolynomialForm of(Expression e, Variable v) {
        PolynomialForm[] f = fraction(e, v);
        if (f == null || f[1].degree() != 0 || f[1].coefficients[0] != 1 && f[1].coefficients[0] != -1) {
            return null;
        }
        return f[1].coefficients[0] == 1 ? f[0] : f[0].scale(-1);
    }

    private static PolynomialForm[] convert(Expression e, Variable v) {
        PolynomialForm[] r;
        switch (e.getType()) {
            case INTEGER:
                r = new PolynomialForm[] { constant(Math.abs((long) e.getIntValue())), constant(1) };
                break;
            case VARIABLE:
                if (v == null || !((Variable) e).getName().equals(v.getName())) {
                    return null;
                }
                r = new PolynomialForm[] { new PolynomialForm(new long[] { 0, 1 }), constant(1) };
                break;
            case PARENTHESES:
                r = convert(e.getChild(0), v);
                break;
            case SUM: {
                r = new PolynomialForm[] { constant(0), constant(1) };
                for (int i = 0; i < e.getChildCount(); i++) {
                    PolynomialForm[] t = convert(e.getChild(i), v);
                    if (t == null) {
                        return null;
                    }
                    r = new PolynomialForm[] { r[0].times(t[1]).plus(t[0].times(r[1])), r[1].times(t[1]) };
                    r = reduce(r);
                }
                break;
            }
            case PRODUCT: {
                r = new PolynomialForm[] { constant(1), constant(1) };
                for (int i = 0; i < e.getChildCount(); i++) {
                    PolynomialForm[] t = convert(e.getChild(i), v);
                    if (t == null) {
                        return null;
                    }
                    r = reduce(new PolynomialForm[] { r[0].times(t[0]), r[1].times(t[1]) });
                }
                break;
            }
            case QUOTIENT: {
                PolynomialForm[] a = convert(e.getChild(0), v);
                PolynomialForm[] b = convert(e.getChild(1), v);
                if (a == null || b == null || b[0].isZero()) {
                    return null;
                }
                r = reduce(new PolynomialForm[] { a[0].times(b[1]), a[1].times(b[0]) });
                break;
            }
            case RAISEDEXPRESSION: {
                Expression exponent = ((PowerExpression) e).getExponent().copyWithoutParentheses();
                if (exponent.getType() != Expression.ExpressionType.INTEGER || exponent.isNegated()
                        || exponent.getIntValue() > 12) {
                    return null;
                }
                PolynomialForm[] b = convert(((PowerExpression) e).getBase(), v);
                if (b == null) {
                    return null;
                }
                r = new PolynomialForm[] { constant(1), constant(1) };
                for (int i = 0; i < exponent.getIntValue(); i++) {
                    r = new PolynomialForm[] { r[0].times(b[0]), r[1].times(b[1]) };
                }
                break;
            }
            default:
                return null;
        }
        if (r == null) {
            return null;
        }
        if (e.isNegated()) {
            r = new PolynomialForm[] { r[0].scale(-1), r[1] };
        }
        return r;
    }

    /**
     * The fraction with the common factor of numerator and denominator divided out and a
     * positive leading coefficient below.
     */
    private static PolynomialForm[] reduce(PolynomialForm[] f) {
        PolynomialForm g = gcd(f[0], f[1]);
        PolynomialForm a = f[0].divide(g)[0];
        PolynomialForm b = f[1].divide(g)[0];
        long c = gcd(a.content(), b.content());
        if (b.leading() < 0) {
            c = -c;
        }
        return new PolynomialForm[] { a.divideBy(c), b.divideBy(c) };
    }

    public static PolynomialForm constant(long c) {
        return new PolynomialForm(new long[] { c });
    }

    public PolynomialForm plus(PolynomialForm p) {
        long[] c = new long[Math.max(coefficients.length, p.coefficients.length)];
        for (int i = 0; i < c.length; i++) {
            c[i] = Math.addExact(i < coefficients.length ? coefficients[i] : 0, i < p.coefficients.length ? p.coefficients[i] : 0);
        }
        return new PolynomialForm(c);
    }

    public PolynomialForm times(PolynomialForm p) {
        long[] c = new long[coefficients.length + p.coefficients.length - 1];
        for (int i = 0; i < coefficients.length; i++) {
            for (int j = 0; j < p.coefficients.length; j++) {
                c[i + j] = Math.addExact(c[i + j], Math.multiplyExact(coefficients[i], p.coefficients[j]));
            }
        }
        return new PolynomialForm(c);
    }

    public PolynomialForm scale(long k) {
        long[] c = new long[coefficients.length];
        for (int i = 0; i < c.length; i++) {
            c[i] = Math.multiplyExact(coefficients[i], k);
        }
        return new PolynomialForm(c);
    }

    /**
     * Divides every coefficient by k, which must divide them all.
     */
    public PolynomialForm divideBy(long k) {
        long[] c = new long[coefficients.length];
        for (int i = 0; i < c.length; i++) {
            c[i] = coefficients[i] / k;
        }
        return new PolynomialForm(c);
    }

    /**
     * The greatest common divisor of the coefficients, at least 1.
     */
    public long content() {
        long g = 0;
        for (long c : coefficients) {
            g = gcd(g, c);
        }
        return g == 0 ? 1 : g;
    }

    public static long gcd(long a, long b) {
        a = Math.abs(a);
        b = Math.abs(b);
        while (b != 0) {
            long t = a % b;
            a = b;
            b = t;
        }
        return a;
    }

    /**
     * The polynomial divided by its content, with a positive leading coefficient.
     */
    public PolynomialForm primitive() {
        long c = content();
        return divideBy(leading() < 0 ? -c : c);
    }

    /**
     * {k·q, r} with k·this = q·p + r, k a positive whole number that makes q whole; r is
     * the remainder scaled the same way.
     */
    public PolynomialForm[] divide(PolynomialForm p) {
        PolynomialForm r = this;
        long[] q = new long[Math.max(degree() - p.degree() + 1, 1)];
        long k = 1;
        while (!r.isZero() && r.degree() >= p.degree()) {
            long lr = r.leading();
            long lp = p.leading();
            long g = gcd(lr, lp);
            long m = Math.abs(lp / g);
            if (m != 1) {
                k = Math.multiplyExact(k, m);
                for (int i = 0; i < q.length; i++) {
                    q[i] = Math.multiplyExact(q[i], m);
                }
                r = r.scale(m);
            }
            long f = r.leading() / lp;
            int shift = r.degree() - p.degree();
            q[shift] = f;
            long[] s = new long[shift + 1];
            s[shift] = -f;
            r = r.plus(p.times(new PolynomialForm(s)));
        }
        return new PolynomialForm[] { new PolynomialForm(q), r, constant(k) };
    }

    /**
     * The primitive greatest common divisor with a positive leading coefficient; 1 when a or b
     * is zero and the other a number.
     */
    public static PolynomialForm gcd(PolynomialForm a, PolynomialForm b) {
        if (a.isZero()) {
            return b.isZero() ? constant(1) : b.primitive();
        }
        if (b.isZero()) {
            return a.primitive();
        }
        a = a.primitive();
        b = b.primitive();
        if (a.degree() < b.degree()) {
            PolynomialForm t = a;
            a = b;
            b = t;
        }
        while (!b.isZero()) {
            PolynomialForm r = a.divide(b)[1];
            a = b;
            b = r.isZero() ? r : r.primitive();
        }
        return a.primitive();
    }

    /**
     * This divided by p when p divides it with a whole-number quotient, otherwise null.
     */
    public PolynomialForm exactQuotient(PolynomialForm p) {
        PolynomialForm[] d = divide(p);
        if (!d[1].isZero() || d[0].content() % d[2].coefficients[0] != 0) {
            return null;
        }
        return d[0].divideBy(d[2].coefficients[0]);
    }

    /**
     * The polynomial as a sum in v, highest power first.
     */
    public Expression toExpression(Variable v) {
        List<Expression> terms = new ArrayList<Expression>();
        for (int i = coefficients.length - 1; i >= 0; i--) {
            long c = coefficients[i];
            if (c == 0 && !(i == 0 && terms.isEmpty())) {
                continue;
            }
            Expression part = i == 0 ? null : i == 1 ? v.copy().setNegated(false) : new PowerExpression(v.copy().setNegated(false), new Constant(i));
            terms.add(ExpressionMath.term((int) c, part));
        }
        return ExpressionMath.sumOf(terms);
    }

    /**
     * The polynomial as a factor of a product: a sum is put in parentheses.
     */
    public Expression toFactor(Variable v) {
        Expression e = toExpression(v);
        return e.getType() == Expression.ExpressionType.SUM ? new ParenthesisNode(e) : e;
    }
}
