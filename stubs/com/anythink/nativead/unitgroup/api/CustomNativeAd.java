// Stand-in for the AnyThink (TopOn) mediation SDK: a native ad's content as a network adapter fills it in.
package com.anythink.nativead.unitgroup.api;

import com.anythink.nativead.unitgroup.a;

import java.util.List;

public class CustomNativeAd extends a {
    public static class ExtraInfo {
    }

    private String adChoiceIconUrl, adFrom, callToActionText, descriptionText, iconImageUrl, mainImageUrl, title, videoUrl;
    private List<String> imageUrlList;
    private Double starRating;
    private ExtraInfo extraInfo;

    /** The stand-in plays no video. */
    public double getVideoProgress() { return 0; }

    @Override public String getAdChoiceIconUrl() { return adChoiceIconUrl; }
    @Override public String getAdFrom() { return adFrom; }
    @Override public String getCallToActionText() { return callToActionText; }
    @Override public String getDescriptionText() { return descriptionText; }
    @Override public String getIconImageUrl() { return iconImageUrl; }
    @Override public List<String> getImageUrlList() { return imageUrlList; }
    @Override public String getMainImageUrl() { return mainImageUrl; }
    @Override public Double getStarRating() { return starRating; }
    @Override public String getTitle() { return title; }
    @Override public String getVideoUrl() { return videoUrl; }

    public void setAdChoiceIconUrl(String url) { adChoiceIconUrl = url; }
    public void setAdFrom(String from) { adFrom = from; }
    public void setCallToActionText(String text) { callToActionText = text; }
    public void setDescriptionText(String text) { descriptionText = text; }
    public void setExtraInfo(ExtraInfo info) { extraInfo = info; }
    public void setIconImageUrl(String url) { iconImageUrl = url; }
    public void setImageUrlList(List<String> list) { imageUrlList = list; }
    public void setMainImageUrl(String url) { mainImageUrl = url; }
    public void setStarRating(Double rating) { starRating = rating; }
    public void setTitle(String text) { title = text; }
    public void setVideoUrl(String url) { videoUrl = url; }
}
