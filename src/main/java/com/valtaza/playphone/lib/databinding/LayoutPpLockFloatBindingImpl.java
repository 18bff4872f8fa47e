/*
 * Binds the lock overlay layout by wiring the two FrameLayouts and the included bottom button bar.
 * It forwards invalidation, pending checks, execution and the lifecycle owner to that child
 * binding. It binds no variables, so its own work is only flag bookkeeping.
 */
package com.valtaza.playphone.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lei.bao.netcc.R;

public class LayoutPpLockFloatBindingImpl extends LayoutPpLockFloatBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the included bottom-buttons layout, and 2 and 3 are the
        // views with the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under slot 0, the root, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_pp_bottom_btns"},
            new int[] {1},
            new int[] {R.layout.layout_pp_bottom_btns});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTheme, 2);
        sViewsWithIds.put(R.id.flSet, 3);
    }

    public LayoutPpLockFloatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPpLockFloatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the child binding. panelContainer takes slot 3 (flSet) and
        // themeContainer takes slot 2 (flTheme).
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[2]
            , (LayoutPpBottomBtnsBinding) bindings[1]
            );
        // Registers bottomBtns as a binding contained in this one.
        setContainedBinding(this.bottomBtns);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2) and also invalidates the child, so both rebind.
                mDirtyFlags = 0x2L;
        }
        bottomBtns.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the bottom bar has work.
        if (bottomBtns.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBtns.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is bottomBtns. A change on its field 0 marks flag 0 (0x1) dirty
                // and returns true, and other field ids are ignored.
                return onChangeBottomBtns((LayoutPpBottomBtnsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBtns(LayoutPpBottomBtnsBinding BottomBtns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing this binding's flags.
        executeBindingsOn(bottomBtns);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBtns
        flag 1 (0x2L): null
    flag mapping end*/
}
