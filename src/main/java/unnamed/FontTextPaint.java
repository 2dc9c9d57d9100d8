/*
 * Wraps an anti-aliased TextPaint with a font object and a cached text width, and tells a weakly
 * held view when either changes. setFont passes the paint and one shared callback to the font's
 * prepare and finish steps, copies the view's drawable state into the paint between them, and
 * marks the width dirty. The font callbacks also mark the width dirty and call the view's
 * onTextChanged, except when onFontRetrieved gets a true flag. getTextWidth measures again only
 * while the dirty flag is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public class FontTextPaint
{
    public final FontCallback fontCallback;
    public final TextPaint paint;

    public ThemeContextWrapper font;

    public float cachedWidth;
    public boolean widthDirty;
    /**
     * Held weakly so the paint does not keep the view alive; every reader calls get() and skips a
     * null view.
     */
    public WeakReference<StateView> viewRef;

    public FontTextPaint(StateView view)
    {
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        fontCallback = new FontCallback() {
            @Override
            public void onFontRequestFailed(int requestState)
            {
                widthDirty = true;
                StateView view = viewRef.get();
                if (view != null)
                {
                    view.onTextChanged();
                }
            }

            @Override
            public void onFontRetrieved(Typeface typeface, boolean requestState)
            {
                // A true flag returns at once, leaving the cached width and the view untouched.
                if (requestState) return;
                widthDirty = true;
                StateView view = viewRef.get();
                if (view != null)
                {
                    view.onTextChanged();
                }
            }
        };
        widthDirty = true;
        viewRef = new WeakReference<>(null);
        setViewRef(view);
    }

    public final float measureText(CharSequence text)
    {
        // Null text measures as 0 rather than throwing.
        return text == null ? 0f : paint.measureText(text, 0, text.length());
    }

    public ThemeContextWrapper getFont()
    {
        return font;
    }

    public TextPaint getPaint()
    {
        return paint;
    }

    public float getTextWidth(String text)
    {
        // While clean, the cached width is returned whatever text is passed, so a different string
        // gets the old width until setWidthDirty(true) or a font change.
        if (!widthDirty) return cachedWidth;
        cachedWidth = measureText(text);
        widthDirty = false;
        return cachedWidth;
    }

    public void setViewRef(StateView view)
    {
        viewRef = new WeakReference<>(view);
    }

    public void setFont(ThemeContextWrapper font, Context context)
    {
        // Identity comparison: passing the current font object again does nothing, not even a view
        // notification.
        if (font != this.font)
        {
            this.font = font;
            if (font != null)
            {
                font.prepare(context, paint, fontCallback);
                StateView view = viewRef.get();
                if (view != null)
                {
                    // Set between prepare and finish so that finish works with the view's current
                    // drawable state.
                    paint.drawableState = view.getState();
                }
                font.finish(context, paint, fontCallback);
                widthDirty = true;
            }

            StateView view = viewRef.get();
            if (view != null)
            {
                view.onTextChanged();
                view.onStateChange(view.getState());
            }
        }
    }

    public void setWidthDirty(boolean widthDirty)
    {
        this.widthDirty = widthDirty;
    }

    /**
     * Requires a non-null font from an earlier setFont call.
     */
    public void applyFont(Context context)
    {
        font.finish(context, paint, fontCallback);
    }

    public interface StateView
    {
        boolean onStateChange(int[] state);

        void onTextChanged();

        int[] getState();
    }
}
