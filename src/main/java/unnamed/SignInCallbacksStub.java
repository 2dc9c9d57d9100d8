/*
 * Binder stub for the sign-in callback interface named in the constructor: dispatchTransaction
 * reads the parcelled arguments for a transaction code and calls the matching callback. Codes 3,
 * 4, 6, 7 and 8 are handled, answered with a no-exception reply and true. Any other code returns
 * false without touching the reply.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zaj;

public abstract class SignInCallbacksStub extends BaseBinderStub implements SignInCallback {

    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int readFlags) {
        switch (code) {
            case 3:
                // Parcelables are read in the order the sender wrote them, so the two reads in
                // cases 3 and 7 must stay in this order.
                onConnectionResult(ParcelHelper.createParcelable(data, ConnectionResult.CREATOR), ParcelHelper.createParcelable(data, zaa.CREATOR));
                break;
            case 4:
                onSignOutComplete(ParcelHelper.createParcelable(data, Status.CREATOR));
                break;
            case 6:
                onAccessRevoked(ParcelHelper.createParcelable(data, Status.CREATOR));
                break;
            case 7:
                onAccountResolved(ParcelHelper.createParcelable(data, Status.CREATOR), ParcelHelper.createParcelable(data, GoogleSignInAccount.CREATOR));
                break;
            case 8:
                onSignInResponse(ParcelHelper.createParcelable(data, zaj.CREATOR));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
