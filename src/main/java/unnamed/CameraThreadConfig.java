/*
 * Immutable value that pairs the executor running camera work with the Handler used for
 * scheduling. Both parts are required at construction. Equality and hashing are defined from the
 * pair, so two configs compare by their contents.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraThreadConfig extends ThreadConfig {
    public final Executor cameraExecutor;
    public final Handler schedulerHandler;

    public CameraThreadConfig(Executor cameraExecutor, Handler schedulerHandler) {
        // The null checks run in field order, so a call with both arguments null reports
        // cameraExecutor.
        if (cameraExecutor == null) {
            throw new NullPointerException("Null cameraExecutor");
        }
        this.cameraExecutor = cameraExecutor;
        if (schedulerHandler == null) {
            throw new NullPointerException("Null schedulerHandler");
        }
        this.schedulerHandler = schedulerHandler;
    }

    @Override
    public Executor getCameraExecutor() {
        return this.cameraExecutor;
    }

    @Override
    public Handler getSchedulerHandler() {
        return this.schedulerHandler;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CameraThreadConfig{cameraExecutor=");
        sb.append(this.cameraExecutor);
        sb.append(", schedulerHandler=");
        sb.append(this.schedulerHandler);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object object) {
        boolean z = true;
        if (object == this) {
            return true;
        }
        // Matches any ThreadConfig, not just this class, by reading its getters. Both the executor
        // and the handler must be equal.
        if (!(object instanceof ThreadConfig)) {
            return false;
        }
        ThreadConfig config = (ThreadConfig) object;
        if (!this.cameraExecutor.equals(config.getCameraExecutor()) || !this.schedulerHandler.equals(config.getSchedulerHandler())) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes: the executor hash XOR 1000003 is multiplied by 1000003, then XORed
        // with the handler hash. Integer overflow simply wraps.
        return ((this.cameraExecutor.hashCode() ^ 1000003) * 1000003) ^ this.schedulerHandler.hashCode();
    }
}
