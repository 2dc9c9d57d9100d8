/*
 * Integrates x^m times a power or root of a two-term sum by Chebyshev's conditions, returning the
 * chain of Solution steps. create evaluates the integrand with domain and range checks forced on
 * and reshapes a quotient into a product through simplifyForm. It then passes the integrand to
 * buildSteps, which reads the exponents and terms and takes one of two branches. The substitution
 * branch integrates in a new variable. The rewrite branch calls create again on the rewritten
 * integral. The kind field records which formula describe shows.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Arrays;

import unnamed.Expression.ExpressionType;

public class ChebyshevIntegralRule extends ComposedExpression implements Rule {
    // 3 when the integrand was rewritten as x^(m+n*p)(ax^(-n)+b)^p, 2 for the substitution a+bx^n=t
    public int kind;
    /**
     * Leaves kind at 0, so describe shows the substitution formula.
     */
    public ChebyshevIntegralRule() {}
    public ChebyshevIntegralRule(Integral integral, Solution[] steps, int kind) {
        super(integral, steps);
        this.kind = kind;
    }
    public static Solution create(Integral integral, ExpressionEvaluator evaluator) {
        // The caller's domain and range flags are saved and put back once buildSteps returns,
        // whatever it returns.
        boolean dom = Config.settings.isCheckDomain();
        boolean ran = Config.settings.isCheckRange();
        Config.settings.setCheckDomain(true);
        Config.settings.setCheckRange(true);
        Expression expr = integral.getIntegrand().copy();
        Integral i = (Integral)integral.copy();
        // The first element of a non-null result is the evaluated integrand; on null the plain
        // copies of the integrand and integral are kept.
        Object[] result = evaluator.evaluateSteps(expr, 0);
        if(result != null) {
            expr = (Expression)result[0];
            Expression s = simplifyForm(expr);
            if(s != null) expr = s;
            Solution step1 = IntegralExpression.fromExpression(integral, expr);
            // If the reshaped step fails to evaluate, i stays the unchanged copy of the integral.
            try {
                i = (Integral)step1.getResult();
            } catch(EvaluationException ex) {}
        }
        Solution[] steps = buildSteps(integral, evaluator, expr, i);
        Config.settings.setCheckDomain(dom);
        Config.settings.setCheckRange(ran);
        if(steps == null) return null;
        Config.settings.setCheckDomain(dom);
        Config.settings.setCheckRange(ran);
        // kind is 3 if any step is a ChebyshevIntegralRule, as the step added by the rewrite
        // branch is, and 2 otherwise.
        boolean chebyshev = Arrays.asList(steps).stream().anyMatch(s -> isThisRule(s));
        return new ChebyshevIntegralRule(integral, steps, chebyshev ? 3 : 2);
    }
    /**
     * Matches a two-factor product of x^m and a root or power of a two-term sum, or returns null.
     * The checks read getBase() as the raised expression and getExponent() as the power. b
     * holds the power of x in the sum and n its coefficient.
     */
    public static Solution[] buildSteps(Integral integral, ExpressionEvaluator evaluator, Expression expr, Integral i) {
        Variable x = integral.getVariable();
        // Only a product of exactly two factors can match; anything else reaches the final return
        // null.
        if(expr.getType() == ExpressionType.PRODUCT && expr.getChildCount() == 2) {
            // m is the power of x: a bare variable gives 1 with its sign, x raised to an integer
            // ratio gives that exponent, and factor 0 is tried before factor 1.
            Expression m;
            if(expr.getChild(0).getType() == ExpressionType.VARIABLE) {
                m = new Constant(1).setNegated(expr.getChild(0).isNegated());
            } else if(expr.getChild(0).getType() == ExpressionType.RAISEDEXPRESSION && isIntegerRatio(((PowerExpression)expr.getChild(0)).getExponent()) && ((PowerExpression)expr.getChild(0)).getBase().getType() == ExpressionType.VARIABLE) {
                m = ((PowerExpression)expr.getChild(0)).getExponent();
            } else if(expr.getChild(1).getType() == ExpressionType.VARIABLE) {
                m = new Constant(1).setNegated(expr.getChild(1).isNegated());
            } else if(expr.getChild(1).getType() == ExpressionType.RAISEDEXPRESSION && isIntegerRatio(((PowerExpression)expr.getChild(1)).getExponent()) && ((PowerExpression)expr.getChild(1)).getBase().getType() == ExpressionType.VARIABLE) {
                m = ((PowerExpression)expr.getChild(1)).getExponent();
            } else return null;
            // p comes from the sum factor: a root of index k gives 1/k, and a power's exponent is
            // cast to Division, so it must already be a quotient.
            Division p;
            if(ExprUtil.isRootOfType(expr.getChild(0), ExpressionType.SUM)) {
                if(expr.getChild(0).getType() == ExpressionType.ROOT) {
                    p = new Division(new Constant(1), ((RootExpression)expr.getChild(0)).getIndex());
                } else {
                    p = (Division)((PowerExpression)expr.getChild(0)).getExponent();
                }
            } else if(ExprUtil.isRootOfType(expr.getChild(1), ExpressionType.SUM)) {
                if(expr.getChild(1).getType() == ExpressionType.ROOT) {
                    p = new Division(new Constant(1), ((RootExpression)expr.getChild(1)).getIndex());
                } else {
                    p = (Division)((PowerExpression)expr.getChild(1)).getExponent();
                }
            } else return null;
            Expression sum = expr.findFirstOfType(ExpressionType.SUM);
            if(sum == null) return null;
            // a must be an integer term of the sum, looked for in child 0 and then child 1.
            Expression a;
            if(sum.getChild(0).getType() == ExpressionType.INTEGER) {
                a = sum.getChild(0);
            } else {
                if(sum.getChild(1).getType() == ExpressionType.INTEGER)
                    a = sum.getChild(1);
                else return null;
            }
            Expression b;
            Expression n;
            // A plain x term gives b = 1, with the term's sign moved onto n. A power of x with an
            // integer-ratio exponent gives that exponent as b. Child 1 is checked before child 0.
            if(ExpressionEquality.extractVariablePart(sum.getChild(1)).getType() == ExpressionType.VARIABLE) {
                b = new Constant(1);
                n = ExprUtil.getVariableFactor(sum.getChild(1)).setNegated(sum.getChild(1).isNegated());
            } else if(ExpressionEquality.extractVariablePart(sum.getChild(0)).getType() == ExpressionType.VARIABLE) {
                b = new Constant(1);
                n = ExprUtil.getVariableFactor(sum.getChild(0)).setNegated(sum.getChild(0).isNegated());
            } else if(ExpressionEquality.extractVariablePart(sum.getChild(1)).getType() == ExpressionType.RAISEDEXPRESSION && isIntegerRatio(((PowerExpression)ExpressionEquality.extractVariablePart(sum.getChild(1))).getExponent())) {
                b = ((PowerExpression)ExpressionEquality.extractVariablePart(sum.getChild(1))).getExponent();
                n = ExprUtil.getVariableFactor(sum.getChild(1));
            } else if(ExpressionEquality.extractVariablePart(sum.getChild(0)).getType() == ExpressionType.RAISEDEXPRESSION && isIntegerRatio(((PowerExpression)ExpressionEquality.extractVariablePart(sum.getChild(0))).getExponent())) {
                b = ((PowerExpression)ExpressionEquality.extractVariablePart(sum.getChild(0))).getExponent();
                n = ExprUtil.getVariableFactor(sum.getChild(0));
            } else return null;
            // z replaces t only when the first variable found prints as t, so the new variable
            // cannot be confused with it.
            Variable t = new Variable("t");
            if(expr.findFirstOfType(ExpressionType.VARIABLE).toString().equals("t")) t = new Variable("z");
            // v1 = (m+1)/b and v2 = v1 + p choose the branch. For ∫x^3·sqrt(1+x^2) dx: m = 3, b =
            // 2 and p = 1/2, so v1 = 2 is an integer. With m = -4 instead, v1 = -3/2 while v2 =
            // -1, so the rewrite branch runs.
            float v1 = (float)((m.getFloatValue()+1.0)/b.getFloatValue());
            float v2 = (float)((m.getFloatValue()+1.0)/b.getFloatValue()+p.getFloatValue());
            // idx is the denominator of p, so p = 1/2 gives the substitution a + n·x^b = t^2.
            Expression idx = p.getDenominator();
            PowerExpression var = new PowerExpression(t, idx);
            // (m+1)/n is an integer: substitute a+bx^n = t^s
            if(ExpressionEquality.nearlyEqual(v1, (int)v1)) {
                // From x^b = (t^idx - a)/n, that is var2, dx contributes the constant idx/(n·b)
                // held in s1.
                Division s1 = new Division(idx, new Product(n, b));
                Division var2 = new Division(new SumTerm(var, a.copy().negate()), n);
                Product ot = new Product(idx, p);
                Expression var2s = evaluator.simplify(var2, 0);
                // var3 is x^m and var4 is the denominator of dx, both written in t. var5 and var6
                // are t^(idx-1) and t^(idx·p).
                PowerExpression var3 = new PowerExpression(var2s, new Division(m, b));
                PowerExpression var4 = new PowerExpression(var2s, new Division(new SumTerm(b, new Constant(-1)), b));
                Division s2 = new Division(var3, var4);
                PowerExpression var5 = new PowerExpression(t, new SumTerm(idx, new Constant(-1)));
                PowerExpression var6 = new PowerExpression(t, ot);
                // var7 and var8 merge those factors. In the example, s1 = 1, var7 = t^2 - 1 and
                // var8 = t^2, giving ∫(t^2-1)t^2 dt.
                PowerExpression var7 = new PowerExpression(var2s, new Division(new SumTerm(m, b.copy().negate(), new Constant(1)), b));
                PowerExpression var8 = new PowerExpression(t, new SumTerm(idx, new Constant(-1), ot));
                // var9s is (a + n·x^b)^(1/idx), the value of t in terms of x, used for
                // back-substitution and for the bounded form.
                SumTerm var9 = new SumTerm(a, new Product(n, new PowerExpression(x, b)));
                Expression var9s = evaluator.simplify(new PowerExpression(var9, new Division(new Constant(1), idx)), 0);
                Expression s5 = new Integral(t, new Product(var7, var8, s1));
                if(integral.isDefinite()) {
                    // For a definite integral with even b, either numeric limit below zero makes
                    // the rule return null.
                    if((integral.getLowerLimit().isNumeric() && integral.getLowerLimit().getFloatValue() < 0 && b.getFloatValue()%2 == 0) || (integral.getUpperLimit().isNumeric() && integral.getUpperLimit().getFloatValue() < 0 && b.getFloatValue()%2 == 0))
                        return null;
                    try {
                        // The definite case builds its t-integral from var9s and the new
                        // integrand; a null result or an exception gives null.
                        s5 = DerivativeExpression.buildBounded(integral, var9s, ((Integral)s5).getIntegrand(), t);
                        if(s5 == null) return null;
                    } catch(EvaluationException ex) {
                        return null;
                    }
                }
                // The original integral's sign is moved onto the t-integral before its terms are
                // collected.
                s5.setNegated(integral.isNegated());
                ArrayList<Solution> steps = evaluator.collectTerms((Integral)s5);
                if(steps == null) return null;
                try {
                    Expression last = steps.get(steps.size()-1).getResult();
                    // Only an indefinite result gets a final step that replaces t with var9s.
                    if(!integral.isDefinite())
                        steps.add(new SubstituteExpression(last, t, var9s));
                    // The two setup steps go first: the integrand as s1·s2·t^(idx-1)·t^(idx·p),
                    // then the merged form var7·var8·s1.
                    steps.add(0, IntegralExpression.fromExpression(integral, new Product(s1, s2, new Product(var5, var6))));
                    steps.add(1, IntegralExpression.fromExpression(integral, new Product(var7, var8, s1)));
                    return steps.toArray(new Solution[0]);
                } catch(EvaluationException ex) {
                    // After the trace is printed, control falls through to the final return null.
                    ex.printStackTrace();
                }
            // (m+1)/n + p is an integer: rewrite as x^(m+n*p)(ax^(-n)+b)^p and apply the rule again
            } else if(ExpressionEquality.nearlyEqual((int)v2, v2)) {
                // x^m(a+n·x^b)^p = x^(m+b·p)·(a·x^(-b)+n)^p. s1 is the new power of x and var5 the
                // remaining factor.
                SumTerm s1 = new SumTerm(m, new Product(b, p));
                PowerExpression var2 = new PowerExpression(x, s1);
                Product var3 = new Product(a, new PowerExpression(x, b.copy().negate()));
                SumTerm var4 = new SumTerm(var3, n);
                PowerExpression var5 = new PowerExpression(var4, p);
                try {
                    ArrayList<Solution> steps = new ArrayList<>();
                    Solution step1 = IntegralExpression.fromExpression(integral, new Product(var2, var5));
                    // getResult is called so that an invalid first step throws before anything is
                    // added.
                    step1.getResult();
                    Expression var2s = evaluator.simplify(var2, 0);
                    Expression var5s = evaluator.simplify(var5, 0);
                    Solution step2 = IntegralExpression.fromExpression(integral, new Product(var2s, var5s));
                    // The simplified integral goes back through create; if that finds no match,
                    // this branch returns null.
                    Solution step3 = create((Integral)step2.getResult(), evaluator);
                    if(step3 == null) return null;
                    steps.add(step1);
                    steps.add(step2);
                    steps.add(step3);
                    return steps.toArray(new Solution[0]);
                } catch(EvaluationException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return null;
    }
    /**
     * Replaces the quotient's children in place: roots become fractional powers and bare variables
     * become x^1. Then 1/(u·v) becomes u^(-e)·v^(-f), and x^e/y^f becomes x^e·y^(-f). Example:
     * x/sqrt(1+x) becomes x^1·(1+x)^(-1/2). Any other shape gives null.
     */
    public static Expression simplifyForm(Expression expr) {
        if(expr.getType() != ExpressionType.QUOTIENT) return null;
        if(expr.getChild(0).getType() == ExpressionType.ROOT) {
            RootExpression root = (RootExpression)expr.getChild(0);
            expr.setChild(0, new PowerExpression(root.getRadicand(), new Division(new Constant(1), root.getIndex())));
        }
        if(expr.getChild(1).getType() == ExpressionType.ROOT) {
            RootExpression root = (RootExpression)expr.getChild(1);
            expr.setChild(1, new PowerExpression(root.getRadicand(), new Division(new Constant(1), root.getIndex())));
        }
        if(expr.getChild(0).getType() == ExpressionType.VARIABLE) {
            expr.setChild(0, new PowerExpression(expr.getChild(0), new Constant(1)));
        }
        if(expr.getChild(1).getType() == ExpressionType.VARIABLE) {
            expr.setChild(1, new PowerExpression(expr.getChild(1), new Constant(1)));
        }
        boolean pA = expr.getChild(0).isNumeric() && expr.getChild(0).getFloatValue() == 1;
        boolean pB = expr.getChild(0).getType() == ExpressionType.RAISEDEXPRESSION && expr.getChild(1).getType() == ExpressionType.RAISEDEXPRESSION;
        if(pA) {
            Expression num = expr.getChild(1);
            if(num.getType() == ExpressionType.SUM) {
                // A sum denominator is run through a fresh evaluator in mode 2; only a result that
                // is a two-factor product is used below.
                Object[] result = new ExpressionEvaluator().setMode(2).evaluateSteps(num, 0);
                if(result != null) num = (Expression)result[0];
            }
            if(num.getType() == ExpressionType.PRODUCT && num.getChildCount() == 2) {
                Expression num1 = num.getChild(0);
                Expression num2 = num.getChild(1);
                // Each non-root factor becomes its base with the exponent negated, or itself
                // raised to -1.
                if(num1.getType() != ExpressionType.ROOT && num2.getType() != ExpressionType.ROOT) {
                    Expression p1;
                    if(num1.getType() == ExpressionType.RAISEDEXPRESSION) {
                        p1 = new PowerExpression(((PowerExpression)num1).getBase(), ((PowerExpression)num1).getExponent().copy().negate());
                    } else {
                        p1 = new PowerExpression(num1, new Constant(-1));
                    }
                    Expression p2;
                    if(num2.getType() == ExpressionType.RAISEDEXPRESSION) {
                        p2 = new PowerExpression(((PowerExpression)num2).getBase(), ((PowerExpression)num2).getExponent().copy().negate());
                    } else {
                        p2 = new PowerExpression(num2, new Constant(-1));
                    }
                    return new Product(p1, p2);
                }
            }
            return null;
        } else if(pB) {
            Expression p1 = expr.getChild(0);
            Expression p2 = new PowerExpression(((PowerExpression)expr.getChild(1)).getBase(), ((PowerExpression)expr.getChild(1)).getExponent().copy().negate());
            return new Product(p1, p2);
        } else return null;
    }
    /**
     * 3 and 3/2 pass; 3/x and 3/0 fail.
     */
    public static boolean isIntegerRatio(Expression expr) {
        if(expr.getType() == ExpressionType.INTEGER) return true;
        else if(expr.getType() != ExpressionType.QUOTIENT) return false;
        if(expr.getChild(0).getType() != ExpressionType.INTEGER || expr.getChild(1).getType() != ExpressionType.INTEGER) return false;
        else if(expr.getChild(1).getIntValue() == 0) return false;
        else return true;
    }
    public static boolean isThisRule(Solution solution) {
        return solution instanceof ChebyshevIntegralRule;
    }
    @Override
    public Solution applyTo(RuleContext context) {
        Expression expr = context.getExpression();
        if(expr.getType() != ExpressionType.INTEGRAL) return null;
        return create((Integral)expr, context.getOptions());
    }
    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Chebyshev's conditions", false, true);
        // kind 3 shows the rewrite identity; any other value shows the substitution.
        if(kind == 3) description.addExpression(Expression.parse("integral(x^m(a+bx^n)^p, x)=integral(x^(m+n*p)(ax^(-n)+b)^p, x)"));
        else description.addExpression(Expression.parse("a+bx^n=t"));
        return description;
    }
}
