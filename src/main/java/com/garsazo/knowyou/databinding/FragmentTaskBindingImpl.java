/*
 * Builds the concrete fragment_task binding. A static table gives three view ids slots 1 to 3,
 * mapBindings fills a four-slot array, and the private constructor casts those slots into the base
 * class fields. It also accepts the task variable, by its id through setVariable or directly
 * through setTask, storing it in the base class field. The dirty flag is set on construction and
 * cleared by executeBindings, which evaluates nothing.
 */
package com.garsazo.knowyou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.BR;
import com.garsazo.knowyou.R;

/**
 * No binding expressions: looks up views by id.
 */
public class FragmentTaskBindingImpl extends FragmentTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Here rvTask takes slot 2 and rvCross slot 3, so the constructor
        // swaps them to fit the base class order.
        sViewsWithIds.put(R.id.notice, 1);
        sViewsWithIds.put(R.id.rvTask, 2);
        sViewsWithIds.put(R.id.rvCross, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits are set at first, and invalidateAll in the constructor sets the value to 2;
     * non-zero means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the root slot plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is notice, rvCross, rvTask, so the slots are read as 1, 3, 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // Slot 0 is the root, cast to LinearLayout, so the layout's root element must be one.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This binding uses a different bit from the other layouts; any non-zero value still
            // means a rebind is pending.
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
        // Only the id BR.task is accepted. Its value is cast to String, so any other object type
        // throws ClassCastException, and null is passed through. Every other id returns false.
        if (BR.task == variableId) {
            setTask((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTask(@Nullable String Task) {
        // Only stores the value for getTask; it does not touch mDirtyFlags.
        this.mTask = Task;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout reads task during the pass, so clearing the flag is all this
            // does.
            mDirtyFlags = 0;
        }
    }
}
