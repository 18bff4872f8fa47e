package stark.common.basic.bean;

// Stands in for the app framework's SelBean: an item with a selected flag.
public class SelBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
