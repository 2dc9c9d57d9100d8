package unnamed;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

/**
 * Takes the root of both sides of A^n = c: A = ±ⁿ√c for an even n, A = ⁿ√c for an odd one. A
 * value raised to an even power cannot be negative, so A^n = c with n even and c < 0 has no
 * solution.
 */
public class PowerEquation extends BaseRule implements Rule {

    public Variable variable;
    public int exponent;
    public float value;

    public PowerEquation() {
    }

    public PowerEquation(Equation equation, Variable variable, int exponent, float value) {
        super(equation);
        this.variable = variable;
        this.exponent = exponent;
        this.value = value;
    }

    /**
     * Null unless the equation is A^n = c with an integer n >= 2, the variable in A and a number
     * c.
     */
    public static PowerEquation tryCreate(Equation equation, Variable variable) {
        Expression left = equation.getLeft();
        Expression right = equation.getRight();
        if (equation.getRelation() != EquationType.EQ || left.getType() != ExpressionType.RAISEDEXPRESSION || left.isNegated()
                || right.containsType(ExpressionType.VARIABLE)) {
            return null;
        }
        PowerExpression power = (PowerExpression) left;
        if (!Isolator.dependsOn(power.getBase(), variable) || power.getExponent().getType() != ExpressionType.INTEGER
                || power.getExponent().isNegated() || power.getExponent().getIntValue() < 2) {
            return null;
        }
        float value = right.getFloatValue();
        if (Float.isNaN(value)) {
            return null;
        }
        return new PowerEquation(equation, variable, power.getExponent().getIntValue(), value);
    }

    public boolean isImpossible() {
        return exponent % 2 == 0 && value < 0;
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("Take the root of both sides of", false, true);
        d.addExpression(operands[0]);
        if (isImpossible()) {
            d.addText(". ");
            d.addText("However a value raised to an even power cannot be negative", false, false);
        }
        return d;
    }

    @Override
    public Expression getResult() {
        Equation equation = (Equation) operands[0];
        if (isImpossible()) {
            return new UniversalStatement((Variable) variable.copy(), UniversalStatement.SolutionType.NONUMBERS);
        }
        Expression base = ((PowerExpression) equation.getLeft()).getBase().copyWithoutParentheses();
        if (value == 0) {
            return new Equation(base, new Constant(0), EquationType.EQ);
        }
        Expression root = new RootExpression(equation.getRight().copy(), exponent);
        if (exponent % 2 == 0) {
            root = new PlusMinusTerm(root);
        }
        return new Equation(base, root, EquationType.EQ);
    }

    @Override
    public PowerEquation applyTo(RuleContext context) throws RuleException {
        Expression expression = context.getExpression();
        if (expression.getType() != ExpressionType.EQUATION) {
            return null;
        }
        return tryCreate((Equation) expression, context.getContext());
    }
}
