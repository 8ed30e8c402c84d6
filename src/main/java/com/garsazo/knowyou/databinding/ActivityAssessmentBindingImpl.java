/*
 * Binding for the assessment screen with no expressions: the static table maps each view with an
 * id to a bindings-array slot, the constructor casts those slots into the base fields and binds
 * the included toolbar, and executeBindings only clears the dirty flags.
 */
package com.garsazo.knowyou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.BR;
import com.garsazo.knowyou.R;

/**
 * No binding expressions: looks up views by id and binds the included toolbar.
 */
public class ActivityAssessmentBindingImpl extends ActivityAssessmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the bindings array; slot 0 is the root, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.seekBar, 2);
        sViewsWithIds.put(R.id.rvQuiz, 3);
        sViewsWithIds.put(R.id.last, 4);
        sViewsWithIds.put(R.id.next, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAssessmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAssessmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields; an absent toolbar slot gives a null toolbar
        // binding rather than a failed bind.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[5]
            , (RecyclerView) bindings[3]
            , (SeekBar) bindings[2]
            , (View) bindings[6]
            , (bindings[1] != null) ? ToolbarBinding.bind((View) bindings[1]) : null
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared and replaced by setRootTag, which ties this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so the all-ones starting value never outlives the
            // constructor's call here.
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
        // Only the assessment variable is accepted; any other id returns false, so the caller
        // knows it was ignored.
        if (BR.assessment == variableId) {
            setAssessment((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAssessment(@Nullable String Assessment) {
        // No dirty flag is set and no rebind requested, since no expression reads the value.
        this.mAssessment = Assessment;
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
