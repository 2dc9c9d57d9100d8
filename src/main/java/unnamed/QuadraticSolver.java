/*
 * Accepts only an EQ equation whose right side is the number zero. A power on the left with a
 * positive numeric exponent and a base holding the variable gives the single equation base = 0. A
 * product on the left gives one equation per factor that holds the variable, joined by an OrNode
 * when there are several. Factors free of the variable are dropped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.Equation.EquationType;

/**
 * Solves a factored equation "product = 0" by the zero factor principle: one or more factors
 * must be zero. A power "base^n = 0" gives "base = 0".
 */
public class QuadraticSolver extends BaseRule {

    /**
     * The equation, or the OrNode of equations, that getResult copies out.
     */
    public Expression solved;
    /**
     * True for the power case; describe uses it to pick its closing text.
     */
    public boolean power;

    public QuadraticSolver(Equation equation, Expression solved, boolean power) {
        super(equation);
        this.solved = solved;
        this.power = power;
    }

    /**
     * Null unless the equation is "left = 0" with a product or a positive integer power of the
     * variable on the left.
     */
    public static QuadraticSolver solve(Equation equation, Variable variable) {
        // The left side is taken without parentheses so that (x-1)(x+2) is found as a product. The
        // right side is checked as given.
        Expression left = equation.getLeft().copyWithoutParentheses();
        Expression right = equation.getRight();
        if (equation.getRelation() != EquationType.EQ || !right.isNumber() || right.getFloatValue() != 0) {
            return null;
        }
        if (left.getType() == Expression.ExpressionType.RAISEDEXPRESSION) {
            Expression exponent = ((PowerExpression) left).getExponent();
            Expression base = ((PowerExpression) left).getBase();
            // Only a numeric exponent above zero is accepted. A base without the variable, as in
            // 2^3 = 0, has nothing to solve for.
            if (!exponent.isNumber() || exponent.getFloatValue() <= 0 || !Isolator.dependsOn(base, variable)) {
                return null;
            }
            return new QuadraticSolver(equation, new Equation(base.copyWithoutParentheses(), new Constant(0), EquationType.EQ), true);
        }
        if (left.getType() != Expression.ExpressionType.PRODUCT) {
            return null;
        }
        List<Expression> parts = new ArrayList<>();
        for (int i = 0; i < left.getChildCount(); i++) {
            Expression factor = left.getChild(i);
            // A factor like 3 in 3(x-1)(x+2) = 0 cannot be zero and gets no equation. The result
            // is x-1 = 0 or x+2 = 0.
            if (Isolator.dependsOn(factor, variable)) {
                parts.add(new Equation(factor.copyWithoutParentheses(), new Constant(0), EquationType.EQ));
            }
        }
        // A product with no factor holding the variable, such as 2*3 = 0, gives null.
        if (parts.isEmpty()) {
            return null;
        }
        Expression solved = parts.size() == 1 ? parts.get(0) : new OrNode(parts.toArray(new Expression[0]));
        return new QuadraticSolver(equation, solved, false);
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("Zero factor principle", false, true);
        d.addExpression(operands[0]);
        if (power) {
            d.addText("_the_base_must_also_be_zero", true, false);
        } else {
            d.addText("_one_or_more_factors_must_be_zero", true, false);
        }
        return d;
    }

    @Override
    public Expression getResult() {
        // A copy is returned, so later steps cannot change the stored result.
        return solved.copy();
    }
}
