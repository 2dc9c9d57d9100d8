package unnamed;

/**
 * How each sample point of a series is marked. POINT draws no marker.
 */
public enum SeriesType {
    POINT, CIRCLE
}
