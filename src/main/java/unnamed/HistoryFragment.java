package unnamed;

import com.nortario.apps.mm.R;

/**
 * History (drawer position 5): the expressions InputFragment.saveToHistory stored, newest first,
 * shown and edited like the favorites.
 */
public class HistoryFragment extends FavoritesFragment {

    public HistoryFragment() {
        listKeyResId = R.string.history_list;
        emptyHint = "use_the_following_buttons_to_add_a_problem_to_your_history";
        title = "History";
        drawerPosition = 5;
    }
}
