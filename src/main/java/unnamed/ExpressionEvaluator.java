/*
 * Rewrites math expressions one step at a time. Each visit method tries a fixed, ordered list of
 * rule factories for one node type and returns the first rule that applies, or a
 * ConstantExpression wrapping the node when none does. evaluate dispatches a node through accept
 * after checking the global deadline. evaluateSteps and simplify repeat that, feeding each step's
 * result into the next until a ConstantExpression, a null step or the step cap ends the loop.
 * Rules receive this evaluator so they can evaluate subexpressions, and the shared Config.state
 * flags are set and cleared by the integral, limit and differentiation visitors.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExpressionEvaluator implements TermVisitor {
    /**
     * This step cap is shared by every evaluator because it is static; evaluateSteps uses it when
     * the caller passes 0, and simplify uses it when the caller passes 0 or -1. With the value 30,
     * a rewrite chain that never reaches a ConstantExpression stops after 30 steps and logs a
     * warning.
     */
    public static int maxSteps = 30;
    /**
     * This flag is static, so one deadline miss marks every evaluator; evaluate sets it before
     * logging, so the timeout is logged once, and this class never sets it back to false.
     */
    public static boolean timedOut;
    /**
     * Starts at 1 and is read only through the mode helpers below; setMode returns this, so a
     * caller can set the mode within a chained call.
     */
    public int mode = 1;

    @Override
    public Object visitVector(VectorExpression vector) {
        // Only the combined-solution step is tried for a vector; if there is none, the vector
        // comes back unchanged and ends the step loop.
        CombinedSolution combined = CombinedSolution.combine(vector, this);
        if (combined != null) {
            return combined;
        }
        return new ConstantExpression(vector);
    }

    /**
     * Tests whether an integral can be finished. It runs up to maxSteps steps and returns the step
     * list only when the end result holds no INTEGRAL node, is not a NaN number and is not
     * undefined. Null means no step applied, a step threw, or the result is still unfinished.
     * visitIntegral relies on this to decide whether to keep a combined step.
     */
    public ArrayList<Solution> collectTerms(Integral integral) {
        Object[] r = evaluateSteps(integral, 0);
        if (r == null || ((Expression) r[0]).containsType(Expression.ExpressionType.INTEGRAL)
                || ((Expression) r[0]).isNumber() && Float.isNaN(((Expression) r[0]).getFloatValue())
                || ((Expression) r[0]).isUndefined()) {
            return null;
        }
        return (ArrayList<Solution>) r[1];
    }


    public boolean isNotModeTwo() {
        return this.mode != 2;
    }


    /**
     * True for mode 2 and for any value other than 1 or 3, so mode 3 passes isNotModeTwo but fails
     * this test.
     */
    public boolean isNotModeOneOrThree() {
        return this.mode != 1 && this.mode != 3;
    }


    public int getMode() {
        return this.mode;
    }


    /**
     * Unlike evaluate, this skips the deadline check and calls accept directly; it returns true
     * when the chosen step reports that it was not applied.
     */
    public boolean isUnresolved(Expression k) {
        boolean applied = ((Solution) k.accept(this)).isApplied();
        return !applied;
    }


    public ExpressionEvaluator setMode(int i) {
        this.mode = i;
        return this;
    }


    /**
     * Once the clock passes Config.deadline, every call returns a ConstantExpression.
     * evaluateSteps and simplify treat that as the end of the chain, so a long rewrite stops at
     * its next step instead of running on to its cap.
     */
    public Solution evaluate(Expression k) {
        if (System.currentTimeMillis() > Config.deadline) {
            if (!timedOut) {
                timedOut = true;
                AppLog.errorWithTag("Time out", "");
            }
            return new ConstantExpression(k);
        } else {
            return (Solution) k.accept(this);
        }
    }

    /**
     * Returns a two-element array holding the final expression and the ArrayList of applied steps,
     * or null when no step applied or when any step's getResult threw. i caps the number of steps,
     * and 0 means maxSteps. With a cap of 3 and rules that always apply, three steps are recorded
     * and a fourth evaluation never happens.
     */
    public Object[] evaluateSteps(Expression k, int i) {
        int j = 0;
        Expression k2 = k;
        List<Solution> list = new ArrayList<Solution>();
        if (i == 0) {
            i = maxSteps;
        }
        // j ends one past the number of completed steps, or at i + 1 when the step limit was hit
        for (; j++ < i; ) {
            Solution step = evaluate(k2);
            // A ConstantExpression means no rule matched the current expression, so it is never
            // recorded as a step.
            if (step == null || step instanceof ConstantExpression) {
                break;
            }
            list.add(step);
            try {
                // The next pass evaluates this step's result, so each step starts where the
                // previous one ended.
                k2 = step.getResult();
            } catch (EvaluationException e) {
                // One failing result discards every step gathered so far.
                return null;
            }
        }
        // With i = 30 and a chain that never ends, j reaches 31, and the warning records the
        // expression left after 30 steps together with the global input.
        if (j == i + 1) {
            AppLog.warn(ExpressionEvaluator.class.getSimpleName(), "" + j + ", expression: " + k2.toString() + "; input: " + Config.input);
        }
        // An expression that no rule touches gives null rather than an empty array; getSteps turns
        // this into an empty list.
        if (list.size() == 0) {
            return null;
        }
        k.containsType(Expression.ExpressionType.INTEGRAL);
        // The list is the mutable ArrayList built here, and visitIntegral appends to it after
        // calling this method.
        return new Object[] { k2, list };
    }


    /**
     * Runs the same loop as evaluateSteps but returns only the final expression and keeps no step
     * list. A getResult failure returns the expression reached so far instead of null. Both 0 and
     * -1 select maxSteps, and an input that no rule touches comes back as the same object.
     */
    public Expression simplify(Expression k, int i) {
        int j = 0;
        Expression v = k;
        if (i == 0 || i == -1) {
            i = maxSteps;
        }
        for (; j++ < i; ) {
            Solution step = evaluate(v);
            if (step == null || step instanceof ConstantExpression) {
                break;
            }
            try {
                v = step.getResult();
            } catch (EvaluationException e) {
                return v;
            }
        }
        // ++i makes the comparison against cap + 1, the value j reaches only when every allowed
        // step ran; the warning tag appends "2 " to tell it apart from the warning in
        // evaluateSteps.
        if (j == ++i) {
            AppLog.warn(ExpressionEvaluator.class.getSimpleName() + "2 ", "" + j + ", expression: " + v.toString() + "; input: " + Config.input);
        }
        return v;
    }

    /**
     * Never returns null: when no step applies, the caller gets Collections.emptyList(), which
     * cannot be added to, while a non-empty result is the mutable list from evaluateSteps.
     */
    public List<Solution> getSteps(Expression k) {
        Object[] r = evaluateSteps(k, 0);
        if (r == null) {
            return Collections.emptyList();
        } else {
            return (ArrayList<Solution>) r[1];
        }
    }

    @Override
    public Solution visitAbsoluteValue(AbsoluteValue absoluteValue) {
        // ZeroLimitRule is tried before any other rule here, as in the product, division, root,
        // sum and logarithm visitors; visitPower tries ExpandProduct before it.
        Solution zeroLimit = ZeroLimitRule.create(absoluteValue, this);
        if (zeroLimit != null) {
            return zeroLimit;
        }
        // combineOperands gets false here, as in visitPlusMinus and visitLogarithm; every other
        // combineOperands call in this class passes true.
        CombinedSolution combined = CombinedSolution.combineOperands(absoluteValue, this, false);
        if (combined != null) {
            return combined;
        }
        AbsoluteValueRule absoluteValueRule = AbsoluteValueRule.create(absoluteValue);
        if (absoluteValueRule != null) {
            return absoluteValueRule;
        }
        AbsoluteValueSplitRule split = AbsoluteValueSplitRule.tryCreate(absoluteValue);
        if (split != null) {
            return split;
        }
        AbsoluteValueCaseRule cases = AbsoluteValueCaseRule.tryCreate(absoluteValue);
        if (cases != null) {
            return cases;
        }
        return new ConstantExpression(absoluteValue);
    }

    @Override
    public Solution visitConjunction(ConjunctionExpr conjunction) {
        CombinedSolution combined = CombinedSolution.combineOperands(conjunction, this, true);
        if (combined != null) {
            return combined;
        }
        // This rule receives the first VARIABLE node found in the conjunction, cast to Variable,
        // before the generic operand rule and the conjunction rule run.
        ConjunctionVariableRule variableRule = ConjunctionVariableRule.tryCreate(conjunction, (Variable) conjunction.findFirstOfType(Expression.ExpressionType.VARIABLE));
        if (variableRule != null) {
            return variableRule;
        }
        LogicalOperandRule operandRule = LogicalOperandRule.tryCreate(conjunction);
        if (operandRule != null) {
            return operandRule;
        }
        ConjunctionRule conjunctionRule = ConjunctionRule.tryCreate(conjunction);
        if (conjunctionRule != null) {
            return conjunctionRule;
        }
        return new ConstantExpression(conjunction);
    }

    @Override
    public Solution visitFloatNumber(FloatNumber number) {
        // A decimal becomes a fraction step when DecimalToFraction finds one; otherwise the number
        // is final.
        DecimalToFraction fraction = DecimalToFraction.fromNumeric(number);
        if (fraction != null) {
            return fraction;
        }
        return new ConstantExpression(number);
    }

    @Override
    public Solution visitAngle(AngleNode angle) {
        // Angles, exponentials, limit nodes, infinity, constants, pi, universal statements and
        // variables have no rules: their visitors always return a ConstantExpression, so a step
        // chain whose current expression is one of these ends at once.
        return new ConstantExpression(angle);
    }

    @Override
    public Solution visitOr(OrNode orNode) {
        // This follows the same start as visitConjunction, but without the variable rule and the
        // conjunction rule.
        CombinedSolution combined = CombinedSolution.combineOperands(orNode, this, true);
        if (combined != null) {
            return combined;
        }
        LogicalOperandRule operandRule = LogicalOperandRule.tryCreate(orNode);
        if (operandRule != null) {
            return operandRule;
        }
        return new ConstantExpression(orNode);
    }

    @Override
    public Solution visitExponential(ExponentialNode exponential) {
        return new ConstantExpression(exponential);
    }

    @Override
    public Solution visitEquation(Equation equation) {
        // An equation changes only through its operands; no equation-level rule is tried here.
        CombinedSolution combined = CombinedSolution.combineOperands(equation, this, true);
        if (combined != null) {
            return combined;
        }
        return new ConstantExpression(equation);
    }

    @Override
    public Solution visitLimitNode(LimitNode limitNode) {
        return new ConstantExpression(limitNode);
    }

    @Override
    public Solution visitInfinity(InfinityNode infinityNode) {
        return new ConstantExpression(infinityNode);
    }

    @Override
    public Solution visitConstant(Constant constant) {
        return new ConstantExpression(constant);
    }

    @Override
    public Solution visitIntegral(Integral integral) {
        Solution cl;

        // These three flags are set on the shared Config.state on every integral visit before any
        // rule is tried, so they stay set even when the integral comes back unchanged; visitLimit
        // clears the integrating flag again.
        Config.state.setIntegrating(true);
        Config.state.setIntegralTracked(true);
        Config.state.setIntegralSimplified(true);

        // A standard form wins over every later rule, including the invalid-definite check just
        // below.
        StandardIntegralRule standard = StandardIntegralRule.tryCreate(integral);
        if (standard != null) {
            return standard;
        }
        if (integral.isInvalid() && integral.isDefinite()) {
            // The bracket meets a point where the integrand has no value: it gives no value.
            return new ConstantExpression(integral);
        }
        // powers and roots of the variable multiplied together are one power for the power rule (not
        // inside a substitution, whose way back from u = x^2 to x assumes x >= 0)
        Expression power = integral.isInvalid() || integral.getVariable() == null || IntegralSubstitutionSolver.depth > 0 ? null : ExpressionMath.asPowerOfVariable(integral.getIntegrand(), integral.getVariable(), true);
        // The step is built from the original integral and that single power; for example, x·√x,
        // which is x^1·x^(1/2), becomes x^(3/2).
        if (power != null) {
            return IntegralExpression.fromExpression(integral, power);
        }

        final Solution IS;
        // When a split applies, it serves as the fallback. The integrand alone is simplified
        // first, and if an IntegrationRule matches the integral of the simplified integrand, the
        // simplification steps plus a final IntegralExpression step are returned as one compound
        // step labeled Simplify instead of the split.
        if ((IS = IntegralSplitRule.tryCreate(integral, this)) != null) {
            try {
                List<Solution> list = null;
                Object[] r = evaluateSteps(integral.getIntegrand(), 0);
                Expression cl2 = null;
                if (r != null) {
                    cl2 = (Expression) r[0];
                    list = (List<Solution>) r[1];
                    // Appends to the list from evaluateSteps, so the compound step ends with the
                    // integral rebuilt on the simplified integrand.
                    list.add(IntegralExpression.fromExpression(integral, cl2));
                }
                // A simplification that brings in a power of sin x or cos x (1 + cos 2x = 2cos²x)
                // would be lowered by the half-angle rule back again: the split is kept.
                java.util.function.Predicate<Expression> trigPower = x -> x.getType() == Expression.ExpressionType.RAISEDEXPRESSION && (((PowerExpression) x).getBase().getType() == Expression.ExpressionType.SINUS || ((PowerExpression) x).getBase().getType() == Expression.ExpressionType.COSINUS) && ((PowerExpression) x).getBase().getChild(0).getType() == Expression.ExpressionType.VARIABLE;
                // The simplification path is also skipped when evaluateSteps found no step for the
                // integrand, which leaves cl2 null.
                if (cl2 != null && !(cl2.contains(trigPower) && !integral.getIntegrand().contains(trigPower))) {
                    Solution ir = IntegrationRule.matchIntegral(new Integral(integral.getVariable(), cl2), this);
                    // Only an actual IntegrationRule counts; any other Solution kind, including
                    // null, leaves the split in place.
                    if (ir instanceof IntegrationRule) {
                        return ExprUtil.newLabeledCompound(integral, list.toArray(new Solution[0]), "Simplify");
                    }
                }
            } catch (Exception e) {
                // Any exception on this path is printed, and the split is returned.
                e.printStackTrace();
            }
            return IS;
        }
        // Without a split, the rules run in order and the first non-null one is returned; the
        // combined step further down is tried only after all six of these rule families fail.
        Solution IR = IntegrationRule.matchIntegral(integral, this);
        if (IR != null) {
            return IR;
        }
        PartialFractionIntegral PFI = PartialFractionIntegral.tryCreate(integral);
        if (PFI != null) {
            return PFI;
        }
        PythagoreanIntegralRule PIR = PythagoreanIntegralRule.tryCreate(integral);
        if (PIR != null) {
            return PIR;
        }
        Solution TR = TrigRewriter.rewrite(integral, this);
        if (TR != null) {
            return TR;
        }
        Solution CR = ChebyshevIntegralRule.create(integral, this);
        if (CR != null) {
            return CR;
        }
        Solution TS = TrigSubstitutionIntegral.substitute(integral, this);
        if (TS != null) {
            return TS;
        }
        // The combined step is not returned at once: the checks below look inside it for specific
        // rule classes and may prefer another method.
        cl = CombinedSolution.combine(integral, this);
        if (cl != null) {
            try {
                // A combined step containing a trig substitution gives way to a plain
                // substitution, but only when one exists and the root solver finds nothing for the
                // combined result.
                if (ExprUtil.containsInstance(cl, TrigSubstitution.class)) {
                    SubstitutionIntegral F = SubstitutionIntegral.substitute(integral, this);
                    if (F != null && IntegralSubstitutionSolver.solveRoot((Integral) cl.getResult(), this, false, null, null, null) == null) {
                        return F;
                    }
                }
                Solution IS2;
                // The block is entered when cl uses none of the power-rewrite, division-rewrite,
                // trig-substitution, power-simplify or fractional-exponent classes, or when
                // ChainSolver handles its result, or when the root solver finds nothing for the
                // original integral. Only when all three conditions fail is the root solver's
                // result IS2 returned.
                if (!ExprUtil.containsInstance(cl, PowerRewriteRule.class) && !ExprUtil.containsInstance(cl, DivisionRewriteRule.class) && !ExprUtil.containsInstance(cl, TrigSubstitution.class) && !ExprUtil.containsInstance(cl, PowerSimplifyRule.class) && !ExprUtil.containsInstance(cl, FractionalExponentRule.class) || ChainSolver.tryCreate((Integral) cl.getResult(), this) != null || (IS2 = IntegralSubstitutionSolver.solveRoot(integral, this, false, null, null, null)) == null) {
                    // Without product rewrites or expansions inside it, the combined step is the
                    // answer.
                    if (!ExprUtil.containsInstance(cl, ProductRewriteRule.class) && !ExprUtil.containsInstance(cl, ProductExpansionRule.class)) {
                        return cl;
                    }
                    // When product rewrites or expansions are present, an expansion or an
                    // absolute-value integral of the original integral is preferred. If both are
                    // null, cl is kept only when collectTerms can carry its result to a finished
                    // answer; otherwise the search continues below.
                    Solution PR = IntegralExpansionRule.tryCreate(integral, this);
                    if (PR == null && (PR = AbsoluteValueIntegral.integrateAbs(integral, this)) == null) {
                        List<Solution> list = this.collectTerms((Integral) cl.getResult());
                        if (list != null) {
                            return cl;
                        }
                    }
                    if (PR != null) {
                        return PR;
                    }
                } else {
                    return IS2;
                }
            } catch (EvaluationException e) {
                // A failing getResult on the combined step drops it, and the search continues with
                // the rules below.
                e.printStackTrace();
            }
        }
        // The remaining methods are tried on the original integral in order; AbsoluteValueIntegral
        // and IntegralExpansionRule may run here a second time after the combined-step branch has
        // already tried them.
        AbsoluteValueIntegral AIS;
        if ((AIS = AbsoluteValueIntegral.integrateAbs(integral, this)) != null) {
            return AIS;
        }
        Solution IOSZ;
        if ((IOSZ = IntegralReductionRule.tryCreate(integral, this)) != null) {
            return IOSZ;
        }
        Solution ISS = IntegralSubstitutionSolver.solveRoot(integral, this, false, null, null, null);
        if (ISS != null) {
            return ISS;
        }
        Solution SR = IntegralExpansionRule.tryCreate(integral, this);
        if (SR != null) {
            return SR;
        }
        Solution CSR = ChainSolver.tryCreate(integral, this);
        if (CSR != null) {
            return CSR;
        }
        IntegrationByParts IBP = IntegrationByParts.tryCreate(integral, this);
        if (IBP != null) {
            return IBP;
        }
        SubstitutionIntegral S = SubstitutionIntegral.substitute(integral, this);
        if (S != null) {
            return S;
        }
        Solution PEI = IntegralPatternRule.tryCreate(integral, this);
        if (PEI != null) {
            return PEI;
        }
        // No method applies, so the integral is returned unchanged, which ends the step chain.
        return new ConstantExpression(integral);
    }

    @Override
    public Solution visitLimit(LimitExpression limit) {
        // Each limit visit clears the differentiating, integrating and limit-tracked flags on
        // Config.state before any rule is tried.
        Config.state.setDifferentiating(false);
        Config.state.setIntegrating(false);
        Config.state.setLimitTracked(false);
        // Rules run in a fixed order and the first non-null one is returned, so an earlier rule
        // wins whenever two match; L'Hôpital's rule is tried last, after asymptotic quotients.
        LimitPolynomialRule polynomial = LimitPolynomialRule.tryCreate(limit, this);
        if (polynomial != null) {
            return polynomial;
        }
        LimitExponentialRule exponential = LimitExponentialRule.tryCreate(limit, this);
        if (exponential != null) {
            return exponential;
        }
        LimitPowerOneRule powerOne = LimitPowerOneRule.tryCreate(limit, this);
        if (powerOne != null) {
            return powerOne;
        }
        LimitRule limitRule = LimitRule.tryCreate(limit, this);
        if (limitRule != null) {
            return limitRule;
        }
        AbsoluteValueSolver absoluteValueSolver = AbsoluteValueSolver.simplifyAbs(limit, this);
        if (absoluteValueSolver != null) {
            return absoluteValueSolver;
        }
        LimitPoleRule pole = LimitPoleRule.tryCreate(limit, this);
        if (pole != null) {
            return pole;
        }
        Solution LT = LimitTerm.buildLimitTerm(limit, this);
        if (LT != null) {
            return LT;
        }
        Solution LR = LimitEvaluationRule.tryCreate(limit, this);
        if (LR != null) {
            return LR;
        }
        LimitCancelRule cancel = LimitCancelRule.tryCreate(limit, this);
        if (cancel != null) {
            return cancel;
        }
        LimitSplitRule splitRule = LimitSplitRule.tryCreate(limit, this);
        if (splitRule != null) {
            return splitRule;
        }
        Simplifier simplifier = Simplifier.tryCreate(limit, this);
        if (simplifier != null) {
            return simplifier;
        }
        LimitSubstitutionRule substitutionRule = LimitSubstitutionRule.tryCreate(limit, this);
        if (substitutionRule != null) {
            return substitutionRule;
        }
        LimitConjugateRule conjugate = LimitConjugateRule.tryCreate(limit, this);
        if (conjugate != null) {
            return conjugate;
        }
        LimitRootPowerRule rootPower = LimitRootPowerRule.tryCreate(limit, this);
        if (rootPower != null) {
            return rootPower;
        }
        LimitFractionSumRule fractions = LimitFractionSumRule.tryCreate(limit, this);
        if (fractions != null) {
            return fractions;
        }
        LimitSimplifier limitSimplifier = LimitSimplifier.tryCreate(limit, this);
        if (limitSimplifier != null) {
            return limitSimplifier;
        }
        LimitFactorRule factorRule = LimitFactorRule.tryCreate(limit, this);
        if (factorRule != null) {
            return factorRule;
        }
        Solution LS = LimitDirectRule.tryCreate(limit, this);
        if (LS != null) {
            return LS;
        }
        Solution LROp = LimitRuleOp.simplifyLimit(limit, this);
        if (LROp != null) {
            return LROp;
        }
        LimitQuotientRule quotientRule = LimitQuotientRule.tryCreate(limit, this);
        if (quotientRule != null) {
            return quotientRule;
        }
        CombinedSolution combined = CombinedSolution.combine(limit, this);
        // The combined step is passed over when it contains a trig substitution or a division
        // rewrite and L'Hôpital's rule applies to the limit; in that case the asymptotic rule and
        // L'Hôpital's rule run next. LHopitalRule.tryCreate can therefore run up to three times in
        // one visit.
        if (combined != null && (!ExprUtil.containsInstance(combined, TrigSubstitution.class) || LHopitalRule.tryCreate(limit, this) == null) && (!ExprUtil.containsInstance(combined, DivisionRewriteRule.class) || LHopitalRule.tryCreate(limit, this) == null)) {
            return combined;
        }
        AsymptoticQuotientLimit asymptotic = AsymptoticQuotientLimit.fromLimit(limit, this);
        if (asymptotic != null) {
            return asymptotic;
        }
        LHopitalRule lHopital = LHopitalRule.tryCreate(limit, this);
        if (lHopital != null) {
            return lHopital;
        }
        return new ConstantExpression(limit);
    }

    @Override
    public Solution visitParenthesis(ParenthesisNode parenthesis) {
        // A parenthesis changes only through its contents.
        CombinedSolution combined = CombinedSolution.combineOperands(parenthesis, this, true);
        if (combined != null) {
            return combined;
        }
        return new ConstantExpression(parenthesis);
    }

    @Override
    public Solution visitPi(Pi pi) {
        return new ConstantExpression(pi);
    }

    @Override
    public Solution visitPlusMinus(PlusMinusTerm plusMinus) {
        // A plus-minus term changes only through its operands, using the false flag it shares with
        // visitAbsoluteValue and visitLogarithm.
        CombinedSolution combined = CombinedSolution.combineOperands(plusMinus, this, false);
        if (combined != null) {
            return combined;
        }
        return new ConstantExpression(plusMinus);
    }

    @Override
    public Object visitLogarithm(Logarithm logarithm) {
        // Operand combining comes last here, so the logarithm rules see the argument before any of
        // its steps are applied.
        Solution zeroLimit = ZeroLimitRule.create(logarithm, this);
        if (zeroLimit != null) {
            return zeroLimit;
        }
        LogarithmConstantRule constantRule = LogarithmConstantRule.tryCreate(logarithm);
        if (constantRule != null) {
            return constantRule;
        }
        LogRaisedToProductRule raisedToProduct = LogRaisedToProductRule.tryCreate(logarithm, this);
        if (raisedToProduct != null) {
            return raisedToProduct;
        }
        Solution ti = LogarithmRule.buildLogarithmTerm(logarithm);
        if (ti != null) {
            return ti;
        }
        LogDistributionRule distribution = LogDistributionRule.create(logarithm, this);
        if (distribution != null) {
            return distribution;
        }
        CombinedSolution combined = CombinedSolution.combineOperands(logarithm, this, false);
        if (combined != null) {
            return combined;
        }
        return new ConstantExpression(logarithm);
    }

    @Override
    public Solution visitProduct(Product product) {
        // Twelve product rules, ZeroLimitRule included, run before CombinedSolution.combine, and
        // ProductSimplifier is the only one tried after it. The ProductExpansionRule and
        // ProductRewriteRule steps made here are the ones visitIntegral looks for inside a
        // combined step.
        Solution zeroLimit = ZeroLimitRule.create(product, this);
        if (zeroLimit != null) {
            return zeroLimit;
        }
        ProductCombineRule combineRule = ProductCombineRule.tryCreate(this, product);
        if (combineRule != null) {
            return combineRule;
        }
        ProductConstantRule constantRule = ProductConstantRule.tryCreate(product);
        if (constantRule != null) {
            return constantRule;
        }
        ProductOrderRule orderRule = ProductOrderRule.tryCreate(product);
        if (orderRule != null) {
            return orderRule;
        }
        ProductMergeRule mergeRule = ProductMergeRule.tryCreate(product);
        if (mergeRule != null) {
            return mergeRule;
        }
        ProductSignRule signRule = ProductSignRule.tryCreate(product);
        if (signRule != null) {
            return signRule;
        }
        ProductTermRule termRule = ProductTermRule.tryCreate(product, this);
        if (termRule != null) {
            return termRule;
        }
        Solution ZS = ProductPowerRule.tryCreate(product);
        if (ZS != null) {
            return ZS;
        }
        Solution FS = FractionStepBase.tryCreate(product, this);
        if (FS != null) {
            return FS;
        }
        ProductExpansionRule expansionRule = ProductExpansionRule.tryCreate(product, this);
        if (expansionRule != null) {
            return expansionRule;
        }
        ProductRewriteRule rewriteRule = ProductRewriteRule.tryCreate(product, this);
        if (rewriteRule != null) {
            return rewriteRule;
        }
        ProductFractionRule fractionRule = ProductFractionRule.tryCreate(product);
        if (fractionRule != null) {
            return fractionRule;
        }
        CombinedSolution combined = CombinedSolution.combine(product, this);
        if (combined != null) {
            return combined;
        }
        ProductSimplifier productSimplifier = ProductSimplifier.tryCreate(product);
        if (productSimplifier != null) {
            return productSimplifier;
        }
        return new ConstantExpression(product);
    }

    @Override
    public Solution visitDivision(Division division) {
        // Division-level rules come both before and after operand combining; the
        // DivisionRewriteRule steps made here are among those that visitIntegral and visitLimit
        // search for inside a combined step.
        Solution zeroLimit = ZeroLimitRule.create(division, this);
        if (zeroLimit != null) {
            return zeroLimit;
        }
        DivideOp divideOp = DivideOp.tryCreate(division);
        if (divideOp != null) {
            return divideOp;
        }
        // TrigSubstitution is tried on divisions here and on functions in visitFunction, and both
        // visitIntegral and visitLimit check combined steps for it.
        TrigSubstitution trigSubstitution = TrigSubstitution.tryCreate(division);
        if (trigSubstitution != null) {
            return trigSubstitution;
        }
        DivisionSimplifier divisionSimplifier = DivisionSimplifier.fromQuotient(division);
        if (divisionSimplifier != null) {
            return divisionSimplifier;
        }
        DivisionConstantRule constantRule = DivisionConstantRule.tryCreate(division);
        if (constantRule != null) {
            return constantRule;
        }
        QuotientRuleOp quotientRule = QuotientRuleOp.tryCreate(division);
        if (quotientRule != null) {
            return quotientRule;
        }
        CombinedSolution combined = CombinedSolution.combineOperands(division, this, true);
        if (combined != null) {
            return combined;
        }
        FractionReduceStep reduceStep = FractionReduceStep.tryCreate(division, this);
        if (reduceStep != null) {
            return reduceStep;
        }
        DivisionRewriteRule rewriteRule = DivisionRewriteRule.tryCreate(division, this);
        if (rewriteRule != null) {
            return rewriteRule;
        }
        DivisionCancelRule cancelRule = DivisionCancelRule.tryCreate(division);
        if (cancelRule != null) {
            return cancelRule;
        }
        FractionReduceStep polynomialCancel = PolynomialCancelRule.tryCreate(division);
        if (polynomialCancel != null) {
            return polynomialCancel;
        }
        Solution FH = DivisionSplitRule.tryCreate(division, this);
        if (FH != null) {
            return FH;
        }
        DivisionNormalizeRule normalizeRule = DivisionNormalizeRule.tryCreate(division);
        if (normalizeRule != null) {
            return normalizeRule;
        }
        return new ConstantExpression(division);
    }

    @Override
    public Solution visitPower(PowerExpression power) {
        // ExpandProduct comes before ZeroLimitRule here, the only visitor in which ZeroLimitRule
        // is not first. The PowerSimplifyRule, FractionalExponentRule and PowerRewriteRule steps
        // made here are among the classes visitIntegral checks for.
        ExpandProduct expandProduct = ExpandProduct.tryCreate(power);
        if (expandProduct != null) {
            return expandProduct;
        }
        Solution zeroLimit = ZeroLimitRule.create(power, this);
        if (zeroLimit != null) {
            return zeroLimit;
        }
        PowerSimplifyRule simplifyRule = PowerSimplifyRule.tryCreate(power, this);
        if (simplifyRule != null) {
            return simplifyRule;
        }
        PowerConstantRule constantRule = PowerConstantRule.tryCreate(power);
        if (constantRule != null) {
            return constantRule;
        }
        PowerBaseRule baseRule = PowerBaseRule.tryCreate(power, this);
        if (baseRule != null) {
            return baseRule;
        }
        Solution er = ExponentLogRule.tryRewrite(power, this);
        if (er != null) {
            return er;
        }
        PowerExpandRule expandRule = PowerExpandRule.tryCreate(power, this);
        if (expandRule != null) {
            return expandRule;
        }
        CombinedSolution combined = CombinedSolution.combineOperands(power, this, true);
        if (combined != null) {
            return combined;
        }
        FractionalExponentRule fractionalExponent = FractionalExponentRule.tryCreate(power);
        if (fractionalExponent != null) {
            return fractionalExponent;
        }
        PowerRewriteRule rewriteRule = PowerRewriteRule.tryCreate(power, this);
        if (rewriteRule != null) {
            return rewriteRule;
        }
        PowerProductRule productRule = PowerProductRule.tryCreate(power, this);
        if (productRule != null) {
            return productRule;
        }
        NegativeBaseStep negativeBase = NegativeBaseStep.tryCreate(power);
        if (negativeBase != null) {
            return negativeBase;
        }
        PowerOfPowerRule powerOfPower = PowerOfPowerRule.tryCreate(power);
        if (powerOfPower != null) {
            return powerOfPower;
        }
        MoveExponentRule moveExponent = MoveExponentRule.tryCreate(power);
        if (moveExponent != null) {
            return moveExponent;
        }
        return new ConstantExpression(power);
    }

    @Override
    public Solution visitRange(RangeExpression range) {
        // RangeRule runs only after operand combining finds nothing.
        CombinedSolution combined = CombinedSolution.combineOperands(range, this, true);
        if (combined != null) {
            return combined;
        }
        RangeRule rangeRule = RangeRule.tryCreate(range);
        if (rangeRule != null) {
            return rangeRule;
        }
        return new ConstantExpression(range);
    }

    @Override
    public Solution visitRoot(RootExpression root) {
        Solution zeroLimit = ZeroLimitRule.create(root, this);
        if (zeroLimit != null) {
            return zeroLimit;
        }
        // Perfect roots are extracted before the operands are combined, and the root rewrites
        // follow afterwards.
        Solution perfectRoots = RootSimplification.extractPerfectRoots(root, this);
        if (perfectRoots != null) {
            return perfectRoots;
        }
        CombinedSolution combined = CombinedSolution.combineOperands(root, this, true);
        if (combined != null) {
            return combined;
        }
        RootQuotientStep quotientStep = RootQuotientStep.tryCreate(root);
        if (quotientStep != null) {
            return quotientStep;
        }
        Solution RP = RootPowerRule.tryCreate(root);
        if (RP != null) {
            return RP;
        }
        RootNormalizeRule normalizeRule = RootNormalizeRule.tryCreate(root);
        if (normalizeRule != null) {
            return normalizeRule;
        }
        return new ConstantExpression(root);
    }

    @Override
    public Object visitInterval(IntervalNode interval) {
        // An interval changes only through the combined step.
        CombinedSolution combined = CombinedSolution.combine(interval, this);
        if (combined != null) {
            return combined;
        }
        return new ConstantExpression(interval);
    }

    @Override
    public Solution visitSum(SumTerm sum) {
        // No CombinedSolution call is made for sums; ReorderSum and SumOrderRule come last, so
        // reordering happens only when no other sum rule applies.
        Solution zeroLimit = ZeroLimitRule.create(sum, this);
        if (zeroLimit != null) {
            return zeroLimit;
        }
        SumConstantRule constantRule = SumConstantRule.tryCreate(sum);
        if (constantRule != null) {
            return constantRule;
        }
        Solution st = SumCombineRule.tryCreate(sum);
        if (st != null) {
            return st;
        }
        LogFactorRule logFactor = LogFactorRule.tryCreate(sum, this);
        if (logFactor != null) {
            return logFactor;
        }
        SumGroupRule groupRule = SumGroupRule.tryCreate(sum, this);
        if (groupRule != null) {
            return groupRule;
        }
        SumFractionRule fractionRule = SumFractionRule.tryCreate(sum, this);
        if (fractionRule != null) {
            return fractionRule;
        }
        SumSplitRule splitRule = SumSplitRule.tryCreate(sum, this);
        if (splitRule != null) {
            return splitRule;
        }
        FactorOut factorOut = FactorOut.tryCreate(sum, this);
        if (factorOut != null) {
            return factorOut;
        }
        SumRewriteRule rewriteRule = SumRewriteRule.tryCreate(sum, this);
        if (rewriteRule != null) {
            return rewriteRule;
        }
        SumExpandRule expandRule = SumExpandRule.tryCreate(sum, this);
        if (expandRule != null) {
            return expandRule;
        }
        ReorderSum reorderSum = ReorderSum.reorder(sum);
        if (reorderSum != null) {
            return reorderSum;
        }
        SumOrderRule orderRule = SumOrderRule.tryCreate(sum);
        if (orderRule != null) {
            return orderRule;
        }
        return new ConstantExpression(sum);
    }

    @Override
    public Solution visitFunction(Function function) {
        // Arc-trig handling comes first, and the combined step comes last.
        ArcTrigFunction arcTrig = ArcTrigFunction.create(function, this);
        if (arcTrig != null) {
            return arcTrig;
        }
        FunctionConstantRule constantRule = FunctionConstantRule.tryCreate(function);
        if (constantRule != null) {
            return constantRule;
        }
        Solution MF = FunctionRewriteRule.tryCreate(function, this);
        if (MF != null) {
            return MF;
        }
        TrigSubstitution trigSubstitution = TrigSubstitution.tryCreate(function);
        if (trigSubstitution != null) {
            return trigSubstitution;
        }
        FunctionValueRule valueRule = FunctionValueRule.tryCreate(function);
        if (valueRule != null) {
            return valueRule;
        }
        FunctionSimplifyRule simplifyRule = FunctionSimplifyRule.tryCreate(function);
        if (simplifyRule != null) {
            return simplifyRule;
        }
        CombinedSolution combined = CombinedSolution.combine(function, this);
        if (combined != null) {
            return combined;
        }
        return new ConstantExpression(function);
    }

    @Override
    public Solution visitUniversal(UniversalStatement statement) {
        return new ConstantExpression(statement);
    }

    @Override
    public Solution visitVariable(Variable variable) {
        return new ConstantExpression(variable);
    }

    @Override
    public Object visitDifferentiation(Differentiation differentiation) {
        // Config.state's differentiating flag is set only after DifferentiationRule fails, so a
        // match there leaves the flag as an earlier visit left it; visitLimit clears it.
        Solution DR = DifferentiationRule.tryCreate(differentiation, this);
        if (DR != null) {
            return DR;
        }
        Config.state.setDifferentiating(true);
        Solution SDO = SimplifyDifferentiationOp.simplifyContents(differentiation, this);
        if (SDO != null) {
            return SDO;
        }
        Solution DR2 = DerivativeRule.createRule(differentiation);
        if (DR2 != null) {
            return DR2;
        }
        DerivativeRule2 DR3 = DerivativeRule2.fromDifferentiation(differentiation);
        if (DR3 != null) {
            return DR3;
        }
        Solution CR = ChainRule.create(differentiation, this);
        if (CR != null) {
            return CR;
        }
        Solution AS = ArcSecantDerivative.tryCreate(differentiation);
        if (AS != null) {
            return AS;
        }
        return new ConstantExpression(differentiation);
    }
}
