/*
 * Creates a FragmentHomeBinding from a RelativeLayout-rooted tree. Fourteen ids get slots 1 to 14,
 * mapBindings fills a fifteen-slot array with the root at 0, and the private constructor casts the
 * slots into the superclass field order. With no variables, setVariable rejects every id and a
 * rebind only clears mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings share that
 * field under this object's lock.
 */
package com.garsazo.knowyou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.view.RadarView;

/**
 * No binding expressions: looks up views by id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The meteors take slots 1 to 8 in order and the remaining six ids follow; for example
        // radarView is slot 11.
        sViewsWithIds.put(R.id.meteor1, 1);
        sViewsWithIds.put(R.id.meteor2, 2);
        sViewsWithIds.put(R.id.meteor3, 3);
        sViewsWithIds.put(R.id.meteor4, 4);
        sViewsWithIds.put(R.id.meteor5, 5);
        sViewsWithIds.put(R.id.meteor6, 6);
        sViewsWithIds.put(R.id.meteor7, 7);
        sViewsWithIds.put(R.id.meteor8, 8);
        sViewsWithIds.put(R.id.weicePing, 9);
        sViewsWithIds.put(R.id.radarParent, 10);
        sViewsWithIds.put(R.id.radarView, 11);
        sViewsWithIds.put(R.id.btnBaWei, 12);
        sViewsWithIds.put(R.id.btnCross, 13);
        sViewsWithIds.put(R.id.btnVoice, 14);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots: the root at index 0 plus slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: the three btn slots, 12 to 14, come first, and
        // weicePing's slot 9 comes last.
        super(bindingComponent, root, 0
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[10]
            , (RadarView) bindings[11]
            , (View) bindings[9]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A nonzero value marks a pass as pending; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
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
        // No variables exist here, so every id returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
