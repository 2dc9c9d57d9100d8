/*
 * Wraps an inflated SurfaceView so the base class can use it as a drawing target, exposing its
 * SurfaceHolder, its current Surface and the view itself. Size changes reach the base class
 * through m: surfaceChanged passes the new width and height and, once the view is laid out, also
 * calls a; surfaceDestroyed passes 0 and 0. i answers true only when h and b both return nonzero.
 */
package unnamed;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

public class CameraSurfaceView extends com.google.android.cameraview.e_2 {

    public final SurfaceView surfaceView;

    public CameraSurfaceView(Context context, ViewGroup parent) {
        final View view = View.inflate(context, DrawableIds.DRAWABLE_ONE, parent);
        surfaceView = (SurfaceView) view.findViewById(ViewIds.surface_view);
        final SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // The push-buffer type is deprecated; newer platform versions set it on their own and
        // ignore this call.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                m(width, height);
                // Until the view has a layout, only m is called and a is held back.
                if (ViewHelper.isLaidOut(surfaceView)) {
                    a();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                m(0, 0);
            }
        });
    }

    @Override
    public Surface d() {
        // The Surface is read from the holder on each call, so it follows the holder's current
        // surface.
        return e().getSurface();
    }

    @Override
    public Class c() {
        // This class token matches the type that e returns.
        return SurfaceHolder.class;
    }

    @Override
    public SurfaceHolder e() {
        return surfaceView.getHolder();
    }

    @Override
    public View g() {
        return surfaceView;
    }

    @Override
    public void l(int offset) {
    }

    @Override
    public boolean i() {
        return h() != 0 && b() != 0;
    }
}
