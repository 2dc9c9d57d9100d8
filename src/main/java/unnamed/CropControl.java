package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Lets the user resize the crop box by dragging it. The box stays centred, so a drag away from
 * the centre grows it on both sides and a drag towards the centre shrinks it; the size stays
 * between four insets and the parent's size.
 */
public class CropControl {

    public final RelativeLayout cropControl;
    public final CropListener listener;

    public float downX;
    public float downY;
    public int startWidth;
    public int startHeight;
    public int signX;
    public int signY;

    public CropControl(RelativeLayout cropControl, CropListener listener) {
        this.cropControl = cropControl;
        this.listener = listener;
        cropControl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return CropControl.this.onTouch(event);
            }
        });
    }

    public final boolean onTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startWidth = cropControl.getWidth();
                startHeight = cropControl.getHeight();
                // The side of the centre the finger starts on decides which way is "bigger".
                signX = event.getX() < startWidth / 2f ? -1 : 1;
                signY = event.getY() < startHeight / 2f ? -1 : 1;
                return true;
            case MotionEvent.ACTION_MOVE:
                int minSize = 4 * cropControl.getResources().getDimensionPixelSize(DimenIds2.cropControlInset);
                View parent = (View) cropControl.getParent();
                int width = startWidth + 2 * signX * (int) (event.getRawX() - downX);
                int height = startHeight + 2 * signY * (int) (event.getRawY() - downY);
                ViewGroup.LayoutParams layoutParams = cropControl.getLayoutParams();
                layoutParams.width = Math.max(minSize, Math.min(width, parent.getWidth()));
                layoutParams.height = Math.max(minSize, Math.min(height, parent.getHeight()));
                cropControl.setLayoutParams(layoutParams);
                listener.onCropMoved();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onCropReleased();
                return true;
            default:
                return false;
        }
    }

    public interface CropListener {
        void onCropReleased();

        void onCropMoved();
    }
}
