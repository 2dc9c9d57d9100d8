/*
 * Exercises the problem generator under Robolectric: a drawer entry opens its page, the topic and
 * level spinners are set, and the generate button's intent is captured and used to build the
 * GeneratedProblem screen. The problem shown is read from the static
 * GeneratedProblem.currentSolution. Solve and Graph close that screen, and the main activity is
 * then paused and resumed through its controller, after which the test checks the page it shows.
 * The static graph, editor and solution fields are cleared before each test, since they outlive an
 * activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.nortario.apps.mm.GeneratedProblem;
import com.nortario.apps.mm.MainActivity;
import com.nortario.apps.mm.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The problem generator page, the GeneratedProblem screen it starts, and what their buttons do. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProblemGeneratorFragmentTest {

    ActivityController<MainActivity> controller;
    MainActivity activity;

    /**
     * Moves the main looper two seconds ahead, running posts delayed within that time.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Before
    public void start() {
        GraphFragment.instance = null;
        GraphFragment.currentExpression = null;
        InputFragment.editorLayout = null;
        GeneratedProblem.currentSolution = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    Fragment page() {
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    /** Opens the generator page, picks topic and level and taps generate; returns the screen started. */
    GeneratedProblem generate(int topic, int level) {
        // Drawer position 3 opens the generator; position 4 opens the favourites list.
        activity.onDrawerItemSelected(3);
        idle();
        ProblemGeneratorFragment generator = (ProblemGeneratorFragment) page();
        generator.topicSpinner.setSelection(topic);
        generator.levelSpinner.setSelection(level);
        activity.findViewById(R.id.pg_button_generate).performClick();
        // Robolectric only records the started intent, so the test builds the problem screen
        // itself from that intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GeneratedProblem.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(GeneratedProblem.class, intent).setup().get();
    }

    /** Taps a button of the problem screen, which closes, and comes back to the main screen. */
    void tapAndReturn(GeneratedProblem problem, int button) {
        problem.findViewById(button).performClick();
        assertTrue(problem.isFinishing());
        // The result or graph page is checked only after this resume.
        controller.pause().resume();
        idle();
    }

    @Test
    public void easyDerivativeShowsNextSolvesGraphsAndAddsToFavorites() throws Exception {
        // Topic 3 at level 0 gives an easy differentiation problem.
        GeneratedProblem problem = generate(3, 0);
        assertEquals(LocalizedStrings.getString("pg_Differentiation"), problem.expressionType);
        assertEquals(0, problem.difficultyLevel);
        Expression first = GeneratedProblem.currentSolution;
        assertEquals(Expression.ExpressionType.DIFFERENTATION, first.getType());
        assertTrue(problem.expressionView.getChildCount() > 0);
        // Next may pick the same problem again, so it is tapped up to ten times until the text
        // changes.
        for (int i = 0; i < 10 && GeneratedProblem.currentSolution.toString().equals(first.toString()); i++) {
            problem.findViewById(R.id.gen_prob_button_next).performClick();
        }
        Expression next = GeneratedProblem.currentSolution;
        assertNotEquals(first.toString(), next.toString());
        assertEquals(Expression.ExpressionType.DIFFERENTATION, next.getType());
        // solving on Home may rewrite the problem (a root into a power): the favourite keeps the text it had
        String saved = next.toString().replace("DIFFERENTATION", "dif");

        // The favourite is added before solving, so it stores the text as generated.
        shadowOf(problem).clickMenuItem(R.id.menu_ic_add_to_favorites);
        tapAndReturn(problem, R.id.gen_prob_button_solve);
        // Waits up to 100 rounds of 100 ms for the solver's result page.
        for (int i = 0; i < 100 && !(page() instanceof ResultFragment); i++) {
            Thread.sleep(100);
            idle();
        }
        ResultFragment result = (ResultFragment) page();
        assertFalse(result.solutions.isEmpty());
        LinearLayout rows = (LinearLayout) activity.findViewById(R.id.result_list);
        rows.getChildAt(0).performClick();
        idle();
        assertTrue(page() instanceof WorksheetFragment);
        assertFalse(((WorksheetFragment) page()).items.isEmpty());

        problem = generate(3, 0);
        Expression graphed = GeneratedProblem.currentSolution;
        tapAndReturn(problem, R.id.gen_prob_button_graph);
        assertTrue(page() instanceof GraphFragment);
        // The graph page gets the expression the problem screen held.
        assertEquals(graphed, GraphFragment.currentExpression);
        assertNotNull(GraphFragment.instance.chartView);

        activity.onDrawerItemSelected(4);
        idle();
        FavoritesFragment favorites = (FavoritesFragment) page();
        // Exactly one favourite, the one added from the first problem screen.
        assertEquals(1, favorites.adapter.getCount());
        assertEquals(saved, favorites.adapter.getItem(0).getSource());
    }

    @Test
    public void everyTopicAndLevelGivesAProblemThatParses() {
        // Indexed by topic; null means that topic's type is not checked, while topics 3 and 4 must
        // give differentiation and integral.
        Expression.ExpressionType[] types = {null, null, null, Expression.ExpressionType.DIFFERENTATION, Expression.ExpressionType.INTEGRAL};
        for (int topic = 0; topic < ProblemGeneratorFragment.TOPICS.length; topic++) {
            for (int level = 0; level < ProblemGeneratorFragment.LEVELS.length; level++) {
                GeneratedProblem.currentSolution = null;
                // Clearing recorded dialogs makes the later null check cover only this topic and
                // level.
                ShadowDialog.reset();
                GeneratedProblem problem = generate(topic, level);
                assertEquals(level, problem.difficultyLevel);
                // Checks fifteen problems per pair: the generated one plus fourteen after Next,
                // since the fifteenth tap's problem is not looked at.
                for (int i = 0; i < 15; i++) {
                    String label = ProblemGeneratorFragment.TOPICS[topic] + " " + level + ": " + GeneratedProblem.currentSolution;
                    assertNotNull(label, GeneratedProblem.currentSolution);
                    if (types[topic] != null) {
                        assertEquals(label, types[topic], GeneratedProblem.currentSolution.getType());
                    }
                    problem.findViewById(R.id.gen_prob_button_next).performClick();
                }
                assertNull(ShadowDialog.getLatestDialog());
                // Closes the problem screen before the next pair opens another.
                problem.finish();
            }
        }
    }
}
