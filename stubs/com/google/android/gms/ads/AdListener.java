package com.google.android.gms.ads;

/** Stand-in for the ad SDK's ad listener; the stand-in loader calls neither method. */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void V() {
    }
}
