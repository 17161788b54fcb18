/*
 * Opens the AdMost test suite for the zone ids passed as an ActionScript array in the first
 * argument.
 */
package com.dormedor.air.core;

import admost.sdk.base.AdMost;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class StartTestSuiteFunction implements FREFunction {

    public static final String TAG = "AMRStartTestSuite";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        AMRExtension.extensionContext = context;
        AMRExtension.appContext = context.getActivity().getApplicationContext();
        try {
            FREArray zones = (FREArray) args[0];
            // Each element is read as a string into a Java array of the same length. A missing
            // argument, a non-array or an unreadable element throws; the exception is printed and
            // the suite is not started.
            String[] zoneIds = new String[(int) zones.getLength()];
            for (int i = 0; i < zones.getLength(); i++) {
                zoneIds[i] = zones.getObjectAt(i).getAsString();
            }
            AdMost.getInstance().startTestSuite(zoneIds);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
