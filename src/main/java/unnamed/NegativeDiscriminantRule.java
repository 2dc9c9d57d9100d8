package unnamed;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

/**
 * A quadratic equation a·x² + b·x + c = 0 with numbers a, b, c whose discriminant b² - 4ac is
 * negative has no real solution; the quadratic formula would take the root of a negative number.
 */
public class NegativeDiscriminantRule extends BaseRule implements Rule {

    public Variable variable;

    public NegativeDiscriminantRule() {
    }

    public NegativeDiscriminantRule(Equation equation, Variable variable, Expression discriminant) {
        super(equation, discriminant);
        this.variable = variable;
    }

    /**
     * Null unless the equation is a quadratic polynomial in the variable with whole-number
     * coefficients = 0 and its discriminant is negative.
     */
    public static NegativeDiscriminantRule tryCreate(Equation equation, Variable variable) {
        Expression right = equation.getRight();
        if (variable == null || equation.getRelation() != EquationType.EQ || !ExpressionMath.isInteger(right) || right.getIntValue() != 0) {
            return null;
        }
        PolynomialForm p = PolynomialForm.of(equation.getLeft(), variable);
        if (p == null || p.degree() != 2) {
            return null;
        }
        long a = p.coefficients[2];
        long b = p.coefficients[1];
        long c = p.coefficients[0];
        // without a linear term x^2 = -c/a is left to PowerEquation
        if (b == 0 || b * b - 4 * a * c >= 0) {
            return null;
        }
        Expression discriminant = new SumTerm(new PowerExpression(bracketed(new Constant((int) b)), new Constant(2)),
                new Product(new Constant(4), bracketed(new Constant((int) a)), bracketed(new Constant((int) c))).negate());
        return new NegativeDiscriminantRule(equation, variable, discriminant);
    }

    private static Expression bracketed(Expression e) {
        return e.isNegated() || e.getType() == ExpressionType.SUM ? new ParenthesisNode(e.copy()) : e.copy();
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addExpression(new Equation(operands[1], new Constant(0), EquationType.LT));
        d.addText(": ");
        d.addText("no_solution", false, false);
        return d;
    }

    @Override
    public Expression getResult() {
        return new UniversalStatement((Variable) variable.copy(), UniversalStatement.SolutionType.NONUMBERS);
    }

    @Override
    public NegativeDiscriminantRule applyTo(RuleContext context) throws RuleException {
        Expression expression = context.getExpression();
        if (expression.getType() != ExpressionType.EQUATION) {
            return null;
        }
        return tryCreate((Equation) expression, context.getContext());
    }
}
