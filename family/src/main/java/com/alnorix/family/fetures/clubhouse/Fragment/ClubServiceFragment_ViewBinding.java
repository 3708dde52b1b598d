/*
 * Butterknife view binding for the club service tab. After the base class binds its own views, it
 * looks up four required views from the root into the fragment's fields. It also sends date row
 * clicks, through a debouncing listener, to the fragment's onClick. unbind nulls those fields,
 * detaches the listener and then unbinds the base. A second unbind throws.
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

public class ClubServiceFragment_ViewBinding extends BaseTabFragment_ViewBinding {
    private ClubServiceFragment target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View llChoseDateView;

    @UiThread
    public ClubServiceFragment_ViewBinding(final ClubServiceFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the layout lacks the id, naming the field in the
        // message.
        target.mRVList = Utils.findRequiredViewAsType(source, R.id.rv_common_head_list, "field 'mRVList'", RecyclerView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.ll_chose_date, "field 'mLayoutChoseDate' and method 'onClick'");
        target.mLayoutChoseDate = Utils.castView(view, R.id.ll_chose_date, "field 'mLayoutChoseDate'", LinearLayout.class);
        llChoseDateView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_statement_data, "field 'mTvDate'", TextView.class);
    }

    public void unbind() {
        ClubServiceFragment target = this.target;
        // Clearing target marks the binding as used up, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRVList = null;
        target.mWebView = null;
        target.mLayoutChoseDate = null;
        target.mTvDate = null;

        llChoseDateView.setOnClickListener(null);
        llChoseDateView = null;

        super.unbind();
    }
}
