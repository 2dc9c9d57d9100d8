/*
 * Reads one string list from the preferences, splits it into items and shows them in a ListView.
 * An empty list shows the hint text instead. Each row's editor text is parsed and passed to
 * ProblemGeneratorFragment.showExpression, with flags that choose edit, solve or graph. The
 * adapter remembers whether the rows changed. onPause then writes the joined list back under the
 * same key, so reads and writes use one key and one separator.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nortario.apps.mm.MainActivity;
import com.nortario.apps.mm.NavigationDrawerFragment;
import com.nortario.apps.mm.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Favorites (drawer position 4): the expressions InputFragment.saveToFavorites stored, each with
 * Edit, Solve, Graph and a remove button. Removals are written back when the page is left.
 * HistoryFragment shows the history the same way.
 */
public class FavoritesFragment extends Fragment {

    // Preference key of the stored list, text shown when it is empty, page title, drawer position
    public int listKeyResId = R.string.expressionsArchive;
    /**
     * Both hint and title are keys looked up through LocalizedStrings, not shown text.
     */
    public String emptyHint = "you_havent_added_any_favorites_yet";
    public String title = "Favorites";
    public int drawerPosition = 4;

    /**
     * Null until onCreateView runs, which onPause checks.
     */
    public ExpressionListAdapter adapter;

    /**
     * Splits the stored list at the separator. The empty pieces a leading or trailing separator
     * leaves are skipped.
     */
    public static List<ExpressionItem> readItems(Context context, int listKeyResId) {
        // A missing key reads as "", which splits into one empty piece, so the list stays empty.
        String list = InputFragment.getPreferences(context).getString(context.getString(listKeyResId), "");
        // String.split takes a regex, so quoting makes the separator's characters match literally.
        String separator = Pattern.quote(context.getString(R.string.expressionsArchiveSpliter));
        List<ExpressionItem> items = new ArrayList<ExpressionItem>();
        // split drops trailing empty pieces itself but keeps a leading one and any between
        // adjacent separators.
        for (String source : list.split(separator)) {
            if (!source.isEmpty())
                items.add(new ExpressionItem(source));
        }
        return items;
    }

    /**
     * The row listeners get the row's editor layout. Its views print the parser text, as the Home
     * editor's do in InputFragment.readInput. Null if that text does not parse.
     */
    public static Expression readExpression(View editor) {
        ViewGroup editorLayout = (ViewGroup) editor;
        String str = "";
        // Each child's toString adds its part of the parser text in child order.
        for (int i = 0; i < editorLayout.getChildCount(); i++)
            str += editorLayout.getChildAt(i).toString();
        // An empty editor gives null without calling the parser.
        if (str.isEmpty())
            return null;
        return InputFragment.parseExpression(str);
    }

    /**
     * Both flags false opens the expression for editing, solve=true solves it and graph=true
     * graphs it.
     */
    public final View.OnClickListener rowListener(final boolean solve, final boolean graph) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View editor) {
                Expression expression = readExpression(editor);
                // Text that does not parse is ignored without any message.
                if (expression != null)
                    ProblemGeneratorFragment.showExpression(getActivity(), expression, solve, graph);
            }
        };
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first leaves only the items inflated here, and of those the camera, chart,
        // add-function, save, share, grid and add-to-favorites actions are hidden.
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
        View rootView = inflater.inflate(R.layout.expression_list, container, false);
        // Without this the fragment's onCreateOptionsMenu is not called.
        setHasOptionsMenu(true);
        NavigationDrawerFragment drawerFragment = (NavigationDrawerFragment) getFragmentManager().findFragmentById(R.id.fragment_drawer);
        // The drawer is highlighted only when its current selection differs from this page's
        // position.
        if (drawerFragment.getCurrentSelectedPosition() != drawerPosition) {
            drawerFragment.highlightItem(drawerPosition);
        }
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(LocalizedStrings.getString(title));

        TextView emptyView = (TextView) rootView.findViewById(R.id.expression_list_empty);
        emptyView.setText(LocalizedStrings.getString(emptyHint));
        ListView listView = (ListView) rootView.findViewById(R.id.expression_list);
        // The list view switches to the hint whenever the adapter has no rows.
        listView.setEmptyView(emptyView);
        // The adapter gets the same separator resource, which joinItems uses to rebuild the stored
        // string.
        adapter = new ExpressionListAdapter(getActivity(), readItems(getActivity(), listKeyResId),
                R.string.expressionsArchiveSpliter);
        // The order is edit, solve, graph, matching the three flag pairs.
        adapter.setButtonListeners(rowListener(false, false), rowListener(true, false), rowListener(false, true));
        listView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is written when the view was never created or no row was removed.
        if (adapter != null && adapter.isChanged()) {
            InputFragment.getPreferences(getActivity()).edit()
                    .putString(getString(listKeyResId), adapter.joinItems()).commit();
        }
    }

    @Override
    public void onResume() {
        // Each time the page resumes, a screen view is logged under the title key.
        MainActivity.logScreenView(getActivity(), title);
        super.onResume();
    }
}
