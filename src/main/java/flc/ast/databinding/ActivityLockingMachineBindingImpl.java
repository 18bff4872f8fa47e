/*
 * Finds the timed lock screen's fourteen views by id, passes them to the abstract binding and
 * keeps a single dirty flag. There are no variables, so a rebind only clears that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import lei.bao.netcc.R;

public class ActivityLockingMachineBindingImpl extends ActivityLockingMachineBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen ids fill slots 1 to 14 and the root fills slot 0, so 15 is passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitleBarTop, 1);
        sViewsWithIds.put(R.id.ivLockingMachineBack, 2);
        sViewsWithIds.put(R.id.etLockingMachineName, 3);
        sViewsWithIds.put(R.id.tvLockingMachineLockingTime, 4);
        sViewsWithIds.put(R.id.tvLockingMachineLockingDate, 5);
        sViewsWithIds.put(R.id.rvLockingMachineWeek, 6);
        sViewsWithIds.put(R.id.ivLockingMachineRepeat, 7);
        sViewsWithIds.put(R.id.rlLockingMachineGlobalSetting, 8);
        sViewsWithIds.put(R.id.ivLockingMachineWhiteListAdd, 9);
        sViewsWithIds.put(R.id.tvLockingMachineWhiteListEmpty, 10);
        sViewsWithIds.put(R.id.rvLockingMachineWhiteList, 11);
        sViewsWithIds.put(R.id.ivLockingMachineConfirm, 12);
        sViewsWithIds.put(R.id.tvLockingMachineCancel, 13);
        sViewsWithIds.put(R.id.layoutTitleBarBottom, 14);
    }

    public ActivityLockingMachineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree and returns the matched views by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityLockingMachineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots and positions diverge: layoutTitleBarBottom is slot 14 but the sixth argument, and
        // tvLockingMachineLockingTime is slot 4 while tvLockingMachineLockingDate is slot 5, yet
        // date is passed first. A wrong pairing would show values in the wrong views or fail on a
        // cast.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // The root here is a ScrollView, so the cast that cleared its tag above differs from the
        // linear roots of the other screens; the binding is then stored on it.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so pending bindings are reported until
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with the check and the clear
                // elsewhere.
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
        // With no variables, every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, in line with the 0 local fields passed to the base class.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so executing only marks the binding as current.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
