package unnamed;

import java.util.ArrayList;

/**
 * The step that simplifies a product (an exponent made of several factors), or null when it is
 * already as simple as it gets. A number times a logarithm is written as the logarithm of a
 * power first: 2·ln(x) becomes ln(x^2), so that b^(n·log_b(x)) can become x^n.
 */
public class ProductFactorBuilder {
    public static Solution build(Product product) {
        Solution power = LogOfPower.tryCreate(product);
        if (power != null) {
            return power;
        }
        Solution step = new ExpressionEvaluator().evaluate(product);
        return step != null && step.isApplied() ? step : null;
    }

    /**
     * The logarithm in a term: the term itself, or the one logarithm factor of a product; null
     * when there is none.
     */
    public static Expression logFactor(Expression term) {
        Expression t = term.copyWithoutParentheses();
        if (t.getType() == Expression.ExpressionType.LOGARITHM) {
            return t;
        }
        Expression found = null;
        if (t.getType() == Expression.ExpressionType.PRODUCT) {
            for (int i = 0; i < t.getChildCount(); i++) {
                if (t.getChild(i).getType() == Expression.ExpressionType.LOGARITHM) {
                    if (found != null) {
                        return null;
                    }
                    found = t.getChild(i);
                }
            }
        }
        return found;
    }

    /**
     * n·log_b(u) written as log_b(u^n), for a factor n without variables.
     */
    public static class LogOfPower extends BaseRule {

        public LogOfPower(Expression product, Expression result) {
            super(product, result);
        }

        public static LogOfPower tryCreate(Product product) {
            Expression log = null;
            ArrayList<Expression> coefficient = new ArrayList<>();
            for (int i = 0; i < product.getChildCount(); i++) {
                Expression f = product.getChild(i);
                if (log == null && f.getType() == Expression.ExpressionType.LOGARITHM && !f.isNegated()) {
                    log = f;
                    continue;
                }
                if (f.containsType(Expression.ExpressionType.VARIABLE) || f.containsType(Expression.ExpressionType.LOGARITHM)) {
                    return null;
                }
                coefficient.add(f.copy());
            }
            if (log == null || coefficient.isEmpty()) {
                return null;
            }
            Expression n = ExprUtil.toSingleExpression(coefficient).negateIf(product.isNegated());
            Expression argument = ((Logarithm) log).getArgument().copyWithoutParentheses();
            if (argument.getType() != Expression.ExpressionType.VARIABLE && argument.getType() != Expression.ExpressionType.INTEGER) {
                argument = new ParenthesisNode(argument);
            }
            return new LogOfPower(product, new Logarithm(((Logarithm) log).getBase().copy(), new PowerExpression(argument, n)));
        }

        @Override
        public Description describe() {
            Description d = new Description();
            d.addText("lograisedtoproductop", false, false);
            return d;
        }

        @Override
        public Expression getResult() {
            Expression result = operands[1].copy();
            result.setScope(this);
            return result;
        }
    }
}
