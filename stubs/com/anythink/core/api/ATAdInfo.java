// Stand-in for the AnyThink (TopOn) mediation SDK: facts about one shown ad; what the stand-in does not know stays null or 0.
package com.anythink.core.api;

import java.util.Map;
import java.util.UUID;

public class ATAdInfo {
    private String format, placementId, showId;

    public ATAdInfo() {
    }

    /** A new impression of the given ad format at the given placement, with its own show id. */
    public ATAdInfo(String format, String placementId) {
        this.format = format;
        this.placementId = placementId;
        this.showId = UUID.randomUUID().toString();
    }

    public String getAdNetworkType() { return null; }
    public String getAdsourceId() { return null; }
    public int getAdsourceIndex() { return 0; }
    public String getChannel() { return null; }
    public String getCountry() { return null; }
    public String getCurrency() { return null; }
    public String getCustomRule() { return null; }
    public int getDismissType() { return 0; }
    public double getEcpm() { return 0; }
    public int getEcpmLevel() { return 0; }
    public String getEcpmPrecision() { return null; }
    public Map<String, Object> getExtInfoMap() { return null; }
    public int getNetworkFirmId() { return 0; }
    public String getNetworkPlacementId() { return null; }
    public Double getPublisherRevenue() { return null; }
    public String getRewardUserCustomData() { return null; }
    public String getScenarioId() { return null; }
    public String getScenarioRewardName() { return null; }
    public int getScenarioRewardNumber() { return 0; }
    public int getSegmentId() { return 0; }
    public String getShowId() { return showId; }
    public String getSubChannel() { return null; }
    public String getTopOnAdFormat() { return format; }
    public String getTopOnPlacementId() { return placementId; }
    public String getTpBidId() { return null; }
    public int isHeaderBiddingAdsource() { return 0; }
}
