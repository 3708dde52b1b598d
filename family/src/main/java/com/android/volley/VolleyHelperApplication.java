/*
 * Holds app-wide state in the Application object. onCreate stores the instance for getInstance,
 * creates the used-function list and sets up crash reporting, paths, utilities and the
 * Fragmentation stack. Other code reads and replaces the cached lists, the token and the user data
 * through plain getters and setters, which store the caller's reference as given. Three Volley
 * request queues are each built on first request and reused afterwards, and onTerminate clears and
 * drops the function lists.
 */
package com.android.volley;

import android.support.multidex.MultiDexApplication;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.alnorix.family.common.main.FunDetail;
import com.alnorix.family.common.utils.CommonUtil;
import com.alnorix.family.fetures.clubhouse.bean.InterUserInfoBean;
import com.alnorix.family.fetures.clubhouse.bean.Item;
import com.alnorix.family.fetures.clubhouse.bean.SatisSurveyNameListBean;
import com.alnorix.family.models.RollBeanListBean;
import com.blankj.utilcode.util.Utils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import me.yokeyword.fragmentation.Fragmentation;
import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class VolleyHelperApplication extends MultiDexApplication {
    /**
     * Static, so it is shared through the class itself, and nothing in this class fills or clears
     * it.
     */
    public static List<Item> areas = new ArrayList<>();
    /**
     * Stays null until initLocalList runs in onCreate, and destroyLocalList sets it back to null.
     */
    public List<FunDetail> mFunDetailUsedList = null;
    // 轮播
    private List<RollBeanListBean> mRollList = null;
    // 满意度调查
    private List<SatisSurveyNameListBean.DataBean> mSatisVerList = new ArrayList<>();
    // 第三方用户
    private InterUserInfoBean mInterUser = null;
    // 开单
    private List<FunDetail> mSaleScList = new ArrayList<>();
    // 宝班
    private List<FunDetail> mNurseScList = new ArrayList<>();
    // 生日宴
    private List<FunDetail> mServiceScList = new ArrayList<>();
    // 房间
    private List<FunDetail> mRoomsScList = new ArrayList<>();
    // 处理权限用户信息
    private List<FunDetail> mUserScList = new ArrayList<>();
    private String mH5ExterUserCode = null;
    /**
     * Each of the three queues stays null until its own getter first runs, and is reused from then
     * on.
     */
    private RequestQueue mRequestQueueWithHttp;
    private RequestQueue mRequestQueueWithDefaultSsl;
    private RequestQueue mRequestQueueWithSelfCertifiedSsl;
    // your accessToken
    private String mToken;
    // Singleton instance
    public static VolleyHelperApplication mInstance;

    public List<RollBeanListBean> getmRollList() {
        return mRollList;
    }

    public void setmRollList(List<RollBeanListBean> pmRollList) {
        mRollList = pmRollList;
    }

    public String getmH5ExterUserCode() {
        return mH5ExterUserCode;
    }

    public void setmH5ExterUserCode(String pmH5ExterUserCode) {
        mH5ExterUserCode = pmH5ExterUserCode;
    }

    public void setToken(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }

    public void setUserScList(List<FunDetail> sclList) {
        mUserScList = sclList;
    }

    public List<FunDetail> getUserScList() {
        return mUserScList;
    }

    /**
     * Clears the list in place, so a list the caller passed to setUserScList is emptied too. If
     * null was set, this call throws a NullPointerException.
     */
    public void cleadAllUserScList() {
        mUserScList.clear();
    }

    /**
     * After onTerminate, this getter and the nurse, service and rooms getters return null, because
     * destroyLocalList nulls those fields.
     */
    public void setSaleScList(List<FunDetail> sclList) {
        mSaleScList = sclList;
    }

    public List<FunDetail> getSaleScList() {
        return mSaleScList;
    }

    public void setNurseScList(List<FunDetail> sclList) {
        mNurseScList = sclList;
    }

    public List<FunDetail> getNurseScList() {
        return mNurseScList;
    }

    public void setServiceScList(List<FunDetail> sclList) {
        mServiceScList = sclList;
    }

    public List<FunDetail> getServiceScList() {
        return mServiceScList;
    }

    public void setRoomsScList(List<FunDetail> sclList) {
        mRoomsScList = sclList;
    }

    public List<FunDetail> getRoomsScList() {
        return mRoomsScList;
    }

    public void setInterUser(InterUserInfoBean sUser) {
        mInterUser = sUser;
    }

    public InterUserInfoBean getInterUser() {
        return mInterUser;
    }

    public void setSatisVerList(List<SatisSurveyNameListBean.DataBean> srll) {
        mSatisVerList = srll;
    }

    public List<SatisSurveyNameListBean.DataBean> getSatisVerList() {
        return mSatisVerList;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        /* 接入bugly统计 */
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        // getInstance returns null until this assignment runs.
        mInstance = this;
        initLocalList();
        CommonUtil.setUpPath();
        Utils.init(this);

        // Fragmentation框架的一些配置
        Fragmentation.builder()
                .stackViewMode(Fragmentation.NONE)   // 悬浮球, BUBBLE:开启，NONE:关闭
                .debug(false)
                .handleException(new ExceptionHandler() {
                    @Override
                    public void onException(Exception e) {
                        // 异常捕获
                    }
                })
                .install();
    }

    private void initLocalList() {
        // The null check keeps an existing list instead of replacing it.
        if (mFunDetailUsedList == null) {
            mFunDetailUsedList = new ArrayList<>();
        }
    }

    private void destroyLocalList() {
        // Clearing before nulling also empties the list for any code that still holds a reference
        // from a getter.
        if (mFunDetailUsedList != null) {
            mFunDetailUsedList.clear();
            mFunDetailUsedList = null;
        }
        if (mSaleScList != null) {
            mSaleScList.clear();
            mSaleScList = null;
        }
        if (mNurseScList != null) {
            mNurseScList.clear();
            mNurseScList = null;
        }
        if (mServiceScList != null) {
            mServiceScList.clear();
            mServiceScList = null;
        }
        if (mRoomsScList != null) {
            mRoomsScList.clear();
            mRoomsScList = null;
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        destroyLocalList();
    }

    // Singleton access
    public static synchronized VolleyHelperApplication getInstance() {
        // The synchronization covers only this read of the static field.
        return mInstance;
    }

    /* General request queue. */
    public RequestQueue getRequestQueueWithHttp() {
        if (mRequestQueueWithHttp == null) {
            // Volley.newRequestQueue builds a queue with its own default cache and network, and
            // starts it before returning.
            mRequestQueueWithHttp = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueueWithHttp;
    }

    /* General ssl request queue. */
    //根据项目的目前一部分地址使用https协议、但是证书没有通过Https单位认证机构认证、导致结果为unexpecteed status line:..header的问题
    // 我这里统一对应设置为以下的解决方法
    public RequestQueue getRequestQueueWithDefaultSsl() {
        if (mRequestQueueWithDefaultSsl == null) {
            // HurlStack with no arguments uses the platform's default SSL socket factory, so
            // certificates are checked as usual.
            BasicNetwork basicNet = new BasicNetwork(new HurlStack());
            // 1024 * 1024 gives a disk cache of 1,048,576 bytes in the app cache directory, the
            // same directory the self-certified queue uses.
            DiskBasedCache cache = new DiskBasedCache(getCacheDir(), 1024 * 1024); // 1M
            // 创建请求队列
            RequestQueue httpsQueue = new RequestQueue(cache, basicNet);
            // 开始执行请求
            httpsQueue.start();
            mRequestQueueWithDefaultSsl = httpsQueue;
        }
        return mRequestQueueWithDefaultSsl;
    }

    /* 自定义证书https连接 */
    public RequestQueue getRequestQueueWithSelfCertifiedSsl() {
        if (mRequestQueueWithSelfCertifiedSsl == null) {
            // Added for self-certified https connect.
            SSLSocketFactory sslSocketFactory;
            try {
                // If building the factory or the queue throws, the field stays null. This call
                // then returns null, and the next call tries again.
                sslSocketFactory = VolleySSLSocketFactory.getSSLSocketFactory(getApplicationContext());// 自签ssl证书
                BasicNetwork basicNet = new BasicNetwork(new HurlStack(null, sslSocketFactory));
                DiskBasedCache cacheH = new DiskBasedCache(getCacheDir(), 1024 * 1024); // 1M
                // 创建请求队列
                RequestQueue httpsQueue = new RequestQueue(cacheH, basicNet);
                // 开始执行请求
                httpsQueue.start();
                mRequestQueueWithSelfCertifiedSsl = httpsQueue;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The current default is captured before it is replaced, so the new verifier passes
            // every check to it and decides as it would. The setting applies to every
            // HttpsURLConnection in the process, and it is set again on each call that finds the
            // field still null.
            final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return defaultVerifier.verify(hostname, session);
                }
            });
        }
        // Returns null when the socket factory could not be built.
        return mRequestQueueWithSelfCertifiedSsl;
    }
}
