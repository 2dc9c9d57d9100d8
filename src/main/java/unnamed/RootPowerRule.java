/*
 * Builds a step that replaces root(n, bⁿ) by b or |b|, choosing between them in tryCreate and
 * storing the choice as the second operand. getResult returns a scoped copy of that operand.
 */
package unnamed;

/**
 * Takes the root of a power with the same index: sqrt(x^2) becomes |x|, cbrt(x^3) becomes x.
 */
public class RootPowerRule extends BaseRule {

    public RootPowerRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static RootPowerRule tryCreate(RootExpression root) {
        // After parentheses are removed, the radicand must be an unnegated power, and the index an
        // integer.
        Expression radicand = root.getRadicand().copyWithoutParentheses();
        if (!ExpressionMath.isInteger(root.getIndex()) || radicand.getType() != Expression.ExpressionType.RAISEDEXPRESSION
                || radicand.isNegated()) {
            return null;
        }
        PowerExpression p = (PowerExpression) radicand;
        int n = root.getIndex().getIntValue();
        // The exponent must be an integer equal to a positive index, so sqrt(x^3) and root(3,x^2)
        // give null.
        if (!ExpressionMath.isInteger(p.getExponent()) || p.getExponent().getIntValue() != n || n <= 0) {
            return null;
        }
        Expression base = p.getBase().copy();
        // An even index gives |b| unless b is a number ≥ 0. So sqrt(x^2) gives |x|, sqrt(5^2)
        // gives 5, and sqrt((-5)^2) gives |-5|. An odd index keeps the base, so root(3,x^3) gives
        // x.
        Expression result = n % 2 == 0 && !(base.isNumber() && base.getFloatValue() >= 0) ? new AbsoluteValue(base) : base;
        // A negated root negates the result, so -sqrt(x^2) gives -|x|.
        return new RootPowerRule(root, result.negateIf(root.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Combine the root and the exponent for", false, true);
        description.addExpression(operands[0]);
        return description;
    }

    @Override
    public Expression getResult() {
        // A fresh copy is made on each call and scoped to this step.
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
