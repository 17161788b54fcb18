/*
 * Loads a rewarded ad for the zone given as the first argument and stores it in
 * AMRExtension.rewardedVideo, where ShowRewardedFunction finds it. Lifecycle callbacks reach
 * ActionScript as status events: RewardedReady, RewardedFail, RewardedShow, RewardedComplete and
 * RewardedDismiss.
 */
package com.dormedor.air.core;

import admost.sdk.AdMostInterstitial;
import admost.sdk.listener.AdMostAdListener;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class LoadRewardedFunction  implements FREFunction {

    public static final String TAG = "LoadRewarded";

    @Override
    public FREObject call(final FREContext context, FREObject[] args) {
        AMRExtension.extensionContext = context;
        AMRExtension.appContext = context.getActivity().getApplicationContext();

        String zoneID = "";
        try { zoneID = args[0].getAsString(); }
        catch (Exception e) {}

        // A call made while the current ad is loaded or still loading is ignored, so repeated
        // loads do not discard a pending ad. Any other existing instance is destroyed before it is
        // replaced.
        if (AMRExtension.rewardedVideo != null) {
            if (AMRExtension.rewardedVideo.isLoaded() || AMRExtension.rewardedVideo.isLoading()) return null;
            else {
                AMRExtension.rewardedVideo.destroy();
            }
        }

        AMRExtension.rewardedVideo = new AdMostInterstitial(context.getActivity(), zoneID, new AdMostAdListener() {
            @Override
            public void onReady(String network, int ecpm) {
                context.dispatchStatusEventAsync("RewardedReady", network);
            }

            @Override
            public void onFail(int errorCode) {
                // The numeric code is sent as text. For example, code 3 arrives as "ERR:3".
                context.dispatchStatusEventAsync("RewardedFail", "ERR:" + errorCode);
            }

            @Override
            public void onClicked(String network) {

            }

            @Override
            public void onDismiss(String network) {
                context.dispatchStatusEventAsync("RewardedDismiss", network);
                // After dismissal the ad is destroyed but the field keeps it, so the next load
                // call goes through the existing-instance check above.
                if (AMRExtension.rewardedVideo != null) AMRExtension.rewardedVideo.destroy();
            }

            @Override
            public void onComplete(String network) {
                context.dispatchStatusEventAsync("RewardedComplete", network);

            }

            @Override
            public void onShown(String network) {
                context.dispatchStatusEventAsync("RewardedShow", network);
            }

        });

        AMRExtension.rewardedVideo.refreshAd(false);

        return null;
    }

}
