package unnamed;

import unnamed.Expression.ExpressionType;

/**
 * Solves an equation already in the form "factors = 0": a quotient by its numerator
 * (RationalSolver), a product by its factors (QuadraticSolver), an inequality by the signs of its
 * linear factors (SimpleSolver).
 */
public class ZeroProductRule implements Rule {

    public ZeroProductRule() {
    }

    public static Solution tryCreate(Equation equation, Variable variable) {
        Expression right = equation.getRight();
        if (!right.isNumber() || right.getFloatValue() != 0 || !Isolator.dependsOn(equation.getLeft(), variable)) {
            return null;
        }
        Solution step = RationalSolver.solve(equation);
        if (step == null) {
            step = QuadraticSolver.solve(equation, variable);
        }
        if (step == null && equation.getRelation() != Equation.EquationType.EQ) {
            step = SimpleSolver.solve(equation);
        }
        return step;
    }

    @Override
    public Solution applyTo(RuleContext context) throws RuleException {
        Expression expression = context.getExpression();
        if (expression.getType() != ExpressionType.EQUATION) {
            return null;
        }
        return tryCreate((Equation) expression, context.getContext());
    }
}
