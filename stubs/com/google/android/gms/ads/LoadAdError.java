package com.google.android.gms.ads;

/** Stand-in for the ad SDK's load error, which AdListener.onAdFailedToLoad receives. */
public class LoadAdError {
}
