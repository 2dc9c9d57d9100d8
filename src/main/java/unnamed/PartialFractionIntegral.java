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
        if (f == null || f[0].isZero() || f[1].degree() < 2 || f[1].degree() > 6) {
            return null;
        }
        try {
            PolynomialForm numerator = f[0];
            PolynomialForm denominator = f[1];
            List<long[]> roots = new ArrayList<long[]>();
            PolynomialForm rest = denominator;
            while (rest.degree() > 0) {
                long[] root = RationalRootRule.rationalRoot(rest);
                if (root == null) {
                    return null;
                }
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
            BigInteger k = BigInteger.valueOf(division[2].coefficients[0]);
            List<Expression> terms = new ArrayList<Expression>();
            PolynomialForm quotient = division[0];
            for (int j = quotient.degree(); j >= 0; j--) {
                if (quotient.coefficients[j] != 0) {
                    Expression part = j == 0 ? null : j == 1 ? v.copy().setNegated(false) : new PowerExpression(v.copy().setNegated(false), new Constant(j));
                    terms.add(coefficientTimes(BigInteger.valueOf(quotient.coefficients[j]), k, part));
                }
            }
            int m = denominator.degree() - 1;
            for (long[] root : roots) {
                PolynomialForm factor = new PolynomialForm(new long[] { -root[0], root[1] });
                PolynomialForm others = denominator.exactQuotient(factor);
                if (others == null) {
                    return null;
                }
                BigInteger a = valueTimes(division[1], root, m);
                BigInteger b = valueTimes(others, root, m).multiply(k);
                Expression term = fractionOver(a, b, factor.toExpression(v));
                if (term == null) {
                    return null;
                }
                terms.add(term);
            }
            Expression sum = ExpressionMath.sumOf(terms);
            if (!ExpressionMath.sameValue(integrand, sum, v)) {
                return null;
            }
            // the parts are integrated one by one
            Expression result = IntegralSplitRule.tryCreate(integral.isDefinite()
                    ? new Integral(v, sum, integral.getLowerLimit().copy(), integral.getUpperLimit().copy())
                    : new Integral(v, sum), null).getResult();
            return new PartialFractionIntegral(integral, sum, result.negateIf(integral.isNegated()));
        } catch (ArithmeticException e) {
            return null;
        }
    }

    /**
     * The polynomial at p/q times q^m: the sum of c[j]·p^j·q^(m-j).
     */
    private static BigInteger valueTimes(PolynomialForm poly, long[] root, int m) {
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
     * (a/b)·1/linear, or a/linear when b divides a; null when a is 0.
     */
    private static Expression fractionOver(BigInteger a, BigInteger b, Expression linear) {
        if (a.signum() == 0) {
            return null;
        }
        if (b.signum() < 0) {
            a = a.negate();
            b = b.negate();
        }
        BigInteger g = a.gcd(b);
        int num = a.divide(g).intValueExact();
        int den = b.divide(g).intValueExact();
        if (den == 1) {
            return new Division(new Constant(Math.abs(num)), linear).negateIf(num < 0);
        }
        return new Product(new Division(new Constant(Math.abs(num)), new Constant(den)), new Division(new Constant(1), linear)).negateIf(num < 0);
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("expandfractionop", false, true);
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
