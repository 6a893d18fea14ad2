package com.zaltelio.interviewoffline;

import com.google.android.gms.ads.a_2;

/**
 * Keeps a reference to its Details screen and overrides a() to do nothing.
 */
final class DetailsAdCallback extends a_2 {

    final Details details;

    DetailsAdCallback(final Details details) {
        this.details = details;
    }

    @Override
    public void a() {
        // No action on this ad event.
    }
}
