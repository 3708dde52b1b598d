/*
 * Builds the single Retrofit instance the app's API calls go through and hands out a cached
 * ApiRetrofit proxy from it. The base URL comes from a system property, or else from a server key
 * saved through DataManager and looked up in a fixed map of named servers. resetUrl saves a new
 * key and rebuilds Retrofit on the same OkHttp client. Every request passes a header interceptor
 * that adds app and device headers, plus token and subsyCode when stored, and TLS is checked
 * against the platform's default trust store and hostname verifier. Static helpers turn JSON
 * objects and files into request bodies and multipart parts.
 */
package com.alnorix.postpartum.util.network;

import android.os.Build;
import android.text.TextUtils;

import com.alnorix.postpartum.util.DataManager;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.internal.LinkedTreeMap;

import java.io.File;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {
    /**
     * Connect, read and write timeouts are applied with TimeUnit.MILLISECONDS, so each is 20
     * seconds.
     */
    private static final long CONNECTION_TIMEOUT = 20000;
    private static final long READ_TIMEOUT = 20000;
    private static final long WRITE_TIMEOUT = 20000;


    private Retrofit retrofit = null;
    private Interceptor loggingInterceptor = null;
    private Interceptor headerInterceptor = null;
    private HostnameVerifier verifier;
    private X509TrustManager trustManager = null;
    /**
     * Static cache of the proxy; resetInnerUrl overwrites it so later getApiRetorfit calls see the
     * new base URL, while references taken earlier keep the old one.
     */
    private static ApiRetrofit apiRetrofit;
    /**
     * Used by getUrlKey when no key has been saved, so a fresh install talks to the first server
     * in the map.
     */
    private static final String DEFAULT_URL_KEY = "仿真";
    public static final String PRIVACY_PLICY_URL = "https://www.app-cloud.example/PrivacyPolicy.htm";
    public static final String PRIVACY_PLICY_TITLE = "悦母婴隐私政策";

    /**
     * LinkedTreeMap keeps insertion order, so getConfigUrls lists the keys in the order the static
     * block adds them.
     */
    private static Map<String, String> urlMaps = new LinkedTreeMap<>();
    private static HttpManager httpManager;
    static {
        urlMaps.put("仿真", "https://pre.app-cloud.example/babyskyrsb/");
        urlMaps.put("生产", "https://app.app-cloud.example/babyskyrsb/");
        urlMaps.put("开发A", "http://203.0.113.10:9081/babyskyrsb/");
        urlMaps.put("开发B", "http://203.0.113.11:9081/babyskyrsb/");
        urlMaps.put("开发C", "https://dev.test-host.example/babyskyrsb/");


    }

    /**
     * The first call creates the singleton, and with it Retrofit and the OkHttp client, then
     * caches the proxy.
     */
    public static ApiRetrofit getApiRetorfit() {
        if (apiRetrofit == null) {
            apiRetrofit = getInstance().getApiRetrofit();
        }
        return apiRetrofit;
    }

    private static HttpManager getInstance() {
        if (httpManager == null) {
            httpManager = new HttpManager();
        }
        return httpManager;
    }

    /**
     * The base URL is fixed here from getUrl; a later key change takes effect only through
     * resetUrl.
     */
    private HttpManager() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(createOkHttpClient());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.baseUrl(getUrl());
        retrofit = builder.build();
    }

    public static void resetUrl(String title) {
        getInstance().resetInnerUrl(title);
    }

    /**
     * The key is saved before the rebuild because getUrl reads it back from DataManager.
     */
    private void resetInnerUrl(String title) {
        DataManager.getInstance().saveUrlKey(title);
        if (retrofit == null) {
            getApiRetorfit();
        } else {
            // newBuilder keeps the client, call adapter and converter, so only the base URL
            // changes.
            Retrofit.Builder builder = retrofit.newBuilder();
            builder.baseUrl(getUrl());
            retrofit = builder.build();
            apiRetrofit = getApiRetrofit();
        }
    }

    private ApiRetrofit getApiRetrofit() {
        return retrofit.create(ApiRetrofit.class);
    }

    private OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                .hostnameVerifier(buildHostnameVerifier())
                .retryOnConnectionFailure(true)
                .addInterceptor(buildHeaderInterceptor());

        // A null factory means the trust manager or SSLContext could not be set up; the builder
        // then keeps OkHttp's default TLS setup.
        SSLSocketFactory sslSocketFactory = buildSslSocketFactory();
        if (sslSocketFactory != null) {
            httpClientBuilder.sslSocketFactory(sslSocketFactory, buildTrustManager());
        }
        return httpClientBuilder.build();

    }

    private Interceptor buildLogInterceptor() {
        if (loggingInterceptor == null) {
            loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        }
        return loggingInterceptor;
    }

    private Interceptor buildHeaderInterceptor() {
        if (headerInterceptor == null) {
            // Headers are read at request time, so a token or subsyCode stored after the client
            // was built is sent without rebuilding anything.
            headerInterceptor = (Interceptor.Chain chain) -> {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("appKey", "Android")
                        .addHeader("appVer", String.valueOf(18))
                        .addHeader("osVer", Build.VERSION.RELEASE)
                        .addHeader("deviceType", DeviceUtils.getManufacturer() + "/" + DeviceUtils.getModel())
                        .addHeader("appCode", "com.alnorix.postpartum");
                // Token and subsyCode headers are added only when the stored value is non-empty; a
                // null or empty value leaves them off.
                if (!TextUtils.isEmpty(DataManager.getInstance().loadToken())) {
                    requestBuilder.addHeader("token", DataManager.getInstance().loadToken());
                }
                if (!TextUtils.isEmpty(DataManager.getInstance().loadSubsyCode())) {
                    requestBuilder.addHeader("subsyCode", DataManager.getInstance().loadSubsyCode());
                }
                return chain.proceed(requestBuilder.build());
            };
        }

        return headerInterceptor;
    }

    private HostnameVerifier buildHostnameVerifier() {
        if (verifier == null) {
            verifier = HttpsURLConnection.getDefaultHostnameVerifier();
        }
        return verifier;
    }

    private SSLSocketFactory buildSslSocketFactory() {
        SSLContext sslContext = null;
        try {
            X509TrustManager manager = buildTrustManager();
            if (manager == null) {
                return null;
            }
            // The context trusts only what the chosen trust manager accepts, and no client key
            // managers are given.
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{manager}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return null;

    }

    // 使用系统默认的证书校验
    private X509TrustManager buildTrustManager() {
        if (trustManager == null) {
            try {
                // A null KeyStore makes the factory use the platform's default CA store; the first
                // X509TrustManager it returns is kept.
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        trustManager = (X509TrustManager) manager;
                        break;
                    }
                }
            } catch (NoSuchAlgorithmException | KeyStoreException e) {
                // On error the field stays null, so the lookup is tried again on the next call.
                e.printStackTrace();
            }
        }
        return trustManager;
    }

    public static RequestBody json2RequestBody(JSONObject jsonObject) {
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        // Each part is named fileName1, fileName2 and so on by position, and its file name is the
        // current time in milliseconds plus the original extension.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            File file = files.get(i);
            // Takes the text after the last dot; a name without a dot gives lastIndexOf -1, so the
            // whole name is used, e.g. "readme" becomes "<millis>.readme".
            String suffixName = file.getName().substring(file.getName().lastIndexOf(".") + 1);
            // Files handled within the same millisecond get the same upload file name; only the
            // part names differ.
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileName" + (i + 1), System.currentTimeMillis() + "." + suffixName, requestBody);
            parts.add(part);
        }
        return parts;
    }

    public static MultipartBody.Part fileToMultipartBodyPart(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        String suffixName = file.getName().substring(file.getName().lastIndexOf(".") + 1);
        // Same naming as the list version, but the single part is named plain fileName.
        return MultipartBody.Part.createFormData("fileName", System.currentTimeMillis() + "." + suffixName, requestBody);
    }

    public static String[] getConfigUrls(){
        Set<String> keys = urlMaps.keySet();
        return keys.toArray(new String[urlMaps.size()]);
    }

    public static String getUrlKey(){
        // A null or empty saved key falls back to DEFAULT_URL_KEY.
        String key = DataManager.getInstance().loadUrlKey();
        if(TextUtils.isEmpty(key)){
            return DEFAULT_URL_KEY;
        }
        return key;
    }
    /**
     * The base URL of the key saved by the login screen's switcher. The setting postpartum.server
     * (a system property) points the app at another server, such as a stand-in on this machine.
     */
    public static String getUrl(){
        // A set system property wins outright; otherwise a saved key that is not in urlMaps makes
        // the map lookup yield null.
        return System.getProperty("postpartum.server", urlMaps.get(getUrlKey()));
    }
}
