package unnamed;

/**
 * Receives the position of the navigation drawer item the user picked.
 */
public interface DrawerCallbacks {
    void onDrawerItemSelected(int position);
}
