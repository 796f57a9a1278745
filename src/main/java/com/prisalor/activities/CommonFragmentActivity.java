/*
 * Hosts one fragment, whose class name comes from the FRAGMENT_CLASS_NAME intent extra, and keeps
 * a FrameLayout that background tasks add their progress bars to.
 */
package com.prisalor.activities;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CommonFragmentActivity extends Activity {
    private FrameLayout progressBarContainer;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.progressBarContainer = new FrameLayout(this);
        // above the fragment's view
        this.progressBarContainer.setTranslationZ(1);
        setContentView(this.progressBarContainer);
        String fragment = getIntent().getStringExtra("FRAGMENT_CLASS_NAME");
        // The fragment's view goes into android.R.id.content, the parent of the container set
        // above, and is added after it. Without the raised Z, the container would sit under the
        // fragment.
        getFragmentManager().beginTransaction().add(android.R.id.content, Fragment.instantiate(this, fragment)).commit();
    }

    public ViewGroup getProgressBarContainer() {
        return this.progressBarContainer;
    }
}
