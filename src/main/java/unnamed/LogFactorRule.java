package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * In a sum of logarithms to one base, writes the logarithm of a sum that factors, with the
 * argument of another of the logarithms as a factor, as the sum of the logarithms of its
 * factors, so that like terms cancel: log(3x - 12) = log(3) + log(x - 4) beside log(x - 4), and
 * log(x² - a²) = log(x - a) + log(x + a) beside log(x + a).
 */
public class LogFactorRule extends BaseRule {

    public LogFactorRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static LogFactorRule tryCreate(SumTerm sum, ExpressionEvaluator evaluator) {
        List<Expression> terms = ExpressionMath.terms(sum);
        for (int j = 0; j < terms.size(); j++) {
            Logarithm b = logOf(terms.get(j));
            Expression argument = b == null ? null : b.getArgument().copyWithoutParentheses();
            if (argument == null || argument.getType() != Expression.ExpressionType.SUM) {
                continue;
            }
            List<Expression> factors = factorsOf((SumTerm) argument, evaluator);
            if (factors == null) {
                continue;
            }
            for (int i = 0; i < terms.size(); i++) {
                Logarithm a = logOf(terms.get(i));
                if (i == j || a == null || !ExpressionEquality.isSameExpression(a.getBase(), b.getBase())
                        || !contains(factors, a.getArgument().copyWithoutParentheses())) {
                    continue;
                }
                // c·log(f₁·f₂) = c·log(f₁) + c·log(f₂)
                Integer c = ExpressionMath.coefficient(terms.get(j));
                List<Expression> out = new ArrayList<Expression>();
                for (int k = 0; k < terms.size(); k++) {
                    if (k != j) {
                        out.add(terms.get(k));
                        continue;
                    }
                    for (Expression f : factors) {
                        out.add(ExpressionMath.term(c, new Logarithm(b.getBase().copy(), f)));
                    }
                }
                return new LogFactorRule(sum, ExpressionMath.sumOf(out));
            }
        }
        return null;
    }

    /**
     * The logarithm of a term log(u) or c·log(u) with a whole number c, or null.
     */
    public static Logarithm logOf(Expression term) {
        if (ExpressionMath.coefficient(term) == null) {
            return null;
        }
        Expression part = ExpressionMath.variablePart(term);
        if (part == null || part.getType() != Expression.ExpressionType.LOGARITHM) {
            return null;
        }
        return (Logarithm) part;
    }

    /**
     * The factors of a sum: its common factor and the rest, a factored quadratic, or a difference
     * of two squares p² - q² = (p - q)(p + q); null when it does not factor.
     */
    public static List<Expression> factorsOf(SumTerm sum, ExpressionEvaluator evaluator) {
        Expression product = null;
        Expression common = FactorUtils.commonFactor(sum);
        Solution step = common != null ? new FactorOut(sum, common) : Factorer.factorPart(sum, evaluator);
        try {
            product = step == null ? null : step.getResult();
        } catch (EvaluationException e) {
            product = null;
        }
        if (product == null && sum.getChildCount() == 2 && !sum.isNegated()
                && sum.getChild(0).isNegated() != sum.getChild(1).isNegated()) {
            Expression plus = sum.getChild(sum.getChild(0).isNegated() ? 1 : 0);
            Expression minus = sum.getChild(sum.getChild(0).isNegated() ? 0 : 1);
            Expression p = RootSimplification.takeIntegerRoot(plus.copy(), 2, LogFactorRule.class.toString());
            Expression q = RootSimplification.takeIntegerRoot(minus.copy().setNegated(false), 2, LogFactorRule.class.toString());
            if (p != null && q != null && !p.isNegated() && !q.isNegated()) {
                product = new Product(new ParenthesisNode(new SumTerm(p.copy(), q.copy().setNegated(true))),
                        new ParenthesisNode(new SumTerm(p.copy(), q.copy())));
            }
        }
        if (product == null || product.isNegated() || product.getType() != Expression.ExpressionType.PRODUCT) {
            return null;
        }
        // each factor must be positive where the logarithms are: positive numbers and at most
        // two other factors, one of them the argument of another logarithm (positive there), so
        // the other is positive too
        List<Expression> factors = new ArrayList<Expression>();
        int others = 0;
        for (int i = 0; i < product.getChildCount(); i++) {
            Expression f = product.getChild(i).copyWithoutParentheses();
            if (f.isNegated() || f.getType() == Expression.ExpressionType.RAISEDEXPRESSION
                    || f.isNumber() && !(f.getFloatValue() > 0)) {
                return null;
            }
            // a named constant may be negative: a factor with one is no positive number
            others += f.containsType(Expression.ExpressionType.VARIABLE) || f.containsType(Expression.ExpressionType.CONSTANT) ? 1 : 0;
            factors.add(f);
        }
        if (others > 2 || !sameValue(ExpressionMath.productOf(new ArrayList<Expression>(factors)), sum)) {
            return null;
        }
        return factors;
    }

    /**
     * True when a and b have the same value at a few sample values of their variables.
     */
    public static boolean sameValue(Expression a, Expression b) {
        List<Expression> names = new ArrayList<Expression>();
        variables(b, names);
        for (float x : new float[] { 0.37f, 1.73f, -2.41f, 3.19f }) {
            Expression va = a.copy();
            Expression vb = b.copy();
            float value = x;
            try {
                for (Expression name : names) {
                    va = new SubstituteExpression(va, name, new FloatNumber(value)).getResult();
                    vb = new SubstituteExpression(vb, name, new FloatNumber(value)).getResult();
                    value = value * 0.71f + 1.13f;
                }
            } catch (EvaluationException e) {
                return false;
            }
            double fa = va.getFloatValue();
            double fb = vb.getFloatValue();
            if (Double.isNaN(fa) || Double.isNaN(fb) || Math.abs(fa - fb) > 1e-3 * Math.max(1, Math.abs(fa))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The variables of e and its named constants (letters held fixed), which get sample values too.
     */
    public static void variables(Expression e, List<Expression> names) {
        if (e.getType() == Expression.ExpressionType.VARIABLE || e instanceof CharacterConstant) {
            if (!contains(names, e)) {
                names.add(e.copy().setNegated(false));
            }
            return;
        }
        for (int i = 0; i < e.getChildCount(); i++) {
            variables(e.getChild(i), names);
        }
    }

    public static boolean contains(List<Expression> factors, Expression e) {
        for (Expression f : factors) {
            if (ExpressionEquality.isSameExpression(f, e)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("LogDistributionOpProduct", false, true);
        description.addExpression(new Equation(new Logarithm(new Variable("b"), new Variable("c*d")),
                new SumTerm(new Logarithm(new Variable("b"), new Variable("c")), new Logarithm(new Variable("b"), new Variable("d"))),
                Equation.EquationType.EQ));
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
