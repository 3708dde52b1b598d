/*
 * Base for screens that run a fixed creation sequence: a pre-layout hook, the layout from
 * getLayout, view binding with a status-bar spacer sized to the system status bar, then initView
 * and fillData. A shared click listener sends taps on the left header area through closeActivity,
 * which reuses back handling. finishSuccess sets RESULT_OK before closing. Two dialog helpers are
 * created per activity, and the confirm prompt in submitDialogHint uses one of them, running a
 * SureSubmit callback from its positive button. Bound views are cleared in onDestroy.
 */
package com.alnorix.postpartum.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.widget.MessageTab;
import com.alnorix.postpartum.util.Constant;
import com.alnorix.postpartum.util.dialog.DialogFragmentManager;
import com.alnorix.postpartum.util.dialog.NormalDialogManager;

@SuppressLint("AutoDispose")
public abstract class BaseActivity extends AppCompatActivity implements Constant {

    /**
     * Holds the binding made in commonConfig; unbinding it in onDestroy sets the bound view fields
     * back to null.
     */
    private Unbinder unbinder;
    /**
     * Header and tab views are optional: a layout without one of these ids leaves the field null,
     * so each use needs a null check.
     */
    @BindView(R.id.mt_all)
    @Nullable
    MessageTab mtAll;
    @BindView(R.id.mt_wait)
    @Nullable
    MessageTab mtWait;
    @BindView(R.id.mt_error)
    @Nullable
    MessageTab mtError;
    @BindView(R.id.mt_notification)
    @Nullable
    MessageTab mtNotification;
    @BindView(R.id.ll_message_tab)
    @Nullable
    LinearLayout llMessageTab;
    @BindView(R.id.tv_left)
    @Nullable
    TextView tvLeft;
    @BindView(R.id.v_status_bar)
    @Nullable
    View vStatusBar;

    @Nullable
    @BindView(R.id.iv_left)
    protected ImageView ivLeft;
    @Nullable
    @BindView(R.id.rl_left)
    protected RelativeLayout rlLeft;
    @Nullable
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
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
    @BindView(R.id.iv_right)
    protected ImageView ivRight;
    @Nullable
    @BindView(R.id.tv_right)
    protected TextView tvRight;
    @Nullable
    @BindView(R.id.rl_right)
    protected RelativeLayout rlRight;
    @Nullable
    @BindView(R.id.iv_right_second)
    protected ImageView ivRightSecond;
    @Nullable
    @BindView(R.id.tv_right_second)
    protected TextView tvRightSecond;
    @Nullable
    @BindView(R.id.rl_right_second)
    protected RelativeLayout rlRightSecond;
    /**
     * Both dialog helpers are created in commonConfig, so they are still null while preInitView
     * runs.
     */
    protected DialogFragmentManager fDialog;
    protected NormalDialogManager nDialog;
    @Nullable
    @BindView(R.id.tv_withdraw)
    protected TextView tvWithdraw;

    @Nullable
    @BindView(R.id.tv_receipt)
    protected TextView tvReceipt;

    public DialogFragmentManager getfDialog() {
        return fDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // preInitView runs before setContentView and binding, so neither views nor dialog helpers
        // are available in it.
        preInitView();
        setContentView(getLayout());
        // Must follow setContentView because binding searches the content just set; initView and
        // fillData then see bound views and dialog helpers.
        commonConfig();
        initView();
        fillData();
    }

    private void commonConfig() {
        unbinder = ButterKnife.bind(this);
        fDialog = new DialogFragmentManager(this);
        nDialog = new NormalDialogManager(this);
        if (vStatusBar != null) {
            // The cast requires the status-bar spacer to sit directly inside a LinearLayout; any
            // other parent type throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vStatusBar.getLayoutParams();
            layoutParams.height = caclStatusHeight();
            vStatusBar.setLayoutParams(layoutParams);
        }
        if (rlLeft != null) rlLeft.setOnClickListener(listener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            // After this the bound fields are null, so callbacks arriving after destroy must not
            // touch them.
            unbinder.unbind();
        }
    }

    private int caclStatusHeight() {
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it is absent, which yields a height of 0.
        int resId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? getApplicationContext().getResources().getDimensionPixelSize(resId) : 0;
    }

    protected abstract int getLayout();

    protected abstract void preInitView();

    protected abstract void fillData();

    protected abstract void initView();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Going through onBackPressed lets a subclass that overrides back handling also control
     * closing from the header.
     */
    protected void closeActivity() {
        onBackPressed();
    }

    /**
     * Created at field initialisation, before onCreate, so it exists when commonConfig attaches
     * it; clicks on any other id are ignored.
     */
    private View.OnClickListener listener = view -> {
        if (view.getId() == R.id.rl_left) BaseActivity.this.closeActivity();
    };

    protected void submitDialogHint(@StringRes int resId, SureSubmit listener) {
        submitDialogHint(getString(resId), listener);
    }

    protected void submitDialogHint(String message, SureSubmit listener) {
        // The positive button runs listener.submit; the negative button gets no callback, so
        // cancelling only closes the dialog.
        nDialog.showPromptDialog(message, getString(R.string.sure), getString(R.string.cancel), (dialog, which) -> listener.submit(), null);
    }

    /**
     * Callback for the confirm button of submitDialogHint.
     */
    public interface SureSubmit {
        void submit();
    }

    protected void finishSuccess() {
        // The result is set before closing so the caller receives RESULT_OK. The refresh
        // subclasses react to it under request code REQUEST_REFRESH.
        setResult(Activity.RESULT_OK);
        closeActivity();
    }
}
