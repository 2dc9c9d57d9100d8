/*
 * Printer step whose execute removes the cache's primary group and its secondary and tertiary
 * entries from the shared ExpressionManager instance.
 */
package unnamed;

public class CacheResetTask extends Printer {

    public final Cache cache;

    public CacheResetTask(Cache cache) {
        super(cache);
        this.cache = cache;
    }

    @Override
    public void execute() {
        ExpressionManager.instance.removeGroup(cache.getPrimary());
        ExpressionManager.instance.removeEntry(cache.getSecondary());
        ExpressionManager.instance.removeEntry(cache.getTertiary());
    }
}
