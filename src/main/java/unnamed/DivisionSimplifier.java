/*
 * Simplifies a quotient by cancelling factors that match between numerator and denominator, up to
 * sign, and by moving factors with a negated constant exponent across the bar. fromQuotient splits
 * both sides into factors, pairs them through canCancel, turns unmatched negative-exponent powers
 * into ExponentMoveStep solutions, gathers the leftovers for each side and tracks sign changes in
 * negative. getResult rebuilds a Division from the two CarryDownStep results, then applies the
 * sign and tidies parentheses and a denominator of 1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DivisionSimplifier extends StepBase implements Rule {
	public static class ExponentMoveStep extends BaseRule {
		public ExponentMoveStep(Expression exp) {
			super(exp);
		}

		@Override
		public Description describe() {
			Description d = new Description();

			d.addText("Move", false, true);
			d.addExpression(operands[0]);
			d.addText("to the other side of the division and change the sign of the exponent", true, false);
			return d;
		}

		@Override
		public Expression getResult() throws EvaluationException {
			PowerExpression powerExp;
			// A quotient operand becomes its denominator raised to -1, e.g. x/y gives y^-1.
			if (operands[0].getType() == Expression.ExpressionType.QUOTIENT) {
				// x / a^b
				powerExp = new PowerExpression(operands[0].getChild(1), new Constant(-1));
			} else {
				// a^b
				powerExp = (PowerExpression) (operands[0].copy());
				// Negating the copied exponent turns a^-2 into a^2.
				powerExp.getExponent().negate();
			}

			return powerExp;
		}

	}

	/**
	 * Holds the solutions for one side. describe gives the text about carrying down a one only
	 * when steps is empty, and returns null otherwise.
	 */
	public static class CarryDownStep extends FractionStepBase {

		public final boolean isNumerator;

		public CarryDownStep(Expression exp, Solution[] solutions, boolean isNumerator) {
			super(exp, solutions);

			this.isNumerator = isNumerator;
		}

		@Override
		public Description describe() {
			if (steps.length == 0) {
				Description d = new Description();
				d.addText("Carry down a one for the", false, true);

				if (isNumerator) {
					d.addText("numerator", false, false);
				} else {
					d.addText("denominator", false, false);
				}
				return d;
			}

			return null;
		}

	}

	/**
	 * Each sign case in fromQuotient toggles this flag, so two cases cancel out; getResult negates
	 * the result once more when it is true.
	 */
	public boolean negative = false;

	public ExpressionPair[] pairs;

	public FractionStepBase numeratorStep, denominatorStep;

	public DivisionSimplifier(Expression exp, ExpressionPair[] pairs, Solution[] numeratorSolutions,
			Solution[] denominatorSolutions, boolean negative) {
		super();
		this.expression = exp;
		this.pairs = pairs;
		this.numeratorStep = new CarryDownStep(exp.getChild(0), numeratorSolutions, true);
		this.denominatorStep = new CarryDownStep(exp.getChild(1), denominatorSolutions, false);
		this.negative = negative;
	}

	/**
	 * Factors cancel when they are equal after unwrapping one level of parentheses, or when a
	 * equals the negation of b: (x+1) against x+1, or x against -x. A numeric zero b or any
	 * infinity prevents cancelling.
	 */
	public static boolean canCancel(Expression a, Expression b) {
		if (b.isNumber() && b.getFloatValue() == 0) {
			return false;
		}

		// Can't cancel infinity
		if (a.containsType(Expression.ExpressionType.INFINITY)
				|| b.containsType(Expression.ExpressionType.INFINITY)) {
			return false;
		}

		// Begin main check
		if (a.getType() == Expression.ExpressionType.PARENTHESES) {
			a = a.getChild(0);
		}
		if (b.getType() == Expression.ExpressionType.PARENTHESES) {
			b = b.getChild(0);
		}

		if (ExpressionEquality.isSameExpression(a, b)) {
			return true;
		}

		// A match found only here means a sign change, which fromQuotient picks up when the
		// unwrapped factors differ.
		a = a.copy();
		b = b.copy().negate();

		if (ExpressionEquality.isSameExpression(a, b)) {
			return true;
		}

		return false;
	}

	/**
	 * Returns null for integrals, for limit numerators and when nothing could be cancelled or
	 * moved.
	 */
	public static DivisionSimplifier fromQuotient(Division exp) {

		if (exp.isIntegral()) {
			return null;
		}

		if (exp.getChild(0).getType() == Expression.ExpressionType.LIMITEXPRESSION) {
			return null;
		}

		Expression[][] ar = new Expression[2][];

		// A product contributes its factors and any other side counts as one factor, e.g. 2xy/x
		// gives [2, x, y] and [x].
		for (int i = 0; i < 2; ++i) {
			if (exp.getChild(i).getType() == Expression.ExpressionType.PRODUCT) {
				ar[i] = ((Product) exp.getChild(i)).getFactors();
			} else {
				ar[i] = new Expression[1];
				ar[i][0] = exp.getChild(i);
			}
		}

		List<ExpressionPair> pairs = new ArrayList<>();
		List<Solution> numeratorSolutions = new ArrayList<>();
		List<Solution> denominatorSolutions = new ArrayList<>();
		List<Expression> numInSecond = new ArrayList<>();
		List<Expression> denomInFirst = new ArrayList<>();

		int numLen = ar[0].length;
		int denomLen = ar[1].length;

		// These arrays mark factors that have been cancelled or moved. Each denominator factor
		// pairs at most once, and the break stops each numerator factor at its first match, so [x,
		// x] over [x] cancels one x.
		boolean[] firstUsed = new boolean[numLen];
		boolean[] secondUsed = new boolean[denomLen];

		Expression a = null;
		Expression b = null;

		boolean anything = false;
		boolean negative = false;
		boolean expFound = false;

		for (int i = 0; i < numLen; ++i) {
			a = ar[0][i];

			for (int j = 0; j < denomLen; ++j) {
				b = ar[1][j];

				if (!secondUsed[j] && canCancel(a, b)) {
					pairs.add(new ExpressionPair(a, b));
					firstUsed[i] = true;
					secondUsed[j] = true;

					// In an unnegated quotient, cancelling against a lone negated parenthesised
					// factor while the other side has several factors flips the sign, e.g. a(x+y)
					// over -(x+y).
					if (!exp.isNegated()) {
						// Is it a \frac{-a(x+y)}{x+y} -> -1 case?
						boolean negCase1 = ar[1].length == 1 && b.isNegated()
								&& b.getType() == Expression.ExpressionType.PARENTHESES && ar[0].length != 1;
						boolean negCase2 = ar[0].length == 1 && a.isNegated()
								&& a.getType() == Expression.ExpressionType.PARENTHESES && ar[1].length != 1;
						if (negCase1 || (negCase2)) {
							negative = !negative;
						}
					}
					Expression aExpr = a.copy(), bExpr = b.copy();
					// Is it a \frac{-(x+y))}{x+y} -> -1 case?
					if (a.getType() == Expression.ExpressionType.PARENTHESES) {
						aExpr = a.getChild(0);
					}
					if (b.getType() == Expression.ExpressionType.PARENTHESES) {
						bExpr = b.getChild(0);
					}
					// -f or (-f) as a factor cancelled against a whole numerator or denominator -f: getResult counts only the sign of the latter
					boolean aParen = a.getType() == Expression.ExpressionType.PARENTHESES, bParen = b.getType() == Expression.ExpressionType.PARENTHESES;
					if (aExpr.isNegated() && bExpr.isNegated() && ExpressionEquality.isSameExpression(aExpr, bExpr)
							&& (numLen > 1 && denomLen == 1 && !bParen && !(aParen && a.isNegated()) || denomLen > 1 && numLen == 1 && !aParen && !(bParen && b.isNegated()))) {
						negative = !negative;
					}
					// The unwrapped factors differ only when canCancel matched a against -b, as
					// with x over -x. That case flips the sign unless the numerator or the
					// denominator is negated.
					if (!ExpressionEquality.isSameExpression(aExpr, bExpr)) {

						if (!(exp.getNumerator().isNegated() && exp.getDenominator().isNegated())
								&& !exp.getNumerator().isNegated() && !exp.getDenominator().isNegated()) {
							negative = !negative;
						}

					}
					anything = true;
					break;
				}
			}

			// An unmatched numerator factor such as x^-2 moves to the denominator as an
			// ExponentMoveStep. expFound records this for the sign rule in the denominator pass.
			if (!firstUsed[i]) {
				if (a.getType() == Expression.ExpressionType.RAISEDEXPRESSION) {
					PowerExpression powerExp = (PowerExpression) a;
					if (powerExp.getExponent() instanceof ConstantTerm && powerExp.getExponent().isNegated()) {
						denominatorSolutions.add(new ExponentMoveStep(powerExp));

						firstUsed[i] = true;
						anything = true;
						expFound = true;

						// If numerator has only one term, it can make a
						// difference
						// whether we have a positive or negative exponent
						if (ar[0].length == 1) {
							if (powerExp.isNegated()) {
								negative = !negative;
							}
						}

						if (ar[1].length == 1) {
							// Moving a negative exponent to the denominator of
							// a negative quotient...
							if (exp.getDenominator().isNegated()) {
								negative = !negative;
								// But what if there's already an identical term
								// in the numerator?
								if (exp.getNumerator().getType() == Expression.ExpressionType.PRODUCT) {
									for (int i1 = 0; i1 < exp.getNumerator().getChildCount(); ++i1) {
										Expression child = exp.getNumerator().getChild(i1).copy();
										child.setNegated(false);

										Expression copy = exp.getDenominator().copy();
										copy.setNegated(false);

										if (ExpressionEquality.isStructurallyEqual(child, copy)) {
											negative = !negative;
											break;
										}
									}

								}
							}
						}
					}
				}
			}

			if (!firstUsed[i]) {
				numInSecond.add(a);
			}
		}

		// Every pair was already found, so only the exponent move is left here, e.g. 1/y^-3 sends
		// y^3 to the numerator.
		for (int j = 0; j < denomLen; ++j) {
			b = ar[1][j];

			if (!secondUsed[j]) {
				if (b.getType() == Expression.ExpressionType.RAISEDEXPRESSION) {
					PowerExpression powerExp = (PowerExpression) b;
					if (powerExp.getExponent() instanceof ConstantTerm && powerExp.getExponent().isNegated()) {
						numeratorSolutions.add(new ExponentMoveStep(powerExp));

						secondUsed[j] = true;
						anything = true;

						// If denominator has only one term, it can make a
						// difference
						// whether we have a positive or negative exponent
						if (ar[1].length == 1) {
							if (powerExp.isNegated()) {
								negative = !negative;
							}
						}

						// If a term was already moved out of the numerator, a
						// negated single-term denominator flips the sign;
						// otherwise a negated single-term numerator does.
						if (expFound && exp.getDenominator().isNegated()) {
							if (exp.getDenominator().getType() != Expression.ExpressionType.PRODUCT
									|| exp.getDenominator().getChildCount() == 1) {
								negative = !negative;
							}

						} else if (!expFound && exp.getNumerator().isNegated()) {
							if (exp.getNumerator().getType() != Expression.ExpressionType.PRODUCT
									|| exp.getNumerator().getChildCount() == 1) {
								negative = !negative;
							}

						}
					}
				}
			}

			if (!secondUsed[j]) {
				denomInFirst.add(b);
			}
		}

		// Moved factors were added first, so they come before the leftovers on each side. One
		// leftover becomes a ConstantExpression, several become a CombinedExpression, and none
		// adds nothing.
		if (anything) {
			if (numInSecond.size() == 1) {
				numeratorSolutions.add(new ConstantExpression(numInSecond.get(0)));
			} else if (numInSecond.size() > 1) {
				numeratorSolutions.add(new CombinedExpression(numInSecond.toArray(new Expression[0])));
			}

			if (denomInFirst.size() == 1) {
				denominatorSolutions.add(new ConstantExpression(denomInFirst.get(0)));
			} else if (denomInFirst.size() > 1) {
				denominatorSolutions.add(new CombinedExpression(denomInFirst.toArray(new Expression[0])));
			}

			return new DivisionSimplifier(exp, pairs.toArray(new ExpressionPair[0]),
					numeratorSolutions.toArray(new Solution[0]), denominatorSolutions.toArray(new Solution[0]),
					negative);
		}

		return null;
	}

	@Override
	public Description describe() {
		Description d = new Description();
		d.addText("Simplify the quotient", false, true);
		d.addExpression(expression);

		return d;
	}

	@Override
	public Expression getResult() throws EvaluationException {
		denominatorStep.getResult().isNegated();
		numeratorStep.getResult().isNegated();

		Expression exp = new Division(numeratorStep.getResult(), denominatorStep.getResult());

		// The negations of the quotient, numerator and denominator each toggle the sign: -a/-b
		// gives an unnegated result and -a/b a negated one. negateIf then applies the flag from
		// fromQuotient.
		exp.setNegated(expression.isNegated() ^ expression.getChild(0).isNegated() ^ expression.getChild(1).isNegated());
		exp.negateIf(negative);
		// a factor left alone above or below the fraction bar needs no parentheses: 1/(x^2+9)
		for (int i = 0; i < 2; i++) {
			if (exp.getChild(i).getType() == Expression.ExpressionType.PARENTHESES && !exp.getChild(i).isNegated()) {
				exp.setChild(i, exp.getChild(i).getChild(0));
			}
		}

		// A denominator of 1 reduces to the numerator alone, combining the quotient's and
		// numerator's signs. Parentheses around the numerator are dropped and their inner sign is
		// folded in.
		if (exp.getChild(1) instanceof ConstantTerm && exp.getChild(1).getIntValue() == 1) {

			boolean neg = exp.isNegated() ^ (exp.getChild(0).isNegated());
			exp = exp.getChild(0).copy();
			if (exp.getType() == Expression.ExpressionType.PARENTHESES) {
				exp = exp.getChild(0);
				neg ^= exp.isNegated();
			}

			exp.setNegated(neg);
		}

		return exp;
	}

	@Override
	public DivisionSimplifier applyTo(RuleContext context) {
		Expression exp = context.getExpression();
		if (exp.getType() != Expression.ExpressionType.QUOTIENT) {
			return null;
		}

		return DivisionSimplifier.fromQuotient((Division) exp);
	}

}
