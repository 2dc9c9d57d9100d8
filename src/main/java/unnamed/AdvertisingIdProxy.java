/*
 * Client-side binder proxy for the advertising-id service: each method writes its arguments, sends
 * a numbered transaction through the base class and reads the answer from the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends BaseBinderProxy implements AdvertisingIdInterface {
    public AdvertisingIdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        // Transaction code 1 carries no arguments. The reply is recycled right after its string is
        // read, so it must be read first.
        Parcel reply = transact(1, obtainData());
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final boolean queryFlag(boolean arg) throws RemoteException {
        Parcel r = obtainData();
        ParcelCodec.writeBoolean(r, arg);
        r = transact(2, r);
        boolean b = ParcelCodec.readBoolean(r);
        r.recycle();
        return b;
    }
}
