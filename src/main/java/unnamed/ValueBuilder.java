/*
 * Abstract value type with an abstract builder whose setters return the builder for chaining.
 * setPosition and setLabelText are aliases that forward to setIndex and setLabel.
 */
package unnamed;

import java.util.List;

public abstract class ValueBuilder {

    public abstract static class Builder {
        public abstract ValueBuilder build();

        public abstract Builder setChildren(List<ChildItem> list);

        public abstract Builder setIndex(int i);

        public abstract Builder setLabel(String str);

        public abstract Builder setParent(ClientInfo2 clientInfo2);

        public abstract Builder setScope(Scope scope);

        public Builder setPosition(int i) {
            return setIndex(i);
        }

        public abstract Builder setTimeout(long j);

        public abstract Builder setTimestamp(long j);

        public Builder setLabelText(String str) {
            return setLabel(str);
        }
    }

    public static Builder newBuilder() {
        // New builders start with index Integer.MIN_VALUE, which stays the value unless setIndex
        // or setPosition is called.
        return new ValueBuilderImpl.Builder().setIndex(Integer.MIN_VALUE);
    }
}
