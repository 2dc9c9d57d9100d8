package unnamed;

/**
 * Works out a function of a number whose value is a whole number: sin(0) becomes 0, cos(0) becomes 1.
 */
public class FunctionConstantRule extends BaseRule {

    public FunctionConstantRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static FunctionConstantRule tryCreate(Function function) {
        if (function.containsType(Expression.ExpressionType.VARIABLE) || function.getChildCount() == 0) {
            return null;
        }
        double value = function.getDoubleValue();
        if (Double.isNaN(value) || Double.isInfinite(value) || Math.abs(value - Math.rint(value)) > 1e-9 || Math.abs(value) > 1e6) {
            return null;
        }
        return new FunctionConstantRule(function, new Constant((int) Math.rint(value)));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Compute function", false, true);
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
