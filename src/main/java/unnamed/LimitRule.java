/*
 * Rewrites a limit whose body is a quotient holding a sine, or a sum of 1 and a cosine, into a
 * form built on lim sinΘ/Θ = 1 and lim (cosΘ − 1)/Θ = 0. applyTo passes any LimitExpression to
 * tryCreate, which runs the recursive rewriteLimit on a copy of the body. It keeps the result only
 * if it differs from the body and simplifies to a number with no variable. rewriteLimit finds the
 * trig side with hasTrigTerm, checks its argument with isTrivialLimit and divides that argument
 * out of the other side through applyRule. The static sinCosFlag, written by each isSinCosSum
 * call, is read later by applyRule and describe.
 */
package unnamed;

import java.util.ArrayList;

import static unnamed.Expression.ExpressionType.COSINUS;
import static unnamed.Expression.ExpressionType.INTEGER;
import static unnamed.Expression.ExpressionType.PARENTHESES;
import static unnamed.Expression.ExpressionType.RAISEDEXPRESSION;
import static unnamed.Expression.ExpressionType.SINUS;
import static unnamed.Expression.ExpressionType.SUM;

public class LimitRule extends BaseRule implements Rule {
    // Set by isSinCosSum: true when the last inspected sum is made of 1 and a cosine
    public static boolean sinCosFlag;
    /**
     * The rewritten body, carrying the combined sign of the original body and limit; getResult
     * returns it, wrapped in a limit when it still has free variables.
     */
    public final Expression target;

    /**
     * Stores the original limit as the single operand; describe and getResult read it back from
     * operands[0].
     */
    public LimitRule(LimitExpression limit, Expression target) {
        super(new Expression[1]);
        operands[0] = limit;
        this.target = target;
    }

    public static LimitRule tryCreate(LimitExpression expression, ExpressionEvaluator options) {
        // The body is copied twice because rewriteLimit edits quotient children in place when
        // stripping parentheses, and the untouched body is still needed for the comparison below.
        Expression limVal = expression.getLimitPoint().copy();
        Expression limExpr = expression.getBody().copy();
        Expression limRule = rewriteLimit(limExpr.copy(), limVal, options);
        // rewriteLimit hands back its input when nothing matched, so a result equal to the body
        // means no rule applied.
        if (limRule == null || ExpressionEquality.isSameExpression(limRule, limExpr)) return null;
        // The simplified form is only a check: it must be non-null, free of variables and not NaN.
        // The stored target is the unsimplified limRule.
        Expression limitRes = options.simplify(limRule.copy(), 0);
        if (limitRes == null || limitRes.containsType(Expression.ExpressionType.VARIABLE) || Float.isNaN(limitRes.getFloatValue()))
            return null;
        LimitRule result = new LimitRule(expression,
                limRule.setNegated(limExpr.isNegated() ^ expression.isNegated()));
        return result;
    }

    /**
     * addInfo adds a heading line; oneObligatory selects the cosine identity (value 0) instead of
     * the sine identity (value 1), both at Θ → 0.
     */
    public static Description buildPrompt(boolean addInfo, boolean oneObligatory) {
        Description d = new Description();
        if (addInfo) {
            d.addText("Prepare the limit to use the rule:", false, true);
        }
        if (oneObligatory) {
            d.addExpression(new Equation(new LimitExpression(new Variable("Θ"), new Constant(0),
                new Division(new SumTerm(new CosFunction(new Variable("Θ")), new Constant(-1)),
                        new Variable("Θ"))), new Constant(0), Equation.EquationType.EQ));
        } else {
            d.addExpression(new Equation(new LimitExpression(new Variable("Θ"), new Constant(0),
                    new Division(new SineFunction(new Variable("Θ")),
                            new Variable("Θ"))), new Constant(1), Equation.EquationType.EQ));
        }
        return d;
    }

    /**
     * Looks at the expression after dropping one outer parenthesis, then at its direct children
     * only, so deeper trig terms are not found. A match by SINUS type skips isSinCosSum, while
     * each sum check rewrites sinCosFlag, so the flag afterwards reflects the last sum inspected.
     */
    public static boolean hasTrigTerm(Expression e) {
        Expression sin = e;
        if (sin.getType() == PARENTHESES) {
            sin = sin.getChild(0);
        }
        if (sin.getType() == SINUS || isSinCosSum(sin)) {
            return true;
        } else {
            for (int i = 0; i < sin.getChildCount(); i++) {
                if (sin.getChild(i).getType() == SINUS || isSinCosSum(sin.getChild(i))) return true;
            }
            return false;
        }
    }


    /**
     * Needs exactly two terms, the constant 1 and a cosine, with opposite signs. The static
     * flag is overwritten on every call, including with false, and applyRule and buildHint read
     * the value left by the latest call.
     */
    public static boolean isSinCosSum(Expression e) {
        if (e.getType() == SUM && e.getChildCount() == 2) {
            // Negation is cleared on a copy before comparing with 1, so the sign is judged only by
            // the final test: 1 − cos x and −1 + cos x pass, 1 + cos x fails. The cosine term is
            // matched by type without unwrapping parentheses.
            if (((ExpressionEquality.isStructurallyEqual(e.getChild(0).copy().setNegated(false), new Constant(1)) && e.getChild(1).getType() == COSINUS)
                    || (ExpressionEquality.isStructurallyEqual(e.getChild(1).copy().setNegated(false), new Constant(1)) && e.getChild(0).getType() == COSINUS))
                    && e.getChild(0).isNegated() != e.getChild(1).isNegated()) {
                sinCosFlag = true;
                return sinCosFlag;
            }
        }
        sinCosFlag = false;
        return sinCosFlag;
    }

    /**
     * Builds a limit over the first variable found in limitExpr toward toValue and asks
     * searchEquivalent for it; a null result counts as false, and only an infinite float value
     * counts as true.
     */
    public static boolean isInfiniteLimit(Expression limitExpr, ExpressionEvaluator options, Expression toValue) {
        Expression res = LimitDistributionRule.searchEquivalent(null, new LimitExpression((Variable) limitExpr.findFirstOfType(Expression.ExpressionType.VARIABLE), toValue, limitExpr), options, LimitRule.class.toString(), false);
        return res != null && Float.isInfinite(res.getFloatValue());
    }

    public static boolean isTrivialLimit(Expression limitExpr, ExpressionEvaluator options, Expression toValue) {
        if (options == null) return true;
        // Shortcut without evaluation: a product containing a constant, taken toward infinity or
        // 0, is accepted at once, e.g. 3·x at x → 0.
        if (limitExpr.copyWithoutParentheses().getType() == Expression.ExpressionType.PRODUCT && limitExpr.containsType(Expression.ExpressionType.CONSTANT) && (toValue.getType() == Expression.ExpressionType.INFINITY || toValue.getFloatValue() == 0.0f))
            return true;
        Variable var = ((Variable) limitExpr.findFirstOfType(Expression.ExpressionType.VARIABLE));
        // With no variable in the expression, a variable x is used so the LimitExpression can
        // still be built.
        if (var == null) var = new Variable("x");
        Expression res = LimitDistributionRule.searchEquivalent(null, new LimitExpression(var, toValue, limitExpr), options, LimitRule.class.toString(), false);
        // Otherwise the argument qualifies only when its limit comes out as infinite or exactly 0.
        if (res != null && Float.isInfinite(res.getFloatValue())) return true;
        if (res != null && res.getFloatValue() == 0) return true;
        return false;
    }

    /**
     * Divides one factor of target out of clue, the non-trig side of the quotient, and returns
     * what remains. When clue is target itself it returns a constant: 1, or 0 when sinCosFlag was
     * left true by the last isSinCosSum call. Returns null when nothing matches.
     */
    public static Expression applyRule(Expression clue, Expression target, Expression toValue) {
        Expression res = null;
        switch (clue.getType()) {
            case RAISEDEXPRESSION:
                PowerExpression ppow = (PowerExpression) clue;
                if (ExpressionEquality.isStructurallyEqual(ppow.getBase(), target)) {
                    // The base matches, so one power of target is removed: x^3 with target x
                    // becomes x^(3 + (−1)).
                    res = new PowerExpression(ppow.getBase(), new SumTerm(ppow.getExponent(), new Constant(-1)));
                } else if (ExpressionEquality.isStructurallyEqual(clue, target)) {
                    if (sinCosFlag) res = new Constant(0);
                    else res = new Constant(1);
                }
                break;
            case PRODUCT:
                ArrayList<Expression> newFactors = new ArrayList<Expression>();
                boolean found = false;
                boolean negated = false;
                for (int i = 0; i < clue.getChildCount(); i++) {
                    // The first factor equal to target is dropped. A quotient factor also matches
                    // when its numerator is target's numerator negated and the denominators agree;
                    // that match marks the remainder negated.
                    if (!found && (ExpressionEquality.isStructurallyEqual(clue.getChild(i), target) || (target.getType() == Expression.ExpressionType.QUOTIENT && clue.getChild(i).getType() == Expression.ExpressionType.QUOTIENT && ExpressionEquality.isStructurallyEqual(target.getChild(0), clue.getChild(i).getChild(0).copyWithoutParentheses().copy().negate()) && ExpressionEquality.isStructurallyEqual(target.getChild(1), clue.getChild(i).getChild(1).copyWithoutParentheses())))) {
                        found = true;
                        if (ExpressionEquality.isStructurallyEqual(clue.getChild(i), target)) negated = false;
                        else negated = true;
                        continue;
                    }
                    // Otherwise the first power of target loses one from its exponent, e.g. 2·x²
                    // with target x leaves 2·x^(2−1).
                    if (!found && clue.getChild(i).getType() == RAISEDEXPRESSION && (ExpressionEquality.isStructurallyEqual(((PowerExpression) clue.getChild(i)).getBase(), target))) {
                        newFactors.add(new PowerExpression(((PowerExpression) clue.getChild(i)).getBase(), new SumTerm(((PowerExpression) clue.getChild(i)).getExponent(), new Constant(-1))));
                        found = true;
                        continue;
                    }
                    newFactors.add(clue.getChild(i));
                }
                if (found) {
                    // When the matched factor was the only one, nothing remains and null is
                    // returned.
                    if (newFactors.size() == 0) {
                        return null;
                    }
                    res = new Product(newFactors.toArray(new Expression[0]));
                    if (newFactors.size() == 1) res = res.getChild(0);
                    // A leftover that still holds a limit is wrapped in a new limit over target's
                    // first variable.
                    if (res.containsType(Expression.ExpressionType.LIMITEXPRESSION))
                        res = new LimitExpression((Variable) target.findFirstOfType(Expression.ExpressionType.VARIABLE), toValue, res);
                    res = res.setNegated(negated);
                }
                // falls through
            default:
                // Also reached after the PRODUCT case, so a product equal to target as a whole
                // still gives the constant and overwrites res: 3·x against target 3·x matches no
                // single factor.
                if (ExpressionEquality.isStructurallyEqual(clue, target) || (target.getType() == Expression.ExpressionType.QUOTIENT && clue.getType() == Expression.ExpressionType.QUOTIENT && ExpressionEquality.isStructurallyEqual(target.getChild(0), clue.getChild(0).copy().negate()) && ExpressionEquality.isStructurallyEqual(target.getChild(1), clue.getChild(1)))) {
                    if (sinCosFlag) res = new Constant(0);
                    else res = new Constant(1);
                    if (!ExpressionEquality.isStructurallyEqual(clue, target)) res.negate();
                }
                break;
        }
        return res;
    }

    /**
     * Turns an integer power into a product of repeated bases, e.g. sin(x)^2 becomes
     * sin(x)·sin(x), so rewriteLimit can search it factor by factor. A non-integer exponent gives
     * null.
     */
    public static Expression expandPower(PowerExpression power) {
        if (!power.getExponent().isInteger()) return null;
        int repetitions = (int) power.getExponent().getFloatValue();
        Expression[] factors = new Expression[repetitions];
        for (int i = 0; i < repetitions; i++) {
            factors[i] = power.getBase();
        }
        return new Product(factors);
    }

    /**
     * Works on its argument in place and returns the rewritten expression. It returns the same
     * object when only subexpressions changed, and null when a quotient holds no usable trig term.
     * In the quotient branch the parameter sum is reused to hold the trig argument, while coeff
     * holds the rewritten result. A null coeff at the end means no rule matched at this level.
     */
    public static Expression rewriteLimit(Expression sum, Expression toValue, ExpressionEvaluator options) {
        Expression res = sum;
        Expression limExpr = null;
        Expression coeff = new Constant(1);
        boolean isPow = false;
        int powRank = 1;
        if (res.getType() == Expression.ExpressionType.QUOTIENT) {
            // One outer parenthesis on each side is removed in place so the type checks below see
            // the inner expression.
            if (res.getChild(0).getType() == Expression.ExpressionType.PARENTHESES) res.setChild(0, res.getChild(0).getChild(0));
            if (res.getChild(1).getType() == Expression.ExpressionType.PARENTHESES) res.setChild(1, res.getChild(1).getChild(0));
            if (res.getType() == Expression.ExpressionType.RAISEDEXPRESSION && res.getChild(1).isInteger()) {
                powRank = res.getChild(1).getIntValue();
                res = res.getChild(0);
                isPow = true;
            } else {
                // When both sides are powers with the same integer exponent, the bases are divided
                // instead and the exponent is restored at the end: sin(x)²/x² is handled as
                // sin(x)/x with powRank 2.
                if (res.getChild(0).getType() == RAISEDEXPRESSION && res.getChild(1).getType() == RAISEDEXPRESSION && res.getChild(0).getChild(1).isInteger() && ExpressionEquality.isSameExpression(res.getChild(0).getChild(1), res.getChild(1).getChild(1))) {
                    powRank = res.getChild(0).getChild(1).getIntValue();
                    res = new Division(res.getChild(0).getChild(0), res.getChild(1).getChild(0));
                    isPow = true;
                }
            }
            Expression sinSum = null;
            boolean sinNumerator = false;
            // The numerator wins when both sides hold a trig term. sinNumerator records the side
            // and decides whether the standard limit is written as trig/argument or argument/trig.
            if (hasTrigTerm(res.getChild(0))) {
                sinSum = res.getChild(0);
                limExpr = res.getChild(1);
                sinNumerator = true;
            } else if (hasTrigTerm(res.getChild(1))) {
                sinSum = res.getChild(1);
                limExpr = res.getChild(0);
            }
            if (sinSum == null || limExpr == null) return null;
            // products and expanded powers are searched factor by factor
            boolean isProduct = false;
            // A cosine sum sets sum to the cosine's argument, a sine's argument is taken below,
            // and products and integer powers go to the factor loop.
            switch (sinSum.getType()) {
                case SUM:
                    if (!isSinCosSum(sinSum)) return null;
                    if (sinSum.getChild(0).getType() == COSINUS) {
                        sum = sinSum.getChild(0).getChild(0);
                    } else {
                        sum = sinSum.getChild(1).getChild(0);
                    }
                    break;
                case PRODUCT:
                    isProduct = true;
                    break;
                case SINUS:
                    sum = null;
                    break;
                case RAISEDEXPRESSION:
                    sinSum = expandPower((PowerExpression) sinSum);
                    if (sinSum == null) return null;
                    isProduct = true;
                    break;
                default:
                    return null;
            }

            if (!isProduct) {
                if (sum == null) sum = sinSum.getChild(0);
                // The argument must tend to 0 or infinity, as judged by isTrivialLimit.
                if (!isTrivialLimit(sum, options, toValue)) return null;
                if (sum.getType() == Expression.ExpressionType.PARENTHESES) sum = sum.getChild(0);
                Expression newLimExpr = applyRule(limExpr, sum, toValue);
                // Fallback for an argument such as 3·x: only the second factor is matched against
                // limExpr, and the first becomes a coefficient, wrapped in a limit if it has a
                // variable. For sin(3x)/x this gives coeff 3 with target x.
                if (newLimExpr == null && sum.getType() == Expression.ExpressionType.PRODUCT) {
                    newLimExpr = applyRule(limExpr, sum.getChild(1), toValue);
                    coeff = sum.getChild(0);
                    if (coeff.containsType(Expression.ExpressionType.VARIABLE)) {
                        coeff = new LimitExpression((Variable) sum.findFirstOfType(Expression.ExpressionType.VARIABLE), toValue, coeff);
                    }
                }
                if (newLimExpr == null) return null;
                // A constant 1 or 0 from applyRule means limExpr was exactly the argument. With no
                // coefficient the whole limit collapses to that constant, except that a cosine sum
                // or an argument tending to infinity yields 0. For example, sin(x)/x at x → 0
                // keeps coeff 1.
                if (newLimExpr.getType() == INTEGER && (newLimExpr.getIntValue() == 1 || newLimExpr.getIntValue() == 0)) {
                    if (coeff.isInteger() && coeff.getIntValue() == 1) {
                        if (sinSum.getType() == SUM || isInfiniteLimit(sum, options, toValue)) {
                            coeff = new Constant(0);
                        }
                    } else {
                        // With a coefficient, the standard limit stays as a factor:
                        // coeff·lim(trig/argument) in the numerator case,
                        // (1/coeff)·lim(argument/trig) otherwise.
                        if (sinNumerator) {
                            coeff = new Product(coeff,
                                    new LimitExpression((Variable) sum.findFirstOfType(Expression.ExpressionType.VARIABLE), toValue, new Division(sinSum, sum)));
                        } else {
                            coeff = new Product(new Division(new Constant(1), coeff),
                                    new LimitExpression((Variable) sum.findFirstOfType(Expression.ExpressionType.VARIABLE), toValue, new Division(sum, sinSum)));
                        }
                    }
                } else {
                    // A leftover from applyRule joins the coefficient. For sin(x)/x², if x passes
                    // isTrivialLimit, the leftover is x^(2−1) and the result is lim 1/x^(2−1) ·
                    // lim sin(x)/x.
                    if (sinNumerator) {
                        Expression fractionSim = new Division(coeff, newLimExpr);
                        if (fractionSim.containsType(Expression.ExpressionType.VARIABLE)) {
                            fractionSim = new LimitExpression((Variable) sum.findFirstOfType(Expression.ExpressionType.VARIABLE), toValue, fractionSim);
                        }
                        coeff = new Product(fractionSim, new LimitExpression((Variable) sum.findFirstOfType(Expression.ExpressionType.VARIABLE), toValue, new Division(sinSum, sum)));

                    } else {
                        // The denominator case mirrors this with leftover/coeff and lim
                        // argument/trig.
                        Expression fractionSim = new Division(newLimExpr, coeff);
                        if (fractionSim.containsType(Expression.ExpressionType.VARIABLE)) {
                            fractionSim = new LimitExpression((Variable) sum.findFirstOfType(Expression.ExpressionType.VARIABLE), toValue, fractionSim);
                        }

                        coeff = new Product(fractionSim,
                                new LimitExpression((Variable) sum.findFirstOfType(Expression.ExpressionType.VARIABLE), toValue, new Division(sum, sinSum))
                        );

                    }
                }
            } else {
                // Only the first trig factor whose argument passes isTrivialLimit and substitutes
                // to exactly 0 at toValue is removed. Trig factors before it that fail stay, later
                // ones are kept untouched, and trigFactor and sum end up describing the removed
                // factor.
                ArrayList<Expression> newFactors = new ArrayList<Expression>();
                sum = null;
                Expression trigFactor = null;
                boolean replaced = false;
                for (int i = 0; i < sinSum.getChildCount(); i++) {
                    if (sinSum.getChild(i).getType() == SINUS || isSinCosSum(sinSum.getChild(i))) {
                        if (!replaced) {
                            trigFactor = sinSum.getChild(i);
                            if (trigFactor.getType() == SINUS) {
                                sum = trigFactor.getChild(0);
                            } else if (trigFactor.getChild(0).getType() == COSINUS) {
                                sum = trigFactor.getChild(0).getChild(0);
                            } else {
                                sum = trigFactor.getChild(1).getChild(0);
                            }
                            if (!isTrivialLimit(sum, options, toValue)) {
                                newFactors.add(sinSum.getChild(i));
                                replaced = false;
                            } else {
                                if (sum.getType() == Expression.ExpressionType.PARENTHESES) sum = sum.getChild(0);
                                try {
                                    // Substitutes toValue for the argument's first variable; a
                                    // nonzero value keeps the factor, and any exception abandons
                                    // the whole rewrite with null.
                                    SubstituteExpression sub = new SubstituteExpression(sum.copy(), sum.findFirstOfType(Expression.ExpressionType.VARIABLE), toValue.copy());
                                    if (sub.getResult().getFloatValue() != 0) {
                                        newFactors.add(sinSum.getChild(i));
                                        replaced = false;
                                    } else {
                                        replaced = true;
                                    }
                                } catch (Exception e) {
                                    return null;
                                }
                            }
                        } else {
                            newFactors.add(sinSum.getChild(i));
                        }
                    } else {
                        newFactors.add(sinSum.getChild(i));
                    }
                }


                // E.g. sin(x)·cos(x)/x, with x passing isTrivialLimit: sin(x) is removed, cos(x)
                // remains, and the result pairs lim cos(x)/1 with lim sin(x)/x.
                if (replaced) {
                    Expression newLimExpr = applyRule(limExpr, sum, toValue);
                    if (newLimExpr == null && sum.getType() == Expression.ExpressionType.PRODUCT) {
                        newLimExpr = applyRule(limExpr, sum.getChild(1), toValue);
                        // Here the coefficient from a product argument joins the remaining factors
                        // rather than being wrapped in its own limit.
                        newFactors.add(sum.getChild(0));
                    }
                    if (newLimExpr == null){
                        return null;
                    }

                    res = new Product(newFactors.toArray(new Expression[0]));
                    if (newFactors.size() == 1) res = res.getChild(0);

                    if (sinNumerator) {
                        Expression fractionSim = new Division(res, newLimExpr);
                        if (fractionSim.containsType(Expression.ExpressionType.VARIABLE)) {
                            fractionSim = new LimitExpression((Variable) sum.findFirstOfType(Expression.ExpressionType.VARIABLE), toValue, fractionSim);
                        }
                        coeff = new Product(fractionSim, new LimitExpression((Variable) sum.findFirstOfType(Expression.ExpressionType.VARIABLE), toValue, new Division(trigFactor, sum)));
                    } else {
                        Expression fractionSim = new Division(newLimExpr, res);
                        if (fractionSim.containsType(Expression.ExpressionType.VARIABLE)) {
                            fractionSim = new LimitExpression((Variable) sum.findFirstOfType(Expression.ExpressionType.VARIABLE), toValue, fractionSim);
                        }
                        coeff = new Product(fractionSim,
                                new LimitExpression((Variable) sum.findFirstOfType(Expression.ExpressionType.VARIABLE), toValue, new Division(sum, trigFactor))
                        );
                    }
                } else {
                    // No trig factor was removed, so the subexpression pass below takes over.
                    coeff = null;
                }
            }
        } else {
            // Outside a quotient, a product is split at the first factor that rewriteLimit would
            // change, giving lim(other factors)·lim(that factor) over the first variable found.
            // The rewritten factor serves only as this test; the original factor goes into its
            // limit.
            if (res.getType() == Expression.ExpressionType.PRODUCT) {
                // sum is reused here to hold the first variable; with none, no limit can be built
                // and null is returned.
                if ((sum = res.findFirstOfType(Expression.ExpressionType.VARIABLE)) == null) return null;
                coeff = null;
                for (int i = 0; i < res.getChildCount(); i++) {
                    limExpr = rewriteLimit(res.getChild(i), toValue, options);
                    ArrayList<Expression> newFactors = new ArrayList<Expression>();
                    if (limExpr == null || ExpressionEquality.isSameExpression(limExpr, res.getChild(i))) continue;
                    for (int j = 0; j < res.getChildCount(); j++) {
                        if (j != i) newFactors.add(res.getChild(j));
                    }
                    coeff = new Product(new LimitExpression((Variable) sum.findFirstOfType(Expression.ExpressionType.VARIABLE), toValue,
                            ExpressionBuilder.productOf(newFactors)),
                            new LimitExpression((Variable) sum.findFirstOfType(Expression.ExpressionType.VARIABLE), toValue, res.getChild(i)));
                    break;
                }
            } else {
                coeff = null;
            }
        }
        if (coeff == null) {
            // no rule applies here, try the subexpressions instead
            for (int i = 0; i < res.getChildCount(); i++) {
                sum = rewriteLimit(res.getChild(i).copy(), toValue, options);
                if (sum != null) res.setChild(i, sum);
            }
            // A quotient of powers reduced above gets its exponent back here as well.
            return isPow ? new PowerExpression(res, powRank) : res;
        }
        // A negated trig argument, or for a split product a negated first variable, rejects the
        // rewrite.
        if (sum.isNegated()) return null;
        // E.g. sin(x)²/x² with powRank 2 yields the rewritten coefficient raised to 2.
        if (isPow) res = new PowerExpression(coeff, powRank);
        else res = coeff;

        return res;
    }

    @Override
    public Description describe() {
        // The prompt variant follows whatever sinCosFlag holds at call time, since the rule keeps
        // no flag of its own.
        return buildPrompt(operands[0].getType() == Expression.ExpressionType.LIMITEXPRESSION, sinCosFlag);
    }

    @Override
    public Expression getResult() {
        LimitExpression limit = (LimitExpression) operands[0].copy();
        Expression limEx0 = limit.getLimitPoint();
        limit.getBody();
        Expression target = this.target;
        // A target with free variables and no limit of its own is wrapped in a limit with the
        // original variable and point. Constants and targets that already carry limits are
        // returned as they are.
        if (target.containsType(Expression.ExpressionType.VARIABLE) && !target.containsType(Expression.ExpressionType.LIMITEXPRESSION)) {
            target = new LimitExpression(limit.getVariable(), limEx0, target);
        }
        return target;
    }

    @Override
    public LimitRule applyTo(RuleContext context) {
        // Only LimitExpression instances are tried; anything else gives null.
        Expression c = context.getExpression();
        if (c instanceof LimitExpression) {
            return tryCreate((LimitExpression) c, context.getOptions());
        }
        return null;
    }
}
