/*
 * Shows the stored rewarded ad only when it exists and reports that it is loaded; otherwise the
 * call has no effect. Its events reach ActionScript through the listener set up in
 * LoadRewardedFunction.
 */
package com.dormedor.air.core;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class ShowRewardedFunction  implements FREFunction {

    public static final String TAG = "ShowRewarded";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        AMRExtension.extensionContext = context;
        AMRExtension.appContext = context.getActivity().getApplicationContext();
        if (AMRExtension.rewardedVideo != null && AMRExtension.rewardedVideo.isLoaded())
            AMRExtension.rewardedVideo.show();
        return null;
    }

}
