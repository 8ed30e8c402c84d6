package com.garsazo.knowyou.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // BaseApplication joins the build with the app-start issue
public class ActivityManagerTest {

    @Test
    public void expiredLoginClosesEveryScreenAndOpensLogin() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.getInstance().addActivity(first);
        ActivityManager.getInstance().addActivity(top);

        ActivityManager.getInstance().finishAllActivityExceptLogin();

        assertTrue(first.isFinishing());
        assertTrue(top.isFinishing());
        Intent login = shadowOf(top).getNextStartedActivity();
        assertEquals("com.garsazo.knowyou.ui.activity.LoginActivity", login.getComponent().getClassName());
        assertNull(shadowOf(first).getNextStartedActivity());
    }
}
