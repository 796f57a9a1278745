/*
 * Reservation form with register and cancel buttons. Register posts the typed name; cancel posts
 * the id remembered from the last successful register. Both go to getRequestUrl, built from the
 * app code and the tab id. Each task parses the JSON reply through tryParseData into answer. On
 * success the task shows answer's message and remembers or clears the id in Cacher's shared data;
 * on failure it shows a dialog. Both buttons stay disabled while either task runs.
 */
package com.prisalor.fragments.reservation;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prisalor.activities.CommonFragmentActivity;
import com.prisalor.api.AppHttpUtils;
import com.prisalor.api.HttpUtils;
import com.prisalor.api.UnModalAsyncTask;
import com.prisalor.fragments.CommonFragment;
import com.prisalor.layout.R;
import com.prisalor.utils.ViewUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.json.JSONObject;

public class ReservationRegisterFragment extends CommonFragment implements View.OnClickListener {
    /**
     * Last parsed reply. It is written on the background thread and read on the main thread after
     * the task ends. If the body is not JSON, it keeps its previous value.
     */
    private JSONObject answer;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Null when the extra is absent, which String.format in getRequestUrl writes as the text
        // null.
        this.tabId = getIntent().getStringExtra("TAB_SPECIAL_ID");
        this.root.findViewById(R.id.register).setOnClickListener(this);
        this.root.findViewById(R.id.cancel).setOnClickListener(this);
        return this.root;
    }

    protected int getLayoutId() {
        return R.layout.reservation_register_layout;
    }

    protected String getRequestUrl() {
        return String.format("http://www.appmaker.example/iphone/reserv_register.php?app_code=%s&tab_id=%s", cacher().getAppCode(), this.tabId);
    }

    /**
     * Only the two buttons have this listener, so any click that is not on register is a cancel.
     */
    public void onClick(View v) {
        List<Integer> controlIds = Arrays.asList(R.id.register, R.id.cancel);
        if (v.getId() == R.id.register) {
            EditText name = this.root.findViewById(R.id.name);
            // An empty field is still sent, as an empty name value.
            new RegisterTask(this, getHoldActivity(), this.root, controlIds).execute(Collections.singletonMap("name", name.getText().toString()));
        } else {
            // Null before any successful register and after a successful cancel.
            String id = (String) cacher().getData("RESERVATION_REGISTERED_ID");
            new CancelTask(this, getHoldActivity(), this.root, controlIds).execute(Collections.singletonMap("cancel", id));
        }
    }

    /**
     * A reply without a success field, or text that is not a JSON object, gives false.
     */
    protected boolean tryParseData(String data) {
        try {
            this.answer = new JSONObject(data);
            return this.answer.getBoolean("success");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * optString gives empty text when the reply has no message.
     */
    protected void updateControlsWithData(Activity holdActivity) {
        ((TextView) this.root.findViewById(R.id.message)).setText(this.answer.optString("message"));
    }

    /**
     * Called only after a successful register; if the reply has no id, an empty string is stored.
     */
    static void rememberRegisteredId(ReservationRegisterFragment fragment) {
        fragment.cacher().saveData("RESERVATION_REGISTERED_ID", fragment.answer.optString("id"));
    }

    /**
     * Storing null makes later getData calls return null, the same as when nothing was registered.
     */
    static void forgetRegisteredId(ReservationRegisterFragment fragment) {
        fragment.cacher().saveData("RESERVATION_REGISTERED_ID", null);
    }

    static class RegisterTask extends UnModalAsyncTask<Map<String, String>, Void, Boolean> {
        final ReservationRegisterFragment fragment;

        RegisterTask(ReservationRegisterFragment fragment, Activity activity, View content, List controlIds) {
            super(activity, content, controlIds);
            this.fragment = fragment;
        }

        protected void placeProgressBar() {
            if (this.activity instanceof CommonFragmentActivity) {
                ((CommonFragmentActivity) this.activity).getProgressBarContainer().addView(this.progressBar);
            }
        }

        /**
         * Runs off the main thread; tryParseData sets fragment.answer here, before onPostExecute
         * reads it.
         */
        protected Boolean doInBackground(Map<String, String>... params) {
            boolean result = false;
            try {
                HttpResponse response = HttpUtils.executePostHttpRequest(this.fragment.getRequestUrl(), AppHttpUtils.getKeys(params[0]), AppHttpUtils.getValues(params[0]));
                result = this.fragment.tryParseData(HttpUtils.responseToString(response));
                // The id is kept only after a reply with success true.
                if (this.activity != null && result) {
                    ReservationRegisterFragment.rememberRegisteredId(this.fragment);
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            }
            return result;
        }

        /**
         * super removes the bar and re-enables both buttons; removeAllViews then clears anything
         * else left in the container before the message is shown. A failure instead shows the
         * reservation_register_failed dialog.
         */
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (result) {
                if (this.activity instanceof CommonFragmentActivity) {
                    ((CommonFragmentActivity) this.activity).getProgressBarContainer().removeAllViews();
                    this.fragment.updateControlsWithData(this.activity);
                }
                return;
            }
            if (this.activity != null) {
                ViewUtils.showDialog(this.fragment.getHoldActivity(), R.string.reservation_register_failed);
            }
        }
    }

    static class CancelTask extends UnModalAsyncTask<Map<String, String>, Void, Boolean> {
        final ReservationRegisterFragment fragment;

        CancelTask(ReservationRegisterFragment fragment, Activity activity, View content, List controlIds) {
            super(activity, content, controlIds);
            this.fragment = fragment;
        }

        protected void placeProgressBar() {
            if (this.activity instanceof CommonFragmentActivity) {
                ((CommonFragmentActivity) this.activity).getProgressBarContainer().addView(this.progressBar);
            }
        }

        /**
         * Same flow as RegisterTask, except that a successful reply clears the remembered id
         * instead of keeping it.
         */
        protected Boolean doInBackground(Map<String, String>... params) {
            boolean result = false;
            try {
                HttpResponse response = HttpUtils.executePostHttpRequest(this.fragment.getRequestUrl(), AppHttpUtils.getKeys(params[0]), AppHttpUtils.getValues(params[0]));
                result = this.fragment.tryParseData(HttpUtils.responseToString(response));
                if (this.activity != null && result) {
                    ReservationRegisterFragment.forgetRegisteredId(this.fragment);
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            }
            return result;
        }

        /**
         * A failed cancel shows the same failed-register message as RegisterTask.
         */
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (result) {
                if (this.activity instanceof CommonFragmentActivity) {
                    ((CommonFragmentActivity) this.activity).getProgressBarContainer().removeAllViews();
                    this.fragment.updateControlsWithData(this.activity);
                }
                return;
            }
            if (this.activity != null) {
                ViewUtils.showDialog(this.fragment.getHoldActivity(), R.string.reservation_register_failed);
            }
        }
    }
}
