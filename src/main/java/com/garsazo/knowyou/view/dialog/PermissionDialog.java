/*
 * Asks the user to accept the service agreement and the privacy policy. The text is built from two
 * spannable parts whose bracketed titles are tappable links that open WebViewActivity with a url
 * extra. Agree runs ConfirmClick and closes the dialog, while cancel calls finishAllActivity on
 * ActivityManager and does not dismiss the dialog directly.
 */
package com.garsazo.knowyou.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.base.ActivityManager;
import com.garsazo.knowyou.ui.activity.WebViewActivity;

public class PermissionDialog extends Dialog {
    private ConfirmClick confirmClick;

    public PermissionDialog(Context context, ConfirmClick confirmClick) {
        super(context, R.style.TrillDialog);
        this.confirmClick = confirmClick;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission);
        TextView cancel = findViewById(R.id.cancel);
        TextView agree = findViewById(R.id.agree);
        // Declining skips the callback and calls finishAllActivity instead.
        cancel.setOnClickListener(view -> {
            ActivityManager.getInstance().finishAllActivity();
        });
        agree.setOnClickListener(view ->{
            confirmClick.confirmClick();
            dismiss();
        });
        TextView permissionTv = findViewById(R.id.permissionTv);

        SpannableString spannableString = new SpannableString("        你可阅读《服务协议》和");
        SpannableString spannableString1 = new SpannableString("《隐私政策》了解详细信息。如果您同意，请点击下面按钮开始接受我们的服务。");
        ClickableSpan clickableSpanA = new ClickableSpan() {
            // Each span launches WebViewActivity with a Bundle whose url key holds the page to
            // load; the two spans differ only in the type parameter of that url.
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://agreement.example/#/pages/agreement/agreement?type=U");
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
            // Purple bold text without an underline replaces the default link look.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#6528BA"));
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpanB = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://agreement.example/#/pages/agreement/agreement?type=P");
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#6528BA"));
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }
        };

        // The prefix has eight spaces and then four characters before the opening bracket, so the
        // span starts at 12. The end, length()-1, is 18 and leaves out the final connecting
        // character, so exactly the six-character bracketed title is linked.
        spannableString.setSpan(clickableSpanA,12,spannableString.length()-1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Indices 0 to 6 cover the six-character bracketed title at the start of the second part.
        spannableString1.setSpan(clickableSpanB,0,6,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        permissionTv.setText(spannableString);
        permissionTv.append(spannableString1);
        // LinkMovementMethod lets the ClickableSpan onClick handlers receive taps; without it the
        // titles would only be styled.
        permissionTv.setMovementMethod(LinkMovementMethod.getInstance());

    }
    public interface ConfirmClick {
        void confirmClick();
    }

}
