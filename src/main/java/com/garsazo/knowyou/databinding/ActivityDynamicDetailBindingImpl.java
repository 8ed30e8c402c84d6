/*
 * Concrete binding for activity_dynamic_detail. A static table assigns each view id a slot from 1
 * to 29, mapBindings walks the inflated tree to fill a 30-slot array, and the private constructor
 * casts each slot into its field, with slot 0 holding the root RelativeLayout. The only state is
 * one long of dirty flags, guarded by synchronized(this). invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it without touching any view,
 * because nothing here reads mDynamicDetail. setVariable accepts only BR.dynamicDetail.
 */
package com.garsazo.knowyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsazo.knowyou.BR;
import com.garsazo.knowyou.R;

public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding {

    /**
     * Null because the toolbar is reached through its id in sViewsWithIds, not through an
     * included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.smartRefresh, 2);
        sViewsWithIds.put(R.id.avatarLayout, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.nickName, 5);
        sViewsWithIds.put(R.id.dateTime, 6);
        sViewsWithIds.put(R.id.followBtn, 7);
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.pictureLayout, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.videoLayout, 11);
        sViewsWithIds.put(R.id.videoImg, 12);
        sViewsWithIds.put(R.id.videoImg2, 13);
        sViewsWithIds.put(R.id.videoIcon, 14);
        sViewsWithIds.put(R.id.textPadding, 15);
        sViewsWithIds.put(R.id.btnReport, 16);
        sViewsWithIds.put(R.id.btnComment, 17);
        sViewsWithIds.put(R.id.commentCount, 18);
        sViewsWithIds.put(R.id.btnZan, 19);
        sViewsWithIds.put(R.id.zanIcon, 20);
        sViewsWithIds.put(R.id.goodCount, 21);
        sViewsWithIds.put(R.id.btnCai, 22);
        sViewsWithIds.put(R.id.caiIcon, 23);
        sViewsWithIds.put(R.id.badCount, 24);
        sViewsWithIds.put(R.id.rvComment, 25);
        sViewsWithIds.put(R.id.commentEditLayout, 26);
        sViewsWithIds.put(R.id.emojiIcon, 27);
        sViewsWithIds.put(R.id.tvComment, 28);
        sViewsWithIds.put(R.id.btnSend, 29);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 30 is the highest slot, 29 for btnSend, plus one for the root at slot 0;
        // a smaller size would leave no room for the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // track. Each index must match the slot given to that id above, for example bindings[4]
        // for R.id.avatar and bindings[24] for R.id.badCount.
        super(bindingComponent, root, 0
            , (com.garsazo.knowyou.view.MultiImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (com.youth.banner.Banner) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.view.View) bindings[15]
            , bindings[1]!= null ? com.garsazo.knowyou.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[20]
            );
        // Slot 0 is the layout root, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried after inflation. setRootTag then stores this binding on
        // the root, so DataBindingUtil can find the binding again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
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
        // Unknown ids return false so the caller can tell the variable was not applied. A
        // non-String value for this id fails the cast with a ClassCastException.
        if (BR.dynamicDetail == variableId) {
            setDynamicDetail((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamicDetail(@Nullable String DynamicDetail) {
        // Only stores the value: no dirty flag is set and no rebind is requested, so this call
        // refreshes no view.
        this.mDynamicDetail = DynamicDetail;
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
     * The initializer runs after super() returns but before the rest of the constructor body, so
     * the invalidateAll at the end of construction replaces this all-ones value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
