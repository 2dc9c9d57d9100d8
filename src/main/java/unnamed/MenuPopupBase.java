/*
 * Base for popups that show a MenuBuilder as a list. It gives MenuPresenter no-op defaults and
 * sends list item clicks back to the menu through the underlying MenuAdapter. It stores epicenter
 * bounds and leaves anchoring, offsets, gravity and dismissal to subclasses. Its static helpers
 * unwrap header-wrapped adapters, measure the widest item up to a cap, and check whether any
 * visible item has an icon.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;

public abstract class MenuPopupBase implements ShowableMenu, MenuPresenter, AdapterView.OnItemClickListener {

    /**
     * The setter stores the caller's Rect itself, so later changes the caller makes to it show
     * through the getter.
     */
    public Rect epicenterBounds;

    @Override
    public void initForMenu(Context context, MenuBuilder menuBuilder) {
    }

    @Override
    public int getId() {
        // Every popup built on this base reports the same id, 0, unless a subclass overrides it.
        return 0;
    }

    @Override
    public boolean expandItemActionView(MenuBuilder parent, MenuItemImpl item) {
        // Returning false here and in the collapse method means this presenter never handles
        // action views itself.
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        return false;
    }

    public abstract void setMenu(MenuBuilder menu);

    public abstract void setSubMenuMode(boolean subMenuHasEntry);

    public abstract void setAnchorView(View anchor);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        // The clicked item is taken from the adapter the list actually holds, which may be a
        // header wrapper, while the menu comes from the unwrapped MenuAdapter. isShowingIcons
        // returns true here, so flag 0 is passed unless a subclass overrides it.
        unwrapAdapter(adapter).mAdapterMenu.performItemAction((MenuItem) adapter.getItem(position), this, isShowingIcons() ? 0 : 4);
    }

    public void setEpicenterBounds(Rect bounds) {
        epicenterBounds = bounds;
    }

    public Rect getEpicenterBounds() {
        return epicenterBounds;
    }

    public boolean isShowingIcons() {
        return true;
    }

    public abstract void setHorizontalOffset(int offset);

    public abstract void setVerticalOffset(int offset);

    public abstract void setDropDownGravity(int gravity);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setForceShowIcon(boolean forceShow);

    /**
     * Returns the MenuAdapter behind the given adapter, unwrapping a HeaderViewListAdapter if present.
     */
    public static MenuAdapter unwrapAdapter(ListAdapter adapter) {
        // A list with header or footer views wraps its adapter, so the MenuAdapter must be fetched
        // from inside. Any other adapter is cast directly and must already be a MenuAdapter.
        if (adapter instanceof HeaderViewListAdapter) {
            return (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return (MenuAdapter) adapter;
    }

    /**
     * Measures the widest item view of the adapter, capped at maxAllowed.
     */
    public static int measureContentWidth(ListAdapter adapter, ViewGroup parent, Context context,
                                             int maxAllowed) {
        // Unspecified specs let each item report its natural size, unconstrained by the parent.
        int widthSpecUnspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpecUnspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int maxWidth = 0;
        View itemView = null;
        int itemType = 0;

        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int positionType = adapter.getItemViewType(i);
            // A recycled view is reused only among items of the same view type. When the type
            // changes, the old view is dropped so getView inflates a matching one.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }

            // A throwaway FrameLayout is created once, and only when a view is about to be built,
            // to act as the inflation parent.
            if (parent == null) {
                parent = new FrameLayout(context);
            }

            itemView = adapter.getView(i, itemView, parent);
            itemView.measure(widthSpecUnspecified, heightSpecUnspecified);

            final int itemWidth = itemView.getMeasuredWidth();

            // Stops early at the cap. With widths 40, 120, 90 and a cap of 100, the second item
            // returns 100 and the third is never measured.
            if (itemWidth >= maxAllowed) {
                return maxAllowed;
            } else if (itemWidth > maxWidth) {
                maxWidth = itemWidth;
            }
        }
        // An empty adapter yields 0.
        return maxWidth;

    }

    public static boolean hasIconItems(MenuBuilder menu) {
        final int count = menu.size();
        for (int i = 0; i < count; i++) {
            final MenuItem item = menu.getItem(i);
            // Hidden items are ignored even if they have icons, and an empty menu returns false.
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }
}
