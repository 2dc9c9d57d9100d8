package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Result object that has {@link Status} associated with it.
 */
public interface StatusResult {
    /**
     * Returns the {@link Status} associated with this result.
     *
     * @return The {@link Status} associated with this result.
     */
    Status getStatus();
}
