/*
 * Drives the graph page as a user reaches it: text is typed into the Home editor, the graph key is
 * clicked, and the main looper is idled before the page in the container is read. Tests compare
 * the sampled series with the function and render the chart into a bitmap to look for curve or
 * fill colours at graph coordinates. They also click the zoom buttons and menu items and follow
 * the intents for analysis and sharing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortario.apps.mm.GraphAnalysisView;
import com.nortario.apps.mm.MainActivity;
import com.nortario.apps.mm.R;

import java.io.File;
import java.time.Duration;

import mm.solver.base.StatementPane;
import mm.solver.component.ExpressionView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The Graph page as the user reaches it: an expression typed on Home and the graph key, then the
 * page's buttons and menu items.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GraphFragmentTest {

    MainActivity activity;

    /**
     * Runs the main-looper tasks due within the next two seconds of Robolectric's clock, so posted
     * and delayed UI work from a click is done before the assertions.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Before
    public void start() {
        // graph() returns GraphFragment.instance, and these statics can keep values between tests,
        // so they are cleared before the activity is built.
        GraphFragment.instance = null;
        GraphFragment.currentExpression = null;
        InputFragment.editorLayout = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /** Types text into the Home editor and taps the graph key; returns the page shown then. */
    GraphFragment graph(String text) {
        ExpressionView editor = (ExpressionView) InputFragment.editorLayout.getChildAt(InputFragment.editorLayout.getChildCount() - 1);
        StatementPane pane = editor.getFirstStatementPane();
        pane.requestFocus();
        // Focus is set both on the view and on the shadow activity, so the activity reports the
        // pane as its current focus when the key is clicked.
        shadowOf(activity).setCurrentFocus(pane);
        pane.setText(text);
        activity.findViewById(R.id.keyboard_button_graph).performClick();
        idle();
        // Returns null when the container holds any other page, as it does for empty input.
        return activity.getFragmentManager().findFragmentById(R.id.container) instanceof GraphFragment ? GraphFragment.instance : null;
    }

    /** The colour the chart draws near the point (x, y) of the graph. */
    static int[] pixelsAt(GraphFragment page, double x, double y) {
        GraphView view = page.chartView;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        double[] range = page.renderer.getVisibleRange();
        android.graphics.Rect area = view.chart.screenArea;
        // Graph coordinates map linearly onto the chart's screen area: x runs from range[0] to
        // range[1] and y from range[2] to range[3], with y measured up from the bottom edge
        // because screen rows grow downward. For example, x = 1.5 in -4..4 over an area 800 pixels
        // wide starting at left 0 lands at 5.5 * 800 / 8 = 550.
        int px = (int) Math.round(area.left + (x - range[0]) * area.width() / (range[1] - range[0]));
        int py = (int) Math.round(area.bottom - (y - range[2]) * area.height() / (range[3] - range[2]));
        int[] around = new int[25];
        // Reads the 5 by 5 block centred on the point, with stride 5, so a line a pixel or two off
        // the exact spot still counts; the point must lie at least two pixels inside the bitmap,
        // or getPixels throws.
        bitmap.getPixels(around, 0, 5, px - 2, py - 2, 5, 5);
        return around;
    }

    static boolean has(int[] pixels, int red, int green, int blue) {
        for (int p : pixels) {
            // Each channel may differ by less than 60, so anti-aliased and blended pixels still
            // match; one matching pixel in the block is enough.
            if (Math.abs(Color.red(p) - red) < 60 && Math.abs(Color.green(p) - green) < 60 && Math.abs(Color.blue(p) - blue) < 60) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void parabolaAndWaveAreDrawn() {
        GraphFragment page = graph("x^2");
        assertNotNull(page);
        assertEquals("x^2", GraphFragment.currentExpression.toString());
        DataSeries samples = page.seriesModel.get(0);
        for (int i = 0; i < samples.getItemCount(); i += 97) {
            assertEquals(samples.getX(i) * samples.getX(i), samples.getY(i), 1e-3);
        }
        assertTrue(has(pixelsAt(page, 1.5, 2.25), 255, 0, 0));
        assertTrue(has(pixelsAt(page, -1.5, 2.25), 255, 0, 0));
        assertFalse(has(pixelsAt(page, 1.5, 0.5), 255, 0, 0));

        activity.onDrawerItemSelected(0);
        idle();
        page = graph("sin(x)");
        samples = page.seriesModel.get(0);
        for (int i = 0; i < samples.getItemCount(); i += 97) {
            assertEquals(Math.sin(samples.getX(i)), samples.getY(i), 1e-3);
        }
        assertTrue(has(pixelsAt(page, Math.PI / 2, 1), 255, 0, 0));
        assertTrue(has(pixelsAt(page, -Math.PI / 2, -1), 255, 0, 0));
        assertTrue(has(pixelsAt(page, Math.PI, 0), 255, 0, 0));
        assertFalse(has(pixelsAt(page, Math.PI / 2, -1), 255, 0, 0));
    }

    @Test
    public void zoomChangesTheRangeAndTheGridToggles() {
        GraphFragment page = graph("x^2");
        double[] initial = page.renderer.getVisibleRange();
        // The x range starts at -4 to 4. Zoom in halves it to -2 to 2, and the y maximum at index
        // 3 also becomes 2. Two zoom-outs then double it twice, giving an x maximum of 8 and a y
        // minimum of -8, and zoom normal restores initialRange.
        assertEquals(-4.0, initial[0], 0);
        assertEquals(4.0, initial[1], 0);
        activity.findViewById(R.id.graph_zoom_in).performClick();
        assertEquals(-2.0, page.renderer.getVisibleRange()[0], 1e-9);
        assertEquals(2.0, page.renderer.getVisibleRange()[3], 1e-9);
        activity.findViewById(R.id.graph_zoom_out).performClick();
        activity.findViewById(R.id.graph_zoom_out).performClick();
        assertEquals(8.0, page.renderer.getVisibleRange()[1], 1e-9);
        assertEquals(-8.0, page.renderer.getVisibleRange()[2], 1e-9);
        activity.findViewById(R.id.graph_zoom_normal).performClick();
        assertEquals(page.renderer.initialRange[0], page.renderer.getVisibleRange()[0], 0);
        assertEquals(page.renderer.initialRange[3], page.renderer.getVisibleRange()[3], 0);

        assertTrue(page.renderer.isShowGrid());
        // Each click of the grid menu item flips the renderer's grid flag.
        shadowOf(activity).clickMenuItem(R.id.menu_ic_grid);
        assertFalse(page.renderer.isShowGrid());
        shadowOf(activity).clickMenuItem(R.id.menu_ic_grid);
        assertTrue(page.renderer.isShowGrid());
    }

    @Test
    public void addedFunctionIsDrawnBesideTheFirst() {
        graph("x^2");
        shadowOf(activity).clickMenuItem(R.id.menu_ic_add_function);
        idle();
        // After add function, the solve button is disabled. The next graph key press draws x+1 as
        // the second expression, and the first stays current.
        assertFalse(activity.findViewById(R.id.button_solve).isEnabled());
        GraphFragment page = graph("x+1");
        assertNotNull(page);
        assertEquals("x+1", page.secondExpression.toString());
        assertEquals("x^2", GraphFragment.currentExpression.toString());
        assertEquals(4, page.seriesModel.size());
        // x+1 passes through (2, 3) in blue, while the parabola still shows red at (-1.5, 2.25).
        assertTrue(has(pixelsAt(page, 2, 3), 0, 0, 255));
        assertTrue(has(pixelsAt(page, -1.5, 2.25), 255, 0, 0));
    }

    @Test
    public void addedWaveLeavesTheFirstWaveItsWholeRange() {
        graph("sin(x)");
        shadowOf(activity).clickMenuItem(R.id.menu_ic_add_function);
        idle();
        GraphFragment page = graph("cos(x)");
        // both waves are sampled from -20 to 20
        for (int i = 0; i < 2; i++) {
            DataSeries samples = page.seriesModel.get(i);
            assertEquals(-20.0, samples.getX(0), 1e-6);
            assertEquals(20.0, samples.getX(samples.getItemCount() - 1), 0.02);
        }
    }

    @Test
    public void definiteIntegralFillsItsArea() {
        GraphFragment page = graph("integral(x^2,x,0,2)");
        assertNotNull(page);
        DataSeries samples = page.seriesModel.get(0);
        // The definite integral's curve is sampled only between its bounds 0 and 2, and the last x
        // only needs to be within 0.11 of 2.
        assertEquals(0.0, samples.getX(0), 1e-6);
        assertEquals(2.0, samples.getX(samples.getItemCount() - 1), 0.11);
        // #8033B5E5 over white, under the curve and only between the bounds
        assertTrue(has(pixelsAt(page, 1.5, 0.5), 153, 218, 242));
        // (1.2, 1.44) lies on the curve, since 1.2 squared is 1.44. (-1.5, 0.5) lies left of the
        // lower bound and (1.0, 2.5) lies above the curve's value 1 there, so neither may be
        // filled.
        assertTrue(has(pixelsAt(page, 1.2, 1.44), 255, 0, 0));
        assertFalse(has(pixelsAt(page, -1.5, 0.5), 153, 218, 242));
        assertFalse(has(pixelsAt(page, 1.0, 2.5), 153, 218, 242));
    }

    @Test
    public void emptyInputOrNoExpressionShowsNothingToShow() {
        assertNull(graph(""));
        assertNull(GraphFragment.currentExpression);
        activity.onDrawerItemSelected(2);
        idle();
        TextView nothing = (TextView) activity.findViewById(R.id.nothing_to_show);
        // Visibility 0 is View.VISIBLE. Opening the graph page from the drawer with nothing to
        // draw shows the hint and builds no chart view.
        assertEquals(0, nothing.getVisibility());
        assertEquals(LocalizedStrings.formatString("Please_enter", false, false), nothing.getText().toString());
        assertNull(GraphFragment.instance.chartView);
    }

    @Test
    public void analysisOfCubicListsZerosParityExtremaAndInflection() throws Exception {
        graph("x^3-3x");
        activity.findViewById(R.id.graph_details).performClick();
        // The details button starts GraphAnalysisView by intent. Robolectric only records that
        // intent, so the test builds the activity itself from it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GraphAnalysisView.class.getName(), intent.getComponent().getClassName());
        GraphAnalysisView analysis = Robolectric.buildActivity(GraphAnalysisView.class, intent).setup().get();
        // Polls up to 100 times, 100 ms apart, until the status text has left its parent, and only
        // then reads the result rows.
        for (int i = 0; i < 100 && analysis.statusText.getParent() != null; i++) {
            Thread.sleep(100);
            idle();
        }
        LinearLayout list = analysis.container;
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.append(((TextView) list.getChildAt(i)).getText()).append('\n');
        }
        String text = shown.toString();
        // For x^3-3x = x(x^2-3), the zeros are -sqrt(3), 0 and sqrt(3). The derivative 3x^2-3
        // vanishes at x = ±1, with f(-1) = 2 and f(1) = -2. The second derivative 6x vanishes at
        // 0, where f is 0.
        assertTrue(text, text.contains("x = -sqrt(3), x = 0, x = sqrt(3)"));
        assertTrue(text, text.contains(LocalizedStrings.getString("odd") + "\n"));
        assertTrue(text, text.contains("x = -1.0  (-1.0, 2.0), x = 1.0  (1.0, -2.0)"));
        assertTrue(text, text.contains(LocalizedStrings.getString("inflection_points") + "\nx = 0.0  (0.0, 0.0)"));
    }

    @Test
    public void saveWritesTheChartWhenPermittedAndShareStartsItsIntent() throws Exception {
        graph("x^2");
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name));
        shadowOf(activity).clickMenuItem(R.id.menu_ic_save);
        idle();
        assertFalse(dir.exists() && dir.list().length > 0);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(activity).clickMenuItem(R.id.menu_ic_save);
        String saved = LocalizedStrings.getString("File_saved_successfully");
        // Waits up to 100 rounds of 50 ms plus idling for the success toast before checking the
        // folder.
        for (int i = 0; i < 100 && !saved.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(1, dir.list().length);
        assertTrue(new File(dir, dir.list()[0]).length() > 1000);
        assertEquals(saved, ShadowToast.getTextOfLatestToast());

        assertShareSendsAnImage(activity);
    }

    /** Share in the menu starts the chooser around ACTION_SEND with an image attached. */
    static void assertShareSendsAnImage(MainActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and that intent must carry a stream
        // extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
