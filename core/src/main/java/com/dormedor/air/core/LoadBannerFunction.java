/*
 * Creates a new banner ad for a zone and reports the outcome to ActionScript as BannerReady or
 * BannerFail status events, but does not put the banner on screen. ShowBannerFunction later wraps
 * the view in a popup at the position stored here.
 */
package com.dormedor.air.core;

import admost.sdk.AdMostView;
import admost.sdk.listener.AdMostViewListener;

import android.view.View;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class LoadBannerFunction  implements FREFunction {

    public static final String TAG = "LoadBanner";

    @Override
    public FREObject call(final FREContext context, FREObject[] args) {

        AMRExtension.extensionContext = context;
        AMRExtension.appContext = context.getActivity().getApplicationContext();

        String zoneID = "";
        // Position defaults to 0 (top) and zone to empty. If the zone is read but reading the
        // position fails, the zone is kept and the position stays 0.
        AMRExtension.bannerPosition = 0;

        try {
            zoneID = args[0].getAsString();
            AMRExtension.bannerPosition = args[1].getAsInt();
        }
        catch (Exception e) {}

        // Destroys any previous banner before replacing it, so only the newest banner is
        // referenced.
        if (AMRExtension.banner != null) AMRExtension.banner.destroy();

        AMRExtension.banner = new AdMostView(context.getActivity(),
                zoneID,
                50,
                new AdMostViewListener() {
                    @Override
                    public void onReady(String network, int ecpm, View view) {
                        context.dispatchStatusEventAsync("BannerReady", network);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        context.dispatchStatusEventAsync("BannerFail", "");
                    }

                    @Override
                    public void onClick(String network) {
                    }
                },
                null);

        // The returned view is not kept here; ShowBannerFunction asks the banner for it again.
        AMRExtension.banner.getView();

        return null;
    }

}
