/*
 * Drives MainActivity and Settings side by side, as a user changes settings and returns to the
 * app. choose opens a ListPreference's dialog and taps an entry, and backToMain pauses and resumes
 * MainActivity, where the change takes effect and may recreate the activity. Language, font size,
 * derivative notation, editor layout and worksheet are statics, so startApp saves the notation and
 * restoreSettings puts all of them back. press types on the on-screen keyboard, and solving is
 * awaited by polling for a ResultFragment.
 */
package com.nortario.apps.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import mm.solver.base.StatementPane;
import mm.solver.component.ExpressionView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.DifferentiationView;
import unnamed.WorksheetFragment;
import unnamed.InputFragment;
import unnamed.LocalizedStrings;
import unnamed.ResultFragment;

/** Settings as a user changes them, and what the app shows after each change. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SettingsTest {

    // "Home" in the 16 languages, in the order of the settings list (values "0" … "15")
    static final String[] HOME = {"Home", "Anfang", "Inicio", "Inizio", "Accueil", "Giriş", "Fillimi", "Pokretanje",
            "الرئيسية", "Início", "Başlanğıc", "Главная", "خانه", "式の入力", "主页", "Додому"};

    /**
     * Controllers are kept rather than instances, so tests can pause and resume and read back
     * whichever instance is current.
     */
    ActivityController<MainActivity> main;
    ActivityController<Settings> settings;
    /**
     * The notation flag as it stood before the test, restored in teardown.
     */
    boolean notation;

    @Before
    public void startApp() {
        notation = DifferentiationView.SHOW_EXPRESSION;
        InputFragment.editorLayout = null;
        WorksheetFragment.instance = null;
        // Both activities live in one app, so the preferences Settings writes are the ones
        // MainActivity reads when it resumes.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        settings = Robolectric.buildActivity(Settings.class).setup();
        idle();
    }

    /** Language, font size, notation and the editor are static: later tests get them as before. */
    @After
    public void restoreSettings() {
        LocalizedStrings.setLanguage(LocalizedStrings.Language.EN);
        ExpressionView.fontSize = ExpressionView.baseFontSize = ExpressionView.FontSize.NORMAL;
        DifferentiationView.SHOW_EXPRESSION = notation;
        InputFragment.editorLayout = null;
        WorksheetFragment.instance = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    ListPreference preference(int keyId) {
        Settings screen = settings.get();
        // Looks the preference up by the string resource used as its key and casts it to
        // ListPreference.
        return (ListPreference) screen.findPreference(screen.getString(keyId));
    }

    /** Opens the list's dialog and taps the entry, as a user picks it. */
    void choose(int keyId, int index) {
        // onClick is not public, so it is called by reflection; that opens the entries dialog as a
        // tap on the preference would.
        ReflectionHelpers.callInstanceMethod(preference(keyId), "onClick");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.getListView();
        // The index serves as both position and id, following the entry order of the list.
        list.performItemClick(null, index, index);
        // ListPreference posts the dismiss on the dialog's window, which Robolectric never runs
        dialog.dismiss();
        idle();
    }

    /** Back from Settings to the app's screen. */
    void backToMain() {
        // After this pause and resume, main.get() may return a recreated instance, so callers
        // fetch it again.
        main.pause().resume();
        idle();
    }

    void press(int id) {
        MainActivity activity = main.get();
        // The decor's focused view is set as the activity's current focus before the click, so the
        // key acts on the editor field that has focus.
        shadowOf(activity).setCurrentFocus(activity.getWindow().getDecorView().findFocus());
        activity.findViewById(id).performClick();
        // Runs only tasks already due, without moving the clock as idle does.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void germanRestartsTheAppInGerman() throws Exception {
        MainActivity before = main.get();
        // Entry 1 is German: its stored value is "1" and the summary shows the language's name.
        choose(R.string.settings_lang_key, 1);
        assertEquals("Deutsch", preference(R.string.settings_lang_key).getSummary().toString());
        assertEquals("1", preference(R.string.settings_lang_key).getValue());
        backToMain();
        MainActivity activity = main.get();
        // A different instance shows that the language change recreated the activity.
        assertTrue("restarted", activity != before);

        assertEquals("Anfang", ((TextView) activity.drawerFragment.drawerList.getChildAt(0)).getText().toString());
        assertEquals("Arbeitsblatt", ((TextView) activity.drawerFragment.drawerList.getChildAt(1)).getText().toString());
        assertEquals("Anfang", activity.toolbar.getTitle().toString());
        assertEquals("Lösen", ((TextView) activity.findViewById(R.id.button_solve)).getText().toString());

        // The methods and the steps of a solution come in German
        for (int id : new int[]{R.id.button_nr2, R.id.button_var_x, R.id.button_k_plus, R.id.button_nr3,
                R.id.button_equal, R.id.button_nr7, R.id.button_solve})
            press(id);
        // Polls up to 200 times, with a 50 ms sleep and a half-second idle each, for the solver's
        // ResultFragment after 2x+3=7 is typed and Solve is pressed.
        for (int i = 0; i < 200 && !(activity.getFragmentManager().findFragmentById(R.id.container) instanceof ResultFragment); i++) {
            Thread.sleep(50);
            idle();
        }
        View page = activity.getFragmentManager().findFragmentById(R.id.container).getView();
        String method = ((TextView) page.findViewById(R.id.result_title)).getText().toString();
        assertTrue(method, method.startsWith("Methode 1: "));
        ((ViewGroup) page.findViewById(R.id.result_list)).getChildAt(0).performClick();
        idle();
        androidx.recyclerview.widget.RecyclerView sheet = activity.findViewById(R.id.content_recyclerview);
        // Tapping the first worksheet row opens its steps; the row after it carries the first
        // step's comment, expected in German.
        sheet.getChildAt(0).performClick();
        idle();
        String step = ((TextView) sheet.getChildAt(1).findViewById(R.id.comment_textview)).getText().toString();
        assertTrue(step, step.startsWith("Subtrahieren"));
    }

    @Test
    public void russianFromTheWorksheetRestartsOnItInRussian() throws Exception {
        for (int id : new int[]{R.id.button_nr2, R.id.button_var_x, R.id.button_k_plus, R.id.button_nr3,
                R.id.button_equal, R.id.button_nr7, R.id.button_solve})
            press(id);
        for (int i = 0; i < 200 && !(main.get().getFragmentManager().findFragmentById(R.id.container) instanceof ResultFragment); i++) {
            Thread.sleep(50);
            idle();
        }
        ((ViewGroup) main.get().findViewById(R.id.result_list)).getChildAt(0).performClick();
        idle();
        // Entry 11 is Russian in the settings order.
        choose(R.string.settings_lang_key, 11);
        backToMain();
        MainActivity activity = main.get();
        // After the restart the worksheet, opened from the first method before the change, is
        // still the page shown, with its title in the new language.
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.container) instanceof WorksheetFragment);
        assertEquals("Рабочий лист", activity.toolbar.getTitle().toString());
    }

    @Test
    public void everyLanguageLoadsItsOwnTable() {
        ListPreference language = preference(R.string.settings_lang_key);
        CharSequence[] names = language.getEntries();
        assertEquals(16, names.length);
        // Each of the 16 languages is checked two ways: through the change listener, as a pick in
        // Settings, and through the stored preference read by applyPreferences, as at the next
        // start.
        for (int i = 0; i < 16; i++) {
            assertEquals("" + i, language.getEntryValues()[i].toString());
            // Picked in Settings
            language.getOnPreferenceChangeListener().onPreferenceChange(language, "" + i);
            assertEquals(HOME[i], LocalizedStrings.getString("Home"));
            assertTrue(language.getSummary().toString().startsWith(names[i].toString()));
            // Read back by the app on its next start
            LocalizedStrings.setLanguage(LocalizedStrings.Language.EN);
            PreferenceManager.getDefaultSharedPreferences(main.get()).edit()
                    .putString(main.get().getString(R.string.settings_lang_key), "" + i).commit();
            main.get().applyPreferences();
            assertEquals(HOME[i], LocalizedStrings.getString("Home"));
        }
        assertEquals("1.0", settings.get().findPreference(settings.get().getString(R.string.settings_version_key)).getSummary());
    }

    @Test
    @Config(qualifiers = "de-w411dp-h891dp")
    public void firstLaunchTakesTheSystemLanguage() {
        // With a German system locale and no stored choice, the first start shows German and
        // stores the value "1".
        assertEquals("Anfang", main.get().toolbar.getTitle().toString());
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(main.get())
                .getString(main.get().getString(R.string.settings_lang_key), null));
    }

    @Test
    @Config(qualifiers = "zh-w411dp-h891dp")
    public void firstLaunchInChineseTakesChinese() {
        // A Chinese system locale is stored as the value "14", matching its place in HOME.
        assertEquals("主页", main.get().toolbar.getTitle().toString());
        assertEquals("14", PreferenceManager.getDefaultSharedPreferences(main.get())
                .getString(main.get().getString(R.string.settings_lang_key), null));
    }

    float editorFontSp() {
        MainActivity activity = main.get();
        StatementPane pane = (StatementPane) activity.getWindow().getDecorView().findFocus();
        // Text size in pixels divided by scaledDensity gives the size in sp.
        return pane.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void fontSizeAndNotationTakeEffect() {
        // The normal size is 18 sp, and entry 2, Extra large, makes it 27 sp, 1.5 times normal.
        assertEquals(18f, editorFontSp(), 0.01f);
        choose(R.string.settings_font_size_key, 2);
        assertEquals("Extra large", preference(R.string.settings_font_size_key).getSummary().toString());
        backToMain();
        assertEquals(27f, editorFontSp(), 0.01f);

        // Lagrange: the derivative key gives f′(x), with the apostrophe and no d/dx
        choose(R.string.settings_diff_key, 1);
        backToMain();
        press(R.id.keyboard_differential);
        DifferentiationView derivative = findDerivative(main.get().findViewById(R.id.editor));
        // In the Lagrange case the text at index 5 shows and the group holding index 0 is hidden;
        // the Leibniz case below reverses both.
        assertEquals(View.VISIBLE, derivative.expressionTexts[5].getVisibility());
        assertEquals(View.GONE, ((View) derivative.expressionTexts[0].getParent()).getVisibility());

        // Leibniz: d/dx, no apostrophe
        choose(R.string.settings_diff_key, 0);
        backToMain();
        // The editor is cleared first, so the search finds only the newly inserted derivative.
        press(R.id.inputeditor_clear);
        press(R.id.keyboard_differential);
        derivative = findDerivative(main.get().findViewById(R.id.editor));
        assertEquals(View.GONE, derivative.expressionTexts[5].getVisibility());
        assertEquals(View.VISIBLE, ((View) derivative.expressionTexts[0].getParent()).getVisibility());
    }

    static DifferentiationView findDerivative(View view) {
        // A depth-first search returns the first DifferentiationView in the tree, or null when the
        // subtree holds none.
        if (view instanceof DifferentiationView)
            return (DifferentiationView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DifferentiationView found = findDerivative(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }
}
