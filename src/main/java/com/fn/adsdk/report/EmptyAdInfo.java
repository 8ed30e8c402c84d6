/*
 * Supplies an ATAdInfo whose every getter returns null or zero, so it can fill a place where an
 * ATAdInfo is required without carrying any ad data. If it is passed to reportAdError, putOpt
 * drops all the null strings, so adPlatform, with value 0, is the only ad field sent.
 */
package com.fn.adsdk.report;

import com.anythink.core.api.ATAdInfo;

import java.util.Map;

//空广告信息
public class EmptyAdInfo extends ATAdInfo {
    @Override
    public String getAdNetworkType() {
        return null;
    }

    @Override
    public String getAdsourceId() {
        return null;
    }

    @Override
    public int getAdsourceIndex() {
        return 0;
    }

    @Override
    public String getChannel() {
        return null;
    }

    @Override
    public String getCountry() {
        return null;
    }

    @Override
    public String getCurrency() {
        return null;
    }

    @Override
    public String getCustomRule() {
        return null;
    }

    @Override
    public int getDismissType() {
        return 0;
    }

    @Override
    public double getEcpm() {
        return 0;
    }

    @Override
    public int getEcpmLevel() {
        return 0;
    }

    @Override
    public String getEcpmPrecision() {
        return null;
    }

    @Override
    public Map<String, Object> getExtInfoMap() {
        // The ext info map is null rather than empty, so a caller that iterates it must check for
        // null first.
        return null;
    }

    @Override
    public int getNetworkFirmId() {
        return 0;
    }

    @Override
    public String getNetworkPlacementId() {
        return null;
    }

    @Override
    public Double getPublisherRevenue() {
        // Revenue is a boxed Double and is null here, unlike getEcpm, which returns 0.0.
        return null;
    }

    @Override
    public String getRewardUserCustomData() {
        return null;
    }

    @Override
    public String getScenarioId() {
        return null;
    }

    @Override
    public String getScenarioRewardName() {
        return null;
    }

    @Override
    public int getScenarioRewardNumber() {
        return 0;
    }

    @Override
    public int getSegmentId() {
        return 0;
    }

    @Override
    public String getShowId() {
        return null;
    }

    @Override
    public String getSubChannel() {
        return null;
    }

    @Override
    public String getTopOnAdFormat() {
        return null;
    }

    @Override
    public String getTopOnPlacementId() {
        return null;
    }

    @Override
    public String getTpBidId() {
        return null;
    }

    @Override
    public int isHeaderBiddingAdsource() {
        return 0;
    }
}
