// Stand-in for the cn.m4399.operate game SDK: init has no service behind it and reports itself done.
package cn.m4399.operate;

import android.app.Activity;

public class AdGame {
    public interface OnInitListener {
        void onInitFinished();
    }

    public static void init(Activity activity, OperateConfig config, OnInitListener listener) {
        activity.runOnUiThread(listener::onInitFinished);
    }
}
