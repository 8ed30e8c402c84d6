/*
 * Supplies the concrete binding for activity_follow, which holds a list, a refresh container and
 * an included toolbar. mapBindings fills the slots named in sViewsWithIds. The private constructor
 * passes the list and refresh views, and wraps the toolbar slot in its own ToolbarBinding. A
 * single String variable, follow, is only stored. The dirty flag is set by invalidateAll and
 * cleared by executeBindings.
 */
package com.garsazo.knowyou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.BR;
import com.garsazo.knowyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * No binding expressions: looks up views by id and binds the included toolbar.
 */
public class ActivityFollowBindingImpl extends ActivityFollowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left null even though the toolbar is bound. The toolbar view is mapped by id in slot 1
        // instead.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar, refresh layout and list take slots 1, 2 and 3, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.smartRefresh, 2);
        sViewsWithIds.put(R.id.rvFollow, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All ones at first, then replaced with 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the three mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed as slot 3 (RecyclerView), slot 2 (SmartRefreshLayout), then the
        // toolbar. The toolbar view is wrapped by ToolbarBinding.bind when its slot was filled,
        // and an empty slot passes null.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (bindings[1] != null) ? ToolbarBinding.bind((View) bindings[1]) : null
            );
        // The layout root must be a LinearLayout for this cast to succeed.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Guarded by the same lock used in hasPendingBindings and executeBindings.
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
        // Accepts only the follow variable, which must be a String or null. Any other id returns
        // false.
        if (BR.follow == variableId) {
            setFollow((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFollow(@Nullable String Follow) {
        // mFollow is inherited from the parent class. It is only stored here, and no rebind is
        // requested.
        this.mFollow = Follow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag. No view or included toolbar is updated.
            mDirtyFlags = 0;
        }
    }
}
