/*
 * Checks MainActivity's back-key handling. The first back key shows a warning toast and keeps the
 * activity. The second finishes it and exits the process, which the test intercepts with a
 * temporary SecurityManager.
 */
package com.belrerel.chain_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class BackTest {

    @Test
    @SuppressWarnings("removal")
    public void firstBackWarns_secondWithinTwoSecondsFinishes() {
        // Started through Loopback so the activity's server binds only the loopback address.
        ActivityController<MainActivity> controller = Loopback.start();
        MainActivity activity = controller.get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        try {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());

            // the program ends its process after finish(); the test's JVM must live on
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkExit(int status) {
                    // Turns System.exit into an exception carrying the status, checked below as
                    // "exit 0".
                    throw new SecurityException("exit " + status);
                }

                // Every other permission is allowed, which also lets the test remove this manager
                // again.
                @Override
                public void checkPermission(Permission perm) {
                }
            });
            try {
                activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
                fail("no exit");
            } catch (SecurityException exit) {
                assertEquals("exit 0", exit.getMessage());
            } finally {
                // Removed in finally so no later test runs under it.
                System.setSecurityManager(null);
            }
            assertTrue(activity.isFinishing());
        } finally {
            // Destroyed even when an assertion fails.
            controller.destroy();
        }
    }
}
