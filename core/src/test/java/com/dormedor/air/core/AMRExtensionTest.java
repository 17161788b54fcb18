/*
 * Drives the extension's functions the way the runtime would, then checks two things: what reached
 * the AdMost singleton, and which status events came back. The AdMost singleton and the
 * extension's static fields are shared by every test, so setUp clears them. It also builds a fresh
 * activity, extension and context. A load is answered by a task posted to the main looper, so
 * call() runs that looper before collecting events, while start() leaves loads pending.
 */
package com.dormedor.air.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import admost.sdk.AdMostInterstitial;
import admost.sdk.AdMostView;
import admost.sdk.base.AdMost;

import android.app.Activity;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Calls each function as the AIR runtime does: by key, through the context that AMRExtension creates. */
@RunWith(RobolectricTestRunner.class)
public class AMRExtensionTest {

    private static final String NETWORK = AdMost.NETWORK;
    /**
     * A failed interstitial or rewarded load is expected to carry this as its level, while a
     * failed banner's level is empty.
     */
    private static final String ERR = "ERR:" + AdMost.ERROR_NO_ZONE;

    /**
     * Process-wide singleton: without the resets in setUp, one test's ids, configuration or
     * purchase would be seen by the next.
     */
    private final AdMost sdk = AdMost.getInstance();
    private Activity activity;
    private AMRExtension extension;
    private FREContext context;

    @Before
    public void setUp() {
        // The extension's statics and the SDK stand-in outlive a test.
        AMRExtension.interstitial = AMRExtension.rewardedVideo = null;
        AMRExtension.banner = null;
        AMRExtension.bannerPopupWindow = null;
        // Zero is the top position. loadBannerWithoutZoneFallsBackToTop sets 2 first, so its check
        // proves the call overwrote the value.
        AMRExtension.bannerPosition = 0;
        sdk.configuration = null;
        sdk.userId = sdk.adjustUserId = sdk.clientCampaignId = null;
        sdk.testSuiteZones = null;
        sdk.purchase = null;

        // setup() takes the activity through create, start and resume, so it has a window that
        // showBanner can anchor a popup to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        extension = new AMRExtension();
        extension.initialize();
        context = extension.createContext("");
        context.setActivity(activity);
    }

    /** Calls the function without letting the SDK answer yet. */
    private void start(String key, FREObject... args) {
        // An unregistered key gives null from the map, so the call throws NullPointerException.
        context.getFunctions().get(key).call(context, args);
    }

    /** Calls the function, lets the SDK answer, and returns the events that came back. */
    private List<String> call(String key, FREObject... args) {
        // Events from earlier calls stay in the context's list, so only those after this count
        // belong to this call.
        int seen = context.getStatusEvents().size();
        start(key, args);
        // Runs the tasks that the SDK posts: load answers, and the completion and dismissal that
        // follow a show.
        ShadowLooper.idleMainLooper();
        List<String> events = new ArrayList<String>();
        for (String[] event : context.getStatusEvents().subList(seen, context.getStatusEvents().size())) {
            // Each event becomes "code level", so a banner failure with an empty level reads as
            // "BannerFail " with a trailing space.
            events.add(event[0] + " " + event[1]);
        }
        return events;
    }

    private static FREObject s(String value) {
        return FREObject.newObject(value);
    }

    /**
     * Int arguments check what the functions do when given a non-string where a string is
     * expected.
     */
    private static FREObject i(int value) {
        return FREObject.newObject(value);
    }

    @Test
    public void lifeCycle() {
        // Fifteen is the number of keys this class calls, from init through hideBanner.
        assertEquals(15, context.getFunctions().size());
        call("setUserId", s("u"));
        assertSame(context, AMRExtension.extensionContext);
        assertSame(activity.getApplicationContext(), AMRExtension.appContext);

        // The context is disposed before the extension, the same order AirRuntimeExample uses, and
        // the shared statics must then be null.
        context.dispose();
        extension.dispose();
        assertNull(AMRExtension.extensionContext);
        assertNull(AMRExtension.appContext);
    }

    @Test
    public void initPassesAppIdAndActivity() {
        call("init", s("app-9"));
        assertEquals("app-9", sdk.configuration.appId);
        // The configuration holds the activity itself, not the application context that init also
        // stores.
        assertSame(activity, sdk.configuration.activity);
    }

    @Test
    public void idsReachSdk() {
        call("setUserId", s("user-1"));
        call("setAdjustUserId", s("adjust-1"));
        call("setCampaignId", s("campaign-1"));
        assertEquals("user-1", sdk.userId);
        assertEquals("adjust-1", sdk.adjustUserId);
        assertEquals("campaign-1", sdk.clientCampaignId);
    }

    @Test
    public void missingOrWrongArgumentsFallBackToEmpty() {
        // With no argument at all, or an int in its place, each value is expected to fall back to
        // the empty string rather than null.
        call("init");
        call("setUserId", i(7));
        call("setAdjustUserId");
        call("setCampaignId");
        assertEquals("", sdk.configuration.appId);
        assertEquals("", sdk.userId);
        assertEquals("", sdk.adjustUserId);
        assertEquals("", sdk.clientCampaignId);
    }

    @Test
    public void startTestSuite() {
        call("startTestSuite", FREArray.newArray(s("z1"), s("z2")));
        assertArrayEquals(new String[] {"z1", "z2"}, sdk.testSuiteZones);

        // Cleared first, so null afterwards shows that one non-string element makes the whole call
        // give up, with no partial list set.
        sdk.testSuiteZones = null;
        call("startTestSuite", FREArray.newArray(s("z1"), i(2)));
        assertNull(sdk.testSuiteZones);
    }

    @Test
    public void trackPurchase() {
        call("trackPurchase", FREArray.newArray(s("{}"), s("sig"), s("1990000"), s("USD")));
        // The micros string becomes a bare JSON number and the currency a string; the first two
        // elements pass through unchanged.
        assertArrayEquals(new String[] {"{}", "sig", "{\"price_amount_micros\":1990000,\"price_currency_code\":\"USD\"}"},
                sdk.purchase);
    }

    @Test
    public void trackPurchaseNeedsNumericMicrosAndFourElements() {
        call("trackPurchase", FREArray.newArray(s("{}"), s("sig"), s("12x"), s("USD")));
        assertNull(sdk.purchase);
        call("trackPurchase", FREArray.newArray(s("{}"), s("sig"), s("1990000")));
        assertNull(sdk.purchase);
    }

    @Test
    public void interstitialLoadShowDestroy() {
        assertEquals(Arrays.asList("InterstitialReady " + NETWORK), call("loadInterstitial", s("zone-a")));
        // An interstitial reports no completion even though the SDK sends one. A second show gets
        // no events, because a show clears the loaded state.
        assertEquals(Arrays.asList("InterstitialShow " + NETWORK, "InterstitialDismiss " + NETWORK),
                call("showInterstitial"));
        assertEquals(Arrays.asList(), call("showInterstitial"));

        call("loadInterstitial", s("zone-a"));
        // The loop has already run, so the ad is loaded, and destroy clears that state before the
        // show.
        call("destroyInterstitial");
        assertEquals(Arrays.asList(), call("showInterstitial"));
    }

    @Test
    public void rewardedLoadShowDestroy() {
        assertEquals(Arrays.asList("RewardedReady " + NETWORK), call("loadRewarded", s("zone-r")));
        // Unlike the interstitial, the rewarded ad also reports completion, between show and
        // dismiss.
        assertEquals(Arrays.asList("RewardedShow " + NETWORK, "RewardedComplete " + NETWORK, "RewardedDismiss " + NETWORK),
                call("showRewarded"));
        assertEquals(Arrays.asList(), call("showRewarded"));

        call("loadRewarded", s("zone-r"));
        call("destroyRewarded");
        assertEquals(Arrays.asList(), call("showRewarded"));
    }

    @Test
    public void showAndDestroyBeforeLoadDoNothing() {
        for (String key : new String[] {"showInterstitial", "destroyInterstitial", "showRewarded", "destroyRewarded",
                "showBanner", "hideBanner"}) {
            assertEquals(Arrays.asList(), call(key));
        }
        // showBanner returns before building a popup when no banner exists.
        assertNull(AMRExtension.bannerPopupWindow);
    }

    @Test
    public void failedLoadsReport() {
        assertEquals(Arrays.asList("InterstitialFail " + ERR), call("loadInterstitial"));
        // An int in place of the zone id is treated as no zone.
        assertEquals(Arrays.asList("RewardedFail " + ERR), call("loadRewarded", i(3)));
        assertEquals(Arrays.asList("BannerFail "), call("loadBanner"));
    }

    @Test
    public void loadedOrLoadingAdIsKeptAndShownOneReplaced() {
        FREObject[] zone = {s("zone")};
        start("loadInterstitial", zone);
        start("loadRewarded", zone);
        AdMostInterstitial interstitial = AMRExtension.interstitial, rewarded = AMRExtension.rewardedVideo;
        // while loading
        start("loadInterstitial", zone);
        start("loadRewarded", zone);
        assertSame(interstitial, AMRExtension.interstitial);
        assertSame(rewarded, AMRExtension.rewardedVideo);
        ShadowLooper.idleMainLooper();
        // once loaded
        assertEquals(Arrays.asList(), call("loadInterstitial", zone));
        assertEquals(Arrays.asList(), call("loadRewarded", zone));
        assertSame(interstitial, AMRExtension.interstitial);
        assertSame(rewarded, AMRExtension.rewardedVideo);

        call("showInterstitial");
        call("showRewarded");
        // Showing clears the loaded state, so a new load creates a new object and reports Ready
        // again.
        assertEquals(Arrays.asList("InterstitialReady " + NETWORK), call("loadInterstitial", zone));
        assertEquals(Arrays.asList("RewardedReady " + NETWORK), call("loadRewarded", zone));
        assertNotSame(interstitial, AMRExtension.interstitial);
        assertNotSame(rewarded, AMRExtension.rewardedVideo);
    }

    @Test
    public void loadBanner() {
        assertEquals(Arrays.asList("BannerReady " + NETWORK), call("loadBanner", s("zone-b"), i(1)));
        assertEquals(1, AMRExtension.bannerPosition);
    }

    @Test
    public void loadBannerWithoutZoneFallsBackToTop() {
        AMRExtension.bannerPosition = 2;
        // The 5 is taken as the zone argument, so the zone is unusable and the missing position
        // falls back to 0.
        assertEquals(Arrays.asList("BannerFail "), call("loadBanner", i(5)));
        assertEquals(0, AMRExtension.bannerPosition);
    }

    @Test
    public void loadBannerDestroysTheOneItReplaces() {
        start("loadBanner", s("zone-1"), i(0));
        AdMostView first = AMRExtension.banner;
        // Only one Ready arrives: a destroyed AdMostView skips its posted answer, so the first
        // banner's load is dropped.
        assertEquals(Arrays.asList("BannerReady " + NETWORK), call("loadBanner", s("zone-2"), i(0)));
        assertNotSame(first, AMRExtension.banner);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void showBannerAtPosition() {
        // Position 1 gets Gravity.BOTTOM only because it is neither 0 nor 2.
        int[][] positions = {{0, Gravity.TOP}, {2, Gravity.CENTER}, {1, Gravity.BOTTOM}};
        for (int[] position : positions) {
            call("loadBanner", s("zone-b"), i(position[0]));
            call("showBanner");
            PopupWindow popup = AMRExtension.bannerPopupWindow;
            assertTrue(popup.isShowing());
            assertFalse(popup.isFocusable());
            assertSame(AMRExtension.banner.getView(), popup.getContentView());
            // xxhdpi has density 3.0, so 50 dp gives 150 px.
            assertEquals(150, popup.getHeight());
            // PopupWindow wraps the content in a root view, and the gravity passed to
            // showAtLocation sits in that root's window layout params.
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams();
            assertEquals(position[1], params.gravity);
        }
    }

    @Test
    public void hideBannerThenShowAgain() {
        call("loadBanner", s("zone-b"), i(0));
        call("showBanner");
        PopupWindow first = AMRExtension.bannerPopupWindow;
        call("hideBanner");
        // The hidden popup is kept here, because hideBanner may drop or replace the shared field.
        assertFalse(first.isShowing());

        call("showBanner");
        assertTrue(AMRExtension.bannerPopupWindow.isShowing());
    }
}
