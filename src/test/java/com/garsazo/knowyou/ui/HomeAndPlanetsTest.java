/*
 * Exercises the home tab, the planet shop and a planet's detail, the paid consultation screen and
 * the assessment quiz under Robolectric against a local backend. Each test calls start, which
 * launches the backend, signs in one phone and builds the ApiService used to seed and check server
 * state. Tests seed data through that service, for example by buying planets or saving spirit
 * scores, then open activities and tap views. Price dialogs are confirmed through confirm. The
 * checks cover toasts, started intents, the meteorite balance and account records. Private state
 * is read by reflection: RadarView's titles, data and maxValue, and HomeFragment's valueAnimator.
 */
package com.garsazo.knowyou.ui;

import static com.garsazo.knowyou.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.AppTestSupport;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.model.SpiritModel;
import com.garsazo.knowyou.model.SpiritResponse;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.ui.activity.AssessmentActivity;
import com.garsazo.knowyou.ui.activity.BaWeiActivity;
import com.garsazo.knowyou.ui.activity.CrossActivity;
import com.garsazo.knowyou.ui.activity.CrossDetailActivity;
import com.garsazo.knowyou.ui.activity.HomeActivity;
import com.garsazo.knowyou.ui.fragment.HomeFragment;
import com.garsazo.knowyou.view.RadarView;
import com.garsazo.knowyou.view.dialog.FirstInDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.qcloud.tuikit.tuichat.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer;

/** The home tab, the planet shop, a bought planet, the eight consultations and the assessment, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndPlanetsTest {

    private BackendServer server;
    /**
     * Built after sign-in in start; the tests treat its calls as acting for whichever phone signed
     * in most recently.
     */
    private ApiService api;

    private void start(String phone) throws Exception {
        server = AppTestSupport.startBackend();
        AppTestSupport.signIn(server, phone);
        api = NetworkApi.createService();
    }

    @After
    public void stop() throws Exception {
        // server stays null when a test fails before start, so the stop is skipped in that case.
        if (server != null) AppTestSupport.stopBackend(server);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private double balance() {
        // The balance arrives as a string and is parsed to a double, so callers compare with a
        // 0.001 tolerance.
        return Double.parseDouble(api.accountBalance().blockingFirst().getData().getMeteorite());
    }

    private static boolean toast(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** Confirms the price dialog after checking its text. */
    private static void confirm(String expected) throws InterruptedException {
        // The dialog may appear only after asynchronous work, so the wait is for a dialog that has
        // a title view, not just any dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.title) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(expected, ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.confirm).performClick();
    }

    private static Intent nextChat() {
        // Pops from the application's record of started activities, returning null when nothing
        // was started, which two tests check.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Takes flat (type, score) pairs, so spirits(1, 9) saves one model of type 1 with score 9; an
     * odd count throws ArrayIndexOutOfBoundsException at typeScore[i + 1].
     */
    private void spirits(int... typeScore) {
        List<SpiritModel> list = new ArrayList<>();
        for (int i = 0; i < typeScore.length; i += 2) {
            SpiritModel m = new SpiritModel();
            m.setType(typeScore[i]);
            m.setScore(typeScore[i + 1]);
            list.add(m);
        }
        api.userSpirit(list).blockingFirst();
    }

    private static Object field(Object o, String name) throws Exception {
        // The field is always looked up on RadarView, so o must be a RadarView.
        Field f = RadarView.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void homeShowsTheGiftThenTheAssessmentEntryAndOpensTheScreens_radarReloadsAfterTheAssessment() throws Exception {
        start("13900000801");
        // With these extras the home screen opens a gift dialog whose text names the plant passed
        // in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("showDialog", true).putExtra("plantName", "五行卷轴");
        Activity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv) != null);
        Dialog gift = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) gift.findViewById(R.id.tv)).getText().toString().contains("平台送你一个五行卷轴"));
        gift.findViewById(R.id.confirm).performClick();
        assertTrue(!gift.isShowing());
        home.findViewById(R.id.squareTab).performClick();
        home.findViewById(R.id.homeTab).performClick();
        // each return starts the meteors anew and stops the run before it
        ValueAnimator meteors = meteors(home);
        home.findViewById(R.id.squareTab).performClick();
        home.findViewById(R.id.homeTab).performClick();
        assertTrue(meteors(home).isStarted());
        assertFalse(meteors.isStarted());
        // Running pending main-thread work lets any queued dialogs show, and the repeated tab
        // switches must still leave exactly one first-visit dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof FirstInDialog).count());
        // No spirit scores are saved yet, so the assessment entry is shown and the radar is
        // hidden.
        assertEquals(View.VISIBLE, home.findViewById(R.id.weicePing).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.radarParent).getVisibility());
        home.findViewById(R.id.btnVoice).performClick();
        assertTrue(toast("语音聊天"));

        home.findViewById(R.id.btnCross).performClick();
        assertEquals(CrossActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btnBaWei).performClick();
        assertEquals(BaWeiActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.weicePing).performClick();
        Intent assessment = shadowOf(home).getNextStartedActivity();
        assertEquals(AssessmentActivity.class.getName(), assessment.getComponent().getClassName());

        spirits(1, 9);
        // One score is saved before result code 1002 is delivered for the assessment intent. The
        // home page reloads on that result, shows the radar and hides the assessment entry.
        shadowOf(home).receiveResult(assessment, 1002, null);
        waitFor(() -> home.findViewById(R.id.radarParent).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.weicePing).getVisibility());
    }

    /** The home page's meteor animator. */
    private static ValueAnimator meteors(Activity home) throws Exception {
        Fragment page = ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        Field f = HomeFragment.class.getDeclaredField("valueAnimator");
        f.setAccessible(true);
        return (ValueAnimator) f.get(page);
    }

    @Test
    public void homePageIsRestoredWhenItsScreenIsRecreated() throws Exception {
        start("13900000808");
        // Hosts the fragment in a plain FragmentActivity with no home screen around it.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomeFragment.newInstance(false, null)).commitNow();
        host.recreate(); // as after a rotation: the system builds the fragment again
        Fragment page = host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(page instanceof HomeFragment);
        // Waiting for the click listener shows that the restored fragment wired its views again,
        // not only that it was rebuilt.
        waitFor(() -> page.getView().findViewById(R.id.btnCross).hasOnClickListeners());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.weicePing).getVisibility());
    }

    @Test
    public void radarPutsEachTypeInItsSlot() throws Exception {
        start("13900000802");
        // Types 1 to 8 get scores 11 to 18, so each score is its type plus 10 and shows which type
        // landed in which slot. The expected data maps slot 0 to type 8, slot 1 to type 2 and so
        // on. With a highest score of 18, maxValue must be 21.
        spirits(1, 11, 2, 12, 3, 13, 4, 14, 5, 15, 6, 16, 7, 17, 8, 18);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.findViewById(R.id.radarParent).getVisibility() == View.VISIBLE);
        Object radar = home.findViewById(R.id.radarView);
        assertArrayEquals(new String[]{"健康", "爱情", "金钱", "娱乐", "工作", "友情", "亲情", "事业"}, (String[]) field(radar, "titles"));
        assertArrayEquals(new double[]{18, 12, 14, 17, 15, 13, 11, 16}, (double[]) field(radar, "data"), 0);
        assertEquals(21, (double) field(radar, "maxValue"), 0);
    }

    @Test
    public void buyingAPlanetChargesAndOpensItsDetail_aSecondBuyIsRefused_aShortBalanceStops() throws Exception {
        start("13900000803");
        Activity cross = Robolectric.buildActivity(CrossActivity.class).setup().get();
        waitFor(() -> !text(cross, R.id.tuxingBuyCount).isEmpty());
        assertEquals("土星", text(cross, R.id.tuxingName));
        assertEquals("100陨石", text(cross, R.id.tuxingBuyCount));

        // The first buy shows the price dialog; on success the balance goes from 1000 to 900, the
        // detail opens with id 7 and Saturn's image, and the newest meteorite record names the
        // purchase.
        cross.findViewById(R.id.tuxingLayout).performClick();
        confirm("兑换土星将消耗100陨石");
        waitFor(() -> toast("星球购买成功"));
        Intent detail = shadowOf(cross).getNextStartedActivity();
        assertEquals(CrossDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("7", detail.getStringExtra("id"));
        assertEquals(R.mipmap.tuxing, detail.getIntExtra("src", 0));
        assertEquals(900, balance(), 0.001);
        assertEquals("兑换土星", api.accountRecords(Map.of("type", "METEORITE", "pageNum", 1, "pageSize", 20))
                .blockingFirst().getData().get(0).getMessage());

        // owned and within its period: no longer eligible
        cross.findViewById(R.id.tuxingLayout).performClick();
        waitFor(() -> toast("暂无购买资格"));

        api.buyPlant("1").blockingFirst(); // 900 - 700 = 200 left
        // The solar system costs 600 but only 200 is left. The dialog still appears, and the
        // server's refusal leaves the balance at 200 and starts no screen.
        cross.findViewById(R.id.taiyangLayout).performClick();
        confirm("兑换太阳系将消耗600陨石");
        waitFor(() -> toast("陨石不足"));
        assertEquals(200, balance(), 0.001);
        assertTrue(shadowOf(cross).getNextStartedActivity() == null);
    }

    @Test
    public void aPlanetTappedWhenTheListFailedToLoadDoesNothing() throws Exception {
        start("13900000808");
        // With the server down, the list load fails with a connection toast. A tap on a tile that
        // never got data shows no price and opens no dialog.
        server.stop();
        Activity cross = Robolectric.buildActivity(CrossActivity.class).setup().get();
        waitFor(() -> toast("连接失败"));
        cross.findViewById(R.id.yinheLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(cross, R.id.yinheBuyCount).isEmpty());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void planetsAreShownByPriceHighestFirst() throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Path.of("stubs/stub/backend/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        List<JsonElement> planets = new ArrayList<>();
        seed.getAsJsonArray("planets").forEach(planets::add);
        Collections.rotate(planets, 3); // server order: 300, 200, 100, 700, 600, 500, 400
        JsonArray shuffled = new JsonArray();
        planets.forEach(shuffled::add);
        seed.add("planets", shuffled);
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // The property points only this start at the reordered seed; it is cleared in finally so
        // later tests start from the default seed even if start throws.
        System.setProperty("knowyou.backend.seed", file.getPath());
        try {
            start("13900000804");
        } finally {
            System.clearProperty("knowyou.backend.seed");
        }
        Activity cross = Robolectric.buildActivity(CrossActivity.class).setup().get();
        waitFor(() -> !text(cross, R.id.yinheBuyCount).isEmpty());
        int[] names = {R.id.yinheName, R.id.taiyangName, R.id.jinxingName, R.id.huoxingName, R.id.shuixingName, R.id.muxingName, R.id.tuxingName};
        String[] shown = new String[7];
        for (int i = 0; i < 7; i++) shown[i] = text(cross, names[i]);
        assertArrayEquals(new String[]{"银河系", "太阳系", "金星", "火星", "水星", "木星", "土星"}, shown);
        assertEquals("700陨石", text(cross, R.id.yinheBuyCount));
    }

    @Test
    public void planetDetailShowsItsConfigAndEachAgeLabelOpensAFreeStaffChat() throws Exception {
        start("13900000805");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrossDetailActivity.class)
                .putExtra("id", "3").putExtra("src", R.mipmap.jinxing);
        Activity detail = Robolectric.buildActivity(CrossDetailActivity.class, intent).setup().get();
        // Id 3 loads Venus's configuration from the server; the image comes only from the src
        // extra.
        waitFor(() -> text(detail, R.id.crossName).equals("金星"));
        assertEquals("金星将为您提供500活跃度", text(detail, R.id.activeTv));
        assertEquals("未来90天，完成每日任务金星将为您产出675陨石", text(detail, R.id.outputTv));

        // The age labels open a staff chat whose id starts with kf_ and whose title is the label,
        // and the balance stays at 1000, so the chat is free.
        detail.findViewById(R.id.tenOld).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chat = nextChat();
        assertEquals("10岁的你", chat.getStringExtra(ChatActivity.CHAT_NAME));
        assertTrue(chat.getStringExtra(ChatActivity.CHAT_ID).startsWith("kf_"));
        assertEquals(1000, balance(), 0.001);
    }

    @Test
    public void consultationChargesThePriceAndOpensAOneToOneChatTitledWithTheTopic_shortBalanceStops() throws Exception {
        start("13900000806");
        api.buyPlant("1").blockingFirst();
        // Buying planets 1 and 5 spends the whole 1000, so the 20-meteorite consultation is
        // refused after confirmation and no chat starts.
        api.buyPlant("5").blockingFirst(); // 1000 - 700 - 300 = 0 left
        Activity poor = Robolectric.buildActivity(BaWeiActivity.class).setup().get();
        poor.findViewById(R.id.jiankang).performClick();
        confirm("每次咨询将消耗20陨石");
        waitFor(() -> toast("陨石不足"));
        assertTrue(nextChat() == null);

        // A second phone signs in on the same backend with a fresh 1000; a consultation costs 20,
        // leaving 980, and opens a chat of type 1 titled with the topic.
        AppTestSupport.signIn(server, "13900000816");
        Activity bawei = Robolectric.buildActivity(BaWeiActivity.class).setup().get();
        bawei.findViewById(R.id.aiqing).performClick();
        confirm("每次咨询将消耗20陨石");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chat = nextChat();
        assertEquals("爱情咨询", chat.getStringExtra(ChatActivity.CHAT_NAME));
        assertEquals(1, chat.getIntExtra(ChatActivity.CHAT_TYPE, 0));
        assertEquals(980, balance(), 0.001);
        assertEquals("爱情咨询", api.accountRecords(Map.of("type", "METEORITE", "pageNum", 1, "pageSize", 20))
                .blockingFirst().getData().get(0).getMessage());
    }

    @Test
    public void assessmentSumsTheAnswersPerTypeAndReturns1002() throws Exception {
        start("13900000807");
        AssessmentActivity quiz = Robolectric.buildActivity(AssessmentActivity.class).setup().get();
        RecyclerView rv = quiz.findViewById(R.id.rvQuiz);
        // Eight questions are expected, each with three answers.
        waitFor(() -> rv.getAdapter().getItemCount() == 8);
        // Pressing next with no answer picked only warns.
        quiz.findViewById(R.id.next).performClick();
        assertTrue(toast("请先选择答案"));
        for (int i = 0; i < 8; i++) {
            int at = i;
            waitFor(() -> rv.findViewHolderForAdapterPosition(at) != null);
            RecyclerView answers = rv.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.rvAnswer);
            waitFor(() -> answers.getChildCount() == 3);
            ((ViewGroup) answers).getChildAt(i == 0 ? 0 : 1).performClick(); // 3, then 2 each
            quiz.findViewById(i < 7 ? R.id.next : R.id.submit).performClick();
        }
        // Submitting the last answer saves the scores and finishes the quiz with 1002, the code
        // the home page reloads on.
        waitFor(quiz::isFinishing);
        assertEquals(1002, shadowOf(quiz).getResultCode());
        Map<Integer, Double> saved = new HashMap<>();
        for (SpiritResponse s : api.userSpiritList().blockingFirst().getData()) saved.put(s.getType(), s.getScore());
        assertEquals(Map.of(1, 3.0, 2, 2.0, 3, 2.0, 4, 2.0, 5, 2.0, 6, 2.0, 7, 2.0, 8, 2.0), saved); // each of the radar's eight
    }
}
