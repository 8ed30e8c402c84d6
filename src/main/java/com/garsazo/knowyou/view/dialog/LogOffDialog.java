/*
 * Runs account log-off as two steps within one dialog. Tapping understand hides understandLayout,
 * shows logOffBtnLayout and replaces the content text with a notice that confirming means
 * accepting the results of log-off. Either cancel button closes the dialog without calling back.
 */
package com.garsazo.knowyou.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsazo.knowyou.R;

public class LogOffDialog extends Dialog {

    private TextView tvContent;
    private TextView cancel;
    private TextView cancelLogOff;

    private TextView understand;
    private TextView confirm;
    private LinearLayout understandLayout;
    private LinearLayout logOffBtnLayout;

    private ConfirmClick confirmClick;

    public LogOffDialog(Context context, ConfirmClick confirmClick) {
        super(context, R.style.TrillDialog);
        this.confirmClick = confirmClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.log_off_dialog);
        tvContent = findViewById(R.id.content);
        cancel = findViewById(R.id.cancel);
        cancelLogOff = findViewById(R.id.cancelLogOff);

        understand = findViewById(R.id.understand);
        confirm = findViewById(R.id.confirm);

        understandLayout = findViewById(R.id.understandLayout);
        logOffBtnLayout = findViewById(R.id.logOffBtnLayout);

        cancel.setOnClickListener(view -> {
            dismiss();
        });
        cancelLogOff.setOnClickListener(view -> {
            dismiss();
        });
        // Each tap reapplies the same visibility and text, so repeated taps change nothing
        // further.
        understand.setOnClickListener(view -> {
            understandLayout.setVisibility(View.GONE);
            logOffBtnLayout.setVisibility(View.VISIBLE);
            tvContent.setText("已确认注销，视同用户已知晓并同意注销后果。");
        });
        confirm.setOnClickListener(view -> {
            // Confirm does not dismiss, so the dialog stays on screen until the callback or its
            // caller closes it.
            confirmClick.confirmClick();
        });
    }

    public interface ConfirmClick {
        void confirmClick();
    }
}
