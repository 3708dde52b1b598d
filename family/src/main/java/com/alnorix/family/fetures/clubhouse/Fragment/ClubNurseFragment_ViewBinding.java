/*
 * Binds the views of ClubNurseFragment from its root view and wires the date row click to the
 * fragment, then clears all of those references again in unbind.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseTabFragment_ViewBinding;

public class ClubNurseFragment_ViewBinding extends BaseTabFragment_ViewBinding {
    private ClubNurseFragment target;

    private View llChoseDateView;

    /**
     * Each required lookup throws when its id is missing from the layout, naming the field in the
     * message. The date row view is kept in llChoseDateView so its listener can be removed later.
     * Clicks go through DebouncingOnClickListener to target.onClick.
     */
    @UiThread
    public ClubNurseFragment_ViewBinding(ClubNurseFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_nurse_data, "field 'mWebView'", WebView.class);

        View llChoseDate = Utils.findRequiredView(source, R.id.ll_chose_date, "field 'mLayoutChoseDate' and method 'onClick'");
        target.mLayoutChoseDate = Utils.castView(llChoseDate, R.id.ll_chose_date, "field 'mLayoutChoseDate'", LinearLayout.class);
        llChoseDateView = llChoseDate;
        llChoseDate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.mRvNurseList = Utils.findRequiredViewAsType(source, R.id.rv_common_head_list, "field 'mRvNurseList'", RecyclerView.class);

        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_statement_data, "field 'mTvDate'", TextView.class);
    }

    /**
     * Can run only once: the target is nulled on the first call, so a second call finds null and
     * throws.
     */
    @Override
    public void unbind() {
        ClubNurseFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mWebView = null;
        target.mLayoutChoseDate = null;
        target.mRvNurseList = null;

        target.mTvDate = null;

        // Removing the listener drops the anonymous listener's reference to the fragment it
        // forwards clicks to.
        llChoseDateView.setOnClickListener(null);
        llChoseDateView = null;

        super.unbind();
    }
}
