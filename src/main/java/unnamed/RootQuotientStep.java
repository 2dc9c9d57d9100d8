/*
 * Splits a root of a quotient into a quotient of roots with the same index, so a root of a/b
 * becomes root(a)/root(b). applyTo accepts only ROOT expressions, and tryCreate accepts only a
 * radicand that is an unnegated quotient. getResult copies both sides and gives the new Division
 * the root's own sign.
 */
package unnamed;

public class RootQuotientStep extends BaseRule implements Rule {

	public RootQuotientStep(RootExpression exp) {
		super(exp);
	}

	public static RootQuotientStep tryCreate(RootExpression exp) {
		if (exp.getRadicand().getType() == Expression.ExpressionType.QUOTIENT &&
				!exp.getRadicand().isNegated())
			return new RootQuotientStep(exp);
		return null;
	}

	@Override
	public Description describe() {
		Description ret = new Description();

		ret.addText("Break down the root", false, true);
		ret.addExpression(operands[0]);
		ret.addText("into the root of the numerator divided by the root of the denominator", true, false);

		return ret;
	}

	@Override
	public RootQuotientStep applyTo(RuleContext context) {
		Expression exp = context.getExpression();
		if (exp.getType() != Expression.ExpressionType.ROOT) {
			return null;
		}

		return RootQuotientStep.tryCreate((RootExpression) exp);
	}

	@Override
	public Division getResult() {
		Division quotient = (Division) operands[0].getChild(0);
		Expression left = quotient.getChild(0).copy();
		Expression right = quotient.getChild(1).copy();

		Division quo = new Division(
				new RootExpression(left, ((RootExpression) operands[0]).getIndex()),
				new RootExpression(right, ((RootExpression) operands[0]).getIndex())
		);
		quo.setNegated(operands[0].isNegated());
		return quo;
	}

}
