package com.zaltelio.interviewoffline;

import com.google.android.gms.ads.a_2;

/**
 * Keeps a reference to MainActivity; its only override is empty.
 */
final class MainAdListener extends a_2 {
    final MainActivity mainActivity;

    MainAdListener(MainActivity activity) {
        super();
        this.mainActivity = activity;
    }

    /**
     * Empty override, so a call to a() changes nothing on the activity.
     */
    @Override
    public final void a() {
    }
}
