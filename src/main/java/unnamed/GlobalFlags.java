package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies a list of rules to a context step by step: the first rule that gives a step wins, then
 * the context moves on to that step's result. It stops when no rule applies, a result cannot be
 * computed or comes back to an expression seen before (that step is left out), or after
 * ExpressionEvaluator.maxSteps steps. A step that only regroups the expression is followed but
 * not listed.
 */
public class GlobalFlags {

    /**
     * While set, a solving context restricts its variable to the domain of its expression (see
     * DomainHelper.apply).
     */
    public static boolean enabled = true;

    public final Rule[] rules;

    public GlobalFlags(Rule[] rules) {
        this.rules = rules;
    }

    public List<Solution> collect(RuleContext context) {
        List<Solution> steps = new ArrayList<>();
        List<Expression> seen = new ArrayList<>();
        seen.add(context.getExpression());
        for (int n = 0; n < ExpressionEvaluator.maxSteps; n++) {
            // past the deadline no further step is taken, as in the evaluator
            if (System.currentTimeMillis() > Config.deadline) {
                break;
            }
            Solution step = firstStep(context);
            if (step == null) {
                break;
            }
            Expression next;
            try {
                next = step.getResult();
            } catch (EvaluationException e) {
                break;
            }
            if (next == null) {
                break;
            }
            // a step that only regroups the expression (it prints the same) is followed without
            // being listed; a step back to an expression seen before would go round in circles
            if (next != context.getExpression() && next.equals(context.getExpression())) {
                context = context.withExpression(next);
                continue;
            }
            if (seen.contains(next)) {
                // a later rule may still lead somewhere new
                step = nextStep(context, seen);
                if (step == null) {
                    break;
                }
                try {
                    next = step.getResult();
                } catch (EvaluationException e) {
                    break;
                }
            }
            steps.add(step);
            seen.add(next);
            context = context.withExpression(next);
        }
        return steps;
    }

    /**
     * The step of the first rule that applies to the context, or null.
     */
    public Solution firstStep(RuleContext context) {
        for (Rule rule : rules) {
            Solution step = tryRule(rule, context);
            if (step != null) {
                return step;
            }
        }
        return null;
    }

    /**
     * The step of the first rule after the one that gave the step back to a seen expression whose
     * result has not been seen, or null.
     */
    public Solution nextStep(RuleContext context, List<Expression> seen) {
        boolean after = false;
        for (Rule rule : rules) {
            Solution step = tryRule(rule, context);
            if (step == null) {
                continue;
            }
            // the first rule that applies is the one that gave repeated
            if (!after) {
                after = true;
                continue;
            }
            try {
                Expression result = step.getResult();
                if (result != null && !seen.contains(result)) {
                    return step;
                }
            } catch (EvaluationException e) {
                // this rule's step leads nowhere
            }
        }
        return null;
    }

    /**
     * The step the rule gives for the context, or null when it gives none or fails.
     */
    public static Solution tryRule(Rule rule, RuleContext context) {
        try {
            Solution step = rule.applyTo(context);
            if (step != null && step.isApplied()) {
                return step;
            }
        } catch (RuleException e) {
            // the rule does not apply here
        }
        return null;
    }
}
