package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Leaves out repeated parts of a conjunction or disjunction: a and a becomes a. A disjunction
 * also leaves out its parts without solutions.
 */
public class LogicalOperandRule extends BaseRule {

    public LogicalOperandRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static LogicalOperandRule tryCreate(Expression expression) {
        List<Expression> out = new ArrayList<Expression>();
        for (int i = 0; i < expression.getChildCount(); i++) {
            boolean seen = false;
            for (Expression e : out) {
                seen |= ExpressionEquality.isSameExpression(e, expression.getChild(i));
            }
            // a part without solutions adds none to a disjunction: a or No solution is a
            seen |= expression.getType() == Expression.ExpressionType.DISJUNCTION
                    && expression.getChild(i) instanceof UniversalStatement
                    && ((UniversalStatement) expression.getChild(i)).getSolutionType() == UniversalStatement.SolutionType.NONUMBERS;
            if (!seen) {
                out.add(expression.getChild(i).copy());
            }
        }
        if (out.size() == expression.getChildCount()) {
            return null;
        }
        if (out.isEmpty()) {
            return new LogicalOperandRule(expression, expression.getChild(0).copy());
        }
        if (out.size() == 1) {
            return new LogicalOperandRule(expression, out.get(0));
        }
        Expression result = expression.copyShallow();
        for (int i = 0; i < out.size(); i++) {
            result.setChild(i, out.get(i));
        }
        return new LogicalOperandRule(expression, result);
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Simplify", false, true);
        description.addExpression(operands[0]);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
