/*
 * Stand-in for Google Play's billing service: it knows the app's four products and their prices,
 * and never sells. A purchase flow comes back unpaid (cancelled); only a test's own call to
 * markOwned makes a product owned, and then its purchase data carries a signature that no real
 * key verifies.
 */
package com.android.vending.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class PlayStoreBillingStandIn extends IInAppBillingService.Stub {
    /** The purchase screen the buy intent opens. */
    public static final String ACTION_PURCHASE = "com.android.vending.billing.PURCHASE";
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int ITEM_UNAVAILABLE = 4;
    private static final int ITEM_NOT_OWNED = 8;
    /** Not made with any key. */
    private static final String SIGNATURE = "c3RhbmQtaW4gc2lnbmF0dXJl";

    private final Context context;
    private final Map<String, String> prices = new LinkedHashMap<>();
    private final Map<String, String> owned = new LinkedHashMap<>();

    public PlayStoreBillingStandIn(Context context) {
        this.context = context;
        prices.put("pack_20_coins", "€0.99");
        prices.put("pack_50_coins", "€1.99");
        prices.put("pack_100_coins", "€2.99");
        prices.put("remove_ads", "€1.49");
    }

    /** For tests only: the player owns the product, as if they had paid for it elsewhere. */
    public void markOwned(String sku) {
        owned.put(sku, "{\"productId\":\"" + sku + "\",\"purchaseToken\":\"token-" + sku + "\",\"purchaseState\":0}");
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion >= 3 && "inapp".equals(type) ? OK : 3;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        // Entries carry only productId, type and price; the real service's SKU details also give
        // title, description, price_amount_micros and price_currency_code.
        ArrayList<String> details = new ArrayList<>();
        for (String sku : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
            if (prices.containsKey(sku)) {
                details.add("{\"productId\":\"" + sku + "\",\"type\":\"inapp\",\"price\":\"" + prices.get(sku) + "\"}");
            }
        }
        Bundle result = response(OK);
        result.putStringArrayList("DETAILS_LIST", details);
        return result;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        if (!prices.containsKey(sku)) {
            return response(ITEM_UNAVAILABLE);
        }
        Intent purchase = new Intent(ACTION_PURCHASE).putExtra("sku", sku);
        Bundle result = response(OK);
        result.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, new ArrayList<>(prices.keySet()).indexOf(sku), purchase, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    /** The result code the purchase screen ends with: cancelled unless the product is owned. */
    public int purchaseResultCode(String sku) {
        return owned.containsKey(sku) ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
    }

    /** The data the purchase screen sends back: the owned product's purchase, else cancelled. */
    public Intent purchaseResult(String sku) {
        if (!owned.containsKey(sku)) {
            return new Intent().putExtra("RESPONSE_CODE", USER_CANCELED);
        }
        return new Intent().putExtra("RESPONSE_CODE", OK).putExtra("INAPP_PURCHASE_DATA", owned.get(sku))
                .putExtra("INAPP_DATA_SIGNATURE", SIGNATURE);
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        // Type and continuationToken are ignored: all owned products come back at once, never with
        // INAPP_CONTINUATION_TOKEN as the real service may give.
        Bundle result = response(OK);
        ArrayList<String> signatures = new ArrayList<>();
        for (int i = 0; i < owned.size(); i++) {
            signatures.add(SIGNATURE);
        }
        result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(owned.keySet()));
        result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(owned.values()));
        result.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return result;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        String sku = purchaseToken.replaceFirst("^token-", "");
        return owned.remove(sku) != null ? OK : ITEM_NOT_OWNED;
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }
}
