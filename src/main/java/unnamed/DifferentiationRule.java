/*
 * Turns a derivative of order two or more into one rewrite step. The expression is evaluated once
 * under a nested-evaluation flag, and a step that lowers the order by one is appended to the
 * resulting list of steps. applyTo passes only differentiation expressions to tryCreate, and
 * describe reads the operand back out of the first stored operand.
 */
package unnamed;

import java.util.ArrayList;

public class DifferentiationRule extends ComposedExpression implements Rule {

    public DifferentiationRule(Differentiation differentationObj, Solution[] elements) {
        super(differentationObj, elements);
    }

    public static Solution tryCreate(Differentiation exp, ExpressionEvaluator options) {
        // Returns null for first-order derivatives and while a nested evaluation is already
        // running, so tryCreate does not start another nested evaluation inside one.
        if (Config.instance.isNestedEvaluation() || exp.getOrder() == 1) return null;
        int order = exp.getOrder();
        Config.instance.setNestedEvaluation(true);
        // As used below, result[0] is the evaluated expression and result[1] the list of steps
        // that produced it.
        Object[] result = options.evaluateSteps(exp, ExpressionEvaluator.maxSteps);
        Config.instance.setNestedEvaluation(false);
        if (result != null) {
            // Example: a third-order derivative gets a closing step that differentiates the inner
            // result with order 2.
            ReturnDiffOp differentationOp = new ReturnDiffOp(exp.getVariable(), (Expression) result[0], order - 1);
            ((ArrayList) result[1]).add(differentationOp);
            return new DifferentiationRule(exp, (Solution[]) ((ArrayList) result[1]).toArray(new Solution[0]));
        }
        return null;
    }

    @Override
    public Solution applyTo(RuleContext options) {
        Expression expression = options.getExpression();
        if (expression.getType() != Expression.ExpressionType.DIFFERENTATION) {
            return null;
        }
        return DifferentiationRule.tryCreate((Differentiation) expression, options.getOptions());
    }

    @Override
    public Description describe() {
        Description descr = new Description();
        descr.addText("Find the derivative of", false, true);
        // The cast requires the first operand to be a Differentiation.
        descr.addExpression(((Differentiation) super.operandArray[0]).getOperand());
        return descr;
    }

}
