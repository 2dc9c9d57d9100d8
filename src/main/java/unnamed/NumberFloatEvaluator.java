package unnamed;

/**
 * This evaluator can be used to perform type interpolation between float values.
 */
public class NumberFloatEvaluator implements TypeEvaluator2<Number> {

    /**
     * Empty constructor
     */
    public NumberFloatEvaluator() {
    }

    /**
     * This function returns the result of linearly interpolating the start and end values, with
     * <code>fraction</code> representing the proportion between the start and end values. The
     * calculation is a simple parametric calculation: <code>result = x0 + t * (x1 - x0)</code>,
     * where <code>x0</code> is <code>startValue</code>, <code>x1</code> is <code>endValue</code>,
     * and <code>t</code> is <code>fraction</code>.
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue The start value; should be of type <code>Number</code>
     * @param endValue   The end value; should be of type <code>Number</code>
     * @return A Float object corresponding to the calculated result.
     */
    @Override
    public Float evaluate(float fraction, Number startValue, Number endValue) {
        // Both values are converted to float, so long or double inputs can lose precision.
        // Example: fraction 0.25 from 10 to 20 gives 10 + 0.25 * 10 = 12.5. The fraction is not
        // clamped, so 1.5 gives 25.
        float startFloat = startValue.floatValue();
        return startFloat + fraction * (endValue.floatValue() - startFloat);
    }
}
