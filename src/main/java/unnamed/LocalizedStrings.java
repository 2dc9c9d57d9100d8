/*
 * Holds the current language and a shared string table, and looks strings up by a normalized key.
 * setLanguage switches language and reloads at once. formatString loads lazily on first use, turns
 * the requested text into a key, trims the value it finds and can pad it with spaces. Missing keys
 * are logged, and the original text is returned with a trailing space.
 */
package unnamed;

import java.util.Map;

public class LocalizedStrings {
    public static Language language;
    public static Map<String, String> strings;

    public enum Language {
        EN,
        ESP,
        AR,
        TR,
        FR,
        IT,
        SQ,
        DE,
        HR,
        PT,
        AZ,
        RU,
        FA,
        JA,
        ZH_CN,
        UK
    }

    static {
        // English is the language until setLanguage is called.
        language = Language.EN;
    }

    public static void setLanguage(Language lang) {
        language = lang;
        // Reloads immediately, so the next lookup already uses the new language.
        loadStrings();
    }
    public static String sanitizeKey(String str) {
        // Example: "Find the value of x!" becomes "find_the_value_of_x". Spaces and hyphens become
        // underscores and the listed punctuation is dropped. Trim runs first so outer whitespace
        // does not turn into underscores.
        str = str.trim()
                .replace(",", "")
                .replace(".", "")
                .replace("-", "_")
                .replace("+", "")
                .replace("\\", "")
                .replace("(", "")
                .replace(")", "")
                .replace(":", "")
                .replace("'", "")
                .replace("/", "")
                .replace("!", "")
                .replace("\n", "")
                .replace("?", "")
                .replace(" ", "_")
                .toLowerCase();
        // The key "for" gets a leading underscore, so "For" maps to "_for".
        return str.equals("for") ? "_for" : str;
    }

    public static String getLanguageTag() {
        // Yields the enum constant's name, such as EN or ZH_CN.
        return "" + language;
    }

    public static String getString(String key) {
        return formatString(key, false, false);
    }

    public static String formatString(String key, boolean leadingSpace, boolean trailingSpace) {
        String sanitized = sanitizeKey(key);
        sanitizeKey(sanitized);
        // The table is loaded lazily the first time a lookup finds none.
        if (strings == null) loadStrings();

        String value = (String) strings.get(sanitized);
        if (value == null) {
            AppLog.errorWithTag("Strings", key);
            // A missing key is logged, and the raw text plus a space is returned so callers still
            // have something to show.
            return key + " "; // fallback
        }

        // Trimming first lets the flags decide the exact spacing: with both set, "  yes " becomes
        // " yes ".
        value = value.trim();
        if (leadingSpace) value = " " + value;
        if (trailingSpace) value = value + " ";
        return value;
    }

    public static void loadStrings() {
        // Each language has its own loader; lookups afterwards read the shared strings map.
        switch (language) {
            case EN:
                EnglishStringTable.populateEnglishStrings();
                break;
            case ESP:
                SpanishTranslations.loadTranslations();
                break;
            case AR:
                ArabicStrings.initTranslations();
                break;
            case TR:
                TurkishTranslations.loadTurkishStrings();
                break;
            case FR:
                FrenchTranslations.buildTranslations();
                break;
            case IT:
                ItalianStrings.loadItalianStrings();
                break;
            case SQ:
                AlbanianTranslations.loadAlbanianStrings();
                break;
            case DE:
                GermanStrings.loadMessages();
                break;
            case HR:
                CroatianStrings.loadStrings();
                break;
            case PT:
                PortugueseStrings.buildPortugueseStrings();
                break;
            case AZ:
                AzerbaijaniStrings.populateStrings();
                break;
            case RU:
                RussianStringTable.loadRussianStrings();
                break;
            case FA:
                PersianStrings.loadPersianStrings();
                break;
            case JA:
                JapaneseStrings.loadTranslations();
                break;
            case ZH_CN:
                ChineseTranslations.buildTranslations();
                break;
            case UK:
                UkrainianStrings.loadStrings();
                break;
        }
    }

}
