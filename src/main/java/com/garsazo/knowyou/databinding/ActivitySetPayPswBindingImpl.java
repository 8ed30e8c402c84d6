/*
 * Binds the activity_set_pay_psw layout, which has no binding expressions. The public constructor
 * collects the root and five id'd views into a 6-slot array with one tree walk. The private
 * constructor casts them into the parent's fields, wrapping slot 1 as a ToolbarBinding. One dirty
 * flag, guarded by synchronized(this), is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings.
 */
package com.garsazo.knowyou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsazo.knowyou.BR;
import com.garsazo.knowyou.R;

/**
 * No binding expressions: looks up views by id and binds the included toolbar.
 */
public class ActivitySetPayPswBindingImpl extends ActivitySetPayPswBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the private constructor's reads: editPsw is put at slot 4,
        // and bindings[4] becomes editPsw.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.editSms, 2);
        sViewsWithIds.put(R.id.tvSms, 3);
        sViewsWithIds.put(R.id.editPsw, 4);
        sViewsWithIds.put(R.id.tvSure, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySetPayPswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, the root plus five ids; any id not found leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySetPayPswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (bindings[1] != null) ? ToolbarBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[3]
            , (View) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Nonzero until executeBindings resets it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.PayPsw is accepted; any other id returns false, and a non-String value throws
        // ClassCastException.
        if (BR.PayPsw == variableId) {
            setPayPsw((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayPsw(@Nullable String PayPsw) {
        // Only stored; executeBindings reads nothing.
        this.mPayPsw = PayPsw;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a rebind just clears the flag.
            mDirtyFlags = 0;
        }
    }
}
