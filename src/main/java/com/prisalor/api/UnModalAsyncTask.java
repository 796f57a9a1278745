/*
 * AsyncTask base that shows a progress bar and disables only the listed controls while it runs,
 * leaving the rest of the screen usable. onPreExecute asks the subclass to attach the bar and then
 * disables the controls. onPostExecute detaches the bar and enables the controls again.
 */
package com.prisalor.api;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.util.List;

public abstract class UnModalAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    protected Activity activity;
    protected ProgressBar progressBar;
    private View content;
    /**
     * Raw list of Integer view ids, each looked up inside content.
     */
    private List controlIds;

    public UnModalAsyncTask(Activity activity, View content, List controlIds) {
        this.activity = activity;
        this.content = content;
        this.controlIds = controlIds;
        this.progressBar = new ProgressBar(activity);
    }

    /**
     * Must give progressBar a parent, because onPostExecute removes the bar through that parent.
     */
    protected abstract void placeProgressBar();

    protected void onPreExecute() {
        placeProgressBar();
        setControlsEnabled(false);
    }

    protected void onPostExecute(Result result) {
        ((ViewGroup) this.progressBar.getParent()).removeView(this.progressBar);
        setControlsEnabled(true);
    }

    private void setControlsEnabled(boolean enabled) {
        for (Object id : this.controlIds) {
            this.content.findViewById((Integer) id).setEnabled(enabled);
        }
    }
}
