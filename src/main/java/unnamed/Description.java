package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The text of a step: localized words, raw text and expressions, in order. It also serves as the
 * text buffer that the spans of an ExpressionContext point into.
 */
public class Description {
    /**
     * The parts in order: each is a String, an Expression or a Solution[] of sub-steps.
     */
    public final List<Object> parts = new ArrayList<Object>();
    public final StringBuilder text = new StringBuilder();

    public Description() {
    }

    public Description(String text) {
        addText(text);
    }

    /**
     * Adds the localized words for key, with a space before and/or after.
     */
    public Description addText(String key, boolean spaceBefore, boolean spaceAfter) {
        return addText(LocalizedStrings.formatString(key, spaceBefore, spaceAfter));
    }

    /**
     * Adds text as it is.
     */
    public Description addText(String raw) {
        if (raw != null) {
            parts.add(raw);
            text.append(raw);
        }
        return this;
    }

    public Description addExpression(Expression expression) {
        if (expression != null) {
            parts.add(expression);
            text.append(expression.toExpressionString());
        }
        return this;
    }

    public Description addSteps(Solution[] steps) {
        if (steps != null) {
            parts.add(steps);
        }
        return this;
    }

    /**
     * Inserts text at offset of the plain text (clamped to its end).
     */
    public void append(int offset, String s) {
        text.insert(Math.max(0, Math.min(offset, text.length())), s);
    }

    public List<Object> getParts() {
        return parts;
    }

    public String getText() {
        return text.toString();
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
