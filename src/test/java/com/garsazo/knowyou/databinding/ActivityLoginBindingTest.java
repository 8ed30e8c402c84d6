/*
 * Inflates activity_login through DataBindingUtil and checks its generated binding: the fields
 * point to the views with the same ids. With a LoginViewModel set, the user's account reaches
 * editPhone, and text typed into editSms goes back into the user's pwd.
 */
package com.garsazo.knowyou.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.model.User;
import com.garsazo.knowyou.viewmodels.LoginViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityLoginBindingTest {

    @Test
    public void inflatesToItsBindingAndBindsTheUserBothWays() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ActivityLoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false);
        assertSame(binding.editPhone, binding.getRoot().findViewById(R.id.editPhone));
        assertSame(binding.loginButton, binding.getRoot().findViewById(R.id.loginButton));
        // The generated binding clears the layout tag it used while inflating.
        assertNull(binding.getRoot().getTag());

        LoginViewModel viewModel = new LoginViewModel();
        User user = new User("13800000000", "");
        viewModel.getUser().setValue(user);
        binding.setViewModel(viewModel);
        // Bindings are applied now rather than on the next frame, so the text can be read right
        // away.
        binding.executePendingBindings();
        assertEquals("13800000000", binding.editPhone.getText().toString());

        binding.editSms.setText("1234");
        // The reverse direction needs no executePendingBindings: setting the text writes straight
        // into the user.
        assertEquals("1234", user.getPwd());
        // The change reaches editPhone only if User notifies its observers, so this also checks
        // that setAccount does.
        user.setAccount("13900000000");
        binding.executePendingBindings();
        assertEquals("13900000000", binding.editPhone.getText().toString());
    }
}
