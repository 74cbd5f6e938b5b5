/*
 * In-memory store of billing SKU details and purchases, each map keyed by SKU; the getters return
 * null for an unknown SKU.
 */
package util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
    public Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    public Map<String, Purchase> purchaseMap = new HashMap<>();


    /**
     * Removing an SKU with no purchase is a no-op, and SKU details are never touched.
     */
    public void erasePurchase(String sku) {
        if (purchaseMap.containsKey(sku)) purchaseMap.remove(sku);
    }

    public SkuDetails getSkuDetails(String sku) {
        return skuDetailsMap.get(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchaseMap.get(sku);
    }

    public boolean hasDetails(String sku) {
        return skuDetailsMap.containsKey(sku);
    }

    public boolean hasPurchase(String sku) {
        return purchaseMap.containsKey(sku);
    }
}
