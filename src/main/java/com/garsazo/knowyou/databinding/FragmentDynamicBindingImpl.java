/*
 * Builds a FragmentDynamicBinding from a LinearLayout-rooted tree. A static table gives eight ids
 * slots 1 to 8, mapBindings fills a nine-slot array with the root at 0, and the private
 * constructor casts each slot into the superclass field order. The dynamic string is only stored,
 * so executeBindings just resets mDirtyFlags. invalidateAll sets that field and hasPendingBindings
 * reads it, each under this object's lock.
 */
package com.garsazo.knowyou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garsazo.knowyou.BR;
import com.garsazo.knowyou.R;

/**
 * No binding expressions: looks up views by id.
 */
public class FragmentDynamicBindingImpl extends FragmentDynamicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Tabs and indicators alternate in slot order; for example followTab is slot 2 and
        // followIndicator is slot 3.
        sViewsWithIds.put(R.id.editSearch, 1);
        sViewsWithIds.put(R.id.followTab, 2);
        sViewsWithIds.put(R.id.followIndicator, 3);
        sViewsWithIds.put(R.id.hotTab, 4);
        sViewsWithIds.put(R.id.hotIndicator, 5);
        sViewsWithIds.put(R.id.newTab, 6);
        sViewsWithIds.put(R.id.newIndicator, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants the indicator before the tab, so slot 3 goes before slot 2, and
        // likewise for the other pairs. Because both are plain Views, a swap would still compile.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (View) bindings[3]
            , (View) bindings[2]
            , (View) bindings[5]
            , (View) bindings[4]
            , (View) bindings[7]
            , (View) bindings[6]
            , (ViewPager) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.dynamic == variableId) {
            // Throws ClassCastException for a non-String value.
            setDynamic((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDynamic(@Nullable String Dynamic) {
        // Only stores the value; no rebind follows.
        this.mDynamic = Dynamic;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count is 0), so nothing can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
