/*
 * Reports whether the current user is unlocked, treating releases below Android N as always
 * unlocked. isUserUnlockedOrPreNougat checks the version and then calls isUserUnlockedCached. That
 * method reads the shared volatile flag and, under the class lock, falls back to
 * queryUserUnlocked. Only a true answer is stored, so a locked user is queried again on every
 * call.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.UserManager;
import android.util.Log;

public class DirectBootUtils {

	public static UserManager userManager;

	public static volatile boolean userUnlockedCache = !DirectBootUtils.isAtLeastNougat();

	public static boolean isAtLeastNougat() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
	}

	/**
	 * Returns true if the user has been unlocked, or we are running in pre-N
	 * environment.
	 */
	public static boolean isUserUnlockedOrPreNougat(Context context) {
		return !DirectBootUtils.isAtLeastNougat() || DirectBootUtils.isUserUnlockedCached(context);
	}

	// Tries up to twice, dropping the cached UserManager if it throws a NullPointerException
	@TargetApi(24)
	public static boolean queryUserUnlocked(Context context) {
		boolean sUserUnlocked = false;
		// Two attempts: a NullPointerException clears userManager so that the second attempt
		// fetches it again, and if both attempts fail the method returns false.
		for (int i = 1; i <= 2; i++) {
			if (userManager == null) {
				userManager = context.getSystemService(UserManager.class);
			}
			if (userManager == null) {
				return true;
			}
			try {
				// A user who is not running also counts as unlocked.
				sUserUnlocked = userManager.isUserUnlocked() || !userManager.isUserRunning(Process.myUserHandle());
				break;
			} catch (NullPointerException npe) {
				Log.w("DirectBootUtils", "Failed to check if user is unlocked.", npe);
				userManager = null;
			}
		}
		if (sUserUnlocked) {
			userManager = null;
		}
		return sUserUnlocked;
	}

	@TargetApi(24)
	public static boolean isUserUnlockedCached(Context context) {
		boolean cached = userUnlockedCache;
		if (cached) {
			return true;
		}
		synchronized (DirectBootUtils.class) {
			cached = userUnlockedCache;
			if (cached) {
				return true;
			}
			boolean queriedStatus = queryUserUnlocked(context);
			if (queriedStatus) {
				userUnlockedCache = queriedStatus;
			}
			return queriedStatus;
		}
	}
}
