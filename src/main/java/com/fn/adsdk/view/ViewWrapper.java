/*
 * getView returns null once the view has been garbage collected, so every caller must handle null.
 */
package com.fn.adsdk.view;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 视图包装 - ViewWrapper
 *
 * 弱引用持有广告视图，跟踪它不会阻止页面被回收。
 */
public class ViewWrapper {
    private final WeakReference<View> view;

    public ViewWrapper(View view) {
        this.view = new WeakReference<>(view);
    }

    public View getView() {
        return view.get();
    }
}
