/*
 * Base for components that register with their TaskHost when constructed and must be initialized
 * exactly once before use, which ensureInitialized checks.
 */
package unnamed;

public abstract class InitializableNode extends HostedComponent {
    public boolean initialized;

    public InitializableNode(TaskHost context) {
        super(context);
        host.register(this);
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public final void ensureInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        this.host.onComponentInitialized();
        // Set last, so if onInitialize or the host callback throws, the node stays uninitialized
        // and initialize can be called again.
        this.initialized = true;
    }

    public abstract boolean onInitialize();
}
