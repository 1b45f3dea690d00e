/*
 * Holds the questions a customer service agent offers, as a list of subject, id and content
 * entries, and implements Parcelable so it can be passed between Android components.
 */
package com.taldetor.zdzf.yunxin.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CustomerQuestionModel implements Parcelable {

    /**
     * Stays null until setList is called or a deserialiser fills it.
     */
    private List<ListBean> list;

    /**
     * Used by CREATOR to rebuild an instance; it reads nothing from the parcel, so the list starts
     * null.
     */
    protected CustomerQuestionModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android's Parcelable contract needs this static CREATOR to rebuild single instances and
     * arrays.
     */
    public static final Parcelable.Creator<CustomerQuestionModel> CREATOR = new Parcelable.Creator<CustomerQuestionModel>() {
        @Override
        public CustomerQuestionModel createFromParcel(Parcel in) {
            return new CustomerQuestionModel(in);
        }

        @Override
        public CustomerQuestionModel[] newArray(int size) {
            return new CustomerQuestionModel[size];
        }
    };

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One offered question; its fields are plain strings with no checks.
     */
    public static class ListBean {
        private String nlgSubject;
        private String nlgId;
        private String nlgContent;

        public String getNlgContent() {
            return nlgContent;
        }

        public void setNlgContent(String nlgContent) {
            this.nlgContent = nlgContent;
        }

        public String getNlgId() {
            return nlgId;
        }

        public void setNlgId(String nlgId) {
            this.nlgId = nlgId;
        }

        public String getNlgSubject() {
            return nlgSubject;
        }

        public void setNlgSubject(String nlgSubject) {
            this.nlgSubject = nlgSubject;
        }

    }
}
