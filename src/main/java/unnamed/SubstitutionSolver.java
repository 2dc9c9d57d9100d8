/*
 * Looks for a root substitution in a limit's body and rewrites the limit in a new variable.
 * findSubstitution walks the tree, recording root indices and a radicand in static fields shared
 * by every instance and recursive call, then builds the expression in the new variable. getResult
 * runs that search, substitutes the limit point into the chosen root of the radicand to get the
 * new limit point, and replaces the old variable in the body. describe reports result, which stays
 * null until getResult has run.
 */
package unnamed;

import unnamed.Expression.ExpressionType;

import java.util.ArrayList;
import java.util.List;

public class SubstitutionSolver extends BaseRule
{
	/**
	 * Static, so values outlive a single call; the constructor resets all of them except
	 * myNewExpr.
	 */
	public static int totalProduct;
	public static int prevProductDegree;
	public static int myVar;
	public static Expression evalExpr;
	public static Expression subVarRadExpr;
	public static Expression myNewExpr;
	public static int myNewVarVal;
	public Expression result;

	public Expression expr;
	public ExpressionEvaluator subVarExpr;
	public LimitExpression limitExpr;
	public Expression answerSolveExpr;

	public SubstitutionSolver(LimitExpression leq, ExpressionEvaluator sub)
	{
		super(new Expression[1]);
		operands[0] = leq;
		expr = leq.getBody();
		limitExpr = leq;
		totalProduct = 0;
		prevProductDegree = 0;
		myVar = 0;
		evalExpr = null;
		subVarExpr = sub;
		subVarRadExpr = null;
		myNewVarVal = 0;
		result = null;
	}

	@Override
	public Description describe()
	{
		Description desc = new Description();
		desc.addText("InternalSubstituionsOp", false, true);
		desc.addExpression(result);
		return desc;
	}

	static public Expression findSubstitution(Expression e, ExpressionEvaluator sub)
	{
		// The recursive call's return value is dropped: deeper matches reach this level only
		// through the static fields, and the code after the loop runs again at every level.
		for (int i = 0; i != e.getChildCount(); ++i)
		{
			// a root with an integer index over a variable: combine its index
			// into the running degree and remember its radicand
			if (myVar == 0 && e.getChild(i).getType() == ExpressionType.ROOT
					&& ((RootExpression)e.getChild(i)).getIndex().getType() == ExpressionType.INTEGER
					&& e.getChild(i).containsType(ExpressionType.VARIABLE))
			{
				// A third distinct index sets totalProduct to the lcm, e.g. 4 and 6 give 12.
				// Setting myVar stops any later root from matching.
				if (totalProduct != 0 && totalProduct != ((RootExpression)e.getChild(i)).getIndex().getIntValue()
						&& prevProductDegree != 0 && prevProductDegree != ((RootExpression)e.getChild(i)).getIndex().getIntValue())
				{
					myVar = ((RootExpression)e.getChild(i)).getIndex().getIntValue();
					totalProduct = FactorUtils.leastCommonMultiple(totalProduct, myVar);
				}
				else if (totalProduct != 0 && totalProduct != ((RootExpression)e.getChild(i)).getIndex().getIntValue())
				{
					// A second distinct index sets totalProduct to the lcm, e.g. 2 and 3
					// give 6.
					prevProductDegree = ((RootExpression)e.getChild(i)).getIndex().getIntValue();
					totalProduct = FactorUtils.leastCommonMultiple(totalProduct, prevProductDegree);
				}
				else
				{
					// Reached on the first match and whenever the index equals totalProduct, so a
					// repeated index leaves the counters unchanged.
					totalProduct = ((RootExpression)e.getChild(i)).getIndex().getIntValue();
				}
				// Overwritten on each match, so the radicand of the last matching root is the one
				// used below.
				evalExpr = ((RootExpression)e.getChild(i)).getRadicand();
			}
			else
			{
				findSubstitution(e.getChild(i), sub);
			}
		}

		if (evalExpr != null && !isTrivialPower(evalExpr))
		{
			if (!(evalExpr instanceof Function) && sub.isUnresolved(evalExpr.copy()))
			{
				Variable var = (Variable)evalExpr.findFirstOfType(ExpressionType.VARIABLE);
				if (var != null)
				{
					List<Expression> newChildren = new ArrayList<Expression>();
					// A raised radicand contributes no variable-free terms, so the result is the
					// negated power of the new variable, with negate() applied again unless the
					// original variable is negated.
					if (evalExpr.getType() != ExpressionType.RAISEDEXPRESSION)
					{
						for (int i = 0; i < evalExpr.getChildCount(); ++i)
						{
							if (!evalExpr.getChild(i).containsType(ExpressionType.VARIABLE))
							{
								newChildren.add(evalExpr.getChild(i).copy());
							}
						}
					}
					// A product is accepted only with exactly one variable-free factor, which
					// becomes the coefficient of the power returned below.
					if (evalExpr.getType() == ExpressionType.PRODUCT && newChildren.size() != 1)
					{
						return null;
					}

					subVarRadExpr = evalExpr.copy();

					// When a second degree is recorded, the new degree is the lcm, e.g. 6
					// and 3 give 6.
					myNewVarVal = totalProduct;
					if (prevProductDegree != 0)
					{
						myNewVarVal = FactorUtils.leastCommonMultiple(myNewVarVal, prevProductDegree);
					}
					subVarRadExpr =  new RootExpression(subVarRadExpr, myNewVarVal);
					if (subVarRadExpr.isNumber())
					{
						subVarRadExpr = new Constant(subVarRadExpr.getIntValue());
					}
					// the new variable must not clash with the existing one
					Expression innerExpr = new PowerExpression(new Variable("u"), myNewVarVal);
					if (var.getName().equals("u"))
					{
						innerExpr = new PowerExpression(new Variable("v"), myNewVarVal);
					}
					if (evalExpr.getType() == ExpressionType.PRODUCT)
					{
						return new Product(newChildren.get(0), innerExpr);
					}

					innerExpr.negate();
					newChildren.add(innerExpr);
					if (newChildren.size() == 1) {
						myNewExpr = newChildren.get(0);
					} else {
						myNewExpr = new SumTerm(newChildren.toArray(new Expression[newChildren.size()]));
					}
					if (!var.isNegated()) {
						myNewExpr.negate();
					}

					return myNewExpr;
				}
				return null;
			}
		}

		return null;
	}

	/**
	 * False when no raised expression is inside; true when a sum is also inside. For a top-level
	 * power, true only if its base is a variable and its numeric exponent equals a recorded
	 * degree, e.g. x^6 with totalProduct 6. A deeper power without a sum also gives true.
	 */
	static public boolean isTrivialPower(Expression e)
	{
		if (!e.containsType(ExpressionType.RAISEDEXPRESSION))
		{
			return false;
		}
		boolean ret = true;
		if (e.containsType(ExpressionType.SUM))
		{
			return true;
		}
		if (e.getType() == ExpressionType.RAISEDEXPRESSION)
		{
			PowerExpression pe = (PowerExpression)e;
			float powerVal = pe.getExponent().getFloatValue();
			ret = pe.getBase().getType() == ExpressionType.VARIABLE &&
					pe.getExponent().isNumber() && (powerVal == totalProduct ||
							powerVal == prevProductDegree || powerVal == myNewVarVal);
		}

		return ret;
	}

	@Override
	public LimitExpression getResult()
	{
		// Only evalExpr is cleared afterwards; the degree counters keep their values until the
		// next constructor call.
		result = findSubstitution(expr, subVarExpr);
		if (result != null)
		{
			evalExpr = null;
			// Substituting the limit point into this root gives the new limit point, e.g. the
			// square root of x+1 at x=3 yields a number whose float value is 2.
			answerSolveExpr = subVarRadExpr.copy();
			try
			{
				Variable varToResolve = BaseRule.getVariable(answerSolveExpr);
				Expression soV = new SubstituteExpression(answerSolveExpr, varToResolve,
					limitExpr.getLimitPoint().copy()).getSubstituted();
				float val = Float.NaN;
				if (soV.isNumber()) {
					val = soV.getFloatValue();
				}

				Expression niceDensity = new SubstituteExpression(expr, varToResolve, result).getSubstituted();

				// An infinite limit becomes an InfinityNode carrying its sign. A finite integer one
				// becomes a Constant; any other limit stays as substituted.
				if (Float.isInfinite(val)) {
					return new LimitExpression((Variable)result.findFirstOfType(ExpressionType.VARIABLE).copy().setNegated(false),
							new InfinityNode().setNegated(val < 0), niceDensity.copy());
				} else if (!Float.isNaN(val) && val == (int)val) {
					Expression constant = new Constant((int)val);
					constant.setLevel(soV.getLevel());
					soV = constant;
				}
				return new LimitExpression((Variable)result.findFirstOfType(ExpressionType.VARIABLE).copy().setNegated(false),
						soV.copy(), niceDensity.copy());
			}
			catch (Exception e)
			{
				// Any exception during the substitution makes the rule give no result.
				return null;
			}
		}

		return null;
	}
}
