/*
 * Constructed from a section number and a row number, in that order.
 */
package com.prisalor.widgets.tableview;

public class UITableViewIndexPath {

    public UITableViewIndexPath(int section, int row) {
    }
}
