/*
 * Inflates each listed layout under the app's theme and checks that its generated view-binding
 * class binds to it. A layout whose ids or view types no longer match its binding fails here,
 * since bind throws when a required view is missing.
 */
package com.garsazo.knowyou;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.garsazo.knowyou.databinding.ActiveRecordItemBinding;
import com.garsazo.knowyou.databinding.DefaultDialogBinding;
import com.garsazo.knowyou.databinding.DialogEditNickBinding;
import com.garsazo.knowyou.databinding.DialogLoadingBinding;
import com.garsazo.knowyou.databinding.DialogPermissionBinding;
import com.garsazo.knowyou.databinding.DialogSelectBinding;
import com.garsazo.knowyou.databinding.DialogServiceChargeBinding;
import com.garsazo.knowyou.databinding.DialogShareBinding;
import com.garsazo.knowyou.databinding.DialogUpdateBinding;
import com.garsazo.knowyou.databinding.TaskCrossItemBinding;
import com.garsazo.knowyou.databinding.TaskItemBinding;
import com.garsazo.knowyou.databinding.ToolbarBinding;
import com.garsazo.knowyou.databinding.TranslateRecordItemBinding;
import com.garsazo.knowyou.databinding.TrendsImgItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // BaseApplication joins the build with the app-start issue
public class LayoutsTest {

    /** Each layout inflates and its view-binding class finds every view it needs, of its type. */
    @Test
    public void everyViewBindingLayoutInflatesAndBinds() {
        // Each entry maps a layout id to its binding's bind method. LinkedHashMap keeps the listed
        // order, so layouts are checked, and the first failure reported, in that order.
        Map<Integer, Function<View, ViewBinding>> bindings = new LinkedHashMap<>();
        bindings.put(R.layout.active_record_item, ActiveRecordItemBinding::bind);
        bindings.put(R.layout.default_dialog, DefaultDialogBinding::bind);
        bindings.put(R.layout.dialog_edit_nick, DialogEditNickBinding::bind);
        bindings.put(R.layout.dialog_loading, DialogLoadingBinding::bind);
        bindings.put(R.layout.dialog_permission, DialogPermissionBinding::bind);
        bindings.put(R.layout.dialog_select, DialogSelectBinding::bind);
        bindings.put(R.layout.dialog_service_charge, DialogServiceChargeBinding::bind);
        bindings.put(R.layout.dialog_share, DialogShareBinding::bind);
        bindings.put(R.layout.dialog_update, DialogUpdateBinding::bind);
        bindings.put(R.layout.task_cross_item, TaskCrossItemBinding::bind);
        bindings.put(R.layout.task_item, TaskItemBinding::bind);
        bindings.put(R.layout.toolbar, ToolbarBinding::bind);
        bindings.put(R.layout.translate_record_item, TranslateRecordItemBinding::bind);
        bindings.put(R.layout.trends_img_item, TrendsImgItemBinding::bind);

        // A set-up activity is the inflation context, so views that need an activity context
        // inflate as they would in the app.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the inflater is taken, so theme attributes used by the layouts
        // resolve during inflation.
        activity.setTheme(R.style.Theme_Soulmate);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Map.Entry<Integer, Function<View, ViewBinding>> e : bindings.entrySet()) {
            // The FrameLayout parent lets the root's layout attributes be read into layout params.
            // With attachToRoot false, the layout's own root view is returned rather than the
            // parent.
            View root = inflater.inflate(e.getKey(), new FrameLayout(activity), false);
            // The failure message is the layout's resource name, and assertSame requires the
            // binding's root to be the very view that was inflated.
            assertSame(activity.getResources().getResourceEntryName(e.getKey()), root, e.getValue().apply(root).getRoot());
        }
    }
}
