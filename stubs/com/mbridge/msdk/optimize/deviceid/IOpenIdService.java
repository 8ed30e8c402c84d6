// Stand-in for the device's open-id service interface (AIDL style); only a service in this process can be reached.
package com.mbridge.msdk.optimize.deviceid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IOpenIdService extends IInterface {
    String DESCRIPTOR = "com.uodis.opendevice.OPENIDS_SERVICE";

    String getOpenId() throws RemoteException;

    boolean isOaidTrackLimited() throws RemoteException;

    class Stub {
        /** The service behind the binder when it lives in this process, else null. */
        public static IOpenIdService asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IOpenIdService ? (IOpenIdService) local : null;
        }
    }
}
