/*
 * Callback that receives a single Play Billing result through onResult.
 */
package unnamed;

public interface BillingCallback
{
    void onResult(final com.android.billingclient.api.BillingResult result);
}
