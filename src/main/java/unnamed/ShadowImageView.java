/*
 * Image view drawn over a filled circle background with a drop shadow. On API 21 and later the
 * background is a plain oval and elevation supplies the shadow. Before that, a ShadowOvalShape
 * paints a radial-gradient ring around a smaller filled circle, and the view switches to a
 * software layer. Padding and an enlarged measured size then make room for the shadow on every
 * side. Animation start and end callbacks are forwarded to an optional listener, and
 * setBackgroundColor recolors the circle's paint instead of replacing the background.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

public class ShadowImageView extends ImageView {
    /**
     * Shadow width in pixels, 3.5dp scaled by the display density (density 2 gives 7). The inner
     * shape also writes this field.
     */
    public int shadowRadius;
    public Animation.AnimationListener animationListener;

    public class ShadowOvalShape extends OvalShape {
        public Paint shadowPaint = new Paint();
        public RadialGradient gradient;

        public ShadowOvalShape(int shadowRadius){
            // This assigns the outer view's field, not a field of the shape, so the argument
            // replaces the view's value.
            ShadowImageView.this.shadowRadius = shadowRadius;
            // The gradient is built again in onResize from the new width.
            updateGradient((int) rect().width());
        }

        public final void updateGradient(int newWidth){
            int diameter = newWidth;
            int radius = diameter / 2;
            // The gradient is centred at half the given width and fades from translucent black to
            // transparent over shadowRadius pixels; CLAMP keeps it transparent beyond that.
            gradient = new RadialGradient(
                    radius, radius, ShadowImageView.this.shadowRadius,
                    new int[] { 0x3D000000, Color.TRANSPARENT }, null, Shader.TileMode.CLAMP);
            shadowPaint.setShader(gradient);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            int viewWidth = ShadowImageView.this.getWidth();
            int viewHeight = ShadowImageView.this.getHeight();
            // The shadow paint fills the full circle first, then the shape's paint fills a circle
            // shadowRadius smaller on top, which leaves a shadow ring. Both radii come from the
            // view's width, so the height sets only the centre.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, (viewWidth / 2), shadowPaint);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, (viewWidth / 2) - shadowRadius, paint);
        }

        @Override
        public void onResize(float w, float h) {
            super.onResize(w, h);
            updateGradient((int) w);
        }
    }
    public ShadowImageView(Context context, int shapeBorderColor) {
        super(context);
        float density = getContext().getResources().getDisplayMetrics().density;
        // Shadow offset of 1.75dp downward and none sideways, used only by the shadow layer in the
        // pre-21 branch.
        int dy = (int) (1.75f * density);
        int dx = (int) (0f * density);
        shadowRadius =(int) (3.5f * density);

        ShapeDrawable outerCircle;
        if(supportsNativeShadow()){
            outerCircle = new ShapeDrawable(new OvalShape());
            ViewSupport.setElevation(this, 4f * density);
        } else {
            ShadowOvalShape ovalShape = new ShadowOvalShape(shadowRadius);
            outerCircle = new ShapeDrawable(ovalShape);
            // Switches to a software layer so that the paint's shadow layer is rendered.
            setLayerType(View.LAYER_TYPE_SOFTWARE, outerCircle.getPaint());
            outerCircle.getPaint().setShadowLayer(shadowRadius, dx, dy, Color.argb(30,0,0,0));
            // Equal padding keeps the image inside the shadow ring.
            setPadding(shadowRadius,shadowRadius,shadowRadius,shadowRadius);
        }
        // Runs after either branch, so both shapes fill with shapeBorderColor.
        outerCircle.getPaint().setColor(shapeBorderColor);
        ViewSupport.setBackground(this, outerCircle);
    }

    public final boolean supportsNativeShadow() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public void setAnimationListener(Animation.AnimationListener listener){
        animationListener = listener;
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if(animationListener != null) animationListener.onAnimationEnd(getAnimation());
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if(animationListener != null) animationListener.onAnimationStart(getAnimation());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        /* Compensate for shadow radius. We already included it in our padding so we'll take the
        base measures into account and add 2 times the shadow radius to accommodate for the shadow
        on each side.
         */
        if(!supportsNativeShadow()){
            // Before API 21 each side grows by shadowRadius, e.g. a measured 48 with shadowRadius
            // 7 becomes 62.
            setMeasuredDimension(
                    getMeasuredWidth() + shadowRadius * 2,
                    getMeasuredHeight() + shadowRadius * 2
            );
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Does nothing unless the background is a ShapeDrawable, and it never calls the base
        // setBackgroundColor, so the circle background is kept.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }
}
