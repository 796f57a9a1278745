package com.prisalor.fragments.reservation;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prisalor.fragments.CommonFragment;
import com.prisalor.layout.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class ReservationRegisterFragment extends CommonFragment implements View.OnClickListener {
    private JSONObject answer;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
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

    public void onClick(View v) {
        List<Integer> controlIds = Arrays.asList(R.id.register, R.id.cancel);
        if (v.getId() == R.id.register) {
            EditText name = this.root.findViewById(R.id.name);
            new ReservationRegisterFragment$2(this, getHoldActivity(), this.root, controlIds).execute(Collections.singletonMap("name", name.getText().toString()));
        } else {
            String id = (String) cacher().getData("RESERVATION_REGISTERED_ID");
            new ReservationRegisterFragment$3(this, getHoldActivity(), this.root, controlIds).execute(Collections.singletonMap("cancel", id));
        }
    }

    protected boolean tryParseData(String data) {
        try {
            this.answer = new JSONObject(data);
            return this.answer.getBoolean("success");
        } catch (Exception e) {
            return false;
        }
    }

    protected void updateControlsWithData(Activity holdActivity) {
        ((TextView) this.root.findViewById(R.id.message)).setText(this.answer.optString("message"));
    }

    static void access$100(ReservationRegisterFragment fragment) {
        fragment.cacher().saveData("RESERVATION_REGISTERED_ID", fragment.answer.optString("id"));
    }

    static void access$400(ReservationRegisterFragment fragment) {
        fragment.cacher().saveData("RESERVATION_REGISTERED_ID", null);
    }
}
