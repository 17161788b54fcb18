// Stand-in for the AdMost ads SDK: no network and no real ads. It answers loads by itself on the
// main looper, names itself as the network, and keeps what it was given for the host's side to read.
package admost.sdk.listener;

import android.view.View;

public interface AdMostViewListener {

    void onReady(String network, int ecpm, View view);

    void onFail(int errorCode);

    /** Has a body: not every listener of the extension implements it. */
    default void onClick(String network) {
    }
}
