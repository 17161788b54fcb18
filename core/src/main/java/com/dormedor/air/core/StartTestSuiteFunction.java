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
            // This expects an array of strings. Any bad element aborts the whole call with the
            // exception only printed, so the suite is not started.
            FREArray arr = ((FREArray)args[0]);
            String[] arrStr = new String[(int)arr.getLength()];
            for (int i = 0;i < arr.getLength() ;i++)
            {
                arrStr[i] = arr.getObjectAt(i).getAsString();
            }
            AdMost.getInstance().startTestSuite(arrStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
