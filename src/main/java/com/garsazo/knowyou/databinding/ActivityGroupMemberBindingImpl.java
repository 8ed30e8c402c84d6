/*
 * Supplies the concrete binding for activity_group_member. mapBindings puts the views named in
 * sViewsWithIds into slots. The private constructor passes them to the parent, wrapping the
 * toolbar slot in ToolbarBinding. No variables exist, so setVariable rejects every id. The dirty
 * flag set by invalidateAll is cleared by executeBindings without any view work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.R;

/**
 * No binding expressions: looks up views by id and binds the included toolbar.
 */
public class ActivityGroupMemberBindingImpl extends ActivityGroupMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, and the included toolbar is instead found by id in slot 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar, muteTv, deleteGroup and rvMember take slots 1 to 4 in that order, and slot
        // 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.muteTv, 2);
        sViewsWithIds.put(R.id.deleteGroup, 3);
        sViewsWithIds.put(R.id.rvMember, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All ones at first, but overwritten with 0x1 by invalidateAll during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGroupMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the four mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGroupMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent parameters: deleteGroup from slot 3, muteTv from slot 2,
        // then rvMember from slot 4. The toolbar slot is wrapped by ToolbarBinding.bind only when
        // filled, and null is passed otherwise.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[4]
            , (bindings[1] != null) ? ToolbarBinding.bind((View) bindings[1]) : null
            );
        // The layout root must be a LinearLayout, or this cast throws.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 0x1 where the bindings with a variable use 0x2. Either way the value is
            // nonzero, so hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 0x1L;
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

    /**
     * The layout has no variables, so every variable id is rejected with false, and the value
     * passed in is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state. No view is touched.
            mDirtyFlags = 0;
        }
    }
}
