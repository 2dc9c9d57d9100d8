package unnamed;

import com.nortario.apps.mm.R;

/**
 * The circle marker's dimension resource ids.
 */
public final class DimenIds3 {
    public static final int radius = R.dimen.circle_marker_radius;
    public static final int borderWidth = R.dimen.circle_marker_border_width;
}
