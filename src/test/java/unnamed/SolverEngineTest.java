/*
 * Drives the solver through MainActivity's Home screen under Robolectric. solveOnHome returns to
 * InputFragment if needed, puts the parsed input into the editor and clicks the solve button. If a
 * variable question appears, it picks the first item, then polls until a ResultFragment or a new
 * MessageDialog appears and pairs each result row with its solution object. assertMethods checks
 * the method count, each shown result, the steps' descriptions and, for equations and
 * disjunctions, verify. The tests run it over equations, inequalities, sign cases and a table of
 * generated problems checked through the first method's solve() string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortario.apps.mm.MainActivity;
import com.nortario.apps.mm.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mm.solver.component.ExpressionView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Equations, inequalities and plain expressions with SOLVE on Home: the input goes into
 * the editor as the keyboard renders it, the SOLVE key is tapped and ResultFragment lists the
 * methods.
 */
@RunWith(RobolectricTestRunner.class)
public class SolverEngineTest {

    /** One method as ResultFragment shows it: its title and the result's editor text. */
    static final class Shown {
        final String title;
        final String result;
        /**
         * The entry of results.solutions at the row's index; assertMethods re-solves and verifies
         * through it.
         */
        final SolveStepBase method;

        Shown(String title, String result, SolveStepBase method) {
            this.title = title;
            this.result = result;
            this.method = method;
        }
    }

    static MainActivity startHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Types the input into Home's editor as the keyboard renders it, solves, and returns the
     * methods shown, or null when no result screen came (a message dialog instead).
     */
    static List<Shown> solveOnHome(MainActivity activity, String input) throws Exception {
        Fragment current = activity.getFragmentManager().findFragmentById(R.id.container);
        // A previous solve leaves ResultFragment in the container; one back press returns to
        // InputFragment so the editor is there again.
        if (!(current instanceof InputFragment)) {
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            current = activity.getFragmentManager().findFragmentById(R.id.container);
        }
        Expression typed = InputFragment.parseExpression(input);
        LinearLayout editor = (LinearLayout) activity.findViewById(R.id.editor);
        editor.removeAllViews();
        // a definite integral needs its DefinedView, as InputFragment's examples do
        ExpressionView view = typed instanceof Integral && ((Integral) typed).isDefinite()
                ? new DefinedView(activity, null, (Integral) typed, true) : new ExpressionView(activity);
        editor.addView(view);
        view.setExpression(typed, true, true);
        view.setupCursor(view);
        // Kept to tell a dialog raised by this solve from one left by an earlier input, since
        // getLatestDialog keeps returning the last one shown.
        Dialog before = ShadowDialog.getLatestDialog();
        // the app reads the focused pane through getCurrentFocus, which Robolectric stubs
        shadowOf(activity).setCurrentFocus(activity.getWindow().getDecorView().findFocus());
        activity.findViewById(R.id.button_solve).performClick();
        // with several variables the app asks which one to solve for: the first is taken
        Dialog asked = ShadowDialog.getLatestDialog();
        // Only a new AlertDialog with a list view counts as the variable question; other new
        // dialogs are left to the wait below.
        if (asked != before && asked instanceof AlertDialog && ((AlertDialog) asked).getListView() != null) {
            shadowOf((AlertDialog) asked).clickOnItem(0);
        }
        // Waits up to 15 seconds of wall time; each round advances the looper clock 50 ms, then
        // sleeps 10 ms so work off the main thread can progress.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            current = activity.getFragmentManager().findFragmentById(R.id.container);
            Dialog latest = ShadowDialog.getLatestDialog();
            // Ends on a result screen, or on a MessageDialog other than the one remembered before
            // the click; an old MessageDialog from an earlier input does not end it.
            if (current instanceof ResultFragment || latest != before && latest instanceof MessageDialog) {
                break;
            }
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // A timeout leaves current as InputFragment, so it too gives null, the same as a message
        // dialog.
        if (!(current instanceof ResultFragment)) {
            return null;
        }
        ResultFragment results = (ResultFragment) current;
        ViewGroup list = (ViewGroup) results.getView().findViewById(R.id.result_list);
        List<Shown> shown = new ArrayList<>();
        // Rows are paired with results.solutions by index, so the list must show one row per
        // solution in the same order.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            ViewGroup output = (ViewGroup) row.findViewById(R.id.result_output);
            shown.add(new Shown(((TextView) row.findViewById(R.id.result_title)).getText().toString(),
                    output.getChildCount() == 0 ? null : output.getChildAt(0).toString(), results.solutions.get(i)));
        }
        return shown;
    }

    /** Every method shows the expected result, has described steps and passes SolveStep's verify. */
    static void assertMethods(MainActivity activity, String input, String expected, int methods) throws Exception {
        List<Shown> shown = solveOnHome(activity, input);
        assertNotNull(input + ": no result screen", shown);
        assertEquals(input + ": methods", methods, shown.size());
        for (Shown s : shown) {
            assertEquals(input + " (" + s.title + ")", expected, s.result);
            assertTrue(input + ": steps", s.method.hasSteps());
            for (Solution step : s.method.steps) {
                assertNotNull(input + ": step without description", step.describe());
            }
            Expression result = s.method.solve();
            // Only equation or disjunction results are verified: a SolveStep is built from the
            // method's input to the result and its verify must hold; results of any other type
            // skip this.
            if (result.getType() == Expression.ExpressionType.EQUATION || result.getType() == Expression.ExpressionType.DISJUNCTION) {
                SolveStep check = SolveStep.create(s.method.input, result);
                assertTrue(input + ": verify " + result, check != null && check.verify());
            }
        }
    }

    @Test
    public void equationsAndExpressionsFromHomeSolve() throws Exception {
        MainActivity home = startHome();
        // 2x+3=7: subtracting 3 gives 2x=4 and dividing by 2 gives x = 2, expected from both
        // methods shown.
        assertMethods(home, "2x+3=7", "x = 2", 2);
        // Solved once outside assertMethods to check the methods' order by title: factoring first,
        // then the quadratic formula.
        List<Shown> quadratic = solveOnHome(home, "x^2-5x+6=0");
        assertEquals(2, quadratic.size());
        assertTrue(quadratic.get(0).title, quadratic.get(0).title.contains("Factor"));
        assertTrue(quadratic.get(1).title, quadratic.get(1).title.contains("quadratic formula"));
        // The same input again: solveOnHome's back press leaves the previous result screen first;
        // 3 and 2 are the roots of (x-3)(x-2).
        assertMethods(home, "x^2-5x+6=0", "x = 3 or x = 2", 2);
        // x^2 = -1 has no real root; the expected text ends in a space and is compared exactly.
        assertMethods(home, "x^2+1=0", "No solution ", 1);
        assertMethods(home, "2x-1>5", "x > 3", 2);
        assertMethods(home, "|x-2|=3", "x = 5 or x = -1", 1);
        assertMethods(home, "ln(x)=2", "x = e^(2)", 1);
        assertMethods(home, "2^x=8", "x = 3", 1);
        assertMethods(home, "sin(x)=1/2", "x = 2πk + (π)/(6) or x = 2πk + (5π)/(6)", 1);
        assertMethods(home, "1/x=0", "No solution ", 2);
        assertMethods(home, "2+3*4", "14", 1);
        // variable terms on both sides of a quadratic are brought to the left first
        assertMethods(home, "x^2=-2x", "x = 0 or x = -2", 1);
    }

    /** A minus before an absolute value or an arcsec stays on the result. */
    @Test
    public void negatedAbsoluteValueAndArcsecKeepTheirSign() throws Exception {
        MainActivity home = startHome();
        // |-3| is 3, so 2-3 gives -1; losing the minus would give 2+3 = 5.
        assertMethods(home, "2-|-3|", "-1", 1);
        // arcsec(2) is π/3 because cos(π/3) = 1/2, so the result is its negative, shown with the
        // minus in front.
        assertMethods(home, "-arcsec(2)", "- (π)/(3)", 1);
    }

    /** A negated left side or a negative leading coefficient keeps the inequality's direction. */
    @Test
    public void inequalitiesWithANegativeLeftSideSolve() throws Exception {
        MainActivity home = startHome();
        // Dividing -x > 0 by -1 turns > into <, giving x < 0.
        assertMethods(home, "-x>0", "x < 0", 2);
        // Multiplying by -1 gives x^2-3x+2 < 0, i.e. (x-1)(x-2) < 0, which holds only between the
        // roots: 1 < x < 2.
        assertMethods(home, "-x^2+3x-2>0", "1 < x < 2", 2);
    }

    /** Generator problems of each topic that need their own rules solve from Home. */
    @Test
    public void generatedProblemsOfEveryTopicSolve() throws Exception {
        MainActivity home = startHome();
        // Each pair is raw generator input, spacing included, and the expected toString of the
        // first method's solve(), which uses * and function form rather than the editor text.
        String[][] problems = {
                {" (x^2 -1)/(x+1)", "x-1"},
                {"(x+1) /2 - (x+5) /3", "(x-7)/6"},
                {"4^x = 8^(x+3)", "x=-9"},
                {"log (x) + log (8) = 1", "x=5/4"},
                {" 2 (sinx)^2 - 3 sin x + 1 = 0", "x=2*π*k+π/2 or (x=2*π*k+π/6 or x=2*π*k+(5*π)/6)"},
                {" sin x + cos x = 1", "x=2*π*k or x=2*π*k+π/2"},
                {" (1+cos x)(1 - cos x) = (sinx)^2", "Equation identically true"},
                {" sinh(ln x)= (x^2-1)/(2x)", "Equation identically true"},
                {"lim(inf,(2x^2-3x+7)/(x^3-3))", "0"},
                {"lim(inf,(1+3/x)^(2x))", "e^6"},
                {" lim(5,(root(2,x-1)-2)/(x-5))", "1/4"},
                {"dif( arcsec(ln x))", "1/(x*|ln(x)|*sqrt((ln(x))^2-1))"},
                {" integral ((x^6+1) / (x^2+1), x) ", "(x^5)/5-(x^3)/3+x"},
                {" integral ( (sin(sqrt(x)))/sqrt(x), x)", "-2*cos(sqrt(x))"},
                {" 2sin x tan x + tan x - 2sin x - 1 = 0", "(x=2*π*k+π/4 or x=2*π*k+(5*π)/4) or (x=2*π*k-π/6 or x=2*π*k+(7*π)/6)"},
                {" sin(u/2) = 1 - cos u", "(u=4*π*k or u=4*π*k+2*π) or (u=4*π*k+π/3 or u=4*π*k+(5*π)/3)"},
                {" (cot x + 1)(cos x - sin x) + sin x  = (sqrt (2))/2", "x=2*π*k+π/4 or x=2*π*k+(3*π)/4"},
                {" 2 log(x+a) - log(x^2-a^2)", "log(10,x+a)-log(10,x-a)"},
                {"(x+y)^2-(x^2 - xy + y^2)", "3*y*x"},
                {" sec(3pi/4)", "-sqrt(2)"},
                {" cot(-3pi/4)", "1"},
                {" lim(inf,(root(3,x^4+3)-root(5,x^3+4))/(root(3,x^7+1)))", "0"},
                {" lim(0,(root(2,x^2+1)-1)/(root(2,x^2+16)-4))", "4"},
                {" lim(x _> 0,(root(k, 1+x)-1)/x)", "1/k"},
                {" lim( pi -, e^( cot x))", "0"},
                {" lim(2-,(ln(2-x))/(2-x))", "-∞"},
                {"lim(inf,(x/(x-1))^(x/2))", "sqrt(e)"},
                {" lim( 0+, y^(- 1/5))", "∞"},
                {"integral(1/(x^2+5x+4), x, 1, 2)", "(ln(3)+ln(5)-ln(2)-ln(6))/3"},
                {" integral( x^2 sqrt(9 - x^2),x,0,3)", "(81*π)/16"},
                {"integral(1/sqrt(x+5), x)", "2*sqrt(x+5)"},
                {" integral(1/ (x sqrt (x^2 - 9)), x)", "arctan(sqrt(x^2-9)/3)/3"},
                {"integral(ln(1+x^2), x)", "2*arctan(x)-2*x+x*ln(x^2+1)"},
                {"integral(1/(1+cosx), x)", "sin(x)+((cos(x))^2-cos(x))/sin(x)"},
                {" integral(x ln x,x,0,1)", "-1/4"},
                {" integral(1/(x^(2/3)),x,1,inf)", "∞"},
        };
        for (String[] problem : problems) {
            List<Shown> shown = solveOnHome(home, problem[0]);
            assertNotNull(problem[0] + ": no result screen", shown);
            // Checks only the first method, and its solve() string rather than the row text; with
            // no rows, get(0) throws.
            assertEquals(problem[0], problem[1], shown.get(0).method.solve().toString());
        }
    }
}
