package com.prisalor.fragments.reservation;

import android.view.View;

/**
 * Book-button listener; the view's tag must be the Integer row index set when the row was built.
 */
class ReservationServiceFragment$2 implements View.OnClickListener {
    final ReservationServiceFragment this$0;

    ReservationServiceFragment$2(ReservationServiceFragment this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        this.this$0.bookIt((Integer) v.getTag());
    }
}
