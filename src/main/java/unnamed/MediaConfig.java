package unnamed;

/**
 * Key and index of the OCR media service, set from remote config ("o_m_k", "o_m_i").
 */
public class MediaConfig {

    public static String mediaKey;
    public static String mediaIndex;
}
