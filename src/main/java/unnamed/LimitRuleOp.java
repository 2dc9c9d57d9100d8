/*
 * Rule that rewrites a limit into a simpler equivalent for three body shapes: a power, a product
 * containing a logarithm, and a quotient whose numerator is a logarithm. simplifyLimit does the
 * work. It returns a LimitRuleOp holding the rewritten expression in base, a MultiStepOp chaining
 * several steps, or null when no pattern applies. The power case turns lim f^g into e raised to
 * lim ln(f^g). Two static fields are shared by every call: pendingLimit blocks re-entry on the
 * same power limit, and hasIntegerExponent carries a flag from the product rewrite into its step
 * loop.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.Expression.ExpressionType;

public class LimitRuleOp extends BaseRule implements Rule {
	/**
	 * Expression this step produces, stored as a copy of the constructor argument.
	 */
	public final Expression base;
	
	/**
	 * Power limit now being rewritten, compared by string form, so that a nested call on an equal
	 * limit returns null instead of recursing.
	 */
	public static LimitExpression pendingLimit = null;
	/**
	 * Set when the 1 + u logarithm split is chosen. It is read and cleared before the follow-up
	 * loop, and recursive calls may set it again.
	 */
	public static boolean hasIntegerExponent = false;

	public LimitRuleOp(LimitExpression expr, Expression base) {
		super(expr);
		this.base = base.copy();
	}

	public static Solution simplifyLimit(LimitExpression eq, ExpressionEvaluator eval) {
		// Limits whose body holds any differentiation are left to other rules.
		if (eq.containsType(ExpressionType.DIFFERENTATION))
			return null;
		
		Expression value = eq.getBody().copy();
		
		// Only one layer of parentheses is removed, by taking its first child.
		if (value.getType() == ExpressionType.PARENTHESES)
			value = value.getChild(0);
		
		if (value.getType() == ExpressionType.RAISEDEXPRESSION) {
			
			// While LimitDistributionRule.usedEuler is set, the power case is skipped.
			if (LimitDistributionRule.usedEuler)
				return null;

			PowerExpression rpow = (PowerExpression)value.copy();

			Solution sol = eval.evaluate(rpow);
			// If the evaluator already simplifies the power by a non-constant step free of the
			// listed rules, that path is preferred and this rule gives null.
			if (sol != null && 
				!(sol instanceof ConstantExpression) && 
				!ExprUtil.containsInstance(sol, TrigSubstitution.class) && 
				!ExprUtil.containsInstance(sol, ProductExpansionRule.class) && 
				!ExprUtil.containsInstance(sol, FactorOut.class) && 
				!ExprUtil.containsInstance(sol, ExpandProduct.class))
				return null;

			Expression exp = rpow.getExponent();
			Expression log = new Logarithm(new ExponentialNode(), rpow);
			LimitExpression limitedLog = new LimitExpression(eq.getVariable(), eq.getLimitPoint().copy(), log);
			// For a body f^g this builds e^(lim ln(f^g)) with the same variable and a copied limit
			// point.
			PowerExpression powLog = new PowerExpression(new ExponentialNode(), limitedLog);
			
			// Exponents containing infinity are not handled here.
			if (exp.containsType(ExpressionType.INFINITY))
				return null;
			
			if (pendingLimit != null && 
				pendingLimit.toString().equals(eq.toString()))
				return null;
			
			pendingLimit = (LimitExpression)eq.copy();
			Config.instance.setTracing(true);
			
			// Only a non-null search result for the log limit accepts the rewrite. The search
			// result itself is discarded, and the step's result is powLog.
			Expression logResult = LimitDistributionRule.searchEquivalent(pendingLimit, limitedLog, eval, LimitRuleOp.class.toString(), false);
			// Tracing is switched off and the guard is cleared before returning.
			Config.instance.setTracing(false);
			pendingLimit = null;
			if (logResult != null) {
				return new LimitRuleOp(eq, powLog);
			}
			
			return null;
		}
		
		// products containing a logarithm
		if (value.getType() == ExpressionType.PRODUCT) {
			// Product case, tried only when a logarithm occurs somewhere in the product.
			Product prod = (Product)value.copy();
			
			if (prod.containsType(ExpressionType.LOGARITHM)) {
				Expression[] sub = prod.getFactors();
				Expression left = null;

				// left is every factor but the last: a*b*ln(c) gives the product a*b, and x*ln(c)
				// gives x alone.
				if (prod.getChildCount() > 2) {
					Expression[] os = new Expression[prod.getChildCount() - 1];
					for (int i = 0; i < os.length; i++)
						os[i] = prod.getChild(i);
					
					left = new Product(os);
				}
				else
					left = prod.getChild(0);
				
				Expression subExpr = null;
					
				// Only a logarithm in the last factor is rewritten; the shape of its argument
				// picks the method.
				if (sub[sub.length - 1].getType() == ExpressionType.LOGARITHM) {
					Logarithm logResult = (Logarithm)sub[sub.length - 1];
					
					if (logResult.getArgument().getType() == ExpressionType.QUOTIENT) {
						// For a quotient argument, buildDerivativeTerm may supply a new argument;
						// if it returns null, nothing is built here.
						Expression logDenom = buildDerivativeTerm(eq.getLimitPoint().copy(), logResult.getArgument(), eval);
	
						if (logDenom != null)
							subExpr = new LimitExpression(eq.getVariable(), eq.getLimitPoint().copy(), new Product(left, new Logarithm(logResult.getBase(), logDenom)));
					}
					else if (logResult.getArgument().getType() == ExpressionType.SUM) {
						if (logResult.getArgument().getChildCount() == 2 && 
							logResult.getArgument().getChild(0).getType() == ExpressionType.QUOTIENT &&
							logResult.getArgument().getChild(1).getType() == ExpressionType.QUOTIENT) {
							// For a sum of two quotients such as ln(a/x + b/x), each term is
							// evaluated on its own. When evaluation gives nothing or throws, that
							// term stays as it was.
							Expression f = logResult.getArgument().getChild(0);
							Expression h = logResult.getArgument().getChild(1);
							
							Solution sol0 = eval.evaluate(f);
							if (sol0 != null) {
								try {
									f = sol0.getResult();
								}
								catch (EvaluationException e) { }
							}
	
							Solution sol1 = eval.evaluate(h);
							if (sol1 != null) {
								try {
									h = sol1.getResult();
								}
								catch (EvaluationException e) { }
							}
	
							if (f != null && f.isNumber())
								f.getIntValue();
							
							subExpr = new LimitExpression(eq.getVariable(), eq.getLimitPoint().copy(), new Product(left, new Logarithm(logResult.getBase(), new SumTerm(f, h))));
						}
						
						// A 1 + u argument whose u tends to 0 is split into the ln(1+u)/u form;
						// this check runs after the one above and can replace its subExpr.
						if (logResult.getArgument().getChildCount() == 2 && 
								logResult.getArgument().getChild(0).getType() == ExpressionType.INTEGER &&
								logResult.getArgument().getChild(0).getIntValue() == 1) {
							Expression logHeight = LimitDistributionRule.searchEquivalent(null, new LimitExpression(eq.getVariable(), eq.getLimitPoint(), logResult.getArgument().getChild(1)), eval, LimitRuleOp.class.toString(), false);
							if (logHeight != null && logHeight.isNumber() && logHeight.getFloatValue() == 0.0f) {
								// For x*ln(1 + 1/x), u = 1/x tends to 0, so the step becomes
								// lim(x*(1/x)) times lim(ln(1 + 1/x)/(1/x)).
								if (sub.length == 2) {
									hasIntegerExponent = true;
									subExpr = new Product(new LimitExpression(eq.getVariable(), eq.getLimitPoint().copy(), new Product(sub[0].copy(), logResult.getArgument().getChild(1))),
														  new LimitExpression(eq.getVariable(), eq.getLimitPoint().copy(), new Division(sub[1].copy(), logResult.getArgument().getChild(1))));
								}
								else {
									hasIntegerExponent = true;
									subExpr = new Product(new LimitExpression(eq.getVariable(), eq.getLimitPoint().copy(), new Product(left, logResult.getArgument().getChild(1))),
											  		  	  new LimitExpression(eq.getVariable(), eq.getLimitPoint().copy(), new Division(sub[sub.length - 1].copy(), logResult.getArgument().getChild(1))));
								}
							}
						}
					}
				}
				
				if (subExpr != null) {
					List<Solution> eqs = new ArrayList<Solution>();
					Solution firstStep = new LimitRuleOp(eq, subExpr);
					eqs.add(firstStep);
					// The flag is copied and reset so nested simplifyLimit calls in the loop start
					// clear.
					boolean splitPath = hasIntegerExponent;
					hasIntegerExponent = false;
					
					try {
						Expression res = firstStep.getResult();
						// Simplification continues while the result is still a limit, recording
						// each step. Then CombinedSolution.combine finishes, and the chain is
						// wrapped in MultiStepOp.
						while (res.getType() == ExpressionType.LIMITEXPRESSION) {
							firstStep = simplifyLimit((LimitExpression)res, eval);
							if (firstStep == null) {
								// A dead end drops the whole rewrite, unless the 1 + u split was
								// used; then the steps so far are combined.
								if (!splitPath)
									return null;
								hasIntegerExponent = false;
								break;
							}

							eqs.add(firstStep);
							res = firstStep.getResult();
						}

						firstStep = CombinedSolution.combine(res, eval);
						eqs.add(firstStep);
						// Evaluating here makes any EvaluationException from the combined step
						// land in the catch below.
						firstStep.getResult();
						
						return new MultiStepOp(eq, eqs.toArray(new Solution[0]));
					}
					catch (EvaluationException e) { 
						// On evaluation failure, the first rewrite is still returned on its own.
						return new LimitRuleOp(eq, subExpr);
					}
				}
				
				// Fallback when no rewrite was built: the limit of the product becomes the product
				// of each factor's limit.
				LimitExpression [] limits = new LimitExpression[sub.length];
				for (int i = 0; i != sub.length; ++i) 
					limits[i] = new LimitExpression(eq.getVariable(), eq.getLimitPoint().copy(), sub[i].copy());
				
				Product prodLimit = new Product(limits);
				Object[] sols = eval.evaluateSteps(prodLimit, ExpressionEvaluator.maxSteps);
				if (sols != null) {
					Expression ex = (Expression)sols[0];
					// The split is kept only if evaluation leaves no limit behind and a search
					// matching the original limit to that result succeeds.
					if (ex != null && !ex.containsType(ExpressionType.LIMITEXPRESSION)) {
						Expression compStep = LimitDistributionRule.searchEquivalent((LimitExpression)eq.copy(), new LimitExpression(eq.getVariable(), eq.getLimitPoint().copy(), ex), eval, LimitRuleOp.class.toString(), false);
						if (compStep != null) 
							return new LimitRuleOp(eq, prodLimit);
					}
				}
			}
		}
		else if (value.getType() == ExpressionType.QUOTIENT) {
			// Quotient case: a logarithm whose two-child argument holds the denominator and the
			// constant 1, in either order, over that denominator, such as ln(x + 1)/x, is replaced
			// by 1.
			Division eq1 = (Division)value;
			Expression num = eq1.getNumerator();
			Expression denom = eq1.getDenominator();
			
			if (num.getType() == ExpressionType.LOGARITHM) {
				Logarithm leftLog = (Logarithm)num;
				if (leftLog.getArgument().getChildCount() == 2 &&
						((ExpressionEquality.isSameExpression(leftLog.getArgument().getChild(0), denom) && ExpressionEquality.isSameExpression(leftLog.getArgument().getChild(1), new Constant(1))) ||
						 (ExpressionEquality.isSameExpression(leftLog.getArgument().getChild(1), denom) && ExpressionEquality.isSameExpression(leftLog.getArgument().getChild(0), new Constant(1)))))
					return new LimitRuleOp(eq, new Constant(1));
			}
		}
		
		return null;
	}
	
	/**
	 * Rewrites a quotient f/h for the logarithm branch; value must be a Division. If neither part
	 * is a variable product and the quotient is resolved, its evaluated result is returned, or
	 * null if evaluation fails. If the quotient is unresolved, it becomes h/h + (f - h)/h, which
	 * equals f/h. A variable-product part gives null.
	 */
	public static Expression buildDerivativeTerm(Expression var, Expression value, ExpressionEvaluator eval) {
		Division eq1 = (Division)value;
		Expression f = eq1.getNumerator();
		Expression h = eq1.getDenominator();

		if (!h.isVariableProduct() && !f.isVariableProduct()) {
			if (!eval.isUnresolved(value)) {
				Solution sol = eval.evaluate(value);
				if (sol != null) {
					try {
						return sol.getResult();
					}
					catch (EvaluationException e) { }
				}
				
				return null;
			}
			
			Division term1 = new Division(h, h);
			Division term2 = new Division(new SumTerm(f, h.copy().negate()), h);
			
			return new SumTerm(term1, term2);
		}
		
		return null;
	}
	
	/**
	 * The context's options serve as the evaluator.
	 */
	@Override
	public Solution applyTo(RuleContext context) {
		Expression expr = context.getExpression();
		// Only expressions typed LIMITEXPRESSION are passed on.
		if (expr.getType() == ExpressionType.LIMITEXPRESSION) {
			return simplifyLimit((LimitExpression)expr, context.getOptions());
		}
		
		return null;
	}
	
	/**
	 * Shows the power case as the sample equation lim b^x = e^(lim ln(b^x)).
	 */
	@Override
	public Description describe() {
		Description desc = new Description();
		desc.addText("ExponentialLimitsOp", false, false);
		desc.addExpression(new Equation(
				new LimitExpression(new CharacterConstant("x"), new CharacterConstant("a"), new PowerExpression(new CharacterConstant("b"), new CharacterConstant("x"))),
				new PowerExpression(new ExponentialNode(), new LimitExpression(new CharacterConstant("x"), new CharacterConstant("a"), new Logarithm(new ExponentialNode(), new PowerExpression(new CharacterConstant("b"), new CharacterConstant("x"))))),
				Equation.EquationType.EQ));
		return desc;
	}
	
	/**
	 * Gives a copy of base on each call rather than base itself.
	 */
	@Override
	public Expression getResult() {
		return base.copy();
	}
	
	/**
	 * Wraps the step chain collected by the product case, described by the rule's text key plus a
	 * MultiStepOp label.
	 */
	public static class MultiStepOp extends ComposedExpression {
		public MultiStepOp(Expression expression, Solution[] solutions) {
			super(expression, solutions);
		}

		@Override
		public Description describe() {
			Description desc = new Description();
			desc.addText("ExponentialLimitsOp", false, false);
			desc.addText("MultiStepOp");
			return desc;
		}
	}
}
