package unnamed;

/**
 * Where a node came from: the description of the input and the span [start, end) of its text.
 * Each context gets its own id, which the views showing the node use as their view id. The
 * renderer records the node's drawing offset here.
 */
public class ExpressionContext {
    /**
     * Ids are handed out in creation order, starting at 1 so that 0 never names a view.
     */
    public static int nextId = 1;

    public Description description;
    public int start;
    public int end;
    public int offset;
    public int id;

    public ExpressionContext(Description description, int start, int end) {
        this.description = description;
        this.start = start;
        this.end = end;
        synchronized (ExpressionContext.class) {
            this.id = nextId++;
        }
    }

    public int getId() {
        return id;
    }

    public Description getDescription() {
        return description;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
