/*
 * Holds one named event with its origin, parameter Bundle and timestamp. A null Bundle becomes an
 * empty one, and toString prints every field except the timestamp.
 */
package unnamed;

import android.os.Bundle;

public final class BundledEvent {

	public String name;
	public String origin;
	public Bundle params;
	public long timestamp;

	public BundledEvent(String theName, String theOrigin, Bundle theParams, long theTimestamp) {
		name = theName;
		origin = theOrigin;
		params = theParams == null ? new Bundle() : theParams;
		timestamp = theTimestamp;
	}

	@Override
	public final String toString() {
		String str = origin;
		String str2 = name;
		String valueOf = String.valueOf(params);
		// The 21 extra characters are the fixed labels origin=, ,name= and ,params= (7+6+8).
		return new StringBuilder(String.valueOf(str).length() + 21 + String.valueOf(str2).length() + valueOf.length()).append("origin=").append(str).append(",name=").append(str2).append(",params=").append(valueOf).toString();
	}

}
