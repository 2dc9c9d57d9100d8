/*
 * Picks evenly spaced axis tick values between two bounds. computeTicks asks computeTickRange for
 * a first tick, a last tick and a signed step, then walks from first to last and rounds each value
 * through the shared numberFormat. computeTickRange takes its step from computeNiceStep and snaps
 * both bounds inward onto multiples of that step.
 */
package unnamed;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class AxisTickUtils {

    /**
     * Shared and mutated: computeTicks sets five maximum fraction digits on each call, and
     * formatting follows the default locale.
     */
    public static final NumberFormat numberFormat = NumberFormat.getNumberInstance();

    /**
     * Returns {first, last, step}. Bounds closer than about 1e-7 give {min, min, 0}. Reversed
     * bounds are sorted, processed, then returned swapped with a negative step, so (10, 0, 4)
     * gives {10, 0, -5}.
     */
    public static double[] computeTickRange(double min, double max, int ticks) {
        double reversed = 0;

        if(Math.abs(min - max) < 1.0000000116860974e-07) {
            double[] result = new double[3];
            result[0] = min;
            result[1] = min;
            result[2] = 0;
            return result;
        }

        if(min > max) {
            double tmp = min;
            min = max;
            max = tmp;
            reversed = 1;
        }

        double step = computeNiceStep(Math.abs(max - min) / ticks);

        // Rounding min up and max down keeps every tick inside the range: (0.3, 9.7, 4) has step 5
        // and gives {5, 5, 5}.
        min = Math.ceil(min / step) * step;
        max = Math.floor(max / step) * step;

        if(reversed == 1) {
            double[] result = new double[3];
            result[0] = max;
            result[1] = min;
            result[2] = -step;
            return result;
        }
        else {
            double[] result = new double[3];
            result[0] = min;
            result[1] = max;
            result[2] = step;
            return result;
        }
    }

    public static List<Double> computeTicks(double min, double max, int tickSpacing) {
        List<Double> list = new ArrayList<>();

        if(tickSpacing <= 0) {
            return list;
        }

        numberFormat.setMaximumFractionDigits(5);
        double[] tickRange = computeTickRange(min, max, tickSpacing);

        // The count includes both ends, so 0 to 10 by 5 gives 3 ticks. A zero step makes 0/0 NaN,
        // which the int cast turns into 0, so one tick at min results.
        int ticks = (int) ((tickRange[1] - tickRange[0]) / tickRange[2]) + 1;

        for(int i = 0; i < ticks; i++) {
            double value = tickRange[0] + i * tickRange[2];
            try {
                // The format-and-parse round trip strips floating noise, so 0.30000000000000004
                // becomes 0.3. On a parse failure the unrounded value is kept.
                value = numberFormat.parse(numberFormat.format(value)).doubleValue();
            } catch(ParseException ex) {
            }
            list.add(value);
        }

        return list;
    }

    /**
     * Scales num into [1, 10) by its decimal order and rounds it up to 1, 2, 5 or 10. For example,
     * 0.37 has order -1, scales to 3.7, rounds to 5 and returns 0.5.
     */
    public static double computeNiceStep(double num) {
        // Nice numbers are: 1, 2, 5, 10, 20, 50, 100,...
        int order = (int) Math.floor(Math.log10(num));
        num = num * Math.pow(10, -order);

        if(num > 5) {
            num = 10;
        }
        else if(num > 2) {
            num = 5;
        }
        else if(num > 1) {
            num = 2;
        }
        num = num * Math.pow(10, order);

        return num;
    }
}
