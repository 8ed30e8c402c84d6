/*
 * Supplies the concrete binding for activity_home. mapBindings fills slots from the ids in
 * sViewsWithIds, and the private constructor passes them to the parent in its parameter order. The
 * HomeViewModel variable is accepted and stored but not read when bindings run. mDirtyFlags, under
 * the instance lock, is set by invalidateAll and cleared by executeBindings.
 */
package com.garsazo.knowyou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garsazo.knowyou.BR;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.viewmodels.HomeViewModel;

/**
 * No binding expressions: looks up views by id.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The viewPager takes slot 1, followed by each tab container and its icon, in slots 2 to
        // 9. Slot 0 is the root.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.homeTab, 2);
        sViewsWithIds.put(R.id.homeTabIcon, 3);
        sViewsWithIds.put(R.id.squareTab, 4);
        sViewsWithIds.put(R.id.squareTabIcon, 5);
        sViewsWithIds.put(R.id.messageTab, 6);
        sViewsWithIds.put(R.id.messageTabIcon, 7);
        sViewsWithIds.put(R.id.mineTab, 8);
        sViewsWithIds.put(R.id.mineTabIcon, 9);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All ones at first, but invalidateAll replaces it with 0x2 during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the nine mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent parameters, not the slots. The message tab views come from
        // slots 6 and 7 before the square tab's slots 4 and 5, and viewPager from slot 1 comes
        // last.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[6]
            , (ImageView) bindings[7]
            , (View) bindings[8]
            , (ImageView) bindings[9]
            , (View) bindings[4]
            , (ImageView) bindings[5]
            , (ViewPager) bindings[1]
            );
        // The layout root must be a RelativeLayout for this cast.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Guarded by the lock that hasPendingBindings and executeBindings also take.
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
        // Only homeViewModel is accepted. An object of any other type fails the cast, null is
        // stored as null, and other ids return false.
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable HomeViewModel HomeViewModel) {
        // Only stores the view model for getHomeViewModel. It requests no rebind and attaches no
        // observer.
        this.mHomeViewModel = HomeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state without reading the view model or updating any view.
            mDirtyFlags = 0;
        }
    }
}
