package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Fragment;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.apps.mm.MainActivity;
import com.nortario.apps.mm.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mm.solver.base.StatementPane;
import mm.solver.component.ExpressionView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Home keyboard as a user taps it: keys, templates, popups, the random example, SOLVE into
 * the result list and the worksheet, and the message dialogs of empty and unsolvable input.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class InputFragmentTest {

    MainActivity activity;

    @Before
    public void startApp() {
        // The editor and the worksheet are static singletons that would carry over from the
        // previous test's activity.
        InputFragment.editorLayout = null;
        WorksheetFragment.instance = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /** The static editor and worksheet would hold on to this activity in later tests. */
    @After
    public void forgetActivity() {
        InputFragment.editorLayout = null;
        WorksheetFragment.instance = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a key; the app reads the focused pane through getCurrentFocus, which Robolectric stubs. */
    void press(int... ids) {
        for (int id : ids) {
            shadowOf(activity).setCurrentFocus(activity.getWindow().getDecorView().findFocus());
            activity.findViewById(id).performClick();
            idle();
        }
    }

    /** The text the parser gets: what readInput joins from the editor. */
    String editor() {
        ViewGroup editor = activity.findViewById(R.id.editor);
        String text = "";
        for (int i = 0; i < editor.getChildCount(); i++)
            text += editor.getChildAt(i).toString();
        return text;
    }

    StatementPane focused() {
        return (StatementPane) activity.getWindow().getDecorView().findFocus();
    }

    Fragment page() {
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    /** The solver runs on an AsyncTask and the result page comes after a 300 ms flip. */
    void waitFor(Class<?> pageClass) throws InterruptedException {
        for (int i = 0; i < 200 && !pageClass.isInstance(page()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertTrue("" + page(), pageClass.isInstance(page()));
        idle();
    }

    @Test
    public void keysTypeIntoTheEditor() {
        press(R.id.button_nr1, R.id.button_nr2, R.id.button_nr3, R.id.button_nr4, R.id.button_nr5,
                R.id.button_nr6, R.id.button_nr7, R.id.button_nr8, R.id.button_nr9, R.id.button_nr0,
                R.id.button_k_plus, R.id.button_k_minus, R.id.button_var_x, R.id.button_var_y,
                R.id.button43, R.id.keyboard_number_e, R.id.keyboard_infinit, R.id.button_equal,
                R.id.keyboard_button_smaller, R.id.keyboard_button_greater, R.id.keyboard_button_point_degree,
                R.id.keyboard_button_sin, R.id.keyboard_button_cos, R.id.keyboard_button_tan,
                R.id.keyboard_button_cot, R.id.keyboard_button_sec, R.id.keyboard_button_csc);
        assertEquals("1234567890+-xyπe∞=<>.sincostancotseccsc", editor());
        // The bracket key inserts the pair and leaves the caret inside
        press(R.id.keyboard_button_left_parenthesis, R.id.button_nr2);
        assertEquals("1234567890+-xyπe∞=<>.sincostancotseccsc(2)", editor());
        // Backspace deletes before the caret, so the bracket pair's ")" stays
        press(R.id.button_backspace);
        assertEquals("1234567890+-xyπe∞=<>.sincostancotseccsc()", editor());
        press(R.id.inputeditor_clear);
        assertEquals("", editor());
        assertNotNull(focused());
    }

    @Test
    public void templatesTakeInputThroughNextAndPrev() {
        int[] templates = {R.id.keyboard_divide, R.id.button_k_exp, R.id.button_sqrt,
                R.id.button_k_root, R.id.keyboard_log, R.id.keyboard_ln, R.id.button_lim,
                R.id.keyboard_integral_undefined, R.id.keyboard_integral_defined, R.id.keyboard_differential};
        // Each template's fields filled in Next order with 1, 2 ..., then Next leaves the template
        // (the defined integral's upper bound comes before the lower one)
        int[] fields = {2, 1, 1, 2, 2, 1, 3, 2, 4, 1};
        String[] expected = {"(1)/(2)", "^(1)", "root(2,1)", "root(1,2)", "log(1,2)", "ln(1)",
                "lim(1_>2,3)", "integral(1,2)", "integral(1,4,3,2)", "dif(1)"};
        for (int i = 0; i < templates.length; i++) {
            press(R.id.inputeditor_clear, templates[i]);
            for (int f = 1; f <= fields[i] + 1; f++) {
                if (f > 1)
                    press(R.id.button_next);
                press(activity.getResources().getIdentifier("button_nr" + f, "id", activity.getPackageName()));
            }
            assertEquals(expected[i] + (fields[i] + 1), editor());
        }
        // x² fills its exponent itself and puts the caret after it
        press(R.id.inputeditor_clear, R.id.button_var_x, R.id.button_exponent, R.id.button_nr1);
        assertEquals("x^(2)1", editor());
        // Prev from an empty field goes back to the end of the field before it
        press(R.id.inputeditor_clear, R.id.keyboard_divide, R.id.button_nr1, R.id.button_next,
                R.id.button_previous, R.id.button_nr4);
        assertEquals("(14)/()", editor());
    }

    @Test
    public void longPressPopupsInsertTheirSymbols() {
        View sin = activity.findViewById(R.id.keyboard_button_sin);
        shadowOf(activity).setCurrentFocus(activity.getWindow().getDecorView().findFocus());
        sin.performLongClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        ViewGroup items = (ViewGroup) popup.getContentView();
        assertEquals("arcsin(", ((TextView) items.getChildAt(0)).getText().toString());
        assertEquals("arcsinh(", ((TextView) items.getChildAt(2)).getText().toString());
        items.getChildAt(0).performClick();
        press(R.id.button_var_x);
        assertEquals("arcsin(x)", editor());
        // A trig key's popup switches the point key to degrees
        assertEquals("°", ((Button) activity.findViewById(R.id.keyboard_button_point_degree)).getText().toString());

        press(R.id.inputeditor_clear);
        activity.findViewById(R.id.keyboard_button_left_parenthesis).performLongClick();
        shadowOf(activity).setCurrentFocus(focused());
        ((ViewGroup) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0).performClick();
        press(R.id.button_nr2);
        assertEquals(" [2]", editor());
    }

    @Test
    public void randomExampleFillsTheEditor() {
        // Nine examples picked at random; 300 taps miss one with a chance below 1e-14
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 300 && seen.size() < 9; i++) {
            press(R.id.inputeditor_random);
            assertTrue(editor(), InputFragment.parseExpression(editor()) != null);
            seen.add(editor());
        }
        assertEquals(seen.toString(), 9, seen.size());
        assertTrue(seen.contains("lim(x_>2,(x^(2) - 4)/(x - 2))"));
    }

    @Test
    public void solveListsTheMethodsAndShowsTheStepsOnTheWorksheet() throws Exception {
        press(R.id.button_nr2, R.id.button_var_x, R.id.button_k_plus, R.id.button_nr3, R.id.button_equal,
                R.id.button_nr7, R.id.button_solve);
        waitFor(ResultFragment.class);
        ViewGroup methods = page().getView().findViewById(R.id.result_list);
        assertTrue(methods.getChildCount() > 0);
        assertEquals("x = 2", ((ViewGroup) methods.getChildAt(0).findViewById(R.id.result_output)).getChildAt(0).toString());
        // The result is shown for reading: its panes have no edit marks and no cursor, the editor's keep their marks
        List<StatementPane> shown = new ArrayList<>(), edited = new ArrayList<>();
        ExpressionView.collectPanes(methods, shown);
        ExpressionView.collectPanes(InputFragment.editorLayout, edited);
        for (StatementPane pane : shown)
            assertTrue(pane.getBackground() == null && !pane.isFocused());
        assertNotNull(edited.get(0).getBackground());

        methods.getChildAt(0).performClick();
        waitFor(WorksheetFragment.class);
        RecyclerView sheet = page().getView().findViewById(R.id.content_recyclerview);
        int collapsed = sheet.getChildCount();
        TextView hidden = sheet.getChildAt(0).findViewById(R.id.hidden_comments_count_textview);
        int steps = Integer.parseInt(hidden.getText().toString());
        assertTrue(steps > 0);
        // Tapping the group shows its steps with their descriptions
        sheet.getChildAt(0).performClick();
        idle();
        assertEquals(collapsed + steps, sheet.getChildCount());
        assertEquals("Subtract 3 from both sides of the equation",
                ((TextView) sheet.getChildAt(1).findViewById(R.id.comment_textview)).getText().toString());

        // Save writes the worksheet as an image once storage is permitted; Share sends it
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(activity).clickMenuItem(R.id.menu_ic_save);
        for (int i = 0; i < 100 && !"File saved successfully.".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("File saved successfully.", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(dir, dir.list()[0]).length() > 0);
        GraphFragmentTest.assertShareSendsAnImage(activity);

        // The FAB goes back to a new, empty problem
        page().getView().findViewById(R.id.wv_fab).performClick();
        waitFor(InputFragment.class);
        assertEquals("", editor());
        // Back pops the pages: the worksheet again
        activity.onBackPressed();
        idle();
        assertTrue("" + page(), page() instanceof WorksheetFragment);
    }

    @Test
    public void worksheetBeforeAnySolveAsksForInput() {
        activity.drawerFragment.drawerList.getChildAt(1).performClick();
        idle();
        RecyclerView sheet = page().getView().findViewById(R.id.content_recyclerview);
        assertEquals("Please enter some input first.",
                ((TextView) sheet.getChildAt(0).findViewById(R.id.content_textview)).getText().toString());
    }

    @Test
    public void trigEquationSolvedThroughUShowsItsStepsOnTheWorksheet() throws Exception {
        // 4cos²(2x) - 1 = 0, from the problem generator: solved for u = cos(2x)
        focused().setText("4(cos(2x))^2-1=0");
        press(R.id.button_solve);
        waitFor(ResultFragment.class);
        ((ViewGroup) page().getView().findViewById(R.id.result_list)).getChildAt(0).performClick();
        waitFor(WorksheetFragment.class);
        RecyclerView sheet = page().getView().findViewById(R.id.content_recyclerview);
        sheet.getChildAt(0).performClick();
        idle();
        assertEquals("Add the opposite of -1 to both sides of 4*u^2-1=0",
                ((TextView) sheet.getChildAt(1).findViewById(R.id.comment_textview)).getText().toString());
    }

    @Test
    public void emptyAndUnsolvableInputEndInMessageDialogs() throws Exception {
        press(R.id.button_solve);
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(LocalizedStrings.getString("Must enter math expression before running"), dialog.message);
        dialog.dismiss();
        idle();

        // x^x = 5: no rule solves it
        press(R.id.button_var_x, R.id.button_k_exp, R.id.button_var_x, R.id.button_next, R.id.button_equal,
                R.id.button_nr5, R.id.button_solve);
        assertEquals("x^(x)=5", editor());
        for (int i = 0; i < 200 && !(ShadowDialog.getLatestDialog() instanceof MessageDialog); i++) {
            Thread.sleep(50);
            idle();
        }
        dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(LocalizedStrings.getString("NortaRio cannot do anything with that input."), dialog.message);
        assertTrue(page() instanceof InputFragment);
    }
}
