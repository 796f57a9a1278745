/*
 * Vertical list that buffers items in addItem and builds child views only in commit. commit drops
 * all children, then adds each item's custom view in order, or a 24-pixel spacer for an item
 * without one.
 */
package com.prisalor.widgets.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class UITableView extends LinearLayout {
    private List<UITableViewItem> items = new ArrayList<>();

    public UITableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addItem(UITableViewItem item) {
        this.items.add(item);
    }

    /**
     * Items are never removed, so a second commit rebuilds the same rows plus any added since.
     */
    public void commit() {
        removeAllViews();
        for (UITableViewItem item : this.items) {
            if (item.customView != null) {
                addView(item.customView);
            } else {
                // a spacer needs a fixed height, or it takes all the height left
                addView(new View(getContext()), LayoutParams.MATCH_PARENT, 24);
            }
        }
    }
}
