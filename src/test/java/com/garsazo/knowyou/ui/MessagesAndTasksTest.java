package com.garsazo.knowyou.ui;

import static com.garsazo.knowyou.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fn.adsdk.parallel.Ads;
import com.garsazo.knowyou.AppTestSupport;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.model.LoginResponse;
import com.garsazo.knowyou.model.TaskResponse;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.ui.activity.FollowActivity;
import com.garsazo.knowyou.ui.activity.GroupMemberActivity;
import com.garsazo.knowyou.ui.activity.HomeActivity;
import com.garsazo.knowyou.ui.activity.InviteActivity;
import com.garsazo.knowyou.ui.activity.InviteGroupActivity;
import com.garsazo.knowyou.ui.fragment.SquareFragment;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuikit.tuichat.ChatActivity;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer;

/** Messages, group chats and daily tasks through the real app on the backend, ad and IM stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MessagesAndTasksTest {

    private BackendServer server;
    private ApiService api;
    private LoginResponse me;
    private final List<String> invited = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        api = NetworkApi.createService();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Signs the phone in; the two users it invited sign up with its invite code (nicknames 用户0201, 用户0302). */
    private void signInWithInvitees(String phone) throws Exception {
        LoginResponse inviter = AppTestSupport.signIn(server, phone);
        String code = api.userInfo(inviter.getUserId()).blockingFirst().getData().getInviteCode();
        for (String p : new String[] {"13900000201", "13900000302"}) {
            api.sendVerifyCode(p).blockingFirst();
            Map<String, Object> body = new HashMap<>();
            body.put("identifier", p);
            body.put("type", "MOBILE_NUMBER");
            body.put("credential", server.smsCode(p));
            body.put("inviteCode", code);
            invited.add(api.login(body).blockingFirst().getData().getUserId());
        }
        me = AppTestSupport.signIn(server, phone);
    }

    /** The IM group "groupId" owned by the signed-in user, with the given members. */
    private void imGroup(String groupId, List<String> members) {
        V2TIMManager.getInstance().login(me.getUserId(), "sig", new com.tencent.imsdk.v2.V2TIMCallback() {
            @Override public void onSuccess() {}
            @Override public void onError(int code, String desc) {}
        });
        V2TIMManager.getGroupManager().inviteUserToGroup(groupId, members, callback(r -> {}));
    }

    private static List<String> imMembers(String groupId) {
        List<String> ids = new ArrayList<>();
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, 0, 0, callback((V2TIMGroupMemberInfoResult r) -> {
            for (V2TIMGroupMemberFullInfo m : r.getMemberInfoList()) ids.add(m.getUserID());
        }));
        return ids;
    }

    private static <T> V2TIMSendCallback<T> callback(java.util.function.Consumer<T> ok) {
        return new V2TIMSendCallback<T>() {
            @Override public void onSuccess(T t) { ok.accept(t); }
            @Override public void onError(int code, String desc) { throw new AssertionError(desc); }
            @Override public void onProgress(int progress) {}
        };
    }

    /** The row view at the adapter position, laid out. */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.checkIcon)).getDrawable()).getCreatedFromResId();
    }

    private static List<?> shown(RecyclerView rv) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    @Test
    public void messageTabShowsConversationsAndBannerAndOpensBothChats() throws Exception {
        AppTestSupport.signIn(server, "13900000101");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = home.get();
        activity.findViewById(R.id.messageTab).performClick();
        ViewGroup banner = activity.findViewById(R.id.splashid_banner);
        waitFor(() -> banner.getChildCount() == 1
                && ShadowLog.getLogsForTag("Banner广告").stream().anyMatch(l -> l.msg.equals("onLoadSuccess")));
        View conversations = activity.findViewById(R.id.conversationLayout);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null
                && f.getChildFragmentManager().findFragmentById(R.id.conversationLayout) instanceof TUIConversationFragment));
        assertTrue(((ViewGroup) conversations).getChildCount() > 0);

        activity.findViewById(R.id.groupChat).performClick();
        assertEquals(InviteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.c2cChat).performClick();
        assertEquals(FollowActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the banner answers clicks while shown, and no more once the screen is gone
        banner.getChildAt(0).performClick();
        View bannerView = banner.getChildAt(0);
        home.pause().stop().destroy();
        ShadowLog.clear();
        bannerView.performClick();
        assertTrue(ShadowLog.getLogsForTag("Banner广告").isEmpty());
    }

    @Test
    public void inviteCreatesPaidGroupWithTickedUsersFilteredByNickname() throws Exception {
        signInWithInvitees("13900000102");
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvInvite);
        waitFor(() -> shown(rv).size() == 2);

        ((EditText) activity.findViewById(R.id.editSearch)).setText("0201");
        assertEquals(1, shown(rv).size());
        row(rv, 1).performClick(); // row 0 is the search box
        assertEquals(R.mipmap.icon_xuanzhong, icon(row(rv, 1)));

        activity.findViewById(R.id.inviteGroup).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("创建群聊需消耗50陨石", ((TextView) confirm.findViewById(R.id.title)).getText().toString());
        confirm.findViewById(R.id.confirm).performClick();
        waitFor(activity::isFinishing);

        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("用户0102", chat.getStringExtra(ChatActivity.CHAT_NAME));
        assertEquals(2, chat.getIntExtra(ChatActivity.CHAT_TYPE, 0));
        assertEquals("950", api.accountBalance().blockingFirst().getData().getMeteorite());
    }

    @Test
    public void inviteWithTooFewMeteoritesCreatesNoGroup() throws Exception {
        signInWithInvitees("13900000103");
        api.buyPlant("1").blockingFirst();
        api.buyPlant("5").blockingFirst(); // 1000 - 700 - 300 = 0
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvInvite);
        waitFor(() -> shown(rv).size() == 2);
        row(rv, 2).performClick();
        activity.findViewById(R.id.inviteGroup).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> "陨石不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("0", api.accountBalance().blockingFirst().getData().getMeteorite());
    }

    @Test
    public void inviteGroupAddsTickedUsersAndMembersCannotBeUnticked() throws Exception {
        signInWithInvitees("13900000104");
        imGroup("g104", Collections.singletonList(invited.get(0)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteGroupActivity.class).putExtra("groupId", "g104");
        InviteGroupActivity activity = Robolectric.buildActivity(InviteGroupActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvInvite);
        waitFor(() -> shown(rv).size() == 2);

        row(rv, 1).performClick(); // already a member: stays ticked
        assertEquals(R.mipmap.icon_xuanzhong, icon(row(rv, 1)));
        assertEquals(R.mipmap.icon_weixuanzhong, icon(row(rv, 2)));
        row(rv, 2).performClick();
        assertEquals(R.mipmap.icon_xuanzhong, icon(row(rv, 2)));

        activity.findViewById(R.id.inviteGroup).performClick();
        waitFor(activity::isFinishing);
        assertEquals("邀请进群成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(me.getUserId(), invited.get(0), invited.get(1)), imMembers("g104"));
    }

    @Test
    public void groupMembersAreListedMutedRemovedAndMoreInvited() throws Exception {
        signInWithInvitees("13900000105");
        imGroup("g105", invited);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupMemberActivity.class).putExtra("groupId", "g105");
        GroupMemberActivity activity = Robolectric.buildActivity(GroupMemberActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvMember);
        waitFor(() -> shown(rv).size() == 3);
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.removeBtn).getVisibility()); // my own row

        row(rv, 1).findViewById(R.id.removeBtn).performClick();
        waitFor(() -> shown(rv).size() == 2);
        assertEquals("已移出群聊", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(me.getUserId(), invited.get(1)), imMembers("g105"));

        TextView mute = activity.findViewById(R.id.muteTv);
        mute.performClick();
        assertEquals("解除禁言", mute.getText().toString());
        boolean[] muted = new boolean[1];
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList("g105"),
                callback((List<V2TIMGroupInfoResult> r) -> muted[0] = r.get(0).getGroupInfo().isAllMuted()));
        assertTrue(muted[0]);

        activity.findViewById(R.id.sendDynamic).performClick();
        Intent invite = shadowOf(activity).getNextStartedActivity();
        assertEquals(InviteGroupActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("g105", invite.getStringExtra("groupId"));
    }

    @Test
    public void taskPageShowsOpenNoticesPlanetsAndTasksAndActsByTaskType() throws Exception {
        AppTestSupport.signIn(server, "13900000106");
        api.buyPlant("7").blockingFirst();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.squareTab).performClick();
        waitFor(() -> SquareFragment.squareFragment != null && SquareFragment.squareFragment.getView() != null);
        ViewPager square = SquareFragment.squareFragment.getView().findViewById(R.id.viewPager);
        activity.findViewById(R.id.taskLayout).performClick();
        RecyclerView tasks = activity.findViewById(R.id.rvTask);
        RecyclerView planets = activity.findViewById(R.id.rvCross);
        TextView notice = activity.findViewById(R.id.notice);
        waitFor(() -> tasks.getAdapter() != null && shown(tasks).size() == 3 && notice.getText().length() > 0);

        // notices: status 0 only
        assertTrue(notice.getText().toString().contains("欢迎使用"));
        assertFalse(notice.getText().toString().contains("旧版活动已结束"));
        assertEquals("土星", ((TextView) row(planets, 0).findViewById(R.id.crossName)).getText().toString());

        // type 1 (AD) and type 3 (VIDEO): a reward video whose reward completes that task
        row(tasks, 0).findViewById(R.id.btn).performClick();
        waitFor(() -> ((TaskResponse.TasksDTO) shown(tasks).get(0)).getComplete() == 1);
        assertEquals("1/3", ((TextView) row(tasks, 0).findViewById(R.id.quantity)).getText().toString());
        row(tasks, 1).findViewById(R.id.btn).performClick();
        waitFor(() -> ((TaskResponse.TasksDTO) shown(tasks).get(1)).getComplete() == 1);
        TaskResponse held = api.taskList().blockingFirst().getData();
        assertEquals(1, (int) held.getTasks().get(0).getComplete());
        assertEquals(1, (int) held.getTasks().get(1).getComplete());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // a failed load closes the loading dialog and says so
        Ads.init(RuntimeEnvironment.getApplication(), "");
        row(tasks, 0).findViewById(R.id.btn).performClick();
        waitFor(() -> "广告加载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, (int) api.taskList().blockingFirst().getData().getTasks().get(0).getComplete());

        // any other type switches to the Dynamics tab
        assertEquals(1, square.getCurrentItem());
        row(tasks, 2).findViewById(R.id.btn).performClick();
        assertEquals(0, square.getCurrentItem());
    }
}
