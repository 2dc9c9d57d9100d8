/*
 * Rule that replaces a variable-free numeric function application with an exact symbolic value
 * when its numeric result matches a known constant. create checks the function and asks
 * exactArcValue whether the value is recognised. getResult later recomputes the same value and
 * builds the replacement, carrying over the function's level. create refuses secant and cosecant.
 */
package unnamed;

import unnamed.Expression.ExpressionType;

public class ArcTrigFunction extends BaseRule implements Rule {

    /**
     * Stores the function as the single operand; the array is allocated in the super call so it
     * can be filled here.
     */
    public ArcTrigFunction(Function argument) {
        super(new Expression[1]);
        operands[0] = argument;
    }

    // Maps a numeric value to an exact symbolic expression, or returns null if none applies.
    public static Expression exactArcValue(float arg) {
        // The sign is split off first so the table only holds non-negative values, and setNegated
        // reattaches it at the end, so -0.5 becomes a negated 1/2.
        boolean negative = false;
        if (arg < 0) {
            negative = true;
        }
        arg = StrictMath.abs(arg);

        Expression result = new Constant(0);
        // NaN matches nothing and yields null.
        if (Float.isNaN(arg))
            return null;

        double value = arg;
        // Candidates are tried in order within nearlyEqual's tolerance and the first match wins:
        // 0, 1, 1/2, 1/3, square-root fractions, the square root of 3, multiples of pi up to
        // 3pi/2, and the float maximum or infinity as infinity.
        if (ExpressionEquality.nearlyEqual(value, 1.0)) result = new Constant(1);
        else if (ExpressionEquality.nearlyEqual(value, 0.0)) result = new Constant(0);
        else if (ExpressionEquality.nearlyEqual(value, 0.5)) result = new Division(new Constant(1), new Constant(2));
        else if (ExpressionEquality.nearlyEqual(value, 1.0 / 3.0)) result = new Division(new Constant(1), new Constant(3));
        else if (ExpressionEquality.nearlyEqual(value, Math.PI / 4.0)) result = new Division(new Pi(), new Constant(4));
        else if (ExpressionEquality.nearlyEqual(value, Math.PI / 3.0)) result = new Division(new Pi(), new Constant(3));
        else if (ExpressionEquality.nearlyEqual(value, Math.PI / 6.0)) result = new Division(new Pi(), new Constant(6));
        else if (ExpressionEquality.nearlyEqual(value, Math.PI / 2.0)) result = new Division(new Pi(), new Constant(2));
        else if (ExpressionEquality.nearlyEqual(value, Math.PI)) result = new Pi();
        else if (ExpressionEquality.nearlyEqual(value, Math.sqrt(3) / 2.0))
            result = new Division(new RootExpression(new Constant(3)), new Constant(2));
        else if (ExpressionEquality.nearlyEqual(value, Math.sqrt(2) / 2.0))
            result = new Division(new RootExpression(new Constant(2)), new Constant(2));
        else if (ExpressionEquality.nearlyEqual(value, Math.sqrt(3))) result = new RootExpression(new Constant(3));
        else if (ExpressionEquality.nearlyEqual(value, 1 / (Math.sqrt(3))))
            result = new Division(new RootExpression(new Constant(3)), new Constant(3));
        else if (ExpressionEquality.nearlyEqual(value, 3 * Math.PI / 2)) result = new Division(new Product(new Constant(3), new Pi()), new Constant(2));
        else if (ExpressionEquality.nearlyEqual(value, 5 * Math.PI / 6)) result = new Division(new Product(new Constant(5), new Pi()), new Constant(6));
        else if (ExpressionEquality.nearlyEqual(value, 2 * Math.PI / 3)) result = new Division(new Product(new Constant(2), new Pi()), new Constant(3));
        else if (ExpressionEquality.nearlyEqual(value, 3 * Math.PI / 4)) result = new Division(new Product(new Constant(3), new Pi()), new Constant(4));
        else if (ExpressionEquality.nearlyEqual(value, Float.MAX_VALUE)) result = new InfinityNode();
        else if (Float.isInfinite(arg)) result = new InfinityNode();
        else {
            // Values outside the table become a plain float number only when a current expression
            // exists and is not a limit, differentiation or integral; otherwise null is returned.
            if (Config.currentExpression != null && Config.currentExpression.getType() != ExpressionType.LIMITEXPRESSION && Config.currentExpression.getType() != ExpressionType.DIFFERENTATION
                    && Config.currentExpression.getType() != ExpressionType.INTEGRAL)
                result = new FloatNumber(arg * (negative ? 1 : -1));
            else
                return null;
        }
        return result.setNegated(negative);
    }

    public static ArcTrigFunction create(Function function, ExpressionEvaluator context) {
        // Applies only when the argument has no variable, the evaluator reports it unresolved, it
        // is numeric and exactArcValue recognises the function's value; otherwise null.
        if (!function.getChild(0).containsType(ExpressionType.VARIABLE)) {
            if (context.isUnresolved(function.getChild(0)))
                if (function.getChild(0).isNumeric()) {
                    if ((function.getType() != ExpressionType.SECANT) && (function.getType() != ExpressionType.COSECANT))
                        if (exactArcValue(function.getFloatValue()) != null)
                            return new ArcTrigFunction(function);
                }
        }
        return null;
    }

    @Override
    public Description describe() {
        final Description descriptionResult = new Description();
        descriptionResult.addText(
                "ComputeFunction", false, false
        );
        return descriptionResult;
    }

    @Override
    public Expression getResult() {
        // Uses the same input that create checked for a non-null value; the level is copied so the
        // replacement sits where the function was.
        Expression result = exactArcValue(operands[0].getFloatValue());
        result.setLevel(operands[0].getLevel());
        return result;
    }

    @Override
    public ArcTrigFunction applyTo(RuleContext context) {
        final Expression expression = context.getExpression();
        if (expression instanceof Function) {
            return create((Function) expression, context.getOptions());
        } else
            return null;
    }
}
