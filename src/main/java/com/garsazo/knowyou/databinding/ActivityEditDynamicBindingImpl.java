/*
 * Concrete binding for activity_edit_dynamic. Ids map to slots 1 to 3, mapBindings fills a 4-slot
 * array from the inflated tree, and the private constructor casts each slot into a field, with
 * slot 0 as the root LinearLayout. A dirty-flag long, guarded by synchronized(this), is set by
 * invalidateAll and read by hasPendingBindings. executeBindings clears it without updating any
 * view. setVariable accepts only BR.editDynamic.
 */
package com.garsazo.knowyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsazo.knowyou.BR;
import com.garsazo.knowyou.R;

public class ActivityEditDynamicBindingImpl extends ActivityEditDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.editContent, 2);
        // Each slot number here must equal the index cast in the constructor, for example rvRes at
        // 3.
        sViewsWithIds.put(R.id.rvRes, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the highest slot, 3, plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEditDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields; the toolbar slot is wrapped through ToolbarBinding.bind when
        // it is present.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , bindings[1]!= null ? com.garsazo.knowyou.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag from inflation before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero keeps hasPendingBindings true until executeBindings runs and resets the
                // flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id; a non-String value here throws a ClassCastException.
        if (BR.editDynamic == variableId) {
            setEditDynamic((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditDynamic(@Nullable String EditDynamic) {
        // Stores the value only, so no rebind follows from this call.
        this.mEditDynamic = EditDynamic;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten with 0x2 by the invalidateAll at the end of the constructor, since field
     * initializers run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
