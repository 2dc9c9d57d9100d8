package unnamed;

/**
 * Two expressions that belong together, such as a factor of a numerator and the equal factor of
 * the denominator that cancels it.
 */
public class ExpressionPair {
    public final Expression first;
    public final Expression second;

    public ExpressionPair(Expression first, Expression second) {
        this.first = first;
        this.second = second;
    }

    public Expression getFirst() {
        return first;
    }

    public Expression getSecond() {
        return second;
    }
}
