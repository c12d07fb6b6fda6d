// Stand-in for Google Play in-app billing: one owned item, see IabHelper.
package by.talvatia.javasimple2.util;

public class Purchase {
    private final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    @Override
    public String toString() {
        return "Purchase: " + sku;
    }
}
