package com.dormedor.air.core;

import admost.sdk.AdMostView;
import admost.sdk.listener.AdMostViewListener;

import android.view.View;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Java wrapper class for AdMost native SDK for Android Runtime projects
 * 
 * This class is used to bridge with Android Runtime (FRE)
 * 
 */

public class LoadBannerFunction implements FREFunction {

	public final static String TAG = "LoadBanner";

	/*
	 * @see com.adobe.fre.FREFunction#call(com.adobe.fre.FREContext,
	 * com.adobe.fre.FREObject[])
	 */
	@Override
	public FREObject call(final FREContext context, FREObject[] args) {

		AMRExtension.extensionContext = context;
		AMRExtension.appContext = context.getActivity().getApplicationContext();

		String bannerZoneID = "";
		// Reset before parsing so a failed parse never keeps the previous banner's position; 0
		// shows at the top. If only the second argument fails, the zone id is kept.
		AMRExtension.bannerPosition = 0;

		try {
			bannerZoneID = args[0].getAsString();
			AMRExtension.bannerPosition = args[1].getAsInt();
		} catch (Exception e) {
			// missing or invalid arguments: keep the defaults
		}

		// Only one banner is held at a time, so the old one is destroyed before it is replaced.
		if (null != AMRExtension.banner) {
			AMRExtension.banner.destroy();
		}

		AMRExtension.banner = new AdMostView(context.getActivity(),
				bannerZoneID, 50, new AdMostViewListener() {
					@Override
					public void onReady(String name, int ecpm, View view) {
						context.dispatchStatusEventAsync("BannerReady", name);
					}

					@Override
					public void onFail(int reason) {
						// The reason code is dropped; the runtime only receives the event name.
						context.dispatchStatusEventAsync("BannerFail", "");
					}
				}, null);

		// result is unused; called for its side effect on the banner
		AMRExtension.banner.getView();

		return null;
	}

}
