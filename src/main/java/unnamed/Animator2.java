/*
 * Holds an ordered list of keyframes and builds evenly spaced int or float keyframe sets from
 * plain values. The static factories spread the values across fractions 0 to 1 and return an
 * IntKeyframeSet or FloatKeyframeSet built from those frames. The constructor stores the keyframes
 * and caches their count, the last keyframe and that keyframe's interpolator. An owner evaluator
 * can be attached afterwards with setOwner.
 */
package unnamed;

import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Arrays;

public class Animator2 {
    public int count;
    public ArrayList<Keyframe> keyframes;
    public Keyframe last;
    public Interpolator interpolator;
    public TypeEvaluator2 owner;

    /**
     * At least one keyframe is required, because an empty argument makes get(0) throw
     * IndexOutOfBoundsException. The interpolator is taken from the last keyframe only.
     */
    public Animator2(Keyframe... values) {
        count = values.length;
        keyframes = new ArrayList<>();
        keyframes.addAll(Arrays.asList(values));
        Keyframe first = keyframes.get(0);
        last = keyframes.get(count - 1);
        interpolator = last.getInterpolator();
    }

    public Animator2 copy() {
        throw null;
    }

    public Object getValue(float fraction) {
        throw null;
    }

    public static Animator2 ofInt(int... values) {
        int length = values.length;
        // The array has at least two slots, so a single value still gets both a start frame and an
        // end frame.
        Keyframe.IntKeyframe[] frames = new Keyframe.IntKeyframe[Math.max(length, 2)];
        int i = 1;
        // A single value becomes an empty frame at fraction 0 followed by the value at fraction 1.
        // Otherwise value i sits at i/(length-1), so ofInt(10, 20, 30) places frames at 0, 0.5 and
        // 1. An empty array reaches values[0] and throws ArrayIndexOutOfBoundsException.
        if (length == 1) {
            frames[0] = (Keyframe.IntKeyframe) Keyframe.emptyInt(0.0F);
            frames[1] = (Keyframe.IntKeyframe) Keyframe.ofInt(1.0F, values[0]);
        } else {
            frames[0] = (Keyframe.IntKeyframe) Keyframe.ofInt(0.0F, values[0]);

            for (; i < length; ++i) {
                frames[i] = (Keyframe.IntKeyframe) Keyframe.ofInt((float) i / (length - 1), values[i]);
            }
        }

        return new IntKeyframeSet(frames);
    }

    public static Animator2 ofFloat(float... values) {
        int length = values.length;
        Keyframe.FloatKeyframe[] frames = new Keyframe.FloatKeyframe[Math.max(length, 2)];
        int i = 1;
        // Uses the same layout as ofInt, with float keyframes.
        if (length == 1) {
            frames[0] = (Keyframe.FloatKeyframe) Keyframe.emptyFloat(0.0F);
            frames[1] = (Keyframe.FloatKeyframe) Keyframe.ofFloat(1.0F, values[0]);
        } else {
            frames[0] = (Keyframe.FloatKeyframe) Keyframe.ofFloat(0.0F, values[0]);

            for (; i < length; ++i) {
                frames[i] = (Keyframe.FloatKeyframe) Keyframe.ofFloat((float) i / (length - 1), values[i]);
            }
        }

        return new FloatKeyframeSet(frames);
    }

    public void setOwner(TypeEvaluator2 owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        String txt = " ";
        // The output starts with a space and puts two spaces after each keyframe value.
        for (int i = 0; i < this.count; ++i) {
            txt = txt + this.keyframes.get(i).getValue() + "  ";
        }
        return txt;
    }
}
