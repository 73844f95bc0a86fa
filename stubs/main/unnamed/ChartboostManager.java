/*
 * Stand-in for the Chartboost ad service: the ads are not rebuilt, so it shows nothing. The
 * activities call it through their lifecycle; back presses are never taken by an ad.
 */
package unnamed;

import android.app.Activity;

public final class ChartboostManager {
    public void init() {
    }

    public void start(Activity activity) {
    }

    public void resume(Activity activity) {
    }

    public void stop(Activity activity) {
    }

    public void destroy(Activity activity) {
    }

    /** Would show the "more games" page; shows nothing. */
    public void showMoreApps() {
    }

    /** Would show an interstitial ad when one is due; shows nothing. */
    public void showInterstitialIfDue(Activity activity) {
    }

    /** Whether an ad on screen took the back press: never, as no ad is shown. */
    public boolean handleBackPressed() {
        return false;
    }
}
