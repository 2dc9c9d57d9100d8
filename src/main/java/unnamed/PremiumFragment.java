/*
 * Shows an upgrade screen and runs a one-time in-app purchase through the Play Billing client. One
 * static BillingClient is built lazily by initBillingClient and shared by every instance and
 * static callback. onCreateView builds the client when needed, then waitForSource polls for the
 * remote-config variant and queries the product details off the calling thread to put the price on
 * the upgrade button. Tapping the button queries the details again and launches the billing flow.
 * Completed purchases come back through onPurchasesUpdated, which stores a 'donated' flag in
 * shared preferences and acknowledges the purchase.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.gc.materialdesign.views.ButtonRectangle;
import com.nortario.apps.mm.MainActivity;
import com.nortario.apps.mm.R;

import java.util.ArrayList;
import java.util.List;

public class PremiumFragment extends Fragment implements CloseListener {
    /**
     * Null until initBillingClient runs; launchPurchaseFlow, querySkuDetailsAsync and
     * showUnavailableIfNoClient test for null before using it.
     */
    public static BillingClient billingClient;
    /**
     * Passed to every acknowledgePurchase call made by handlePurchase.
     */
    public static AcknowledgePurchaseResponseListener acknowledgeListener = p -> onAcknowledged(p);

    public ButtonRectangle upgradeButton;
    /**
     * Written by newInstance and appended to the second paid analytics event, so that event's name
     * carries the latest tag.
     */
    public static String sourceTag = "no_source";
    /**
     * The single product id used by both the price query and the purchase flow.
     */
    public static String skuId = "com.nortario.apps.mm.p3";

    public PremiumFragment() {
    }

    /**
     * These static forwarders let anonymous callbacks and listeners reach instance methods through
     * an explicit fragment reference.
     */
    public static void startPurchase(final PremiumFragment premiumFragment, Activity activity,
                                     Long source) {
        premiumFragment.launchPurchaseFlow(activity, source);
    }

    public static void requestSkuDetails(final PremiumFragment premiumFragment, Long source) {
        premiumFragment.querySkuDetailsAsync(source);
    }

    public static void showBillingUnavailable(final PremiumFragment premiumFragment) {
        premiumFragment.showBillingUnavailableDialog();
    }

    public static BillingClient getBillingClient() {
        return billingClient;
    }

    public static void checkBillingClient(final PremiumFragment premiumFragment) {
        premiumFragment.showUnavailableIfNoClient();
    }

    /**
     * Returns at once if a client already exists, so repeated calls are harmless. The client is
     * built from MainActivity.currentActivity, which must be set first. The field is assigned
     * before startConnection, so it stays non-null even if setup later fails.
     */
    public static void initBillingClient() {
        if (billingClient != null) {
            return;
        }
        PurchasesUpdatedListener purchasesListener =
                (b, p) -> onPurchasesUpdated(b, p);
        billingClient = BillingClient.newBuilder(MainActivity.currentActivity)
                .enablePendingPurchases()
                .setListener(purchasesListener)
                .build();
        billingClient.startConnection(
                new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        billingResult.getResponseCode();
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                    }
                });
    }

    /**
     * Stores true under 'donated' whatever premium is. The premium argument only decides whether
     * the two paid events are logged: first the plain name, then the name with sourceTag appended.
     * The preferences file is named after the app string, matching isPremium.
     */
    public static void saveDonationState(Context c, boolean premium) {

        if (premium) {
            Analytics.logEvent(null, c.getString(R.string.track_event_paid));
            Analytics.logEvent(null, c.getString(R.string.track_event_paid) + sourceTag);
        }

        SharedPreferences.Editor sp = c.getSharedPreferences(
                c.getString(R.string.app_name), Context.MODE_PRIVATE).edit();
        sp.putBoolean("donated", true);
        sp.apply();
    }

    /**
     * The tag goes into the static sourceTag rather than the fragment's arguments, so the most
     * recent call applies to all instances.
     */
    public static PremiumFragment newInstance(String param1) {
        sourceTag = param1;
        PremiumFragment fragment = new PremiumFragment();
        return fragment;
    }

    /**
     * Only purchases whose state equals 1 are handled. For those, the flag is saved first, then an
     * acknowledgement is sent through the shared client if the purchase is not yet acknowledged.
     * This needs billingClient to be non-null.
     */
    public static void handlePurchase(Activity activity, Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            saveDonationState(activity, true);

            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient
                        .acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener);
            }
        }
    }

    /**
     * Gate for restartActivity; returns the same value as isPremium.
     */
    public static boolean canRestartActivity(Context context) {
        return isPremium(context);
    }

    /**
     * Reads the flag written by saveDonationState; returns false if it was never written.
     */
    public static boolean isPremium(Context context) {
        return context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
                .getBoolean("donated", false);
    }

    public static void init() {
        initBillingClient();
    }

    /**
     * Target of the PurchasesUpdatedListener set in initBillingClient. Purchases are processed
     * only when the response code is 0 and the list is non-null. Each purchase goes to
     * handlePurchase with MainActivity.currentActivity as the context for preferences.
     */
    public static void onPurchasesUpdated(BillingResult billingResult,
                                          List purchases) {

        if (billingResult.getResponseCode() == 0
                && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                handlePurchase(MainActivity.currentActivity, purchase);
            }
        }
    }

    /**
     * A null or empty list leaves the button showing its plain 'Upgrade' text. Otherwise the first
     * entry's price is appended directly to the localized prefix, so prefix P and price 1.99 give
     * P1.99.
     */
    private void onSkuDetailsLoaded(BillingResult billingResult,
                                    List<SkuDetails> skuDetailsList) {
        if (skuDetailsList == null || skuDetailsList.isEmpty()) {
            return;
        }
        String price = skuDetailsList.get(0).getPrice();
        upgradeButton.setText(LocalizedStrings.formatString("Upgrade_for", false, true) + price);
    }

    /**
     * Asks for the one skuId as an in-app product. querySkuDetailsAsync calls this on an AsyncTask
     * thread, and the result arrives in onSkuDetailsLoaded.
     */
    private void querySkuDetails() {
        ArrayList<String> list = new ArrayList<>();
        list.add(skuId);
        SkuDetailsParams.Builder params =
                SkuDetailsParams.newBuilder();
        params.setSkusList(list).setType("inapp");
        billingClient.querySkuDetailsAsync(params.build(),
                (billingResult, skuDetailsList) -> this.onSkuDetailsLoaded(billingResult, skuDetailsList)
        );
    }

    public static void onAcknowledged(BillingResult billingResult) {
    }

    /**
     * Finishes the activity and starts it again with its own intent, so the whole screen is
     * rebuilt.
     */
    public static void restartActivity(Activity activity) {
        Intent intent = activity.getIntent();
        activity.finish();
        activity.startActivity(intent);
    }

    /**
     * Without a client, this starts one and shows the loading dialog instead of buying, so the
     * user has to tap again. With a client, the details are fetched fresh and the first entry
     * launches the flow. An empty result shows the unavailable dialog.
     */
    public final void launchPurchaseFlow(final Activity activity, Long source) {

        if (billingClient == null) {
            initBillingClient();
            showLoadingThenRetry();
            return;
        }

        try {
            List<String> skuList = new ArrayList<>();
            skuList.add(skuId);

            SkuDetailsParams.Builder params =
                    SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType("inapp");

            billingClient.querySkuDetailsAsync(
                    params.build(),
                    new SkuDetailsListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                            if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                                showBillingUnavailable(PremiumFragment.this);
                                return;
                            }
                            BillingFlowParams flowParams =
                                    BillingFlowParams.newBuilder()
                                            .setSkuDetails(skuDetailsList.get(0))
                                            .build();

                            int responseCode = getBillingClient().launchBillingFlow(activity, flowParams).getResponseCode();

                            // Code 7 from launchBillingFlow causes a restart only when the donated
                            // flag is already stored locally; otherwise nothing further happens.
                            if (responseCode == 7) {
                                if (canRestartActivity(getActivity()))
                                    restartActivity(getActivity());
                            }
                        }
                    });
        } catch (Exception e) {
            // Any exception while building or sending the query is reported as an analytics error
            // event instead of propagating to the click handler.
            Analytics.sendEvent(getActivity(), getString(R.string.track_key_ads),
                    getString(R.string.track_key_error), "RemoteException: " + e.getMessage());
        }
    }

    @Override
    public void closeFragment() {
        FragmentManager fm = getFragmentManager();
        // Removes the top entry of this fragment's back stack.
        fm.popBackStack();
    }

    public final void showUnavailableIfNoClient() {
        if (billingClient == null) {
            showBillingUnavailableDialog();
        }
    }

    /**
     * Waits two seconds after a connection attempt, then checks the client and closes the dialog.
     * The dialog cannot be cancelled, so the user waits the full delay. The Handler uses the
     * calling thread's looper, which is why this must be called from the main thread.
     */
    public final void showLoadingThenRetry() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("loading");
        progressDialog.setCancelable(false);
        progressDialog.show();

        final Handler handler = new Handler();
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        checkBillingClient(PremiumFragment.this);
                        progressDialog.dismiss();
                    }
                },
                2000);
    }


    /**
     * Passes MainActivity.currentActivity, not getActivity(), as the activity for the billing
     * flow, and passes the remote-config variant as the source.
     */
    public View.OnClickListener upgradeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startPurchase(PremiumFragment.this, MainActivity.currentActivity,
                    RemoteConfigManager.getInstance().variant);
        }
    };

    public void popBackStackIfAdded() {
        // Guards against the dialog's OK being pressed after the fragment was removed, when
        // getActivity() would return null.
        if (!this.isAdded()) {
            return;
        }

        getActivity().getFragmentManager().popBackStack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the activity's items and reinflates the main menu, then hides the screen-specific
        // actions before the titles are updated.
        menu.clear();
        inflater.inflate(R.menu.main, menu);
        menu.findItem(R.id.menu_camera).setVisible(false);
        menu.findItem(R.id.menu_ic_chart).setVisible(false);
        menu.findItem(R.id.menu_ic_add_function).setVisible(false);
        menu.findItem(R.id.menu_ic_save).setVisible(false);
        menu.findItem(R.id.menu_share).setVisible(false);
        menu.findItem(R.id.menu_ic_grid).setVisible(false);
        menu.findItem(R.id.menu_ic_add_to_favorites).setVisible(false);
        MainActivity.updateMenuTitles(menu);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_premium, container, false);
        upgradeButton = (ButtonRectangle) root.findViewById(R.id.premium_upgrade_button);
        TextView photo = (TextView) root.findViewById(R.id.premium_photo);
        TextView no_ads = (TextView) root.findViewById(R.id.premium_no_ads);
        TextView support = (TextView) root.findViewById(R.id.premium_suppport);
        photo.setText(LocalizedStrings.getString("premium_photo_description"));
        no_ads.setText(LocalizedStrings.getString("No_ads"));
        support.setText(LocalizedStrings.getString("Quick_support_responses"));
        upgradeButton.setText(LocalizedStrings.getString("Upgrade"));
        upgradeButton.setOnClickListener(upgradeClickListener);

        // On the first visit this builds the client and shows the two-second wait; later visits
        // reuse the shared client.
        if (billingClient == null) {
            initBillingClient();
            showLoadingThenRetry();
        } else {
            showUnavailableIfNoClient();
        }

        // The price lookup starts right away and does not wait for the billing connection to
        // finish.
        waitForSource();

        // If the donated flag is already stored, the host activity is restarted as soon as the
        // view is built.
        if (canRestartActivity(getActivity()))
            restartActivity(getActivity());
        return root;
    }

    @Override
    public void onResume() {
        MainActivity.logScreenView(getActivity(), "PremiumFragment");
        super.onResume();
    }

    public final void waitForSource() {
        final Handler handler = new Handler();
        // Polls a few times for the variant before querying the price
        Runnable runnable = new Runnable() {
            int attempts = 0;

            @Override
            public void run() {
                // The counter is checked before it increments, so calls with attempts 0 to 5 do
                // the check and the seventh call returns. That allows six 200 ms waits, about 1.2
                // seconds, before polling stops without a price query.
                if (attempts++ > 5) {
                    return;
                }
                if (RemoteConfigManager.getInstance().variant == null) {
                    handler.postDelayed(this, 200);
                } else {
                    requestSkuDetails(PremiumFragment.this,
                            RemoteConfigManager.getInstance().variant);
                }
            }
        };
        runnable.run();
    }

    /**
     * Does nothing when there is no client. Otherwise the query goes to AsyncTask's serial
     * executor, so the billing call runs off the calling thread.
     */
    public final void querySkuDetailsAsync(Long source) {
        if (billingClient == null) {
            return;
        }
        AsyncTask.execute(
                () -> this.querySkuDetails());
    }

    /**
     * When detached, this falls back to the application context to build the dialog, but the
     * dialog is shown only while the fragment is added. Pressing OK pops the fragment off the back
     * stack.
     */
    public final void showBillingUnavailableDialog() {
        Context context = getActivity();
        if (context == null) {
            context = MainActivity.getAppContext();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(LocalizedStrings.getString("In_app_billing_is_not_available"))
                .setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                popBackStackIfAdded();
                            }
                        });
        AlertDialog alert = builder.create();
        if (this.isAdded()) {
            alert.show();
        }
    }

}
