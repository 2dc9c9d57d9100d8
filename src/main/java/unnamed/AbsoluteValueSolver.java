/*
 * Rewrites each absolute value inside a limit by the sign of its argument's limit at the same
 * point, turning |a| into a or -a. applyTo passes a LimitExpression to simplifyAbs, which copies
 * the body, point and variable and lets substituteAbs walk the copied tree, calling simplifyInner
 * at each absolute value. If any absolute value cannot be decided, the attempt yields null and the
 * rule does not apply. Otherwise the solver keeps the rewritten limit, which getResult hands out
 * as a copy.
 */
package unnamed;

import unnamed.Expression.ExpressionType;

public class AbsoluteValueSolver extends BaseRule implements Rule {
    /**
     * The rewritten limit, built on the original variable and limit point; set only by the
     * two-argument constructor.
     */
    public LimitExpression simplifiedArgument;

    public AbsoluteValueSolver() {
    }

    public AbsoluteValueSolver(LimitExpression originalArgument, LimitExpression simplifiedArgument) {
        super(originalArgument);
        this.simplifiedArgument = simplifiedArgument;
    }

    public static AbsoluteValueSolver simplifyAbs(LimitExpression argument, ExpressionEvaluator context) {
        if (!argument.containsType(ExpressionType.ABSOLUTEVALUE))
            return null;
        // Copies are needed because substituteAbs rewrites the tree in place and can stop partway
        // when it fails, so the input limit is left untouched by this method's rewriting.
        Expression argumentCopy = argument.getBody().copy();
        Expression limitCopy = argument.getLimitPoint().copy();
        Variable variableCopy = (Variable) argument.getVariable().copy();
        LimitExpression limitResult = null;
        Expression result = substituteAbs(argumentCopy, limitCopy, variableCopy, context);

        if (result != null) {
            limitResult = new LimitExpression(argument.getVariable(), argument.getLimitPoint(), result);
            return new AbsoluteValueSolver(argument, limitResult);
        } else
            return null;
    }

    public static Expression simplifyInner(AbsoluteValue argument, Expression limit,
                                           Variable variable, ExpressionEvaluator context) {
        // For |x-1| as x approaches 3 the inner limit is 2, so the result is x-1; as x approaches
        // -1 the limit comes back negated, so x-1 is returned with its sign flipped, giving
        // -(x-1).
        LimitExpression checkIfGreaterZero = new LimitExpression(variable, limit, argument.getArgument());
        Expression greaterZero = LimitDistributionRule.searchEquivalent(null, checkIfGreaterZero, context, AbsoluteValueSolver.class.toString(), false);
        // a limit of 0 leaves the sign to the side the point is approached from
        if (greaterZero != null && !ExpressionEquality.nearlyEqual(greaterZero.getFloatValue(), 0)) {
            boolean lessZero = false;
            if (greaterZero.isNegated())
                lessZero = true;
            // The negated branch flips the argument's own sign, or keeps it when the absolute
            // value is itself negated (-|a| with a < 0 is a); the positive branch keeps the
            // argument's sign and flips it only for a negated absolute value.
            if (lessZero)
                return argument.getArgument().copy().setNegated(argument.getArgument().isNegated() == argument.isNegated());
            else
                return argument.getArgument().setNegated(argument.getArgument().isNegated() != argument.isNegated());
        } else
            return null;
    }

    public static Expression substituteAbs(Expression argument, Expression limit,
                                           Variable variable, ExpressionEvaluator context) {
        Expression result;
        if (argument.getType() == ExpressionType.ABSOLUTEVALUE)
            result = simplifyInner((AbsoluteValue) argument, limit, variable, context);
        else {
            // Children that are absolute values are resolved directly and all others are recursed
            // into; each result replaces its child in place, and a leaf with no children comes
            // back unchanged.
            for (int i = 0; i < argument.getChildCount(); i++) {
                Expression child = argument.getChild(i);
                if (child.getType() == ExpressionType.ABSOLUTEVALUE) {
                    if ((result = simplifyInner((AbsoluteValue) child, limit, variable, context)) == null)
                        return null;
                    else
                        argument.setChild(i, result);
                } else if ((result = substituteAbs(child, limit, variable, context)) == null) {
                    return null;
                } else
                    argument.setChild(i, result);
            }
            result = argument;
        }
        return result;
    }

    @Override
    public Description describe() {
        final Description descriptionResult = new Description();
        descriptionResult.addText(
                "|a|= a " + LocalizedStrings.formatString("if", true, true)
                        + " a > 0"
        );
        descriptionResult.addText(
                "and", true, true
        );
        descriptionResult.addText(
                "|a|=-a " + LocalizedStrings.formatString("if", true, true)
                        + " a < 0"
        );
        return descriptionResult;
    }

    @Override
    public AbsoluteValueSolver applyTo(RuleContext context) {
        final Expression expression = context.getExpression();
        if (expression.getType() != ExpressionType.LIMITEXPRESSION)
            return null;
        else {
            return simplifyAbs((LimitExpression) expression, context.getOptions());
        }
    }

    @Override
    public LimitExpression getResult() {
        return (LimitExpression) simplifiedArgument.copy();
    }


}
