/*
 * Carries base information for one baby as strings: codes, names, gender flag, birth date, weight,
 * height, rank and birth type, together with a list of MmatronBaseBean. It is Serializable, so
 * instances can be written through Java serialization, for example into a Bundle. Accessors only
 * get and set fields.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.models.MmatronBaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing fields makes previously serialized data unreadable.
 */
public class CinBabyBaseInfoOutputBean implements Serializable{

	private String babyCode;
	private String ncareCode;
	private String ncareName;
	private String babyRealLastName;
	private String babyRealFirstName;
	private String babyGderFlg;
	private String babyDob;
	/**
	 * Weight and height are strings with no unit or numeric format fixed here.
	 */
	private String babyWgt;
	private String babyHeight;
	private String babyRank;
	private String babyBornTypeCode;
	/**
	 * Serializing this object also serializes the list, so both the list and every MmatronBaseBean
	 * in it must be serializable or writing throws NotSerializableException.
	 */
	private List<MmatronBaseBean> mmatronBaseList;

	public List<MmatronBaseBean> getMmatronBaseList() {
		return mmatronBaseList;
	}

	public void setMmatronBaseList(List<MmatronBaseBean> mmatronBaseList) {
		this.mmatronBaseList = mmatronBaseList;
	}

	public String getBabyCode() {
		return babyCode;
	}

	public void setBabyCode(String babyCode) {
		this.babyCode = babyCode;
	}

	public String getBabyDob() {
		return babyDob;
	}

	public void setBabyDob(String babyDob) {
		this.babyDob = babyDob;
	}

	public String getBabyRank() {
		return babyRank;
	}

	public void setBabyRank(String babyRank) {
		this.babyRank = babyRank;
	}

	public String getBabyBornTypeCode() {
		return babyBornTypeCode;
	}

	public void setBabyBornTypeCode(String babyBornTypeCode) {
		this.babyBornTypeCode = babyBornTypeCode;
	}
	public String getNcareName() {
		return ncareName;
	}

	public void setNcareName(String ncareName) {
		this.ncareName = ncareName;
	}

	public String getBabyRealLastName() {
		return babyRealLastName;
	}

	public void setBabyRealLastName(String babyRealLastName) {
		this.babyRealLastName = babyRealLastName;
	}

	public String getBabyRealFirstName() {
		return babyRealFirstName;
	}

	public void setBabyRealFirstName(String babyRealFirstName) {
		this.babyRealFirstName = babyRealFirstName;
	}

	public String getBabyGderFlg() {
		return babyGderFlg;
	}

	public void setBabyGderFlg(String babyGderFlg) {
		this.babyGderFlg = babyGderFlg;
	}


	public String getBabyWgt() {
		return babyWgt;
	}

	public void setBabyWgt(String babyWgt) {
		this.babyWgt = babyWgt;
	}

	public String getBabyHeight() {
		return babyHeight;
	}

	public void setBabyHeight(String babyHeight) {
		this.babyHeight = babyHeight;
	}

	public String getNcareCode() {
		return ncareCode;
	}

	public void setNcareCode(String ncareCode) {
		this.ncareCode = ncareCode;
	}
}
