package unnamed;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface SkuDetailsListener {
    /**
     * Receives the response code alongside the list of SKU details returned with it.
     */
    void onSkuDetailsResponse(com.android.billingclient.api.b_2 responseCode, List<SkuDetails> skuDetailsList);
}
