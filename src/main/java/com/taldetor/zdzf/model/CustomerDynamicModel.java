/*
 * Wraps a list of customer behaviour entries, each holding four string values; resultList stays
 * null until it is set or filled from data.
 */
package com.taldetor.zdzf.model;

import java.util.List;

public class CustomerDynamicModel {

    private List<ResultListBean> resultList;

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * One behaviour entry. The sample above shows behaviorType, groupType and intentionalityScore
     * as numbers, yet all four are stored as strings, so ordering or summing scores needs parsing
     * first.
     */
    public static class ResultListBean {
        /**
         * behaviorContent : 微信关注
         * behaviorType : 8
         * groupType : 1
         * intentionalityScore : 5
         */

        private String behaviorContent;
        private String behaviorType;
        private String groupType;
        /**
         * Holds a string such as "5" from the sample; compared as text, "10" sorts before "5".
         */
        private String intentionalityScore;

        public String getBehaviorContent() {
            return behaviorContent;
        }

        public void setBehaviorContent(String behaviorContent) {
            this.behaviorContent = behaviorContent;
        }

        public String getBehaviorType() {
            return behaviorType;
        }

        public void setBehaviorType(String behaviorType) {
            this.behaviorType = behaviorType;
        }

        public String getGroupType() {
            return groupType;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public String getIntentionalityScore() {
            return intentionalityScore;
        }

        public void setIntentionalityScore(String intentionalityScore) {
            this.intentionalityScore = intentionalityScore;
        }
    }
}
