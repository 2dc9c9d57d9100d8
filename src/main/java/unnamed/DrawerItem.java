package unnamed;

import android.graphics.drawable.Drawable;

/**
 * One row of the navigation drawer: its title and icon.
 */
public class DrawerItem {
    public String title;
    public Drawable drawable;

    public DrawerItem(String title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
