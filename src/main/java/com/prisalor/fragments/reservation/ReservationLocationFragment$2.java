package com.prisalor.fragments.reservation;

/**
 * Runnable that downloads the background at run time, so it uses the backgroundUrl held at that
 * moment, not at construction.
 */
class ReservationLocationFragment$2 implements Runnable {
    final ReservationLocationFragment this$0;

    ReservationLocationFragment$2(ReservationLocationFragment this$0) {
        this.this$0 = this$0;
    }

    public void run() {
        ReservationLocationFragment.access$100(this.this$0).downloadBgUrl(this.this$0.backgroundUrl, ReservationLocationFragment.access$000(this.this$0));
    }
}
