package com.prisalor.fragments.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prisalor.fragments.CommonFragment;
import com.prisalor.layout.R;
import com.prisalor.utils.ImageManager;

public class ReservationLocationFragment extends CommonFragment {
    String backgroundUrl;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.backgroundUrl = getIntent().getStringExtra("TAB_BACKGROUND_URL");
        cacher().getReservSystemCacher().setBackgroundUrl(this.backgroundUrl);
        this.root.post(new ReservationLocationFragment$2(this));
        return this.root;
    }

    protected int getLayoutId() {
        return R.layout.reservation_location_layout;
    }

    static View access$000(ReservationLocationFragment fragment) {
        return fragment.root;
    }

    static ImageManager access$100(ReservationLocationFragment fragment) {
        return fragment.getImageManager();
    }
}
