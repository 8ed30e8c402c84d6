/*
 * Greets a first-time user with a two-part message that names the item passed in as plantName and
 * says where it can be found, with both names in bold dark text. The confirm button only calls
 * ConfirmClick and does not dismiss, so closing is left to the caller.
 */
package com.garsazo.knowyou.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.garsazo.knowyou.R;

public class FirstInDialog extends Dialog {
    private ConfirmClick confirmClick;
    private String plantName ;

    public FirstInDialog(Context context, ConfirmClick confirmClick,String plantName) {
        super(context, R.style.TrillDialog);
        this.confirmClick = confirmClick;
        this.plantName = plantName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_in_dialog);
        TextView confirm = findViewById(R.id.confirm);
        TextView textView = findViewById(R.id.tv);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmClick.confirmClick();
            }
        });

        // The fixed prefix is six characters long, which is why the span below starts at index 6.
        SpannableString s = new SpannableString("平台送你一个"+plantName+"，");

        SpannableString s2 = new SpannableString("可在广场-任务查看");

        // These spans only restyle text: onClick is empty and no movement method is set on the
        // TextView.
        ClickableSpan c = new ClickableSpan() {
            @Override
            public void onClick(View view) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#333333"));
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan c2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#333333"));
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }
        };
        // Start 6 skips the prefix and end length()-1 stops before the trailing comma. For a
        // three-character plantName the string has length 10, so the span covers indices 6 to 8,
        // which is the name alone.
        s.setSpan(c,6,s.length()-1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Indices 2 to 7 cover the five characters between the first two characters and the last
        // two.
        s2.setSpan(c2,2,7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(s);
        textView.append(s2);

    }

    public interface ConfirmClick {
        void confirmClick();
    }
}
