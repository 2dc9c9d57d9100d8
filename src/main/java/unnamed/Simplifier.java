/*
 * Wraps a whole step-by-step simplification as one step. Both factories call the evaluator's
 * evaluateSteps, which returns the result in slot 0 and the list of sub-steps in slot 1, and store
 * both. describe() lists the sub-steps under one heading, and getOperands() exposes them as this
 * step's children. For a limit, only the body is simplified, and the limit is rebuilt around the
 * simplified body.
 */
package unnamed;

import java.util.List;

/**
 * Simplifies an expression completely, one step after the other; for a limit, the expression
 * under the limit.
 */
public class Simplifier extends BaseRule {
    /**
     * The sub-steps; getOperands() returns them so this step reads as a group.
     */
    public final Solution[] steps;
    /**
     * Set only by tryCreate; describe() uses it to choose the heading.
     */
    public final LimitExpression limit;

    public Simplifier(Expression expression, Expression result, Solution[] steps, LimitExpression limit) {
        super(expression, result);
        this.steps = steps;
        this.limit = limit;
    }

    /**
     * Null when the expression has no step.
     */
    public static Simplifier simplifyFunction(Expression expression, ExpressionEvaluator evaluator) {
        // A null result means evaluateSteps found no step, so there is nothing to wrap.
        Object[] r = evaluator.evaluateSteps(expression, 0);
        if (r == null) {
            return null;
        }
        List<Solution> list = (List<Solution>) r[1];
        return new Simplifier(expression, (Expression) r[0], list.toArray(new Solution[0]), null);
    }

    /**
     * Simplifies the expression under the limit; null when it has no step.
     */
    public static Simplifier tryCreate(LimitExpression limit, ExpressionEvaluator evaluator) {
        Expression body = limit.getBody();
        // A limit nested inside the body, or a body the evaluator marks as unresolved, is left to
        // other rules.
        if (body.containsType(Expression.ExpressionType.LIMITEXPRESSION) || evaluator.isUnresolved(body)) {
            return null;
        }
        Object[] r = evaluator.evaluateSteps(body, 0);
        if (r == null) {
            return null;
        }
        List<Solution> list = (List<Solution>) r[1];
        // The limit keeps its variable, a copy of its point and its sign, and only its body is
        // replaced by the simplified one.
        Expression result = new LimitExpression(limit.getVariable(), limit.getLimitPoint().copy(), (Expression) r[0]).negateIf(limit.isNegated());
        return new Simplifier(limit, result, list.toArray(new Solution[0]), limit);
    }

    @Override
    public Description describe() {
        Description description = new Description();
        if (limit != null) {
            description.addText("Simplifying the function of the limit", false, false);
        } else {
            description.addText("Simplify", false, true);
            description.addExpression(operands[0]);
        }
        description.addSteps(steps);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }

    @Override
    public Solution[] getOperands() {
        return steps;
    }
}
