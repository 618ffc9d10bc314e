/*
 * Fetches article CSS from a URL on a background thread and stores the trimmed body in preferences
 * under "article_css". A non-200 response or a blank body leaves the stored value unchanged, and
 * exceptions are only logged.
 */
package com.zoho.livechat.android.utils;

import android.content.SharedPreferences;

import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.constants.UrlUtil;
import com.zoho.livechat.android.modules.common.DataModule;
import com.zoho.salesiqembed.ktx.KotlinExtensionsKt;

import java.net.HttpURLConnection;

public class GetArticleCSSUtil extends Thread {

	private final String url;

	public GetArticleCSSUtil(String url) {
		super();
		this.url = url;
	}

	public void run() {
		HttpURLConnection con;
		try {
			con = UrlUtil.openConnectionSecurely(DataModule.createHttpUrlBuilder(url), true, true);
			con.setConnectTimeout(30000);
			con.setReadTimeout(30000);
			con.setInstanceFollowRedirects(true);
			if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
				String cssString = KotlinExtensionsKt.toString(con.getInputStream());
				if (cssString.trim().length() > 0) {
					if (DeviceConfig.getPreferences() != null) {
						SharedPreferences.Editor editor = DeviceConfig.getPreferences().edit();
						editor.putString("article_css", cssString.trim());
						editor.apply();
					}
				}
			}
		} catch (Exception e) {
			LiveChatUtil.log(e);
		}
	}
}
