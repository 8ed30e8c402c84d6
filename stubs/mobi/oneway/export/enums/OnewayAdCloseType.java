// Stand-in for the OneWay ad SDK: how an ad was closed.
package mobi.oneway.export.enums;

public enum OnewayAdCloseType {
    COMPLETED
}
