/*
 * Binder interface of a remote billing service. Every method takes an API version and the caller's
 * package name and can throw RemoteException when the cross-process call fails. Each variant
 * ending in WithExtras takes an additional Bundle of options. All methods reply with a Bundle
 * except checkSupport, which returns a plain int.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface InAppBillingService extends IInterface {
    Bundle getItems(int version, String packageName, String type, String token) throws RemoteException;

    Bundle getDetailsWithExtras(int version, String packageName, String type, Bundle query, Bundle extras) throws RemoteException;

    Bundle getIntentForList(int version, String packageName, List<String> items, String item, String type, String payload) throws RemoteException;

    Bundle getIntent(int version, String packageName, String item, String type, String payload) throws RemoteException;

    Bundle getDetails(int version, String packageName, String type, Bundle query) throws RemoteException;

    Bundle getIntentWithExtras(int version, String packageName, String item, String type, String payload, Bundle extras) throws RemoteException;

    Bundle getItemsWithExtras(int version, String packageName, String type, String token, Bundle extras) throws RemoteException;

    Bundle requestWithBundle(int version, String packageName, String type, Bundle query) throws RemoteException;

    int checkSupport(int version, String packageName, String type) throws RemoteException;
}
