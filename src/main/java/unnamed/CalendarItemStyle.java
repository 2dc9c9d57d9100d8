/*
 * Holds the fill, text and stroke colors, stroke width, shape and insets of a calendar item, and
 * paints them onto a TextView. create reads these values from a style resource into an immutable
 * instance. applyTo builds a fresh shape background on each call, wraps it in a ripple on Lollipop
 * and later, and insets it by the stored margins. The top and bottom insets are also exposed for
 * callers laying out items.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.widget.TextView;

public final class CalendarItemStyle {

  public final ColorStateList fillColor;
  public final ColorStateList textColor;
  public final ColorStateList strokeColor;
  public final ShapeModel shapeAppearanceModel;
  public final int strokeWidth;
  public final Rect insets;

  /**
   * Each inset side goes through Checks.checkNonNegative before any field is assigned, and the
   * given Rect itself is stored.
   */
  public CalendarItemStyle(
      ColorStateList fillColor,
      ColorStateList textColor,
      ColorStateList strokeColor,
      int strokeWidth,
      ShapeModel shapeAppearanceModel,
      Rect insets) {
    Checks.checkNonNegative(insets.left);
    Checks.checkNonNegative(insets.top);
    Checks.checkNonNegative(insets.right);
    Checks.checkNonNegative(insets.bottom);
    this.insets = insets;
    this.textColor = textColor;
    this.fillColor = fillColor;
    this.strokeColor = strokeColor;
    this.strokeWidth = strokeWidth;
    this.shapeAppearanceModel = shapeAppearanceModel;
  }

  public static CalendarItemStyle create(Context context, int styleResId) {
    // A styleResId of 0 is refused up front because it names no style to read.
    Checks.checkArgumentWithMessage(
        styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
    TypedArray themeAttributes =
        context.obtainStyledAttributes(styleResId, AttrIds2.calendarItem);

    // Missing inset and stroke-width attributes fall back to 0, so a style that sets none gives no
    // insets and no stroke.
    int insetLeft = themeAttributes.getDimensionPixelOffset(AttrIds2.insetLeft, 0);
    int insetTop = themeAttributes.getDimensionPixelOffset(AttrIds2.insetTop, 0);
    int insetRight = themeAttributes.getDimensionPixelOffset(AttrIds2.insetRight, 0);
    int insetBottom = themeAttributes.getDimensionPixelOffset(AttrIds2.insetBottom, 0);
    Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);

    ColorStateList fillColor =
        ColorResources.loadColorStateListFromArray(context, themeAttributes, AttrIds2.itemFillColor);
    ColorStateList textColor =
        ColorResources.loadColorStateListFromArray(context, themeAttributes, AttrIds2.itemTextColor);
    ColorStateList strokeColor =
        ColorResources.loadColorStateListFromArray(context, themeAttributes, AttrIds2.itemStrokeColor);
    int strokeWidth =
        themeAttributes.getDimensionPixelSize(AttrIds2.itemStrokeWidth, 0);
    // The shape comes from the appearance and overlay resource ids; either may be 0 when the style
    // leaves it unset.
    ShapeModel shapeAppearanceModel =
            ShapeModel.builder(
                    context,
                    themeAttributes.getResourceId(AttrIds2.itemShapeAppearance, 0),
                    themeAttributes.getResourceId(AttrIds2.itemShapeAppearanceOverlay, 0))
            .build();
    // Recycled only after every attribute read, including the shape ids above, because a
    // TypedArray must not be used after recycle.
    themeAttributes.recycle();

    return new CalendarItemStyle(
        fillColor, textColor, strokeColor, strokeWidth, shapeAppearanceModel, insets);
  }

  public int getBottomInset() {
    return insets.bottom;
  }

  public int getTopInset() {
    return insets.top;
  }

  public void applyTo(TextView view) {
    ShapeModelDrawable shapeDrawable = new ShapeModelDrawable();
    // The mask shares the shape, so the ripple is clipped to the same outline as the fill.
    ShapeModelDrawable maskDrawable = new ShapeModelDrawable();
    shapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
    maskDrawable.setShapeAppearanceModel(shapeAppearanceModel);

    shapeDrawable.setFillColor(fillColor);
    shapeDrawable.setStroke(strokeWidth, strokeColor);

    view.setTextColor(textColor);

    // Ripple in the text color at reduced alpha
    Drawable bg =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            ? new RippleDrawable(textColor.withAlpha(30), shapeDrawable, maskDrawable)
            : shapeDrawable;

    // The ripple tint uses alpha 30 of 255, about 12 percent. The InsetDrawable draws the
    // background inside the view bounds, shrunk by the style's inset on each side.
    ViewSupport.setBackground(view, new InsetDrawable(bg, insets.left, insets.top, insets.right, insets.bottom));
  }
}
