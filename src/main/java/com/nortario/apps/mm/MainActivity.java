/*
 * Hosts the app's main screen and a set of static helpers that other classes call. onCreate loads
 * stored settings into static state of the expression, differentiation and localization classes,
 * lets the device language override them on first launch, then sets up the toolbar and navigation
 * drawer. Drawer picks go through onDrawerItemSelected to showFragment, which swaps fragments in
 * R.id.container on a back stack that onBackPressed unwinds. onResume restarts the activity when a
 * language-changed flag is set, so the settings read in onCreate are applied again.
 */
package com.nortario.apps.mm;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.ocr.CameraActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mm.solver.component.ExpressionView;

import unnamed.FavoritesFragment;
import unnamed.DifferentiationView;
import unnamed.FontUtil;
import unnamed.CloseListener;
import unnamed.ProblemGeneratorFragment;
import unnamed.HistoryFragment;
import unnamed.ExecutionCenter;
import unnamed.GraphFragment;
import unnamed.RemoteConfigManager;
import unnamed.PremiumFragment;
import unnamed.LocalizedStrings;
import unnamed.FragmentTransitionHelper;
import unnamed.InputFragment;
import unnamed.Analytics;
import unnamed.DrawerCallbacks;
import unnamed.WorksheetFragment;
import unnamed.MessageDialog;
import unnamed.PermissionUtil2;
import unnamed.PermissionResultHandler;

/**
 * Main screen that hosts the navigation drawer and the fragment container, and holds app-wide
 * static helpers. appContext and currentActivity are set in onCreate; static helpers that read
 * appContext fail before then.
 */
public class MainActivity extends AppCompatActivity implements DrawerCallbacks {

    /**
     * Assigned in onCreate ahead of the isFirstLaunch call, which reads it; it holds the
     * application context rather than the activity, so it outlives any one screen.
     */
    public static Context appContext;
    /**
     * Points at the most recently created MainActivity; it is reassigned on every onCreate,
     * including after restart() recreates the activity.
     */
    public static Activity currentActivity;
    public Toolbar toolbar;
    /**
     * Found in the layout in onCreate and used by onBackPressed to close an open drawer.
     */
    public NavigationDrawerFragment drawerFragment;
    /**
     * Filled by getAnalytics on first use and shared by every caller afterwards.
     */
    public static FirebaseAnalytics firebaseAnalytics;
    public static int requestCode = 10001;

    /**
     * Upper-cases only the first character and leaves the rest as is: null or empty input gives an
     * empty string, input already starting upper-case comes back unchanged, and "abc 5" becomes
     * "Abc 5".
     */
    public static String capitalize(String str) {
        if (str == null || str.length() == 0)
            return "";
        char first = str.charAt(0);
        if (Character.isUpperCase(first))
            return str;
        else
            return Character.toUpperCase(first) + str.substring(1);
    }


    /**
     * On API 16 and later finishAffinity finishes this activity and every activity below it in the
     * task with the same affinity, so the whole app closes; the return keeps finish from also
     * running, and older versions can only finish the given activity.
     */
    public static void closeApp(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.finishAffinity();
            return;
        }
        activity.finish();
    }


    /**
     * Scales by densityDpi over the 160 dpi baseline and truncates toward zero, e.g. 16 dp at 480
     * dpi gives 16 * 3 = 48 px, and 10.5 dp at 240 dpi gives 15.75, cast to 15.
     */
    public static int dpToPx(float dp, Context context) {
        DisplayMetrics displayMetrics =
                context.getResources().getDisplayMetrics();
        return (int) (dp * ((float) displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }


    /**
     * Divides by the logical density factor of the application context, e.g. 96 px at density 3.0
     * gives 32 dp; the result is not rounded.
     */
    public static float pixelsToDp(float pixel) {
        return pixel / (getAppContext().getResources().getDisplayMetrics().density);
    }


    /**
     * scaledDensity includes the user's font scale, so the same sp value gives more pixels when
     * system text is enlarged; the product is truncated to an int.
     */
    public static int spToPx(float sp, Context context) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity);
    }


    /*
    Executes a runnable dialog on the UI thread after 200ms
     */
    public static void showExitDialog(Activity activity, String msg, boolean openSettings) {
        // The dialog is built at once on the calling thread, and new Handler() binds to that
        // thread's Looper, so this must be called from a thread with a Looper, normally the main
        // thread; after the delay DialogRunnable skips showing if the activity is already
        // finishing.
        final MessageDialog dialog = new MessageDialog(activity, null, msg);
        new Handler().postDelayed(new DialogRunnable(activity, dialog, openSettings) , 200);
    }


    /**
     * Creates the instance from the first activity passed in and returns the same cached object on
     * later calls, whatever activity they pass.
     */
    public static FirebaseAnalytics getAnalytics(Activity activity) {
        if (firebaseAnalytics == null)
            firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        return firebaseAnalytics;
    }


    // Returns the application context
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Returns the consumer friendly device name
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // startsWith is case-sensitive: manufacturer "abc" with model "abc 5" gives "Abc 5" and
        // with model "Z2" gives "Abc Z2", while model "ABC 5" does not match and gives "Abc ABC
        // 5".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * Reads the "my_first_time" flag from preferences named after the app_name string, defaulting
     * to true. With onceOnly false the flag is left as it is, so the result stays true on every
     * launch until some call passes true; onCreate passes false.
     */
    public static boolean isFirstLaunch(boolean onceOnly) {
        Context context = MainActivity.appContext;
        SharedPreferences prefs = context.getSharedPreferences(
                context.getString(R.string.app_name), Context.MODE_PRIVATE);
        if (prefs.getBoolean("my_first_time", true)) {
            //the app is being launched for first time
            if (onceOnly) {
                prefs.edit().putBoolean("my_first_time", false).apply();
            }
            return true;
        } else
            return false;
    }


    public final boolean isLargeScreen() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        int widthPixels, heightPixels;
        double wi, hi;
        display.getMetrics(dm);
        widthPixels = dm.widthPixels;
        heightPixels = dm.heightPixels;

        // Converts pixels to inches by dividing by densityDpi on both axes, then takes the
        // diagonal: 1080 x 1920 at 480 dpi gives 2.25 and 4 inches, a diagonal of about 4.59, so
        // false; 1600 x 2560 at 320 dpi gives 5 and 8 inches, about 9.43, so true.
        wi = widthPixels / (double) dm.densityDpi;
        hi = heightPixels / (double) dm.densityDpi;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        return (Math.sqrt(x + y) >= 7); // 7 inches or more
    }


    public static boolean defaultsToChinese() {
        return false;
    }


    /**
     * Starts the screen for the chosen item and logs one analytics menu event per call under the
     * action name; the privacy policy item and any unlisted id leave the action as the empty
     * string but are still logged, and the method returns false in every case.
     */
    public static boolean handleMenuItem(final Activity activity, MenuItem menuItem) {
        final int id = menuItem.getItemId();
        String action = "";
        switch (id) {
            case R.id.menu_help: {
                Intent intent = new Intent(activity, Help.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                action = "Help";
            }
            break;

            case R.id.menu_settings: {
                Intent intent = new Intent(activity, Settings.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                action = "Settings";
            }
            break;

            case R.id.menu_send_feedback: {
                sendFeedback(activity, "");
                action = "Send Feedback";
            }
            break;

            case R.id.menu_pp: {
                String url = "https://www.solvix.example/privacy";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                activity.startActivity(i);
            }
            break;
        }
        Analytics.logEvent(activity, activity.getString(R.string.track_action_menu),
                new Pair<>(activity.getString(R.string.key_action), action));
        return false;
    }


    /**
     * Does nothing when the container already shows a fragment of the same simple class name, so
     * reselecting the current screen adds no back stack entry. Otherwise anim -1 becomes 13, and
     * only anim 11 with a fragment already present is animated after 300 ms through
     * FragmentTransitionHelper; every other value, such as the 7 from onDrawerItemSelected,
     * replaces at once.
     */
    public static void showFragment(Fragment fragment, final Activity activity, int anim) {
        if (anim == -1)
            anim = 13;

        final FragmentManager fragmentManager = activity.getFragmentManager();
        Fragment fragmentById = fragmentManager.findFragmentById(R.id.container);
        if (fragmentById == null ||
                !fragmentById.getClass().getSimpleName().equals(fragment.getClass().getSimpleName())) {

            // No fragment shown yet or no animated transition requested: replace directly
            if (fragmentById == null || anim != 11) {
                // commitAllowingStateLoss lets the replace go through even after the activity
                // state has been saved, at the cost of this transaction being lost if the activity
                // is later restored from that state.
                fragmentManager.beginTransaction().addToBackStack("tag").
                        replace(R.id.container, fragment).commitAllowingStateLoss();
            } else {
                // Add with an animation
                final Fragment previous = fragmentById;
                final Fragment fragmentNext = fragment;
                final int animation = anim;

                // Start the transition after a 300ms delay
                new Handler().postDelayed(new Runnable() {
                    // Runs 300 ms later on the looper of the thread that called showFragment;
                    // previous and fragmentNext were captured at call time, so the transition
                    // starts from the fragment that was current then.
                    public void run() {
                        FragmentTransaction transaction = fragmentManager.beginTransaction().addToBackStack("tag");
                        FragmentTransitionHelper helper = new FragmentTransitionHelper(activity, transaction,
                                previous, fragmentNext, R.id.container);
                        helper.setTransitionType(animation);
                        helper.commitTransition();
                    }
                }, 300);
            }
        }
    }


    /**
     * Builds an email chooser whose body starts with two blank lines for the user's own text, then
     * the optional title line, the Android version, the app version and the device name; a failed
     * package lookup only drops the app version line.
     */
    public static void sendFeedback(Context context, String title) {
        boolean premium = PremiumFragment.isPremium(context);
        String body = (title.isEmpty() ? "\n\n" : "\n\n" + title + "\n");
        body += "Android version: " + Build.VERSION.RELEASE + "\n";
        try {
            body += "Solvix version: " +
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName
                    + "\n";
        } catch (PackageManager.NameNotFoundException e) {
        }
        body += "Device: " + getDeviceName() + "\n";

        Intent intent = new Intent(Intent.ACTION_SEND);
        // The subject id is "MM_", an extra "_" for premium users, a random 0 to 999 that is not
        // zero-padded, and a ddMMyyyy_HHmm timestamp in the default time zone; with r = 42 a
        // non-premium user gets "MM_42" followed by the timestamp and a premium user "MM__42".
        int r = (int) (Math.random() * 1000);
        String time = new SimpleDateFormat("ddMMyyyy_HHmm").format(new Date());
        String id = "MM_" + (premium ? "" + "_" : "") + r + time;

        // Prompt user to select an email client
        intent.setType("application/image");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.feedback_email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback " + id);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent = Intent.createChooser(intent, "Send Feedback:");
        // NEW_TASK is needed because context may be a non-activity context, which cannot start an
        // activity without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    public static void logScreenView(Activity activity, String screen) {
        MainActivity.getAnalytics(activity).setCurrentScreen(activity, screen, null/* class override */);
    }


    /**
     * The menu must contain every one of these ids, since findItem returns null for a missing item
     * and setTitle would then throw; titles come from the language currently set in
     * LocalizedStrings, so calling this again after a language change refreshes them.
     */
    public static void updateMenuTitles(Menu menu) {
        menu.findItem(R.id.menu_camera).setTitle(LocalizedStrings.getString("m_Camera"));

        menu.findItem(R.id.menu_ic_chart).setTitle(LocalizedStrings.getString("m_Graph"));
        menu.findItem(R.id.menu_ic_add_function).setTitle(LocalizedStrings.getString("m_Add_function"));
        menu.findItem(R.id.menu_ic_save).setTitle(LocalizedStrings.getString("m_Save"));
        menu.findItem(R.id.menu_share).setTitle(LocalizedStrings.getString("m_Share"));
        menu.findItem(R.id.menu_ic_grid).setTitle(LocalizedStrings.getString("m_grid"));
        menu.findItem(R.id.menu_ic_add_to_favorites).setTitle(LocalizedStrings.getString("m_add_fv"));

        menu.findItem(R.id.menu_settings).setTitle(LocalizedStrings.getString("m_Settings"));
        menu.findItem(R.id.menu_send_feedback).setTitle(LocalizedStrings.getString("m_Send_feedback"));
        menu.findItem(R.id.menu_help).setTitle(LocalizedStrings.getString("m_Help"));
        menu.findItem(R.id.menu_pp).setTitle(LocalizedStrings.getString("m_pp"));
    }


    /**
     * Copies stored settings into static fields of other classes, so it must run before the views
     * that read them are built; every value is kept as a numeric string and parsed with
     * Integer.parseInt, which throws on a non-numeric value.
     */
    public final void applyPreferences() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Differentiation setting
        int index = Integer.parseInt(prefs.getString(getString(R.string.settings_diff_key), "-1"));
        // Only index 0 turns the expression display on; the default -1 and any other index turn it
        // off.
        DifferentiationView.SHOW_EXPRESSION = (index == 0);

        // Font size setting
        index = Integer.parseInt(prefs.getString(getString(R.string.settings_font_size_key), "0"));
        // An index other than 0, 1 or 2 leaves fontSize as it was, yet baseFontSize is still set
        // to that value.
        if (index == 0)
            ExpressionView.fontSize = ExpressionView.FontSize.NORMAL;
        else if (index == 1)
            ExpressionView.fontSize = ExpressionView.FontSize.LARGE;
        else if (index == 2)
            ExpressionView.fontSize = ExpressionView.FontSize.EXTRA_LARGE;
        ExpressionView.baseFontSize = ExpressionView.fontSize;

        // Language setting
        index = Integer.parseInt(prefs.getString(getString(R.string.settings_lang_key), "-1"));
        // A missing key (-1) and index 0 both select EN; the other indexes are tested out of
        // numeric order but each of 1 to 15 maps to one language, and any other value leaves the
        // current language unchanged. These are the same strings applySystemLanguage writes, e.g.
        // "es" is saved as "2" and read back here as ESP.
        if (index == 0 || index == -1)
            LocalizedStrings.setLanguage(LocalizedStrings.Language.EN);
        else if (index == 2)
            LocalizedStrings.setLanguage(LocalizedStrings.Language.ESP);
        else if (index == 3)
            LocalizedStrings.setLanguage(LocalizedStrings.Language.IT);
        else if (index == 4)
            LocalizedStrings.setLanguage(LocalizedStrings.Language.FR);
        else if (index == 8)
            LocalizedStrings.setLanguage(LocalizedStrings.Language.AR);
        else if (index == 5)
            LocalizedStrings.setLanguage(LocalizedStrings.Language.TR);
        else if (index == 6)
            LocalizedStrings.setLanguage(LocalizedStrings.Language.SQ);
        else if (index == 7)
            LocalizedStrings.setLanguage(LocalizedStrings.Language.HR);
        else if (index == 1)
            LocalizedStrings.setLanguage(LocalizedStrings.Language.DE);
        else if (index == 9)
            LocalizedStrings.setLanguage(LocalizedStrings.Language.PT);
        else if (index == 10)
            LocalizedStrings.setLanguage(LocalizedStrings.Language.AZ);
        else if (index == 11)
            LocalizedStrings.setLanguage(LocalizedStrings.Language.RU);
        else if (index == 12)
            LocalizedStrings.setLanguage(LocalizedStrings.Language.FA);
        else if (index == 13)
            LocalizedStrings.setLanguage(LocalizedStrings.Language.JA);
        else if (index == 14)
            LocalizedStrings.setLanguage(LocalizedStrings.Language.ZH_CN);
        else if (index == 15)
            LocalizedStrings.setLanguage(LocalizedStrings.Language.UK);

        // Auto set to simplified chinese if defaultsToChinese() is true and locale is 'zh'
        if (defaultsToChinese() && Locale.getDefault().getLanguage().equals("zh")) {
            LocalizedStrings.setLanguage(LocalizedStrings.Language.ZH_CN); //chinese
            prefs.edit().putString(getString(R.string.settings_lang_key), "14").apply();
        }
    }


    /**
     * Runs while isFirstLaunch reports true and after applyPreferences, so a recognised device
     * language replaces the language just loaded and is saved under the index applyPreferences
     * reads on later launches. setDefaultValues with readAgain false fills in defaults from the
     * preferences XML only if that has never been done before. Device languages not listed here,
     * English included, leave both the language and the stored value unchanged.
     */
    public final void applySystemLanguage() {
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String code = Locale.getDefault().getLanguage();

        if (code.equals("es"))
        {  LocalizedStrings.setLanguage(LocalizedStrings.Language.ESP);
            prefs.edit().putString(getString(R.string.settings_lang_key), "2").apply();}
        else if (code.equals("it"))
        {  LocalizedStrings.setLanguage(LocalizedStrings.Language.IT); //italian
            prefs.edit().putString(getString(R.string.settings_lang_key), "3").apply();}
        else if (code.equals("sq"))
        {  LocalizedStrings.setLanguage(LocalizedStrings.Language.SQ); //albanian
            prefs.edit().putString(getString(R.string.settings_lang_key), "6").apply();}

        else if (code.equals("tr")) //turkish
        {  LocalizedStrings.setLanguage(LocalizedStrings.Language.TR);
            prefs.edit().putString(getString(R.string.settings_lang_key), "5").apply();}

        else if (code.equals("fr")) //french
        {  LocalizedStrings.setLanguage(LocalizedStrings.Language.FR);
            prefs.edit().putString(getString(R.string.settings_lang_key), "4").apply();}
        else if (code.equals("pt")) //portuguese
        {  LocalizedStrings.setLanguage(LocalizedStrings.Language.PT);
            prefs.edit().putString(getString(R.string.settings_lang_key), "9").apply();}
        else if (code.equals("de")) //german
        {  LocalizedStrings.setLanguage(LocalizedStrings.Language.DE);
            prefs.edit().putString(getString(R.string.settings_lang_key), "1").apply();}
        else if (code.equals("ru")) //russian
        {  LocalizedStrings.setLanguage(LocalizedStrings.Language.RU);
            prefs.edit().putString(getString(R.string.settings_lang_key), "11").apply();}
        else if (code.equals("az")) //azerbaijani
        {  LocalizedStrings.setLanguage(LocalizedStrings.Language.AZ);
            prefs.edit().putString(getString(R.string.settings_lang_key), "10").apply();}
        else if (code.equals("fa")) //persian
        {  LocalizedStrings.setLanguage(LocalizedStrings.Language.FA);
            prefs.edit().putString(getString(R.string.settings_lang_key), "12").apply();}
        else if (code.equals("ja")) //japanese
        {  LocalizedStrings.setLanguage(LocalizedStrings.Language.JA);
            prefs.edit().putString(getString(R.string.settings_lang_key), "13").apply();}
        else if (code.equals("zh")) //chinese
        {  LocalizedStrings.setLanguage(LocalizedStrings.Language.ZH_CN);
            prefs.edit().putString(getString(R.string.settings_lang_key), "14").apply();}
        else if (code.equals("hr")) //Croatian
        {  LocalizedStrings.setLanguage(LocalizedStrings.Language.HR);
            prefs.edit().putString(getString(R.string.settings_lang_key), "7").apply();}
        else if (code.equals("uk")) //Ukrainian
        {  LocalizedStrings.setLanguage(LocalizedStrings.Language.UK);
            prefs.edit().putString(getString(R.string.settings_lang_key), "15").apply();}
    }


    /**
     * Copies localized texts into static fields of CameraActivity, so it must run after the
     * language is settled; onCreate calls it after applyPreferences and applySystemLanguage.
     */
    public final void localizeOcrStrings() {
        // OCR learning module
        CameraActivity.couldNotReadText = LocalizedStrings.getString("ocr_could_not_read");
        CameraActivity.startDraggingCropText = LocalizedStrings.getString("ocr_start_dragging_crop");
        CameraActivity.processingImageText = LocalizedStrings.getString("ocr_processing_image");
        CameraActivity.takingPictureText = LocalizedStrings.getString("ocr_taking_picture");
        CameraActivity.noInternetText = LocalizedStrings.getString("ocr_no_internet");
        CameraActivity.cameraPermissionText = LocalizedStrings.getString("ocr_camera_permission");
    }


    @Override
    public void onDrawerItemSelected(int position) {
        Fragment fragment = null;
        // Positions 0 to 6 map to screens and any other position, including 7, falls back to
        // InputFragment; the worksheet, graph and premium screens come from factory methods while
        // the rest are created anew on each selection.
        switch (position) {
            case 0: {
                fragment = new InputFragment();
                break;
            }
            case 1: {
                fragment = WorksheetFragment.getInstance(this);
                break;
            }
            case 2: {
                fragment = GraphFragment.getInstance();
                break;
            }
            case 3: {
                fragment = new ProblemGeneratorFragment();
                break;
            }
            case 4: {
                fragment = new FavoritesFragment();
                break;
            }
            case 5: {
                fragment = new HistoryFragment();
                break;
            }
            case 6: {
                fragment = PremiumFragment.newInstance("draw");
                break;
            }
        }

        if (fragment == null)
            fragment = new InputFragment();
        // Animation 7 makes showFragment replace without a transition, and invalidateOptionsMenu
        // rebuilds the toolbar menu for the new screen.
        showFragment(fragment, this, 7);
        invalidateOptionsMenu();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1001 never reaches super: on RESULT_OK the donation is recorded and the first
        // drawer screen is shown, and any other result code for it is ignored.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                DonationsActivity.onDonationCompleted(this);
                onDrawerItemSelected(0);
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onBackPressed() {
        // Closing the drawer does not end the method, so the same press also goes back a screen.
        if (drawerFragment.isDrawerOpen())
            drawerFragment.closeDrawer();
        // With no back stack entries the default back behaviour applies; with exactly one the
        // activity is finished and the entry is still popped; with more the top entry is popped
        // and support-library fragments implementing CloseListener are told to close. The count is
        // taken from the platform FragmentManager that showFragment uses.
        final int count = getFragmentManager().getBackStackEntryCount();
        if (count == 0) {
            super.onBackPressed();

        } else {
            if (count == 1) {
                this.finish();
            }

            getFragmentManager().popBackStack();

            // Notify fragments that listen for back navigation
            List<androidx.fragment.app.Fragment> mList = getSupportFragmentManager().getFragments();

            for (androidx.fragment.app.Fragment currentFragment : mList) {
                if (currentFragment instanceof CloseListener) {
                    ((CloseListener) currentFragment).closeFragment();
                }
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: appContext must be set before isFirstLaunch reads it, and
        // applySystemLanguage runs after applyPreferences so the device language overrides stored
        // settings on first launch.
        MainActivity.getAnalytics(this);
        appContext = getApplicationContext();
        currentActivity = this;
        applyPreferences();
        PremiumFragment.init();
        if (isFirstLaunch(false)) {
            applySystemLanguage();
        }

        // The layout is set before the toolbar and drawer fragment are looked up, since both come
        // from activity_main.
        setContentView(R.layout.activity_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        drawerFragment = (NavigationDrawerFragment)
                getFragmentManager().findFragmentById(R.id.fragment_drawer);
        drawerFragment.setUp(R.id.fragment_drawer, (DrawerLayout) findViewById(R.id.drawer), toolbar);
        // Called right after setUp so the app starts with the drawer shut.
        drawerFragment.closeDrawer();

        ExecutionCenter.init(this);

        RemoteConfigManager.getInstance();

        // A denial that comes back with request code 163 in onRequestPermissionsResult closes the
        // app.
        if (!PermissionUtil2.hasPermission(this))
            PermissionUtil2.requestPermission(this);


        // Runs after the language is settled so the OCR texts match it.
        localizeOcrStrings();
        FontUtil.overrideFont(this, "MONOSPACE", "Roboto-Regular.ttf");

        // Large screens
        if (isLargeScreen())
            ExpressionView.largeScreen = true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item goes through handleMenuItem, which returns false, so the item is reported as
        // not consumed.
        return handleMenuItem(this, item);
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only request 163 is handled; it always runs PermissionResultHandler, then closes the app
        // only when a non-empty result has its first entry denied, and later entries are not
        // checked.
        switch (requestCode) {
            case 163: {
                // If request is cancelled, the result arrays are empty.
                PermissionResultHandler.handle(this);

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    closeApp(this);
                }
            }
        }
    }


    @Override
    public void onResume() {

        super.onResume();

        // The lang_changed flag is read from InputFragment's preferences, where the settings
        // screen's change is expected to be recorded.
        final boolean langChanged = InputFragment.getPreferences(getApplicationContext()).getBoolean(getString(R.string.lang_changed), false);

        NavigationDrawerFragment mFragment = (NavigationDrawerFragment) getFragmentManager().findFragmentById(R.id.fragment_drawer);
        int position = mFragment.getCurrentSelectedPosition();
        // Reset the drawer to the first item when it was left at position 7
        if (position == 7) {
            // Selecting 0 moves the drawer back to a real screen, and the title is set to the
            // localized Home text to match.
            mFragment.selectItem(0);
            getSupportActionBar().setTitle(LocalizedStrings.getString("Home"));
        }

        if (langChanged) {
            // The flag is cleared before restart so the recreated activity reads false in its own
            // onResume and does not restart again; commit writes it synchronously.
            InputFragment.getPreferences(getApplicationContext()).edit().putBoolean(getString(R.string.lang_changed), false).commit();
            restart();
        }

        final Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
    }


    public final void restart() {
        // Restart activity to apply the changed language
        Handler handler = new Handler();
        // Posting with a 1 ms delay runs the restart after the current lifecycle callback returns
        // rather than inside onResume. Before API 11 the activity is finished and started again
        // with its own intent; later versions use recreate, which runs onCreate again and so
        // reapplies the stored language.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    MainActivity.this.finish();
                    startActivity(getIntent());

                } else {
                    recreate();
                }
            }
        }, 1);
    }

}
