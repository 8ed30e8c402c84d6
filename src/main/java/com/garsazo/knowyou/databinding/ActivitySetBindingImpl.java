/*
 * Binds the activity_set layout, which has no binding expressions. The public constructor walks
 * the tree once with mapBindings into a 12-slot array, and the private one casts each slot into
 * the parent's fields, wrapping the toolbar slot in its own ToolbarBinding. A single dirty flag,
 * guarded by synchronized(this), marks a pending rebind: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it. setVariable accepts only the set id.
 */
package com.garsazo.knowyou.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
public class ActivitySetBindingImpl extends ActivitySetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices the private constructor reads: about is put at slot
        // 8, and the constructor passes bindings[8] as about.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.starNum, 2);
        sViewsWithIds.put(R.id.activeNum, 3);
        sViewsWithIds.put(R.id.teamCount, 4);
        sViewsWithIds.put(R.id.inviteCount, 5);
        sViewsWithIds.put(R.id.avtiveLayout, 6);
        sViewsWithIds.put(R.id.pswLayout, 7);
        sViewsWithIds.put(R.id.about, 8);
        sViewsWithIds.put(R.id.pact, 9);
        sViewsWithIds.put(R.id.loginOut, 10);
        sViewsWithIds.put(R.id.logOff, 11);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, the root in slot 0 plus eleven ids; an id missing from the tree leaves a null
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (TextView) bindings[3]
            , (View) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[11]
            , (View) bindings[10]
            , (View) bindings[9]
            , (View) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (bindings[1] != null) ? ToolbarBinding.bind((View) bindings[1]) : null
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Stays nonzero, and hasPendingBindings true, until executeBindings stores 0.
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
        // Any other id returns false; a non-String value for set throws ClassCastException.
        if (BR.set == variableId) {
            setSet((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSet(@Nullable String Set) {
        // Stored only; nothing reads it during binding.
        this.mSet = Set;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
