/*
 * Decides whether a content URI may be used for phenotype queries. The authority must be exactly
 * the phenotype one. That provider must also belong to the GMS package, and GMS must be a system
 * app or an updated system app. The expensive package check runs once per process under lock, with
 * double-checked locking on a volatile field. After that, every caller reads the cached Optional.
 */
package unnamed;

import com.google.common.base.Optional;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.util.Log;

public final class GmsPhenotypeHelper {
    /**
     * Holds absent until the first supported-authority check; after that it holds the result for
     * the rest of the process, even if the packages change later.
     */
    public static volatile Optional<Boolean> gmsCheckResult = Optional.absent();
    public static final Object lock = new Object();

    /** Returns whether GMS is installed as a system app or an updated system app (flags 0x81). */
    public static boolean isGmsSystemApp(Context context) {
        try {
            return (context.getPackageManager().getApplicationInfo("com.google.android.gms", 0).flags & 129) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isPhenotypeUriSupported(Context context, Uri uri) {
        String authority = uri.getAuthority();
        // The authority is checked before the cache, so an unsupported URI always returns false
        // and is never cached.
        if (!"com.google.android.gms.phenotype".equals(authority)) {
            Log.e("PhenotypeClientHelper", new StringBuilder(String.valueOf(authority).length() + 91).append(authority).append(" is an unsupported authority. Only com.google.android.gms.phenotype authority is supported.").toString());
            return false;
        } else if (gmsCheckResult.isPresent()) {
            return gmsCheckResult.get().booleanValue();
        } else {
            synchronized (lock) {
                // Checked again inside the lock, because another thread may have stored the result
                // between the first check and acquiring the lock.
                if (gmsCheckResult.isPresent()) {
                    return gmsCheckResult.get().booleanValue();
                }
                boolean isGmsProvider;
                // Inside the GMS package itself the provider is assumed to be its own; other apps
                // resolve the authority and compare the owning package.
                if (!"com.google.android.gms".equals(context.getPackageName())) {
                    ProviderInfo providerInfo = context.getPackageManager().resolveContentProvider("com.google.android.gms.phenotype", 0);
                    isGmsProvider = providerInfo != null && "com.google.android.gms".equals(providerInfo.packageName);
                } else {
                    isGmsProvider = true;
                }
                gmsCheckResult = Optional.of(isGmsProvider && isGmsSystemApp(context));
            }
            return gmsCheckResult.get().booleanValue();
        }
    }
}
