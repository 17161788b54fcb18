// Stand-in for the AdMost ads SDK: no network and no real ads. It answers loads by itself on the
// main looper, names itself as the network, and keeps what it was given for the host's side to read.
package admost.sdk;

import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostViewListener;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** A banner: a dark blue box with a white word, as wide as its text. */
public class AdMostView {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String zoneId;
    private final AdMostViewListener listener;
    private final TextView view;
    private boolean loadStarted, destroyed;

    /** The extension passes null as binder. */
    public AdMostView(Activity activity, String zoneId, int height, AdMostViewListener listener, Object binder) {
        this.zoneId = zoneId;
        this.listener = listener;
        view = new TextView(activity);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0, 60, 140));
        view.setGravity(Gravity.CENTER);
        view.setPadding(40, 0, 40, 0);
    }

    /** The first call starts the load, answered later on the main looper. */
    public View getView() {
        if (!loadStarted) {
            loadStarted = true;
            mainHandler.post(() -> {
                if (destroyed) return;
                if (zoneId.isEmpty()) listener.onFail(AdMost.ERROR_NO_ZONE);
                else listener.onReady(AdMost.NETWORK, 0, view);
            });
        }
        return view;
    }

    public void destroy() {
        destroyed = true;
    }
}
