/*
 * tryCreate does all the work. It splits the integrand into numerator and denominator polynomials,
 * peels distinct rational roots off the denominator and computes each coefficient with exact
 * BigInteger arithmetic. It then checks the assembled sum numerically against the integrand and
 * hands it to IntegralSplitRule. The rule object only stores integral, sum and result for describe
 * and getResult, and any overflow in the exact conversions surfaces as ArithmeticException,
 * meaning the rule does not apply.
 */
package unnamed;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Integrates a quotient of polynomials whose denominator has distinct rational roots r1, r2, …
 * by breaking it up into partial fractions: N/D = Q + A1/(x - r1) + A2/(x - r2) + …, with
 * Q the polynomial quotient and Ai = R(ri)/D'(ri) for the remainder R. Each part then
 * integrates to a power or a logarithm.
 */
public class PartialFractionIntegral extends BaseRule {

    public PartialFractionIntegral(Expression integral, Expression sum, Expression result) {
        super(integral, sum, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static PartialFractionIntegral tryCreate(Integral integral) {
        Variable v = integral.getVariable();
        if (v == null) {
            return null;
        }
        Expression integrand = integral.getIntegrand();
        PolynomialForm[] f = PolynomialForm.fraction(integrand, v);
        // Only a nonzero numerator over a denominator of degree 2 to 6 is taken on.
        if (f == null || f[0].isZero() || f[1].degree() < 2 || f[1].degree() > 6) {
            return null;
        }
        try {
            PolynomialForm numerator = f[0];
            PolynomialForm denominator = f[1];
            List<long[]> roots = new ArrayList<long[]>();
            PolynomialForm rest = denominator;
            // Each root {p, q} stands for p/q, and its factor q·x - p is written low coefficient
            // first; whatever has no rational root is left in rest.
            while (rest.degree() > 0) {
                long[] root = RationalRootRule.rationalRoot(rest);
                if (root == null) {
                    break;
                }
                // A repeated root would need powers of the factor, which this rule does not build,
                // so it gives up.
                for (long[] r : roots) {
                    if (r[0] == root[0] && r[1] == root[1]) {
                        return null;
                    }
                }
                rest = rest.exactQuotient(new PolynomialForm(new long[] { -root[0], root[1] }));
                if (rest == null) {
                    return null;
                }
                roots.add(root);
            }
            // k·N = Q·D + R
            PolynomialForm[] division = numerator.divide(denominator);
            // With fewer than two factors and no polynomial part, there is nothing to split.
            if (roots.size() + (rest.degree() > 0 ? 1 : 0) < 2 && division[0].isZero()) {
                return null;
            }
            BigInteger k = BigInteger.valueOf(division[2].coefficients[0]);
            List<Expression> terms = new ArrayList<Expression>();
            PolynomialForm quotient = division[0];
            // The polynomial part Q/k is added term by term, from the highest power down.
            for (int j = quotient.degree(); j >= 0; j--) {
                if (quotient.coefficients[j] != 0) {
                    Expression part = j == 0 ? null : j == 1 ? v.copy().setNegated(false) : new PowerExpression(v.copy().setNegated(false), new Constant(j));
                    terms.add(coefficientTimes(BigInteger.valueOf(quotient.coefficients[j]), k, part));
                }
            }
            // m is the degree of D divided by one linear factor; scaling values by q^m keeps them
            // whole numbers.
            int m = denominator.degree() - 1;
            // Ai = R(ri)/(k·(D/(x - ri))(ri)) as {numerator, denominator}; L is a common denominator
            BigInteger l = k;
            List<BigInteger[]> parts = new ArrayList<BigInteger[]>();
            for (long[] root : roots) {
                PolynomialForm others = denominator.exactQuotient(new PolynomialForm(new long[] { -root[0], root[1] }));
                BigInteger a = valueTimes(division[1], root, m);
                BigInteger b = valueTimes(others, root, m).multiply(k);
                // g carries the sign of b, so each coefficient's denominator comes out positive: a
                // = 4 and b = -6 give g = -2 and {-2, 3}.
                BigInteger g = a.gcd(b).multiply(BigInteger.valueOf(b.signum()));
                parts.add(new BigInteger[] { a.divide(g), b.divide(g) });
                // l becomes the least common multiple of itself and the new denominator, starting
                // from k.
                l = l.divide(l.gcd(b.divide(g))).multiply(b.divide(g));
            }
            Expression restPart = null;
            if (rest.degree() > 0) {
                // L·R/k minus the sum of L·Ai·D/(x - ri) is L·P/rest times D/rest
                PolynomialForm left = division[1].scale(l.divide(k).longValueExact());
                for (int i = 0; i < roots.size(); i++) {
                    PolynomialForm others = denominator.exactQuotient(new PolynomialForm(new long[] { -roots.get(i)[0], roots.get(i)[1] }));
                    left = left.plus(others.scale(parts.get(i)[0].multiply(l).divide(parts.get(i)[1]).negate().longValueExact()));
                }
                // k2·left = P·(D/rest), so the part is P/(k2·L·rest)
                PolynomialForm[] over = left.divide(denominator.exactQuotient(rest));
                // The leftover part must divide evenly and be nonzero, or the decomposition does
                // not hold.
                if (!over[1].isZero() || over[0].isZero()) {
                    return null;
                }
                PolynomialForm p = over[0];
                // Cancels the common factor of P's content and l·k2; below is what stays under the
                // fraction, and P's sign is moved to the front so its leading coefficient is
                // positive.
                long g = PolynomialForm.gcd(p.content(), l.multiply(BigInteger.valueOf(over[2].coefficients[0])).longValueExact());
                long below = l.multiply(BigInteger.valueOf(over[2].coefficients[0])).longValueExact() / g;
                boolean negative = p.leading() < 0;
                p = p.divideBy(negative ? -g : g);
                Expression part = new Division(p.toExpression(v), rest.toExpression(v));
                restPart = (below == 1 ? part : new Product(ExpressionMath.fraction(1, Math.toIntExact(below)), part)).negateIf(negative);
            }
            for (int i = 0; i < roots.size(); i++) {
                terms.add(fractionOver(parts.get(i)[0], parts.get(i)[1], new PolynomialForm(new long[] { -roots.get(i)[0], roots.get(i)[1] }).toExpression(v)));
            }
            if (restPart != null) {
                terms.add(restPart);
            }
            Expression sum = ExpressionMath.sumOf(terms);
            // A final numerical comparison with the integrand rejects any decomposition that does
            // not equal it, and a result that is a single term.
            if (sum.getType() != Expression.ExpressionType.SUM || !ExpressionMath.sameValue(integrand, sum, v)) {
                return null;
            }
            // the parts are integrated one by one
            Expression result = IntegralSplitRule.tryCreate(integral.isDefinite()
                    ? new Integral(v, sum, integral.getLowerLimit().copy(), integral.getUpperLimit().copy())
                    : new Integral(v, sum), null).getResult();
            // The result comes from IntegralSplitRule applied to the sum, with definite limits
            // copied, and carries the integral's own minus sign.
            return new PartialFractionIntegral(integral, sum, result.negateIf(integral.isNegated()));
        } catch (ArithmeticException e) {
            return null;
        }
    }

    /**
     * The polynomial at p/q times q^m: the sum of c[j]·p^j·q^(m-j).
     */
    private static BigInteger valueTimes(PolynomialForm poly, long[] root, int m) {
        // For 2 + 3x at root {1, 2} with m = 1: 2·1·2 + 3·1·1 = 7, which is (2 + 3/2)·2.
        BigInteger sum = BigInteger.ZERO;
        for (int j = 0; j < poly.coefficients.length; j++) {
            sum = sum.add(BigInteger.valueOf(poly.coefficients[j]).multiply(BigInteger.valueOf(root[0]).pow(j)).multiply(BigInteger.valueOf(root[1]).pow(m - j)));
        }
        return sum;
    }

    /**
     * a/b (b > 0) times the part, or the number a/b without a part.
     */
    private static Expression coefficientTimes(BigInteger a, BigInteger b, Expression part) {
        // a/b is reduced first; with b > 0 the gcd is positive, so -4/6 becomes -2/3 and is
        // written as (2·part)/3 with a minus.
        BigInteger g = a.gcd(b);
        int num = a.divide(g).intValueExact();
        int den = b.divide(g).intValueExact();
        if (part == null) {
            return ExpressionMath.fraction(num, den);
        }
        if (den == 1) {
            return ExpressionMath.term(num, part);
        }
        return new Division(ExpressionMath.term(Math.abs(num), part), new Constant(den)).negateIf(num < 0);
    }

    /**
     * (a/b)·1/linear, or a/linear when b is 1; a/b is in lowest terms with b > 0.
     */
    private static Expression fractionOver(BigInteger a, BigInteger b, Expression linear) {
        int num = a.intValueExact();
        int den = b.intValueExact();
        if (den == 1) {
            // The minus goes in front of the whole fraction and the numerator stays positive.
            return new Division(new Constant(Math.abs(num)), linear).negateIf(num < 0);
        }
        return new Product(new Division(new Constant(Math.abs(num)), new Constant(den)), new Division(new Constant(1), linear)).negateIf(num < 0);
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("expandfractionop", false, true);
        // The step shows the equation integrand = decomposed sum.
        description.addExpression(new Equation(((Integral) operands[0]).getIntegrand().copy(), operands[1].copy(), Equation.EquationType.EQ));
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[2].copy();
        result.setScope(this);
        return result;
    }
}
