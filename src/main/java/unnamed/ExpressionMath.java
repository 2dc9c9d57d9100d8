package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Small exact-arithmetic helpers the rules use to build their results.
 */
public class ExpressionMath {

    public static boolean isInteger(Expression e) {
        return e != null && e.getType() == Expression.ExpressionType.INTEGER;
    }

    public static boolean isIntegerFraction(Expression e) {
        return e != null && e.getType() == Expression.ExpressionType.QUOTIENT
                && isInteger(e.getChild(0)) && isInteger(e.getChild(1)) && e.getChild(1).getIntValue() != 0;
    }

    public static boolean hasVariable(Expression e, Variable v) {
        if (v == null) {
            return e.containsType(Expression.ExpressionType.VARIABLE);
        }
        if (e.getType() == Expression.ExpressionType.VARIABLE) {
            return ((Variable) e).getName().equals(v.getName());
        }
        for (int i = 0; i < e.getChildCount(); i++) {
            if (hasVariable(e.getChild(i), v)) {
                return true;
            }
        }
        return false;
    }

    public static int gcd(int a, int b) {
        a = Math.abs(a);
        b = Math.abs(b);
        while (b != 0) {
            int t = a % b;
            a = b;
            b = t;
        }
        return a;
    }

    /**
     * An integer constant, negated when value is below zero.
     */
    public static Expression number(int value) {
        return new Constant(value);
    }

    /**
     * num/den in lowest terms, an integer when den divides num.
     */
    public static Expression fraction(int num, int den) {
        if (den < 0) {
            num = -num;
            den = -den;
        }
        int g = gcd(num, den);
        if (g > 1) {
            num /= g;
            den /= g;
        }
        if (den == 1) {
            return new Constant(num);
        }
        Expression d = new Division(new Constant(Math.abs(num)), new Constant(den));
        return d.negateIf(num < 0);
    }

    /**
     * The factors of a term, flattened, without the term's own sign.
     */
    public static List<Expression> factors(Expression term) {
        List<Expression> list = new ArrayList<Expression>();
        Expression t = term.copyWithoutParentheses();
        if (t.getType() == Expression.ExpressionType.PRODUCT) {
            for (int i = 0; i < t.getChildCount(); i++) {
                list.add(t.getChild(i).copy());
            }
        } else {
            list.add(t.copy().setNegated(t.getType() == Expression.ExpressionType.INTEGER ? t.isNegated() : false));
        }
        return list;
    }

    /**
     * The integer coefficient of a term with its sign: 2 for 2x, -3 for -3x^2, -1 for -x. Null
     * when the term has a non-integer number other than a root, π or e in it.
     */
    public static Integer coefficient(Expression term) {
        Expression t = term.copyWithoutParentheses();
        int c = 1;
        if (t.getType() == Expression.ExpressionType.PRODUCT) {
            if (t.isNegated()) {
                c = -c;
            }
            for (int i = 0; i < t.getChildCount(); i++) {
                Expression f = t.getChild(i);
                if (isInteger(f)) {
                    c *= f.getIntValue();
                } else if (f.isNumber() && !isNamedNumber(f)) {
                    return null;
                } else if (f.isNegated()) {
                    c = -c;
                }
            }
            return c;
        }
        if (isInteger(t)) {
            return t.getIntValue();
        }
        // a root, π or e is a part like a variable: sqrt(3) - sqrt(3) = 0, 2π + π = 3π
        if (t.isNumber() && !isNamedNumber(t)) {
            return null;
        }
        return t.isNegated() ? -1 : 1;
    }

    /**
     * True for a root, π, e, a logarithm, a function such as cos(2) and a named constant (a parameter held fixed,
     * CharacterConstant), numbers that are written by a sign rather than by digits: ln(3) - ln(3) = 0;
     * and a whole power of one: a^2 - a^2 = 0.
     */
    public static boolean isNamedNumber(Expression e) {
        Expression.ExpressionType type = e.getType();
        if (type == Expression.ExpressionType.RAISEDEXPRESSION) {
            Expression base = ((PowerExpression) e).getBase().copyWithoutParentheses();
            return isInteger(((PowerExpression) e).getExponent()) && !base.isNegated() && isNamedNumber(base);
        }
        return type == Expression.ExpressionType.ROOT || type == Expression.ExpressionType.PI || type == Expression.ExpressionType.E
                || type == Expression.ExpressionType.LOGARITHM || type == Expression.ExpressionType.CONSTANT
                || e instanceof Function;
    }

    /**
     * The term without its integer coefficient and sign: x for -3x, x^2*y for 2x^2*y. Null for an
     * integer.
     */
    public static Expression variablePart(Expression term) {
        Expression t = term.copyWithoutParentheses();
        if (isInteger(t)) {
            return null;
        }
        if (t.getType() == Expression.ExpressionType.PRODUCT) {
            List<Expression> rest = new ArrayList<Expression>();
            for (int i = 0; i < t.getChildCount(); i++) {
                Expression f = t.getChild(i);
                if (!isInteger(f)) {
                    rest.add(f.copy().setNegated(false));
                }
            }
            if (rest.isEmpty()) {
                return null;
            }
            return productOf(rest);
        }
        return t.copy().setNegated(false);
    }

    /**
     * coefficient times the part: 0, the part, its negation, or a product.
     */
    public static Expression term(int coefficient, Expression part) {
        if (part == null) {
            return new Constant(coefficient);
        }
        if (coefficient == 0) {
            return new Constant(0);
        }
        Expression p = part.copy();
        if (Math.abs(coefficient) == 1) {
            return p.negateIf(coefficient < 0);
        }
        List<Expression> f = new ArrayList<Expression>();
        f.add(new Constant(Math.abs(coefficient)));
        f.addAll(factors(p));
        return productOf(f).negateIf(coefficient < 0);
    }

    public static Expression productOf(List<Expression> factors) {
        if (factors.isEmpty()) {
            return new Constant(1);
        }
        if (factors.size() == 1) {
            return factors.get(0);
        }
        return new Product(factors.toArray(new Expression[0]));
    }

    public static Expression sumOf(List<Expression> terms) {
        if (terms.isEmpty()) {
            return new Constant(0);
        }
        if (terms.size() == 1) {
            return terms.get(0);
        }
        return new SumTerm(terms.toArray(new Expression[0]));
    }

    /**
     * The base and integer exponent of a factor: x^3 gives {x, 3}, x gives {x, 1}.
     */
    public static Object[] baseAndExponent(Expression factor) {
        if (factor.getType() == Expression.ExpressionType.RAISEDEXPRESSION
                && isInteger(((PowerExpression) factor).getExponent()) && !factor.isNegated()) {
            return new Object[] { ((PowerExpression) factor).getBase(), ((PowerExpression) factor).getExponent().getIntValue() };
        }
        return new Object[] { factor, 1 };
    }

    /**
     * The product of two expressions with the obvious simplifications: numbers are multiplied,
     * a factor 1 is left out and equal bases add their exponents.
     */
    public static Expression multiply(Expression a, Expression b) {
        List<Expression> in = new ArrayList<Expression>();
        boolean negative = false;
        for (Expression e : new Expression[] { a, b }) {
            Expression t = e.copyWithoutParentheses();
            if (t.getType() == Expression.ExpressionType.PRODUCT) {
                negative ^= t.isNegated();
            }
            for (Expression f : factors(t)) {
                if (!isInteger(f) && f.isNegated()) {
                    negative = !negative;
                    f.setNegated(false);
                }
                in.add(f);
            }
            if (t.getType() != Expression.ExpressionType.PRODUCT && !isInteger(t) && t.isNegated()) {
                negative = !negative;
            }
        }
        int number = 1;
        List<Expression> bases = new ArrayList<Expression>();
        List<Integer> exponents = new ArrayList<Integer>();
        for (Expression f : in) {
            if (isInteger(f)) {
                number *= f.getIntValue();
                continue;
            }
            Object[] be = baseAndExponent(f);
            Expression base = (Expression) be[0];
            int found = -1;
            for (int i = 0; i < bases.size(); i++) {
                if (ExpressionEquality.isSameExpression(bases.get(i), base)) {
                    found = i;
                }
            }
            if (found >= 0) {
                exponents.set(found, exponents.get(found) + (Integer) be[1]);
            } else {
                bases.add(base);
                exponents.add((Integer) be[1]);
            }
        }
        if (number == 0) {
            return new Constant(0);
        }
        if (number < 0) {
            number = -number;
            negative = !negative;
        }
        List<Expression> out = new ArrayList<Expression>();
        if (number != 1 || bases.isEmpty()) {
            out.add(new Constant(number));
        }
        for (int i = 0; i < bases.size(); i++) {
            int n = exponents.get(i);
            if (n == 0) {
                continue;
            }
            out.add(n == 1 ? bases.get(i).copy() : new PowerExpression(bases.get(i).copy(), n));
        }
        return productOf(out).negateIf(negative);
    }

    /**
     * The terms of a sum with their signs, or the expression itself as one term.
     */
    public static List<Expression> terms(Expression e) {
        List<Expression> list = new ArrayList<Expression>();
        Expression t = e.copyWithoutParentheses();
        if (t.getType() == Expression.ExpressionType.SUM) {
            for (int i = 0; i < t.getChildCount(); i++) {
                list.add(t.getChild(i).copy().negateIf(t.isNegated()));
            }
        } else {
            list.add(t.copy());
        }
        return list;
    }

    /**
     * The sum with the sign of each of its terms changed.
     */
    public static Expression negatedTerms(Expression sum) {
        List<Expression> out = new ArrayList<Expression>();
        for (Expression t : terms(sum)) {
            out.add(t.negate());
        }
        return sumOf(out);
    }

    /**
     * a times b multiplied out: every term of a times every term of b.
     */
    public static Expression expand(Expression a, Expression b) {
        List<Expression> out = new ArrayList<Expression>();
        for (Expression x : terms(a)) {
            for (Expression y : terms(b)) {
                out.add(multiply(x, y));
            }
        }
        return sumOf(out);
    }

    /**
     * True when a and b have the same value at a few sample points of v (points where either
     * has no value are skipped; at least two must be left). Rules check a rewrite with it.
     */
    public static boolean sameValue(Expression a, Expression b, Variable v) {
        int compared = 0;
        for (float x : new float[] { 0.37f, 1.73f, -2.41f, 3.19f, 0.83f, -0.61f }) {
            double va = valueAt(a, v, x);
            double vb = valueAt(b, v, x);
            if (Double.isNaN(va) || Double.isNaN(vb) || Double.isInfinite(va) || Double.isInfinite(vb)) {
                continue;
            }
            if (Math.abs(va - vb) > 1e-3 * Math.max(1, Math.abs(va))) {
                return false;
            }
            compared++;
        }
        return compared >= 2;
    }

    /**
     * A product or quotient of constants and of powers and roots of v with rational exponents as the
     * one power c*v^e it is (5/(x^2*root(4,x^3)) = 5*x^(-11/4)); otherwise null. With combinedOnly,
     * null too unless two of the factors are powers of v and one of them a root.
     */
    public static Expression asPowerOfVariable(Expression e, Variable v, boolean combinedOnly) {
        e = e.copyWithoutParentheses();
        if (e.isNegated()) {
            return null;
        }
        Expression num = e, den = null;
        if (e.getType() == Expression.ExpressionType.QUOTIENT) {
            num = ((Division) e).getNumerator().copyWithoutParentheses();
            den = ((Division) e).getDenominator().copyWithoutParentheses();
        }
        java.util.List<Expression> constants = new java.util.ArrayList<>(), denominators = new java.util.ArrayList<>();
        int[] exponent = {0, 1, 0, 0}; // p/q, the powers of v and the roots among them
        if (!addPowers(num, v, 1, exponent, constants) || den != null && !addPowers(den, v, -1, exponent, denominators)
                || exponent[2] == 0 || combinedOnly && (exponent[2] < 2 || exponent[3] == 0)) {
            return null;
        }
        constants.add(new PowerExpression(v.copy(), fraction(exponent[0], exponent[1])));
        Expression result = constants.size() == 1 ? constants.get(0) : new Product(constants.toArray(new Expression[0]));
        return denominators.isEmpty() ? result : new Division(result,
                denominators.size() == 1 ? denominators.get(0) : new Product(denominators.toArray(new Expression[0])));
    }

    private static boolean addPowers(Expression e, Variable v, int sign, int[] exponent, java.util.List<Expression> constants) {
        boolean product = e.getType() == Expression.ExpressionType.PRODUCT && !e.isNegated();
        for (int i = 0; i < (product ? e.getChildCount() : 1); i++) {
            Expression f = (product ? e.getChild(i) : e).copyWithoutParentheses();
            if (!hasVariable(f, v)) {
                constants.add(f.copy());
                continue;
            }
            int p, q = 1;
            Expression base = f, power = null;
            if (f.getType() == Expression.ExpressionType.ROOT && isInteger(((RootExpression) f).getIndex())) {
                q = ((RootExpression) f).getIndex().getIntValue();
                base = ((RootExpression) f).getRadicand().copyWithoutParentheses();
                exponent[3]++;
            }
            if (base.getType() == Expression.ExpressionType.RAISEDEXPRESSION) {
                power = ((PowerExpression) base).getExponent().copyWithoutParentheses();
                base = ((PowerExpression) base).getBase().copyWithoutParentheses();
            }
            if (f.isNegated() || base.isNegated() || base.getType() != Expression.ExpressionType.VARIABLE || !hasVariable(base, v) || q <= 0) {
                return false;
            }
            if (power == null) {
                p = 1;
            } else if (isInteger(power) || isIntegerFraction(power)) {
                int d = isInteger(power) ? 1 : Math.abs(power.getChild(1).getIntValue());
                p = Math.round(power.getFloatValue() * d);
                q *= d;
            } else {
                return false;
            }
            // an even root of an even power is one of |x|
            if (f.getType() == Expression.ExpressionType.ROOT && q % 2 == 0 && p % 2 == 0) {
                return false;
            }
            // p/q added to the exponent, with the sign of the side it is on
            exponent[0] = exponent[0] * q + sign * p * exponent[1];
            exponent[1] *= q;
            int g = gcd(exponent[0], exponent[1]);
            exponent[0] /= Math.max(g, 1);
            exponent[1] /= Math.max(g, 1);
            exponent[2]++;
        }
        return true;
    }


    public static double valueAt(Expression e, Variable v, float x) {
        try {
            Expression at = v == null ? e : new SubstituteExpression(e, v.copy().setNegated(false), new FloatNumber(x)).getResult();
            return at.getFloatValue();
        } catch (Throwable t) {
            return Double.NaN;
        }
    }

    /**
     * a divided by b, leaving out a division by 1.
     */
    public static Expression divide(Expression a, Expression b) {
        if (isInteger(b) && b.getIntValue() == 1) {
            return a.copy();
        }
        if (isInteger(a) && isInteger(b) && b.getIntValue() != 0) {
            return fraction(a.getIntValue(), b.getIntValue());
        }
        return new Division(a.copy(), b.copy());
    }

    /**
     * The result with the power of variable that alone carries it in the candidate (x^2 in x^2 + 9
     * or in a - x^2) replaced by the candidate solved for that power, which needs no choice of
     * root. The result as it was when the candidate has no such power.
     */
    public static Expression replacePower(Expression result, Expression candidate, Expression variable, Expression newVariable) {
        Expression power = candidate.findFirstOfType(Expression.ExpressionType.RAISEDEXPRESSION);
        Variable t = IntegralSubstitutionSolver.variableFor(((Variable) newVariable).getName().charAt(0));
        if (power == null || !ExpressionEquality.isSameExpression(((PowerExpression) power).getBase(), variable)
                || candidate.containsMatching(Expression.ExpressionType.VARIABLE, t)) {
            return result;
        }
        power = power.copy().setNegated(false);
        try {
            Expression solved = new SubstituteExpression(candidate.copy(), power, t).getResult();
            solved = solved.containsMatching(Expression.ExpressionType.VARIABLE, variable) ? null : IntegralSubstitutionSolver.solveEquation(solved, newVariable);
            return solved == null ? result : new SubstituteExpression(result, power, solved).getResult();
        } catch (EvaluationException e) {
            return result;
        }
    }

    /**
     * True when the first root of the denominator has a polynomial radicand of degree 1 or 2.
     */
    public static boolean hasLowDegreeRadicand(Division quotient) {
        int degree = ExprUtil.getPolynomialDegree(((RootExpression) quotient.getDenominator().findFirstOfType(Expression.ExpressionType.ROOT))
                .getRadicand().copyWithoutParentheses());
        return degree == 1 || degree == 2;
    }
}
