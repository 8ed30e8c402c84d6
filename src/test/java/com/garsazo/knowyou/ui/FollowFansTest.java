/*
 * Drives the follow and fans list screens under Robolectric against a local backend that
 * AppTestSupport starts before and stops after each test. Users are created by signing in with
 * phone numbers, and the tests rely on the most recent sign-in being the acting user for both the
 * screens and NetworkApi calls, so the order of idOf calls matters. Screens are opened by helpers
 * that wait for the RecyclerView to bind its rows. Rows are then read with an offset of one,
 * because adapter position 0 is the search header. Each test checks what the screen shows, the
 * toasts, the server-side concern list fetched through the API, and the intents started for
 * profile and chat.
 */
package com.garsazo.knowyou.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.AppTestSupport;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.model.UserInfoResponse;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.ui.activity.FansActivity;
import com.garsazo.knowyou.ui.activity.FollowActivity;
import com.garsazo.knowyou.ui.activity.UserInfoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.qcloud.tuikit.tuichat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer;

/** FollowActivity and FansActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FollowFansTest {

    private BackendServer server;
    /**
     * screen and rv are reassigned by open and openAndLoadSecondPage and then read by row and
     * rowText, so one of those must run first; search is set only by openAndLoadSecondPage, and
     * the first test uses a local variable of the same name.
     */
    private Activity screen;
    private RecyclerView rv;
    private EditText search;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopBackend(server);
    }

    /**
     * Signing in registers the phone's user if needed, as the later searches for these phones rely
     * on, and makes that user the acting session.
     */
    private String idOf(String phone) throws Exception {
        return AppTestSupport.signIn(server, phone).getUserId();
    }

    /**
     * Fetches the first page, up to 20 entries, of the signed-in user's concern list; the tests
     * pass type 1 for the users being followed.
     */
    private List<UserInfoResponse> concerns(int type) {
        Map<String, Object> q = new HashMap<>();
        q.put("type", type);
        q.put("pageNum", 1);
        q.put("pageSize", 20);
        return NetworkApi.createService().concernList(q).blockingFirst().getData();
    }

    /**
     * Waits until the adapter holds the rows plus the header and the last row has a bound holder,
     * so row() never dereferences a null holder; with rows = 1 it waits for a count of 2 and a
     * holder at position 1.
     */
    private void open(Class<? extends Activity> cls, int rows) throws Exception {
        screen = Robolectric.buildActivity(cls).setup().get();
        rv = screen.findViewById(R.id.rvFollow);
        // The search header is the adapter's first item.
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == rows + 1 && rv.findViewHolderForAdapterPosition(rows) != null);
    }

    /**
     * index counts data rows, so it is shifted past the header; an id of 0 returns the whole item
     * view, which the tests use for taps on the row body.
     */
    private View row(int index, int id) {
        View item = rv.findViewHolderForAdapterPosition(index + 1).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    private String rowText(int index, int id) {
        return ((TextView) row(index, id)).getText().toString();
    }

    @Test
    public void followListSearchesFollowsUnfollowsAndOpensProfileAndChat() throws Exception {
        // 202, 203 and 204 are registered first, and 201 signs in last so it is the acting user;
        // 201 follows only 202 (b), while 203 is used only as a search target.
        String b = idOf("13900000202");
        idOf("13900000203");
        idOf("13900000204");
        idOf("13900000201");
        ApiService api = NetworkApi.createService();
        api.followUser(b).blockingFirst();
        open(FollowActivity.class, 1);
        assertEquals("取关", rowText(0, R.id.followTv));

        row(0, R.id.avatarImg).performClick();
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(b, profile.getStringExtra("userId"));

        EditText search = screen.findViewById(R.id.editSearch);
        // Only a full phone number triggers a search, so the count stays at header plus the one
        // followed row.
        search.setText("1390000020"); // ten digits: no search
        assertEquals(2, rv.getAdapter().getItemCount());
        search.setText("13900000203");
        // The search result is 203, whom 201 does not follow, so its label must switch to the
        // follow text before the button is tapped.
        AppTestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null && rowText(0, R.id.followTv).equals("关注"));
        row(0, R.id.followBtn).performClick();
        AppTestSupport.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, concerns(1).size());

        // Emptying the box reloads the followed list, which now holds 202 and 203: two rows plus
        // the header gives 3.
        search.setText("");
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        rv.scrollToPosition(0);
        AppTestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        String first = rowText(0, R.id.nickName);
        // Tapping the button on a followed row unfollows that user and drops the row, so the count
        // falls to 2; the one entry left on the server must belong to someone other than the user
        // who was tapped.
        row(0, R.id.followBtn).performClick();
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("取关成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, concerns(1).size());
        assertTrue(!first.equals(concerns(1).get(0).getNickname()));

        AppTestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        // Tapping the row body of a followed user opens a chat keyed by that user's id and
        // finishes the list screen.
        row(0, 0).performClick();
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(concerns(1).get(0).getId(), chat.getStringExtra(ChatActivity.CHAT_ID));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fansListFollowsBackAndChatsOnlyWhenFollowed() throws Exception {
        // 211 is registered, 212 signs in and follows 211, and then 211 signs in again, so the
        // fans screen shows exactly one fan, who is not followed back.
        String me = idOf("13900000211");
        idOf("13900000212");
        NetworkApi.createService().followUser(me).blockingFirst();
        idOf("13900000211");
        open(FansActivity.class, 1);
        assertEquals("关注", rowText(0, R.id.followTv));
        // Tapping a fan who is not followed back does not start a chat; only a toast is shown.
        row(0, 0).performClick();
        assertEquals("需关注才能发起私聊", ShadowToast.getTextOfLatestToast());

        // Following back changes the label but keeps the fan in the list (still one data row), and
        // after that a tap on the row starts a chat.
        row(0, R.id.followBtn).performClick();
        AppTestSupport.waitFor(() -> rowText(0, R.id.followTv).equals("取关"));
        assertEquals(1, concerns(1).size());
        assertEquals(1, rv.getAdapter().getItemCount() - 1);
        row(0, 0).performClick();
        assertEquals(ChatActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The 21 phones prefix01 to prefix21. */
    private String[] twentyOne(String prefix) {
        String[] phones = new String[21];
        // For example, the prefix 139000021 yields 13900002101 through 13900002121, each an
        // 11-digit phone.
        for (int i = 0; i < 21; i++) phones[i] = prefix + String.format("%02d", i + 1);
        return phones;
    }

    /** Opens the list of 20, pulls up for the second page, which must reach the list as a change it is told of. */
    private void openAndLoadSecondPage(Class<? extends Activity> cls) throws Exception {
        screen = Robolectric.buildActivity(cls).setup().get();
        rv = screen.findViewById(R.id.rvFollow);
        search = screen.findViewById(R.id.editSearch);
        // The first page is 20 rows plus the header, 21 items.
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 21 && rv.findViewHolderForAdapterPosition(1) != null);
        boolean[] told = {false};
        // Registered after the first page is bound, so only later updates are seen. onChanged
        // fires only on a whole-set change, not on range inserts, so the second page has to be
        // delivered as a full change.
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0] = true;
            }
        });
        SmartRefreshLayout refresh = screen.findViewById(R.id.smartRefresh);
        refresh.autoLoadMore();
        // The 21st user arrives on page two, giving 22 items, and the loader must return to its
        // idle state before the flag is checked.
        AppTestSupport.waitAnimating(() -> rv.getAdapter().getItemCount() == 22 && refresh.getState() == RefreshState.None);
        assertTrue(told[0]);
    }

    /** Clearing the search after a second page shows the first page again, once. */
    private void searchAndClear(String phone) throws Exception {
        search.setText(phone);
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        search.setText("");
        // Waits for the count to leave 2, then requires exactly 21: the first page only, without
        // the second page that was loaded before the search and without duplicated rows.
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() != 2);
        assertEquals(21, rv.getAdapter().getItemCount());
    }

    /** Following oneself is refused by the server; the loading shown for the request goes away. */
    private void followSelfIsRefused(String myPhone) throws Exception {
        search.setText(myPhone);
        // The acting user's own phone finds the acting user's own row.
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(1) != null);
        row(0, R.id.followBtn).performClick();
        AppTestSupport.waitFor(() -> "不能关注自己".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is the loading shown for the follow request, and it must be dismissed
        // even though the request failed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void fansPageOnAfterSearchAndRefreshAndARefusedFollowEndsItsLoading() throws Exception {
        String[] fans = twentyOne("139000021");
        // 2100 is registered first so its id is known; each of the 21 phones then signs in and
        // follows it, and 2100 signs in again to act.
        String me = idOf("13900002100");
        for (String phone : fans) {
            idOf(phone);
            NetworkApi.createService().followUser(me).blockingFirst();
        }
        idOf("13900002100");
        openAndLoadSecondPage(FansActivity.class);
        searchAndClear(fans[0]);

        // A refresh with a phone still in the search box shows the fans again; a tap acts on the row tapped.
        rv.scrollToPosition(0);
        AppTestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        String first = rowText(0, R.id.nickName);
        // substring(7) of 13900002101 is 2101. The test assumes nicknames end in those digits, and
        // picks whichever of the first two fans is not in the first row, so the single search
        // result differs from the row that the refresh must restore.
        String other = fans[first.endsWith(fans[0].substring(7)) ? 1 : 0];
        search.setText(other);
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        ((SmartRefreshLayout) screen.findViewById(R.id.smartRefresh)).autoRefresh();
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 21 && rv.findViewHolderForAdapterPosition(1) != null);
        assertEquals(first, rowText(0, R.id.nickName));
        row(0, R.id.followBtn).performClick();
        AppTestSupport.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()) && rowText(0, R.id.followTv).equals("取关"));

        followSelfIsRefused("13900002100");
    }

    @Test
    public void followPagesOnAfterSearchAndARefusedFollowEndsItsLoading() throws Exception {
        String[] followed = twentyOne("139000022");
        String[] ids = new String[followed.length];
        // Ids are gathered while each phone signs in; 2200 then signs in last and follows all 21,
        // so its follow list spans two pages.
        for (int i = 0; i < followed.length; i++) ids[i] = idOf(followed[i]);
        idOf("13900002200");
        ApiService api = NetworkApi.createService();
        for (String id : ids) api.followUser(id).blockingFirst();
        openAndLoadSecondPage(FollowActivity.class);
        searchAndClear(followed[0]);
        followSelfIsRefused("13900002200");
    }
}
