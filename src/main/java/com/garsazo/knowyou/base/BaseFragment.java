package com.garsazo.knowyou.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garsazo.knowyou.utils.ToastUtils;
import com.garsazo.knowyou.view.dialog.LoadingDialog;

/**
 * Base for the app's fragments: the host activity as context, lazy loading once visible, loading
 * dialog, toasts and navigation.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The host activity (not the fragment's context, which Hilt wraps); set in onAttach.
     */
    protected Activity context;

    /**
     * True while the fragment is shown to the user: not hidden and, inside a pager, the current page.
     */
    protected boolean isVisible;

    private LoadingDialog loadingDialog;

    /**
     * Runs the fragment's work once both its view exists and it is visible.
     */
    protected abstract void lazyLoad();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible = !isHidden() && getUserVisibleHint();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisible = !hidden;
        if (!hidden) {
            lazyLoad();
        }
    }

    protected void showMsg(String msg) {
        ToastUtils.showToast(msg, 3000);
    }

    protected void showLoading() {
        // A dialog still shown from an earlier call is closed first, so none is left behind.
        dismissLoading();
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }

    protected void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void jumpActivity(Class<?> cls) {
        startActivity(new Intent(context, cls));
    }

    protected void jumpActivityWithBundle(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Started through the fragment, so the result comes back to this fragment's onActivityResult.
     */
    protected void jumpActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(context, cls), requestCode);
    }
}
