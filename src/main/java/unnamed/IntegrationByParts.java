package unnamed;

import java.util.ArrayList;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

/**
 * Integration rule that applies integration by parts.
 */
public class IntegrationByParts extends BaseRule implements Rule {
	
	/** Controls whether the rule is disabled */
	public static boolean disabled = false;

	/** The integrals whose remaining integral is being evaluated */
	public static final java.util.Set<String> inProgress = new java.util.HashSet<String>();

	/** The product of the resulting subparts */
	public SumTerm product;
	/** The function set as u */
	public Expression uPart;
	/** The derivative of the function set as u */
	public Expression duPart;
	/** The function set as v */
	public Expression vPart;
	/** The derivative of the function set as v */
	public Expression dvPart;
	
	public IntegrationByParts() {
	}
	
	public IntegrationByParts(Integral integrand, SumTerm product,
			Expression uPart, Expression duPart, Expression vPart, Expression dvPart) {
		super(integrand);
		
		this.product = product;
		this.duPart = duPart;
		this.uPart = uPart;
		this.dvPart = dvPart;
		this.vPart = vPart;
	}
	
	/**
	 * Picks u and dv and returns null when no usable split exists; the created rule holds u*v − ∫v
	 * du.
	 */
	public static IntegrationByParts tryCreate(Integral expression, ExpressionEvaluator eval) {
    	if (disabled || IntegralSubstitutionSolver.hasTrigPattern(expression.getIntegrand()))
    		return null;
    	
		Expression u = expression.getIntegrand().copy().copyWithoutParentheses();
		Variable var = expression.getVariable();
		Expression dv = null;
		Expression du = null;
		Expression v = null;
		
		// Try to set functions by knowing what the partial differentials are
		if (u.getType() == ExpressionType.PRODUCT) {
			Expression[] parts = IntegrationByParts.splitFactors((Product) u);
			if (parts != null) {
				u = parts[0];
				dv = parts[1];
			} else {
				u = dv = null;
			}
		} else if ((u.getType() == ExpressionType.QUOTIENT) 
				&& u.getChild(0).containsType(ExpressionType.VARIABLE)) {
			if (u.getChild(0).getType() == ExpressionType.PRODUCT) {
				Expression[] parts = IntegrationByParts.splitFactors((Product) u.getChild(0));
				Expression numeratorU = null;
				Expression numeratorDv = null;
				if (parts != null) {
					numeratorU = parts[0];
					numeratorDv = parts[1];
				}
				// When the split failed, u becomes null here and the validity check below returns
				// null.
				dv = new Division(numeratorDv, u.getChild(1));
				u = numeratorU;
				
			} else if (!u.getChild(0).containsType(ExpressionType.ROOT) && u.getChild(1).containsType(ExpressionType.VARIABLE)) {
				Expression temp = u.getChild(0);
				// A single numerator becomes u over a dv of 1 over the denominator, e.g. x/(x+1)
				// gives u = x and dv = 1/(x+1).
				dv = new Division(new Constant(1), u.getChild(1));
				u = temp;
			} else {
				u = dv = null;
			}
		} else if (u.getType() == ExpressionType.RAISEDEXPRESSION
				&& (((PowerExpression)u).getBase().getType() == ExpressionType.SINUS 
				|| ((PowerExpression) u).getBase().getType() == ExpressionType.COSINUS)
				&& ((PowerExpression)u).getExponent().getType() == ExpressionType.INTEGER
				&& ((PowerExpression)u).getExponent().getIntValue() % 2 == 1) {
			int degree = ((PowerExpression)u).getExponent().getIntValue();
			Expression base = ((PowerExpression)u).getBase();
			// Odd powers split off one factor, e.g. sin(x)^3 gives u = sin(x)^2 and dv = sin(x).
			u = new PowerExpression(base.copy(), degree - 1);
			dv = base.copy();
		} else if (((u.getType() == ExpressionType.LOGARITHM) 
				|| (u.getType() == ExpressionType.RAISEDEXPRESSION)
				&& ((PowerExpression)u).getBase().copyWithoutParentheses().getType() == ExpressionType.LOGARITHM 
				|| (u instanceof Function) && u.getType().toString().startsWith("ARC"))
				&& !u.containsType(ExpressionType.ROOT)) {
			// Logarithms, powers of a logarithm and ARC functions are taken as u times 1, e.g.
			// ln(x) gives u = ln(x) and dv = 1.
			dv = new Constant(1);
		} else
			u = dv = null;
		// Return null if functions are not valid
		// Integral with a secant function can't be solved by parts
		if ((u == null) || (dv == null) || (u.containsType(ExpressionType.SECANT) || u.containsType(ExpressionType.COSECANT))
				|| (dv.getType() != ExpressionType.ROOT && dv.containsType(ExpressionType.ROOT))) {
			// A dv that is itself a root is allowed; a root nested deeper inside dv is not.
			return null;
		}
		// Do not perform IntegrationByParts if dv is a Function while u contains a function
		// that is neither a power of a function nor a logarithm
		if (dv instanceof Function && u.containsFunction() 
				&& (u.getType() != ExpressionType.RAISEDEXPRESSION || !(((PowerExpression)u).getBase() instanceof Function))
				&& u.getType() != ExpressionType.LOGARITHM)
			return null;
		// Do not solve if u has a variable in the exponent
		if (u.containsType(ExpressionType.RAISEDEXPRESSION) && 
				((PowerExpression) u.findFirstOfType(ExpressionType.RAISEDEXPRESSION)).getExponent().containsType(ExpressionType.VARIABLE)) {
			return null;
		}
		// Do not solve if a power in u has the variable both in the base and in the exponent
		// e.g. x^x
		if (u.containsType(ExpressionType.RAISEDEXPRESSION)
				&& u.findFirstOfType(ExpressionType.RAISEDEXPRESSION).getChild(0).containsType(ExpressionType.VARIABLE)
				&& u.findFirstOfType(ExpressionType.RAISEDEXPRESSION).getChild(1).containsType(ExpressionType.VARIABLE))
		return null;
		
		// Do not solve if dv is a power of e while u contains sine or cosine
		if (dv.containsType(ExpressionType.RAISEDEXPRESSION)
				&& (((PowerExpression) dv.findFirstOfType(ExpressionType.RAISEDEXPRESSION)).getBase().getType() == ExpressionType.E)
				&& (u.containsType(ExpressionType.SINUS) || u.containsType(ExpressionType.COSINUS)))
			return null;
		
		// Set du
		du = !u.containsType(ExpressionType.VARIABLE) ? null : DerivativeExpression.buildDerivative(u, var);
		
		// du is taken with respect to the integration variable; no derivative means no split.
		if (du == null) 
			return null;
	
		// Try to find the primitive of dv
		Object[] steps = eval.evaluateSteps(new Integral(var, dv), 0);
		
		// Try to calculate v 
		if (steps != null && !((Expression) steps[0]).containsType(ExpressionType.INTEGRAL)) 
			v = (Expression) steps[0];
		else
			return null;
		// No solution if v contains a trig pattern
		if (IntegralSubstitutionSolver.hasTrigPattern(v))
			return null;
		// Skip powers of sine or cosine whose primitive v is the same function
		if (u.getType() == ExpressionType.RAISEDEXPRESSION &&
				(((PowerExpression) u).getBase().getType() == ExpressionType.SINUS ||
				((PowerExpression) u).getBase().getType() == ExpressionType.COSINUS) &&
				(v.getType() == ExpressionType.SINUS || v.getType() == ExpressionType.COSINUS) &&
				((PowerExpression) u).getBase().getType() == v.getType())
			return null;
		// Skip if v contains a logarithm of the variable
		if (v.findFirstOfType(ExpressionType.LOGARITHM) != null && 
				v.findFirstOfType(ExpressionType.LOGARITHM).containsType(ExpressionType.VARIABLE))
			return null;
		// Calculate the different terms of the calculation
		CompositeTerm firstTerm = new Product(v, u);
		// For a definite integral the u*v term is wrapped in an Integral with copies of the same
		// bounds and the true flag; otherwise it stays a plain product.
		firstTerm = !expression.isDefinite() ? firstTerm 
				: new Integral(var, firstTerm, expression.getLowerLimit().copy(), expression.getUpperLimit().copy(), true);
		Expression secFactor = new Product(v, du);
		// When du is exactly 1, e.g. for u = x, the remaining integrand is just v.
		secFactor = (du.getType() == ExpressionType.INTEGER &&
				du.getIntValue() == 1) ? v.copy() : secFactor;
		// The second term is negated, giving u*v − ∫v du.
		secFactor = (Integral) (new Integral(var, secFactor, expression.getLowerLimit(), expression.getUpperLimit()).
				setNegated(true));
		SumTerm product = new SumTerm(firstTerm, secFactor);

		if (AppLog.traceEnabled) {
			// Tracing prints one padded row with secFactor, u, du, dv and v.
			final String logTag = String.format("[%s]: ", IntegrationByParts.class.getSimpleName());
			System.out.printf("%-40s %-20s %-20s %-20s %-20s %n", 
					"".concat(logTag).concat("secFactor= " + secFactor), 
					"u= " + u, 
					"du= " + du, 
					"dv= " + dv,
					"v= " + v);

		}
		
		// Do not perform integration by parts if the remaining integral
		// cannot be processed by the evaluator
		// An integral already being tried by parts is not tried again inside its own trial
		if (!inProgress.add(expression.toString()))
			return null;
		try {
			if (eval.collectTerms((Integral) secFactor) == null )
				return null;
		} finally {
			inProgress.remove(expression.toString());
		}

		return new IntegrationByParts(expression, product, u, du, v, dv);
	}
	
	/** 
	 * Splits a given expression in two parts u and dv which then will be used for the partial integration
	 * @param product expression which will be split in u and dv
	 * @return the split expression or null if unknown expression for splitting => try different solving method
	 * In case of success an array with 2 Expression elements is returned with the
	 * first element is u and the second element is dv
	 */
	public static Expression[] splitFactors(Product product) {
		// Combinations run in a fixed priority, each only if no earlier one chose a part:
		// logarithm, ARC function, variable or its square, power with the variable in the
		// exponent, function of the variable.
		ArrayList<Expression> uParts = new ArrayList<Expression>();
		ArrayList<Expression> dvParts = new ArrayList<Expression>();
		Expression u = null;
		// Separating u and dv (try different combinations)
		// Try to find u based on the integrand
		// Test if it is a logarithmic function. 
		// If it is treat it as u
		// 1st combi
		for (int i = 0; i < product.getChildCount(); i++ ) {

			// Only the first logarithm, or squared logarithm, that contains the variable becomes
			// u; every other factor goes to dv.
			if (u == null && ((product.getChild(i).copyWithoutParentheses().getType() == ExpressionType.LOGARITHM) 	|| 
					(product.getChild(i).copyWithoutParentheses().getType() == ExpressionType.RAISEDEXPRESSION 	&& 
					((PowerExpression)product.getChild(i).copyWithoutParentheses()).getExponent().getType() 	== ExpressionType.INTEGER && 
					((PowerExpression)product.getChild(i).copyWithoutParentheses()).getBase().getType() 		== ExpressionType.LOGARITHM &&
					((PowerExpression)product.getChild(i).copyWithoutParentheses()).getExponent().getIntValue() == 2)) 
					&& (product.getChild(i).copyWithoutParentheses().containsType(ExpressionType.VARIABLE)))
				u = product.getChild(i).copyWithoutParentheses();
			else
				dvParts.add(product.getChild(i).copyWithoutParentheses());
		}
		// 2nd combi
		// Test if there is an inverse trigonometric function in the integrand
		// If there is it is treat it as u
		if (u == null) {
			dvParts.clear();
			for(int i = 0; i < product.getChildCount(); i++){
				if (u == null && product.getChild(i).copyWithoutParentheses().getType().toString().startsWith("ARC")) {
					u = product.getChild(i).copyWithoutParentheses();
				} else {
					dvParts.add(product.getChild(i).copyWithoutParentheses());
				}
			}
		}
		// 3rd combi
		// Treat the variable or its square as u, unless a factor contains a sum
		if (u == null) {
			dvParts.clear();
			for (int i = 0; i < product.getChildCount(); i++) {
				// The square is matched by text, e.g. a factor printing as x^2 when the first
				// variable found is x.
				if (u != null || (!(product.getChild(i).copyWithoutParentheses().getType() == ExpressionType.VARIABLE)
						&& !product.getChild(i).copyWithoutParentheses().toString().equals(product.findFirstOfType(ExpressionType.VARIABLE) + "^2"))){
					// A factor containing a sum abandons this combination; later combinations
					// start from cleared lists.
					if (product.getChild(i).containsType(ExpressionType.SUM)) {
					    u = null;
					    break;
					}
					dvParts.add(product.getChild(i).copyWithoutParentheses());
				}
				else
					u = product.getChild(i).copyWithoutParentheses();
			}
		}
		Expression dv = null;
		// 4th combi
		// Test if there is a variable in the exponent. If so treat it as dv
		if (u == null) {
			dvParts.clear();
			for (int i = 0; i < product.getChildCount(); i++) {
				// e.g. 2^x qualifies as dv, while x^x does not because its base is the variable.
				if (dv == null && (product.getChild(i).copyWithoutParentheses().getType() == ExpressionType.RAISEDEXPRESSION) 
						&& ((PowerExpression)product.getChild(i).copyWithoutParentheses()).getBase().getType() != ExpressionType.VARIABLE
						&& ((PowerExpression)product.getChild(i).copyWithoutParentheses()).getExponent().containsType(ExpressionType.VARIABLE)) {	
					dv = product.getChild(i).copyWithoutParentheses();
				} else {
					uParts.add(product.getChild(i).copyWithoutParentheses());
				}
			}
		}
		// 5th combi
		// Test if there is a function of the variable. If so treat it as dv
		if ((dv == null) && (u == null)) {
			uParts.clear();
			for(int i = 0; i < product.getChildCount(); i++) {
				// Only the first function whose argument contains the variable becomes dv; the
				// other factors form u.
				if(dv == null && product.getChild(i).copyWithoutParentheses() instanceof Function &&
						((Function)product.getChild(i).copyWithoutParentheses()).
						                getChild(0).containsType(ExpressionType.VARIABLE)) 
					dv = product.getChild(i).copyWithoutParentheses();
				else
					uParts.add(product.getChild(i).copyWithoutParentheses());
			}
		}
		// Build the missing part from the remaining factors
		if (dv != null)
			u = ExprUtil.toSingleExpression(uParts);
		else if (u != null)
			dv = ExprUtil.toSingleExpression(dvParts);
		
		// Procedure failed if either u or dv could not be found
		if (dv == null || u == null)
			return null;
		// Do not perform integration by parts if u has the power dv as a factor
		if (dv.getType() == ExpressionType.RAISEDEXPRESSION
				&& !((PowerExpression) dv).getBase().containsType(ExpressionType.VARIABLE) 
				&& u.containsMatching(dv.getType(), dv)) {
			// Rejects cases like dv = 2^x where u also has 2^x as a factor.
			return null;
		}
		// Index 0 is u and index 1 is dv; tryCreate relies on this order.
		return new Expression[]{u, dv};
	}
	
	@Override
	public Description describe() {
		Description description = new Description();
		description.addText("Integration by parts:", false, true);
		// Integral takes the variable first, so this reads ∫u dv = u*v − ∫v du.
		description.addExpression(new Equation(new Integral(
				new Variable("v"), new Variable("u")),
				new SumTerm(
						new Variable("u*v"), 
						new Integral(
								new Variable("u"), 
								new Variable("v")).setNegated(true)),
				EquationType.EQ));
		description.addText("where: u =", true, true);
		description.addExpression(this.uPart);
		description.addText(" \u2192 du = ");
		description.addExpression(this.duPart);
		description.addText("and", true, true);
		description.addText("v = ");
		description.addExpression(this.vPart);
		description.addText(" \u2192 dv = ");
		description.addExpression(this.dvPart);
		return description;
	}

	@Override
	public Expression getResult() {
		// The result keeps the sign of the matched integral.
		return product.copy().setNegated(operands[0].isNegated());
	}

	@Override
	public IntegrationByParts applyTo(RuleContext context) {
        Expression expr = context.getExpression();
        // Only integrals match, not the evaluated bracket of a definite integral; the context
        // options serve as the evaluator.
        if (expr.getType() != ExpressionType.INTEGRAL || ((Integral) expr).isInvalid())
            return null;
        return tryCreate((Integral) expr, context.getOptions());
	}
	
}
