/*
 * Summary that renders a set of key/value pairs, plus any listeners held by a registry, as one
 * space-separated string. The injected set is rendered once at construction, while the listeners
 * are read on each describe call. buildDescriptor declares the component with a dependency on the
 * set of KeyValue entries.
 */
package unnamed;

import java.util.Set;

public class PairSetSummary implements Summary {
    public final String serializedSet;
    public final ListenerRegistry registry;

    public PairSetSummary(Set<KeyValue> set, ListenerRegistry registry) {
        this.serializedSet = joinPairs(set);
        this.registry = registry;
    }

    public static ComponentBuilder<Summary> buildDescriptor() {
        return ComponentBuilder
                .builder(Summary.class)
                .dependsOn(
                        Dependency.setOf(KeyValue.class))
                .withFactory(PairSetFactory.get())
                .build();
    }

    public static Summary create(ComponentContainer container) {
        return new PairSetSummary(
                container.setOf(KeyValue.class),
                ListenerRegistry.instance()
        );
    }

    /**
     * Pairs (a, 1) and (b, 2) give a/1 b/2, in the set's iteration order; an empty set gives an
     * empty string.
     */
    public static String joinPairs(Set<KeyValue> set) {
        StringBuilder sb = new StringBuilder();

        var iter = set.iterator();
        while(iter.hasNext()) {
            var p = iter.next();
            sb.append(p.getKey());
            sb.append('/');
            sb.append(p.getValue());
            if (iter.hasNext())
                sb.append(' ');
        }

        return sb.toString();
    }

    @Override
    public String describe() {
        if (registry.getListeners().isEmpty())
            return serializedSet;

        return serializedSet + ' ' + joinPairs(registry.getListeners());
    }
}
