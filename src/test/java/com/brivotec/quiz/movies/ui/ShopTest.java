/*
 * Checks the coin shop against the billing service set up by hostParts and the settings singleton.
 * The first test shows the shop waiting with its spinner until billing has loaded, then listing
 * each pack with its store price. The second clicks every pack, fires each purchase request and
 * feeds purchase results back through onActivityResult, finding that coins and the ad-free badge
 * never change. The third shows the shop closing when offline.
 */
package com.brivotec.quiz.movies.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.vending.billing.PlayStoreBillingStandIn;
import com.brivotec.quiz.movies.AppTest;
import com.brivotec.quiz.movies.R;
import com.brivotec.videogamesquiz.core.managers.ManagerManagers$SINGLETON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.GameSettings;

@RunWith(RobolectricTestRunner.class)
public class ShopTest extends AppTest {
    private final GameSettings settings = ManagerManagers$SINGLETON.INSTANCE.getManagerSettings();

    private static String text(ActivityPopUpBuyCoins shop, int id) {
        return ((TextView) shop.findViewById(id)).getText().toString();
    }

    private static int badge(ActivityPopUpBuyCoins shop) {
        // The resource id the badge's drawable was made from, which tells adfree_off from any
        // other image.
        return shadowOf(((ImageView) shop.findViewById(R.id.imageViewAddFree)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void shopListsThePacksWithTheStorePricesOnceBillingHasLoaded() throws Exception {
        hostParts();
        // The shop opens before the billing service has answered: it waits with its spinner.
        ActivityPopUpBuyCoins shop = open(ActivityPopUpBuyCoins.class);
        assertEquals(View.VISIBLE, shop.findViewById(R.id.progressBarLoadingCoins).getVisibility());
        assertEquals(View.GONE, shop.findViewById(R.id.linearLayoutCoins).getVisibility());
        // Once the main menu has also opened, the already open shop hides its spinner and shows
        // the list with prices.
        open(ActivityMain.class);
        assertEquals(View.GONE, shop.findViewById(R.id.progressBarLoadingCoins).getVisibility());
        assertEquals(View.VISIBLE, shop.findViewById(R.id.linearLayoutCoins).getVisibility());
        assertEquals("20 coins €0.99", text(shop, R.id.textView20Coins));
        assertEquals("50 coins €1.99", text(shop, R.id.textView50Coins));
        assertEquals("100 coins €2.99", text(shop, R.id.textView100Coins));
        assertEquals(R.drawable.adfree_off, badge(shop));

        // Opened again once billing has loaded, it shows the packs at once.
        ActivityPopUpBuyCoins again = open(ActivityPopUpBuyCoins.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.linearLayoutCoins).getVisibility());
        assertEquals("100 coins €2.99", text(again, R.id.textView100Coins));
    }

    @Test
    public void purchasesChangeNothingAsNoneIsPaidOrVerified() throws Exception {
        PlayStoreBillingStandIn store = hostParts();
        open(ActivityMain.class);
        ActivityPopUpBuyCoins shop = open(ActivityPopUpBuyCoins.class);

        // Each pack's purchase screen is for the pack tapped.
        View[] packs = {shop.findViewById(R.id.textView100Coins), shop.findViewById(R.id.textView50Coins),
                (View) shop.findViewById(R.id.imageViewAddFree).getParent(), shop.findViewById(R.id.textView20Coins)};
        // skus[i] is the product the purchase screen for packs[i] must carry, so the two arrays go
        // in the same order.
        String[] skus = {"pack_100_coins", "pack_50_coins", "remove_ads", "pack_20_coins"};
        // Clears the screens queued by the main menu and shop, so each nextStarted below returns
        // the purchase screen just sent.
        clearStarted();
        for (int i = 0; i < packs.length; i++) {
            packs[i].performClick();
            // The click only registers an intent sender; send starts the purchase screen, whose
            // intent carries the sku extra.
            shadowOf(shop).getLastIntentSenderRequest().send();
            assertEquals(skus[i], nextStarted().getStringExtra("sku"));
        }
        ShadowActivity.IntentSenderRequest flow = shadowOf(shop).getLastIntentSenderRequest();
        // The last request's code is reused for each result; the pack_20_coins result leaves the 3
        // starting coins unchanged.
        shop.onActivityResult(flow.requestCode, store.purchaseResultCode("pack_20_coins"), store.purchaseResult("pack_20_coins"));
        assertEquals(3, settings.getCoins());

        // Owned products come back with purchase data, but their signature does not verify.
        store.markOwned("pack_100_coins");
        store.markOwned("remove_ads");
        for (String sku : new String[] {"pack_100_coins", "remove_ads"}) {
            shop.onActivityResult(flow.requestCode, store.purchaseResultCode(sku), store.purchaseResult(sku));
        }
        assertEquals(3, settings.getCoins());
        // The stored hash for remove_ads stays 0 and the badge stays adfree_off, so the owned
        // ad-free purchase took no effect.
        assertEquals(0, settings.getStoredHash("remove_ads"));
        assertEquals(R.drawable.adfree_off, badge(shop));
    }

    @Test
    public void offlineTheShopSaysSoAndCloses() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without an active network the shop toasts and finishes as it opens, so this test needs
        // no hostParts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityPopUpBuyCoins shop = open(ActivityPopUpBuyCoins.class);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(shop.isFinishing());
    }
}
