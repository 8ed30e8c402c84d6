// Stand-in for the AnyThink (TopOn) mediation SDK: result of a network's init.
package com.anythink.core.api;

public interface MediationInitCallback {
    void onSuccess();

    void onFail(String msg);
}
