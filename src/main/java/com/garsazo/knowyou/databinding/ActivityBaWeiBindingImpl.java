/*
 * Concrete binding for activity_ba_wei with no binding expressions: the static table gives each
 * view with an id a slot, the constructor maps those slots onto the base class's fields and binds
 * the included toolbar, and executeBindings merely clears the dirty flags.
 */
package com.garsazo.knowyou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsazo.knowyou.BR;
import com.garsazo.knowyou.R;

/**
 * No binding expressions: looks up views by id and binds the included toolbar.
 */
public class ActivityBaWeiBindingImpl extends ActivityBaWeiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the toolbar takes 1 and the eight views 2 through 9, so ten slots
        // are mapped below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.aiqing, 2);
        sViewsWithIds.put(R.id.jiankang, 3);
        sViewsWithIds.put(R.id.job, 4);
        sViewsWithIds.put(R.id.money, 5);
        sViewsWithIds.put(R.id.qinqing, 6);
        sViewsWithIds.put(R.id.shiye, 7);
        sViewsWithIds.put(R.id.youqing, 8);
        sViewsWithIds.put(R.id.yule, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBaWeiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBaWeiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's alphabetical parameter order, so the toolbar's slot
        // 1 comes seventh, between shiye's 7 and youqing's 8; the 0 means no observable local
        // fields.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (bindings[1] != null) ? ToolbarBinding.bind((View) bindings[1]) : null
            , (View) bindings[8]
            , (View) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // setRootTag then tags the root with this binding once its layout tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed, so the all-ones value set at construction is gone once the
            // constructor's invalidateAll runs.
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
        // Any id other than bawei returns false, telling the caller the variable was not set.
        if (BR.bawei == variableId) {
            setBawei((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBawei(@Nullable String Bawei) {
        // Stored without marking dirty or requesting a rebind, since no expression uses it.
        this.mBawei = Bawei;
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
}
