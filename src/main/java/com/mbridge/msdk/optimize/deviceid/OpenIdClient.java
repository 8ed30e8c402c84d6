/*
 * Fetches an open ID and a tracking-limited flag from an external service through a one-shot
 * bound-service connection. requestOpenIds stores the callback and binds. When the connection
 * arrives, the binder is wrapped as IOpenIdService and both values are passed to the callback, or
 * an error message on failure. The service is then unbound and the shared fields are cleared.
 */
package com.mbridge.msdk.optimize.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

public final class OpenIdClient {
    private Context context;
    private OpenIdCallback callback;
    private IOpenIdService service;
    private ServiceConnection connection;

    public OpenIdClient(Context context) {
        this.context = context;
    }

    /**
     * A null callback returns without binding, and bind failures are swallowed, so the callback
     * may never be called.
     */
    public final void requestOpenIds(OpenIdCallback callback) {
        if (callback == null) {
            return;
        }
        try {
            this.callback = callback;
            if (this.context != null) {
                this.connection = new OpenIdServiceConnection();
                // An explicit package is set on the intent so the bind resolves inside that
                // package only.
                Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
                intent.setPackage("com.huawei.hwid");
                this.context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
            }
        } catch (Throwable e) {
            // Ignore
        }
    }

    private final class OpenIdServiceConnection implements ServiceConnection {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            OpenIdClient.this.service = IOpenIdService.Stub.asInterface(service);
            if (OpenIdClient.this.service != null) {
                try {
                    if (OpenIdClient.this.callback != null) {
                        OpenIdClient.this.callback.onOpenIdsAvailable(OpenIdClient.this.service.getOpenId(), OpenIdClient.this.service.isOaidTrackLimited());
                    }
                } catch (RemoteException e) {
                    if (OpenIdClient.this.callback != null) {
                        OpenIdClient.this.callback.onError(e.getMessage());
                    }
                } catch (Exception e) {
                    if (OpenIdClient.this.callback != null) {
                        OpenIdClient.this.callback.onError(e.getMessage());
                    }
                } finally {
                    // Clearing context and callback after unbinding makes the client single-use: a
                    // later requestOpenIds skips binding because context is null.
                    if (OpenIdClient.this.context != null && OpenIdClient.this.connection != null) {
                        OpenIdClient.this.context.unbindService(OpenIdClient.this.connection);
                        OpenIdClient.this.service = null;
                        OpenIdClient.this.context = null;
                        OpenIdClient.this.callback = null;
                    }
                }
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            // Only the service reference is dropped here; the callback stays set.
            OpenIdClient.this.service = null;
        }
    }
}
