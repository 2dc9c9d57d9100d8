/*
 * Menu that holds at most five items and refuses submenus. Each accepted add goes through the
 * parent's a, between calls to h0 and g0.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public final class BottomNavigationMenu extends androidx.appcompat.view.menu.e_2 {
    public BottomNavigationMenu(Context context) {
        super(context);
    }

    @Override
    public MenuItem a(int groupId, int itemId, int order, CharSequence title) {
        // The check counts the item being added, so a sixth add throws and the menu stays at five.
        if (size() + 1 > 5) {
            throw new IllegalArgumentException(
                    "Maximum number of items supported by BottomNavigationView is "
                            + 5
                            + ". Limit can be checked with BottomNavigationView#getMaxItemCount()");
        }
        h0();
        MenuItem item = super.a(groupId, itemId, order, title);
        if (item instanceof androidx.appcompat.view.menu.g) {
            ((androidx.appcompat.view.menu.g) item).t(true);
        }
        g0();
        return item;
    }

    @Override
    public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
        // Every submenu request throws, whatever its arguments.
        throw new UnsupportedOperationException("BottomNavigationView does not support submenus");
    }
}
