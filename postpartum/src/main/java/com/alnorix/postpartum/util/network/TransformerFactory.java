package com.alnorix.postpartum.util.network;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx transformers shared by the requests.
 */
public class TransformerFactory {

    private TransformerFactory() {
    }

    /**
     * Runs the request on the io scheduler and delivers its result on the main thread, where the
     * callbacks update views.
     */
    public static <T> ObservableTransformer<T, T> commonTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
