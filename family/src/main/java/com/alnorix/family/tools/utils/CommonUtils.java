/*
 * Stateless static helpers. Only the permission check reads shared state, namely the login record
 * stored through MySPUtils; the others work purely on their arguments. The text helpers build
 * surname-first names and upper-case pinyin keys, one wraps a map as a JSON OkHttp body, and one
 * renders durations as clock strings.
 */
package com.alnorix.family.tools.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alnorix.family.models.RollBeanListBean;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 普通工具类
 *
 */
public class CommonUtils {
    /**
     *
     * 拼接姓名
     *
     * @param first 姓名的后半部分
     * @param last  姓名的前半部分
     * @return 拼接之后的姓名
     */
    public static String getFullName(@NonNull String first, @NonNull String last) {
        // Null or empty parts become "" so concat never receives null. For example, first "B" and
        // last "A" give "AB", and a null last gives "B".
        if (TextUtils.isEmpty(first)) {
            first = "";
        }
        if (TextUtils.isEmpty(last)) {
            last = "";
        }
        return last.concat(first);
    }

    /**
     *
     * 将Map转换为RequestBody
     *
     * @param map    需要转换的Map
     * @return RequestBody对象
     */
    public static RequestBody map2RequestBody(Map<String, Object> map){
        JSONObject jsonObject = new JSONObject(map);
        RequestBody bo;
        String content = jsonObject.toString();
        // The media type has no charset, so OkHttp encodes the string as UTF-8.
        bo = RequestBody.create(MediaType.parse("application/json"), content);
        return bo;
    }

    /**
     * 比较传过来的权限是否都存在
     * @param param 需要比较的权限集合
     * @return 返回是否有空缺权限ID,没有为空
     */
    public static List<String> getMenuPermissions(String[] param) {

        // Requires a stored login, because getLoginInfo returns null when none is saved.
        List<RollBeanListBean> rollBeanListBeans = MySPUtils.getLoginInfo().getCurrentSubsyInfoListBean().getRollBeanList();

        List<String> noPermissionList = new ArrayList<>();

        // A code counts as missing as soon as any one role lacks it, and the break stops checking
        // further roles. For example, roles {a,b} and {a} with param [a,b] give [b]. Duplicate
        // entries in param are reported twice, and an empty role list gives an empty result.
        for (String p : param) {
            for (RollBeanListBean listBean : rollBeanListBeans) {
                List<RollBeanListBean.RoseBeanListBean> resoList = listBean.getRoseBeanList();
                List<String> cods = new ArrayList<>();

                for (RollBeanListBean.RoseBeanListBean rose : resoList) {
                    String code = rose.getResoCode();
                    cods.add(code);
                }

                // 如果不存在就添加到新集合noPermissionList中
                if(!cods.contains(String.valueOf(p))){
                    noPermissionList.add(String.valueOf(p));
                    break;
                }
            }
        }
        return noPermissionList;
    }

    public static String getPinYin(String inputString) {
        ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(inputString);
        StringBuilder sb = new StringBuilder();
        // A null or empty token list yields "".
        if (tokens != null && tokens.size() > 0) {
            for (HanziToPinyin.Token token : tokens) {
                // 类型2为拼音，取转换后的拼音，否则取原文
                if (2 == token.type) {
                    sb.append(token.target);
                } else {
                    sb.append(token.source);
                }
            }
        }
        // Upper-casing uses the default locale.
        return sb.toString().toUpperCase();
    }
    /**
     * 毫秒换成 时:分:秒 或 分:秒
     *
     * @param timeMs 毫秒数
     * @return 格式化后的时间
     */
    public static String formatTime(long timeMs) {
        String time="00:00";
        // Values of zero or less, and of one day (86,400,000 ms) or more, return "00:00".
        if (timeMs>0&&timeMs<24*60*60*1000) {

            StringBuilder mFormatBuilder;
            Formatter mFormatter;

            // Integer division drops the sub-second remainder, so 999 ms gives "00:00".
            long totalSeconds = timeMs / 1000;

            long seconds = totalSeconds % 60;
            long minutes = (totalSeconds / 60) % 60;
            long hours = totalSeconds / 3600;

            mFormatBuilder = new StringBuilder();
            mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

            // For example, 3,725,000 ms gives 3725 s, which is 1 h 2 min 5 s and formats as
            // "1:02:05". 65,000 ms has no hours and gives "01:05".
            if (hours > 0) {
                time = mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
            } else {
                time = mFormatter.format("%02d:%02d", minutes, seconds).toString();
            }
        }
        return time;

    }

}
