/*
 * Finds the trace route views in one pass over the inflated tree and hands them to
 * ActivityTraceRouteBinding. The layout declares no variables, so binding keeps only one dirty
 * bit. invalidateAll sets it and requests a rebind, executeBindings clears it without changing any
 * view, and hasPendingBindings is true until that happens.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import lei.bao.netcc.R;

public class ActivityTraceRouteBindingImpl extends ActivityTraceRouteBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Layout order after the root at 0 is back icon 1, content field 2, confirm icon 3,
        // flNoData 4 and list 5, giving six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTraceRouteBack, 1);
        sViewsWithIds.put(R.id.etTraceRouteContent, 2);
        sViewsWithIds.put(R.id.ivTraceRouteConfirm, 3);
        sViewsWithIds.put(R.id.flNoData, 4);
        sViewsWithIds.put(R.id.rvTraceRoute, 5);
    }

    public ActivityTraceRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityTraceRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass's alphabetical order: 2, 4, 1, 3, 5.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist, so every id is answered with true and nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
