/*
 * Turns the requested stream's level into a 0..1 fraction on every system settings change while
 * started, calling the listener only when the fraction differs from the last one. start resets the
 * remembered value so the current level is always reported once, and stop unregisters. The
 * package-private constructor is reached from other packages through AdLoaderFactory.
 */
package com.fn.adsdk.loader;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

/**
 * 音量跟踪 - AdLoader
 *
 * 运行期间（start 到 stop）跟踪请求的音频流音量，把变化后的音量（0..1）告诉监听器。
 * start 时先报告一次当前音量。
 */
public class AdLoader extends ContentObserver {
    private final Context context;
    private final AdRequest request;
    private final AdPlaybackListener listener;
    private final AudioManager audioManager;
    private float volume = -1;

    AdLoader(Handler handler, Context context, AdRequest request, AdPlaybackListener listener) {
        super(handler);
        this.context = context;
        this.request = request;
        this.listener = listener;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void start() {
        // Volume changes are written to the system settings, so watching them catches every change.
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
        volume = -1;
        onChange(false);
    }

    public void stop() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        int max = audioManager.getStreamMaxVolume(request.getStream());
        // A max of 0 yields 0 rather than the NaN of 0/0; level 7 of max 15 gives about 0.467.
        float now = max == 0 ? 0 : (float) audioManager.getStreamVolume(request.getStream()) / max;
        if (now != volume) {
            volume = now;
            listener.onVolumeChanged(now);
        }
    }
}
