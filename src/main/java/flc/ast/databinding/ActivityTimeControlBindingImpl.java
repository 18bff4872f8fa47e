/*
 * Finds the time control views in one walk of a tree rooted at a ScrollView and passes them to
 * ActivityTimeControlBinding. The layout binds no variables or observed fields, so the update
 * cycle is one dirty bit. invalidateAll sets it and requests a rebind, executeBindings clears it
 * without writing to any view, and hasPendingBindings is true only between those two calls.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import lei.bao.netcc.R;

public class ActivityTimeControlBindingImpl extends ActivityTimeControlBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order after the root at 0, from ivTimeControlBack at 1 through
        // eventContainer at 17, so the array size is 18. The three count and label pairs sit in
        // adjacent slots: 4 and 5, 6 and 7, 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTimeControlBack, 1);
        sViewsWithIds.put(R.id.ivTimeControlPermission, 2);
        sViewsWithIds.put(R.id.ivTimeControlChange, 3);
        sViewsWithIds.put(R.id.tvLockCount, 4);
        sViewsWithIds.put(R.id.tvLockCountLabel, 5);
        sViewsWithIds.put(R.id.tvLockDuration, 6);
        sViewsWithIds.put(R.id.tvLockDurationLabel, 7);
        sViewsWithIds.put(R.id.tvForceExitCount, 8);
        sViewsWithIds.put(R.id.tvForceExitLabel, 9);
        sViewsWithIds.put(R.id.ivOneKeyLockingMachine, 10);
        sViewsWithIds.put(R.id.ivStrictMode, 11);
        sViewsWithIds.put(R.id.tvTimingLockingMachine, 12);
        sViewsWithIds.put(R.id.tvSupervisionMode, 13);
        sViewsWithIds.put(R.id.tvWhiteList, 14);
        sViewsWithIds.put(R.id.tvLockingHelp, 15);
        sViewsWithIds.put(R.id.llWeeklyDataReport, 16);
        sViewsWithIds.put(R.id.eventContainer, 17);
    }

    public ActivityTimeControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityTimeControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow alphabetical parameter order: eventContainer from slot 17 comes first, and
        // ivTimeControlBack from slot 1 is only the fourth argument.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[17]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view's tag so it can be found from the view afterwards.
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
        // No variables exist, so any id is accepted with true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is registered (the local field count is 0), so every change is
        // ignored.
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
