// Stand-in for the OneWay ad SDK: one feed ad's content.
package mobi.oneway.export.feed;

public interface IFeedAd {
    String getIconImage();

    String getTitle();
}
