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
        this.root.post(new BackgroundLoader(this));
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

    /**
     * Runnable that sets the fragment's background image off the calling path; it reads the fragment's
     * fields when it runs, not when it is created.
     */
    static class BackgroundLoader implements Runnable {
        final ReservationLocationDetailFragment fragment;

        BackgroundLoader(ReservationLocationDetailFragment fragment) {
            this.fragment = fragment;
        }

        public void run() {
            ReservationLocationDetailFragment.access$200(this.fragment).downloadBgUrl(ReservationLocationDetailFragment.access$000(this.fragment), ReservationLocationDetailFragment.access$100(this.fragment));
        }
    }
}
