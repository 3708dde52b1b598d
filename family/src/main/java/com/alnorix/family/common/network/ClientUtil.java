/*
 * Static helpers that turn model lists or string arrays into org.json arrays for request bodies.
 * Each item is copied into a HashMap under the server's key names and wrapped as a JSONObject.
 * Null handling differs: getBabyBaseInfoArray, getCommonCodeListArray, getUserResoListArray and
 * getStringArray return null for null or empty input. The image, record-item and product helpers
 * call size() directly, so they need a non-null list and return an empty array for an empty one.
 */
package com.alnorix.family.common.network;

import android.text.TextUtils;

import com.alnorix.family.fetures.clubhouse.bean.CinBabyBaseInfoOutputBean;
import com.alnorix.family.fetures.clubhouse.bean.NcareDataDtlBeanListBean;
import com.alnorix.family.fetures.clubhouse.bean.ProductNumberBaen;
import com.alnorix.family.fetures.clubhouse.bean.UpLoadImgDtlBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClientUtil {
    /**
	 * 从宝宝基本信息列表创建参数数组，列表为空时返回null
	 */
	public static JSONArray getBabyBaseInfoArray(List<CinBabyBaseInfoOutputBean> cinBabyBaseInfoOutputBeans) {

		// The array is built up front but replaced by null below when the list is null or empty,
		// so callers get null rather than "[]".
		JSONArray jsonArray = new JSONArray();
		if (cinBabyBaseInfoOutputBeans != null && cinBabyBaseInfoOutputBeans.size() > 0) {
            for (int i = 0; i < cinBabyBaseInfoOutputBeans.size(); i++) {
                CinBabyBaseInfoOutputBean cinBabyBaseInfoOutputBean = cinBabyBaseInfoOutputBeans.get(i);
                // Each baby becomes one object with eight keys, and the values are copied
                // unchanged from the getters.
                Map<String, Object> builder = new HashMap<String, Object>();
                builder.put("babyDob", cinBabyBaseInfoOutputBean.getBabyDob());
                builder.put("babyRealFirstName", cinBabyBaseInfoOutputBean.getBabyRealFirstName());
                builder.put("babyRealLastName", cinBabyBaseInfoOutputBean.getBabyRealLastName());
                builder.put("babyGderFlg", cinBabyBaseInfoOutputBean.getBabyGderFlg());
                builder.put("babyHeight", cinBabyBaseInfoOutputBean.getBabyHeight());
                builder.put("babyWgt", cinBabyBaseInfoOutputBean.getBabyWgt());
                builder.put("ncareCode", cinBabyBaseInfoOutputBean.getNcareCode());
                builder.put("babyCode", cinBabyBaseInfoOutputBean.getBabyCode());
                JSONObject jsonObject = new JSONObject(builder);
                jsonArray.put(jsonObject);
            }
        } else {
		    jsonArray = null;
        }

		return jsonArray;
	}

	/**
	 * 获取上传照片Json -- 用户照片
	 * 
	 * @param updImgDtlBean  用户头像信息
	 * @return jsonObject
	 */
	public static JSONObject getUploadUserAvaJson(UpLoadImgDtlBean updImgDtlBean) {

		// Builds a single object with a file name and its Base64 content; the bean must be
		// non-null because its getters are called directly.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("fileName", updImgDtlBean.getFileName());
		map.put("resoFileBase64Str", updImgDtlBean.getResoFileBase64Str());
		JSONObject json = new JSONObject(map);

		return json;
	}

	/**
	 * 获取上传照片jsonArray -- 用户照片
	 * 
	 * @param upLoadImgDtlBeans
	 * @return jsonArray
	 */
	public static JSONArray getUploadImgsDtlJsonArray(List<UpLoadImgDtlBean> upLoadImgDtlBeans) {

		JSONArray jsonArray = new JSONArray();

		// No null check comes first, so a null list throws; an empty list returns an empty array.
		for (int i = 0; i < upLoadImgDtlBeans.size(); i++) {
			UpLoadImgDtlBean upLoadImgDtlBean = upLoadImgDtlBeans.get(i);
			// 构建JSONObject
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("fileName", upLoadImgDtlBean.getFileName());
			map.put("resoFileBase64Str", upLoadImgDtlBean.getResoFileBase64Str());
			JSONObject json = new JSONObject(map);
			jsonArray.put(json);
		}

		return jsonArray;

	}

	/**
	 * 获取记录项目Json
	 * 
	 * @param ncareDataDtlBeanList
	 * @return
	 */
	public static JSONArray getRecordItemJsonArray(List<NcareDataDtlBeanListBean> ncareDataDtlBeanList) {

		JSONArray jsonArray = new JSONArray();

		// Each record item becomes one object holding its item code, value and option code; the
		// list must be non-null.
		for (int i = 0; i < ncareDataDtlBeanList.size(); i++) {
			NcareDataDtlBeanListBean ncareDataDtlBeanListBean = ncareDataDtlBeanList.get(i);
			// 构建JSONObject
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("ncareItemCode", ncareDataDtlBeanListBean.getNcareItemCode());
			map.put("ncareItemVal", ncareDataDtlBeanListBean.getNcareItemVal());
			map.put("ncareItemOptionCode", ncareDataDtlBeanListBean.getNcareItemOptionCode());
			JSONObject json = new JSONObject(map);
			jsonArray.put(json);
		}

		return jsonArray;

	}

	/**
	 * 获取录入产品的Json Array
	 * 
	 * @param productItems
	 * @return
	 */
	public static JSONArray getProductItemJsonArray(List<ProductNumberBaen> productItems) {

		JSONArray jsonArray = new JSONArray();

		for (int i = 0; i < productItems.size(); i++) {
			ProductNumberBaen itemBean = productItems.get(i);

			// Each product always sends orderProdCode, salesAmt and roomCode. The dates go
			// together or not at all: a start date with an empty end date sends neither. prodQty
			// is sent only when it is non-empty.
			String startDate = itemBean.getStartDate();
			String endDate = itemBean.getEndDate();
			String prodQty = itemBean.getProdQty();
			String salesAmt = itemBean.getSalesAmt();
			String roomCode = itemBean.getRoomCode();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("orderProdCode", itemBean.getOrderProdCode());
			map.put("salesAmt", salesAmt);
			map.put("roomCode", roomCode);
			if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
				map.put("startDate", startDate);
				map.put("endDate", endDate);
			}

			if (!TextUtils.isEmpty(prodQty)) {
				map.put("prodQty", prodQty);
			}

			JSONObject json = new JSONObject(map);
			jsonArray.put(json);

		}

		return jsonArray;
	}

	/**
	 * 将编码列表转为JSONArray，列表为null或为空时返回null
	 * 
	 * @param mList
	 * @return
	 */
	public static JSONArray getCommonCodeListArray(List<String> mList) {

		// A null list and an empty list both give null, so callers must handle null rather than an
		// empty array.
		if (mList == null) {
			return null;

		}

		if (mList.size() < 1) {
			return null;
		}
		JSONArray jsonArray = new JSONArray();

		for (int i = 0, size = mList.size(); i < size; i++) {

			// Codes are added as bare strings, in list order.
			jsonArray.put(mList.get(i));

		}

		return jsonArray;
	}

	/**
	 * 获取resoCode对象数组
	 * 
	 * @param codeList
	 * @return
	 */
	public static JSONArray getUserResoListArray(List<String> codeList) {
		// Same null and empty rule as getCommonCodeListArray, but each code is wrapped in its own
		// object.
		if (codeList == null) {
			return null;
		}

		if (codeList.size() < 1) {
			return null;
		}

		JSONArray jsonArray = new JSONArray();
		for (int i = 0, size = codeList.size(); i < size; i++) {
			String resoCode = codeList.get(i);

			Map<String, Object> builder = new HashMap<String, Object>();
			// For example, ["A","B"] becomes [{"resoCode":"A"},{"resoCode":"B"}].
			builder.put("resoCode", resoCode);
			JSONObject jsonObject = new JSONObject(builder);

			jsonArray.put(jsonObject);
		}

		return jsonArray;
	}

	/**
	 * 获取String数组对象
	 * 
	 * @param source
	 * @return
	 */
	public static JSONArray getStringArray(String[] source) {

		// A null or empty array gives null; otherwise each element is added in order.
		if (source == null) {
			return null;
		}

		if (source.length < 1) {
			return null;
		}

		JSONArray jsonArray = new JSONArray();

		for (String fileName : source) {
			jsonArray.put(fileName);
		}

		return jsonArray;
	}
}
