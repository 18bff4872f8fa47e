/*
 * Collects the strict mode views in one walk of a tree rooted at a ScrollView, then casts them
 * into ActivityStrictModeBinding's constructor. Because the layout declares no variables or
 * observed fields, binding work reduces to a single dirty bit. The constructor's invalidateAll
 * sets it and requests a rebind, executeBindings clears it without updating any view, and
 * hasPendingBindings reports true only while it is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import lei.bao.netcc.R;

public class ActivityStrictModeBindingImpl extends ActivityStrictModeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order, starting after the root at 0 and running from titleBar at 1
        // to titleBarAction at 18, so the array passed to the constructor holds 19 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.ivStrictModeBack, 2);
        sViewsWithIds.put(R.id.etStrictModeName, 3);
        sViewsWithIds.put(R.id.ivSimpleLock, 4);
        sViewsWithIds.put(R.id.ivLoopLock, 5);
        sViewsWithIds.put(R.id.tvStrictModeLockingTime, 6);
        sViewsWithIds.put(R.id.intervalLayout, 7);
        sViewsWithIds.put(R.id.tvStrictModeIntervalTime, 8);
        sViewsWithIds.put(R.id.loopLayout, 9);
        sViewsWithIds.put(R.id.tvStrictModeLoopCount, 10);
        sViewsWithIds.put(R.id.tvStrictModeEndTime, 11);
        sViewsWithIds.put(R.id.rlStrictModeGlobalSetting, 12);
        sViewsWithIds.put(R.id.ivStrictModeWhiteListAdd, 13);
        sViewsWithIds.put(R.id.llStrictModeEmpty, 14);
        sViewsWithIds.put(R.id.rvStrictModeWhiteList, 15);
        sViewsWithIds.put(R.id.ivStrictModeSave, 16);
        sViewsWithIds.put(R.id.ivStrictModeConfirm, 17);
        sViewsWithIds.put(R.id.titleBarAction, 18);
    }

    public ActivityStrictModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityStrictModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's alphabetical order, so slots are picked out of
        // sequence: etStrictModeName from slot 3, then intervalLayout from 7 and ivLoopLock from
        // 5. titleBar, at slot 1, is only the thirteenth argument. Swapping two slots of the same
        // type would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[17]
            , (ImageView) bindings[16]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[12]
            , (RecyclerView) bindings[15]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // The root tag is set after the layout tag was cleared above, so the root now carries this
        // binding.
        setRootTag(root);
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
        // No variables exist, so every id is acknowledged with true and nothing is stored.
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
