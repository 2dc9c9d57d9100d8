/*
 * Hosts the navigation drawer's item list and connects it to a DrawerLayout and toolbar. onCreate
 * restores the "learned" flag from shared preferences and the selected position from saved state.
 * onCreateView builds the items, binds a DrawerAdapter whose clicks come back through
 * onDrawerItemSelected, and reapplies the saved position. The host must call setUp with the layout
 * and toolbar to create the drawer toggle, which later callbacks such as onConfigurationChanged
 * rely on. currentSelectedPosition is shared state: selections set it, the toggle reads it for the
 * toolbar title, and it is saved across recreation.
 */
package com.nortario.apps.mm;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DrawerAdapter;
import unnamed.DrawerCallbacks;
import unnamed.DrawerItem;
import unnamed.InputFragment;
import unnamed.LocalizedStrings;

public class NavigationDrawerFragment extends Fragment implements DrawerCallbacks {

    /**
     * Preference key holding the string "true" once the user has opened the drawer; it is parsed
     * back with Boolean.valueOf in onCreate.
     */
    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";
    /**
     * Bundle key that carries currentSelectedPosition across activity recreation.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";
    /**
     * Host activity listener; it stays null when the host does not implement DrawerCallbacks, and
     * it is cleared again on detach.
     */
    public DrawerCallbacks callbacks;
    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;
    public RecyclerView drawerList;
    public View drawerContainer;
    public boolean userLearnedDrawer;
    public boolean fromSavedInstanceState;
    /**
     * Index into drawerItems; it defaults to 0, so a fresh start selects the first item.
     */
    public int currentSelectedPosition;
    public List<DrawerItem> drawerItems;
    public NavigationDrawerFragment() {
    }
    /**
     * Reads from the SharedPreferences returned by InputFragment.getPreferences, the same store
     * that writeStringPref updates.
     */
    public static String readStringPref(final Context context, final String key, final String defValue) {
        final SharedPreferences sp = InputFragment.getPreferences(context);
        return sp.getString(key, defValue);
    }
    public static void writeStringPref(final Context context, final String key, final String value) {
        final SharedPreferences sp = InputFragment.getPreferences(context);
        final SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // apply() queues the write in the background instead of blocking the caller as commit()
        // would.
        editor.apply();
    }
    public void closeDrawer() {
        drawerLayout.closeDrawer(drawerContainer);
    }

    /**
     * Moves only the highlight and the stored position; unlike selectItem it neither closes the
     * drawer nor notifies callbacks. It needs onCreateView to have run, because drawerList is
     * dereferenced.
     */
    public void highlightItem(final int index) {
        currentSelectedPosition = index;
        ((DrawerAdapter) drawerList.getAdapter()).setSelectedPosition(index);
    }

    /**
     * List order defines the positions sent to callbacks: Home 0, Worksheet 1, Graph 2, Problem
     * generator 3, Favorites 4, History 5, and Premium 6 for non-premium users only, so the list
     * has 6 or 7 entries.
     */
    public List<DrawerItem> buildDrawerItems() {
        final List<DrawerItem> ret = new ArrayList<>();
        ret.add(new DrawerItem(LocalizedStrings.getString("Home"), getResources().getDrawable(R.drawable.ic_edit_black_24dp)));
        ret.add(new DrawerItem(LocalizedStrings.getString("Worksheet"), getResources().getDrawable(R.drawable.ic_format_align_justify_black_24dp)));
        ret.add(new DrawerItem(LocalizedStrings.getString("Graph"), getResources().getDrawable(R.drawable.ic_show_chart_black_24dp)));
        ret.add(new DrawerItem(LocalizedStrings.getString("Problem generator"), getResources().getDrawable(R.drawable.ic_check_black_24dp)));
        ret.add(new DrawerItem(LocalizedStrings.getString("Favorites"), getResources().getDrawable(R.drawable.ic_star_black_24dp)));
        ret.add(new DrawerItem(LocalizedStrings.getString("History"), getResources().getDrawable(R.drawable.ic_assignment_black_24dp)));
        if (!DonationsActivity.isPremium(getActivity()))
            ret.add(new DrawerItem(LocalizedStrings.getString("Premium"), getResources().getDrawable(R.drawable.ic_lock_open_black_24dp)));
        return ret;
    }
    public int getCurrentSelectedPosition() {
        return currentSelectedPosition;
    }
    @Override
    public void onDrawerItemSelected(final int position) {
        selectItem(position);
    }
    public boolean isDrawerOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(drawerContainer);
    }
    /**
     * Runs from onCreateView before setUp has supplied drawerLayout, hence the null guard there;
     * drawerList has no guard, so the view must already exist.
     */
    public void selectItem(final int position) {
        currentSelectedPosition = position;
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(drawerContainer);
        }
        if (callbacks != null) {
            callbacks.onDrawerItemSelected(position);
        }
        ((DrawerAdapter) drawerList.getAdapter()).setSelectedPosition(position);
    }
    /**
     * Sets up the navigation drawer interactions.
     *
     * @param fragmentId   The android:id of this fragment in its activity's layout.
     * @param drawerLayout The DrawerLayout containing this fragment's UI.
     */
    public void setUp(final int fragmentId, final DrawerLayout drawerLayout, final Toolbar toolbar) {
        // The drawer container is looked up in the activity by the fragment's id, and every open
        // or close call targets it.
        drawerContainer = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;
        drawerToggle = new ActionBarDrawerToggle(
                getActivity(),
                this.drawerLayout,
                toolbar,
                R.string.drawer_open,
                R.string.drawer_close
        ) {
            @Override
            public void onDrawerOpened(final View drawerView) {
                super.onDrawerOpened(drawerView);
                toolbar.setTitle(R.string.app_name);
                // The toggle can fire after the fragment is detached, when getActivity() would be
                // null, so the preference write and menu refresh are skipped.
                if (!isAdded()) return;
                if (!userLearnedDrawer) {
                    userLearnedDrawer = true;
                    // Persisting the flag stops setUp from auto-opening the drawer on later
                    // launches.
                    writeStringPref(getActivity(), PREF_USER_LEARNED_DRAWER, "true");
                }
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(final View drawerView) {
                super.onDrawerClosed(drawerView);
                // Restores the title of the selected item, for example position 2 gives the
                // localized "Graph". This runs before the isAdded check.
                toolbar.setTitle(drawerItems.get(currentSelectedPosition).getTitle());
                if (!isAdded()) {
                    return;
                }
                getActivity().invalidateOptionsMenu();
            }
        };
        // Open drawer the first time this user views the fragment
        if (!userLearnedDrawer && !fromSavedInstanceState) {
            // fromSavedInstanceState keeps the drawer from re-opening on every rotation before the
            // user has learned it.
            this.drawerLayout.openDrawer(drawerContainer);
        }
        // syncState is posted to the layout's message queue so it runs after the current setup
        // pass has finished.
        this.drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                drawerToggle.syncState();
            }
        });
        // Registering the toggle is what makes the open and close overrides above fire.
        this.drawerLayout.setDrawerListener(drawerToggle);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // A host without DrawerCallbacks throws ClassCastException, which is swallowed, leaving
        // callbacks null.
        try {
            callbacks = (DrawerCallbacks) activity;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Uses drawerToggle, so setUp must have been called before any configuration change
        // reaches this fragment.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Boolean.valueOf yields true only for "true" (any case); the missing-key default "false"
        // and any other text give false.
        userLearnedDrawer = Boolean.valueOf(readStringPref(getActivity(), PREF_USER_LEARNED_DRAWER, "false"));
        if (savedInstanceState != null) {
            currentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            // Marks a restore so setUp does not auto-open the drawer.
            fromSavedInstanceState = true;
        }
    }
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(
                R.layout.fragment_navigation_drawer,
                container,
                false
        );
        drawerList = (RecyclerView) rootView.findViewById(R.id.drawerList);
        final LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        drawerList.setLayoutManager(llm);
        // The item count never changes after creation, so fixed size is allowed.
        drawerList.setHasFixedSize(true);
        drawerItems = buildDrawerItems();
        final DrawerAdapter adapter = new DrawerAdapter(drawerItems);
        adapter.setCallbacks(this);
        drawerList.setAdapter(adapter);
        // Reapplies the restored or default position, which tells the host to show the matching
        // content. No drawer is closed here on first creation, because setUp has not supplied the
        // layout yet.
        selectItem(currentSelectedPosition);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so selections after detach do not reach the old activity.
        callbacks = null;
    }
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate to restore the selection after recreation.
        outState.putInt(STATE_SELECTED_POSITION, currentSelectedPosition);
    }
}
