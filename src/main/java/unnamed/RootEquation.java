package unnamed;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

/**
 * Eliminates the root in ⁿ√A = c by raising both sides to the power n, which leaves A = cⁿ. An
 * even root is never negative, so ⁿ√A = c with n even and c < 0 has no solution.
 */
public class RootEquation extends ComposedExpression implements Rule {

    public RootEquation() {
    }

    public RootEquation(Equation equation, Solution[] steps) {
        super(equation, steps);
    }

    /**
     * Null unless the equation is ⁿ√A = c with an integer index, the variable in A and none in c.
     */
    public static Solution tryCreate(Equation equation, Variable variable) {
        Expression left = equation.getLeft();
        Expression right = equation.getRight();
        if (equation.getRelation() != EquationType.EQ || left.getType() != ExpressionType.ROOT || left.isNegated()
                || !Isolator.dependsOn(left, variable) || right.containsType(ExpressionType.VARIABLE)) {
            return null;
        }
        Expression index = ((RootExpression) left).getIndex();
        int n = index == null ? 2 : index.getIntValue();
        if (index != null && (index.getType() != ExpressionType.INTEGER || n < 2)) {
            return null;
        }
        float value = right.getFloatValue();
        if (n % 2 == 0 && !Float.isNaN(value) && value < 0) {
            return new NoRootSolution(equation, variable);
        }
        PowerRule raise = new PowerRule(equation, n);
        return new RootEquation(equation, new Solution[] { raise, new CancelRoot(raise.getResult(), ((RootExpression) left).getRadicand()) });
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("Eliminate the root in", false, true);
        d.addExpression(operand);
        return d;
    }

    @Override
    public Solution applyTo(RuleContext context) throws RuleException {
        Expression expression = context.getExpression();
        if (expression.getType() != ExpressionType.EQUATION) {
            return null;
        }
        return tryCreate((Equation) expression, context.getContext());
    }

    /**
     * (ⁿ√A)ⁿ = c gives A = c: the power undoes the root.
     */
    public static class CancelRoot extends BaseRule {

        public final Expression radicand;

        public CancelRoot(Equation raised, Expression radicand) {
            super(raised);
            this.radicand = radicand;
        }

        @Override
        public Description describe() {
            Description d = new Description();
            d.addText("Combine the root and the exponent for", false, true);
            d.addExpression(operands[0].getChild(0));
            return d;
        }

        @Override
        public Expression getResult() {
            Equation raised = (Equation) operands[0];
            return new Equation(radicand.copyWithoutParentheses(), raised.getRight().copy(), raised.getRelation());
        }
    }

    /**
     * An even root equal to a negative number.
     */
    public static class NoRootSolution extends BaseRule {

        public final Variable variable;

        public NoRootSolution(Equation equation, Variable variable) {
            super(equation);
            this.variable = variable;
        }

        @Override
        public Description describe() {
            Description d = new Description();
            d.addText("sol_not_poss_pos_neg", false, false);
            return d;
        }

        @Override
        public Expression getResult() {
            return new UniversalStatement((Variable) variable.copy(), UniversalStatement.SolutionType.NONUMBERS);
        }
    }
}
