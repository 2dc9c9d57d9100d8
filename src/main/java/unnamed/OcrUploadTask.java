package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.app.ocr.CameraActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Uploads a cropped picture to the recognition server and hands the text it read to the callback
 * on the main thread. The picture is sent as the JPEG body of a POST to serverUrl, with the
 * remote-config media key and index as headers when set; the answer body is the text.
 */
@SuppressWarnings("deprecation")
public class OcrUploadTask extends AsyncTask<OcrUploadTask.OcrRequest, Void, String> {

    /**
     * The recognition server; system property ocr.server.url, by default the OCR server on this
     * machine.
     */
    public static String serverUrl = System.getProperty("ocr.server.url", "http://127.0.0.1:8765/ocr");

    public final OcrTaskCallback callback;
    public String errorMessage;

    public OcrUploadTask(OcrTaskCallback callback) {
        this.callback = callback;
    }

    @Override
    protected String doInBackground(OcrRequest... requests) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        requests[0].bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(serverUrl).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "image/jpeg");
            if (MediaConfig.mediaKey != null) {
                connection.setRequestProperty("o_m_k", MediaConfig.mediaKey);
            }
            if (MediaConfig.mediaIndex != null) {
                connection.setRequestProperty("o_m_i", MediaConfig.mediaIndex);
            }
            connection.setFixedLengthStreamingMode(jpeg.size());
            try (OutputStream out = connection.getOutputStream()) {
                jpeg.writeTo(out);
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                errorMessage = CameraActivity.couldNotReadText;
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                    body.write(buffer, 0, n);
                }
            }
            return new String(body.toByteArray(), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            errorMessage = CameraActivity.noInternetText;
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String latex) {
        if (latex == null) {
            callback.onError(errorMessage);
        } else {
            callback.onSuccess(latex);
        }
    }

    public static class OcrRequest {
        public final Bitmap bitmap;

        public OcrRequest(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    public interface OcrTaskCallback {
        void onSuccess(String latex);

        void onError(String message);
    }
}
