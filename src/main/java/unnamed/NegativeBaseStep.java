/*
 * Rewrites a power whose base carries a sign: a plus-minus base under an even integer exponent, or
 * a negated base under any integer exponent. tryCreate, reached through applyTo, decides whether
 * the rule applies. describe explains the step by the exponent's parity, and getResult builds the
 * new power from a copy.
 */
package unnamed;

public class NegativeBaseStep extends BaseRule implements Rule {

	public NegativeBaseStep(Expression exp) {
		super(exp);
	}

	public static NegativeBaseStep tryCreate(PowerExpression exp) {
		// A ± base qualifies only with an even integer exponent such as (±x)^4, while (±x)^3 falls
		// through to the check for a negated base.
		if (exp.getBase().copyWithoutParentheses().getType() == Expression.ExpressionType.PLUSMINUS
				&& exp.getExponent().getType() == Expression.ExpressionType.INTEGER
				&& exp.getExponent().getIntValue() % 2 == 0) {
			return new NegativeBaseStep(exp);
		}

		if (exp.getBase().isNegated() && exp.getExponent().getType() == Expression.ExpressionType.INTEGER) {
			return new NegativeBaseStep(exp);
		}

		return null;
	}

	@Override
	public Description describe() {
		Description ret = new Description();
		PowerExpression powExp = (PowerExpression) operands[0];
		ret.addExpression(operands[0]);

		if (powExp.getExponent().getIntValue() % 2 == 0) {
			ret.addText("has an even exponent, so negative sign of base cancels itself out", true, false);
		} else {
			ret.addText("has an odd exponent, so negative sign of base can be moved to front", true, false);
		}

		return ret;
	}

	@Override
	public NegativeBaseStep applyTo(RuleContext context) {
		Expression exp = context.getExpression();
		if (exp.getType() != Expression.ExpressionType.RAISEDEXPRESSION) {
			return null;
		}

		return NegativeBaseStep.tryCreate((PowerExpression) exp);
	}

	@Override
	public PowerExpression getResult() {
		PowerExpression powExp = (PowerExpression) operands[0].copy();
		PowerExpression powExp2;

		if (powExp.getBase().copyWithoutParentheses().getType() == Expression.ExpressionType.PLUSMINUS) {
			powExp2 = new PowerExpression(powExp.getBase().copyWithoutParentheses().getChild(0),
					powExp.getExponent());
			powExp2.setNegated(operands[0].isNegated());

		} else {
			powExp.getBase().setNegated(false);
			// Java's % gives -1 for -3, so a negative odd exponent still counts as odd: (-x)^-3
			// becomes -(x^-3).
			if (powExp.getExponent().getIntValue() % 2 != 0) {
				// Odd exponent; keep the negative sign
				powExp.negate();
			}

			return powExp;
		}

		return powExp2;
	}

}
