/*
 * Rewrites OCR LaTeX into the parser's plain syntax through a fixed chain of string replacements
 * in clean. clean calls replaceFractions and replaceRoots while the braces are still there, both
 * find their groups with closingBrace, and only afterwards do braces become parentheses.
 */
package unnamed;

/**
 * Turns the LaTeX the OCR service returns into the input syntax ExpressionParser reads, e.g.
 * "\frac{x^{2}-4}{x-2}" into "((x^(2)-4)/(x-2))" and "\sqrt[3]{x}" into "root(3,x)".
 */
public class OcrTextCleaner {

    public static String clean(String latex) {
        String s = latex.trim();
        // math-mode delimiters and spacing commands
        s = s.replace("$", "").replace("\\(", "").replace("\\)", "").replace("\\[", "").replace("\\]", "");
        // \rightarrow becomes an arrow before \right is stripped, which would otherwise leave
        // "arrow" behind; \left is removed here, before the \le replacement below could turn it
        // into ≤ followed by "ft".
        s = s.replace("\\rightarrow", "_>").replace("\\left", "").replace("\\right", "");
        s = s.replace("\\,", "").replace("\\;", "").replace("\\!", "").replace("\\ ", "").replace("\\quad", "");
        s = s.replace("\\mathrm", "").replace("\\operatorname", "").replace("\\displaystyle", "");
        // operators and symbols
        s = s.replace("\\cdot", "*").replace("\\times", "*").replace("\\div", "/");
        // Longest names first: \leqslant and \leq are replaced before \le, which is a prefix of
        // both.
        s = s.replace("\\leqslant", "≤").replace("\\geqslant", "≥").replace("\\leq", "≤").replace("\\geq", "≥")
                .replace("\\le", "≤").replace("\\ge", "≥");
        s = s.replace("^{\\circ}", "°").replace("^\\circ", "°").replace("\\circ", "°");
        s = s.replace("\\infty", "∞").replace("\\pi", "π").replace("\\theta", "θ");
        s = s.replace("\\to", "_>").replace("\\rightarrow", "_>");
        // Dropping the backslash from \sqrt{ leaves only the indexed form \sqrt[ for replaceRoots;
        // the plain root ends up as sqrt(...) once braces turn into parentheses.
        s = s.replace("\\sqrt{", "sqrt{");
        s = replaceFractions(s);
        s = replaceRoots(s);
        // function names: \sin -> sin
        s = s.replaceAll("\\\\(arcsin|arccos|arctan|sinh|cosh|tanh|coth|sin|cos|tan|cot|sec|csc|ln|log|lim)", "$1");
        s = s.replace("\\", "");
        // grouping braces become parentheses
        s = s.replace("{", "(").replace("}", ")");
        return s.replaceAll("\\s+", "");
    }

    /**
     * "\frac{a}{b}" (also \dfrac, \tfrac) becomes "({a}/{b})", innermost first.
     */
    public static String replaceFractions(String s) {
        s = s.replace("\\dfrac", "\\frac").replace("\\tfrac", "\\frac");
        int i;
        // lastIndexOf picks a \frac with no other \frac after it, so its groups contain none and
        // nested fractions are rewritten innermost first; malformed input ends the loop, leaving
        // that \frac and any earlier ones unchanged.
        while ((i = s.lastIndexOf("\\frac{")) >= 0) {
            int numEnd = closingBrace(s, i + 5);
            if (numEnd < 0 || numEnd + 1 >= s.length() || s.charAt(numEnd + 1) != '{')
                break;
            int denEnd = closingBrace(s, numEnd + 1);
            if (denEnd < 0)
                break;
            // For "\frac{a}{b}": i = 0, the numerator brace is at 5, numEnd = 7 and denEnd = 10,
            // which gives "({a}/{b})".
            s = s.substring(0, i) + "(" + s.substring(i + 5, numEnd + 1) + "/" + s.substring(numEnd + 1, denEnd + 1) + ")"
                    + s.substring(denEnd + 1);
        }
        return s;
    }

    /**
     * "\sqrt[n]{x}" becomes "root(n,{x})".
     */
    public static String replaceRoots(String s) {
        int i;
        while ((i = s.indexOf("\\sqrt[")) >= 0) {
            int indexEnd = s.indexOf(']', i);
            if (indexEnd < 0 || indexEnd + 1 >= s.length() || s.charAt(indexEnd + 1) != '{')
                break;
            int radEnd = closingBrace(s, indexEnd + 1);
            if (radEnd < 0)
                break;
            // For "\sqrt[3]{x}": indexEnd = 7 and radEnd = 10, and the radicand is cut out without
            // its braces, which gives "root(3,x)".
            s = s.substring(0, i) + "root(" + s.substring(i + 6, indexEnd) + "," + s.substring(indexEnd + 2, radEnd) + ")"
                    + s.substring(radEnd + 1);
        }
        return s;
    }

    /**
     * Index of the brace closing the one at open, or -1.
     */
    public static int closingBrace(String s, int open) {
        int depth = 0;
        // Depth is counted from the brace at open; a group that is never closed runs to the end of
        // the string and gives -1.
        for (int j = open; j < s.length(); j++) {
            if (s.charAt(j) == '{')
                depth++;
            else if (s.charAt(j) == '}' && --depth == 0)
                return j;
        }
        return -1;
    }
}
