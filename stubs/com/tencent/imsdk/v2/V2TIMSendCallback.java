// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, device-only native code): result callback with a value and progress.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);

    void onProgress(int progress);
}
