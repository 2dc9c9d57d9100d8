/*
 * Rewrites a logarithm so that its base and argument are written as integer powers, or converts a
 * 1/x or root in either position into exponent form. buildLogarithmTerm decides which rewrite
 * applies and sets a shared rule-applied flag on Config.current, and that flag blocks further use
 * while it is set. getResult performs the power rewrite and fills the notes that describe reads,
 * so describe should be called after getResult. findPowerFactor and extractPowerOf search
 * repeatedly for an integer power behind an expression.
 */
package unnamed;

import unnamed.Expression.ExpressionType;

public class LogarithmRule extends BaseRule implements Rule {
    /**
     * Tries the indices 2, 3, 5, 6, 7, 9, 11 and 13 in that order. It stops at the first index for
     * which takeIntegerRoot gives a constant other than 1, 0 or -1, and returns that root raised
     * to the index. Non-constant roots are passed over.
     */
    public static PowerExpression findPowerFactor(Expression radicand) {
        int constantRoot = 0;
        Expression outerRadicand = null;
        int[] potentialBases = new int[]{2, 3, 5, 6, 7, 9, 11, 13};
        for (int base : potentialBases) {
            outerRadicand = RootSimplification.takeIntegerRoot(radicand, base, "-");
            if (outerRadicand != null) {
                if (outerRadicand.isConstant()) {
                    if (!(outerRadicand.getFloatValue() == 1.0f || outerRadicand.getFloatValue() == 0.0f || outerRadicand.getFloatValue() == -1.0f)) {
                        constantRoot = base;
                        break;
                    }
                } else {
                    continue;
                }
            }
        }
        // When no index matched, outerRadicand still holds the last attempt, so the constantRoot
        // == 0 check is what rejects that case.
        if (outerRadicand == null || outerRadicand.getFloatValue() == 1.0f || outerRadicand.getFloatValue() == 0.0f || constantRoot == 0)
            return null;

        return new PowerExpression(outerRadicand, new Constant(constantRoot));
    }

    /**
     * Peels off powers repeatedly: each base that is found is searched again, and the exponents
     * multiply. For example, finding r1^2 and then r2^3 inside r1 yields r2^6. Null means that not
     * even one power was found.
     */
    public static PowerExpression extractPowerOf(Expression outerRadicand) {
        Expression innerRadicand = null;
        int b = 1;
        PowerExpression find = findPowerFactor(outerRadicand);
        while (find != null) {
            innerRadicand = find.getBase();
            b *= find.getExponent().getIntValue();
            find = findPowerFactor(find.getBase());
        }
        if (innerRadicand == null)
            return null;
        return new PowerExpression(innerRadicand, b);
    }

    /**
     * Filled by getResult and read by describe; an empty string means no note.
     */
    public String primaryNote = "";
    public String secondaryNote = "";

    public LogarithmRule(Logarithm term) {
        super(term);
    }

    /**
     * The factor in the derivative of a logarithm: 1/u for ln(u), 1/(u ln b) for log_b(u).
     */
    public static Expression logDerivativeFactor(Logarithm logarithm) {
        Expression argument = logarithm.getArgument().copy();
        // An E base selects the natural-log form, which has no extra factor in the denominator.
        if (logarithm.getBase().getType() == Expression.ExpressionType.E) {
            return new Division(new Constant(1), argument);
        }
        return new Division(new Constant(1), new Product(argument, new Logarithm(new ExponentialNode(), logarithm.getBase().copy())));
    }

    public static Solution buildLogarithmTerm(Logarithm logTerm) {

        // The shared flag lets this rule fire only until the flag is reset. It is set on both
        // success paths below.
        if (Config.current.isRuleApplied()) {
            return null;
        }
        Expression base = logTerm.getBase();
        Expression argument = logTerm.getArgument().stripParentheses();
        // A term that contains a variable is left alone unless its argument or base is a power, a
        // root or a quotient whose numerator prints as 1, or yields an extractable integer power.
        if (logTerm.containsType(ExpressionType.VARIABLE) && argument.getType() != ExpressionType.RAISEDEXPRESSION && base.getType() != ExpressionType.RAISEDEXPRESSION && argument.getType() != ExpressionType.ROOT && base.getType() != ExpressionType.ROOT && (base.getType() != ExpressionType.QUOTIENT || !base.getChild(0).toString().equals("1")) && (argument.getType() != ExpressionType.QUOTIENT || !argument.getChild(0).toString().equals("1")) && extractPowerOf(argument.copy()) == null && extractPowerOf(base) == null)
            return null;
        PowerExpression findArgFactor = extractPowerOf(argument.copy());
        PowerExpression findArgFactor2 = extractPowerOf(base);
        int iArg2;
        int iBase2;
        // Power route: this only decides, and the actual rewrite happens later in getResult.
        if (findArgFactor != null || findArgFactor2 != null) {
            // If only one side has a power and extracting it gives back the same expression, the
            // rewrite would change nothing, so null is returned.
            if (findArgFactor != null && findArgFactor2 == null) {
                if (ExpressionEquality.isSameExpression(findArgFactor, argument))
                    return null;
            } else if (findArgFactor == null && ExpressionEquality.isSameExpression(findArgFactor2, base)) {
                return null;
            }
            Config.current.setRuleApplied(true);
            return new LogarithmRule(logTerm);
        } else {
            // Otherwise two steps are built, one per side. With an E base the argument step comes
            // first; otherwise the base step comes first.
            Solution[] solutions = new Solution[2];
            if (base.getType() == ExpressionType.E) {
                iArg2 = 0;
                iBase2 = 1;
            } else {
                iArg2 = 1;
                iBase2 = 0;
            }
            // A 1/x argument gets an exponent move step, and a root argument is converted to
            // exponent form. The base is handled the same way below.
            if (argument.getType() == ExpressionType.QUOTIENT && argument.getChild(0).toString().equals("1")) {
                solutions[iArg2] = new DivisionSimplifier.ExponentMoveStep(argument);
            } else if (argument.getType() == ExpressionType.ROOT) {
                solutions[iArg2] = new CommonBaseExponentRule.ExponentFormConversion((RootExpression) argument);
            }
            if (base.getType() == ExpressionType.QUOTIENT && base.getChild(0).toString().equals("1")) {
                solutions[iBase2] = new DivisionSimplifier.ExponentMoveStep(base);
            } else if (base.getType() == ExpressionType.ROOT) {
                solutions[iBase2] = new CommonBaseExponentRule.ExponentFormConversion((RootExpression) base);
            }
            if (solutions[iArg2] == null && solutions[iBase2] == null)
                return null;
            // At least one side changed here, and the untouched side is carried along as a
            // ConstantExpression.
            if (solutions[iBase2] == null)
                solutions[iBase2] = new ConstantExpression(base);
            if (solutions[iArg2] == null)
                solutions[iArg2] = new ConstantExpression(argument);
            Config.current.setRuleApplied(true);
            return new CombinedSolution(logTerm, solutions);
        }
    }

    @Override
    public Solution applyTo(RuleContext context) {

        Expression term = context.getExpression();
        if (term.getType() != ExpressionType.LOGARITHM)
            return null;
        return buildLogarithmTerm((Logarithm) term);
    }

    @Override
    public Description describe() {
        Description notes = new Description();
        notes.addText("Express", false, true);
        if (!primaryNote.equals(""))
            notes.addText(primaryNote);
        if (!secondaryNote.equals(""))
            notes.addText(secondaryNote);
        return notes;
    }

    @Override
    public Expression getResult() {
        boolean absolute;
        // Base and argument are read from copies of operand 0, which is the original logarithm.
        Expression base = ((Logarithm) this.operands[0].copy()).getBase();
        Expression argument = ((Logarithm) this.operands[0].copy()).getArgument().copyWithoutParentheses();
        // An absolute value around the argument is removed for the power search and put back at
        // the end.
        if (argument.getType() == ExpressionType.ABSOLUTEVALUE) {
            argument = argument.getChild(0);
            absolute = true;
        } else {
            absolute = false;
        }
        PowerExpression findArgFactor2 = extractPowerOf(argument);
        PowerExpression findArgFactor = extractPowerOf(base);
        // Without an argument power, the base's power is used, so this branch expects the base to
        // have one. buildLogarithmTerm checks for at least one power before constructing the rule
        // on its power route.
        if (findArgFactor2 == null) {/* just the base */
            this.primaryNote = base + LocalizedStrings.formatString("as a power of", true, true) + findArgFactor.getBase();
            base = findArgFactor;
        } else if (findArgFactor == null) {/* just the argument */
            this.primaryNote = argument + LocalizedStrings.formatString("as a power of", true, true) + findArgFactor2.getBase();
            this.primaryNote = argument + LocalizedStrings.formatString("as a power of", true, true) + findArgFactor2.getBase();
            argument = findArgFactor2;
        } else {/* both */
            // When both sides have powers, both notes are written and both sides are replaced.
            this.primaryNote = argument + LocalizedStrings.formatString("as a power of", true, true) + findArgFactor2.getBase() + "  and ";
            this.secondaryNote = base + LocalizedStrings.formatString("as a power of", true, true) + findArgFactor.getBase();
            argument = findArgFactor2;
            base = findArgFactor;
        }
        Expression newArgument = absolute ? new AbsoluteValue(argument) : argument;
        // The logarithm is rebuilt in base-then-argument order and keeps the original's negation.
        return new Logarithm(base, newArgument).setNegated(this.operands[0].isNegated());
    }
}
