/*
 * Fetches an image from a URL off the main thread and puts it either into an ImageView or behind
 * any view as its background. Both public methods go through fetch, which decodes the body into a
 * Drawable and sets it on the main thread.
 */
package com.prisalor.utils;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import com.prisalor.api.HttpUtils;

public class ImageManager {

    public void download(String url, ImageView imageView) {
        fetch(url, imageView, false);
    }

    public void downloadBgUrl(String url, View view) {
        fetch(url, view, true);
    }

    private void fetch(String url, View view, boolean asBackground) {
        new AsyncTask<Void, Void, Drawable>() {
            protected Drawable doInBackground(Void... params) {
                try {
                    // Any failure in the request or in decoding yields null.
                    return Drawable.createFromStream(HttpUtils.executeGetHttpRequest(url).getEntity().getContent(), url);
                } catch (Exception e) {
                    return null;
                }
            }

            // Runs on the main thread; a null image clears the drawable or the background.
            protected void onPostExecute(Drawable image) {
                if (asBackground) {
                    view.setBackground(image);
                } else {
                    ((ImageView) view).setImageDrawable(image);
                }
            }
        }.execute();
    }
}
