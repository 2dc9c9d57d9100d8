package unnamed;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

/**
 * Removes the absolute value bars of |A| rel c, c a number: |A| = c gives A = c or A = -c,
 * |A| < c gives -c < A < c and |A| > c gives A < -c or A > c. An absolute value cannot be
 * negative, so |A| = c with c < 0 has no solution.
 */
public class AbsoluteValueEquation extends BaseRule implements Rule {

    public Variable variable;
    public float value;

    public AbsoluteValueEquation() {
    }

    public AbsoluteValueEquation(Equation equation, Variable variable, float value) {
        super(equation);
        this.variable = variable;
        this.value = value;
    }

    /**
     * Null unless the left side is |A| with the variable in A and the right side a number.
     */
    public static AbsoluteValueEquation tryCreate(Equation equation, Variable variable) {
        Expression left = equation.getLeft();
        Expression right = equation.getRight();
        if (left.getType() != ExpressionType.ABSOLUTEVALUE || left.isNegated() || !Isolator.dependsOn(left, variable)
                || right.containsType(ExpressionType.VARIABLE)) {
            return null;
        }
        float value = right.getFloatValue();
        if (Float.isNaN(value)) {
            return null;
        }
        // below a negative number nothing lies, above it everything; only = and < are answered
        if (value < 0 && equation.getRelation() != EquationType.EQ && equation.getRelation() != EquationType.LT
                && equation.getRelation() != EquationType.LTE) {
            return null;
        }
        return new AbsoluteValueEquation(equation, variable, value);
    }

    @Override
    public Description describe() {
        Description d = new Description();
        if (value < 0) {
            d.addText("absolute_value_cannot_equal_a_negative_number_so_equation_cannot_be_solved", false, false);
        } else {
            d.addText("if_a_int_gr", false, false);
            d.addText(", ");
            d.addText("if_a_int_ls", false, false);
        }
        return d;
    }

    @Override
    public Expression getResult() {
        Equation equation = (Equation) operands[0];
        EquationType relation = equation.getRelation();
        if (value < 0) {
            return new UniversalStatement((Variable) variable.copy(), UniversalStatement.SolutionType.NONUMBERS);
        }
        Expression inner = equation.getLeft().getChild(0).copyWithoutParentheses();
        Expression right = equation.getRight();
        if (value == 0 && relation == EquationType.EQ) {
            return new Equation(inner, right.copy(), EquationType.EQ);
        }
        switch (relation) {
            case LT:
            case LTE:
                return new RangeExpression(right.copy().negate(), relation, inner, relation, right.copy());
            case GT:
            case GTE:
                return new OrNode(new Equation(inner, right.copy().negate(), Equation.invertRelation(relation)),
                        new Equation(inner.copy(), right.copy(), relation));
            default:
                return new OrNode(new Equation(inner, right.copy(), EquationType.EQ),
                        new Equation(inner.copy(), right.copy().negate(), EquationType.EQ));
        }
    }

    @Override
    public AbsoluteValueEquation applyTo(RuleContext context) throws RuleException {
        Expression expression = context.getExpression();
        if (expression.getType() != ExpressionType.EQUATION) {
            return null;
        }
        return tryCreate((Equation) expression, context.getContext());
    }
}
