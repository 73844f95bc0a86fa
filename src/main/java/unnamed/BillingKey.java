package unnamed;

/**
 * The app's public licence key (base64), used to check in-app purchases and by the expansion
 * pack downloader. This is the placeholder the app was shipped with: no signature verifies
 * against it.
 */
public final class BillingKey {
    /**
     * InAppBillingHelper decodes this as a base64 X.509 RSA key to check purchase signatures.
     */
    public final String publicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
}
