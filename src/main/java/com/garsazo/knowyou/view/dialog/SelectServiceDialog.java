/*
 * Lets the user choose between two server setups. Each option calls its NetworkApi initializer,
 * then notifies the callback and dismisses the dialog.
 */
package com.garsazo.knowyou.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.network.NetworkApi;

public class SelectServiceDialog extends Dialog {
 private ConfirmClick confirmClick;
    public SelectServiceDialog(@NonNull Context context, ConfirmClick confirmClick) {
        super(context, R.style.TrillDialog);
        this.confirmClick = confirmClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select);
        TextView local = findViewById(R.id.local);
        TextView test = findViewById(R.id.test);


        // The initializer runs before the callback, so the callback can rely on the new network
        // setup already being applied.
        local.setOnClickListener(view -> {
            NetworkApi.initLocal();
            confirmClick.confirmClick();
            dismiss();
        });
        // Same order for the test option: initialize first, then notify, then dismiss.
        test.setOnClickListener(view -> {
            NetworkApi.initTest();
            confirmClick.confirmClick();
            dismiss();
        });

    }
    /**
     * Parameterless callback; the caller learns that a choice was made but not which one.
     */
    public interface ConfirmClick{
        void confirmClick();
    }
}
