/*
 * Displays a QR code for an invite link and lets the user save the share layout as an image.
 * onCreate builds the link from inviteCode, encodes it with BitmapUtils.create2DCode and shows the
 * resulting bitmap. The save button snapshots the ScrollView through Imgsc, writes the snapshot to
 * the gallery using the given Activity, and then dismisses the dialog.
 */
package com.garsazo.knowyou.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitmapUtils;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.utils.Imgsc;

public class ShareDialog extends Dialog {
    String inviteCode;
    /**
     * Both bitmaps are kept as fields; bitmapByView is replaced on every save tap.
     */
    private Bitmap bitmapByView,qrCodeBitmap;
    private Activity activity;

    public ShareDialog(@NonNull Context context,String inviteCode, Activity activity) {
        super(context, R.style.TrillDialog);
        this.inviteCode = inviteCode;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // Java string concatenation turns a null inviteCode into the text "null", so the QR code
        // would still be produced but would hold an unusable code.
        String s = "http://share.example/#/?inviteCode="+inviteCode;
        ImageView qrCode = findViewById(R.id.qrCode);
        ImageView saveImg = findViewById(R.id.saveImg);
        ScrollView rvLayout = findViewById(R.id.rvLayout);


        // The QR code is generated synchronously on the calling thread during onCreate, before any
        // click handler is attached.
        try {
            qrCodeBitmap = BitmapUtils.create2DCode(s);
            qrCode.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            // A WriterException is rethrown unchecked, so a failed encode propagates out of
            // onCreate instead of showing the dialog without a code.
            throw new RuntimeException(e);
        }
        // Saves a snapshot of the share layout to the gallery
        saveImg.setOnClickListener(view -> {
            // The snapshot is taken at tap time, so it reflects the layout as currently drawn,
            // including the QR code set above.
            bitmapByView = Imgsc.getBitmapByView(activity, rvLayout);
            Imgsc.saveImageToGallery(activity,bitmapByView);
            dismiss();
        });

    }

}
