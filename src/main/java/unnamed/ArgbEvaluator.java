/*
 * Interpolates between two packed ARGB colours for Android animations and is exposed through a
 * shared singleton instance.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class ArgbEvaluator implements TypeEvaluator<Integer> {
    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    public static ArgbEvaluator getInstance() {
        return INSTANCE;
    }

    // Colour channels are blended in linear space (gamma 2.2); alpha is blended directly.
    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        int startInt = startValue;
        float startA = (startInt >> 24 & 0xff) / 255.0F;
        int endInt = endValue;
        // Each colour channel is extracted by shift and mask, scaled to 0..1 and raised to the
        // power 2.2. The start alpha above was extracted the same way but without the power.
        float toLinear = (float) Math.pow((startInt >> 16 & 0xff) / 255.0F, 2.2);
        float toLinear2 = (float) Math.pow((startInt >> 8 & 0xff) / 255.0F, 2.2);
        float toLinear3 = (float) Math.pow((startInt & 0xff) / 255.0F, 2.2);
        float endLinear = (float) Math.pow((endInt >> 16 & 0xff) / 255.0F, 2.2);
        float endLinear2 = (float) Math.pow((endInt >> 8 & 0xff) / 255.0F, 2.2);
        float endLinear3 = (float) Math.pow((endInt & 0xff) / 255.0F, 2.2);
        // The exponent is 1/2.2, which takes the blended linear value back to gamma space before
        // scaling it to 0..255. For example, black 0xFF000000 to white 0xFFFFFFFF at fraction 0.5
        // gives 0.5^(1/2.2)*255 ≈ 186, so the result is 0xFFBABABA.
        float red = (float) Math.pow(toLinear + (endLinear - toLinear) * fraction, 0.45454545454545453) * 255.0F;
        float green = (float) Math.pow(toLinear2 + (endLinear2 - toLinear2) * fraction, 0.45454545454545453) * 255.0F;
        float blue = (float) Math.pow(toLinear3 + fraction * (endLinear3 - toLinear3), 0.45454545454545453) * 255.0F;
        // Alpha is rounded and shifted into the top byte, which makes the int negative for any
        // alpha above 127. The final OR only assembles the four bytes.
        int alpha = Math.round((startA + ((endInt >> 24 & 0xff) / 255.0F - startA) * fraction) * 255.0F) << 24;
        return Math.round(red) << 16 | alpha | Math.round(green) << 8 | Math.round(blue);
    }
}
