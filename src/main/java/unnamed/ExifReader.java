package unnamed;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the EXIF tags of a picture (the ExifInterface API).
 */
public class ExifReader {

    public final ExifInterface exifInterface;

    public ExifReader(InputStream inputStream) throws IOException {
        this.exifInterface = new ExifInterface(inputStream);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exifInterface.getAttributeInt(tag, defaultValue);
    }
}
