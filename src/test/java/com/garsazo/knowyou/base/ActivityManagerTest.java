/*
 * Tests ActivityManager's expired-login handling. finishAllActivityExceptLogin finishes every
 * registered activity but a LoginActivity. When no LoginActivity is registered, it finishes them
 * all and opens LoginActivity from the last one added.
 */
package com.garsazo.knowyou.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.garsazo.knowyou.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // only the registry is under test
public class ActivityManagerTest {

    /**
     * The activity is only built, not created, and is registered by hand; isFinishing then shows
     * only whether finish was called on it.
     */
    private static Activity open(Class<? extends Activity> type) {
        Activity activity = Robolectric.buildActivity(type).get();
        ActivityManager.getInstance().addActivity(activity);
        return activity;
    }

    @Test
    public void expiredLoginKeepsOnlyTheLoginScreen() {
        Activity login = open(LoginActivity.class);
        Activity other = open(Activity.class);

        ActivityManager.getInstance().finishAllActivityExceptLogin();

        assertTrue(other.isFinishing());
        assertFalse(login.isFinishing());
        // A login screen already exists, so no new one is started.
        assertNull(shadowOf(other).getNextStartedActivity());

        // finishAllActivity does not spare the login screen.
        ActivityManager.getInstance().finishAllActivity();
        assertTrue(login.isFinishing());
    }

    @Test
    public void expiredLoginWithoutLoginScreenOpensIt() {
        Activity first = open(Activity.class);
        Activity top = open(Activity.class);

        ActivityManager.getInstance().finishAllActivityExceptLogin();

        assertTrue(first.isFinishing());
        assertTrue(top.isFinishing());
        // LoginActivity is started from the last activity registered, the top one.
        Intent login = shadowOf(top).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
