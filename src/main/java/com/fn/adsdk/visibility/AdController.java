/*
 * Ties ad loading and playback to visibility and foreground state, with resume and pause as the
 * two switches. resume makes this object the ForegroundMonitor listener, starts the monitor,
 * resumes playback and starts the loader. pause stops playback, resets the monitor and stops the
 * loader. AdRegistry calls resume when the first ad becomes visible and pause when the last
 * visible ad is removed. Foreground changes then resume or pause playback, and volume changes are
 * cached and passed on to visible ads.
 */
package com.fn.adsdk.visibility;

import android.content.Context;
import android.os.Handler;

import com.fn.adsdk.ad.AdNetworkEntry;
import com.fn.adsdk.playback.AdPlaybackManager;
import com.fn.adsdk.loader.AdLoader;
import com.fn.adsdk.loader.AdLoaderFactory;
import com.fn.adsdk.loader.AdPlaybackListener;
import com.fn.adsdk.loader.AdRequest;
import com.fn.adsdk.loader.AdRequestFactory;

public class AdController implements AdPlaybackListener, ForegroundMonitor.ForegroundListener {
    private final AdLoaderFactory loaderFactory;
    private final AdRequestFactory requestFactory;
    private static AdController instance;

    private AdLoader loader;
    private AdRegistry registry;

    private float volume = 0.f;

    public AdController(AdLoaderFactory loaderFactory, AdRequestFactory requestFactory) {
        this.loaderFactory = loaderFactory;
        this.requestFactory = requestFactory;
    }

    /**
     * Built lazily with the default factories; the public constructor accepts other factories.
     */
    public static AdController getInstance() {
        if (instance == null) {
            instance = new AdController(new AdLoaderFactory(), new AdRequestFactory());
        }
        return instance;
    }

    private AdRegistry getRegistry() {
        if (registry == null)
            registry = AdRegistry.getInstance();

        return registry;
    }

    @Override
    public void onVolumeChanged(float volume) {
        this.volume = volume;
        for (AdNetworkEntry entry : getRegistry().getVisible())
            entry.getListener().onVolumeChanged(volume);
    }

    @Override
    public void onForegroundChanged(boolean foreground) {
        if (foreground)
            AdPlaybackManager.getInstance().resumeAll();
        else
            AdPlaybackManager.getInstance().pauseAll();
    }


    public void load(Context context) {
        AdRequest request = requestFactory.createRequest();
        // Handler() binds to the calling thread's Looper, so load needs a thread that has one.
        // pause and resume use loader, so load must run before either.
        loader = loaderFactory.createLoader(new Handler(), context, request, this);
    }

    public void pause() {
        AdPlaybackManager.getInstance().stopAll();
        ForegroundMonitor.getInstance().reset();
        loader.stop();
    }

    public void resume() {
        ForegroundMonitor.getInstance().setListener(this);
        ForegroundMonitor.getInstance().start();
        AdPlaybackManager.getInstance().resumeAll();
        loader.start();
    }


    /**
     * 获取音量
     */
    public float getVolume() {
        return volume;
    }

}
