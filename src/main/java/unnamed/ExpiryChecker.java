/*
 * Decides whether a download request's token must be treated as expired. An empty token always is;
 * any other token is once less than one hour of validity remains.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

public class ExpiryChecker {
    public static final long EXPIRY_MARGIN = TimeUnit.HOURS.toSeconds(1);

    public long nowSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }

    public boolean isExpired(DownloadRequest request) {
        if (TextUtils.isEmpty(request.getToken())) {
            return true;
        }

        // A token issued at 1000 with validity 3600 ends at 4600. At time 1000 the test 4600 <
        // 4600 is false; at 1001 it is true.
        return request.getIssuedAt() + request.getValidity() < nowSeconds() + EXPIRY_MARGIN;
    }
}
