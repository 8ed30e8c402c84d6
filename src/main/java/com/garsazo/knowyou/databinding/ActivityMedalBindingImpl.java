/*
 * Binds the medal screen. It finds fourteen views by id in a fifteen-slot array and hands them to
 * the parent's fields. There are no binding expressions and nothing is observed, so
 * executeBindings only clears the dirty flags. setMedal just stores the string without scheduling
 * any view update.
 */
package com.garsazo.knowyou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsazo.knowyou.BR;
import com.garsazo.knowyou.R;

public class ActivityMedalBindingImpl extends ActivityMedalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers tie each id to a position in the bindings array; the constructor's casts
        // must use the same positions.
        sViewsWithIds.put(R.id.backArrow, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.currentMedal, 3);
        sViewsWithIds.put(R.id.currentMedalIcon, 4);
        sViewsWithIds.put(R.id.levelTv, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.firstLevelIcon, 7);
        sViewsWithIds.put(R.id.secondLevelIcon, 8);
        sViewsWithIds.put(R.id.thirdLevelIcon, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.fourthLevelIcon, 11);
        sViewsWithIds.put(R.id.fifthLevelIcon, 12);
        sViewsWithIds.put(R.id.sixthLevelIcon, 13);
        sViewsWithIds.put(R.id.seventhLevelIcon, 14);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMedalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: slot 0 is the root layout and slots 1 to 14 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMedalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false. The arguments
        // follow the parent's parameter order, not slot order; for example, fifthLevelIcon is slot
        // 12 but the fourth view argument.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (ImageView) bindings[9]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so hasPendingBindings reports true until the first executeBindings runs.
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
        if (BR.medal == variableId) {
            setMedal((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMedal(@Nullable String Medal) {
        // No dirty bit is set and no rebind is requested; executeBindings writes no views in any
        // case.
        this.mMedal = Medal;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
