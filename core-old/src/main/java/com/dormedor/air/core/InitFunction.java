package com.dormedor.air.core;

import admost.sdk.base.AdMost;
import admost.sdk.base.AdMostConfiguration;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Java wrapper class for AdMost native SDK for Android Runtime projects
 * 
 * This class is used to bridge with Android Runtime (FRE)
 * 
 */

public class InitFunction implements FREFunction {

	public final static String TAG = "AMRInit";

	/*
	 * @see com.adobe.fre.FREFunction#call(com.adobe.fre.FREContext,
	 * com.adobe.fre.FREObject[])
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		// Stores the runtime context and application context in shared statics so later bridge
		// calls and SDK callbacks can reach them.
		AMRExtension.extensionContext = context;
		AMRExtension.appContext = context.getActivity().getApplicationContext();

		// Stays empty when the first argument is missing or not a string; init still runs with it.
		String appID = "";

		try {
			appID = args[0].getAsString();
		} catch (Exception e) {
			// missing or invalid argument: keep the empty app id
		}
		final AdMostConfiguration.Builder builder = new AdMostConfiguration.Builder(
				context.getActivity(), appID);

		AdMost.getInstance().init(builder.build());

		return null;
	}

}
