package com.zaltelio.interviewoffline;

import com.google.android.gms.ads.a_2;

/**
 * Keeps a reference to its activity and overrides a() to do nothing.
 */
final class HtmlAdCallback extends a_2 {

    final HTMLActivity activity;

    HtmlAdCallback(final HTMLActivity htmlActivity) {
        this.activity = htmlActivity;
    }

    @Override
    public void a() {
        // No action on this ad event.
    }
}
