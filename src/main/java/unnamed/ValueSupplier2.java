/*
 * Holds an owner, a target and options, and defers the call to Owner.compute until get is invoked;
 * create returns a new instance as a Deferred.Supplier.
 */
package unnamed;

public final class ValueSupplier2 implements Deferred.Supplier {

    public final Owner owner;

    public final Target target;

    public final Options options;

    public ValueSupplier2(
            Owner owner,
            Target target,
            Options options) {
        this.owner = owner;
        this.target = target;
        this.options = options;
    }

    public static Deferred.Supplier create(
            Owner owner,
            Target target,
            Options options) {
        return new ValueSupplier2(owner, target, options);
    }

    @Override
    public Object get() {
        // Each call runs Owner.compute again, and no result is cached.
        return Owner.compute(owner, target, options);
    }
}
