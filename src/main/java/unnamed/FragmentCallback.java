package unnamed;

/**
 * Callback type an OCR screen (BaseOcrFragment) keeps for its host.
 */
public interface FragmentCallback {
}
