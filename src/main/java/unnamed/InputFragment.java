/*
 * Drives a math keyboard screen. Button presses edit the focused StatementPane inside the shared
 * editor layout. readInput turns the editor text into an Expression, and solve or graph passes it
 * to ExpressionFormatter with this fragment as the callback. solve and graph follow the same path
 * and differ only in the solving flag, which substituteVariable later checks to either run
 * SolveTask on a pool thread or open the graph screen. Static helpers keep favorites, history and
 * usage counters in one SharedPreferences file and log analytics at milestone counts. A "help"
 * extra in the launching Intent starts a ShowcaseView tutorial that moves forward one button per
 * key press.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ocr.CameraActivity;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.nortario.apps.mm.MainActivity;
import com.nortario.apps.mm.NavigationDrawerFragment;
import com.nortario.apps.mm.R;
import com.quick_action.ActionItem;
import com.quick_action.QuickAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mm.solver.base.StatementPane;
import mm.solver.component.ExpressionTextView;
import mm.solver.component.ExpressionView;

/**
 * Acts as the click and long-click listener for most keyboard buttons. It is also the
 * StepSelectionListener that opens a chosen solution step in the worksheet controller.
 */
public class InputFragment extends Fragment implements View.OnClickListener, View.OnLongClickListener, StepSelectionListener {


	/**
	 * Static, so it outlives any one view hierarchy. ExpressionInserter instances and
	 * refreshEditor use it as the editor container. refreshEditor moves its current child into a
	 * newly inflated layout when the view is rebuilt.
	 */
	public static LinearLayout editorLayout;
	public Activity activity;
	/**
	 * Set to true by solve and false by graph. substituteVariable reads it after formatting to
	 * pick solving or plotting.
	 */
	public boolean solving;
	/**
	 * The last parsed input. readInput sets it to null before parsing, so a failed read leaves it
	 * null and solve or graph stop early.
	 */
	public Expression expression;
	/**
	 * Empty means no tutorial. Otherwise it picks the button sequence in showTutorialHighlight,
	 * and onClick advances the tutorial after every press.
	 */
	public String helpTopic = "";
	public WorksheetFragment controller;
	public SolverState solverState;

	public QuickAction quickAction;
	public ShowcaseView showcaseView;

	/**
	 * Its label switches between "." and the degree symbol. Trig presses set the degree symbol,
	 * and clearInput puts "." back.
	 */
	public Button degreeButton;
	public View rootView;
	/**
	 * Comes from a fragment argument. When true the Solve button is disabled, and showPlotScreen
	 * adds the input as a second expression.
	 */
	public boolean directInput = false;

	/**
	 * Index into the button list that showTutorialHighlight builds for the current helpTopic. Each
	 * call highlights that entry and then increments it.
	 */
	public int tutorialStep = 0;

	/**
	 * Built in the constructor and handed to every ExpressionInserter, so structure-inserting keys
	 * also advance the tutorial while an overlay exists.
	 */
	public View.OnClickListener keyClickListener;

	
	/**
	 * Logs one of two camera-click events, chosen by PremiumFragment.canRestartActivity, which
	 * also decides in startCamera whether the camera opens.
	 */
	public static void trackCameraClick(Activity activity) {
		if (!PremiumFragment.canRestartActivity(activity)) {
			String category = activity.getString(R.string.track_action_bar);
			String action = activity.getString(R.string.track_key_input_camera_not_premium);
			Analytics.logEvent(activity, category + "_" + action);
		} else {
			String category = activity.getString(R.string.track_action_bar);
			String action = activity.getString(R.string.track_key_input_camera);
			Analytics.logEvent(activity, category + "_" + action);
		}
	}

	/**
	 * Counts uses per day and per month in preferences. When the stored key matches today (or this
	 * month) the counter is incremented. Otherwise the old count is logged, the counter is reset
	 * to 1 and the new key is stored. The method then calls itself once. apply updates the
	 * in-memory preferences at once, so the recursive pass sees the new key, takes the increment
	 * branch and does not recurse again.
	 */
	public static void trackDailyStats (Activity activity) {
		String newDaily = WorksheetFragment.getTodayDate();
		String newWeekly = WorksheetFragment.getCurrentMonthYear();
		SharedPreferences settings = getPreferences(activity);

		int dailyStatsCounter = settings.getInt("dailyStatsCounter",0);
		int weeklyStatsCounter = settings.getInt("weeklyStatsCounter",0);
		//daily
		if(newDaily.equals(settings.getString("dailyStats",""))){
			settings.edit().putInt("dailyStatsCounter",dailyStatsCounter+1).apply();
		}else {
			// The new key must be stored before the recursive call below. If it were not, the next
			// pass would see a mismatch again and recurse without end.
			settings.edit().putInt("dailyStatsCounter", 1).apply();
			settings.edit().putString("dailyStats", newDaily).apply();
			Bundle bundleFire = new Bundle();
			// The count from before the reset is what gets logged, that is, the total of the
			// period that just ended.
			bundleFire.putLong("level", dailyStatsCounter);
			Analytics.getInstance(activity).logEvent("spend_virtual_currency", bundleFire);
			trackCounterEvent(activity,dailyStatsCounter,"day",null);
			trackDailyStats(activity);
		}
		// weekly
		if(newWeekly.equals(settings.getString("weeklyStats",""))){
			settings.edit().putInt("weeklyStatsCounter",weeklyStatsCounter+1).apply();
		}else {
			settings.edit().putInt("weeklyStatsCounter", 1).apply();
			settings.edit().putString("weeklyStats", newWeekly).apply();
			Bundle bundleFire = new Bundle();
			bundleFire.putLong("level", weeklyStatsCounter);
			trackCounterEvent(activity,weeklyStatsCounter,"week",null);
			Analytics.getInstance(activity).logEvent("spend_virtual_currency", bundleFire);
			trackDailyStats(activity);
		}

	}


	/**
	 * Logs "counter_<action>_<count>" only for milestone counts. For example, count 5 with "graph"
	 * logs counter_graph_5, while count 6 logs nothing. A "solve" action also logs level_up and
	 * updates the daily and monthly stats. A non-null expression adds a view_item event with its
	 * type name.
	 */
	public static void trackCounterEvent(Activity activity, int count, String action, Expression expression) {
		if (action.equals("solve")) {
			Bundle params = new Bundle();
			params.putLong("level", count);
			Analytics.getInstance(activity).logEvent("level_up", params);
			trackDailyStats(activity);
		}
		String counterAction = "counter_" + action + "_" + count;
		List<Integer> validCounter = Arrays.asList(1, 2, 3, 4, 5, 8, 10, 15, 20, 25, 30, 40, 50, 75, 100, 150, 250);


		if (validCounter.contains(count)) {
			Analytics.logEvent(activity, counterAction);
		}

		if (expression != null) {
			Bundle params = new Bundle();
			params.putString("item_id", expression.getType().name());
			Analytics.getInstance(activity).logEvent("view_item", params);
		}
	}

	
	/**
	 * Stores the Activity used to build views, dialogs and popups. onCreateView sets it before any
	 * button is bound.
	 */
	public void setHostActivity(Activity act) {
		this.activity = act;
	}

	
	public void setExpression(Expression expr) {
		this.expression = expr;
	}

	
	public void setSolving(boolean solve) {
		this.solving = solve;
	}


	/**
	 * Wires every keyboard key. refreshEditor runs first so that editorLayout points at this root
	 * view's editor before ExpressionInserter instances capture it. Structure keys get an
	 * ExpressionInserter keyed by a view class simple name, sometimes with a suffix that selects a
	 * variant. Plain symbol keys, digits and navigation keys go to onClick.
	 */
	public final void bindKeyboardButtons(View rootView) {
		// expression editor
		refreshEditor(rootView);

		// DIVISION
		Button btnDivision = (Button) rootView.findViewById(R.id.keyboard_divide);
		btnDivision.setOnClickListener(new ExpressionInserter(AbsoluteView.class.getSimpleName(), activity, editorLayout, keyClickListener));
		// A long press on this key opens the quotient symbol choices from getButtonSymbols.
		btnDivision.setOnLongClickListener(this);
		// EXPONENT2 
		Button btnExponent2 = (Button) rootView.findViewById(R.id.button_exponent);
		// Same ExponentView key as the exp button further down, but with a "2" suffix, so the
		// inserter receives a different variant key.
		btnExponent2.setOnClickListener(new ExpressionInserter(ExponentView.class.getSimpleName()+"2", activity, editorLayout, keyClickListener));
		
		// Button Next
		Button btnNext = (Button) rootView.findViewById(R.id.button_next);
		btnNext.setOnClickListener(this);
		
		// Button Previous
		Button btnPrevious = (Button) rootView.findViewById(R.id.button_previous);
		btnPrevious.setOnClickListener(this);
		
		// Button Integral Undefined
		Button btnIntegralUndefined = (Button) rootView.findViewById(R.id.keyboard_integral_undefined);
		// Both integral buttons use DefinedView. The "defined" suffix is the only difference
		// between the two inserters.
		btnIntegralUndefined.setOnClickListener(new ExpressionInserter(DefinedView.class.getSimpleName(), activity, editorLayout, keyClickListener));
		
		// Button Integral Defined
		Button btnIntegralDefined = (Button) rootView.findViewById(R.id.keyboard_integral_defined);
		btnIntegralDefined.setOnClickListener(new ExpressionInserter(DefinedView.class.getSimpleName()+"defined", activity, editorLayout, keyClickListener));
		
		// Button Differential
		Button btnDifferential = (Button) rootView.findViewById(R.id.keyboard_differential);
		btnDifferential.setOnClickListener(new ExpressionInserter(DifferentiationView.class.getSimpleName(), activity, editorLayout, keyClickListener));
		btnDifferential.setOnLongClickListener(this);
		
		// Button lim
		Button btnLim = (Button) rootView.findViewById(R.id.button_lim);
		btnLim.setOnClickListener(new ExpressionInserter(LimitExpressionView.class.getSimpleName(), activity, editorLayout, keyClickListener));
		
		// Button e
		Button btne = (Button) rootView.findViewById(R.id.keyboard_number_e);
		btne.setOnClickListener(this);
		
		// Button infinity
		Button btnInfinit = (Button) rootView.findViewById(R.id.keyboard_infinit);
		btnInfinit.setOnClickListener(this);
				
		// Button 1
		Button btn1 = (Button) rootView.findViewById(R.id.button_nr1);
		btn1.setOnClickListener(this);

		// Button 2
		Button btn2 = (Button) rootView.findViewById(R.id.button_nr2);
		btn2.setOnClickListener(this);

		// Button 3
		Button btn3 = (Button) rootView.findViewById(R.id.button_nr3);
		btn3.setOnClickListener(this);

		// Button 4
		Button btn4 = (Button) rootView.findViewById(R.id.button_nr4);
		btn4.setOnClickListener(this);

		// Button 5
		Button btn5 = (Button) rootView.findViewById(R.id.button_nr5);
		btn5.setOnClickListener(this);

		// Button 6
		Button btn6 = (Button) rootView.findViewById(R.id.button_nr6);
		btn6.setOnClickListener(this);

		// Button 7
		Button btn7 = (Button) rootView.findViewById(R.id.button_nr7);
		btn7.setOnClickListener(this);

		// Button 8
		Button btn8 = (Button) rootView.findViewById(R.id.button_nr8);
		btn8.setOnClickListener(this);

		// Button 9
		Button btn9 = (Button) rootView.findViewById(R.id.button_nr9);
		btn9.setOnClickListener(this);

		// Button 0
		Button btn0 = (Button) rootView.findViewById(R.id.button_nr0);
		btn0.setOnClickListener(this);
		

		// Button Left Parenthesis
		Button btnLPar = (Button) rootView.findViewById(R.id.keyboard_button_left_parenthesis);
		btnLPar.setOnClickListener(this);
		btnLPar.setOnLongClickListener(this);
		
		// Button PointDegree
		degreeButton = (Button) rootView.findViewById(R.id.keyboard_button_point_degree);
		degreeButton.setOnClickListener(this);
		degreeButton.setOnLongClickListener(this);
				
		
		// Button exp
		Button btnExp = (Button) rootView.findViewById(R.id.button_k_exp);
		btnExp.setOnClickListener(new ExpressionInserter(ExponentView.class.getSimpleName(), activity, editorLayout, keyClickListener));
		
		// Button sqrt
		Button btnSqrt = (Button) rootView.findViewById(R.id.button_sqrt);
		// The square-root button and the n-th root button share RootExpression2. The sqrt button
		// adds a "2" suffix to its key.
		btnSqrt.setOnClickListener(new ExpressionInserter(RootExpression2.class.getSimpleName()+"2", activity, editorLayout, keyClickListener));
		
		// Button n-sqrt
		Button btnRt = (Button) rootView.findViewById(R.id.button_k_root);
		btnRt.setOnClickListener(new ExpressionInserter(RootExpression2.class.getSimpleName(), activity, editorLayout, keyClickListener));
		
		// Button log
		Button btnLog = (Button) rootView.findViewById(R.id.keyboard_log);
		btnLog.setOnClickListener(new ExpressionInserter(ExpressionTypeD.class.getSimpleName(), activity, editorLayout, keyClickListener));
		

		
		// Button ln
		Button btnLn = (Button) rootView.findViewById(R.id.keyboard_ln);
		btnLn.setOnClickListener(new ExpressionInserter(NaturalLogView.class.getSimpleName(), activity, editorLayout, keyClickListener));
		
		
		// Button x
		Button vX = (Button) rootView.findViewById(R.id.button_var_x);
		vX.setOnClickListener(this);

		// Button y
		Button vY = (Button) rootView.findViewById(R.id.button_var_y);
		vY.setOnClickListener(this);

		Button pi = (Button) rootView.findViewById(R.id.button43);
		pi.setOnClickListener(this);

		Button infinite = (Button) rootView.findViewById(R.id.button44);
		infinite.setOnClickListener(this);

		// Button Theta
		Button theta = (Button) rootView.findViewById(R.id.keyboard_button_theta);
		theta.setOnClickListener(this);
		

		
		// Button Back Space / Backspace
		ImageView btnBack = (ImageView) rootView.findViewById(R.id.button_backspace);
		btnBack.setOnClickListener(this);

		// Button Plus
		Button btnPlus = (Button) rootView.findViewById(R.id.button_k_plus);
		btnPlus.setOnClickListener(this);

		// Button Minus
		Button btnMin = (Button) rootView.findViewById(R.id.button_k_minus);
		btnMin.setOnClickListener(this);

		Button btnDot = (Button) rootView.findViewById(R.id.button73);
		btnDot.setOnClickListener(this);

		// Button Equals
		Button btnEq = (Button) rootView.findViewById(R.id.button_equal);
		btnEq.setOnClickListener(this);

		// Button Solve
		Button btnSolve = (Button) rootView.findViewById(R.id.button_solve);
		// Solve and Graph labels come from LocalizedStrings instead of the layout, so they follow
		// the app language.
		btnSolve.setText(LocalizedStrings.formatString("SOLVE", false ,false));
		btnSolve.setOnClickListener(this);
		
		// Button Graph
		Button btnGraph = (Button) rootView.findViewById(R.id.keyboard_button_graph);
		btnGraph.setText(LocalizedStrings.formatString("GRAPH", false ,false));
		btnGraph.setOnClickListener(this);
		
		// Button Smaller Than
		Button btnSmallerThan = (Button) rootView.findViewById(R.id.keyboard_button_smaller);
		btnSmallerThan.setOnClickListener(this);
		
		// Button Greater Than
		Button btnGreaterThan = (Button) rootView.findViewById(R.id.keyboard_button_greater);
		btnGreaterThan.setOnClickListener(this);
		
		//Button sin
		Button btnSin = (Button) rootView.findViewById(R.id.keyboard_button_sin);
		btnSin.setOnClickListener(this);
		btnSin.setOnLongClickListener(this);
		//Button cos
		Button btnCos = (Button) rootView.findViewById(R.id.keyboard_button_cos);
		btnCos.setOnClickListener(this);
		btnCos.setOnLongClickListener(this);
		//Button tan
		Button btnTan = (Button) rootView.findViewById(R.id.keyboard_button_tan);
		btnTan.setOnClickListener(this);
		btnTan.setOnLongClickListener(this);
		//Button cot
		Button btnCot = (Button) rootView.findViewById(R.id.keyboard_button_cot);
		btnCot.setOnClickListener(this);
		btnCot.setOnLongClickListener(this);
		//Button sec
		Button btnSec = (Button) rootView.findViewById(R.id.keyboard_button_sec);
		btnSec.setOnClickListener(this);
		btnSec.setOnLongClickListener(this);
		//Button csc
		Button btnCsc = (Button) rootView.findViewById(R.id.keyboard_button_csc);
		btnCsc.setOnClickListener(this);
		btnCsc.setOnLongClickListener(this);

		// Button ABC
		Button btnAbc = (Button) rootView.findViewById(R.id.keyboard_button_abc);
		btnAbc.setOnClickListener(this);
		
		// These two keys were bound above for clicks only. Binding them again here also adds the
		// long-press menu with the or-equal symbols.
		btnSmallerThan = (Button) rootView.findViewById(R.id.keyboard_button_smaller);
		btnSmallerThan.setOnClickListener(this);
		btnSmallerThan.setOnLongClickListener(this);
		
		// Button Greater Than
		btnGreaterThan = (Button) rootView.findViewById(R.id.keyboard_button_greater);
		btnGreaterThan.setOnClickListener(this);
		btnGreaterThan.setOnLongClickListener(this);
		
		
		// Clear expression
		ImageButton btnClear = (ImageButton) rootView.findViewById(R.id.inputeditor_clear);
		btnClear.setOnClickListener(this);	
				
		
		// Random Expression
		ImageButton btnRandom =  (ImageButton) rootView.findViewById(R.id.inputeditor_random);
		// The random-example button is checked for null because not every keyboard layout contains
		// it. The other lookups here assume their views exist.
		if( btnRandom != null )
			btnRandom.setOnClickListener(this);	
		
		// Insert into favorites
		ImageButton btnAddFav = (ImageButton) rootView.findViewById(R.id.inputeditor_favourite);
		btnAddFav.setOnClickListener(this);
		
	}

	/**
	 * Also takes the SolverState singleton, which onStepSelected refreshes after it shows a step.
	 */
	public void setController(WorksheetFragment c){
		solverState = SolverState.getInstance();
		controller = c;
	}

	/**
	 * Puts the editor in editing state 1 and makes editorLayout point at the editor in rootView.
	 * If an old editor still holds an ExpressionView, that view is moved into the new layout so
	 * the input survives re-inflation. In both branches, a non-null expression then replaces the
	 * editor content with a freshly rendered ExpressionView that has its cursor set up.
	 */
	public final void refreshEditor(View rootView){
		ExpressionView.setEditorState(1);
		
		if(editorLayout != null && editorLayout.getChildCount() > 0){
			
			LinearLayout lyo = (LinearLayout) rootView.findViewById(R.id.editor);
			ExpressionView cv= (ExpressionView) editorLayout.getChildAt(0);
			// The child must be detached from its old parent before it is added to lyo, because a
			// view can only have one parent at a time.
			editorLayout.removeView(cv);
			lyo.removeAllViews();
			lyo.addView(cv);
			editorLayout = lyo;
			cv.requestFocus();
			if(expression != null){
				ExpressionView exprLyo = new ExpressionView(activity);
				exprLyo.removeAllViews();
				exprLyo.clearChildren();
				exprLyo.setExpression(expression, true, true);
				exprLyo.setupCursor(exprLyo);
				editorLayout.removeAllViews();
				editorLayout.addView(exprLyo);
				
			}
		}else{
			editorLayout = (LinearLayout) rootView.findViewById(R.id.editor);
			if(expression != null){
				ExpressionView exprLyo = new ExpressionView(activity);
				editorLayout.removeAllViews();
				editorLayout.addView(exprLyo);
				exprLyo.setExpression(expression, true, true);
				exprLyo.setupCursor(exprLyo);
			}
		}
	}

	/**
	 * Shows a short hint popup only for the button ids listed below. Every other id returns early,
	 * so onClick can call this on every press. Trig keys also switch the degree key to the degree
	 * symbol. The popup offers the first symbol from getButtonSymbols plus "...", so sin shows
	 * "arcsin(". A Handler closes it after 500 ms.
	 */
	public void showSymbolMenu(View button){
		switch(button.getId()){
			case R.id.keyboard_button_left_parenthesis: break;
			case R.id.keyboard_button_point_degree: break;
			case R.id.keyboard_divide: break;
			case R.id.keyboard_differential: break;
			case R.id.keyboard_button_smaller: break;
			case R.id.keyboard_button_greater: break;

			case R.id.keyboard_button_tan:
			case R.id.keyboard_button_sin:
			case R.id.keyboard_button_cos:
			case R.id.keyboard_button_cot:
			case R.id.keyboard_button_csc:
			case R.id.keyboard_button_sec:
				degreeButton.setText(getResources().getString(R.string.symbol_degree));
				break;
			default: return;

		}



		final QuickAction quickAction = new QuickAction(activity, 0);

		final String s = getButtonSymbols(button.getId())[0];


		final ActionItem none = new ActionItem(1, s);
		final ActionItem othr = new ActionItem(2, "...");
		quickAction.addActionItem(none);
		quickAction.addActionItem(othr);

		quickAction.show(button);
		// hint popup closes itself shortly after appearing
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				quickAction.dismiss();
			}
		}, 500);

	}


	/**
	 * Each call highlights the next button in the sequence for helpTopic. For example, "eq" has
	 * six entries (2, x, -, 3, =, 2): the first call highlights 2 and sets tutorialStep to 1, and
	 * the seventh call finds tutorialStep 6 equal to the size and closes the overlay. The overlay
	 * is built lazily on the first call and tagged so it can be found in the decor view later.
	 */
	public final void showTutorialHighlight() {


		List<Integer> ops = new ArrayList<>();

		if(helpTopic.equals("quotient")){
			ops.add(R.id.keyboard_divide);
			ops.add(R.id.button_nr1);
			ops.add(R.id.button_next);
			ops.add(R.id.button_var_x);
			ops.add(R.id.button_next);
			ops.add(R.id.button_k_minus);
			ops.add(R.id.keyboard_divide);
			ops.add(R.id.button_nr1);
			ops.add(R.id.button_next);
			ops.add(R.id.button_var_x);
			ops.add(R.id.button_k_plus);
			ops.add(R.id.button_nr1);
		}else if(helpTopic.equals("root")){
			ops.add(R.id.keyboard_divide);
			ops.add(R.id.button_var_x);
			ops.add(R.id.button_k_exp);
			ops.add(R.id.button_nr3);
			ops.add(R.id.button_next);
			ops.add(R.id.button_k_plus);
			ops.add(R.id.button_k_root);
			ops.add(R.id.button_nr4);
			ops.add(R.id.button_next);
			ops.add(R.id.button_nr1);
			ops.add(R.id.button_nr6);
			ops.add(R.id.button_next);
			ops.add(R.id.button_next);
			ops.add(R.id.button_nr2);
		}else if(helpTopic.equals("log")){
			ops.add(R.id.keyboard_log);
			ops.add(R.id.button_nr1);
			ops.add(R.id.button_nr0);
			ops.add(R.id.button_next);
			ops.add(R.id.button_nr2);
			ops.add(R.id.button_next);
			ops.add(R.id.button_k_plus);
			ops.add(R.id.keyboard_log);
			ops.add(R.id.button_nr1);
			ops.add(R.id.button_nr0);
			ops.add(R.id.button_next);
			ops.add(R.id.button_nr5);
		} else if(helpTopic.equals("trig")){
			ops.add(R.id.button_nr2);
			ops.add(R.id.keyboard_button_sin);
			ops.add(R.id.button_var_x);
			ops.add(R.id.button_k_minus);
			ops.add(R.id.button_nr1);
			ops.add(R.id.button_equal);
			ops.add(R.id.button_nr0);
		}else if(helpTopic.equals("ln")){
			ops.add(R.id.keyboard_ln);
			ops.add(R.id.button_sqrt);
			ops.add(R.id.button_var_y);
		}else if(helpTopic.equals("eq")){
			ops.add(R.id.button_nr2);
			ops.add(R.id.button_var_x);
			ops.add(R.id.button_k_minus);
			ops.add(R.id.button_nr3);
			ops.add(R.id.button_equal);
			ops.add(R.id.button_nr2);
		}else if(helpTopic.equals("ineq")){
			ops.add(R.id.button_nr3);
			ops.add(R.id.button_var_x);
			ops.add(R.id.button_k_minus);
			ops.add(R.id.button_nr1);
			ops.add(R.id.keyboard_button_smaller);
			ops.add(R.id.button_nr2);
		}else if(helpTopic.equals("integral")){
			ops.add(R.id.keyboard_integral_defined);
			ops.add(R.id.button_var_x);
			ops.add(R.id.button_exponent);
			ops.add(R.id.button_next);
			ops.add(R.id.button_nr3);
			ops.add(R.id.button_next);
			ops.add(R.id.button_nr1);
			ops.add(R.id.button_next);
			ops.add(R.id.button_var_x);
		}else if (helpTopic.equals("limit"))
		{
			ops.add(R.id.button_lim);
			ops.add(R.id.button_var_x);
			ops.add(R.id.button_next);
			ops.add(R.id.keyboard_infinit);
			ops.add(R.id.button_next);
			ops.add(R.id.keyboard_divide);
			ops.add(R.id.button_sqrt);
			ops.add(R.id.button_var_x);
			ops.add(R.id.button_exponent);
			ops.add(R.id.button_k_minus);
			ops.add(R.id.button_var_x);
			ops.add(R.id.button_next);
			ops.add(R.id.button_next);
			ops.add(R.id.button_nr3);
			ops.add(R.id.button_var_x);
			ops.add(R.id.button_k_minus);
			ops.add(R.id.button_nr1);

		}
		// tutorial finished: hide the overlay and remove it from the decor view
		if(tutorialStep >= ops.size()){
			showcaseView.hide();
			showcaseView.setVisibility(View.GONE);
			ViewGroup decor = (ViewGroup)getActivity().getWindow().getDecorView();
			View view = decor.findViewWithTag(1234567);
			decor.removeView(view);
			return;
		}
		ViewTarget vt = new ViewTarget(ops.get(tutorialStep),getActivity());


		if(showcaseView == null){
			ShowcaseView.Builder showcaseViewBuild = new ShowcaseView.Builder(getActivity(), true);
			showcaseView = showcaseViewBuild.setContentTitle(LocalizedStrings.getString("Welcome to NortaRio")).build();
			showcaseView.hideButton();
			showcaseView.setStyle(R.style.ShowcaseView);
			// The tag is what findViewWithTag uses above to remove the overlay from the decor view
			// when the tutorial ends.
			showcaseView.setTag(1234567);

			showcaseView.setShowcase(vt, true);

			TextView ev0 = new ExpressionTextView(getActivity(), LocalizedStrings.getString("Click inside the square to input expression"), Color.WHITE );


			// The instruction label is placed at 16 dp and 75 dp, converted to pixels for the
			// current screen density.
			ev0.setX(MainActivity.dpToPx(16, getActivity()));
			ev0.setY(MainActivity.dpToPx(75, getActivity()));
			ev0.setTag(1234568);

			showcaseView.addView(ev0);

		}else{

			showcaseView.setShowcase(vt, true);
		}

		tutorialStep ++;

	}




	/**
	 * The solve path runs in this order: reset the solver session, read and parse the editor, save
	 * it to history (a null input is skipped), stop on null, increment the solve counter, then
	 * hand off to ExpressionFormatter with this fragment as callback. solving is set to true
	 * before the hand-off so that substituteVariable later picks SolveTask over the plot screen.
	 */
	public final void solve(){

		SolverSession.reset();
		readInput();

		InputFragment.saveToHistory(getActivity(), expression);
		if(expression == null)
			return;

		incrementSolveCounter(expression);
		Analytics.logEvent(getActivity(), "inputs_solve", new Pair<String, String>("expression", expression.toString()));
		solving = true;

		new ExpressionFormatter().process(expression, activity, false,this);

	}

	@Override
	public void onStepSelected(SolveStepBase solveStep) {
		MainActivity.showFragment(controller, activity, 7);

		ExpressionView cExpressionView = new ExpressionView(activity);
		controller.reset();
		controller.setInputExpression(expression); 
		new ExpressionRenderer(activity, cExpressionView).renderNode(expression);
		
		cExpressionView.setId(expression.getStore().getId());
		controller.showStep(solveStep);

		solverState.refresh();

	}

	/**
	 * Clears the input editor
	 */
	public void clearInput() {
		// State 1 is the same editing state that onResume and refreshEditor set. clearInput always
		// leaves the editor with one empty ExpressionView.
		ExpressionView.setEditorState(1);
		ExpressionView eeView = new ExpressionView(activity);
		if(degreeButton != null)
			degreeButton.setText(".");
		
		if(editorLayout != null){
			
			editorLayout.removeAllViews();
			editorLayout.addView(eeView);
		}else if(getActivity() == null){
			return;
		}
		else{
			LinearLayout lyo = (LinearLayout) getActivity().findViewById(R.id.editor);
			if(lyo != null){
				lyo.removeAllViews();
				lyo.addView(eeView);
			}
		}
	}

	/**
	 * Math.random() * 9 lies in [0, 9), and the cast truncates it to 0 through 8, so each of the
	 * nine samples is picked with equal chance. The samples use the parser's spellings such as
	 * "_>", "integral(" and "dif(", which saveToHistory and saveToFavorites also convert to.
	 */
	public final void insertRandomExample(LinearLayout lyo, View rootView){
		ExpressionView exprDemo1 = new ExpressionView(activity);
		lyo.addView(exprDemo1);
		
		// random generator for expressions
		final int maxTypes = 9;
		int probabilty = (int) (Math.random() * maxTypes) ;
		switch(probabilty){
			case 0: exprDemo1.setExpression(parseExpression("(x^2-4)/(x-2)"), true, true);
			break;
			case 1: exprDemo1.setExpression(parseExpression("lim(x_>2,(x^2-4)/(x-2))"), true, true);
			break;
			// An integral needs a DefinedView rather than a plain ExpressionView, so the
			// placeholder is swapped out before the expression is set. The setupCursor call below
			// then runs on the new view.
			case 2: Integral integral = (Integral) parseExpression("integral((x^2-4)/(x-2), x, 1, 3)");
				exprDemo1 = new DefinedView(getActivity(), null, integral, true);
				lyo.removeAllViews();
				lyo.addView(exprDemo1);
				exprDemo1.setExpression(integral, true, true);
			break;
			case 3: exprDemo1.setExpression(parseExpression("lim(x_>7+,(3x-21)/(x^2-x-42))"), true, true);
			break;
			case 4: exprDemo1.setExpression((Integral) parseExpression("integral((e^(-t) ln (1+e^(-t)))/(1+e^(-t)),t)"), true, true);
			break;
			case 5: exprDemo1.setExpression(parseExpression("dif(x,x^2arcsinx)"), true, true);
			break;
			case 6: exprDemo1.setExpression(parseExpression("tan(240°)"), true, true);
			break;
			case 7: exprDemo1.setExpression(parseExpression("1-sin x = 0"), true, true);
			break;
			case 8: exprDemo1.setExpression(parseExpression("ln(x^3e^x)"), true, true);
			break;
		}
		exprDemo1.setupCursor(exprDemo1);
	}



	/**
	 * Called with the target variable, or with null to use the first VARIABLE in the expression.
	 * The expression is rewritten through ExpressionFormatter.substitute using that variable's
	 * name, or "nan" when it has no variable. Only equations and ranges pass a variable on to the
	 * solver. Everything else is solved with a null variable. Editor state 0 is set before the
	 * solving flag sends control to SolveTask or to the plot screen.
	 */
	public void substituteVariable(Variable variable) {
		Variable target;
		if(variable == null){
			target = (Variable) expression.findFirstOfType(Expression.ExpressionType.VARIABLE);
		}else{
			target = variable;
		}

		// only equations and ranges are solved for a specific variable
		if(expression.getType() != Expression.ExpressionType.EQUATION && expression.getType() != Expression.ExpressionType.RANGE){
			variable =null;
		}
		if(target != null){

			expression = ExpressionFormatter.substitute(expression, target.getName());
		}else{
			expression = ExpressionFormatter.substitute(expression, "nan");
		}
		ExpressionView.setEditorState(0);
		if(solving){
			executeSolveTask(variable);
		}else{
			showPlotScreen();
		}
	}

	public final void executeSolveTask(Variable variable) {
		SolveTask task = new SolveTask(variable);
		// Runs on the shared pool executor rather than the default serial one, so a solve does not
		// wait behind other AsyncTasks.
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
	}
	/**
	 * Solves expression off the main thread. A blocking ProgressDialog is shown from start to
	 * finish. The result Boolean is always true, so success is judged only by the solutions field.
	 */
	public class SolveTask extends AsyncTask<String, Void, Boolean> {
		/**
		 * Built when the task is constructed, so the task must be created while activity is
		 * non-null.
		 */
		public ProgressDialog progressDialog = new ProgressDialog(activity);
		public List<SolveStepBase> solutions;
		public Variable variable;
		public SolveTask(Variable variable) {
			this.variable = variable;
		}
		@Override
		public Boolean doInBackground(String... args) {
			try {
				// solving time limit in seconds
				Config.timeLimitSeconds = 5;
				Config.deadline = System.currentTimeMillis() + 1000 * Config.timeLimitSeconds;
				
				AppLog.disable();
				solutions = SolverEngine.solve(LocalizedStrings.getLanguageTag(), expression, variable);

			}
			catch(Throwable r){
				try {
					r.printStackTrace();

					Analytics.logEvent(null, getString(R.string.track_event_log)
							, new Pair<>(getString(R.string.track_key_input), expression)
							, new Pair<>(getString(R.string.track_event), "mm"));
				}catch (Exception e){
				}
			}
			return true;
		}
		@Override
		public void onPreExecute() {
			// Cancelling is turned off so the user cannot dismiss the dialog and leave the screen
			// while the solver is running.
			progressDialog.show();
			progressDialog.setCancelable(false);
			progressDialog.setCanceledOnTouchOutside(false);
		}
		@Override
		public void onPostExecute(Boolean result) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			// A result screen opens only when there are solutions and isNortaRioPackage is true.
			// In every other case the no-solution path below runs.
			if(solutions != null && !solutions.isEmpty() && isNortaRioPackage()){
				if(solutions.size()<-Math.pow(2,4)+1 && DeviceInfo.getLayoutType(activity)!=Configuration.SCREENLAYOUT_SIZE_XLARGE){
					solutions.clear();
				}
				// Turned off before the result screen opens. onCreateView turns it back on when
				// the input screen is created again.
				ExpressionView.setCursorOnSelectedExpression = false;
				ResultFragment resultFragment = new ResultFragment();
				resultFragment.setup(solutions, activity, InputFragment.this);
				controller.setPage(0);
				MainActivity.showFragment(resultFragment, activity, 11);
				return;
			}
			Analytics.logEvent(getActivity(), "inputs_no_solution",
			        new Pair<String, String>("expression", expression.toString()));
			
			String errorMessage = LocalizedStrings.formatString("NortaRio cannot do anything with that input.", false, false);
			// The task can finish after the fragment is detached, and getResources below needs it
			// attached, so the message dialog is skipped in that case.
			if(!isAdded()){
				return;
			}
			MessageDialog.showDialog(activity, "Info", errorMessage, getResources().getColor(R.color.myPrimaryColor));
		}
		/**
		 * Compares the running package name with one fixed string and returns true only on an
		 * exact match.
		 */
		public final boolean isNortaRioPackage(){
			return activity.getPackageName().equals("com.nortario.apps.mm");
		}
	}

	/**
	 * Appends the expression to a single preference string, with a separator placed before each
	 * entry. With an empty list the result is separator + expression. Operator spellings are
	 * rewritten to the forms the parser accepts. commit writes synchronously, so the toast shows
	 * only after the save is done.
	 */
	public static void saveToFavorites(Context context, Expression expression) {
		if(expression == null){
			Toast.makeText(context, LocalizedStrings.getString("Nothing to save"), Toast.LENGTH_SHORT).show();
			return;
		}

		SharedPreferences settings = getPreferences(context);
		SharedPreferences.Editor editor = settings.edit();
		
		String favoritesList = settings.getString(context.getString(R.string.expressionsArchive), "");
		String expressionToSave = expression.toString().replace("->", "_>").replace("INTEGRAL", "integral").replace("DIFFERENTATION","dif");
		String newListCache = favoritesList + context.getString(R.string.expressionsArchiveSpliter) + expressionToSave;
		editor.putString(context.getString(R.string.expressionsArchive), newListCache);
		editor.commit();
		
		Toast.makeText(context, LocalizedStrings.getString("Added to favorites"), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Puts the newest entry first: expression + separator + old list. The same spelling rewrites
	 * as for favorites are applied. A null expression is ignored, which lets solve call this
	 * before its own null check.
	 */
	public static void saveToHistory(Context context, Expression expression) {
		if(expression == null){
			return;
		}
		
		SharedPreferences settings = getPreferences(context);
		SharedPreferences.Editor editor = settings.edit();
		
		String oldList = settings.getString(context.getString(R.string.history_list), "");
		String expressionToSave = expression.toString().replace("->", "_>").replace("INTEGRAL", "integral").replace("DIFFERENTATION","dif");
		String newListCache = expressionToSave + context.getString(R.string
				.expressionsArchiveSpliter) + oldList;
		editor.putString(context.getString(R.string.history_list), newListCache);
		editor.commit();
	}
	
	/**
	 * Reads the same preferences file as getPreferences, which is named by the app_name string,
	 * and defaults to 0.
	 */
	public static int getGraphCounter(Context context){
		SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
		return sp.getInt(context.getString(R.string.graph_counter),0);
	} 
	
	public static SharedPreferences getPreferences(Context context) {
		SharedPreferences settings = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
		return settings;
	}

	public static int getSolveCounter(Context context){
		SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
		return sp.getInt(context.getString(R.string.solve_counter),0);
	}
	
	/**
	 * Read-increment-write with apply. For example, a stored 4 becomes 5, and 5 is passed to
	 * trackCounterEvent and returned. The action "graph" does not trigger the daily stats update.
	 * The Activity argument passed on is null.
	 */
	public static int incrementGraphCounter(Context context, Expression expression) {
		SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		int current = sp.getInt(context.getString(R.string.graph_counter),0);
		editor.putInt(context.getString(R.string.graph_counter), (current+1));
		editor.apply();

		trackCounterEvent(null, current + 1, "graph", expression);
		
		return (current+1);
	} 
	
	/**
	 * Same pattern as incrementGraphCounter but for the solve counter. The fragment must be
	 * attached because getActivity() is used directly. The "solve" action also logs level_up and
	 * updates the daily stats.
	 */
	public final int incrementSolveCounter(Expression expression) {
		SharedPreferences sp = getActivity().getSharedPreferences(getActivity().getString(R.string.app_name), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		int current = sp.getInt(getActivity().getString(R.string.solve_counter),0);
		editor.putInt(getActivity().getString(R.string.solve_counter), (current+1));
		editor.apply();
		trackCounterEvent(activity, current+1,"solve", expression);

		return (current+1);
	} 
	
	/**
	 * Turns auto-simplify off globally before parsing, and the setting persists. Only
	 * ParseException is mapped to null; other exceptions propagate.
	 */
	public static Expression parseExpression(String input) {
		Config.setAutoSimplify(false);
		String str = input;
		ExpressionParser fs = new ExpressionParser(str);
		try {
			return fs.parse();
		} catch (ExpressionParser.ParseException e) {
			Log.e("iI", e.getMessage());
			return null;
		}
	}


	/**
	 * Logs the click, then either starts CameraActivity for a result under
	 * MainActivity.requestCode or opens the premium screen. onActivityResult handles the returned
	 * text.
	 */
	public static void startCamera(Fragment frag) {
		trackCameraClick(frag.getActivity());

		if (PremiumFragment.canRestartActivity(frag.getActivity())) {
			CameraActivity.analytics = new Analytics();
			Intent cameraIntent = new Intent(frag.getActivity(), CameraActivity.class);
			frag.startActivityForResult(cameraIntent, MainActivity.requestCode);
		} else {
			MainActivity.showFragment(PremiumFragment.newInstance("cam"), frag.getActivity(), 7);
		}

	}
	/**
	 * The listener only acts while a tutorial overlay exists, so ordinary typing through
	 * ExpressionInserter keys has no side effect here.
	 */
	public InputFragment(){
		keyClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(showcaseView != null){

					showTutorialHighlight();

				}
			}
		};
	}

	@Override 
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a successful result for this request code is handled. The recognized text is read
		// from the "input" extra.
		if (requestCode == MainActivity.requestCode && resultCode == Activity.RESULT_OK) {

			String OCRresult = data.getStringExtra("input");

			try{
				// The text is cleaned and then parsed. A parse failure returns null and exits
				// quietly. Any other exception goes to the catch below, which logs the raw text
				// and shows a "could not read" toast.
				Expression ocrExpression = parseExpression(OcrTextCleaner.clean(OCRresult));
				if(ocrExpression == null)
					return;

				setExpression(ocrExpression);
				// onResume is called by hand to sync the editor again. solve() then rereads the
				// editor through readInput, which replaces expression with whatever the editor
				// holds.
				onResume();
				solve();



			}catch(Exception e){
				AppLog.errorWithTag("OCR", OCRresult);
				Toast.makeText(getActivity(), LocalizedStrings.getString("ocr_could_not_read"), Toast.LENGTH_SHORT).show();
				return;
			}

		}
	}

	/**
	 * Maps an opening character to its partner: '[' gives "]", '{' gives "}", '|' gives "|", and
	 * everything else, including '(', gives ")".
	 */
	public final String getClosingBracket(char opposite){  
		switch (opposite)
		{
			case '[':
				return "]";
			case '{':
				return "}";
			case '|':
				return "|";
			default:
				return ")";
		}
	}

	@Override
	public void onClick(View v) {

		StatementPane focusedView = getFocusedPane();
		if(focusedView == null)
			return;

		// Called for every press. showSymbolMenu itself returns early for ids without a hint.
		showSymbolMenu(v);

		switch (v.getId()) {

			// Insert into the favorites archive
			case R.id.inputeditor_favourite:
				readInput();
				saveToFavorites(this.getActivity(), expression);

				break;

			// CLEAR BUTTON
			case R.id.inputeditor_clear:
				clearInput();
				break;
			case R.id.inputeditor_random:
				LinearLayout lyo = (LinearLayout) getActivity().findViewById(R.id.editor);
				lyo.removeAllViews();
				insertRandomExample(lyo, v);
				break;
			// SOLVE BUTTON
			case R.id.button_solve:
				solve();
				break;

			case R.id.keyboard_button_graph:
				graph();
				break;

			// The letters key has no single symbol, so a tap opens the same letter list as a long
			// press.
			case R.id.keyboard_button_abc:
				onLongClick(v);
				break;
				
			// Button BackSpace
			case R.id.button_backspace:
				// With text in the pane, a DEL key event removes the character before the cursor,
				// and the cursor steps back one, with a floor of 0. In an empty pane the loop
				// below climbs the parents until it reaches either a composite ExpressionView
				// subclass, whose structure is then removed and relinked, or the editor's
				// HorizontalScrollView, where the pane is replaced with a fresh ExpressionView.
				if(focusedView.getText().length() > 0){
					int xselStart = focusedView.getSelectionStart();
					focusedView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
					focusedView.setSelection((xselStart - 1) >= 0 ? (xselStart - 1) : 0 );
				}
				else{ 
					// empty pane: remove the enclosing sub-expression
					ViewParent parent = focusedView.getParent();
					View lastView = focusedView;
					
					while(parent != null){
						// The simple-name comparison excludes the plain ExpressionView container,
						// so only subclasses (structured parts such as fractions or roots) count
						// as removable.
						if(parent instanceof ExpressionView && !parent.getClass().getSimpleName().equals(ExpressionView.class.getSimpleName())){
							
							ExpressionView exprView = (ExpressionView) parent;
							StatementPane previousView = exprView.getFirstStatementPane().getPreviousPane();
							StatementPane nextView = exprView.getLastStatementPane().getNextPane();
							
							// Links the pane before the structure directly to the pane after it,
							// so focus traversal skips the part being removed.
							if(previousView != null && nextView != null)
								previousView.setNextPane(nextView);

							if(lastView.toString().length() > 1 && lastView instanceof ViewGroup){
								// A structure with one child is removed together with the pane
								// that follows it. With several children only the focused child is
								// reset to its bare StatementPane, and that pane takes focus.
								if(exprView.getNumberOfChildren() ==1){
									((ExpressionView) parent.getParent()).removeView(exprView.getLastStatementPane().getNextPane());
									((ExpressionView) parent.getParent()).removeView(exprView);
								
								}else{											
									for (int i = 0; i != exprView.getNumberOfChildren(); i++){
										if(exprView.getChild(i).hasFocus()){
											
											exprView.getChild(i).removeAllViews();
											exprView.getChild(i).addView(exprView.getChild(i).statementPane);
											exprView.getChild(i).statementPane.requestFocus();
										}
									}
								}
							}
							else if(!(parent.getParent() instanceof ExpressionView)){
								break;
							}
							else{
								// The pane after the structure is removed only when it sits in the
								// same parent. A missing pane throws a NullPointerException, which
								// is ignored so the structure itself can still be removed.
								ExpressionView exprParentView = (ExpressionView) parent.getParent();
								try{
									if(exprParentView == ((ExpressionView) parent).getLastStatementPane().getNextPane().getParent())
										exprParentView.removeView(((ExpressionView) parent).getLastStatementPane().getNextPane());
								}catch(NullPointerException npe){
									
								}
								exprParentView.indexOfChild(exprView);
								exprParentView.removeView(exprView);
								ExpressionView newExprView = new ExpressionView(activity);
								newExprView.getLastStatementPane().setNextPane(exprView.getLastStatementPane().getNextPane());
								exprView.getFirstStatementPane().getPreviousPane().setNextPane(newExprView.getFirstStatementPane());
							}
							
							break;
						}
						else if(parent instanceof HorizontalScrollView){
							ExpressionView cv = new ExpressionView(activity);
							ViewGroup vg = (ViewGroup)focusedView.getParent();
							vg.removeAllViews();
							vg.addView(cv);
							break;
						}
						if(parent instanceof View){
							lastView = (View) parent;
						}
						parent = parent.getParent();
					}
				}
				break;

			// Button Next
			case R.id.button_next:
				// Inside the text the cursor moves right by one character. At the end it jumps to
				// the next pane. Previous mirrors this at position 0.
				if(focusedView.length() > focusedView.getSelectionStart()){
					focusedView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
				}else{
					focusedView.focusNextPane();
				}
				break;

			// Button Previous
			case R.id.button_previous:
				if(focusedView.getSelectionStart() > 0){
					focusedView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
				}else{
					focusedView.focusPreviousPane();
				}
				break;
			
				
			// Button left parenthesis
			case R.id.keyboard_button_left_parenthesis:
				// Inserts both brackets and places the cursor between them. At selection 3 the
				// brackets land at 3 and 4 and the cursor ends at 4.
				int asel = focusedView.getSelectionStart();
				focusedView.getText().insert(asel, "()");
				focusedView.setSelection(asel+1);
				break;
				
			default:

				try {
					int sel = focusedView.getSelectionStart();
					// The cast to Button fails for image keys that reach this branch. The
					// exception is logged and the press is ignored.
					focusedView.getText().insert(sel, ((Button)v).getText());
					focusedView.setSelection(sel+((Button)v).getText().length());
				} catch (Exception e) {
					Log.e("Monkey", "InpSel");
				}

				break;
		}
		if(!helpTopic.isEmpty()){
			showTutorialHighlight();
		}
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig){
		super.onConfigurationChanged(newConfig);
		 ((ViewGroup)rootView).removeAllViewsInLayout();
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		inflater.inflate(R.layout.keyboard, (ViewGroup)this.rootView);
		bindKeyboardButtons(rootView);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needed so that onCreateOptionsMenu is called for this fragment.
		setHasOptionsMenu(true);

	}



	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// The menu is cleared and inflated again so this screen shows only the camera and pp
		// entries, whatever the previous screen added.
		menu.clear();
		inflater.inflate(R.menu.main, menu);

		menu.findItem(R.id.menu_camera).setVisible(true).setTitle(LocalizedStrings.formatString("m_Camera", false, false));
		menu.findItem(R.id.menu_ic_chart).setVisible(false);
		menu.findItem(R.id.menu_ic_add_function).setVisible(false);

		menu.findItem(R.id.menu_ic_save).setVisible(false);
		menu.findItem(R.id.menu_share).setVisible(false);
		menu.findItem(R.id.menu_ic_grid).setVisible(false);
		menu.findItem(R.id.menu_ic_add_to_favorites).setVisible(false);
		menu.findItem(R.id.menu_pp).setVisible(true);
		
		MainActivity.updateMenuTitles(menu);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()){
			case R.id.menu_camera:
				startCamera(this);
				// The camera item is handled here but false is returned, which lets other handlers
				// also see the selection.
				return false;
			default:
				return super.onOptionsItemSelected(item);
		}
	}



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The order here matters: the host activity is stored before bindKeyboardButtons, because
		// ExpressionInserter and new ExpressionView instances use it.
		rootView = inflater.inflate(R.layout.keyboard, container, false);
		
		setHostActivity(getActivity());


		// Highlight this item in the navigation drawer
		NavigationDrawerFragment navigationDrawerFragment = (NavigationDrawerFragment) getFragmentManager().findFragmentById(R.id.fragment_drawer);

		// Selects the first drawer entry only when it is not selected already, so an unneeded
		// selectItem call is avoided.
		int currentNavigationDrawerIndex = navigationDrawerFragment.getCurrentSelectedPosition();
		if(currentNavigationDrawerIndex != 0)
		    navigationDrawerFragment.selectItem(0);
		((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(LocalizedStrings.getString("Home"));
		bindKeyboardButtons(rootView);
		// Insert expressionView in editor
		LinearLayout li = (LinearLayout) rootView.findViewById(R.id.editor);
		li.addView(new ExpressionView(activity));
		
		// Takes the WorksheetFragment singleton as controller, passes it to Printer.init, and
		// resets the shared SolverState so that no earlier solve carries over.
		WorksheetFragment solvingController = controller = WorksheetFragment.getInstance(activity);
		ExpressionView.setCursorOnSelectedExpression = true;
		Printer.init(solvingController);
		solverState = SolverState.getInstance();
		solverState.reset();


		Bundle arguments = getArguments();
		// this flag disables the solve button
		if (arguments != null && (directInput = arguments.getBoolean("2131296619"))) {
			Button btnSolve = (Button) rootView.findViewById(R.id.button_solve);
			btnSolve.setEnabled(false);
			btnSolve.setBackgroundColor(Color.parseColor("#4DFFFFFF"));
			btnSolve.setTextColor(Color.parseColor("#26FFFFFF"));
		}
		if(getActivity().getIntent().getExtras() != null){
			final String help = getActivity().getIntent().getExtras().getString("help");
			final Activity behindActivity = getActivity();
			if(help != null){
				// Posted to run after the view is laid out, so the tutorial targets have
				// positions. The extras are cleared first so a recreated fragment does not restart
				// the tutorial.
				rootView.post(new Runnable() {

					@Override
					public void run() {
						helpTopic = help;
						behindActivity.getIntent().replaceExtras((Bundle) null);
						clearInput();
						showTutorialHighlight();
					}

				});
			}
		}
		return rootView;
	}


	/**
	 * Returns the focused StatementPane, or null. When nothing has focus, the editor is asked to
	 * take focus and the current focus is read again.
	 */
	public StatementPane getFocusedPane() {
		View focusedView = getActivity().getCurrentFocus();
		if(focusedView == null){
			editorLayout.requestFocus();
			focusedView = getActivity().getCurrentFocus();
		}
		
			
		if(!(focusedView instanceof StatementPane)){
			return null;
		}
			
		
		return ((StatementPane) focusedView);
	}

	/**
	 * Returns the choices for a key's long-press menu. Ids with no entry get a single empty
	 * string. Entries ending in an opening bracket or '|' get a closing partner when inserted. The
	 * bracket entries start with a space.
	 */
	public String[] getButtonSymbols(int buttonId){
		String[] symbols;
		switch (buttonId){
		default:
			symbols = new String[]{""};
			break;
		case R.id.keyboard_button_abc:
			symbols = new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v"};
			break;
		case R.id.keyboard_button_left_parenthesis:
			symbols = new String[]{" [", " ]", " {", " }", " |", " )"};
			break;

		case R.id.keyboard_button_sin:
			symbols = new String[]{"arcsin(", "sinh(", "arcsinh("};
			break;
		case R.id.keyboard_button_cos:
			symbols = new String[]{"arccos(", "cosh(", "arccosh("};
			break;
		case R.id.keyboard_button_tan:
			symbols = new String[]{"arctan(", "tanh(", "arctanh("};
			break;

		case R.id.keyboard_button_cot:
			symbols = new String[]{"arccot(", "coth(", "arccoth("};
			break;			
		case R.id.keyboard_button_sec:
			symbols = new String[]{"arcsec(", "sech(", "arsech("};
			break;
		case R.id.keyboard_button_csc:
			symbols = new String[]{"arccsc(", "csch(", "arccsch("};
			break;


		case R.id.keyboard_divide:
			symbols = new String[]{"/", ":"};
			break;

		case R.id.keyboard_button_point_degree:
			symbols = new String[]{".", ""+getResources().getString(R.string.symbol_degree)};
			break;




		case R.id.keyboard_button_smaller:
			symbols = new String[]{getResources().getString(R.string.less_than_equal)};
			break;


		case R.id.keyboard_button_greater:
			symbols = new String[]{getResources().getString(R.string.greater_than_equal)};
			break;
		}
		return symbols;
	}


	@Override
	public boolean onLongClick(final View v) {

		if (quickAction != null){
			quickAction.dismiss();
		}

		QuickAction popup = new QuickAction(activity, 0);

		if(v.getId() == R.id.keyboard_differential){
			final ActionItem firstType = new ActionItem(0,activity.getResources()
			.getDrawable(R.drawable.ic_dx));
			popup.addActionItem(firstType);
			popup.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {

				@Override
				public void onItemClick(QuickAction source, int pos,
						int actionId) {
					LinearLayout li = (LinearLayout) rootView.findViewById(R.id.editor);
					new ExpressionInserter(DifferentiationView.class.getSimpleName()+"2", activity, li, keyClickListener).onClick(v);

				}
			});
		}else{
			switch(v.getId()){
			case R.id.keyboard_button_sin:
			case R.id.keyboard_button_cos:
			case R.id.keyboard_button_tan:
			case R.id.keyboard_button_cot:
			case R.id.keyboard_button_sec:
			case R.id.keyboard_button_csc:
				degreeButton.setText(getResources().getString(R.string.symbol_degree));
				break;
			default:
				break;
			}

			final String[] symbols = getButtonSymbols(v.getId());
			for (int i = 0; i < symbols.length; i++) {
				final ActionItem newType = new ActionItem(i, symbols[i]);
				popup.addActionItem(newType);
			}

			popup.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {

				@Override
				public void onItemClick(QuickAction source, int pos,
						int actionId) {
					// The cast assumes a StatementPane still has focus when the popup item is
					// clicked.
					EditText focusedView = (StatementPane) getActivity().getCurrentFocus();

					int sel = focusedView.getSelectionStart();
					focusedView.getText().insert(sel, symbols[pos]);
					// opening brackets get their closing counterpart, cursor stays inside
					if(symbols[pos].charAt(symbols[pos].length()-1) == '(' ||
							symbols[pos].charAt(symbols[pos].length()-1) == '|' ||
							symbols[pos].charAt(symbols[pos].length()-1) == '[' ||
							symbols[pos].charAt(symbols[pos].length()-1) == '{' 
							){
						focusedView.getText().insert(sel + symbols[pos].length(), getClosingBracket(symbols[pos].charAt(symbols[pos].length()-1)));
						focusedView.setSelection(sel + symbols[pos].length());
					}
				}
			});
		}

		popup.setAnimStyle(5);
		popup.show(v);
		
		return true;
	}


	@Override
	public void onResume() {
	// A changed editor state means another screen used the editor since the last visit, so the
	// input is cleared before editing state 1 is set again.
	MainActivity.logScreenView(getActivity(), "InputView");

	    super.onResume();
	    if(ExpressionView.editorState != ExpressionView.previousEditorState){
	    	clearInput();
	    }
	    ExpressionView.setEditorState(1);
		if(editorLayout != null){
		    editorLayout.requestFocus();
		    // If the editor cannot take focus, it is rebuilt from rootView through refreshEditor.
		    if(!editorLayout.isFocused()) {
				refreshEditor(this.rootView);
			}
		}

	}


	/**
	 * Concatenates toString() of each editor child and parses the result with auto-simplify off.
	 * An exception while building the string shows an empty-term warning. An empty string or a
	 * null parse becomes a "Please_enter" ParseException and an error dialog. Other exceptions are
	 * only logged, so expression stays null. A large exponent in the parsed input triggers a hint
	 * that angles are read as radians.
	 */
	public final Expression readInput() {
		setExpression(null);
		LinearLayout li = (LinearLayout) getActivity().findViewById(R.id.editor);
		String str = "";
		try{
			for(int i=0;i<li.getChildCount();i++)
				str += li.getChildAt(i).toString();
		}catch(Exception ne){

			String errorMessage = LocalizedStrings.formatString("Warning, empty term", false, false);
			ExpressionParser.showErrorDialog(activity, errorMessage, getResources().getColor(R.color.myPrimaryColor));

			return null;
		}
		final ExpressionParser fs = new ExpressionParser(str);
		try {
			Config.setAutoSimplify(false);
			expression = fs.parse();
			if(expression == null || str.isEmpty())
				throw new ExpressionParser.ParseException(LocalizedStrings.getString("Please_enter"));
		} catch (ExpressionParser.ParseException e) {
			ExpressionParser.showErrorDialog(activity, e.getMessage(),getResources().getColor(R.color.myPrimaryColor));
			return null;
		}catch(Exception e1){
			AppLog.errorWithTag("Read Input",str);
		}
		if(fs.getLargeExponent()){
			String hintMessage = LocalizedStrings.getString("Radian is default, not degree.")+"\n"+
					LocalizedStrings.formatString("If you want to use degrees press the button", false, true) + "°";
			MessageDialog.showDialog(activity, LocalizedStrings.getString("Info"), hintMessage, getResources().getColor(R.color.myPrimaryDarkColor));
		}
		return expression;
	}

	/**
	 * Same path as solve, except that the graph counter is incremented, nothing goes into history,
	 * and solving is set to false, so substituteVariable opens the plot screen instead of solving.
	 */
	public final void graph() {
		readInput();
		if(expression == null)
			return;
		InputFragment.incrementGraphCounter(getActivity(), expression);
		Analytics.logEvent(getActivity(), "inputs_graph", new Pair<String, String>("expression", expression.toString()));

		solving = false;
		new ExpressionFormatter().process(expression, activity, false,this);

	}


	/**
	 * With directInput the expression is added as a second graph. Otherwise it replaces the
	 * graph's current expression.
	 */
	public final void showPlotScreen() {
		GraphFragment plotFragment = GraphFragment.newInstance();
		if(directInput){
			plotFragment.setSecondExpression(expression, true);
		}else
			plotFragment.setCurrentExpression(expression);
		MainActivity.showFragment(plotFragment, getActivity(), 13);
	}

}
