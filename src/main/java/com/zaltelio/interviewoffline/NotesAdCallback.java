package com.zaltelio.interviewoffline;

import com.google.android.gms.ads.a_2;

/**
 * Keeps a reference to its activity and overrides a() to do nothing.
 */
final class NotesAdCallback extends a_2 {

    final ActivityNotes activity;

    NotesAdCallback(final ActivityNotes activity) {
        this.activity = activity;

    }

    @Override
    public void a() {
        // No action on this ad event.
    }
}
