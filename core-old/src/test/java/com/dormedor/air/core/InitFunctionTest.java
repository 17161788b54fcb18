/*
 * Checks that InitFunction, run on a FragmentActivity, leaves the host's action bar as it was. It
 * also checks that init still hands the app id to the AdMost singleton when the activity has no
 * action bar. Each run builds a context through AMRExtension and attaches the activity first,
 * because InitFunction reads the activity from the context.
 */
package com.dormedor.air.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import admost.sdk.base.AdMost;

import android.support.v4.app.FragmentActivity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** This part's own InitFunction, called with a FragmentActivity as the host's activity. */
@RunWith(RobolectricTestRunner.class)
public class InitFunctionTest {

    private void init(FragmentActivity activity, String appId) {
        FREContext context = new AMRExtension().createContext("");
        context.setActivity(activity);
        new InitFunction().call(context, new FREObject[] {FREObject.newObject(appId)});
    }

    @Test
    public void initLeavesTheHostsActionBarAlone() {
        FragmentActivity withBar = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        withBar.getActionBar().setSubtitle("Shop");
        init(withBar, "app-1");
        assertEquals("Shop", withBar.getActionBar().getSubtitle());

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme must be set before setup() creates the window, because the window decides on
        // an action bar when it is built.
        controller.get().setTheme(android.R.style.Theme_DeviceDefault_NoActionBar);
        FragmentActivity withoutBar = controller.setup().get();
        assertNull(withoutBar.getActionBar());
        // The singleton keeps the last configuration, so reading app-2 proves this second init ran
        // through.
        init(withoutBar, "app-2");
        assertEquals("app-2", AdMost.getInstance().configuration.appId);
    }
}
