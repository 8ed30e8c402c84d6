package com.garsazo.knowyou.base;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garsazo.knowyou.utils.PermissionUtils;
import com.garsazo.knowyou.utils.StatusBarUtil;
import com.garsazo.knowyou.utils.ToastUtils;
import com.garsazo.knowyou.view.dialog.LoadingDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for the app's activities. It registers each one with ActivityManager and offers navigation,
 * loading dialog, permission and keyboard helpers.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Request codes for photo results; keep them distinct from each other and from codes passed to
     * jumpActivityWithData.
     */
    protected static final int SELECT_PHOTO_CODE = 2000;

    protected static final int TAKE_PHOTO_CODE = 2001;

    //加载对话框
    private LoadingDialog loadingDialog;

    /**
     * Set to this in onCreate; null before that.
     */
    protected AppCompatActivity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //设置是否是透明状态
        StatusBarUtil.setTranslucentStatus(this);
        //true 则状态栏字体黑色 false字体白色(默认)
        StatusBarUtil.setStatusBarDarkTheme(this, false);

        super.onCreate(savedInstanceState);
        context = this;
        // Every activity registers here so exitTheProgram can finish all of them.
        BaseApplication.getActivityManager().addActivity(this);
        // Called only so the singleton exists; the result is not kept.
        PermissionUtils.getInstance();

    }

    /**
     * 显示 toast 消息
     *
     * @param msg
     */
    protected void showMsg(String msg) {
        ToastUtils.showToast(msg, 3000);
    }

    /**
     * 显示 toast 消息
     *
     * @param msg
     */
    protected void showLongMsg(String msg) {
        ToastUtils.showToast(msg, 5000);
    }

    /**
     * 跳转到 Activity，不关闭此 Activity
     *
     * @param cls 目标 Activity
     */
    protected void jumpActivity(Class<?> cls) {
        Intent intent = new Intent(context, cls);
        startActivity(intent);
    }

    /**
     * 跳转到 Activity，将数据进行传递，不关闭此 Activity
     *
     * @param cls    目标 Activity
     * @param bundle 携带的数据
     */
    protected void jumpActivityWithData(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 跳转到 Activity，将数据进行传递并等待返回结果，不关闭此 Activity
     *
     * @param cls           目标 Activity
     * @param bundle        携带的数据
     * @param requestCode
     */
    protected void jumpActivityWithData(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转到 Activity，关闭此 Activity， 用跳转实现的 finish
     *
     * @param cls 目标 Activity
     */
    protected void jumpActivityFinish(Class<?> cls) {
        Intent intent = new Intent(context, cls);
        startActivity(intent);
        // finish follows startActivity so this activity leaves the back stack while the target
        // opens.
        finish();
    }

    /**
     * 跳转到 Activity，将数据进行传递,关闭此 Activity， 用跳转实现的finish
     *
     * @param cls    目标 Activity
     * @param bundle 携带的数据
     */
    protected void jumpActivityFinish(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * toolbar 返回上一页
     *
     * @param toolbar toolbar 控件
     */
    protected void back(Toolbar toolbar) {
        // Goes through onBackPressed, so overrides of it still run; backAndFinish skips them.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    /**
     * toolbar 返回上一页并结束当前 Activity
     *
     * @param toolbar toolbar 控件
     *
     */
    protected void backAndFinish(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    /**
     * 设置状态栏样式
     *
     * @param darkStatusBar 状态栏文字是否为深色, false 为亮色
     */
    protected void setStatusBar(boolean darkStatusBar) {
        View decor = getWindow().getDecorView();
        if (darkStatusBar) {
            // LIGHT_STATUS_BAR gives dark status bar text; both branches lay content out under the
            // status bar with stable insets.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * 结束所有 Activity
     */
    protected void exitTheProgram() {
        BaseApplication.getActivityManager().finishAllActivity();
    }

    /**
     * 显示加载动画 提示对话框
     */
    protected void showLoading() {
        // Each call closes a dialog still shown from an earlier call, then creates a new one and
        // replaces the field, so dismissLoading reaches the only one left.
        dismissLoading();
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    /**
     * 显示加载动画 提示对话框
     * @param isOutSideCanCancel 是否可点外部取消
     */
    protected void showLoading(boolean isOutSideCanCancel) {
        dismissLoading();
        loadingDialog = new LoadingDialog(this, isOutSideCanCancel);
        loadingDialog.show();
    }

    /**
     * Ends the refresh or load-more whose page failed and gives the page number to keep: a failed
     * later page is stepped back, so the next load-more asks for it again.
     */
    public static int finishFailedPage(SmartRefreshLayout smartRefresh, int pageNum) {
        if (pageNum == 1) smartRefresh.finishRefresh(false);
        else smartRefresh.finishLoadMore(false);
        return Math.max(1, pageNum - 1);
    }

    /**
     * 取消显示加载动画对话框
     */
    protected void dismissLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Each check means "at least" that level: R is 30, Q 29, N 24, M 23.
     */
    protected boolean isAndroid11() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    protected boolean isAndroid10() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    protected boolean isAndroid7() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    protected boolean isAndroid6() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    protected boolean isStorageManager() {
        // Environment.isExternalStorageManager exists only from API 30, so call this only when
        // isAndroid11() is true.
        return Environment.isExternalStorageManager();
    }

    //判断是暗黑还是正常模式
    protected boolean isNight() {
        // Reads the system night setting, not AppCompat's; auto or custom modes count as not
        // night.
        return ((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE))
                .getNightMode() == UiModeManager.MODE_NIGHT_YES;
    }

    //检测是否有相关权限
    protected boolean hasPermission(String permission) {
        return PermissionUtils.hasPermission(this, permission);
    }

    //请求相关权限
    protected void requestPermission(String permission) {
        PermissionUtils.requestPermission(this, permission);
    }

    // 请求 android 11 以上 获取全部文件读写权限权限
    protected void requestManageExternalStorage(ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        // The package URI opens this app's own all-files-access page; the result returns to the
        // given launcher.
        intent.setData(Uri.parse("package:" + getPackageName()));
        launcher.launch(intent);
    }

    //================================================================================
    //                                键盘相关
    //================================================================================

    //当ET处于输入状态时，点击非自身View，键盘自动收回
    EditText editText = null;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN may hide the keyboard; other actions go straight to the window.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager im = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
                if (im != null) {
                    closeKeyboard(v);
                    if (editText != null) {
                        // Clears focus from the EditText that isShouldHideInput stored last.
                        editText.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    /**
     * True only when the focused view is an EditText and the touch lies outside it; as a side
     * effect the EditText is stored in editText.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        boolean flag = false;
        if (v != null && v instanceof EditText) {
            editText = (EditText) v;
            int[] l = {0, 0};
            // Window coordinates match those of the event this activity receives.
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so edges count as outside. With left 0 and width 100, x
            // of 0 or 100 hides the keyboard.
            flag = !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return flag;
    }

    /**
     * HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED open.
     */
    public static void closeKeyboard(View view) {
        InputMethodManager im = ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        im.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
