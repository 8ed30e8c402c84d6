/*
 * Concrete binding for activity_active_record. A static table maps three view IDs to slots 1 to 3,
 * with the root in slot 0. The constructor passes those slots to the parent fields and marks the
 * binding dirty. setActiveRecord only stores the value, and executeBindings only resets the flags,
 * so this class never writes the string into a view.
 */
package com.garsazo.knowyou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garsazo.knowyou.BR;
import com.garsazo.knowyou.R;

public class ActivityActiveRecordBindingImpl extends ActivityActiveRecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices must match the casts in the constructor: toolbar is 1, smartRefresh is 2
        // and rvActive is 3.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.smartRefresh, 2);
        sViewsWithIds.put(R.id.rvActive, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityActiveRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Requests 4 slots: the root plus three views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityActiveRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes rvActive and slot 2 smartRefresh. Slot 1, the included toolbar, is
        // wrapped by ToolbarBinding.bind, or left null if that view was not found.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (bindings[1] != null) ? com.garsazo.knowyou.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only bit 0x2 dirty and schedules executeBindings through requestRebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Handles only the activeRecord ID; any other ID leaves state unchanged and returns false.
        if (BR.activeRecord == variableId) {
            setActiveRecord((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActiveRecord(java.lang.String ActiveRecord) {
        // Assigns the field but sets no dirty bit and requests no rebind.
        this.mActiveRecord = ActiveRecord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags only; no view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * All-ones start value, replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
