/*
 * Connects a PostpartumRepairDetailActivity to the views in its layout. The constructor looks up
 * each required view by resource id and stores it in the activity's fields. It also gives eight of
 * those views debouncing click listeners that all call the activity's onClick. unbind reverses
 * this: it clears the activity's view fields, detaches the listeners, and then calls the base
 * binding's unbind. The binding keeps the activity and the clickable views in its own fields
 * between the two calls, so unbind works once after construction, and a second call throws.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class PostpartumRepairDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity whose fields this binding fills. unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    private PostpartumRepairDetailActivity target;

    /**
     * The clickable views are held here so that unbind can still reach them after it has nulled
     * the activity's fields, and remove the listeners it attached.
     */
    private View view1017;

    private View view1041;

    private View view107f;

    private View view10e9;

    private View view1106;

    private View view110b;

    private View view124c;

    private View view124e;

    /**
     * Binds against the window's decor view, so each id is searched across the whole activity
     * window.
     */
    @UiThread
    public PostpartumRepairDetailActivity_ViewBinding(PostpartumRepairDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root whose subtree is searched for each id. If an id is missing, or its view
     * has the wrong type, Butterknife throws, and the quoted description names the field in the
     * message.
     */
    @UiThread
    public PostpartumRepairDetailActivity_ViewBinding(final PostpartumRepairDetailActivity target,
                                                      View source) {
        super(target, source);

        this.target = target;

        target.imvThumbUrl = Utils.findRequiredViewAsType(source, R.id.imvThumbUrl, "field 'imvThumbUrl'", ImageView.class);
        // Reused for each clickable view. It is found once as a plain View, so the same instance
        // is both cast into the activity's field and kept here for unbinding.
        View view;
        view = Utils.findRequiredView(source, R.id.imvNewRecord, "field 'imvNewRecord' and method 'onClick'");
        target.imvNewRecord = Utils.castView(view, R.id.imvNewRecord, "field 'imvNewRecord'", ImageView.class);
        view1017 = view;
        // Every listener forwards to the single target.onClick, which must tell the buttons apart
        // by the view it receives. The debouncing base drops a repeat click that arrives before
        // clicks are re-enabled, so a fast double tap produces one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tvOrderName, "field 'tvOrderName'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.tvExterUserName = Utils.findRequiredViewAsType(source, R.id.tvExterUserName, "field 'tvExterUserName'", TextView.class);
        target.tvMobNum = Utils.findRequiredViewAsType(source, R.id.tvMobNum, "field 'tvMobNum'", TextView.class);
        target.tvDiscAmt = Utils.findRequiredViewAsType(source, R.id.tvDiscAmt, "field 'tvDiscAmt'", TextView.class);
        target.tvOrderAmt = Utils.findRequiredViewAsType(source, R.id.tvOrderAmt, "field 'tvOrderAmt'", TextView.class);
        target.tvPayAmt = Utils.findRequiredViewAsType(source, R.id.tvPayAmt, "field 'tvPayAmt'", TextView.class);
        target.tvPayYuebPoints = Utils.findRequiredViewAsType(source, R.id.tvPayYuebPoints, "field 'tvPayYuebPoints'", TextView.class);
        target.tvInterUser = Utils.findRequiredViewAsType(source, R.id.tvInterUser, "field 'tvInterUser'", TextView.class);
        target.tvOrderCrtTime = Utils.findRequiredViewAsType(source, R.id.tvOrderCrtTime, "field 'tvOrderCrtTime'", TextView.class);
        target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tvOrderDesc, "field 'tvOrderDesc'", TextView.class);
        target.tvOrderStatusName = Utils.findRequiredViewAsType(source, R.id.tvOrderStatusName, "field 'tvOrderStatusName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvQrCode, "field 'tvQrCode' and method 'onClick'");
        target.tvQrCode = Utils.castView(view, R.id.tvQrCode, "field 'tvQrCode'", TextView.class);
        view1041 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
        view107f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The lookup id and the field name differ, here recyclerView and mRecyclerView. The quoted
        // text only feeds the error message, so the field name is what the activity uses.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvDepositAmt = Utils.findRequiredViewAsType(source, R.id.tvDepositAmt, "field 'tvDepositAmt'", TextView.class);
        target.tvSalesName = Utils.findRequiredViewAsType(source, R.id.tvSalesName, "field 'tvSalesName'", TextView.class);
        // The view looked up by iv_right is stored as mIvRight and also routed to the shared
        // onClick.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
        target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        view1106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvReturn, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = Utils.castView(view, R.id.tvReturn, "field 'mTvReturn'", TextView.class);
        view10e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvReviewer, "field 'mTvReviewer' and method 'onClick'");
        target.mTvReviewer = Utils.castView(view, R.id.tvReviewer, "field 'mTvReviewer'", TextView.class);
        view124e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAgree, "field 'mTvAgree' and method 'onClick'");
        target.mTvAgree = Utils.castView(view, R.id.tvAgree, "field 'mTvAgree'", TextView.class);
        view110b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'mTvCancel' and method 'onClick'");
        target.mTvCancel = Utils.castView(view, R.id.tvCancel, "field 'mTvCancel'", TextView.class);
        view124c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target to a local and nulls the field before anything else. A second call
        // therefore hits the null check and throws instead of clearing twice.
        PostpartumRepairDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields read null, so activity code that touches them must
        // not run once the binding is released.
        target.imvThumbUrl = null;
        target.imvNewRecord = null;
        target.tvOrderName = null;
        target.tvCount = null;
        target.tvExterUserName = null;
        target.tvMobNum = null;
        target.tvDiscAmt = null;
        target.tvOrderAmt = null;
        target.tvPayAmt = null;
        target.tvPayYuebPoints = null;
        target.tvInterUser = null;
        target.tvOrderCrtTime = null;
        target.tvOrderDesc = null;
        target.tvOrderStatusName = null;
        target.tvQrCode = null;
        target.tvSave = null;
        target.mRecyclerView = null;
        target.tvDepositAmt = null;
        target.tvSalesName = null;
        target.mIvRight = null;
        target.mTvReturn = null;
        target.mTvReviewer = null;
        target.mTvAgree = null;
        target.mTvCancel = null;

        // Each listener is removed before its view reference is dropped. The listeners capture
        // target, so leaving them attached would keep the activity reachable through its views.
        view1017.setOnClickListener(null);
        view1017 = null;
        view1041.setOnClickListener(null);
        view1041 = null;
        view107f.setOnClickListener(null);
        view107f = null;
        view1106.setOnClickListener(null);
        view1106 = null;
        view10e9.setOnClickListener(null);
        view10e9 = null;
        view124e.setOnClickListener(null);
        view124e = null;
        view110b.setOnClickListener(null);
        view110b = null;
        view124c.setOnClickListener(null);
        view124c = null;

        // The base binding is released last, after every field this class set has been cleared.
        super.unbind();
    }
}
