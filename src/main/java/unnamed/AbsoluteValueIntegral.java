/*
 * Rewrites an integral whose integrand contains absolute values into an equivalent step without
 * them, returning null when it cannot. An indefinite integral has every absolute value replaced by
 * its argument, keeping each one's negation flag. A definite integral with numeric bounds has its
 * first absolute value analysed: the zeros of its argument are found, symbolically or else
 * numerically between the bounds, and their position relative to the bounds decides the result.
 * The integral is then either kept whole with a signed argument or split into a sum of integrals
 * at the zeros. The stored message chooses what describe shows, and getResult hands back a copy of
 * the stored expression.
 */
package unnamed;

import unnamed.Expression.ExpressionType;

/**
 * Rule removing absolute values from an integrand
 */
public class AbsoluteValueIntegral extends BaseRule implements Rule {
    /**
     * The integral or sum this step produces; getResult copies it and applies the negation flag of
     * operands[0].
     */
    public final Expression expression;
    /**
     * An empty string makes describe show the generic split-at-zeros explanation; any other text
     * is shown as it is. Only the one-zero split branch sets it to empty.
     */
    public String message = "";

    /**
     * Creates an instance with the given supporting parameters
     *
     * @param originExpression total integral expression
     * @param exp Expression after removing the absolute value
     * @param msg Explanation shown for this step
     */
    public AbsoluteValueIntegral(Integral originExpression, Expression exp, String msg) {
        super(originExpression);
        expression = exp;
        message = msg;
    }

    /**
     * @return The rewritten integral, or null when the rule does not apply
     */
    public static AbsoluteValueIntegral integrateAbs(Integral exponent, ExpressionEvaluator evaluator) {
        // The rewriting below runs on the result of deepCopy, and each replacement is reassigned
        // to absolutePortion.
        Expression absolutePortion = exponent.getIntegrand().deepCopy();

        // A null return means the rule does not apply; applyTo passes it straight to its caller.
        if (!absolutePortion.containsType(ExpressionType.ABSOLUTEVALUE)) {
            return null;
        }

        AbsoluteValueIntegral.simplify(absolutePortion);

        if (!exponent.isDefinite()) {
            // Each pass replaces only the first absolute value found, and the loop ends once none
            // remains. For example, ||x|| needs two passes: the first leaves |x|, the second
            // leaves x.
            while (true) {
                Expression absoluteValue = absolutePortion.findFirstOfType(ExpressionType.ABSOLUTEVALUE);

                // The variable of integration is the original integral's variable.
                if (absoluteValue == null) {
                    String message = LocalizedStrings.formatString("because_indefinite_integral_drop_abs", false, false);

                    // The returned step is an indefinite integral over the original variable with
                    // no absolute values left.
                    return new AbsoluteValueIntegral(exponent, new Integral(exponent.getVariable(), absolutePortion), message);
                }

                // Replace |f| by f, keeping the sign of the absolute value
                absolutePortion = absolutePortion.replaceFirstOfType(ExpressionType.ABSOLUTEVALUE, absoluteValue.getChild(0).deepCopy().setNegated(absoluteValue.isNegated()));
            }
        }

        // Only definite integrals reach this point, because the indefinite loop above always
        // returns.
        if (exponent.isDefinite()) {
            // Only this first absolute value is analysed. The cast requires findFirstOfType to
            // return an AbsoluteValue.
            AbsoluteValue absoluteMultiplier1 = (AbsoluteValue) absolutePortion.findFirstOfType(ExpressionType.ABSOLUTEVALUE).deepCopy();
            Expression lowerBound = exponent.getLowerLimit();
            Expression upperBound = exponent.getUpperLimit();
            // A null result from solveSimple triggers the numeric search below, and only when both
            // bounds are numeric.
            Expression[] zerosOfAbs = ExprUtil.solveSimple(absoluteMultiplier1.getChild(0));

            // If simple solving cannot be done, try numeric if allowed
            if (zerosOfAbs == null && lowerBound.isNumeric() && upperBound.isNumeric()) {
                // Get lower bound
                float aValue = lowerBound.getFloatValue();

                // Get upper bound
                float bValue = upperBound.getFloatValue();

                zerosOfAbs = ExprUtil.solveTrigInRange(absoluteMultiplier1.getChild(0), aValue, bValue);
            }

            // Without numeric bounds or any zeros, no branch runs and the method returns null.
            if (lowerBound.isNumeric() && upperBound.isNumeric() && zerosOfAbs != null) {
                // Get lower bound
                float aValue = lowerBound.getFloatValue();

                // Get upper bound
                float bValue = upperBound.getFloatValue();

                // The sign is decided at the midpoint (upper + lower) / 2, XORed with the absolute
                // value's negation flag. For x − 3 on [0, 2], the midpoint is 1; if
                // isPositiveValue returns false there and the flag is clear, isPositive is true,
                // the argument is negated and the message reads "|a| = -a if a < 0".
                boolean isPositive = absoluteMultiplier1.isNegated() ^ !ExprUtil.isPositiveValue(absoluteMultiplier1.getChild(0), new Division(new SumTerm(upperBound, lowerBound), new Constant(2)));
                String message =
                        isPositive
                                ? "|a| = -a" + LocalizedStrings.formatString("if", false, false) + "a < 0"
                                : "|a| = a" + LocalizedStrings.formatString("if", false, false) + "a > 0";
                Expression result;

                // Each branch assigns result and leaves the block with break. A result still null
                // afterwards makes the method return null.
                split:
                {
                    // Exactly one zero goes to the else branch and exactly two are handled here.
                    // Any other count, including none, gives null.
                    if (zerosOfAbs.length != 1) {
                        if (zerosOfAbs.length != 2) {
                            result = null;
                        } else {
                            double zero1Value = zerosOfAbs[0].getFloatValue();
                            double zero2Value = zerosOfAbs[1].getFloatValue();

                            // When the second zero is at or above the lower bound, or the test
                            // below fails, control falls through to the unsplit rewrite after
                            // these cases.
                            if (!(zero2Value >= aValue)) {
                                if (!(zero1Value <= bValue) && (!(zero2Value <= bValue) || !(zero1Value >= aValue))) {
                                    // Split points run lower bound, first zero, upper bound,
                                    // second zero. Only the last of the three integrals gets the
                                    // original integral's negation flag.
                                    if (zero2Value < bValue && zero1Value < aValue) {
                                        Expression[] zeros = new Expression[4];

                                        zeros[3] = zerosOfAbs[1];
                                        zeros[2] = upperBound;
                                        zeros[1] = zerosOfAbs[0];
                                        zeros[0] = lowerBound;

                                        result = new SumTerm(
                                                new Integral(
                                                        exponent.getVariable(),
                                                        absolutePortion.deepCopy(),
                                                        zeros[0],
                                                        zeros[1]
                                                ),
                                                new Integral(
                                                        exponent.getVariable(),
                                                        absolutePortion.deepCopy(),
                                                        zeros[1],
                                                        zeros[2]
                                                ),
                                                new Integral(
                                                        exponent.getVariable(),
                                                        absolutePortion.deepCopy(),
                                                        zeros[2],
                                                        zeros[3]
                                                ).setNegated(exponent.isNegated())
                                        );
                                        break split;
                                    }

                                    // Here the points run lower bound, first zero, second zero,
                                    // upper bound, and the negation again lands only on the last
                                    // integral.
                                    if (zero2Value > bValue && zero1Value < aValue) {
                                        Expression[] zeros = new Expression[4];

                                        zeros[3] = upperBound;
                                        zeros[2] = zerosOfAbs[1];
                                        zeros[1] = zerosOfAbs[0];
                                        zeros[0] = lowerBound;

                                        result = new SumTerm(
                                                new Integral(
                                                        exponent.getVariable(),
                                                        absolutePortion.deepCopy(),
                                                        zeros[0],
                                                        zeros[1]
                                                ),
                                                new Integral(
                                                        exponent.getVariable(),
                                                        absolutePortion.deepCopy(),
                                                        zeros[1],
                                                        zeros[2]
                                                ),
                                                new Integral(
                                                        exponent.getVariable(),
                                                        absolutePortion.deepCopy(),
                                                        zeros[2],
                                                        zeros[3]
                                                ).setNegated(exponent.isNegated())
                                        );
                                        break split;
                                    }

                                    // Neither ordering matched, so no rewrite is produced.
                                    result = null;
                                    break split;
                                }
                            }

                            // The sign is taken again at the midpoint, with the sum's operands in
                            // the other order, and it replaces the message chosen earlier.
                            boolean isPositive2 = absoluteMultiplier1.isNegated() ^ !ExprUtil.isPositiveValue(absoluteMultiplier1.getChild(0), new Division(new SumTerm(lowerBound, upperBound), new Constant(2)));

                            message =
                                    isPositive2
                                            ? "|a| = -a" + LocalizedStrings.formatString("if", false, false) + "a < 0"
                                            : "|a| = a" + LocalizedStrings.formatString("if", false, false) + "a > 0";

                            // Negates the argument when isPositive2 holds and keeps the
                            // original integral's sign.
                            result = new Integral(
                                    exponent.getVariable(),
                                    absolutePortion.deepCopy()
                                            .replaceFirstOfType(ExpressionType.ABSOLUTEVALUE, absoluteMultiplier1.getChild(0).setNegated(isPositive2)),
                                    lowerBound,
                                    upperBound
                            ).setNegated(exponent.isNegated());
                        }
                    } else {
                        // With one zero z: if z is at most the upper bound, the whole integral is
                        // rewritten with the sign from the midpoint. If z is above the upper bound
                        // and below the lower bound, the integral is split at z. For lower 3,
                        // upper 0 and z = 1, this gives ∫ from 3 to 1 plus ∫ from 1 to 0.
                        double zeroValue = zerosOfAbs[0].getFloatValue();

                        if (!(zeroValue <= bValue)) {
                            if (!(zeroValue >= aValue)) {
                                if (zeroValue < aValue) {
                                    result = new SumTerm(
                                            new Integral(
                                                    exponent.getVariable(),
                                                    absolutePortion.deepCopy(),
                                                    lowerBound,
                                                    zerosOfAbs[0]
                                            ),
                                            new Integral(
                                                    exponent.getVariable(),
                                                    absolutePortion.deepCopy(),
                                                    zerosOfAbs[0],
                                                    upperBound
                                            ).setNegated(exponent.isNegated())
                                    );
                                    // An empty message makes describe show the generic split
                                    // explanation.
                                    message = "";
                                    break split;
                                }

                                // Here z lies above the upper bound and at or above the lower
                                // bound, so no rewrite is made.
                                result = null;
                                break split;
                            }
                        }

                        // The first absolute value is swapped for its argument, negated when
                        // isPositive is true, over the original bounds.
                        result = new Integral(
                                exponent.getVariable(),
                                absolutePortion.deepCopy()
                                        .replaceFirstOfType(ExpressionType.ABSOLUTEVALUE, absoluteMultiplier1.getChild(0).setNegated(isPositive)),
                                lowerBound,
                                upperBound
                        ).setNegated(exponent.isNegated());
                    }
                }

                if (result != null) {
                    return new AbsoluteValueIntegral(exponent, result, message);
                }
            }
        }

        return null;
    }

    public static RangeExpression simplify(Expression toSimplify) {
        return null;
    }

    @Override
    public AbsoluteValueIntegral applyTo(RuleContext ctxt) {
        Expression re = ctxt.getExpression();

        // Only expressions of type INTEGRAL are handled, and the context's options are passed on
        // as the evaluator.
        if (re.getType() != ExpressionType.INTEGRAL) {
            return null;
        }

        Integral exponent = (Integral) re;

        return AbsoluteValueIntegral.integrateAbs(exponent, ctxt.getOptions());
    }

    @Override
    public Description describe() {
        Description description = new Description();

        // The generic text is built from placeholder variables t, f(t), a, b and c and shows an
        // integral from c to a split at b.
        if (message.equals("")) {
            // Break integral into the negative and positive portion
            description.addText("Break", true, true);
            description.addExpression(new Integral(new Variable("t"), new Variable("|f(t)|")));
            description.addText("at zeros of f", true, true);
            description.addExpression(new Equation(
                    new Integral(
                            new Variable("t"),
                            new Variable("f(t)"),
                            new Variable("c"),
                            new Variable("a")
                    ),
                    new SumTerm(
                            new Integral(
                                    new Variable("t"),
                                    new Variable("f(t)"),
                                    new Variable("b"),
                                    new Variable("a")
                            ),
                            new Integral(
                                    new Variable("t"),
                                    new Variable("f(t)"),
                                    new Variable("c"),
                                    new Variable("b")
                            )
                    ),
                    Equation.EquationType.EQ
            ));
        } else {
            description.addText(message);
        }

        return description;
    }

    @Override
    public Expression getResult() {
        // The negation comes from operands[0], not from the stored expression's own flag.
        return expression.deepCopy().setNegated(operands[0].isNegated());
    }
}
