/*
 * Interface exposing a start time, an end time and a duration.
 */
package unnamed;

public interface TimeSource {
	long getStartTime();
	long getEndTime();
	long getDuration();
}
