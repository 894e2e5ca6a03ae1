package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the ad SDK's banner view: f sets the ad unit, c loads, and it serves nothing. */
public class l extends FrameLayout {

    public l(Context context) {
        super(context);
    }

    public void f(String adUnitId) {
    }

    public void c(AdRequest request) {
    }
}
