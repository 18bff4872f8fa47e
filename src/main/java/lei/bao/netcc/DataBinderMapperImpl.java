/*
 * Routes a layout resource id to the binding class for that layout. getDataBinder turns the
 * resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the
 * inflated root carries the tag expected for that layout, and builds the matching BindingImpl,
 * such as DialogUrlDeleteBindingImpl or FloatViewLockBindingImpl. getLayoutId runs the other way,
 * from a tag string to the resource id, through InnerLayoutIdLookup, and convertBrIdToString names
 * variable ids through InnerBrLookup. All three tables are static, filled once when their class
 * loads and then only read.
 */
package lei.bao.netcc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityDnsBindingImpl;
import flc.ast.databinding.ActivityFlowMonitorBindingImpl;
import flc.ast.databinding.ActivityGlobalSettingBindingImpl;
import flc.ast.databinding.ActivityIpScanBindingImpl;
import flc.ast.databinding.ActivityKnowledgeDetailsBindingImpl;
import flc.ast.databinding.ActivityLockingHelpBindingImpl;
import flc.ast.databinding.ActivityLockingMachineBindingImpl;
import flc.ast.databinding.ActivityMainBindingImpl;
import flc.ast.databinding.ActivityMonitorDetailsBindingImpl;
import flc.ast.databinding.ActivityPermissionBindingImpl;
import flc.ast.databinding.ActivitySelectPicBindingImpl;
import flc.ast.databinding.ActivityStrictModeBindingImpl;
import flc.ast.databinding.ActivityTimeControlBindingImpl;
import flc.ast.databinding.ActivityTraceRouteBindingImpl;
import flc.ast.databinding.ActivityUrlManageBindingImpl;
import flc.ast.databinding.ActivityWeeklyDataReportBindingImpl;
import flc.ast.databinding.ActivityWhiteListBindingImpl;
import flc.ast.databinding.DialogDeleteBindingImpl;
import flc.ast.databinding.DialogLockingTimeBindingImpl;
import flc.ast.databinding.DialogLoopCountBindingImpl;
import flc.ast.databinding.DialogPasswordBindingImpl;
import flc.ast.databinding.DialogSelectTimeBindingImpl;
import flc.ast.databinding.DialogStrictModeBindingImpl;
import flc.ast.databinding.DialogSupervisionModeBindingImpl;
import flc.ast.databinding.DialogUrlDeleteBindingImpl;
import flc.ast.databinding.FloatViewLockBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Twenty-six layouts appear in each place that lists them: the constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, InnerLayoutIdLookup and one switch case each. Adding or removing a
 * layout means touching all four, or the lookups and the switch fall out of step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
     * kept to mean a layout this mapper doesn't handle. Each value must be unique, since the
     * switch in getDataBinder picks a case by it.
     */
    private static final int LAYOUT_ACTIVITYDNS = 1;
    private static final int LAYOUT_ACTIVITYFLOWMONITOR = 2;
    private static final int LAYOUT_ACTIVITYGLOBALSETTING = 3;
    private static final int LAYOUT_ACTIVITYIPSCAN = 4;
    private static final int LAYOUT_ACTIVITYKNOWLEDGEDETAILS = 5;
    private static final int LAYOUT_ACTIVITYLOCKINGHELP = 6;
    private static final int LAYOUT_ACTIVITYLOCKINGMACHINE = 7;
    private static final int LAYOUT_ACTIVITYMAIN = 8;
    private static final int LAYOUT_ACTIVITYMONITORDETAILS = 9;
    private static final int LAYOUT_ACTIVITYPERMISSION = 10;
    private static final int LAYOUT_ACTIVITYSELECTPIC = 11;
    private static final int LAYOUT_ACTIVITYSTRICTMODE = 12;
    private static final int LAYOUT_ACTIVITYTIMECONTROL = 13;
    private static final int LAYOUT_ACTIVITYTRACEROUTE = 14;
    private static final int LAYOUT_ACTIVITYURLMANAGE = 15;
    private static final int LAYOUT_ACTIVITYWEEKLYDATAREPORT = 16;
    private static final int LAYOUT_ACTIVITYWHITELIST = 17;
    private static final int LAYOUT_DIALOGDELETE = 18;
    private static final int LAYOUT_DIALOGLOCKINGTIME = 19;
    private static final int LAYOUT_DIALOGLOOPCOUNT = 20;
    private static final int LAYOUT_DIALOGPASSWORD = 21;
    private static final int LAYOUT_DIALOGSELECTTIME = 22;
    private static final int LAYOUT_DIALOGSTRICTMODE = 23;
    private static final int LAYOUT_DIALOGSUPERVISIONMODE = 24;
    private static final int LAYOUT_DIALOGURLDELETE = 25;
    /**
     * The highest local number equals the count of layouts, 26, which is also the initial capacity
     * given to both lookup tables.
     */
    private static final int LAYOUT_FLOATVIEWLOCK = 26;

    /**
     * Keys are the app's R.layout resource ids and values are the local numbers above; for
     * example, R.layout.float_view_lock maps to 26. A capacity of 26 fits every entry without the
     * array growing.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

    static {
        // Filled once when the class loads, before any getDataBinder call can read it; nothing
        // adds entries later.
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.activity_dns, LAYOUT_ACTIVITYDNS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.activity_flow_monitor, LAYOUT_ACTIVITYFLOWMONITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.activity_global_setting, LAYOUT_ACTIVITYGLOBALSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.activity_ip_scan, LAYOUT_ACTIVITYIPSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.activity_knowledge_details, LAYOUT_ACTIVITYKNOWLEDGEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.activity_locking_help, LAYOUT_ACTIVITYLOCKINGHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.activity_locking_machine, LAYOUT_ACTIVITYLOCKINGMACHINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.activity_monitor_details, LAYOUT_ACTIVITYMONITORDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.activity_select_pic, LAYOUT_ACTIVITYSELECTPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.activity_strict_mode, LAYOUT_ACTIVITYSTRICTMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.activity_time_control, LAYOUT_ACTIVITYTIMECONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.activity_trace_route, LAYOUT_ACTIVITYTRACEROUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.activity_url_manage, LAYOUT_ACTIVITYURLMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.activity_weekly_data_report, LAYOUT_ACTIVITYWEEKLYDATAREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.activity_white_list, LAYOUT_ACTIVITYWHITELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.dialog_locking_time, LAYOUT_DIALOGLOCKINGTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.dialog_loop_count, LAYOUT_DIALOGLOOPCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.dialog_password, LAYOUT_DIALOGPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.dialog_select_time, LAYOUT_DIALOGSELECTTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.dialog_strict_mode, LAYOUT_DIALOGSTRICTMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.dialog_supervision_mode, LAYOUT_DIALOGSUPERVISIONMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.dialog_url_delete, LAYOUT_DIALOGURLDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(lei.bao.netcc.R.layout.float_view_lock, LAYOUT_FLOATVIEWLOCK);
    }

    /**
     * Creates the binding for a single-root layout in three ordered steps: resource id to local
     * number, reject an untagged root, then compare the root tag with the one string expected for
     * that layout. Example: layoutId R.layout.dialog_url_delete gives 25, the root must carry the
     * tag "layout/dialog_url_delete_0", and a DialogUrlDeleteBindingImpl is built from component
     * and view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id not in the table yields 0, which fails the test below and ends at the null
        // return at the bottom.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for known layouts, so views of other layouts are never required
            // to carry one.
            Object tag = view.getTag();
            // A known layout whose root has no tag throws a RuntimeException instead of returning
            // null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a new binding or throws, so control never falls out of the
            // switch for a number held in the table; only ids missing from the table reach the
            // null return.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYDNS: {
                    // equals is called on the constant string, so a tag that is not a String
                    // simply fails the match and lands in the exception, with the tag's toString
                    // in the message.
                    if ("layout/activity_dns_0".equals(tag)) {
                        return new ActivityDnsBindingImpl(component, view);
                    }
                    // Any other tag, such as one naming a different layout or ending in a suffix
                    // other than _0, ends here and nothing is built.
                    throw new IllegalArgumentException("The tag for activity_dns is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFLOWMONITOR: {
                    if ("layout/activity_flow_monitor_0".equals(tag)) {
                        return new ActivityFlowMonitorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_flow_monitor is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYGLOBALSETTING: {
                    if ("layout/activity_global_setting_0".equals(tag)) {
                        return new ActivityGlobalSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_global_setting is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYIPSCAN: {
                    if ("layout/activity_ip_scan_0".equals(tag)) {
                        return new ActivityIpScanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ip_scan is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYKNOWLEDGEDETAILS: {
                    if ("layout/activity_knowledge_details_0".equals(tag)) {
                        return new ActivityKnowledgeDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_knowledge_details is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOCKINGHELP: {
                    if ("layout/activity_locking_help_0".equals(tag)) {
                        return new ActivityLockingHelpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_locking_help is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOCKINGMACHINE: {
                    if ("layout/activity_locking_machine_0".equals(tag)) {
                        return new ActivityLockingMachineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_locking_machine is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMONITORDETAILS: {
                    if ("layout/activity_monitor_details_0".equals(tag)) {
                        return new ActivityMonitorDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_monitor_details is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPERMISSION: {
                    if ("layout/activity_permission_0".equals(tag)) {
                        return new ActivityPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSELECTPIC: {
                    if ("layout/activity_select_pic_0".equals(tag)) {
                        return new ActivitySelectPicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_pic is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSTRICTMODE: {
                    if ("layout/activity_strict_mode_0".equals(tag)) {
                        return new ActivityStrictModeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_strict_mode is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTIMECONTROL: {
                    if ("layout/activity_time_control_0".equals(tag)) {
                        return new ActivityTimeControlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_time_control is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTRACEROUTE: {
                    if ("layout/activity_trace_route_0".equals(tag)) {
                        return new ActivityTraceRouteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_trace_route is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYURLMANAGE: {
                    if ("layout/activity_url_manage_0".equals(tag)) {
                        return new ActivityUrlManageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_url_manage is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYWEEKLYDATAREPORT: {
                    if ("layout/activity_weekly_data_report_0".equals(tag)) {
                        return new ActivityWeeklyDataReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_weekly_data_report is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYWHITELIST: {
                    if ("layout/activity_white_list_0".equals(tag)) {
                        return new ActivityWhiteListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_white_list is invalid. Received: " + tag);
                }
                // Dialog layouts start here at local number 18 and follow the same tag rule as the
                // activity layouts above.
                case LAYOUT_DIALOGDELETE: {
                    if ("layout/dialog_delete_0".equals(tag)) {
                        return new DialogDeleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGLOCKINGTIME: {
                    if ("layout/dialog_locking_time_0".equals(tag)) {
                        return new DialogLockingTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_locking_time is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGLOOPCOUNT: {
                    if ("layout/dialog_loop_count_0".equals(tag)) {
                        return new DialogLoopCountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loop_count is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGPASSWORD: {
                    if ("layout/dialog_password_0".equals(tag)) {
                        return new DialogPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_password is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSELECTTIME: {
                    if ("layout/dialog_select_time_0".equals(tag)) {
                        return new DialogSelectTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_time is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSTRICTMODE: {
                    if ("layout/dialog_strict_mode_0".equals(tag)) {
                        return new DialogStrictModeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_strict_mode is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSUPERVISIONMODE: {
                    if ("layout/dialog_supervision_mode_0".equals(tag)) {
                        return new DialogSupervisionModeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_supervision_mode is invalid. Received: " + tag);
                }
                // Builds the binding whose constructor maps the root's children by id into
                // cancelButton and confirmButton and then marks it dirty.
                case LAYOUT_DIALOGURLDELETE: {
                    if ("layout/dialog_url_delete_0".equals(tag)) {
                        return new DialogUrlDeleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_url_delete is invalid. Received: " + tag);
                }
                // FloatViewLockBindingImpl maps 21 child views plus the root into its fields
                // before this returns.
                case LAYOUT_FLOATVIEWLOCK: {
                    if ("layout/float_view_lock_0".equals(tag)) {
                        return new FloatViewLockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for float_view_lock is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * Variant for layouts whose root yields several views; no layout in this table is built here,
     * and after the checks every path returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same resource-to-local translation as the single-view method.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked: a known layout with an untagged first view
            // throws, while a tagged one still falls through to null.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here.
        return null;
    }

    /**
     * Reverse of getDataBinder's lookup: maps a root tag string to its layout resource id, for
     * example "layout/activity_dns_0" to R.layout.activity_dns.
     */
    @Override
    public int getLayoutId(String tag) {
        // 0 means no layout, and it is returned for a null tag before the map is touched.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an unknown tag, including any tag whose suffix is not _0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes a hit and turns a miss into 0, so callers never get null.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a variable id to its name; only id 0 is in the table, and SparseArray.get returns null
     * for any other id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of modules this app depends on; a new list is built on each call and holds
     * exactly two entries, matching its initial capacity of 2.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Mapper for the data binding library's own base adapters.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Mapper of a library module, so layouts bound there resolve through it.
        result.add(new com.valtaza.playphone.lib.DataBinderMapperImpl());
        return result;
    }

    /**
     * Table of variable names keyed by id, read by convertBrIdToString.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Holds one entry, id 0 named "_all"; any other id has no name.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Tag-to-layout table read by getLayoutId; its keys are the same strings getDataBinder
     * compares against, so the two must be edited together.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

        static {
            // Each key is "layout/", then the layout name, then "_0", and its value is that
            // layout's resource id.
            sKeys.put("layout/activity_dns_0", lei.bao.netcc.R.layout.activity_dns);
            sKeys.put("layout/activity_flow_monitor_0", lei.bao.netcc.R.layout.activity_flow_monitor);
            sKeys.put("layout/activity_global_setting_0", lei.bao.netcc.R.layout.activity_global_setting);
            sKeys.put("layout/activity_ip_scan_0", lei.bao.netcc.R.layout.activity_ip_scan);
            sKeys.put("layout/activity_knowledge_details_0", lei.bao.netcc.R.layout.activity_knowledge_details);
            sKeys.put("layout/activity_locking_help_0", lei.bao.netcc.R.layout.activity_locking_help);
            sKeys.put("layout/activity_locking_machine_0", lei.bao.netcc.R.layout.activity_locking_machine);
            sKeys.put("layout/activity_main_0", lei.bao.netcc.R.layout.activity_main);
            sKeys.put("layout/activity_monitor_details_0", lei.bao.netcc.R.layout.activity_monitor_details);
            sKeys.put("layout/activity_permission_0", lei.bao.netcc.R.layout.activity_permission);
            sKeys.put("layout/activity_select_pic_0", lei.bao.netcc.R.layout.activity_select_pic);
            sKeys.put("layout/activity_strict_mode_0", lei.bao.netcc.R.layout.activity_strict_mode);
            sKeys.put("layout/activity_time_control_0", lei.bao.netcc.R.layout.activity_time_control);
            sKeys.put("layout/activity_trace_route_0", lei.bao.netcc.R.layout.activity_trace_route);
            sKeys.put("layout/activity_url_manage_0", lei.bao.netcc.R.layout.activity_url_manage);
            sKeys.put("layout/activity_weekly_data_report_0", lei.bao.netcc.R.layout.activity_weekly_data_report);
            sKeys.put("layout/activity_white_list_0", lei.bao.netcc.R.layout.activity_white_list);
            sKeys.put("layout/dialog_delete_0", lei.bao.netcc.R.layout.dialog_delete);
            sKeys.put("layout/dialog_locking_time_0", lei.bao.netcc.R.layout.dialog_locking_time);
            sKeys.put("layout/dialog_loop_count_0", lei.bao.netcc.R.layout.dialog_loop_count);
            sKeys.put("layout/dialog_password_0", lei.bao.netcc.R.layout.dialog_password);
            sKeys.put("layout/dialog_select_time_0", lei.bao.netcc.R.layout.dialog_select_time);
            sKeys.put("layout/dialog_strict_mode_0", lei.bao.netcc.R.layout.dialog_strict_mode);
            sKeys.put("layout/dialog_supervision_mode_0", lei.bao.netcc.R.layout.dialog_supervision_mode);
            sKeys.put("layout/dialog_url_delete_0", lei.bao.netcc.R.layout.dialog_url_delete);
            // Last of 26 entries, matching the 26 constants and switch cases.
            sKeys.put("layout/float_view_lock_0", lei.bao.netcc.R.layout.float_view_lock);
        }
    }
}
