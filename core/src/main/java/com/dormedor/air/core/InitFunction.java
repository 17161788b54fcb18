/*
 * Initialises the AdMost SDK with the current activity and the app id passed as the first
 * argument.
 */
package com.dormedor.air.core;

import admost.sdk.base.AdMost;
import admost.sdk.base.AdMostConfiguration;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class InitFunction  implements FREFunction {

    public static final String TAG = "AMRInit";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        AMRExtension.extensionContext = context;
        Log.i("ADMOST", "init call started");

        AMRExtension.appContext = context.getActivity().getApplicationContext();
        // If the first argument is missing or unreadable, the id stays empty. The SDK is still
        // initialised with that empty id, and the call does not fail.
        String appId = "";
        try {
            appId = args[0].getAsString();
        }
        catch (Exception e) {}
        AdMostConfiguration.Builder builder = new AdMostConfiguration.Builder(context.getActivity(), appId);
        AdMost.getInstance().init(builder.build());

        Log.i("ADMOST", "init call ended");
        return null;
    }


}
