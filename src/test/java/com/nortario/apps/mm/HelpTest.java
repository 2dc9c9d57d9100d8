/*
 * Tests the Help screen by finding rows through their visible text in help.container. A topic row
 * hands off to MainActivity with a help extra, and there a showcase tutorial walks the on-screen
 * keyboard key by key. The About and Credits rows are checked through the latest dialog, and the
 * worksheet-help row through the mail intent it starts. The static editor layout and worksheet are
 * cleared before and after each test so no activity carries over.
 */
package com.nortario.apps.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.amlcurran.showcaseview.ShowcaseView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.WorksheetFragment;
import unnamed.InputFragment;
import unnamed.MessageDialog;

/** Help: a topic starts the keyboard tutorial on Home; About and Credits show their texts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HelpTest {

    Help help;

    @Before
    public void openHelp() {
        InputFragment.editorLayout = null;
        WorksheetFragment.instance = null;
        // The statics are cleared before building, so Help and any MainActivity started from it
        // begin from fresh state.
        help = Robolectric.buildActivity(Help.class).setup().get();
    }

    /** The static editor and worksheet would hold on to this activity in later tests. */
    @After
    public void forgetActivity() {
        InputFragment.editorLayout = null;
        WorksheetFragment.instance = null;
    }

    static void idle() {
        // Advances the main looper's clock by one second, running delayed work such as the
        // tutorial's moves between keys.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The row of the Help list that shows the given text. */
    View row(String text) {
        // Every child is cast to TextView and the first whose text matches exactly is returned; no
        // match fails with the text as the message.
        for (int i = 0; i < help.container.getChildCount(); i++)
            if (((TextView) help.container.getChildAt(i)).getText().toString().equals(text))
                return help.container.getChildAt(i);
        throw new AssertionError(text);
    }

    @Test
    public void fractionsTopicRunsTheTutorialOverTheKeyboard() {
        row("1/x \u2212 1/(x+1)").performClick();
        // Help passes the topic as the help extra and finishes itself, leaving MainActivity to run
        // the tutorial.
        Intent intent = shadowOf(help).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("quotient", intent.getStringExtra("help"));
        assertTrue(help.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        ShowcaseView showcase = decor.findViewWithTag(1234567);
        assertShowcaseOn(showcase, main.findViewById(R.id.keyboard_divide));

        // Each key the tutorial points at moves it to the next one; after the last it goes away
        int[] keys = {R.id.keyboard_divide, R.id.button_nr1, R.id.button_next, R.id.button_var_x, R.id.button_next,
                R.id.button_k_minus, R.id.keyboard_divide, R.id.button_nr1, R.id.button_next, R.id.button_var_x,
                R.id.button_k_plus, R.id.button_nr1};
        // The twelve keys type 1/x − 1/(x+1): divide, 1, next, x, next out of the fraction, minus,
        // divide, 1, next, x, plus, 1.
        for (int i = 0; i < keys.length; i++) {
            // The decor's focused view is set as the activity's current focus before each click,
            // so the key acts on the editor field that has focus.
            shadowOf(main).setCurrentFocus(decor.findFocus());
            main.findViewById(keys[i]).performClick();
            idle();
            if (i + 1 < keys.length)
                assertShowcaseOn(showcase, main.findViewById(keys[i + 1]));
        }
        assertEquals(View.GONE, showcase.getVisibility());
        ViewGroup editor = main.findViewById(R.id.editor);
        String text = "";
        // Joins each editor child's toString, so the result is the whole typed expression with its
        // fractions in brackets.
        for (int i = 0; i < editor.getChildCount(); i++)
            text += editor.getChildAt(i).toString();
        assertEquals("(1)/(x)-(1)/(x+1)", text);
    }

    static void assertShowcaseOn(ShowcaseView showcase, View key) {
        int[] at = new int[2];
        key.getLocationInWindow(at);
        // The showcase must sit on the key's centre in window coordinates, with integer division:
        // a key at x 100 that is 61 px wide gives 130.
        assertEquals(at[0] + key.getWidth() / 2, showcase.getShowcaseX());
        assertEquals(at[1] + key.getHeight() / 2, showcase.getShowcaseY());
    }

    @Test
    public void aboutAndCreditsShowTheirTexts() {
        row("About").performClick();
        MessageDialog about = (MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals("Math Solver 1.0\n\nAs a start-up, we are constantly adding new features and improving the app. "
                + "Thank you for your patience with us and trust in our product.", about.message);

        row("Credits").performClick();
        MessageDialog credits = (MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals("Credits", credits.title);
        assertTrue(credits.message, credits.message.startsWith("Open source credits:\nMaterialDesignLibrary\n"));
        assertTrue(credits.message, credits.message.contains("\n\nLanguage credits:\nEnglish, Deutsch, "));

        // Help with the worksheet is asked by mail, the question heading the mail's text
        row("Help using worksheet?").performClick();
        // The row starts a chooser whose EXTRA_INTENT is the mail; its text opens with two
        // newlines, then the question, then the device details.
        Intent mail = shadowOf(help).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("\n\nHelp using worksheet?\nAndroid version: "));
    }
}
