/*
 * Supplies date pattern constants, a single shared SimpleDateFormat whose pattern is reset on each
 * getCustomerFormat call, and the ordered list of patterns Dater.parse tries.
 */
package com.alnorix.postpartum.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatFactory

{
	/**
	 • 支持的日期格式
	 */
	//20181212
	public final static String FORMAT_yyyyMMdd="yyyyMMdd";
	//2018-12-12
	public final static String FORMAT_yyyy_MM_dd="yyyy-MM-dd";
	//2018/12/12
	public final static String FORMAT_yyyyIMMIdd="yyyy/MM/dd";
	//2018/12/12 10:20
	public final static String FORMAT_yyyyIMMIdd_HHmm="yyyy/MM/dd HH:mm";
	//2018-12-12 10:20:30
	public final static String FORMAT_yyyy_MM_dd_HHmmss="yyyy-MM-dd HH:mm:ss";
	//2018-12-12 10:20
	public final static String FORMAT_yyyy_MM_dd_HHmm="yyyy-MM-dd HH:mm";
	//2018-12-12 10:20:00
	public final static String FORMAT_yyyy_MM_dd_HHmm00="yyyy-MM-dd HH:mm:00";
	//2018年12月12日
	public final static String FORMAT_yyyy_MM_dd_UNIT="yyyy年MM月dd日";
	//10:20
	public final static String FORMAT_HH_mm="HH:mm";


	private static DateFormatFactory instance;//单例类

	private SimpleDateFormat format;//格式化器

	/**
	 * Order matters: Dater.parse tries these front to back and keeps the first that parses; the
	 * HH:mm:00 and HH:mm constants are not in this list.
	 */
	private String [] supportFormat={FORMAT_yyyyMMdd,FORMAT_yyyy_MM_dd,FORMAT_yyyyIMMIdd,FORMAT_yyyyIMMIdd_HHmm,FORMAT_yyyy_MM_dd_HHmmss,
			FORMAT_yyyy_MM_dd_HHmm,FORMAT_yyyy_MM_dd_UNIT,"yyyy年MM月","yyyyMM"};

	private DateFormatFactory(){
		format=new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
	}

	public static DateFormatFactory getInstance(){
		if(instance==null){
			instance=new DateFormatFactory();
		}

		return instance;
	}

	/**
	 * Returns the same shared formatter each time, so a later call with another pattern changes
	 * the one an earlier caller still holds.
	 */
	public  SimpleDateFormat getCustomerFormat(String pattern){
		format.applyPattern(pattern);
		return  format;
	}

	public String []getSupportFormat(){
		return supportFormat;
	}
}
