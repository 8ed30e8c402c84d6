/*
 * Exercises the Mine tab of HomeActivity against a local backend started for each test, together
 * with the IM SDK. signIn logs the phone in, rebuilds the ApiService, clears the OssConfig
 * singleton through reflection and logs into IM. openMine then builds the home screen, switches to
 * the tab and waits for the IP line that marks a loaded profile. The fields home and mine, which
 * openMine sets, back the view, text and nextStarted helpers, so those work only after the tab is
 * open. Checks cover started intents, dialogs, toasts, the backend's stored data and the IM
 * profile.
 */
package com.garsazo.knowyou.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.AppTestSupport;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.model.LoginResponse;
import com.garsazo.knowyou.model.UserInfoResponse;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.ui.activity.DynamicDetailActivity;
import com.garsazo.knowyou.ui.activity.FansActivity;
import com.garsazo.knowyou.ui.activity.FollowActivity;
import com.garsazo.knowyou.ui.activity.HomeActivity;
import com.garsazo.knowyou.ui.activity.MedalActivity;
import com.garsazo.knowyou.ui.activity.SetActivity;
import com.garsazo.knowyou.ui.activity.WalletActivity;
import com.garsazo.knowyou.ui.fragment.MineFragment;
import com.garsazo.knowyou.utils.MVUtils;
import com.garsazo.knowyou.utils.oss.OssConfig;
import com.garsazo.knowyou.view.dialog.ShareDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuikit.tuichat.ChatActivity;
import com.luck.picture.lib.PictureSelector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import stub.backend.BackendServer;

/** The Mine tab inside HomeActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private BackendServer server;
    /**
     * Recreated by each signIn, so it always runs as the phone signed in last.
     */
    private ApiService api;
    private LoginResponse me;
    /**
     * Set by openMine, or inline by the test that opens the tab with the backend down; nextStarted
     * reads intents from it.
     */
    private HomeActivity home;
    private MineFragment mine;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopBackend(server);
    }

    private void signIn(String phone) throws Exception {
        me = AppTestSupport.signIn(server, phone);
        // The service is built after the login, once per sign-in.
        api = NetworkApi.createService();
        // A later start (an empty OssConfig) restores the OSS settings stored at sign-in.
        Field instance = OssConfig.class.getDeclaredField("mInstance");
        // mInstance is static, so set(null, null) ignores the target object and clears the shared
        // instance.
        instance.setAccessible(true);
        instance.set(null, null);
        // The login result is ignored; tests that depend on the IM profile poll it through
        // waitForImProfile.
        V2TIMManager.getInstance().login(me.getUserId(), "sig", new com.tencent.imsdk.v2.V2TIMCallback() {
            @Override public void onSuccess() {}
            @Override public void onError(int code, String desc) {}
        });
    }

    /** Opens HomeActivity and its Mine tab, and waits for the profile to show. */
    private void openMine() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.mineTab).performClick();
        // Picks the MineFragment out of the fragment manager; if there were more than one, the
        // last one found would be kept.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mine = (MineFragment) f;
        // The "IP归属地：" prefix shows only once the profile has been filled from the backend.
        AppTestSupport.waitFor(() -> text(R.id.ipAddress).startsWith("IP归属地："));
    }

    private <T extends View> T view(int id) {
        return mine.getView().findViewById(id);
    }

    private String text(int id) {
        // Gives "" while the fragment or its view is missing, so waitFor predicates can run early
        // without throwing.
        return mine == null || mine.getView() == null ? "" : ((TextView) view(id)).getText().toString();
    }

    private UserInfoResponse myInfo() {
        return api.userInfo(me.getUserId()).blockingFirst().getData();
    }

    private Intent nextStarted() {
        // Takes the next started intent off the queue, or null when none was started.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void profileShowsCountsLevelAndCityAndRemembersThePayPassword() throws Exception {
        signIn("13900000101");
        String myId = me.getUserId();
        // The second user follows the first; signing back in as the first then makes the counts
        // follow 0 and fans 1.
        signIn("13900000102");
        api.followUser(myId).blockingFirst();
        signIn("13900000101");
        MVUtils mvUtils = new MVUtils(RuntimeEnvironment.getApplication());
        // The pay-password flag is set locally, and the test later waits for the screen to turn it
        // false again.
        mvUtils.putIsSetPayPsw(true);
        openMine();
        UserInfoResponse info = myInfo();
        assertEquals(info.getNickname(), text(R.id.userName));
        assertEquals("0", text(R.id.followCount));
        assertEquals("1", text(R.id.fansCount));
        assertEquals("IP归属地：" + info.getCity(), text(R.id.ipAddress));
        assertEquals("会员", text(R.id.levelTv));
        AppTestSupport.waitFor(() -> !mvUtils.getIsSetPayPsw());
    }

    @Test
    public void changingTheNicknameReachesTheBackendAndTheImProfile() throws Exception {
        signIn("13900000103");
        openMine();
        view(R.id.userName).performClick();
        // The nickname dialog reuses the editPsw field id for its text input.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editPsw)).setText("新昵称");
        dialog.findViewById(R.id.confirm).performClick();
        AppTestSupport.waitFor(() -> text(R.id.userName).equals("新昵称"));
        assertEquals("新昵称", myInfo().getNickname());
        waitForImProfile(p -> "新昵称".equals(p.getNickName()));
    }

    /** Asks the IM service for my profile again, each time the last answer came, until the profile holds. */
    private void waitForImProfile(Predicate<V2TIMUserFullInfo> holds) throws InterruptedException {
        AtomicReference<V2TIMUserFullInfo> seen = new AtomicReference<>();
        // Keeps one request in flight: compareAndSet sends only when the last request has come
        // back, and both callbacks reset the flag.
        AtomicBoolean asking = new AtomicBoolean();
        AppTestSupport.waitFor(() -> {
            if (asking.compareAndSet(false, true)) V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(me.getUserId()),
                    new com.tencent.imsdk.v2.V2TIMSendCallback<List<V2TIMUserFullInfo>>() {
                        // One id was asked for, so element 0 is my profile.
                        @Override public void onSuccess(List<V2TIMUserFullInfo> list) { seen.set(list.get(0)); asking.set(false); }
                        @Override public void onError(int code, String desc) { asking.set(false); }
                        @Override public void onProgress(int progress) {}
                    });
            // Holds only once an answer has arrived and matches, so a profile fetched before the
            // change keeps the loop going.
            return seen.get() != null && holds.test(seen.get());
        });
    }

    /** With the OSS settings restored on a later start, the picked picture is uploaded and becomes the avatar. */
    @Test
    public void aPickedAvatarIsUploadedAndStoredAfterALaterStart() throws Exception {
        signIn("13900000104");
        openMine();
        view(R.id.avatarImg).performClick();
        // The avatar click starts the picture picker for a result, whose intent is needed to
        // answer it.
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("avatar", ".jpg");
        // Four known bytes, so the downloaded avatar can be checked by its length.
        Files.write(picture.toPath(), new byte[] {1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        // The cut path is the file the screen uploads.
        media.setCutPath(picture.getPath());
        // The result is packed the way PictureSelector packs it, so the screen parses it like a
        // real pick.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        AppTestSupport.waitFor(() -> !myInfo().getAvatar().isEmpty());
        String avatar = myInfo().getAvatar();
        // The stored avatar URL points at the local server, which serves the uploaded file.
        assertTrue(avatar, avatar.startsWith(server.url()));
        try (InputStream in = new URL(avatar).openStream()) {
            assertEquals(4, in.readAllBytes().length);
        }
        waitForImProfile(p -> avatar.equals(p.getFaceUrl()));
    }

    @Test
    public void shareShowsTheInviteQrCode() throws Exception {
        signIn("13900000105");
        openMine();
        view(R.id.shareBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The share dialog shows a bitmap in its QR-code view.
        assertNotNull(((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.qrCode)).getDrawable()).getBitmap());
    }

    @Test
    public void myDynamicsArePagedAndCanBeLikedDislikedCommentedAndDeleted() throws Exception {
        signIn("13900000106");
        // Sixteen posts, one more than a page of 15, so the last post arrives only on load-more.
        for (int i = 0; i < 16; i++) {
            Map<String, Object> post = new HashMap<>();
            post.put("textContent", "动态" + i);
            api.sendDynamic(post).blockingFirst();
        }
        openMine();
        RecyclerView rv = view(R.id.rvDynamic);
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 15);
        // With the backend unreachable a refresh and a load-more fail, each stopping its spinner;
        // the failed page is the one the load-more below asks for.
        AppTestSupport.failRefreshAndLoadMore(server, view(R.id.smartRefresh));
        // The pull-up the user makes reaches the screen's load-more listener.
        Field loadMore = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        // The listener field is private, so reflection calls it directly with the layout as a
        // user's pull-up would.
        loadMore.setAccessible(true);
        ((OnLoadMoreListener) loadMore.get(view(R.id.smartRefresh))).onLoadMore(view(R.id.smartRefresh));
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 16);
        rv.scrollBy(0, 100000); // the second page's post reaches the screen
        // Position 15 is the 16th post, the one from the second page, laid out on screen.
        assertEquals(15, ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition());
        rv.scrollToPosition(0);
        // row and rowText use position 0, so the holder for the top post must exist again after
        // scrolling back.
        AppTestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        row(rv, R.id.btnZan).performClick();
        AppTestSupport.waitFor(() -> rowText(rv, R.id.goodCount).equals("1"));
        row(rv, R.id.btnCai).performClick();
        AppTestSupport.waitFor(() -> rowText(rv, R.id.badCount).equals("1"));
        // The dislike replaced the like: the like count dropped back to 0.
        assertEquals("0", rowText(rv, R.id.goodCount));
        // The first post of page 1 is the one at adapter position 0, the row that was voted on.
        String top = api.userDynamicList(Map.of("userId", me.getUserId(), "pageNum", 1, "pageSize", 15)).blockingFirst().getData().get(0).getId();
        // After the dislike the backend's clickStatus reads 2; after the next like it reads 1.
        assertEquals(2, api.dynamicDetail(top).blockingFirst().getData().getClickStatus().intValue());
        // A like on the disliked post moves the vote back: liked, the dislike taken off.
        row(rv, R.id.btnZan).performClick();
        AppTestSupport.waitFor(() -> rowText(rv, R.id.goodCount).equals("1"));
        assertEquals("0", rowText(rv, R.id.badCount));
        assertEquals(1, api.dynamicDetail(top).blockingFirst().getData().getClickStatus().intValue());

        row(rv, R.id.btnComment).performClick();
        Intent detail = nextStarted();
        assertEquals(DynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The comment button opens the detail screen for the top post's id, with the comment flag
        // set.
        assertEquals(top, detail.getStringExtra("id"));
        assertTrue(detail.getBooleanExtra("comment", false));

        row(rv, R.id.deleteDynamic).performClick();
        // Delete asks for confirmation first; the post goes only after confirm.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 15);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // A page size of 20 returns every remaining post in one page, so 15 shows the deletion
        // reached the backend.
        assertEquals(15, api.userDynamicList(Map.of("userId", me.getUserId(), "pageNum", 1, "pageSize", 20)).blockingFirst().getData().size());
    }

    private View row(RecyclerView rv, int id) {
        // Always the row at adapter position 0; id picks a view inside it.
        return rv.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    private String rowText(RecyclerView rv, int id) {
        // Gives "" while position 0 has no holder, so waitFor predicates can run during layout.
        View v = rv.findViewHolderForAdapterPosition(0) == null ? null : row(rv, id);
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    @Test
    public void theTabOpensItsScreensAndCustomerService() throws Exception {
        signIn("13900000107");
        openMine();
        view(R.id.followTab).performClick();
        assertEquals(FollowActivity.class.getName(), nextStarted().getComponent().getClassName());
        view(R.id.fansTab).performClick();
        assertEquals(FansActivity.class.getName(), nextStarted().getComponent().getClassName());
        view(R.id.medalLayout).performClick();
        Intent medal = nextStarted();
        assertEquals(MedalActivity.class.getName(), medal.getComponent().getClassName());
        // Level 0 is sent explicitly; the -1 default would show if the extra were missing.
        assertEquals(0, medal.getExtras().getInt("level", -1));
        view(R.id.wallet).performClick();
        assertEquals(WalletActivity.class.getName(), nextStarted().getComponent().getClassName());
        view(R.id.set).performClick();
        Intent set = nextStarted();
        assertEquals(SetActivity.class.getName(), set.getComponent().getClassName());
        // The settings screen gets the phone the user signed in with.
        assertEquals("13900000107", set.getStringExtra("mobile"));

        view(R.id.kefu).performClick();
        // The chat is started asynchronously from the application context; peek does not take the
        // intent off the queue, so the next call still gets it.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("在线客服", chat.getStringExtra(ChatActivity.CHAT_NAME));
        // The chat is opened with a non-empty staff id.
        assertFalse(chat.getStringExtra(ChatActivity.CHAT_ID).isEmpty());
    }

    /** With the backend unreachable the profile never arrives: a tap on the medal, share or settings waits for it. */
    @Test
    public void tapsBeforeTheProfileArrivesAreIgnored() throws Exception {
        signIn("13900000109");
        // Stopping the backend after sign-in lets the login succeed while the profile request
        // fails.
        server.stop();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.mineTab).performClick();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mine = (MineFragment) f;
        // showedToast is true if the toast was shown at any point, not only as the latest one.
        AppTestSupport.waitFor(() -> ShadowToast.showedToast("连接失败"));
        view(R.id.medalLayout).performClick();
        view(R.id.shareBtn).performClick();
        view(R.id.set).performClick();
        // None of the three taps started a screen.
        assertNull(nextStarted());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    /** No customer-service staff (a seed without any): the loader goes and the server's message shows. */
    @Test
    public void customerServiceWithoutStaffSaysSo() throws Exception {
        // Copies the seed with staffIds replaced by an empty array, written to a temp file.
        JsonObject seed = JsonParser.parseString(Files.readString(Path.of("stubs/stub/backend/seed.json"))).getAsJsonObject();
        seed.add("staffIds", new JsonArray());
        File noStaff = File.createTempFile("seed", ".json");
        Files.writeString(noStaff.toPath(), seed.toString());
        AppTestSupport.stopBackend(server);
        // Cleared in finally, so the replacement seed does not outlast this one restart.
        System.setProperty("knowyou.backend.seed", noStaff.getPath());
        try {
            server = AppTestSupport.startBackend();
        } finally {
            System.clearProperty("knowyou.backend.seed");
        }
        signIn("13900000110");
        openMine();
        view(R.id.kefu).performClick();
        // Captured right after the click: the loading dialog that opens for the customer-service
        // lookup.
        Dialog loader = ShadowDialog.getLatestDialog();
        AppTestSupport.waitFor(() -> "暂无客服".equals(ShadowToast.getTextOfLatestToast()));
        // The loader is closed once the "暂无客服" message is shown.
        assertFalse(loader.isShowing());
    }
}
