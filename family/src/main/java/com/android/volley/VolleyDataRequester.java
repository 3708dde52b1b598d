/*
 * Wraps one Volley JSON request behind a fluent builder. withDefaultHttps picks the application's
 * queue, the setters store the URL, body and listeners in fields, and requestJson reads those
 * fields to build and enqueue the request. The listener fields are read only when an answer
 * arrives, so a listener set after requestJson still receives that request's result. The token
 * header is looked up when Volley asks for the headers, not when the builder is set up.
 */
package com.android.volley;

import android.content.Context;
import android.text.TextUtils;

import com.alnorix.family.models.LoginBean;
import com.alnorix.family.tools.utils.MySPUtils;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends one JSON request with Volley: {@code withDefaultHttps(context).setUrl(url).setBody(json)
 * .setJsonResponseListener(..).setResponseErrorListener(..).requestJson()}. The body is POSTed
 * (an empty body when none is set); the logged-in user's token goes in the "token" header.
 */
public class VolleyDataRequester {

    /**
     * Receives the JSON answer.
     */
    public interface JsonResponseListener {
        void onResponse(JSONObject response);
    }

    /**
     * Receives a network or server error.
     */
    public interface ResponseErrorListener {
        void onErrorResponse(VolleyError error);
    }

    private final RequestQueue mQueue;
    private String mUrl;
    private JSONObject mBody;
    private JsonResponseListener mJsonResponseListener;
    private ResponseErrorListener mResponseErrorListener;

    private VolleyDataRequester(RequestQueue queue) {
        mQueue = queue;
    }

    /**
     * A requester on the app's queue for https addresses.
     */
    public static VolleyDataRequester withDefaultHttps(Context context) {
        // The cast requires the application object to be a VolleyHelperApplication; with any other
        // Application class this throws ClassCastException.
        VolleyHelperApplication app = (VolleyHelperApplication) context.getApplicationContext();
        return new VolleyDataRequester(app.getRequestQueueWithDefaultSsl());
    }

    public VolleyDataRequester setUrl(String url) {
        mUrl = url;
        return this;
    }

    public VolleyDataRequester setBody(JSONObject body) {
        mBody = body;
        return this;
    }

    public VolleyDataRequester setJsonResponseListener(JsonResponseListener listener) {
        mJsonResponseListener = listener;
        return this;
    }

    public VolleyDataRequester setResponseErrorListener(ResponseErrorListener listener) {
        mResponseErrorListener = listener;
        return this;
    }

    /**
     * Sends the request; the answer arrives on the main thread.
     */
    public void requestJson() {
        // With no body set, an empty JSON object is sent, so the server still gets "{}" as its
        // content.
        JSONObject body = mBody != null ? mBody : new JSONObject();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, mUrl, body,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // If no listener is set, the answer is dropped without any error.
                        if (mJsonResponseListener != null) {
                            mJsonResponseListener.onResponse(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (mResponseErrorListener != null) {
                            mResponseErrorListener.onErrorResponse(error);
                        }
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() {
                // The map is rebuilt on each call, so it reflects the login stored at that moment.
                // With no login or an empty token, no header is sent.
                Map<String, String> headers = new HashMap<>();
                LoginBean login = MySPUtils.getLoginInfo();
                if (login != null && !TextUtils.isEmpty(login.getToken())) {
                    headers.put("token", login.getToken());
                }
                return headers;
            }
        };
        // Caching is turned off so that every call reaches the server and no answer is served
        // again from Volley's cache.
        request.setShouldCache(false);
        mQueue.add(request);
    }
}
