/*
 * Rewrites a power whose exponent contains a logarithm with the power's own base: b^(log_b x)
 * becomes x, b^(n·log_b x) becomes b^(log_b(x^n)), and b^(log_b x + y) splits into a product of
 * powers. tryRewrite inspects the power and returns either this rule or a compound solution built
 * around it. getResult builds the rewritten expression and, as a side effect, fills description
 * and explanation, which describe reads later. Every result carries the negation of the original
 * power.
 */
package unnamed;

import java.util.ArrayList;
import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

/**
 * Transform expressions that are of the form b^log_b(x), b^(nlog_b(x)) and b^(n * ln(x)) to x, x^n,
 * and x^n respectively
 */
public class ExponentLogRule extends BaseRule implements Rule {
    /**
     * Identity shown next to the step; getResult sets it, and it is null until then.
     */
    public Expression explanation;

    /**
     * Holds the "express as a power of" note; it stays empty unless getResult takes the
     * matching-power branch.
     */
    public String description = "";

    public ExponentLogRule(PowerExpression power) {
        super(new Expression[1]);
        operands[0] = power;
    }

    /**
     * Returns null when steps are disabled, when nothing matches, or when evaluation fails; the
     * first case that matches wins.
     */
    public static Solution tryRewrite(PowerExpression power, ExpressionEvaluator evaluator) {
        if (Config.settings.isStepsDisabled()) {
            return null;
        }

        // Working on copies without parentheses leaves the input power untouched.
        Expression base = power.getChild(0).copyWithoutParentheses();
        Expression exponent = power.getChild(1).copyWithoutParentheses();

        PowerExpression basePower = LogarithmRule.extractPowerOf(base);
        // Handles a base that extractPowerOf can express as a power whose base equals the log's
        // base; getResult later rewrites the base in that form.
        if (basePower != null && exponent.getType() == ExpressionType.LOGARITHM) {
            if (ExpressionEquality.isSameExpression(basePower.getBase(), ((Logarithm) exponent).getBase())){
                return new ExponentLogRule(power);
            }
        }
        // A limit in the exponent is never rewritten.
        if (exponent.getType() == ExpressionType.LIMITEXPRESSION) {
            return null;
        } else if (exponent.getType() == ExpressionType.PRODUCT ||
                exponent.getType() == ExpressionType.SUM) {
            //check for a log in any terms
            //handles for b^(nlogx) or b^(logx+y), b^(logx-y)
            for (int i = 0; i < exponent.getChildCount(); i++) {
                // For a sum, logFactor reduces each term to its log factor, or null when there is
                // none; for a product, each factor is tested as it is.
                Expression logTerm = exponent.getType() == ExpressionType.SUM ? ProductFactorBuilder.logFactor(exponent.getChild(i)) : exponent.getChild(i);
                if (logTerm != null && logTerm.getType() == ExpressionType.LOGARITHM) {
                    if (ExpressionEquality.isSameExpression(((Logarithm) logTerm).getBase(), base)) {
                        // For a sum, a two-step compound is returned: first the split into a
                        // product of powers, then combine applied to that product.
                        if (exponent.getType() == ExpressionType.SUM) {
                            try {
                                Solution[] transPower = new Solution[2];
                                transPower[0] = new ExponentLogRule(power);
                                transPower[1] = CombinedSolution.combine(transPower[0].getResult(), evaluator);
                                return ExprUtil.newLabeledCompound(power, transPower, "a^(x+y) = a^x+a^y");
                            } catch (EvaluationException e) {
                                return null;
                            }
                        } else {
                            // Steps are switched off while the product is rebuilt and switched
                            // back on before either return.
                            Config.settings.setStepsEnabled(false);
                            Solution[] transPower = new Solution[2];
                            transPower[0] = new ConstantExpression(base);
                            transPower[1] = ProductFactorBuilder.build((Product) exponent);
                            if (transPower[1] == null) {
                                Config.settings.setStepsEnabled(true);
                                return null;
                            }
                            Config.settings.setStepsEnabled(true);
                            return new CombinedSolution(power, transPower);
                        }
                    }
                }
            }
        } else if (exponent.getType() == ExpressionType.LOGARITHM) {
            // Plain b^(log_b x) with matching bases.
            if (ExpressionEquality.isSameExpression(((Logarithm) exponent).getBase(), base)) {
                return new ExponentLogRule(power);
            }
        }
        return null;
    }

    @Override
    public Solution applyTo(RuleContext context) {
        // Only powers are tried, and the evaluator used comes from the context.
        Expression expr = context.getExpression();
        //only work with powers
        if (expr.getType() != ExpressionType.RAISEDEXPRESSION) {
            return null;
        }

        return tryRewrite((PowerExpression) expr, context.getOptions());
    }

    @Override
    public Description describe() {
        // Stays empty until getResult has run, because both of its parts are filled there.
        Description desc = new Description();

        if (!description.isEmpty()) {
            desc.addText(description);
            desc.addText(" ");
        }

        if (explanation != null) {
            desc.addExpression(explanation);
            desc.addText(" ");
        }

        return desc;
    }

    @Override
    public Expression getResult() {
        // Copies again so that the built result shares no nodes with the operand.
        Expression base = this.operands[0].getChild(0).copyWithoutParentheses().copy();
        Expression exponent = this.operands[0].getChild(1).copyWithoutParentheses().copy();

        if (exponent.getType() == ExpressionType.LOGARITHM) {
            PowerExpression basePower = LogarithmRule.extractPowerOf(base);

            if (basePower != null) {
                Logarithm log = (Logarithm) exponent;

                if (ExpressionEquality.isSameExpression(basePower.getBase(), log.getBase())) {
                    description = LocalizedStrings.getString("Express") + " " + base + " "
                            + LocalizedStrings.getString("as a power of") + " " + basePower.getBase();
                    // Keeps the log exponent but replaces the base with its power form basePower,
                    // so a later step can cancel the log.
                    return new PowerExpression(basePower, exponent).setNegated(
                            this.operands[0].isNegated());
                }
            }
            // A negated log exponent, b^(-log_b x), gives x^(-1).
            if (exponent.isNegated()) {
                explanation = new Equation(
                        new PowerExpression(new Variable("e"),
                                new Product(new Variable("n"), new Variable("lnx"))),
                        new Equation(new PowerExpression(
                                new PowerExpression(new Variable("e"), new Variable("lnx")),
                                new Variable("n")),
                                new PowerExpression(new Variable("x"), new Variable("n")),
                                EquationType.EQ),
                        EquationType.EQ);

                return new PowerExpression(((Logarithm) exponent).getArgument(),
                        new Constant(-1)).setNegated(this.operands[0].isNegated());
            } else {
                explanation = new Equation(
                        new PowerExpression(new Variable("e"), new Variable("lnx")),
                        new Variable("x"), EquationType.EQ);

                // b^(log_b x) gives x; for example, 2^(log_2 7) gives 7.
                return ((Logarithm) exponent).getArgument().setNegated(
                        this.operands[0].isNegated());
            }
        } else if (exponent.getType() == ExpressionType.PRODUCT) {
            // b^(n*log_b(x)) -> b^(log_b(x^n))

            ArrayList<Expression> newCoeff = new ArrayList<>();
            Logarithm oldLog = null;
            // A factor whose log base equals the power's base goes to oldLog, and the other
            // factors form the coefficient; for example, 2^(3·log_2 x) gives coefficient 3 and the
            // result 2^(log_2(x^3)).
            for (int i = 0; i < exponent.getChildCount(); i++) {
                if (exponent.getChild(i).getType() == ExpressionType.LOGARITHM
                        && ExpressionEquality.isSameExpression(
                        ((Logarithm) exponent.getChild(i)).getBase(), base)) {
                    oldLog = (Logarithm) exponent.getChild(i);
                } else {
                    newCoeff.add(exponent.getChild(i));
                }
            }

            // Steps are turned on here, whatever their state was on entry.
            Config.settings.setStepsEnabled(true);

            explanation = new Equation(
                    new PowerExpression(new Variable("e"), new Variable("a*b")),
                    new PowerExpression(
                            new PowerExpression(new Variable("e"), new Variable("a")),
                            new Variable("b")),
                    EquationType.EQ);

            // The exponent's negation moves onto the coefficient inside the log, so 2^(-(3·log_2
            // x)) gives 2^(log_2(x^-3)).
            return new PowerExpression(base, new Logarithm(oldLog.getBase(),
                    new PowerExpression(oldLog.getArgument(), ExprUtil.toSingleExpression(newCoeff)
                    .setNegated(exponent.isNegated())))).setNegated(
                    this.operands[0].isNegated());
        } else if (exponent.getType() == ExpressionType.SUM) {
            //b^(logx+y)
            ArrayList<Expression> terms = new ArrayList<>();
            for (int i = 0; i < exponent.getChildCount(); i++) {
                // Each term becomes its own power of the same base: 2^(log_2 x + y) gives 2^(log_2
                // x)·2^y.
                terms.add(new PowerExpression(base, exponent.getChild(i)));
            }

            explanation = new Equation(
                    new PowerExpression(new Variable("e"), new Variable("a+b")),
                    new Product(new PowerExpression(new Variable("e"), new Variable("a")),
                            new PowerExpression(new Variable("e"), new Variable("b"))),
                    EquationType.EQ);

            return new Product(terms.toArray(new Expression[0])).setNegated(this.operands[0].isNegated());
        }
        // Any other exponent type gives no result.
        return null;
    }
}
