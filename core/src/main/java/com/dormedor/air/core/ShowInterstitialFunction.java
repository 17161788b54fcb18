/*
 * Shows the stored interstitial only when it exists and reports that it is loaded; otherwise the
 * call has no effect. The caller's contexts are recorded first in either case.
 */
package com.dormedor.air.core;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class ShowInterstitialFunction  implements FREFunction {

    public static final String TAG = "ShowInterstitial";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        AMRExtension.extensionContext = context;
        AMRExtension.appContext = context.getActivity().getApplicationContext();
        if (AMRExtension.interstitial != null && AMRExtension.interstitial.isLoaded())
            AMRExtension.interstitial.show();
        return null;
    }

}
