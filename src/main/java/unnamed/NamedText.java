package unnamed;

/**
 * Passes the given name string unchanged to the Utf8Exception constructor.
 */
public final class NamedText extends Utf8Exception {

    public NamedText(String name) {
        super(name);
    }
}
