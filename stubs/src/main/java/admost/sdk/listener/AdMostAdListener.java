// Stand-in for the AdMost ads SDK: no network and no real ads. It answers loads by itself on the
// main looper, names itself as the network, and keeps what it was given for the host's side to read.
package admost.sdk.listener;

public interface AdMostAdListener {

    void onReady(String network, int ecpm);

    void onFail(int errorCode);

    void onClicked(String network);

    void onDismiss(String network);

    void onComplete(String network);

    void onShown(String network);
}
