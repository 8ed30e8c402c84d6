/*
 * Collects a comment in a single text field. On creation it focuses the field and asks for the
 * soft keyboard. It forwards each text change to TextChangeListener, and on send it passes the
 * typed text to ConfirmClick and closes. Both listeners come from the constructor and must be
 * non-null, since they are called directly.
 */
package com.garsazo.knowyou.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.garsazo.knowyou.R;

public class CommentEditDialog extends Dialog {

    private EditText edComment;
    private TextView btnSend;
    private ConfirmClick confirmClick;
    private TextChangeListener textChangeListener;


    public CommentEditDialog(Context context, TextChangeListener textChangeListener, ConfirmClick confirmClick) {
        super(context, R.style.TrillDialog);
        this.confirmClick = confirmClick;
        this.textChangeListener = textChangeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_edit_layout);
        edComment = findViewById(R.id.edComment);
        // Focus is requested before showInputMethod so the keyboard has a focused field to attach
        // to.
        edComment.requestFocus();
        showInputMethod(getContext(), edComment);
        btnSend = findViewById(R.id.btnSend);
        edComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This fires for every edit, including the clear in the send handler, so the
                // listener gets an empty string just before confirmClick receives the comment.
                textChangeListener.onTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btnSend.setOnClickListener(v -> {
            // The text is read before the field is cleared; swapping these steps would send an
            // empty comment.
            String comment = edComment.getText().toString();
            edComment.setText("");
            confirmClick.confirmClick(comment);
            dismiss();
        });

    }


    /**
     * 显示键盘
     */
    public static void showInputMethod(Context context, EditText editText) {
        // SHOW_IMPLICIT marks the keyboard request as implicit rather than one the user made.
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public interface ConfirmClick {
        void confirmClick(String comment);
    }

    public interface TextChangeListener {
        void onTextChange(String s);
    }
}
