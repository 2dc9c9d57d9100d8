/*
 * Abstract value type holding events and an extras byte array; builder() returns an
 * EventBatchValue.Builder whose setters chain before build().
 */
package unnamed;

/**
 * A batch of events with extra data.
 */
public abstract class EventBatch {

    public abstract Iterable<Event> getEvents();

    public abstract byte[] getExtras();

    public abstract static class Builder {
        public abstract Builder setEvents(Iterable<Event> value);

        public abstract Builder setExtras(byte[] value);

        public abstract EventBatch build();
    }

    public static Builder builder() {
        return new EventBatchValue.Builder();
    }
}
