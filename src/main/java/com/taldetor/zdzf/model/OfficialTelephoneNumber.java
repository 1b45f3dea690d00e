/*
 * Holds one contact name with its list of phone number Strings, as Gson parses them. The numbers
 * are kept unvalidated and in the order they arrive.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The official phone numbers written into the contacts.
 */
public class OfficialTelephoneNumber implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("contactName")
    private String contactName;
    /**
     * Null when absent; duplicates and empty strings pass through untouched, since nothing here
     * filters them.
     */
    @SerializedName("phoneList")
    private List<String> phoneList;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public List<String> getPhoneList() {
        return phoneList;
    }

    public void setPhoneList(List<String> phoneList) {
        this.phoneList = phoneList;
    }
}
