package com.alnorix.family.common.base.activity;

import android.os.Bundle;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the screens that host Fragmentation fragments: sets the layout, then lets the screen
 * set up its views and its click handling.
 */
public abstract class BaseActivityV2 extends SupportActivity {

    public abstract int getLayoutId();

    public abstract void initViews(Bundle savedInstanceState);

    public abstract void initRxClick();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews(savedInstanceState);
        initRxClick();
    }
}
