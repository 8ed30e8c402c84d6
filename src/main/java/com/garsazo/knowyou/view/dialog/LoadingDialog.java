/*
 * A centered progress dialog that shows a tip text over a half-dimmed background. Unlike the other
 * dialogs here, its layout is set and filled in the constructor, so the tip is already in place
 * before the first show.
 */
package com.garsazo.knowyou.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsazo.knowyou.R;

public class LoadingDialog extends Dialog {
    ImageView ivLoading;
    TextView tvLoadingTx;


    public LoadingDialog(Context context) {
        // Uses a default tip and leaves outside taps unable to close the dialog.
        this(context, R.style.loading_dialog, "稍等片刻...");
    }

    public LoadingDialog(Context context, String tip) {
        this(context, R.style.loading_dialog, tip);
    }

    /**
     * isCancel controls only cancelling by an outside tap; setCancelable is never called, so the
     * back key keeps its default behavior.
     */
    public LoadingDialog(Context context, boolean isCancel) {
        this(context, R.style.loading_dialog, "稍等片刻...", isCancel);
    }

    protected LoadingDialog(Context context, int themeResId, String tip) {
        super(context, themeResId);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_loading);
        tvLoadingTx = findViewById(R.id.tvTip);
        tvLoadingTx.setText(tip);
        // The window attributes are edited in place: the dialog is centered and the screen behind
        // is dimmed by 0.5.
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.5f;
    }


    protected LoadingDialog(Context context, int themeResId, String tip, boolean isCancel) {
        super(context, themeResId);
        setCanceledOnTouchOutside(isCancel);
        setContentView(R.layout.dialog_loading);
        tvLoadingTx = findViewById(R.id.tvTip);
        tvLoadingTx.setText(tip);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.5f;
    }


    @Override
    public void dismiss() {
        super.dismiss();

    }
}
