/*
 * Keeps every registered ad entry and the subset marked visible. It turns the first visible entry
 * into a call to AdController.resume, and the loss of the last visible entry into a call to
 * AdController.pause.
 */
package com.fn.adsdk.visibility;

import com.fn.adsdk.ad.AdNetworkEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * 广告注册表 - AdRegistry
 *
 * 维护已注册的广告网络实例列表与可见实例列表。
 */
public class AdRegistry {
    private static AdRegistry instance = new AdRegistry();

    private final ArrayList<AdNetworkEntry> all = new ArrayList<>();
    private final ArrayList<AdNetworkEntry> visible = new ArrayList<>();

    private AdRegistry() {
    }

    public static AdRegistry getInstance() {
        return instance;
    }

    public void register(AdNetworkEntry entry) {
        all.add(entry);
    }

    public Collection<AdNetworkEntry> getVisible() {
        // Both getters return read-only live views, not copies.
        return Collections.unmodifiableCollection(visible);
    }

    public void unregister(AdNetworkEntry entry) {
        boolean hasVisible = hasVisible();

        all.remove(entry);
        // ArrayList.remove drops one occurrence, so an entry marked visible twice still counts as
        // visible after one unregister. Only unregister ever shrinks the visible list.
        visible.remove(entry);

        if (hasVisible && !hasVisible())
            AdController.getInstance().pause();
    }

    public Collection<AdNetworkEntry> getAll() {
        return Collections.unmodifiableCollection(all);
    }

    public void markVisible(AdNetworkEntry entry) {
        boolean hasVisible = hasVisible();

        visible.add(entry);

        if (! hasVisible)
            AdController.getInstance().resume();
    }

    public boolean hasVisible() {
        return visible.size() > 0;
    }
}
