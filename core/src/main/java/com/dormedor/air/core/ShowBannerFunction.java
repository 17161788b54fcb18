/*
 * Puts the loaded banner on screen in a non-focusable popup window, anchored to the activity's
 * decor view and placed by the position that LoadBannerFunction stored. Any existing popup is
 * dismissed and replaced first, so repeated calls leave only the newest popup. Nothing happens
 * until a banner exists.
 */
package com.dormedor.air.core;

import admost.sdk.base.AdMostLog;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class ShowBannerFunction  implements FREFunction {

    /**
     * These are the codes stored in AMRExtension.bannerPosition. Any value other than 0 or 2 falls
     * through to the bottom.
     */
    private static final int POSITION_TOP = 0;
    private static final int POSITION_BOTTOM = 1;
    private static final int POSITION_CENTER = 2;
    public static final String TAG = "ShowBanner";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        AMRExtension.extensionContext = context;
        AMRExtension.appContext = context.getActivity().getApplicationContext();

        try {
            if (AMRExtension.banner == null) return null;
            AMRExtension.hideInner();
            DisplayMetrics dm = new DisplayMetrics();
            context.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // The width wraps the banner view. The height is 50 density-independent pixels
            // converted to pixels; for example, a density of 2.0 gives 100 px.
            AMRExtension.bannerPopupWindow = new PopupWindow(AMRExtension.banner.getView(), ViewGroup.LayoutParams.WRAP_CONTENT, (int) (50 * dm.density), false);
            AMRExtension.banner.getView().bringToFront();
            // This inner catch only prints a styling or show failure, so it never reaches the
            // outer handler that logs through the SDK.
            try {
                // Apply the activity's system UI visibility to the popup content view
                int systemUiVisibility = context.getActivity().getWindow().getDecorView().getSystemUiVisibility();
                AMRExtension.bannerPopupWindow.getContentView().setSystemUiVisibility(systemUiVisibility);
                AMRExtension.bannerPopupWindow.showAtLocation(context.getActivity().getWindow().getDecorView(), (AMRExtension.bannerPosition == POSITION_TOP) ? Gravity.TOP : (AMRExtension.bannerPosition == POSITION_CENTER) ? Gravity.CENTER : Gravity.BOTTOM, 0, 0);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            AdMostLog.log("AMRUnityPlugin exception occured : " + e.toString());
            e.printStackTrace();
        }
        return null;
    }

}
