/*
 * A two-button confirmation dialog with a title from the caller: cancel just closes it, while
 * confirm runs ConfirmClick and then closes it.
 */
package com.garsazo.knowyou.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.garsazo.knowyou.R;

public class DefaultDialog extends Dialog {
    private ConfirmClick confirmClick;
    private String titleStr;

    public DefaultDialog(Context context, String titleStr, ConfirmClick confirmClick) {
        super(context, R.style.TrillDialog);
        this.titleStr = titleStr;
        this.confirmClick = confirmClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_dialog);
        TextView title = findViewById(R.id.title);
        TextView cancel = findViewById(R.id.cancel);
        TextView confirm = findViewById(R.id.confirm);
        title.setText(titleStr);
        // Cancelling never calls the callback, so the caller only hears about a confirm.
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(view -> {
            // The callback runs before dismiss, so the dialog is still showing while it executes.
            confirmClick.confirmClick();
            dismiss();
        });
    }
    public interface ConfirmClick {
        void confirmClick();
    }
}
