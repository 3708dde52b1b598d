/*
 * Exposes native values and actions to JavaScript running in a WebView through methods marked
 * @JavascriptInterface. Most getters read the logged-in user from saved login info or from the
 * application singleton and return either a plain string or a JSON string. getNativeInterUserInfo
 * combines five of these getters into one JSON object.
 */
package com.alnorix.family.fetures;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.common.utils.CommonUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.userzone.activity.MyJobActivity;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * @description: JavaScript供数据访问注册类
 */

@SuppressLint("SetJavaScriptEnabled")
public class NativeInterface {

    /**
     * Set only by the one-argument constructor; onApproveSuccess depends on it.
     */
    private Activity mActivity;

    private final String TAG = NativeInterface.class.getSimpleName();

    public NativeInterface() {
    }

    public NativeInterface(Activity activity) {
        this.mActivity = activity;
    }
    @JavascriptInterface
    public String getNativeServReqParams(){
        // Returns the same three fixed values on every call, whatever the login state.
        Map<String, String> map = new HashMap<>();
        map.put("interUserCode", "1");
        map.put("subsyCode", "1");
        map.put("queryDate", "201708");
        JSONObject object = new JSONObject(map);
        CommonUtil.Log('i', "return value=" + object.toString());
        return object.toString();
    }
    /**
     * 跳转到MyJobActivity
     */
    @JavascriptInterface
    public void OpenMyZone(String toastContent) {
        // This is the application context rather than an activity, which is why the intent needs
        // FLAG_ACTIVITY_NEW_TASK before startActivity.
        Context mContext = VolleyHelperApplication.getInstance();
        // The toast is optional: null or empty text shows nothing and the screen still opens.
        if (!TextUtils.isEmpty(toastContent)) {
            ToastUtils.with(mContext).show(toastContent);
        }
        Intent mIntent = new Intent(mContext, MyJobActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    public String getNativeInterUserInfo() {
        JSONObject jobj = new JSONObject();
        String interUserCode = getInterUserCode();
        String interUserName = getInterUserName();
        String subsyCode = getSubsyCode();
        String subsyName = getSubsyName();
        String token = getToken();
        // org.json drops a key whose value is null, so a missing token or name leaves that field
        // out instead of sending null.
        try {
            jobj.put("interUserCode", interUserCode);
            jobj.put("interUserName", interUserName);
            jobj.put("subsyCode", subsyCode);
            jobj.put("subsyName", subsyName);
            jobj.put("token", token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jobj.toString();
    }

    @JavascriptInterface
    public String getToken() {
        // Prefers the in-memory token and falls back to the one in saved login info when it is
        // null or empty.
        String token = VolleyHelperApplication.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            token = MySPUtils.getLoginInfo().getToken();
        }
        return token;
    }

    @JavascriptInterface
    public String getSubsyCode() {
        // Takes the first entry of the saved subsystem list; getSubsyName reads the same entry, so
        // the code and name belong together.
        String subSyCode = MySPUtils.getLoginInfo().getSubsyInfoList()
                .get(0).getSubsyCode();
        return subSyCode;
    }

    @JavascriptInterface
    public String getSubsyName() {
        String subSyName = MySPUtils.getLoginInfo().getSubsyInfoList()
                .get(0).getSubsyName();
        return subSyName;
    }

    @JavascriptInterface
    public String getInterUserCode() {
        return MySPUtils.getLoginInfo().getInterUserCode();
    }

    @JavascriptInterface
    public String getExterUserCode() {
        // Wrapped as a JSON object with the single key exterUserCode rather than returned as a
        // bare string.
        String exterUserCode = VolleyHelperApplication.getInstance().getmH5ExterUserCode();
        CommonUtil.Log('i', "NativeInterfacegetExterUserCode,code:" + exterUserCode);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("exterUserCode", exterUserCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }




    @JavascriptInterface
    public String getInterUserName() {
        return MySPUtils.getLoginInfo().getUserName();
    }

    @JavascriptInterface
    public void onApproveSuccess(){
        // Closes the activity that hosts the page.
        mActivity.finish();

    }

    /**
     * 通知本地重新登录
     */
    public void notifyNativeReLogin() {
    }
}
