/*
 * tryCreate accepts a sum only when it is a quadratic in one variable with integer coefficients
 * and a perfect-square discriminant, and keeps the coefficients as {a, b, c}. getResult rebuilds
 * the factored form from those numbers alone. applyTo is the rule entry point and passes only sums
 * to tryCreate. The no-argument constructor leaves variable and coefficients null, and getResult
 * reads both.
 */
package unnamed;

/**
 * Factors a quadratic a·x² + b·x + c with integer coefficients and rational roots into
 * k·(q₁x − p₁)(q₂x − p₂), or k·(qx − p)² for a double root.
 */
public class FactorTrinomial extends BaseRule implements Rule, Factorable {

    public Variable variable;
    public int[] coefficients;

    public FactorTrinomial() {
    }

    public FactorTrinomial(Expression sum, Variable variable, int[] coefficients) {
        super(sum);
        this.variable = variable;
        this.coefficients = coefficients;
    }

    /**
     * Null unless sum is a quadratic in one variable with integer coefficients whose
     * discriminant is a perfect square.
     */
    public static FactorTrinomial tryCreate(SumTerm sum) {
        Expression found = sum.findFirstOfType(Expression.ExpressionType.VARIABLE);
        if (!(found instanceof Variable) || ExprUtil.getPolynomialDegree(sum) != 2 || !onlyVariable(sum, ((Variable) found).getName())) {
            return null;
        }
        float[] coeff = ExprUtil.getQuadraticCoefficients(sum);
        // A zero x² coefficient would make 2a zero in getResult.
        if (coeff == null || coeff[0] == 0) {
            return null;
        }
        int[] c = new int[3];
        for (int i = 0; i < 3; i++) {
            // A coefficient such as 0.5 rejects the whole sum.
            if (coeff[i] != Math.round(coeff[i])) {
                return null;
            }
            c[i] = Math.round(coeff[i]);
        }
        // Computing in long keeps b² from overflowing int for large coefficients.
        long discriminant = (long) c[1] * c[1] - 4L * c[0] * c[2];
        if (discriminant < 0) {
            return null;
        }
        // x²−5x+6 gives 25−24=1 and root 1. A discriminant of 5 rounds to root 2, and 4≠5 rejects
        // it.
        long root = Math.round(Math.sqrt(discriminant));
        if (root * root != discriminant) {
            return null;
        }
        // The copy is made non-negated, so the factors use a plain x even when the variable first
        // appears as −x.
        return new FactorTrinomial(sum, (Variable) found.copy().setNegated(false), c);
    }

    /**
     * True when every variable in e is the one named: x^2 - a^2 is no quadratic in x alone.
     */
    public static boolean onlyVariable(Expression e, String name) {
        if (e.getType() == Expression.ExpressionType.VARIABLE) {
            return ((Variable) e).getName().equals(name);
        }
        for (int i = 0; i < e.getChildCount(); i++) {
            if (!onlyVariable(e.getChild(i), name)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("Factor quadratic expression", false, true);
        d.addExpression(operands[0]);
        return d;
    }

    @Override
    public Expression getResult() {
        int a = coefficients[0];
        int b = coefficients[1];
        int c = coefficients[2];
        // This recomputes the root that tryCreate already proved to be a whole number.
        int root = (int) Math.round(Math.sqrt((double) b * b - 4.0 * a * c));
        // the roots are (-b ± root) / 2a, each in lowest terms p/q with q > 0
        int[] first = lowestTerms(-b + root, 2 * a);
        int[] second = lowestTerms(-b - root, 2 * a);
        // a = k·q₁·q₂. For 6x²−5x+1, root 1 gives 6/12→1/2 and 4/12→1/3, so k=6/(2·3)=1 and the
        // result is (2x−1)(3x−1). For 2x²−2, root 4 gives 1/1 and −1/1, so k=2 and the result is
        // 2·(x−1)(x+1).
        int k = a / (first[1] * second[1]);
        Expression factor1 = linearFactor(first[0], first[1]);
        Expression result;
        // Equal roots happen only when the discriminant is 0, and give (qx−p)².
        if (first[0] == second[0] && first[1] == second[1]) {
            result = new PowerExpression(new ParenthesisNode(factor1), new Constant(2));
        } else {
            result = new Product(new ParenthesisNode(factor1), new ParenthesisNode(linearFactor(second[0], second[1])));
        }
        // A k of −1 negates the whole result instead of adding a factor of −1.
        if (k == -1) {
            return result.negate();
        }
        if (k != 1) {
            return new Product(new Constant(k), result);
        }
        return result;
    }

    /**
     * q·x − p
     */
    public Expression linearFactor(int p, int q) {
        Expression x = q == 1 ? variable.copy() : new Product(new Constant(q), variable.copy());
        // A root of 0 leaves qx alone. Otherwise −p is added as a constant term, so p=−1 gives
        // x+1.
        if (p == 0) {
            return x;
        }
        return new SumTerm(x, new Constant(-p));
    }

    public static int[] lowestTerms(int numerator, int denominator) {
        int g = gcd(Math.abs(numerator), Math.abs(denominator));
        // g is 0 only when both parts are 0, and 1 keeps the division defined.
        if (g == 0) {
            g = 1;
        }
        // Dividing by a negative g moves the sign to the numerator. For −x²+1 the roots are 2/−2
        // and −2/−2, which become [−1, 1] and [1, 1], and k=−1 gives −(x+1)(x−1).
        if (denominator < 0) {
            g = -g;
        }
        return new int[] { numerator / g, denominator / g };
    }

    public static int gcd(int a, int b) {
        // Euclid's algorithm, called here only with non-negative values.
        return b == 0 ? a : gcd(b, a % b);
    }

    @Override
    public FactorTrinomial applyTo(RuleContext context) {
        Expression expression = context.getExpression();
        if (expression.getType() != Expression.ExpressionType.SUM) {
            return null;
        }
        return tryCreate((SumTerm) expression);
    }
}
