package com.garsazo.knowyou.ui;

import static org.junit.Assert.assertEquals;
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
import com.tencent.qcloud.tuikit.tuichat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer;

/** FollowActivity and FansActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FollowFansTest {

    private BackendServer server;
    private Activity screen;
    private RecyclerView rv;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopBackend(server);
    }

    private String idOf(String phone) throws Exception {
        return AppTestSupport.signIn(server, phone).getUserId();
    }

    private List<UserInfoResponse> concerns(int type) {
        Map<String, Object> q = new HashMap<>();
        q.put("type", type);
        q.put("pageNum", 1);
        q.put("pageSize", 20);
        return NetworkApi.createService().concernList(q).blockingFirst().getData();
    }

    private void open(Class<? extends Activity> cls, int rows) throws Exception {
        screen = Robolectric.buildActivity(cls).setup().get();
        rv = screen.findViewById(R.id.rvFollow);
        // The search header is the adapter's first item.
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == rows + 1 && rv.findViewHolderForAdapterPosition(rows) != null);
    }

    private View row(int index, int id) {
        View item = rv.findViewHolderForAdapterPosition(index + 1).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    private String rowText(int index, int id) {
        return ((TextView) row(index, id)).getText().toString();
    }

    @Test
    public void followListSearchesFollowsUnfollowsAndOpensProfileAndChat() throws Exception {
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
        search.setText("1390000020"); // ten digits: no search
        assertEquals(2, rv.getAdapter().getItemCount());
        search.setText("13900000203");
        AppTestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null && rowText(0, R.id.followTv).equals("关注"));
        row(0, R.id.followBtn).performClick();
        AppTestSupport.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, concerns(1).size());

        search.setText("");
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        rv.scrollToPosition(0);
        AppTestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        String first = rowText(0, R.id.nickName);
        row(0, R.id.followBtn).performClick();
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("取关成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, concerns(1).size());
        assertTrue(!first.equals(concerns(1).get(0).getNickname()));

        AppTestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        row(0, 0).performClick();
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(concerns(1).get(0).getId(), chat.getStringExtra(ChatActivity.CHAT_ID));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fansListFollowsBackAndChatsOnlyWhenFollowed() throws Exception {
        String me = idOf("13900000211");
        idOf("13900000212");
        NetworkApi.createService().followUser(me).blockingFirst();
        idOf("13900000211");
        open(FansActivity.class, 1);
        assertEquals("关注", rowText(0, R.id.followTv));
        row(0, 0).performClick();
        assertEquals("需关注才能发起私聊", ShadowToast.getTextOfLatestToast());

        row(0, R.id.followBtn).performClick();
        AppTestSupport.waitFor(() -> rowText(0, R.id.followTv).equals("取关"));
        assertEquals(1, concerns(1).size());
        assertEquals(1, rv.getAdapter().getItemCount() - 1);
        row(0, 0).performClick();
        assertEquals(ChatActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
