/*
 * Android fragment that plots the current expression, and optionally a second one, as sampled line
 * series with two axis series, and handles zoom, grid, save, share and analysis actions.
 * setCurrentExpression and setSecondExpression build the renderer first and the data model second.
 * The data model goes through buildAxesModel, addExpression and fillSeries, which sample y values
 * and update the shared xMin, xMax, yMin and yMax fields. buildRenderer reads those fields when it
 * sets its ranges, so a rebuild uses the bounds left by the previous fill. currentExpression is
 * static, so a new fragment from getInstance or newInstance can rebuild the same plot in
 * onCreateView.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.nortario.apps.mm.GraphAnalysisView;
import com.nortario.apps.mm.MainActivity;
import com.nortario.apps.mm.NavigationDrawerFragment;
import com.nortario.apps.mm.R;

import java.util.List;

import unnamed.Expression.ExpressionType;
import unnamed.PlotSeries.FillRegion;
import unnamed.PlotSeries.FillRegion.FillBound;

public class GraphFragment extends Fragment {
    /**
     * Shared singleton. getInstance creates it lazily and newInstance always replaces it.
     */
    public static GraphFragment instance;
    /**
     * Static, so the expression outlives any one fragment; onCreateView uses it to decide whether
     * there is anything to draw.
     */
    public static Expression currentExpression;
    public Expression secondExpression;
    public ItemList seriesModel;
    public RenderStyle renderer;
    public GraphView chartView;
    /**
     * The sampling range. fillSeries resets it on every call and buildAxesModel widens it.
     */
    public int xMax = 100;
    public int xMin = -100;
    /**
     * Extremes used for the ends of a break at a large jump and as the fallback y range when no
     * sample was recorded.
     */
    public int posInfinity = 10000;
    public int negInfinity = -10000;
    /**
     * yMax starts at the lowest value and yMin at the highest, so the first sample sets both. If
     * no sample is taken, yMin stays above yMax, which buildRenderer checks for.
     */
    public int yMax = this.negInfinity;
    public int yMin = this.posInfinity;

    /**
     * Static accessors used by the button listener in onCreateView.
     */
    public static GraphView chartViewOf(GraphFragment fragment) {
        return fragment.chartView;
    }

    public static void startAnalysis(GraphFragment fragment) {
        fragment.launchAnalysis();
    }

    public static GraphFragment getInstance() {
        if (instance == null) {
            instance = new GraphFragment();
        }
        return instance;
    }

    /**
     * Opens the input screen with one boolean argument set to true, through MainActivity.
     */
    public final void openAddFunction() {
        Fragment fragment = new InputFragment();
        Bundle args = new Bundle();
        args.putBoolean("2131296619", true);
        fragment.setArguments(args);
        MainActivity.showFragment(fragment, getActivity(), 13);
    }

    /**
     * Acts only when the expression has no variable and does contain a constant; it then
     * substitutes the constant's integer value. In every other case the same object comes back.
     */
    public final Expression substituteConstants(Expression exp) {
        if (exp.findFirstOfType(ExpressionType.VARIABLE) == null) {
            Constant constant = (Constant) exp.findFirstOfType(ExpressionType.CONSTANT);
            if (constant != null) {
                return ExpressionFormatter.substituteValue(exp, constant.getIntValue());
            }
            return exp;
        }
        return exp;
    }

    /**
     * A variable is passed to the solver only for equations. Only the first solution step is used.
     * If that step throws EvaluationException, the input comes back unchanged. When there are no
     * solutions, an equation is turned into an expression through toExpression and anything else
     * is returned as it is.
     */
    public final Expression solveExpression(Expression exp) {
        List<SolveStepBase> solutions = SolverEngine.solve(LocalizedStrings.getLanguageTag(), exp, exp.getType() == ExpressionType.EQUATION ? (Variable) exp.findFirstOfType(ExpressionType.VARIABLE) : null);
        if (solutions.size() > 0) {
            try {
                SolveStepBase solution = solutions.get(0);
                exp = solution.solve();
            } catch (EvaluationException e) {
                // keep the unsolved expression
            }
        } else if (exp instanceof Equation) {
            exp = ((Equation) exp).toExpression();
        }
        return exp;
    }

    /**
     * Each call resets xMin and xMax to -100 and 100, and buildAxesModel resets yMin and yMax. Each call
     * on an expression with a function divides xMin and xMax by 5, and buildAxesModel then widens
     * them by 10. For example, -100 becomes -20 here and -30 after buildAxesModel.
     */
    public final void fillSeries(DataSeries series, Expression inExp) {
        Variable x;
        Expression exp;
        // With no variable, x stays null and the series becomes a horizontal line at the
        // expression's value.
        if (inExp.containsType(ExpressionType.VARIABLE)) {
            x = (Variable) inExp.findFirstOfType(ExpressionType.VARIABLE);
        } else {
            x = null;
        }
        series.setTitle(inExp.toExpressionString());
        // An integral plots its integrand. A derivative is solved first so that the result can be
        // sampled.
        if (inExp.getType() == ExpressionType.INTEGRAL) {
            exp = ((Integral) inExp).getIntegrand();
        } else if (inExp.getType() == ExpressionType.DIFFERENTATION) {
            exp = solveExpression(inExp);
        } else {
            exp = inExp;
        }
        // The default range of -100 to 100 at step 0.1 gives about 2001 points. With a function
        // present the range is -20 to 20 at step 0.01, about 4001 points; the float step can shift
        // the exact count.
        float step = 0.1f;
        this.xMin = -100;
        this.xMax = 100;
        if (exp.containsFunction()) {
            step = 0.01f;
            this.xMin /= 5;
            this.xMax /= 5;
        }
        // The constant case leaves yMin and yMax untouched.
        if (x == null) {
            float val = exp.getFloatValue();
            for (float xValue = this.xMin; xValue <= this.xMax; xValue += step) {
                series.add(xValue, val);
            }
            return;
        }
        // Saved so that a definite integral's bounds are in effect only while this series is
        // sampled.
        int xMinOld = this.xMin;
        int xMaxOld = this.xMax;
        double oldY = 0.0d;
        // The bounds come from currentExpression even when this call fills the second expression
        // or one side of an equation. Non-numeric bounds leave the default range in place. Numeric
        // ones are truncated toward zero. getUpperLimit is the bottom bound of the integral sign and
        // getLowerLimit the top one.
        if (currentExpression.getType() == ExpressionType.INTEGRAL && ((Integral) currentExpression).isDefinite()) {
            if (((Integral) currentExpression).getUpperLimit().isNumber()) {
                this.xMin = (int) ((Integral) currentExpression).getUpperLimit().getFloatValue();
            }
            if (((Integral) currentExpression).getLowerLimit().isNumber()) {
                this.xMax = (int) ((Integral) currentExpression).getLowerLimit().getFloatValue();
            }
        }
        for (float xValue = this.xMin; xValue <= this.xMax; xValue += step) {
            Solution tmp = new SubstituteExpression(exp, x, new FloatNumber(xValue));
            float y;
            try {
                y = tmp.getResult().getFloatValue();
            } catch (Exception e) {
                Expression solved = solveExpression(exp);
                if (solved != exp) {
                    fillSeries(series, solved);
                }
                return;
            }
            // A sign change counts as a discontinuity only when the two values are more than 5
            // apart in total. From 3 to -4 (total 7) the line is broken; from 1 to -2 (total 3)
            // the points are plotted normally.
            if (y * oldY < 0.0d) {
                if (Math.abs(y) + Math.abs(oldY) > 5.0d) {
                    // large jump across zero: break the line at the discontinuity
                    series.add(xValue - step + 0.001d, oldY < 0.0d ? this.negInfinity : this.posInfinity);
                    series.add(xValue - 0.001d, Double.MAX_VALUE);
                    series.add(xValue, oldY > 0.0d ? this.negInfinity : this.posInfinity);
                    oldY = 0.0d;
                    continue;
                }
            }
            // The bounds take y truncated toward zero, so 2.9 counts as 2.
            int yInt = (int) y;
            if (yInt > this.yMax) {
                this.yMax = yInt;
            }
            if (yInt < this.yMin) {
                this.yMin = yInt;
            }
            series.add(xValue, y);
            oldY = y;
        }
        // Puts back the range saved before the integral bounds were applied.
        if (currentExpression.getType() == ExpressionType.INTEGRAL && ((Integral) currentExpression).isDefinite()) {
            this.xMin = xMinOld;
            this.xMax = xMaxOld;
        }
    }

    /**
     * Returns null when there is no chart view, when building the cache throws, or when the cache
     * is empty. -1 is opaque white. The bitmap returned is the view's own drawing cache, with the
     * overlay drawn onto it.
     */
    public final Bitmap captureBitmap() {
        if (this.chartView == null) {
            return null;
        }
        this.chartView.setDrawingCacheEnabled(true);
        this.chartView.setBackgroundColor(-1);
        try {
            this.chartView.buildDrawingCache();
        } catch (RuntimeException e) {
            return null;
        }
        Bitmap bitmap = this.chartView.getDrawingCache();
        if (bitmap == null) {
            return null;
        }
        Canvas canvas = new Canvas(bitmap);
        WorksheetFragment.drawOverlay(canvas, getActivity());
        return bitmap;
    }

    /**
     * The bounds are reset before sampling, so only this run's samples count. The second
     * expression's series is added before the current one, which matches the order of styles in
     * buildRenderer.
     */
    public final ItemList buildAxesModel() {
        ItemList dataset = new ItemList();
        this.yMax = this.negInfinity;
        this.yMin = this.posInfinity;
        if (this.secondExpression != null) {
            addExpression(dataset, this.secondExpression);
        }
        addExpression(dataset, currentExpression);
        // Adds a margin of 10 on each side. After a function plot, for example, x runs from -30 to
        // 30.
        this.yMax += 10;
        this.xMax += 10;
        this.yMin -= 10;
        this.xMin -= 10;
        // The x axis is a polyline near y = 0 whose ends follow the widened x range.
        DataSeries xAxes = new DataSeries("Origin x");
        xAxes.add(this.xMin, 2.0E-4d);
        xAxes.add(-50.0d, 0.0d);
        xAxes.add(-10.0d, 1.0E-4d);
        xAxes.add(-3.0d, 0.0d);
        xAxes.add(-0.5d, 0.0d);
        xAxes.add(0.0d, 0.0d);
        xAxes.add(0.5d, 0.0d);
        xAxes.add(3.0d, 0.0d);
        xAxes.add(10.0d, -1.0E-4d);
        xAxes.add(50.0d, 0.0d);
        xAxes.add(this.xMax, -2.0E-4d);
        dataset.addSeries(xAxes);
        DataSeries yAxes = new DataSeries("Origin y");
        // Bottom end of the y axis: 10 below yMin while |yMin| is under 20000, otherwise
        // negInfinity. With yMin = -30 the end is at -40.
        if (Math.abs(this.yMin) < this.negInfinity * (-2)) {
            yAxes.add(1.0E-4d, this.yMin - 10);
        } else {
            yAxes.add(1.0E-4d, this.negInfinity);
        }
        yAxes.add(0.0d, 0.0d);
        if (Math.abs(this.yMax) < this.posInfinity * 2) {
            yAxes.add(2.0E-4d, this.yMax + 10);
        } else {
            yAxes.add(2.0E-4d, this.posInfinity);
        }
        dataset.addSeries(yAxes);
        return dataset;
    }

    /**
     * Styles are added in this order: the second expression in blue, the current one in red, then
     * two black axis styles with no legend entry. Integrals get a translucent fill.
     */
    public final RenderStyle buildRenderer() {
        RenderStyle renderer = new RenderStyle();
        if (this.secondExpression != null) {
            PlotSeries secondStyle = new PlotSeries();
            secondStyle.setColor(-16776961);
            if (this.secondExpression.getType() == ExpressionType.INTEGRAL) {
                secondStyle.setFillEnabled(true);
                FillRegion fillRegion = new FillRegion(FillBound.BOUNDS_ALL);
                fillRegion.setFillColor(Color.parseColor("#CC4CAF50"));
                secondStyle.addFillRegion(fillRegion);
            }
            renderer.addSeriesRenderer(secondStyle);
        }
        PlotSeries currentStyle = new PlotSeries();
        if (currentExpression.getType() == ExpressionType.INTEGRAL) {
            FillRegion currentFill = new FillRegion(FillBound.BOUNDS_ALL);
            currentFill.setFillColor(Color.parseColor("#8033B5E5"));
            currentStyle.addFillRegion(currentFill);
        }
        currentStyle.setColor(-65536);
        renderer.addSeriesRenderer(currentStyle);
        PlotSeries xAxisStyle = new PlotSeries();
        xAxisStyle.setColor(Color.BLACK);
        xAxisStyle.setShowLegendItem(false);
        renderer.addSeriesRenderer(xAxisStyle);
        PlotSeries yAxisStyle = new PlotSeries();
        yAxisStyle.setColor(Color.BLACK);
        yAxisStyle.setShowLegendItem(false);
        renderer.addSeriesRenderer(yAxisStyle);
        renderer.setAxesColor(Color.BLACK);
        renderer.setXLabelsColor(Color.BLACK);
        renderer.setYLabelsColor(0, Color.BLACK);
        // Only happens when no sample lowered yMin or raised yMax, for example on the first build,
        // while both still hold their starting values; the full range of -10000 to 10000 is used
        // then.
        if (this.yMin > this.yMax) {
            this.yMax = this.posInfinity;
            this.yMin = this.negInfinity;
        }
        renderer.setInitialRange(new double[]{this.xMin, this.xMax, this.yMin, this.yMax});
        // Vertical panning is symmetric around zero, using the larger magnitude of the two bounds.
        // With yMin = -30 and yMax = 5, the limits are -30 to 30.
        renderer.setPanLimits(new double[]{this.xMin, this.xMax, -Math.max(Math.abs(this.yMin), Math.abs(this.yMax)), Math.max(Math.abs(this.yMin), Math.abs(this.yMax))});
        renderer.setPanEnabled(true, true);
        return renderer;
    }

    /**
     * Each side of an equation is plotted as its own series, after constants are substituted, with
     * a magenta style inserted at the front of this.renderer. This is why the renderer must exist
     * before buildAxesModel runs.
     */
    public final void addExpression(ItemList dataset, Expression series) {
        if (series.getType() == ExpressionType.EQUATION) {
            PlotSeries equationStyle = new PlotSeries();
            equationStyle.setColor(-65281);
            this.renderer.insertSeriesRenderer(0, equationStyle);
            addExpression(dataset, substituteConstants(series.getChild(0)));
            addExpression(dataset, substituteConstants(series.getChild(1)));
            return;
        }
        DataSeries samples = new DataSeries("Sample series Two");
        fillSeries(samples, series);
        dataset.addSeries(samples);
    }

    /**
     * The renderer is built first because addExpression inserts styles into this.renderer while
     * the model is built.
     */
    public void setCurrentExpression(Expression series) {
        currentExpression = series;
        this.renderer = buildRenderer();
        this.seriesModel = buildAxesModel();
    }

    public void setSecondExpression(Expression series, boolean save) {
        this.secondExpression = series;
        this.renderer = buildRenderer();
        this.seriesModel = buildAxesModel();
    }

    /**
     * Needs this.renderer to be set. It sets a white background and margins, text sizes scaled
     * from sp and dp, a visible x and y span of -4 to 4, and 10 labels on each axis.
     */
    public final void configureRenderer() {
        this.renderer.setApplyBackgroundColor(true);
        this.renderer.setBackgroundColor(-1);
        this.renderer.setMarginsColor(-1);
        this.renderer.setXTitle("x");
        this.renderer.setYTitle("y");
        this.renderer.setShowLegend(false);
        this.renderer.setShowGrid(true);
        this.renderer.setYLabelsAlign(Paint.Align.LEFT);
        this.renderer.setXLabelsAlign(Paint.Align.LEFT);
        this.renderer.setAxisTitleTextSize(MainActivity.spToPx(15.0f, getActivity()));
        this.renderer.setChartTitleTextSize(MainActivity.spToPx(20.0f, getActivity()));
        this.renderer.setLabelsTextSize(MainActivity.spToPx(15.0f, getActivity()));
        this.renderer.setLegendTextSize(MainActivity.spToPx(15.0f, getActivity()));
        this.renderer.setLegendHeight(MainActivity.dpToPx(40.0f, getActivity()));
        this.renderer.setMargins(new int[]{0, 0, MainActivity.dpToPx(30.0f, getActivity()), 0});
        this.renderer.setZoomButtonsVisible(false);
        this.renderer.setAntialiasing(true);
        this.renderer.setZoomRate(1.0f);
        this.renderer.setXAxisMin(-4.0d);
        this.renderer.setXAxisMax(4.0d);
        this.renderer.setXAxisMax(4.0d);
        this.renderer.setYAxisMin(-4.0d);
        this.renderer.setYAxisMax(4.0d);
        this.renderer.setYLabels(10);
        this.renderer.setXLabels(10);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Camera and chart items are always hidden. The other four items appear only once there is
        // an expression.
        menu.clear();
        inflater.inflate(R.menu.main, menu);
        MenuItem camera = menu.findItem(R.id.menu_camera);
        MenuItem chart = menu.findItem(R.id.menu_ic_chart);
        camera.setVisible(false);
        chart.setVisible(false);
        MenuItem addFunction = menu.findItem(R.id.menu_ic_add_function);
        MenuItem save = menu.findItem(R.id.menu_ic_save);
        MenuItem grid = menu.findItem(R.id.menu_ic_grid);
        MenuItem share = menu.findItem(R.id.menu_share);
        addFunction.setVisible(currentExpression != null);
        save.setVisible(currentExpression != null);
        grid.setVisible(currentExpression != null);
        share.setVisible(currentExpression != null);
        MainActivity.updateMenuTitles(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dashboard_chart, container, false);
        setHasOptionsMenu(true);
        TextView nothingToShow = (TextView) rootView.findViewById(R.id.nothing_to_show);
        nothingToShow.setText(LocalizedStrings.formatString("Please_enter", false, false));
        // With no expression, only the prompt is shown and no chart is built.
        if (currentExpression == null) {
            rootView.findViewById(R.id.nothing_to_show).setVisibility(View.VISIBLE);
            return rootView;
        }
        // The analysis button is hidden for calculus expressions.
        if (currentExpression.isCalculus()) {
            rootView.findViewById(R.id.graph_details).setVisibility(View.INVISIBLE);
        } else {
            rootView.findViewById(R.id.graph_details).setVisibility(View.VISIBLE);
        }
        NavigationDrawerFragment drawerFragment = (NavigationDrawerFragment) getFragmentManager().findFragmentById(R.id.fragment_drawer);
        // Highlights drawer position 2 unless it is already selected.
        if (drawerFragment.getCurrentSelectedPosition() != 2) {
            drawerFragment.highlightItem(2);
        }
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(LocalizedStrings.formatString("Graph", false, false));
        // A fresh instance has no renderer yet. It is rebuilt from the static expression, and then
        // from the second one if set.
        if (this.renderer == null) {
            setCurrentExpression(currentExpression);
            if (this.secondExpression != null) {
                setSecondExpression(this.secondExpression, true);
            }
        }
        configureRenderer();
        // A new chart view is created each time the view is built and is inserted first in the
        // layout, at full width and wrapped height.
        this.chartView = null;
        LinearLayout chartLayout = (LinearLayout) rootView.findViewById(R.id.dashboard_chart_layout);
        this.chartView = ChartView.createLineChartView(getActivity(), this.seriesModel, this.renderer);
        this.renderer.setSelectableBuffer(100);
        chartLayout.addView(this.chartView, 0, new ViewGroup.LayoutParams(-1, -2));
        // One listener serves all four buttons and acts according to the clicked view's id.
        View.OnClickListener buttonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.graph_zoom_in) {
                    GraphFragment.chartViewOf(GraphFragment.this).zoomIn();
                }
                if (v.getId() == R.id.graph_zoom_out) {
                    GraphFragment.chartViewOf(GraphFragment.this).zoomOut();
                }
                if (v.getId() == R.id.graph_zoom_normal) {
                    GraphFragment.chartViewOf(GraphFragment.this).zoomReset();
                }
                if (v.getId() == R.id.graph_details) {
                    GraphFragment.startAnalysis(GraphFragment.this);
                }
            }
        };
        ((ImageButton) rootView.findViewById(R.id.graph_zoom_in)).setOnClickListener(buttonListener);
        ((ImageButton) rootView.findViewById(R.id.graph_zoom_out)).setOnClickListener(buttonListener);
        ((ImageButton) rootView.findViewById(R.id.graph_zoom_normal)).setOnClickListener(buttonListener);
        ((ImageButton) rootView.findViewById(R.id.graph_details)).setOnClickListener(buttonListener);
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String target;
        // Each handled item logs an analytics event with its target name and then returns false.
        // Any other item is passed to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_ic_add_function:
                openAddFunction();
                target = "Graph_add_function";
                break;
            case R.id.menu_ic_grid:
                // Toggles the grid and repaints, but only once a chart view exists.
                if (this.chartView != null) {
                    if (this.renderer.isShowGrid()) {
                        this.renderer.setShowGrid(false);
                    } else {
                        this.renderer.setShowGrid(true);
                    }
                    this.chartView.repaint();
                }
                target = "Graph_grid";
                break;
            case R.id.menu_ic_save:
                saveChart(getActivity());
                target = "Graph_save";
                break;
            case R.id.menu_share:
                // captureBitmap can return null, and that value is passed on to shareBitmap as it
                // is.
                Bitmap bitmap = captureBitmap();
                WorksheetFragment.shareBitmap(bitmap, getActivity());
                target = "Graph_share";
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        Analytics.logEvent(null, getString(R.string.track_action_graph_menu), new Pair<>(getString(R.string.key_action), target));
        return false;
    }

    @Override
    public void onResume() {
        MainActivity.logScreenView(getActivity(), "GraphFragment");
        super.onResume();
    }

    public final void launchAnalysis() {
        Intent intent = new Intent(getActivity(), GraphAnalysisView.class);
        // The expression is passed as its string form; a null expression becomes the text "null".
        intent.putExtra("input", "" + currentExpression);
        getActivity().startActivity(intent);
    }

    public final void saveChart(Context context) {
        // Without permission this only requests it and returns, so the user has to choose save
        // again after granting it.
        if (!PermissionUtil2.hasPermission(getActivity())) {
            PermissionUtil2.requestPermission(getActivity());
            return;
        }
        Bitmap bitmap = captureBitmap();
        if (bitmap == null) {
            Toast.makeText(context, LocalizedStrings.formatString("Failed_to_save_the_file", false, false), 1).show();
        } else {
            new WorksheetFragment.SaveImageTask(bitmap, getActivity()).execute(new String[0]);
        }
    }

    /**
     * Unlike getInstance, this always makes a new fragment and replaces the shared one.
     */
    public static GraphFragment newInstance() {
        instance = new GraphFragment();
        return instance;
    }
}
