/*
 * Supplies ChooseChannelDialog with the order channel sources. It posts the subsidiary code from
 * DataManager as a JSON body and passes the returned list to the callback given through
 * setRequestCallback. That callback must be set before requestMenuData, because onSuccess calls it
 * without a null check. The error, fail and finish handlers are empty, so on those paths the
 * callback never runs.
 */
package com.alnorix.postpartum.util.dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.alnorix.postpartum.models.OrderSourceBean;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the order channel sources of the current subsidiary. Unlike the customer sources, the
 * list gets no add entry, so no channel is added from here.
 */
public class OrderChannelRequest implements ChooseChannelDialog.ChannelRequest {
    /**
     * Set by the dialog through setRequestCallback and used only in onSuccess.
     */
    private ChooseChannelDialog.ChannelRequestCallback callback;

    @Override
    public void setRequestCallback(ChooseChannelDialog.ChannelRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestMenuData(AppCompatActivity context) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", DataManager.getInstance().loadSubsyCode());
        } catch (JSONException e) {
            // If put fails, the request is still sent, without subsyCode.
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiRetorfit().getRecvyOrderChannelSource(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<OrderSourceBean>>>(context, false) {
                    @Override
                    public void onError(MyResult<List<OrderSourceBean>> response) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(MyResult<List<OrderSourceBean>> response) {
                        // A null data field becomes an empty list, so the callback always receives
                        // a non-null list.
                        List<OrderSourceBean> data = response.getData() != null ? response.getData() : new ArrayList<>();
                        callback.requestMenuSuccess(data);
                    }
                });
    }

    @Override
    public void requestAddChannel(AppCompatActivity activity, ChooseChannelDialog.ChannelMenu menu, String name) {
        // Never reached: the order channel list offers no add entry.
    }
}
