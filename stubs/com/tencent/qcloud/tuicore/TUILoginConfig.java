// Stand-in for the chat UI kit (TUICore): sign-in options; the stand-in has none to set.
package com.tencent.qcloud.tuicore;

public class TUILoginConfig {
}
