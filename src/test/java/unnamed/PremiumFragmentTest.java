/*
 * Drives the main activity under Robolectric through the Premium features: opening the Premium
 * page from the drawer and waiting for its price, sending the unpaid camera item to that page,
 * completing a purchase through BillingClient's paid flag, and the worksheet's row at the step
 * limit. Each test starts its own activity through startHome, which drains the main looper and
 * takes the storage request off the started-activity queue, so later getNextStartedActivity checks
 * see only what the test caused. The paid flag and the worksheet singleton are static, so both are
 * reset around every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.app.ocr.CameraActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nortario.apps.mm.DonationsActivity;
import com.nortario.apps.mm.MainActivity;
import com.nortario.apps.mm.R;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import mm.solver.component.ExpressionView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Premium: the Premium page, the check on the camera and the worksheet, and a purchase
 * through the billing stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumFragmentTest {

    @Before
    @After
    public void reset() {
        BillingClient.setPaidForTest(false);
        // the worksheet is one fragment for the app's life; each test here starts another app
        WorksheetFragment.instance = null;
    }

    static MainActivity startHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // MainActivity asks for its storage permission at start
        shadowOf(activity).getNextStartedActivity();
        return activity;
    }

    /**
     * Advances the main looper's clock by three seconds, so posts delayed within that window, such
     * as a page change, run before the test looks.
     */
    static void idle() {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    /**
     * Pending transactions are run first, so a fragment committed by the last click is already in
     * the container; otherwise the lookup could still return the previous page.
     */
    static Fragment shownPage(MainActivity activity) {
        activity.getFragmentManager().executePendingTransactions();
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void premiumPageOpensFromTheDrawerAndStaysWithItsOffer() throws Exception {
        MainActivity activity = startHome();
        // Seven drawer entries while unpaid; index 6 is the one that opens the Premium page, and
        // after a purchase the count drops to six.
        assertEquals(7, activity.drawerFragment.drawerList.getAdapter().getItemCount());

        activity.drawerFragment.selectItem(6);
        idle();

        PremiumFragment page = (PremiumFragment) shownPage(activity);
        // The page opens inside the main activity: the activity keeps running and no other
        // activity is started.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(LocalizedStrings.getString("premium_photo_description"),
                ((TextView) page.getView().findViewById(R.id.premium_photo)).getText().toString());
        // the price comes from a background query, which posts it back to the main thread
        String offer = LocalizedStrings.formatString("Upgrade_for", false, true) + "1.99";
        // Polls up to 50 times, sleeping 100 ms and draining the looper each round, about five
        // seconds in all for the price to arrive.
        for (int i = 0; i < 50 && !offer.equals(page.upgradeButton.getTextView().getText().toString()); i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(offer, page.upgradeButton.getTextView().getText().toString());
    }

    @Test
    public void unpaidCameraLeadsToThePremiumPage() {
        MainActivity activity = startHome();

        shadowOf(activity).clickMenuItem(R.id.menu_camera);
        idle();

        assertTrue(shownPage(activity) instanceof PremiumFragment);
        // sourceTag records where the page was opened from: "cam" here, "wv" when it comes from
        // the worksheet row.
        assertEquals("cam", PremiumFragment.sourceTag);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void purchaseMakesThePremiumState() throws Exception {
        MainActivity activity = startHome();
        activity.drawerFragment.selectItem(6);
        idle();
        PremiumFragment page = (PremiumFragment) shownPage(activity);

        // unpaid, the purchase flow does not complete
        page.upgradeButton.performClick();
        idle();
        // With the paid flag off the click leaves the app unpaid, and canRestartActivity agrees.
        assertFalse(DonationsActivity.isPremium(activity));
        assertFalse(PremiumFragment.canRestartActivity(activity));

        // a pending purchase, or a failed answer, is not premium yet
        PremiumFragment.handlePurchase(activity,
                new Purchase("{\"purchaseState\":4,\"purchaseToken\":\"t\"}", ""));
        PremiumFragment.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(6).build(),
                Collections.singletonList(new Purchase("{\"purchaseState\":0,\"purchaseToken\":\"t\"}", "")));
        // Neither the purchase passed to handlePurchase nor the update carrying response code 6
        // turns premium on.
        assertFalse(DonationsActivity.isPremium(activity));

        BillingClient.setPaidForTest(true);
        page.upgradeButton.performClick();
        idle();
        // Once the flag is on, the same click completes the purchase and makes the app premium.
        assertTrue(DonationsActivity.isPremium(activity));
        assertTrue(PremiumFragment.canRestartActivity(activity));
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        // The last logged analytics event name joins "paid" with "draw", the route by which this
        // page was opened.
        assertEquals("paid" + "draw", analytics.events.get(analytics.events.size() - 1).first);

        // on the next start the drawer has no Premium entry, and the camera opens
        MainActivity next = startHome();
        // A new activity reads the stored premium state: the drawer loses its Premium entry and
        // the camera item starts CameraActivity instead of the Premium page.
        assertEquals(6, next.drawerFragment.drawerList.getAdapter().getItemCount());
        shadowOf(next).clickMenuItem(R.id.menu_camera);
        idle();
        Intent camera = shadowOf(next).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
    }

    @Test
    public void worksheetShowsThePremiumRowAtItsStepLimit() throws Exception {
        MainActivity activity = startHome();
        // the solves of today and of this month so far, at the limit
        InputFragment.getPreferences(activity).edit()
                .putString("dailyStats", WorksheetFragment.getTodayDate())
                .putString("weeklyStats", WorksheetFragment.getCurrentMonthYear())
                .putInt("dailyStatsCounter", AppConfig.inputLimitPremium).commit();
        // With the counter at the premium limit for today and this month, the gate is not yet on
        // before this solve.
        assertFalse(AppConfig.isEnabled(activity));

        LinearLayout editor = activity.findViewById(R.id.editor);
        ((ExpressionView) editor.getChildAt(0)).setExpression(InputFragment.parseExpression("2x+3=7"), true, true);
        // what the Solve key does once the editor has focus
        ((InputFragment) shownPage(activity)).solve();
        // Solving runs off the main thread, so this waits up to 200 rounds of 50 ms for the result
        // page.
        for (int i = 0; i < 200 && !(shownPage(activity) instanceof ResultFragment); i++) {
            Thread.sleep(50);
            idle();
        }
        LinearLayout methods = shownPage(activity).getView().findViewById(R.id.result_list);
        methods.getChildAt(0).performClick();
        idle();

        // Opening one solution's worksheet at the limit turns the gate on.
        assertTrue(AppConfig.isEnabled(activity));
        WorksheetFragment worksheet = (WorksheetFragment) shownPage(activity);
        int premiumRow = -1;
        // The loop keeps the index of the last ClickableItem, which is the premium row.
        for (int i = 0; i < worksheet.items.size(); i++) {
            if (worksheet.items.get(i) instanceof ClickableItem)
                premiumRow = i;
        }
        // RecyclerView binds only rows in view, so the row is scrolled in before findViewById can
        // reach it.
        worksheet.recyclerView.scrollToPosition(premiumRow);
        idle();
        View row = worksheet.recyclerView.findViewById(R.id.premium_container);
        assertEquals(LocalizedStrings.getString("reached_limit_exercises"),
                ((TextView) row.findViewById(R.id.premium_limit_description)).getText().toString());
        row.performClick();
        idle();
        assertTrue(shownPage(activity) instanceof PremiumFragment);
        assertEquals("wv", PremiumFragment.sourceTag);

        PremiumFragment.saveDonationState(activity, true);
        // Saving a paid donation state turns the gate off again even though the counter is
        // unchanged.
        assertFalse(AppConfig.isEnabled(activity));
    }
}
