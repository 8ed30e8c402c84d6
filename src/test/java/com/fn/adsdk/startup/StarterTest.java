/*
 * Robolectric tests of what Starter.init wires up. First, AdRegistry passes foreground and
 * music-volume changes to registered network entries. Second, the shared task queue runs report
 * tasks in order and delivers each only to the networks it names. Each entry's AdListener is a
 * Calls proxy, so the tests compare the names and arguments of the calls it received. The registry
 * is a singleton, so each test unregisters its entries before asserting.
 */
package com.fn.adsdk.startup;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;

import com.fn.adsdk.Calls;
import com.fn.adsdk.ad.AdListener;
import com.fn.adsdk.ad.AdNetworkEntry;
import com.fn.adsdk.support.SupportInitializer;
import com.fn.adsdk.task.BaseTask;
import com.fn.adsdk.task.CallbackTask;
import com.fn.adsdk.task.ConditionalReportTask;
import com.fn.adsdk.task.ReportTask;
import com.fn.adsdk.task.TaskQueue;
import com.fn.adsdk.visibility.AdController;
import com.fn.adsdk.visibility.AdRegistry;
import com.fn.adsdk.visibility.AppContextHolder;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StarterTest {
    /**
     * Each Calls backs the AdListener proxy that of() returns, and names and argsOf read back, in
     * order, what that proxy was called with.
     */
    private final Calls a = new Calls(), b = new Calls();
    private final AdNetworkEntry entryA = new AdNetworkEntry("A", a.of(AdListener.class));
    private final AdNetworkEntry entryB = new AdNetworkEntry("B", b.of(AdListener.class));
    private final AdRegistry registry = AdRegistry.getInstance();
    private Application app;
    private Context started;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs before every test; the assertion only checks that Starter reports itself
        // initialized afterwards.
        Starter.init(app);
        assertTrue(Starter.isInitialized());
    }

    /**
     * Sets the music stream volume without UI flags, then raises a change on Settings.System so
     * anything observing it hears about it. It drains the main looper so the resulting callback is
     * delivered before this returns.
     */
    private void setVolume(AudioManager audio, int index) {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
        started.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstVisibleEntryResumes_volumeReachesVisibleEntries_lastUnregisteredPauses() {
        // Starter keeps the application of the first test that ran it.
        started = AppContextHolder.getInstance().getContext();
        AudioManager audio = started.getSystemService(AudioManager.class);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Starting at max makes the later drop to 0 a real change.
        setVolume(audio, max);
        registry.register(entryA);
        registry.register(entryB);

        // From here, visibility, volume and registration alternate, so the assertions can tell
        // which entry was reachable at each change.
        registry.markVisible(entryA);
        setVolume(audio, 0);
        registry.markVisible(entryB);
        registry.unregister(entryB);
        setVolume(audio, max);
        registry.unregister(entryA);
        setVolume(audio, 0);

        // A gets one foreground call and three volume calls. B, made visible only while the volume
        // stayed at 0 and unregistered before it rose, gets its foreground call alone.
        assertEquals(asList("onForegroundChanged", "onVolumeChanged", "onVolumeChanged", "onVolumeChanged"), a.names);
        assertEquals(asList(true), asList(a.argsOf("onForegroundChanged")));
        // The last drop to 0 comes after both entries left, so the controller still holds 1f from
        // the rise back to max.
        assertEquals(1f, AdController.getInstance().getVolume(), 0);
        assertEquals(asList("onForegroundChanged"), b.names);
    }

    @Test
    public void reportTasksRunInTurnAndReachOnlyTheirNetworks_dataAlreadyReportedIsSkipped() throws Exception {
        registry.register(entryA);
        registry.register(entryB);
        JSONObject collected = new JSONObject();
        // getData hands every task the same collected object. onData copies the event of each
        // result into it, so later tasks can see what was already reported.
        BaseTask.TaskCallback collect = new BaseTask.TaskCallback() {
            @Override
            public JSONObject getData() {
                return collected;
            }

            @Override
            public void onData(JSONObject result) {
                try {
                    if (result != null) collected.put("event", result.get("event"));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        };
        JSONObject payload = new JSONObject().put("event", "show");
        CountDownLatch done = new CountDownLatch(1);
        TaskQueue queue = SupportInitializer.getTaskQueue();
        // The three reports carry the same payload with ids 1, 2 and 3; the CallbackTask after
        // them only marks that the queue reached its end.
        queue.enqueue(new ReportTask(collect, new HashSet<>(asList("A")), payload, 1));
        queue.enqueue(new ConditionalReportTask(collect, new HashSet<>(asList("A", "B")), payload, 2));
        queue.enqueue(new ConditionalReportTask(collect, new HashSet<>(asList("B")), payload, 3));
        queue.enqueue(new CallbackTask(collect) {
            @Override
            protected String buildResult(Object... objects) {
                done.countDown();
                return super.buildResult(objects);
            }
        });
        // Up to 500 rounds of draining the main looper and waiting 10 ms, about 5 s, stopping as
        // soon as the final task has counted the latch down.
        for (int i = 0; i < 500 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(10, TimeUnit.MILLISECONDS);
        }
        // Unregistering before the assertions keeps the singleton registry from carrying these
        // entries into another test.
        registry.unregister(entryA);
        registry.unregister(entryB);

        // A receives the plain report and the conditional one for A and B. The third task, for B
        // alone, reaches no one, because B already had this payload from the second.
        assertEquals(asList("reportEvent", "reportConditional"), a.names);
        assertEquals(asList("reportConditional"), b.names);
        // B receives the payload as its JSON text and the task's id 2 as a long.
        assertEquals(asList("{\"event\":\"show\"}", 2L), asList(b.argsOf("reportConditional")));
    }
}
