/*
 * Holds one health record as text fields plus a list of HealthSubItem rows, with getters and
 * setters that pass values through unchanged. No field is parsed, converted or checked here, so
 * measurements stay as String and any arithmetic belongs to the caller.
 */
package com.alnorix.postpartum.models;

import java.util.List;

public class HealthArchivesDetailBean {
    private String anemia;
    private String antenatalCare;
    private String card;
    private String cardiopathy;
    private String fertilityCondition;
    private String fibroma;
    /**
     * Stored as text, so a caller doing arithmetic must parse it and handle null or non-numeric
     * input.
     */
    private String height;
    private String lobularHyperplasia;
    private String lochia;
    /**
     * maxWeight, prepregnancyWeight and weight are separate fields; no difference or gain between
     * them is computed here.
     */
    private String maxWeight;
    private String prepregnancyWeight;
    private String remark;
    private String userFirstName;
    private String userLastName;
    private String weight;
    private String childbirth;
    /**
     * Null until set, so a caller iterating the rows must check for null first.
     */
    private List<HealthSubItem> crtUserHealthRecordSubOutputBean;

    /**
     * Returns the list reference itself, not a copy.
     */
    public List<HealthSubItem> getCrtUserHealthRecordSubOutputBean() {
        return crtUserHealthRecordSubOutputBean;
    }

    public void setCrtUserHealthRecordSubOutputBean(List<HealthSubItem> crtUserHealthRecordSubOutputBean) {
        this.crtUserHealthRecordSubOutputBean = crtUserHealthRecordSubOutputBean;
    }

    public String getChildbirth() {
        return childbirth;
    }

    public void setChildbirth(String childbirth) {
        this.childbirth = childbirth;
    }

    public String getAnemia() {
        return anemia;
    }

    public void setAnemia(String anemia) {
        this.anemia = anemia;
    }

    public String getAntenatalCare() {
        return antenatalCare;
    }

    public void setAntenatalCare(String antenatalCare) {
        this.antenatalCare = antenatalCare;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getCardiopathy() {
        return cardiopathy;
    }

    public void setCardiopathy(String cardiopathy) {
        this.cardiopathy = cardiopathy;
    }

    public String getFertilityCondition() {
        return fertilityCondition;
    }

    public void setFertilityCondition(String fertilityCondition) {
        this.fertilityCondition = fertilityCondition;
    }

    public String getFibroma() {
        return fibroma;
    }

    public void setFibroma(String fibroma) {
        this.fibroma = fibroma;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getLobularHyperplasia() {
        return lobularHyperplasia;
    }

    public void setLobularHyperplasia(String lobularHyperplasia) {
        this.lobularHyperplasia = lobularHyperplasia;
    }

    public String getLochia() {
        return lochia;
    }

    public void setLochia(String lochia) {
        this.lochia = lochia;
    }

    public String getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(String maxWeight) {
        this.maxWeight = maxWeight;
    }

    public String getPrepregnancyWeight() {
        return prepregnancyWeight;
    }

    public void setPrepregnancyWeight(String prepregnancyWeight) {
        this.prepregnancyWeight = prepregnancyWeight;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Three positional text values without labels; what each slot holds is fixed only by the data
     * that fills it.
     */
    public static class HealthSubItem {
        private String value1;
        private String value2;
        private String value3;

        public String getValue1() {
            return value1;
        }

        public void setValue1(String value1) {
            this.value1 = value1;
        }

        public String getValue2() {
            return value2;
        }

        public void setValue2(String value2) {
            this.value2 = value2;
        }

        public String getValue3() {
            return value3;
        }

        public void setValue3(String value3) {
            this.value3 = value3;
        }
    }
}
