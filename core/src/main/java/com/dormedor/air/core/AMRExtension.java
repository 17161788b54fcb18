/*
 * Entry point of an AIR native extension that creates the function context and holds static state
 * shared by the function classes: the application and FRE contexts, the ad objects, the banner
 * position and the banner popup. Each function class overwrites the two context fields on every
 * call, and dispose clears only those two fields, leaving the ad objects in place.
 */
package com.dormedor.air.core;

import admost.sdk.AdMostInterstitial;
import admost.sdk.AdMostView;

import android.content.Context;
import android.util.Log;
import android.widget.PopupWindow;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AMRExtension implements FREExtension {

    public static final String TAG = "AMRExtension";

    public static Context appContext;
    public static FREContext extensionContext;

    public static AdMostInterstitial interstitial, rewardedVideo;
    public static AdMostView banner;

    /**
     * Read by ShowBannerFunction: 0 means top, 2 means center, and any other value means bottom.
     */
    public static int bannerPosition;
    public static PopupWindow bannerPopupWindow;

    public FREContext createContext(String contextType) {
        Log.i("AmrAirPlugin","createContextWorked");
        return new AMRExtensionContext();
    }

    public void dispose() {
        Log.d(TAG, "Extension disposed.");
        appContext = null;
        extensionContext = null;
    }

    public void initialize() {
        Log.d(TAG, "Extension initialized.");
    }

    /**
     * Dismisses the banner popup if there is one, and swallows any exception from dismiss. The
     * popup reference is kept.
     */
    public static void hideInner() {
        if (AMRExtension.bannerPopupWindow != null) {
            try {
                AMRExtension.bannerPopupWindow.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
