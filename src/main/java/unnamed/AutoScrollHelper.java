package unnamed;

import androidx.core.view.ViewCompat;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * Helper for automatically scrolling a view in response to user input.
 */
public abstract class AutoScrollHelper implements View.OnTouchListener {
    /** Duration (in milliseconds) to ramp up scrolling. */
    private static final int RAMP_UP_DURATION = 500;

    /** Duration (in milliseconds) to ramp down scrolling. */
    private static final int RAMP_DOWN_DURATION = 500;

    /** Default edge type. */
    private static final int EDGE_TYPE_INSIDE = 1;

    /** Default maximum velocity, in dips per second. */
    private static final float MAX_VELOCITY_MULTIPLIER = 1575;

    /** Default minimum velocity, in dips per second. */
    private static final float MIN_VELOCITY_MULTIPLIER = 315;

    /** Default activation delay. */
    public static final int DEFAULT_ACTIVATION_DELAY = ViewConfiguration.getTapTimeout();

    /** The view whose content is scrolled by this helper. */
    public final View view;

    /** Interpolator used to calculate how quickly to ramp up to maximum scroll rate. */
    public final Interpolator interpolator = new AccelerateInterpolator();

    /** Linear scroller used to scroll indefinitely and consistently. */
    public final EdgeScroller scroller;

    /**
     * Created on the first startScrolling and reused afterwards.
     */
    public Runnable scrollRunnable;

    /** Whether the target view still has to receive a cancel event. */
    public boolean needsCancel;

    /** Whether touch events are consumed while scrolling. */
    public boolean consumeTouch;

    /** The relative sizes of the edges, proportional to the view size. */
    public float[] relativeEdges = { 0, 0 };

    /** The maximum edges, in pixels. */
    public float[] maximumEdges = { Float.MAX_VALUE, Float.MAX_VALUE };

    /** The relative velocities of auto-scrolling, scaled to pixels per millisecond. */
    public float[] relativeVelocity = { 0, 0 };

    /** The minimum velocities of auto-scrolling, scaled to pixels per millisecond. */
    public float[] minimumVelocity = { 0, 0 };

    /** The maximum velocities of auto-scrolling, scaled to pixels per millisecond. */
    public float[] maximumVelocity = { Float.MAX_VALUE, Float.MAX_VALUE };

    public boolean enabled;
    /**
     * pendingReset means the next runnable run must restart the scroller. animatingNow means the
     * runnable is already active for this gesture.
     */
    public boolean pendingReset;

    public boolean scrolling;
    public boolean animatingNow;
    public int edgeType;
    public int activationDelay;

    /**
     * Velocity defaults are dips per second times the system density, rounded to the nearest
     * pixel. For example, 1575 at density 2 gives 3150 px/s.
     */
    public AutoScrollHelper(View target) {
        view = target;
        scroller = new EdgeScroller();
        final float density = Resources.getSystem().getDisplayMetrics().density;
        final int maxVelocity = (int) (MAX_VELOCITY_MULTIPLIER * density + 0.5f);
        setMaximumVelocity(maxVelocity, maxVelocity);
        final int minVelocity = (int) (MIN_VELOCITY_MULTIPLIER * density + 0.5f);
        setMinimumVelocity(minVelocity, minVelocity);
        setEdgeType(EDGE_TYPE_INSIDE);
        setMaximumEdges(Float.MAX_VALUE, Float.MAX_VALUE);
        setRelativeEdges(0.2f, 0.2f);
        setRelativeVelocity(1f, 1f);
        setActivationDelay(DEFAULT_ACTIVATION_DELAY);
        setRampUpDuration(RAMP_UP_DURATION);
        setRampDownDuration(RAMP_DOWN_DURATION);
    }

    public abstract boolean canTargetHorizontally(int direction);
    public abstract boolean canTargetVertically(int direction);

    /** Set the delay (in milliseconds) before automatic scrolling starts. */
    public AutoScrollHelper setActivationDelay(int delayMillis) {
        activationDelay = delayMillis;
        return this;
    }

    public AutoScrollHelper setEdgeType(int type) {
        edgeType = type;
        return this;
    }

    public AutoScrollHelper setEnabled(boolean enabled) {
        // Only a change from enabled to disabled stops an ongoing scroll.
        if (this.enabled && !enabled) {
            stopScroll();
        }
        this.enabled = enabled;
        return this;
    }

    /** Set the maximum edge (in pixels). */
    public AutoScrollHelper setMaximumEdges(float horizontal, float vertical) {
        float[] edges = maximumEdges;
        edges[0] = horizontal;
        edges[1] = vertical;
        return this;
    }

    /** Set the maximum velocity (in pixels per second). */
    public AutoScrollHelper setMaximumVelocity(float horizontal, float vertical) {
        // Stored per millisecond to match EdgeScroller's timing, e.g. 3150 px/s becomes 3.15
        // px/ms.
        float[] velocity = maximumVelocity;
        velocity[0] = horizontal / 1000.0f;
        velocity[1] = vertical / 1000.0f;
        return this;
    }

    /**
     * Set the minimum velocity (in pixels per second). The minimum
     * velocity is the minimum scroll rate when the target is in the
     * activated edge.
     */
    public AutoScrollHelper setMinimumVelocity(float horizontal, float vertical) {
        float[] velocity = minimumVelocity;
        velocity[0] = horizontal / 1000.0f;
        velocity[1] = vertical / 1000.0f;
        return this;
    }

    /**
     * Set the relative edge (proportional to the view size). The relative edge
     * is the region along the edge where scrolling will occur.
     */
    public AutoScrollHelper setRelativeEdges(float horizontal, float vertical) {
        float[] edges = relativeEdges;
        edges[0] = horizontal;
        edges[1] = vertical;
        return this;
    }

    /**
     * Set the relative velocity (proportional to the view size). The relative
     * velocity determines the maximum scroll rate on activated edges.
     */
    public AutoScrollHelper setRelativeVelocity(float horizontal, float vertical) {
        // Also divided by 1000, so 1 means one target size per second. A 1000 px target then
        // scrolls at up to 1 px/ms before clamping.
        float[] velocity = relativeVelocity;
        velocity[0] = horizontal / 1000.0f;
        velocity[1] = vertical / 1000.0f;
        return this;
    }

    public AutoScrollHelper setRampDownDuration(int durationMillis) {
        scroller.setRampDownDuration(durationMillis);
        return this;
    }

    public AutoScrollHelper setRampUpDuration(int durationMillis) {
        scroller.setRampUpDuration(durationMillis);
        return this;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!enabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            // A new gesture clears animatingNow so the activation delay applies again. It also
            // marks the target for one cancel event.
            case MotionEvent.ACTION_DOWN:
                needsCancel = true;
                animatingNow = false;
                // fall through
            case MotionEvent.ACTION_MOVE:
                // Edge position is measured against the touched view v, while speed is scaled by
                // the scrolled view's size.
                final float x = computeTargetVelocity(0, event.getX(), v.getWidth(), view.getWidth());
                final float y = computeTargetVelocity(1, event.getY(), v.getHeight(), view.getHeight());
                scroller.setVelocity(x, y);

                if (!scrolling && isEdgeActive()) {
                    startScrolling();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                stopScroll();
                break;
        }

        // The event is consumed only while scrolling and only when consumeTouch is set.
        return (consumeTouch) && scrolling;
    }

    public boolean isEdgeActive() {
        final EdgeScroller scroller = this.scroller;
        final int verticalDirection = scroller.getDirectionY();
        final int horizontalDirection = scroller.getDirectionX();
        // A zero direction means that axis has no edge pull.
        return (verticalDirection != 0 && canTargetVertically(verticalDirection))
                || (horizontalDirection != 0 && canTargetHorizontally(horizontalDirection));
    }

    public final void startScrolling() {
        if (scrollRunnable == null) {
            scrollRunnable = new ScrollRunnable();
        }

        scrolling = true;
        pendingReset = true;
        // The first start waits activationDelay ms. When already animating, or with no delay, the
        // runnable runs at once.
        if (animatingNow || activationDelay <= 0) {
            scrollRunnable.run();
        } else {
            ViewCompat.postOnAnimationDelayed(view, scrollRunnable, activationDelay);
        }

        animatingNow = true;
    }

    /**
     * Returns a signed velocity in px/ms: the edge factor in [-1, 1] times relativeVelocity * dst,
     * with its magnitude clamped to [minimum, maximum]. For example, factor 0.5, relative 0.001
     * and dst 1000 give 0.5 px/ms. Zero means no scrolling on this axis.
     */
    public final float computeTargetVelocity(int direction, float coordinate, float src, float dst) {
        final float relativeEdge = relativeEdges[direction];
        final float maximumEdge = maximumEdges[direction];
        final float value = interpolateEdgeVelocity(relativeEdge, src, maximumEdge, coordinate);
        if (value == 0) {
            return 0;
        }

        final float relativeVelocity = this.relativeVelocity[direction];
        final float minimumVelocity = this.minimumVelocity[direction];
        final float maximumVelocity = this.maximumVelocity[direction];

        final float s = relativeVelocity * dst;

        if (value > 0) {
            return clampFloat(value * s, minimumVelocity, maximumVelocity);
        } else {
            return -clampFloat(-value * s, minimumVelocity, maximumVelocity);
        }
    }

    public final float interpolateEdgeVelocity(float relativeEdge, float src, float maxEdge, float value) {
        // Edge width is the relative share of the source size, capped at maxEdge, e.g. 0.2 * 500 =
        // 100 px.
        final float edge = clampFloat(relativeEdge * src, 0, maxEdge);
        final float startGravity = getEdgeValue(value, edge);
        final float endGravity = getEdgeValue(src - value, edge);
        // The result is negative near the start edge and positive near the end one. Equal pulls
        // cancel to zero.
        final float gravity = endGravity - startGravity;
        final float interpolated;
        if (gravity < 0) {
            // The interpolator shapes only the magnitude, so the sign is kept.
            interpolated = -interpolator.getInterpolation(-gravity);
        } else if (gravity > 0) {
            interpolated = interpolator.getInterpolation(gravity);
        } else {
            return 0;
        }
        return clampFloat(interpolated, -1, 1);
    }

    public final float getEdgeValue(float target, float maxEdge) {
        // Return 0 if the target is not near an edge.
        if (maxEdge == 0) {
            return 0;
        }

        // Calculate the edge values.
        final int type = edgeType;
        switch (type) {
            case 0:
            case 1:
                // Types 0 and 1 fall linearly from 1 at the edge to 0 at the edge width, e.g. 25
                // px into a 100 px edge gives 0.75. Type 1 keeps 1 for a touch past the edge, but
                // only while scrolling.
                if (target < maxEdge) {
                    if (target >= 0) {
                        return 1 - target / maxEdge;
                    } else if (scrolling && type == EDGE_TYPE_INSIDE) {
                        return 1;
                    }
                }
                break;
            case 2:
                // Type 2 reacts only outside the view and grows with distance, e.g. 50 px out with
                // a 100 px edge gives 0.5. Values above 1 are clamped later.
                if (target < 0) {
                    return target / -maxEdge;
                }
                break;
        }
        return 0;
    }

    /**
     * Scrolls the target view by the given amounts.
     *
     * @param deltaX the target horizontal scroll amount in pixels
     * @param deltaY the target vertical scroll amount in pixels
     */
    public abstract void scrollTargetBy(int deltaX, int deltaY);

    /**
     * Sends a cancel event to the target view.
     */
    public void cancelTargetTouch() {
        // Generate a MotionEvent targeted at our view that cancels any
        // ongoing motion event handling.
        final long eventTime = SystemClock.uptimeMillis();
        final MotionEvent cancel = MotionEvent.obtain(
                eventTime, eventTime, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        view.onTouchEvent(cancel);
        // The obtained event is recycled right after dispatch and must not be used afterwards.
        cancel.recycle();
    }

    public final void stopScroll() {
        // If the runnable has not yet started the scroller, clearing scrolling makes it exit.
        // Otherwise the scroller ramps down and the runnable ends once isFinished.
        if (pendingReset) {
            scrolling = false;
        } else {
            scroller.stop();
        }
    }

    public class ScrollRunnable implements Runnable {
        @Override
        public void run() {
            if (!scrolling) {
                return;
            }

            // The scroller starts on the first run, not in startScrolling, so the activation delay
            // is not counted as ramp-up time.
            if (pendingReset) {
                pendingReset = false;
                scroller.start();
            }

            final EdgeScroller scroller = AutoScrollHelper.this.scroller;
            if (scroller.isFinished() || !isEdgeActive()) {
                // End scrolling.
                scrolling = false;
                return;
            }

            // Ensure that we do not produce any click events while scrolling.
            if (needsCancel) {
                needsCancel = false;
                cancelTargetTouch();
            }

            // Apply scrolling to the target view.
            scroller.computeScrollDelta();
            final int deltaX = scroller.getDeltaX();
            final int deltaY = scroller.getDeltaY();
            scrollTargetBy(deltaX, deltaY);

            // Keep going until we're done scrolling.
            ViewCompat.postOnAnimation(view, this);
        }
    }

    public static class EdgeScroller {
        public int rampDownDuration;
        public int rampUpDuration;
        public float targetVelocityX;
        public float targetVelocityY;
        public float deceleration;
        public long startTime;
        public long stopTime;
        public long lastComputeTime;
        public int duration;
        public int deltaX;
        public int deltaY;

        public EdgeScroller() {
            // lastComputeTime 0 marks a scroller that was never started. stopTime -1 means stop
            // has not been called.
            startTime = Long.MIN_VALUE;
            stopTime = -1;
            lastComputeTime = 0;
            deltaX = 0;
            deltaY = 0;
        }

        public void setVelocity(float x, float y) {
            targetVelocityX = x;
            targetVelocityY = y;
        }

        public void start() {
            startTime = AnimationUtils.currentAnimationTimeMillis();
            stopTime = -1;
            lastComputeTime = startTime;
            deceleration = 0.5f;
            deltaX = 0;
            deltaY = 0;
        }

        public void stop() {
            final long now = AnimationUtils.currentAnimationTimeMillis();
            // Ramp-down lasts as long as the scroll ran, up to rampDownDuration. For example, a
            // stop after 200 ms ramps down over 200 ms.
            duration = clampInt((int) (now - startTime), 0, rampDownDuration);
            // Progress at the moment of stopping is the starting point of the ramp-down.
            deceleration = getScrollProgress(now);
            stopTime = now;
        }

        public void computeScrollDelta() {
            if (lastComputeTime == 0) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }

            final long currentTime = AnimationUtils.currentAnimationTimeMillis();
            final float scrollForce = easeOut(getScrollProgress(currentTime));
            final long timeSinceLast = currentTime - lastComputeTime;
            lastComputeTime = currentTime;

            // Distance is force * elapsed ms * px/ms, truncated to whole pixels, so a short frame
            // can move 0 px.
            final float scrollDelta = scrollForce * timeSinceLast;
            deltaX = (int) (scrollDelta * targetVelocityX);
            deltaY = (int) (scrollDelta * targetVelocityY);
        }

        public boolean isFinished() {
            // stopTime > 0 only after stop(), so a running scroll never finishes by time alone.
            return (stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > stopTime + duration);
        }

        public int getDirectionX() {
            final float targetVelocityX = this.targetVelocityX;
            // Sign of the velocity, 1 or -1. For zero, 0 / 0 is NaN, which casts to int 0.
            return (int) (targetVelocityX / Math.abs(targetVelocityX));
        }

        public int getDirectionY() {
            final float targetVelocityY = this.targetVelocityY;
            return (int) (targetVelocityY / Math.abs(targetVelocityY));
        }

        /**
         * Progress rises from 0 to 0.5 over rampUpDuration. After stop it moves from 1 - last to
         * 1, e.g. last 0.5 goes from 0.5 to 1.
         */
        public final float getScrollProgress(long time) {
            if (time < startTime) {
                return 0;
            } else if (stopTime < 0 || time < stopTime) {
                // Before stop is called, use a fixed velocity growth function.
                return clampFloat((float)(time - startTime) / rampUpDuration, 0, 1)
                        * 0.5f;
            } else {
                // After stop is called, we do a decelerate interpolation on the last
                // interpolated value.
                final float lastProgress = deceleration;
                final float decelerationProgress =
                        clampFloat((float) (time - stopTime) / duration, 0, 1);
                return 1 - lastProgress + lastProgress * decelerationProgress;
            }
        }

        public int getDeltaX() {
            return deltaX;
        }

        public int getDeltaY() {
            return deltaY;
        }

        /** Apply an interpolation curve that starts moving quickly and ends slow. */
        public final float easeOut(float f) {
            // 4f(1 - f) is 0 at f = 0, peaks at 1 at f = 0.5 and returns to 0 at f = 1. Force
            // therefore peaks at full ramp-up and fades to 0 by the end of ramp-down.
            return -4 * f * f + 4 * f;
        }

        public void setRampDownDuration(int rampDownDuration) {
            this.rampDownDuration = rampDownDuration;
        }

        public void setRampUpDuration(int rampUpDuration) {
            this.rampUpDuration = rampUpDuration;
        }
    }

    public static int clampInt(int value, int min, int max) {
        if (value > max) {
            return max;
        } else if (value < min) {
            return min;
        } else {
            return value;
        }
    }

    public static float clampFloat(float value, float min, float max) {
        if (value > max) {
            return max;
        } else if (value < min) {
            return min;
        } else {
            return value;
        }
    }
}
