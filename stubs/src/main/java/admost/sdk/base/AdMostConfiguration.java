// Stand-in for the AdMost ads SDK: no network and no real ads. It answers loads by itself on the
// main looper, names itself as the network, and keeps what it was given for the host's side to read.
package admost.sdk.base;

import android.app.Activity;

public class AdMostConfiguration {

    public final Activity activity;
    public final String appId;

    AdMostConfiguration(Activity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    public static class Builder {

        private final Activity activity;
        private final String appId;

        public Builder(Activity activity, String appId) {
            this.activity = activity;
            this.appId = appId;
        }

        public AdMostConfiguration build() {
            return new AdMostConfiguration(activity, appId);
        }
    }
}
