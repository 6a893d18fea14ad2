package com.zaltelio.interviewoffline;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps a reference to its Details screen and overrides onAdClosed() to do nothing.
 */
final class DetailsAdCallback extends AdListener {

    final Details details;

    DetailsAdCallback(final Details details) {
        this.details = details;
    }

    @Override
    public void onAdClosed() {
        // No action on this ad event.
    }
}
