// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, device-only native code): conversation types.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    /** One-to-one chat. */
    public static final int V2TIM_C2C = 1;
    /** Group chat. */
    public static final int V2TIM_GROUP = 2;
}
