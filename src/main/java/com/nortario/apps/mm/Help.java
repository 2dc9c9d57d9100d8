/*
 * Builds the help screen as one vertical list of rows, added in order by addRow. A tutorial row
 * for each topic is labelled with its example and starts MainActivity with that topic. Two rows
 * open feedback mail; the last two rows open the About and credits dialogs. TOPICS and EXAMPLES
 * are paired by index, so the loop in onCreate depends on them having the same length and order.
 */
package com.nortario.apps.mm;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import unnamed.LocalizedStrings;
import unnamed.MessageDialog;

/**
 * Help screen opened from the menu. Each input topic starts MainActivity with the extra "help",
 * and InputFragment then walks through the keys of its example. Below the topics are help by
 * mail for the worksheet and the graph, About and the credits.
 */
public class Help extends AppCompatActivity {

    // Values InputFragment.showTutorialHighlight knows, each with the example its keys enter
    public static final String[] TOPICS = {"quotient", "root", "log", "trig", "ln", "eq", "ineq", "integral", "limit"};
    /**
     * EXAMPLES[i] is the label of the row that starts TOPICS[i]. A shorter array here would throw
     * in onCreate, and a reordered one would start the wrong tutorial.
     */
    public static final String[] EXAMPLES = {"1/x \u2212 1/(x+1)", "(x\u00b3 + \u2074\u221a16)/2",
            "log\u2081\u2080 2 + log\u2081\u2080 5", "2sin x \u2212 1 = 0", "ln \u221ay", "2x \u2212 3 = 2",
            "3x \u2212 1 < 2", "\u222b\u2081\u00b3 x\u00b2 dx", "lim x\u2192\u221e \u221a(x\u00b2 \u2212 x)/(3x \u2212 1)"};

    // Libraries the app's screens are built on
    public static final String OPEN_SOURCE_CREDITS = "MaterialDesignLibrary\nShowcaseView\nAChartEngine\n"
            + "FragmentTransactionExtended\nNewQuickAction3D\nFloatingActionButton (shamanland)\nCameraView\n"
            + "AndroidX";
    // Languages of the translation tables
    public static final String LANGUAGE_CREDITS = "English, Deutsch, Espa\u00f1ol, Italiano, Fran\u00e7ais, T\u00fcrk\u00e7e, "
            + "Shqip, Hrvatski, \u0627\u0644\u0639\u0631\u0628\u064a\u0629, Portugu\u00eas, Az\u0259rbaycan, "
            + "\u0420\u0443\u0441\u0441\u043a\u0438\u0439, \u0641\u0627\u0631\u0633\u06cc, \u65e5\u672c\u8a9e, "
            + "\u7b80\u4f53\u4e2d\u6587, \u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430";

    /**
     * Set in onCreate before any addRow call; each row is appended in call order.
     */
    public LinearLayout container;

    public final void addRow(String text, boolean heading, View.OnClickListener listener) {
        // The row is inflated against the container only for its layout parameters, with
        // attachToRoot false, and is then added explicitly below.
        TextView row = (TextView) getLayoutInflater().inflate(heading ? R.layout.help_heading : R.layout.help_row, container, false);
        row.setText(text);
        // Headings are passed a null listener and so get no click handler.
        if (listener != null)
            row.setOnClickListener(listener);
        container.addView(row);
    }

    /**
     * Starts the chosen tutorial and closes this screen.
     */
    public final void startTutorial(String topic) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("help", topic);
        // The running MainActivity is replaced, so its new InputFragment reads the extra.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public final void showAbout() {
        // Left empty when the package lookup fails, so the dialog still shows the app name and the
        // text.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            //ignore exception
        }
        MessageDialog.showDialog(this, LocalizedStrings.getString("m_a"), getString(R.string.app_name) + " "
                + version + "\n\n" + LocalizedStrings.getString("as_a_start_up_we_are"), getResources().getColor(R.color.myPrimaryColor));
    }

    /**
     * The credits text is built from two localized labels, each followed by its constant list.
     */
    public final void showCredits() {
        MessageDialog.showDialog(this, LocalizedStrings.getString("credits"),
                LocalizedStrings.getString("open_source_credits") + ":\n" + OPEN_SOURCE_CREDITS + "\n\n"
                        + LocalizedStrings.getString("language_credits") + ":\n" + LANGUAGE_CREDITS,
                getResources().getColor(R.color.myPrimaryColor));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_help);
        toolbar.setTitle(LocalizedStrings.getString("Help"));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        container = (LinearLayout) findViewById(R.id.help_container);

        addRow(LocalizedStrings.getString("choose_the_problem_you_want_to_learn_how_to_input"), true, null);
        // The index runs over TOPICS and also reads EXAMPLES at the same position.
        for (int i = 0; i != TOPICS.length; i++) {
            // A final copy is captured by each listener, so each row starts its own topic and not
            // the last one.
            final String topic = TOPICS[i];
            addRow(EXAMPLES[i], false, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startTutorial(topic);
                }
            });
        }

        // Help with the worksheet or the graph is asked for by mail, with the question as title.
        addRow(LocalizedStrings.getString("Help"), true, null);
        // Each key is used twice: for the row's text and, at click time, as the localized mail
        // title.
        for (final String question : new String[]{"help_using_worksheet", "help_using_graph"}) {
            addRow(LocalizedStrings.getString(question), false, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity.sendFeedback(Help.this, LocalizedStrings.getString(question));
                }
            });
        }

        // The key "m_a" also gives the About dialog its title.
        addRow(LocalizedStrings.getString("m_a"), false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAbout();
            }
        });
        addRow(LocalizedStrings.getString("credits"), false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCredits();
            }
        });
    }

    @Override
    public void onResume() {
        // Logged each time this screen resumes, not only when it is first created.
        MainActivity.logScreenView(this, "Help");
        super.onResume();
    }
}
