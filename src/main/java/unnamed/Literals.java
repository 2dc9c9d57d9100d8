/*
 * Holds shared short string constants: mostly single lowercase letters, plus a few doubled
 * letters, punctuation marks, digit strings and one word. All are public static fields that are
 * not final, so any class can reassign them.
 */
package unnamed;

public class Literals {
    /**
     * M_UPPER holds lowercase "m", the same text as LOWER_M_1.
     */
    public static String M_UPPER = "m";
    public static String RR_UPPER = "rr";

    public static String LOWER_A_1 = "a";
    public static String LOWER_T_1 = "t";
    public static String LOWER_H_1 = "h";
    public static String LOWER_S_1 = "s";
    public static String LOWER_C_1 = "c";
    public static String LOWER_O_1 = "o";
    public static String LOWER_M_1 = "m";
    /**
     * LOWER_T_2 repeats the text of LOWER_T_1; LOWER_M_2, LOWER_C_2, LOWER_A_2, LOWER_E_2 and
     * LOWER_O_2 likewise repeat earlier values under distinct names.
     */
    public static String LOWER_T_2 = "t";



    public static String DOUBLE_M = "mm";
    public static String DOUBLE_T = "tt";

    public static String LOWER_X = "x";
    public static String DOUBLE_E = "ee";
    public static String LOWER_E_1 = "e";

    public static String LOWER_U = "u";
    public static String LOWER_O_2 = "o";

    public static String M_DOT = "m.";



    public static String LOWER_M_2 = "m";
    public static String LOWER_L = "l";
    public static String LOWER_C_2 = "c";

    public static String LOWER_A_2 = "a";
    public static String LOWER_Z = "z";
    public static String LOWER_E_2 = "e";

    /**
     * The escaped literal holds a single backslash character.
     */
    public static String BACKSLASH = "\\";
    public static String OPEN_BRACKET = "[";
    public static String CLOSE_BRACKET ="]";

    public static String DOT = ".";


    public static String ONE = "1";
    public static String THREE = "3";

    public static String FIVE = "5";



    public static String APP = "app";
}
