/*
 * Checks the guard around onClick: a second call inside 1000 ms is dropped. Once the main looper's
 * clock has moved 1000 ms, a call counts again.
 */
package com.garsazo.knowyou.aop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.garsazo.knowyou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The build weaves SingleClickAspect into test classes as well, so this class's method is guarded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingleClickTest {

    private int clicks;

    @SingleClick(1000)
    void onClick(View view) {
        clicks++;
    }

    @Test
    public void secondClickWithinIntervalIsDropped() {
        View button = new View(RuntimeEnvironment.getApplication());
        button.setId(R.id.loginButton);
        onClick(button);
        onClick(button);
        assertEquals(1, clicks);

        // The guard's clock follows Robolectric's main looper, so advancing it exactly the
        // interval is enough for the next click to pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        onClick(button);
        assertEquals(2, clicks);
    }
}
