/*
 * Static helpers for the expression tree: type and structure tests, factor and coefficient
 * extraction, polynomial degree, and root finding over a range. The solvers are mutually
 * recursive: solveInRange merges solveRangeSpecial with collectRoots, which calls solveInRange
 * again on each child, and both bottom out in solveSimple, which uses the closed-form quadratic or
 * linear formula or else falls back to PolynomialSolver through solveForVariable. Root lists are
 * sorted ascending with sortByValue before removeDuplicates, because that only drops neighbouring
 * equal entries. The remaining factory methods wrap an expression as a BaseRule or a composed
 * solution node with an optional label.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import unnamed.Expression.ExpressionType;

import static unnamed.Expression.ExpressionType.*;

public class ExprUtil {

	// checks whether the node or one of its descendants has the given class or interface
	public static boolean containsInstance(Solution node, Class type) {
		// The node itself is tested first, so a match at the root returns before its operands are
		// read.
		if (isSameType(node, type))
			return true;

		// Only these three composite kinds expose operands; any other node is a leaf for this
		// search.
		Solution[] children;
		if (node instanceof ComposedExpression) {
			children = ((ComposedExpression)node).getOperands();
		} else if (node instanceof StepBase) {
			children = ((StepBase)node).getOperands();
		} else if (node instanceof CombinedSolution) {
			children = ((CombinedSolution)node).getOperands();
		} else
			return false;

		if (children == null) return false;

		for (Solution child : children) {
			if (isSameType(child, type))
				return true;
			boolean found = containsInstance(child, type);
			if (found) return found;
		}

		return false;
	}

	/**
	 * True as soon as one element matches; an empty array gives false.
	 */
	public static boolean anyContainsInstance(Solution[] arr, Class type) {
		for (Solution n : arr)
			if (containsInstance(n, type)) return true;
		return false;
	}

	/**
	 * A bare variable counts as 1; otherwise the result is the number of direct children that
	 * contain a variable anywhere. For example x*y*3 gives 2, and x^2 also gives 1.
	 */
	public static int countVariables(Expression e) {
		if (e.getType() == ExpressionType.VARIABLE)
			return 1;

		int count = 0;
		for (int i = 0; i < e.getChildCount(); ++i)
			if (e.getChild(i).containsType(ExpressionType.VARIABLE))
				count++;

		return count;
	}

	/**
	 * Sorts in place, ascending by float value; a null array is left alone.
	 */
	public static void sortByValue(Expression[] expressions) {
		if (expressions == null) return;
		Arrays.sort(expressions, new Comparator<Expression>() {
			@Override
			public int compare(Expression t1, Expression t2) {
				return Float.compare(t1.getFloatValue(), t2.getFloatValue());
			}
		});
	}

	/**
	 * Returns {coefficient part, variable part}. Factors without a variable go to num (slot 0) and
	 * factors containing one go to den (slot 1), despite the list names. For example 6*x gives {6,
	 * x}. A product made only of numbers, or only of variable factors, gives null.
	 */
	public static Expression[] separateFactors(Expression e) {
		Expression copy = e.copyWithoutParentheses();
		Expression[] ret = new Expression[2];
		ArrayList<Expression> num = new ArrayList<Expression>();
		ArrayList<Expression> den = new ArrayList<Expression>();

		if (copy.getType() == ExpressionType.PRODUCT) {
			for (int i = 0; i < copy.getChildCount(); ++i) {
				if (copy.getChild(i).containsType(ExpressionType.VARIABLE))
					den.add(copy.getChild(i));
				else
					num.add(copy.getChild(i));
			}
			if (num.size() != 0 && den.size() != 0) {
				ret[0] = toSingleExpression(num);
				ret[1] = toSingleExpression(den);
			} else
				ret = null;

		} else if (copy.getType() == ExpressionType.QUOTIENT) {
			// For a quotient each side is split on its own. The two coefficient lists become one
			// quotient, and the two variable lists become another.
			ArrayList<Expression> num1 = new ArrayList<Expression>();
			ArrayList<Expression> den1 = new ArrayList<Expression>();
			ArrayList<Expression> num2 = new ArrayList<Expression>();
			ArrayList<Expression> den2 = new ArrayList<Expression>();

			// split and assign
			if (copy.getChild(0).getType() != ExpressionType.PRODUCT)
				if (copy.getChild(0).containsType(ExpressionType.VARIABLE))
					den1.add(copy.getChild(0));
				else
					num1.add(copy.getChild(0));
			else {
				for (int i = 0; i < copy.getChild(0).getChildCount(); ++i)
					if (copy.getChild(0).getChild(i).containsType(ExpressionType.VARIABLE))
						den1.add(copy.getChild(0).getChild(i));
					else
						num1.add(copy.getChild(0).getChild(i));
			}

			if (copy.getChild(1).getType() != ExpressionType.PRODUCT)
				if (copy.getChild(1).containsType(ExpressionType.VARIABLE))
					den2.add(copy.getChild(1));
				else
					num2.add(copy.getChild(1));
			else {
				for (int i = 0; i < copy.getChild(1).getChildCount(); ++i)
					if (copy.getChild(1).getChild(i).containsType(ExpressionType.VARIABLE))
						den2.add(copy.getChild(1).getChild(i));
					else
						num2.add(copy.getChild(1).getChild(i));
			}

			// buildQuotient returns null for a lone ±1 with no divisor, which makes the whole
			// result null at the check below.
			ret[0] = buildQuotient(num1, num2);
			ret[1] = buildQuotient(den1, den2);
		}

		if (ret == null || ret[0] == null || ret[1] == null) return null;

		// The overall sign of the input is moved onto the coefficient through XOR, so the variable
		// part stays unsigned.
		ret[0] = ret[0].copy().setNegated(ret[0].isNegated() ^ copy.isNegated());

		// The signs of product numerator and denominator are also folded into the coefficient,
		// because their factors were taken without the product's own sign.
		if (copy.getType() == ExpressionType.QUOTIENT && copy.getChild(0).getType() == ExpressionType.PRODUCT)
			ret[0].negateIf(copy.getChild(0).isNegated());

		if (copy.getType() == ExpressionType.QUOTIENT && copy.getChild(1).getType() == ExpressionType.PRODUCT)
			ret[0].negateIf(copy.getChild(1).isNegated());

		return ret;
	}

	/**
	 * Only adjacent duplicates are removed, each entry being compared with the last kept one.
	 * Callers sort first so that equal values sit next to each other; null or length ≤ 1 is
	 * returned as given.
	 */
	public static Expression[] removeDuplicates(Expression[] tmp) {
		if (tmp == null || tmp.length <= 1) return tmp;
		ArrayList<Expression> newValues = new ArrayList<Expression>();
		newValues.add(tmp[0]);
		for (int j = 1; j < tmp.length; ++j)
			if (!ExpressionEquality.isSameExpression(newValues.get(newValues.size() - 1), tmp[j]))
				newValues.add(tmp[j]);
		tmp = newValues.toArray(new Expression[0]);
		return tmp;
	}

	/**
	 * Wraps the expression in a rule whose description carries a null name.
	 */
	public static BaseRule toFunction(Expression e) {
		return createNamedFunction(e, null);
	}

	/**
	 * Anonymous rule that always reports the captured description and returns the same captured
	 * expression, computing nothing.
	 */
	public static BaseRule createFunction(final Expression e,
			final Description d) {
		return new BaseRule() {
			@Override
			public Description describe() {
				return d;
			}

			@Override
			public Expression getResult() {
				return e;
			}
		};
	}

	public static BaseRule createNamedFunction(final Expression e,
			final String name) {
		return createFunction(e, new Description(name));
	}

	/**
	 * The label argument is ignored; the resulting node describes itself as null.
	 */
	public static ComposedExpression newCompound(Expression e, Solution[] children, String label) {
		return new Compound(e, children);
	}

	public static Solution newLabeledCompound(Expression e, Solution[] children, String label) {
		return new LabeledCompound(e, children, label);
	}

	/**
	 * Composed node with no description.
	 */
	public static class Compound extends ComposedExpression {
		public Compound(Expression expression, Solution[] children) {
			super(expression, children);
		}

		@Override
		public Description describe() {
			return null;
		}
	}

    /**
     * Composed node whose describe builds a fresh Description from the stored label on each call.
     */
    public static class LabeledCompound extends ComposedExpression {

		public String label;

        public LabeledCompound(Expression expression, Solution[] children, String description) {
			super(expression, children);
            label = description;
		}

		@Override
		public Description describe() {
            return  new Description(label);
		}
	}

	/**
	 * Empty list gives the constant 1, a single item is returned as is, and more items become a
	 * Product over the list's elements.
	 */
	public static Expression toSingleExpression(ArrayList<Expression> expr) {
		if (expr.size() == 0) return new Constant(1);
		if (expr.size() == 1) return expr.get(0);
		return new Product(expr.toArray(new Expression[0]));
	}

	/**
	 * Drops child i and shifts later ones down. With one child left it is returned bare; for
	 * example {a,b,c} with i=1 gives Product(a,c).
	 */
	public static Expression removeAt(Expression[] children, int i) {
		Expression[] newChildren = new Expression[children.length - 1];
		for (int j = 0; j < children.length; ++j)
			if (j < i) newChildren[j] = children[j];
			else if (j > i) newChildren[j - 1] = children[j];
		if (newChildren.length == 1) return newChildren[0];
		return new Product(newChildren);
	}

	/**
	 * With no divisor, an integer ±1 is treated as nothing and yields null, and any other
	 * numerator is returned alone. Otherwise it returns n/d, each side collapsed by
	 * toSingleExpression.
	 */
	public static Expression buildQuotient(ArrayList<Expression> n, ArrayList<Expression> d) {
		if (d.size() == 0)
			if (toSingleExpression(n).getType() == ExpressionType.INTEGER &&
					(toSingleExpression(n).getIntValue() == 1 || toSingleExpression(n).getIntValue() == -1))
				return null;
			else
				return (toSingleExpression(n));
		return new Division(toSingleExpression(n), toSingleExpression(d));
	}

	/**
	 * Compares the runtime class, and the interfaces it declares directly, by their toString form.
	 * Interfaces declared only on superclasses are not checked, and null arguments give false.
	 */
	public static boolean isSameType(Solution node, Class type) {
		if (node != null && type != null) {
			if (node.getClass().toString().equals(type.toString())) return true;

			Class[] interfaces = node.getClass().getInterfaces();
			for (Class i : interfaces)
				if (i.toString().equals(type.toString())) return true;
		}
		return false;
	}

	/**
	 * True only for a numeric expression that holds no CONSTANT node anywhere and whose top type
	 * is not an integer, decimal, degree or infinity literal.
	 */
	public static boolean isSymbolic(Expression expression) {
		return expression.isNumeric() &&
				 !expression.containsType(CONSTANT) && expression.getType() != INTEGER && expression.getType() != DECIMAL
				&& expression.getType() != DEGREE && expression.getType() != INFINITY;
	}

	/**
	 * True when the global current expression is a definite integral; a copy is cast so the stored
	 * expression is only read.
	 */
	public static boolean isIntegralMode() {
		return Config.currentExpression.getType() == ExpressionType.INTEGRAL
				&& ((Integral)Config.currentExpression.copy()).isDefinite();
	}

	/**
	 * Evaluates the group's first child in the context. The argument passes when that result has
	 * no node of the given type and is not NaN.
	 */
	public static boolean isArgumentValid(SumTerm group, Context context, ExpressionType undef) {
		Expression first = context.evaluateChild(group, 0);
		return !first.containsType(undef) && !isNotANumber(first);
	}

	/**
	 * Gathers solveInRange results over the direct children, skipping children that yield null;
	 * null if nothing is found at all.
	 */
	public static Expression[] collectRoots(Expression e, float min, float max) {
		ArrayList<Expression> ret = new ArrayList<Expression>();
		for (int i = 0; i < e.getChildCount(); ++i) {
			Expression[] tmp = solveInRange(e.getChild(i), min, max);
			if (tmp == null) continue;
			for (int j = 0; j < tmp.length; ++j)
				ret.add(tmp[j]);
		}
		if (ret.size() == 0) return null;
		return ret.toArray(new Expression[0]);
	}
	/**
	 * Solves scope = 0 for the first variable found in it. The solution is flattened into the
	 * right-hand sides of var = value equations and sorted ascending. An evaluation failure is
	 * printed and gives null, as does an empty result.
	 */
	public static Expression[] solveForVariable(Expression scope) {
		PolynomialSolver solver = new PolynomialSolver(new Equation(scope, new Constant(0), Equation.EquationType.EQ),
				(Variable)scope.findFirstOfType(ExpressionType.VARIABLE));
		if (!solver.hasSolution()) return null;
		try {
			ArrayList<Expression> list = new ArrayList<Expression>();
			collectEquationSides(list, solver.getSolution());
			if (list.size() > 0) {
				Expression[] values = list.toArray(new Expression[0]);
				sortByValue(values);
				return values;
			}
		} catch (EvaluationException e) {
			e.printStackTrace();
		}
		return null;
	}


	// returns the coefficient part of e (or 1 if it is just a variable)
	public static Expression getVariableFactor(Expression e) {
		// Decides whether numeric-only factors count as coefficients; for a variable-free product
		// only INTEGER children are kept.
		boolean isVariable = e.containsType(VARIABLE);

		if (e.getType() == ExpressionType.PRODUCT) {
			List<Expression> result = new ArrayList<Expression>();
			// Each kept factor is copied with its own sign; the product's sign is applied once to
			// the combined result below. For example -(3*x) gives -3.
			for (int i = 0; i < e.getChildCount(); ++i)
				if (e.getChild(i).getType() == INTEGER || (isVariable && !e.getChild(i).containsType(VARIABLE)))
					result.add(e.getChild(i).copy()
							.setNegated(e.getChild(i).isNegated()));

			if (result.size() == 0)  return new Constant(1).setNegated(e.isNegated());
			if (result.size() == 1)  return result.get(0).negateIf(e.isNegated());
			return new Product(result.toArray(new Expression[0])).setNegated(e.isNegated());

		} else if (e.getType() == VARIABLE)
			return new Constant(1).setNegated(e.isNegated());
        else if (e instanceof ConstantTerm || (isVariable && e.getType() == CONSTANT))
            return e.copy().setNegated(e.isNegated());
		else if (e.containsType(VARIABLE))
			return new Constant(1).setNegated(e.isNegated());

		// Reached for any other expression without a variable, which is reported as the
		// coefficient 1 with the input's sign.
		return  new Constant(1).setNegated(e.isNegated());
	}

	// returns the degre of a product/power/sum, related to the variable domain, assumes the
	// e has linearly independent factors
	public static int getPolynomialDegree(Expression e) {

		// -1 means "not a polynomial in the variable" and is propagated immediately by every
		// composite case.
		int ret = 0;

		// The degree of a product is the sum of its factors' degrees, e.g. x*x^2 gives 3; one
		// non-polynomial factor makes the whole -1.
		if (e.getType() == ExpressionType.PRODUCT) {
			Product p = (Product)e;
			Expression[] factors = p.getFactors();
			ret = 0;
			for (int i = 0; i < factors.length; ++i) {
				int deg = getPolynomialDegree(factors[i].copyWithoutParentheses());
				if (deg == -1) return deg;
				ret += deg;
			}
			return ret;
		} else
			ret = -1;

		// Only x^n with a literal integer exponent n ≠ 0 gets degree n; any other power of a
		// variable keeps -1.
		if (!e.containsType(VARIABLE)) ret = 0;
		else if (e.getType() == VARIABLE) ret = 1;
		else if (e.getType() == ExpressionType.RAISEDEXPRESSION) {
			PowerExpression power = (PowerExpression)e;
			if (power.getBase().copyWithoutParentheses().getType() == VARIABLE) {
				if (power.getExponent().getType() == INTEGER) {
					int exp= power.getExponent().getIntValue();
					if (exp == 0) ret = -1;
					else ret = exp;
				} else ret = -1;
			}
		} else if (e.getType() == EQUATION) {
			// An equation takes the larger degree of its two sides, unless either side is -1.
			Equation eq = (Equation)e;
			int deg1 = getPolynomialDegree(eq.getLeft()), deg2 = getPolynomialDegree(eq.getRight());
			if (deg1 != -1 && deg2 != -1) ret =  deg1 <= deg2 ? deg2 : deg1;
			else return -1;
		}

		// A sum takes its children's maximum, e.g. x^2 + 3x + 1 gives max(2,1,0) = 2. The loop
		// re-checks every term, because the branches above only looked at the sum as a whole.
		if (e.getType() == SUM) {
			for (int i = 0; i < e.getChildCount(); ++i) {
				int deg = getPolynomialDegree(e.getChild(i));
				if (deg < 0) return -1; // the power could be unknown
				if (deg > ret) ret = deg;
			}
		}

		return ret;
	}

	//! returns the coefficients of a sum of second degree in the following order:
	//! 	x^2, x, c (x^2 + x + c)
	public static float[] getQuadraticCoefficients(Expression e) {
		// Works on a SUM with no CONSTANT node. Each term is sorted by its own degree: for x^2 -
		// 3x + 2 the result is {1, -3, 2}. If several terms share a degree the last one wins, and
		// terms of degree 3 or more are ignored.
		final int degree = getPolynomialDegree(e);
		if (degree == -1) return null;
		if (e.getType() != SUM || e.containsType(CONSTANT)) return null;

		float x2 = 0, x1 = 0, c = 0;
		for (int i = 0; i < e.getChildCount(); ++i) {
			int d = getPolynomialDegree(e.getChild(i));
			if (d == 0) c = e.getChild(i).getFloatValue();
			else if (d == 1) x1 = getVariableFactor(e.getChild(i)).getFloatValue();
			else if (d == 2) x2 = getVariableFactor(e.getChild(i)).getFloatValue();
		}

		return new float[] {x2, x1, c};
	}

	// evaluation errors count as positive
	public static boolean isPositiveValue(Expression number, Expression variable) {
		// Substitutes the given value for the first variable in number and tests for a result > 0.
		try {
			return new SubstituteExpression(number, number.findFirstOfType(VARIABLE), variable).getResult()
					.getFloatValue() > 0;
		} catch (EvaluationException e) {}
		return true;
	}

	// solves for given range, supports trigonometric fn, exponentiation and products
	public static Expression[] solveInRange(Expression e, float min, float max) {
		// Both sources are always computed; they are then combined into one of four cases. Both
		// null gives null, only one non-null is used alone, and both non-null are concatenated,
		// special roots first.
		Expression[] specialRoots = solveRangeSpecial(e, min, max);
		Expression[] roots = collectRoots(e, min, max);

		Expression[] tmp;
		if (specialRoots == null || roots != null)
				if (specialRoots != null || roots == null)
					if (specialRoots == null && roots == null) return null;
					else {
						tmp = new Expression[specialRoots.length + roots.length];
						for (int i = 0; i < specialRoots.length; ++i) tmp[i] = specialRoots[i];
						for (int i = 0; i < roots.length; ++i) tmp[specialRoots.length + i] = roots[i];
					}
				else tmp = roots;
		else tmp = specialRoots;

		// Sorting is needed before removeDuplicates, which only compares neighbours.
		sortByValue(tmp);
		return removeDuplicates(tmp);
	}

	//! solves special expressions, tan sin etc
	public static Expression[] solveRangeSpecial(Expression e, float min, float max) {
		// A bare variable adds nothing here; its root is found through collectRoots instead.
		if (e.getType() == ExpressionType.VARIABLE) return null;

		// For a power that is not an even root, the base's roots take precedence. If the base has
		// none in range, the exponent is solved instead; otherwise this path contributes nothing.
		if (e.getType() == RAISEDEXPRESSION && (((PowerExpression) e).getExponent().getType() != QUOTIENT
				|| ((PowerExpression) e).getExponent().getChild(1).getType() != INTEGER
				|| ((PowerExpression) e).getExponent().getChild(1).getIntValue() % 2 != 0))
			if (solveInRange(e.getChild(0), min, max) == null) return solveInRange(e.getChild(1), min, max);
			else return null;

		// A fractional exponent with even integer denominator behaves like an even root, so the
		// base's zeros are returned.
		if (e.getType() == RAISEDEXPRESSION && ((PowerExpression) e).getExponent().getType() == QUOTIENT
				&& ((PowerExpression) e).getExponent().getChild(1).getType() == INTEGER
				&& ((PowerExpression) e).getExponent().getChild(1).getIntValue() % 2 == 0)
			return solveSimple(e.getChild(0));

		else if (e.getType() == ExpressionType.PRODUCT) {
			// A product is zero where any factor is, so the factor roots are concatenated without
			// filtering.
			ArrayList<Expression> ret = new ArrayList<Expression>();
			for (int i = 0; i < e.getChildCount(); ++i) {
				Expression[] tmp = solveInRange(e.getChild(i).copyWithoutParentheses(), min, max);
				if (tmp == null) continue;
				for (int j = 0; j < tmp.length; ++j)
					ret.add(tmp[j]);
			}
			if (ret.size() == 0) return null;
			return ret.toArray(new Expression[0]);
		}
		else if (e.getType() == QUOTIENT) {
			// For a quotient only the zeros of the denominator are reported.
			Expression[] roots = solveSimple(e.getChild(1));
			if (roots != null && roots[0].isNumeric() && roots[0].getFloatValue() != min)
			    roots[0].getFloatValue();
			return roots;
		} else if (e.getType() == COTANGENT || e.getType() == SECANT || e.getType() == COSECANT)
			return solveTrigInRange(e.getChild(0), min, max);
		else if (e.getType() == TANGENT)
			return solveSimple(new SumTerm(e.getChild(0), new Division(new Pi(),
					new Constant(2)).setNegated(true)));

		if (e.getType() == ExpressionType.ROOT) {
			RootExpression root = (RootExpression) e;
			if (root.getIndex().getType() == INTEGER) {
				// For an even index, radicand zeros lying nearly at min or max are dropped; an odd
				// index contributes nothing.
				if (root.getIndex().getIntValue() % 2 == 0) {
					Expression[] tmp = solveSimple(root.getRadicand());
					if (tmp == null) return null;

					ArrayList<Expression> result = new ArrayList<Expression>();
					for (int i=0; i < tmp.length; ++i)
						if (!ExpressionEquality.nearlyEqual(min, tmp[i].getFloatValue())
								&& !ExpressionEquality.nearlyEqual(max, tmp[i].getFloatValue()))
							result.add(tmp[i]);

					if (result.size() == 0) return null;
					else return result.toArray(new Expression[0]);
				} else return null;
			}
		}

		// For a logarithm, the zeros of its argument are reported.
		if (e.getType() == ExpressionType.LOGARITHM)
			return solveSimple(((Logarithm)e).getArgument());

		if (e.getType() == ExpressionType.PARENTHESES || e.getType() == ExpressionType.ABSOLUTEVALUE)
			return solveInRange(e.getChild(0), min, max);

		return null;
	}

	// returns the coefficient part if the expression contains a variable
	public static Expression getVariableTerm(Expression sum) {
		// Expressions without a variable are returned unchanged; otherwise only their coefficient
		// is kept.
		Expression ret = sum;

		if (ret.containsType(VARIABLE))
			ret =  getVariableFactor(ret);

		return ret;
	}

	/**
	 * Recurses through disjunctions and keeps the right side of each equation whose left side is a
	 * bare variable; everything else is ignored.
	 */
	public static void collectEquationSides(ArrayList<Expression> expr, Expression solution) {
		if (solution.getType() == DISJUNCTION)
			for (int i = 0; i < solution.getChildCount(); ++i)
					collectEquationSides(expr, solution.getChild(i));
		else if (solution.getType() == EQUATION && ((Equation)solution).getLeft().getType() == VARIABLE)
			expr.add(((Equation)solution).getRight());
	}

	public static Expression[] solveSimple(Expression e) {
		// x and x^n are treated as zero at 0 without looking at the exponent.
		if (e.getType() == VARIABLE || e.getType() == RAISEDEXPRESSION && ((PowerExpression)e)
				.getBase().getType() == VARIABLE)
			return new Expression[] {new Constant(0)};
		else if (e.getType() == PRODUCT) {
			// A product's roots are the concatenated roots of its factors, unwrapped from
			// parentheses first.
			ArrayList<Expression> list = new ArrayList<Expression>();
			for (int i = 0; i < e.getChildCount(); ++i) {
				Expression[] tmp = solveSimple(e.getChild(i).copyWithoutParentheses());
				if (tmp == null) continue;
				for (int j = 0; j < tmp.length; ++j)
					list.add(tmp[j]);
			}
			if (list.size() == 0) return null;
			return list.toArray(new Expression[0]);
		} else if (e.getType() == QUOTIENT) // p(x) is enough
			return solveSimple(e.getChild(0));
		else if (e.getType() == ExpressionType.LOGARITHM ||
				e.getType() == ExpressionType.ROOT ||
				e.getType() == ExpressionType.PARENTHESES ||
				e.getType() == ExpressionType.ABSOLUTEVALUE)
			return solveSimple(e.getChild(0));

		Expression[] roots;

		// Falls back to the general solver for anything that is not a sum of degree ≤ 2;
		// expressions without a variable give null.
		float[] coeff = getQuadraticCoefficients(e);
		if (coeff == null || getPolynomialDegree(e) > 2) {
			if (e.containsType(VARIABLE)) return solveForVariable(e);
			else return null;
		}

		// Quadratic formula with the larger root first. For x^2 - 3x + 2 the discriminant is 1,
		// giving {2, 1}.
		if (coeff[0] != 0) {
			double first = (-coeff[1] + Math.sqrt(coeff[1]*coeff[1] - 4*coeff[0]*coeff[2]))/(2*coeff[0]);
			double second = (-coeff[1] - Math.sqrt(coeff[1]*coeff[1] - 4*coeff[0]*coeff[2]))/(2*coeff[0]);
			if (first < second) {
				// swap roots
				double tmp = first;
				first = second;
				second = tmp;
			}
			roots = new Expression[] {
					DecimalToFraction.parseFraction(first),
					DecimalToFraction.parseFraction(second),
			};
		} else if (coeff[1] != 0) {
			roots = new Expression[] {
					DecimalToFraction.parseFraction(-coeff[2] * 1.d/coeff[1]),
			};
		} else roots = null;

		// A null from parseFraction in any slot discards the whole result.
		if (roots == null || roots[0] == null || roots.length == 2 && roots[1] == null) return null;
		return roots;

	}



	public static Expression[] solveTrigInRange(Expression e, float min, float max) {
		Expression[] roots = null;
		// A variable-free numerator never vanishes, so only the denominator matters, e.g.
		// 1/cos(x).
		if (e.getType() == ExpressionType.QUOTIENT && !(((Division)e).getNumerator().containsType(VARIABLE)))
			return solveTrigInRange(((Division)e).getDenominator(), min, max);

		if (e instanceof Function) {
			if ((e.getType() == SINUS ||
					e.getType() == TANGENT)) {
				if (min - max < 2 * Math.PI) {
					// k = trunc(max/π) picks the multiple kπ as the candidate zero. For max = 4, k
					// = 1 gives π; kπ + π is added as a second root only when it lies below min.
					int min_param = (int) (max / Math.PI);
					if (min_param * Math.PI + Math.PI < min)
						roots = new Expression[]{
								DecimalToFraction.parseFraction(min_param * Math.PI),
								DecimalToFraction.parseFraction(min_param * Math.PI + Math.PI)
						};
					else
						roots = new Expression[]{DecimalToFraction.parseFraction(min_param * Math.PI)};
				}

			} else if (e.getType() == ExpressionType.COSINUS
					|| e.getType() == COTANGENT) {
				if (min - max < 2 * Math.PI) {
					// OR-ing with 1 forces an odd k, so kπ/2 is a zero of cosine. For max = 4, 8/π
					// ≈ 2.55 gives 2 | 1 = 3, which is 3π/2.
					int min_param = (int) (max * 2 / Math.PI) | 1;
					if (min_param * Math.PI/2 + Math.PI < min)
						roots = new Expression[]{
								DecimalToFraction.parseFraction(min_param * Math.PI/2),
								DecimalToFraction.parseFraction(min_param * Math.PI/2 + Math.PI)
						};
					else
						roots = new Expression[]{DecimalToFraction.parseFraction(min_param * Math.PI/2)};
				}

			} else if (e.getType() == ExpressionType.SECANT)
				return solveTrigInRange(new Division(new Constant(1), new CosFunction(e.getChild(0))), min, max);
			else if (e.getType() == COSECANT)
				return solveTrigInRange(new Division(new Constant(1), new SineFunction(e.getChild(0))), min, max);
		} else {
			// A non-function argument is solved directly. A root is kept only when it lies above
			// max and below min and is not nearly equal to either bound; this branch returns an
			// empty array, never null, once roots exist.
			roots = solveSimple(e);
			if (roots != null) {
				sortByValue(roots);
				ArrayList<Expression> list = new ArrayList<Expression>();
				for (int i = 0; i < roots.length; ++i) {
				    float value = roots[i].getFloatValue();
					if (value <= max || value >= min ||
						ExpressionEquality.nearlyEqual(value, max) ||
						ExpressionEquality.nearlyEqual(value, min)) continue;

					list.add(roots[i]);
				}
				return list.toArray(new Expression[0]);
			}
		}

		if (roots == null || roots[0] == null || roots.length == 2 && roots[1] == null) return null;
		return roots;
	}

	public static boolean containsRootOfSumOrProduct(Expression expression) {
		// At the top level any SUM or PRODUCT anywhere in the radicand counts. For nested roots,
		// only a radicand whose own type is SUM or PRODUCT counts, or a match found further down
		// by recursion.
		if (expression.getType() == ExpressionType.ROOT) {
			RootExpression root = (RootExpression)expression;
			if (root.getRadicand().containsType(SUM) || root.getRadicand().containsType(PRODUCT)) return true;
		}
		for (int i = 0; i < expression.getChildCount(); ++i)
			if (expression.getChild(i).getType() == ExpressionType.ROOT
					&& (((RootExpression)expression.getChild(i)).getRadicand().getType() == SUM ||
					((RootExpression)expression.getChild(i)).getRadicand().getType() == PRODUCT))
				return true;
			else if (containsRootOfSumOrProduct(expression.getChild(i))) return true;

		return false;
	}

	// only for quadratic equations
	public static boolean hasNegativeDiscriminant(Expression expression) {
		// Uses b² - 4ac from getQuadraticCoefficients; for x^2 + 1 this is -4, so the result is
		// true. Non-quadratic input gives false.
		float[] c = getQuadraticCoefficients(expression);
		return c != null && c[1]*c[1] - 4*c[0]*c[2] < 0;
	}

	public static boolean isRootOfType(Expression expr, ExpressionType undef) {
		// Matches a root whose radicand has the given type, or a power with a quotient exponent
		// whose base (parentheses removed) has it.
		if (expr.getType() == ExpressionType.ROOT && ((RootExpression)expr).getRadicand().getType() == undef)
			return true;
		if (expr.getType() == ExpressionType.RAISEDEXPRESSION) {
			PowerExpression power = (PowerExpression)expr;
			if (power.getExponent().getType() == QUOTIENT
					&& power.getBase().copyWithoutParentheses().getType() == undef)
				return true;
		}
		return false;
	}

	/**
	 * Only a literal INTEGER exponent equal to i matches; a computed exponent does not.
	 */
	public static boolean isPowerOf(Expression e, int i) {
		if (e.getType() == ExpressionType.RAISEDEXPRESSION) {
			PowerExpression power = (PowerExpression)e;
			if (power.getExponent().getType() == INTEGER && power.getExponent().getIntValue() == i)
				return true;
		}
		return false;
	}

	public static boolean isNotANumber(Expression operand) {
		// Non-numeric expressions are never reported as NaN.
		return operand.isNumeric() && Float.isNaN(operand.getFloatValue());
	}

	/**
	 * Both NaN and ±infinity count as not finite.
	 */
	public static boolean isNotFinite(Expression operand) {
		return operand.isNumeric() && (Float.isNaN(operand.getFloatValue()) || Float.isInfinite(operand.getFloatValue()));
	}

	/**
	 * Walks through each node's scope rather than its own children, testing each scope reached
	 * against the class.
	 */
	public static boolean containsSubexpression(Expression e, Class<?> c) {
		if (e == null || e.getScope() == null) return false;

		if (c.isInstance(e.getScope())) return true;

		for (Expression child : e.getScope().getChildren())
			if (containsSubexpression(child, c)) return true;

		return false;
	}

	public static boolean isTypeOrSquare(Expression expr, ExpressionType type) {
        // Matches the variable part itself having the type, or being a square of that type with a
        // literal integer exponent of exactly 2.
        return ExpressionEquality.extractVariablePart(expr).getType() == type ||
                ExpressionEquality.extractVariablePart(expr).getType() == RAISEDEXPRESSION &&
                        ((PowerExpression)ExpressionEquality.extractVariablePart(expr)).getBase().getType() ==
                                type && ((PowerExpression)ExpressionEquality.extractVariablePart(expr)).getExponent().getType()
                        == INTEGER
                        && ((PowerExpression)ExpressionEquality.extractVariablePart(expr)).getExponent().getIntValue() == 2;
    }

    public static boolean isVariableOrSquare(Expression expr) {
        // Unlike isTypeOrSquare, any power whose base is a variable matches, whatever the
        // exponent.
        return ExpressionEquality.extractVariablePart(expr).getType() == VARIABLE ||
                ExpressionEquality.extractVariablePart(expr).getType() == RAISEDEXPRESSION &&
                        ((PowerExpression)ExpressionEquality.extractVariablePart(expr)).getBase().getType() == VARIABLE;
    }

    public static boolean isPlotting() {
        return Config.isPlotting();
    }
}
