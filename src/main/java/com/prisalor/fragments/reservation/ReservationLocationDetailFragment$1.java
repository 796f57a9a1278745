package com.prisalor.fragments.reservation;

/**
 * Runnable that sets the fragment's background image off the calling path; it reads the fragment's
 * fields when it runs, not when it is created.
 */
class ReservationLocationDetailFragment$1 implements Runnable {
    final ReservationLocationDetailFragment this$0;

    ReservationLocationDetailFragment$1(ReservationLocationDetailFragment this$0) {
        this.this$0 = this$0;
    }

    public void run() {
        ReservationLocationDetailFragment.access$200(this.this$0).downloadBgUrl(ReservationLocationDetailFragment.access$000(this.this$0), ReservationLocationDetailFragment.access$100(this.this$0));
    }
}
