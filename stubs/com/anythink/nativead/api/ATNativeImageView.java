// Stand-in for the AnyThink (TopOn) mediation SDK: an image view for an ad image URL (the stand-in fetches no image).
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }

    public void setImage(String url) {
        setContentDescription(url);
    }
}
