/*
 * Decides whether a limit can be taken by pushing it inside its body or by plain substitution, and
 * builds the rewritten expression. tryCreate, reached through applyTo, screens the body: it
 * refuses derivatives, nested limits and forms such as 0/0, 0·∞, ∞−∞ and 1^∞ by evaluating parts
 * at the limit point through valueAt. When no check refuses the body, it returns a rule holding
 * the limit point and the body as its two operands. getResult then rewrites the limit according to
 * the body's type and fills description and hint, which describe reads afterwards, so describe
 * shows only the default text until getResult has run. searchEquivalent runs the evaluator for up
 * to 30 steps and keeps its bookkeeping in static fields shared by every caller.
 */
package unnamed;

import java.util.ArrayList;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

public class LimitDistributionRule extends BaseRule implements Rule {
    /**
     * The limit being rewritten; getResult reads its variable and folds its negation flag into
     * every result by XOR.
     */
    public LimitExpression limit;
    
    /**
     * Set by getResult and limitOfPowerQuotient to a formatted localized string; when it is null
     * or empty, describe falls back to the DistributeLimit text.
     */
    public String description;
    /**
     * Formula shown after the description, such as the general product property of limits; it is
     * set together with description.
     */
    public Expression hint;
    
    /**
     * Set when the search meets a power whose base is e; cleared on the three exits that follow
     * the search loop, but not by the two guards at its start.
     */
    public static boolean usedEuler;
    /**
     * Counts nested searchEquivalent entries without a reset in between; the sixth such entry
     * returns null and sets the count back to 0.
     */
    public static byte recursionDepth;
    /**
     * Name of the caller given to the latest searchEquivalent; if it equals the Simplifier class
     * name, the next search returns null at once and clears it.
     */
    public static String caller = "";
    /**
     * Solutions collected by a search called with byProduct true; each search that passes the
     * guards starts a new list.
     */
    public static ArrayList<Solution> steps;
    
    /**
     * Leaves limit and operands unset; applyTo still works on such an instance because it builds a
     * fresh rule through tryCreate.
     */
    public LimitDistributionRule() {
    }

    /**
     * approach and expression are not stored; the operands come from limit itself, with the limit
     * point at index 0 and the body at index 1, which getResult relies on.
     */
    public LimitDistributionRule(LimitExpression limit,
            Expression approach, Expression expression) {
        super(new Expression[2]);
        operands[0] = limit.getLimitPoint();
        operands[1] = limit.getBody();
        this.limit = limit;
    }
    
    /**
     * True when the body, with the limit variable replaced by approach, evaluates within
     * ExpressionEvaluator.maxSteps to a non-NaN float value. Integrals are refused outright, a
     * null evaluation result gives false, and any exception from getFloatValue counts as not
     * evaluable.
     */
    public static boolean isEvaluable(Expression limitExpr, Expression approach, ExpressionEvaluator evaluator) {
        if (limitExpr.getType() == ExpressionType.INTEGRAL) {
            return false;
        }
        // Without a variable, the expression is evaluated unchanged.
        Variable var = BaseRule.getVariable(limitExpr);
        if (var != null) {
            SubstituteExpression substitution = new SubstituteExpression(limitExpr, var, approach);
            Expression substitute = substitution.getSubstituted();
            limitExpr = substitute;
        }
        Object[] result = evaluator.evaluateSteps(limitExpr, ExpressionEvaluator.maxSteps);
        if (result == null) {
            return false;
        }
        Expression res = (Expression) result[0];
        try {
            if (!Float.isNaN(res.getFloatValue())) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * Gives each child of expr its own limit, with the same variable and approach, and sums them,
     * so a + b becomes lim a + lim b. tryCreate uses it only on sums, to test whether every term's
     * limit simplifies to a defined value.
     */
    public static SumTerm wrapArguments(Expression expr, Expression approach, Variable timeVariable) {
        int childCount = expr.getChildCount();
        Expression[] newChildren = new Expression[childCount];
        for (int i = 0; i < childCount; ++i) {
            Expression currentChild = expr.getChild(i);
            newChildren[i] = new LimitExpression(timeVariable, approach, currentChild);
        }
        return new SumTerm(newChildren);
    }
    
    /**
     * Returns a rule when the limit can be distributed or solved by substitution, else null. The
     * checks run in order, and the first one that returns decides.
     */
    public static LimitDistributionRule tryCreate(LimitExpression limitExpr, ExpressionEvaluator evaluator) {
        // Copies keep the checks below from altering the caller's limit.
        Expression approach = limitExpr.getChild(0).copy();
        Expression expr = limitExpr.getChild(1).copy();
        // Derivatives anywhere in the body, and a body that is itself a limit, are left to other
        // rules.
        if (ExprUtil.isTypeOrSquare(expr, ExpressionType.DIFFERENTATION) || expr.containsType(ExpressionType.DIFFERENTATION)
            || ExprUtil.isTypeOrSquare(expr, ExpressionType.LIMITEXPRESSION))
        {
            return null;
        } else if (ExprUtil.isTypeOrSquare(expr, ExpressionType.VARIABLE)
                && ExprUtil.separateFactors(expr.copy()) != null) {
            // A body that passes isTypeOrSquare for VARIABLE and from which separateFactors can
            // split a part is accepted, so getResult can pull that factor out of the limit.
            return new LimitDistributionRule(limitExpr, approach, expr);
        } else if (expr.getType() == ExpressionType.LOGARITHM
                && ((Logarithm) limitExpr.getBody()).getArgument().copyWithoutParentheses().getType() != ExpressionType.RAISEDEXPRESSION
                && searchEquivalent(null, new LimitExpression((Variable) limitExpr.getVariable().copy(),
                        limitExpr.getLimitPoint().copy(), ((Logarithm) limitExpr.getBody().copy()).getArgument()), evaluator,
                        LimitDistributionRule.class.getName(), false) != null) {
            // A logarithm whose argument, without parentheses, is not a power is accepted when
            // searchEquivalent can bring the limit of the argument alone to a defined or directly
            // computable form.
            return new LimitDistributionRule(limitExpr, approach, expr);
        }

        if (expr.getType() == ExpressionType.QUOTIENT) {
            Division q = (Division) expr;
            // A quotient whose denominator alone passes the variable test is accepted when the
            // evaluator reports it unresolved and the numerator tends to a finite non-zero value.
            if (!ExprUtil.isTypeOrSquare(q.getNumerator(), ExpressionType.VARIABLE) && ExprUtil.isTypeOrSquare(q.getDenominator(), ExpressionType.VARIABLE)
                    && evaluator.isUnresolved(expr.copy()) && isDeterminate(q.getNumerator(), limitExpr)) {
                return new LimitDistributionRule(limitExpr, approach, expr);
            }
        }

        // ∞-∞ is no value: sec x - tan x tends to 0 at π/2 (sec(π/2) in float is about −2.3·10^7)
        if (expr.getType() == ExpressionType.SUM) {
            // Float values beyond ±10^6 stand in for infinities here; a NaN term sets neither
            // flag, so it never causes a refusal on its own.
            boolean above = false, below = false;
            for (int i = 0; i < expr.getChildCount(); i++) {
                float value = valueAt(expr.getChild(i), limitExpr);
                above |= value > 1e6;
                below |= value < -1e6;
            }
            if (above && below) {
                return null;
            }
        }
        if (expr.getType() == ExpressionType.SUM) {
            // Each term gets its own limit and the sum is simplified; the rule applies when the
            // result is no longer a limit and is defined at the limit point.
            Expression distributedExpr = wrapArguments(expr.copy(), limitExpr.getLimitPoint(), limitExpr.getVariable());
            Expression simplifiedDist = evaluator.simplify(distributedExpr, 0);
            if (!ExprUtil.isTypeOrSquare(simplifiedDist, ExpressionType.LIMITEXPRESSION) && LimitExpression.isDefinedAt(simplifiedDist, limitExpr.getLimitPoint())) {
                return new LimitDistributionRule(limitExpr, approach, expr);
            }
        }
        
        // With the Config setting enabled, logarithm bodies that pass the variable test are
        // refused here, before the search below can run.
        if (Config.settings.isEnabled() &&
                (expr.getType() == ExpressionType.LOGARITHM)
                && (ExprUtil.isTypeOrSquare(expr, ExpressionType.VARIABLE))) {
            return null;
        }
        
        // Repeats the logarithm search for bodies that pass the variable test, this time passing
        // the simple class name as caller and a copied approach.
        if ((expr.getType() == ExpressionType.LOGARITHM)
            && (ExprUtil.isTypeOrSquare(expr, ExpressionType.VARIABLE))
            && ((Logarithm) limitExpr.getBody()).getArgument().copyWithoutParentheses().getType() != ExpressionType.RAISEDEXPRESSION
            && searchEquivalent(null, new LimitExpression(limitExpr.getVariable(), approach, ((Logarithm) expr).getArgument()), evaluator,
                    LimitDistributionRule.class.getSimpleName(), false) != null) {
            return new LimitDistributionRule(limitExpr, approach, expr);
        }
        
        // 0·∞ is no value: x·csc(x) tends to 1, not to 0
        if (expr.getType() == ExpressionType.PRODUCT) {
            // A factor counts as infinite when its float value is NaN or larger than 10^6 in size;
            // one such factor together with a factor near 0 refuses the product.
            boolean zero = false;
            boolean undefined = false;
            for (int i = 0; i < expr.getChildCount(); i++) {
                float value = valueAt(expr.getChild(i), limitExpr);
                zero |= ExpressionEquality.nearlyEqual(value, 0);
                // tan(π/2) in float is about −2.3·10^7, not ∞
                undefined |= Float.isNaN(value) || Math.abs(value) > 1e6;
            }
            if (zero && undefined) {
                return null;
            }
        }
        // 1^∞, 0^0 and ∞^0 are no values: (1+x)^(1/x) tends to e, not to 1; nor is 0 to a negative power
        if (expr.getType() == ExpressionType.RAISEDEXPRESSION) {
            // The power is refused when the base is near 0 with a negative exponent, or the base
            // is near 1 and the exponent tends to 0, ±∞ or no value. It is also refused when the
            // base is near 0 or infinite and the exponent is near 0 and contains the limit
            // variable. For (1+x)^(1/x) at 0, the base evaluates to 1, and the exponent fails
            // isDeterminate when 1/0 evaluates to infinity or NaN.
            float base = valueAt(((PowerExpression) expr).getBase(), limitExpr);
            float exponent = valueAt(((PowerExpression) expr).getExponent(), limitExpr);
            if (ExpressionEquality.nearlyEqual(base, 0) && exponent < 0 || ExpressionEquality.nearlyEqual(base, 1) && !isDeterminate(((PowerExpression) expr).getExponent(), limitExpr)
                    || (ExpressionEquality.nearlyEqual(base, 0) || Float.isInfinite(base)) && ExpressionEquality.nearlyEqual(exponent, 0)
                    && ExpressionMath.hasVariable(((PowerExpression) expr).getExponent(), limitExpr.getVariable())) {
                return null;
            }
        }
        // 0/0 is no value: sin(x-π/2)/(x-π/2) at π/2 tends to 1, not to 0
        if (expr.getType() == ExpressionType.QUOTIENT && ExpressionEquality.nearlyEqual(valueAt(((Division) expr).getDenominator(), limitExpr), 0)
                && ExpressionEquality.nearlyEqual(valueAt(((Division) expr).getNumerator(), limitExpr), 0)) {
            return null;
        }
        // Final gate: a body not defined at approach is still accepted if substituting the limit
        // point lets the evaluator reach a float value; otherwise null.
        if (!LimitExpression.isDefinedAt(expr, approach)
                && !isEvaluable(limitExpr.getBody().copy(), limitExpr.getLimitPoint(), evaluator)) {
            return null;
        }
        // No check refused the body, so the rule is built, and getResult chooses the rewrite from
        // the body's type.
        return new LimitDistributionRule(limitExpr, approach, expr);
    }
    
    /**
     * Float value of e with the limit variable replaced by a copy of the limit point; without a
     * variable, e is evaluated as it is.
     */
    private static float valueAt(Expression e, LimitExpression limitExpr) {
        if (limitExpr.getVariable() == null) {
            return e.getFloatValue();
        }
        return new SubstituteExpression(e.copy(), limitExpr.getVariable(), limitExpr.getLimitPoint().copy()).getSubstituted().getFloatValue();
    }

    /**
     * False when e tends to 0 or to ±∞ (or has no value) at the limit point, so a quotient with
     * e over a vanishing denominator is indeterminate.
     */
    private static boolean isDeterminate(Expression e, LimitExpression limitExpr) {
        float value = valueAt(e, limitExpr);
        return !ExpressionEquality.nearlyEqual(value, 0) && !Float.isInfinite(value) && !Float.isNaN(value);
    }

    // Repeatedly applies evaluation steps until the limit becomes defined at its approach value.
    // The static caller and depth fields guard against unbounded re-entry.
    public static Expression searchEquivalent(LimitExpression exclude, LimitExpression limitExpr, ExpressionEvaluator evaluator, String caller, boolean byProduct) {
        // caller still holds the previous entry's name when this call is nested inside another
        // search or follows a depth-guard exit; if that name is the Simplifier class, this call
        // returns null and clears it.
        if (LimitDistributionRule.caller.equals(Simplifier.class.getName())) {
            LimitDistributionRule.caller = "";
            return null;
        } else {
            LimitDistributionRule.caller = caller;
        }
        // Post-increment: depths 0 to 4 proceed, and the entry that finds 5 resets the counter and
        // returns null; caller and usedEuler are left as they are on this path.
        if (recursionDepth++ >= 5) {
            recursionDepth = 0;
            return null;
        }

        steps = new ArrayList<>();
        Solution sol = null;
        Expression expr = limitExpr;
        try {
            // The loop stops after 30 steps, or sooner when expr matches exclude by its string
            // form, when the evaluator returns null, or when it returns a ConstantExpression,
            // whose result is not taken.
            int maxSteps = 30;
            for (int i = 0; i < maxSteps; i++) {
                if (expr.getType() == ExpressionType.RAISEDEXPRESSION && ((PowerExpression) expr).getBase().getType() == ExpressionType.E) {
                    usedEuler = true;
                }
                if (exclude != null && exclude.toString().equals(expr.toString())) {
                    break;
                }
                sol = evaluator.evaluate(expr);
                if (sol == null || sol instanceof ConstantExpression) {
                    break;
                }
                expr = sol.getResult();
                if (byProduct) {
                    steps.add(sol);
                }
            }

            // All three exits below reset the shared state, so the next search starts from depth
            // 0.
            // 1/ln(3) counts as undefined in isDefinedAt but is a number
            if (LimitExpression.isDefinedAt(expr, limitExpr.getLimitPoint()) || LimitExpression.isDirectlyComputable(expr, limitExpr.getLimitPoint())) {
                // The last expression reached is returned when it is defined at, or directly
                // computable at, the limit point.
                LimitDistributionRule.caller = "";
                recursionDepth = 0;
                usedEuler = false;
                return expr;
            } else {
                LimitDistributionRule.caller = "";
                usedEuler = false;
                recursionDepth = 0;
                return null;
            }
        } catch (Exception e) {
            // Any exception from evaluation or from the checks ends the search with null.
            LimitDistributionRule.caller = "";
            usedEuler = false;
            recursionDepth = 0;
            return null;
        }
    }

    @Override
    public Description describe() {
        // Uses the text and hint left by the last getResult; without text, the DistributeLimit
        // string is shown.
        Description desc = new Description();
        if (this.description != null && !this.description.isEmpty()) {
            desc.addText(this.description);
        } else {
            desc.addText("DistributeLimit", false, true);
        }
        if (hint != null) {
            desc.addExpression(hint);
        }
        return desc;
    }
    
    @Override
    public Expression getResult() {
        // Index 0 holds the limit point and index 1 the body, as set by the constructor; both are
        // copied before use.
        Expression approach = operands[0].copy();
        Expression expr = operands[1].copy();
        
        // Every branch combines the limit's negation with the sign of the rewritten part by XOR,
        // so a negated limit of a negated body gives a positive result.
        Variable time = limit.getVariable() == null ? null : (Variable) limit.getVariable().copy();
        if (time != null) {
            // substituted is used only by the default branch.
            SubstituteExpression substitution = new SubstituteExpression(expr, time, approach);
            Expression substituted = substitution.getSubstituted();
            // A successful split takes priority over the type switch: factors[0] stays outside,
            // and only factors[1] goes under the limit.
            Expression[] factors = ExprUtil.separateFactors(expr.copy());
            if (factors != null) {
                description = LocalizedStrings.formatString("pull_const_lim", false, false);
                return new Product(factors[0], new LimitExpression(time, approach, factors[1]))
                .negateIf(limit.isNegated());
            }
            switch (expr.getType()) {
            case PRODUCT:
                description = LocalizedStrings.formatString("lim_prop_prod", false, true);
                // Each hint is a display formula built from the placeholder names x, a, f(x) and
                // g(x), not from the actual expression.
                hint = new Equation(new LimitExpression(new Variable("x"), new Variable("a"), new Product(new CharacterConstant("f(x)"), new CharacterConstant("g(x)"))), 
                        new Product(new LimitExpression(new Variable("x"), new Variable("a"), new CharacterConstant("f(x)")), new LimitExpression(new Variable("x"), new Variable("a"), new CharacterConstant("g(x)"))), EquationType.EQ);
                Product product = (Product) expr;
                Expression[] terms = product.getFactors();
                LimitExpression[] limits = new LimitExpression[terms.length];
                // One limit per factor, each with its own copy of the limit point.
                for (int i = 0; i != terms.length; ++i) {
                    limits[i] = new LimitExpression(time, approach.copy(), terms[i].copy());
                }
                return new Product(limits)
                .setNegated(product.isNegated() ^ limit.isNegated());
            case QUOTIENT:
                description = LocalizedStrings.formatString("lim_prop_quo", false, true);
                hint = new Equation(new LimitExpression(new Variable("x"), new Variable("a"), new Division(new CharacterConstant("f(x)"), new CharacterConstant("g(x)"))), 
                        new Division(new LimitExpression(new Variable("x"), new Variable("a"), new CharacterConstant("f(x)")), new LimitExpression(new Variable("x"), new Variable("a"), new CharacterConstant("g(x)"))), EquationType.EQ);
                Division quotient = (Division) expr;
                Expression denominator = quotient.getDenominator();
                Expression numerator = quotient.getNumerator();
                return new Division(new LimitExpression(time, approach.copy(), numerator.copy()),
                        new LimitExpression(time, approach.copy(), denominator.copy()))
                        .setNegated(quotient.isNegated() ^ limit.isNegated());
            case SUM:
                description = LocalizedStrings.formatString("lim_prop_sum", false, true);
                hint = new Equation(new LimitExpression(new Variable("x"), new Variable("a"), new SumTerm(new CharacterConstant("f(x)"), new CharacterConstant("g(x)"))), 
                        new SumTerm(new LimitExpression(new Variable("x"), new Variable("a"), new CharacterConstant("f(x)")), new LimitExpression(new Variable("x"), new Variable("a"), new CharacterConstant("g(x)"))), EquationType.EQ);
                SumTerm sum = (SumTerm) expr;
                Expression[] sumTerms = sum.getTerms();
                LimitExpression[] sumLimits = new LimitExpression[sumTerms.length];
                for (int i = 0; i != sumTerms.length; ++i) {
                    // Each term keeps its own sign on its copy, while the sum's sign and the
                    // limit's sign go on the whole sum.
                    sumLimits[i] = new LimitExpression(time, approach.copy(), sumTerms[i].copy().setNegated(sumTerms[i].isNegated()));
                }
                return new SumTerm(sumLimits)
                .setNegated(sum.isNegated() ^ limit.isNegated());
            case INTEGER:
                // An integer body is its own limit, apart from the sign.
                description = LocalizedStrings.formatString("lim_const_itselft", false, true);
                hint = new Equation(new LimitExpression(new Variable("x"), new Variable("a"), new CharacterConstant("a")), 
                        new CharacterConstant("a"), EquationType.EQ);
                return expr.copy().setNegated(expr.isNegated() ^ limit.isNegated());
            case VARIABLE:
                description = LocalizedStrings.formatString("lim_var", false, true);
                hint = new Equation(new LimitExpression(new Variable("x"), new Variable("a"), new Variable("x")), 
                        new Variable("a"), EquationType.EQ);
                // The result is the limit point, with a sign combined from the limit point, the
                // variable, the limit and the body; for −x as x tends to 2, only the body is
                // negated, giving −2.
                Expression result = approach.copy();
                boolean timeNegated = time.isNegated();
                result.setNegated(approach.isNegated() ^ timeNegated ^ limit.isNegated()
                        ^ expr.isNegated());
                return result;
            case LOGARITHM:
                description = LocalizedStrings.formatString("lim_prop_log", false, true);
                hint = new Equation(new LimitExpression(new Variable("x"), new Variable("a"), new Logarithm(new CharacterConstant("b"), new CharacterConstant("x"))), 
                        new Logarithm(new CharacterConstant("b"), new LimitExpression(new Variable("x"), new Variable("a"), new Variable("x"))), EquationType.EQ);
                // Only the argument moves under the limit; the base is kept as it is.
                Logarithm log = (Logarithm) expr.copy();
                return new Logarithm(log.getBase(), 
                        new LimitExpression(time, approach.copy(), log.getArgument()))
                        .setNegated(expr.isNegated() ^ limit.isNegated());
            default:
                // Bodies of other types try the (p/q)^x rule first, and otherwise fall back to
                // plain substitution, with a hint reading the limit point for the variable.
                result = limitOfPowerQuotient(substituted, approach);
                if (result != null) {
                    return result.setNegated(substituted.isNegated() ^ limit.isNegated());
                }
                description = LocalizedStrings.formatString("Substitute", false, true);
                hint = new Product(approach, new Variable("  for  "), time);
                return substituted.setNegated(substituted.isNegated() ^ limit.isNegated());
            }
        } else {
            // Without a limit variable, the body is constant for this limit: only the (p/q)^x rule
            // may change it, and otherwise it is returned with the combined sign.
            Expression result = limitOfPowerQuotient(expr, approach);
            if (result != null) {
                return result.setNegated(expr.isNegated() ^ limit.isNegated());
            }
            description = LocalizedStrings.formatString("lim_const", false, true);
            hint = new Equation(new LimitExpression(new Variable("x"), new Variable("a"), new CharacterConstant("c")), 
                    new CharacterConstant("c"), EquationType.EQ);
            return expr.copy().setNegated(expr.isNegated() ^ limit.isNegated());
        }
    }
    
    @Override
    public LimitDistributionRule applyTo(RuleContext context) {
        // Only limit expressions are handled; the options from the context serve as the evaluator
        // for tryCreate.
        Expression expr = context.getExpression();
        if (expr.getType() != ExpressionType.LIMITEXPRESSION) {
            return null;
        }
        return tryCreate((LimitExpression)expr, context.getOptions());
    }
    
    // Handles (p/q)^x as x approaches infinity.
    public final Expression limitOfPowerQuotient(Expression expr, Expression approach) {
        // Applies only when the limit point is infinity and the power's base, without parentheses,
        // is a quotient. The float values of its numerator and denominator must both be at least 1
        // in size or both below 1. In every other case it returns null.
        if (expr.getType() == ExpressionType.RAISEDEXPRESSION) {
            PowerExpression power = (PowerExpression) expr;
            if (power.getBase().copyWithoutParentheses().getType() == ExpressionType.QUOTIENT) {
                Division quotient = (Division) power.getBase().copyWithoutParentheses();
                Expression denominator = quotient.getDenominator();
                Expression numerator = quotient.getNumerator();
                if (approach.getType() == ExpressionType.INFINITY
                        && (Math.abs(numerator.getFloatValue()) >= 1 && Math.abs(denominator.getFloatValue()) >= 1
                        || Math.abs(numerator.getFloatValue()) < 1 && Math.abs(denominator.getFloatValue()) < 1)) {
                    description = LocalizedStrings.formatString("Calculate", false, true);
                    
                    // The power's own float value decides: above 1 in size gives ∞, carrying the
                    // quotient's and the limit's signs, and otherwise 0; description and hint are
                    // set for describe.
                    if (Math.abs(power.getFloatValue()) > 1) {
                        hint = new Equation(new PowerExpression(new Variable("c"), new InfinityNode()), 
                                new CharacterConstant("\u221e" + LocalizedStrings.formatString("if", true, true) + "c > 1"), EquationType.EQ);
                        return new InfinityNode().setNegated(quotient.isNegated() ^ limit.isNegated());
                    } else  {
                        hint = new Equation(new PowerExpression(new Variable("c"), new InfinityNode()), 
                                new CharacterConstant("0 " + LocalizedStrings.formatString("if", true, true) + " 0 < c < 1"), EquationType.EQ);
                        return new Constant(0);
                    }
                }
            }
        }
        return null;
    }
}
