package com.alnorix.postpartum.util.dialog;

/**
 * Holds the row model of the single-choice filter lists (FilterPopupHolder).
 */
public class FilterPopupWindow {

    private FilterPopupWindow() {
    }

    /**
     * One filter value and whether it is the selected one.
     */
    public static class LocalBean {
        private String data;
        private boolean selected;

        public LocalBean(String data, boolean selected) {
            this.data = data;
            this.selected = selected;
        }

        public String getData() {
            return data;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
