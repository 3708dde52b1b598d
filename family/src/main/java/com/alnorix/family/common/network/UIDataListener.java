/*
 * Callback pair for a request: parsed JSON reply on success, message on error.
 */
package com.alnorix.family.common.network;

import org.json.JSONObject;

/**
 * 网络请求结果回调接口
 * 
 */
public interface UIDataListener {

	public void onSuccessResponse(JSONObject response);

	public void onErrorResponse(String errorMsg);
}
