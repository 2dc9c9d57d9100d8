/*
 * Checked exception type that solver code can declare and throw.
 */
package mm.core.solver;

public class ConditionsException extends Exception
{

	public ConditionsException (String message)
	{
		super( "Not yet implemented" );
	}

}
