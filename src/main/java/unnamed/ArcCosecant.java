/*
 * Computes arccsc(x) numerically as arcsin(1/x) times getSubtype(), snapping to an exact value
 * when exactArcValue recognizes the result; toString prints arccsc(child) with a leading minus
 * when negated.
 */
package unnamed;

public class ArcCosecant extends Function{
	
	public ArcCosecant() {
		setName("arccsc");
	}
	
	public  ArcCosecant(Expression e) {
		super(e,"arccsc");
	}

	@Override
	public ExpressionType getType() {
		return ExpressionType.ARCCSC;
	}
	
	@Override
	public float getFloatValue() {
		
		
		// Goes through ArcSine because arccsc(x) equals arcsin(1/x); an input of 0 reaches ArcSine
		// as a division by zero.
		float result= new ArcSine(new Division(new Constant(1), children[0])).getFloatValue()*getSubtype();
		Expression exact = ArcTrigFunction.exactArcValue(result);
		if(exact != null){
			return exact.getFloatValue();
		}
		return result;
	}
	
	@Override
	public String toString() {
		String val = "arccsc(" + children[0].toString() + ")";
		if (isNegated()) {
			val = "-"+val;
		}
		return val;
	}
	
}
