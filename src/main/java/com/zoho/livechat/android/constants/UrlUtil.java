/*
 * Builds chat-server addresses and opens HTTP connections to them. getServiceUrl normalises the
 * configured base URL, and getOperatorImageUrl appends photo paths to that base.
 * openConnectionSecurely turns an OkHttp URL builder into a platform HttpURLConnection and can add
 * the app's headers. The data centre is held in one static field shared by the whole process.
 */
package com.zoho.livechat.android.constants;

import com.zoho.livechat.android.utils.LiveChatUtil;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.HttpUrl;

/**
 * Addresses of the chat server. The server is chosen by the data centre of the app key; its base
 * URL comes from the setting "livechat.server.url" (a system property), so it can point at this
 * machine.
 */
public class UrlUtil {

    public static final String SERVER_URL_SETTING = "livechat.server.url";
    private static final String DEFAULT_SERVER_URL = "http://localhost:8095";

    public enum DataCenter {
        US, EU, CN, IN, AU, JP, CA, SA, UAE
    }

    /**
     * Defaults to US, and only the two accessors below read or write it.
     */
    private static DataCenter dataCenter = DataCenter.US;

    public static void setDataCenter(DataCenter center) {
        dataCenter = center;
    }

    public static DataCenter getDataCenter() {
        return dataCenter;
    }

    /**
     * Base URL of the chat server (no trailing slash).
     */
    public static String getServiceUrl() {
        String url = System.getProperty(SERVER_URL_SETTING);
        if (url == null || url.isEmpty()) {
            url = DEFAULT_SERVER_URL;
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /**
     * Opens a connection to the built URL with the headers that identify the app to the chat
     * server.
     */
    public static HttpURLConnection openConnectionSecurely(HttpUrl.Builder urlBuilder) throws IOException {
        return openConnectionSecurely(urlBuilder, true, false);
    }

    /**
     * Opens a connection to the built URL; withCommonHeaders adds the app's headers, useCaches lets
     * the platform answer from its HTTP cache.
     */
    public static HttpURLConnection openConnectionSecurely(HttpUrl.Builder urlBuilder, boolean withCommonHeaders, boolean useCaches) throws IOException {
        // openConnection only creates the connection object, and no request goes out until the
        // caller connects or reads. The cast holds for http and https URLs.
        HttpURLConnection connection = (HttpURLConnection) urlBuilder.build().url().openConnection();
        connection.setUseCaches(useCaches);
        return withCommonHeaders ? LiveChatUtil.getCommonHeaders(connection) : connection;
    }

    /**
     * Where an operator's (or a bot's) picture is served.
     */
    public static String getOperatorImageUrl(String operatorId, boolean isBot) {
        // For operatorId "42" and isBot false this gives the base URL plus
        // "/visitor/v2/operators/42/photo". The id is appended exactly as given.
        return getServiceUrl() + "/visitor/v2/" + (isBot ? "bots/" : "operators/") + operatorId + "/photo";
    }
}
