/*
 * Drives the app's message tab, group-chat creation and member screens, invite lists and
 * daily-task page under Robolectric, against a local backend that is started fresh for each test.
 * Each test signs in through AppTestSupport, builds the real activities and clicks their views. It
 * then polls with waitFor until the asynchronous network, IM or ad results appear, and checks both
 * the screen and the backend through the shared ApiService. The helpers row, shown and icon read
 * RecyclerView state: row forces a fixed measure and layout so that view holders exist, and shown
 * returns the adapter's data list. signUp feeds the invited list in call order, and the group
 * assertions index into that order.
 */
package com.garsazo.knowyou.ui;

import static com.garsazo.knowyou.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.garsazo.knowyou.ui.adapter.TaskAdapter;
import com.garsazo.knowyou.ui.fragment.MessageFragment;
import com.garsazo.knowyou.ui.fragment.SquareFragment;
import com.garsazo.knowyou.view.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.ChatActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupMemberInfo;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stub.backend.BackendServer;

/** Messages, group chats and daily tasks through the real app on the backend, ad and IM stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MessagesAndTasksTest {

    /**
     * Started in setUp and stopped in tearDown, so no backend state carries from one test to the
     * next.
     */
    private BackendServer server;
    /**
     * Every call blocks on blockingFirst, so a test can read the backend's state right after a
     * screen action has finished.
     */
    private ApiService api;
    /**
     * Set only by signInWithInvitees; the group tests expect this user id first among the group's
     * members.
     */
    private LoginResponse me;
    /**
     * User ids in sign-up order: index 0 is the first phone signed up in signInWithInvitees, and
     * the member-list assertions rely on that order.
     */
    private final List<String> invited = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        api = NetworkApi.createService();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopBackend(server);
    }

    /** Signs the phone in; the three users it invited sign up with its invite code (nicknames 用户0201, 用户0302, 用户0403). */
    private void signInWithInvitees(String phone) throws Exception {
        // The inviter has to exist first so that userInfo can hand back the invite code the
        // invitees sign up with.
        LoginResponse inviter = AppTestSupport.signIn(server, phone);
        String code = api.userInfo(inviter.getUserId()).blockingFirst().getData().getInviteCode();
        for (String p : new String[] {"13900000201", "13900000302", "13900000403"}) invited.add(signUp(p, code));
        // Signs the phone in again after the three invitee logins and keeps that response, so the
        // screens opened next run as the inviter.
        me = AppTestSupport.signIn(server, phone);
    }

    /** The phone signs up with the invite code; its user id. */
    private String signUp(String phone, String inviteCode) {
        // Asking for a code first makes the server hold one, which smsCode then reads back as the
        // login credential.
        api.sendVerifyCode(phone).blockingFirst();
        Map<String, Object> body = new HashMap<>();
        body.put("identifier", phone);
        body.put("type", "MOBILE_NUMBER");
        body.put("credential", server.smsCode(phone));
        body.put("inviteCode", inviteCode);
        // A login carrying inviteCode registers the phone under that inviter; the returned user id
        // is what the invited list stores.
        return api.login(body).blockingFirst().getData().getUserId();
    }

    /** The row view at the adapter position, laid out. */
    private static View row(RecyclerView rv, int position) {
        // Under Robolectric a RecyclerView has no view holders until it is measured and laid out.
        // A fixed 1080 by 4000 exact size gives room for every row these tests touch. A position
        // outside that area would leave findViewHolderForAdapterPosition null, and the itemView
        // access would throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int icon(View row) {
        // Reads the resource id the row's check drawable was created from, through its shadow, so
        // a test can compare it with an R.mipmap id.
        return shadowOf(((ImageView) row.findViewById(R.id.checkIcon)).getDrawable()).getCreatedFromResId();
    }

    private static List<?> shown(RecyclerView rv) {
        // Returns the adapter's data list and not its item count. With the search box as adapter
        // position 0, data index i sits at row position i + 1.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    @Test
    public void messageTabShowsConversationsAndBannerAndOpensBothChats() throws Exception {
        AppTestSupport.signIn(server, "13900000101");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = home.get();
        activity.findViewById(R.id.messageTab).performClick();
        ViewGroup banner = activity.findViewById(R.id.splashid_banner);
        // Both conditions are needed: a child in the banner container, and an onLoadSuccess entry
        // logged under the banner tag.
        waitFor(() -> banner.getChildCount() == 1
                && ShadowLog.getLogsForTag("Banner广告").stream().anyMatch(l -> l.msg.equals("onLoadSuccess")));
        View conversations = activity.findViewById(R.id.conversationLayout);
        // The conversation list sits in the child fragment manager of whichever top-level fragment
        // has a view, so each fragment is searched.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null
                && f.getChildFragmentManager().findFragmentById(R.id.conversationLayout) instanceof TUIConversationFragment));
        assertTrue(((ViewGroup) conversations).getChildCount() > 0);

        // a second visit builds the conversations again without piling entries on the back stack
        activity.findViewById(R.id.homeTab).performClick();
        activity.findViewById(R.id.messageTab).performClick();
        // Runs the pending main-looper work, so fragment transactions from the tab switch are
        // committed before the back stack is counted.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment messages = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment).findFirst().get();
        assertTrue(messages.getChildFragmentManager().findFragmentById(R.id.conversationLayout) instanceof TUIConversationFragment);
        assertEquals(0, messages.getChildFragmentManager().getBackStackEntryCount());

        activity.findViewById(R.id.groupChat).performClick();
        // getNextStartedActivity takes the intent off the queue, so the following assertion sees
        // only the intent from the c2c click.
        assertEquals(InviteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.c2cChat).performClick();
        assertEquals(FollowActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the banner answers clicks while shown, and no more once the screen is gone
        banner.getChildAt(0).performClick();
        // Keeps the banner's view before the activity is destroyed, so it can still be clicked
        // once the screen is gone.
        View bannerView = banner.getChildAt(0);
        activity.getOnBackPressedDispatcher().onBackPressed(); // back leaves the screen
        assertTrue(activity.isFinishing());
        home.pause().stop().destroy();
        // Clearing the log here means any banner log found next can only come from the click made
        // after destroy.
        ShadowLog.clear();
        bannerView.performClick();
        assertTrue(ShadowLog.getLogsForTag("Banner广告").isEmpty());
    }

    @Test
    public void paidGroupOfTickedUsersIsCreatedAndItsMembersManagedFromItsChat() throws Exception {
        signInWithInvitees("13900000102");
        // Logs the inviter into the chat kit, so the group created from the invite screen belongs
        // to an IM user.
        TUILogin.login(RuntimeEnvironment.getApplication(), 0, me.getUserId(), "sig", null, null);
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvInvite);
        waitFor(() -> shown(rv).size() == 3);
        EditText search = activity.findViewById(R.id.editSearch);
        // "0201" matches only the first invitee's nickname, so the data list shrinks to one entry.
        search.setText("0201");
        assertEquals(1, shown(rv).size());
        row(rv, 1).performClick(); // row 0 is the search box
        // icon_xuanzhong is the ticked icon; the first invitee is now selected.
        assertEquals(R.mipmap.icon_xuanzhong, icon(row(rv, 1)));
        // An empty query brings back all three invitees, and row 2 is the second one, so the first
        // two invitees end up ticked.
        search.setText("");
        row(rv, 2).performClick();

        activity.findViewById(R.id.inviteGroup).performClick();
        // Waits until the latest dialog is showing and has a confirm button, because the
        // confirmation appears only after the click is handled.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("创建群聊需消耗50陨石", ((TextView) confirm.findViewById(R.id.title)).getText().toString());
        confirm.findViewById(R.id.confirm).performClick();
        waitFor(activity::isFinishing);
        // Creating the group costs 50 meteorites, so a starting balance of 1000 reads "950"
        // afterwards.
        assertEquals("950", api.accountBalance().blockingFirst().getData().getMeteorite());

        // The chat is started from the application context, so its intent is read from the
        // application's shadow and not the finished activity's.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("用户0102", chat.getStringExtra(ChatActivity.CHAT_NAME));
        assertEquals(2, chat.getIntExtra(ChatActivity.CHAT_TYPE, 0));
        ChatActivity chatScreen = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        ArrayList<View> members = new ArrayList<>();
        // The chat screen lists the group's members as the creator followed by the two ticked
        // invitees, in that order.
        String creatorAndBoth = "成员: " + me.getUserId() + " " + invited.get(0) + " " + invited.get(1);
        waitFor(() -> {
            // findViewsWithText appends to members, so the loop ends as soon as one view shows
            // exactly that text.
            chatScreen.getWindow().getDecorView().findViewsWithText(members, creatorAndBoth, View.FIND_VIEWS_WITH_TEXT);
            return !members.isEmpty();
        });

        GroupMemberActivity three = openMembers(chatScreen, members.get(0), 3);
        // Position 0 is the creator, and the creator's own row shows no remove button.
        assertEquals(View.GONE, row(three.findViewById(R.id.rvMember), 0).findViewById(R.id.removeBtn).getVisibility()); // my own row
        three.findViewById(R.id.sendDynamic).performClick();
        // The sendDynamic button on the member screen starts the group-invite screen, which is
        // built from that very intent.
        InviteGroupActivity add = Robolectric.buildActivity(InviteGroupActivity.class, shadowOf(three).getNextStartedActivity()).setup().get();
        RecyclerView rvInvite = add.findViewById(R.id.rvInvite);
        waitFor(() -> shown(rvInvite).size() == 3);
        // Row 1 is the first invitee, already a member: tapping it does not untick it.
        row(rvInvite, 1).performClick(); // already a member: stays ticked
        assertEquals(R.mipmap.icon_xuanzhong, icon(row(rvInvite, 1)));
        // Row 3 is the third invitee, the only one not yet in the group, so the invite adds one
        // member and makes four.
        row(rvInvite, 3).performClick();
        add.findViewById(R.id.inviteGroup).performClick();
        waitFor(add::isFinishing);
        assertEquals("邀请进群成功", ShadowToast.getTextOfLatestToast());

        GroupMemberActivity four = openMembers(chatScreen, members.get(0), 4);
        RecyclerView rvFour = four.findViewById(R.id.rvMember);
        // Removes the member at position 1. The later member list shows this was the first
        // invitee.
        row(rvFour, 1).findViewById(R.id.removeBtn).performClick();
        waitFor(() -> shown(rvFour).size() == 3);
        TextView mute = four.findViewById(R.id.muteTv);
        // Tapping mute mutes the group, and the label changes to "解除禁言".
        mute.performClick();
        waitFor(() -> "解除禁言".equals(mute.getText().toString()));

        GroupMemberActivity later = openMembers(chatScreen, members.get(0), 3); // as the IM service now keeps it
        assertEquals(Arrays.asList(me.getUserId(), invited.get(1), invited.get(2)), shown(later.findViewById(R.id.rvMember)).stream()
                .map(m -> ((GroupMemberInfo) m).getAccount()).collect(Collectors.toList()));
        TextView muted = later.findViewById(R.id.muteTv);
        // The muted state also shows on a member screen opened afresh.
        waitFor(() -> "解除禁言".equals(muted.getText().toString()));
    }

    /** Both invite screens page on past the first 15 invitees, and the search shows what each query matches. */
    @Test
    public void inviteScreensPageOnAndShowEachSearchsMatches() throws Exception {
        // Sixteen invitees is one more than the first page of 15, so a second page is needed.
        LoginResponse inviter = AppTestSupport.signIn(server, "13900003100");
        String code = api.userInfo(inviter.getUserId()).blockingFirst().getData().getInviteCode();
        // "%02d" gives suffixes 01 to 16, so phone 13900003116 ends in 3116 and gets the nickname
        // 用户3116; every invitee's nickname starts with 用户31.
        for (int i = 1; i <= 16; i++) signUp("139000031" + String.format("%02d", i), code);
        AppTestSupport.signIn(server, "13900003100");
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        pagesOn(invite.findViewById(R.id.rvInvite), invite.findViewById(R.id.smartRefresh));
        EditText search = invite.findViewById(R.id.editSearch);
        search.setText("用户31");
        // All 16 match, including the one loaded by the pull-up in pagesOn, so the search covers
        // every page loaded so far.
        assertEquals(16, shown(invite.findViewById(R.id.rvInvite)).size());
        // Lays the filtered rows out before the query changes again.
        row(invite.findViewById(R.id.rvInvite), 1);
        search.setText("用户3116");
        // Only the 16th invitee matches, the one that arrived on the second page.
        assertEquals("用户3116", ((TextView) row(invite.findViewById(R.id.rvInvite), 1).findViewById(R.id.nickName)).getText().toString());

        // The group-invite screen is checked for the same paging; it is built with a groupId
        // extra.
        InviteGroupActivity group = Robolectric.buildActivity(InviteGroupActivity.class,
                new Intent().putExtra("groupId", "group_none")).setup().get();
        pagesOn(group.findViewById(R.id.rvInvite), group.findViewById(R.id.smartRefresh));
    }

    /** 15 invitees, then the pull-up's 16th, which the list is told of. */
    private static void pagesOn(RecyclerView rv, com.scwang.smart.refresh.layout.SmartRefreshLayout refresh) throws InterruptedException {
        // The first load shows exactly one page of 15.
        waitFor(() -> shown(rv).size() == 15);
        // A one-element array, so the anonymous observer can set the flag.
        boolean[] told = {false};
        // Registered after the first page, so only the load-more's notification counts. onChanged
        // fires for a whole-data change, not for a ranged insert.
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0] = true;
            }
        });
        // Starts the load-more the way a pull-up would.
        refresh.autoLoadMore();
        waitFor(() -> shown(rv).size() == 16 && told[0]);
    }

    /** Taps the chat's members, which opens the screen registered for the kit's action, and waits for its n members. */
    private static GroupMemberActivity openMembers(ChatActivity chat, View members, int n) throws InterruptedException {
        members.performClick();
        Intent intent = shadowOf(chat).getNextStartedActivity();
        // The members click may start an implicit intent, so the package manager resolves it
        // before the resolved activity's name is compared.
        assertEquals(GroupMemberActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        GroupMemberActivity group = Robolectric.buildActivity(GroupMemberActivity.class, intent).setup().get();
        // Returns only once the member list has exactly n entries, so the caller can assert on a
        // settled list.
        waitFor(() -> shown(group.findViewById(R.id.rvMember)).size() == n);
        return group;
    }

    @Test
    public void inviteWithTooFewMeteoritesCreatesNoGroup() throws Exception {
        signInWithInvitees("13900000103");
        api.buyPlant("1").blockingFirst();
        api.buyPlant("5").blockingFirst(); // 1000 - 700 - 300 = 0
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvInvite);
        waitFor(() -> shown(rv).size() == 3);
        // Ticks the second invitee; the insufficient-balance path is reached regardless of who is
        // ticked.
        row(rv, 2).performClick();
        activity.findViewById(R.id.inviteGroup).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> "陨石不足".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open when the group is refused.
        assertFalse(activity.isFinishing());
        // The balance stays at zero, so nothing was charged for the refused group.
        assertEquals("0", api.accountBalance().blockingFirst().getData().getMeteorite());
    }

    @Test
    public void taskPageShowsOpenNoticesPlanetsAndTasksAndActsByTaskType() throws Exception {
        AppTestSupport.signIn(server, "13900000106");
        // Buys a plant before the home screen loads, so the planet list has a row to check.
        api.buyPlant("7").blockingFirst();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.squareTab).performClick();
        // SquareFragment.squareFragment is a static field, set once the square tab has been
        // created; its ViewPager is read for the task-type check at the end.
        waitFor(() -> SquareFragment.squareFragment != null && SquareFragment.squareFragment.getView() != null);
        ViewPager square = SquareFragment.squareFragment.getView().findViewById(R.id.viewPager);
        // The task panel lives inside the same activity, so its views are found through the
        // activity.
        activity.findViewById(R.id.taskLayout).performClick();
        RecyclerView tasks = activity.findViewById(R.id.rvTask);
        RecyclerView planets = activity.findViewById(R.id.rvCross);
        TextView notice = activity.findViewById(R.id.notice);
        // Waits for the adapter, all three tasks and the notice text, because they arrive from
        // separate requests.
        waitFor(() -> tasks.getAdapter() != null && shown(tasks).size() == 3 && notice.getText().length() > 0);

        // notices: status 0 only
        assertTrue(notice.getText().toString().contains("欢迎使用"));
        assertFalse(notice.getText().toString().contains("旧版活动已结束"));
        // The first planet row shows the name "土星".
        assertEquals("土星", ((TextView) row(planets, 0).findViewById(R.id.crossName)).getText().toString());

        // type 1 (AD) and type 3 (VIDEO): a reward video whose reward completes that task
        row(tasks, 0).findViewById(R.id.btn).performClick();
        waitFor(() -> ((TaskResponse.TasksDTO) shown(tasks).get(0)).getComplete() == 1);
        // The quantity label reads complete/quantity, here 1 of 3.
        assertEquals("1/3", ((TextView) row(tasks, 0).findViewById(R.id.quantity)).getText().toString());
        row(tasks, 1).findViewById(R.id.btn).performClick();
        waitFor(() -> ((TaskResponse.TasksDTO) shown(tasks).get(1)).getComplete() == 1);
        // Re-reads the task list from the backend to check that both completions were stored, not
        // only shown.
        TaskResponse held = api.taskList().blockingFirst().getData();
        assertEquals(1, (int) held.getTasks().get(0).getComplete());
        assertEquals(1, (int) held.getTasks().get(1).getComplete());
        // The loading dialog shown while the video loads has been closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // a failed load closes the loading dialog and says so, also after a double tap
        Ads.init(RuntimeEnvironment.getApplication(), "");
        // Two taps in a row: the second must not leave a further loading dialog showing.
        row(tasks, 0).findViewById(R.id.btn).performClick();
        row(tasks, 0).findViewById(R.id.btn).performClick();
        waitFor(() -> "广告加载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        // The failed loads did not advance the first task, which still reads 1.
        assertEquals(1, (int) api.taskList().blockingFirst().getData().getTasks().get(0).getComplete());

        // any other type switches to the Dynamics tab
        assertEquals(1, square.getCurrentItem());
        // Row 2 holds a task whose type is neither 1 nor 3.
        row(tasks, 2).findViewById(R.id.btn).performClick();
        assertEquals(0, square.getCurrentItem());
    }

    @Test
    public void aRowShowingAFinishedTaskReadsToDoWhenReusedForAnUnfinishedOne() {
        // A RecyclerView built outside any activity, so TaskAdapter's binding is tested on its
        // own.
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        TaskAdapter adapter = new TaskAdapter();
        rv.setAdapter(adapter);
        Gson gson = new Gson();
        adapter.setNewInstance(new ArrayList<>(Arrays.asList(gson.fromJson(
                "{\"type\":1,\"name\":\"看广告\",\"complete\":3,\"quantity\":3,\"degree\":100}", TaskResponse.TasksDTO.class))));
        View row = row(rv, 0);
        assertEquals("已完成", ((TextView) row.findViewById(R.id.btn)).getText().toString());
        adapter.setNewInstance(new ArrayList<>(Arrays.asList(gson.fromJson(
                "{\"type\":3,\"name\":\"看视频\",\"complete\":1,\"quantity\":3,\"degree\":33}", TaskResponse.TasksDTO.class))));
        // assertSame shows the same row view was rebound, so binding has to reset the button text
        // for an unfinished task (1 of 3).
        assertSame(row, row(rv, 0));
        assertEquals("去完成", ((TextView) row.findViewById(R.id.btn)).getText().toString());
    }
}
