/*
 * Builds one simplification of a quotient. tryCreate tries a denominator of ±1, then equal powers
 * of one base, then a whole number over a square root, and last equal numerator and denominator,
 * taking the first case that fits; each helper returns null otherwise. getResult hands out a
 * scoped copy of the stored result.
 */
package unnamed;

/**
 * Cancels equal numerator and denominator, a/a becomes 1, and drops a denominator of 1.
 */
public class DivisionCancelRule extends BaseRule {

    public DivisionCancelRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static DivisionCancelRule tryCreate(Division division) {
        // The denominator-of-one case runs before the zero and infinity guard, so it applies even
        // when the numerator holds infinity.
        DivisionCancelRule overOne = overOne(division);
        if (overOne != null) {
            return overOne;
        }
        Expression num = division.getNumerator();
        Expression den = division.getDenominator();
        // A numeric zero denominator, or infinity anywhere in the quotient, stops the remaining
        // cases.
        if (den.isNumber() && den.getFloatValue() == 0 || division.containsType(Expression.ExpressionType.INFINITY)) {
            return null;
        }
        DivisionCancelRule powers = samePowerBase(division);
        if (powers != null) {
            return powers;
        }
        DivisionCancelRule root = overRoot(division);
        if (root != null) {
            return root;
        }
        // Signs are stripped before comparing, so -a/a still matches and the sign is worked out
        // below.
        if (!ExpressionEquality.isSameExpression(num.copy().setNegated(false), den.copy().setNegated(false))) {
            return null;
        }
        // Each negation flips the sign: -a/a gives -1, and (-a)/(-a) gives 1.
        boolean negative = division.isNegated() ^ num.isNegated() ^ den.isNegated();
        return new DivisionCancelRule(division, new Constant(1).negateIf(negative));
    }

    /**
     * Powers of one base with an exponent that is no plain number: b^A/b^B becomes b^(A - B), as
     * x^(k+1)/x becomes x^(k+1-1).
     */
    public static DivisionCancelRule samePowerBase(Division division) {
        Expression[] bases = new Expression[2];
        Expression[] exponents = new Expression[2];
        for (int i = 0; i < 2; i++) {
            Expression part = division.getChild(i).copyWithoutParentheses();
            if (part.isNegated()) {
                return null;
            }
            if (part.getType() == Expression.ExpressionType.RAISEDEXPRESSION) {
                bases[i] = ((PowerExpression) part).getBase().copyWithoutParentheses();
                exponents[i] = ((PowerExpression) part).getExponent().copyWithoutParentheses();
            } else {
                bases[i] = part;
                // A part that is no power counts as its own base raised to 1, as the x in
                // x^(k+1)/x.
                exponents[i] = new Constant(1);
            }
        }
        // The bases must match and be no number, and at least one exponent must not be plain, so
        // x^3/x does not match here.
        if (!ExpressionEquality.isSameExpression(bases[0], bases[1]) || bases[0].isNumber()
                || isPlainNumber(exponents[0]) && isPlainNumber(exponents[1])) {
            return null;
        }
        // A sum exponent in the denominator is parenthesised so the whole sum is subtracted:
        // x^a/x^(b+c) gives a-(b+c).
        Expression subtracted = exponents[1].getType() == Expression.ExpressionType.SUM ? new ParenthesisNode(exponents[1]) : exponents[1];
        Expression exponent = new SumTerm(exponents[0], subtracted.negate());
        Expression base = bases[0].getType() == Expression.ExpressionType.VARIABLE ? bases[0] : new ParenthesisNode(bases[0]);
        return new DivisionCancelRule(division, new PowerExpression(base, exponent).negateIf(division.isNegated()));
    }

    /**
     * A number without a named constant in it: k + 1 with k held fixed is no plain number.
     */
    private static boolean isPlainNumber(Expression e) {
        return e.isNumber() && !e.containsType(Expression.ExpressionType.CONSTANT);
    }

    /**
     * A whole number over the square root of a whole number with a factor in common: n/√m =
     * n√m/m, reduced, as 2/√2 becomes √2 and 6/√8 becomes 3√8/4.
     */
    public static DivisionCancelRule overRoot(Division division) {
        Expression num = division.getNumerator().copyWithoutParentheses();
        Expression den = division.getDenominator().copyWithoutParentheses();
        // Needs a whole numerator and, as denominator, a non-negated square root (index 2) of a
        // whole number of at least 2.
        if (!ExpressionMath.isInteger(num) || den.getType() != Expression.ExpressionType.ROOT || den.isNegated()
                || !ExpressionMath.isInteger(((RootExpression) den).getIndex()) || ((RootExpression) den).getIndex().getIntValue() != 2) {
            return null;
        }
        Expression radicand = ((RootExpression) den).getRadicand().copyWithoutParentheses();
        if (!ExpressionMath.isInteger(radicand) || radicand.getIntValue() < 2) {
            return null;
        }
        int n = num.getIntValue();
        int m = radicand.getIntValue();
        int g = ExpressionMath.gcd(n, m);
        // Without a factor above 1 in common there is nothing to reduce. For 6/√8, g is 2, the
        // numerator becomes 3√8 and the denominator 8/2 = 4.
        if (g < 2) {
            return null;
        }
        Expression numerator = ExpressionMath.term(Math.abs(n / g), den.copy());
        Expression result = m / g == 1 ? numerator : new Division(numerator, new Constant(m / g));
        // The absolute value drops the sign from n/g, and it comes back here together with the
        // quotient's own sign.
        return new DivisionCancelRule(division, result.negateIf(division.isNegated() ^ n < 0));
    }

    /**
     * A fraction over 1 is its numerator: a/1 becomes a.
     */
    public static DivisionCancelRule overOne(Division division) {
        Expression den = division.getDenominator().copyWithoutParentheses();
        if (!ExpressionMath.isInteger(den) || Math.abs(den.getIntValue()) != 1) {
            return null;
        }
        // The sign combines the quotient's negation with the sign of the denominator: a/(-1) gives
        // -a.
        Expression result = division.getNumerator().copy().negateIf(division.isNegated() ^ den.getIntValue() < 0);
        // A negated sum is rebuilt from its terms through ExpressionMath instead of staying a
        // negated SUM node.
        if (result.getType() == Expression.ExpressionType.SUM && result.isNegated()) {
            result = ExpressionMath.sumOf(ExpressionMath.terms(result));
        }
        return new DivisionCancelRule(division, result);
    }

    @Override
    public Description describe() {
        Description description = new Description();
        Expression den = operands[0].getChild(1).copyWithoutParentheses();
        if (ExpressionMath.isInteger(den) && Math.abs(den.getIntValue()) == 1) {
            description.addText("drop_denominator_of_one", false, false);
            return description;
        }
        description.addText("Simplify the quotient", false, true);
        description.addExpression(operands[0]);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
