package unnamed;

/**
 * One row of the favorites or history list: the stored input text of an expression, as
 * InputFragment.saveToFavorites and saveToHistory write it.
 */
public class ExpressionItem {

    public String source;

    public ExpressionItem(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
