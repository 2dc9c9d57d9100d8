/*
 * Handles the integral of a power of a linear sum: tryCreate checks the integrand and builds the
 * antiderivative, the constructor stores it as operands[1], and getResult returns a scoped copy of
 * it. solve only passes through to tryCreate.
 */
package unnamed;

/**
 * Integrates a power of a linear expression: the integral of (ax + b)^n is
 * (ax + b)^(n+1) / (a(n+1)).
 */
public class ChainSolver extends BaseRule {

    public ChainSolver(Expression expression, Expression result) {
        super(expression, result);
    }

    public static Solution solve(Integral integral, ExpressionEvaluator evaluator) {
        return tryCreate(integral, evaluator);
    }

    /**
     * Null when the integrand is not such a power.
     */
    public static ChainSolver tryCreate(Integral integral, ExpressionEvaluator evaluator) {
        Expression integrand = integral.getIntegrand().copyWithoutParentheses();
        Variable variable = integral.getVariable();
        if (integral.isDefinite() || variable == null || integrand.getType() != Expression.ExpressionType.RAISEDEXPRESSION
                || integrand.isNegated()) {
            return null;
        }
        PowerExpression power = (PowerExpression) integrand;
        Expression base = power.getBase().copyWithoutParentheses();
        Expression exponent = power.getExponent();
        // An exponent of -1 is refused because n + 1 would then be zero and divide by zero. The
        // base must be a sum of polynomial degree 1.
        if (base.getType() != Expression.ExpressionType.SUM || !ExpressionMath.isInteger(exponent) || exponent.getIntValue() == -1
                || ExprUtil.getPolynomialDegree(base) != 1) {
            return null;
        }
        // The slope a is the base's derivative, which must simplify to a nonzero integer. For
        // example, (2x + 3)^4 gives a = 2 and n = 5, so the result is (2x + 3)^5/10.
        Expression slope = evaluator.simplify(new Differentiation(variable, base.copy()), 0);
        if (!ExpressionMath.isInteger(slope) || slope.getIntValue() == 0) {
            return null;
        }
        int n = exponent.getIntValue() + 1;
        Expression result = new Division(new PowerExpression(base.copy(), n), new Constant(slope.getIntValue() * n));
        // A negated integral negates the result.
        return new ChainSolver(integral, result.negateIf(integral.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Solve integral by substitution", false, true);
        description.addExpression(operands[0]);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
