package com.prisalor.fragments.reservation;

import android.view.View;

/**
 * Same as the other book listener: the tag must hold an Integer, or the cast throws.
 */
class ReservationServiceFragment$3 implements View.OnClickListener {
    final ReservationServiceFragment this$0;

    ReservationServiceFragment$3(ReservationServiceFragment this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        this.this$0.bookIt((Integer) v.getTag());
    }
}
