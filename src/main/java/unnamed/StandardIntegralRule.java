package unnamed;

/**
 * Finishes the simplest integrals: the bracket [F(x)] from a to b left by integrating a definite
 * integral becomes F(b) - F(a), and the integral of a constant c is cx.
 */
public class StandardIntegralRule extends BaseRule {
    public final boolean bracket;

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
            Expression upper = atBound(integrand, variable, integral.getLowerLimit());
            Expression lower = atBound(integrand, variable, integral.getUpperLimit());
            // Only a sum needs brackets: F(b) - (F(a)).
            Expression result = new SumTerm(upper.getType() == Expression.ExpressionType.SUM ? new ParenthesisNode(upper) : upper,
                    (lower.getType() == Expression.ExpressionType.SUM ? new ParenthesisNode(lower) : lower).negate());
            return new StandardIntegralRule(integral, result.negateIf(integral.isNegated()), true);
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
     * F at the bound; at an infinite bound the limit of F there.
     */
    private static Expression atBound(Expression f, Variable v, Expression bound) {
        if (ExprUtil.isNotFinite(bound) && ExpressionMath.hasVariable(f, v)) {
            return new LimitExpression((Variable) v.copy(), bound.copy(), f.copy());
        }
        return new SubstituteExpression(f.copy(), v, bound.copy()).getSubstituted();
    }

    /**
     * Whether a denominator or a logarithm argument of the antiderivative f is 0 at a finite bound or
     * between the bounds (a zero or a change of sign on a grid): the integrand has no value there, so
     * F(b) - F(a) is no value of the integral. An infinite bound is sampled up to 1000 away.
     */
    static boolean meetsPole(Expression f, Variable v, Expression a, Expression b) {
        double lo = ExpressionMath.valueAt(a, null, 0), hi = ExpressionMath.valueAt(b, null, 0);
        if (Double.isNaN(lo) || Double.isNaN(hi) || Double.isInfinite(lo) && Double.isInfinite(hi)) {
            return false;
        }
        if (lo > hi) {
            double t = lo;
            lo = hi;
            hi = t;
        }
        lo = Math.max(lo, hi - 1000);
        hi = Math.min(hi, lo + 1000);
        java.util.List<Expression> critical = new java.util.ArrayList<>();
        collectCritical(f, v, critical);
        for (Expression g : critical) {
            double previous = Double.NaN;
            for (int i = 0; i <= 256; i++) {
                double y = ExpressionMath.valueAt(g, v, (float) (lo + (hi - lo) * i / 256));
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
