package unnamed;

/**
 * A worksheet row with plain text only, such as the hint asking for input.
 */
public class TextItem extends CommentItem {

    public TextItem(String text) {
        super(text);
    }
}
