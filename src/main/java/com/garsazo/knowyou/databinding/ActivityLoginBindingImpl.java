/*
 * Connects the login layout to a LoginViewModel in both directions. executeBindings copies the
 * account and pwd of the current User held in viewModel.user into editPhone and editSms, and two
 * inverse listeners copy typed text back into that User. Changes arrive through setViewModel,
 * through onFieldChange for the observed LiveData and User, and through invalidateAll; each sets
 * bits in mDirtyFlags and asks for a rebind. Bits: 0x1 every User property, 0x2 a new LiveData
 * value, 0x4 the view model, 0x8 account, 0x10 pwd, 0x20 full refresh. executeBindings takes and
 * clears those bits under the lock, then rewrites only the views they touch.
 */
package com.garsazo.knowyou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garsazo.knowyou.BR;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.model.User;
import com.garsazo.knowyou.viewmodels.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot of the bindings array. Slots 0 to 2 are not listed here;
        // the constructor takes the root and the two edit fields from those slots.
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.smsLayout, 5);
        sViewsWithIds.put(R.id.btnSMS, 6);
        sViewsWithIds.put(R.id.permissionLayout, 7);
        sViewsWithIds.put(R.id.permissionImg, 8);
        sViewsWithIds.put(R.id.tvUser, 9);
        sViewsWithIds.put(R.id.tvPermission, 10);
        sViewsWithIds.put(R.id.loginButton, 11);
        sViewsWithIds.put(R.id.wechatLogin, 12);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    // Writes the text typed into editPhone back to viewModel.user.value.account
    private InverseBindingListener editPhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editPhone);
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.user
                MutableLiveData<User> viewModelUser = viewModel.getUser();
                // viewModel.user != null
                boolean viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {
                    // viewModel.user.value
                    User viewModelUserGet0 = viewModelUser.getValue();
                    // viewModel.user.value != null
                    boolean viewModelUserGet0JavaLangObjectNull = (viewModelUserGet0) != (null);
                    if (viewModelUserGet0JavaLangObjectNull) {
                        viewModelUserGet0.setAccount(callbackArg_0);
                    }
                }
            }
        }
    };
    // Writes the text typed into editSms back to viewModel.user.value.pwd
    private InverseBindingListener editSmsTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editSms);
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.user
                MutableLiveData<User> viewModelUser = viewModel.getUser();
                // viewModel.user != null
                boolean viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {
                    // viewModel.user.value
                    User viewModelUserGet0 = viewModelUser.getValue();
                    // viewModel.user.value != null
                    boolean viewModelUserGet0JavaLangObjectNull = (viewModelUserGet0) != (null);
                    if (viewModelUserGet0JavaLangObjectNull) {
                        viewModelUserGet0.setPwd(callbackArg_0);
                    }
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 is the root, slots 1 and 2 are the edit fields, and slots 3
        // to 12 are the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 is the User and id 1 is the LiveData,
        // matching the cases in onFieldChange. Each cast index must equal the slot given for that
        // view's id; for example, loginButton is slot 11.
        super(bindingComponent, root, 2
            , (TextView) bindings[6]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (Button) bindings[11]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (ImageView) bindings[12]
            );
        this.editPhone.setTag(null);
        this.editSms.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must come last: it sets 0x20, so the first executeBindings fills both fields and
        // installs the text watchers. Only bit 0x20 attaches the watchers, so without this call
        // they would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x20 alone drives every branch of
                // executeBindings: each mask there (0x3f, 0x2f, 0x37, 0x20) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change notice and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller can tell the variable is not handled here.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read the user LiveData from the new view model and
            // rewrite both fields. A null view model writes null into both.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear that its viewModel variable changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. The return value tells whether the change marked anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserGetValue((User) object, fieldId);
            case 1 :
                return onChangeViewModelUser((MutableLiveData<User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserGetValue(User ViewModelUserGet0, int fieldId) {
        // Only whole-object, account and pwd notices count; any other property id returns false
        // and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.account) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.pwd) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(MutableLiveData<User> ViewModelUser, int fieldId) {
        // A new LiveData value arrives as BR._all. Bit 0x2 makes executeBindings call getValue
        // again and register the new User.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so a change arriving while
            // views are written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUserGet0Pwd = null;
        String viewModelUserGet0Account = null;
        LoginViewModel viewModel = mViewModel;
        User viewModelUserGet0 = null;
        MutableLiveData<User> viewModelUser = null;

        // 0x3f covers every bit, so any change re-reads the whole chain viewModel, then user, then
        // value.
        if ((dirtyFlags & 0x3fL) != 0) {
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                // Registration is redone on each pass so observation follows whichever LiveData
                // and User are current. A null here ends observation of the previous one.
                updateLiveDataRegistration(1, viewModelUser);

                if (viewModelUser != null) {
                    // read viewModel.user.getValue()
                    viewModelUserGet0 = viewModelUser.getValue();
                }
                updateRegistration(0, viewModelUserGet0);

                // 0x37 is every bit except account (0x8). For example, a notice for account alone
                // sets 0x8; 0x8 & 0x37 is 0, so pwd is not re-read and editSms is left alone. 0x8
                // & 0x2f is nonzero, so editPhone is rewritten.
                if (((dirtyFlags & 0x37L) != 0) && (viewModelUserGet0 != null)) {
                    // read viewModel.user.value.pwd
                    viewModelUserGet0Pwd = viewModelUserGet0.getPwd();
                }
                if (((dirtyFlags & 0x2fL) != 0) && (viewModelUserGet0 != null)) {
                    // read viewModel.user.value.account
                    viewModelUserGet0Account = viewModelUserGet0.getAccount();
                }
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            TextViewBindingAdapter.setText(this.editPhone, viewModelUserGet0Account);
        }
        // Watchers are attached only on a full refresh (0x20), which happens in the constructor
        // and on invalidateAll; other passes keep the existing watchers.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPhoneTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editSms, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editSmsTextAttrChanged);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            TextViewBindingAdapter.setText(this.editSms, viewModelUserGet0Pwd);
        }
    }

    /**
     * The all-ones start value is overwritten with 0x20 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
