/*
 * Builds the loop count dialog binding from its inflated root. mapBindings places the root in slot
 * 0 and three identified views in slots 1 to 3, which the private constructor casts into the
 * parent as cancel text, confirm text and the number picker. Construction ends by tagging the root
 * and calling invalidateAll. executeBindings has no expressions to apply and only clears the dirty
 * flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import lei.bao.netcc.R;

public class DialogLoopCountBindingImpl extends DialogLoopCountBinding  {

    /**
     * Slot 2 holds R.id.ivLoopCountConfirm, which is cast to TextView and becomes confirmButton.
     * The 3 ids plus the root slot give the array size 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLoopCountCancel, 1);
        sViewsWithIds.put(R.id.ivLoopCountConfirm, 2);
        sViewsWithIds.put(R.id.countPicker, 3);
    }

    public DialogLoopCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogLoopCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (NumberPickerView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1L and requests a rebind, so a pending binding exists right
        // after construction.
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
