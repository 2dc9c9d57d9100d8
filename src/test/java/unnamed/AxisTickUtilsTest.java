/*
 * Checks AxisTickUtils on fixed ranges. computeTicks returns the tick values inside a range, and
 * computeTickRange returns a three-number array, compared with a tolerance for the reversed range
 * and exactly for the zero-width one.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The graph's axis ticks: nice steps, ends moved inward, reversed and degenerate ranges. */
public class AxisTickUtilsTest {

    @Test
    public void ticksFallOnNiceStepsInsideTheRange() {
        assertEquals(Arrays.asList(2.0, 4.0, 6.0, 8.0), AxisTickUtils.computeTicks(0.3, 9.7, 5));
        assertEquals(Arrays.asList(-1.0, -0.5, 0.0, 0.5, 1.0), AxisTickUtils.computeTicks(-1, 1, 4));
    }

    @Test
    public void reversedRangeStepsDownAndEmptyRangeGivesNoTicks() {
        assertArrayEquals(new double[] {8, 2, -2}, AxisTickUtils.computeTickRange(9.7, 0.3, 5), 1e-9);
        assertArrayEquals(new double[] {3, 3, 0}, AxisTickUtils.computeTickRange(3, 3, 5), 0);
        // Asking for zero ticks gives an empty list, not an error.
        assertTrue(AxisTickUtils.computeTicks(0, 10, 0).isEmpty());
    }
}
