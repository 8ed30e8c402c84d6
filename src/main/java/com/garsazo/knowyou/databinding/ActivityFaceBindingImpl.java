/*
 * Concrete binding for activity_face. Six ids map to slots 1 to 6, mapBindings fills a 7-slot
 * array, and the private constructor casts each slot into its field, with slot 0 as the root
 * RelativeLayout. Dirty flags live in one long, guarded by synchronized(this): invalidateAll sets
 * them and requests a rebind, hasPendingBindings reads them, and executeBindings only resets them.
 * setVariable recognizes BR.face alone.
 */
package com.garsazo.knowyou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsazo.knowyou.BR;
import com.garsazo.knowyou.R;

public class ActivityFaceBindingImpl extends ActivityFaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layout to bind.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.idCardNumLayout, 2);
        sViewsWithIds.put(R.id.editIdCardNum, 3);
        sViewsWithIds.put(R.id.nameLayout, 4);
        sViewsWithIds.put(R.id.editName, 5);
        sViewsWithIds.put(R.id.startFace, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the highest slot, 6 for startFace, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the slots above, not the parameter order; for example, editIdCardNum
        // comes from bindings[3] and icon from bindings[1]. The 0 means no observable local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the root view, whose tag is cleared before setRootTag stores this binding
        // on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero marks a pending bind until executeBindings clears the flags.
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
        // Other ids return false; a non-String value fails the cast.
        if (BR.face == variableId) {
            setFace((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFace(@Nullable String Face) {
        // A plain store: no view changes and no rebind is scheduled.
        this.mFace = Face;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced with 0x2 by the invalidateAll that ends the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
