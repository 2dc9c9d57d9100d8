/*
 * Binder callback interface through which a remote sign-in service reports the outcome of sign-in,
 * sign-out and access-revocation requests, passing Status objects or result types from the Play
 * services libraries.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zaj;

public interface SignInCallback extends IInterface {
    void onAccessRevoked(Status status);

    void onAccountResolved(Status status, GoogleSignInAccount account);

    void onConnectionResult(ConnectionResult connectionResult, zaa result);

    void onSignInResponse(zaj response);

    void onSignOutComplete(Status status);
}
