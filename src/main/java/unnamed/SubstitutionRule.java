package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves a term of one side of an equation to the other side, where it changes its sign: with
 * x + 2 = 5, moving 2 from the left gives x = 5 - 2.
 */
public class SubstitutionRule extends BaseRule {
    public final int side;

    /**
     * @param term the term to move
     * @param side the side it is on: 0 for the left, 1 for the right
     */
    public SubstitutionRule(Equation equation, Expression term, int side) {
        super(equation, term);
        this.side = side;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Add the opposite of", false, true);
        description.addExpression(operands[1]);
        description.addText("to both sides", true, false);
        return description;
    }

    @Override
    public Expression getResult() throws EvaluationException {
        Equation equation = (Equation) operands[0];
        Expression term = operands[1];
        Expression from = equation.getChild(side);
        Expression to = equation.getChild(1 - side);
        List<Expression> rest = new ArrayList<Expression>();
        if (ExpressionEquality.isSameExpression(from, term)) {
            rest.add(new Constant(0));
        } else {
            boolean removed = false;
            for (Expression t : ExpressionMath.terms(from)) {
                if (!removed && ExpressionEquality.isSameExpression(t, term)) {
                    removed = true;
                } else {
                    rest.add(t);
                }
            }
            if (!removed) {
                rest.add(term.copy().negate());
            }
        }
        List<Expression> other = ExpressionMath.terms(to);
        if (other.size() == 1 && ExpressionMath.isInteger(other.get(0)) && other.get(0).getIntValue() == 0) {
            other.clear();
        }
        other.add(term.copy().negate());
        Expression left = ExpressionMath.sumOf(side == 0 ? rest : other);
        Expression right = ExpressionMath.sumOf(side == 0 ? other : rest);
        Expression result = new Equation(left, right, equation.getRelation());
        result.setScope(this);
        return result;
    }
}
