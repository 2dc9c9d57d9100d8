/*
 * Shows the app's settings screen, built from a preferences resource and wrapped in a layout that
 * adds a toolbar with a back arrow. Three list preferences, for differentiation notation, font
 * size and language, get localized titles. Each has a change listener that logs an analytics
 * event, updates a static display setting or the active language, refreshes the summary, and then
 * schedules the activity to recreate itself so the new value takes effect. A language change also
 * stores a flag in shared preferences. A version row shows the installed package's versionName.
 */
package com.nortario.apps.mm;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.text.Html;
import android.text.SpannableString;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import mm.solver.component.ExpressionView;

import unnamed.Analytics;
import unnamed.DifferentiationView;
import unnamed.InputFragment;
import unnamed.LocalizedStrings;

public class Settings extends PreferenceActivity {
    /**
     * Static bridge that the anonymous listeners use to reach recreateActivity on this instance.
     */
    public static void scheduleRecreate(Settings settings) {
        settings.recreateActivity();
    }
    /**
     * Static bridge from the language listener to applyLanguageChange.
     */
    public static void forwardLanguageChange(Settings settings, Object newValue, ListPreference langPreference, CharSequence[] prefLangEntries) {
        settings.applyLanguageChange(newValue, langPreference, prefLangEntries);
    }
    /**
     * Overwrites each element of the given array in place with the LocalizedStrings lookup, using
     * the entry's text as the key, and returns that same array.
     */
    public final CharSequence[] localizeEntries(CharSequence[] entries) {
        for (int i = 0; i != entries.length; i++) {
            entries[i] = LocalizedStrings.getString("" + entries[i]);
        }
        return entries;
    }
    public final void recreateActivity() {
        // Posting with a 1 ms delay lets the change listener return first, so the preference can
        // store its new value before the activity is torn down.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // recreate() needs API level 11 (Honeycomb); older devices finish and restart with
                // the same intent instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    finish();
                    startActivity(getIntent());
                }
                else
                    recreate();
            }
        }, 1);
    }
    /**
     * Maps the stored list value to a language, with the value also used as the index into
     * prefLangEntries. For example "8" sets the summary to entry 8, switches to AR and logs "AR",
     * while "2" selects the ESP enum but logs "ES". The checks are not in numeric order, but each
     * value matches at most one branch.
     */
    public final void applyLanguageChange(Object newValue, ListPreference langPreference, CharSequence[] prefLangEntries) {
        // Starts as "EN", which stands for the "0" branch.
        String lang = "EN";
        if (newValue.toString().equals("0")) {
            langPreference.setSummary(prefLangEntries[0]);
            LocalizedStrings.setLanguage(LocalizedStrings.Language.EN);
        }
        else if (newValue.toString().equals("1")) {
            langPreference.setSummary(prefLangEntries[1]);
            LocalizedStrings.setLanguage(LocalizedStrings.Language.DE);
            lang="DE";
        }
        else if (newValue.toString().equals("2")) {
            langPreference.setSummary(prefLangEntries[2]);
            LocalizedStrings.setLanguage(LocalizedStrings.Language.ESP);
            lang="ES";
        }
        else if (newValue.toString().equals("3")) {
            langPreference.setSummary(prefLangEntries[3]);
            LocalizedStrings.setLanguage(LocalizedStrings.Language.IT);
            lang="IT";
        }
        else if (newValue.toString().equals("4")) {
            langPreference.setSummary(prefLangEntries[4]);
            LocalizedStrings.setLanguage(LocalizedStrings.Language.FR);
            lang="FR";
        }
        else if (newValue.toString().equals("8")) {
            langPreference.setSummary(prefLangEntries[8]);
            LocalizedStrings.setLanguage(LocalizedStrings.Language.AR);
            lang="AR";
        }
        else if (newValue.toString().equals("5")) {
            langPreference.setSummary(prefLangEntries[5]);
            LocalizedStrings.setLanguage(LocalizedStrings.Language.TR);
            lang="TR";
        }
        else if (newValue.toString().equals("6")) {
            langPreference.setSummary(prefLangEntries[6]);
            LocalizedStrings.setLanguage(LocalizedStrings.Language.SQ);
            lang="SQ";
        }
        else if (newValue.toString().equals("9")) {
            langPreference.setSummary(prefLangEntries[9]);
            LocalizedStrings.setLanguage(LocalizedStrings.Language.PT);
            lang="PT";
        }
        else if (newValue.toString().equals("10")) {
            langPreference.setSummary(prefLangEntries[10]);
            LocalizedStrings.setLanguage(LocalizedStrings.Language.AZ);
            lang="AZ";
        }
        else if (newValue.toString().equals("11")) {
            langPreference.setSummary(prefLangEntries[11]);
            LocalizedStrings.setLanguage(LocalizedStrings.Language.RU);
            lang="RU";
        }
        else if (newValue.toString().equals("7")) {
            langPreference.setSummary(prefLangEntries[7]);
            LocalizedStrings.setLanguage(LocalizedStrings.Language.HR);
            lang="HR";
        }
        else if (newValue.toString().equals("12")) {
            langPreference.setSummary(prefLangEntries[12]); //FA
            LocalizedStrings.setLanguage(LocalizedStrings.Language.FA);
            lang = "FA";
        }
        else if (newValue.toString().equals("13")) {
            langPreference.setSummary(prefLangEntries[13]); //JA
            LocalizedStrings.setLanguage(LocalizedStrings.Language.JA);
            lang = "JA";
        }
        else if (newValue.toString().equals("14")) {
            langPreference.setSummary(prefLangEntries[14]); //ZH_CN
            LocalizedStrings.setLanguage(LocalizedStrings.Language.ZH_CN);
            lang = "ZH_CN";

        }
        else if (newValue.toString().equals("15")) {
            langPreference.setSummary(prefLangEntries[15]);
            LocalizedStrings.setLanguage(LocalizedStrings.Language.UK);
            lang = "UK";
        }
        else {
            // For an unrecognised value the language and summary stay unchanged and an empty code
            // is logged, but the flag is still set and the activity still recreated.
            lang = "";
        }
        Analytics.logEvent(null, getString(R.string.track_action_settings), new Pair<>(getString(R.string.key_action), getString(R.string.track_key_lang)), new Pair<>(getString(R.string.key_value), lang));
        // Persists the lang_changed flag as true in the preferences returned by
        // InputFragment.getPreferences.
        InputFragment.getPreferences(getApplicationContext()).edit().putBoolean(getString(R.string.lang_changed), true).apply();
        recreateActivity();
    }
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preference list is the first child of the content root. It is moved inside the
        // inflated toolbar layout so the toolbar sits above it.
        ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
        View content = root.getChildAt(0);
        LinearLayout toolbarContainer = (LinearLayout) View.inflate(this, R.layout.activity_prefs, null);
        // Detaching the children first is required, because ViewGroup.addView throws
        // IllegalStateException for a child that still has a parent.
        root.removeAllViews();
        toolbarContainer.addView(content);
        root.addView(toolbarContainer);
        Toolbar toolbar = (Toolbar) toolbarContainer.findViewById(R.id.toolbar);
        toolbar.setTitle(LocalizedStrings.getString("Settings"));
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's back arrow closes the settings screen.
                finish();
            }
        });
        // Must come before the findPreference calls below, which would otherwise return null.
        addPreferencesFromResource(R.xml.preferences);

        //notation for differentiation
        ListPreference prefDiff = (ListPreference) findPreference(getResources().getString(R.string.settings_diff_key));
        prefDiff.setTitle(LocalizedStrings.getString("Notation for differentiation"));
        prefDiff.setDialogTitle(LocalizedStrings.getString("Notation for differentiation"));
        prefDiff.setNegativeButtonText(LocalizedStrings.getString("Cancel"));
        // The localized entries are kept so the listener can show the matching summary after a
        // change.
        final CharSequence[] prefDiffEntries = localizeEntries(prefDiff.getEntries());
        prefDiff.setSummary(prefDiff.getEntry());

        prefDiff.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                Analytics.logEvent(null, getString(R.string.track_action_settings), new Pair<>(getString(R.string.key_action), getString(R.string.track_key_diff)), new Pair<>(getString(R.string.key_value), newValue));
                // Value "1" hides the expression and any other value shows it, with summary
                // entries 1 and 0 respectively.
                if (newValue.toString().equals("1")) {
                    DifferentiationView.SHOW_EXPRESSION = false;
                    prefDiff.setSummary(prefDiffEntries[1]);
                }
                else {
                    DifferentiationView.SHOW_EXPRESSION = true;
                    prefDiff.setSummary(prefDiffEntries[0]);
                }
                scheduleRecreate(Settings.this);
                return true;
            }
        });
        //font size
        final ListPreference prefFontSize = (ListPreference) findPreference(getResources().getString(R.string.settings_font_size_key));
        prefFontSize.setTitle(LocalizedStrings.getString("Font size"));
        prefFontSize.setDialogTitle(LocalizedStrings.getString("Font size"));
        prefFontSize.setNegativeButtonText(LocalizedStrings.getString("Cancel"));
        final CharSequence[] fontSizeEntries = localizeEntries(prefFontSize.getEntries());
        prefFontSize.setSummary(prefFontSize.getEntry());
        prefFontSize.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                Analytics.logEvent(null, getString(R.string.track_action_settings), new Pair<>(getString(R.string.key_action), getString(R.string.track_key_font_size)), new Pair<>(getString(R.string.key_value), newValue));
                // Value "2" maps to EXTRA_LARGE, "1" to LARGE and anything else to NORMAL, each
                // with the summary entry at the same index.
                if (newValue.toString().equals("2")) {
                    ExpressionView.fontSize = ExpressionView.FontSize.EXTRA_LARGE;
                    prefFontSize.setSummary(fontSizeEntries[2]);
                }
                else {
                    if (newValue.toString().equals("1")) {
                        ExpressionView.fontSize = ExpressionView.FontSize.LARGE;
                        prefFontSize.setSummary(fontSizeEntries[1]);
                    }
                    else {
                        ExpressionView.fontSize = ExpressionView.FontSize.NORMAL;
                        prefFontSize.setSummary(fontSizeEntries[0]);
                    }
                }
                scheduleRecreate(Settings.this);
                // An InputFragment is created here only to call clearInput, with this activity set
                // as its host.
                InputFragment inputFragment = new InputFragment();
                inputFragment.setHostActivity(Settings.this);
                inputFragment.clearInput();
                return true;
            }
        });

        //language settings
        final ListPreference prefLang = (ListPreference) findPreference(getResources().getString(R.string.settings_lang_key));
        prefLang.setTitle(LocalizedStrings.getString("Language"));
        prefLang.setDialogTitle(LocalizedStrings.getString("Language"));
        prefLang.setNegativeButtonText(LocalizedStrings.getString("Cancel"));
        // Language names are not passed through localizeEntries, so they stay as defined in the
        // resource.
        final CharSequence[] prefLangEntries = prefLang.getEntries();
        //add beta to languages that are still in beta
        for (int i = 2; i != prefLangEntries.length; i++) {
            // Indices 0 and 1 never get the suffix, and neither do the excluded 5, 6, 7, 9, 10,
            // 11, 12 and 15, so the beta superscript lands on 2, 3, 4, 8, 13 and 14.
            if (i!=5 && i!=9 && i!=6 && i!=7 && i!=10 && i!=11 && i!=12 && i!=15)
                prefLangEntries[i] = new SpannableString(Html.fromHtml(prefLangEntries[i] + "<sup><small> beta</small></sup>"));
        }
        prefLang.setSummary(prefLang.getEntry());
        prefLang.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                //change language according to user setting using the provided object
                forwardLanguageChange(Settings.this, newValue, prefLang, prefLangEntries);
                // Returning true lets the preference store the new value.
                return true;
            }
        });
        //version
        Preference version = findPreference(getResources().getString(R.string.settings_version_key));
        version.setTitle(LocalizedStrings.getString("Version"));
        try {
            // versionName comes from the installed package; if the package lookup fails, the
            // summary is simply left unset.
            version.setSummary(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            //ignore exception
        }

    }

    @Override
    public void onResume() {
        // Logs the screen view before the framework's own resume handling runs.
        MainActivity.logScreenView(this, "Settings");
        super.onResume();
    }
}
