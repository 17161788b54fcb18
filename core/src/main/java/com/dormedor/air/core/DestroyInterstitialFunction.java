/*
 * Destroys the stored interstitial if one exists, after recording the caller's contexts. The field
 * is not cleared, so it still refers to the destroyed object.
 */
package com.dormedor.air.core;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class DestroyInterstitialFunction  implements FREFunction {

    public static final String TAG = "DestroyInterstitial";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        AMRExtension.extensionContext = context;
        AMRExtension.appContext = context.getActivity().getApplicationContext();
        if (AMRExtension.interstitial != null)
            AMRExtension.interstitial.destroy();
        return null;
    }

}
