package com.zaltelio.interviewoffline;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps a reference to MainActivity; its only override is empty.
 */
final class MainAdListener extends AdListener {
    final MainActivity mainActivity;

    MainAdListener(MainActivity activity) {
        super();
        this.mainActivity = activity;
    }

    /**
     * Empty override, so a call to onAdClosed() changes nothing on the activity.
     */
    @Override
    public final void onAdClosed() {
    }
}
