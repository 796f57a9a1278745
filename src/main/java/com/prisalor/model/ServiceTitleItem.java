/*
 * Table row whose custom view holds a service's thumbnail, name and book-it button. Each getter
 * searches customView afresh, so setCustomView must be called before any getter is used.
 */
package com.prisalor.model;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisalor.layout.R;
import com.prisalor.widgets.tableview.UITableViewItem;

public class ServiceTitleItem extends UITableViewItem {

    public ImageView getThumbnailView() {
        return this.customView.findViewById(R.id.serviceThumbnail);
    }

    public TextView getNameView() {
        return this.customView.findViewById(R.id.serviceName);
    }

    public Button getBookitButton() {
        return this.customView.findViewById(R.id.serviceBookit);
    }
}
