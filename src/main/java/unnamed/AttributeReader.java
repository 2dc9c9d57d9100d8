package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

/**
 * A class for reading attributes from XML.
 */
public class AttributeReader {
    /**
     * Presence is judged only in this namespace. An attribute of the same name in another
     * namespace counts as missing.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /**
     * Reads the value of a boolean attribute, returning {@code defaultVal} if
     * the attribute is missing.
     */
    public static boolean getBooleanAttr(TypedArray a, XmlPullParser parser, String name,
                                     int resId, boolean defaultVal) {
        // Presence is judged from the raw XML. A value supplied only through a style or theme in
        // the TypedArray is ignored here, and defaultVal is returned.
        if (!hasAttribute(parser, name)) {
            return defaultVal;
        } else {
            return a.getBoolean(resId, defaultVal);
        }
    }

    /**
     * Reads the value of a color attribute, returning {@code defaultVal} if
     * the attribute is missing.
     */

    public static int getColorAttr(TypedArray a, XmlPullParser parser, String name,
                                                   int resId, int defaultVal) {
        if (!hasAttribute(parser, name)) {
            return defaultVal;
        } else {
            return a.getColor(resId, defaultVal);
        }
    }

    /**
     * Reads a color state list attribute, returning {@code null} if the
     * attribute is missing. Throws if the value is an unresolved theme attribute.
     */
    public static ColorStateList getColorStateListAttr(TypedArray a, XmlPullParser parser, android.content.res.Resources.Theme theme, String attribute, int resId) {
        if (hasAttribute(parser, attribute)) {
            final TypedValue value = new TypedValue();
            a.getValue(resId, value);

            final int type = value.type;
            // An attribute reference the TypedArray could not resolve is rejected with an
            // exception rather than returning null. This happens, for example, when it was
            // obtained without a theme.
            if (type == TypedValue.TYPE_ATTRIBUTE) {
                throw new UnsupportedOperationException("Failed to resolve attribute at index " + resId
                        + ": " + value);
            } else if (type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                // An inline color becomes a list holding that single color for all states.
                return AttributeReader.colorStateListFromValue(value);
            } else {
                // Any other type is treated as a resource reference. A missing id yields 0 for the
                // loader.
                return ColorStateListLoader.load(a.getResources(), a.getResourceId(resId, 0), theme);
            }
        }
        return null;
    }

    /**
     * Create a color state list from a TYPE_INT_COLOR_XXX value.
     *
     * @param value A TYPE_INT_COLOR_XXX value
     * @return A color state list to represent the value
     */
    public static ColorStateList colorStateListFromValue(TypedValue value) {
        final int color = value.data;
        return ColorStateList.valueOf(color);
    }

    /**
     * Reads a complex color attribute, returning a color built from
     * {@code defaultVal} if the attribute is missing or cannot be loaded.
     */
    public static ComplexColor getComplexColorAttr(TypedArray a, XmlPullParser parser, android.content.res.Resources.Theme theme, String attribute, int resId, int defaultVal) {
        if (hasAttribute(parser, attribute)) {
            final TypedValue value = new TypedValue();
            a.getValue(resId, value);

            final int type = value.type;
            if (type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                // An inline color is wrapped directly and needs no inflation.
                return ComplexColor.fromColor(value.data);
            } else {
                final ComplexColor complexColor =
                        ComplexColor.inflate(a.getResources(), a.getResourceId(resId, 0), theme);
                // If inflation returns null, the code falls through to the color built from
                // defaultVal.
                if (complexColor != null) {
                    return complexColor;
                }
            }
        }
        return ComplexColor.fromColor(defaultVal);
    }

    /**
     * Reads the value of a float attribute, returning {@code defaultVal} if
     * the attribute is missing.
     */
    public static float getFloatAttr(TypedArray a, XmlPullParser parser, String name,
                                       int resId, float defaultVal) {
        if (!hasAttribute(parser, name)) {
            return defaultVal;
        } else {
            return a.getFloat(resId, defaultVal);
        }
    }

    /**
     * Reads the value of an integer attribute, returning {@code defaultVal} if
     * the attribute is missing.
     */
    public static int getIntAttr(TypedArray a, XmlPullParser parser, String name,
                                   int resId, int defaultVal) {
        if (!hasAttribute(parser, name)) {
            return defaultVal;
        } else {
            return a.getInt(resId, defaultVal);
        }
    }

    /**
     * Reads the value of a resource identifier attribute, returning
     * {@code defaultVal} if the attribute is missing.
     */
    public static int getResourceIdAttr(TypedArray a, XmlPullParser parser, String name,
                                          int id, int defaultVal) {
        if (!hasAttribute(parser, name)) {
            return defaultVal;
        } else {
            return a.getResourceId(id, defaultVal);
        }
    }

    /**
     * Reads the value of a string attribute, returning {@code null} if the
     * attribute is missing.
     */
    public static String getStringAttr(TypedArray a, XmlPullParser parser, String name,
                                         int id) {
        if (!hasAttribute(parser, name)) {
            return null;
        } else {
            return a.getString(id);
        }
    }

    /**
     * Helper to determine if {@code name} attribute exists.
     */
    public static boolean hasAttribute(XmlPullParser parser, String name) {
        // getAttributeValue returns null only when the attribute is absent from the current
        // element.
        return parser.getAttributeValue(ANDROID_NS, name) != null;
    }

    public static TypedArray obtainAttributes(android.content.res.Resources res, android.content.res.Resources.Theme theme, AttributeSet set, int[] attrs) {
        // Without a theme, values come from resources alone, so theme attribute references stay
        // unresolved.
        if (theme == null) {
            return res.obtainAttributes(set, attrs);
        }
        // Passing 0 for both defStyleAttr and defStyleRes means no default style contributes
        // values.
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    /**
     * Peeks the value of an attribute.
     *
     * @return the peeked value of an attribute in the current {@code parser}'s
     *         element. This value can be any format defined by
     *         {@link android.util.TypedValue}. Otherwise, returns {@code null}
     */
    public static TypedValue peekValueAttr(TypedArray a, XmlPullParser parser, String name, int resId) {

        if (!hasAttribute(parser, name)) {
            return null;
        } else {
            // peekValue may itself return null even when the attribute is present in the XML.
            return a.peekValue(resId);
        }
    }
}
