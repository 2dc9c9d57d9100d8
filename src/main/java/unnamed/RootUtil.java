/*
 * Splits each term and the factor into an integer coefficient and a variable part through
 * ExpressionMath, divides the coefficients, and multiplies in the factor's bases with negated
 * exponents. combine does the same work as divideOut.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Divides each term of a sum by a factor of all of them.
 */
public class RootUtil {

    /**
     * One term divided by the factor: coefficients are divided and exponents of equal bases
     * subtracted.
     */
    public static Expression divideTerm(Expression term, Expression factor) {
        Integer c = ExpressionMath.coefficient(term);
        Integer f = ExpressionMath.coefficient(factor);
        Expression part = ExpressionMath.variablePart(term);
        Expression factorPart = ExpressionMath.variablePart(factor);
        // If either side lacks an integer coefficient, or the factor's coefficient is zero, the
        // result falls back to an unsimplified Division of copies.
        if (c == null || f == null || f == 0) {
            return new Division(term.copy(), factor.copy());
        }
        // A term with no variable part starts from 1.
        Expression rest = part == null ? new Constant(1) : part;
        if (factorPart != null) {
            // A single-factor variable part is wrapped in a Product, so the loop treats it like a
            // product. Each factor then becomes its base raised to the negated exponent; a factor
            // 2x^2 contributes x^-2.
            Expression inverse = factorPart.getType() == Expression.ExpressionType.PRODUCT ? factorPart : new Product(factorPart);
            List<Expression> inv = new ArrayList<Expression>();
            for (int i = 0; i < inverse.getChildCount(); i++) {
                Object[] be = ExpressionMath.baseAndExponent(inverse.getChild(i));
                inv.add(new PowerExpression(((Expression) be[0]).copy(), -(Integer) be[1]));
            }
            rest = ExpressionMath.multiply(rest, ExpressionMath.productOf(inv));
        }
        // Exact division keeps an integer coefficient: 6 over 2 gives 3. Otherwise the coefficient
        // becomes the fraction c/f, returned alone when the rest is the integer 1.
        if (c % f == 0) {
            return ExpressionMath.multiply(new Constant(c / f), rest);
        }
        Expression fraction = ExpressionMath.fraction(c, f);
        return ExpressionMath.isInteger(rest) && rest.getIntValue() == 1 ? fraction : new Product(fraction, rest);
    }

    /**
     * Every term of the sum divided by the factor.
     */
    public static Expression divideOut(Expression sum, Expression factor) {
        List<Expression> out = new ArrayList<Expression>();
        // Each term is divided independently, then the results are summed again.
        for (Expression term : ExpressionMath.terms(sum)) {
            out.add(divideTerm(term, factor));
        }
        return ExpressionMath.sumOf(out);
    }

    public static Expression combine(Expression sum, Expression factor) {
        return divideOut(sum, factor);
    }
}
