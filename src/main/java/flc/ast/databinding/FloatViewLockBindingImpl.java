/*
 * Builds FloatViewLockBinding from an inflated lock overlay layout. The static sViewsWithIds table
 * gives each of 21 child view ids a slot, mapBindings fills a 22-slot array with the root in slot
 * 0, and the private constructor casts each slot to its field's type. With no variables or
 * observed fields, the only state is mDirtyFlags, locked on this object, set to 1 by invalidateAll
 * and cleared to 0 by executeBindings.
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

public class FloatViewLockBindingImpl extends FloatViewLockBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the alphabetical order of the field names, not the screen order, and each
        // must match the argument position in the superclass constructor: slot 1 is etPasswordFour
        // and slot 21 is tvWeek.
        sViewsWithIds.put(R.id.etPasswordFour, 1);
        sViewsWithIds.put(R.id.etPasswordOne, 2);
        sViewsWithIds.put(R.id.etPasswordThree, 3);
        sViewsWithIds.put(R.id.etPasswordTwo, 4);
        sViewsWithIds.put(R.id.ivFloatClose, 5);
        sViewsWithIds.put(R.id.ivFloatPic, 6);
        sViewsWithIds.put(R.id.ivFloatWhiteList, 7);
        sViewsWithIds.put(R.id.ivLockImage, 8);
        sViewsWithIds.put(R.id.ivPasswordConfirm, 9);
        sViewsWithIds.put(R.id.llPassword, 10);
        sViewsWithIds.put(R.id.llPicList, 11);
        sViewsWithIds.put(R.id.llWhiteList, 12);
        sViewsWithIds.put(R.id.rvPicList, 13);
        sViewsWithIds.put(R.id.rvWhiteList, 14);
        sViewsWithIds.put(R.id.tvDate, 15);
        sViewsWithIds.put(R.id.tvPasswordConfirm, 16);
        sViewsWithIds.put(R.id.tvPasswordTip, 17);
        sViewsWithIds.put(R.id.tvPersonalText, 18);
        sViewsWithIds.put(R.id.tvRemainTime, 19);
        sViewsWithIds.put(R.id.tvTime, 20);
        sViewsWithIds.put(R.id.tvWeek, 21);
    }

    public FloatViewLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root at 0 plus slots 1 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FloatViewLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed; each cast must match the view type in
        // the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first rebind runs; hasPendingBindings stays true until
        // then.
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
        // Accepts any variable id without storing anything, since the binding keeps no variables.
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
            // Clearing the flag is the whole rebind: no view is written here, so the fields keep
            // whatever text and state callers have set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
