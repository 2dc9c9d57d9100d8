/*
 * Rewrites a power whose base is a product, quotient, power or parenthesised non-sum so that the
 * exponent is distributed onto its parts. tryCreate decides whether a power qualifies and stores
 * base and exponent as the two operands. getResult then runs expand recursively on them and
 * reapplies the original power's negation.
 */
package unnamed;

public class ExpandProduct extends BaseRule implements Rule {
    public ExpandProduct() {
    }

    public ExpandProduct(Expression base, Expression exponent) {
        super(new Expression[2]);
        this.operands[0] = base;
        this.operands[1] = exponent;
    }

    public static ExpandProduct tryCreate(PowerExpression powerExpression) {
        ExpandProduct expandProduct = null;
        Expression base = powerExpression.getChild(0);
        Expression exponent = powerExpression.getChild(1);
        // Declines with null when the base, ignoring parentheses, is negated, and also declines
        // quotient bases while the keepQuotientPowers setting is on.
        if (!base.copyWithoutParentheses().isNegated() && (!Config.keepQuotientPowers.isEnabled() || base.copyWithoutParentheses().getType() != Expression.ExpressionType.QUOTIENT)) {
            switch (base.getType()) {
                case PRODUCT:
                case QUOTIENT:
                case RAISEDEXPRESSION: {
                    expandProduct = new ExpandProduct(base, exponent);
                    break;
                }
                case PARENTHESES: {
                    // A parenthesised sum is left alone, because a power of a sum does not split
                    // into powers of its terms; other parenthesised bases are unwrapped and the
                    // inner expression becomes the operand.
                    if (base.getChild(0).getType() == Expression.ExpressionType.SUM) break;
                    expandProduct = new ExpandProduct(base.getChild(0), exponent);
                }
            }
            if (expandProduct == null) {
                return expandProduct;
            }
            // The sign belongs to the whole power, so it is kept on the rule and set on the
            // expanded result in getResult.
            expandProduct.setResultNegated(powerExpression.isNegated());
            return expandProduct;
        }
        return expandProduct;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Expand the term", false, false);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression expression = this.expand(this.operands[0], this.operands[1]);
        expression.setNegated(this.negated);
        return expression;
    }

    // Distributes the exponent over the factors of the base
    public final Expression expand(Expression base, Expression exponent) {
        switch (base.getType()) {
            case RAISEDEXPRESSION: {
                // A power raised to a power becomes one power whose exponent is the product of
                // both, e.g. (x^2)^3 gives x^(2*3).
                Expression innerBase = base.getChild(0).copy();
                Expression[] exponentFactors = new Expression[]{base.getChild(1).copy(), exponent.copy()};
                Product product = new Product(exponentFactors);
                return new PowerExpression(innerBase, product);
            }
            case PRODUCT: {
                int count = base.getChildCount();
                Expression[] factors = new Expression[count];
                int index = 0;
                while (index < count) {
                    // Each factor is expanded with the same exponent, so products, quotients and
                    // powers nested in a factor are split too, e.g. (2x)^3 gives 2^3 * x^3.
                    factors[index] = this.expand(base.getChild(index), exponent);
                    ++index;
                }
                return new Product(factors);
            }
            case QUOTIENT: {
                Expression numerator = this.expand(base.getChild(0), exponent);
                Expression denominator = this.expand(base.getChild(1), exponent);
                return new Division(numerator, denominator);
            }
            case ROOT: {
                RootExpression rootExpression = (RootExpression)base;
                // A root with index k raised to e becomes radicand^(e/k); when that division is
                // defined and its integer value is 1 the power is dropped, e.g. the square root of
                // x, squared, gives 2/2 and so just x.
                Division division = new Division(exponent.copy(), rootExpression.getIndex());
                Expression radicand = rootExpression.getRadicand().copy();
                if (division.isDefined() && division.getIntValue() == 1) {
                    return radicand;
                }
                return new PowerExpression(radicand, division);
            }
            default:
                return new PowerExpression(base.copy(), exponent.copy());
        }
    }

    @Override
    public ExpandProduct applyTo(RuleContext ruleContext) {
        Expression expression = ruleContext.getExpression();
        if (expression.getType() != Expression.ExpressionType.RAISEDEXPRESSION) {
            return null;
        }
        return ExpandProduct.tryCreate((PowerExpression)expression);
    }
}
