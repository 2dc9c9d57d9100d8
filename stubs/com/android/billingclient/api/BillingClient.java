// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing is not served
// and there is no Play store here). Only the members the app calls, under the real API names.
// It answers unpaid: the product can be listed, but a purchase flow ends as cancelled and nothing is
// bought, unless a test calls setPaidForTest(true); then the flow returns one purchased,
// unacknowledged purchase of the SKU. The listed price comes from the system property
// "stub.billing.price" (default "1.99").
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BillingClient {

    private static boolean paidForTest = false;

    /** Test hook of this stand-in only: makes the next purchase flows complete as bought. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params,
                                             AcknowledgePurchaseResponseListener listener);

    public @interface BillingResponseCode {
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * Only returns the builder; build here never requires it, while Play Billing's build
         * throws when it was not called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new StandInClient(listener);
        }
    }

    static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /** Results reach the listeners on the main thread, as with the real client. */
    static void deliver(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    private static final class StandInClient extends BillingClient {
        private final PurchasesUpdatedListener purchasesListener;
        private boolean connected = false;

        StandInClient(PurchasesUpdatedListener purchasesListener) {
            this.purchasesListener = purchasesListener;
        }

        @Override
        public void startConnection(final BillingClientStateListener listener) {
            connected = true;
            deliver(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
            if (!connected) {
                // Answers SERVICE_UNAVAILABLE when unconnected; Play Billing's client answers
                // SERVICE_DISCONNECTED there.
                deliver(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_UNAVAILABLE), null));
                return;
            }
            final List<SkuDetails> details = new ArrayList<>();
            try {
                for (String sku : params.getSkusList()) {
                    org.json.JSONObject json = new org.json.JSONObject();
                    json.put("productId", sku);
                    json.put("type", params.getSkuType());
                    json.put("price", System.getProperty("stub.billing.price", "1.99"));
                    details.add(new SkuDetails(json.toString()));
                }
            } catch (org.json.JSONException e) {
                deliver(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.ERROR), null));
                return;
            }
            deliver(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK), details));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!connected) {
                // Same code where Play Billing returns SERVICE_DISCONNECTED for a client not
                // connected.
                return result(BillingResponseCode.SERVICE_UNAVAILABLE);
            }
            if (!paidForTest) {
                // The flow does not complete: the user leaves without buying.
                deliver(() -> purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
                return result(BillingResponseCode.OK);
            }
            try {
                org.json.JSONObject json = new org.json.JSONObject();
                json.put("productId", params.getSkuDetails().getSku());
                json.put("purchaseState", 0);
                json.put("purchaseToken", "stand-in-token-" + params.getSkuDetails().getSku());
                json.put("acknowledged", false);
                final Purchase purchase = new Purchase(json.toString(), "");
                deliver(() -> purchasesListener.onPurchasesUpdated(result(BillingResponseCode.OK),
                        Collections.singletonList(purchase)));
            } catch (org.json.JSONException e) {
                return result(BillingResponseCode.ERROR);
            }
            return result(BillingResponseCode.OK);
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                        final AcknowledgePurchaseResponseListener listener) {
            // Answers OK with no check of connection or token, where Play Billing reports
            // SERVICE_DISCONNECTED or DEVELOPER_ERROR.
            deliver(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)));
        }
    }
}
