/*
 * Fetches one article by id on a background thread and caches it locally. It returns at once if
 * the screen name or the article id is null. On a 200 reply, it parses the body with
 * HttpDataWraper, wraps the "data" table in a SalesIQArticle, syncs it through CursorUtility and
 * broadcasts "receivearticles" with the article id. Other status codes are only logged, as are
 * exceptions, including parse and cast errors. The input stream is closed in finally.
 */
package com.zoho.livechat.android.utils;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.constants.UrlUtil;
import com.zoho.wms.common.HttpDataWraper;
import com.zoho.livechat.android.models.SalesIQArticle;
import com.zoho.livechat.android.provider.CursorUtility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Hashtable;

public class GetArticleInfoUtil extends Thread{

    private String articleId;
    public GetArticleInfoUtil(String articleId) {
        this.articleId = articleId;
    }

    @Override
    public void run() {
        InputStream inputStream = null;

        if(LiveChatUtil.getScreenName() == null || articleId == null)
            return;
        try {
            String urlString= UrlUtil.getServiceUrl() + String.format("/visitor/v2/%1$s/articles/%2$s",LiveChatUtil.getScreenName(),articleId);
            URL url = new URL(urlString);

            LiveChatUtil.log("Get article info | url: "+urlString);
            HttpURLConnection conn = (HttpURLConnection)url.openConnection();
            // getCommonHeaders returns the connection that is used from here on.
            conn = LiveChatUtil.getCommonHeaders(conn);
            // Connecting and reading each time out after 30 seconds, and the exception is then
            // logged.
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            conn.setInstanceFollowRedirects(true);

            int responsecode = conn.getResponseCode();
            String resp = "";
            LiveChatUtil.log("Get article info | status code: "+responsecode);
            if (responsecode == 200) {
                inputStream = conn.getInputStream();
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));

                while((line = br.readLine()) != null)
                {
                    resp+=line;
                }
                LiveChatUtil.log("Get article info | response: "+resp);

                // A reply that is not a table, or has no "data" entry, throws a cast or null
                // error, which the catch below logs, and nothing is synced.
                Hashtable ar = (Hashtable)HttpDataWraper.getObject(resp);
                Hashtable arinfo = (Hashtable) ar.get("data");

                CursorUtility.INSTANCE.syncArticles(ZohoLiveChat.getApplicationManager().getApplication().getContentResolver(), new SalesIQArticle(arinfo));
                // Listeners can use article_id to pick out the article that was refreshed.
                Intent localIntent = new Intent("receivearticles");
                localIntent.putExtra("message", "articles");
                localIntent.putExtra("article_id", articleId);
                LocalBroadcastManager.getInstance(ZohoLiveChat.getApplicationManager().getApplication()).sendBroadcast(localIntent);
            }
        }
        catch (Exception e)
        {
            LiveChatUtil.log(e);
        }
        finally {
            // The stream is set only on the 200 path, so the null check covers the other replies.
            if(inputStream != null)
            {
                try {
                    inputStream.close();
                }
                catch (IOException e)
                {
                    LiveChatUtil.log(e);
                }
            }
        }

    }

}
