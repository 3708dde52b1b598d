/*
 * Converts between JSON text and Java objects through one Gson held by a lazily created singleton,
 * and builds OkHttp JSON request bodies from maps as a static helper that needs no instance.
 */
package com.alnorix.postpartum.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class DataTransform

{
	private static DataTransform instance;
	private Gson gson;

	public static DataTransform getInstance(){
		if(instance==null){
			instance=new DataTransform();
		}
		return instance;
	}

	private DataTransform(){
		gson=new Gson();
	}

	/**
	 * Gson throws JsonSyntaxException on malformed input.
	 */
	public  <T>T fromJson(String jsonData, Class<T> clazz) throws JsonSyntaxException{
		return gson.fromJson(jsonData,clazz);
	}

	/**
	 * The caller's T is not checked against type, so a mismatched type fails only where the result
	 * is used.
	 */
	public <T> T fromJson(String string,Type type) throws JsonSyntaxException{
		return gson.fromJson(string,type);
	}

	public <T> List<T> fromJsonList(String json, Class<T> cls) throws JsonSyntaxException{
        // A bare List.class would lose the element type to erasure, so this builds List<cls> for
        // Gson to convert each element.
        Type listType=TypeToken.getParameterized(List.class,cls).getType();
        return gson.fromJson(json,listType);
    }

    public String toJson(Object data){
		return gson.toJson(data);
	}

	/**
	 * The whole map is serialised as one JSON object and sent with content type application/json.
	 */
	public static  RequestBody  map2RequestBody(Map<String,Object> data){
		JSONObject jsonObject=new JSONObject(data);
		return RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
	}
}
