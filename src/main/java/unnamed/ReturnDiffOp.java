/*
 * Solution step whose result is a derivative of the stored operand with respect to base, at the
 * set order and carrying the step's negation.
 */
package unnamed;

public class ReturnDiffOp extends BaseRule {
	public final Expression base;
	public int order = 1;
	
	public ReturnDiffOp(Expression base, Expression expr) {
		super(new Expression[1]);
		operands[0] = expr;
		this.base = base;
	}
	
	/**
	 * Arguments pass through by position, so expr becomes base and var becomes the operand.
	 */
	public ReturnDiffOp(Expression expr, Expression var, int order) {
		this(expr, var);
		this.order = order;
	}
	
	@Override
	public Description describe() {
		Description desc = new Description();
		desc.addText("ReturnDiff", false, true);
		desc.addExpression(operands[0]);
		return desc;
	}

	@Override
	public Expression getResult() {
		Differentiation diff = new Differentiation(base.copy(), operands[0].copy());
		diff.setOrder(order);
		diff.setNegated(negated);
		return diff;
	}
}
