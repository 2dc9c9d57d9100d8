/*
 * Base for expressions over a child array: the two-operand constructor allocates a two-slot array
 * through super, then fills it. Priority is the highest child priority, and asking for an integer
 * value or subtype throws.
 */
package unnamed;

public abstract class NaryExpression extends CompositeTerm
{
	public NaryExpression(Expression op1, Expression op2)
	{
		this(new Expression[2]);
		children[0] = op1;
		children[1] = op2;
	}

	public NaryExpression()
	{
	}

	public NaryExpression(Expression [] e)
	{
		super(e);
	}

	@Override
	public int getPriority() {
		// Highest priority among the children. At least one operand must be present.
		int priority = children[0].getPriority();
		for (int i = 1; i < children.length; i++)
		{
			priority = Math.max(priority, children[i].getPriority());
		}
		return priority;
	}

	@Override
	public int getIntValue() {
		throw new RuntimeException("Attempt to calculate a junction");
	}

	@Override
	public int getSubtype() {
		throw new RuntimeException("Attempt to combine a junction");
	}
}
