package com.prisalor.widgets.tableview;

import android.view.View;
import android.view.ViewGroup;

public class UITableViewItem {
    protected View customView;

    /**
     * The view must already have a parent. It is detached so that commit can add it to the table.
     */
    public void setCustomView(View customView) {
        ((ViewGroup) customView.getParent()).removeView(customView);
        this.customView = customView;
    }

    /** Rows are drawn plain and found by their place in the table. */
    public void setAccessoryType(int accessoryType) {
    }

    public void setIndexPath(UITableViewIndexPath indexPath) {
    }
}
