/*
 * Shareable constant state for a tinted drawable, holding a wrapped drawable state plus a tint
 * list and tint mode. The copy constructor carries all four fields over from another state.
 * newDrawable builds a drawable from this state, picking the API 21 class on SDK 21 and above.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class TintedDrawableState extends Drawable.ConstantState {
    public Drawable.ConstantState drawableState;
    public int changingConfigs;
    public ColorStateList tint = null;
    public PorterDuff.Mode tintMode = TintState.DEFAULT_TINT_MODE;

    public TintedDrawableState(TintedDrawableState tintedDrawableState) {
        // A null source keeps the defaults: no tint, the default tint mode, no wrapped state and
        // zero changing configurations.
        if (tintedDrawableState != null) {
            this.changingConfigs = tintedDrawableState.changingConfigs;
            this.drawableState = tintedDrawableState.drawableState;
            this.tint = tintedDrawableState.tint;
            this.tintMode = tintedDrawableState.tintMode;
        }
    }

    public boolean hasDrawableState() {
        return drawableState != null;
    }

    @Override
    public int getChangingConfigurations() {
        // Merges this state's flags with those of the wrapped state, e.g. 0x1 and 0x4 give 0x5;
        // with no wrapped state only its own flags count.
        int configurations = this.changingConfigs;
        int n = this.drawableState != null ? this.drawableState.getChangingConfigurations() : 0;
        return configurations | n;
    }

    @Override
    public Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        if (Build.VERSION.SDK_INT >= 21) {
            return new TintStateApi21(this, resources);
        }
        return new TintState(this, resources);
    }
}
