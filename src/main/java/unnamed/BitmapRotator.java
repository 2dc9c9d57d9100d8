package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

/**
 * Bitmap helpers of the OCR screens.
 */
public class BitmapRotator {

    /**
     * Turns the bitmap clockwise by the given degrees. A turn of 0 gives back the same bitmap.
     */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Decodes an encoded picture (JPEG, PNG); null when the bytes are not an image.
     */
    public static Bitmap decodeBytes(byte[] data) {
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
