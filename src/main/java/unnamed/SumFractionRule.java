/*
 * Builds one result for a sum by trying three stages in turn. First it adds the numeric fractions
 * and integers exactly. If that stage does not apply, it merges fractions that share a
 * denominator. Last, for algebra input with a variable, it writes the whole sum over the lowest
 * common polynomial denominator. A stage that cannot act passes to the next, and each stage gives
 * null when it finds nothing, except that an overflow in the first stage ends the search. Only the
 * last stage sets lowestCommonDenominator, which adds the LCD wording to the description.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds the numeric fractions of a sum, 1/2 + 1/3 becomes 5/6, and fractions with the same
 * denominator, 3/x + 2/x becomes (3 + 2)/x.
 */
public class SumFractionRule extends BaseRule {

    /**
     * True when the terms were brought to their lowest common denominator.
     */
    public boolean lowestCommonDenominator;

    public SumFractionRule(Expression expression, Expression result) {
        super(expression, result);
    }

    public SumFractionRule(Expression expression, Expression result, boolean lowestCommonDenominator) {
        super(expression, result);
        this.lowestCommonDenominator = lowestCommonDenominator;
    }

    /**
     * Null when the rule does not apply.
     */
    public static SumFractionRule tryCreate(SumTerm sum, ExpressionEvaluator evaluator) {
        List<Expression> out = new ArrayList<Expression>();
        int num = 0;
        int den = 1;
        int count = 0;
        boolean fraction = false;
        int at = -1;
        for (Expression term : ExpressionMath.terms(sum)) {
            Expression t = term.copyWithoutParentheses();
            int n;
            int d;
            if (ExpressionMath.isIntegerFraction(t)) {
                // The quotient's sign moves onto the numerator, so -(1/2) counts as n = -1, d = 2.
                n = t.getChild(0).getIntValue() * (t.isNegated() ? -1 : 1);
                d = t.getChild(1).getIntValue();
                fraction = true;
            } else if (ExpressionMath.isInteger(t)) {
                n = t.getIntValue();
                d = 1;
            } else {
                out.add(term);
                continue;
            }
            // Adds n/d to num/den over the denominator den*d/g: 1/2 then 1/3 gives g = 1, num =
            // 1*3 + 1*2 = 5 and den = 6. Overflow returns null at once, without trying the later
            // stages.
            try {
                int g = ExpressionMath.gcd(den, d);
                num = Math.addExact(Math.multiplyExact(num, d / g), Math.multiplyExact(n, den / g));
                den = Math.multiplyExact(den, d / g);
            } catch (ArithmeticException e) {
                return null;
            }
            count++;
            // The placeholder keeps the first number's place for the combined fraction.
            if (at < 0) {
                at = out.size();
                out.add(null);
            }
        }
        // Integers alone, or a single number, are handed to the denominator-based stages.
        if (!fraction || count < 2) {
            return commonDenominator(sum, evaluator);
        }
        out.set(at, ExpressionMath.fraction(num, den));
        return new SumFractionRule(sum, ExpressionMath.sumOf(out));
    }

    /**
     * Adds the fractions that have the same denominator: a/c + b/c becomes (a + b)/c. Null when no
     * two fractions share a denominator.
     */
    public static SumFractionRule commonDenominator(SumTerm sum, ExpressionEvaluator evaluator) {
        List<Expression> terms = ExpressionMath.terms(sum);
        // Each quotient in turn gathers itself and every later quotient with an equal denominator,
        // with each sign moved onto its numerator.
        for (int i = 0; i < terms.size(); i++) {
            Expression a = terms.get(i).copyWithoutParentheses();
            if (a.getType() != Expression.ExpressionType.QUOTIENT) {
                continue;
            }
            List<Expression> numerators = new ArrayList<Expression>();
            List<Integer> used = new ArrayList<Integer>();
            for (int j = i; j < terms.size(); j++) {
                Expression b = terms.get(j).copyWithoutParentheses();
                if (b.getType() == Expression.ExpressionType.QUOTIENT
                        && ExpressionEquality.isSameExpression(a.getChild(1), b.getChild(1))) {
                    numerators.add(b.getChild(0).copy().negateIf(b.isNegated()));
                    used.add(j);
                }
            }
            Division combined = new Division(ExpressionMath.sumOf(numerators), a.getChild(1).copy());
            // Fractions that would be split again to reduce a part are left apart.
            if (used.size() < 2 || DivisionSplitRule.tryCreate(combined, evaluator) != null) {
                continue;
            }
            List<Expression> out = new ArrayList<Expression>();
            // The merged fraction takes the place of the first member, and the other members are
            // dropped.
            for (int j = 0; j < terms.size(); j++) {
                if (j == i) {
                    out.add(combined);
                } else if (!used.contains(j)) {
                    out.add(terms.get(j));
                }
            }
            return new SumFractionRule(sum, ExpressionMath.sumOf(out));
        }
        // When no denominator is shared, the lowest common denominator is tried.
        return lowestCommonDenominator(sum, evaluator);
    }

    /**
     * True while the solver works on an input without integrals, derivatives and limits: only
     * there are the terms of a sum brought to one fraction, which calculus rules split again.
     */
    public static boolean isAlgebraInput() {
        return Config.currentExpression != null && !Config.currentExpression.isCalculus();
    }

    /**
     * Writes a sum with fractions whose denominators are polynomials in its variable (or numbers)
     * as one fraction over their lowest common denominator: (x+1)/2 - (x+5)/3 becomes
     * (3(x+1) - 2(x+5))/6 and 1/(x-1) - 2/(x^2-1) becomes ((x+1) - 2)/(x^2-1). Null when a
     * denominator is no polynomial, or when the fraction would be split again.
     */
    public static SumFractionRule lowestCommonDenominator(SumTerm sum, ExpressionEvaluator evaluator) {
        if (!isAlgebraInput()) {
            return null;
        }
        Variable v = sum.getVariable();
        if (v == null) {
            return null;
        }
        // Each term yields a numerator, its denominator as a polynomial in v (constant 1 for a
        // non-fraction) and the denominator as written. A numerator that holds a quotient, or a
        // zero or non-polynomial denominator, gives null.
        List<Expression> terms = ExpressionMath.terms(sum);
        List<Expression> numerators = new ArrayList<Expression>();
        List<PolynomialForm> denominators = new ArrayList<PolynomialForm>();
        List<Expression> shown = new ArrayList<Expression>();
        int fractions = 0;
        boolean variableDenominator = false;
        try {
            long lcm = 1;
            PolynomialForm lcd = PolynomialForm.constant(1);
            for (Expression term : terms) {
                Expression t = term.copyWithoutParentheses();
                Expression num = t;
                PolynomialForm den = PolynomialForm.constant(1);
                Expression denominator = null;
                if (t.getType() == Expression.ExpressionType.QUOTIENT) {
                    denominator = t.getChild(1);
                    den = PolynomialForm.of(denominator, v);
                    if (den == null || den.isZero()) {
                        return null;
                    }
                    num = t.getChild(0).copyWithoutParentheses().negateIf(t.isNegated());
                    fractions++;
                    variableDenominator |= den.degree() > 0;
                }
                if (num.containsType(Expression.ExpressionType.QUOTIENT)) {
                    return null;
                }
                // A sum numerator is bracketed so it can be multiplied as one factor, with its
                // sign kept outside.
                if (num.getType() == Expression.ExpressionType.SUM) {
                    boolean negative = num.isNegated();
                    num = new ParenthesisNode(num.setNegated(false)).negateIf(negative);
                }
                numerators.add(num);
                denominators.add(den);
                shown.add(denominator);
                // Numeric content and primitive part are tracked apart: lcm collects the contents,
                // and lcd becomes lcd*p/gcd(lcd, p). For (x+1)/2 - (x+5)/3, the contents 2 and 3
                // give lcm 6, and lcd stays 1.
                lcm = FactorUtils.leastCommonMultiple((int) lcm, (int) den.content());
                PolynomialForm p = den.primitive();
                lcd = lcd.times(p).exactQuotient(PolynomialForm.gcd(lcd, p));
            }
            // Number-only denominators need at least two fractions, while one fraction with a
            // variable denominator is enough.
            if (fractions == 0 || !variableDenominator && fractions < 2) {
                return null;
            }
            Expression denominator = null;
            // A written denominator is reused when its leading coefficient is positive, its
            // content equals lcm and its primitive part matches lcd in degree and divisibility.
            // This keeps x^2-1 as typed. The last such denominator wins.
            for (int i = 0; i < terms.size(); i++) {
                PolynomialForm d = denominators.get(i);
                if (shown.get(i) != null && d.leading() > 0 && d.content() == lcm && d.primitive().exactQuotient(lcd) != null
                        && d.degree() == lcd.degree()) {
                    denominator = shown.get(i).copy();
                }
            }
            if (denominator == null) {
                // Otherwise the denominator is built as lcd scaled by lcm.
                denominator = lcd.scale(lcm).toExpression(v);
            }
            List<Expression> out = new ArrayList<Expression>();
            // Each numerator is multiplied by lcd divided by its primitive part, scaled by lcm/c.
            // c carries the sign of the leading coefficient, so the multiplier takes that sign.
            // For 1/(x-1) - 2/(x^2-1), the multipliers are x+1 and 1.
            for (int i = 0; i < terms.size(); i++) {
                PolynomialForm d = denominators.get(i);
                long c = d.leading() < 0 ? -d.content() : d.content();
                PolynomialForm multiplier = lcd.exactQuotient(d.primitive()).scale(lcm / c);
                Expression num = numerators.get(i);
                // A multiplier of exactly 1 leaves the numerator as it is.
                if (multiplier.degree() == 0 && multiplier.coefficients[0] == 1) {
                    out.add(num);
                    continue;
                }
                Expression factor = num.copy().setNegated(false);
                // The signs of multiplier and numerator combine by XOR and go outside the product.
                // A numerator of 1 is replaced by the multiplier alone, and an integer numerator
                // is written before it.
                boolean negative = multiplier.leading() < 0 ^ num.isNegated();
                Expression m = multiplier.leading() < 0 ? multiplier.scale(-1).toFactor(v) : multiplier.toFactor(v);
                if (ExpressionMath.isInteger(factor) && factor.getIntValue() == 1) {
                    out.add(m.negateIf(negative));
                } else {
                    out.add((ExpressionMath.isInteger(factor) ? new Product(factor, m) : new Product(m, factor)).negateIf(negative));
                }
            }
            Division combined = new Division(ExpressionMath.sumOf(out), denominator);
            // the numerator is tried for a split as it will be once multiplied out
            PolynomialForm expanded = PolynomialForm.of(combined.getNumerator(), v);
            Division split = expanded == null ? combined : new Division(expanded.toExpression(v), denominator.copy());
            // The rule is also rejected unless the combined fraction has the same value as the
            // original sum in v.
            if (DivisionSplitRule.tryCreate(split, evaluator) != null || !ExpressionMath.sameValue(sum, combined, v)) {
                return null;
            }
            return new SumFractionRule(sum, combined, true);
        } catch (ArithmeticException e) {
            return null;
        }
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Simplify the sum", false, true);
        description.addExpression(operands[0]);
        if (lowestCommonDenominator) {
            description.addText("using_the_lowest_common_denominator_lcd", true, false);
        }
        return description;
    }

    @Override
    public Expression getResult() {
        // Returns the stored result, while describe shows the original sum from operands[0].
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
