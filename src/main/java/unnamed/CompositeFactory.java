/*
 * Combines several on1 delegates into one by asking them in array order, so the first delegate
 * that reports support for a class answers for it.
 */
package unnamed;

public final class CompositeFactory implements on1 {
    public on1[] factories;

    public CompositeFactory(on1 ... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean isSupported(Class<?> clazz) {
        on1[] factories = this.factories;
        int count = factories.length;
        int index = 0;
        while (index < count) {
            on1 factory = factories[index];
            // One supporting delegate is enough; with an empty array the loop never runs and the
            // result is false.
            if (factory.isSupported(clazz)) {
                return true;
            }
            ++index;
        }
        return false;
    }

    @Override
    public final pn1 messageInfoFor(Class<?> clazz) {
        on1[] factories = this.factories;
        int count = factories.length;
        int index = 0;
        while (index < count) {
            on1 factory = factories[index];
            // Uses the same first-match rule as isSupported, so earlier delegates take precedence
            // over later ones for the same class.
            if (factory.isSupported(clazz)) {
                return factory.messageInfoFor(clazz);
            }
            ++index;
        }
        String name = clazz.getName();
        StringBuilder stringBuilder = new StringBuilder(38 + String.valueOf(name).length());
        stringBuilder.append("No factory is available for message type: ");
        stringBuilder.append(name);
        // Reached when no delegate supports the class, which includes every class when the array
        // is empty.
        throw new UnsupportedOperationException(stringBuilder.toString());
    }
}
