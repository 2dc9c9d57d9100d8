package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the function analysis rests on: zeros of polynomials above degree 2, and parity of sums. */
@RunWith(RobolectricTestRunner.class)
public class FunctionAnalyzerTest {

    static FunctionAnalyzer analyze(String function) {
        FunctionAnalyzer analyzer = new FunctionAnalyzer();
        analyzer.analyze(InputFragment.parseExpression(function));
        return analyzer;
    }

    @Test
    public void zerosOfHigherDegreePolynomialsAndParityOfSums() {
        assertEquals("[-1, 0, 1]", Arrays.toString(analyze("x^4-x^2").zeros));
        assertEquals("[2, -2]", Arrays.toString(analyze("x^2-4").zeros));
        assertEquals(FunctionAnalyzer.Parity.ODD, analyze("x^3+x").parity);
        assertEquals(FunctionAnalyzer.Parity.EVEN, analyze("x^4-x^2").parity);
        assertEquals(FunctionAnalyzer.Parity.NONE, analyze("x^2+x").parity);
        assertEquals(FunctionAnalyzer.Parity.ODD, analyze("x^3").parity);
    }

    /** The domain of an equation solved before (x > 0 for a log) does not drop the zeros of the next function. */
    @Test
    public void zerosAfterSolvingALogEquation() {
        SolverEngine.solve(LocalizedStrings.getLanguageTag(), InputFragment.parseExpression("log (x) + log (8) = 1"), null);
        assertEquals("[-1, 0, 1]", Arrays.toString(analyze("x^4-x^2").zeros));
    }
}
