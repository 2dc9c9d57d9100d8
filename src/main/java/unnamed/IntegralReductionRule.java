/*
 * Pulls constant factors out of an integral of a product. Each factor of the integrand is sorted
 * by whether it contains the integration variable. The constant ones are multiplied in front of a
 * new Integral of the remaining factors, which keeps copies of the original bounds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes a constant factor out of the integral: the integral of 3f dx is 3 times the integral of f dx.
 */
public class IntegralReductionRule extends BaseRule {

    public IntegralReductionRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static IntegralReductionRule tryCreate(Integral integral, ExpressionEvaluator evaluator) {
        Expression integrand = integral.getIntegrand().copyWithoutParentheses();
        Variable variable = integral.getVariable();
        if (integrand.getType() != Expression.ExpressionType.PRODUCT || variable == null) {
            return null;
        }
        List<Expression> constants = new ArrayList<Expression>();
        List<Expression> rest = new ArrayList<Expression>();
        // Example: 3·x·sin(x) gives constants [3] and rest [x, sin(x)], so the result is
        // 3·integral(x·sin(x),x).
        for (int i = 0; i < integrand.getChildCount(); i++) {
            Expression f = integrand.getChild(i);
            (ExpressionMath.hasVariable(f, variable) ? rest : constants).add(f.copy());
        }
        // With no constant factor there is nothing to pull out. With no variable factor there is
        // nothing left to integrate. In both cases the rule does not apply.
        if (constants.isEmpty() || rest.isEmpty()) {
            return null;
        }
        Expression inner = ExpressionMath.productOf(rest);
        Integral part = integral.isDefinite()
                ? new Integral(variable, inner, integral.getLowerLimit().copy(), integral.getUpperLimit().copy())
                : new Integral(variable, inner);
        // The integral is appended last, so it stands after the constants in the product.
        constants.add(part);
        // The sign comes from both the integral and the integrand, so two negations cancel.
        return new IntegralReductionRule(integral, ExpressionMath.productOf(constants).negateIf(integral.isNegated() ^ integrand.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        // The same key appears in JapaneseStrings, mapped to its Japanese text.
        description.addText("int_pull_const", false, true);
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
