/*
 * Rule that simplifies the operand of a differentiation before it is differentiated.
 * simplifyContents evaluates the operand again and again, up to 50 accepted steps. It keeps each
 * step that is not a constant result and contains none of the listed rules. Zero steps give null,
 * and one step hands off to CombinedSolution.combineOperands. Two or more steps get a closing
 * ReturnDiffOp that rebuilds the derivative of the simplified operand.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.Expression.ExpressionType;

public class SimplifyDifferentiationOp extends ComposedExpression implements Rule {
    public SimplifyDifferentiationOp(Expression contents, Solution[] steps) {
        super(contents, steps);
    }

    public static Solution simplifyContents(Differentiation diff, ExpressionEvaluator eval) {
        int count = 0;
        Expression toEval = diff.getOperand();
        List<Solution> eqs = new ArrayList<Solution>();
        int maxSteps = 50;
        
        while (count < maxSteps) {
            try {
                Solution result = null;
                // Step collection and verbose mode are on only during this evaluation; finally
                // turns them off even when it throws.
                Config.instance.setStepCollection(true);
                Config.instance.setVerbose(true);
                try {
                    result = eval.evaluate(toEval);
                } finally {
                    Config.instance.setStepCollection(false);
                    Config.instance.setVerbose(false);
                }
                // A null or rejected result ends the loop through the break below, as an exception
                // does.
                if (result != null && 
                    !(result instanceof ConstantExpression) && 
                    !ExprUtil.containsInstance(result, FractionalExponentRule.class) && 
                    !ExprUtil.containsInstance(result, ProductExpansionRule.class) && 
                    !ExprUtil.containsInstance(result, TrigSubstitution.class)) {
                    eqs.add(result);
                    toEval = result.getResult();
                    ++count;
                    continue;
                }
            }
            catch (EvaluationException e) {
                e.printStackTrace();
                break;
            }
            break;
        }
        
        if (eqs.size() == 0) 
            return null;
        
        if (eqs.size() == 1) 
            return CombinedSolution.combineOperands(diff, eval, true);

        // base is the variable and the operand is the last simplified form, so the result
        // differentiates that form, keeping the original's negation.
        Solution ret = new ReturnDiffOp(diff.getVariable(), toEval);
        ret.setResultNegated(diff.isNegated());
        eqs.add(ret);
        return new SimplifyDifferentiationOp(diff, eqs.toArray(new Solution[0]));
    }
    
    @Override
    public Solution applyTo(RuleContext context) {
        Expression expr = context.getExpression();

        if (expr.getType() != ExpressionType.DIFFERENTATION)
            return null;

        return simplifyContents((Differentiation)expr, context.getOptions());
    }
    
    @Override
    public Description describe() {
        Description desc = new Description();
        desc.addText("Simplify contents of differentation before derivating", false, false);
        return desc;
    }
}
