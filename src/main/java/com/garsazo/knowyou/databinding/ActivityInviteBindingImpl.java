/*
 * Binds the invite layout, which has no binding expressions. The public constructor walks the view
 * tree once with mapBindings, and the private one casts the collected views into the parent's
 * fields. mDirtyFlags, read and written while synchronized on this, marks a pending rebind:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. setVariable
 * routes only the invite id, to setInvite.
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

import com.garsazo.knowyou.BR;
import com.garsazo.knowyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * No binding expressions: looks up views by id.
 */
public class ActivityInviteBindingImpl extends ActivityInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array; slot 0 holds the root, so the ids start at
        // 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backArrow, 1);
        sViewsWithIds.put(R.id.inviteGroup, 2);
        sViewsWithIds.put(R.id.smartRefresh, 3);
        sViewsWithIds.put(R.id.rvInvite, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, the root plus four ids; an id missing from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed, which is also why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag used to find the root, then setRootTag stores this binding on the root so
        // later lookups from the view reach it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; requestRebind then schedules executeBindings.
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
        // Any other id returns false so the caller knows this layout lacks that variable; a
        // non-String value for invite throws ClassCastException here.
        if (BR.invite == variableId) {
            setInvite((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInvite(@Nullable String Invite) {
        // Only stores the value; executeBindings reads nothing, so no view changes.
        this.mInvite = Invite;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
}
