/*
 * A step that builds a sub-step for each operand of an n-ary expression through the rule context
 * and bundles the results. create returns null unless at least one operand's step reports it
 * applied, and operands without a step are filled with a ConstantExpression.
 */
package unnamed;

public class JunctionExpression extends StepBase implements Rule {

    public JunctionExpression() {
    }

    public JunctionExpression(NaryExpression expr, Solution[] steps) {
        super(expr, steps);
    }

    public static JunctionExpression create(NaryExpression expr, RuleContext context) throws RuleException {
        boolean modified = false;
        int len = expr.getChildCount();
        Solution[] ss = new Solution[len];
        for (int i = 0; i < len; i++) {
            ss[i] = context.createStep(expr.getChild(i));
            if (ss[i] == null) {
                ss[i] = new ConstantExpression(expr.getChild(i));
            } else {
                // The |= keeps the flag once any child has changed, so later unchanged children
                // cannot clear it.
                modified |= ss[i].isApplied();
            }
        }
        return modified ? new JunctionExpression(expr, ss) : null;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Solve each part of the junction", false, true);
        description.addSteps(steps);
        return description;
    }

    @Override
    public JunctionExpression applyTo(RuleContext context) throws RuleException {
        Expression expression = context.getExpression();
        // A non-n-ary expression yields null, the same result as an n-ary one with no applied
        // child step.
        if (expression instanceof NaryExpression) {
            return create((NaryExpression) expression, context);
        }
        return null;
    }
}
