package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Base64;

import com.android.vending.billing.IInAppBillingService;
import com.brivotec.videogamesquiz.core.managers.ManagerManagers$SINGLETON;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Talks to Google Play's billing service (version 3): checks that billing works, loads the prices
 * and the owned purchases, starts purchase flows and takes their results. A purchase counts only
 * when its signature verifies with the app's public key; then a coin pack adds its coins and is
 * consumed, and remove_ads is stored as bought.
 */
public final class InAppBillingHelper {
    static final int PURCHASE_REQUEST = 10001;
    /**
     * The first three products are the coin packs, in the same order as PACK_COINS. Reordering
     * either list changes how many coins a pack gives.
     */
    private static final List<String> PRODUCTS = Arrays.asList("pack_20_coins", "pack_50_coins", "pack_100_coins", "remove_ads");
    private static final int[] PACK_COINS = { 20, 50, 100 };

    public boolean setupDone;
    /** A connection of the helper's own; it binds none (the main menu binds the service). */
    public ServiceConnection serviceConnection;
    public Context context;
    public IInAppBillingService service;
    /** Told once the prices are loaded. */
    public BillingListener listener;
    private final String publicKey;

    public InAppBillingHelper(Context context, String publicKey) {
        this.context = context;
        this.publicKey = publicKey;
    }

    /** Throws once the helper has lost its context. */
    public void checkState() {
        // Nothing shown here ever clears the context, so this throws only if another caller sets
        // it to null.
        if (context == null) {
            throw new IllegalStateException("The billing helper has been disposed.");
        }
    }

    /** Takes the service: checks billing, loads the prices into the map and the owned purchases. */
    void connect(IBinder binder, Map<String, String> prices) {
        checkState();
        service = IInAppBillingService.Stub.asInterface(binder);
        // Without a service interface, setup stays undone and purchase does nothing.
        if (service == null) {
            return;
        }
        try {
            String packageName = context.getPackageName();
            // 3 is the billing API version. Any response other than 0 leaves setupDone false, so
            // the listener is not told.
            if (service.isBillingSupported(3, packageName, "inapp") != 0) {
                return;
            }
            setupDone = true;
            Bundle products = new Bundle();
            products.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(PRODUCTS));
            // Each entry is a product's JSON. Its price string is stored as Play gives it, already
            // formatted.
            for (String details : service.getSkuDetails(3, packageName, "inapp", products).getStringArrayList("DETAILS_LIST")) {
                JSONObject product = new JSONObject(details);
                prices.put(product.getString("productId"), product.getString("price"));
            }
            Bundle owned = service.getPurchases(3, packageName, "inapp", null);
            List<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            List<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            // The data and signature lists run in parallel: entry i of one belongs with entry i of
            // the other.
            for (int i = 0; i < data.size(); i++) {
                deliver(data.get(i), signatures.get(i));
            }
        } catch (RemoteException | JSONException e) {
            // On an error, the prices and purchases loaded so far stay in place, but the listener
            // is not told.
            e.printStackTrace();
            return;
        }
        if (listener != null) {
            listener.onBillingLoaded();
        }
    }

    /** Starts the purchase flow of the product; its result comes to handleActivityResult. */
    void purchase(Activity activity, String sku) {
        checkState();
        if (!setupDone) {
            return;
        }
        try {
            // An empty developer payload is sent.
            Bundle buy = service.getBuyIntent(3, context.getPackageName(), sku, "inapp", "");
            PendingIntent intent = buy.getParcelable("BUY_INTENT");
            if (buy.getInt("RESPONSE_CODE") == 0 && intent != null) {
                activity.startIntentSenderForResult(intent.getIntentSender(), PURCHASE_REQUEST, new Intent(), 0, 0, 0);
            }
        } catch (RemoteException | IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the result of a purchase flow.
     *
     * @return whether the result was a purchase flow's
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PURCHASE_REQUEST) {
            return false;
        }
        checkState();
        // A missing RESPONSE_CODE reads as 0 and so counts as success. The signature check in
        // deliver still applies.
        if (resultCode == Activity.RESULT_OK && data != null && data.getIntExtra("RESPONSE_CODE", 0) == 0) {
            deliver(data.getStringExtra("INAPP_PURCHASE_DATA"), data.getStringExtra("INAPP_DATA_SIGNATURE"));
        }
        return true;
    }

    /** Gives the player a purchase whose signature verifies. */
    private void deliver(String purchaseData, String signature) {
        if (!verify(purchaseData, signature)) {
            return;
        }
        try {
            JSONObject purchase = new JSONObject(purchaseData);
            String sku = purchase.getString("productId");
            GameSettings settings = ManagerManagers$SINGLETON.INSTANCE.getManagerSettings();
            int pack = PRODUCTS.indexOf(sku);
            if (pack >= 0 && pack < PACK_COINS.length) {
                // Coins are added only when consuming succeeds. A pack that failed to consume
                // stays owned and comes back from getPurchases on the next connect.
                if (service.consumePurchase(3, context.getPackageName(), purchase.getString("purchaseToken")) == 0) {
                    settings.setCoins(settings.getCoins() + PACK_COINS[pack]);
                }
            } else if ("remove_ads".equals(sku)) {
                // Stores the hash of the product's computed signature under this SKU, where
                // getStoredHash reads it.
                settings.setStoredHash(sku, SignatureHelper.computeSignature(sku, context.getPackageName(), SignatureHelper.SIGNATURE_SALT).hashCode());
            }
        } catch (JSONException | RemoteException e) {
            e.printStackTrace();
        }
    }

    /** Whether the signature of the purchase data verifies with the app's public key. */
    private boolean verify(String purchaseData, String signature) {
        // Missing data or a missing signature never counts as a purchase.
        if (purchaseData == null || signature == null) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Signature check = Signature.getInstance("SHA1withRSA");
            check.initVerify(key);
            check.update(purchaseData.getBytes(StandardCharsets.UTF_8));
            return check.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
