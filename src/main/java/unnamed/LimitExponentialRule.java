/*
 * Solves limits whose value is fixed by exponential growth. tryCreate first tries
 * unboundedExponent, which covers a constant base raised to an exponent whose own limit, found by
 * LimitSolver, is infinite, and which works at any limit point. Otherwise, and only at +∞, it
 * handles an n-th root of a polynomial where n is the variable, or a quotient whose numerator and
 * denominator leading() each reduces to a dominant base and coefficient. Comparing the two
 * dominant bases decides between 0, a coefficient quotient and ±∞. exponentLimit is set only by
 * unboundedExponent, and it switches describe() to the two limit equations it holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.Expression.ExpressionType;

/**
 * The limit of a quotient of sums of exponentials c·bⁿ⁺ᵏ as n tends to +∞: after dividing numerator
 * and denominator by the dominant exponential (the largest |b|ⁿ), only its terms count. The limit is
 * 0 when the denominator dominates, the quotient of the coefficients when both have the same
 * dominant base, and ±∞ otherwise.
 */
public class LimitExponentialRule extends BaseRule implements Rule {

    /**
     * Creates the rule without an expression or result; applyTo reads neither.
     */
    public LimitExponentialRule() {
    }

    public LimitExponentialRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * For b^g with an unbounded exponent: lim b^g = b^(lim g) and the limit of g, shown by
     * describe(); null otherwise.
     */
    public Expression[] exponentLimit;

    /**
     * b^g or c/b^g with constants b > 0 (b ≠ 1) and c ≠ 0 whose exponent g tends to ±∞ at any point:
     * b^g tends to ∞ or to 0 (e^(cot x) → e^(−∞) = 0 as x → π−). Null when the rule does not apply.
     */
    static LimitExponentialRule unboundedExponent(LimitExpression limit, ExpressionEvaluator evaluator) {
        Variable v = limit.getVariable();
        Expression body = limit.getBody().copyWithoutParentheses();
        Expression power = body;
        Expression coefficient = null;
        // A numerator free of the variable is split off as the coefficient c, so c/b^g is judged
        // through its denominator.
        if (body.getType() == ExpressionType.QUOTIENT && !ExpressionMath.hasVariable(((Division) body).getNumerator(), v)) {
            coefficient = ((Division) body).getNumerator();
            power = ((Division) body).getDenominator().copyWithoutParentheses();
        }
        // The base must be free of the variable, so that b is a plain number, and the exponent
        // must contain it.
        if (v == null || power.getType() != ExpressionType.RAISEDEXPRESSION || ExpressionMath.hasVariable(((PowerExpression) power).getBase(), v)
                || !ExpressionMath.hasVariable(((PowerExpression) power).getExponent(), v)) {
            return null;
        }
        // A base that does not evaluate gives NaN, which fails the !(b > 0) test below, just as a
        // negative or zero base does.
        double b = ((PowerExpression) power).getBase().getDoubleValue();
        double c = coefficient == null ? 1 : coefficient.getDoubleValue();
        // b = 1 is refused because 1^g stays 1 for any g, and c = 0 because c/b^g would then be 0.
        if (!(b > 0) || b == 1 || Double.isInfinite(b) || Double.isNaN(c) || Double.isInfinite(c) || c == 0) {
            return null;
        }
        LimitExpression exponent = new LimitExpression(v, limit.getLimitPoint().copy(), ((PowerExpression) power).getExponent().copy());
        // The exponent's limit is solved on its own. A null answer becomes NaN, and like any
        // finite value it makes the rule return null.
        Expression found = LimitSolver.solve(null, exponent, evaluator, LimitExponentialRule.class.getSimpleName(), false);
        float g = found == null ? Float.NaN : found.getFloatValue();
        if (!Float.isInfinite(g)) {
            return null;
        }
        // b^g tends to ∞ (else to 0 from above)
        boolean large = g > 0 ^ b < 1;
        // This sign matters only when the result is an infinity: it combines the body's and the
        // limit's negation with, for c/b^g, the power's sign and the sign of c.
        boolean negative = body.isNegated() ^ limit.isNegated() ^ (coefficient != null && (power.isNegated() ^ c < 0));
        // An infinity comes from a growing b^g with no coefficient, or from c over a vanishing
        // b^g. For example, 2/0.5^x as x → ∞ has b < 1 and g > 0, so large is false and the result
        // is ∞.
        Expression result = large == (coefficient == null) ? new InfinityNode().setNegated(negative) : new Constant(0);
        LimitExponentialRule rule = new LimitExponentialRule(limit, result);
        Expression limitOfPower = new PowerExpression(((PowerExpression) power).getBase().copy(), exponent);
        // The first equation shows lim b^g = b^(lim g) with the power's sign dropped, and the
        // second shows the exponent's limit as +∞ or −∞.
        rule.exponentLimit = new Expression[] {
                new Equation(new LimitExpression(v, limit.getLimitPoint().copy(), power.copy().setNegated(false)), limitOfPower, Equation.EquationType.EQ),
                new Equation(exponent.copy(), new InfinityNode().setNegated(g < 0), Equation.EquationType.EQ)};
        return rule;
    }

    /**
     * The dominant base and its coefficient of a sum of terms c·bⁿ⁺ᵏ (a constant has base 1), or
     * null when e is no such sum or its dominant coefficient cancels.
     */
    public static Object[] leading(Expression e, Variable v) {
        // A part free of the variable counts as base 1 with itself as coefficient. A constant
        // therefore outweighs any base between −1 and 1 and is outweighed by any larger one.
        if (!ExpressionMath.hasVariable(e, v)) {
            return new Object[] {1.0, e.copy()};
        }
        Object[] r;
        switch (e.getType()) {
            case PARENTHESES:
                r = leading(e.getChild(0), v);
                break;
            // Only terms with the largest |b| are kept, and a larger base clears those gathered so
            // far. For 3·2ⁿ + 5ⁿ − 4 the bases are 2, 5 and 1, giving base 5 with coefficient 1.
            case SUM: {
                double base = 0;
                List<Expression> top = new ArrayList<>();
                for (int i = 0; i < e.getChildCount(); i++) {
                    Object[] t = leading(e.getChild(i), v);
                    if (t == null) {
                        return null;
                    }
                    double b = (Double) t[0];
                    if (Math.abs(b) > Math.abs(base)) {
                        base = b;
                        top.clear();
                    } else if (Math.abs(b) == Math.abs(base) && b != base) {
                        // (−b)ⁿ and bⁿ of the same size: no single dominant term
                        return null;
                    }
                    // Terms with the dominant base are gathered, including the one that has just
                    // become dominant.
                    if (b == base) {
                        top.add((Expression) t[1]);
                    }
                }
                // The gathered coefficients are summed and evaluated. For 2ⁿ − 2ⁿ they give 1 − 1
                // = 0, so no term dominates and null is returned.
                Expression lc = top.size() == 1 ? top.get(0) : new SumTerm(top.toArray(new Expression[0]));
                double value = lc.getDoubleValue();
                if (value == 0 || Double.isNaN(value) || Double.isInfinite(value)) {
                    return null;
                }
                r = new Object[] {base, lc};
                break;
            }
            // Only one factor may contain the variable. Its base becomes the product's base and
            // the other factors join its coefficient, while a second varying factor, as in 2ⁿ·3ⁿ,
            // returns null.
            case PRODUCT: {
                Object[] found = null;
                List<Expression> factors = new ArrayList<>();
                for (int i = 0; i < e.getChildCount(); i++) {
                    Expression factor = e.getChild(i);
                    if (!ExpressionMath.hasVariable(factor, v)) {
                        factors.add(factor.copy());
                        continue;
                    }
                    if (found != null || (found = leading(factor, v)) == null) {
                        return null;
                    }
                    factors.add((Expression) found[1]);
                }
                r = new Object[] {found[0], new Product(factors.toArray(new Expression[0]))};
                break;
            }
            case QUOTIENT: {
                Division division = (Division) e;
                Expression denominator = division.getDenominator().copyWithoutParentheses();
                if (ExpressionMath.hasVariable(denominator, v)) {
                    // c/bⁿ⁺ᵏ is (c/bᵏ)·(1/b)ⁿ
                    Object[] t = denominator.getType() == ExpressionType.RAISEDEXPRESSION && !denominator.isNegated()
                            && !ExpressionMath.hasVariable(division.getNumerator(), v) ? leading(denominator, v) : null;
                    if (t == null) {
                        return null;
                    }
                    // The base is inverted, so 5/2ⁿ⁺¹ gives base 0.5 and coefficient 5/2¹. Only an
                    // unnegated power over a numerator free of the variable is accepted here.
                    r = new Object[] {1 / (Double) t[0], new Division(division.getNumerator().copy(), (Expression) t[1])};
                    break;
                }
                Object[] t = leading(division.getNumerator(), v);
                if (t == null) {
                    return null;
                }
                // A constant denominator only divides the coefficient: (3·2ⁿ)/4 gives base 2 and
                // coefficient (3·1)/4.
                r = new Object[] {t[0], new Division((Expression) t[1], division.getDenominator().copy())};
                break;
            }
            case RAISEDEXPRESSION: {
                PowerExpression power = (PowerExpression) e;
                Expression base = power.getBase();
                Expression exponent = power.getExponent().copyWithoutParentheses();
                if (ExpressionMath.hasVariable(base, v)) {
                    return null;
                }
                double b = base.getDoubleValue();
                // A negated exponent is accepted only when it is the bare variable, as in b⁻ⁿ; −(n
                // + k) is refused.
                if (Double.isNaN(b) || Double.isInfinite(b) || b == 0
                        || exponent.isNegated() && exponent.getType() != ExpressionType.VARIABLE) {
                    return null;
                }
                // the exponent is n or n + k
                List<Expression> rest = new ArrayList<>();
                int found = 0;
                // Each term of a sum exponent must be the unnegated variable, which is counted in
                // found, or be free of the variable, in which case it is kept in rest. Terms such
                // as 2n or −n return null, and n + n counts two and fails below.
                if (exponent.getType() == ExpressionType.SUM) {
                    for (int i = 0; i < exponent.getChildCount(); i++) {
                        Expression t = exponent.getChild(i);
                        if (t.getType() == ExpressionType.VARIABLE && !t.isNegated() && ExpressionMath.hasVariable(t, v)) {
                            found++;
                        } else if (!ExpressionMath.hasVariable(t, v)) {
                            rest.add(t.copy());
                        } else {
                            return null;
                        }
                    }
                } else if (exponent.getType() == ExpressionType.VARIABLE) {
                    found = 1;
                    // b⁻ⁿ is (1/b)ⁿ
                    b = exponent.isNegated() ? 1 / b : b;
                }
                // An exponent of any other shape, such as n², leaves found at 0 and returns null.
                if (found != 1) {
                    return null;
                }
                // Constant parts of the exponent move into the coefficient: 3ⁿ⁺² gives base 3 and
                // coefficient 3².
                Expression lc = rest.isEmpty() ? new Constant(1)
                        : new PowerExpression(base.copy(), rest.size() == 1 ? rest.get(0) : new SumTerm(rest.toArray(new Expression[0])));
                r = new Object[] {b, lc};
                break;
            }
            default:
                return null;
        }
        // A negated part negates only its coefficient; its base keeps its sign.
        if (e.isNegated()) {
            r[1] = ((Expression) r[1]).copy().negate();
        }
        return r;
    }

    /**
     * Null when the rule does not apply.
     */
    public static LimitExponentialRule tryCreate(LimitExpression limit, ExpressionEvaluator evaluator) {
        // The unbounded-exponent case is tried first and at any point; every case below needs the
        // point +∞.
        LimitExponentialRule unbounded = unboundedExponent(limit, evaluator);
        if (unbounded != null) {
            return unbounded;
        }
        Expression point = limit.getLimitPoint();
        Variable v = limit.getVariable();
        if (point.getType() != ExpressionType.INFINITY || point.isNegated() || v == null) {
            return null;
        }
        Expression body = limit.getBody().copyWithoutParentheses();
        if (body.getType() == ExpressionType.ROOT && ((RootExpression) body).getIndex() != null) {
            // ⁿ√p(n) = e^(ln p(n) / n) tends to e⁰ = 1 for a polynomial p with a positive leading coefficient
            Expression index = ((RootExpression) body).getIndex().copyWithoutParentheses();
            // The index must be the bare, unnegated limit variable. The radicand's leading result
            // must exist, and its second entry, when present, must evaluate above 0, which NaN
            // fails.
            Object[] t = LimitPolynomialRule.leading(((RootExpression) body).getRadicand(), v);
            if (index.getType() != ExpressionType.VARIABLE || index.isNegated() || !ExpressionMath.hasVariable(index, v)
                    || t == null || t[1] != null && !(((Expression) t[1]).getDoubleValue() > 0)) {
                return null;
            }
            // The result is 1, signed by the negation of the body and of the limit.
            return new LimitExponentialRule(limit, new Constant(1).negateIf(body.isNegated() ^ limit.isNegated()));
        }
        if (body.getType() != ExpressionType.QUOTIENT) {
            return null;
        }
        // Both sides must reduce to a dominant base and coefficient; any other shape ends the
        // rule.
        Object[] top = leading(((Division) body).getNumerator(), v);
        Object[] bottom = leading(((Division) body).getDenominator(), v);
        if (top == null || bottom == null) {
            return null;
        }
        double baseTop = (Double) top[0];
        double baseBottom = (Double) bottom[0];
        // When neither base exceeds 1 in size, nothing grows; for example (1/2)ⁿ/(1/3)ⁿ is not
        // handled here.
        if (Math.max(Math.abs(baseTop), Math.abs(baseBottom)) <= 1) {
            return null;
        }
        Expression lcTop = (Expression) top[1];
        Expression lcBottom = (Expression) bottom[1];
        // The evaluated coefficients must give a finite, nonzero ratio; a coefficient that does
        // not evaluate gives NaN and stops the rule.
        double ratio = lcTop.getDoubleValue() / lcBottom.getDoubleValue();
        if (Double.isNaN(ratio) || Double.isInfinite(ratio) || ratio == 0) {
            return null;
        }
        boolean negative = body.isNegated() ^ limit.isNegated();
        Expression result;
        // A larger denominator base sends the quotient to 0: (2ⁿ + 1)/3ⁿ has bases 2 and 3, so the
        // result is 0.
        if (Math.abs(baseTop) < Math.abs(baseBottom)) {
            result = new Constant(0);
        } else if (baseTop == baseBottom) {
            result = LimitPolynomialRule.coefficientQuotient(lcTop, lcBottom, ratio, negative, evaluator);
            if (result == null) {
                return null;
            }
        } else if (baseTop > 0 && baseBottom > 0) {
            result = new InfinityNode().setNegated(ratio < 0 ^ negative);
        } else {
            // a negative dominant base oscillates
            return null;
        }
        return new LimitExponentialRule(limit, result);
    }

    @Override
    public Description describe() {
        Description description = new Description();
        // When exponentLimit is set, the two equations from unboundedExponent are shown in place
        // of the quotient step.
        if (exponentLimit != null) {
            description.addText("ExponentialLimitsOp", false, true);
            description.addExpression(exponentLimit[0]);
            description.addText(", ");
            description.addExpression(exponentLimit[1]);
            return description;
        }
        description.addText("infinitfractionsop", false, true);
        description.addExpression(operands[0]);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }

    @Override
    public LimitExponentialRule applyTo(RuleContext context) {
        Expression expr = context.getExpression();
        // Any expression other than a limit gives null.
        if (expr.getType() == ExpressionType.LIMITEXPRESSION) {
            return tryCreate((LimitExpression) expr, context.getOptions());
        }
        return null;
    }
}
