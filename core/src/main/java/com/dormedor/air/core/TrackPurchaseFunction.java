/*
 * Forwards a store purchase to AdMost for tracking. The first argument is an array holding the
 * purchase JSON, the signature, the price in micros and the currency code; the two price parts are
 * packed into a small JSON object before the SDK call.
 */
package com.dormedor.air.core;

import admost.sdk.base.AdMost;
import admost.sdk.base.AdMostLog;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Locale;

public class TrackPurchaseFunction  implements FREFunction {

    public static final String TAG = "AMRTrackPurchaseFunction";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        AMRExtension.extensionContext = context;
        AMRExtension.appContext = context.getActivity().getApplicationContext();

        try {
            FREArray inputs = (FREArray) args[0];
            String purchaseJson = inputs.getObjectAt(0).getAsString();
            String signature = inputs.getObjectAt(1).getAsString();
            String priceAmountMicros = inputs.getObjectAt(2).getAsString();
            String priceCurrencyCode = inputs.getObjectAt(3).getAsString();

            // Micros are parsed as a long and written unquoted, and the English locale keeps the
            // digits ASCII. For example, "4990000" and "USD" give
            // {"price_amount_micros":4990000,"price_currency_code":"USD"}. A non-numeric amount
            // throws and nothing is tracked.
            String priceData = String.format(Locale.ENGLISH, "{\"price_amount_micros\":%d,\"price_currency_code\":\"%s\"}",
                    Long.parseLong(priceAmountMicros), priceCurrencyCode);

            AdMostLog.log("Purchase Air Data To Send - signature : " + signature);
            AdMostLog.log("Purchase Air Data To Send - jsonData : " + purchaseJson);
            AdMostLog.log("Purchase Air Data To Send - priceData : " + priceData);
            AdMost.getInstance().trackPurchase(purchaseJson, signature, priceData);


        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
}
