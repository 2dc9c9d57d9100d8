/*
 * Rewrite rule for logarithms whose base or argument is a power: log_b(z^a) becomes a·log_b(z),
 * and log_(z^c)(x) becomes (1/c)·log_z(x). tryCreate decides whether the rule applies, and applyTo
 * narrows a context expression to logarithms before calling it. getResult builds the product and
 * sets the three flags that describe reads. describe therefore lists only the identities used, and
 * only after getResult has run.
 */
package unnamed;

public class LogRaisedToProductRule extends BaseRule implements Rule {
    public boolean hasRaisedBase = false;
    public boolean hasRaisedArgument = false;
    public boolean hasAbsoluteValue = false;

    public LogRaisedToProductRule(Logarithm parent) {
        super(new Expression[1]);
        this.operands[0] = parent;
    }

    public static LogRaisedToProductRule tryCreate(Logarithm operand, ExpressionEvaluator options) {
        // When the current config blocks the log rule, no rule is created.
        boolean createRule = Config.current.isLogRuleBlocked();
        if (createRule) {
            return null;
        }

        Expression base = operand.getBase().copy();
        // The argument is checked with parentheses removed and one absolute-value layer unwrapped,
        // e.g. log(|x^2|) is checked as x^2.
        Expression exponent = operand.getArgument().copy().copyWithoutParentheses();

        if (exponent.getType() == Expression.ExpressionType.ABSOLUTEVALUE) {
            exponent = exponent.getChild(0);
        }

        // An argument that contains a limit is never rewritten.
        if (exponent.containsType(Expression.ExpressionType.LIMITEXPRESSION)) {
            return null;
        }

        // A power base is enough on its own; the argument is not checked further in that case.
        if (base.getType() == Expression.ExpressionType.RAISEDEXPRESSION) {
            // Records in the current config that the log rule was used.
            Config.current.setLogRuleUsed(true);
            return new LogRaisedToProductRule(operand);
        }

        switch (exponent.getType()) {
            case RAISEDEXPRESSION:
                PowerExpression exponentAsPower = (PowerExpression) exponent;
                // A negated power argument is left alone.
                if (exponentAsPower.isNegated()) {
                    break;
                }
                // The rule is created only when ExponentLogRule.tryRewrite returns null for this
                // power.
                if (ExponentLogRule.tryRewrite(exponentAsPower, options) == null) {
                    Config.current.setLogRuleUsed(true);
                    return new LogRaisedToProductRule(operand);

                }
                break;
            default:
                break;
        }

        return null;
    }

    @Override
    public Description describe() {
        Description description = new Description();

        description.addText("LogRaisedToProductOp", false, true);

        // Each identity is added only if getResult set its flag; on a rule where getResult has not
        // run, all flags are false and only the heading text appears.
        if (hasRaisedArgument) {
            description.addExpression(new Equation(
                    new Logarithm(new Variable("b"), new PowerExpression(new Variable("z"), new Variable("a"))),
                    new Product(new Variable("a"), new Logarithm(new Variable("b"), new Variable("z"))),
                    Equation.EquationType.EQ)
            );
        }

        if (hasRaisedBase) {
            if (hasRaisedArgument) {
                description.addText("and", false, false);
            }

            description.addExpression(new Equation(
                    new Logarithm(new PowerExpression(new Variable("z"), new Variable("c")), new Variable("x")),
                    new Product(new Division(new Constant(1), new Variable("c")), new Logarithm(new Variable("z"), new Variable("x"))),
                    Equation.EquationType.EQ)
            );
        }

        if (hasAbsoluteValue) {
            description.addText("assuming z is positive", true, false);
        }

        return description;
    }

    @Override
    public Expression getResult() {
        Expression base = ((Logarithm) operands[0]).getBase().copy().setNegated(((Logarithm) operands[0]).getBase().isNegated());
        Expression outputExponent = null;

        Expression exponent = ((Logarithm) operands[0]).getArgument().copyWithoutParentheses();

        Expression outputArgument = exponent.copy().setNegated(exponent.isNegated());

        // The absolute value is dropped for the rewrite, and describe then adds the note that z is
        // assumed positive, e.g. log_b(|z^a|) becomes a·log_b(z).
        if (outputArgument.getType() == Expression.ExpressionType.ABSOLUTEVALUE) {
            hasAbsoluteValue = true;
            outputArgument = outputArgument.getChild(0);
        }

        Logarithm inner = new Logarithm(base, outputArgument);

        switch (outputArgument.getType()) {
            // For a power argument z^a, the inner log becomes log_b(z) and a becomes the factor.
            case RAISEDEXPRESSION:
                PowerExpression exponentAsPower = (PowerExpression) outputArgument;
                inner = new Logarithm(base, exponentAsPower.getBase());
                outputExponent = exponentAsPower.getExponent();
                hasRaisedArgument = true;
                break;
            default:
                break;
        }

        // For a power base z^c, the factor 1/c is multiplied onto any factor taken from the
        // argument, and the inner log switches to base z, e.g. log_(z^c)(x^a) gives
        // a·(1/c)·log_z(x).
        if (base.getType() == Expression.ExpressionType.RAISEDEXPRESSION) {
            hasRaisedBase = true;

            if (outputExponent == null) {
                outputExponent = new Division(new Constant(1), ((PowerExpression) base).getExponent());
            } else {
                outputExponent = new Product(outputExponent, new Division(new Constant(1), ((PowerExpression) base).getExponent()));
            }

            inner = new Logarithm(((PowerExpression)base).getBase(), inner.getArgument());
        }

        // The result is negated when exactly one of the factor and the logarithm is negated, and
        // the factor itself is stored unsigned, e.g. log_b(z^(-2)) gives -(2·log_b(z)).
        if (outputExponent != null) {
            boolean finalNegate = outputExponent.isNegated() ^ operands[0].isNegated();
            return new Product(outputExponent.setNegated(false), inner).setNegated(finalNegate);
        } else {
            // With no factor, the inner log is returned with the logarithm's original sign.
            return inner.setNegated(operands[0].isNegated());
        }
    }

    @Override
    public LogRaisedToProductRule applyTo(RuleContext options) {
        Expression logarithm = options.getExpression();

        // Only logarithm expressions may be cast below; any other type yields no rule.
        if (logarithm.getType() != Expression.ExpressionType.LOGARITHM) {
            return null;
        }

        return LogRaisedToProductRule.tryCreate((Logarithm) logarithm, options.getOptions());
    }
}
