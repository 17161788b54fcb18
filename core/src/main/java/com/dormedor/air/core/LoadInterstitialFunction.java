/*
 * Creates or reuses the interstitial shared through AMRExtension for a zone id and starts loading
 * it, sending ready, fail, show and dismiss back to ActionScript as status events. If an
 * interstitial is already loaded or loading, the call does nothing; any other existing one is
 * destroyed and replaced.
 */
package com.dormedor.air.core;

import admost.sdk.AdMostInterstitial;
import admost.sdk.listener.AdMostAdListener;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class LoadInterstitialFunction implements FREFunction {
	public static final String TAG = "LoadInterstitial";

	public FREObject call(final FREContext context, FREObject[] args) {

		AMRExtension.extensionContext = context;
		AMRExtension.appContext = context.getActivity().getApplicationContext();

		// If args is empty or its first item can't be read as a string, the exception is swallowed
		// and loading still goes ahead with this empty zone id.
		String zoneId = "";
		try {
			zoneId = args[0].getAsString();
		} catch (Exception e) {
		}

		if (AMRExtension.interstitial != null) {
			if (AMRExtension.interstitial.isLoaded() || AMRExtension.interstitial.isLoading()) {
				return null;
			} else {
				AMRExtension.interstitial.destroy();
			}
		}

		AMRExtension.interstitial = new AdMostInterstitial(context.getActivity(), zoneId, new AdMostAdListener() {

			@Override
			public void onReady(String network, int ecpm) {
				context.dispatchStatusEventAsync("InterstitialReady", network);
			}

			@Override
			public void onFail(int errorCode) {
				context.dispatchStatusEventAsync("InterstitialFail", "ERR:" + errorCode);
			}

			@Override
			public void onClicked(String network) {
			}

			@Override
			public void onComplete(String network) {
			}

			@Override
			public void onDismiss(String network) {
				context.dispatchStatusEventAsync("InterstitialDismiss", network);
				// Destroys the ad once it has been dismissed, but leaves the field pointing at it.
				if (AMRExtension.interstitial != null) AMRExtension.interstitial.destroy();
			}

			@Override
			public void onShown(String network) {
				context.dispatchStatusEventAsync("InterstitialShow", network);
			}
		});
		AMRExtension.interstitial.refreshAd(false);

		return null;
	}
}
