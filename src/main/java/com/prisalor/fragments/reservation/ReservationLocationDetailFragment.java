package com.prisalor.fragments.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prisalor.fragments.CommonFragment;
import com.prisalor.layout.R;
import com.prisalor.utils.ImageManager;

public class ReservationLocationDetailFragment extends CommonFragment {
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.root.post(new ReservationLocationDetailFragment$1(this));
        return this.root;
    }

    protected int getLayoutId() {
        return R.layout.reservation_location_layout;
    }

    static String access$000(ReservationLocationDetailFragment fragment) {
        return fragment.cacher().getReservSystemCacher().getBackgroundUrl();
    }

    static View access$100(ReservationLocationDetailFragment fragment) {
        return fragment.root;
    }

    static ImageManager access$200(ReservationLocationDetailFragment fragment) {
        return fragment.getImageManager();
    }
}
