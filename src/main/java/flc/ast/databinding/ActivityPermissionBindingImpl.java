/*
 * Finds the permission screen's views in one walk of the inflated tree and passes them to
 * ActivityPermissionBinding. Because the layout has no variables or observed fields, binding work
 * is a single dirty bit. invalidateAll sets it and requests a rebind, executeBindings clears it
 * without updating any view, and hasPendingBindings is true only while it is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import lei.bao.netcc.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Layout order puts the usage pair before the float pair: usage state 2, usage request 3,
        // float state 4 and float request 5. With the root at 0, mapBindings gets a size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPermissionBack, 1);
        sViewsWithIds.put(R.id.tvPermissionUsageState, 2);
        sViewsWithIds.put(R.id.tvPermissionUsageReq, 3);
        sViewsWithIds.put(R.id.tvPermissionFloatState, 4);
        sViewsWithIds.put(R.id.tvPermissionFloatReq, 5);
    }

    public ActivityPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is alphabetical, so the TextView slots arrive reversed: 5, 4, 3, 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is registered (the local field count is 0), so no change is ever
        // handled.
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
