package flc.ast.bean;

import stark.common.basic.bean.SelBean;

/**
 * One weekday of the timed lock: its selector icon and its bit in LockTask.weekFlag.
 */
public class WeekBean extends SelBean {
    private int weekIcon;
    private byte ppConst;

    public WeekBean(int weekIcon, byte ppConst) {
        this.weekIcon = weekIcon;
        this.ppConst = ppConst;
    }

    public int getWeekIcon() {
        return weekIcon;
    }

    public byte getPpConst() {
        return ppConst;
    }
}
