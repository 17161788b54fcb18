/*
 * Passes the user id from the first argument to the AdMost SDK after recording the caller's
 * contexts. If the argument is missing or unreadable, an empty string is sent.
 */
package com.dormedor.air.core;

import admost.sdk.base.AdMost;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class SetUserIdFunction  implements FREFunction {

    public static final String TAG = "SetUserId";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        AMRExtension.extensionContext = context;
        AMRExtension.appContext = context.getActivity().getApplicationContext();
        String userId = "";
        try { userId = args[0].getAsString(); }
        catch (Exception e) {}
        AdMost.getInstance().setUserId(userId);
        return null;
    }

}
