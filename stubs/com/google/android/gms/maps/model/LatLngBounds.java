// Stand-in for a Google Play services maps type: the bare type that com.google.android.gms.maps.model.a.j names, so it compiles. Nothing uses it.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
}
