/*
 * Exposes fifteen native functions that the ActionScript side can call by name. getFunctions
 * builds a new map on each call and pairs each name with a new function object that has no fields
 * of its own. Those objects share state only through the static fields of AMRExtension.
 */
package com.dormedor.air.core;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class AMRExtensionContext extends FREContext {

    public static final String TAG = "AMRExtensionContext";

    public AMRExtensionContext() {}

    @Override
    public void dispose() {
        Log.d(TAG, "Context disposed.");
    }

    @Override
    public Map<String, FREFunction> getFunctions() {
        // The entries fall into groups: SDK setup and user data, then the interstitial, rewarded
        // and banner lifecycles. A repeated key would silently replace the earlier entry.
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();

        functions.put("init", new InitFunction());
        functions.put("startTestSuite", new StartTestSuiteFunction());
        functions.put("trackPurchase", new TrackPurchaseFunction());
        functions.put("setUserId", new SetUserIdFunction());
        functions.put("setAdjustUserId", new SetAdjustUserIdFunction());
        functions.put("setCampaignId", new SetCampaignIdFunction());

        functions.put("loadInterstitial", new LoadInterstitialFunction());
        functions.put("showInterstitial", new ShowInterstitialFunction());
        functions.put("destroyInterstitial", new DestroyInterstitialFunction());

        functions.put("loadRewarded", new LoadRewardedFunction());
        functions.put("showRewarded", new ShowRewardedFunction());
        functions.put("destroyRewarded", new DestroyRewardedFunction());

        functions.put("loadBanner", new LoadBannerFunction());
        functions.put("showBanner", new ShowBannerFunction());
        functions.put("hideBanner", new HideBannerFunction());
        return functions;
    }

}
