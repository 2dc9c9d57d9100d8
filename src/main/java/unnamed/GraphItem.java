package unnamed;

/**
 * A graph-analysis row: a comment text shown with the depth band of the comment rows.
 */
public class GraphItem extends CommentItem {

    public GraphItem(String text) {
        super(text);
    }
}
