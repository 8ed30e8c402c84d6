/*
 * Shows a modal dialog where the user picks one of eight report reasons and submits it. The reason
 * views are looked up in onCreate, and each one gets a click handler that records its 1-based
 * position in selectReason and restyles all eight views so that only the tapped one looks
 * selected. selectReason is the only state the handlers share with the submit button. Submit
 * passes the current value to the ConfirmClick callback and then dismisses the dialog. Close
 * dismisses without calling the callback, so the caller hears nothing when the user backs out that
 * way.
 */
package com.garsazo.knowyou.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garsazo.knowyou.R;

/**
 * The dialog uses the TrillDialog theme, and all of its views are built lazily in onCreate rather
 * than in the constructor.
 */
public class ReportDialog extends Dialog {
    /**
     * Holds the chosen reason as 1 to 8, matching the suffix of the reason view ids. It starts at
     * 1 because onCreate draws reason1 as selected, so submitting without a tap reports 1. The
     * field lives on the dialog instance, so a dialog that is dismissed and shown again keeps the
     * last choice.
     */
    private int selectReason = 1;
    /**
     * Receives the chosen reason on submit and is called without a null check, so the caller must
     * pass a non-null callback.
     */
    private ConfirmClick confirmClick;


    /**
     * Stores the callback only; no views exist yet.
     */
    public ReportDialog(@NonNull Context context, ConfirmClick confirmClick) {
        super(context, R.style.TrillDialog);
        this.confirmClick = confirmClick;

    }

    /**
     * Runs when the dialog is first shown. It inflates the layout, wires all handlers and sets the
     * initial selection. The handlers capture the local view references, so they only work for the
     * views inflated here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_dialog);
        // Every id must exist in report_dialog, otherwise findViewById returns null and the first
        // setBackground or setOnClickListener call below throws.
        ImageView close = findViewById(R.id.close);
        TextView report1 = findViewById(R.id.reason1);
        TextView report2 = findViewById(R.id.reason2);
        TextView report3 = findViewById(R.id.reason3);
        TextView report4 = findViewById(R.id.reason4);
        TextView report5 = findViewById(R.id.reason5);
        TextView report6 = findViewById(R.id.reason6);
        TextView report7 = findViewById(R.id.reason7);
        TextView report8 = findViewById(R.id.reason8);
        TextView submit = findViewById(R.id.submit);
        // Highlights reason1 up front so the screen agrees with the default selectReason of 1.
        // Without this, a user could submit 1 while no option looks selected.
        report1.setBackground(getContext().getResources().getDrawable(R.drawable.report_select_bg));
        report1.setTextColor(getContext().getResources().getColor(R.color.white));
        // Each of the eight handlers follows the same pattern: set selectReason to its own number,
        // give its view the select background and white text, and reset the other seven to the
        // default background and color_333 text. Adding a ninth option means adding a reset pair
        // to every handler, otherwise two options could look selected at once.
        report1.setOnClickListener(view -> {
            selectReason = 1;
            // The tapped view is restyled even when it was already selected, so repeated taps are
            // harmless and leave the state unchanged.
            report1.setBackground(getContext().getResources().getDrawable(R.drawable.report_select_bg));
            report1.setTextColor(getContext().getResources().getColor(R.color.white));
            // Resetting all the other views, not just the previously selected one, means no record
            // of the old choice is needed. For example, after tapping reason3 and then reason1,
            // reason3 drops back to the default look here.
            report2.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report2.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report3.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report3.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report4.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report4.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report5.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report5.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report6.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report6.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report7.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report7.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report8.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report8.setTextColor(getContext().getResources().getColor(R.color.color_333));
        });
        // Same pattern with reason 2. For example, when reason1 is selected and reason2 is tapped,
        // selectReason goes from 1 to 2 and reason1 loses its highlight.
        report2.setOnClickListener(view -> {
            selectReason = 2;
            report2.setBackground(getContext().getResources().getDrawable(R.drawable.report_select_bg));
            report2.setTextColor(getContext().getResources().getColor(R.color.white));
            report1.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report1.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report3.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report3.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report4.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report4.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report5.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report5.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report6.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report6.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report7.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report7.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report8.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report8.setTextColor(getContext().getResources().getColor(R.color.color_333));
        });
        // Same pattern with reason 3; only the number and the highlighted view differ from the
        // other handlers.
        report3.setOnClickListener(view -> {
            selectReason = 3;
            report3.setBackground(getContext().getResources().getDrawable(R.drawable.report_select_bg));
            report3.setTextColor(getContext().getResources().getColor(R.color.white));
            report2.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report2.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report1.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report1.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report4.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report4.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report5.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report5.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report6.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report6.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report7.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report7.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report8.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report8.setTextColor(getContext().getResources().getColor(R.color.color_333));
        });
        // Same pattern with reason 4.
        report4.setOnClickListener(view -> {
            selectReason = 4;
            report4.setBackground(getContext().getResources().getDrawable(R.drawable.report_select_bg));
            report4.setTextColor(getContext().getResources().getColor(R.color.white));
            report2.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report2.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report3.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report3.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report1.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report1.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report5.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report5.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report6.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report6.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report7.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report7.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report8.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report8.setTextColor(getContext().getResources().getColor(R.color.color_333));
        });
        // Reasons 5 to 7 build the listener in a local variable first and then attach it. This
        // behaves the same as the inline lambdas used for the other reasons.
        View.OnClickListener listener5 = view -> {
            selectReason = 5;
            report5.setBackground(getContext().getResources().getDrawable(R.drawable.report_select_bg));
            report5.setTextColor(getContext().getResources().getColor(R.color.white));
            report2.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report2.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report3.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report3.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report4.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report4.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report1.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report1.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report6.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report6.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report7.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report7.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report8.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report8.setTextColor(getContext().getResources().getColor(R.color.color_333));
        };
        // Attaches the reason 5 handler built just above.
        report5.setOnClickListener(listener5);
        // Same pattern with reason 6.
        View.OnClickListener listener6 = view -> {
            selectReason = 6;
            report6.setBackground(getContext().getResources().getDrawable(R.drawable.report_select_bg));
            report6.setTextColor(getContext().getResources().getColor(R.color.white));
            report2.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report2.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report3.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report3.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report4.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report4.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report5.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report5.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report1.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report1.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report7.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report7.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report8.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report8.setTextColor(getContext().getResources().getColor(R.color.color_333));
        };
        report6.setOnClickListener(listener6);
        // Same pattern with reason 7.
        View.OnClickListener listener7 = view -> {
            selectReason = 7;
            report7.setBackground(getContext().getResources().getDrawable(R.drawable.report_select_bg));
            report7.setTextColor(getContext().getResources().getColor(R.color.white));
            report2.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report2.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report3.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report3.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report4.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report4.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report5.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report5.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report6.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report6.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report1.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report1.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report8.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report8.setTextColor(getContext().getResources().getColor(R.color.color_333));
        };
        report7.setOnClickListener(listener7);
        // Same pattern with reason 8, the highest value selectReason can take.
        report8.setOnClickListener(view -> {
            selectReason = 8;
            report8.setBackground(getContext().getResources().getDrawable(R.drawable.report_select_bg));
            report8.setTextColor(getContext().getResources().getColor(R.color.white));
            report2.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report2.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report3.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report3.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report4.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report4.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report5.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report5.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report6.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report6.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report7.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report7.setTextColor(getContext().getResources().getColor(R.color.color_333));
            report1.setBackground(getContext().getResources().getDrawable(R.drawable.report_default_bg));
            report1.setTextColor(getContext().getResources().getColor(R.color.color_333));
        });
        // Closing discards the selection without notifying the callback.
        close.setOnClickListener(view -> {
            dismiss();
        });
        // Submit reads selectReason at tap time, so it sends whatever was last tapped. For
        // example, tapping reason3 and then submitting calls confirmClick(3).
        submit.setOnClickListener(view -> {
            // The callback runs before dismiss, so it is invoked while the dialog is still
            // showing.
            confirmClick.confirmClick(selectReason);
            dismiss();
        });
    }
    /**
     * Callback through which the host receives the submitted reason number.
     */
    public interface ConfirmClick{
        /**
         * reason is always in the range 1 to 8, because only the handlers above assign
         * selectReason.
         */
        void confirmClick(int reason);
    }
}
