/*
 * Rule that rewrites a quotient as its numerator times the inverse of its denominator, offered
 * only when the numerator or the denominator is itself a quotient.
 */
package unnamed;

import unnamed.Expression.ExpressionType;

public class QuotientRuleOp extends BaseRule implements Rule {
	public QuotientRuleOp(Division equation) {
		super(equation);
	}
	
	public static QuotientRuleOp tryCreate(Division equation) {
		if (equation.getChild(0).getType() == ExpressionType.QUOTIENT || equation.getChild(1).getType() == ExpressionType.QUOTIENT)
			return new QuotientRuleOp(equation);
		
		return null;
	}

	@Override
	public Description describe() {
		Description desc = new Description();
		desc.addText("Multiply numerator by inverse of the denominator", false, false);
		return desc;
	}
	
	@Override
	public QuotientRuleOp applyTo(RuleContext context) {
		Expression expr = context.getExpression();
		
		if (expr.getType() == ExpressionType.QUOTIENT)
			return tryCreate((Division)expr);
		
		return null;
	}

	@Override
	public Product getResult() {
		Division eq = (Division)operands[0];
		Expression left = eq.getNumerator().copy();
		Expression right;
		
		// (a/b)/(c/d) becomes (a/b)*(d/c), keeping the inner denominator's negation, while a plain
		// denominator c gives (a/b)*(1/c).
		if (eq.getDenominator().getType() == ExpressionType.QUOTIENT) {
			Division newDiv = (Division)eq.getDenominator();
			right = new Division(newDiv.getDenominator().copy(), newDiv.getNumerator().copy());
			right.setNegated(newDiv.isNegated());
		}
		else
			right = new Division(new Constant(1), eq.getDenominator().copy());
		
		Product eq1 = new Product(left, right);
		// The outer quotient's negation moves onto the product by XOR with the product's own flag.
		eq1.setNegated(eq.isNegated() ^ eq1.isNegated());
		return eq1;
	}
}
