/*
 * Receiving side of a Binder interface identified by its descriptor string. asInterface hands
 * callers either the same-process object registered under that descriptor or a CertDataProxy
 * wrapping a remote binder, and returns null for a null binder. dispatchTransaction turns incoming
 * transaction codes into calls to the abstract getCount and getResult and writes their results to
 * the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub extends RemoteStubBase implements CertDataInterface {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    public static CertDataInterface asInterface(IBinder binder) {
        if(binder == null) {
            return null;
        } else {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
            if(iInterface instanceof CertDataInterface) {
                return (CertDataInterface)iInterface;
            } else {
                return new CertDataProxy(binder);
            }
        }
    }

    @Override
    public final boolean dispatchTransaction(int what, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 replies with the result parcelable and code 2 with the count; any other code
        // returns false, which leaves the transaction unhandled here.
        switch(what) {
            case 2 : {
                int count = this.getCount();
                reply.writeNoException();
                reply.writeInt(count);
                break;
            }
            case 1 : {
                WrappedResult result = this.getResult();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, result);
                break;
            }
            default : {
                return false;
            }
        }
        return true;
    }
}
