/*
 * Converts between date strings, Dates, Calendars and millisecond values, and formats numbers as
 * ratios or Chinese uppercase text. Most formatters are built per call, while two are cached in
 * fields on the singleton; parse failures print the stack trace and return null.
 */
package com.alnorix.postpartum.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 主要提供格式化数据工具
 *
 */
public class FormatUtil

{
	private static FormatUtil util;

	public static FormatUtil getInstance(){
		if (util==null){
			util=new FormatUtil();
		}
		return util;
	}

	private FormatUtil(){
	}

	//yyyyMMdd 转换成 yyyy-MM-dd
	public String dateInsertSplit(String text){
		if(TextUtils.isEmpty(text)) return "";
		// Expects at least eight characters, e.g. 20181212 becomes 2018-12-12; shorter non-empty
		// text throws StringIndexOutOfBoundsException.
		return text.substring(0,4)+"-"+text.substring(4,6)+"-"+text.substring(6,8);
	}

	//yyyy-MM-dd转换成yyyyMMdd
	public String dateRemoveSplit(String text){
		if(TextUtils.isEmpty(text)) return "";
		return text.replace("-","");
	}

	//yyyy-MM-dd HH:mm 转换成 Calendar
	public Calendar ymdhmToDate(String time){
		Calendar out = Calendar.getInstance();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try {
			// Returns null, not a partly set Calendar, when the text does not match yyyy-MM-dd
			// HH:mm.
			out.setTime(format.parse(time));
			return out;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}

	//Date 转换成 yyyy-MM-dd HH:mm
	public String converToYMdhm(Date date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return format.format(date);
	}

	//yyyy-MM-dd 转换成 Calendar
	public Calendar ymdToDate(String time){
		Calendar out = Calendar.getInstance();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			out.setTime(format.parse(time));
			return out;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}

	//Date 转换成 yyyy-MM-dd
	public String converToYmd(Date date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(date);
	}

	//日历转换 yyyy-MM-dd HH:mm:ss
	public String converToYmdhms(Date date) {
		if(ymdhms==null)
			ymdhms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return ymdhms.format(date);
	}
	/**
	 * Created on first use by converToYmdhms and converToMdhm and reused after, unlike the other
	 * methods that build a formatter per call.
	 */
	private SimpleDateFormat ymdhms,mdhm;
	//日历转换 MM月dd日 HH:mm
	public String converToMdhm(Date date) {
		if(mdhm==null)
			mdhm = new SimpleDateFormat("MM月dd日 HH:mm");
		return mdhm.format(date);
	}
	/*
     *毫秒时间戳转换成 yyyy-MM-dd HH:mm
     */
	public String getYMDHm(long time){
		Calendar c=Calendar.getInstance();
		c.setTimeInMillis(time);
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return sdf.format(c.getTime());
	}


	/**
	 * 将String 转为Calendar类型
	 * @param date
	 * @param format
	 * @return
	 */
	public Calendar getStringToCalendar(String date, SimpleDateFormat format){
		try {
			Calendar calendar = Calendar.getInstance();
			// Parsing uses whatever pattern the caller's format carries; a mismatch gives null.
			calendar.setTime(format.parse(date));
			return calendar;
		} catch (ParseException e) { 
			e.printStackTrace();
		}
		return null;
	}
	/**
     * 将毫秒时长转换成 HH:mm:ss（小时按 24 取余）
     */
    public String getLongToHMS(long ms){
        // Hours wrap at 24, e.g. 90061000 ms is 90061 s, 1 s left, 1501 min, 1 min left, 25 h mod
        // 24 = 1, giving 01:01:01.
        long totalSeconds=ms/1000L;
        int seconds=(int)(totalSeconds%60L);
        long totalMinutes=totalSeconds/60L;
        int minutes=(int)(totalMinutes%60L);
        int hours=(int)(totalMinutes/60L%24L);
        return String.format("%02d:%02d:%02d",hours,minutes,seconds);
    }
	
	public String getConcatYMString(int year, int month){
		String ms=String.valueOf(month);
		// Pads one-digit months with a zero, e.g. (2018, 3) gives 201803.
		if(!TextUtils.isEmpty(ms) && ms.length()==1){
			ms="0"+String.valueOf(month);
		}
		return String.valueOf(year)+ms;
	}
	
	public String getConcatYMDString(int year, int month, int day){
		String ms=String.valueOf(month);
		String ds=String.valueOf(day);
		// Month and day are padded separately, e.g. (2018, 3, 5) gives 20180305.
		if(!TextUtils.isEmpty(ms) && ms.length()==1){
			ms="0"+String.valueOf(month);
		}
		if(!TextUtils.isEmpty(ds) && ds.length()==1){
			ds="0"+String.valueOf(day);
		}
		return String.valueOf(year)+ms+ds;
	}
	
	public String getCurrentDateYmd(){
		Calendar calendar=Calendar.getInstance();
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(calendar.getTime());
	}

	//根据数字转换中文大写
	public String getChinaNumber(String text){
		// Text that is not a decimal number makes the BigDecimal constructor throw
		// NumberFormatException.
		BigDecimal bd=new BigDecimal(text);
		return NumberUtil.number2CNMontrayUnit(bd);
	}

	/**
	 * 计算两数比值，保留两位小数
	 */
	public String calcRadio(String numerator, String denominator){
		String rule="%.2f";
		String add="0.00";
		if(TextUtils.isEmpty(numerator)||TextUtils.isEmpty(denominator)){
			return add;
		}

		double sub1 = Double.parseDouble(numerator);
		double sub2 = Double.parseDouble(denominator);
		// A zero on either side returns 0.00, which also avoids dividing by zero; otherwise 1 over
		// 3 formats as 0.33. Non-numeric text throws NumberFormatException from parseDouble.
		if(sub1==0||sub2==0){
			return add;
		}else {
			double result = sub1 / sub2;
			return String.format(rule, result);
		}
	}
}
