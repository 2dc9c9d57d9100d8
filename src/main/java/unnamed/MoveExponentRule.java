/*
 * Rewrites a power whose exponent is negated as one over the same base raised to the opposite
 * exponent, for example 2^(-3) becoming 1/(2^3). A rule is offered only for such powers, and is
 * held back when the expression has a variable while settings are enabled or a derivative is being
 * taken.
 */
package unnamed;

import unnamed.Expression.ExpressionType;

public class MoveExponentRule extends BaseRule implements Rule {

    public MoveExponentRule(Expression expression) {
        super(expression);
    }

    public static MoveExponentRule tryCreate(PowerExpression expression) {
        // Both conditions are needed: the exponent must be negated, and the variable exclusion
        // must not apply.
        if (expression.getChild(1).isNegated() && !((Config.settings.isEnabled() || Config.state.isDifferentiating()) && expression.containsType(ExpressionType.VARIABLE))) {
            return new MoveExponentRule(expression);
        }
        return null;
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("Move", false, true);
        d.addExpression(operands[0]);
        d.addText("to the other side of the division and change the sign of the exponent", true, false);
        return d;
    }

    @Override
    public Expression getResult() {
        PowerExpression division = (PowerExpression) operands[0];
        Expression base = division.getChild(0);
        Expression exponent = division.getChild(1);
        // The new exponent is the negation of exponent.copy(), and the base is reused.
        Expression result = new Division(new Constant(1), new PowerExpression(base, exponent.copy().negate()));
        // A negation on the whole power moves to the division, so -(2^-3) becomes -(1/2^3).
        result.setNegated(division.isNegated());
        return result;
    }

    @Override
    public MoveExponentRule applyTo(RuleContext context) {
        Expression expression = context.getExpression();
        // Expressions of any other type get no rule.
        if (expression.getType() != ExpressionType.RAISEDEXPRESSION) {
            return null;
        }
        return tryCreate((PowerExpression) expression);
    }
}
