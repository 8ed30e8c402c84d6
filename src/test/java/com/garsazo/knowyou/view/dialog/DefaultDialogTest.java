/*
 * Drives DefaultDialog inside a Robolectric activity. The title text given to the constructor
 * lands in the title view, the confirm button runs the callback once and then dismisses, and the
 * cancel button only dismisses. The same dialog is shown twice, so it can be reopened after it
 * closes.
 */
package com.garsazo.knowyou.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.garsazo.knowyou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // BaseApplication joins the build with the app-start issue
public class DefaultDialogTest {

    @Test
    public void confirmRunsTheCallbackThenCloses_cancelOnlyCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger confirmed = new AtomicInteger();
        // The method reference counts confirm calls in an AtomicInteger, since a lambda can
        // capture only effectively final locals.
        DefaultDialog dialog = new DefaultDialog(activity, "确定购买吗？", confirmed::incrementAndGet);
        dialog.show();
        TextView title = dialog.findViewById(R.id.title);
        assertEquals("确定购买吗？", title.getText().toString());
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals(1, confirmed.get());
        assertFalse(dialog.isShowing());

        dialog.show();
        dialog.findViewById(R.id.cancel).performClick();
        // The count is still one after cancel, so cancel never reaches the callback.
        assertEquals(1, confirmed.get());
        assertFalse(dialog.isShowing());
        // Confirms that the default_dialog layout is packaged under that resource name.
        assertTrue(activity.getResources().getResourceName(R.layout.default_dialog).endsWith("layout/default_dialog"));
    }
}
