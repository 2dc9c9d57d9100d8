/*
 * Adapts a ValueSource to Callable, so call returns whatever source.compute() returns; of is a
 * static factory that builds the same adapter.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ExpressionSupplier implements Callable {
    public final ValueSource source;

    public ExpressionSupplier(ValueSource taskSource) {
        this.source = taskSource;
    }

    public static Callable of(ValueSource taskSource) {
        return new ExpressionSupplier(taskSource);
    }

    @Override
    public Object call() {
        return this.source.compute();
    }
}
