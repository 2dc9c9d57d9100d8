package unnamed;

/**
 * The marks a step leaves on the solving screen: one group and two single entries, removed again
 * by CacheResetTask.
 */
public class Cache {
    public final Expression primary;
    public final Expression secondary;
    public final Expression tertiary;

    public Cache(Expression primary, Expression secondary, Expression tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public Expression getPrimary() {
        return primary;
    }

    public Expression getSecondary() {
        return secondary;
    }

    public Expression getTertiary() {
        return tertiary;
    }
}
