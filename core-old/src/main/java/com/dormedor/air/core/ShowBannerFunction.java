package com.dormedor.air.core;

import admost.sdk.base.AdMostLog;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Java wrapper class for AdMost native SDK for Android Runtime projects
 * 
 * This class is used to bridge with Android Runtime (FRE)
 * 
 */

public class ShowBannerFunction implements FREFunction {

	public final static String TAG = "ShowBanner";
	/**
	 * These match the second argument of LoadBannerFunction; any value other than top or center
	 * shows at the bottom.
	 */
	private static final int POSITION_TOP = 0;
	@SuppressWarnings("unused")
	private static final int POSITION_BOTTOM = 1;
	private static final int POSITION_CENTER = 2;

	/*
	 * @see com.adobe.fre.FREFunction#call(com.adobe.fre.FREContext,
	 * com.adobe.fre.FREObject[])
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		AMRExtension.extensionContext = context;
		AMRExtension.appContext = context.getActivity().getApplicationContext();

		try {
			// Nothing to show until LoadBannerFunction has created a banner.
			if (AMRExtension.banner == null) {
				return null;
			}

			AMRExtension.hideInner();

			DisplayMetrics dm = new DisplayMetrics();
			context.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
			
			// The width wraps the banner. The height is 50 dp in pixels, e.g. density 2.0
			// gives 100 px. The popup does not take focus.
			AMRExtension.bannerPopupWindow = new PopupWindow(AMRExtension.banner.getView(), ViewGroup.LayoutParams.WRAP_CONTENT, (int) (50 * dm.density), false);
			AMRExtension.banner.getView().bringToFront();
			// A failure here is only printed, so the new popup stays assigned but unshown.
			try {
		    	AMRExtension.bannerPopupWindow.showAtLocation(context.getActivity().getWindow().getDecorView(), (AMRExtension.bannerPosition == POSITION_TOP ? Gravity.TOP : (AMRExtension.bannerPosition == POSITION_CENTER ? Gravity.CENTER : Gravity.BOTTOM)), 0, 0);
		    } catch (Exception e) {
		    	e.printStackTrace();
		    }

		} catch (Exception e) {
			AdMostLog.log("AMRUnityPlugin exception occured : " + e.toString());
			e.printStackTrace();
		}

		return null;
	}

}
