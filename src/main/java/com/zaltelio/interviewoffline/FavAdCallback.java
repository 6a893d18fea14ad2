package com.zaltelio.interviewoffline;

import com.google.android.gms.ads.a_2;

/**
 * Keeps a reference to its activity and overrides a() to do nothing.
 */
final class FavAdCallback extends a_2 {

    final FavActivity activity;

    FavAdCallback(final FavActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // No action on this ad event.
    }
}
