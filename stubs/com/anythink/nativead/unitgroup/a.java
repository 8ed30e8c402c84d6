// Stand-in for the AnyThink (TopOn) mediation SDK: base of a native ad's content; an ad without content answers null, 0 or false.
package com.anythink.nativead.unitgroup;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.ATCustomVideo;
import com.anythink.nativead.api.ATNativePrepareInfo;

import java.util.List;
import java.util.Map;

public abstract class a {
    private Map<String, Object> networkInfoMap;

    public void bindDislikeListener(View.OnClickListener listener) {}
    public void clear(View view) {}
    public void destroy() {}
    public ATAdAppInfo getAdAppInfo() { return null; }
    public String getAdChoiceIconUrl() { return null; }
    public String getAdFrom() { return null; }
    public View getAdIconView() { return null; }
    public Bitmap getAdLogo() { return null; }
    public View getAdLogoView() { return null; }
    public View getAdMediaView(Object... args) { return null; }
    public String getAdvertiserName() { return null; }
    public int getAppCommentNum() { return 0; }
    public View getAppDownloadButton() { return null; }
    public double getAppPrice() { return 0; }
    public String getCallToActionText() { return null; }
    public ViewGroup getCustomAdContainer() { return null; }
    public String getDescriptionText() { return null; }
    public String getIconImageUrl() { return null; }
    public List<String> getImageUrlList() { return null; }
    public int getMainImageHeight() { return 0; }
    public String getMainImageUrl() { return null; }
    public int getMainImageWidth() { return 0; }
    public int getNativeAdInteractionType() { return 0; }
    public ATCustomVideo getNativeCustomVideo() { return null; }
    public int getNativeExpressHeight() { return 0; }
    public int getNativeExpressWidth() { return 0; }
    public int getNativeType() { return 0; }
    public Map<String, Object> getNetworkInfoMap() { return networkInfoMap; }
    public Double getStarRating() { return null; }
    public String getTitle() { return null; }
    public double getVideoDuration() { return 0; }
    public int getVideoHeight() { return 0; }
    public String getVideoUrl() { return null; }
    public int getVideoWidth() { return 0; }
    public boolean isNativeExpress() { return false; }
    public void onPause() {}
    public void onResume() {}
    public void pauseVideo() {}
    public void prepare(View view, ATNativePrepareInfo info) {}
    public void registerListener(View view, List<View> clickViews, FrameLayout.LayoutParams params) {}
    public void resumeVideo() {}
    public void setNetworkInfoMap(Map<String, Object> map) { networkInfoMap = map; }
    public void setVideoMute(boolean mute) {}
}
