/*
 * The launcher activity comes from the package manager rather than being named. After the agree
 * click, the test waits for the splash to start its next activity and requires it to be
 * LoginActivity. Only then is that screen built from the same intent and laid out by hand at
 * 1080×1920 to be read and drawn.
 */
package com.garsazo.knowyou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsazo.knowyou.base.BaseApplication;
import com.garsazo.knowyou.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import stub.backend.BackendServer;

/**
 * Starts the app as Android would (manifest, BaseApplication, the launcher) against the backend
 * stand-in, agrees on first run, and shows the screen it arrives at: its texts are printed and its
 * picture saved to target/knowyou-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherLeadsANewUserToTheLoginScreen() throws Exception {
        BackendServer server = AppTestSupport.startBackend();
        try {
            // This is the launch intent the manifest declares, so the test follows whichever
            // activity is set as launcher.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity splash = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            // The latest dialog is the first-run agreement the splash shows; clicking agree lets
            // startup go on.
            ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
            // The next activity may start only after work that returns on the main looper, so the
            // looper is driven until one appears. peek leaves it in place for the get below.
            AppTestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

            // Building LoginActivity from the captured intent gives it whatever extras the splash
            // put in.
            Activity screen = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
            View root = screen.getWindow().getDecorView();
            // The decor view is measured exactly and laid out by hand at 1080×1920, so both text
            // collection and drawing see placed views of a phone-sized screen.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.println("Screen " + screen.getClass().getSimpleName() + " shows:" + texts);
            // With native graphics mode, drawing into this ARGB_8888 bitmap yields real pixels for
            // the PNG.
            Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            // The path is relative to the working directory, and FileOutputStream throws if
            // target/ does not exist.
            try (FileOutputStream out = new FileOutputStream("target/knowyou-start.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            // Stopping in finally lets requests still in flight finish even when an assertion
            // above failed.
            AppTestSupport.stopBackend(server);
        }
    }

    /**
     * Walks the tree depth first and skips any view that is not VISIBLE, together with its whole
     * subtree. A non-empty TextView adds its text, and an empty one adds its hint in brackets.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.length() > 0) {
                texts.append("\n  ").append(text.getText());
            } else if (text.getHint() != null) {
                texts.append("\n  [").append(text.getHint()).append("]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
