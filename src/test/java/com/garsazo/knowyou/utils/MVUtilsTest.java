/*
 * Checks that MVUtils keeps login data beyond the object that wrote it. One instance stores a
 * LoginResponse parsed from JSON plus three flags, and fresh instances over the same Application
 * read them back. It runs under Robolectric with a plain Application. Before anything is stored,
 * the user is null and the first-load flag is true.
 */
package com.garsazo.knowyou.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garsazo.knowyou.model.LoginResponse;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // BaseApplication joins the build with the app-start issue
public class MVUtilsTest {

    @Test
    public void loginUserAndFlagsOutliveTheInstance() {
        Application app = RuntimeEnvironment.getApplication();
        MVUtils first = new MVUtils(app);
        assertNull(first.getLoginUser());
        assertTrue(first.isFirstLoadUserInfo());

        // Gson fills userId and realAuthStatus from the JSON, and the mobile is set afterwards, so
        // the stored user carries all three fields.
        LoginResponse user = new Gson().fromJson("{\"userId\":\"42\",\"realAuthStatus\":0}", LoginResponse.class);
        user.setMobile("13812345678");
        first.putLoginUser(user);
        first.putIsLogin(true);
        // Storing null for the pay-password flag later reads back as false.
        first.putIsSetPayPsw(null);
        first.putIsFirstLoadUserInfo(false);

        MVUtils second = new MVUtils(app);
        assertEquals("42", second.getLoginUser().getUserId());
        assertEquals("13812345678", second.getLoginUser().getMobile());
        assertEquals(0, (int) second.getLoginUser().getRealAuthStatus());
        assertTrue(second.getIsLogin());
        assertFalse(second.getIsSetPayPsw());
        assertFalse(second.isFirstLoadUserInfo());
        // A flag overwritten through the second instance is seen by a third one, so the newest
        // write wins across instances.
        second.putIsSetPayPsw(true);
        assertTrue(new MVUtils(app).getIsSetPayPsw());
    }
}
