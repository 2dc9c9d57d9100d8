/*
 * Shows fixed text inside a rendered expression. The constructors chain: the name-and-id form sets
 * the text, the id, the shared colour and anti-aliasing; the size form adds a size in sp; the
 * spannable form then restores styled text.
 */
package mm.solver.component;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.nortario.apps.mm.MainActivity;
import com.nortario.apps.mm.R;

public class ExpressionTextView extends AppCompatTextView
{
	/**
	 * Initialised when the class loads, and applied by every named constructor.
	 */
	public static int textColor = MainActivity.getAppContext().getResources().getColor( R.color.myTextPrimaryColorDark );

	public ExpressionTextView (Context context,AttributeSet attributeSet)
	{
		super( context,attributeSet );
	}

	@Override
	public String toString ()
	{
		return getText().toString();
	}

	public ExpressionTextView (Context context,String name,int id)
	{
		super( context );
		setText( name );
		setId( id );
		setTextColor( textColor );
		setPaintFlags( Paint.ANTI_ALIAS_FLAG );
	}

	public ExpressionTextView (Context context,String name,int id,int fontSize)
	{
		this( context,name,id );
		setTextSize( TypedValue.COMPLEX_UNIT_SP,fontSize );
	}

	public ExpressionTextView (Context context,SpannableString name,int id,int fontSize)
	{
		this( context,name.toString(),id,fontSize );
		// Set again after chaining because the String passed up has lost the spans.
		setText( name );
	}
}
