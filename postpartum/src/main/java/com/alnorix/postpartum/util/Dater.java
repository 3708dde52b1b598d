/*
 * Holds one date in a Calendar that can be set from a Date or parsed from text in any pattern
 * DateFormatFactory supports, then formatted back out; after clear() the getters fall back to the
 * current time.
 */
package com.alnorix.postpartum.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期操作类
 *
 */
public class Dater

{
	private boolean isConfiged=false; //是否已经设置了日期
	private Calendar calendar;
	public Dater(){
		calendar= Calendar.getInstance();
	}
	public void setDate(Date date){
		if (calendar==null){
			calendar=Calendar.getInstance();
		}
		calendar.setTime(date);
		isConfiged=true;
	}

	public boolean isConfiged() {
		return isConfiged;
	}

	public void setConfiged(boolean isConfiged) {
		this.isConfiged = isConfiged;
	}

	public void clear(){
		isConfiged=false;
		calendar=null;
	}

	public void parse(String text){
		if(text==null){
			return;
		}
		Date date=null;
		String []supportFormat= DateFormatFactory.getInstance().getSupportFormat();
		int length=supportFormat.length;
		// Only patterns as long as the text are attempted, e.g. 2018-12-12 (10 characters) skips
		// yyyyMMdd and parses with yyyy-MM-dd; the first success stops the loop.
		for(int i=0;i<length;i++){
			date=parse(DateFormatFactory.getInstance().getCustomerFormat(supportFormat[i]),text);
			if(date!=null){
				break;
			}
		}
		// Recreated here because clear() may have set calendar to null; unparsable text leaves the
		// existing date unchanged.
		if(calendar==null){
			calendar=Calendar.getInstance();
		}
		if(date!=null){
			calendar.setTime(date);
			isConfiged=true;
		}
	}

	private Date parse(SimpleDateFormat format,String text){
		try{
			int length=format.toPattern().length();
			if(length==text.length()){
				isConfiged=true;
				return format.parse(text);
			}
		}catch (Exception e){

		}
		return null;
	}

	public String format(String pattern){
		if(calendar==null){
			return "";
		}
		return DateFormatFactory.getInstance().getCustomerFormat(pattern).format(calendar.getTime());
	}

	public Date getDate(){
		if(calendar!=null){
			return calendar.getTime();
		}else {
			return Calendar.getInstance().getTime();
		}
	}

	public Calendar getCalendar(){
		if (calendar!=null){
			return calendar;
		}
		return Calendar.getInstance();
	}
}
