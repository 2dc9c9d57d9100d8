/*
 * Splits the logarithm of a product or quotient into a sum of logarithms, also through an absolute
 * value around one. create accepts only an unresolved argument whose outer form is a product, a
 * non-numeric quotient, or an absolute value of either. On accepting, it turns on the shared
 * assume-positive and assume-nonzero settings. getResult builds the sum and sets positiveAssumed,
 * and describe reads that flag, so the assumption note appears only after getResult has run.
 */
package unnamed;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

public class LogDistributionRule extends BaseRule implements Rule {
    public boolean positiveAssumed = false;
    public LogDistributionRule(Logarithm logarithm) {
        super(logarithm);
    }
    public static LogDistributionRule create(Logarithm log, ExpressionEvaluator evaluator) {
        // Nothing happens when logarithms are skipped in settings or the evaluator already treats
        // the argument as resolved.
        if(Config.settings.isSkipLog() || !evaluator.isUnresolved(log.getArgument())) return null;

        Expression arg = log.getArgument().copyWithoutParentheses();
        switch(arg.getType()) {
            case ABSOLUTEVALUE:
                if(arg.getChild(0).getType() != ExpressionType.PRODUCT && arg.getChild(0).getType() != ExpressionType.QUOTIENT) return null;
                break;
            case PRODUCT:
                break;
            case QUOTIENT:
                if(arg.isNumber())
                    return null;
                break;
            default:
                return null;
        }
        Config.settings.setAssumePositive(true);
        Config.settings.setAssumeNonZero(true);
        return new LogDistributionRule(log);
    }
    @Override
    public Description describe() {
        Description description = new Description();
        // The bars are looked through, so |c·d| is described like c·d; anything that is not a
        // product is described as a quotient.
        Expression described = ((Logarithm)operands[0]).getArgument().copyWithoutParentheses();
        if(described.getType() == ExpressionType.ABSOLUTEVALUE)
            described = described.getChild(0);
        if(described.getType() == ExpressionType.PRODUCT) {
            description.addText("LogDistributionOpProduct", false, true);
            // The variables named c*d and c/d are only display text for the identity.
            Equation equation = new Equation(new Logarithm(new Variable("b"), new Variable("c*d")), new SumTerm(new Logarithm(new Variable("b"), new Variable("c")), new Logarithm(new Variable("b"), new Variable("d"))), EquationType.EQ);
            description.addExpression(equation);
        } else {
            description.addText("LogDistributionOpQuotient", false, true);
            Equation equation = new Equation(new Logarithm(new Variable("b"), new Variable("c/d")), new SumTerm(new Logarithm(new Variable("b"), new Variable("c")), new Logarithm(new Variable("b"), new Variable("d")).setNegated(true)), EquationType.EQ);
            description.addExpression(equation);
        }
        if(positiveAssumed) {
            description.addText("assuming c and d are positive", true, false);
        }
        return description;
    }
    @Override
    public Expression getResult() {
        Expression base = ((Logarithm)operands[0]).getBase().copy();
        Expression arg = ((Logarithm)operands[0]).getArgument().copyWithoutParentheses().copy();
        // An absolute-value argument sets positiveAssumed and is split on its inside.
        if(arg.getType() == ExpressionType.ABSOLUTEVALUE) {
            positiveAssumed = true;
            arg = arg.getChild(0);
        }
        switch(arg.getType()) {
            case QUOTIENT:
                Expression numerator = ((Division)arg).getNumerator();
                Expression denominator = ((Division)arg).getDenominator();
                // When both parts contain variables and neither is known non-negative, the flag
                // flips. log|(x-1)/(x-2)| starts true and ends false, while log((x-1)/(x-2)) ends
                // true.
                if(numerator.containsType(ExpressionType.VARIABLE) && denominator.containsType(ExpressionType.VARIABLE) && !numerator.isNonNegative() && !denominator.isNonNegative())
                    positiveAssumed = !positiveAssumed;
                // With an absolute value unwrapped, both parts keep their own: log|c/d| = log|c| - log|d|.
                if(((Logarithm)operands[0]).getArgument().copyWithoutParentheses().getType() == ExpressionType.ABSOLUTEVALUE)
                    return new SumTerm(new Logarithm(base, new AbsoluteValue(numerator.copyWithoutParentheses())), new Logarithm(base, new AbsoluteValue(denominator.copyWithoutParentheses())).setNegated(true)).setNegated(operands[0].isNegated());
                // -log(a/b) becomes -(log a - log b), with the outer sign carried onto the sum.
                return new SumTerm(new Logarithm(base, numerator), new Logarithm(base, denominator).setNegated(true)).setNegated(operands[0].isNegated());
            case PRODUCT:
                // This local array hides the operands field, so the sign below is read through
                // this.operands.
                Expression[] operands = new Expression[arg.getChildCount()];
                for(int i = 0; i < arg.getChildCount(); i++) {
                    // With positiveAssumed, each factor is wrapped in bars, as in log|c·d| =
                    // log|c| + log|d|.
                    if(positiveAssumed)
                        operands[i] = new Logarithm(base, new AbsoluteValue(arg.getChild(i)));
                    else
                        operands[i] = new Logarithm(base, arg.getChild(i));
                }
                return new SumTerm(operands).setNegated(this.operands[0].isNegated());
            default:
                return null;
        }
    }
    @Override
    public LogDistributionRule applyTo(RuleContext context) {
        Expression expr = context.getExpression();
        if(expr.getType() != ExpressionType.LOGARITHM)
            return null;
        return create((Logarithm)expr, context.getOptions());
    }
}
