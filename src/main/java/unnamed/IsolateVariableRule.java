package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.Expression.ExpressionType;

/**
 * Moves the equation one step towards the variable standing alone (Isolator), then simplifies
 * both sides.
 */
public class IsolateVariableRule extends ComposedExpression implements Rule {

    public IsolateVariableRule() {
    }

    public IsolateVariableRule(Equation equation, Solution[] steps) {
        super(equation, steps);
    }

    /**
     * Null while the evaluator can still simplify the equation, when EquationSimplifier takes the
     * step itself, or when no step is known.
     */
    public static IsolateVariableRule tryCreate(Equation equation, Variable variable, ExpressionEvaluator evaluator) {
        if (!evaluator.isUnresolved(equation) || EquationSimplifier.createSimplified(equation, variable) != null) {
            return null;
        }
        BothSidesStep move = Isolator.INSTANCE.isolate(equation, variable);
        if (move == null) {
            return null;
        }
        List<Solution> steps = new ArrayList<>();
        steps.add(move);
        steps.addAll(EquationPreparer.simplifySides(move.getResult(), evaluator));
        return new IsolateVariableRule(equation, steps.toArray(new Solution[0]));
    }

    @Override
    public Description describe() {
        return operands[0].describe();
    }

    @Override
    public IsolateVariableRule applyTo(RuleContext context) throws RuleException {
        Expression expression = context.getExpression();
        if (expression.getType() != ExpressionType.EQUATION) {
            return null;
        }
        return tryCreate((Equation) expression, context.getContext(), context.getOptions());
    }
}
