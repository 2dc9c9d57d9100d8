package mm.solver.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;

import mm.solver.component.ExpressionView;

import unnamed.Description;

/**
 * One editable field of the expression editor. Panes form a chain (previous/next) that the Next
 * and Previous keys walk; the app's own keyboard types into the focused pane.
 */
public class StatementPane extends EditText
{
	public StatementPane nextPane;
	public StatementPane previousPane;

	public StatementPane (Context context)
	{
		super( context );
		setMinEms( 1 );
		setGravity( Gravity.CENTER );
		setPadding( 2,0,2,0 );
		setSingleLine( true );
		// Starts at the chosen font size; ExpressionView.applyFontSize only lowers it from here.
		setTextSize( TypedValue.COMPLEX_UNIT_SP,ExpressionView.getDefaultFontSize() );
		// The keys come from the app's keyboard, not from the soft input.
		setShowSoftInputOnFocus( false );
	}

	public StatementPane (Context context,Description description)
	{
		this( context );
		setText( description.toString() );
	}

	/**
	 * A pane holding rendered text; index is its tag and a fontSize below 1 keeps the default.
	 */
	public StatementPane (Context context,String text,int index,int fontSize)
	{
		this( context );
		setText( text );
		setTag( index );
		if (fontSize > 0)
			setTextSize( TypedValue.COMPLEX_UNIT_SP,fontSize );
	}

	/**
	 * Links this pane to the next one and back; null ends the chain here.
	 */
	public void setNextPane (StatementPane nextPane)
	{
		this.nextPane = nextPane;
		if (nextPane != null)
			nextPane.previousPane = this;
	}

	/**
	 * The ends of a chain answer themselves: the last pane is its own next pane and the first its
	 * own previous pane, so new panes can be spliced in next to a pane that has no neighbour yet.
	 */
	public StatementPane getNextPane ()
	{
		return nextPane != null ? nextPane : this;
	}

	public StatementPane getPreviousPane ()
	{
		return previousPane != null ? previousPane : this;
	}

	/**
	 * Moves the cursor to the start of the next pane; the last pane keeps it.
	 */
	public void focusNextPane ()
	{
		if (nextPane == null)
			return;
		nextPane.requestFocus();
		nextPane.setSelection( 0 );
	}

	/**
	 * Moves the cursor to the end of the previous pane; the first pane keeps it.
	 */
	public void focusPreviousPane ()
	{
		if (previousPane == null)
			return;
		previousPane.requestFocus();
		previousPane.setSelection( previousPane.length() );
	}

	/**
	 * The background shown while the pane is an empty placeholder; null removes it.
	 */
	public void setBackgroundAsHint (Drawable background)
	{
		setBackground( background );
	}

	@Override
	public String toString ()
	{
		return getText().toString();
	}
}
