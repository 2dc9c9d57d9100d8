package unnamed;

/**
 * Rewrites the root of an integrand as a power, so that the power rule can integrate it.
 */
public class RootSubstitution {

    /**
     * Replaces root(n, r) by r^(1/n), and root(n, b^k) by b^(k/n).
     */
    public static class Step extends BaseRule {

        public Step(RootExpression root) {
            super(root);
        }

        @Override
        public Description describe() {
            Description description = new Description();
            description.addText("Convert", false, true);
            description.addExpression(operands[0]);
            description.addText("into exponent form", true, false);
            return description;
        }

        @Override
        public Expression getResult() {
            RootExpression root = (RootExpression) operands[0];
            Expression base = root.getRadicand().copy();
            Expression exponent = new Division(new Constant(1), root.getIndex().copy());
            if (base.getType() == Expression.ExpressionType.RAISEDEXPRESSION && !base.isNegated()) {
                Expression k = ((PowerExpression) base).getExponent();
                exponent = new Division(k.copy(), root.getIndex().copy());
                // k/n in lowest terms: an exponent like 2/2 would stay as it is between the
                // rules that move a power across the fraction bar
                if (ExpressionMath.isInteger(k) && !k.isNegated() && ExpressionMath.isInteger(root.getIndex()) && root.getIndex().getIntValue() > 0) {
                    int g = ExpressionMath.gcd(k.getIntValue(), root.getIndex().getIntValue());
                    exponent = g == root.getIndex().getIntValue() ? new Constant(k.getIntValue() / g)
                            : new Division(new Constant(k.getIntValue() / g), new Constant(root.getIndex().getIntValue() / g));
                }
                base = ((PowerExpression) base).getBase().copy();
            }
            Expression result = new PowerExpression(base, exponent).negateIf(root.isNegated());
            result.setScope(this);
            return result;
        }
    }
}
