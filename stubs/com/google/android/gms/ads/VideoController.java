package com.google.android.gms.ads;

/** Stand-in for the ad SDK's video controller of an ad that has no video. */
public class VideoController {

    /** Whether the ad has video content: never, in this stand-in. */
    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
