/*
 * Detects the runtime by loading classes by name: libcore.io.Memory marks an Android runtime and a
 * Robolectric class marks a test, so isRealAndroid needs the first present and the second absent.
 */
package unnamed;

public final class ClassProbe {

	public static final Class<?> memoryClass = ClassProbe.<Object>loadClassOrNull("libcore.io.Memory");
	public static final boolean isRobolectric = ClassProbe.<Object>loadClassOrNull("org.robolectric.Robolectric") != null;

	public static <T> Class<T> loadClassOrNull(String className) {
		try {
			return (Class<T>) Class.forName(className);
		} catch (Throwable t) {
			return null;
		}
	}

	/**
	 * Returns true if we are running on an actual Android device.
	 */
	public static boolean isRealAndroid() {
		return memoryClass != null && !isRobolectric;
	}

	public static Class<?> getMemoryClass() {
		return memoryClass;
	}
}
