/*
 * Base for fragments that inflate the layout from getLayout, bind its views, and then run a fixed
 * setup sequence once the view exists: a dialog helper is created, followed by preInitView,
 * initView and fillData. Unlike the activity base, preInitView here already sees bound views and
 * the dialog helper. Bindings are released in onDestroyView, while the fragment object itself may
 * live on and later get a new view.
 */
package com.alnorix.postpartum.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.widget.MessageTab;
import com.alnorix.postpartum.util.Constant;
import com.alnorix.postpartum.util.dialog.NormalDialogManager;

public abstract class BaseFragment extends Fragment implements Constant {

    @BindView(R.id.ll_message_tab)
    protected LinearLayout llMessageTab;
    @BindView(R.id.mt_all)
    protected MessageTab mtAll;
    @BindView(R.id.mt_wait)
    protected MessageTab mtWait;
    @BindView(R.id.mt_error)
    protected MessageTab mtError;
    @BindView(R.id.mt_notification)
    protected MessageTab mtNotification;
    @Nullable
    @BindView(R.id.tv_left)
    protected TextView tvLeft;
    @Nullable
    @BindView(R.id.iv_left)
    protected ImageView ivLeft;
    @Nullable
    @BindView(R.id.rl_left)
    protected RelativeLayout rlLeft;
    @Nullable
    @BindView(R.id.rb_unprocessed)
    protected RadioButton rbUnprocessed;      //待处理
    @Nullable
    @BindView(R.id.rb_processed)
    protected RadioButton rbProcessed;        //已经处理
    @Nullable
    @BindView(R.id.rg_tab)
    protected RadioGroup rgTab;
    @Nullable
    @BindView(R.id.et_search)
    protected EditText etSearch;
    @Nullable
    @BindView(R.id.ll_search)
    protected LinearLayout llSearch;
    @Nullable
    @BindView(R.id.iv_right_second)
    protected ImageView ivRightSecond;
    @Nullable
    @BindView(R.id.tv_right_second)
    protected TextView tvRightSecond;
    @Nullable
    @BindView(R.id.rl_right_second)
    protected RelativeLayout rlRightSecond;
    @Nullable
    @BindView(R.id.iv_right)
    protected ImageView ivRight;
    @Nullable
    @BindView(R.id.tv_right)
    protected TextView tvRight;
    @Nullable
    @BindView(R.id.rl_right)
    protected RelativeLayout rlRight;
    @Nullable
    @BindView(R.id.tv_title)
    protected TextView tvTitle;

    /**
     * Created in onViewCreated from the current context, so it is null before the view exists.
     */
    protected NormalDialogManager dialog;
    @BindView(R.id.v_status_bar)
    @Nullable
    View vStatusBar;

    private View root;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        root = inflater.inflate(getLayout(), container, false);
        // Binding here, before returning, means the fields are set by the time onViewCreated runs.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog helper is created first so all three hooks may use it.
        commonConfig();
        preInitView();
        initView();
        fillData();
    }

    private void commonConfig() {
        dialog = new NormalDialogManager(getContext());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Nulls the bound view fields; a later onCreateView replaces this unbinder with a new
            // binding.
            unbinder.unbind();
        }
    }

    protected abstract int getLayout();

    protected abstract void preInitView();

    protected abstract void fillData();

    protected abstract void initView();
}
