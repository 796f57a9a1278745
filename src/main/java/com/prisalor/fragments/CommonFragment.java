/*
 * Base fragment that inflates the subclass's layout into root and runs a load flow built from
 * hooks that do nothing by default. loadData calls preDataLoading, then either updates from kept
 * data or fetches getRequestUrl in the background. It hands the body to tryParseData and, on true,
 * calls updateControlsWithData on the main thread. Small helpers give a Cacher, an ImageManager
 * and the host's intent.
 */
package com.prisalor.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prisalor.activities.CommonFragmentActivity;
import com.prisalor.api.HttpUtils;
import com.prisalor.api.UnModalAsyncTask;
import com.prisalor.utils.Cacher;
import com.prisalor.utils.ImageManager;

import java.util.Collections;

public abstract class CommonFragment extends Fragment {
    protected View root;
    protected String tabId;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.root = inflater.inflate(getLayoutId(), container, false);
        return this.root;
    }

    protected abstract int getLayoutId();

    protected String getRequestUrl() {
        return null;
    }

    /**
     * Return true only when the data was parsed into a state updateControlsWithData can show;
     * false skips the update.
     */
    protected boolean tryParseData(String data) {
        return false;
    }

    protected void updateControlsWithData(Activity holdActivity) {
    }

    protected void preDataLoading(Activity holdActivity) {
    }

    /**
     * True skips the network and updates straight from whatever was kept.
     */
    protected boolean canUseCachedData() {
        return false;
    }

    protected void loadData() {
        preDataLoading(getHoldActivity());
        if (canUseCachedData()) {
            updateControlsWithData(getHoldActivity());
            return;
        }
        // No control ids are passed, so nothing is disabled while loading. placeProgressBar casts
        // the host, so the host must be a CommonFragmentActivity.
        new UnModalAsyncTask<Void, Void, Boolean>(getHoldActivity(), this.root, Collections.emptyList()) {
            protected void placeProgressBar() {
                ((CommonFragmentActivity) this.activity).getProgressBarContainer().addView(this.progressBar);
            }

            protected Boolean doInBackground(Void... params) {
                try {
                    // Any exception from the request or from reading the body counts as a failed
                    // load.
                    return tryParseData(HttpUtils.responseToString(HttpUtils.executeGetHttpRequest(getRequestUrl())));
                } catch (Exception e) {
                    return false;
                }
            }

            // super runs first, so the bar is gone and the controls are enabled even when the load
            // failed.
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);
                if (result) {
                    updateControlsWithData(this.activity);
                }
            }
        }.execute();
    }

    /**
     * A new Cacher on each call still sees the same data, because Cacher keeps it in static
     * fields.
     */
    protected Cacher cacher() {
        return new Cacher(getActivity());
    }

    protected ImageManager getImageManager() {
        return new ImageManager();
    }

    protected Intent getIntent() {
        return getActivity().getIntent();
    }

    public Activity getHoldActivity() {
        return getActivity();
    }
}
