/*
 * Sets up one OkHttp client that uses the same 30-second limit for connecting, reading and
 * writing. It wraps that client in a Retrofit instance, and getApiStores turns the ApiStores
 * interface into calls through that instance. Each RetrofitClient builds its own client and
 * Retrofit.
 */
package com.alnorix.family.tools.network;

import com.alnorix.family.common.network.ClientApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service of the server API: base URL ClientApi.DOMAIN, Gson for the JSON
 * bodies, RxJava 2 Observables for the calls.
 */
public class RetrofitClient {
    /**
     * Used for all three OkHttp timeouts. A request that stalls longer than this fails with a
     * SocketTimeoutException, which is an IOException, so RetryWithDelay may send it again.
     */
    private static final long TIMEOUT_SECONDS = 30;

    private final Retrofit mRetrofit;

    public RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(ClientApi.DOMAIN)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public ApiStores getApiStores() {
        // Retrofit returns a proxy whose methods become HTTP calls made with the base URL,
        // converter and call adapter set above.
        return mRetrofit.create(ApiStores.class);
    }
}
