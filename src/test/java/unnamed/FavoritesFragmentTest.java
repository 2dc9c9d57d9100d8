/*
 * Exercises the saved-problem lists through the drawer. Problems solved or favourited on Home
 * appear as rows in the list pages, whose row buttons load, solve, graph or remove an entry, and
 * removals are written back to shared preferences. Helpers type into the Home editor, poll for the
 * page in the container, and lay out the list by hand so its rows exist. Each test clears static
 * fragment state and builds a fresh MainActivity.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.nortario.apps.mm.MainActivity;
import com.nortario.apps.mm.R;

import java.time.Duration;

import mm.solver.base.StatementPane;
import mm.solver.component.ExpressionView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FavoritesFragmentTest {

    MainActivity activity;

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Before
    public void start() {
        // Static fields can keep their values between tests, so they are cleared before the
        // activity is built.
        GraphFragment.instance = null;
        GraphFragment.currentExpression = null;
        InputFragment.editorLayout = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    Fragment page() {
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    void waitFor(Class<?> type) throws Exception {
        // Polls up to 100 times, sleeping 100 ms and then idling, so work that ends off the main
        // looper can post its page change; the final assertion reports the page found if the wait
        // ran out.
        for (int i = 0; i < 100 && !type.isInstance(page()); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(String.valueOf(page()), type.isInstance(page()));
    }

    /** Types text into the Home editor and taps a key. */
    void type(String text, int key) {
        ExpressionView editor = (ExpressionView) InputFragment.editorLayout.getChildAt(InputFragment.editorLayout.getChildCount() - 1);
        StatementPane pane = editor.getFirstStatementPane();
        pane.requestFocus();
        shadowOf(activity).setCurrentFocus(pane);
        pane.setText(text);
        activity.findViewById(key).performClick();
        idle();
    }

    View row(int position) {
        ListView list = (ListView) activity.findViewById(R.id.expression_list);
        // A ListView creates row views only in a layout pass, so the list is measured and laid out
        // by hand; 720 pixels is the 360dp screen width at xhdpi, two pixels per dp.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        return list.getChildAt(position);
    }

    String stored(int key) {
        // An absent key reads as an empty string.
        return InputFragment.getPreferences(activity).getString(activity.getString(key), "");
    }

    @Test
    public void historyListsSolvedProblemsAndItsRowsEditSolveGraphAndDelete() throws Exception {
        type("2x+1=5", R.id.button_solve);
        waitFor(ResultFragment.class);
        // Drawer item 0 returns to Home for the second problem; item 5 opens the history page.
        activity.onDrawerItemSelected(0);
        idle();
        type("x^2-4=0", R.id.button_solve);
        waitFor(ResultFragment.class);

        activity.onDrawerItemSelected(5);
        idle();
        FavoritesFragment history = (FavoritesFragment) page();
        assertTrue(history instanceof HistoryFragment);
        assertEquals(2, history.adapter.getCount());
        // Rows list the newest problem first, showing its parsed text, so 2x+1=5 appears as
        // 2*x+1=5.
        assertEquals("x^2-4=0", ((TextView) row(0).findViewById(R.id.expression_string)).getText().toString());
        assertEquals("2*x+1=5", ((TextView) row(1).findViewById(R.id.expression_string)).getText().toString());

        // The three row actions are checked in turn: the first loads the problem into the Home
        // editor, the second solves it and the third graphs it. The history page is reopened
        // before each one.
        row(0).findViewById(R.id.example_row_b_action_1).performClick();
        idle();
        assertTrue(page() instanceof InputFragment);
        assertEquals("x^2-4=0", InputFragment.parseExpression(InputFragment.editorLayout.getChildAt(0).toString()).toString());

        activity.onDrawerItemSelected(5);
        idle();
        row(1).findViewById(R.id.example_row_b_action_2).performClick();
        waitFor(ResultFragment.class);
        assertFalse(((ResultFragment) page()).solutions.isEmpty());

        activity.onDrawerItemSelected(5);
        idle();
        row(0).findViewById(R.id.example_row_b_action_3).performClick();
        idle();
        assertTrue(page() instanceof GraphFragment);
        assertEquals("x^2-4=0", GraphFragment.currentExpression.toString());

        activity.onDrawerItemSelected(5);
        idle();
        history = (FavoritesFragment) page();
        row(0).findViewById(R.id.example_remove).performClick();
        idle();
        assertEquals(1, history.adapter.getCount());
        assertEquals("2*x+1=5", ((TextView) row(0).findViewById(R.id.expression_string)).getText().toString());
        // The remaining row must not keep a gray background once the row above it is removed.
        assertFalse(row(0).getBackground() instanceof ColorDrawable
                && ((ColorDrawable) row(0).getBackground()).getColor() == Color.GRAY);
        activity.onDrawerItemSelected(0);
        idle();
        // The stored history then holds only the remaining problem.
        assertEquals("2*x+1=5", stored(R.string.history_list));
    }

    @Test
    public void favoritesFromHomeAreListedAndAnEmptyListShowsItsHint() {
        activity.onDrawerItemSelected(4);
        idle();
        TextView empty = (TextView) activity.findViewById(R.id.expression_list_empty);
        // With no favourites, the list shows its empty hint in the favourites wording.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(LocalizedStrings.getString("you_havent_added_any_favorites_yet"), empty.getText().toString());

        activity.onDrawerItemSelected(0);
        idle();
        // The favourite key on Home adds the typed text to the favourites list.
        type("x^3", R.id.inputeditor_favourite);
        activity.onDrawerItemSelected(4);
        idle();
        FavoritesFragment favorites = (FavoritesFragment) page();
        assertEquals(1, favorites.adapter.getCount());
        assertEquals("x^3", favorites.adapter.getItem(0).getSource());
        assertEquals(View.GONE, activity.findViewById(R.id.expression_list_empty).getVisibility());

        row(0).findViewById(R.id.example_remove).performClick();
        idle();
        activity.onDrawerItemSelected(5);
        idle();
        // Removing the only favourite stores an empty archive. The history page, also empty in
        // this test, shows its own hint text.
        assertEquals("", stored(R.string.expressionsArchive));
        TextView hint = (TextView) activity.findViewById(R.id.expression_list_empty);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(LocalizedStrings.getString("use_the_following_buttons_to_add_a_problem_to_your_history"), hint.getText().toString());
    }
}
