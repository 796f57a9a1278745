/*
 * Shows the reservation location layout with a background image whose URL comes from the
 * TAB_BACKGROUND_URL intent extra. It stores that URL in the shared ReservSystemCacher for later
 * screens, then posts a loader that hands the URL to ImageManager.
 */
package com.prisalor.fragments.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prisalor.fragments.CommonFragment;
import com.prisalor.layout.R;

public class ReservationLocationFragment extends CommonFragment {
    /**
     * Package-private so the nested BackgroundLoader can read it.
     */
    String backgroundUrl;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.backgroundUrl = getIntent().getStringExtra("TAB_BACKGROUND_URL");
        // Stored even when the extra is absent, so a null replaces any URL kept earlier.
        cacher().getReservSystemCacher().setBackgroundUrl(this.backgroundUrl);
        this.root.post(new BackgroundLoader(this));
        return this.root;
    }

    protected int getLayoutId() {
        return R.layout.reservation_location_layout;
    }

    static class BackgroundLoader implements Runnable {
        final ReservationLocationFragment fragment;

        BackgroundLoader(ReservationLocationFragment fragment) {
            this.fragment = fragment;
        }

        public void run() {
            this.fragment.getImageManager().downloadBgUrl(this.fragment.backgroundUrl, this.fragment.root);
        }
    }
}
