package com.zaltelio.interviewoffline;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps a reference to PopupActivity; its only override is empty.
 */
final class PopupAdListener extends AdListener {
    final PopupActivity popupActivity;

    PopupAdListener(PopupActivity activity) {
        super();
        this.popupActivity = activity;
    }

    /**
     * Empty override, so a call to onAdClosed() changes nothing on the activity.
     */
    @Override
    public final void onAdClosed() {
    }
}
