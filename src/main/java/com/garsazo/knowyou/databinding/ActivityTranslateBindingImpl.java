/*
 * Binds the activity_translate layout, which has no binding expressions. The public constructor
 * walks the tree once with mapBindings into a 12-slot array. The private constructor then casts
 * each slot into the parent's fields and wraps slot 1 in a ToolbarBinding. One dirty flag, guarded
 * by synchronized(this), is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings. setVariable accepts only the translate id.
 */
package com.garsazo.knowyou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.BR;
import com.garsazo.knowyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * No binding expressions: looks up views by id and binds the included toolbar.
 */
public class ActivityTranslateBindingImpl extends ActivityTranslateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the private constructor's indices: smartRefresh is put at slot
        // 10, and bindings[10] is cast to SmartRefreshLayout, which fails if the layout's view
        // with that id is another type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nickName, 2);
        sViewsWithIds.put(R.id.editPhone, 3);
        sViewsWithIds.put(R.id.verification, 4);
        sViewsWithIds.put(R.id.editCount, 5);
        sViewsWithIds.put(R.id.needCount, 6);
        sViewsWithIds.put(R.id.serviceCharge, 7);
        sViewsWithIds.put(R.id.btnTranslate, 8);
        sViewsWithIds.put(R.id.translateRecordLayout, 9);
        sViewsWithIds.put(R.id.smartRefresh, 10);
        sViewsWithIds.put(R.id.rvTranslateRecord, 11);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, the root in slot 0 plus eleven ids; an id missing from the tree leaves a null
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[7]
            , (SmartRefreshLayout) bindings[10]
            , (bindings[1] != null) ? ToolbarBinding.bind((View) bindings[1]) : null
            , (View) bindings[9]
            , (View) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings stores 0.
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
        // Any other id returns false; a non-String value for translate throws ClassCastException.
        if (BR.translate == variableId) {
            setTranslate((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTranslate(@Nullable String Translate) {
        // Only stored; executeBindings reads nothing, so no view changes.
        this.mTranslate = Translate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
