/*
 * Looks up the usage screen's thirteen views by id, passes them to the abstract binding and keeps
 * a single dirty flag. No variables are bound, so a rebind only resets that flag.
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
import androidx.recyclerview.widget.RecyclerView;

import lei.bao.netcc.R;

public class ActivityFlowMonitorBindingImpl extends ActivityFlowMonitorBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 1 to 12, with slot 0 reserved for the root, which is why 13 is passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFlowMonitorBack, 1);
        sViewsWithIds.put(R.id.llFlow, 2);
        sViewsWithIds.put(R.id.flowImage, 3);
        sViewsWithIds.put(R.id.flowTitleText, 4);
        sViewsWithIds.put(R.id.flowValueText, 5);
        sViewsWithIds.put(R.id.flowUnitText, 6);
        sViewsWithIds.put(R.id.llWifi, 7);
        sViewsWithIds.put(R.id.wifiImage, 8);
        sViewsWithIds.put(R.id.wifiTitleText, 9);
        sViewsWithIds.put(R.id.wifiValueText, 10);
        sViewsWithIds.put(R.id.wifiUnitText, 11);
        sViewsWithIds.put(R.id.appList, 12);
    }

    public ActivityFlowMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches root's view tree and returns the views by slot for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityFlowMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapping is easy to swap by mistake: flowUnitText receives slot 6 and flowValueText
        // slot 5, following R.id.flowUnitText to 6 and R.id.flowValueText to 5. Exchanging the two
        // would put the value in the unit view. flowLayout and wifiLayout come from R.id.llFlow
        // (slot 2) and R.id.llWifi (slot 7).
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[12]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view after the root's layout tag has been cleared, so
        // DataBindingUtil can find it from that view.
        setRootTag(root);
        // Starts with the flag at 1 and a rebind scheduled, so pending bindings are reported until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking keeps this write from interleaving with the reads and clears in the other
        // methods.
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
        // With no variables, every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the 0 local fields passed to the base
        // constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only marks the binding as up to
            // date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
