package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gc.materialdesign.views.ButtonRectangle;
import com.nortario.apps.mm.GeneratedProblem;
import com.nortario.apps.mm.MainActivity;
import com.nortario.apps.mm.NavigationDrawerFragment;
import com.nortario.apps.mm.R;

/**
 * Problem generator (drawer position 3). The user picks a topic and a difficulty, and
 * GeneratedProblem shows random problems of that kind. When that screen closes through Solve or
 * Graph, its problem is solved on Home or graphed.
 */
public class ProblemGeneratorFragment extends Fragment implements View.OnClickListener {

    /**
     * Topic keys in the order GeneratedProblem.generateProblem checks them. The translated text
     * is what goes into the "Expression type" extra.
     */
    public static final String[] TOPICS = {"pg_Algebra", "pg_Trigonometry", "pg_Limit",
            "pg_Differentiation", "pg_Integral"};
    /**
     * GeneratedProblem reads pg_Easy as 0, pg_Medium as 1 and any other text as the hardest level.
     */
    public static final String[] LEVELS = {"pg_Easy", "pg_Medium", "pg_Advanced"};

    public Spinner topicSpinner;
    public Spinner levelSpinner;

    /**
     * Shows the expression on a new Home input. With solve it is solved there at once; with graph
     * it is plotted instead; with neither it is only left in the editor to be changed.
     */
    public static void showExpression(Activity activity, Expression expression, boolean solve, boolean graph) {
        if (graph) {
            GraphFragment plotFragment = GraphFragment.newInstance();
            plotFragment.setCurrentExpression(expression);
            MainActivity.showFragment(plotFragment, activity, 13);
            return;
        }
        InputFragment inputFragment = new InputFragment();
        inputFragment.setHostActivity(activity);
        inputFragment.setController(WorksheetFragment.getInstance(activity));
        inputFragment.setExpression(expression);
        MainActivity.showFragment(inputFragment, activity, -1);
        if (solve) {
            SolverSession.reset();
            inputFragment.setSolving(true);
            new ExpressionFormatter().process(expression, activity, false, inputFragment);
        }
    }

    /**
     * The texts of the given keys in the current language.
     */
    public static String[] translate(String[] keys) {
        String[] texts = new String[keys.length];
        for (int i = 0; i != keys.length; i++) {
            texts[i] = LocalizedStrings.getString(keys[i]);
        }
        return texts;
    }

    public final void fillSpinner(Spinner spinner, String[] keys) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, translate(keys));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(getActivity(), GeneratedProblem.class);
        intent.putExtra("Expression type", LocalizedStrings.getString(TOPICS[topicSpinner.getSelectedItemPosition()]));
        intent.putExtra("Difficulty level", LocalizedStrings.getString(LEVELS[levelSpinner.getSelectedItemPosition()]));
        startActivity(intent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.main, menu);
        menu.findItem(R.id.menu_camera).setVisible(false);
        menu.findItem(R.id.menu_ic_chart).setVisible(false);
        menu.findItem(R.id.menu_ic_add_function).setVisible(false);
        menu.findItem(R.id.menu_ic_save).setVisible(false);
        menu.findItem(R.id.menu_share).setVisible(false);
        menu.findItem(R.id.menu_ic_grid).setVisible(false);
        menu.findItem(R.id.menu_ic_add_to_favorites).setVisible(false);
        MainActivity.updateMenuTitles(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.problem_generator, container, false);
        setHasOptionsMenu(true);
        NavigationDrawerFragment drawerFragment = (NavigationDrawerFragment) getFragmentManager().findFragmentById(R.id.fragment_drawer);
        if (drawerFragment.getCurrentSelectedPosition() != 3) {
            drawerFragment.highlightItem(3);
        }
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(LocalizedStrings.getString("Problem generator"));

        ((TextView) rootView.findViewById(R.id.pg_title)).setText(LocalizedStrings.getString("generate_problem"));
        ((TextView) rootView.findViewById(R.id.pg_expression_label)).setText(LocalizedStrings.getString("pg_expression"));
        ((TextView) rootView.findViewById(R.id.pg_difficulty_label)).setText(LocalizedStrings.getString("pg_difficulty"));
        topicSpinner = (Spinner) rootView.findViewById(R.id.pg_expression_spinner);
        levelSpinner = (Spinner) rootView.findViewById(R.id.pg_difficulty_spinner);
        fillSpinner(topicSpinner, TOPICS);
        fillSpinner(levelSpinner, LEVELS);

        ButtonRectangle generateButton = (ButtonRectangle) rootView.findViewById(R.id.pg_button_generate);
        generateButton.setText(LocalizedStrings.getString("generate"));
        generateButton.setOnClickListener(this);
        return rootView;
    }

    /**
     * GeneratedProblem only sets its statics and finishes, so its Solve and Graph are acted on
     * here when this page shows again. The flags are cleared first, so they are acted on once.
     */
    @Override
    public void onResume() {
        MainActivity.logScreenView(getActivity(), "ProblemGenerator");
        super.onResume();
        boolean solve = GeneratedProblem.solveRequested;
        boolean graph = GeneratedProblem.graphRequested;
        GeneratedProblem.solveRequested = false;
        GeneratedProblem.graphRequested = false;
        if ((solve || graph) && GeneratedProblem.currentSolution != null) {
            showExpression(getActivity(), GeneratedProblem.currentSolution, solve, graph);
        }
    }
}
