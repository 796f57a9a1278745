/*
 * Shows the reservation location layout with a background image whose URL it reads from the shared
 * ReservSystemCacher, where ReservationLocationFragment stores it. The load is posted to root so
 * it runs on the main thread after view creation, and ImageManager fetches the image in the
 * background.
 */
package com.prisalor.fragments.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prisalor.fragments.CommonFragment;
import com.prisalor.layout.R;

public class ReservationLocationDetailFragment extends CommonFragment {
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.root.post(new BackgroundLoader(this));
        return this.root;
    }

    protected int getLayoutId() {
        return R.layout.reservation_location_layout;
    }

    static class BackgroundLoader implements Runnable {
        final ReservationLocationDetailFragment fragment;

        BackgroundLoader(ReservationLocationDetailFragment fragment) {
            this.fragment = fragment;
        }

        public void run() {
            // If no URL is stored, the fetch fails and the background is set to null.
            this.fragment.getImageManager().downloadBgUrl(this.fragment.cacher().getReservSystemCacher().getBackgroundUrl(), this.fragment.root);
        }
    }
}
