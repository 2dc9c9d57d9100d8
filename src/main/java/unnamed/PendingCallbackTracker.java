/*
 * Tracks outstanding results and result sinks, each with a boolean flag, and fails them in bulk
 * with a status. cancelPending fails only the flagged entries, while forceResolve fails all of
 * them. hasPending reports whether either map holds anything.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingCallbackTracker {
    public final Map<BasePendingResult<?>, Boolean> pendingResults;
    public final Map<ResultSink<?>, Boolean> pendingCallbacks;

    public PendingCallbackTracker() {
        // Weak keys let an entry disappear once its result or sink is garbage collected; the
        // synchronized wrappers guard single operations, but iterating a map needs that map's own
        // lock.
        this.pendingResults = Collections.synchronizedMap(new WeakHashMap());
        this.pendingCallbacks = Collections.synchronizedMap(new WeakHashMap());
    }

    // Fails every tracked entry with the given status; unless forced, only entries flagged true are touched.
    public final void resolveAll(boolean clientInitiated, Status reason) {
        Map<BasePendingResult<?>, Boolean> pendingResultsCopy;
        Map<ResultSink<?>, Boolean> pendingCallbacksCopy;
        // Each map is snapshotted under its own lock and its entries are failed afterwards, so the
        // callbacks run outside the lock; entries added after the snapshot are not failed.
        synchronized (pendingResults) {
            pendingResultsCopy = new HashMap(pendingResults);
        }
        synchronized (pendingCallbacks) {
            pendingCallbacksCopy = new HashMap(pendingCallbacks);
        }
        for (Map.Entry<BasePendingResult<?>, Boolean> entry : pendingResultsCopy.entrySet()) {
            if (clientInitiated || entry.getValue()) {
                entry.getKey().h(reason);
            }
        }
        for (Map.Entry<ResultSink<?>, Boolean> entry : pendingCallbacksCopy.entrySet()) {
            if (clientInitiated || entry.getValue()) {
                entry.getKey().setFailure(new StatusResult(reason));
            }
        }
    }

    public final boolean hasPending() {
        return (this.pendingResults.isEmpty() && this.pendingCallbacks.isEmpty()) ? false : true;
    }

    public final void cancelPending() {
        resolveAll(false, com.google.android.gms.common.api.internal.b_2.m);
    }

    public final void forceResolve() {
        resolveAll(true, ResolveStatuses.FORCED);
    }
}
