/*
 * Wraps a list of DataBean survey results under data, nested three levels deep. Each result holds
 * summary strings and a list of per-department entries, and each department entry holds its name,
 * its deptGetScore and a list of per-question tallies. A reader walks data, then
 * getGetSatisSurveyBaseDeptOutputBeanList, then getGetSatisQstScoreCountOutputBeanList, and any
 * level may be null because no list is created by default. Scores and counts are all Strings, so
 * totals and averages must be parsed before any math.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class SatisfactionListBean implements Serializable {
    private List<SatisfactionListBean.DataBean> data;

    public List<SatisfactionListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<SatisfactionListBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Stored as given; nothing here derives it from the per-question tallies, so it can
         * disagree with them.
         */
        private String avgScore;
        /**
         * The field name starts with get, so its accessor becomes
         * getGetSatisSurveyBaseDeptOutputBeanList; renaming the field alone would change the JSON
         * key it maps to.
         */
        private List<SatisfactionListBean.DataBean.GetSatisSurveyBaseDeptOutputBeanListBean> getSatisSurveyBaseDeptOutputBeanList;
        /**
         * Start and end dates are separate Strings, with no check that the start comes before the
         * end.
         */
        private String satisSurveyActvEndDate;
        private String satisSurveyActvStartDate;
        private String satisSurveyName;
        /**
         * A count held as a String, so it needs parsing before it can be used as a number.
         */
        private String satisUserCount;

        public String getAvgScore() {
            return avgScore;
        }

        public void setAvgScore(String avgScore) {
            this.avgScore = avgScore;
        }

        public List<SatisfactionListBean.DataBean.GetSatisSurveyBaseDeptOutputBeanListBean> getGetSatisSurveyBaseDeptOutputBeanList() {
            return getSatisSurveyBaseDeptOutputBeanList;
        }

        public void setGetSatisSurveyBaseDeptOutputBeanList(List<SatisfactionListBean.DataBean.GetSatisSurveyBaseDeptOutputBeanListBean> getSatisSurveyBaseDeptOutputBeanList) {
            this.getSatisSurveyBaseDeptOutputBeanList = getSatisSurveyBaseDeptOutputBeanList;
        }

        public String getSatisSurveyActvEndDate() {
            return satisSurveyActvEndDate;
        }

        public void setSatisSurveyActvEndDate(String satisSurveyActvEndDate) {
            this.satisSurveyActvEndDate = satisSurveyActvEndDate;
        }

        public String getSatisSurveyActvStartDate() {
            return satisSurveyActvStartDate;
        }

        public void setSatisSurveyActvStartDate(String satisSurveyActvStartDate) {
            this.satisSurveyActvStartDate = satisSurveyActvStartDate;
        }

        public String getSatisSurveyName() {
            return satisSurveyName;
        }

        public void setSatisSurveyName(String satisSurveyName) {
            this.satisSurveyName = satisSurveyName;
        }

        public String getSatisUserCount() {
            return satisUserCount;
        }

        public void setSatisUserCount(String satisUserCount) {
            this.satisUserCount = satisUserCount;
        }

        /**
         * Static and Serializable like its parent, so a full result with its departments and
         * questions can be serialized as one object graph.
         */
        public static class GetSatisSurveyBaseDeptOutputBeanListBean implements Serializable {
            private String deptGetScore;
            private String deptName;
            /**
             * Uses the same get-prefixed naming as the department list, which gives the accessor
             * getGetSatisQstScoreCountOutputBeanList.
             */
            private List<SatisfactionListBean.DataBean.GetSatisSurveyBaseDeptOutputBeanListBean.GetSatisQstScoreCountOutputBeanListBean> getSatisQstScoreCountOutputBeanList;

            public String getDeptGetScore() {
                return deptGetScore;
            }

            public void setDeptGetScore(String deptGetScore) {
                this.deptGetScore = deptGetScore;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public List<SatisfactionListBean.DataBean.GetSatisSurveyBaseDeptOutputBeanListBean.GetSatisQstScoreCountOutputBeanListBean> getGetSatisQstScoreCountOutputBeanList() {
                return getSatisQstScoreCountOutputBeanList;
            }

            public void setGetSatisQstScoreCountOutputBeanList(List<SatisfactionListBean.DataBean.GetSatisSurveyBaseDeptOutputBeanListBean.GetSatisQstScoreCountOutputBeanListBean> getSatisQstScoreCountOutputBeanList) {
                this.getSatisQstScoreCountOutputBeanList = getSatisQstScoreCountOutputBeanList;
            }

            public static class GetSatisQstScoreCountOutputBeanListBean implements Serializable {
                /**
                 * The five tallies, exellentTotal, goodTotal, normalTotal, worseTotal and
                 * worstTotal, are independent Strings, so a caller computing a share parses each
                 * one. For example, tallies of 3, 5, 2, 0 and 0 make 10 answers, and goodTotal is
                 * 5 of 10, or half.
                 */
                private String exellentTotal;
                private String goodTotal;
                private String normalTotal;
                private String qstCode;
                private String qstName;
                /**
                 * A String, so ordering questions by satisQstSeq as text puts "10" before "2";
                 * numeric order needs parsing.
                 */
                private String satisQstSeq;
                private String worseTotal;
                private String worstTotal;

                public String getExellentTotal() {
                    return exellentTotal;
                }

                public void setExellentTotal(String exellentTotal) {
                    this.exellentTotal = exellentTotal;
                }

                public String getGoodTotal() {
                    return goodTotal;
                }

                public void setGoodTotal(String goodTotal) {
                    this.goodTotal = goodTotal;
                }

                public String getNormalTotal() {
                    return normalTotal;
                }

                public void setNormalTotal(String normalTotal) {
                    this.normalTotal = normalTotal;
                }

                public String getQstCode() {
                    return qstCode;
                }

                public void setQstCode(String qstCode) {
                    this.qstCode = qstCode;
                }

                public String getQstName() {
                    return qstName;
                }

                public void setQstName(String qstName) {
                    this.qstName = qstName;
                }

                public String getSatisQstSeq() {
                    return satisQstSeq;
                }

                public void setSatisQstSeq(String satisQstSeq) {
                    this.satisQstSeq = satisQstSeq;
                }

                public String getWorseTotal() {
                    return worseTotal;
                }

                public void setWorseTotal(String worseTotal) {
                    this.worseTotal = worseTotal;
                }

                public String getWorstTotal() {
                    return worstTotal;
                }

                public void setWorstTotal(String worstTotal) {
                    this.worstTotal = worstTotal;
                }
            }
        }
    }
}
