/*
 * Passes the id from the first argument to the SDK's setClientCampaignId after recording the
 * caller's contexts. If the argument is missing or unreadable, an empty string is sent and the
 * call does not fail.
 */
package com.dormedor.air.core;

import admost.sdk.base.AdMost;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class SetCampaignIdFunction implements FREFunction {

    public static final String TAG = "SetCampaignId";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        AMRExtension.extensionContext = context;
        AMRExtension.appContext = context.getActivity().getApplicationContext();
        String campaignId = "";
        try { campaignId = args[0].getAsString(); }
        catch (Exception e) {}
        AdMost.getInstance().setClientCampaignId(campaignId);
        return null;
    }

}
