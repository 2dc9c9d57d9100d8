package unnamed;

public final class OrientationAttrs {
    /**
     * Attribute IDs of {@link android.R.attr#orientation}
     */
    public static final int[] attrArray = {
            android.R.attr.orientation
    };

    /**
     * {@link android.R.attr#orientation} attribute's index
     */
    public static final int orientationIndex = 0;
}
