/*
 * Rationalizes a fraction whose denominator holds a root term by multiplying it by a
 * conjugate-like factor and recording each step. tryRationalize picks one part of the denominator
 * and asks simplifyFraction for the factor. It then applies the factor, combines terms and
 * evaluates the new denominator in different evaluator modes, putting the caller's mode back after
 * each evaluation and on failure. The collected steps are wrapped in a RationalizeProductFraction
 * whose operand is the original division; applyTo is the entry point for quotients.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import unnamed.Expression.ExpressionType;

/**
 * Finds conjugates and other transformations to rationalize the denominator of fractions which
 * have products in the denominator involving root terms.
 * <p>
 * For example: 1/(2-sqrt(3))
 */
public class RationalizeProductFraction extends ComposedExpression implements Rule {

    public RationalizeProductFraction() {
    }

    public RationalizeProductFraction(Division operand, Solution[] steps) {
        super(operand, steps);
    }

    public static RationalizeProductFraction tryRationalize(Division divide, ExpressionEvaluator evaluator)
            throws EvaluationException {
        // Saved so that each evaluation path can put the evaluator back in its previous mode.
        int oldMode = evaluator.getMode();
        List<Expression> factors = new ArrayList<>();

        Expression[] children;
        // A product offers each of its factors as a candidate, and a sum is treated as one
        // candidate; any other denominator gives null.
        if (divide.getDenominator().getType() == Expression.ExpressionType.PRODUCT) {
            Product product = (Product) divide.getDenominator();
            children = product.getFactors();
        } else if (divide.getDenominator().getType() == Expression.ExpressionType.SUM) {
            children = new Expression[] {divide.getDenominator()};
        } else {
            return null;
        }

        for (Expression expr : children) {
            expr = expr.copyWithoutParentheses();

            // Nested quotients are skipped. Only the first candidate whose factor is non-null, not
            // near zero, and reported unresolved by the evaluator is used, so at most one factor
            // is collected.
            if (expr.getType() != Expression.ExpressionType.QUOTIENT) {
                Expression factor = simplifyFraction(expr);
                if (factor != null && !ExpressionEquality.nearlyEqual(factor.getFloatValue(), 0) && evaluator.isUnresolved(expr)) {
                    factors.add(factor);
                    break;
                }
            }
        }
        if (!factors.isEmpty()) {

            try {
                ArrayList<Solution> steps = new ArrayList<>();
                // Applies the chosen factor to the division; the cast assumes the result is a
                // Division.
                CandidateSolution candidate = new CandidateSolution(divide, factors);
                steps.add(candidate);
                Division fraction = (Division) candidate.getResult();

                Expression numerator = fraction.getNumerator();
                Expression denominator = fraction.getDenominator();

                Solution[] parts = new Solution[2];
                parts[1] = new CombineTerms(denominator);
                // A numerator in parentheses is expanded through ParenthesesSolution and any other
                // numerator is kept as a constant, while the denominator's terms are combined.
                if (numerator.getType() == Expression.ExpressionType.PARENTHESES) {
                    parts[0] = new ParenthesesSolution((ParenthesisNode) numerator);
                } else {
                    parts[0] = new ConstantExpression(numerator);
                }
                Solution conj = new CombinedSolution(fraction, parts);
                steps.add(conj);
                fraction = (Division) conj.getResult();
                numerator = fraction.getNumerator();
                denominator = fraction.getDenominator();

                //if root in denominator is evaluated, we're done
                if (evaluator.isNotModeOneOrThree()) {
                    // Outside modes 1 and 3, a copy of the denominator is evaluated first. That
                    // result is used only if evaluating the numerator over it involves a
                    // RootSimplification step.
                    Object[] ev = evaluator.evaluateSteps(denominator.copy(), ExpressionEvaluator.maxSteps);
                    evaluator.setMode(oldMode);
                    Expression denom = ev == null ? null : (Expression) ev[0];

                    if (ev != null && ExprUtil.containsInstance(evaluator.evaluate(new Division(numerator, denom)), RootSimplification.class)) {
                        steps.addAll((ArrayList) ev[1]);
                        Solution divide3 = new QuotientTerm(numerator, denom, fraction.isNegated());
                        steps.add(divide3);
                        Solution result = evaluator.evaluate(divide3.getResult());
                        steps.add(result);
                        Expression finalResult = result.getResult();

                        // When no quotient is left, the steps so far are the whole answer.
                        if (finalResult.getType() != Expression.ExpressionType.QUOTIENT) {
                            // no fraction left, we're done
                            return new RationalizeProductFraction(divide, steps.toArray(new Solution[steps.size()]));
                        }

                        fraction = (Division) finalResult;
                        numerator = fraction.getNumerator();
                        denominator = fraction.getDenominator();

                    }
                }
                // evaluate the denominator in mode 1, then restore the previous mode
                evaluator.setMode(1);
                // A final mode-1 evaluation of the denominator. A null result leaves the
                // denominator as it was and adds no steps.
                Object[] ev3 = evaluator.evaluateSteps(denominator, ExpressionEvaluator.maxSteps);
                evaluator.setMode(oldMode);

                if (ev3 != null) {
                    // evaluator returns null when it cant evaluate
                    steps.addAll((ArrayList) ev3[1]);
                    denominator = (Expression) ev3[0];
                }

                // The last step rebuilds the quotient and keeps the fraction's negation.
                Solution divide3 = new QuotientTerm(numerator, denominator, fraction.isNegated());
                steps.add(divide3);

                return new RationalizeProductFraction(divide, steps.toArray(new Solution[steps.size()]));

            } catch (EvaluationException e) {
                // An evaluation failure puts the mode back and falls through to null.
                evaluator.setMode(oldMode);
            }
        }
        return null;
    }

    // Returns the factor that rationalizes a term with a square or cube root, or null if there is none.
    public static Expression simplifyFraction(Expression expr) {
        // Works on a copy, so expr is never changed. The scan stops at the first square root of an
        // integer. A root of an integer with an index other than 2 or 3 ends the scan, and null is
        // returned.
        Expression operand = expr.copy();
        boolean found = false;
        int i = 0;
        // Example: 2 - sqrt(3) is a sum of two parts; child 1 is sqrt(3), a root of an integer
        // with index 2, so found is set.
        while (!found && i != expr.getChildCount()) {
            if (expr.getChild(i).getType() == Expression.ExpressionType.ROOT) {
                if (((RootExpression) expr.getChild(i)).getRadicand().getType()
                        == Expression.ExpressionType.INTEGER) {
                    if (((RootExpression) expr.getChild(i)).getIndex().getFloatValue() == 2) {
                        found = true;
                        // with other than two parts, the root term's negation is flipped
                        if (operand.getChildCount() != 2) {
                            operand.getChild(i).negate();
                        }
                    } else if (((RootExpression) expr.getChild(i)).getIndex().getFloatValue() == 3) {
                        // two parts: a^2 -/+ ab + b^2 with the sign taken from the parts' negation
                        if (operand.getChildCount() == 2) {
                            // For two parts, the cube-root case returns a^2 ∓ ab + b^2. For
                            // example, 1 + cbrt(2) gives 1^2 - 1·cbrt(2) + cbrt(2)^2, because the
                            // product is negated when both parts have the same sign.
                            return new SumTerm(
                                    new PowerExpression(operand.getChild(0).copy().setNegated(false), 2),
                                    new Product(operand.getChild(0).copy().setNegated(false),
                                            operand.getChild(1).copy().setNegated(false)).setNegated(
                                            operand.getChild(0).isNegated() ==
                                                    operand.getChild(1).isNegated()),
                                    new PowerExpression(operand.getChild(1).copy().setNegated(false), 2));
                        }
                    } else {
                        break;
                    }
                }
            }
            i++;
        }
        if (!found) {
            return null;
        }

        //with two parts, flip the sign of one part; otherwise, collect negation
        if (operand.getChildCount() != 2) {
            // With more than two parts, the whole copy is negated when its first part is negated.
            if (operand.getChild(0).isNegated()) {
                operand.negate();
            }
        } else {
            // With two parts: 2 - sqrt(3) has a first part that is not negated, so the second part
            // is flipped, giving the conjugate 2 + sqrt(3).
            if (operand.getChild(0).isNegated()) {
                operand.getChild(0).negate();
            } else {
                operand.getChild(1).negate();
            }
        }
        return operand;
    }

    @Override
    public Description describe() {
        Description desc = new Description();
        // The description is the localized text key followed by the original division.
        desc.addText("RationalizeProductFractionOp", false, true);
        desc.addExpression(this.operand);
        return desc;
    }

    @Override
    public RationalizeProductFraction applyTo(RuleContext context) {
        // Only quotients are tried, and an evaluation failure gives null instead of propagating.
        Expression expr = context.getExpression();
        //only work with fractions
        if (expr.getType() != ExpressionType.QUOTIENT) {
            return null;
        }

        try {
            return tryRationalize((Division) expr, context.getOptions());
        } catch (EvaluationException e) {
            return null;
        }
    }
}
