/*
 * Attaches and detaches views through the overlay group inherited from OverlayHelper.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ViewAttachHelper extends OverlayHelper implements ViewAttacher {
    public ViewAttachHelper(Context context, ViewGroup parentView, View view) {
        super(context, parentView, view);
    }

    public static ViewAttachHelper from(ViewGroup from) {
        // The helper obtained for the parent must be a ViewAttachHelper; any other OverlayHelper
        // type fails the cast with ClassCastException.
        return (ViewAttachHelper) OverlayHelper.obtain(from);
    }

    @Override
    public void attachView(View view) {
        overlayGroup.addChild(view);
    }

    @Override
    public void detachView(View view) {
        overlayGroup.removeChild(view);
    }
}
