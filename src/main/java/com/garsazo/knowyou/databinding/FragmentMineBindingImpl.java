/*
 * Builds the concrete fragment_mine binding. A static table gives each of the eighteen view ids a
 * slot, mapBindings fills a nineteen-slot array from the inflated root, and the private
 * constructor casts the slots into the base class fields in alphabetical order. The layout has no
 * variables or expressions, so the binding state is a dirty flag that construction and
 * invalidateAll set and executeBindings clears.
 */
package com.garsazo.knowyou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.view.MultiImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * No binding expressions: looks up views by id.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the ids take slots 1 to 18. For example, smartRefresh is
        // bindings[1] and rvDynamic is bindings[18].
        sViewsWithIds.put(R.id.smartRefresh, 1);
        sViewsWithIds.put(R.id.set, 2);
        sViewsWithIds.put(R.id.shareBtn, 3);
        sViewsWithIds.put(R.id.avatarImg, 4);
        sViewsWithIds.put(R.id.userName, 5);
        sViewsWithIds.put(R.id.nickIcon, 6);
        sViewsWithIds.put(R.id.medalLayout, 7);
        sViewsWithIds.put(R.id.medal, 8);
        sViewsWithIds.put(R.id.levelTv, 9);
        sViewsWithIds.put(R.id.ipAddress, 10);
        sViewsWithIds.put(R.id.followTab, 11);
        sViewsWithIds.put(R.id.followCount, 12);
        sViewsWithIds.put(R.id.fansTab, 13);
        sViewsWithIds.put(R.id.fansCount, 14);
        sViewsWithIds.put(R.id.visitorCount, 15);
        sViewsWithIds.put(R.id.wallet, 16);
        sViewsWithIds.put(R.id.kefu, 17);
        sViewsWithIds.put(R.id.rvDynamic, 18);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows the value to 1, and
     * non-zero means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the root slot plus the eighteen ids in sViewsWithIds; the array must be at
        // least this large for every slot index to fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical order, not slot order. For
        // example, avatarImg comes from bindings[4] and fansCount from bindings[14], and a wrong
        // index would feed a view of another class into a failing cast.
        super(bindingComponent, root, 0
            , (MultiImageView) bindings[4]
            , (TextView) bindings[14]
            , (View) bindings[13]
            , (TextView) bindings[12]
            , (View) bindings[11]
            , (TextView) bindings[10]
            , (View) bindings[17]
            , (TextView) bindings[9]
            , (ImageView) bindings[8]
            , (View) bindings[7]
            , (View) bindings[6]
            , (RecyclerView) bindings[18]
            , (View) bindings[2]
            , (View) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (View) bindings[16]
            );
        // Slot 0 holds the root, cast to LinearLayout, so the layout's root element must be one.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so later lookups from the view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings, which here only clears the flag.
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
        // The layout declares no variables, so every id is reported as not set.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to run. Clearing the flag makes hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
