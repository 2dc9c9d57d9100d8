/*
 * Models arctan of one child: getLevel derives a level from how the argument is classified,
 * getFloatValue evaluates Math.atan scaled by the subtype and snaps it to an exact arc value when
 * one is found, and toString prints a leading minus when negated.
 */
package unnamed;

/**
 * The arctangent function.
 */
public class ArctanFunction extends Function {

	public ArctanFunction(Expression op) {
		super(op, "arctan");
	}

	public ArctanFunction() {
		setName("arctan");
	}

	@Override
	public int getLevel()
	{
		// Only a zero level with a levelled argument is re-derived; every other case resets the
		// level to 0.
		if (super.getLevel() == 0 && children[0].hasLevel()) {
			int val = classifyArgument(children[0]);
			if (val == 2 || val == 4) {
				setLevel(0);
				return super.getLevel();
			}
			setLevel(children[0].getLevel());
		}
		else
		{
			setLevel(0);
		}
		return super.getLevel();
	}

	@Override
	public ExpressionType getType() {
		return ExpressionType.ARCTAN;
	}

	@Override
	public float getFloatValue() {
		float f = (float)(Math.atan(children[0].getFloatValue()) * getSubtype());
		
		Expression constantMult = ArcTrigFunction.exactArcValue(f);
		if (constantMult != null) {
			if (children[0].hasLevel()) {
				int val = classifyArgument(children[0]);
				if (val == 2 || val == 4) {
					// For arguments classified 2 or 4, the exact value is negated and scaled by
					// the argument's level.
					f = -constantMult.getFloatValue() * children[0].getLevel();
				} else {
					f = constantMult.getFloatValue();
				}
			} else {
				f = constantMult.getFloatValue();
			}
		}
		return f;
	}

	@Override
	public String toString() {
		String myString = "arctan("+ children[0].toString() + ")";
		if (isNegated())
			myString = "-" + myString;
		return myString;
	}

}
