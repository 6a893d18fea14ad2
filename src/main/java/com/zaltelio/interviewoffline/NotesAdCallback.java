package com.zaltelio.interviewoffline;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps a reference to its activity and overrides onAdClosed() to do nothing.
 */
final class NotesAdCallback extends AdListener {

    final ActivityNotes activity;

    NotesAdCallback(final ActivityNotes activity) {
        this.activity = activity;

    }

    @Override
    public void onAdClosed() {
        // No action on this ad event.
    }
}
