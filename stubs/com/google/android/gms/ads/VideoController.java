// Stand-in for Google Mobile Ads' VideoController: never has video; see README.
package com.google.android.gms.ads;

public class VideoController {
    public boolean hasVideoContent() {
        // Fixed false here.
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
