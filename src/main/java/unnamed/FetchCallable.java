/*
 * Captures a client and its settings so that ConfigClient.fetch runs only when call is invoked.
 * create is a factory that returns the callable typed as a raw Callable.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

/** Callable that runs {@link ConfigClient#fetch} for a client and its settings. */
public final class FetchCallable implements Callable {

    public final ConfigClient client;
    public final com.google.firebase.remoteconfig.internal.a_2 settings;

    public FetchCallable(ConfigClient client, com.google.firebase.remoteconfig.internal.a_2 settings) {
        this.client = client;
        this.settings = settings;
    }

    public static Callable create(
            ConfigClient client, com.google.firebase.remoteconfig.internal.a_2 settings) {
        return new FetchCallable(client, settings);
    }

    @Override
    public Object call() throws IOException {
        // Any IOException thrown by fetch propagates to the caller of call.
        return ConfigClient.fetch(client, settings);
    }
}
