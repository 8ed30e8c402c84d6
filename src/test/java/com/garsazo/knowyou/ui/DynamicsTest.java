/*
 * Drives the dynamics screens under Robolectric against a BackendServer, checking both what the
 * screens show and what the server then holds. setUp signs in the author, posts one dynamic as
 * that user, then signs in a second phone, so each test begins as that viewer with one post by
 * someone else. The API helpers post, detail and reportsOf block on their calls. The view helpers
 * find the square's feed tabs, force RecyclerView layout and read adapter rows. Screen changes
 * arrive asynchronously, so assertions on them sit inside waitFor or waitAnimating.
 */
package com.garsazo.knowyou.ui;

import static com.garsazo.knowyou.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garsazo.knowyou.AppTestSupport;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.model.DynamicResponse;
import com.garsazo.knowyou.model.LoginResponse;
import com.garsazo.knowyou.model.OssAddBean;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.ui.activity.DynamicDetailActivity;
import com.garsazo.knowyou.ui.activity.EditDynamicActivity;
import com.garsazo.knowyou.ui.activity.HomeActivity;
import com.garsazo.knowyou.ui.activity.MedalActivity;
import com.garsazo.knowyou.ui.activity.UserInfoActivity;
import com.garsazo.knowyou.ui.adapter.DynamicAdapter;
import com.garsazo.knowyou.ui.fragment.DynamicFollowFragment;
import com.garsazo.knowyou.ui.activity.PlayVideoActivity;
import com.garsazo.knowyou.ui.fragment.DynamicFragment;
import com.garsazo.knowyou.ui.fragment.SquareFragment;
import com.garsazo.knowyou.utils.oss.OSSCallback;
import com.garsazo.knowyou.utils.oss.OssConfig;
import com.garsazo.knowyou.utils.oss.OssUtil;
import com.garsazo.knowyou.view.dialog.CommentEditDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.ChatActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import cn.jzvd.JzvdStd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer;

/** The dynamics feed, detail, posting and profiles, driven through the app's screens on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DynamicsTest {

    private BackendServer server;
    private ApiService api;
    /**
     * author made the setUp post; me is the user signed in last, and so the one the screens act
     * as.
     */
    private LoginResponse author, me;
    /**
     * Id of the author's post made in setUp.
     */
    private String postId;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        // Order matters: the post goes out while the author is the stored user, and the second
        // signIn then makes the viewer the stored user for the rest of the test.
        author = AppTestSupport.signIn(server, "13900000071");
        api = NetworkApi.createService();
        postId = post("第一条动态");
        me = AppTestSupport.signIn(server, "13900000072");
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopBackend(server);
    }

    /**
     * Posts as whoever is signed in and returns the new id taken from the answer's data. Each key
     * becomes one {resourceKey: key} entry in resourceVos, and with no keys the list is sent
     * empty.
     */
    private String post(String text, String... keys) {
        Map<String, Object> body = new HashMap<>();
        body.put("textContent", text);
        List<Map<String, Object>> res = new ArrayList<>();
        for (String k : keys) res.add(Collections.singletonMap("resourceKey", k));
        body.put("resourceVos", res);
        // String.valueOf turns a null data into the text "null" rather than throwing.
        return String.valueOf(api.sendDynamic(body).blockingFirst().getData());
    }

    private DynamicResponse detail(String id) {
        return api.dynamicDetail(id).blockingFirst().getData();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The report dialog open on top: picks the reason and submits. */
    private static void report(int reason) {
        // reason is the view id of one option in the report dialog; the latest shown dialog is
        // taken to be that dialog.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(reason).performClick();
        d.findViewById(R.id.submit).performClick();
    }

    /**
     * Files one more report with cause 1 and returns the count the server sends back, so after one
     * report from the screen this reads 2. The data is cast to Number and read as a double.
     */
    private double reportsOf(String id) {
        return ((Number) api.reportDynamic(map("contentId", id, "contentType", 1, "cause", 1)).blockingFirst().getData()).doubleValue();
    }

    /** HomeActivity on its square tab; the square's dynamics page. */
    private Fragment dynamics() throws Exception {
        // Opens HomeActivity, switches to the square tab and takes the first child of the static
        // SquareFragment.squareFragment. It then waits until three feed tabs exist; the tests use
        // them as 0 Latest, 1 Hot and 2 Following.
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.squareTab).performClick();
        Fragment dynamics = SquareFragment.squareFragment.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> dynamics.getChildFragmentManager().getFragments().size() == 3);
        return dynamics;
    }

    private static View tab(Fragment dynamics, int i) {
        return dynamics.getChildFragmentManager().getFragments().get(i).getView();
    }

    private static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // Without a measure and layout pass the RecyclerView has bound no rows and
        // findViewHolderForAdapterPosition returns null. The exact 1080 px width and up to 20000
        // px of height let every row used here be laid out at once.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    private static List<DynamicResponse> rows(View root) {
        // Reads the adapter's data list, so it reflects what the screen was given even before rows
        // are laid out.
        return ((DynamicAdapter) ((RecyclerView) root.findViewById(R.id.rvDynamic)).getAdapter()).getData();
    }

    private static void click(View root, int list, int position, int button) {
        // Lays the list out first so the row at position exists, then clicks the given button
        // inside it.
        list(root, list).findViewHolderForAdapterPosition(position).itemView.findViewById(button).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The square: Dynamics and Tasks tabs; the post button opens the editor, and a sent post shows at the top of Latest. */
    @Test
    public void squarePostsIntoLatest() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.squareTab).performClick();
        SquareFragment square = SquareFragment.squareFragment;
        View root = square.getView();
        ViewPager pager = root.findViewById(R.id.viewPager);
        // The tasks tab moves the pager to page 1 and hides the post button; the dynamics tab
        // brings the button back.
        root.findViewById(R.id.taskLayout).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, root.findViewById(R.id.sendDynamic).getVisibility());
        root.findViewById(R.id.dynamicLayout).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.sendDynamic).getVisibility());
        Fragment dynamics = square.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> !dynamics.getChildFragmentManager().getFragments().isEmpty());
        Fragment latest = dynamics.getChildFragmentManager().getFragments().get(0);
        // Latest starts with the single setUp post.
        waitFor(() -> rows(latest.getView()).size() == 1);

        root.findViewById(R.id.sendDynamic).performClick();
        // The editor is built from the intent the post button started, then filled in and sent.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(EditDynamicActivity.class.getName(), started.getComponent().getClassName());
        Activity edit = Robolectric.buildActivity(EditDynamicActivity.class, started).setup().get();
        ((EditText) edit.findViewById(R.id.editContent)).setText("新的一条");
        edit.findViewById(R.id.sendDynamic).performClick();
        waitFor(edit::isFinishing);
        // After the editor finishes, Latest must reload to two rows with the new post on top, and
        // the success toast must have shown.
        waitFor(() -> rows(latest.getView()).size() == 2);
        assertEquals("新的一条", rows(latest.getView()).get(0).getTextContent());
        assertTrue(ShadowToast.showedToast("发布成功"));
    }

    /** Latest, Hot and Following feeds; the search box filters every open feed. */
    @Test
    public void dynamicFeedsAndSearch() throws Exception {
        // A third user posts the cat post. The viewer then signs in again, follows the author,
        // likes the setUp post and posts once, so the stored user is the viewer from here on.
        AppTestSupport.signIn(server, "13900000073");
        String cat = post("猫的照片");
        AppTestSupport.signIn(server, "13900000072");
        api.followUser(author.getUserId()).blockingFirst();
        api.dynamicAction(map("dynamicStatusType", "GOOD", "recordType", "DYNAMIC", "actionType", "ADD", "contentId", postId)).blockingFirst();
        post("我自己的动态");
        Fragment dynamics = dynamics();
        View root = dynamics.getView();
        // Latest holds all three posts, Following holds only the followed author's post, and Hot
        // lists the liked post first.
        waitFor(() -> rows(tab(dynamics, 0)).size() == 3);
        root.findViewById(R.id.followTab).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.followIndicator).getVisibility());
        waitFor(() -> rows(tab(dynamics, 2)).size() == 1);
        assertEquals(postId, rows(tab(dynamics, 2)).get(0).getId());
        root.findViewById(R.id.hotTab).performClick();
        waitFor(() -> rows(tab(dynamics, 1)).size() == 3);
        assertEquals(postId, rows(tab(dynamics, 1)).get(0).getId());

        ((EditText) root.findViewById(R.id.editSearch)).setText("猫");
        // The search text filters all three tabs at once. Only the post containing it remains in
        // Latest and Hot, Following (which never held it) goes empty, and clearing the text brings
        // back all three rows.
        waitFor(() -> rows(tab(dynamics, 0)).size() == 1 && rows(tab(dynamics, 1)).size() == 1 && rows(tab(dynamics, 2)).isEmpty());
        assertEquals(cat, rows(tab(dynamics, 0)).get(0).getId());
        ((EditText) root.findViewById(R.id.editSearch)).setText("");
        waitFor(() -> rows(tab(dynamics, 0)).size() == 3);
    }

    /** A failed feed refresh or load-more (the backend unreachable) ends; the next pull-up asks for the failed page, whose post reaches the screen. */
    @Test
    public void aFailedFeedPageIsAskedForAgain() throws Exception {
        // With the setUp post this makes 16. A page holds 15 with the newest first, so the setUp
        // post is the only one on the second page.
        for (int i = 0; i < 15; i++) post("动态" + i);
        View latest = tab(dynamics(), 0);
        waitFor(() -> rows(latest).size() == 15);
        SmartRefreshLayout refresh = latest.findViewById(R.id.smartRefresh);
        AppTestSupport.failRefreshAndLoadMore(server, refresh);
        boolean[] shown = {false}; // the list view is told of the new page
        ((RecyclerView) latest.findViewById(R.id.rvDynamic)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shown[0] = true;
            }
        });
        // shown is set by onChanged, which RecyclerView calls for a whole-data notification. The
        // retried load-more must add the sixteenth row, the setUp post at index 15, and notify the
        // adapter that way.
        refresh.autoLoadMore();
        AppTestSupport.waitAnimating(() -> rows(latest).size() == 16 && shown[0]);
        assertEquals(postId, rows(latest).get(15).getId());
    }

    /** A feed row: like, comment, report, follow, the author's profile and the detail; it reloads on "action". */
    @Test
    public void feedRowActions() throws Exception {
        Fragment dynamics = dynamics();
        View latest = tab(dynamics, 0);
        waitFor(() -> rows(latest).size() == 1);
        // A like shows as "1" in the row and is stored on the server.
        click(latest, R.id.rvDynamic, 0, R.id.btnZan);
        waitFor(() -> "1".equals(text(list(latest, R.id.rvDynamic).getChildAt(0), R.id.goodCount)));
        assertEquals(1, detail(postId).getGoodNum().intValue());

        // Reporting from the row with reason 8 shows the success toast, and reportsOf adds its own
        // report, so the server count reads 2.
        click(latest, R.id.rvDynamic, 0, R.id.btnReport);
        report(R.id.reason8);
        waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, reportsOf(postId), 0);

        // Follow sets the flag both on the row and on the server's detail.
        click(latest, R.id.rvDynamic, 0, R.id.btnFollow);
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()) && rows(latest).get(0).isFlag());
        assertTrue(detail(postId).isFlag());

        Activity home = dynamics.getActivity();
        // Comment opens DynamicDetailActivity with the post id and comment set to true. The avatar
        // opens the author's profile by userId, and a tap on the row opens the detail by id.
        click(latest, R.id.rvDynamic, 0, R.id.btnComment);
        Intent comment = shadowOf(home).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals(postId, comment.getStringExtra("id"));
        assertTrue(comment.getBooleanExtra("comment", false));
        click(latest, R.id.rvDynamic, 0, R.id.avatar);
        assertEquals(author.getUserId(), shadowOf(home).getNextStartedActivity().getStringExtra("userId"));
        list(latest, R.id.rvDynamic).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(postId, shadowOf(home).getNextStartedActivity().getStringExtra("id"));

        // The "action" event reloads the feed, so the viewer's new post appears at the top;
        // tapping one's own avatar starts no screen.
        String mine = post("我的");
        EventBus.getDefault().post("action");
        waitFor(() -> rows(latest).size() == 2);
        click(latest, R.id.rvDynamic, 0, R.id.avatar);
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        assertEquals(mine, rows(latest).get(0).getId());
    }

    /** A like on a disliked post moves the vote (dislike count down, like count up), and a second tap cancels, in the feed and the detail. */
    @Test
    public void voteSwitchCountsRight() throws Exception {
        Fragment dynamics = dynamics();
        View latest = tab(dynamics, 0);
        waitFor(() -> rows(latest).size() == 1);
        // Dislike first, then like: the row must move the vote so bad drops to 0 and good rises to
        // 1. A dislike after that moves it back, and the server's detail agrees.
        click(latest, R.id.rvDynamic, 0, R.id.btnCai);
        waitFor(() -> rows(latest).get(0).getBadNum() == 1);
        click(latest, R.id.rvDynamic, 0, R.id.btnZan);
        waitFor(() -> rows(latest).get(0).getGoodNum() == 1);
        View row = list(latest, R.id.rvDynamic).getChildAt(0);
        assertEquals("0", text(row, R.id.badCount));
        assertEquals("1", text(row, R.id.goodCount));
        click(latest, R.id.rvDynamic, 0, R.id.btnCai);
        waitFor(() -> rows(latest).get(0).getBadNum() == 1);
        assertEquals(0, rows(latest).get(0).getGoodNum().intValue());
        assertEquals(1, detail(postId).getBadNum().intValue());
        assertEquals(0, detail(postId).getGoodNum().intValue());

        // The detail screen repeats the switch, then a second like cancels it, leaving both server
        // counts at 0.
        Activity d = Robolectric.buildActivity(DynamicDetailActivity.class, new Intent().putExtra("id", postId)).setup().get();
        waitFor(() -> "1".equals(text(d, R.id.badCount)));
        d.findViewById(R.id.btnZan).performClick();
        waitFor(() -> "1".equals(text(d, R.id.goodCount)));
        assertEquals("0", text(d, R.id.badCount));
        d.findViewById(R.id.btnZan).performClick();
        waitFor(() -> "0".equals(text(d, R.id.goodCount)));
        assertEquals(0, detail(postId).getGoodNum().intValue());
        assertEquals(0, detail(postId).getBadNum().intValue());
    }

    /** A feed tab the system recreates (a rotation, or the process restored) comes back showing its own feed. */
    @Test
    public void aRecreatedFeedTabKeepsItsFeed() throws Exception {
        // MedalActivity with level 0 only hosts the feed fragment. recreate tears the activity
        // down, and its fragment manager restores the tab as a new fragment.
        ActivityController<MedalActivity> host = Robolectric.buildActivity(MedalActivity.class, new Intent().putExtra("level", 0)).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, DynamicFollowFragment.newInstance("LATEST")).commitNow();
        waitFor(() -> rows(host.get().getSupportFragmentManager().getFragments().get(0).getView()).size() == 1);
        host.recreate();
        // The restored fragment is a new instance and must load the LATEST feed again, showing the
        // setUp post.
        Fragment latest = host.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> rows(latest.getView()).size() == 1);
        assertEquals(postId, rows(latest.getView()).get(0).getId());
    }

    /** With the backend unreachable the detail never arrives: a tap on the author or on follow waits for it. */
    @Test
    public void detailTapsBeforeTheDetailArrivesAreIgnored() throws Exception {
        // Stopping the server first makes the detail request fail with the connection toast, so
        // the screen never gets its detail.
        server.stop();
        Activity d = Robolectric.buildActivity(DynamicDetailActivity.class, new Intent().putExtra("id", postId)).setup().get();
        waitFor(() -> ShadowToast.showedToast("连接失败"));
        d.findViewById(R.id.avatarLayout).performClick();
        d.findViewById(R.id.followBtn).performClick();
        // Neither tap may start a screen, because both need the author from the detail.
        assertEquals(null, shadowOf(d).getNextStartedActivity());
    }

    /** A failed comment refresh or load-more (the backend unreachable) stops its spinner, and the failed page is the one asked for next. */
    @Test
    public void aFailedCommentPageIsAskedForAgain() throws Exception {
        // With 21 comments the first page shows 20 while the count text reads 21, leaving one
        // comment for the second page.
        for (int i = 0; i < 21; i++) api.addComment(map("dynamicId", postId, "parentId", 0, "content", "评论" + i, "status", 0)).blockingFirst();
        Activity d = Robolectric.buildActivity(DynamicDetailActivity.class, new Intent().putExtra("id", postId)).setup().get();
        RecyclerView rv = d.findViewById(R.id.rvComment);
        waitFor(() -> rv.getAdapter().getItemCount() == 20 && "21".equals(text(d, R.id.commentCount)));
        AppTestSupport.failRefreshAndLoadMore(server, d.findViewById(R.id.smartRefresh));
        ((SmartRefreshLayout) d.findViewById(R.id.smartRefresh)).autoLoadMore();
        AppTestSupport.waitAnimating(() -> rv.getAdapter().getItemCount() == 21);
        waitFor(() -> rv.getChildCount() == 21); // the second page's comment reaches the screen
    }

    /** The detail: text and author, the comment box open at once, follow, report, the author's profile, and pictures or a video. */
    @Test
    public void detailCommentsFollowsAndReports() throws Exception {
        // comment set to true opens the CommentEditDialog on create, before the detail arrives; it
        // is found among all shown dialogs by its type.
        Intent open = new Intent().putExtra("id", postId).putExtra("comment", true);
        Activity d = Robolectric.buildActivity(DynamicDetailActivity.class, open).setup().get();
        android.app.Dialog box = ShadowDialog.getShownDialogs().stream().filter(x -> x instanceof CommentEditDialog).findFirst().get();
        assertTrue(box.isShowing());
        waitFor(() -> "第一条动态".equals(text(d, R.id.tvContent)));
        // The author's nickname is "用户" plus the last four digits of the phone used in setUp.
        assertEquals("用户0071", text(d, R.id.nickName));
        ((EditText) box.findViewById(R.id.edComment)).setText("说得好");
        // Sending must raise both the comment count and the list to one, and the server must hold
        // that comment.
        box.findViewById(R.id.btnSend).performClick();
        waitFor(() -> "1".equals(text(d, R.id.commentCount)) && list(d.getWindow().getDecorView(), R.id.rvComment).getAdapter().getItemCount() == 1);
        assertEquals(1, api.commentList(map("dynamicId", postId, "pageNum", 1, "pageSize", 20)).blockingFirst().getData().size());

        // Follow changes the button text and the server's flag. A report with reason 3 then gives
        // a count of 2 through reportsOf, as in the feed.
        d.findViewById(R.id.followBtn).performClick();
        waitFor(() -> "已关注".equals(text(d, R.id.followBtn)));
        assertTrue(detail(postId).isFlag());
        d.findViewById(R.id.btnReport).performClick();
        report(R.id.reason3);
        waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, reportsOf(postId), 0);
        d.findViewById(R.id.avatarLayout).performClick();
        Intent profile = shadowOf(d).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(author.getUserId(), profile.getStringExtra("userId"));

        // Two image keys make the picture area visible and one mp4 key makes the video area
        // visible. Tapping the video opens PlayVideoActivity, whose player gets that URL.
        String pics = post("两张图", "http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg");
        Activity p = Robolectric.buildActivity(DynamicDetailActivity.class, new Intent().putExtra("id", pics)).setup().get();
        waitFor(() -> p.findViewById(R.id.pictureLayout).getVisibility() == View.VISIBLE);
        String video = post("视频", "http://127.0.0.1/v.mp4");
        Activity v = Robolectric.buildActivity(DynamicDetailActivity.class, new Intent().putExtra("id", video)).setup().get();
        waitFor(() -> v.findViewById(R.id.videoLayout).getVisibility() == View.VISIBLE);
        v.findViewById(R.id.videoLayout).performClick();
        Intent play = shadowOf(v).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        Activity player = Robolectric.buildActivity(PlayVideoActivity.class, play).setup().get();
        assertEquals("http://127.0.0.1/v.mp4", ((JzvdStd) player.findViewById(R.id.mJC)).jzDataSource.getCurrentUrl());
    }

    /** Another user's profile: counts, follow and unfollow, chat only when following, their dynamics with votes. */
    @Test
    public void userProfileFollowChatAndVotes() throws Exception {
        // The profile must show fans 0, visitors 1, and the level and address texts the server
        // sends for this user.
        Activity u = Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("userId", author.getUserId())).setup().get();
        waitFor(() -> "用户0071".equals(text(u, R.id.nickName)));
        waitFor(() -> rows(u.getWindow().getDecorView()).size() == 1);
        assertEquals("0", text(u, R.id.fansCount));
        assertEquals("1", text(u, R.id.visitorCount));
        assertEquals("会员", text(u, R.id.levelTv));
        assertEquals("本地", text(u, R.id.ipAddress));
        // Chat is refused with a toast until the viewer follows. After following, the fans count
        // is 1 and chat starts ChatActivity, read from the application's shadow rather than the
        // activity's.
        u.findViewById(R.id.chatBtn).performClick();
        assertEquals("需关注才能发起私聊", ShadowToast.getTextOfLatestToast());
        u.findViewById(R.id.followBtn).performClick();
        waitFor(() -> "1".equals(text(u, R.id.fansCount)));
        assertEquals("已关注", text(u, R.id.followBtn));
        u.findViewById(R.id.chatBtn).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // A second tap on follow unfollows, and the server's fan count returns to 0.
        u.findViewById(R.id.followBtn).performClick();
        waitFor(() -> "0".equals(text(u, R.id.fansCount)));
        assertEquals(0, api.userInfo(author.getUserId()).blockingFirst().getData().getStatistic().getFans().intValue());

        View root = u.getWindow().getDecorView();
        // The author's posts on the profile take votes the same way as the feed: a like followed
        // by a dislike moves the vote.
        click(root, R.id.rvDynamic, 0, R.id.btnZan);
        waitFor(() -> rows(root).get(0).getGoodNum() == 1);
        click(root, R.id.rvDynamic, 0, R.id.btnCai);
        waitFor(() -> rows(root).get(0).getBadNum() == 1 && rows(root).get(0).getGoodNum() == 0);
        assertEquals(1, detail(postId).getBadNum().intValue());
        click(root, R.id.rvDynamic, 0, R.id.btnReport);
        report(R.id.reason5);
        waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        // Comment from the profile opens the detail with comment set to true.
        click(root, R.id.rvDynamic, 0, R.id.btnComment);
        assertTrue(shadowOf(u).getNextStartedActivity().getBooleanExtra("comment", false));
    }

    /** A profile's failed refresh or load-more (the backend unreachable) ends, and the next pull-up asks for the failed page. */
    @Test
    public void aFailedProfilePageIsAskedForAgain() throws Exception {
        // The author posts 15 more, making 16. The profile's first page holds the 15 newest,
        // leaving the setUp post for the retried load-more.
        AppTestSupport.signIn(server, "13900000071");
        for (int i = 0; i < 15; i++) post("动态" + i);
        AppTestSupport.signIn(server, "13900000072");
        Activity u = Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("userId", author.getUserId())).setup().get();
        View root = u.getWindow().getDecorView();
        waitFor(() -> rows(root).size() == 15 && "用户0071".equals(text(u, R.id.nickName)));
        SmartRefreshLayout refresh = u.findViewById(R.id.smartRefresh);
        AppTestSupport.failRefreshAndLoadMore(server, refresh);
        refresh.autoLoadMore();
        AppTestSupport.waitAnimating(() -> rows(root).size() == 16);
        assertEquals(postId, rows(root).get(15).getId());
    }

    /** Posting pictures: picked in the grid, uploaded to the object store, sent, and served back from the key the feed holds. */
    @Test
    public void postWithUploadedPicture() throws Exception {
        // The object store settings come from the backend before any upload.
        OssConfig.getInstance().setOssConfig(api.ossConfig().blockingFirst().getData());
        int[] sizes = {1 << 21, 5, 300}; // the first upload finishes last
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int size : sizes) {
            // Each picture is a temp file filled with zero bytes, with its size taken from sizes,
            // so a downloaded length shows which file a key points to.
            File pic = File.createTempFile("pic", ".jpg");
            Files.write(pic.toPath(), new byte[size]);
            LocalMedia media = new LocalMedia();
            media.setPath(pic.getPath());
            media.setRealPath(pic.getPath());
            media.setMimeType("image/jpeg");
            picked.add(media);
        }
        Activity edit = Robolectric.buildActivity(EditDynamicActivity.class).setup().get();
        RecyclerView grid = list(edit.getWindow().getDecorView(), R.id.rvRes);
        // Position 0 opens the picker, and its result is delivered straight back under the
        // extra_result_media key with the three picks.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent picker = shadowOf(edit).getNextStartedActivity();
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        // Three pictures plus one more cell.
        assertEquals(4, grid.getAdapter().getItemCount());
        edit.findViewById(R.id.sendDynamic).performClick();
        waitFor(edit::isFinishing);
        DynamicResponse sent = api.dynamicList(map("type", "LATEST", "pageNum", 1, "pageSize", 15)).blockingFirst().getData().get(0);
        // A post with pictures comes back as type 2.
        assertEquals(2, sent.getType().intValue());
        for (int i = 0; i < sizes.length; i++) { // in the order picked
            String url = sent.getResourceVos().get(i).getResourceKey();
            // Each key is a URL under the server's images/ path. Downloading it must return the
            // byte count of the file picked at that position, so the order survives uneven upload
            // times.
            assertTrue(url, url.startsWith(server.url() + "images/"));
            try (InputStream in = new URL(url).openStream()) {
                assertEquals(sizes[i], in.readAllBytes().length);
            }
        }
    }

    /** Two bean uploads in turn on one OssUtil: the second reports its own file alone. */
    @Test
    public void aSecondBeanUploadReportsItsOwnFileAlone() throws Exception {
        OssConfig oss = OssConfig.getInstance();
        oss.setOssConfig(api.ossConfig().blockingFirst().getData());
        // One OssUtil serves both uploads, set up with OSSStas before either starts.
        OssUtil util = new OssUtil(RuntimeEnvironment.getApplication(), "images", oss.getAccessKeyId(), oss.getAccessKeySecret(), oss.getEndpoint(), oss.getBucketName());
        util.OSSStas();
        List<List<OssAddBean>> reported = Collections.synchronizedList(new ArrayList<>());
        OSSCallback callback = new OSSCallback() {
            @Override
            public void onSuccessben(List<OssAddBean> beans) {
                // Copied so later changes to the list passed in cannot alter what was recorded.
                reported.add(new ArrayList<>(beans));
            }
        };
        // Each round uploads one bean and waits for exactly one more report before the next round
        // starts, so the second report can be checked on its own.
        for (String ide : new String[] {"first", "second"}) {
            File pic = File.createTempFile("pic", ".jpg");
            Files.write(pic.toPath(), new byte[] {1, 2, 3});
            // Captured per round so the wait lambda can compare against it.
            int before = reported.size();
            util.uploadMultipartBean(Collections.singletonList(new OssAddBean(0, pic.getPath(), ide, 1)), callback);
            waitFor(() -> reported.size() == before + 1);
        }
        // The second report must hold only the second bean, with nothing from the first carried
        // over.
        assertEquals(1, reported.get(1).size());
        assertEquals("second", reported.get(1).get(0).getIde());
    }
}
