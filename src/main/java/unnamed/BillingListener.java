package unnamed;

/**
 * Told when the in-app products and their prices have been loaded.
 */
public interface BillingListener {
    /**
     * Called only when billing is supported and loading the prices and purchases threw nothing.
     */
    void onBillingLoaded();
}
