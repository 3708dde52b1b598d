/*
 * Persists app state in named SharedPreferences tables through SPUtils: privacy-policy consent,
 * login name, tokens, URL key, and LoginBean and PersonalInfo stored as Gson JSON. Every read and
 * write goes through getUtilByName, which caches one SPUtils per table, and stored objects are
 * parsed again on each load. The nested classes name the tables and keys.
 */
package com.alnorix.postpartum.util;

import android.text.TextUtils;

import com.alnorix.postpartum.models.LoginBean;
import com.alnorix.postpartum.models.PersonalInfo;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class DataManager

{
	/**
	 * Filled lazily by getUtilByName and never emptied, so each table name keeps one SPUtils for
	 * the singleton's life.
	 */
	private Map<String, SPUtils> utilsMap=new HashMap<>(); //是否已经读取隐私保护协议
	public boolean isReadPrivacyPolicy(){
		SPUtils util=getUtilByName(PRIVACY_POLICY.TABLE_NAME);
		return util.getBoolean(PRIVACY_POLICY.FIELD_IS_READ);
	}
	//标记隐私保护协议已读
	public void readPrivacyPolicy(){
		SPUtils util=getUtilByName(PRIVACY_POLICY.TABLE_NAME);
		util.put(PRIVACY_POLICY.FIELD_IS_READ,true);
	}
	private Gson gson;
	private static DataManager instance;

	public static DataManager getInstance(){
		if(instance==null){
			instance=new DataManager();
		}
		return instance;
	}

	private DataManager(){
		gson=new Gson();
	}
	//判断当前账号是否具有manager 权限
	public boolean isManagerPermission(){
		PersonalInfo personalInfo= loadPersonalInfo();
		// Manager rights are granted only when the stored permission equals this exact literal;
		// comparing from the literal side means a null permission gives false.
		if("isAlnorixPermission".equals(personalInfo.getPermission())){
			return true;
		}
		return false;
	}

	private String getString(String tableName, String fieldName){
		SPUtils util=getUtilByName(tableName);
		return util.getString(fieldName);
	}

	private void putString(String tableName,String fieldName,String value){
		SPUtils util=getUtilByName(tableName);
		 util.put(fieldName,value);
	}

	/**
	 * For example, the first readPrivacyPolicy call creates and caches the SPUtils for
	 * privacy_policy, and later calls reuse it.
	 */
	private SPUtils getUtilByName(String tableName){
		if(utilsMap.containsKey(tableName)){
			return utilsMap.get(tableName);
		}
		SPUtils util=new SPUtils(tableName);
		utilsMap.put(tableName,util);
		return util;
	}

	public void saveLoginName(String loginName){
		putString(LOGIN_TEMP.TABLE_NAME,LOGIN_TEMP.FIELD_LOGIN_NAME,loginName);
	}

	public String loadLoginName(){
		return getString(LOGIN_TEMP.TABLE_NAME,LOGIN_TEMP.FIELD_LOGIN_NAME);
	}

	public void saveTempLoginBean(LoginBean loginBean){
		putString(LOGIN_TEMP.TABLE_NAME,LOGIN_TEMP.FIELD_LOGIN_BEAN,gson.toJson(loginBean));
	}

	public LoginBean loadTempLoginBean(){
		String loginBeanJson=getString(LOGIN_TEMP.TABLE_NAME,LOGIN_TEMP.FIELD_LOGIN_BEAN);
		if(!TextUtils.isEmpty(loginBeanJson)){
			return gson.fromJson(loginBeanJson,LoginBean.class);
		}
		return null;
	}

	/**
	 * Prefers the token inside the saved LoginBean; only when no bean is stored does it fall back
	 * to the value written by saveToken.
	 */
	public String loadToken(){
		LoginBean bean=loadLoginBean();
		if(bean==null){
			return getString(LOGIN_INFO.TABLE_NAME,LOGIN_INFO.FIELD_TOKEN);
		}
		return bean.getToken();
	}

	public void saveToken(String token){
		putString(LOGIN_INFO.TABLE_NAME,LOGIN_INFO.FIELD_TOKEN,token);
	}

	public void saveXGToken(String xgToken){
		putString(DEVICE_INFO.TABLE_NAME,DEVICE_INFO.FIELD_XG_TOKEN,xgToken);
	}

	public String loadXGToken(){
		String xgToken=getString(DEVICE_INFO.TABLE_NAME,DEVICE_INFO.FIELD_XG_TOKEN);
		// An unset or empty push token comes back as the fixed text noLoginToken, never as empty.
		if(TextUtils.isEmpty(xgToken)){
			xgToken="noLoginToken";
		}
		return xgToken;
	}

	public void saveLoginBean(LoginBean loginBean){
		putString(LOGIN_INFO.TABLE_NAME,LOGIN_INFO.FIELD_LOGIN_BEAN,gson.toJson(loginBean));
	}

	public void savePersonalInfo(PersonalInfo personalInfo){
		putString(LOGIN_INFO.TABLE_NAME,LOGIN_INFO.FIELD_PERSONAL_INFO,gson.toJson(personalInfo));
	}

	public PersonalInfo loadPersonalInfo(){
		return getData(LOGIN_INFO.TABLE_NAME,LOGIN_INFO.FIELD_PERSONAL_INFO,PersonalInfo.class);
	}

	public LoginBean loadLoginBean(){
		return getData(LOGIN_INFO.TABLE_NAME,LOGIN_INFO.FIELD_LOGIN_BEAN,LoginBean.class);
	}

	// 登录后需要使用到 的interUserCode
	public String loadInterUserCode(){
		// Each loadLoginBean call re-reads and re-parses the stored JSON; no saved bean gives an
		// empty string.
		if(loadLoginBean()==null){
			return "";
		}

		return loadLoginBean().getInterUserCode();
	}

	//获取登录后需要使用到的 subsyName
	public String loadSubsyName(){
		// Returns an empty string when the bean or its current subsystem entry is missing; the
		// checks short-circuit before the getter chain below.
		if(loadLoginBean()==null || loadLoginBean().getCurrentSubsyInfoListBean()==null ){
			return "";
		}

		return loadLoginBean().getCurrentSubsyInfoListBean().getSubsyName();
	}
	//获取登录后需要使用到的 subsyCode
	public String loadSubsyCode(){
		if(loadLoginBean()==null || loadLoginBean().getCurrentSubsyInfoListBean()==null){
			return "";
		}

		return loadLoginBean().getCurrentSubsyInfoListBean().getSubsyCode();
	}

	/**
	 * Empty or missing text gives null, otherwise Gson parses it into clazz.
	 */
	private <T> T getData(String tableName,String fieldName,Class<T> clazz){
		String data=getString(tableName,fieldName);
		if(!TextUtils.isEmpty(data)){
			return gson.fromJson(data,clazz);
		}
		return null;
	}

	public String loadPassPort(){
		// Returns the raw login-bean JSON string, not a parsed object.
		return getString(LOGIN_INFO.TABLE_NAME,LOGIN_INFO.FIELD_LOGIN_BEAN);
	}

	/**
	 * Removes every key in the table, e.g. clear(LOGIN_INFO.TABLE_NAME) drops token, login bean
	 * and personal info together.
	 */
	public void clear(String tableName){
		SPUtils util=getUtilByName(tableName);
		util.clear();
	}

	public String loadUrlKey(){
		return getString(APP_CONFIG.TABLE_NAME,APP_CONFIG.FIELD_URL_KEY);
	}

	public void saveUrlKey(String urlKey){
		putString(APP_CONFIG.TABLE_NAME,APP_CONFIG.FIELD_URL_KEY,urlKey);
	}
	/**
	 * 隐私保护政策标识
	 */
	public static class PRIVACY_POLICY{
		public static String TABLE_NAME="privacy_policy",FIELD_IS_READ="is_read";
	}
	/**
	 * 应用配置
	 */
	public static class APP_CONFIG{
		public static String TABLE_NAME="app_config",FIELD_URL_KEY="url_key";
	}
	public static class DEVICE_INFO{
		public static String TABLE_NAME="device_info",FIELD_XG_TOKEN="xg_token";
	}

	/**
	 * 临时内存
	 */
	public static class LOGIN_TEMP{
		public static  String TABLE_NAME="db_temp";
		/**
		 * Key names are private so only DataManager uses them, while TABLE_NAME stays public for
		 * clear(); login_bean also exists in db_info, a different table, so the two never collide.
		 */
		private static String FIELD_LOGIN_NAME="login_name",FIELD_LOGIN_BEAN="login_bean";
	}

	/**
	 * 登录信息
	 */
	public static class LOGIN_INFO{
		public static String TABLE_NAME="db_info";
		private static String FIELD_TOKEN="token",FIELD_LOGIN_BEAN="login_bean",FIELD_PERSONAL_INFO="personal_info";
	}
}
