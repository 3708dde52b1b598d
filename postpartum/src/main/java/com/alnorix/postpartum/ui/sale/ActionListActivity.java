/*
 * Lists the sales actions of the customer passed in the intent, requested by that customer's
 * external user code and shop code. The callback given to the row holders leads to playEnclosure,
 * which plays an attachment through a fresh MusicPlayUtil while a dialog is showing. Closing the
 * dialog, the end of playback, starting another attachment and destroying the screen all stop the
 * player. A RESULT_OK under REQUEST_REFRESH reloads the list.
 */
package com.alnorix.postpartum.ui.sale;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ActionHolder;
import com.alnorix.postpartum.models.ActionBean;
import com.alnorix.postpartum.models.CustomerDetailBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.MusicPlayUtil;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The sales follow-up actions of one customer ("data_customer_detail"). The right button records a
 * new action; an attached recording plays in a small dialog.
 */
public class ActionListActivity extends BaseActivity {

    /**
     * Read in preInitView and used without a null check in initView and requestData, so the extra
     * must be present.
     */
    private CustomerDetailBean customer;
    private CommonSingleAdapter<ActionBean, ActionHolder.ActionCallback> adapter;
    /**
     * Holds at most one player at a time; it is null whenever nothing is playing.
     */
    private MusicPlayUtil player;

    /**
     * The method reference gives the row holders a callback that forwards an attachment to
     * playEnclosure.
     */
    private final ActionHolder.ActionCallback callback = this::playEnclosure;

    @Override
    protected int getLayout() {
        return R.layout.activity_action_list;
    }

    @Override
    protected void preInitView() {
        customer = (CustomerDetailBean) getIntent().getSerializableExtra("data_customer_detail");
    }

    @Override
    protected void initView() {
        tvTitle.setText(String.format(getString(R.string.format_action_list), CommonUtil.noEmpty(customer.getUserLastName())));
        ivRight.setImageResource(R.mipmap.ic_drm_xinjian);
        rlRight.setOnClickListener(v -> UIHelper.ToNewAction(this, customer));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonSingleAdapter<>(ActionHolder.class, callback);
        rv.setAdapter(adapter);
    }

    @Override
    protected void fillData() {
        requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REFRESH && resultCode == Activity.RESULT_OK) {
            requestData();
        }
    }

    @SuppressLint("AutoDispose")
    private void requestData() {
        JSONObject jo = new JSONObject();
        try {
            // The list is requested per customer and shop, both taken from the customer passed in.
            jo.put("exterUserCode", customer.getExterUserCode());
            jo.put("subsyCode", customer.getSubsyCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jo);
        HttpManager.getApiRetorfit().getRecvyCustSalesActList(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<ActionBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<ActionBean>> result) {
                        // The response data, null included, goes to the adapter unchanged.
                        adapter.setDatas(result.getData());
                    }

                    @Override
                    public void onError(MyResult<List<ActionBean>> result) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Plays the attachment (fileName is its address) until it ends or the dialog is closed.
     */
    private void playEnclosure(ActionBean.EnclosureData data) {
        // Any earlier playback is stopped first, so only one player exists.
        stopPlayer();
        player = new MusicPlayUtil();
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(CommonUtil.noEmpty(data.getRealFileName()))
                .setMessage(R.string.playing)
                .setNegativeButton(R.string.close, null)
                .create();
        // The dismiss listener covers every way the dialog goes away: the close button, dismissal
        // from complete(), and any other dismissal. Each of them stops the player.
        dialog.setOnDismissListener(d -> stopPlayer());
        player.setCallback(new MusicPlayUtil.Callback() {
            @Override
            public void timer(int currentPosition) {
            }

            @Override
            public void loadInfo(int duration) {
            }

            @Override
            public void complete() {
                // The dismissal is posted to the UI thread, and the dismiss listener then stops
                // and clears the player.
                runOnUiThread(dialog::dismiss);
            }
        });
        // The dialog is shown before playback starts, so the dismiss path that stops the player is
        // already in place.
        dialog.show();
        player.playMusic(data.getFileName());
    }

    private void stopPlayer() {
        // Clearing the field makes repeated calls no-ops. For example, onDestroy followed by a
        // dismissal stops the player only once.
        if (player != null) {
            player.stopMusic();
            player = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before the screen goes away, so it cannot continue after the
        // activity is destroyed.
        stopPlayer();
        super.onDestroy();
    }
}
