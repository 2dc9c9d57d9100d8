package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A worksheet row: a comment text with the expression it explains. Rows nest: a row added under
 * another is its child, one level deeper.
 */
public class CommentItem implements BaseItemAdapter.Item {

    public String text;
    public Expression expression;
    public View.OnClickListener infoClickListener;
    public CommentItem parent;
    public final List<CommentItem> children = new ArrayList<>();
    public int level;
    public boolean group;
    public int groupSize;

    public CommentItem(String text) {
        this.text = text;
    }

    public CommentItem(String text, Expression expression) {
        this.text = text;
        this.expression = expression;
    }

    public int getLevel() {
        return level;
    }

    public CommentItem getParent() {
        return parent;
    }

    public void addChild(CommentItem child) {
        child.parent = this;
        child.level = level + 1;
        children.add(child);
    }

    /** The indentation depth of the row. */
    public int getPosition() {
        return level;
    }

    /** Nested rows count their depth; top-level rows count 0. */
    public int getCount() {
        return level;
    }

    public int getBadgeCount() {
        return groupSize;
    }

    @Override
    public boolean isVisible() {
        return group;
    }

    @Override
    public void setEnabledState(boolean group) {
        this.group = group;
    }

    @Override
    public void setProgress(int groupSize) {
        this.groupSize = groupSize;
    }

    @Override
    public List<? extends BaseItemAdapter.Item> getItems() {
        return children;
    }
}
