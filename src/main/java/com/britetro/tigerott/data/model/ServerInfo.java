/*
 * Gson model for the login/server-info response. It carries account credentials, status and
 * limits, expiry, API and update endpoints, a user agent and a token. Counters and flags are boxed
 * Integers, so missing keys come back as null. maxConnections and the version and expiry values
 * stay strings as sent.
 */
package com.britetro.tigerott.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerInfo {

    @SerializedName("username")
    @Expose
    public String username;
    @SerializedName("password")
    @Expose
    public String password;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("rememberVal")
    @Expose
    public Integer rememberVal;
    /**
     * Boxed, so getStatus() can return null when the response lacks the key.
     */
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("adm_act_cnt")
    @Expose
    public Integer admActCnt;
    /**
     * Kept as a String even though the name suggests a count; any numeric use needs parsing.
     */
    @SerializedName("max_connections")
    @Expose
    public String maxConnections;
    @SerializedName("expire")
    @Expose
    public String expire;
    @SerializedName("server_name")
    @Expose
    public String serverName;
    @SerializedName("code_id")
    @Expose
    public String codeId;
    @SerializedName("host")
    @Expose
    public String host;
    @SerializedName("apk_ver_code")
    @Expose
    public String apkVerCode;
    @SerializedName("apk_page")
    @Expose
    public String apkPage;
    @SerializedName("update_ch")
    @Expose
    public String updateCh;
    @SerializedName("update_url")
    @Expose
    public String updateUrl;
    @SerializedName("player_api")
    @Expose
    public String playerApi;
    @SerializedName("user_agent")
    @Expose
    public String userAgent;
    /**
     * Boxed like status, so unboxing getForceUpdate() without a null check can throw.
     */
    @SerializedName("force_update")
    @Expose
    public Integer forceUpdate;
    @SerializedName("act_cnt")
    @Expose
    public Integer actCnt;
    @SerializedName("act_limit")
    @Expose
    public Integer actLimit;
    @SerializedName("timezone")
    @Expose
    public String timezone;
    /**
     * Stays null, not an empty list, when the response has no such key.
     */
    @SerializedName("allowed_output_formats")
    @Expose
    public List<String> allowedOutputFormats = null;


    /**
     * Private, unlike the other fields, and only readable through getToken().
     */
    @SerializedName("token")
    @Expose
    private String token;

    public String getApkVerCode() {
        return apkVerCode;
    }

    public String getExpire() {
        return expire;
    }

    public Integer getForceUpdate() {
        return forceUpdate;
    }

    public String getHost() {
        return host;
    }

    public String getMessage() {
        return message;
    }

    public String getPassword() {
        return password;
    }

    public String getPlayerApi() {
        return playerApi;
    }


    public Integer getStatus() {
        return status;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getToken() {
        return token;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getUsername() {
        return username;
    }
}
