/*
 * Runs each screen in the full app set up by BaseApplication, with a local backend started before
 * each test. The stored-state helper is taken from Hilt so the test reads the same instance the
 * screens write. Tests sign in through AppTestSupport, build one activity, click through it, and
 * then check started intents, dialogs, stored flags and backend answers. await and awaitStarted
 * poll for asynchronous work. One test swaps the backend for another that tearDown then stops, and
 * one registers an EventBus subscriber that it unregisters in finally.
 */
package com.garsazo.knowyou.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JzvdStd;
import com.garsazo.knowyou.AppTestSupport;
import com.garsazo.knowyou.BuildConfig;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.base.BaseApplication;
import com.garsazo.knowyou.model.LoginResponse;
import com.garsazo.knowyou.model.UserInfoResponse;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.ui.adapter.ActiveRecordAdapter;
import com.garsazo.knowyou.ui.fragment.MessageFragment;
import com.garsazo.knowyou.utils.MVUtils;
import com.garsazo.knowyou.utils.MVUtilsEntryPoint;
import com.garsazo.knowyou.view.dialog.AppUpdateDialog;
import com.garsazo.knowyou.view.dialog.FacePayDialog;
import com.garsazo.knowyou.view.dialog.LoadingDialog;
import com.garsazo.knowyou.view.dialog.LogOffDialog;
import com.garsazo.knowyou.view.dialog.PermissionDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import dagger.hilt.android.EntryPointAccessors;
import stub.backend.BackendServer;

/**
 * The new screens, each from its own start, in the real app (BaseApplication, Hilt, data binding)
 * against the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ScreensTest {

    private BackendServer server;
    /**
     * Obtained through the Hilt entry point, so it is the app's own instance rather than a new
     * one.
     */
    private MVUtils mvUtils;

    @Before
    public void start() throws Exception {
        server = AppTestSupport.startBackend();
        mvUtils = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), MVUtilsEntryPoint.class).getMVUtils();
    }

    @After
    public void stop() throws Exception {
        AppTestSupport.stopBackend(server);
    }

    private LoginResponse signIn(String phone) throws Exception {
        return AppTestSupport.signIn(server, phone);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        AppTestSupport.waitFor(done);
    }

    /**
     * Waits until the activity has started something, then takes that intent so a later call sees
     * the one after it.
     */
    private static Intent awaitStarted(android.app.Activity from) throws InterruptedException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void startAsksConsentOnceThenOpensLoginOrHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On a first start the consent dialog is the one showing; agreeing stores the flag and
        // moves on to login.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionDialog);
        dialog.findViewById(R.id.agree).performClick();
        assertEquals(LoginActivity.class.getName(), awaitStarted(splash).getComponent().getClassName());
        assertTrue(mvUtils.getIsAgree());

        // With consent stored and a user signed in, the second start skips the dialog, opens home
        // and finishes itself.
        signIn("13800000011");
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), awaitStarted(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void aNewerForcedVersionHoldsTheStart() throws Exception {
        // Builds a version entry one above the app's own version code, marked forced and with a
        // local download link, by copying the seed's first version and appending the copy.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/stub/backend/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject newer = seed.getAsJsonArray("versions").get(0).getAsJsonObject().deepCopy();
        newer.addProperty("interiorVersion", BuildConfig.VERSION_CODE + 1);
        newer.addProperty("forceUpgrade", 1);
        newer.addProperty("downloadLink", "http://127.0.0.1/app.apk");
        seed.getAsJsonArray("versions").add(newer);
        Path file = Files.createTempFile("seed", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        // The running backend is swapped for one using the new seed, and NetworkApi's base url is
        // pointed at it because the old address is gone.
        server.stop();
        server = new BackendServer(file).start(0);
        NetworkApi.BASE_URL = server.url();
        // Consent is stored in advance so the splash goes straight to the version check.
        mvUtils.putIsAgree(true);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.update).performClick();
        // The download page opens, the dialog stays and the start goes no further.
        assertEquals("http://127.0.0.1/app.apk", shadowOf(splash).getNextStartedActivity().getDataString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void faceCheckPaysVerifiesAndOpensHomeWithTheGift() throws Exception {
        signIn("13800000012");
        FaceActivity face = Robolectric.buildActivity(FaceActivity.class).setup().get();
        ((EditText) face.findViewById(R.id.editName)).setText("张三");
        ((EditText) face.findViewById(R.id.editIdCardNum)).setText("11010519491231002X");
        // The start button first shows the fee dialog; paying in it runs the check and then opens
        // home.
        face.findViewById(R.id.startFace).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof FacePayDialog);
        pay.findViewById(R.id.btnPay).performClick();
        Intent home = awaitStarted(face);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home is told to show a dialog for the gift, and the gift's name is passed along.
        assertTrue(home.getBooleanExtra("showDialog", false));
        assertEquals("五行卷轴", home.getStringExtra("plantName"));
    }

    @Test
    public void homeTabsSwitchPagesAndShowWhichIsSelected_eachPageKeepsItsContentOnReturn() throws Exception {
        signIn("13800000013");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.viewPager);
        assertTrue(home.findViewById(R.id.homeTab).isSelected());
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertTrue(pages.getItem(2) instanceof MessageFragment);
        int[] tabs = {R.id.homeTab, R.id.squareTab, R.id.messageTab, R.id.mineTab};
        int[] content = {R.id.btnCross, R.id.dynamicLayout, R.id.conversationLayout, R.id.userName};
        // The order walks the tabs forward and back twice and ends on the message tab again, so
        // each page is shown again after others have been.
        for (int i : new int[] {1, 2, 3, 2, 1, 0, 1, 2, 3, 2, 1, 0, 2}) {
            home.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // Exactly one tab is selected: the one just clicked.
            for (int t = 0; t < 4; t++) assertEquals(t == i, home.findViewById(tabs[t]).isSelected());
            View page = pages.getItem(i).getView();
            assertTrue(page.findViewById(content[i]).isShown());
            // On the message page, the conversation and banner containers hold one child after
            // every visit, so returning to the page adds no second copy.
            if (i == 2) {
                assertEquals(1, ((ViewGroup) page.findViewById(R.id.conversationLayout)).getChildCount());
                assertEquals(1, ((ViewGroup) page.findViewById(R.id.splashid_banner)).getChildCount());
            }
        }
    }

    /** Stands for the feeds, which reload on the "newDynamic" event. */
    public static class Feed {
        /**
         * Events are appended in order of arrival; the test expects exactly one.
         */
        final List<String> events = new ArrayList<>();

        /**
         * EventBus delivers any posted String to this public method while the instance is
         * registered.
         */
        @Subscribe
        public void on(String event) {
            events.add(event);
        }
    }

    @Test
    public void postingATextDynamicSendsItAndTellsTheFeeds() throws Exception {
        signIn("13800000015");
        Feed feed = new Feed();
        // Unregistering in finally keeps this subscriber from receiving events in later tests,
        // even when an assertion fails.
        EventBus.getDefault().register(feed);
        try {
            EditDynamicActivity edit = Robolectric.buildActivity(EditDynamicActivity.class).setup().get();
            ((EditText) edit.findViewById(R.id.editContent)).setText("今天天气很好");
            edit.findViewById(R.id.sendDynamic).performClick();
            await(edit::isFinishing);
            // The editor finishes with RESULT_OK after the post is sent.
            assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
            assertEquals(Collections.singletonList("newDynamic"), feed.events);
        } finally {
            EventBus.getDefault().unregister(feed);
        }
        // The sent text must be the first entry of the LATEST list.
        Map<String, Object> query = new HashMap<>();
        query.put("type", "LATEST");
        assertEquals("今天天气很好", NetworkApi.createService().dynamicList(query).blockingFirst().getData().get(0).getTextContent());
    }

    @Test
    public void playVideoPlaysTheGivenUrlAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class).putExtra("videoUrl", "http://127.0.0.1/v.mp4");
        PlayVideoActivity play = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
        // The player's data source holds the url passed in the videoUrl extra.
        JzvdStd player = play.findViewById(R.id.mJC);
        assertEquals("http://127.0.0.1/v.mp4", player.jzDataSource.getCurrentUrl());
        play.findViewById(R.id.backArrow).performClick();
        assertTrue(play.isFinishing());
    }

    @Test
    public void settingsShowTheActivePointsAndInviteCount() throws Exception {
        LoginResponse user = signIn("13800000016");
        String active = passRealNameCheck(); // brings the gift planet's active points
        UserInfoResponse info = NetworkApi.createService().userInfo(user.getUserId()).blockingFirst().getData();
        // The screen is given the statistic and mobile extras taken from the backend's user info.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetActivity.class)
                .putExtra("statistic", info.getStatistic()).putExtra("mobile", info.getMobileNumber());
        SetActivity set = Robolectric.buildActivity(SetActivity.class, intent).setup().get();
        TextView activeNum = set.findViewById(R.id.activeNum);
        // The active points load asynchronously, so the wait ends once the screen shows the
        // balance read from the API.
        await(() -> active.equals(activeNum.getText().toString()));
        assertEquals("0", ((TextView) set.findViewById(R.id.inviteCount)).getText().toString());
    }

    /** Passes the real-name check through the API; answers the active balance it leaves. */
    private static String passRealNameCheck() {
        // faceId returns a certify id for the card and faceRecognition submits it; the active
        // balance afterwards is returned as text.
        ApiService api = NetworkApi.createService();
        Map<String, Object> card = new HashMap<>();
        card.put("name", "张三");
        card.put("idCardNum", "11010519491231002X");
        Map<String, Object> check = new HashMap<>();
        check.put("certifyId", api.faceId(card).blockingFirst().getData().getCertifyId());
        api.faceRecognition(check).blockingFirst();
        return String.valueOf(api.accountBalance().blockingFirst().getData().getActive());
    }

    @Test
    public void logOffNeedsTheSecondConfirmation() throws Exception {
        signIn("13800000017");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        // The first confirmation is ticking understand, and confirm then ends the account and
        // returns to login.
        set.findViewById(R.id.logOff).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LogOffDialog);
        dialog.findViewById(R.id.understand).performClick();
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals(LoginActivity.class.getName(), awaitStarted(set).getComponent().getClassName());
        // the account is gone: its token no longer signs in
        assertEquals(1001, NetworkApi.createService().accountBalance().blockingFirst().getCode());
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version shown is V followed by the build's version name.
        assertEquals("V" + BuildConfig.VERSION_NAME, ((TextView) about.findViewById(R.id.version)).getText().toString());
    }

    @Test
    public void activeRecordListsTheActivePoints() throws Exception {
        signIn("13800000018");
        passRealNameCheck();
        ActiveRecordActivity record = Robolectric.buildActivity(ActiveRecordActivity.class).setup().get();
        RecyclerView rvActive = record.findViewById(R.id.rvActive);
        // After the real-name check there is exactly one active record.
        await(() -> ((ActiveRecordAdapter) rvActive.getAdapter()).getData().size() == 1);
        assertEquals("五行卷轴活跃度", ((ActiveRecordAdapter) rvActive.getAdapter()).getData().get(0).getMessage());
    }

    @Test
    public void payPasswordIsSetWithTheSmsCode() throws Exception {
        signIn("13800000019");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPayPswActivity.class).putExtra("mobile", "13800000019");
        SetPayPswActivity psw = Robolectric.buildActivity(SetPayPswActivity.class, intent).setup().get();
        psw.findViewById(R.id.tvSms).performClick();
        await(() -> server.smsCode("13800000019") != null);
        ((EditText) psw.findViewById(R.id.editSms)).setText(server.smsCode("13800000019"));
        ((EditText) psw.findViewById(R.id.editPsw)).setText("123456");
        psw.findViewById(R.id.tvSure).performClick();
        psw.findViewById(R.id.tvSure).performClick(); // a double tap: two requests, each with its loading dialog
        // The finishing wait is followed by a wait for every loading dialog to close, which covers
        // both requests.
        await(psw::isFinishing);
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        // Both the stored flag and the backend's check must report that the password is set.
        assertTrue(mvUtils.getIsSetPayPsw());
        assertTrue(NetworkApi.createService().checkSetupPsw().blockingFirst().getData());
    }
}
