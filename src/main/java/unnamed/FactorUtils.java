package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the factors that the terms of a sum, or a numerator and a denominator, have in common: the
 * greatest common divisor of their whole-number coefficients and the bases they all contain, with
 * the lowest exponent.
 */
public class FactorUtils {

    public static int leastCommonMultiple(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return Math.abs(a / ExpressionMath.gcd(a, b) * b);
    }

    /**
     * The common factor of all the terms, or null when it is 1.
     */
    public static Expression commonFactor(List<Expression> terms) {
        if (terms.size() < 2) {
            return null;
        }
        int g = 0;
        List<Expression> bases = null;
        List<Integer> exponents = null;
        for (Expression term : terms) {
            Integer c = ExpressionMath.coefficient(term);
            g = ExpressionMath.gcd(g, c == null ? 1 : c);
            List<Expression> termBases = new ArrayList<Expression>();
            List<Integer> termExponents = new ArrayList<Integer>();
            Expression part = ExpressionMath.variablePart(term);
            if (part != null) {
                for (Expression f : ExpressionMath.factors(part)) {
                    Object[] be = ExpressionMath.baseAndExponent(f);
                    termBases.add((Expression) be[0]);
                    termExponents.add((Integer) be[1]);
                }
            }
            if (bases == null) {
                bases = termBases;
                exponents = termExponents;
                continue;
            }
            for (int i = bases.size() - 1; i >= 0; i--) {
                int found = -1;
                for (int j = 0; j < termBases.size(); j++) {
                    if (ExpressionEquality.isSameExpression(bases.get(i), termBases.get(j))) {
                        found = j;
                    }
                }
                if (found < 0 || termExponents.get(found) <= 0 || exponents.get(i) <= 0) {
                    bases.remove(i);
                    exponents.remove(i);
                } else {
                    exponents.set(i, Math.min(exponents.get(i), termExponents.get(found)));
                }
            }
        }
        if (g == 0) {
            g = 1;
        }
        List<Expression> factors = new ArrayList<Expression>();
        if (g != 1) {
            factors.add(new Constant(g));
        }
        for (int i = 0; i < bases.size(); i++) {
            factors.add(exponents.get(i) == 1 ? bases.get(i).copy() : new PowerExpression(bases.get(i).copy(), exponents.get(i)));
        }
        if (factors.isEmpty()) {
            return null;
        }
        return ExpressionMath.productOf(factors);
    }

    public static Expression commonFactor(SumTerm sum) {
        return commonFactor(ExpressionMath.terms(sum));
    }

    public static boolean hasCommonFactor(SumTerm sum) {
        return commonFactor(sum) != null;
    }

    public static Expression findCommonFactor(SumTerm sum) {
        return commonFactor(sum);
    }

    /**
     * The factor to take out of a numerator and of a denominator; the second is null when it is
     * the same as the first.
     */
    public static Expression[] findCommonFactors(Expression numerator, Expression denominator) {
        List<Expression> all = new ArrayList<Expression>(ExpressionMath.terms(numerator));
        all.addAll(ExpressionMath.terms(denominator));
        Expression factor = commonFactor(all);
        return new Expression[] { factor == null ? new Constant(1) : factor, null };
    }

    /**
     * True when numerator and denominator have a factor other than 1 in common that can be taken
     * out of both, so that the fraction can be reduced.
     */
    public static boolean haveCommonFactor(Expression numerator, Expression denominator) {
        // a quotient of whole numbers, or of numbers with a named constant in them, is left to the
        // number rules; 2√3/4 and 2π/4 are reduced here
        if (numerator.isNumber() && denominator.isNumber() && (ExpressionMath.isInteger(numerator) && ExpressionMath.isInteger(denominator)
                || numerator.containsType(Expression.ExpressionType.CONSTANT) || denominator.containsType(Expression.ExpressionType.CONSTANT))) {
            return false;
        }
        List<Expression> all = new ArrayList<Expression>(ExpressionMath.terms(numerator));
        all.addAll(ExpressionMath.terms(denominator));
        return commonFactor(all) != null;
    }
}
