package unnamed;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

/**
 * Solves b^A = c, with the variable only in the exponent, by taking the logarithm to the base b
 * of both sides: A = log_b(c). A base below 1 flips an inequality. A power of a positive base is
 * never zero or negative, so b^A = c with c <= 0 has no solution.
 */
public class ExponentialEquation extends BaseRule implements Rule {

    public Variable variable;
    public boolean impossible;

    public ExponentialEquation() {
    }

    public ExponentialEquation(Equation equation, Variable variable, boolean impossible) {
        super(equation);
        this.variable = variable;
        this.impossible = impossible;
    }

    public static ExponentialEquation tryCreate(Equation equation, Variable variable) {
        Expression left = equation.getLeft();
        Expression right = equation.getRight();
        if (left.getType() != ExpressionType.RAISEDEXPRESSION || left.isNegated() || Isolator.dependsOn(right, variable)) {
            return null;
        }
        PowerExpression power = (PowerExpression) left;
        if (power.getBase().containsType(ExpressionType.VARIABLE) || !Isolator.dependsOn(power.getExponent(), variable)) {
            return null;
        }
        float base = power.getBase().getFloatValue();
        if (Float.isNaN(base) || base <= 0 || base == 1) {
            return null;
        }
        float value = right.containsType(ExpressionType.VARIABLE) ? Float.NaN : right.getFloatValue();
        if (!Float.isNaN(value) && value <= 0) {
            // b^A > c holds for every A when c <= 0; only the equation is answered here
            if (equation.getRelation() != EquationType.EQ) {
                return null;
            }
            return new ExponentialEquation(equation, variable, true);
        }
        return new ExponentialEquation(equation, variable, false);
    }

    public boolean isNaturalBase() {
        return ((PowerExpression) ((Equation) operands[0]).getLeft()).getBase().getType() == ExpressionType.E;
    }

    @Override
    public Description describe() {
        Description d = new Description();
        if (impossible) {
            d.addText("sol_not_poss_pos_neg", false, false);
        } else if (isNaturalBase()) {
            d.addText("Apply ln function on both sides", false, false);
        } else {
            d.addText("Apply log function on both sides", false, false);
        }
        return d;
    }

    @Override
    public Expression getResult() {
        Equation equation = (Equation) operands[0];
        if (impossible) {
            return new UniversalStatement((Variable) variable.copy(), UniversalStatement.SolutionType.NONUMBERS);
        }
        PowerExpression power = (PowerExpression) equation.getLeft();
        EquationType relation = equation.getRelation();
        if (power.getBase().getFloatValue() < 1) {
            relation = Equation.invertRelation(relation);
        }
        return new Equation(power.getExponent().copyWithoutParentheses(),
                new Logarithm(power.getBase().copy(), equation.getRight().copy()), relation);
    }

    @Override
    public ExponentialEquation applyTo(RuleContext context) throws RuleException {
        Expression expression = context.getExpression();
        if (expression.getType() != ExpressionType.EQUATION) {
            return null;
        }
        return tryCreate((Equation) expression, context.getContext());
    }
}
