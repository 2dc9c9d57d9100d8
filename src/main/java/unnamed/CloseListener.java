package unnamed;

/**
 * Implemented by fragments that want to know when back navigation closes them.
 */
public interface CloseListener {
    void closeFragment();
}
