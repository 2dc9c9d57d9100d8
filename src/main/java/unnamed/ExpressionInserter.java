/*
 * Inserts a newly built expression view at the text cursor when a button is clicked. onClick
 * notifies the outer listener, builds the view through createView from className, then follows
 * focused children down to the focused StatementPane. If an ExpressionView encloses that pane, its
 * text is split at the selection into left and right panes around the new view. These go into a
 * horizontal row placed at the pane's old index, and the next-pane chain is relinked through them.
 * Otherwise the new view is appended to the container in a row of its own.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import mm.solver.base.StatementPane;
import mm.solver.component.ExpressionView;

/**
 * Click listener that creates an expression view of a configured type and inserts it
 * at the focused StatementPane.
 */
public class ExpressionInserter implements OnClickListener{
	
	/**
	 * Listener that is notified before the expression is inserted.
	 */
	public OnClickListener outerListener = null;
	
	/**
	 * The context used to create the views.
	 */
	public Context context;
	
	/**
	 * Linear Layout that contains an ExpressionView.
	 */
	public final LinearLayout container;
	
	/**
	 * Simple name (optionally with a suffix) of the ExpressionView subclass this inserter creates.
	 */
	public String className;
	
	/**
	 * onClick calls l without a null check, so a listener is expected here.
	 */
	public ExpressionInserter(String className, Context context, 
			LinearLayout container, OnClickListener l) {	
		outerListener = l;
		this.context = context;
		this.container = container;
		this.className = className;
	}
	
	/**
	 * Creates an ExpressionView of the type named by the class field.
	 * @return created ExpressionView, or null if the name is not known.
	 */
	public ExpressionView createView(ExpressionView mainView) {
		// Names must match exactly; a suffix picks a variant, e.g. "ExponentView2" builds an
		// ExponentView with the extra true argument. Any name not listed falls through to null.
		if (className.equals(ExponentView.class.getSimpleName()))
			return new ExponentView(context, mainView);
		if (className.equals(ExponentView.class.getSimpleName() + "2"))
			return new ExponentView(context, mainView, true);
		if (className.equals(AbsoluteView.class.getSimpleName()))
			return new AbsoluteView(context, mainView);
		if (className.equals(LimitExpressionView.class.getSimpleName()))
		    return new LimitExpressionView(context, mainView);
		if (className.equals(RootExpression2.class.getSimpleName() + "2"))
		    return new RootExpression2(context, mainView, " ");
		if (className.equals(RootExpression2.class.getSimpleName()))
		    return new RootExpression2(context, mainView);
		if (className.equals(NaturalLogView.class.getSimpleName()))
		    return new NaturalLogView(context, mainView);
		if (className.equals(ExpressionTypeD.class.getSimpleName()))
		    return new ExpressionTypeD(context, mainView);
		if (className.equals(DefinedView.class.getSimpleName()))
		    return new DefinedView(context, mainView, null, false);
		if (className.equals(DefinedView.class.getSimpleName() + "defined"))
		    return new DefinedView(context, mainView, null, true);
		if (className.equals(DifferentiationView.class.getSimpleName()))
		    return new DifferentiationView(context, mainView);
		if (className.equals(DifferentiationView.class.getSimpleName() + "2"))
		    return new DifferentiationView(context, mainView, 2);
		return null;
	}
	
	@Override
	public void onClick(View baseView) {
		// Notify the outer listener first
		this.outerListener.onClick(null);
		// Create a new instance of the configured class and add it into the container
		int index;
		ExpressionView baseElement;
		baseElement = createView(new ExpressionView(context));
		baseElement.initialize();	
		ExpressionView parent = null;
		
		View cursorView = container.getFocusedChild();
		ExpressionView newLine = new ExpressionView(context);
		newLine.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		newLine.setOrientation(ExpressionView.HORIZONTAL);
		newLine.setGravity(Gravity.CENTER);
		// Removing the row's default pane leaves it holding only the views added below.
		newLine.removeView(newLine.statementPane);
		// Descend through the focused children to the focused StatementPane,
		// remembering the innermost ExpressionView on the way
		while (! (cursorView instanceof StatementPane)) {
			// If the focus chain ends before a StatementPane, nothing is inserted; the outer
			// listener has already run.
			if (cursorView==null)return;
			if (cursorView instanceof ExpressionView) {
				// parent ends up as the innermost ExpressionView on the focus path, or null if
				// there is none.
				parent = (ExpressionView) cursorView;
				cursorView = parent.getFocusedChild();
			} else {
				cursorView = ((ViewGroup)cursorView).getFocusedChild();
			}
		}

		if (parent != null) {
			// Inside a DifferentiationView the focused pane must carry a tag; otherwise a message
			// is shown and the click returns before any view changes.
			if ((parent instanceof DifferentiationView) && cursorView.getTag()==null) {
				Toast.makeText(context,
						LocalizedStrings.getString("Variable expected"),
						Toast.LENGTH_SHORT).show();
				return;
			}
			parent.removeView(cursorView);
			index = (Integer) cursorView.getTag();
			StatementPane oldPane = (StatementPane) cursorView;
			int selIdx = oldPane.getSelectionStart();
			CharSequence text = oldPane.getText().toString();
			// Example: text "abc" with the cursor after "b" gives selIdx 2, left "ab" and right
			// "c"; a cursor at the end gives an empty right pane.
			CharSequence section1 = text.subSequence(0, selIdx);
			CharSequence section2 = text.subSequence(selIdx, text.length());
			
			if (section2.length() == 0) section2 = "";
			
			StatementPane leftPane = new StatementPane(context,
					new Description(section1.toString()));
			StatementPane rightPane = new StatementPane(context,
					new Description(section2.toString()));
			// Tags 0, 1 and 2 record each child's position in the row and match the addView
			// indices below.
			leftPane.setTag(Integer.valueOf(0));
			baseElement.setTag(Integer.valueOf(1));
			rightPane.setTag(Integer.valueOf(2));
			leftPane.setTextSize(TypedValue.COMPLEX_UNIT_SP, parent.getNewFontSize());
			baseElement.setFontSize(parent.getNewFontSize());
			
			rightPane.setTextSize(TypedValue.COMPLEX_UNIT_SP, parent.getNewFontSize());
			
			newLine.addView(leftPane,0);
			newLine.addView(baseElement,1);
			newLine.addView(rightPane,2);
			parent.addView(newLine, index);
			
			StatementPane oldPan = cursorView instanceof ExpressionView ?
					((ExpressionView)cursorView).statementPane : (StatementPane) cursorView;;
			// The chain becomes previous pane, left pane, the new view's first to last panes,
			// right pane, then the old pane's next pane, so the removed pane drops out of
			// navigation.
			oldPan.getPreviousPane().setNextPane(leftPane);
			leftPane.setNextPane(baseElement.getFirstStatementPane());
			baseElement.getLastStatementPane().setNextPane(rightPane);
			rightPane.setNextPane(oldPan.getNextPane());
			// When the inserted exponent prints as ^(2), the cursor moves to the start of the
			// right pane.
			if (baseElement instanceof ExponentView && baseElement.toString().equals("^(2)")) {
				rightPane.requestFocus();
				rightPane.setSelection(0);
			}
		} else {
			StatementPane oldPan = (StatementPane)cursorView;
			baseElement.getLastStatementPane().setNextPane(oldPan.nextPane);
			oldPan.setNextPane(baseElement.getFirstStatementPane());
			newLine.addView(baseElement,0);
			newLine.statementPane.setTag(Integer.valueOf(1));
			container.addView(newLine);
		}
			
		// Requests a redraw so the inserted row appears.
		container.invalidate();
	}
}
