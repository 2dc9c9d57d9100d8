/*
 * Decides whether an equation or inequality with no variable left is always true or never true,
 * and turns it into a UniversalStatement about the variable being solved for. tryCreate makes the
 * decision and fixes it in holds, which describe and getResult then read. applyTo is the entry
 * point from a RuleContext and returns null for anything that is not an equation.
 */
package unnamed;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

/**
 * Once all variables are eliminated from an equation or inequality, it is either true for every
 * number (an identity) or for none (a contradiction).
 */
public class EliminatedVariableRule extends BaseRule implements Rule {

    public Variable variable;
    public boolean holds;

    public EliminatedVariableRule() {
    }

    public EliminatedVariableRule(Equation equation, Variable variable, boolean holds) {
        super(equation);
        this.variable = variable;
        this.holds = holds;
    }

    /**
     * Null while the equation still has a variable or its sides can still be simplified.
     */
    public static EliminatedVariableRule tryCreate(Equation equation, Variable variable, ExpressionEvaluator evaluator) {
        if (equation.containsType(ExpressionType.VARIABLE) || !evaluator.isUnresolved(equation)) {
            return null;
        }
        Expression left = equation.getLeft();
        Expression right = equation.getRight();
        boolean holds;
        // Identical sides are decided without numeric evaluation: =, ≤ and ≥ hold, and the strict
        // < and > fail, so 2 < 2 is a contradiction.
        if (ExpressionEquality.isSameExpression(left, right)) {
            holds = equation.getRelation() == EquationType.EQ || equation.getRelation() == EquationType.LTE
                    || equation.getRelation() == EquationType.GTE;
        } else {
            float l = left.getFloatValue();
            float r = right.getFloatValue();
            // A side that cannot be evaluated to a number gives no verdict, so the rule does not
            // apply.
            if (Float.isNaN(l) || Float.isNaN(r)) {
                return null;
            }
            switch (equation.getRelation()) {
                case GT:
                    holds = l > r;
                    break;
                case LT:
                    holds = l < r;
                    break;
                case GTE:
                    // A non-strict comparison also accepts values that are equal up to float
                    // rounding, where l >= r alone could fail by a last bit.
                    holds = l >= r || ExpressionEquality.nearlyEqual(l, r);
                    break;
                case LTE:
                    holds = l <= r || ExpressionEquality.nearlyEqual(l, r);
                    break;
                default:
                    // EQ is the one relation left, and it holds only when the two values are
                    // nearly equal.
                    holds = ExpressionEquality.nearlyEqual(l, r);
                    break;
            }
        }
        // Without a variable from the context, the statement is made about x.
        return new EliminatedVariableRule(equation, variable != null ? variable : new Variable("x"), holds);
    }

    @Override
    public Description describe() {
        Description d = new Description();
        if (holds) {
            d.addText("identity_solution", false, false);
        } else {
            d.addText("no_solution_contradiction", false, false);
        }
        return d;
    }

    @Override
    public Expression getResult() {
        return new UniversalStatement((Variable) variable.copy(),
                holds ? UniversalStatement.SolutionType.ALLNUMBERS : UniversalStatement.SolutionType.NONUMBERS);
    }

    @Override
    public EliminatedVariableRule applyTo(RuleContext context) throws RuleException {
        Expression expression = context.getExpression();
        if (expression.getType() != ExpressionType.EQUATION) {
            return null;
        }
        return tryCreate((Equation) expression, context.getContext(), context.getOptions());
    }
}
