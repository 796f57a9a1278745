/*
 * Test helpers that open a reservation fragment in CommonFragmentActivity and read back its
 * visible text. An entry test is driven by the screen, tab and background system properties.
 */
package com.lanvivia.layout;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import com.prisalor.activities.CommonFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** The start: prints what a screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    static Activity open(String screen, String tab, String background) {
        // Runs each AsyncTask's background work inline on the calling thread; its result is still
        // posted to the main looper, which is why idle is needed.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The screen name is a class in the reservation fragments package; the tab and background
        // extras may be null.
        Intent intent = new Intent().putExtra("FRAGMENT_CLASS_NAME", "com.prisalor.fragments.reservation." + screen)
                .putExtra("TAB_SPECIAL_ID", tab).putExtra("TAB_BACKGROUND_URL", background);
        Activity activity = Robolectric.buildActivity(CommonFragmentActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    static String texts(View view) {
        // Depth-first: each shown TextView, buttons included, adds its text and a newline, so a
        // service title row gives Haircut and Book it, each followed by a newline.
        String texts = view instanceof TextView && view.isShown() ? ((TextView) view).getText() + "\n" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }

    @Test
    public void start() {
        System.out.print(texts(open(System.getProperty("screen"), System.getProperty("tab"), System.getProperty("background")).getWindow().getDecorView()));
    }
}
