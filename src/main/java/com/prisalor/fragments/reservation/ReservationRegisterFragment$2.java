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
 * Registration request task; doInBackground runs off the UI thread, and onPostExecute runs on it.
 */
class ReservationRegisterFragment$2 extends UnModalAsyncTask<Map<String, String>, Void, Boolean> {
    final ReservationRegisterFragment this$0;

    ReservationRegisterFragment$2(ReservationRegisterFragment this$0, Activity activity, View content, List controlIds) {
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
            // Only the first map passed to execute is sent; calling execute with no map throws
            // here and the catch turns it into a false result.
            HttpResponse response = HttpUtils.executePostHttpRequest(this.this$0.getRequestUrl(), AppHttpUtils.getKeys(params[0]), AppHttpUtils.getValues(params[0]));
            result = this.this$0.tryParseData(HttpUtils.responseToString(response));
            // The follow-up step runs only after a successful parse and while an activity is still
            // attached.
            if (this.activity != null && result) {
                ReservationRegisterFragment.access$100(this.this$0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // On success the progress bar is cleared and the controls are refreshed only inside a
        // CommonFragmentActivity; other hosts get no update.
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
