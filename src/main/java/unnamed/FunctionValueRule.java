/*
 * Evaluates a constant sine, cosine or tangent numerically. When the magnitude matches one of five
 * standard values, it builds the exact form and puts the sign back. Inputs that contain a variable
 * or no pi, and magnitudes outside those five, produce null.
 */
package unnamed;

/**
 * Gives the exact value of a trigonometric function at a standard angle: sin(pi/6) becomes 1/2.
 */
public class FunctionValueRule extends BaseRule {

    public FunctionValueRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static FunctionValueRule tryCreate(Function function) {
        Expression.ExpressionType type = function.getType();
        // && binds tighter than ||, so the last clause rejects any type that is none of sine,
        // cosine and tangent.
        if (function.containsType(Expression.ExpressionType.VARIABLE) || !function.containsType(Expression.ExpressionType.PI)
                || type != Expression.ExpressionType.SINUS && type != Expression.ExpressionType.COSINUS && type != Expression.ExpressionType.TANGENT) {
            return null;
        }
        double value = function.getDoubleValue();
        double r2 = Math.sqrt(2) / 2;
        double r3 = Math.sqrt(3) / 2;
        double r3t = Math.sqrt(3) / 3;
        Expression result;
        // Each test compares |value| with a tolerance of 1e-9. This absorbs floating-point error
        // of the kind where Math.sin(Math.PI / 6) gives 0.49999999999999994. A magnitude of 0 or 1
        // matches no branch and returns null.
        if (Math.abs(Math.abs(value) - 0.5) < 1e-9) {
            result = new Division(new Constant(1), new Constant(2));
        } else if (Math.abs(Math.abs(value) - r2) < 1e-9) {
            result = new Division(new RootExpression(new Constant(2)), new Constant(2));
        } else if (Math.abs(Math.abs(value) - r3) < 1e-9) {
            result = new Division(new RootExpression(new Constant(3)), new Constant(2));
        } else if (Math.abs(Math.abs(value) - Math.sqrt(3)) < 1e-9) {
            result = new RootExpression(new Constant(3));
        } else if (Math.abs(Math.abs(value) - r3t) < 1e-9) {
            result = new Division(new RootExpression(new Constant(3)), new Constant(3));
        } else {
            return null;
        }
        // Example: cos(5pi/6) is about -0.866, which matches r3 and gives -(sqrt(3)/2). tan(pi/3)
        // is about 1.732, which gives sqrt(3).
        return new FunctionValueRule(function, result.negateIf(value < 0));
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
