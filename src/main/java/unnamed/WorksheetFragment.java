package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.apps.mm.MainActivity;
import com.nortario.apps.mm.NavigationDrawerFragment;
import com.nortario.apps.mm.R;
import com.shamanland.fab.FloatingActionButton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import unnamed.Expression.ExpressionType;

@SuppressLint("ValidFragment")
public class WorksheetFragment extends Fragment implements View.OnClickListener {

    public static WorksheetFragment instance = null;

    public Context appContext;
    public Expression input;

    public List<CommentItem> items;
    public SolutionAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public HighlightView highlightView;
    public VisibilityToggleListener fabHelper;
    public FloatingActionButton wvFab;
    public final List<BoxHighlight> boxes = new ArrayList<>();
    public final List<BoxHighlight> strokeBoxes = new ArrayList<>();
    public int highlightColor;
    /** Root view of the inflated worksheet layout. */
    public ViewGroup rootView;
    public boolean loaded;

    public int depth = 0;
    public static float rating;
    public static Expression lastRatedInput;

    public boolean pendingInit = false;
    public int topPadding = 4;

    public WorksheetFragment() {
        items = new ArrayList<>();
    }

    @SuppressLint("ValidFragment")
    public WorksheetFragment(Activity activity) {
        items = new ArrayList<>();
    }

    /** Opens the chart for the given expression. */
    public static void openChart(final Expression expression, final Activity activity) {
        final GraphFragment graphFragment = GraphFragment.newInstance();

        // Increments the graph counter that onPause also reports alongside ratings.
        InputFragment.incrementGraphCounter(activity, expression);
        graphFragment.setCurrentExpression(expression);

        MainActivity.showFragment(graphFragment, activity, 13);
    }

    /** Saves the bitmap to external storage and opens the system share sheet. */
    public static void shareBitmap(Bitmap bitmap, Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // Every share uses the same file name in the external storage root, so each share
        // overwrites the previous image.
        String fn = Environment.getExternalStorageDirectory() + File.separator + context.getResources().getString(R.string.app_name) + ".jpg";
        File f =  new File(fn);
        try {
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.close();
        }
        catch (IOException e) {
            e.printStackTrace();
            return;
        }

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + fn));
        share.putExtra(Intent.EXTRA_TEXT, "Generated from " + context.getResources().getString(R.string.app_name));
        context.startActivity(Intent.createChooser(share, "Share Image"));
    }

    /** Draws the app logo and the app name as a faint watermark on the canvas. */
    public static void drawOverlay(Canvas canvas, Context context) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Alpha 20 out of 255 keeps the logo faint; the text below uses 40.
        paint.setAlpha(20);

        // The logo square runs from 16 px to half the shorter side; on a 1080×1920 canvas that
        // gives bounds (16, 16, 540, 540).
        final int side = Math.min(canvas.getWidth(), canvas.getHeight()) / 2;

        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_launcher);
        BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        drawable.setBounds(16, 16, side, side);
        drawable.setAlpha(20);
        drawable.draw(canvas);

        paint.setTextSize(40);

        // rotate(90) turns the canvas clockwise about the origin, so drawing at (0, -width + 50)
        // puts the baseline 50 px from the right edge, with the text running down from the top.
        // save/restore keeps the rotation out of later drawing.
        canvas.save();
        canvas.rotate(90);

        paint.setAlpha(40);

        canvas.drawText(context.getResources().getString(R.string.app_name), 0,  -canvas.getWidth() + 50, paint);
        canvas.restore();
    }

    /** Writes the worksheet bitmap to the gallery directory and registers it with MediaStore. */
    public static boolean saveBitmapToGallery(Bitmap bitmap, Context context) {

        File file = createImageFile(context);
        if (file == null) {
            AppLog.errorWithTag("e.getString()", "Error creating media file, check storage permissions: ");
            return false;
        }

        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            AppLog.errorWithTag("TAG", "File not found: " + e.getMessage());
            return false;
        } catch (IOException e) {
            AppLog.errorWithTag("TAG", "Error accessing file: " + e.getMessage());
            return false;
        }

        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, file.getName());
            values.put(MediaStore.Images.Media.DESCRIPTION, "nortario");
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.ImageColumns.DATA, file.getPath());
            // A failed MediaStore insert is only logged. The method still returns true because the
            // file itself was written.
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            AppLog.errorWithTag("Saving file", e.getMessage());
        }

        return true;
    }

    /** Builds a new JPEG file path under the app's Pictures directory, or null if the directory cannot be created. */
    public static File createImageFile(Context c) {
        String appDir = c.getResources().getString(R.string.app_name);

        final File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), appDir);

        if (! mediaStorageDir.exists()){
            if (! mediaStorageDir.mkdirs()){
                return null;
            }
        }
        // The name is "MM_", then a random number from 0 to 99, then a minute-resolution
        // timestamp. Saves made in the same minute differ only in the random number.
        final String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmm").format(
                new Date());
        int rnd;
        rnd = (int) (Math.random() * 100);
        String mImageName ="MM_"+ rnd + timeStamp + ".jpg";
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + mImageName);
        return mediaFile;
    }

    /** Returns the start of today as {@link Date#toString()}, or "a" if parsing fails. */
    public static String getTodayDate() {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        try {
            // Formatting and then parsing drops the time of day, which gives local midnight.
            return dateFormat.parse(dateFormat.format(date)).toString();
        } catch (ParseException e) {
            return "a";
        }
    }

    /** Returns the start of the current month as {@link Date#toString()}, or "a" if parsing fails. */
    public static String getCurrentMonthYear() {
        DateFormat dateFormat = new SimpleDateFormat("MM/yyyy");
        Date date = new Date();
        try {
            // The same round trip with only month and year gives midnight on the first day of the
            // month.
            return dateFormat.parse(dateFormat.format(date)).toString();
        } catch (ParseException e) {
            return "a";
        }
    }

    /** Returns the single instance, creating it on first use. */
    public static WorksheetFragment getInstance(Activity activity) {
        // One instance is shared by every caller. The activity argument is not stored.
        if (instance == null) {
            instance = new WorksheetFragment(activity);
        }
        return instance;
    }

    /**
     * Injects a GoodWall promo card at the top of the list.
     * Skipped if already present, after the cutoff date, when turned off in the remote config,
     * or when the PremiumFragment check applies.
     */
    public final void addGoodwallItem() {

        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date hideAfterDate = null;
        try {
            hideAfterDate = sdf.parse("01/09/2019");
        } catch (ParseException e) { }

        boolean canShowOld = new Date().after(hideAfterDate);

        // Index 0 is read here, so items must hold at least one entry; onCreateView calls this
        // only when the list is not empty. canShowOld is true once today is after the cutoff, and
        // the card is then skipped.
        if (items.get(0) instanceof GoodWallItem || canShowOld || !RemoteConfigManager.getInstance().showGoodWall || PremiumFragment.canRestartActivity(getActivity())) {
            return;
        }

        CommentItem item = new GoodWallItem(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.logEvent(getActivity(), "goodwall_click");
                String url = "https://goodwall.app.link/nortario";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        // Expanded positions are read before the insert because adding at index 0 moves every
        // existing row down by one. For example, groups [0, 3] become [1, 4].
        List<Integer> expandedGroups = adapter.getExpandedGroups();

        items.add(0, item);
        // shift expanded group positions past the inserted card
        for (int i = 0; i < expandedGroups.size(); i++) {
            expandedGroups.set(i, expandedGroups.get(i) + 1);
        }
        // refresh adapter
        refreshAdapter(expandedGroups);
    }

    /** Opens the premium unlock screen for the worksheet. */
    public final void showPremiumUnlock() {
        Analytics.logEvent(getActivity(), getString(R.string.track_action_wv_premium_unlock));
        MainActivity.showFragment(PremiumFragment.newInstance("wv"), getActivity(), 7);
    }

    /** Adds a highlight box over the visual bounds of the given expression. */
    public void addBox(Expression input) {
        boxes.add(new BoxHighlight(input));
        // Boxes are measured at draw time, so adding one before the overlay exists only stores it.
        if (highlightView != null) {
            highlightView.invalidate();
        }
    }

    /** Adds a highlight box that is connected by lines to the other boxes. */
    public void addStrokeBox(Expression input) {
        strokeBoxes.add(new BoxHighlight(input));
        if (highlightView != null) {
            highlightView.invalidate();
        }
    }

    /** Does nothing here. */
    public void refreshHighlights() {
    }

    /** True when {@code item} is level 0 and no other level-0 entry follows it. */
    public final boolean isTrailingGroup(CommentItem item) {
        if (item.getLevel() != 0) {
            return false;
        }
        boolean seenGroup = false;
        // Items are matched by identity, not by equals. A level-0 item that is not in the list
        // also yields true.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == item) {
                seenGroup = true;
            } else if (seenGroup && items.get(i).getLevel() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * When enabled in AppConfig, removes entries once more than two top-level groups have
     * been seen (stopping at the last top-level group) and inserts a premium unlock item
     * at the last top-level entry.
     */
    public final void ensureStartEntries() {

        if (!AppConfig.isEnabled(appContext)) {
            return;
        }

        // Keep the first two top-level groups; the last top-level group is always kept.
        int level0Kept = 0;
        // Walks from the front and stops at the last top-level group, so that group and everything
        // after it always survive. Once a third top-level entry is counted, it and every row after
        // it are removed up to that stop. Example: for top-level groups A, B, C and D with
        // children, A and B stay with their children, C and its children are dropped, and D stays.
        for (Iterator<CommentItem> it = items.iterator(); it.hasNext(); ) {
            CommentItem item = it.next();
            if (isTrailingGroup(item)) {
                break;
            }
            if (item.getLevel() == 0) {
                level0Kept++;
            }
            if (level0Kept > 2) {
                it.remove();
                continue;
            }
        }

        // Insert the premium unlock item at the last top-level entry.
        if (items.size() >= 3) {
            // add() inserts before the found index, so the unlock item lands directly above the
            // last top-level group and pushes it down by one. The size check uses the list size
            // after trimming.
            int insertIndex = findLastBlankIndex();
            items.add(insertIndex, new ClickableItem(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPremiumUnlock();
                }
            }));
        }
    }

    /**
     * Shows the worksheet: removes the empty hint, shows the FAB, refreshes the adapter,
     * clears highlights and scrolls to the top. Deferred until the adapter exists.
     */
    public void showWorkView() {

        if (loaded) {
            return;
        }

        // Without an adapter the request is remembered in pendingInit, and onCreateView replays it
        // once an adapter exists.
        if (adapter == null) {
            pendingInit = true;
            return;
        }

        loaded = true;
        pendingInit = false;

        adapter.removeEmptyItems();

        // show the FAB, it is hidden until the worksheet is shown
        wvFab.setVisibility(View.VISIBLE);

        refreshAdapter(adapter.getExpandedGroups());

        clearBoxes();

        wvFab.requestFocus();

        // Posted so the scroll runs after the list has been laid out. It goes to the top and then
        // 100 px down, and the FAB touch listener is attached only after this scroll.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
                recyclerView.scrollBy(0, 100);
                recyclerView.setOnTouchListener(fabHelper);
            }
        });

    }

    public final void refreshAdapter(List<Integer> previousGroups) {

        // Trimming runs first so the adapter is handed the already trimmed list. The expanded
        // positions are taken from the adapter itself, cleared, and restored after setItems.
        ensureStartEntries();

        List<Integer> expandedGroups =  this.adapter.getExpandedGroups();
        adapter.clearExpandedGroups();
        this.adapter.setItems(items);
        this.adapter.restoreExpandedGroups(expandedGroups);
        adapter.notifyItemRangeChanged(0, items.size() - 1);
    }

    /** Stores the user's star rating for the current solve. */
    public void setRating(int rating) {
        // rating is static, so this writes the shared value. It outlives a fragment instance and
        // is cleared by setInputExpression and reset.
        this.rating = rating;
    }

    /** Sets the current input expression and resets the rating. */
    public void setInputExpression(Expression expression) {
        input = expression;
        // Clearing the rating keeps onPause from reporting an old score against the new input.
        rating = 0;
    }

    /** Sets the navigation bar colour to the light variant on API 21+. */
    public void updateNavigationBarColor() {
        // setNavigationBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getActivity().getWindow();
            window.setNavigationBarColor(getResources().getColor(R.color.myNavigationColorLight));
        }
    }

    /** Does nothing here. */
    public void onEvent(final ExpressionEvent event) {

    }

    /** Lazily resolves and caches the best non-null context for this fragment. */
    @Override
    public Context getContext() {
        // The first non-null context is cached. Once it is set, it is returned without checking
        // the activity again.
        if (appContext == null) {
            appContext = getActivity();
        }
        if (appContext == null) {
            appContext = MainActivity.getAppContext();
        }
        return appContext;
    }

    /** Adds an unlabeled item at the current depth level. */
    public void addItem(Expression exp) {
        addItemWithLabel(exp, "");
    }

    /** Adds a labeled item at the current depth, attaching to the last parent when nesting. */
    public void addItemWithLabel(Expression exp, String s) {

        if (depth < 0) {
            depth = 0;
        }

        if (depth == 0) {
            this.items.add(this.items.size(), new CommentItem(s, exp));
        } else {
            // Nested entries need an existing last row. The walk climbs parents until it reaches
            // an item whose level is below depth, and that item becomes the new entry's parent.
            // With depth 1 it climbs until it reaches a level-0 ancestor.
            CommentItem lastComment = items.get(items.size() - 1);
            while (lastComment.getLevel() >= depth) {
                lastComment = lastComment.getParent();
            }

            this.items.add(this.items.size(), new CommentItem(s, exp));
            lastComment.addChild(this.items.get(this.items.size() - 1));
        }

        // Items added before the view exists are only stored; onCreateView hands them to the
        // adapter later.
        if (this.adapter != null) {
            refreshAdapter(adapter.getExpandedGroups());
            this.recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /** Expands a {@code SolveResult} tree into the worksheet items. */
    public void addFromResult(SolveResult result) {
        // The result's direct children are added at the same depth as the result itself; only
        // their own children go one level deeper.
        addEntry(result.expression, "");
        addNestedItems(result.children);
    }

    /** Adds a labeled item at the current depth. */
    public final void addEntry(Expression expression, String label) {
        addItemWithLabel(expression, label);
    }

    /** Recursively expands a list of {@link ResultNode}s into the items list. */
    public final void addNestedItems(ArrayList<ResultNode> nodes) {
        if (nodes == null) {
            return;
        }
        for (ResultNode node : nodes) {
            addEntry(node.expression, node.label);
            // depth is raised for the children and then restored, so siblings stay at one level.
            // Entries are added depth-first, which matches the list order.
            depth++;
            addNestedItems(node.children);
            depth--;
        }
    }

    /**
     * Lists the picked solution method on the worksheet: its input, then each step with its
     * description and the expression it leads to, one level deeper, then its result.
     */
    public void showStep(SolveStepBase solveStep) {
        Printer.init(this);
        SolverState.getInstance().setCurrent(solveStep);
        addItem(solveStep.input);
        depth++;
        if (solveStep.steps != null) {
            for (Solution step : solveStep.steps) {
                Printer printer = step.createSerializer();
                if (printer != null) {
                    printer.execute();
                    continue;
                }
                Description description = step.describe();
                ExpressionManager.instance.setLabel(description == null ? "" : description.toString());
                try {
                    ExpressionManager.instance.setResult(step.getResult());
                } catch (EvaluationException e) {
                    // a step whose result fails is left out
                }
            }
        }
        depth--;
        try {
            Expression result = solveStep.solve();
            if (result != null) {
                addItem(result);
            }
        } catch (EvaluationException e) {
            // the steps stay shown without a result
        }
        showWorkView();
    }

    /** Scrolls the worksheet to the given row once its list exists. */
    public void setPage(int page) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(page);
        }
    }

    /** Clears the worksheet state, drops the adapter and resets the rating. */
    public void reset() {
        loaded = false;
        clearBoxes();
        this.items.clear();
        // Dropping the adapter makes a later showWorkView wait for onCreateView. Clearing
        // lastRatedInput lets the next rating be reported even for the same input.
        adapter = null;
        rating = 0;
        lastRatedInput = null;
    }

    /** Draws a crossed highlight box over the given expression. */
    public void addCrossedBox(Expression input) {
        boxes.add(new CrossedBox(input));
        if (highlightView != null) {
            highlightView.invalidate();
        }
    }

    /** On an OCR result, opens a fresh input screen and solves the recognised expression; on failure shows a toast. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == MainActivity.requestCode && resultCode == Activity.RESULT_OK){
            String result = data.getStringExtra("input");

            try {

                InputFragment inputFragment = new InputFragment();
                inputFragment.setHostActivity(getActivity());
                inputFragment.clearInput();
                MainActivity.showFragment(inputFragment, getActivity(), -1);
                String normalized = OcrTextCleaner.clean(result);
                Expression expression = InputFragment.parseExpression(normalized);
                ExpressionLauncher.launchSolver(getActivity(), expression);

            } catch (Exception e) {
                AppLog.errorWithTag("OCR", result);
                Toast.makeText(getActivity(), LocalizedStrings.getString("ocr_could_not_read"), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View view) {}

    /** Hooks the options menu up to this fragment. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /** Inflates the action-bar share/save/chart buttons, hiding/showing them
     *  based on whether {@link #input} is available. */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.main, menu);

        // Camera, chart, save, share and favourites are shown only once an input expression
        // exists; the chart and favourites handlers pass it on.
        boolean isVisible = input != null;

        menu.findItem(R.id.menu_camera).setVisible(isVisible);
        menu.findItem(R.id.menu_ic_chart).setVisible(isVisible);
        menu.findItem(R.id.menu_ic_save).setVisible(isVisible);
        menu.findItem(R.id.menu_share).setVisible(isVisible);
        menu.findItem(R.id.menu_ic_add_to_favorites).setVisible(isVisible);
        menu.findItem(R.id.menu_ic_add_function).setVisible(false);
        menu.findItem(R.id.menu_ic_grid).setVisible(false);

        MainActivity.updateMenuTitles(menu);
    }

    /** Inflates the main wv fragment layout, builds the recycler view,
     *  and configures the worksheet. */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle bundle) {

        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_main, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.content_recyclerview);

        final NavigationDrawerFragment drawerFragment =
                (NavigationDrawerFragment) getFragmentManager()
                        .findFragmentById(R.id.fragment_drawer);

        // set value of menu item
        if (drawerFragment != null && drawerFragment.getCurrentSelectedPosition() != 1) {
            drawerFragment.highlightItem(1);
        }
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setTitle(LocalizedStrings.getString("Worksheet"));

        recyclerView.setHasFixedSize(true);

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Box positions are read from the screen at draw time, so the overlay is redrawn
                // on each scroll callback to follow the rows.
                highlightView.invalidate();
            }
        });

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SolutionAdapter(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int pos = recyclerView.getChildPosition(view);
                    adapter.toggleGroup(pos);
                    recyclerView.smoothScrollToPosition(pos);
                } catch (Exception ignored) {}
            }
        });
        recyclerView.setAdapter(adapter);

        wvFab = (FloatingActionButton) rootView.findViewById(R.id.wv_fab);
        // The FAB stays hidden until showWorkView or createEmptyHint makes it visible.
        wvFab.setVisibility(View.INVISIBLE);

        wvFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.logEvent(getActivity(), getString(R.string.track_action_fab_wv));
                InputFragment inputFragment = new InputFragment();
                inputFragment.setHostActivity(getActivity());
                inputFragment.clearInput();
                MainActivity.showFragment(inputFragment, getActivity(), -1);
            }
        });

        topPadding -= StatusBarUtil.getStatusBarHeight(getContext());

        fabHelper = new VisibilityToggleListener(wvFab);

        this.adapter.setItems(items);

        // add a text view to request input for the calculation

        boolean hasEmpty = false;
        // A null or empty list shows the hint instead of entries.
        if (items == null || items.isEmpty()) {
            TextItem empty = createEmptyHint();
            adapter.addTextItem(empty);
            hasEmpty = true;
        }

        if (!hasEmpty) {
            addGoodwallItem();
        }

        // Saved expanded groups are restored after the items are set and before showWorkView may
        // refresh.
        if (bundle != null) {
            ArrayList<Integer> list = bundle.getIntegerArrayList("groups_key");
            adapter.restoreExpandedGroups(list);
        }

        // onCreateView builds a new adapter, so a worksheet that was already shown, or whose
        // showing was deferred for lack of an adapter, is shown again here. loaded is cleared
        // first because showWorkView returns at once while it is true.
        if (pendingInit || loaded) {
            loaded = false;
            showWorkView();
        }

        if (rating != 0) {
            adapter.setRatingValue(rating);
        }

        if (highlightView != null && highlightView.getParent() != null) {
            ((ViewGroup) highlightView.getParent()).removeView(highlightView);
        }
        highlightView = new HighlightView(getActivity());
        // The overlay is added to the container rather than to rootView, so it sits beside the
        // worksheet. Each onCreateView replaces the previous overlay with a new one.
        container.addView(highlightView);

        highlightColor = Color.BLUE;

        updateNavigationBarColor();

        return rootView;
    }

    /** Handles the camera, favorites, chart, save and share actions. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_ic_chart:
                Analytics.logEvent(getActivity(), getString(R.string.track_action_bar) + "_" + getString(R.string.track_key_work_view_chart));
                openChart(input, getActivity());
                // Handled actions return false; only the camera action falls through to the
                // superclass.
                return false;
            case R.id.menu_ic_save:
                Analytics.logEvent(getActivity(), getString(R.string.track_action_bar) + "_" + getString(R.string.track_key_work_view_save));
                // Without the permission, the request is started and this save is dropped; the
                // user has to choose save again.
                if (!PermissionUtil2.hasPermission(getActivity())) {
                    PermissionUtil2.requestPermission(getActivity());
                    return false;
                }

                Bitmap bitmap = getCurrentBitmap();
                SaveImageTask saveImageTask = new SaveImageTask(bitmap, getActivity());
                saveImageTask.execute();
                return false;
            case R.id.menu_share:
                Analytics.logEvent(getActivity(), getString(R.string.track_action_bar) + "_" + getString(R.string.track_key_work_view_share));
                bitmap = getCurrentBitmap();
                if (bitmap != null) {
                    shareBitmap(bitmap, getActivity());
                }
                return false;
            case R.id.menu_ic_add_to_favorites:
                Analytics.logEvent(getActivity(), getString(R.string.track_action_bar) + "_" + getString(R.string.track_key_work_view_add_to_favorites));
                InputFragment.saveToFavorites(getActivity(), input);
                return false;
            case R.id.menu_camera:
                InputFragment.startCamera(this);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /** Clears the highlights, reports the rating once per input and
     * restores the navigation bar colour. */
    @Override
    public void onPause() {
        // remove highlights
        clearBoxes();

        // Reports only when both a rating and an input exist, and only once per distinct input
        // across instances, since lastRatedInput is static. The float rating is sent as an int.
        if (rating != 0 && input != null) {
            if (lastRatedInput == null || !ExpressionEquality.isSameExpression(lastRatedInput, input)) {
                lastRatedInput = input;
                Analytics.logEvent(
                        getActivity(),
                        getString(R.string.track_rating),
                        new Pair<>(getString(R.string.track_input), input),
                        new Pair<>(getString(R.string.track_rating_value), (int)rating),
                        new Pair<>(getString(R.string.track_solve_counter), InputFragment.getSolveCounter(getActivity())),
                        new Pair<>(getString(R.string.track_graph_counter), InputFragment.getGraphCounter(getActivity())));
            }
        }
        // Restores the darker bar colour when leaving; onResume switches it back to the light
        // variant.
        if(Build.VERSION.SDK_INT >= 21){
            Window window = getActivity().getWindow();
            window.setNavigationBarColor(getResources().getColor(R.color.myPrimaryDarkColor));
        }
        super.onPause();
    }

    /** Resets the nav-bar colour and reports the worksheet screen to analytics. */
    @Override
    public void onResume() {
        MainActivity.logScreenView(getActivity(), "WorkView");
        updateNavigationBarColor();
        super.onResume();
    }

    /** Does nothing here. */
    public void onDataChanged() {
    }

    /** Removes all highlight boxes. */
    public void clearBoxes() {
        boxes.clear();
        strokeBoxes.clear();
        if (highlightView != null) {
            highlightView.invalidate();
        }
    }

    /**
     * Shows the FAB and returns the hint item asking for input.
     */
    public final TextItem createEmptyHint() {
        // Creating the hint also makes the FAB visible.
        wvFab.setVisibility(View.VISIBLE);
        return new TextItem(LocalizedStrings.getString("Please_enter"));
    }

    /**
     * Gives rectangle of the expression.
     * Used internally for calculating the highlight boxes.
     *
     * @param exp  Expression for which rectangle is required
     * @return Rectangle of expression exp
     */
    public Rect getExpressionRect(Expression exp) {
        ExpressionContext expressionContext;

        // A null store means the expression has no view. Null is passed up, and callers then keep
        // their previous bounds.
        if (exp.getStore() == null) {
            return null;
        }

        expressionContext = exp.getStore();

        // Products, sums and equations span from the first child's left and top to the last
        // child's right. The bottom is the larger of the two children's bottoms. Example: a first
        // child at (40, 10, 80, 30) and a last child at (120, 12, 160, 34) give (40, 10, 160, 34).
        if (exp.hasStore() && (exp.getType() == ExpressionType.PRODUCT
                || exp.getType() == ExpressionType.SUM
                || exp.getType() == ExpressionType.EQUATION)) {

            Rect rect1 = getExpressionRect(exp.getChild(0));
            // A child without a rect contributes 0 for its coordinates.
            int x1 = 0, y1 = 0, y2 = 0;

            if (rect1 != null) {
                x1 = rect1.left;
                y1 = rect1.top;
                y2 = rect1.bottom;
            }

            Rect rect2 = getExpressionRect(exp.getChild(exp.getChildCount() - 1));
            int x2 = 0;

            if (rect2 != null) {
                x2 = rect2.right;
                y2 = Math.max(y2, rect2.bottom);
            }

            // A negated child is drawn with a minus sign, so that side is widened by 7 px; in the
            // example above the left edge would become 33.
            if (exp.getType() == ExpressionType.PRODUCT && exp.getChild(0).isNegated()) {
                x1 -= 7;
            }

            if (exp.getType() == ExpressionType.PRODUCT && exp.getChild(exp.getChildCount() - 1).isNegated()) {
                x2 += 7;
            }

            return new Rect(x1, y1, x2, y2);

        } else if (exp.hasStore() && exp.getType() == ExpressionType.PARENTHESES) {
            Rect rect1 = getExpressionRect(exp.getChild(0));
            int x1 = 0, y1 = 0, x2 = 0, y2 = 0;

            if (rect1 != null) {
                // Leaves 7 px on each side of the inner content for the bracket glyphs.
                x1 = rect1.left - 7;
                y1 = rect1.top;
            }

            Rect rect2 = getExpressionRect(exp.getChild(exp.getChildCount() - 1));
            if (rect2 != null) {
                x2 = rect2.right + 7;
                y2 = rect2.bottom;
            }

            return new Rect(x1, y1, x2, y2);

        } else if (exp.hasStore() && (exp instanceof Function)) {
            // A function's left edge comes from its own view; its top, right and bottom come from
            // its argument.
            Rect rect1 = getViewRect(exp.getStore().getId());
            int x1 = 0, y1 = 0, x2 = 0, y2 = 0;

            if (rect1 != null) {
                x1 = rect1.left;

                if (exp.isNegated()) {
                    x1 -= 7;
                }
            }

            Rect rect2 = getExpressionRect(exp.getChild(0));

            if (rect2 != null) {
                y1 = rect2.top;
                x2 = rect2.right;
                y2 = rect2.bottom;
            }

            return new Rect(x1, y1, x2, y2);
        } else if (exp.hasStore() && exp.getType() == ExpressionType.RAISEDEXPRESSION) {
            // The base supplies the left and bottom edges, and the exponent supplies the top and
            // right.
            Rect rect2 = getExpressionRect(exp.getChild(0));
            int x1 = 0, y1 = 0, x2 = 0, y2 = 0;

            if(rect2 != null) {
                x1 = rect2.left;
                y2 = rect2.bottom;

                //we will add negative sign, so increase width
                if(((PowerExpression) exp).hasNegativeBase(exp.getChild(0)) || exp.getChild(0).isNegated()) {
                    x1 -= 7;
                }

                // For a function base that is not negated, the right edge is the base's right and
                // the exponent's right is ignored. If the exponent has no rect, the base's right
                // is kept.
                if(exp.getChild(0) instanceof Function) {
                    if(!exp.getChild(0).isNegated()) {
                        x2 = rect2.right;
                    }
                }
            }

            Expression child = exp.getChild(1);
            Rect rect1 = getExpressionRect(child);
            if (rect1 != null) {
                y1 = rect1.top;
                if((exp.getChild(0) instanceof Function) && !exp.getChild(0).isNegated()) {
                    return new Rect(x1, y1, x2, y2);
                }
                x2 = rect1.right;
            }

            return new Rect(x1, y1, x2, y2);
        } else if (exp.isNegated()) {
            // getViewRect never returns null, so the placeholder rect is widened here too.
            Rect rect1 = getViewRect(expressionContext.getId());
            rect1.left -= 7;
            return rect1;
        } else {
            return getViewRect(expressionContext.getId());
        }
    }

    /**
     * Gives rectangle of a view in the worksheet
     *
     * @param viewId  ViewId of the view whose rectangle is required
     * @return View rectangle of the view with viewId as id
     */
    public final Rect getViewRect(int viewId) {
        View view = recyclerView.findViewById(viewId);
        if (view != null) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            if (getActivity() != null) {
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            }
            int[] location = new int[2];
            // Screen y is turned into an overlay position by subtracting the part of the display
            // outside the recycler's height. Example: with a display 1920 px high and a recycler
            // measuring 1700 px, the offset is 220 px, so a view at screen y 500 gets top 280.
            int actionbarHeight = displaymetrics.heightPixels - recyclerView.getMeasuredHeight();

            view.getLocationOnScreen(location);
            location[1] -= actionbarHeight;

            final int old1 = location[0];
            final int old2 = location[1];
            final int right = old1 + view.getWidth();
            final int bottom = old2 + view.getHeight();

            return new Rect(
                    old1,
                    old2,
                    right,
                    bottom);
        } else {
            // A view that is not found gives the placeholder Rect(0, 100, 0, 0). Its width is 0
            // and its height is -100, so its centre x is 0, its top centre is (0, 100) and its
            // bottom centre is (0, 0). HighlightView reads x = 0 as "not on screen".
            final int x = 0;
            int y = 100;
            return new Rect(x, y, x, x);
        }
    }

    /**
     * Used for handling all Overlay box highlighting
     */
    public class HighlightView extends View {

        public Paint paint = new Paint();

        public HighlightView(Context context) {
            super(context);

        }

        @Override
        public void onDraw(Canvas canvas) {
            try {

                super.onDraw(canvas);

                if (!boxes.isEmpty()) {
                    // Boxes are drawn first because drawBox refreshes their bounds, and the
                    // connecting lines below read those bounds.
                    for (BoxHighlight boxHighlight : boxes) {

                        boxHighlight.drawBox(canvas);
                    }
                }

                if (!strokeBoxes.isEmpty()) {

                    paint.setStyle(Paint.Style.STROKE);

                    for (BoxHighlight boxHighlight1 : strokeBoxes) {

                        boxHighlight1.drawBox(canvas);

                        // connect each box to this stroke box with a line
                        for (BoxHighlight boxHighlight2 : boxes) {

                            // The stroke box is re-measured for every connected box, so each line
                            // uses its current top centre.
                            boxHighlight1.updateBounds();

                            paint.setColor(highlightColor);

                            int x1 = boxHighlight2.getBottomCenter().x;
                            int y1 = boxHighlight2.getBottomCenter().y;
                            int x2 = boxHighlight1.getTopCenter().x;
                            int y2 = boxHighlight1.getTopCenter().y;

                            // A zero x marks a box whose view was not found (see getViewRect).
                            // When only the source is missing, the line starts 50 dp from the left
                            // edge. When only the target is missing, it ends 50 dp across at the
                            // bottom of the window. When both are zero, the line is drawn
                            // unchanged.
                            if (!(x1 == 0 && x2 == 0)) {
                                if (x1 == 0) {
                                    x1 = MainActivity.dpToPx(50, getActivity());
                                } else if (x2 == 0) {
                                    x2 = MainActivity.dpToPx(50, getActivity());
                                    y2 = getActivity().getWindow().getDecorView().getMeasuredHeight();
                                }
                            }
                            canvas.drawLine(x1, y1, x2, y2, paint);
                        }
                    }
                }
            } catch (Error | Exception e) {
                // Error is caught as well as Exception, so a failure while measuring or drawing a
                // highlight only logs and the rest of the view still draws.
                AppLog.errorWithTag("wv", "Highlight draw");
            }
        }
    }

    /**
     * Basic class for handling a expression view.
     * Contains the exp and the Rectangle of the expression.
     */
    public class ExpressionBounds {

        public int left;
        public int top;
        public int width;
        public int height;
        public Expression expression;

        /**
         * Constructor that initializes the expression and calls refresh function
         * which will set the top and left co-ordinates and the width and height.
         *
         * @param exp  expression, whose rectangle is required
         */
        public ExpressionBounds(Expression exp) {

            expression = exp;
            // Exceptions while measuring in the constructor are only logged, and the bounds stay
            // at 0.
            try {
                updateBounds();
            } catch (Exception e) {
                Log.e("getRect", e.getMessage() + " | " + Config.debugInfo);

            }
        }

        /**
         * Basic function to set the top and left co-ordinates and the
         * width and height of the expression.
         */
        public final void updateBounds() {

            try {
                expression.getStore();
            } catch (Exception e) {
                return;
            }

            Rect rect = getExpressionRect(expression);
            // A null rect leaves the previous bounds in place; a box that was never measured stays
            // at all zeros.
            if (rect == null) {
                return;
            }

            this.left = rect.left;
            this.top = rect.top;
            this.width = rect.width();
            this.height = rect.height();
        }

        public Point getBottomCenter() {
            return new Point(getCenterX(), top + height);
        }

        public int getCenterX() {
            return left + width / 2;
        }

        public Point getTopCenter() {
            return new Point(getCenterX(), top);
        }
    }


    /**
     * Draws an outline box around an expression.
     */
    public class BoxHighlight extends ExpressionBounds {

        public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public BoxHighlight(Expression exp) {
            super(exp);
        }

        public void drawBox(Canvas canvas) {
            paint.setStyle(Paint.Style.STROKE);

            int color;

            updateBounds();

            // The colour is swapped in and then restored, so the outline uses the shared
            // highlightColor while this paint keeps its own colour between draws.
            color = paint.getColor();
            paint.setColor(highlightColor);

            canvas.drawRect(left, top, left + width, top + height, paint);

            paint.setColor(color);
        }
    }

    /**
     * Used for cross box highlighting
     */
    public class CrossedBox extends BoxHighlight {

        public Paint paint2;

        public CrossedBox(Expression exp) {
            super(exp);
            paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        }

        @Override
        public void drawBox(Canvas canvas) {
            updateBounds();
            paint2.setStyle(Paint.Style.STROKE);
            int color = paint2.getColor();

            paint2.setColor(highlightColor);

            canvas.drawRect(left, top, left + width, top + height, paint2);
            // Two corner-to-corner diagonals form the cross inside the outline.
            canvas.drawLine(left, top, left + width, top + height, paint2);
            canvas.drawLine(left + width, top, left, top + height, paint2);
            paint2.setColor(color);
        }
    }


    /** Locates the last top-level index, falling back to 0. */
    public final int findLastBlankIndex() {
        // Returns 0 when the list is empty or holds no level-0 entry.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getLevel() == 0) {
                return i;
            }
        }
        return 0;
    }

    /** Returns the worksheet drawn on white with the watermark over it, to save or share. */
    public Bitmap getCurrentBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(recyclerView.getWidth(), recyclerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        recyclerView.draw(canvas);
        drawOverlay(canvas, getActivity());
        return bitmap;
    }

    /** Saves the bitmap to the gallery in the background.
     *  A progress dialog shows status and a toast confirms or reports failure. */
    public static class SaveImageTask extends AsyncTask<String, Void, Boolean> {

        public ProgressDialog progressDialog;
        public Bitmap bitmap;
        public boolean skipped = false;
        public final Activity activity;

        public SaveImageTask(Bitmap bitmap, Activity activity) {
            // The dialog is built on the calling thread from the activity; onPreExecute shows it.
            this.progressDialog = new ProgressDialog(activity);
            this.bitmap = bitmap;
            this.activity = activity;
        }

        @Override
        public Boolean doInBackground(String... varArgs) {

            // A null bitmap is flagged as skipped, and onPostExecute reports it with the
            // "File_is_already_saved" message rather than as a failure.
            if (bitmap == null) {
                skipped = true;
                return false;
            }
            return saveBitmapToGallery(bitmap, activity);
        }

        @Override
        public void onPostExecute(Boolean result) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            if (!result && skipped) {
                Toast.makeText(activity,
                        LocalizedStrings.getString("File_is_already_saved"),
                        Toast.LENGTH_LONG).show();
            } else if (result) {
                Toast.makeText(activity,
                        LocalizedStrings.getString("File_saved_successfully"),
                        Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity,
                        LocalizedStrings.getString("Failed_to_save_the_file"),
                        Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onPreExecute() {
            progressDialog.setMessage( LocalizedStrings.getString("Saving") + "...");
            progressDialog.show();
        }
    }
}
