/*
 * Hides the banner popup, and does nothing when no banner has been loaded. The banner and popup
 * fields stay set, so a later showBanner can display the same banner view again.
 */
package com.dormedor.air.core;

import admost.sdk.base.AdMostLog;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class HideBannerFunction  implements FREFunction {

    public static final String TAG = "HideBanner";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        AMRExtension.extensionContext = context;
        AMRExtension.appContext = context.getActivity().getApplicationContext();
        try {
            if (AMRExtension.banner == null) return null;
            AMRExtension.hideInner();
        } catch (Exception e) {
            AdMostLog.log("AMRUnityPlugin exception occured : " + e.toString());
            e.printStackTrace();
        }

        return null;
    }

}
