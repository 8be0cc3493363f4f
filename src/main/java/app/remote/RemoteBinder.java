/*
 * Declares an abstract source of a RemoteInterface whose lookup may throw RemoteException.
 */
package app.remote;

import android.os.RemoteException;

public abstract class RemoteBinder {
    public abstract RemoteInterface getRemoteInterface() throws RemoteException;
}
