package com.prisalor.fragments.reservation;

import android.app.Activity;
import android.view.View;

import com.prisalor.activities.CommonFragmentActivity;
import com.prisalor.api.AppHttpUtils;
import com.prisalor.api.HttpUtils;
import com.prisalor.api.UnModalAsyncTask;
import com.prisalor.layout.R;
import com.prisalor.utils.ViewUtils;

import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;

/**
 * Second registration task; its success step calls a different fragment hook than the other task,
 * but the flow is otherwise the same.
 */
class ReservationRegisterFragment$3 extends UnModalAsyncTask<Map<String, String>, Void, Boolean> {
    final ReservationRegisterFragment this$0;

    ReservationRegisterFragment$3(ReservationRegisterFragment this$0, Activity activity, View content, List controlIds) {
        super(activity, content, controlIds);
        this.this$0 = this$0;
    }

    protected void placeProgressBar() {
        if (this.activity instanceof CommonFragmentActivity) {
            ((CommonFragmentActivity) this.activity).getProgressBarContainer().addView(this.progressBar);
        }
    }

    protected Boolean doInBackground(Map<String, String>... params) {
        boolean result = false;
        try {
            // Only params[0] is posted; an empty params array ends in the catch with result false.
            HttpResponse response = HttpUtils.executePostHttpRequest(this.this$0.getRequestUrl(), AppHttpUtils.getKeys(params[0]), AppHttpUtils.getValues(params[0]));
            result = this.this$0.tryParseData(HttpUtils.responseToString(response));
            // The post-success hook is skipped if the task outlived its activity.
            if (this.activity != null && result) {
                ReservationRegisterFragment.access$400(this.this$0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // Success updates the UI only for a CommonFragmentActivity host; failure shows a dialog
        // whenever an activity is present.
        if (result) {
            if (this.activity instanceof CommonFragmentActivity) {
                ((CommonFragmentActivity) this.activity).getProgressBarContainer().removeAllViews();
                this.this$0.updateControlsWithData(this.activity);
            }
            return;
        }
        if (this.activity != null) {
            ViewUtils.showDialog(this.this$0.getHoldActivity(), R.string.reservation_register_failed);
        }
    }
}
