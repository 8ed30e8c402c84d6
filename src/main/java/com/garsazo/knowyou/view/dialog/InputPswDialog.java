/*
 * Collects a password through a PasswordInputEdt field and hands it to ConfirmClick on confirm.
 * The field reports a finished entry through onInputOver, which stores it in psw. Both buttons
 * then clear the field and psw before dismissing.
 */
package com.garsazo.knowyou.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.garsazo.knowyou.R;

import lsp.com.lib.PasswordInputEdt;

public class InputPswDialog extends Dialog implements PasswordInputEdt.onInputOverListener {
    private ConfirmClick confirmClick;
    /**
     * Holds the latest value from onInputOver, and is reset to null whenever either button closes
     * the dialog.
     */
    private String psw ;
    private TextView cancel;
    private TextView confirm;

    public InputPswDialog(Context context, ConfirmClick confirmClick) {
        super(context, R.style.TrillDialog);
        this.confirmClick = confirmClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_psw_dialog);
        cancel = findViewById(R.id.cancel);
        confirm = findViewById(R.id.confirm);
        PasswordInputEdt editPsw = findViewById(R.id.editPsw);
        // Registering this dialog as the listener is what fills psw; without it, confirm would
        // always pass null.
        editPsw.setOnInputOverListener(this);

        cancel.setOnClickListener(v -> {
            editPsw.setText("");
            psw = null;
            dismiss();
        });
        confirm.setOnClickListener(v -> {
            // Passes the last completed entry; null if none has been reported since the field was
            // last cleared.
            confirmClick.confirmClick(psw);
            editPsw.setText("");
            psw = null;
            dismiss();
        });
    }

    @Override
    public void onInputOver(String str) {
        psw = str;
    }

    public interface ConfirmClick {
        void confirmClick(String psw);
    }


}
