package unnamed;

import android.view.View;

/**
 * No-op implementation of {@link unnamed.ViewAnimationListener}.
 */
public class EmptyViewListener implements ViewAnimationListener {
    /**
     * Both callbacks ignore the view. Subclass to override just one of them.
     */
    @Override
    public void onViewAttached(View animView) {
        // Empty.
    }

    @Override
    public void onViewDetached(View animView) {
        // Empty.
    }
}
