/*
 * A request that expects no data back. A response whose "ack" flag is true completes it with null,
 * and any other response fails it with code 4.
 */
package unnamed;

import android.os.Bundle;

public final class OneWayRequest extends RequestBase<Void> {
    public OneWayRequest(int what, int service, Bundle payload) {
        super(what, 2, payload);
    }

    @Override
    public final boolean isOneWay() {
        return true;
    }

    @Override
    public final void handleResponse(Bundle response) {
        if (response.getBoolean("ack", false)) {
            finish(null);
        } else {
            fail(new RequestException(4, "Invalid response to one way request"));
        }
    }
}
