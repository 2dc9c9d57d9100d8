package unnamed;

/**
 * Event logging the OCR screens use through CameraActivity.analytics.
 */
public interface AnalyticsTracker {
    void logEvent(String event);
}
