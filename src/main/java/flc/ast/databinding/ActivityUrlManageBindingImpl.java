/*
 * Binds a screen whose root is a LinearLayout to typed references for two text inputs, two images,
 * a list and two text views. The public constructor has mapBindings collect the views into an
 * eight-slot array. The private constructor casts each slot into the parent's constructor, then
 * tags the root and marks the binding dirty. The layout holds no bound expressions, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import lei.bao.netcc.R;

public class ActivityUrlManageBindingImpl extends ActivityUrlManageBinding  {

    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is reserved for
     * the root, so 7 ids plus the root give the size of 8 passed below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUrlManageBack, 1);
        sViewsWithIds.put(R.id.etUrlManageName, 2);
        sViewsWithIds.put(R.id.etUrlManageUrl, 3);
        sViewsWithIds.put(R.id.tvUrlManageSave, 4);
        sViewsWithIds.put(R.id.tvUrlManageDeleteTips, 5);
        sViewsWithIds.put(R.id.ivNoData, 6);
        sViewsWithIds.put(R.id.rvUrlManage, 7);
    }

    public ActivityUrlManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * Slot numbers decide which parent argument gets which view: slot 2 is passed first and slot 1
     * fourth. A slot holding a view of another type makes its cast throw ClassCastException here.
     */
    private ActivityUrlManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty flags are read and written under this binding's lock, so a call from another
        // thread cannot interleave with executeBindings.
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
