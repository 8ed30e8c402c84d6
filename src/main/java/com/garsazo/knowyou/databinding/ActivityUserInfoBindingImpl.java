/*
 * Turns a RelativeLayout-rooted view tree into a ready ActivityUserInfoBinding. A static id table
 * gives each of thirteen views a slot, mapBindings fills a slot array from the tree, and the
 * private constructor casts the slots into the superclass fields. A userInfo string can be set,
 * but no view reads it. mDirtyFlags, guarded by this object's lock, is set by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.BR;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.view.MultiImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * No binding expressions: looks up views by id.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 to 13; for example R.id.backArrow
        // lands in bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backArrow, 1);
        sViewsWithIds.put(R.id.smartRefresh, 2);
        sViewsWithIds.put(R.id.avatarImg, 3);
        sViewsWithIds.put(R.id.nickName, 4);
        sViewsWithIds.put(R.id.levelIcon, 5);
        sViewsWithIds.put(R.id.levelTv, 6);
        sViewsWithIds.put(R.id.ipAddress, 7);
        sViewsWithIds.put(R.id.followCount, 8);
        sViewsWithIds.put(R.id.fansCount, 9);
        sViewsWithIds.put(R.id.visitorCount, 10);
        sViewsWithIds.put(R.id.followBtn, 11);
        sViewsWithIds.put(R.id.chatBtn, 12);
        sViewsWithIds.put(R.id.rvDynamic, 13);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits are set at construction, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: the root at index 0 plus the 13 id slots, so the highest slot,
        // 13, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[3] comes
        // first; a view of another type fails its cast here.
        super(bindingComponent, root, 0
            , (MultiImageView) bindings[3]
            , (View) bindings[1]
            , (View) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[13]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[10]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the layout tag on the root; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        if (BR.userInfo == variableId) {
            setUserInfo((String) variable);
        }
        else {
            // Returns false for any other variable id, so the caller knows this layout does not
            // declare it.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable String UserInfo) {
        // Only stores the value: mDirtyFlags stays as it is and no rebind is requested.
        this.mUserInfo = UserInfo;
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
