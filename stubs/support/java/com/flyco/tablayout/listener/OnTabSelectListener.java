// Stand-in for com.flyco.tablayout.listener.OnTabSelectListener (FlycoTabLayout).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** A tab other than the selected one was tapped. */
    void onTabSelect(int position);

    /** The selected tab was tapped again. */
    void onTabReselect(int position);
}
