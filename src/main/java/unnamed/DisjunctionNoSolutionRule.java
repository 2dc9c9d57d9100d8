/*
 * Removes the no-solution parts, UniversalStatements of type NONUMBERS, from a disjunction.
 * applyTo passes only DISJUNCTION expressions to tryCreate. tryCreate copies every other part and
 * builds the rule with the result, and describe shows just that result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Leaves out the parts of a disjunction that have no solution: "no solution or x = 3" is x = 3.
 * When no part is left, there is no solution.
 */
public class DisjunctionNoSolutionRule extends BaseRule implements Rule {

    public DisjunctionNoSolutionRule() {
    }

    public DisjunctionNoSolutionRule(Expression disjunction, Expression result) {
        super(disjunction, result);
    }

    public static DisjunctionNoSolutionRule tryCreate(Expression disjunction) {
        List<Expression> kept = new ArrayList<Expression>();
        Expression none = null;
        for (int i = 0; i < disjunction.getChildCount(); i++) {
            Expression part = disjunction.getChild(i);
            if (part instanceof UniversalStatement
                    && ((UniversalStatement) part).getSolutionType() == UniversalStatement.SolutionType.NONUMBERS) {
                // Only the last NONUMBERS part is remembered, and every one of them is left out.
                none = part;
            } else {
                kept.add(part.copy());
            }
        }
        // A disjunction with no such part gives no rule.
        if (none == null) {
            return null;
        }
        // For a, none, b the result is a or b, and for a, none it is a alone; when every part is
        // NONUMBERS it is a copy of the last one.
        Expression result = kept.isEmpty() ? none.copy() : kept.size() == 1 ? kept.get(0) : new OrNode(kept.toArray(new Expression[0]));
        return new DisjunctionNoSolutionRule(disjunction, result);
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addExpression(operands[1]);
        return d;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }

    @Override
    public DisjunctionNoSolutionRule applyTo(RuleContext context) {
        Expression expression = context.getExpression();
        if (expression.getType() != Expression.ExpressionType.DISJUNCTION) {
            return null;
        }
        return tryCreate(expression);
    }
}
