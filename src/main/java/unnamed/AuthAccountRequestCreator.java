/*
 * Rebuilds an AuthAccountRequest from a Parcel written as a run of headed fields. createFromParcel
 * reads the object's end position, then reads one header at a time and dispatches on its field id,
 * 1 through 6, into local values, skipping any other id. finishObject is then called with that end
 * position, and the collected values go to the constructor. Any field absent from the parcel stays
 * at 0 or null.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.AuthAccountRequest;

public final class AuthAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readEnd(parcel);
        int versionCode = 0;
        IBinder binder = null;
        Scope[] scopes = null;

        // Boxed, so an absent field reaches the constructor as null rather than 0.
        Integer accountCode = null;

        Integer fingerprintCode = null;
        Account resultAccount = null;
        // Reads until the position reaches the end taken from the object header, so fields may
        // arrive in any order and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    binder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    scopes = ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 4:
                    accountCode = ParcelReader.readInteger(parcel, header);
                    break;
                case 5:
                    fingerprintCode = ParcelReader.readInteger(parcel, header);
                    break;
                case 6:
                    resultAccount = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishObject(parcel, end);
        return new AuthAccountRequest(versionCode, binder, scopes, accountCode, fingerprintCode, resultAccount);
    }

    @Override
    public final Object[] newArray(int n) {
        return new AuthAccountRequest[n];
    }
}
