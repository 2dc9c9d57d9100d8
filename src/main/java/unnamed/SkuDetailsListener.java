/*
 * Callback for billing SKU detail queries; it redeclares the response method, which takes the
 * billing result and the list of returned SkuDetails.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public interface SkuDetailsListener extends SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult responseCode, List<SkuDetails> skuDetailsList);
}
