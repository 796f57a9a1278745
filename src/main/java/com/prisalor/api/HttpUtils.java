/*
 * Blocking HTTP helpers on Apache HttpClient: a GET, a UTF-8 form POST, and reading a response
 * body as text. Each request builds its own client through client(), so no connection state is
 * shared between calls. Callers here run them inside AsyncTask.doInBackground.
 */
package com.prisalor.api;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class HttpUtils {

    public static HttpResponse executeGetHttpRequest(String url) throws Exception {
        return client().execute(new HttpGet(url));
    }

    /**
     * Keys and values are paired by index: keys [name] with values [Ann] give the body name=Ann.
     * The loop runs over keys, so values needs at least as many entries.
     */
    public static HttpResponse executePostHttpRequest(String url, List<String> keys, List<String> values) throws Exception {
        List<NameValuePair> form = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            form.add(new BasicNameValuePair(keys.get(i), values.get(i)));
        }
        HttpPost post = new HttpPost(url);
        post.setEntity(new UrlEncodedFormEntity(form, "UTF-8"));
        return client().execute(post);
    }

    /**
     * Consumes the entity's stream, so a response can be turned into text only once.
     */
    public static String responseToString(HttpResponse response) throws Exception {
        return EntityUtils.toString(response.getEntity(), "UTF-8");
    }

    private static DefaultHttpClient client() {
        DefaultHttpClient client = new DefaultHttpClient();
        // honours the JVM's proxy settings
        client.setRoutePlanner(new ProxySelectorRoutePlanner(client.getConnectionManager().getSchemeRegistry(), null));
        return client;
    }
}
