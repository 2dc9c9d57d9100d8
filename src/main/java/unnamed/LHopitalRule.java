/*
 * Applies L'Hôpital's rule to limit expressions. tryCreate builds a rule only for a body that is a
 * quotient whose numerator and denominator limits are both 0 or both infinite, or a product with
 * one factor tending to 0 and another tending to infinity. getResult then rewrites the body as a
 * quotient of derivatives. Static fields shared by all instances guard against re-entry
 * (inProgress), bound the nested probing in isUnresolvable (depth) and record the last accepted
 * form (limitValue), while hasZeroLimit supplies the zero tests. applyTo is the entry point from a
 * RuleContext.
 */
package unnamed;

import unnamed.Expression.ExpressionType;

public class LHopitalRule extends BaseRule implements Rule {
	public ExpressionEvaluator solver;
	public LimitExpression expression;
	/**
	 * Set while tryCreate is probing, so nested evaluations that reach tryCreate again get null
	 * instead of recursing. Each return path inside the probing block clears it first.
	 */
	public static boolean inProgress = false;
	/**
	 * Counts nested isUnresolvable probes. Reaching 4 sets the deep-recursion flag that makes
	 * tryCreate refuse at once, and each exit after an increment resets the count to 0.
	 */
	public static short depth = 0;
	/**
	 * Records the form last accepted: Constant 0 for 0/0, InfinityNode otherwise. Each rule built
	 * by tryCreate keeps its own copy, which describe shows.
	 */
	public static Expression limitValue;
	/**
	 * The form recorded for this rule by tryCreate, or null.
	 */
	private Expression form;

	public LHopitalRule() {
	}

	public LHopitalRule(LimitExpression e, ExpressionEvaluator solver) {
		super(e);
		this.solver = solver;
		// The rule keeps its own copy of the limit. getResult's product case overwrites a factor
		// inside this stored limit's body.
		expression = (LimitExpression) e.copy();
	}

	public static LHopitalRule tryCreate(LimitExpression e, ExpressionEvaluator solver) {
		// This flag is set by isUnresolvable when its nesting reaches depth 4.
		if (Config.instance.isDeepRecursion()) {
			return null;
		}
		try {
			Expression expr = e.getBody().copy();
			if (!expr.containsType(ExpressionType.VARIABLE)) {
				return null;
			}
			if (ExprUtil.containsRootOfSumOrProduct(expr)) {
				return null;
			}
			// One layer of parentheses is peeled, so (f/g) is tested as f/g. Deeper nesting fails
			// the type check below.
			if (expr.getType() == ExpressionType.PARENTHESES) {
				expr = expr.getChild(0);
			}
			if (expr.getType() != ExpressionType.QUOTIENT && expr.getType() != ExpressionType.PRODUCT) {
				return null;
			}
			// Probing is skipped while another tryCreate is probing, or when the body already
			// holds a derivative.
			if (!inProgress && !expr.containsType(ExpressionType.DIFFERENTATION)) {
				inProgress = true;
				if (expr.getType() == ExpressionType.QUOTIENT) {
					Division d = (Division) expr.copy();
					Expression numerator = d.getNumerator();
					Expression denominator = d.getDenominator();
					Expression limNumerator = d.getNumerator();
					Expression limDenominator = d.getDenominator();

					// A quotient is refused when numerator and denominator are both powers with
					// the variable in base and exponent, such as x^x / x^(2x).
					if (numerator.getType() == ExpressionType.RAISEDEXPRESSION &&
							numerator.getChild(0).containsType(ExpressionType.VARIABLE) &&
							numerator.getChild(1).containsType(ExpressionType.VARIABLE)) {
						if (denominator.getType() == ExpressionType.RAISEDEXPRESSION &&
								denominator.getChild(0).containsType(ExpressionType.VARIABLE) &&
								denominator.getChild(1).containsType(ExpressionType.VARIABLE)) {
							inProgress = false;
							return null;
						}
					}

					// Each side is replaced by the equivalent that searchEquivalent finds for its
					// own limit, if any. Any variable left is then replaced by the limit point, so
					// the float tests below see numbers.
					Expression ceq = LimitDistributionRule.searchEquivalent((LimitExpression) e.copy(),
							new LimitExpression(e.getVariable(), e.getLimitPoint().copy(), (Expression) numerator.copy()), solver,
							LHopitalRule.class.toString(), false);
					if (ceq != null) {
						limNumerator = ceq;
					}
					ceq = LimitDistributionRule.searchEquivalent((LimitExpression) e.copy(),
							new LimitExpression(e.getVariable(), e.getLimitPoint().copy(), (Expression) denominator.copy()), solver,
							LHopitalRule.class.toString(), false);
					if (ceq != null) {
						limDenominator = ceq;
					}

					if (limDenominator.containsType(ExpressionType.VARIABLE)) {
						limDenominator = (new SubstituteExpression(limDenominator, e.getVariable(),
								e.getLimitPoint())).getSubstituted();
					}
					if (limNumerator.containsType(ExpressionType.VARIABLE)) {
						limNumerator = (new SubstituteExpression(limNumerator, e.getVariable(), e.getLimitPoint())).getSubstituted();
					}

					// Unless Config skips this check, the quotient is refused when the
					// denominator's derivative tends to 0 and the numerator's does not;
					// hasZeroLimit works on derivatives.
					if (!Config.skipZeroLimitCheck && hasZeroLimit(e.getLimitPoint(), e.getVariable(), denominator, solver)) {
						if (!hasZeroLimit(e.getLimitPoint(), e.getVariable(), numerator, solver)) {
							inProgress = false;
							return null;
						}
					}

					// Go on only if both limits are 0 or both are infinite. For example, limits 0
					// and 3 are rejected because 3 is neither 0 nor infinite.
					// cos(π/2) in float is about −4·10^-8, so 0 is tested with a tolerance
					if ((!ExpressionEquality.nearlyEqual(limNumerator.getFloatValue(), 0) || !ExpressionEquality.nearlyEqual(limDenominator.getFloatValue(), 0)) &&
							(!Float.isInfinite(limNumerator.getFloatValue()) || !Float.isInfinite(limDenominator
									.getFloatValue()))) {
						inProgress = false;
						return null;
					}
					// The form counts as 0/0 when the numerator is near 0, and as ∞/∞ otherwise.
					if (ExpressionEquality.nearlyEqual(limNumerator.getFloatValue(), 0)) {
						limitValue = new Constant(0);
					} else {
						limitValue = new InfinityNode();
					}
					// limitValue is static, so the form is held in a local before isUnresolvable
					// runs its nested evaluation. inProgress is cleared first so that nested
					// evaluation is not blocked.
					Expression recorded = limitValue;
					inProgress = false;
					if (isUnresolvable(expr, e.getLimitPoint(), solver)) {
						return null;
					}
					LHopitalRule rule = new LHopitalRule(e, solver);
					rule.form = recorded;
					return rule;
				}
				// Each factor is evaluated as above. A factor that becomes exactly 0, together
				// with another that becomes infinite, gives the 0·∞ form. A rule built here has no
				// recorded form, so describe falls back to its own choice.
				if (expr.getType() == ExpressionType.PRODUCT) {
					Product p = (Product) expr;
					boolean found = false;
					boolean foundInfinity = false;
					for (int i = 0; i < p.getChildCount(); i++) {
						Expression factor = p.getChild(i);
						Expression ceq = LimitDistributionRule.searchEquivalent(
								(LimitExpression) e.copy(), new LimitExpression(e.getVariable(), e.getLimitPoint(), factor),
								solver, LHopitalRule.class.toString(), false);
						if (ceq != null) {
							factor = ceq;
						}
						if (factor.containsType(ExpressionType.VARIABLE)) {
							factor = (new SubstituteExpression(factor, e.getVariable(), e.getLimitPoint())).getSubstituted();
						}
						if (factor.isNumber() && factor.getFloatValue() == 0.0D) {
							found = true;
							continue;
						}
						if (factor.isNumber() && Float.isInfinite(factor.getFloatValue())) {
							foundInfinity = true;
						}
					}
					if (found && foundInfinity) {
						inProgress = false;

						if (isUnresolvable(expr, e.getLimitPoint(), solver)) {
							return null;
						}
						return new LHopitalRule(e, solver);
					}
				}
				inProgress = false;
			}
		} catch (StackOverflowError err) {
			inProgress = false;
			return null;
		}
		return null;
	}

	/**
	 * Probes only when the first power found has a base free of the variable and an exponent that
	 * contains it, such as 2^x. It applies the rule once and asks searchEquivalent for the limit
	 * of the result. It returns false when a limit is found, and true when none is found or an
	 * exception is thrown. Past depth 4, or with no power at all, it returns false.
	 */
	public static boolean isUnresolvable(Expression expression, Expression y, ExpressionEvaluator solver) {
		PowerExpression power = ((PowerExpression) expression.findFirstOfType(ExpressionType.RAISEDEXPRESSION));
		if (depth > 4 || power == null) {
			return false;
		}
		if (power.getBase().containsType(ExpressionType.VARIABLE) || !power.getExponent().containsType(ExpressionType.VARIABLE)) {
			return false;
		}
		depth = (short) (depth + 1);

		if (depth == 4) {
			Config.instance.setDeepRecursion(true);
		}

		try {
			Expression lim;
			// The limit variable is the first variable found in the expression.
			LimitExpression expr = new LimitExpression((Variable) expression.findFirstOfType(ExpressionType.VARIABLE), y, expression);
			LimitExpression result = (LimitExpression) new LHopitalRule(expr, solver).getResult();

			lim = LimitDistributionRule.searchEquivalent(null, result, solver,
					LHopitalRule.class.toString(), false);
			Config.instance.setDeepRecursion(false);
			if (lim != null) {
				depth = (short) 0;
				return false;
			}
		} catch (Exception exc) {
			depth = (short) 0;
			return true;
		}
		depth = (short) 0;
		return true;
	}

	/**
	 * Differentiates expr with respect to x, re-evaluating until the evaluator yields null or a
	 * ConstantExpression, then does the same for the limit of that derivative at y. Returns true
	 * only when the final value is a number exactly 0. An EvaluationException counts as false, and
	 * both returns clear the aborted, interrupted and cancelled flags.
	 */
	public static boolean hasZeroLimit(Expression y, Variable x, Expression expr, ExpressionEvaluator solver) {
		Expression diff = new Differentiation(x, expr);
		Solution sol = solver.evaluate(diff);
		try {
			if (false) {
				throw (EvaluationException) null;
			}
			while (sol != null && !(sol instanceof ConstantExpression)) {
				diff = sol.getResult();
				sol = solver.evaluate(diff);
			}
			if (diff != null) {
				Expression limExpr = new LimitExpression(x, y, diff);
				sol = solver.evaluate(limExpr);
				while (sol != null && !(sol instanceof ConstantExpression)) {
					limExpr = sol.getResult();
					sol = solver.evaluate(limExpr);
				}
				if (limExpr != null && limExpr.isNumber() && limExpr.getFloatValue() == 0.0D) {
					Config.instance.setAborted(false);
					Config.instance.setInterrupted(false);
					Config.instance.setCancelled(false);
					return true;
				}
			}
		} catch (EvaluationException ex) {
		}
		Config.instance.setAborted(false);
		Config.instance.setInterrupted(false);
		Config.instance.setCancelled(false);
		return false;
	}

	@Override
	public Description describe() {
		Equation eq = new Equation(new LimitExpression(new CharacterConstant("x"),
				new CharacterConstant("c"), new Variable("f(x)")),
				new LimitExpression(new CharacterConstant("x"), new CharacterConstant("c"), new Variable("g(x)")),
				Equation.EquationType.EQ);

		Description d = new Description();
		d.addText("LHospialRule", false, true);
		d.addText(":");
		d.addText("if", true, true);
		// A rule with no recorded form shows ∞ when its first operand holds infinity, and 0
		// otherwise.
		Expression shown = form;
		if (shown == null) {
			if (this.operands[0].containsType(ExpressionType.INFINITY)) {
				shown = new InfinityNode();
			} else {
				shown = new Constant(0);
			}
		}
		d.addExpression(new Equation(eq, shown, Equation.EquationType.EQ));

		d.addText("then", true, true);
		d.addExpression(new Equation(new Division(new LimitExpression(new CharacterConstant("x"),
				new CharacterConstant("c"), new Variable("f(x)")),
				new LimitExpression(new CharacterConstant("x"), new CharacterConstant("c"), new Variable("g(x)"))),
				new Division(
						new Differentiation(new Variable("x"),
								new LimitExpression(new CharacterConstant("x"), new CharacterConstant("c"),
										new Variable("f(x)"))),
						new Differentiation(new Variable("x"), new LimitExpression(new CharacterConstant("x"),
								new CharacterConstant("c"), new Variable("g(x)")))),
				Equation.EquationType.EQ));

		return d;
	}

	@Override
	public Expression getResult() {
		Expression expr = expression.getBody();
		if (expr.getType() == ExpressionType.PARENTHESES) {
			expr = expr.getChild(0);
		}

		// A quotient f/g becomes the limit of f'/g', keeping the quotient's negation.
		if (expr.getType() == ExpressionType.QUOTIENT) {
			Variable var = BaseRule.getVariable(expression);
			Division d = (Division) expr;
			Expression numerator = d.getNumerator();
			Expression denominator = d.getDenominator();

			Expression newExpr = new LimitExpression(expression.getVariable(), expression.getLimitPoint(),
					new Division(new Differentiation(var, numerator), new Differentiation(var, denominator))
							.setNegated(d.isNegated()));
			return newExpr;
		}

		// For f·g with f tending to 0 and g to infinity, the zero factor is replaced by 1 and
		// moved below as 1/f, giving the limit of g'/(1/f)'. For x·ln x at 0 this yields d(1·ln
		// x)/d(1/x).
		if (expr.getType() == ExpressionType.PRODUCT) {
			Product p = (Product) expr;
			boolean found = false;
			boolean foundInfinity = false;
			Expression rem = null;
			for (int i = 0; i < p.getChildCount(); i++) {
				Expression factor = p.getChild(i).copy();
				Expression ceq = LimitDistributionRule.searchEquivalent(null,
						new LimitExpression(expression.getVariable(), expression.getLimitPoint(), factor), solver,
						LHopitalRule.class.toString(), false);
				if (ceq == null) ceq = factor;
				if (ceq.containsType(ExpressionType.VARIABLE)) {
					ceq = (new SubstituteExpression(ceq, BaseRule.getVariable(ceq),
							expression.getLimitPoint())).getSubstituted();
				}

				if (ceq.isNumber() && ceq.getFloatValue() == 0.0D) {
					// the zero factor moves into the denominator as 1/factor
					rem = p.getChild(i).copy();
					p.setChild(i, new Constant(1));
					found = true;
					continue;
				}
				if (ceq.isNumber() && Float.isInfinite(ceq.getFloatValue())) {
					foundInfinity = true;
				}
			}

			if (found && foundInfinity) {
				Expression pd = new Differentiation(BaseRule.getVariable(expression), p);
				Expression remd = new Differentiation(BaseRule.getVariable(expression), new Division(new Constant(1), rem));
				Expression newExpr = new LimitExpression(expression.getVariable(), expression.getLimitPoint(),
						new Division(pd, remd).setNegated(p.isNegated()));

				return newExpr;
			}
		}

		// A body that fits neither case comes back as the stored limit, unchanged.
		return expression;
	}

	@Override
	public LHopitalRule applyTo(RuleContext rc) {
		Expression expr = rc.getExpression();
		if (expr.getType() == ExpressionType.LIMITEXPRESSION) {
			return tryCreate((LimitExpression) expr, rc.getOptions());
		}
		return null;
	}
}
