/*
 * Shows an update notice whose body text comes from the caller, with one button that hands control
 * back through ConfirmClick. When isForce is set, neither the back key nor a tap outside can close
 * it, so it stays until the caller dismisses it.
 */
package com.garsazo.knowyou.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.garsazo.knowyou.R;

public class AppUpdateDialog extends Dialog {
    private ConfirmClick confirmClick;
    private String contentS;
    private boolean isForce;
    public AppUpdateDialog(Context context, String contentS, boolean isForce, ConfirmClick confirmClick) {
        super(context, R.style.TrillDialog);
        this.contentS = contentS;
        this.isForce = isForce;
        this.confirmClick = confirmClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        TextView updateBtn = findViewById(R.id.update);
        TextView content = findViewById(R.id.content);
        content.setText(contentS);
        // The button does not dismiss the dialog, so the callback decides whether it closes.
        updateBtn.setOnClickListener(v -> {
            confirmClick.confirmClick();
        });
        if (isForce) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }
    }

    public interface ConfirmClick {
        void confirmClick();
    }
}
