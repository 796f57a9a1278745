/*
 * Shows a table of bookable services and hands the chosen one back to the hosting activity. The
 * CommonFragment hooks share tabId and items: preDataLoading reads tabId from the intent, and
 * tabId keys both the cache entry and the request URL. items comes either from canUseCachedData or
 * from tryParseData, and updateControlsWithData then builds the rows from it. Each service gets a
 * title row with a book button and a price row. Tapping the button calls bookIt with that
 * service's index, which sets the activity result and finishes the activity.
 */
package com.prisalor.fragments.reservation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prisalor.fragments.CommonFragment;
import com.prisalor.layout.R;
import com.prisalor.model.ReservationServiceItem;
import com.prisalor.model.ServicePriceItem;
import com.prisalor.model.ServiceTitleItem;
import com.prisalor.utils.JsonParserUtils;
import com.prisalor.utils.StringUtils;
import com.prisalor.widgets.tableview.UITableView;
import com.prisalor.widgets.tableview.UITableViewIndexPath;
import com.prisalor.widgets.tableview.UITableViewItem;

import java.util.List;

public class ReservationServiceFragment extends CommonFragment {
    /**
     * Kept so that reloadData can inflate row views after onCreateView has returned.
     */
    private LayoutInflater inflater;
    /**
     * Positions in this list are the indexes stored as book button tags and passed to bookIt.
     */
    private List<ReservationServiceItem> items;
    private UITableView serviceTableView;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Stored before loadData runs, because building rows needs the inflater.
        this.inflater = inflater;
        this.serviceTableView = this.root.findViewById(R.id.serviceTableView);
        loadBg();
        loadData();
        return this.root;
    }

    protected int getLayoutId() {
        return R.layout.reservation_service_layout;
    }

    /**
     * String.format turns a null tabId or app code into the text "null" in the URL.
     */
    protected String getRequestUrl() {
        return String.format("http://www.appmaker.example/iphone/reserv_items.php?app_code=%s&tab_id=%s", cacher().getAppCode(), this.tabId);
    }

    /**
     * Returns the result of the cache save, so success depends on storing the list and not on
     * whether it has any entries.
     */
    protected boolean tryParseData(String data) {
        this.items = JsonParserUtils.parseReservationServiceData(data);
        // Each tab has its own key; for example, tab id "3" gives
        // "RESERVATION_SERVICE_INFO_PROPERTY3".
        return cacher().saveData("RESERVATION_SERVICE_INFO_PROPERTY" + this.tabId, this.items);
    }

    protected void updateControlsWithData(Activity holdActivity) {
        reloadData();
    }

    protected void preDataLoading(Activity holdActivity) {
        this.tabId = getIntent().getStringExtra("TAB_SPECIAL_ID");
    }

    /**
     * Fills items from the cache as a side effect, and treats a missing or empty list as unusable.
     */
    protected boolean canUseCachedData() {
        this.items = (List) cacher().getData("RESERVATION_SERVICE_INFO_PROPERTY" + this.tabId);
        if (this.items == null || this.items.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Adds two rows per service, with a blank item between services; for example, 3 services give
     * 6 rows plus 2 blank items, 8 in all.
     */
    private void reloadData() {
        int index = 0;
        while (index < this.items.size()) {
            int internalIndex = 0;
            // each service gets a title row and a price row
            while (internalIndex < 2) {
                ReservationServiceItem localItem = this.items.get(index);
                if (internalIndex == 0) {
                    // Each row inflates its own copy of the layout and takes only one cell from
                    // it.
                    ViewGroup customView = (ViewGroup) this.inflater.inflate(R.layout.reservation_service_layout, null);
                    LinearLayout group = customView.findViewById(R.id.reservation_service_cell1);
                    ServiceTitleItem cellItem = new ServiceTitleItem();
                    cellItem.setCustomView(group);
                    getImageManager().download(localItem.getThumbnail(), cellItem.getThumbnailView());
                    cellItem.getNameView().setText(localItem.getName());
                    // BookItListener reads this tag back as an Integer, so it must stay a boxed
                    // int.
                    cellItem.getBookitButton().setTag(index);
                    cellItem.getBookitButton().setOnClickListener(new BookItListener(this));
                    cellItem.setAccessoryType(1);
                    // The index path pairs the service index with 0 for the title row or 1 for the
                    // price row.
                    cellItem.setIndexPath(new UITableViewIndexPath(index, internalIndex));
                    this.serviceTableView.addItem(cellItem);
                } else {
                    ServicePriceItem cellItem = new ServicePriceItem();
                    ViewGroup customView = (ViewGroup) this.inflater.inflate(R.layout.reservation_service_layout, null);
                    LinearLayout group = customView.findViewById(R.id.reservation_service_cell2);
                    cellItem.setCustomView(group);
                    // The sign and price are joined with no space between them.
                    cellItem.getPriceView().setText(localItem.getCurrencySign() + localItem.getPrice());
                    cellItem.getTimeView().setText(localItem.getMins() + " " + getString(R.string.mins));
                    cellItem.setAccessoryType(1);
                    cellItem.setIndexPath(new UITableViewIndexPath(index, internalIndex));
                    this.serviceTableView.addItem(cellItem);
                }
                internalIndex++;
            }
            // No blank item is added after the last service.
            if (index < this.items.size() - 1) {
                this.serviceTableView.addItem(new UITableViewItem());
            }
            index++;
        }
        // Called once, after every row has been added.
        this.serviceTableView.commit();
    }

    /**
     * Does nothing when items is null or the index is past the end. Otherwise it sends the service
     * and bookStep 2 as extras with result code 10, then finishes the host activity.
     */
    final void bookIt(int itemIndex) {
        if (this.items != null && this.items.size() > itemIndex) {
            ReservationServiceItem service = this.items.get(itemIndex);
            Activity parent = getHoldActivity();
            Intent data = new Intent();
            data.putExtra("service", service);
            data.putExtra("bookStep", 2);
            parent.setResult(10, data);
            parent.finish();
        }
    }

    private void loadBg() {
        String bgUrl = cacher().getReservSystemCacher().getBackgroundUrl();
        // The background is only requested when the cached URL is non-empty.
        if (StringUtils.isNotEmpty(bgUrl)) {
            getImageManager().downloadBgUrl(bgUrl, this.root);
        }
    }

    /**
     * Forwards a click to bookIt, using the clicked view's tag as the service index.
     */
    static class BookItListener implements View.OnClickListener {
        final ReservationServiceFragment fragment;

        BookItListener(ReservationServiceFragment fragment) {
            this.fragment = fragment;
        }

        public void onClick(View v) {
            this.fragment.bookIt((Integer) v.getTag());
        }
    }

    /**
     * Behaves exactly like BookItListener.
     */
    static class SpareBookItListener implements View.OnClickListener {
        final ReservationServiceFragment fragment;

        SpareBookItListener(ReservationServiceFragment fragment) {
            this.fragment = fragment;
        }

        public void onClick(View v) {
            this.fragment.bookIt((Integer) v.getTag());
        }
    }
}
