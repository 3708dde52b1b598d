/*
 * Supplies the channel dialog with customer channel data from the server. requestMenuData fetches
 * the channel tree for the stored subsyCode value, and requestAddChannel creates a child channel
 * under a chosen parent. Both post a JSON body through the shared Retrofit API and report back
 * only through the ChannelRequestCallback given to setRequestCallback. That callback must be set
 * before a response arrives, because it is used without a null check. Errors and failures end
 * without any callback.
 */
package com.alnorix.postpartum.util.dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.alnorix.postpartum.R;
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

public class CustomerChannelRequest implements ChooseChannelDialog.ChannelRequest {
    private ChooseChannelDialog.ChannelRequestCallback callback;

    @Override
    public void setRequestCallback(ChooseChannelDialog.ChannelRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestMenuData(AppCompatActivity context) {
        String subsyCode = DataManager.getInstance().loadSubsyCode();
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only logged; the request is still sent with whatever the object
        // already holds.
        try {
            jsonObject.put("subsyCode",subsyCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiRetorfit().getRecvyUserChannelSource(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<OrderSourceBean>>>(context,false) {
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
                        List<OrderSourceBean> responseData;
                        // Each top-level entry gets one extra child named with the localized
                        // add_others string, appended in place to its child list, so that list
                        // must be non-null and modifiable. Example: two entries with 3 and 0
                        // children reach the callback with 4 and 1 children. A null or empty
                        // result is passed on as an empty list instead.
                        if(response != null&&response.getData()!=null&&response.getData().size()>0){
                            responseData = response.getData();
                            for (int i = 0; i < response.getData().size(); i++) {
                                OrderSourceBean.OrderChannel channel = new OrderSourceBean.OrderChannel();
                                channel.setOrderChannelSourceName(context.getString(R.string.add_others));
                                response.getData().get(i).getOrderSonChannelSourceOutputBeanList().add(channel);
                            }
                        }else {
                            responseData = new ArrayList<>();
                        }
                        // The same list object returned by the server, now with the added
                        // children, is handed to the callback.
                        callback.requestMenuSuccess(responseData);
                    }
                });
    }

    @Override
    public void requestAddChannel(AppCompatActivity activity,ChooseChannelDialog.ChannelMenu menu, String name) {
        // menu must be an OrderSourceBean, otherwise the cast throws ClassCastException; its code
        // becomes the parent code of the new channel.
        String orderChannelSourceCode = ((OrderSourceBean) menu).getOrderChannelSourceCode();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("parOrderChannelSourceCode", orderChannelSourceCode);
            jsonObject.put("orderChannelSourceName", name);
            jsonObject.put("channelType", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // As in requestMenuData, the body is built even if filling the JSON failed.
        RequestBody body = HttpManager.json2RequestBody(jsonObject);
        HttpManager.getApiRetorfit().crtRecvyUserChannelSource(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(activity,false) {
                    @Override
                    public void onError(MyResult<String> response) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(MyResult<String> response) {
                        // Success passes no payload to the caller, and the returned string is
                        // ignored.
                        callback.requestAddSuccess();
                    }
                });
    }
}
