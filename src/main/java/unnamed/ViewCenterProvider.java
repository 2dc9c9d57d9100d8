/*
 * Supplies the centre of a view, in window coordinates, as a Point.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;

public class ViewCenterProvider implements PointProvider {
    public final View view;

    public ViewCenterProvider(int viewId, Activity activity) {
        // The view is looked up once here, and getPoint uses that same view on every call.
        view = activity.findViewById(viewId);
    }

    @Override
    public Point getPoint() {
        int[] viewPosition = new int[2];
        view.getLocationInWindow(viewPosition);
        // The halves use integer division, so a view at (100, 200) sized 51x30 gives (125, 215).
        return new Point(viewPosition[0] + (view.getWidth() / 2),viewPosition[1] + (view.getHeight() / 2));
    }
}
