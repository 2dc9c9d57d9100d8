package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a multi-level list of worksheet rows. A row with children can be
 * collapsed into a group: its descendants leave the shown list and the group counts them. The
 * shown list is items; the rows handed to setItems stay untouched.
 */
public abstract class BaseItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A row that may hold child rows and be collapsed into a group.
     */
    public interface Item {
        List<? extends Item> getItems();

        /** True while the row is a collapsed group. */
        boolean isVisible();

        void setEnabledState(boolean group);

        /** Sets the number of rows hidden in the group. */
        void setProgress(int groupSize);
    }

    public List<CommentItem> items = new ArrayList<>();

    public CommentItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<CommentItem> newItems) {
        items = new ArrayList<>(newItems);
        notifyDataSetChanged();
    }

    public void addTextItem(TextItem item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Marks the row at position as a collapsed group when it has children, counting every
     * descendant, so a later removal of the nested rows leaves it consistent.
     */
    public void prepareItem(int position) {
        CommentItem item = items.get(position);
        int hidden = countDescendants(item);
        item.setEnabledState(hidden > 0);
        item.setProgress(hidden);
    }

    public static int countDescendants(Item item) {
        List<? extends Item> children = item.getItems();
        if (children == null)
            return 0;
        int count = children.size();
        for (Item child : children)
            count += countDescendants(child);
        return count;
    }

    /**
     * Positions of the collapsed groups in the shown list, in ascending order.
     */
    public List<Integer> getExpandedGroups() {
        List<Integer> groups = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isVisible())
                groups.add(i);
        }
        return groups;
    }

    /**
     * Forgets every group state, so all rows count as expanded.
     */
    public void clearExpandedGroups() {
        for (int i = 0; i < items.size(); i++) {
            CommentItem item = items.get(i);
            if (item.isVisible() && (i + 1 >= items.size() || !isDescendant(items.get(i + 1), item)))
                expandGroup(i);
            else if (item.isVisible())
                notifyItemChanged(i);
            item.setEnabledState(false);
            item.setProgress(0);
        }
    }

    /**
     * Collapses the groups at the given positions. Positions are read in ascending order from a
     * fully expanded list, as getExpandedGroups gives them.
     */
    public void restoreExpandedGroups(List<Integer> groups) {
        if (groups == null)
            return;
        for (int position : groups) {
            if (position >= 0 && position < items.size() && !items.get(position).isVisible())
                collapseGroup(position);
        }
    }

    /**
     * Expands a collapsed group, or collapses a row that has shown children.
     */
    public void toggleGroup(int position) {
        if (items.get(position).isVisible())
            expandGroup(position);
        else
            collapseGroup(position);
    }

    public void collapseGroup(int position) {
        CommentItem item = items.get(position);
        int hidden = 0;
        while (position + 1 < items.size() && isDescendant(items.get(position + 1), item)) {
            items.remove(position + 1);
            hidden++;
        }
        if (hidden == 0)
            return;
        item.setEnabledState(true);
        item.setProgress(hidden);
        notifyItemRangeRemoved(position + 1, hidden);
        notifyItemChanged(position);
    }

    public void expandGroup(int position) {
        CommentItem item = items.get(position);
        List<CommentItem> shown = new ArrayList<>();
        addShownChildren(item, shown);
        item.setEnabledState(false);
        item.setProgress(0);
        items.addAll(position + 1, shown);
        notifyItemRangeInserted(position + 1, shown.size());
        notifyItemChanged(position);
    }

    /**
     * Children of a collapsed group stay hidden, so only open branches are added.
     */
    public static void addShownChildren(CommentItem item, List<CommentItem> out) {
        List<? extends Item> children = item.getItems();
        if (children == null)
            return;
        for (Item child : children) {
            out.add((CommentItem) child);
            if (!child.isVisible())
                addShownChildren((CommentItem) child, out);
        }
    }

    public static boolean isDescendant(CommentItem item, CommentItem ancestor) {
        for (CommentItem p = item.getParent(); p != null; p = p.getParent()) {
            if (p == ancestor)
                return true;
        }
        return false;
    }
}
