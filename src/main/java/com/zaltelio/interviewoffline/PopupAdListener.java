package com.zaltelio.interviewoffline;

import com.google.android.gms.ads.a_2;

/**
 * Keeps a reference to PopupActivity; its only override is empty.
 */
final class PopupAdListener extends a_2 {
    final PopupActivity popupActivity;

    PopupAdListener(PopupActivity activity) {
        super();
        this.popupActivity = activity;
    }

    /**
     * Empty override, so a call to a() changes nothing on the activity.
     */
    @Override
    public final void a() {
    }
}
