package unnamed;

/**
 * The pauses between the parts of a solution shown on the solving screen.
 */
public class Delays {
    public enum Length {
        SHORT(300), MEDIUM(600), LONG(1000);

        public final int millis;

        Length(int millis) {
            this.millis = millis;
        }
    }
}
