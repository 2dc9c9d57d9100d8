/*
 * Decides whether a single integration step applies to an integral and, if one does, builds the
 * rewritten expression together with a description of the step. The static matchIntegral checks
 * the integrand's shape and returns null, a CombinedSolution of root-substitution steps, or a new
 * IntegrationRule wrapping the integral. getResult then copies the integrand again from
 * operands[0] and rewrites it, storing ruleKey and hint, which describe reads afterwards. Signs
 * travel as negation flags that are combined by XOR of the integral's flag and the integrand's
 * flag. Both phases use the same helper predicates so that the shapes they accept stay in step.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The integral is handed to BaseRule and later read back as operands[0]. getResult casts that
 * operand to Integral throughout, so every instance must be built from an Integral.
 */
public class IntegrationRule extends BaseRule implements Rule {
    /**
     * Written by getResult and passed by describe through LocalizedStrings.formatString. Branches
     * that only need a formula leave it null. Because getResult assigns it as a side effect, its
     * value reflects the last getResult call on this instance.
     */
    public String ruleKey;
    /**
     * Holds the general identity used by the step, written with placeholder symbols such as t, c,
     * a and m. getResult sets it and describe appends it to the description. It stays null for
     * branches that set only ruleKey.
     */
    public Equation hint;

    /**
     * Creates an instance for an integral that matchIntegral has already accepted. The real work
     * happens later, in getResult.
     */
    public IntegrationRule(Integral inputs) {
        super(inputs);
    }

    /**
     * Checks run in a fixed order. First come the early accepts: separable factors, an integrand
     * with no variable or a negated integrand, and reorderable numeric limits. Then comes a switch
     * on the integrand's type, in which break means accept and return null means reject. The ROOT
     * case and one QUOTIENT case return substitution solutions directly instead of a rule.
     */
    public static Solution matchIntegral(Integral integral, ExpressionEvaluator options) {
        // A definite integral is rejected before any other work when options.isUnresolved returns
        // false for either of its limits.
        if (integral.isDefinite() && (!options.isUnresolved(integral.getLowerLimit()) || !options.isUnresolved(integral.getUpperLimit()))) {
            return null;
        }

        // The integrand is copied so that the checks below never touch the stored integral.
        // Parentheses are stripped so that getType reports the inner node, which matches how
        // getResult copies the integrand.
        Expression integrand = integral.getIntegrand().copy().copyWithoutParentheses();
        // Used only in the quotient case, where a denominator term's variable part is compared
        // with dVar squared.
        Expression dVar = integral.getVariable().copy();
        // When separateFactors yields a split, getResult falls back to pulling the first part out
        // of the integral. No further shape check is needed.
        if (ExprUtil.separateFactors(integrand) != null) {
            return new IntegrationRule(integral);
        }
        // An integrand with no variable becomes c times the variable in getResult. A negated
        // integrand has its sign moved outside the integral. Both rewrites work for any shape.
        if (!integrand.containsType(Expression.ExpressionType.VARIABLE) || integrand.isNegated()) {
            return new IntegrationRule(integral);
        }
        // Numeric limits with lower below upper are reversed by getResult whatever the integrand
        // is, so this check is done before the type switch.
        if (isReorderable(integral)) {
            return new IntegrationRule(integral);
        }
        // Every case that breaks out of the switch ends in a new IntegrationRule. Every case that
        // returns null means no single step applies.
        switch (integrand.getType()) {
            // Variables, sums and integers are accepted as they are. getResult splits a sum into
            // one integral per term and applies the power rule to a bare variable.
            case VARIABLE:
            case SUM:
            case INTEGER:
                break;
            case PRODUCT:
                Product productExpr = (Product) integrand;
                // a single variable factor, a product of constants, or e^(ax) times sin/cos
                if ((productExpr.getChildCount() > 1 && ExprUtil.countVariables(productExpr) == 1) ||
                        (productExpr.getChildCount() > 1 && ExprUtil.countVariables(productExpr) == 0 && (productExpr.containsType(Expression.ExpressionType.E) || productExpr.containsType(Expression.ExpressionType.CONSTANT))) ||
                        isPairedTrigProduct(productExpr)) {
                    break;
                }
                if (productExpr.getChildCount() == 2 && ExprUtil.isVariableOrSquare(productExpr.getChild(0)) && productExpr.getChild(1).getType() == Expression.ExpressionType.ROOT
                        && ExprUtil.isVariableOrSquare(productExpr.getChild(0))) {
                    options.isUnresolved(productExpr);
                }
                // Any other product shape is rejected, including products with two or more
                // variable factors.
                return null;
            case RAISEDEXPRESSION:
                // Accepted powers are: x^n with an exponent free of the variable, e^x, c^x with a
                // variable-free base, and sin or cos of a bare variable raised to an even integer.
                // Because -2 % 2 is 0 in Java, -2 already passes the even test.
                PowerExpression polynomial = (PowerExpression) integrand;
                if ((polynomial.getBase().getType() == Expression.ExpressionType.VARIABLE && !polynomial.getExponent().containsType(Expression.ExpressionType.VARIABLE)
                        && options.isUnresolved(polynomial.getExponent()) && !polynomial.getBase().isNegated()) ||
                        (polynomial.getBase().getType() == Expression.ExpressionType.E && polynomial.getExponent().getType() == Expression.ExpressionType.VARIABLE
                                && options.isUnresolved(polynomial.getExponent())) ||
                        (!polynomial.getBase().containsType(Expression.ExpressionType.VARIABLE) && polynomial.getExponent().getType() == Expression.ExpressionType.VARIABLE
                                && options.isUnresolved(polynomial.getExponent())) ||
                        ((polynomial.getBase().getType() == Expression.ExpressionType.SINUS || polynomial.getBase().getType() == Expression.ExpressionType.COSINUS)
                                && polynomial.getBase().getChild(0).getType() == Expression.ExpressionType.VARIABLE && polynomial.getExponent().getType() == Expression.ExpressionType.INTEGER
                                && (polynomial.getExponent().getIntValue() == -2 || polynomial.getExponent().getIntValue() % 2 == 0))) {
                    break;
                }
                // Accepted here are sec or csc of a bare variable squared, and sec or csc raised
                // to an odd integer power. In Java, 3 % 2 is 1, so sec(x)^3 passes. Since -3 % 2
                // is -1, negative odd powers do not pass.
                if (((polynomial.getBase().getType() == Expression.ExpressionType.SECANT || polynomial.getBase().getType() == Expression.ExpressionType.COSECANT)
                        && polynomial.getBase().getChild(0).getType() == Expression.ExpressionType.VARIABLE && polynomial.getExponent().getType() == Expression.ExpressionType.INTEGER
                        && polynomial.getExponent().getIntValue() == 2) || ((polynomial.getBase().getType() == Expression.ExpressionType.SECANT
                        || polynomial.getBase().getType() == Expression.ExpressionType.COSECANT) && polynomial.getBase().getChild(0).getType() == Expression.ExpressionType.VARIABLE
                        && polynomial.getExponent().getType() == Expression.ExpressionType.INTEGER && polynomial.getExponent().getIntValue() % 2 == 1)) {
                    break;
                }
                return null;
            case QUOTIENT:
                Expression num, denom;
                Division divExpr = (Division) integrand;
                denom = divExpr.getDenominator();
                num = divExpr.getNumerator();

                // Accepts sin or cos of a variable over e raised to a variable term, for example
                // sin(x)/e^(2x). getResult turns this into a product that isPairedTrigProduct then
                // matches.
                if (isSignedFractionTerm(divExpr)) {
                    break;
                }
                // For a variable or integer over a root, the denominator is not handled by an
                // IntegrationRule. It goes to a substitution solution instead.
                if ((num.getType() == Expression.ExpressionType.VARIABLE || num.getType() == Expression.ExpressionType.INTEGER)
                        && denom.getType() == Expression.ExpressionType.ROOT) {
                    RootExpression root = (RootExpression) denom;
                    // Because && binds tighter than ||, the second alternative needs both a
                    // power-typed radicand and a base that, once parentheses are stripped, is a
                    // bare variable.
                    if (root.getRadicand().copyWithoutParentheses().getType() == Expression.ExpressionType.VARIABLE
                            || root.getRadicand().getType() == Expression.ExpressionType.RAISEDEXPRESSION
                            && ((PowerExpression) root.getRadicand()).getBase().copyWithoutParentheses().getType() == Expression.ExpressionType.VARIABLE) {
                        // substitute the root and solve the numerator and the bounds separately
                        ArrayList<Solution> steps = new ArrayList<>();
                        // The first step combines the evaluated numerator with a RootSubstitution
                        // step on the denominator root. Child 1 is then evaluated, and for
                        // definite integrals children 2 and 3 are evaluated too. All the steps are
                        // wrapped in one CombinedSolution.
                        Solution[] parts = {options.evaluate(num), new RootSubstitution.Step(root)};
                        steps.add(new CombinedSolution(divExpr, parts));
                        steps.add(options.evaluate(integral.getChild(1)));
                        if (integral.isDefinite()) {
                            steps.add(options.evaluate(integral.getChild(2)));
                            steps.add(options.evaluate(integral.getChild(3)));
                        }
                        return new CombinedSolution(integral, steps.toArray(new Solution[0]));
                    }
                }
                if (!Config.option.isEnabled() && (ExprUtil.isVariableOrSquare(num) || (num.getType() == Expression.ExpressionType.ROOT && (ExprUtil.isVariableOrSquare(((RootExpression) num).getRadicand()))))
                        && !ExprUtil.isVariableOrSquare(denom) && denom.getType() == Expression.ExpressionType.ROOT) {
                    ExprUtil.isVariableOrSquare(((RootExpression) denom).getRadicand());
                }
                // A variable or integer over x^n, where n is free of the variable, is accepted.
                // getResult moves the power up with a negated exponent. For example, 1/x^3 becomes
                // x^(-3).
                if (((num.getType() == Expression.ExpressionType.VARIABLE || num.getType() == Expression.ExpressionType.INTEGER) && denom.getType() == Expression.ExpressionType.RAISEDEXPRESSION
                        && ((PowerExpression) denom).getBase().getType() == Expression.ExpressionType.VARIABLE && !((PowerExpression) denom).getExponent().containsType(Expression.ExpressionType.VARIABLE))) {
                    break;
                }
                // The detailed shape checks below run only when neither part has a common factor.
                // Otherwise control skips to the break at the end of the case, and getResult
                // factors both parts.
                if (!hasCommonFactor(num) && !hasCommonFactor(denom)) {
                    // A quotient whose numerator and denominator both contain the variable is
                    // rejected, because no single step here applies to it.
                    if (denom.containsType(Expression.ExpressionType.VARIABLE) && num.containsType(Expression.ExpressionType.VARIABLE)) {
                        return null;
                    }
                    // Tests for 1/sqrt(x^2 + c) by comparing the first radicand term's string with
                    // the variable's string followed by "^2". For example, a radicand x^2+4 gives
                    // "x" and "x^2", so the quotient is accepted. The test depends on how toString
                    // renders the square.
                    if (num.getType() == Expression.ExpressionType.INTEGER && num.getIntValue() == 1 && denom.getType() == Expression.ExpressionType.ROOT
                            && ((RootExpression) denom).getIndex().getType() == Expression.ExpressionType.INTEGER && ((RootExpression) denom).getIndex().getIntValue() == 2) {
                        Expression temp2 = ((RootExpression) denom).getRadicand().copy();
                        String temp = temp2.findFirstOfType(Expression.ExpressionType.VARIABLE).toString();
                        if ((temp2.getType() == Expression.ExpressionType.SUM && temp2.getChildCount() == 2 && temp2.getChild(0).toString().equals(temp + "^2")
                                && !temp2.getChild(1).containsType(Expression.ExpressionType.VARIABLE))) {
                            break;
                        }
                    }
                    // The denominator shapes listed here are accepted only when the denominator
                    // holds exactly one variable. They include products, variables, powers or
                    // absolute values of a variable, functions, sin or cos of a variable, sin or
                    // cos squared or cubed over a variable-free numerator, and two-term sums such
                    // as x^2+9 or x^2-1. In these sums one term's variable part matches dVar^2 and
                    // the other term has no variable.
                    if (denom.getType() == Expression.ExpressionType.PRODUCT || denom.getType() == Expression.ExpressionType.VARIABLE ||
                            (denom.getType() == Expression.ExpressionType.RAISEDEXPRESSION && ((PowerExpression) denom).getBase().getType() == Expression.ExpressionType.VARIABLE) ||
                            (denom.getType() == Expression.ExpressionType.ABSOLUTEVALUE && denom.getChild(0).copyWithoutParentheses().getType() == Expression.ExpressionType.VARIABLE)
                            || (denom instanceof Function && !(num.getType() == Expression.ExpressionType.INTEGER || num.getIntValue() == 1))
                            || ((denom.getType() == Expression.ExpressionType.SINUS || denom.getType() == Expression.ExpressionType.COSINUS)
                            && denom.getChild(0).getType() == Expression.ExpressionType.VARIABLE)
                            || (denom.getType() == Expression.ExpressionType.RAISEDEXPRESSION
                            && ((PowerExpression) denom).getExponent().getType() == Expression.ExpressionType.INTEGER
                            && (((PowerExpression) denom).getExponent().getIntValue() == 2 || ((PowerExpression) denom).getExponent().getIntValue() == 3)
                            && (((PowerExpression) denom).getBase().getType() == Expression.ExpressionType.SINUS
                            || ((PowerExpression) denom).getBase().getType() == Expression.ExpressionType.COSINUS) && !num.containsType(Expression.ExpressionType.VARIABLE))
                            || (denom.getType() == Expression.ExpressionType.SUM && denom.getChildCount() == 2
                            && (denom.getChild(0).isNegated() == denom.getChild(1).isNegated() || denom.getChild(0).getType() == Expression.ExpressionType.RAISEDEXPRESSION)
                            && (ExpressionEquality.isSameExpression(ExpressionEquality.extractVariablePart(denom.getChild(0)), new PowerExpression(dVar, new Constant(2)))
                            && !denom.getChild(1).containsType(Expression.ExpressionType.VARIABLE) || ExpressionEquality.isSameExpression(ExpressionEquality.extractVariablePart(denom.getChild(1)), new PowerExpression(dVar, new Constant(2)))
                            && !denom.getChild(0).containsType(Expression.ExpressionType.VARIABLE)))) {
                        if (ExprUtil.countVariables(denom) == 1) {
                            break;
                        }
                    }
                    // This check is reached when the denominator holds no variable, since both
                    // holding one was rejected above. A numerator that is a product, variable,
                    // power, function or absolute value of a variable is accepted when it contains
                    // exactly one variable.
                    if ((num.getType() == Expression.ExpressionType.PRODUCT) || (num.getType() == Expression.ExpressionType.VARIABLE) || (num.getType() == Expression.ExpressionType.RAISEDEXPRESSION)
                            || (num instanceof Function) || (num.getType() == Expression.ExpressionType.ABSOLUTEVALUE && num.getChild(0).copyWithoutParentheses().getType() == Expression.ExpressionType.VARIABLE)) {
                        if (ExprUtil.countVariables(num) == 1) {
                            break;
                        }
                    }
                    return null;
                }
                // Reached when either part has a common factor. getResult later rewrites the
                // quotient through factorParts.
                break;
            case ROOT:
                // The radicand must be x, a power of x, or a constant raised to x, as tested by
                // isLinearPowerTerm. A negated radicand is rejected. On success this case returns
                // a substitution solution and never reaches the limit check after the switch.
                RootExpression radical = (RootExpression) integrand;
                if ((radical.getRadicand().getType() == Expression.ExpressionType.VARIABLE) || (radical.getRadicand().getType() == Expression.ExpressionType.RAISEDEXPRESSION
                        && (((PowerExpression) radical.getRadicand()).getBase().getType() == Expression.ExpressionType.VARIABLE
                        || isLinearPowerTerm((PowerExpression) radical.getRadicand())))) {
                    if (radical.getRadicand().isNegated()) {
                        return null;
                    }
                } else {
                    return null;
                }
                // Builds the same kind of step list as the quotient-over-root path: a
                // RootSubstitution step, child 1, and children 2 and 3 when the integral is
                // definite.
                ArrayList<Solution> steps = new ArrayList<>();
                steps.add(new RootSubstitution.Step(radical));
                steps.add(options.evaluate(integral.getChild(1)));
                if (integral.isDefinite()) {
                    steps.add(options.evaluate(integral.getChild(2)));
                    steps.add(options.evaluate(integral.getChild(3)));
                }
                return new CombinedSolution(integral, steps.toArray(new Solution[0]));
            case ABSOLUTEVALUE:
                // The absolute value of a function is accepted only in a definite integral. The
                // limits must either be symmetric, with the lower limit structurally equal to the
                // negated upper limit, or have one limit equal to the integer 0. These are the
                // three cases getResult rewrites.
                if (integral.isDefinite() && (integrand.getChild(0) instanceof Function)) {
                    if (ExpressionEquality.isStructurallyEqual(integral.getLowerLimit(), integral.getUpperLimit().copy().negate())) {
                        break;
                    }
                    if ((integral.getLowerLimit().getType() == Expression.ExpressionType.INTEGER && integral.getLowerLimit().getIntValue() == 0) ||
                            (integral.getUpperLimit().getType() == Expression.ExpressionType.INTEGER && integral.getUpperLimit().getIntValue() == 0)) {
                        break;
                    }
                }
                return null;
            case SINUS:
            case COSINUS:
            case TANGENT:
            case COTANGENT:
            case SECANT:
            case COSECANT:
                // Trigonometric integrands are accepted only when their argument, once parentheses
                // are stripped, is a bare non-negated variable. sin(2x) and sin(-x) are rejected,
                // because getResult applies only the plain antiderivatives.
                if (!(integrand.getChild(0).copyWithoutParentheses().getType() == Expression.ExpressionType.VARIABLE) || integrand.getChild(0).copyWithoutParentheses().isNegated()) {
                    return null;
                }
                break;
            default:
                return null;
        }
        if (integral.isDefinite() && (!options.isUnresolved(integral.getLowerLimit()) || !options.isUnresolved(integral.getUpperLimit()))) {
            return null;
        }

        // Only a decision is made here. getResult recomputes the integrand from the wrapped
        // integral.
        return new IntegrationRule(integral);
    }

    /**
     * Returns true only for a sum whose FactorUtils common factor exists and whose
     * getVariableFactor value is not 1. Non-sums, sums with no common factor, and factors whose
     * value is 1 all give false.
     */
    public static boolean hasCommonFactor(Expression expression) {
        if (expression.getType() == Expression.ExpressionType.SUM) {
            Expression commonFactor = FactorUtils.commonFactor((SumTerm) expression);
            if (commonFactor != null && ExprUtil.getVariableFactor(commonFactor).getIntValue() != 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the exponent is a bare variable and the base is a constant or an integer, as in
     * 2^x. matchIntegral uses this to accept such a power under a root.
     */
    public static boolean isLinearPowerTerm(PowerExpression term) {
        return (term.getExponent().getType() == Expression.ExpressionType.VARIABLE) &&
                ((term.getBase().isConstant()) || (term.getBase().getType() == Expression.ExpressionType.INTEGER));
    }

    /**
     * Neither child may be negated. The denominator must be an e-power and the numerator sin or
     * cos of a variable term, for example cos(3x)/e^x.
     */
    public static boolean isSignedFractionTerm(Division fraction) {
        return !fraction.getChild(0).isNegated() && !fraction.getChild(1).isNegated() && isExpOfVariable(fraction.getDenominator()) && isSinCosOfVariable(fraction.getNumerator());
    }

    /**
     * Order matters: the e-power must be the first of exactly two factors, so e^x·sin(x) matches
     * but sin(x)·e^x does not. getResult's quotient rewrite produces this exact order.
     */
    public static boolean isPairedTrigProduct(Product product) {
        return (product.getChildCount() == 2) && !product.getChild(0).isNegated() && !product.getChild(1).isNegated() && isExpOfVariable(product.getChild(0)) && isSinCosOfVariable(product.getChild(1));
    }

    /**
     * True for e raised to an exponent whose variable part, as extractVariablePart finds it after
     * parentheses are stripped, is a bare variable.
     */
    public static boolean isExpOfVariable(Expression expr) {
        if (expr.getType() == Expression.ExpressionType.RAISEDEXPRESSION) {
            PowerExpression temp = (PowerExpression) expr;
            return ((temp.getBase().copyWithoutParentheses().getType() == Expression.ExpressionType.E) && (ExpressionEquality.extractVariablePart(temp.getExponent().copyWithoutParentheses()).getType() == Expression.ExpressionType.VARIABLE));
        }
        return false;
    }

    /**
     * Applies only to definite integrals whose limits contain neither a variable nor a CONSTANT
     * node, so both limits have float values. For limits 1 and 3, 1 < 3 gives true, and getResult
     * builds the integral with the limits passed in reversed order and the sign flipped.
     */
    public static boolean isReorderable(Integral integral) {
        if (integral.isDefinite() && !(integral.getLowerLimit().containsType(Expression.ExpressionType.VARIABLE) || integral.getLowerLimit().containsType(Expression.ExpressionType.CONSTANT) ||
                integral.getUpperLimit().containsType(Expression.ExpressionType.VARIABLE) || integral.getUpperLimit().containsType(Expression.ExpressionType.CONSTANT))) {
            return integral.getLowerLimit().getFloatValue() < integral.getUpperLimit().getFloatValue();
        }
        return false;
    }

    /**
     * The argument is tested through extractVariablePart, so a scaled argument qualifies whenever
     * its variable part is a bare variable.
     */
    public static boolean isSinCosOfVariable(Expression expr) {
        return (expr.getType() == Expression.ExpressionType.SINUS || expr.getType() == Expression.ExpressionType.COSINUS) &&
                ExpressionEquality.extractVariablePart(expr.getChild(0)).getType() == Expression.ExpressionType.VARIABLE;
    }

    @Override
    public Solution applyTo(RuleContext context) {
        Expression expr = context.getExpression();
        if (expr.getType() == Expression.ExpressionType.INTEGRAL) {
            return matchIntegral((Integral) expr, context.getOptions());
        } else {
            return null;
        }
    }

    @Override
    public Description describe() {
        Description result = new Description();
        if (ruleKey != null && !ruleKey.isEmpty()) {
            result.addText(LocalizedStrings.formatString(ruleKey, false, true));
        }
        if (hint != null) {
            result.addExpression(hint);
        }
        return result;
    }

    @Override
    public Expression getResult() {
        // The integrand is copied the same way matchIntegral copies it, so the types seen here
        // match the checks that accepted the integral.
        Expression expressionCopy = ((Integral) operands[0]).getIntegrand().copy().copyWithoutParentheses();
        Variable copyValue = (Variable) ((Integral) operands[0]).getVariable().copy();
        Expression result = null;

        if (!expressionCopy.containsType(Expression.ExpressionType.VARIABLE)) {
            if (expressionCopy.getType() == Expression.ExpressionType.INTEGER && expressionCopy.getIntValue() == 1) {
                copyValue.copy().setNegated(operands[0].isNegated() ^ expressionCopy.isNegated());
            }
            hint = new Equation(new Integral(new Variable("t"), new CharacterConstant("c")), new CharacterConstant("c*t  (c constant)"), Equation.EquationType.EQ);
            // For ∫5 dx this gives 5·x. Only the integral's own negation is applied, so the sign
            // of the constant stays on expressionCopy inside the product.
            result = new Product(expressionCopy, copyValue).copy().setNegated(operands[0].isNegated());
        } else if (expressionCopy.isNegated()) {
            ruleKey = "int_pull_minus";
            result = new Integral(copyValue, expressionCopy.setNegated(false), ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit()).setNegated(!operands[0].isNegated());
        } else {
            // Returns directly with the limits reversed and the sign flipped, matching the hint
            // that the integral from b to a equals minus the integral from a to b.
            if (isReorderable((Integral) operands[0])) {
                hint = new Equation(new Integral(new Variable("t"), new CharacterConstant("u"), new Variable("b"), new Variable("a")),
                        new Integral(new Variable("t"), new CharacterConstant("u"), new Variable("a"), new Variable("b")).setNegated(true), Equation.EquationType.EQ);
                return new Integral(copyValue, expressionCopy, ((Integral) operands[0]).getUpperLimit(), ((Integral) operands[0]).getLowerLimit()).copy().setNegated(!operands[0].isNegated());
            }
            switch (expressionCopy.getType()) {
                case VARIABLE:
                    // Power rule for a bare variable, with the sums left unsimplified: x becomes
                    // x^(1+1)/(1+1).
                    hint = new Equation(new Integral(new Variable("t"), new CharacterConstant("t")), new Product(new PowerExpression(new Variable("t"), 2), new Variable("/2")), Equation.EquationType.EQ);
                    result = new Division(new PowerExpression(expressionCopy, new SumTerm(new Constant(1), new Constant(1))),
                            new SumTerm(new Constant(1), new Constant(1))).setNegated(operands[0].isNegated() ^ expressionCopy.isNegated());
                    break;
                case SUM:
                    // Each term gets its own integral with the same variable copy and the same
                    // limits. For example, ∫(x+3) becomes ∫x + ∫3, and each term is handled in a
                    // later step.
                    ArrayList<Expression> splitExpressions = new ArrayList<>();
                    for (int i = 0; i < expressionCopy.getChildCount(); i++) {
                        splitExpressions.add(new Integral(copyValue, expressionCopy.getChild(i), ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit()));
                    }
                    hint = new Equation(new Integral(new Variable("t"), new CharacterConstant("f(t)+g(t)")),
                            new SumTerm(new Integral(new Variable("t"), new CharacterConstant("f(t)")), new Integral(new Variable("t"), new CharacterConstant("g(t)"))), Equation.EquationType.EQ);
                    // separate integrals in sum
                    return new SumTerm(splitExpressions.toArray(new Expression[splitExpressions.size()])).setNegated(expressionCopy.isNegated() ^ operands[0].isNegated());
                case RAISEDEXPRESSION: {
                    PowerExpression powerExpr = (PowerExpression) expressionCopy;
                    // When the exponent is -1 the result is ln|x|. Any other variable-free
                    // exponent n gives x^(n+1)/(n+1), for example x^3 becoming x^(3+1)/(3+1).
                    if (powerExpr.getBase().getType() == Expression.ExpressionType.VARIABLE && !powerExpr.getExponent().containsType(Expression.ExpressionType.VARIABLE)) {
                        if (powerExpr.getExponent().copyWithoutParentheses().getType() == Expression.ExpressionType.INTEGER && powerExpr.getExponent().getIntValue() == -1) {
                            hint = new Equation(new Integral(new Variable("t"), new PowerExpression(new Variable("t"), -1)),
                                    new Logarithm(new ExponentialNode(), new AbsoluteValue(new Variable("t"))), Equation.EquationType.EQ);
                            result = new Logarithm(new ExponentialNode(), new AbsoluteValue(powerExpr.getBase().copy()))
                                    .setNegated(expressionCopy.isNegated() ^ operands[0].isNegated());
                        } else {
                            hint = new Equation(new Integral(new Variable("t"), new PowerExpression(new Variable("t"), new Variable("n"))),
                                    new Product(new PowerExpression(new Variable("t"), new Variable("(n+1)")), new Variable("/(n+1)")), Equation.EquationType.EQ);
                            result = new Division(new PowerExpression(powerExpr.getBase(), new SumTerm(powerExpr.getExponent().copy(), new Constant(1))),
                                    new SumTerm(powerExpr.getExponent().copy(), new Constant(1))).setNegated(operands[0].isNegated() ^ expressionCopy.isNegated());
                        }
                        break;
                    }
                    // e^x integrates to itself. The exponent's negation is folded into the sign:
                    // e^(-x) with no other negation gives -e^(-x).
                    if (powerExpr.getBase().getType() == Expression.ExpressionType.E && powerExpr.getExponent().getType() == Expression.ExpressionType.VARIABLE) {
                        hint = new Equation(new Integral(new Variable("t"), new PowerExpression(new Variable("e"), new Variable("t"))),
                                new PowerExpression(new Variable("e"), new Variable("t")), Equation.EquationType.EQ);
                        Expression exponential = expressionCopy.copy();
                        boolean negated = operands[0].isNegated() ^ expressionCopy.isNegated();
                        result = exponential.setNegated(powerExpr.getExponent().isNegated() ^ negated);
                        break;
                    }
                    // c^x becomes c^x / ln c, with the same exponent-sign folding as the e^x case.
                    if (!powerExpr.getBase().containsType(Expression.ExpressionType.VARIABLE) && powerExpr.getExponent().getType() == Expression.ExpressionType.VARIABLE) {
                        hint = new Equation(new Integral(new Variable("t"), new PowerExpression(new Variable("c"), new Variable("t"))),
                                new Division(new PowerExpression(new Variable("c"), new Variable("t")), new Logarithm(new ExponentialNode(), new Variable("t"))), Equation.EquationType.EQ);
                        Expression exponential = new Division(new PowerExpression(powerExpr.getBase(), powerExpr.getExponent()),
                                new Logarithm(new ExponentialNode(), powerExpr.getBase()));
                        boolean negated = operands[0].isNegated() ^ expressionCopy.isNegated();
                        result = exponential.setNegated(powerExpr.getExponent().isNegated() ^ negated);
                        break;
                    }
                    // An even power other than -2 is reduced with the half-angle identity and kept
                    // inside a new integral. A power of -2 is rewritten as a squared csc or sec
                    // integral.
                    if ((powerExpr.getBase().getType() == Expression.ExpressionType.SINUS || powerExpr.getBase().getType() == Expression.ExpressionType.COSINUS)
                            && powerExpr.getBase().getChild(0).getType() == Expression.ExpressionType.VARIABLE && powerExpr.getExponent().getType() == Expression.ExpressionType.INTEGER
                            && (powerExpr.getExponent().getIntValue() == -2 || powerExpr.getExponent().getIntValue() % 2 == 0)) {
                        if (powerExpr.getExponent().getIntValue() != -2 && powerExpr.getExponent().getIntValue() % 2 == 0) {
                            Expression halfAngle;
                            if (powerExpr.getBase().getType() == Expression.ExpressionType.SINUS) {
                                halfAngle = TrigReduction.reduceSineSquare(powerExpr);
                                hint = new Equation(new PowerExpression(new SineFunction(new Variable("t")), 2),
                                        new Product(new Variable("1-cos(2t)"), new Variable("/2")), Equation.EquationType.EQ);
                            } else {
                                hint = new Equation(new PowerExpression(new CosFunction(new Variable("t")), 2),
                                        new Product(new Variable("1+cos(2t)"), new Variable("/2")), Equation.EquationType.EQ);
                                halfAngle = TrigReduction.reduceCosineSquare(powerExpr);
                            }
                            // The reduced square is raised to half the exponent. An exponent of 6
                            // gives the reduced form cubed, and an exponent of 2 uses the reduced
                            // form itself.
                            Expression reduced = powerExpr.getExponent().getIntValue() != 2 ? new PowerExpression(halfAngle, powerExpr.getExponent().getIntValue() / 2) : halfAngle;
                            result = new Integral(copyValue, reduced, ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit())
                                    .setNegated(operands[0].isNegated() ^ expressionCopy.isNegated());
                        } else if (powerExpr.getBase().getType() == Expression.ExpressionType.SINUS) {
                            hint = new Equation(new Integral(new Variable("t"), new PowerExpression(new SineFunction(new Variable("t")), -2)),
                                    new Cosecant(new Variable("t")), Equation.EquationType.EQ);
                            result = new Integral(copyValue, new PowerExpression(new Cosecant(powerExpr.getBase().getChild(0)), 2),
                                    ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit()).setNegated(operands[0].isNegated() ^ expressionCopy.isNegated());
                        } else {
                            hint = new Equation(new Integral(new Variable("t"), new PowerExpression(new CosFunction(new Variable("t")), -2)),
                                    new Secant(new Variable("t")), Equation.EquationType.EQ);
                            result = new Integral(copyValue, new PowerExpression(new Secant(powerExpr.getBase().getChild(0)), 2),
                                    ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit()).setNegated(operands[0].isNegated() ^ expressionCopy.isNegated());
                        }
                        break;
                    }
                    // sec squared gives tan. csc squared gives cot with the sign inverted, through
                    // the negated integral flag.
                    if ((powerExpr.getBase().getType() == Expression.ExpressionType.SECANT || powerExpr.getBase().getType() == Expression.ExpressionType.COSECANT)
                            && powerExpr.getBase().getChild(0).getType() == Expression.ExpressionType.VARIABLE
                            && powerExpr.getExponent().getType() == Expression.ExpressionType.INTEGER && powerExpr.getExponent().getIntValue() == 2) {
                        if (powerExpr.getBase().getType() == Expression.ExpressionType.COSECANT) {
                            hint = new Equation(new Integral(new Variable("t"), new PowerExpression(new Cosecant(new Variable("t")), 2)),
                                    new CotangentFunction(new Variable("t")), Equation.EquationType.EQ);
                            result = new CotangentFunction(powerExpr.getBase().getChild(0)).setNegated(!operands[0].isNegated() ^ expressionCopy.isNegated());
                        } else {
                            hint = new Equation(new Integral(new Variable("t"), new PowerExpression(new Secant(new Variable("t")), 2)),
                                    new TangentFunction(new Variable("t")), Equation.EquationType.EQ);
                            result = new TangentFunction(powerExpr.getBase().getChild(0)).setNegated(operands[0].isNegated() ^ expressionCopy.isNegated());
                        }
                        break;
                    }
                    // For sec^3, power is 3. The reduced integral is of sec itself, the boundary
                    // term is sec^2·sin over 2, and the coefficient is 1/2, so the result is
                    // boundary + (1/2)·∫sec.
                    if ((powerExpr.getBase().getType() == Expression.ExpressionType.SECANT || powerExpr.getBase().getType() == Expression.ExpressionType.COSECANT)
                            && powerExpr.getExponent().getType() == Expression.ExpressionType.INTEGER && powerExpr.getExponent().getIntValue() % 2 == 1) {
                        // reduction formula for odd powers of sec and csc
                        int power = powerExpr.getExponent().getIntValue();
                        Function trig = (Function) powerExpr.getBase();
                        Integral reduced = power == 3
                                ? new Integral(copyValue, trig, ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit())
                                : new Integral(copyValue, new PowerExpression(trig, power - 2), ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit());
                        Expression boundary;
                        if (trig.getType() == Expression.ExpressionType.SECANT) {
                            boundary = new Division(new Product(new PowerExpression(trig, power - 1), new SineFunction(trig.getChild(0))), new Constant(power - 1));
                        } else {
                            // The csc boundary term is negated and uses cos where sec uses sin.
                            boundary = new Division(new Product(new PowerExpression(trig, power - 1), new CosFunction(trig.getChild(0))), new Constant(power - 1)).copy().setNegated(true);
                        }
                        // For a definite integral the boundary term gets its own five-argument
                        // Integral. The summed result then always contains an integral, so the
                        // final wrap at the end of the method is skipped.
                        if (((Integral) operands[0]).isDefinite()) {
                            boundary = new Integral(copyValue, boundary, ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit(), true);
                        }
                        if (trig.getType() == Expression.ExpressionType.SECANT) {
                            hint = new Equation(new Integral(new Variable("t"), new PowerExpression(new Secant(new Variable("t")), new Variable("m"))),
                                    new SumTerm(new Product(new Division(new PowerExpression(new Secant(new Variable("t")), new Variable("m-1")), new Variable("m-1")),
                                            new SineFunction(new Variable("t"))),
                                            new Product(new Division(new Variable("m-2"), new Variable("m-1")),
                                                    new Integral(new Variable("t"), new PowerExpression(new Secant(new Variable("t")), new Variable("m-2"))))),
                                    Equation.EquationType.EQ);
                        } else {
                            hint = new Equation(new Integral(new Variable("t"), new PowerExpression(new Cosecant(new Variable("t")), new Variable("m"))),
                                    new SumTerm(new Product(new Division(new PowerExpression(new Cosecant(new Variable("t")), new Variable("m-1")), new Variable("m-1")),
                                            new CosFunction(new Variable("t"))),
                                            new Product(new Division(new Variable("m-2"), new Variable("m-1")),
                                                    new Integral(new Variable("t"), new PowerExpression(new Cosecant(new Variable("t")), new Variable("m-2"))))),
                                    Equation.EquationType.EQ);
                        }
                        result = new SumTerm(boundary, new Product(new Division(new Constant(power - 2), new Constant(power - 1)), reduced))
                                .setNegated(operands[0].isNegated() ^ expressionCopy.isNegated());
                        break;
                    }
                    // any other power is handled like a constant below
                }
                // Reached directly, or by falling through from a power that matched none of the
                // patterns above. Any value other than 1 gives value·t. A value of 1 gives the
                // variable alone.
                case INTEGER:
                    if (expressionCopy.getIntValue() != 1) {
                        hint = new Equation(new Integral(new Variable("t"), new CharacterConstant("c")), new CharacterConstant("c*t  (c constant)"), Equation.EquationType.EQ);
                        result = new Product(expressionCopy, copyValue).copy().setNegated(operands[0].isNegated());
                    } else {
                        result = copyValue.copy().setNegated(operands[0].isNegated() ^ expressionCopy.isNegated());
                    }
                    break;
                // The product rewrites run only when separateFactors finds no split. Otherwise
                // result stays null and the fallback at the end pulls out the split factor.
                case PRODUCT:
                    Product prodExpr = (Product) expressionCopy;
                    if (ExprUtil.separateFactors(expressionCopy) == null) {
                        if (isPairedTrigProduct(prodExpr)) {
                            ruleKey = "int_detail_future";

                            // The closed form is built from two values that getVariableFactor
                            // returns: a from the e-exponent and b from the trig argument. With
                            // sin the result is e-power/(a²+b²)·(a·sin − b·cos). With cos it is
                            // e-power/(a²+b²)·(b·sin + a·cos).
                            Expression innerHold = ((PowerExpression) prodExpr.findFirstOfType(Expression.ExpressionType.RAISEDEXPRESSION)).getExponent().copyWithoutParentheses();
                            SumTerm store1;
                            Expression store2;
                            if (prodExpr.containsType(Expression.ExpressionType.SINUS)) {
                                store2 = prodExpr.findFirstOfType(Expression.ExpressionType.SINUS).getChild(0).copyWithoutParentheses();
                                store1 = new SumTerm(new Product(ExprUtil.getVariableFactor(innerHold), new SineFunction(store2)), new Product(ExprUtil.getVariableFactor(store2), new CosFunction(store2)).copy().setNegated(true));
                            } else {
                                store2 = prodExpr.findFirstOfType(Expression.ExpressionType.COSINUS).getChild(0).copyWithoutParentheses();
                                store1 = new SumTerm(new Product(ExprUtil.getVariableFactor(store2), new SineFunction(store2)), new Product(ExprUtil.getVariableFactor(innerHold), new CosFunction(store2)));
                            }
                            Division store3 = new Division(prodExpr.findFirstOfType(Expression.ExpressionType.RAISEDEXPRESSION), new SumTerm(new PowerExpression(ExprUtil.getVariableFactor(innerHold), new Constant(2)),
                                    new PowerExpression(ExprUtil.getVariableFactor(store2), new Constant(2))));
                            result = new Product(store3, store1).setNegated(operands[0].isNegated() ^ expressionCopy.isNegated());
                        } else if (prodExpr.getChildCount() > 1 && ExprUtil.countVariables(prodExpr) == 1) {
                            ruleKey = "int_pull_const";
                            Expression temp = substituteVariable(prodExpr, copyValue, ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit());

                            return temp.setNegated(expressionCopy.isNegated() ^ operands[0].isNegated());
                        } else if (prodExpr.getChildCount() > 1 && ExprUtil.countVariables(prodExpr) == 0 && (prodExpr.containsType(Expression.ExpressionType.E)
                                || prodExpr.containsType(Expression.ExpressionType.CONSTANT) || prodExpr.containsType(Expression.ExpressionType.PI))) {
                            hint = new Equation(new Integral(new Variable("t"), new CharacterConstant("c")), new CharacterConstant("c*t  (c constant)"), Equation.EquationType.EQ);
                            result = new Product(prodExpr, copyValue.copy()).setNegated(operands[0].isNegated() ^ expressionCopy.isNegated());
                        }
                    }
                    break;
                // The quotient rewrites are tried in order and the first that applies wins. A
                // quotient matching none of them is returned at the end as the same integral,
                // rebuilt.
                case QUOTIENT: {
                    Division quotSolver = (Division) expressionCopy;
                    Expression denominator = quotSolver.getDenominator();
                    Expression numerator = quotSolver.getNumerator();
                    // A separable quotient leaves result null, so the fallback at the end pulls
                    // the split factor outside the integral.
                    if (ExprUtil.separateFactors(expressionCopy.copy()) != null) {
                        break;
                    }
                    // Negation is removed from both parts and moved onto the integral: (-x)/y
                    // becomes -∫x/y, and a minus on both parts cancels through XOR.
                    if (numerator.isNegated() || denominator.isNegated()) {
                        ruleKey = "Resolve signs on fraction";
                        result = new Integral(copyValue, new Division(numerator.copy().setNegated(false), denominator.copy().setNegated(false)), ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit())
                                .setNegated(numerator.isNegated() ^ denominator.isNegated() ^ operands[0].isNegated());
                        break;
                    }
                    // Rewrites sin(x)/e^(ax) as e^(-ax)·sin(x). This product matches
                    // isPairedTrigProduct on the next step.
                    if (isSignedFractionTerm(quotSolver)) {
                        ruleKey = "move_denom_other_sign";
                        PowerExpression exp = (PowerExpression) denominator.copy();
                        Expression numer1 = new PowerExpression(exp.getBase(), exp.getExponent().copy().negate());
                        result = new Integral(copyValue, new Product(numer1, numerator), ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit())
                                .setNegated(numerator.isNegated() ^ denominator.isNegated() ^ operands[0].isNegated());
                        break;
                    }
                    if (hasCommonFactor(numerator) || hasCommonFactor(denominator)) {
                        Division factoredExpr = factorParts(numerator, denominator);
                        ruleKey = "Factor parts of the expression";
                        result = new Integral(copyValue, factoredExpr, ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit())
                                .setNegated(numerator.isNegated() ^ denominator.isNegated() ^ operands[0].isNegated());
                        break;
                    }
                    // If the numerator is 1 over a square root but the radicand fails the x^2+c
                    // string test, control skips the else block entirely. It then reaches the
                    // fallback that returns the quotient unchanged.
                    if (numerator.getType() == Expression.ExpressionType.INTEGER && numerator.getIntValue() == 1 && denominator.getType() == Expression.ExpressionType.ROOT
                            && ((RootExpression) denominator).getIndex().getType() == Expression.ExpressionType.INTEGER && ((RootExpression) denominator).getIndex().getIntValue() == 2) {
                        Expression temp2 = ((RootExpression) denominator).getRadicand().copy();
                        String temp = temp2.findFirstOfType(Expression.ExpressionType.VARIABLE).toString();
                        if ((temp2.getType() == Expression.ExpressionType.SUM && temp2.getChildCount() == 2 && temp2.getChild(0).toString().equals(temp + "^2")
                                && !temp2.getChild(1).containsType(Expression.ExpressionType.VARIABLE))) {
                            hint = new Equation(new Integral(new Variable("t"), new Division(new Constant(1), new RootExpression(new SumTerm(new PowerExpression(new Variable("t"), 2), new Constant(-1))))),
                                    new Logarithm(new ExponentialNode(), new SumTerm(new Variable("t"), new RootExpression(new SumTerm(new PowerExpression(new Variable("t"), 2), new Constant(-1))))),
                                    Equation.EquationType.EQ);
                            result = new Logarithm(new ExponentialNode(), new SumTerm(copyValue, new RootExpression(temp2.copy()).copy()))
                                    .setNegated(expressionCopy.isNegated() ^ operands[0].isNegated());
                            break;
                        }
                    } else {
                        // Moves the power up with a negated exponent: x/x^3 becomes x·x^(-3),
                        // inside the same limits.
                        if ((numerator.getType() == Expression.ExpressionType.VARIABLE || numerator.getType() == Expression.ExpressionType.INTEGER)
                                && denominator.getType() == Expression.ExpressionType.RAISEDEXPRESSION && ((PowerExpression) denominator).getBase().getType() == Expression.ExpressionType.VARIABLE) {
                            ruleKey = "move_denom_other_sign";
                            Expression prodTemp = new Product(numerator, new PowerExpression(((PowerExpression) denominator).getBase(), ((PowerExpression) denominator).getExponent().copy().negate()));
                            result = new Integral(copyValue, prodTemp, ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit())
                                    .setNegated(expressionCopy.isNegated() ^ operands[0].isNegated());
                            break;
                        }
                        // With a variable-free denominator, 1/denominator goes outside the
                        // integral. A function, power, variable or absolute value in the numerator
                        // stays whole inside the integral.
                        if (!denominator.containsType(Expression.ExpressionType.VARIABLE)) {
                            int indexOutside = DerivativeRule.indexOfVariableChild(numerator);

                            if (numerator instanceof Function || numerator.getType() == Expression.ExpressionType.RAISEDEXPRESSION
                                    || numerator.getType() == Expression.ExpressionType.VARIABLE || numerator.getType() == Expression.ExpressionType.ABSOLUTEVALUE) {
                                ruleKey = "int_pull_const";
                                Division prodTemp = new Division(new Constant(1), denominator);
                                return new Product(prodTemp, new Integral(copyValue, numerator, ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit()))
                                        .setNegated(expressionCopy.isNegated() ^ operands[0].isNegated());
                            }
                            // pull every factor but the variable one out of the integral
                            Expression variablePart = numerator.getChild(indexOutside);
                            numerator.setChild(indexOutside, new Constant(1));
                            if (numerator.getChildCount() == 2) {
                                if (indexOutside == 0) {
                                    numerator = numerator.getChild(1);
                                } else if (indexOutside == 1) {
                                    numerator = numerator.getChild(0);
                                }
                            }
                            Product prodTemp = new Product(new Division(new Constant(1), denominator), numerator);
                            ruleKey = "int_pull_const";
                            return new Product(prodTemp, new Integral(copyValue, variablePart, ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit()))
                                    .setNegated(expressionCopy.isNegated() ^ operands[0].isNegated());
                        }
                        // Found now but used only for non-power, non-sum denominators further
                        // below, where the variable child is split off.
                        int quotIndex = DerivativeRule.indexOfVariableChild(denominator);
                        // 1/sin and 1/cos become integrals of csc and sec. Any other function
                        // denominator keeps the numerator outside as a factor of ∫1/f.
                        if (denominator instanceof Function) {
                            if (numerator.getType() == Expression.ExpressionType.INTEGER && numerator.getIntValue() == 1) {
                                if (denominator.getType() == Expression.ExpressionType.SINUS) {
                                    hint = new Equation(new Division(new Constant(1), new SineFunction(new Variable("Θ"))), new Cosecant(new Variable("Θ")), Equation.EquationType.EQ);
                                    Cosecant cosecant = new Cosecant(denominator.getChild(0));
                                    result = new Integral(copyValue, cosecant, ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit())
                                            .setNegated(expressionCopy.isNegated() ^ operands[0].isNegated());
                                    break;
                                }
                                if (denominator.getType() == Expression.ExpressionType.COSINUS) {
                                    hint = new Equation(new Division(new Constant(1), new CosFunction(new Variable("Θ"))), new Secant(new Variable("Θ")), Equation.EquationType.EQ);
                                    Secant secant = new Secant(denominator.getChild(0));
                                    result = new Integral(copyValue, secant, ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit())
                                            .setNegated(expressionCopy.isNegated() ^ operands[0].isNegated());
                                    break;
                                }
                            }
                            Expression pulled = new Product(numerator, new Integral(copyValue, new Division(new Constant(1), denominator), ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit()));
                            boolean negated = expressionCopy.isNegated();
                            result = pulled.setNegated(operands[0].isNegated() ^ negated);
                            break;
                        }
                        if (denominator.getType() != Expression.ExpressionType.RAISEDEXPRESSION) {
                            // 3/x gives 3·ln|x|. A numerator of exactly 1 gives ln|x| alone.
                            if (denominator.getType() == Expression.ExpressionType.VARIABLE) {
                                hint = new Equation(new Integral(new Variable("t"), new Variable("1/t")),
                                        new Logarithm(new ExponentialNode(), new AbsoluteValue(new Variable("t"))), Equation.EquationType.EQ);
                                result = new Logarithm(new ExponentialNode(), new AbsoluteValue(denominator));
                                if (numerator.getType() != Expression.ExpressionType.INTEGER || numerator.getIntValue() != 1) {
                                    result = new Product(numerator.copy(), result);
                                }
                                result.setNegated(expressionCopy.isNegated() ^ operands[0].isNegated());
                                break;
                            }
                            // Rewrites numerator/|u| as sgn(variable)·numerator/u. The sign factor
                            // is a CharacterConstant built from the variable's string.
                            if (denominator.getType() == Expression.ExpressionType.ABSOLUTEVALUE) {
                                hint = new Equation(new AbsoluteValue(new Variable("t")), new Variable("sgn(t)*t"), Equation.EquationType.EQ);
                                Division inner = new Division(numerator.copy(), denominator.getChild(0).copyWithoutParentheses());
                                Product signed = new Product(new CharacterConstant("sgn(" + copyValue + ")"), inner);
                                result = new Integral(copyValue, signed, ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit());
                                result.setNegated(expressionCopy.isNegated() ^ operands[0].isNegated());
                                break;
                            }
                            if (denominator.getType() == Expression.ExpressionType.SUM) {
                                // x^2 - a^2 gives a logarithm, x^2 + a^2 an arctangent
                                Expression squared;
                                Expression coefficient;
                                // squared is the variable-free term and coefficient comes from the
                                // variable term. A difference is detected when the two terms'
                                // signs differ, and squared is then made positive. For x^2-9 this
                                // gives squared 9 and difference true.
                                if (!denominator.getChild(0).containsType(Expression.ExpressionType.VARIABLE)) {
                                    squared = denominator.getChild(0).copyWithoutParentheses().copy();
                                    coefficient = ExprUtil.getVariableFactor(denominator.getChild(1).copyWithoutParentheses());
                                } else {
                                    squared = denominator.getChild(1).copyWithoutParentheses().copy();
                                    coefficient = ExprUtil.getVariableFactor(denominator.getChild(0).copyWithoutParentheses());
                                }
                                boolean difference;
                                if (denominator.getChild(0).isNegated() != denominator.getChild(1).isNegated()) {
                                    squared.setNegated(false);
                                    difference = true;
                                } else {
                                    difference = false;
                                }
                                Expression root;
                                // A squared term of the form k^2 gives k as the root. Anything
                                // else gets a RootExpression, so 9 becomes sqrt(9), left
                                // unsimplified.
                                if (squared.getType() == Expression.ExpressionType.RAISEDEXPRESSION
                                        && ((PowerExpression) squared).getExponent().getIntValue() == 2) {
                                    root = ((PowerExpression) squared).getBase();
                                } else {
                                    root = new RootExpression(squared);
                                }
                                // The difference form gives
                                // numerator/(2·root)·ln|(x−root)/(x+root)|. When the first term is
                                // negated, the ratio inside the logarithm is (x+root)/(−x+root)
                                // instead.
                                if (difference) {
                                    SumTerm minus = new SumTerm(copyValue, root.copy().setNegated(true));
                                    SumTerm plus = new SumTerm(copyValue, root);
                                    Division ratio;
                                    if (!denominator.getChild(0).isNegated()) {
                                        ratio = new Division(minus, plus);
                                    } else {
                                        SumTerm negatedVariable = new SumTerm(copyValue.copy().setNegated(true), root);
                                        ratio = new Division(plus, negatedVariable);
                                    }
                                    result = new Product(new Division(numerator.copy(), new Product(new Constant(2), root)),
                                            new Logarithm(new ExponentialNode(), new AbsoluteValue(ratio)));
                                    hint = new Equation(new Integral(new Variable("x"), new Variable("1/(x^2-a^2)")),
                                            new Product(new Variable("1/(2a)"), new Logarithm(new ExponentialNode(), new Variable("|(x-a)/(x+a)|"))),
                                            Equation.EquationType.EQ);
                                    result.setNegated(expressionCopy.isNegated() ^ numerator.isNegated() ^ operands[0].isNegated());
                                    break;
                                }
                                // The sum form gives arctan(x/root)/root. For x^2+4 this is
                                // arctan(x/sqrt(4))/sqrt(4). A coefficient k other than 1 adds
                                // sqrt(k) both inside the arctan and in the divisor.
                                if (coefficient != null && coefficient.getIntValue() != 1) {
                                    result = new Division(new ArctanFunction(new Division(new Product(new RootExpression(coefficient), copyValue), root)),
                                            new Product(new RootExpression(coefficient), root));
                                } else {
                                    result = new Division(new ArctanFunction(new Division(copyValue, root)), root);
                                }
                                if (numerator.getType() != Expression.ExpressionType.INTEGER || numerator.getIntValue() != 1) {
                                    result = new Product(numerator.copy(), result);
                                }
                                hint = new Equation(new Integral(new Variable("t"), new Division(new Constant(1),
                                        new SumTerm(new PowerExpression(new Variable("x"), 2), new PowerExpression(new Variable("a"), 2)))),
                                        new Division(new ArctanFunction(new Variable("x/a")), new Variable("a")), Equation.EquationType.EQ);
                                result.setNegated(expressionCopy.isNegated() ^ numerator.isNegated() ^ operands[0].isNegated()
                                        ^ denominator.getChild(0).isNegated());
                                break;
                            }
                            // For any other non-power denominator, the variable child is inverted
                            // and kept inside the integral, and the rest forms a constant factor.
                            // For example, 5/(2x) becomes (5/2)·∫1/x.
                            Division inverse = new Division(new Constant(1), denominator.getChild(quotIndex));
                            denominator.setChild(quotIndex, new Constant(1));
                            if (denominator.getChildCount() == 2) {
                                if (quotIndex == 0) {
                                    denominator = denominator.getChild(1);
                                } else if (quotIndex == 1) {
                                    denominator = denominator.getChild(0);
                                }
                            }
                            Division prodTemp = new Division(numerator, denominator);
                            ruleKey = "int_pull_const";
                            return new Product(prodTemp, new Integral(copyValue, inverse, ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit()))
                                    .setNegated(expressionCopy.isNegated() ^ operands[0].isNegated());
                        }
                        // For squared or cubed sin or cos under a variable-free numerator, the
                        // reciprocal power is rewritten as csc or sec to the same power. This also
                        // sets the shared Config.option flag, which matchIntegral's quotient check
                        // reads and which stays set for later calls.
                        PowerExpression denomPower = (PowerExpression) denominator;
                        if (denomPower.getExponent().getType() == Expression.ExpressionType.INTEGER
                                && (denomPower.getExponent().getIntValue() == 2 || denomPower.getExponent().getIntValue() == 3)
                                && (denomPower.getBase().getType() == Expression.ExpressionType.SINUS || denomPower.getBase().getType() == Expression.ExpressionType.COSINUS)
                                && !numerator.containsType(Expression.ExpressionType.VARIABLE)) {
                            Config.option.setEnabled(true);
                            Function trigPowers = (Function) denomPower.getBase();
                            Expression reWrite;
                            if (trigPowers.getType() == Expression.ExpressionType.SINUS) {
                                hint = new Equation(new Division(new Constant(1), new SineFunction(new Variable("t"))), new Cosecant(new Variable("t")), Equation.EquationType.EQ);
                                reWrite = new PowerExpression(new Cosecant(trigPowers.getChild(0)), denomPower.getExponent().getIntValue());
                            } else {
                                hint = new Equation(new Division(new Constant(1), new CosFunction(new Variable("t"))), new Secant(new Variable("t")), Equation.EquationType.EQ);
                                reWrite = new PowerExpression(new Secant(trigPowers.getChild(0)), denomPower.getExponent().getIntValue());
                            }
                            result = new Integral(copyValue, reWrite, ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit())
                                    .setNegated(operands[0].isNegated() ^ expressionCopy.isNegated());
                            break;
                        }
                        // Other powers are moved into the numerator with ExponentMoveStep. A
                        // numerator of 1 returns that integral directly. Otherwise the numerator
                        // is kept as a factor outside, and ruleKey joins the two formatted step
                        // texts with a newline.
                        try {
                            Expression exponentTemp = new DivisionSimplifier.ExponentMoveStep(denominator).getResult();

                            ruleKey = "move_denom_other_sign";
                            if (numerator.getType() == Expression.ExpressionType.INTEGER && numerator.getIntValue() == 1) {
                                return new Integral(copyValue, exponentTemp.copy(), ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit())
                                        .setNegated(expressionCopy.isNegated() ^ operands[0].isNegated());
                            }
                            ruleKey = LocalizedStrings.formatString(ruleKey, false, false) + "\n" + LocalizedStrings.formatString("int_pull_const", false, false);
                            result = new Product(numerator, new Integral(copyValue, exponentTemp.copy(), ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit()))
                                    .setNegated(expressionCopy.isNegated() ^ operands[0].isNegated());
                            break;
                        } catch (EvaluationException ex) {
                            // the exponent cannot be moved; keep the quotient as it is
                        }
                    }
                    // Puts the local numerator and denominator back into the quotient and returns
                    // it under the original limits, keeping only the sign.
                    quotSolver.setChild(0, numerator);
                    quotSolver.setChild(1, denominator);
                    return new Integral(copyValue, quotSolver, ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit())
                            .setNegated(expressionCopy.isNegated() ^ operands[0].isNegated());
                }
                case ABSOLUTEVALUE:
                    // Symmetric limits give 2 times the integral from the lower limit to 0. An
                    // upper limit of 0 integrates the inner expression as it is. A lower limit of
                    // 0 integrates the inner expression negated. Any other case leaves result null
                    // for the fallback.
                    if (ExpressionEquality.isStructurallyEqual(((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit().copy().negate())) {
                        ruleKey = "if_f_cont_even";
                        hint = new Equation(new Integral(new Variable("t"), new Variable("f(t)"), new Variable("a"), new Variable("-a")), new Product(new Constant(2), new Integral(new Variable("t"), new Variable("f(t)"), new Variable("a"), new Variable("0"))), Equation.EquationType.EQ);
                        result = new Product(new Constant(2), new Integral(copyValue, expressionCopy, ((Integral) operands[0]).getLowerLimit(), new Constant(0))).setNegated(expressionCopy.isNegated() ^ operands[0].isNegated());
                    } else if (((Integral) operands[0]).getUpperLimit().getType() == Expression.ExpressionType.INTEGER && ((Integral) operands[0]).getUpperLimit().getIntValue() == 0) {
                        ruleKey = "if_a_int_gr";
                        result = new Integral(copyValue, expressionCopy.getChild(0), ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit()).setNegated(expressionCopy.isNegated() ^ operands[0].isNegated());
                    } else if (((Integral) operands[0]).getLowerLimit().getType() == Expression.ExpressionType.INTEGER && ((Integral) operands[0]).getLowerLimit().getIntValue() == 0) {
                        ruleKey = "if_a_int_ls";
                        result = new Integral(copyValue, expressionCopy.getChild(0).copy().setNegated(true), ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit()).setNegated(expressionCopy.isNegated() ^ operands[0].isNegated());
                    }
                    break;
                case SINUS:
                    // sin integrates to −cos, so the integral's negation flag is inverted when it
                    // is combined.
                    hint = new Equation(new Integral(new Variable("Θ"), new SineFunction(new Variable("Θ"))), new CosFunction(new Variable("Θ")).setNegated(true), Equation.EquationType.EQ);
                    result = new CosFunction(expressionCopy.getChild(0)).setNegated(expressionCopy.isNegated() ^ !operands[0].isNegated());
                    break;
                case COSINUS:
                    hint = new Equation(new Integral(new Variable("Θ"), new CosFunction(new Variable("Θ"))), new SineFunction(new Variable("Θ")), Equation.EquationType.EQ);
                    result = new SineFunction(expressionCopy.getChild(0)).setNegated(expressionCopy.isNegated() ^ operands[0].isNegated());
                    break;
                case TANGENT:
                    // tan gives −ln|cos|, with the flag inverted as for sin. cot gives ln|sin|
                    // with no inversion.
                    hint = new Equation(new Integral(new Variable("Θ"), new TangentFunction(new Variable("Θ"))), new Logarithm(new ExponentialNode(), new AbsoluteValue(new CosFunction(new Variable("Θ")))).setNegated(true), Equation.EquationType.EQ);
                    result = new Logarithm(new ExponentialNode(), new AbsoluteValue(new CosFunction(expressionCopy.getChild(0)))).setNegated(expressionCopy.isNegated() ^ !operands[0].isNegated());
                    break;
                case COTANGENT:
                    hint = new Equation(new Integral(new Variable("Θ"), new CotangentFunction(new Variable("Θ"))), new Logarithm(new ExponentialNode(), new AbsoluteValue(new SineFunction(new Variable("Θ")))).setNegated(true), Equation.EquationType.EQ);
                    result = new Logarithm(new ExponentialNode(), new AbsoluteValue(new SineFunction(expressionCopy.getChild(0)))).setNegated(expressionCopy.isNegated() ^ operands[0].isNegated());
                    break;
                case SECANT:
                    // sec gives ln|sec + tan|. csc below gives a logarithm of csc plus the negated
                    // cot.
                    hint = new Equation(new Integral(new Variable("Θ"), new Secant(new Variable("Θ"))), new Logarithm(new ExponentialNode(), new AbsoluteValue(new SumTerm(new Secant(new Variable("Θ")), new TangentFunction(new Variable("Θ"))))), Equation.EquationType.EQ);
                    result = new Logarithm(new ExponentialNode(), new AbsoluteValue(new SumTerm(new Secant(expressionCopy.getChild(0)), new TangentFunction(expressionCopy.getChild(0))))).setNegated(expressionCopy.isNegated() ^ operands[0].isNegated());
                    break;
                case COSECANT:
                    hint = new Equation(new Integral(new Variable("Θ"), new Cosecant(new Variable("Θ"))), new Logarithm(new ExponentialNode(), new AbsoluteValue(new SumTerm(new Cosecant(new Variable("Θ")), new CotangentFunction(new Variable("Θ"))))), Equation.EquationType.EQ);
                    result = new Logarithm(new ExponentialNode(), new AbsoluteValue(new SumTerm(new Cosecant(expressionCopy.getChild(0)), new CotangentFunction(expressionCopy.getChild(0)).setNegated(true)))).setNegated(expressionCopy.isNegated() ^ operands[0].isNegated());
                    break;
                default:
                    break;
            }
        }
        // The fallback uses the separateFactors split: the first element goes outside as a factor
        // and the second stays inside the integral. Only the integral's negation is kept.
        if (result == null) {
            ruleKey = "int_pull_const";
            Expression[] products = ExprUtil.separateFactors(expressionCopy.copy());
            Integral temp = new Integral(copyValue, products[1], ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit());
            Product temp2 = new Product(products[0], temp);
            return temp2.copy().setNegated(operands[0].isNegated());
        }
        // A definite result with no integral left in it is wrapped in the five-argument Integral
        // with true. Results that still contain an integral are returned as they are.
        if (((Integral) operands[0]).isDefinite() && !result.containsType(Expression.ExpressionType.INTEGRAL)) {
            return new Integral(copyValue, result, ((Integral) operands[0]).getLowerLimit(), ((Integral) operands[0]).getUpperLimit(), true);
        }
        return result;
    }

    /**
     * Only a sum whose common factor has a getVariableFactor value other than 1 is rewritten, as
     * that factor times RootUtil.combine(expr, factor). Every other input comes back unchanged.
     */
    public final Expression factorOutCommon(Expression expr) {
        if (expr.getType() == Expression.ExpressionType.SUM) {
            Expression commonFactor = FactorUtils.commonFactor((SumTerm) expr);
            if (commonFactor != null) {
                commonFactor = ExprUtil.getVariableFactor(commonFactor);
            }
            if (commonFactor != null && commonFactor.getIntValue() != 1) {
                Expression saveAll = RootUtil.combine(expr, commonFactor);
                return new Product(commonFactor, saveAll);
            }
        }
        return expr;
    }

    /**
     * Factors numerator and denominator independently. An unchanged part is returned as the same
     * object, not a copy.
     */
    public final Division factorParts(Expression numer, Expression denom) {
        Expression tempDenom1 = factorOutCommon(numer);
        Expression tempDenom2 = factorOutCommon(denom);
        return new Division(tempDenom1, tempDenom2);

    }

    /**
     * Keeps each factor without a variable as it is and wraps each factor with a variable in its
     * own integral over newVar and the given limits. For example, 3·x·2 becomes 3·∫x·2. getResult
     * calls this only when the product has exactly one variable.
     */
    public final Product substituteVariable(Product expression, Variable newVar, Expression lower, Expression upper) {
        ArrayList<Expression> tempHolder = new ArrayList<>();
        for (int i = 0; i < expression.getChildCount(); i++) {
            if (!expression.getChild(i).containsType(Expression.ExpressionType.VARIABLE)) {
                tempHolder.add(expression.getChild(i));
            } else {
                tempHolder.add(new Integral(newVar, expression.getChild(i), lower, upper));
            }
        }
        return new Product(tempHolder.toArray(new Expression[tempHolder.size()]));
    }
}
