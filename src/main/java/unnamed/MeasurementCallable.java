/*
 * Deferred data-store query: call first makes the handler's coordinator verify that it is
 * initialized, then queries that coordinator's data store with the metadata's e field and the
 * stored key and value, and returns the result.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzm;

import java.util.concurrent.Callable;

public final class MeasurementCallable implements Callable {
    public final MeasurementServiceHandler handler;
    public final zzm metadata;
    public final String key;
    public final String value;

    public MeasurementCallable(MeasurementServiceHandler handler, zzm metadata, String key, String value) {
        this.handler = handler;
        this.metadata = metadata;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object call() {
        MeasurementServiceHandler.getCoordinator(handler).verifyInitialized();
        return MeasurementServiceHandler.getCoordinator(handler).getDataStore().query(metadata.e, key, value);
    }
}
