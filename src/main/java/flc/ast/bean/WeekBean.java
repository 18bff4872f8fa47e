package flc.ast.bean;

import stark.common.basic.bean.SelBean;

/**
 * One weekday of the timed lock: its selector icon and its bit in LockTask.weekFlag.
 */
public class WeekBean extends SelBean {
    private int weekIcon;
    private byte weekBit;

    public WeekBean(int weekIcon, byte weekBit) {
        this.weekIcon = weekIcon;
        this.weekBit = weekBit;
    }

    public int getWeekIcon() {
        return weekIcon;
    }

    public byte getWeekBit() {
        return weekBit;
    }
}
