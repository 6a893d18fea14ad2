package com.zaltelio.interviewoffline;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps a reference to its activity and overrides onAdClosed() to do nothing.
 */
final class HtmlAdCallback extends AdListener {

    final HTMLActivity activity;

    HtmlAdCallback(final HTMLActivity htmlActivity) {
        this.activity = htmlActivity;
    }

    @Override
    public void onAdClosed() {
        // No action on this ad event.
    }
}
