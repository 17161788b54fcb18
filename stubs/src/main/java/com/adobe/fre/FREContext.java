// Stand-in for the AIR runtime's Java API (the host that loads the extension on a device), written
// from the extension's own calls. The host's side here is the start example and the tests.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {

    private Activity activity;
    private final List<String[]> statusEvents = new ArrayList<String[]>();

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    /** Keeps the event for the host's side; the runtime would hand it to ActionScript. */
    public void dispatchStatusEventAsync(String code, String level) {
        statusEvents.add(new String[] {code, level});
    }

    /** Host's side: the Activity the runtime runs in. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** Host's side: each dispatched (code, level) pair, in order. */
    public List<String[]> getStatusEvents() {
        return statusEvents;
    }
}
