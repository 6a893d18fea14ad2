package com.zaltelio.interviewoffline;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps a reference to its activity and overrides onAdClosed() to do nothing.
 */
final class FavAdCallback extends AdListener {

    final FavActivity activity;

    FavAdCallback(final FavActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // No action on this ad event.
    }
}
