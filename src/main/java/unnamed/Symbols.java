package unnamed;

/**
 * Symbols shared by the parser and the renderer.
 */
public final class Symbols {
    /**
     * The multiplication dot shown between factors; the parser reads it as "*".
     */
    public static final String MULTIPLY_SIGN = "\u00B7";

    private Symbols() {
    }
}
