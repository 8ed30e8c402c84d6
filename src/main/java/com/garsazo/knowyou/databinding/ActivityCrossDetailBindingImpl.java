/*
 * Supplies the concrete binding for activity_cross_detail. sViewsWithIds gives each view id a slot
 * index. The public constructor has mapBindings fill the slot array, and the private constructor
 * passes the slots to the parent in its parameter order. mDirtyFlags, guarded by the instance
 * lock, records a pending rebind. invalidateAll sets it and executeBindings clears it, with no
 * view changes in between.
 */
package com.garsazo.knowyou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsazo.knowyou.BR;
import com.garsazo.knowyou.R;

/**
 * No binding expressions: looks up views by id.
 */
public class ActivityCrossDetailBindingImpl extends ActivityCrossDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are for the mapped ids, and slot 0 is kept for the root.
        sViewsWithIds.put(R.id.backArrow, 1);
        sViewsWithIds.put(R.id.crossImg, 2);
        sViewsWithIds.put(R.id.crossName, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.activeTv, 5);
        sViewsWithIds.put(R.id.outputTv, 6);
        sViewsWithIds.put(R.id.nowYou, 7);
        sViewsWithIds.put(R.id.threeOld, 8);
        sViewsWithIds.put(R.id.tenOld, 9);
        sViewsWithIds.put(R.id.fifteenOld, 10);
        sViewsWithIds.put(R.id.twentyOld, 11);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Set to all ones here but replaced with 0x2 by invalidateAll before construction ends.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCrossDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the 11 mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCrossDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent parameters, not the slots. activeTv comes first but is read
        // from slot 5, and twentyOld comes last from slot 11.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[10]
            , (View) bindings[7]
            , (TextView) bindings[6]
            , (View) bindings[9]
            , (View) bindings[8]
            , (View) bindings[11]
            );
        // Requires the layout root to be a RelativeLayout, or the cast fails.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the marker tag on the root that mapBindings relied on.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Ensures the first frame sees pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock shared with hasPendingBindings and executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only crossDetail is accepted. A non-String value throws ClassCastException, and other
        // ids return false.
        if (BR.crossDetail == variableId) {
            setCrossDetail((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCrossDetail(@Nullable String CrossDetail) {
        // Only stores the value for getCrossDetail. It requests no rebind.
        this.mCrossDetail = CrossDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the pending state. No view is written.
            mDirtyFlags = 0;
        }
    }
}
