// Stand-in for Google Play in-app billing, which can't be had here. It answers unpaid: setup
// succeeds, the inventory holds only purchases that a test recorded itself, and every purchase
// flow fails.
package by.talvatia.javasimple2.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class IabHelper {

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;

    private static final String TAG = "IabHelper";
    private static final Set<String> recordedSkus = new HashSet<String>();

    private boolean debugLogging;

    public IabHelper(Context context, String base64PublicKey) {
    }

    /** For tests only: makes the inventory hold a purchase of this SKU. */
    public static void recordPurchase(String sku) {
        recordedSkus.add(sku);
    }

    /** For tests only: forgets every recorded purchase. */
    public static void clearPurchases() {
        recordedSkus.clear();
    }

    public void enableDebugLogging(boolean enable) {
        debugLogging = enable;
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        Inventory inventory = new Inventory();
        for (String sku : recordedSkus) {
            inventory.addPurchase(new Purchase(sku));
        }
        listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refreshed."), inventory);
    }

    public void launchPurchaseFlow(android.app.Activity act, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) {
        if (debugLogging) Log.d(TAG, "Purchase of " + sku + " refused: no billing service here.");
        listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE,
                "Billing is not available."), null);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
