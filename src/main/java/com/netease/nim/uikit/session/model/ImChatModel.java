/*
 * Carries one IM word entry whose seven fields are all strings, and implements Parcelable so it
 * can be written into a Parcel and rebuilt from one. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them. Adding or reordering a field needs the same change
 * in both places, or values shift into the wrong fields. The adapter relies on this round trip to
 * make per-row copies.
 */
package com.netease.nim.uikit.session.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

public class ImChatModel implements Parcelable {
    private String account; //	机构编号
    private String creationTime;	//	创建时间
    private String wordId;	//	词条ID
    private String imType;	//	IM类型
    private String placeholderIdentifier;	//	占位符标识符
    private String updateTime	;	//	更新时间
    /**
     * The template as the server sent it: the adapter fills %s in a copy, never here.
     */
    private String wordsTemplate;	//	话术模板，可含 %s 占位符




    /**
     * Protected, so outside subclasses new instances come from CREATOR; readString gives back null
     * for any field that was written as null.
     */
    protected ImChatModel(Parcel in) {
        account = in.readString();
        creationTime = in.readString();
        wordId = in.readString();
        imType = in.readString();
        placeholderIdentifier = in.readString();
        updateTime = in.readString();
        wordsTemplate = in.readString();
    }

    /**
     * Parcelable factory used by Android and by the adapter to rebuild instances; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<ImChatModel> CREATOR = new Creator<ImChatModel>() {
        @Override
        public ImChatModel createFromParcel(Parcel in) {
            return new ImChatModel(in);
        }

        @Override
        public ImChatModel[] newArray(int size) {
            return new ImChatModel[size];
        }
    };

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getWordId() {
        return wordId;
    }

    public void setWordId(String wordId) {
        this.wordId = wordId;
    }

    public String getImType() {
        return imType;
    }

    public void setImType(String imType) {
        this.imType = imType;
    }

    public String getPlaceholderIdentifier() {
        return placeholderIdentifier;
    }

    public void setPlaceholderIdentifier(String placeholderIdentifier) {
        this.placeholderIdentifier = placeholderIdentifier;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getWordsTemplate() {
        return wordsTemplate;
    }

    public void setWordsTemplate(String wordsTemplate) {
        this.wordsTemplate = wordsTemplate;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(account);
        dest.writeString(creationTime);
        dest.writeString(wordId);
        dest.writeString(imType);
        dest.writeString(placeholderIdentifier);
        dest.writeString(updateTime);
        dest.writeString(wordsTemplate);
    }
}
