/*
 * Binds the app-limit layout. It maps six view ids to fixed slots, collects the views in one pass
 * over the root, and passes them, cast to their types, to the base binding's constructor. The
 * binding has no variables and no observable fields. So invalidateAll only sets a dirty flag and
 * schedules a rebind, and executeBindings only clears that flag again.
 */
package com.valtaza.netusage.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.WaveProgressView;
import stark.common.basic.view.container.StkLinearLayout;

public class LayoutNuAppLimitBindingImpl extends LayoutNuAppLimitBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
     * layout, so these ids take slots 1 to 6.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEW_INDEX_BY_ID;
    static {
        VIEW_INDEX_BY_ID = new android.util.SparseIntArray();
        VIEW_INDEX_BY_ID.put(lei.bao.netcc.R.id.ivAppIcon, 1);
        VIEW_INDEX_BY_ID.put(lei.bao.netcc.R.id.tvRemainTip, 2);
        VIEW_INDEX_BY_ID.put(lei.bao.netcc.R.id.tvRemainTip1, 3);
        VIEW_INDEX_BY_ID.put(lei.bao.netcc.R.id.wpvView, 4);
        VIEW_INDEX_BY_ID.put(lei.bao.netcc.R.id.tvKnow, 5);
        VIEW_INDEX_BY_ID.put(lei.bao.netcc.R.id.tvNoPrompt, 6);
    }

    public LayoutNuAppLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root at 0 plus the six indexed views. The null means no
        // included layouts are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_INDEX_BY_ID));
    }
    private LayoutNuAppLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, which matches onFieldChange always returning
        // false. Each cast must match the view type at that id in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (StkTextView) bindings[5]
            , (StkTextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (WaveProgressView) bindings[4]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Ties this binding to its root view so it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; hasPendingBindings treats any nonzero value as
                // pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no values are pushed into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
