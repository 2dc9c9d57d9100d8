/*
 * Accepts only an EQ equation with the number zero on the right and a quotient holding a variable
 * on the left. The step keeps just that equation. describe and getResult both unwrap the left side
 * again and take child 0 of the quotient, the numerator, to build numerator = 0.
 */
package unnamed;

import unnamed.Equation.EquationType;

/**
 * Solves "numerator / denominator = 0": a quotient is zero where its numerator is zero.
 */
public class RationalSolver extends BaseRule {

    public RationalSolver(Equation equation) {
        super(equation);
    }

    /**
     * Null unless the equation is "quotient = 0" with a variable in the quotient.
     */
    public static RationalSolver solve(Equation equation) {
        Expression left = equation.getLeft().copyWithoutParentheses();
        Expression right = equation.getRight();
        // The right side is not unwrapped, so it must itself be a number equal to zero.
        if (equation.getRelation() != EquationType.EQ || !right.isNumber() || right.getFloatValue() != 0) {
            return null;
        }
        // A variable anywhere in the quotient is enough, even if it appears only in the
        // denominator.
        if (left.getType() != Expression.ExpressionType.QUOTIENT || !left.containsType(Expression.ExpressionType.VARIABLE)) {
            return null;
        }
        return new RationalSolver(equation);
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("Set", false, true);
        d.addExpression(((Equation) operands[0]).getLeft().copyWithoutParentheses().getChild(0));
        d.addText("equal to zero", true, false);
        return d;
    }

    @Override
    public Expression getResult() {
        Expression quotient = ((Equation) operands[0]).getLeft().copyWithoutParentheses();
        // The quotient's sign goes onto the numerator: -(x/2) = 0 gives -x = 0.
        return new Equation(quotient.getChild(0).copy().negateIf(quotient.isNegated()), new Constant(0), EquationType.EQ);
    }
}
