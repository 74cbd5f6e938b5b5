/*
 * Stand-in for the Cafebazaar in-app billing product details (util.SkuDetails, store service):
 * held by Inventory; the billing stand-in lists none.
 */
package util;

public class SkuDetails {
}
