package com.nortario.apps.mm;

import android.app.Activity;
import android.content.Context;

import unnamed.PremiumFragment;

/**
 * Premium state kept in the "donated" preference that PremiumFragment.saveDonationState writes.
 */
public class DonationsActivity {

    public static boolean isPremium(Context context) {
        return PremiumFragment.isPremium(context);
    }

    /**
     * A completed donation (request 1001 answered with RESULT_OK) is stored as premium.
     */
    public static void onDonationCompleted(Activity activity) {
        PremiumFragment.saveDonationState(activity, true);
    }
}
