/*
 * Gson reads three strings, wxId, token and ne_token; none is validated, and a missing key leaves
 * null.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An IM token of the user (wxId and token).
 */
public class TokenModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("wxId")
    private String wxId;
    @SerializedName("token")
    private String token;
    /**
     * The field keeps the underscore of its JSON key ne_token, so its accessors are named
     * getNe_token and setNe_token.
     */
    @SerializedName("ne_token")
    private String ne_token;

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNe_token() {
        return ne_token;
    }

    public void setNe_token(String ne_token) {
        this.ne_token = ne_token;
    }
}
