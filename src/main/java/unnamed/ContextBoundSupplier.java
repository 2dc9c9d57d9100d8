/*
 * Defers the call to ContextModule.provide until get runs, holding the module and Android Context
 * so they can be handed out as a ValueProvider.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundSupplier implements ValueProvider
{
    public final ContextModule factory;
    public final Context context;

    public ContextBoundSupplier(ContextModule factory, Context context)
    {
        this.factory = factory;
        this.context = context;
    }

    public static ValueProvider create(ContextModule factory, Context context)
    {
        return new ContextBoundSupplier(factory, context);
    }

    @Override
    public Object get()
    {
        // Each get call invokes provide again; this class caches nothing.
        return ContextModule.provide(this.factory, this.context);
    }
}
