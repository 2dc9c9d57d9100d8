/*
 * Holds Android dimension resource ids as int constants: four cell ids assigned in a static
 * initializer and three crop-control ids assigned inline, so that other code can read them here
 * instead of through R.
 */
package unnamed;

import com.nortario.apps.mm.R;

public final class DimenIds2
{
    public static final int dimenIdA;
    public static final int dimenIdB;
    public static final int dimenIdC;
    public static final int dimenIdD;
    public static final int cropControlInset = R.dimen.cropControlInset;
    public static final int cropControlWidth = R.dimen.cropControlWidth;
    public static final int cropControlHeight = R.dimen.cropControlHeight;
    
    static {
        dimenIdA = R.dimen.cell_width;
        dimenIdB = R.dimen.cell_height;
        dimenIdC = R.dimen.cell_baseline;
        dimenIdD = R.dimen.cell_gravity;
    }
}
