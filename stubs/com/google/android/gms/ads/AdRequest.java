package com.google.android.gms.ads;

/** Stand-in for the ad SDK's ad request: it holds nothing. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
