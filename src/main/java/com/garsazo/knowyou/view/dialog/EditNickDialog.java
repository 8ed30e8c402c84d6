/*
 * Asks for a new nickname in one text field and reports it through ConfirmClick when confirmed.
 * Both buttons clear the field and close the dialog.
 */
package com.garsazo.knowyou.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.garsazo.knowyou.R;

public class EditNickDialog extends Dialog {
    private ConfirmClick confirmClick;
    public EditNickDialog(Context context, ConfirmClick confirmClick) {
        super(context, R.style.TrillDialog);
        this.confirmClick = confirmClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_nick);
        TextView cancel = findViewById(R.id.cancel);
        TextView confirm = findViewById(R.id.confirm);
        EditText editText = findViewById(R.id.editPsw);
        cancel.setOnClickListener(v -> {
            // Clearing here means a reused instance shown again does not show the abandoned input.
            editText.setText("");
            dismiss();
        });
        confirm.setOnClickListener(v -> {
            // The raw text is passed exactly as typed, so it may be empty or have surrounding
            // spaces; any checks belong to the callback.
            confirmClick.confirmClick(editText.getText().toString());
            editText.setText("");
            dismiss();
        });
    }
    public interface ConfirmClick {
        void confirmClick(String nickName);
    }
}
