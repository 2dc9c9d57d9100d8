/*
 * Expression node for the constant π, shown as the Greek letter and valued as a float. The sign is
 * kept in the negated flag and applied when the value is read. getDoubleValue adds epsilon times
 * the level. copyShallow copies the level but not the sign.
 */
package unnamed;

public class Pi extends CharacterConstant{


	public float value = 3.1415927F;
	
	public Pi() {
		super("\u03C0");
	}

	@Override
	public int getTypeCode() {
		return 2;
	}

	@Override
	public int getArity() {
		return 1;
	}

	@Override
	public ExpressionType getType() {
		return ExpressionType.PI;
	}

	@Override
	public Object accept(TermVisitor visitor) {
		return visitor.visitPi(this);
	}

	@Override
	public Expression copyShallow() {
		Expression copy = new Pi();
		copy.setLevel(this.getLevel());
		return copy;
	}

	@Override
	public int getDepth() {
		return 2;
	}

	@Override
	public float getFloatValue() {
		// setNegated only sets the flag (its test follows the assignment), so the sign is applied here
		return isNegated() ? -value : value;
	}

	@Override
	public double getDoubleValue() {
		return getFloatValue() + epsilon*getLevel();
	}

	@Override
	public boolean isConstant() {
		return true;
	}

	@Override
	public String toString() {
		
		return isNegated()? "-" + "\u03C0" : "\u03C0";
	}

	@Override
	public int getIntValue() {
		// The cast truncates toward zero, so π gives 3 and -π gives -3.
		return (int) getFloatValue();
	}

	@Override
	public Pi setNegated(boolean neg) {
		negated = neg;
		if(neg != isNegated()){
			epsilon *= -1;
			value *= -1;
		}
		return this;
	}

	


}
