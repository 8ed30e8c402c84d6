/*
 * Supplies the concrete binding for activity_cross. The static table sViewsWithIds gives each view
 * id a slot index. The public constructor has mapBindings fill an array of those slots, and the
 * private constructor hands them to the parent in its parameter order. mDirtyFlags, read and
 * written under the instance lock, tracks whether a rebind is pending. invalidateAll sets the flag
 * and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.garsazo.knowyou.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
public class ActivityCrossBindingImpl extends ActivityCrossBinding  {

    /**
     * Null because no included layout is recorded in the table for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the index of that view in the array that mapBindings returns. Index 0 is
     * kept for the root layout, which is why numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 23 follow the order of the views in the layout, not the alphabetical order
        // of the parent fields.
        sViewsWithIds.put(R.id.backArrow, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.huoxingLayout, 3);
        sViewsWithIds.put(R.id.jinxingLayout, 4);
        sViewsWithIds.put(R.id.muxingLayout, 5);
        sViewsWithIds.put(R.id.shuixingLayout, 6);
        sViewsWithIds.put(R.id.taiyangLayout, 7);
        sViewsWithIds.put(R.id.tuxingLayout, 8);
        sViewsWithIds.put(R.id.yinheLayout, 9);
        sViewsWithIds.put(R.id.huoxingName, 10);
        sViewsWithIds.put(R.id.jinxingName, 11);
        sViewsWithIds.put(R.id.muxingName, 12);
        sViewsWithIds.put(R.id.shuixingName, 13);
        sViewsWithIds.put(R.id.taiyangName, 14);
        sViewsWithIds.put(R.id.tuxingName, 15);
        sViewsWithIds.put(R.id.yinheName, 16);
        sViewsWithIds.put(R.id.huoxigBuyCount, 17);
        sViewsWithIds.put(R.id.jinxingBuyCount, 18);
        sViewsWithIds.put(R.id.muxingBuyCount, 19);
        sViewsWithIds.put(R.id.shuixingBuyCount, 20);
        sViewsWithIds.put(R.id.taiyangBuyCount, 21);
        sViewsWithIds.put(R.id.tuxingBuyCount, 22);
        sViewsWithIds.put(R.id.yinheBuyCount, 23);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with 0x2
     * before the object is used.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCrossBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 covers the 23 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCrossBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed, which matches onFieldChange ignoring all changes.
        // Arguments follow the parent parameter order, not slot order: tvTitle comes from slot 2
        // but is the twentieth view argument. Any change to the indices above must be mirrored in
        // these casts.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[17]
            , (View) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (View) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (View) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (View) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[21]
            , (View) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[22]
            , (View) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[23]
            , (View) bindings[9]
            , (TextView) bindings[16]
            );
        // Slot 0 holds the root view, so the layout's root must be a RelativeLayout or this cast
        // throws ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the root that mapBindings used to recognise it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Marks bindings as pending and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronised because hasPendingBindings and executeBindings access the same flags, and
        // the rebind may run on another thread.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending. The flag goes back to zero only in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the cross variable is accepted. A non-String value fails the cast with
        // ClassCastException, null is stored as null, and any other id returns false.
        if (BR.cross == variableId) {
            setCross((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCross(@Nullable String Cross) {
        // Stores the value only. Neither dirty flags nor views are touched, and getCross returns
        // it.
        this.mCross = Cross;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state. No view is updated, since the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
}
