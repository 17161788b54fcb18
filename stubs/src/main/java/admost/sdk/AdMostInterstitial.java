// Stand-in for the AdMost ads SDK: no network and no real ads. It answers loads by itself on the
// main looper, names itself as the network, and keeps what it was given for the host's side to read.
package admost.sdk;

import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostAdListener;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** An interstitial or rewarded ad. */
public class AdMostInterstitial {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String zoneId;
    private final AdMostAdListener listener;
    private boolean loading, loaded;

    public AdMostInterstitial(Activity activity, String zoneId, AdMostAdListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    /** Starts a load, answered later on the main looper; the extension always passes false. */
    public void refreshAd(boolean showWhenReady) {
        loading = true;
        mainHandler.post(() -> {
            if (!loading) return;
            loading = false;
            if (zoneId.isEmpty()) {
                listener.onFail(AdMost.ERROR_NO_ZONE);
            } else {
                loaded = true;
                listener.onReady(AdMost.NETWORK, 0);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Shows a loaded ad; the viewer then closes it at once, having watched it to the end. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        listener.onShown(AdMost.NETWORK);
        mainHandler.post(() -> {
            listener.onComplete(AdMost.NETWORK);
            listener.onDismiss(AdMost.NETWORK);
        });
    }

    public void destroy() {
        loading = false;
        loaded = false;
    }
}
