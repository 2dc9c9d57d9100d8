package unnamed;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

/**
 * A value found for the variable that lies outside the domain of the input (a zero denominator,
 * the logarithm of a non-positive number, the even root of a negative number) does not satisfy
 * the original equation.
 */
public class DomainCheckRule extends BaseRule implements Rule {

    public Variable variable;

    public DomainCheckRule() {
    }

    public DomainCheckRule(Equation equation, Variable variable) {
        super(equation);
        this.variable = variable;
    }

    /**
     * Null unless the equation is "variable = value" and the applied domain excludes the value.
     * While GlobalFlags.enabled is off no domain is applied, so the one left applied belongs to
     * another problem (the integral whose substitution is solved for its variable) and is not used.
     */
    public static DomainCheckRule tryCreate(Equation equation, Variable variable) {
        if (variable == null || !GlobalFlags.enabled || equation.getRelation() != EquationType.EQ) {
            return null;
        }
        Expression left = equation.getLeft();
        if (left.getType() != ExpressionType.VARIABLE || left.isNegated() || !Isolator.dependsOn(left, variable)
                || DomainHelper.hasVariable(equation.getRight())) {
            return null;
        }
        if (DomainHelper.isAllowed(equation.getRight())) {
            return null;
        }
        return new DomainCheckRule(equation, variable);
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addExpression(operands[0]);
        d.addText(": ");
        d.addText("Solution doesnt satisfy the original equation", false, false);
        return d;
    }

    @Override
    public Expression getResult() {
        return new UniversalStatement((Variable) variable.copy(), UniversalStatement.SolutionType.NONUMBERS);
    }

    @Override
    public DomainCheckRule applyTo(RuleContext context) throws RuleException {
        Expression expression = context.getExpression();
        if (expression.getType() != ExpressionType.EQUATION) {
            return null;
        }
        return tryCreate((Equation) expression, context.getContext());
    }
}
