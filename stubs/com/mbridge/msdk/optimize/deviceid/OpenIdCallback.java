// Stand-in for the Mintegral SDK: result of an open-id request.
package com.mbridge.msdk.optimize.deviceid;

public interface OpenIdCallback {
    void onOpenIdsAvailable(String openId, boolean limited);

    void onError(String msg);
}
