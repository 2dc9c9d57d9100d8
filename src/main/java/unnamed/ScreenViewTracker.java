/*
 * Handles a screen change as a Runnable. It may first send a screen view for the current screen,
 * then logs a screen-change event when the new screen differs from the old one, and finally
 * records the new screen as current. The event bundle carries the new screen's parameters, the old
 * screen's name, class and id when there is one, and engagement time when the feature flag allows
 * it.
 */
package unnamed;

import android.os.Bundle;

public final class ScreenViewTracker implements Runnable {
    public final EventTracker measurement;
    public final boolean appForegrounded;
    public final long timestamp;
    public final ScreenEvent oldScreen;
    public final ScreenEvent newScreen;

    public ScreenViewTracker(EventTracker eventTracker, boolean z, long j, ScreenEvent screenEvent, ScreenEvent screenEvent2) {
        this.measurement = eventTracker;
        this.appForegrounded = z;
        this.timestamp = j;
        this.oldScreen = screenEvent;
        this.newScreen = screenEvent2;
    }

    @Override
    public final void run() {
        int i2 = 0;
        // Non-null means the screen-view flag is on; obj2 adds that the app is foregrounded and a
        // current screen exists.
        Object obj = this.measurement.getConfig().getBoolean(ConfigKeys.SCREEN_VIEW_ENABLED) ? 1 : null;
        Object obj2 = (obj != null && this.appForegrounded && this.measurement.currentScreen != null) ? 1 : null;
        // Both branches send the current screen's view whenever the app is foregrounded and a
        // current screen exists, so the flag affects only the engagement-time step below.
        if (obj == null) {
            if (this.appForegrounded && this.measurement.currentScreen != null) {
                EventTracker.sendScreenView(this.measurement, this.measurement.currentScreen, true, this.timestamp);
            }
        } else if (obj2 != null) {
            EventTracker.sendScreenView(this.measurement, this.measurement.currentScreen, true, this.timestamp);
        }
        // A change is assumed when there is no old screen, or when id, class name or name differ;
        // the name and class checks go through BundleUtils.safeEquals.
        if (this.oldScreen == null || this.oldScreen.id != this.newScreen.id || !BundleUtils.safeEquals(this.oldScreen.className, this.newScreen.className) || !BundleUtils.safeEquals(this.oldScreen.name, this.newScreen.name)) {
            i2 = 1;
        }
        if (i2 != 0) {
            Bundle bundle = new Bundle();
            EventTracker.putScreenParams(this.newScreen, bundle, true);
            if (this.oldScreen != null) {
                if (this.oldScreen.name != null) {
                    // The old name is added only when present, while the class name and id are
                    // always added.
                    bundle.putString("_pn", this.oldScreen.name);
                }
                bundle.putString("_pc", this.oldScreen.className);
                bundle.putLong("_pi", this.oldScreen.id);
            }
            if (this.measurement.getConfig().getBoolean(ConfigKeys.SCREEN_VIEW_ENABLED) && obj2 != null) {
                // Engagement time is attached only when it is positive, so a reading of 0 adds
                // nothing.
                long j = this.measurement.getTimer().engagementTime.get();
                if (j > 0) {
                    this.measurement.getParams().putEngagementTime(bundle, j);
                }
            }
            this.measurement.getEventLogger().logEvent("auto", "_vs", bundle);
        }
        // Runs whether or not an event was logged, so the next change is compared against this
        // screen.
        this.measurement.currentScreen = this.newScreen;
        this.measurement.getScreenStore().updateScreen(this.newScreen);
    }
}
