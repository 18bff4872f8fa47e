/*
 * Resolves layout resource ids to binding classes for the two play-phone layouts. getDataBinder
 * maps a resource id to an internal constant, checks the root view's tag against the expected tag
 * string, and builds the matching binding. getLayoutId goes the other way, from tag to resource
 * id. collectDependencies lists the mappers of the other modules this one builds on.
 */
package com.valtaza.playphone.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.playphone.lib.databinding.LayoutPpBottomBtnsBindingImpl;
import com.valtaza.playphone.lib.databinding.LayoutPpLockFloatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not handled here.
     */
    private static final int LAYOUT_LAYOUTPPBOTTOMBTNS = 1;
    private static final int LAYOUT_LAYOUTPPLOCKFLOAT = 2;
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.layout_pp_bottom_btns, LAYOUT_LAYOUTPPBOTTOMBTNS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.layout_pp_lock_float, LAYOUT_LAYOUTPPLOCKFLOAT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, layout_pp_lock_float maps to 2. Any other resource id yields 0, and the
        // method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A view without a tag cannot be matched to a layout variant, so this is an error
            // rather than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_LAYOUTPPBOTTOMBTNS: {
                    // Only the tag with this exact _0 string is accepted; any other tag value
                    // throws below.
                    if ("layout/layout_pp_bottom_btns_0".equals(tag)) {
                        return new LayoutPpBottomBtnsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_pp_bottom_btns is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTPPLOCKFLOAT: {
                    if ("layout/layout_pp_lock_float_0".equals(tag)) {
                        return new LayoutPpLockFloatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_pp_lock_float is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Even for a known layout, only the tag is checked and null is returned, because no case
        // here builds a binding from several root views.
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A null or unknown tag yields 0, the same "not handled" value that the SparseIntArray
        // lookup uses.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id other than 0.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valtaza.common.res.DataBinderMapperImpl());
        result.add(new stark.common.basic.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the catch-all name "_all", and it is the only entry.
            sKeys.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            // The keys are the same tag strings that getDataBinder compares against, so both
            // lookups stay in step.
            sKeys.put("layout/layout_pp_bottom_btns_0", lei.bao.netcc.R.layout.layout_pp_bottom_btns);
            sKeys.put("layout/layout_pp_lock_float_0", lei.bao.netcc.R.layout.layout_pp_lock_float);
        }
    }
}
