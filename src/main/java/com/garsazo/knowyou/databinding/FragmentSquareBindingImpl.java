/*
 * Builds the concrete fragment_square binding. A static table maps eight view ids to slots 1 to 8,
 * mapBindings fills a nine-slot array from the root, and the private constructor casts and
 * reorders the slots into the base class fields. With no variables or expressions, the binding
 * state is a dirty flag that construction sets and executeBindings clears.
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
import androidx.viewpager.widget.ViewPager;

import com.garsazo.knowyou.R;

/**
 * No binding expressions: looks up views by id.
 */
public class FragmentSquareBindingImpl extends FragmentSquareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. For example, dynamicLayout takes slot 1 and viewPager slot 8, the
        // highest index the constructor reads.
        sViewsWithIds.put(R.id.dynamicLayout, 1);
        sViewsWithIds.put(R.id.tvDynamic, 2);
        sViewsWithIds.put(R.id.dynamicImg, 3);
        sViewsWithIds.put(R.id.taskLayout, 4);
        sViewsWithIds.put(R.id.tvTask, 5);
        sViewsWithIds.put(R.id.taskImg, 6);
        sViewsWithIds.put(R.id.sendDynamic, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits are set at first, and invalidateAll in the constructor narrows the value to 1;
     * non-zero means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the root slot plus the eight ids; a larger slot index in the table would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical order. For example, dynamicImg
        // is bindings[3] and dynamicLayout is bindings[1], so the indexes are not consecutive.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (View) bindings[1]
            , (View) bindings[7]
            , (View) bindings[6]
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ViewPager) bindings[8]
            );
        // Slot 0 is the root and is cast to LinearLayout, so the layout's root element must be
        // one.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; until that runs, hasPendingBindings
        // returns true.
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
        // No variables are declared in this layout, so every id is rejected.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so clearing the flag is the whole of the binding pass.
            mDirtyFlags = 0;
        }
    }
}
