/*
 * Exercises one backend area per test: each test starts a BackendServer through
 * AppTestSupport.startBackend, builds an ApiService with NetworkApi.createService, and sends every
 * call through NetworkApiTest.run, which returns once BaseObserver has reported. Calls that act
 * for a user need signIn first, because it stores the LoginResponse through MVUtils, and that
 * stored user is the shared state deciding who each request acts as. Signing in a second phone
 * replaces it, so tests with two users sign the acting user in last. The transfer test stores the
 * receiver again before reading its balance.
 */
package com.garsazo.knowyou.network;

import static com.garsazo.knowyou.network.NetworkApiTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garsazo.knowyou.AppTestSupport;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.model.AccountRecordResponse;
import com.garsazo.knowyou.model.DynamicResponse;
import com.garsazo.knowyou.model.LoginResponse;
import com.garsazo.knowyou.model.PlanetListResponse;
import com.garsazo.knowyou.model.TaskResponse;
import com.garsazo.knowyou.model.TranslateRecordResponse;
import com.garsazo.knowyou.model.UserInfoResponse;
import com.garsazo.knowyou.utils.MVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer;

/**
 * One call chain per area, through createService, applySchedulers and BaseObserver, against the
 * backend stand-in on 127.0.0.1. The signed-in user is stored through MVUtils as the login screen
 * does, so its token goes out with every later request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendAreasTest {

    /**
     * Started anew before each test and stopped after it.
     */
    private BackendServer server;
    private ApiService api;

    @Before
    public void startServer() throws Exception {
        server = AppTestSupport.startBackend();
        api = NetworkApi.createService();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Turns alternating key and value arguments into a request body, e.g. map("type", 1,
     * "pageNum", 1) gives {type=1, pageNum=1}. An odd count fails with
     * ArrayIndexOutOfBoundsException on the last key, a non-String key fails with
     * ClassCastException, and a repeated key keeps its last value.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Signs in with the SMS code the stand-in issued and stores the user as LoginActivity does. */
    private LoginResponse signIn(String phone) throws Exception {
        // The code must be requested first: server.smsCode(phone) reads back the code this call
        // made the server issue, and login sends it as the credential.
        run(api.sendVerifyCode(phone));
        LoginResponse user = run(api.login(map("identifier", phone, "type", "MOBILE_NUMBER",
                "credential", server.smsCode(phone)))).data;
        // The mobile is set from the argument before storing, so the stored user carries the phone
        // it signed in with.
        user.setMobile(phone);
        new MVUtils(RuntimeEnvironment.getApplication()).putLoginUser(user);
        return user;
    }

    @Test
    public void signInMakesTheUserAndItsTokenOpensTheProfile() throws Exception {
        LoginResponse user = signIn("13800000001");
        // A newly made user starts with realAuthStatus 0, and the profile fetched with its stored
        // token has the same id and phone.
        assertEquals(0, user.getRealAuthStatus().intValue());
        UserInfoResponse info = run(api.userInfo(user.getUserId())).data;
        assertEquals(user.getUserId(), info.getId());
        assertEquals("13800000001", info.getMobileNumber());
    }

    @Test
    public void feedPostVoteAndComment() throws Exception {
        signIn("13800000002");
        // The post is read back as row 0 of the LATEST list, where the test expects this newest
        // post.
        run(api.sendDynamic(map("textContent", "hello stars", "type", 1)));
        DynamicResponse post = run(api.dynamicList(map("type", "LATEST", "pageNum", 1, "pageSize", 15))).data.get(0);
        assertEquals("hello stars", post.getTextContent());
        run(api.dynamicAction(map("dynamicStatusType", "GOOD", "recordType", "DYNAMIC", "actionType", "ADD", "contentId", post.getId())));
        run(api.addComment(map("dynamicId", post.getId(), "parentId", 0, "content", "nice", "status", 0)));
        DynamicResponse detail = run(api.dynamicDetail(post.getId())).data;
        // One GOOD vote and one comment from this user give goodNum 1, clickStatus 1 and
        // commentNum 1 on the detail, and the comment list returns the comment's text.
        assertEquals(1, detail.getGoodNum().intValue());
        assertEquals(1, detail.getClickStatus().intValue());
        assertEquals(1, detail.getCommentNum().intValue());
        assertEquals("nice", run(api.commentList(map("dynamicId", post.getId(), "pageNum", 1, "pageSize", 20))).data.get(0).getContent());
    }

    @Test
    public void searchAndFollow() throws Exception {
        LoginResponse target = signIn("13800000003");
        // Signing in the second phone replaces the stored user, so the search, follow and lists
        // below act as 13800000004 toward 13800000003.
        signIn("13800000004");
        UserInfoResponse found = run(api.searchUser("13800000003")).data;
        assertEquals(target.getUserId(), found.getId());
        // The follow state goes from 0 before to 1 after, the target gains one fan, and
        // concernList with type 1 lists the target first.
        assertEquals(0, found.getConcernStatus().intValue());
        run(api.followUser(found.getId()));
        UserInfoResponse after = run(api.userInfo(found.getId())).data;
        assertEquals(1, after.getConcernStatus().intValue());
        assertEquals(1, after.getStatistic().getFans().intValue());
        List<UserInfoResponse> following = run(api.concernList(map("type", 1, "pageNum", 1, "pageSize", 20))).data;
        assertEquals(target.getUserId(), following.get(0).getId());
    }

    @Test
    public void transferWaitsForConfirmationWithThePayPassword() throws Exception {
        LoginResponse receiver = signIn("13800000005");
        // Read while the receiver is still the stored user, so this is the receiver's starting
        // balance.
        String before = run(api.accountBalance()).data.getMeteorite();
        LoginResponse sender = signIn("13800000006");
        // A fresh code is requested because setupPayPsw takes one along with the new pay password.
        run(api.sendVerifyCode("13800000006"));
        run(api.setupPayPsw(map("payPassword", "123456", "code", server.smsCode("13800000006"))));
        assertTrue(run(api.checkSetupPsw()).data);
        run(api.transfer(map("amount", "10", "targetUser", receiver.getUserId(), "userId", sender.getUserId(), "payPassword", "123456")));
        TranslateRecordResponse order = run(api.transferOrder(map("pageNum", 1, "pageSize", 20))).data.get(0);
        // The transfer only creates an order with status 0. A wrong password on confirmTranslate
        // comes back through onFail with a code above 200, and only the right password moves the
        // order to status 1.
        assertEquals(0, order.getStatus().intValue());
        assertTrue(run(api.confirmTranslate(map("userId", sender.getUserId(), "orderId", order.getId(), "password", "654321"))).failCode > 200);
        run(api.confirmTranslate(map("userId", sender.getUserId(), "orderId", order.getId(), "password", "123456")));
        assertEquals(1, run(api.transferOrder(map("pageNum", 1, "pageSize", 20))).data.get(0).getStatus().intValue());

        // The receiver is stored again so balance and records are read for it: a starting "100"
        // must become 110.0, within 0.001, and its newest METEORITE record must have itemType 4
        // and operation 1.
        new MVUtils(RuntimeEnvironment.getApplication()).putLoginUser(receiver);
        assertEquals(Double.parseDouble(before) + 10, Double.parseDouble(run(api.accountBalance()).data.getMeteorite()), 0.001);
        AccountRecordResponse row = run(api.accountRecords(map("type", "METEORITE", "pageNum", 1, "pageSize", 20))).data.get(0);
        assertEquals(4, row.getItemType().intValue());
        assertEquals(1, row.getOperation().intValue());
    }

    @Test
    public void buyingAPlanetChargesAndAddsItsTasks() throws Exception {
        signIn("13800000007");
        List<PlanetListResponse> planets = run(api.plantConfigList()).data;
        // Seven planet configs are expected, and the last one is taken as the cheapest, which
        // checkBuyPlant must report as buyable.
        assertEquals(7, planets.size());
        PlanetListResponse cheapest = planets.get(planets.size() - 1);
        double before = Double.parseDouble(run(api.accountBalance()).data.getMeteorite());
        assertTrue(run(api.checkBuyPlant(cheapest.getId())).data);
        run(api.buyPlant(cheapest.getId()));
        // The balance must drop by exactly the planet's conversionPrice, e.g. 500 before and a
        // price of 100 leave 400. The bought planet must then appear by name among the user's
        // planets in taskList.
        assertEquals(before - Double.parseDouble(cheapest.getConversionPrice()),
                Double.parseDouble(run(api.accountBalance()).data.getMeteorite()), 0.001);
        TaskResponse tasks = run(api.taskList()).data;
        assertTrue(tasks.getUserPlanet().stream().anyMatch(p -> p.getName().equals(cheapest.getName())));
        // Completing "AD" must mark the task of type 1 complete; findFirst().get() throws if
        // taskList holds no task of that type.
        run(api.completeTask("AD"));
        TaskResponse.TasksDTO ad = run(api.taskList()).data.getTasks().stream().filter(t -> t.getType() == 1).findFirst().get();
        assertEquals(1, ad.getComplete().intValue());
    }
}
