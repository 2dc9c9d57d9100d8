/*
 * Drops from a conjunction each part that is an EQUATION free of the variable and whose float
 * value is 1, and keeps copies of the rest. tryCreate builds the rule only when at least one part
 * is dropped but not every part. describe names the original conjunction, and getResult hands out
 * a copy of the stored result scoped to this rule.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Leaves out the parts of a conjunction that do not involve the variable and always hold, such as 1 < 2.
 */
public class ConjunctionVariableRule extends BaseRule {

    public ConjunctionVariableRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static ConjunctionVariableRule tryCreate(ConjunctionExpr conjunction, Variable variable) {
        // Without a variable the rule never applies.
        if (variable == null) {
            return null;
        }
        List<Expression> out = new ArrayList<Expression>();
        for (int i = 0; i < conjunction.getChildCount(); i++) {
            Expression part = conjunction.getChild(i);
            boolean trueStatement = part.getType() == Expression.ExpressionType.EQUATION && !ExpressionMath.hasVariable(part, variable)
                    && part.getFloatValue() == 1;
            if (!trueStatement) {
                out.add(part.copy());
            }
        }
        // Nothing dropped means no change, and dropping every part leaves nothing to return.
        if (out.size() == conjunction.getChildCount() || out.isEmpty()) {
            return null;
        }
        return new ConjunctionVariableRule(conjunction, out.size() == 1 ? out.get(0) : new ConjunctionExpr(out.toArray(new Expression[0])));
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
