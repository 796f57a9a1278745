/*
 * Shows an alert with the given string resource as its message and an OK button that only
 * dismisses it.
 */
package com.prisalor.utils;

import android.app.Activity;
import android.app.AlertDialog;

public class ViewUtils {

    public static void showDialog(Activity activity, int messageId) {
        new AlertDialog.Builder(activity).setMessage(messageId).setPositiveButton(android.R.string.ok, null).show();
    }
}
