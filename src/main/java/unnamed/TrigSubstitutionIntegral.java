package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Integrates a rational function of x and of the square root of a quadratic x² + qx + r or
 * -x² + qx + r. The square is completed to ±(x - h)² + k, then
 * x - h = a·sin t (for a² - (x - h)²), a·tan t (for (x - h)² + a²) or a/cos t = a·sec t (for
 * (x - h)² - a²) turns the root into a·cos t, a/cos t or a·tan t; the integral in t is worked
 * out and t is put back in terms of x. An odd integrand with x in a denominator, as √(x² + 1)/x,
 * takes u = √(±x² + r) instead, which leaves a rational integral in u. Every result is checked
 * against the integrand numerically before it is offered.
 */
public class TrigSubstitutionIntegral extends ComposedExpression implements Rule {

    private static final int SIN = 0, TAN = 1, SEC = 2, ROOT = 3;

    public TrigSubstitutionIntegral(Integral integral, Solution[] steps) {
        super(integral, steps);
    }

    public TrigSubstitutionIntegral() {
    }

    /**
     * A step that shows a text with some expressions and gives a result worked out beforehand.
     */
    public static class Step extends BaseRule {
        private final String key;
        private final Expression[] shown;

        public Step(String key, Expression result, Expression... shown) {
            super(result);
            this.key = key;
            this.shown = shown;
        }

        @Override
        public Description describe() {
            Description description = new Description();
            description.addText(key, false, true);
            for (int i = 0; i < shown.length; i++) {
                if (i > 0) {
                    description.addText(", ");
                }
                description.addExpression(shown[i]);
            }
            return description;
        }

        @Override
        public Expression getResult() {
            Expression result = operands[0].copy();
            result.setScope(this);
            return result;
        }
    }

    /**
     * Null when the integrand is not of this kind, when the integral in the new variable is not
     * found, or when the antiderivative fails the numeric check.
     */
    public static TrigSubstitutionIntegral substitute(Integral integral, ExpressionEvaluator options) {
        return substitute(integral, options, false);
    }

    /**
     * As a rule of its own (asRule), an integral the evaluator's table has (∫1/√(x² + a²)) is
     * left to the evaluator, which tries the table first.
     */
    public static TrigSubstitutionIntegral substitute(Integral input, ExpressionEvaluator options, boolean asRule) {
        Variable x = input.getVariable();
        // -∫f is worked out as ∫(-f)
        Integral integral = input.isNegated() ? new Integral(x, input.getIntegrand().copy().negate(), input.getLowerLimit(), input.getUpperLimit()) : input;
        Expression integrand = integral.getIntegrand();
        if (x == null || integral.isInvalid() || !integrand.containsType(Expression.ExpressionType.ROOT)
                && !integrand.containsType(Expression.ExpressionType.RAISEDEXPRESSION)) {
            return null;
        }
        List<Expression> radicands = new ArrayList<Expression>();
        if (!collectRadicands(integrand, x, radicands) || radicands.isEmpty()) {
            return null;
        }
        if (asRule && IntegrationRule.matchIntegral(integral, options) != null) {
            return null;
        }
        Expression radicand = radicands.get(0);
        long[] p = coefficient(radicand, x, 2), q = coefficient(radicand, x, 1), r = coefficient(radicand, x, 0);
        if (p == null || q == null || r == null || p[1] != 1 || Math.abs(p[0]) != 1) {
            return null;
        }
        for (Expression other : radicands) {
            if (!ExpressionMath.sameValue(other, radicand, x)) {
                return null;
            }
        }
        // radicand = p(x - h)² + k
        long[] h = {-q[0] * p[0], 2 * q[1]};
        long[] k = sub(r, mul(new long[] {p[0], 1}, mul(h, h)));
        reduce(h);
        reduce(k);
        if (k[0] == 0 || p[0] < 0 && k[0] < 0) {
            return null;
        }
        double hv = (double) h[0] / h[1], av = Math.sqrt(Math.abs((double) k[0] / k[1]));
        int kind = p[0] < 0 ? SIN : k[0] > 0 ? TAN : SEC;
        // f(h + s) against f(h - s): an odd integrand about 0 takes u = √(±x² + r) when x stands
        // in a denominator, and is otherwise left to the u-substitutions of the solver.
        Boolean odd = isOdd(integrand, x, hv, av, kind);
        if (odd == null) {
            return null;
        }
        if (odd) {
            if (h[0] != 0 || !hasVariableDenominator(integrand, x)) {
                return null;
            }
            kind = ROOT;
        }
        // an integral in t the evaluator does not find may take it long: a try gets a second and a half
        long deadline = Config.deadline;
        Config.deadline = Math.min(deadline, System.currentTimeMillis() + 1500);
        try {
            TrigSubstitutionIntegral solution = build(input, integral, options, radicand, kind, h, k, p[0] < 0);
            if (solution != null && !check(solution.getResult(), integral, hv, av, kind == ROOT ? (p[0] < 0 ? SIN : k[0] > 0 ? TAN : SEC) : kind)) {
                return null;
            }
            return solution;
        } catch (EvaluationException e) {
            return null;
        } finally {
            Config.deadline = deadline;
        }
    }

    private static TrigSubstitutionIntegral build(Integral input, Integral integral, ExpressionEvaluator options, Expression radicand, int kind,
                                                  long[] h, long[] k, boolean negative) throws EvaluationException {
        Variable x = integral.getVariable();
        Variable t = new Variable(kind == ROOT ? (x.getName().equals("u") ? "w" : "u") : (x.getName().equals("t") ? "u" : "t"));
        Expression hExpr = ExpressionMath.fraction((int) h[0], (int) h[1]);
        Expression a = squareRoot(Math.abs(k[0]), k[1]);
        Expression shifted = h[0] == 0 ? x.copy() : new SumTerm(x.copy(), hExpr.copy().negate());
        Expression root = new RootExpression(radicand.copy(), 2);
        List<Solution> steps = new ArrayList<Solution>();
        Expression current = integral;

        // the square completed: a² - (x - h)² or (x - h)² ± a²
        if (h[0] != 0) {
            Expression square = new PowerExpression(new SumTerm(x.copy(), hExpr.copy().negate()), 2);
            Expression kExpr = ExpressionMath.fraction((int) Math.abs(k[0]), (int) k[1]);
            Expression completed = negative ? new SumTerm(kExpr, square.negate())
                    : new SumTerm(square, k[0] < 0 ? kExpr.negate() : kExpr);
            current = replaceRadicand(integral, x, completed);
            steps.add(new Step("completethesquareop", current, new Equation(radicand.copy(), completed.copy(), Equation.EquationType.EQ)));
        }

        Expression newX, rootValue, dx;
        // a = aTop/aBottom, and (x - h)/a as (Ax + B)/C when a is a fraction
        long aN = Math.round(Math.sqrt(Math.abs(k[0]))), aD = Math.round(Math.sqrt(k[1]));
        boolean rational = aN * aN == Math.abs(k[0]) && aD * aD == k[1];
        Expression aTop = rational ? new Constant((int) aN) : a, aBottom = rational && aD != 1 ? new Constant((int) aD) : null;
        Expression[] ratio = rational ? linearOver(x, h, aN, aD) : new Expression[] {shifted, a};
        // t back in terms of x: each function f(t) = numerator/denominator (no denominator: 1)
        Expression[] back;
        Expression sin = new SineFunction(t.copy()), cos = new CosFunction(t.copy()), tan = new TangentFunction(t.copy());
        Expression sec = new Secant(t.copy()), csc = new Cosecant(t.copy()), cot = new CotangentFunction(t.copy());
        switch (kind) {
            case SIN:
                newX = times(a, sin);
                rootValue = times(a, cos);
                dx = times(a, cos);
                back = new Expression[] {sin, ratio[0], ratio[1], cos, times(aBottom, root), aTop, tan, shifted, root,
                        sec, aTop, times(aBottom, root), csc, one(ratio[1]), ratio[0], cot, root, shifted,
                        t, new ArcSine(quotient(ratio[0], ratio[1], 1)), null};
                break;
            case TAN:
                newX = times(a, tan);
                rootValue = new Division(a.copy(), cos.copy());
                dx = new Division(a.copy(), new PowerExpression(cos.copy(), 2));
                back = new Expression[] {tan, ratio[0], ratio[1], sin, shifted, root, cos, aTop, times(aBottom, root),
                        sec, times(aBottom, root), aTop, cot, one(ratio[1]), ratio[0], csc, root, shifted,
                        t, new ArctanFunction(quotient(ratio[0], ratio[1], 1)), null};
                break;
            case SEC:
                newX = new Division(a.copy(), cos.copy());
                rootValue = times(a, tan);
                dx = new Division(times(a, sin), new PowerExpression(cos.copy(), 2));
                back = new Expression[] {cos, aTop, times(aBottom, shifted), sin, root, shifted, tan, times(aBottom, root), aTop,
                        sec, times(aBottom, shifted), aTop, csc, shifted, root, cot, aTop, times(aBottom, root),
                        t, new ArctanFunction(quotient(times(aBottom, root), aTop, 1)), null};
                break;
            default:
                // x² = ±(u² - r), x dx = ±u du
                Expression kValue = ExpressionMath.fraction((int) Math.abs(k[0]), (int) k[1]);
                newX = new RootExpression(negative ? new SumTerm(kValue, new PowerExpression(t.copy(), 2).negate())
                        : new SumTerm(new PowerExpression(t.copy(), 2), kValue.negateIf(k[0] > 0)), 2);
                rootValue = t.copy();
                dx = new Division(t.copy(), newX.copy()).negateIf(negative);
                back = new Expression[] {t, root, null};
                break;
        }
        if (h[0] != 0) {
            newX = new SumTerm(hExpr.copy(), newX);
        }
        Expression substituted = new Product(replace(integral.getIntegrand(), x, radicand, rootValue, newX), dx);
        Integral inT = new Integral(t, substituted);
        steps.add(new Step("substitute", inT, kind == ROOT ? new Equation(t.copy(), root.copy(), Equation.EquationType.EQ)
                : new Equation(x.copy(), newX.copy(), Equation.EquationType.EQ),
                kind == ROOT ? new Equation(x.copy(), newX.copy(), Equation.EquationType.EQ) : new Equation(root.copy(), rootValue.copy(), Equation.EquationType.EQ)));

        Object[] simplified = options.evaluateSteps(substituted, 0);
        if (simplified != null) {
            inT = new Integral(t, (Expression) simplified[0]);
            steps.addAll((List<Solution>) simplified[1]);
            steps.add(IntegralExpression.fromExpression(new Integral(t, substituted), inT.getIntegrand()));
        }
        // a quotient of polynomials in u: the polynomial part split off, over a denominator
        // positive where u is (r - u² for u = √(r - x²))
        PolynomialForm[] fraction = kind == ROOT ? PolynomialForm.fraction(inT.getIntegrand(), t) : null;
        boolean flip = fraction != null && fraction[1].degree() >= 1 && fraction[1].leading() > 0 == negative;
        if (fraction != null && fraction[1].degree() >= 1 && (flip || fraction[0].degree() >= fraction[1].degree())) {
            PolynomialForm denominator = fraction[1].scale(flip ? -1 : 1);
            PolynomialForm[] divided = fraction[0].scale(flip ? -1 : 1).divide(denominator);
            long scale = divided[2].coefficients[0];
            Expression whole = scale == 1 ? divided[0].toExpression(t) : new Division(divided[0].toExpression(t), new Constant((int) scale));
            boolean minus = divided[1].leading() < 0;
            Expression rest = new Division(divided[1].scale(minus ? -1 : 1).toExpression(t), denominator.scale(scale).toExpression(t)).negateIf(minus);
            Expression split = divided[1].isZero() ? whole : divided[0].isZero() ? rest : new SumTerm(whole, rest);
            Integral before = inT;
            inT = new Integral(t, split);
            steps.add(new Step("divide", inT, before));
        }
        List<Solution> integrated = options.collectTerms(inT);
        if (integrated == null) {
            return null;
        }
        // t is put back as soon as no integral is left, before the functions of t are rewritten
        // (ln|sec t + tan t| rather than ln(sin t + 1) - ln(cos t)), or else at the end
        int end = integrated.size();
        for (int i = 0; i < end; i++) {
            if (!integrated.get(i).getResult().containsType(Expression.ExpressionType.INTEGRAL)) {
                end = i + 1;
                break;
            }
        }
        List<Expression> shown = new ArrayList<Expression>();
        Expression inX = backSubstitute(integrated.get(end - 1).getResult(), back, shown);
        if (ExpressionMath.hasVariable(inX, t) && end < integrated.size()) {
            end = integrated.size();
            shown.clear();
            inX = backSubstitute(integrated.get(end - 1).getResult(), back, shown);
        }
        if (ExpressionMath.hasVariable(inX, t)) {
            return null;
        }
        steps.addAll(integrated.subList(0, end));
        // a definite integral goes on with the bracket [F(x)] of the bounds, F simplified
        if (integral.isDefinite()) {
            steps.add(new Step("substitute", new Integral(x, options.simplify(inX, 0), integral.getLowerLimit().copy(), integral.getUpperLimit().copy(), true),
                    shown.toArray(new Expression[0])));
            return new TrigSubstitutionIntegral(input, steps.toArray(new Solution[0]));
        }
        steps.add(new Step("substitute", inX, shown.toArray(new Expression[0])));
        Object[] result = options.evaluateSteps(inX, 0);
        if (result != null) {
            steps.addAll((List<Solution>) result[1]);
        }
        return new TrigSubstitutionIntegral(input, steps.toArray(new Solution[0]));
    }

    /**
     * The antiderivative in t with each function of t of the list back replaced; the identities
     * used are added to shown.
     */
    private static Expression backSubstitute(Expression antiderivative, Expression[] back, List<Expression> shown) {
        Expression inX = antiderivative;
        for (int i = 0; i < back.length; i += 3) {
            // t itself comes last; it may be left only outside functions (not as sin(2t))
            if (i > 0 && i == back.length - 3 && inFunction(inX, (Variable) back[i], false)) {
                return inX;
            }
            Expression next = backSubstitute(inX, back[i], back[i + 1], back[i + 2]);
            if (!next.toString().equals(inX.toString())) {
                shown.add(new Equation(back[i].copy(), quotient(back[i + 1], back[i + 2], 1), Equation.EquationType.EQ));
                inX = next;
            }
        }
        return inX;
    }

    private static boolean inFunction(Expression e, Variable t, boolean inside) {
        if (e.getType() == Expression.ExpressionType.VARIABLE) {
            return inside && ((Variable) e).getName().equals(t.getName());
        }
        for (int i = 0; i < e.getChildCount(); i++) {
            if (inFunction(e.getChild(i), t, inside || e instanceof Function || e.getType() == Expression.ExpressionType.LOGARITHM)) {
                return true;
            }
        }
        return false;
    }

    private static Expression one(Expression e) {
        return e == null ? new Constant(1) : e;
    }

    /**
     * e with f(t) replaced by numerator/denominator and f(t)^n by numerator^n/denominator^n; a
     * square root to an even power is written as a power of its radicand.
     */
    private static Expression backSubstitute(Expression e, Expression f, Expression numerator, Expression denominator) {
        if (e.getType() == Expression.ExpressionType.RAISEDEXPRESSION && ExpressionMath.isInteger(((PowerExpression) e).getExponent())
                && ExpressionEquality.isStructurallyEqual(((PowerExpression) e).getBase().copyWithoutParentheses().copy().setNegated(false), f)
                && !((PowerExpression) e).getBase().copyWithoutParentheses().isNegated()) {
            int n = ((PowerExpression) e).getExponent().getIntValue();
            Expression value = n < 0 ? quotient(denominator == null ? new Constant(1) : denominator, numerator, -n) : quotient(numerator, denominator, n);
            return value.negateIf(e.isNegated());
        }
        if (ExpressionEquality.isStructurallyEqual(e.copy().setNegated(false), f)) {
            return quotient(numerator, denominator, 1).negateIf(e.isNegated());
        }
        if (e instanceof LeafExpression) {
            return e.copy();
        }
        Expression copy = e.copyKeepingNegation();
        Expression[] kids = new Expression[e.getChildCount()];
        for (int i = 0; i < kids.length; i++) {
            kids[i] = backSubstitute(e.getChild(i), f, numerator, denominator);
        }
        ((CompositeTerm) copy).setChildren(kids);
        return copy;
    }

    private static Expression quotient(Expression numerator, Expression denominator, int n) {
        Expression top = power(numerator, n);
        return denominator == null ? top : ExpressionMath.divide(top, power(denominator, n));
    }


    private static Expression power(Expression e, int n) {
        if (n == 1) {
            return e.copy();
        }
        if (e.getType() == Expression.ExpressionType.ROOT && n % 2 == 0) {
            Expression radicand = ((RootExpression) e).getRadicand().copy();
            return n == 2 ? radicand : new PowerExpression(radicand, n / 2);
        }
        return new PowerExpression(e.copy(), n);
    }

    /**
     * a·b, or b alone when a is null or 1.
     */
    private static Expression times(Expression a, Expression b) {
        return a == null || ExpressionMath.isInteger(a) && a.getIntValue() == 1 ? b.copy() : new Product(a.copy(), b.copy());
    }

    /**
     * (x - h)/a with a = aN/aD as {Ax + B, C} in whole numbers (C null for 1).
     */
    private static Expression[] linearOver(Variable x, long[] h, long aN, long aD) {
        long[] c1 = reduce(new long[] {aD, aN}), c0 = reduce(new long[] {-h[0] * aD, h[1] * aN});
        long c = c1[1] / ExpressionMath.gcd((int) c1[1], (int) c0[1]) * c0[1];
        long a1 = c1[0] * (c / c1[1]), b = c0[0] * (c / c0[1]);
        Expression top = ExpressionMath.term((int) a1, x);
        if (b != 0) {
            top = new SumTerm(top, new Constant((int) Math.abs(b)).negateIf(b < 0));
        }
        return new Expression[] {top, c == 1 ? null : new Constant((int) c)};
    }

    /**
     * √(num/den) when num and den are squares, otherwise the root itself.
     */
    private static Expression squareRoot(long num, long den) {
        long n = Math.round(Math.sqrt(num)), d = Math.round(Math.sqrt(den));
        if (n * n == num && d * d == den) {
            return ExpressionMath.fraction((int) n, (int) d);
        }
        return new RootExpression(ExpressionMath.fraction((int) num, (int) den), 2);
    }

    /**
     * The exponent s of a root √(f)^s in the integrand: 1 for √f, m for √(f^m) and 2e for f^e
     * with 2e odd. Null for anything else.
     */
    private static Integer rootPower(Expression e, Variable x) {
        e = e.copyWithoutParentheses();
        if (e.getType() == Expression.ExpressionType.ROOT) {
            RootExpression root = (RootExpression) e;
            if (!ExpressionMath.isInteger(root.getIndex()) || root.getIndex().getIntValue() != 2) {
                return null;
            }
            Expression radicand = root.getRadicand().copyWithoutParentheses();
            if (radicand.getType() == Expression.ExpressionType.RAISEDEXPRESSION && !radicand.isNegated()
                    && ExpressionMath.isInteger(((PowerExpression) radicand).getExponent())) {
                return ((PowerExpression) radicand).getExponent().getIntValue();
            }
            return 1;
        }
        if (e.getType() == Expression.ExpressionType.RAISEDEXPRESSION) {
            Expression exponent = ((PowerExpression) e).getExponent();
            if (ExpressionMath.hasVariable(exponent, null)) {
                return null;
            }
            double twice = 2 * ExpressionMath.valueAt(exponent, null, 0);
            if (Math.abs(twice - Math.rint(twice)) < 1e-6 && Math.abs(Math.rint(twice)) % 2 == 1) {
                return (int) Math.rint(twice);
            }
        }
        return null;
    }

    private static Expression radicandOf(Expression e) {
        e = e.copyWithoutParentheses();
        if (e.getType() == Expression.ExpressionType.ROOT) {
            Expression radicand = ((RootExpression) e).getRadicand().copyWithoutParentheses();
            if (radicand.getType() == Expression.ExpressionType.RAISEDEXPRESSION && !radicand.isNegated()
                    && ExpressionMath.isInteger(((PowerExpression) radicand).getExponent())) {
                return ((PowerExpression) radicand).getBase().copyWithoutParentheses();
            }
            return radicand;
        }
        return ((PowerExpression) e).getBase().copyWithoutParentheses();
    }

    /**
     * Collects the radicands of the roots with x; false when x stands anywhere else than in
     * sums, products, quotients and integer powers.
     */
    private static boolean collectRadicands(Expression e, Variable x, List<Expression> radicands) {
        if (!ExpressionMath.hasVariable(e, x)) {
            return true;
        }
        Integer power = rootPower(e, x);
        if (power != null) {
            radicands.add(radicandOf(e));
            return true;
        }
        switch (e.getType()) {
            case VARIABLE:
                return true;
            case RAISEDEXPRESSION:
                if (!ExpressionMath.isInteger(((PowerExpression) e).getExponent())) {
                    return false;
                }
            case SUM:
            case PRODUCT:
            case QUOTIENT:
            case PARENTHESES:
                for (int i = 0; i < e.getChildCount(); i++) {
                    if (!collectRadicands(e.getChild(i), x, radicands)) {
                        return false;
                    }
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The integrand with every root √(f)^s replaced by value^s, f itself by value² and x by newX.
     */
    private static Expression replace(Expression e, Variable x, Expression radicand, Expression value, Expression newX) {
        Integer power = rootPower(e, x);
        if (power != null && ExpressionMath.hasVariable(e, x)) {
            Expression v = power == 1 ? value.copy() : new PowerExpression(value.copy(), power);
            return v.negateIf(e.isNegated());
        }
        // the radicand itself outside the root is the square of the root's value
        if (e.getType() == Expression.ExpressionType.SUM && ExpressionMath.hasVariable(e, x) && ExpressionMath.sameValue(e, radicand, x)) {
            return new PowerExpression(value.copy(), 2);
        }
        if (e.getType() == Expression.ExpressionType.VARIABLE && ((Variable) e).getName().equals(x.getName())) {
            return newX.copy().negateIf(e.isNegated());
        }
        if (e instanceof LeafExpression) {
            return e.copy();
        }
        Expression copy = e.copyKeepingNegation();
        Expression[] kids = new Expression[e.getChildCount()];
        for (int i = 0; i < kids.length; i++) {
            kids[i] = replace(e.getChild(i), x, radicand, value, newX);
        }
        ((CompositeTerm) copy).setChildren(kids);
        return copy;
    }

    /**
     * The integral with the radicand of each root written as completed.
     */
    private static Expression replaceRadicand(Expression e, Variable x, Expression completed) {
        Integer power = rootPower(e, x);
        if (power != null && ExpressionMath.hasVariable(e, x)) {
            Expression root = new RootExpression(completed.copy(), 2);
            return (power == 1 ? root : new PowerExpression(root, power)).negateIf(e.isNegated());
        }
        if (e instanceof LeafExpression) {
            return e.copy();
        }
        Expression copy = e.copyKeepingNegation();
        Expression[] kids = new Expression[e.getChildCount()];
        for (int i = 0; i < kids.length; i++) {
            kids[i] = e.getChild(i) instanceof Variable ? e.getChild(i) : replaceRadicand(e.getChild(i), x, completed);
        }
        ((CompositeTerm) copy).setChildren(kids);
        if (copy instanceof Integral) {
            ((Integral) copy).evaluated = ((Integral) e).evaluated;
        }
        return copy;
    }

    private static boolean hasVariableDenominator(Expression e, Variable x) {
        if (e.getType() == Expression.ExpressionType.QUOTIENT && rootPower(((Division) e).getDenominator(), x) == null
                && ExpressionMath.hasVariable(((Division) e).getDenominator(), x)) {
            return true;
        }
        for (int i = 0; i < e.getChildCount(); i++) {
            if (rootPower(e.getChild(i), x) == null && hasVariableDenominator(e.getChild(i), x)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The coefficient of x^n in the radicand as num/den (den at most 12), read from its values;
     * null when the radicand is no quadratic with such coefficients.
     */
    private static long[] coefficient(Expression f, Variable x, int n) {
        double f0 = ExpressionMath.valueAt(f, x, 0), f1 = ExpressionMath.valueAt(f, x, 1), fm = ExpressionMath.valueAt(f, x, -1);
        double c2 = (f1 + fm) / 2 - f0, c1 = (f1 - fm) / 2;
        for (float s : new float[] {2, -3, 0.5f, 5}) {
            double v = ExpressionMath.valueAt(f, x, s);
            if (Double.isNaN(v) || Math.abs(v - (c2 * s * s + c1 * s + f0)) > 1e-4 * Math.max(1, Math.abs(v))) {
                return null;
            }
        }
        double c = n == 2 ? c2 : n == 1 ? c1 : f0;
        for (long den = 1; den <= 12; den++) {
            double num = c * den;
            if (Math.abs(num - Math.rint(num)) < 1e-4 && Math.abs(num) < 1e6) {
                return new long[] {(long) Math.rint(num), den};
            }
        }
        return null;
    }

    private static long[] mul(long[] a, long[] b) {
        return reduce(new long[] {a[0] * b[0], a[1] * b[1]});
    }

    private static long[] sub(long[] a, long[] b) {
        return reduce(new long[] {a[0] * b[1] - b[0] * a[1], a[1] * b[1]});
    }

    private static long[] reduce(long[] a) {
        long g = ExpressionMath.gcd((int) a[0], (int) a[1]);
        if (g > 1) {
            a[0] /= g;
            a[1] /= g;
        }
        if (a[1] < 0) {
            a[0] = -a[0];
            a[1] = -a[1];
        }
        return a;
    }

    /**
     * Points h + a·s inside the domain of the root, for the parity test and the check.
     */
    private static double[] samples(int kind) {
        return kind == SIN ? new double[] {-0.83, -0.41, 0.17, 0.58} : kind == TAN ? new double[] {-2.3, -0.9, 0.35, 1.7}
                : new double[] {1.15, 2.4, -1.3, -2.9};
    }

    /**
     * True for an integrand odd about h, false for any other, null when it has no value at the
     * sample points.
     */
    private static Boolean isOdd(Expression f, Variable x, double h, double a, int kind) {
        int values = 0;
        boolean odd = true;
        for (double s : samples(kind)) {
            double v1 = ExpressionMath.valueAt(f, x, (float) (h + a * s)), v2 = ExpressionMath.valueAt(f, x, (float) (h - a * s));
            if (Double.isNaN(v1) || Double.isNaN(v2) || Double.isInfinite(v1) || Double.isInfinite(v2)) {
                continue;
            }
            values++;
            odd &= Math.abs(v1 + v2) <= 1e-4 * Math.max(1, Math.abs(v1));
        }
        return values < 2 ? null : odd;
    }

    /**
     * F(b) - F(a) against Simpson's sum of the integrand on short intervals inside the domain,
     * and, for a definite integral with numeric bounds, on the whole interval.
     */
    private static boolean check(Expression result, Integral integral, double h, double a, int kind) {
        Variable x = integral.getVariable();
        Expression f = integral.getIntegrand();
        if (result.getType() == Expression.ExpressionType.INTEGRAL) {
            result = ((Integral) result).getIntegrand();
        }
        int checked = 0;
        for (double s : samples(kind)) {
            double lo = h + a * s, hi = lo + a * (kind == SIN ? 0.15 : 0.3);
            double exact = integrate(f, x, lo, hi);
            if (Double.isNaN(exact)) {
                continue;
            }
            double found = ExpressionMath.valueAt(result, x, (float) hi) - ExpressionMath.valueAt(result, x, (float) lo);
            if (Double.isNaN(found) || Math.abs(found - exact) > 1e-3 * Math.max(1, Math.abs(exact))) {
                return false;
            }
            checked++;
        }
        if (checked < 2) {
            return false;
        }
        if (integral.isDefinite()) {
            double top = ExpressionMath.valueAt(integral.getLowerLimit(), null, 0), bottom = ExpressionMath.valueAt(integral.getUpperLimit(), null, 0);
            if (!Double.isNaN(top) && !Double.isNaN(bottom) && !Double.isInfinite(top) && !Double.isInfinite(bottom)) {
                double d = (top - bottom) * 1e-3, lo = bottom + d, hi = top - d;
                double exact = 0;
                int n = 400;
                for (int i = 0; i < n; i++) {
                    exact += ExpressionMath.valueAt(f, x, (float) (lo + (hi - lo) * (i + 0.5) / n));
                }
                exact *= (hi - lo) / n;
                double found = ExpressionMath.valueAt(result, x, (float) hi) - ExpressionMath.valueAt(result, x, (float) lo);
                // only a jump of F between the bounds is looked for here: a root at a bound slows the sum down
                if (Double.isNaN(exact) || Double.isNaN(found) || Math.abs(found - exact) > 1e-2 * Math.max(1, Math.abs(exact))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Simpson's sum with 16 panels; NaN where the integrand has no value.
     */
    private static double integrate(Expression f, Variable x, double lo, double hi) {
        int n = 16;
        double sum = 0;
        for (int i = 0; i <= n; i++) {
            double v = ExpressionMath.valueAt(f, x, (float) (lo + (hi - lo) * i / n));
            if (Double.isNaN(v) || Double.isInfinite(v)) {
                return Double.NaN;
            }
            sum += v * (i == 0 || i == n ? 1 : i % 2 == 1 ? 4 : 2);
        }
        return sum * (hi - lo) / (3 * n);
    }

    @Override
    public Solution applyTo(RuleContext context) {
        Expression expr = context.getExpression();
        return expr.getType() == Expression.ExpressionType.INTEGRAL ? substitute((Integral) expr, context.getOptions(), true) : null;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Solve integral by substitution.", false, true);
        description.addExpression(operand);
        return description;
    }
}
