// Stand-in for the AdMost ads SDK: no network and no real ads. It answers loads by itself on the
// main looper, names itself as the network, and keeps what it was given for the host's side to read.
package admost.sdk.base;

import android.util.Log;

public class AdMostLog {

    public static void log(String message) {
        Log.i("AdMostLog", message);
    }
}
