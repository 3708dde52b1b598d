/*
 * Shared base for the message screens: it holds the bound status view and five helpers that switch
 * it between loading, error, empty, no-network and content states. Each helper checks for null
 * first, so it does nothing before binding fills the field or after unbinding clears it.
 */
package com.alnorix.postpartum.ui.message;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.MultipleStatusView;

public abstract class BaseMessageActivity extends BaseActivity {
    @BindView(R.id.multiple_status_view)
    protected MultipleStatusView multipleStatusView;
    protected void showLoading(){
        if (multipleStatusView!=null) {
            multipleStatusView.showLoading();
        }
    }

    protected void showError(){
        if (multipleStatusView!=null) {
            multipleStatusView.showError();
        }
    }

    protected void showNoData(){
        if (multipleStatusView!=null) {
            multipleStatusView.showEmpty();
        }
    }

    protected void showNetWorkError(){
        if (multipleStatusView!=null) {
            multipleStatusView.showNoNetwork();
        }
    }

    protected void showContent(){
        if (multipleStatusView!=null) {
            multipleStatusView.showContent();
        }
    }
}
