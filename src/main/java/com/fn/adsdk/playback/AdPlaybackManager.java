/*
 * One shared manager keeps every registered player plus a list of those it paused itself. pauseAll
 * pauses only players that are playing and records them; resumeAll restarts just those and clears
 * the record; stopAll stops all players and empties both lists, so players must be registered
 * again afterward.
 */
package com.fn.adsdk.playback;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告播放管理 - AdPlaybackManager
 *
 * 持有广告视频的播放器：应用进入后台时暂停正在播放的，回到前台时继续，没有可见广告时全部停止。
 */
public class AdPlaybackManager {
    private static final AdPlaybackManager instance = new AdPlaybackManager();

    private final List<MediaPlayer> players = new ArrayList<>();
    private final List<MediaPlayer> paused = new ArrayList<>();

    public static AdPlaybackManager getInstance() {
        return instance;
    }

    public void register(MediaPlayer player) {
        players.add(player);
    }

    public void pauseAll() {
        for (MediaPlayer player : players) {
            if (player.isPlaying()) {
                player.pause();
                // A second pauseAll finds these no longer playing, so they are not recorded twice.
                paused.add(player);
            }
        }
    }

    /** Only players this manager paused start again. */
    public void resumeAll() {
        for (MediaPlayer player : paused) player.start();
        paused.clear();
    }

    /** Stops every player and forgets them all. */
    public void stopAll() {
        for (MediaPlayer player : players) player.stop();
        players.clear();
        paused.clear();
    }
}
