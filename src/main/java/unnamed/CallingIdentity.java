package unnamed;

import android.os.Binder;

public final class CallingIdentity {

	/**
	 * Invokes the specified {@code valueProvider}. If a {@link SecurityException} is
	 * caught, the call is retried once with the calling identity cleared.
	 *
	 * @param valueProvider {@link ValueProvider} object that returns a value
	 * @param <V>           Type of return value by {@link ValueProvider#get()}
	 */
	public static <V> V callAsSelfOnSecurityException(ValueProvider<V> valueProvider) {
		try {
			return valueProvider.get();
		} catch (SecurityException unused) {
			// Ignore. Retry as the current process.
		}

		final V result;
		final long identity = Binder.clearCallingIdentity();
		try {
			result = valueProvider.get();
		} finally {
			Binder.restoreCallingIdentity(identity);
		}

		return result;
	}
}
