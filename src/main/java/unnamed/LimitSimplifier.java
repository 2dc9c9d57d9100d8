/*
 * Limit rule that rewrites the expression inside a limit into an equivalent form whose limit can
 * be computed. A quotient first goes through QuotientRule, or through QuotientRule and then
 * RationalizeProductFraction when both parts contain roots, and finally through plain
 * rationalizing as a fallback. A sum or product that is not directly computable is first turned
 * into a quotient over 1. A rewrite is accepted when the new limit is directly computable or
 * LimitDistributionRule.searchEquivalent finds a match. The steps that search records in its
 * static list are appended at the end, and a static flag blocks nested runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.Expression.ExpressionType;

public class LimitSimplifier extends ComposedExpression implements Rule {

    public LimitSimplifier(LimitExpression eq, Solution[] steps, ExpressionEvaluator options) {
        // Stores the limit's first two children as the operands; the steps are the rewrite chain
        // built by tryCreate.
        super(new Expression[2], steps);
        operandArray[0] = eq.getChild(0);
        operandArray[1] = eq.getChild(1);
    }

    // Guards against re-entrant simplification while a limit is being simplified.
    public static boolean inProgress;

    public static LimitSimplifier tryCreate(LimitExpression limitExpr, ExpressionEvaluator options) {
        if(inProgress) {
            return null;
        }
        // Set before any work; both end-of-method returns clear it again.
        inProgress = true;
        if(LimitDistributionRule.steps != null) {
            // The shared list is cleared so the steps appended at the end come only from searches
            // made during this call.
            LimitDistributionRule.steps.clear();
        }
        Solution target = null;
        List<Solution> steps = new ArrayList<>();
        Variable v = limitExpr.getVariable();
        Expression toSimplify = limitExpr.getChild(1);
        // Only one layer of parentheses is removed.
        if(toSimplify.getType() == ExpressionType.PARENTHESES) {
            toSimplify = toSimplify.getChild(0);
        }
        if(toSimplify.getType() == ExpressionType.QUOTIENT) {
            Division div = (Division) toSimplify;
            // Taken when the numerator and denominator do not both contain a root: QuotientRule is
            // tried first.
            if(!div.getNumerator().containsType(ExpressionType.ROOT) || !div.getDenominator().containsType(ExpressionType.ROOT)) {
                target = QuotientRule.tryApply(div, options);
                if(target != null) {
                    try {
                        // A rewrite that can be computed directly at the limit point is accepted
                        // at once; otherwise an equivalent limit must be found, or the rewrite is
                        // dropped.
                        if(LimitExpression.isDirectlyComputable(target.getResult(), limitExpr.getLimitPoint())) {
                            steps.add(target);
                            steps.add(new LimitEquationSolution(limitExpr.getLimitPoint(), v, steps.get(steps.size() - 1).getResult()));
                        } else {
                            steps.add(target);
                            Solution limit = new LimitEquationSolution(limitExpr.getLimitPoint(), v, steps.get(steps.size() - 1).getResult());
                            steps.add(limit);
                            if(LimitDistributionRule.searchEquivalent((LimitExpression) limitExpr.copy(), (LimitExpression) limit.getResult(), options, QuotientRule.class.toString(), true) == null) {
                                steps.clear();
                                target = null;
                            }
                        }
                    } catch (EvaluationException exc) {
                        steps.clear();
                        target = null;
                    }
                }
            } else {
                Solution sum;
                // Both parts contain roots: QuotientRule must apply, and rationalizing the
                // original quotient must also succeed, though that result serves only as a test.
                target = QuotientRule.tryApply((Division) toSimplify, options);
                if(target != null) {
                    try {
                        sum = RationalizeProductFraction.tryRationalize((Division) toSimplify, options);
                    } catch (EvaluationException e) {
                        sum = null;
                    }
                    if(sum != null) {
                        try {
                            steps.add(target);
                            // The QuotientRule result is then rationalized, and the new limit must
                            // pass the equivalence search.
                            target = RationalizeProductFraction.tryRationalize((Division) target.getResult(), options);
                            if(target != null) {
                                steps.add(target);
                                Solution limit = new LimitEquationSolution(limitExpr.getLimitPoint(), v, steps.get(steps.size() - 1).getResult());
                                steps.add(limit);
                                if(LimitDistributionRule.searchEquivalent((LimitExpression) limitExpr.copy(), (LimitExpression) limit.getResult(), options, RationalizeProductFraction.class.toString(), true) == null) {
                                    // Any failure in this branch discards every collected step.
                                    steps.remove(steps.size() - 1);
                                    steps.clear();
                                    target = null;
                                }
                            }
                        } catch (EvaluationException exc) {
                            steps.remove(steps.size() - 1);
                            steps.clear();
                            target = null;
                        }
                    } else {
                        target = null;
                    }
                }
            }
            // Fallback when nothing was accepted: rationalize the original quotient directly and
            // apply the same directly-computable-or-equivalent test.
            if(target == null) {
                steps.clear();
                try {
                    target = RationalizeProductFraction.tryRationalize(div, options);
                } catch (EvaluationException e) {
                    target = null;
                }
                if(target != null) {
                    try {
                        if(LimitExpression.isDirectlyComputable(target.getResult(), limitExpr.getLimitPoint())) {
                            steps.add(target);
                            steps.add(new LimitEquationSolution(limitExpr.getLimitPoint(), v, steps.get(steps.size() - 1).getResult()));
                        } else {
                            steps.add(target);
                            Solution limit = new LimitEquationSolution(limitExpr.getLimitPoint(), v, steps.get(steps.size() - 1).getResult());
                            steps.add(limit);
                            if(LimitDistributionRule.searchEquivalent((LimitExpression) limitExpr.copy(), (LimitExpression) limit.getResult(), options, RationalizeProductFraction.class.toString(), true) == null) {
                                target = null;
                            }
                        }
                    } catch (EvaluationException exc) {
                        steps.clear();
                        target = null;
                    }
                }
            }
        } else if((toSimplify.getType() == ExpressionType.SUM || toSimplify.getType() == ExpressionType.PRODUCT) && !LimitExpression.isDirectlyComputable(toSimplify, limitExpr.getLimitPoint())) {
            try {
                Expression one = new Constant(1);
                if(toSimplify.hasLevel()) {
                    one.setLevel(toSimplify.getLevel());
                }
                // Pairs the expression with a constant 1, given the same level when the expression
                // has one; the result is cast to Division for QuotientRule.
                SumProductSolution sumProduct = new SumProductSolution(toSimplify, one, false);
                steps.add(sumProduct);
                target = QuotientRule.tryApply((Division) sumProduct.getResult(), options);
                if(target != null) {
                    steps.add(target);
                    Solution limit = new LimitEquationSolution(limitExpr.getLimitPoint(), v, steps.get(steps.size() - 1).getResult());
                    steps.add(limit);
                    if(LimitDistributionRule.searchEquivalent((LimitExpression) limitExpr.copy(), (LimitExpression) limit.getResult(), options, QuotientRule.class.toString(), true) == null) {
                        steps.clear();
                        target = null;
                    }
                } else {
                    steps.clear();
                }
            } catch (EvaluationException exc) {
                steps.clear();
                target = null;
            }
        }
        // A null target means every attempt failed.
        if(target == null) {
            inProgress = false;
            return null;
        }
        inProgress = false;
        // Guards against accepting a target without any recorded steps.
        if(steps.size() == 0) {
            return null;
        }
        // The steps recorded during the equivalence searches follow the rewrite steps.
        steps.addAll(LimitDistributionRule.steps);
        return new LimitSimplifier(limitExpr, steps.toArray(new Solution[0]), options);
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("SimplifyLimit", false, false);
        return d;
    }

    @Override
    public LimitSimplifier applyTo(RuleContext context) {
        Expression expr = context.getExpression();
        // Only limit expressions are handled; everything else is left to other rules.
        if(expr.getType() != ExpressionType.LIMITEXPRESSION) {
            return null;
        }
        return LimitSimplifier.tryCreate((LimitExpression) expr, context.getOptions());
    }
}
