package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Measures elapsed time.
 */
public final class ElapsedTimer {
    public final TimeSource clock;
    public long startTime;

    public ElapsedTimer(TimeSource clock) {
        Preconditions.checkNotNull(clock);
        this.clock = clock;
    }

    public final void markStart() {
        startTime = this.clock.getDuration();
    }

    // True when never started or when the given timeout has passed since the start.
    public final boolean hasElapsed(long timeout) {
        // A startTime of 0 means never started or reset. A start that reads 0 from the clock looks
        // the same.
        if(startTime == 0) {
            return true;
        }

        return this.clock.getDuration() - startTime >= timeout;
    }

    public final void reset() {
        startTime = 0;
    }
}
