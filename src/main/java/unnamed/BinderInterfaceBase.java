/*
 * Base for a client-side binder proxy that pairs a remote IBinder with an interface descriptor.
 * Callers get a request parcel already stamped with that descriptor from obtainParcelWithToken,
 * write their arguments into it, then hand it to transactAndRead, which makes a blocking call and
 * returns the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderInterfaceBase implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    public BinderInterfaceBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public final Parcel obtainParcelWithToken() {
        final Parcel parcel = Parcel.obtain();
        // The token is written before any argument so the receiving side can check the descriptor
        // before reading the rest.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * input is always recycled here. The returned output must be recycled by the caller, but this
     * method recycles it on RuntimeException or RemoteException.
     */
    public final Parcel transactAndRead(final int transactionCode, final Parcel input) throws RemoteException {
        Parcel output = Parcel.obtain();
        try {
            // Flag 0 makes the call wait for the reply instead of being one-way.
            remote.transact(transactionCode, input, output, 0);
            output.readException();
            return output;
        } catch (RuntimeException | RemoteException e) {
            output.recycle();
            throw e;
        } finally {
            input.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
