/*
 * Brings the equation to p = 0 by subtracting the right polynomial from the left, and needs a
 * degree from 3 to 8. It searches for a rational root p/q, tests each candidate exactly with
 * BigInteger, divides out qx - p, and writes the equation as that factor times the quotient, equal
 * to zero. Coefficient arrays run from the constant term upward. Any ArithmeticException on the
 * way, or an inexact division, yields null. applyTo runs the same search on the expression of a
 * rule context.
 */
package unnamed;

import java.math.BigInteger;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

/**
 * A polynomial equation of degree 3 or more with whole-number coefficients that has a rational
 * root p/q (p divides the constant term, q the leading coefficient): the polynomial is written as
 * (qx - p) times the quotient, so that the zero factor principle applies.
 */
public class RationalRootRule extends BaseRule implements Rule {

    /**
     * applyTo needs no operands, so the rule can be built empty and used only through applyTo.
     */
    public RationalRootRule() {
    }

    public RationalRootRule(Equation equation, Expression polynomial, Equation result) {
        super(equation, polynomial, result);
    }

    public static RationalRootRule tryCreate(Equation equation, Variable variable) {
        if (variable == null || equation.getRelation() != EquationType.EQ) {
            return null;
        }
        PolynomialForm left = PolynomialForm.of(equation.getLeft(), variable);
        PolynomialForm right = PolynomialForm.of(equation.getRight(), variable);
        if (left == null || right == null) {
            return null;
        }
        try {
            // left - right = 0, so x³ = 6x² - 11x + 6 becomes x³ - 6x² + 11x - 6.
            PolynomialForm p = left.plus(right.scale(-1));
            // Degree 2 and lower are left to other rules, and more than 8 is not searched.
            if (p.degree() < 3 || p.degree() > 8) {
                return null;
            }
            long[] root = rationalRoot(p);
            if (root == null) {
                return null;
            }
            // Coefficients {-p, q} read as -p + q·x, the factor qx - p. A root 1/2 gives 2x - 1.
            PolynomialForm factor = new PolynomialForm(new long[] { -root[0], root[1] });
            PolynomialForm quotient = p.exactQuotient(factor);
            if (quotient == null) {
                return null;
            }
            // For x³ - 6x² + 11x - 6 the root 1 gives (x - 1)(x² - 5x + 6) = 0.
            Expression product = new Product(factor.toFactor(variable), quotient.toFactor(variable));
            return new RationalRootRule(equation, p.toExpression(variable), new Equation(product, new Constant(0), EquationType.EQ));
        } catch (ArithmeticException e) {
            return null;
        }
    }

    /**
     * {p, q} with q > 0 and p(p/q) = 0, or null.
     */
    public static long[] rationalRoot(PolynomialForm p) {
        long[] c = p.coefficients;
        // A zero constant term means x = 0 is a root, and it is returned without any search.
        if (c[0] == 0) {
            return new long[] { 0, 1 };
        }
        long a0 = Math.abs(c[0]);
        long an = Math.abs(p.leading());
        // The divisor search runs up to the square root of each bound, so larger coefficients are
        // refused.
        if (a0 > 1000000000L || an > 1000000000L) {
            return null;
        }
        // Candidates are tried from the smallest numerator and denominator up, positive before
        // negative, so the first root found is the smallest in those terms.
        for (long num : divisors(a0)) {
            for (long den : divisors(an)) {
                // A pair like 2/4 is skipped, since 1/2 is tried as its reduced form.
                if (PolynomialForm.gcd(num, den) != 1) {
                    continue;
                }
                for (long sign : new long[] { 1, -1 }) {
                    if (isRoot(c, sign * num, den)) {
                        return new long[] { sign * num, den };
                    }
                }
            }
        }
        return null;
    }

    /**
     * The positive divisors of n, smallest first.
     */
    public static java.util.List<Long> divisors(long n) {
        // For n = 12: small grows to [1, 2, 3] and large to [4, 6, 12], each large divisor
        // inserted at the front. The joined list is [1, 2, 3, 4, 6, 12].
        java.util.List<Long> small = new java.util.ArrayList<Long>();
        java.util.List<Long> large = new java.util.ArrayList<Long>();
        for (long d = 1; d * d <= n; d++) {
            if (n % d == 0) {
                small.add(d);
                // This stops a square root from being listed twice: for 9, d = 3 gives 3 once.
                if (d * d != n) {
                    large.add(0, n / d);
                }
            }
        }
        small.addAll(large);
        return small;
    }

    /**
     * True when the polynomial with coefficients c is zero at num/den: the sum of
     * c[i]·num^i·den^(n-i) is zero.
     */
    public static boolean isRoot(long[] c, long num, long den) {
        // Multiplying through by den^n keeps every term whole. With c = {-6, 11, -6, 1}, num = 2,
        // den = 1, the sum is -6 + 22 - 24 + 8 = 0.
        int n = c.length - 1;
        // BigInteger keeps num^i·den^(n-i) from overflowing a long.
        BigInteger sum = BigInteger.ZERO;
        for (int i = 0; i <= n; i++) {
            sum = sum.add(BigInteger.valueOf(c[i]).multiply(BigInteger.valueOf(num).pow(i)).multiply(BigInteger.valueOf(den).pow(n - i)));
        }
        return sum.signum() == 0;
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("Factor", false, true);
        d.addExpression(operands[1]);
        return d;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[2].copy();
        result.setScope(this);
        return result;
    }

    @Override
    public RationalRootRule applyTo(RuleContext context) throws RuleException {
        // Anything but an equation gives null. Otherwise the context's getContext value is passed
        // as the variable, and tryCreate returns null when it is null.
        Expression expression = context.getExpression();
        if (expression.getType() != ExpressionType.EQUATION) {
            return null;
        }
        return tryCreate((Equation) expression, context.getContext());
    }
}
