/*
 * Exercises the wallet screens (balance, record lists, transfer and its confirmation) under
 * Robolectric against a backend started fresh for each test. Most tests first call signInPair. It
 * signs in a receiver and then the sender, so the sender ends up as the stored user, and it fills
 * the api and both user fields that the later helpers read. Screens are built with Robolectric,
 * inputs typed and clicks performed, and asynchronous results are awaited with
 * AppTestSupport.waitFor before any assertion. Balances are checked through the API as well as on
 * screen, so each movement of meteorites is confirmed on the backend side.
 */
package com.garsazo.knowyou.ui;

import static com.garsazo.knowyou.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.AppTestSupport;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.model.LoginResponse;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.ui.activity.MeteoriteDetailActivity;
import com.garsazo.knowyou.ui.activity.SetPayPswActivity;
import com.garsazo.knowyou.ui.activity.TranslateActivity;
import com.garsazo.knowyou.ui.activity.WalletActivity;
import com.garsazo.knowyou.utils.MVUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private BackendServer server;
    private ApiService api;
    /**
     * Set by signInPair; transfers() sends from me to receiver using their user ids.
     */
    private LoginResponse receiver, me;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopBackend(server);
    }

    /** Signs in a receiver, then me (the stored user), with my pay password set unless told. */
    private void signInPair(String mine, String theirs, boolean payPsw) throws Exception {
        // The order matters: the last sign-in becomes the stored user, so signing in me second
        // makes every later screen and api call act as me.
        receiver = AppTestSupport.signIn(server, theirs);
        me = AppTestSupport.signIn(server, mine);
        api = NetworkApi.createService();
        // With payPsw false the sender has no pay password, which is the starting point the
        // set-password detour test needs.
        if (!payPsw) return;
        api.sendVerifyCode(mine).blockingFirst();
        // The SMS code is read back from the backend after sendVerifyCode, so the password is set
        // with the code that backend issued, as a user would set it.
        api.setupPayPsw(map("mobile", mine, "code", server.smsCode(mine), "payPassword", "123456")).blockingFirst();
        // The stored flag is set alongside the backend's record, so both agree that the password
        // exists.
        new MVUtils(RuntimeEnvironment.getApplication()).putIsSetPayPsw(true);
    }

    /**
     * Builds a request body from alternating keys and values. An odd-length array throws on kv[i +
     * 1], and a repeated key keeps its last value.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private String balance() {
        // Reads the current stored user's meteorite balance from the backend as a string, for
        // example "1000" before any transfer.
        return api.accountBalance().blockingFirst().getData().getMeteorite();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Opens the transfer screen, finds the receiver by phone and enters the amount once my fee has loaded. */
    private TranslateActivity transferScreen(String phone, String amount, String total) throws Exception {
        TranslateActivity a = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        type(a, R.id.editPhone, phone);
        a.findViewById(R.id.verification).performClick();
        // The lookup of the receiver by phone is asynchronous; a filled nickname shows it has
        // returned.
        waitFor(() -> text(a, R.id.nickName).length() > 0);
        // The amount is typed again on every poll so the screen recomputes the total once the fee
        // arrives. For 10 the wait ends when the total reads 13.000: 10 plus a 30% fee of 3.
        waitFor(() -> { type(a, R.id.editCount, amount); return total.equals(text(a, R.id.needCount)); });
        return a;
    }

    /** Types the pay password into the latest InputPswDialog and confirms. */
    private static void pay(String psw) {
        // Relies on the password dialog being the most recently shown dialog, so it must be called
        // right after the click that opens it.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.editPsw)).setText(psw);
        d.findViewById(R.id.confirm).performClick();
    }

    private static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // Forcing a measure and a layout at a fixed 1080 by 4000 size turns adapter items into
        // child views, which getChildCount and getChildAt can then count and read.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    @Test
    public void walletShowsBalanceAndRecordsAndOpensDetailAndTransfer() throws Exception {
        AppTestSupport.signIn(server, "13900001101");
        WalletActivity a = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // Each new user starts with 1000, the gift that the first record shows as +1000.
        waitFor(() -> "1000".equals(text(a, R.id.meteoriteCount)));
        RecyclerView rv = list(a, R.id.rvDetail);
        // (the list's empty view also counts as one item until the records arrive)
        waitFor(() -> list(a, R.id.rvDetail).getChildCount() == 1 && rv.getChildAt(0).findViewById(R.id.type) != null);
        View row = rv.getChildAt(0);
        assertEquals("新用户赠送", ((TextView) row.findViewById(R.id.type)).getText().toString());
        assertEquals("+1000", ((TextView) row.findViewById(R.id.amount)).getText().toString());

        // Both buttons only start activities, so the next started intent is read right after each
        // click without waiting.
        a.findViewById(R.id.detail).performClick();
        assertEquals(MeteoriteDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.translate).performClick();
        assertEquals(TranslateActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** n transfers of 1 from me to the receiver; 21 give 22 records with the new-user gift, two pages. */
    private void transfers(int n) {
        // Each transfer of 1 costs the sender 1.3 with the 30% fee, which the detail list shows as
        // -1.3. The calls go straight to the API and block, so all of them are recorded before any
        // screen opens.
        for (int i = 0; i < n; i++)
            api.transfer(map("amount", "1", "targetUser", receiver.getUserId(), "userId", me.getUserId(), "payPassword", "123456")).blockingFirst();
    }

    /**
     * With the backend away a refresh and a load-more each end (the layout settles), and the next
     * load-more, with the backend back, asks for the page that failed: the list shows its last row.
     */
    private void failedPagesEndAndAreAskedForAgain(Activity a, int recordsList, int all, String lastType) throws Exception {
        SmartRefreshLayout layout = a.findViewById(R.id.smartRefresh);
        // The failing and recovering of the backend comes from AppTestSupport. This helper then
        // triggers one more load-more and waits until the adapter holds every row, 22 in both
        // callers.
        AppTestSupport.failRefreshAndLoadMore(server, layout);
        layout.autoLoadMore();
        RecyclerView rv = a.findViewById(recordsList);
        waitFor(() -> rv.getAdapter().getItemCount() == all);
        assertEquals(lastType, typeAtTheEnd(rv, all));
    }

    /** Scrolls the list to its end as a finger would (no layout forced), checks it stops at the last of the rows, and reads that row's type. */
    private static String typeAtTheEnd(RecyclerView rv, int rows) {
        // Scrolls far past any possible content so the layout manager stops at the end; with the
        // callers' 22 rows, the last visible position must be 21.
        rv.scrollBy(0, 100000);
        LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
        assertEquals(rows - 1, lm.findLastVisibleItemPosition());
        return ((TextView) lm.findViewByPosition(rows - 1).findViewById(R.id.type)).getText().toString();
    }

    @Test
    public void detailPagesThroughTheTimeline() throws Exception {
        // Worked count: 21 transfers plus the new-user gift make 22 records. The first page holds
        // 20 and the load-more brings the remaining 2.
        signInPair("13900001102", "13900001103", true);
        transfers(21);
        MeteoriteDetailActivity a = Robolectric.buildActivity(MeteoriteDetailActivity.class).setup().get();
        RecyclerView rv = list(a, R.id.rvDetail);
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        View row = list(a, R.id.rvDetail).getChildAt(0);
        // The newest record comes first: a transfer of 1 with a 30% fee is listed as -1.3 and is
        // still pending.
        assertEquals("-1.3", ((TextView) row.findViewById(R.id.amount)).getText().toString());
        assertEquals("待确认", ((TextView) row.findViewById(R.id.status)).getText().toString());
        ((SmartRefreshLayout) a.findViewById(R.id.smartRefresh)).autoLoadMore();
        waitFor(() -> rv.getAdapter().getItemCount() == 22); // 21 transfers and the new-user gift
        assertEquals("新用户赠送", typeAtTheEnd(rv, 22)); // the second page's rows reach the screen
    }

    @Test
    public void detailAndWalletEndAFailedRefreshOrLoadMoreAndAskForTheFailedPageAgain() throws Exception {
        // Uses the same data as the paging test, so after the failed attempts the second page must
        // again take the count from 20 to 22.
        signInPair("13900001112", "13900001113", true);
        transfers(21);
        MeteoriteDetailActivity detail = Robolectric.buildActivity(MeteoriteDetailActivity.class).setup().get();
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.rvDetail)).getAdapter().getItemCount() == 20);
        failedPagesEndAndAreAskedForAgain(detail, R.id.rvDetail, 22, "新用户赠送");

        // Clears the toasts recorded during the detail half before the wallet half starts.
        ShadowToast.reset();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        waitFor(() -> ((RecyclerView) wallet.findViewById(R.id.rvDetail)).getAdapter().getItemCount() == 20);
        failedPagesEndAndAreAskedForAgain(wallet, R.id.rvDetail, 22, "新用户赠送");
    }

    @Test
    public void noPayPasswordGoesToSetOneThenTheTransferGoesThrough() throws Exception {
        signInPair("13900001104", "13900001105", false);
        // The transfer screen is reached while no pay password exists, so tapping transfer shows a
        // toast and starts SetPayPswActivity instead of the password dialog.
        TranslateActivity a = transferScreen("13900001105", "10", "13.000");
        a.findViewById(R.id.btnTranslate).performClick();
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SetPayPswActivity.class.getName(), next.getComponent().getClassName());

        // The intent the transfer screen started is replayed, so the set-password screen gets
        // exactly the extras it was given.
        SetPayPswActivity set = Robolectric.buildActivity(SetPayPswActivity.class, next).setup().get();
        set.findViewById(R.id.tvSms).performClick();
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(set, R.id.editSms, server.smsCode("13900001104"));
        type(set, R.id.editPsw, "654321");
        set.findViewById(R.id.tvSure).performClick();
        waitFor(set::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());

        // Back on the same transfer screen, the tap now opens the password dialog, and the new
        // password pays.
        a.findViewById(R.id.btnTranslate).performClick();
        pay("654321");
        waitFor(() -> "转赠成功,请前去确认".equals(ShadowToast.getTextOfLatestToast()));
        // 1000 minus the 10 sent and the fee of 3 leaves 987.
        assertEquals("987", balance());
    }

    @Test
    public void transferListsPendingWithCountdownAndConfirmPaysTheReceiver() throws Exception {
        signInPair("13900001106", "13900001107", true);
        TranslateActivity a = transferScreen("13900001107", "10", "13.000");
        a.findViewById(R.id.btnTranslate).performClick();
        pay("123456");
        // The record list appears only after the transfer returns, so the wait covers both its
        // layout becoming visible and its single row.
        waitFor(() -> a.findViewById(R.id.translateRecordLayout).getVisibility() == View.VISIBLE
                && list(a, R.id.rvTranslateRecord).getChildCount() == 1);
        View row = list(a, R.id.rvTranslateRecord).getChildAt(0);
        assertEquals("10", ((TextView) row.findViewById(R.id.amount)).getText().toString());
        // The fee column shows 3, which is 30% of 10. The visible countdown shows the transfer is
        // still within its confirmation window.
        assertEquals("3", ((TextView) row.findViewById(R.id.serviceCharge)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvTime).getVisibility());
        // The sender is charged when the transfer is made, before the receiver confirms.
        assertEquals("987", balance());

        // A wrong pay password is refused and nothing moves.
        row.findViewById(R.id.btn).performClick();
        // A wrong password gets the refusal toast; the same row's button is then used again with
        // the right password.
        pay("111111");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        row.findViewById(R.id.btn).performClick();
        pay("123456");
        waitFor(() -> "转赠成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> "转赠完成".equals(((TextView) list(a, R.id.rvTranslateRecord).getChildAt(0).findViewById(R.id.btn)).getText().toString()));
        // Signing in as the receiver makes it the stored user, so balance() now reads its account:
        // 1000 plus the 10 sent, with the fee not passed on.
        AppTestSupport.signIn(server, "13900001107");
        assertEquals("1010", balance());
    }

    @Test
    public void aLonePointIsNoAmountAndANumberPastedOverTheFoundOneDropsTheRecipient() throws Exception {
        signInPair("13900001114", "13900001115", true);
        // Signing in a third user provides a registered phone to paste later, and signing in as
        // the sender again makes it the stored user once more.
        AppTestSupport.signIn(server, "13900001116");
        AppTestSupport.signIn(server, "13900001114");
        TranslateActivity a = transferScreen("13900001115", "10", "13.000");
        // A lone point counts as no amount, so the total stays empty and the transfer button
        // refuses with a toast.
        type(a, R.id.editCount, ".");
        assertEquals("", text(a, R.id.needCount));
        a.findViewById(R.id.btnTranslate).performClick();
        assertEquals("请输入转赠金额", ShadowToast.getTextOfLatestToast());

        type(a, R.id.editCount, "10");
        type(a, R.id.editPhone, "13900001116"); // the whole number replaced at once, not looked up
        // Replacing the phone clears the found nickname, so the button asks for a phone again.
        assertEquals("", text(a, R.id.nickName));
        a.findViewById(R.id.btnTranslate).performClick();
        assertEquals("请输入对方手机号", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt moved anything.
        assertEquals("1000", balance());
    }

    @Test
    public void transferRecordsEndAFailedRefreshOrLoadMoreAndAskForTheFailedPageAgain() throws Exception {
        signInPair("13900001117", "13900001118", true);
        transfers(21);
        TranslateActivity a = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rvTranslateRecord);
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        SmartRefreshLayout layout = a.findViewById(R.id.smartRefresh);
        AppTestSupport.failRefreshAndLoadMore(server, layout);
        layout.autoLoadMore();
        // The record list counts only the 21 transfers, not the gift, so the second page adds one
        // row to the first 20.
        waitFor(() -> rv.getAdapter().getItemCount() == 21);
    }

    @Test
    public void feeTableAndTotalAgreeWithTheChargeAndAShortBalanceIsRefused() throws Exception {
        signInPair("13900001108", "13900001109", true);
        // Level 0 charges 30% (the table's figure): 800 needs 1040 of the 1000 held.
        TranslateActivity a = transferScreen("13900001109", "800", "1040.000");
        a.findViewById(R.id.serviceCharge).performClick();
        // The fee table is in the latest dialog; its list is laid out by hand, as list() does, so
        // its rows can be read.
        RecyclerView table = ShadowDialog.getLatestDialog().findViewById(R.id.rvLevelConfig);
        table.measure(0, 0);
        table.layout(0, 0, 1080, 4000);
        assertEquals("会员用户：扣除转赠数量的30%", ((TextView) table.getChildAt(0).findViewById(R.id.tv)).getText().toString());
        // the level names Mine and Medal show
        assertEquals("准星用户：扣除转赠数量的25%", ((TextView) table.getChildAt(1).findViewById(R.id.tv)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // The refusal arrives as a toast after paying, and the balance stays at 1000.
        a.findViewById(R.id.btnTranslate).performClick();
        pay("123456");
        waitFor(() -> "陨石不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1000", balance());
    }

    @Test
    public void expiredPendingTransferIsNoLongerConfirmable() throws Exception {
        // The running backend is replaced by one started from a copy of the seed with a zero-hour
        // confirmation window, so a new transfer is already past its window.
        server.stop();
        Path seed = Files.createTempFile("seed", ".json");
        Files.writeString(seed, Files.readString(Path.of("stubs/stub/backend/seed.json"))
                .replace("\"transferConfirmHours\": 48", "\"transferConfirmHours\": 0"));
        // The property is needed only while the backend starts. Clearing it in finally keeps later
        // tests on the normal seed even if the start fails.
        System.setProperty("knowyou.backend.seed", seed.toString());
        try {
            server = AppTestSupport.startBackend();
        } finally {
            System.clearProperty("knowyou.backend.seed");
        }
        signInPair("13900001110", "13900001111", true);
        api.transfer(map("amount", "10", "targetUser", receiver.getUserId(), "userId", me.getUserId(), "payPassword", "123456")).blockingFirst();
        // A short sleep makes sure the transfer's time is already behind the clock when the list
        // loads.
        Thread.sleep(5);
        TranslateActivity a = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        waitFor(() -> list(a, R.id.rvTranslateRecord).getChildCount() == 1);
        View row = list(a, R.id.rvTranslateRecord).getChildAt(0);
        // An expired row shows the revoked label and hides its countdown.
        assertEquals("转赠撤销", ((TextView) row.findViewById(R.id.btn)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tvTime).getVisibility());
        // Comparing the latest dialog before and after the tap shows that the tap opened no
        // password dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        row.findViewById(R.id.btn).performClick();
        assertTrue(before == ShadowDialog.getLatestDialog());
        assertEquals("1000", balance());
    }
}
