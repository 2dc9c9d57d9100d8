/*
 * Binds an installation and a boolean when it is created and makes one static call with them only
 * when run, so the call can be handed off as a plain Runnable. create returns a new instance typed
 * as Runnable.
 */
package unnamed;

/**
 * Runnable that passes the installation and the flag on to a_2.r.
 */
public final class ReleaseInstallationTask implements Runnable {
    public final boolean forced;
    public final com.google.firebase.installations.a_2 installation;

    public ReleaseInstallationTask(com.google.firebase.installations.a_2 installationIn, boolean forcedIn) {
        this.installation = installationIn;
        this.forced = forcedIn;
    }

    public static Runnable create(com.google.firebase.installations.a_2 installation, boolean forced) {
        return new ReleaseInstallationTask(installation, forced);
    }

    @Override
    public void run() {
        com.google.firebase.installations.a_2.r(this.installation, this.forced);
    }
}
