/*
 * A payment prompt with a close icon and a pay button: close dismisses without notifying anyone,
 * while pay runs ConfirmClick and then dismisses.
 */
package com.garsazo.knowyou.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsazo.knowyou.R;

public class FacePayDialog extends Dialog {
    private TextView btnPay;
    private ConfirmClick confirmClick;
    public FacePayDialog(Context context, ConfirmClick confirmClick) {
        super(context, R.style.TrillDialog);
        this.confirmClick = confirmClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_pay_dialog);
        ImageView close = findViewById(R.id.close);
        close.setOnClickListener(view -> {
            dismiss();
        });
        btnPay = findViewById(R.id.btnPay);
        btnPay.setOnClickListener(view -> {
            // The dialog closes right after the callback returns, so any follow-up screen has to
            // be opened by the callback itself.
            confirmClick.confirmClick();
            dismiss();
        });
    }

    public interface ConfirmClick {
        void confirmClick();
    }
}
