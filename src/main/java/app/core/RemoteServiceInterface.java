/*
 * Binder interface for reading a count and a session object remotely.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteServiceInterface extends IInterface {
   int getCount() throws RemoteException;

   RemoteObject getSession() throws RemoteException;
}
