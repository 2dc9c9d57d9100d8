/*
 * Computes a float for an animation fraction from FloatFrame keyframes, each holding a position
 * fraction, a value and an optional interpolator. Two keyframes take a cached fast path. With
 * more, the set searches for the interval that holds the fraction, and fractions outside 0 to 1
 * are extrapolated from the first or last pair. When owner is set, it produces the value in place
 * of the straight-line formula.
 */
package unnamed;

import android.view.animation.Interpolator;

import java.util.ArrayList;

public class FloatKeyframeSet extends Animator2 {
    /**
     * startValue, endValue and deltaValue cache the two-keyframe case. initialized stays true
     * until the first such call fills them, and they are not read again from the keyframes after
     * that.
     */
    public float startValue;
    public float endValue;
    public float deltaValue;
    public boolean initialized = true;

    public FloatKeyframeSet(AnimKeyframe.FloatFrame... keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(float fraction) {
        return interpolate(fraction);
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Builds a new set from clones of every keyframe; the new set starts with its cache unfilled.
     */
    @Override
    public FloatKeyframeSet copy() {
        ArrayList<AnimKeyframe> keyframes = this.keyframes;
        int numKeyframes = keyframes.size();
        AnimKeyframe.FloatFrame[] keyframeArray = new AnimKeyframe.FloatFrame[numKeyframes];
        for (int i = 0; i < numKeyframes; i++) {
            AnimKeyframe original = keyframes.get(i);
            keyframeArray[i] = (AnimKeyframe.FloatFrame) original.clone();
        }
        return new FloatKeyframeSet(keyframeArray);
    }

    public float interpolate(float fraction) {
        float intervalFraction;
        // With two keyframes the set's own interpolator reshapes the fraction, and the keyframes'
        // fractions are not used. Start 10, end 30 and fraction 0.25 give 10 + 0.25 * 20 = 15.
        // owner receives the reshaped fraction along with start and end.
        if (this.count == 2) {
            if (this.initialized) {
                this.initialized = false;
                this.startValue = ((AnimKeyframe.FloatFrame) this.keyframes.get(0)).getFloatValue();
                this.endValue = ((AnimKeyframe.FloatFrame) this.keyframes.get(1)).getFloatValue();
                this.deltaValue = this.endValue - this.startValue;
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            TypeEvaluator2 evaluator1 = this.owner;
            if (evaluator1 == null) {
                return this.startValue + fraction * this.deltaValue;
            }
            return ((Number) evaluator1.evaluate(fraction, this.startValue, this.endValue)).floatValue();
        }
        // count is used as the keyframe count, and both extrapolation branches need at least two
        // keyframes. Below the start, the line through the first two keyframes is extended, using
        // the second keyframe's interpolator. Frames at 0 with value 0 and at 0.5 with value 10,
        // with fraction -0.1, give -0.2 of the interval, so -2.
        if (fraction <= 0.0f) {
            AnimKeyframe.FloatFrame prevKeyframe = (AnimKeyframe.FloatFrame) this.keyframes.get(0);
            AnimKeyframe.FloatFrame nextKeyframe = (AnimKeyframe.FloatFrame) this.keyframes.get(1);
            float prevValue = prevKeyframe.getFloatValue();
            float nextValue = nextKeyframe.getFloatValue();
            float prevFraction = prevKeyframe.getFraction();
            float nextFraction = nextKeyframe.getFraction();
            Interpolator interpolator = nextKeyframe.getInterpolator();
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            float intervalFraction2 = (fraction - prevFraction) / (nextFraction - prevFraction);
            TypeEvaluator2 evaluator2 = this.owner;
            if (evaluator2 == null) {
                return prevValue + intervalFraction2 * (nextValue - prevValue);
            }
            return ((Number) evaluator2.evaluate(intervalFraction2, prevValue, Float.valueOf(nextValue))).floatValue();
        }
        // At or past the end, the last pair is extended. Frames at 0.5 with value 10 and at 1 with
        // value 20, with fraction 1.2, give 0.7 / 0.5 = 1.4 of the interval, so 24.
        if (fraction >= 1.0f) {
            AnimKeyframe.FloatFrame prevKeyframe = (AnimKeyframe.FloatFrame) this.keyframes.get(count - 2);
            AnimKeyframe.FloatFrame nextKeyframe = (AnimKeyframe.FloatFrame) this.keyframes.get(count - 1);
            float prevValue = prevKeyframe.getFloatValue();
            float nextValue = nextKeyframe.getFloatValue();
            float prevFraction = prevKeyframe.getFraction();
            float nextFraction = nextKeyframe.getFraction();
            Interpolator interpolator = nextKeyframe.getInterpolator();
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            float intervalFraction2 = (fraction - prevFraction) / (nextFraction - prevFraction);
            TypeEvaluator2 evaluator3 = this.owner;
            if (evaluator3 == null) {
                return prevValue + intervalFraction2 * (nextValue - prevValue);
            }
            return ((Number) evaluator3.evaluate(intervalFraction2, prevValue, nextValue)).floatValue();
        }
        AnimKeyframe.FloatFrame prevKeyframe = (AnimKeyframe.FloatFrame) this.keyframes.get(0);
        // Finds the first keyframe whose fraction is above the input, lets that keyframe's
        // interpolator reshape the input, then maps it into the interval. Frames at 0, 0.5 and 1
        // with values 0, 10 and 20, with fraction 0.75, give 0.5 of the last interval, so 15.
        for (int i = 1; i < this.count; ++i) {
            AnimKeyframe.FloatFrame nextKeyframe = (AnimKeyframe.FloatFrame) this.keyframes.get(i);
            if (fraction < nextKeyframe.getFraction()) {
                Interpolator interpolator = nextKeyframe.getInterpolator();
                if (interpolator != null) {
                    fraction = interpolator.getInterpolation(fraction);
                }
                intervalFraction = (fraction - prevKeyframe.getFraction()) / (nextKeyframe.getFraction() - prevKeyframe.getFraction());
                float prevValue = prevKeyframe.getFloatValue();
                float nextValue = nextKeyframe.getFloatValue();
                TypeEvaluator2 evaluator3 = this.owner;
                if (evaluator3 == null) {
                    return prevValue + intervalFraction * (nextValue - prevValue);
                }
                return ((Number) evaluator3.evaluate(intervalFraction, prevValue, nextValue)).floatValue();
            }
            prevKeyframe = nextKeyframe;
        }
        // Reached only when no keyframe lies above the fraction, so the last keyframe's value is
        // returned unchanged.
        return ((Number) keyframes.get(count - 1).getValue()).floatValue();
    }
}
