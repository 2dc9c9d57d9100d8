// Stand-in for CameraX's ImageCapture (androidx.camera is not served, and the camera is a device).
// The stand-in camera's picture is the image file named by the system property
// "stub.camera.picture" (a JPEG or PNG); takePicture hands its bytes, as plane 0 of a JPEG-format
// Image, to onCaptureSuccess on the given executor, or reports onError when the file can't be read.
package androidx.camera.core;

import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.media.Image;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_FILE_IO = 1;

    private final int targetRotation;

    private ImageCapture(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void takePicture(Executor executor, final OnImageCapturedCallback callback) {
        final String path = System.getProperty("stub.camera.picture", "");
        executor.execute(() -> {
            final byte[] bytes;
            try {
                bytes = Files.readAllBytes(Paths.get(path));
            } catch (IOException | RuntimeException e) {
                callback.onError(new ImageCaptureException(ERROR_FILE_IO,
                        "Stand-in camera: cannot read picture '" + path + "'", e));
                return;
            }
            callback.onCaptureSuccess(new FileImageProxy(bytes));
        });
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    public static final class Builder {
        private int targetRotation = 0;

        /**
         * Ignores the capture mode, which CameraX's builder keeps as a setting.
         */
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        /**
         * Ignores the ratio, which CameraX uses to choose the output size.
         */
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(targetRotation);
        }
    }

    /** The picture file as an encoded (JPEG-format) image with one plane. */
    private static final class FileImageProxy implements ImageProxy {
        private final Image image;

        FileImageProxy(final byte[] bytes) {
            final BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
            final Image.Plane plane = new Image.Plane() {
                @Override
                public int getRowStride() {
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return ByteBuffer.wrap(bytes);
                }
            };
            image = new Image() {
                @Override
                public int getFormat() {
                    return ImageFormat.JPEG;
                }

                @Override
                public int getWidth() {
                    return bounds.outWidth;
                }

                @Override
                public int getHeight() {
                    return bounds.outHeight;
                }

                @Override
                public long getTimestamp() {
                    // Always 0, where a CameraX capture carries its sensor timestamp.
                    return 0;
                }

                public int getTransform() {
                    return 0;
                }

                public int getScalingMode() {
                    return 0;
                }

                @Override
                public Plane[] getPlanes() {
                    return new Plane[]{plane};
                }

                @Override
                public void close() {
                }
            };
        }

        /**
         * Releases nothing, while CameraX's close frees the underlying image.
         */
        @Override
        public void close() {
        }

        @Override
        public Image getImage() {
            return image;
        }
    }
}
