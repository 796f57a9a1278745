/*
 * Table row whose custom view holds the service's price and time text views. Each getter looks
 * them up on every call, so setCustomView must come first.
 */
package com.prisalor.model;

import android.widget.TextView;

import com.prisalor.layout.R;
import com.prisalor.widgets.tableview.UITableViewItem;

public class ServicePriceItem extends UITableViewItem {

    public TextView getPriceView() {
        return this.customView.findViewById(R.id.servicePrice);
    }

    public TextView getTimeView() {
        return this.customView.findViewById(R.id.serviceTime);
    }
}
