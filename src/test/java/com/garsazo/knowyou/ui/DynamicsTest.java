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
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.ui.activity.DynamicDetailActivity;
import com.garsazo.knowyou.ui.activity.EditDynamicActivity;
import com.garsazo.knowyou.ui.activity.HomeActivity;
import com.garsazo.knowyou.ui.activity.UserInfoActivity;
import com.garsazo.knowyou.ui.adapter.DynamicAdapter;
import com.garsazo.knowyou.ui.fragment.DynamicFollowFragment;
import com.garsazo.knowyou.ui.fragment.SquareFragment;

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

/** The dynamics feed, detail, posting and profiles, driven through the app's screens on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DynamicsTest {

    private BackendServer server;
    private ApiService api;
    private LoginResponse author, me;
    private String postId;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        author = AppTestSupport.signIn(server, "13900000071");
        api = NetworkApi.createService();
        postId = post("第一条动态");
        me = AppTestSupport.signIn(server, "13900000072");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String post(String text) {
        Map<String, Object> body = new HashMap<>();
        body.put("textContent", text);
        body.put("type", 1);
        return String.valueOf(api.sendDynamic(body).blockingFirst().getData());
    }

    private DynamicResponse detail(String id) {
        return api.dynamicDetail(id).blockingFirst().getData();
    }

    private static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    private static List<DynamicResponse> rows(View root) {
        return ((DynamicAdapter) ((RecyclerView) root.findViewById(R.id.rvDynamic)).getAdapter()).getData();
    }

    private static void click(View root, int list, int position, int button) {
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
        root.findViewById(R.id.taskLayout).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, root.findViewById(R.id.sendDynamic).getVisibility());
        root.findViewById(R.id.dynamicLayout).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.sendDynamic).getVisibility());
        Fragment dynamics = square.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> !dynamics.getChildFragmentManager().getFragments().isEmpty());
        Fragment latest = dynamics.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> rows(latest.getView()).size() == 1);

        root.findViewById(R.id.sendDynamic).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(EditDynamicActivity.class.getName(), started.getComponent().getClassName());
        Activity edit = Robolectric.buildActivity(EditDynamicActivity.class, started).setup().get();
        ((EditText) edit.findViewById(R.id.editContent)).setText("新的一条");
        edit.findViewById(R.id.sendDynamic).performClick();
        waitFor(edit::isFinishing);
        waitFor(() -> rows(latest.getView()).size() == 2);
        assertEquals("新的一条", rows(latest.getView()).get(0).getTextContent());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }
}
