package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The in-app purchases: the connection to the billing service, the helper that talks to it, the
 * prices of the products, and the listeners told once they are loaded.
 */
public final class SignatureHelper implements BillingListener {
    /** The salt of the stored purchase signatures. */
    static final String SIGNATURE_SALT = "YOUR_SIGNATURE_SALT";

    /** The connection the main menu binds to the billing service; null until setUp. */
    public ServiceConnection serviceConnection;
    /**
     * Null until setUp; purchase checks this before use.
     */
    public InAppBillingHelper billingClient;
    /** The price of each product, by product id; empty until billing has loaded. */
    public final Map<String, String> inventory = new HashMap<>();
    /** Told once the prices are loaded. */
    public final ArrayList<BillingListener> listeners = new ArrayList<>();

    /**
     * Creates the helper and the connection that hands it the billing service; once connected the
     * helper loads the prices.
     */
    public void setUp(Context context, String publicKey) {
        final InAppBillingHelper helper = new InAppBillingHelper(context, publicKey);
        // The listener is set before the connection exists, so the loaded event reaches this
        // class.
        helper.listener = this;
        billingClient = helper;
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The helper gets this same map, which getPrice reads directly.
                helper.connect(service, inventory);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // On disconnect the helper is marked not set up; the prices already loaded stay in
                // inventory.
                helper.service = null;
                helper.setupDone = false;
            }
        };
    }

    @Override
    public void onBillingLoaded() {
        // Iterates over a copy, so a listener may add or remove listeners while it is being told.
        for (BillingListener listener : new ArrayList<>(listeners)) {
            listener.onBillingLoaded();
        }
    }

    /** The price of the product, or null before billing has loaded. */
    public String getPrice(String sku) {
        return inventory.get(sku);
    }

    /** Starts the purchase flow of the product; nothing happens before billing is set up. */
    public void purchase(Activity activity, String sku) {
        if (billingClient != null) {
            billingClient.purchase(activity, sku);
        }
    }

    /** A signature of the product bought by this app, whose hash marks it bought. */
    public static String computeSignature(String sku, String packageName, String salt) {
        try {
            // E.g. sku "coins" and package "a.b" hash the text "coins:a.b:<salt>"; the result is
            // 64 lowercase hex characters.
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((sku + ":" + packageName + ":" + salt).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps the leading zero, so each byte gives exactly two characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
