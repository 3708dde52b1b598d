/*
 * Lazily builds one ApiStores from RetrofitClient and returns it to every caller; the monitor lock
 * ensures concurrent first calls create it once.
 */
package com.alnorix.family.tools.network;

/**
 * 网络请求接口单例
 */
public class HttpManager {
    static ApiStores sApiStoresSingleton;
    protected static final Object monitor = new Object();
    public static ApiStores getApiStoresSingleton() {
        synchronized (monitor) {
            if (null == sApiStoresSingleton) {
                sApiStoresSingleton = new RetrofitClient().getApiStores();
            }
            return sApiStoresSingleton;
        }
    }

}
