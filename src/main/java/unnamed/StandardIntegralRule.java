package unnamed;

/**
 * Finishes the simplest integrals: the bracket [F(x)] from a to b left by integrating a definite
 * integral becomes F(b) - F(a), and the integral of a constant c is cx.
 */
public class StandardIntegralRule extends BaseRule {
    public final boolean bracket;
    // lim F = value at each bound where F was taken as a limit
    public java.util.List<Expression> limits = new java.util.ArrayList<>();

    public StandardIntegralRule(Expression expression, Expression result, boolean bracket) {
        super(expression, result);
        this.bracket = bracket;
    }

    /**
     * Null when the rule does not apply.
     */
    public static StandardIntegralRule tryCreate(Integral integral) {
        Expression integrand = integral.getIntegrand();
        Variable variable = integral.getVariable();
        if (integral.isInvalid() && integral.isDefinite()) {
            if (integrand.containsType(Expression.ExpressionType.INTEGRAL) || variable == null) {
                return null;
            }
            // At an infinite bound a parameter decides whether F has a limit (x^(1-s) for s < 1 or s > 1).
            if (meetsPole(integrand, variable, integral.getLowerLimit(), integral.getUpperLimit())
                    || (ExprUtil.isNotFinite(integral.getLowerLimit()) || ExprUtil.isNotFinite(integral.getUpperLimit())) && hasOtherVariable(integrand, variable)) {
                return null;
            }
            // The bound at the top of the integral sign is getLowerLimit (see Integral).
            java.util.List<Expression> limits = new java.util.ArrayList<>();
            Expression upper = atBound(integrand, variable, integral.getLowerLimit(), integral.getUpperLimit(), limits);
            Expression lower = atBound(integrand, variable, integral.getUpperLimit(), integral.getLowerLimit(), limits);
            double up = upper == null ? Double.NaN : ExpressionMath.valueAt(upper, null, 0), low = lower == null ? Double.NaN : ExpressionMath.valueAt(lower, null, 0);
            // F has no limit at a bound, or it goes to the same infinity at both: no value
            if (upper == null || lower == null || Double.isInfinite(up) && up == low) {
                return null;
            }
            // Only a sum needs brackets: F(b) - (F(a)).
            Expression result = new SumTerm(upper.getType() == Expression.ExpressionType.SUM ? new ParenthesisNode(upper) : upper,
                    (lower.getType() == Expression.ExpressionType.SUM ? new ParenthesisNode(lower) : lower).negate());
            StandardIntegralRule rule = new StandardIntegralRule(integral, result.negateIf(integral.isNegated()), true);
            rule.limits = limits;
            return rule;
        }
        if (integral.isDefinite() || variable == null || ExpressionMath.hasVariable(integrand, variable)
                || integrand.containsType(Expression.ExpressionType.INTEGRAL)) {
            return null;
        }
        Expression result = ExpressionMath.isInteger(integrand) && integrand.getIntValue() == 1
                ? variable.copy() : new Product(integrand.copy(), variable.copy());
        return new StandardIntegralRule(integral, result.negateIf(integral.isNegated()), false);
    }

    /**
     * F at the bound; at an infinite bound the limit of F there, and at a bound where a denominator
     * or a logarithm argument of F is 0 the one-sided limit from the side of the other bound.
     */
    private static Expression atBound(Expression f, Variable v, Expression bound, Expression other, java.util.List<Expression> limits) {
        boolean infinite = ExprUtil.isNotFinite(bound);
        if (infinite && ExpressionMath.hasVariable(f, v) || !infinite && meetsPole(f, v, bound, bound)) {
            Expression point = bound.copy();
            if (!infinite) {
                point.setLevel(ExpressionMath.valueAt(bound, null, 0) < ExpressionMath.valueAt(other, null, 0) ? 1 : -1);
            }
            LimitExpression limit = new LimitExpression((Variable) v.copy(), point, f.copy());
            Expression value = limitOf(limit);
            if (value != null) {
                limits.add(new Equation(limit, value.copy(), Equation.EquationType.EQ));
                return value;
            }
            // at an infinite bound the limit is left to the evaluator
            return infinite ? limit : null;
        }
        return new SubstituteExpression(f.copy(), v, bound.copy()).getSubstituted();
    }

    /**
     * The limit as the equation rules find it, when F close to the point agrees with it (a number,
     * or an infinity F grows to); otherwise null.
     */
    private static Expression limitOf(LimitExpression limit) {
        Expression value = solve(limit);
        Expression body = limit.getBody().copyWithoutParentheses();
        if ((value == null || value.containsType(Expression.ExpressionType.LIMITEXPRESSION)) && body.getType() == Expression.ExpressionType.PRODUCT && !body.isNegated()) {
            // lim c*g = c*lim g for the factors c without the variable
            java.util.List<Expression> factors = new java.util.ArrayList<>(), rest = new java.util.ArrayList<>();
            for (int i = 0; i < body.getChildCount(); i++) {
                (ExpressionMath.hasVariable(body.getChild(i), limit.getVariable()) ? rest : factors).add(body.getChild(i).copy());
            }
            Expression g = rest.size() == 1 ? rest.get(0) : new Product(rest.toArray(new Expression[0]));
            Expression inner = factors.isEmpty() || rest.isEmpty() ? null : solve(new LimitExpression((Variable) limit.getVariable().copy(), limit.getLimitPoint().copy(), g));
            if (inner != null) {
                factors.add(inner.getType() == Expression.ExpressionType.SUM ? new ParenthesisNode(inner) : inner);
                value = new Product(factors.toArray(new Expression[0]));
            }
        }
        if (value == null || value.containsType(Expression.ExpressionType.LIMITEXPRESSION) || value.containsType(Expression.ExpressionType.VARIABLE)) {
            return null;
        }
        double l = ExpressionMath.valueAt(value, null, 0), p = ExpressionMath.valueAt(limit.getLimitPoint(), null, 0);
        int side = limit.getLimitPoint().getLevel();
        // F at two points closer and closer to the point, on the side it is approached from
        double near = ExpressionMath.valueAt(limit.getBody(), limit.getVariable(), (float) (Double.isInfinite(p) ? Math.signum(p) * 1e3 : p + side * 1e-3));
        double nearer = ExpressionMath.valueAt(limit.getBody(), limit.getVariable(), (float) (Double.isInfinite(p) ? Math.signum(p) * 1e6 : p + side * 1e-6));
        if (Double.isNaN(l) || Double.isNaN(near) || Double.isNaN(nearer)) {
            return null;
        }
        if (Double.isInfinite(l)) {
            return Math.signum(l) * nearer > 10 && Math.signum(l) * nearer > Math.signum(l) * near ? value : null;
        }
        return Math.abs(nearer - l) <= 1e-2 * Math.max(1, Math.abs(l)) && Math.abs(nearer - l) <= Math.abs(near - l) + 1e-3 ? value : null;
    }

    /**
     * The result of the equation rules for the limit; null without one.
     */
    private static Expression solve(LimitExpression limit) {
        DomainHelper.Domain domain = DomainHelper.current;
        DomainHelper.current = null;
        try {
            SolveStepBase solver = new EquationSolverStep(limit, limit.getVariable());
            return solver.canSolve() ? solver.solve() : null;
        } catch (Exception e) {
            return null;
        } finally {
            DomainHelper.current = domain;
        }
    }

    /**
     * Whether a denominator or a logarithm argument of the antiderivative f is 0 strictly between
     * the bounds (a zero or a change of sign on a grid) or, when a and b are the same, at a: the
     * integrand has no value there, so F(b) - F(a) is no value of the integral. An infinite bound is
     * sampled up to 1000 away (from 0 when both bounds are infinite).
     */
    static boolean meetsPole(Expression f, Variable v, Expression a, Expression b) {
        double lo = ExpressionMath.valueAt(a, null, 0), hi = ExpressionMath.valueAt(b, null, 0);
        if (Double.isNaN(lo) || Double.isNaN(hi) || lo == hi && Double.isInfinite(lo)) {
            return false;
        }
        if (lo > hi) {
            double t = lo;
            lo = hi;
            hi = t;
        }
        if (Double.isInfinite(lo) && Double.isInfinite(hi)) {
            lo = -1000;
            hi = 1000;
        } else {
            lo = Double.isInfinite(hi) ? lo : Math.max(lo, hi - 1000);
            hi = Math.min(hi, lo + 1000);
        }
        java.util.List<Expression> critical = new java.util.ArrayList<>();
        collectCritical(f, v, critical);
        for (Expression g : critical) {
            double previous = Double.NaN;
            for (int i = 0; i <= 256; i++) {
                double y = ExpressionMath.valueAt(g, v, (float) (lo + (hi - lo) * i / 256));
                if (y == 0 && lo < hi && (i == 0 || i == 256)) {
                    // at a bound the limit of F decides (atBound)
                    y = Double.NaN;
                }
                if (y == 0 || !Double.isNaN(y) && !Double.isNaN(previous) && (y > 0) != (previous > 0)) {
                    return true;
                }
                if (!Double.isNaN(y)) {
                    previous = y;
                }
            }
        }
        return false;
    }

    private static boolean hasOtherVariable(Expression e, Variable v) {
        if (e instanceof Variable && !((Variable) e).getName().equals(v.getName())) {
            return true;
        }
        for (int i = 0; i < e.getChildCount(); i++) {
            if (hasOtherVariable(e.getChild(i), v)) {
                return true;
            }
        }
        return false;
    }

    private static void collectCritical(Expression e, Variable v, java.util.List<Expression> critical) {
        Expression g = null;
        if (e instanceof Division) {
            g = ((Division) e).getDenominator();
        } else if (e instanceof PowerExpression && ExpressionMath.valueAt(((PowerExpression) e).getExponent(), null, 0) < 0) {
            g = ((PowerExpression) e).getBase();
        } else if (e instanceof Logarithm) {
            g = ((Logarithm) e).getArgument();
        }
        while (g instanceof ParenthesisNode || g instanceof AbsoluteValue) {
            g = g.getChild(0);
        }
        if (g != null && ExpressionMath.hasVariable(g, v)) {
            critical.add(g);
        }
        for (int i = 0; i < e.getChildCount(); i++) {
            collectCritical(e.getChild(i), v, critical);
        }
    }

    @Override
    public Description describe() {
        Description description = new Description();
        if (bracket) {
            description.addText("Evaluate", false, true);
            description.addExpression(operands[0]);
            for (Expression limit : limits) {
                description.addText(", ");
                description.addExpression(limit);
            }
            return description;
        }
        description.addText("The integral of a constant c is cx:", false, true);
        description.addExpression(operands[0]);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
