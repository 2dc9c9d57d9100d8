/*
 * Supplies a Point on demand; INFINITE creates a new Point each call.
 */
package unnamed;

import android.graphics.Point;

public interface PointProvider {
	Point getPoint();
	
	PointProvider INFINITE = new PointProvider() {
		@Override
		public Point getPoint() {
			return new Point(1000000, 1000000);
		}
	};
}
