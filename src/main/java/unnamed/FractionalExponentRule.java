/*
 * Rewrites a power whose exponent is a non-negated quotient of two integers into a root: the
 * denominator becomes the root index and the numerator stays as a power under the root. applyTo
 * passes only raised expressions to tryCreate, which returns null when settings are restricted or
 * the exponent fails any check.
 */
package unnamed;

public class FractionalExponentRule extends BaseRule implements Rule {
    public FractionalExponentRule() {
    }

    public FractionalExponentRule(Expression parent) {
        super(parent);
    }

    @Override
    public FractionalExponentRule applyTo(RuleContext context) {
        Expression orig = context.getExpression();
        if (orig.getType() != Expression.ExpressionType.RAISEDEXPRESSION)
            return null;
        return tryCreate((PowerExpression) orig);
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("Eliminate the fractional exponent in", false, true);
        d.addExpression(operands[0]);
        return d;
    }

    @Override
    public Expression getResult() {
        // Expects operands[0] to be a power that passed tryCreate. Example: x^(2/3) gives the cube
        // root of x^2, while x^(1/2) gives the square root of x with no inner power. The power's
        // negation moves onto the root.
        PowerExpression parent = (PowerExpression) operands[0];

        Expression base = parent.getChild(0);
        Expression fraction = parent.getChild(1);
        Expression power = fraction.getChild(0);
        int root = fraction.getChild(1).getIntValue();

        Expression result = new RootExpression(base.copy(), root);
        boolean needsRaise = !(power.isNumber() && power.getIntValue() == 1);
        if (needsRaise) {
            PowerExpression inRoot = new PowerExpression(base.copy(), power.copy());
            result = new RootExpression(inRoot, root);
        }
        result.setNegated(parent.isNegated());

        return result;
    }

    public static FractionalExponentRule tryCreate(PowerExpression source) {
        if (Config.settings.isRestricted())
            return null;

        Expression exponent = source.getChild(1);
        if (exponent.getType() != Expression.ExpressionType.QUOTIENT)
            return null;

        Expression denominator = exponent.getChild(1);
        // A zero denominator is refused here because getResult uses the denominator as the root
        // index.
        if (!(denominator.getType() == Expression.ExpressionType.INTEGER && !exponent.isNegated()
                && denominator.getFloatValue() != 0
                && exponent.getChild(0).getType() == Expression.ExpressionType.INTEGER
                && exponent.getChild(1).getType() == Expression.ExpressionType.INTEGER))
            return null;

        RootSimplification.PerfectRootPull.tryPull(source.getBase(), denominator.getIntValue());
        return new FractionalExponentRule(source);
    }
}
