package mm.solver.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.gc.materialdesign.views.ScrollView;
import com.nortario.apps.mm.MainActivity;
import com.nortario.apps.mm.R;

import mm.solver.base.StatementPane;

import unnamed.Expression;
import unnamed.ExpressionParser;
import unnamed.ExpressionRenderer;

public class ExpressionView extends LinearLayout
{
	public int newFontSize;
	public StatementPane statementPane;
	public ExpressionView[] children;
	public ExpressionView parentStatement;
	public Context context;

	public int drawColor = Color.BLACK;
	public static int normalFontSize = 18;
	public static int largeFontSize = 22;
	public static boolean largeScreen;
	public static boolean useSmallSpacing;
	/**
	 * The editor's previous and current state (1 editing, 0 solved); InputFragment clears the
	 * editor when they differ.
	 */
	public static int previousEditorState;
	public static int editorState;
	public static boolean setCursorOnSelectedExpression;
	/**
	 * Templates show sample text in their empty fields.
	 */
	public static boolean showHints = true;

	public static void setEditorState (int state)
	{
		previousEditorState = editorState;
		editorState = state;
	}

	public static FontSize fontSize;
	/**
	 * Both fields start as NORMAL; mode 1 selects whatever baseFontSize holds at call time.
	 */
	public static FontSize baseFontSize = fontSize = FontSize.NORMAL;

	/**
	 * Modes other than 0, 1 and 2 leave the current mode unchanged.
	 */
	public static void setFontSizeMode (int mode)
	{
		if (mode == 0)
			ExpressionView.fontSize = FontSize.NORMAL;
		else if (mode == 1)
			ExpressionView.fontSize = baseFontSize;
		else if (mode == 2)
			ExpressionView.fontSize = FontSize.EXTRA_LARGE;
	}

	/**
	 * Base size before the mode multiplier is applied.
	 */
	public static int getDefaultFinalFont ()
	{
		return largeScreen ? largeFontSize : normalFontSize;
	}

	/**
	 * For example, largeScreen with EXTRA_LARGE gives 22 * 1.5 = 33.
	 */
	public static float getDefaultFontSize ()
	{
		return (largeScreen ? largeFontSize : normalFontSize) * getFontIncreaseValue();
	}

	public static float getFontIncreaseValue ()
	{
		switch (fontSize)
		{
		case NORMAL:
			return 1f;
		case LARGE:
			return 1.25f;
		case EXTRA_LARGE:
			return 1.5f;
		default:
			return 1f;
		}
	}

	public enum FontSize
	{
		NORMAL, LARGE, EXTRA_LARGE
	}

	public ExpressionView (Context context)
	{
		super( context );
		initView( context );
	}

	public ExpressionView (Context context,AttributeSet attrs)
	{
		super( context,attrs );
		initView( context );
	}

	public ExpressionView (Context context,AttributeSet attrs,int defStyleAttr)
	{
		super( context,attrs );
		initView( context );
	}

	/**
	 * Drops the pane that initView added, so this view shows only the children added later.
	 */
	public ExpressionView (Context context,ExpressionView parentStatement,ExpressionView[] childStatements)
	{
		this( context );
		this.parentStatement = parentStatement;
		children = childStatements;
		removeView( statementPane );
	}

	public ExpressionView getChild (int index)
	{
		return children[index];
	}

	@Override
	public void addView (View view)
	{
		// Every added child is capped at this view's font size before it is attached.
		applyFontSize( view,newFontSize );
		// Once a non-pane child arrives, a whitespace-only pane is emptied and may shrink to zero
		// width.
		if (!view.equals( statementPane ) && statementPane.getText().toString().trim().isEmpty())
		{
			statementPane.setText( "" );
			statementPane.setMinEms( 0 );
		}
		super.addView( view );
	}

	@Override
	public void addView (View view,int position)
	{
		applyFontSize( view,newFontSize );
		super.addView( view,position );
	}

	public void initView (Context context)
	{
		setLayoutParams( new LayoutParams( LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT ) );
		setOrientation( LinearLayout.HORIZONTAL );
		setGravity( Gravity.CENTER );
		// Must be set before the pane is added below, because addView caps children at this size.
		newFontSize = (int) getDefaultFontSize();

		// Assigned before addView, which compares the added view against this pane and reads its
		// text.
		statementPane = new StatementPane( context );
		statementPane.requestFocus();
		addView( statementPane );
		statementPane.setTag( 0 );
		statementPane.setTextColor( getResources().getColor( R.color.myTextPrimaryColorDark ) );
		this.context = context;
	}

	/**
	 * Each child's first pane points to the next child's first pane; the last child gets no next
	 * pane.
	 */
	public void linkStatementPanes ()
	{
		for (int i = 0; i < children.length; i++)
			if (i < children.length - 1)
				children[i].getFirstStatementPane().setNextPane( children[i + 1].getFirstStatementPane() );
	}

	/**
	 * Without children, one child is created and the whole statement is rendered into it.
	 * Otherwise child i renders part i, so the statement needs at least as many parts as there are
	 * children.
	 */
	public void setExpression (Expression stm,boolean isCopy,boolean includeMarks)
	{
		int index = 0;
		if (children == null)
		{
			children = new ExpressionView[1];
			children[index] = new ExpressionView( context );
			addView( children[index] );
			new ExpressionRenderer( context,children[index],isCopy,includeMarks ).renderChild( stm );
			return;
		}
		else for (ExpressionView expressionView : children)
		{
			new ExpressionRenderer( context,expressionView,isCopy,includeMarks ).renderChild( stm.getChild( index++ ) );
			if (stm.getChild( index - 1 ).hasStore()) expressionView.setId( stm.getChild( index - 1 ).getStore().getId() );
		}
		if (stm.hasStore()) setId( stm.getStore().getId() );
	}

	public void clearChildren ()
	{
		children = null;
	}

	/**
	 * Prepares a newly built template for the editor: its fields are chained for Next/Previous.
	 */
	public void initialize ()
	{
		if (children != null)
			linkStatementPanes();
	}

	/**
	 * Chains every pane inside view in reading order and puts the cursor at the end of the last
	 * one, so typing continues after a rendered expression.
	 */
	public void setupCursor (ExpressionView view)
	{
		List<StatementPane> panes = new ArrayList<>();
		collectPanes( view,panes );
		for (int i = 0; i < panes.size() - 1; i++)
			panes.get( i ).setNextPane( panes.get( i + 1 ) );
		if (panes.isEmpty())
			return;
		StatementPane last = panes.get( panes.size() - 1 );
		last.requestFocus();
		last.setSelection( last.length() );
	}

	public static void collectPanes (ViewGroup viewGroup,List<StatementPane> panes)
	{
		for (int i = 0; i < viewGroup.getChildCount(); i++)
			if (viewGroup.getChildAt( i ) instanceof StatementPane)
				panes.add( (StatementPane) viewGroup.getChildAt( i ) );
			else if (viewGroup.getChildAt( i ) instanceof ViewGroup)
				collectPanes( (ViewGroup) viewGroup.getChildAt( i ),panes );
	}

	/**
	 * Readies a rendered expression for reading: its panes lose the hint, the background and the
	 * focus, so they show no edit marks and no cursor. The ExpressionView branch comes before the
	 * general ViewGroup branch; both recurse into the children.
	 */
	public void clearHints (ViewGroup viewGroup)
	{
		for (int i = 0; i != viewGroup.getChildCount(); i++)
			if (viewGroup.getChildAt( i ) instanceof StatementPane)
			{
				((StatementPane) viewGroup.getChildAt( i )).setHint( "" );
				((StatementPane) viewGroup.getChildAt( i )).setBackgroundAsHint( null );
				((StatementPane) viewGroup.getChildAt( i )).setFocusable( false );
				((StatementPane) viewGroup.getChildAt( i )).clearFocus();
			}
			else if (viewGroup.getChildAt( i ) instanceof ExpressionView)
				clearHints( (ExpressionView) viewGroup.getChildAt( i ) );
			else if (viewGroup.getChildAt( i ) instanceof ViewGroup)
				clearHints( (ViewGroup) viewGroup.getChildAt( i ) );
	}

	/**
	 * Counts the nested ExpressionViews (this one included) whose only child
	 * is a StatementPane.
	 *
	 * @return number of such ExpressionViews
	 */
	public int getChildExpressionViewsCount ()
	{
		// A pane counts only when it is the sole child, so views that mix panes with other
		// children add nothing for the pane.
		int total = 0;
		for (int i = 0; i != getChildCount(); i++)
			if (getChildAt( i ) instanceof ExpressionView)
				total += ((ExpressionView) getChildAt( i )).getChildExpressionViewsCount();
			else if (getChildAt( i ) instanceof StatementPane)
				if (total == 0 && getChildCount() == 1) total++;
		return total;
	}

	public void setDrawColor (int drawColor)
	{
		this.drawColor = drawColor;
		super.invalidate();
	}

	/**
	 * Gets the expression represented by the string content of this
	 * ExpressionView's StatementPane.
	 *
	 * @return Expression created from this ExpressionView's string content
	 */
	public Expression getExpression ()
	{
		// On a parse error the message is shown and null is returned, so callers must check for
		// null.
		ExpressionParser interpreter = new ExpressionParser( statementPane.getText().toString() );
		try
		{
			return interpreter.parse();
		}
		catch (ExpressionParser.ParseException e)
		{
			ExpressionParser.showErrorDialog( context,e.getMessage(),getResources().getColor( R.color.myPrimaryColor ) );
			return null;
		}
	}

	/**
	 * Gets the first StatementPane within the children of this view
	 *
	 * @return first StatementPane of this ExpressionView
	 */
	public StatementPane getFirstStatementPane ()
	{
		// An empty array is treated like null. Otherwise the search descends through the first
		// child at each level.
		return children == null || children.length == 0 ? statementPane : children[0].getFirstStatementPane();
	}

	/**
	 * Gets the last StatementPane within this view's children
	 *
	 * @return the last statementPane of this ExpressionView
	 */
	public StatementPane getLastStatementPane ()
	{
		return children == null || children.length == 0 ?
				statementPane : children[children.length - 1].getLastStatementPane();
	}

	public int getNewFontSize ()
	{
		return newFontSize;
	}

	public int getNumberOfChildren ()
	{
		return children.length;
	}

	public ExpressionView getParentStatement ()
	{
		return parentStatement;
	}

	/**
	 * Sizes only go down. A child at 22 under a parent at 18 becomes 18, and a child at 14 stays
	 * 14.
	 */
	public void applyFontSize (View child,int parentFontSize)
	{
		if (child instanceof ExpressionView)
		{
			ExpressionView expressionView = ((ExpressionView) child);
			expressionView.setFontSize( Math.min( expressionView.getNewFontSize(),parentFontSize ) );
		}
		else if (child instanceof StatementPane)
		{
			EditText statementPane = (StatementPane) child;
			statementPane.setTextSize( TypedValue.COMPLEX_UNIT_SP,
					Math.min( parentFontSize,MainActivity.pixelsToDp( statementPane.getTextSize() ) ) );
		}
		else if (child instanceof TextView)
		{
			TextView textView = (TextView) child;
			textView.setTextSize( TypedValue.COMPLEX_UNIT_SP,
					Math.min( parentFontSize,MainActivity.pixelsToDp( textView.getTextSize() ) ) );
		}
		else if (child instanceof ViewGroup)
			for (int j = 0; j < ((ViewGroup) child).getChildCount(); j++)
				applyFontSize( ((ViewGroup) child).getChildAt( j ),parentFontSize );
	}

	/**
	 * Sets the font size of all of these subexpressions.
	 *
	 * @param newFontSize font size in sp
	 */
	public void setFontSize (int newFontSize)
	{
		this.newFontSize = newFontSize;
		// Only this view's own pane is set exactly; nested views are capped and never enlarged.
		statementPane.setTextSize( TypedValue.COMPLEX_UNIT_SP,newFontSize );
		for (int i = 0; i < getChildCount(); i++)
			applyFontSize( getChildAt( i ),newFontSize );
	}

	/**
	 * Does nothing; the argument is ignored.
	 */
	public void setMaxChildCount (int i)
	{
	}

	@Override
	public String toString ()
	{
		String result = "";
		// When the first child is a ScrollView, only its contents are read and this view's other
		// children are skipped.
		if (getChildAt( 0 ) instanceof ScrollView)
		{
			for (int i = 0; i != ((ScrollView) getChildAt( 0 )).getChildCount(); i++)
				result += ((ScrollView) getChildAt( 0 )).getChildAt( i ).toString();
		}
		else for (int i = 0; i != getChildCount(); i++)
			result += getChildAt( i ).toString();
		return result;
	}
}
