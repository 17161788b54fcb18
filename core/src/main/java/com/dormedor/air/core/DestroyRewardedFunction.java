/*
 * Destroys the stored rewarded ad if one exists, after recording the caller's contexts. The field
 * is not set to null, so later calls still find a non-null instance.
 */
package com.dormedor.air.core;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class DestroyRewardedFunction  implements FREFunction {

    public static final String TAG = "DestroyRewarded";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        AMRExtension.extensionContext = context;
        AMRExtension.appContext = context.getActivity().getApplicationContext();
        if (AMRExtension.rewardedVideo != null)
            AMRExtension.rewardedVideo.destroy();
        return null;
    }

}
