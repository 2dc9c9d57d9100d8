package mm.operation;

/**
 * An Exception that should be thrown when an error is encountered during the
 * solving process.
 */
public class SolveException extends Exception
{
	/**
	 * The message is passed through unchanged and returned by getMessage.
	 */
	public SolveException (String message)
	{
		super( message );
	}
}
