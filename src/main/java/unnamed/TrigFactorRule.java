package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

/**
 * Brings the terms of a trigonometric equation to the left and takes out a trigonometric factor
 * they all have: (tan t)^2 sin t = sin t gives sin t ((tan t)^2 - 1) = 0. When there is none and
 * tan or cot stand with sin or cos, tan u is written as sin u sec u and cot u as cos u csc u
 * first: tan x = 2 sin x gives sin x (sec x - 2) = 0. Without a common factor, two sines or two
 * cosines of different multiples of the variable become a product first (sumToProduct), and four
 * terms may factor by grouping (groupFactor).
 */
public class TrigFactorRule extends ComposedExpression implements Rule {

    public static final ExpressionType[] FUNCTIONS = {ExpressionType.SINUS, ExpressionType.COSINUS,
            ExpressionType.TANGENT, ExpressionType.COTANGENT, ExpressionType.SECANT, ExpressionType.COSECANT};

    public TrigFactorRule() {
    }

    public TrigFactorRule(Expression equation, Solution[] steps) {
        super(equation, steps);
    }

    public static TrigFactorRule tryCreate(Equation equation, Variable variable) {
        if (equation.getRelation() != EquationType.EQ || variable == null || !hasFunction(equation, variable)) {
            return null;
        }
        List<Solution> steps = new ArrayList<>();
        Expression current = equation;
        Expression right = equation.getRight();
        // the terms of the right side go to the left
        if (!(right.isNumber() && right.getFloatValue() == 0)) {
            List<Expression> terms = new ArrayList<>(ExpressionMath.terms(equation.getLeft()));
            for (Expression t : ExpressionMath.terms(right)) {
                terms.add(t.copy().negate());
            }
            current = new Equation(ExpressionMath.sumOf(terms), new Constant(0), EquationType.EQ);
            steps.add(new LogicalOperandRule(equation, current) {
                @Override
                public Description describe() {
                    Description d = new Description();
                    d.addText("Add the opposite of", false, true);
                    d.addExpression(right);
                    d.addText("to both sides", true, false);
                    return d;
                }
            });
        }
        Expression left = current.getChild(0);
        // an identity (both sides the same function) has nothing to factor
        if (isZero(left, variable)) {
            return null;
        }
        Expression factor = factor(left, variable);
        Solution sumToProduct = factor == null ? sumToProduct(current, variable) : null;
        if (sumToProduct != null) {
            steps.add(sumToProduct);
            try {
                current = sumToProduct.getResult();
            } catch (EvaluationException e) {
                return null;
            }
            left = current.getChild(0);
            if (left.getType() != ExpressionType.SUM) {
                return new TrigFactorRule(equation, steps.toArray(new Solution[0]));
            }
            factor = factor(left, variable);
        }
        Expression grouped = factor == null ? groupFactor(left, variable) : null;
        if (grouped != null) {
            final Expression sum = left;
            steps.add(new LogicalOperandRule(current, new Equation(grouped, new Constant(0), EquationType.EQ)) {
                @Override
                public Description describe() {
                    Description d = new Description();
                    d.addText("Factor", false, true);
                    d.addExpression(sum);
                    return d;
                }
            });
            return new TrigFactorRule(equation, steps.toArray(new Solution[0]));
        }
        if (factor == null) {
            // tan u = sin u sec u and cot u = cos u csc u, when sin or cos is there too
            if (!(left.containsType(ExpressionType.SINUS) || left.containsType(ExpressionType.COSINUS))) {
                return null;
            }
            for (int k = 0; k < 2; k++) {
                ExpressionType type = k == 0 ? ExpressionType.TANGENT : ExpressionType.COTANGENT;
                Expression function = current.findFirstOfType(type);
                if (function == null || !Isolator.dependsOn(function, variable)) {
                    continue;
                }
                Expression argument = function.getChild(0);
                Expression product = k == 0 ? new Product(new SineFunction(argument.copy()), new Secant(argument.copy()))
                        : new Product(new CosFunction(argument.copy()), new Cosecant(argument.copy()));
                SubstituteExpression rewrite = new SubstituteExpression(current, function.copy().setNegated(false), product);
                current = rewrite.getSubstituted();
                steps.add(rewrite);
            }
            left = current.getChild(0);
            factor = factor(left, variable);
            if (factor == null) {
                return null;
            }
        }
        final Expression common = factor;
        final Expression sum = left;
        Expression rest = RootUtil.divideOut(left, factor);
        if (rest.getType() == ExpressionType.SUM) {
            rest = new ParenthesisNode(rest);
        }
        Expression factored = new Equation(new Product(factor.copy(), rest), new Constant(0), EquationType.EQ);
        steps.add(new LogicalOperandRule(current, factored) {
            @Override
            public Description describe() {
                Description d = new Description();
                d.addText("Factor out", false, true);
                d.addExpression(common);
                d.addText("from", true, true);
                d.addExpression(sum);
                return d;
            }
        });
        return new TrigFactorRule(equation, steps.toArray(new Solution[0]));
    }

    /**
     * The common factor of the terms of the sum when it holds a trigonometric function of the
     * variable, otherwise null.
     */
    public static Expression factor(Expression sum, Variable variable) {
        if (sum.getType() != ExpressionType.SUM || sum.isNegated()) {
            return null;
        }
        Expression factor = FactorUtils.commonFactor((SumTerm) sum);
        return factor != null && hasFunction(factor, variable) ? factor : null;
    }

    /**
     * A sum of four terms factored by grouping: two of its terms have a common trigonometric
     * factor f, f a + f b = f (a + b), and the other two are g (a + b) or -g (a + b), g their
     * common factor or 1: the sum is (f + g)(a + b) or (f - g)(a + b).
     * 2 sin x tan x + tan x - 2 sin x - 1 gives (tan x - 1)(2 sin x + 1). Null when no two pairs
     * of terms group so.
     */
    public static Expression groupFactor(Expression sum, Variable variable) {
        if (sum.getType() != ExpressionType.SUM || sum.isNegated() || sum.getChildCount() != 4) {
            return null;
        }
        List<Expression> terms = ExpressionMath.terms(sum);
        int[][] pairings = {{0, 1, 2, 3}, {2, 3, 0, 1}, {0, 2, 1, 3}, {1, 3, 0, 2}, {0, 3, 1, 2}, {1, 2, 0, 3}};
        for (int[] p : pairings) {
            List<Expression> first = new ArrayList<>();
            first.add(terms.get(p[0]));
            first.add(terms.get(p[1]));
            List<Expression> second = new ArrayList<>();
            second.add(terms.get(p[2]));
            second.add(terms.get(p[3]));
            Expression f = FactorUtils.commonFactor(first);
            if (f == null || !hasFunction(f, variable)) {
                continue;
            }
            Expression a = RootUtil.divideOut(ExpressionMath.sumOf(first), f);
            Expression g = FactorUtils.commonFactor(second);
            Expression b = g == null ? ExpressionMath.sumOf(second) : RootUtil.divideOut(ExpressionMath.sumOf(second), g);
            if (!hasFunction(a, variable)) {
                continue;
            }
            for (int sign = 1; sign >= -1; sign -= 2) {
                if (isZero(new SumTerm(a.copy(), b.copy().negateIf(sign > 0)), variable)) {
                    Expression other = (g == null ? new Constant(1) : g.copy()).negateIf(sign < 0);
                    return new Product(new ParenthesisNode(new SumTerm(f.copy(), other)), new ParenthesisNode(a.copy()));
                }
            }
        }
        return null;
    }

    /**
     * The equation sum = 0 with the first two sines (or cosines) of the sum, of multiples a x and
     * b x of the variable with a > b and a + b even, written as a product:
     * sin A + sin B = 2 sin((A+B)/2) cos((A-B)/2), sin A - sin B = 2 cos((A+B)/2) sin((A-B)/2),
     * cos A + cos B = 2 cos((A+B)/2) cos((A-B)/2), cos A - cos B = -2 sin((A+B)/2) sin((A-B)/2).
     * Null when the sum has no such pair.
     */
    public static Solution sumToProduct(Expression equation, Variable variable) {
        Expression sum = equation.getChild(0);
        if (sum.getType() != ExpressionType.SUM || sum.isNegated()) {
            return null;
        }
        List<Expression> terms = ExpressionMath.terms(sum);
        for (int i = 0; i < terms.size(); i++) {
            for (int j = i + 1; j < terms.size(); j++) {
                Expression t1 = terms.get(i);
                Expression t2 = terms.get(j);
                ExpressionType type = t1.getType();
                if ((type != ExpressionType.SINUS && type != ExpressionType.COSINUS) || t2.getType() != type) {
                    continue;
                }
                Integer a = multiple(t1.getChild(0), variable);
                Integer b = multiple(t2.getChild(0), variable);
                // (A+B)/2 and (A-B)/2 are kept whole multiples of the variable
                if (a == null || b == null || a.equals(b) || a + b == 0 || (a + b) % 2 != 0) {
                    continue;
                }
                boolean negA = t1.isNegated();
                boolean negB = t2.isNegated();
                if (a < b) {
                    int swap = a;
                    a = b;
                    b = swap;
                    boolean n = negA;
                    negA = negB;
                    negB = n;
                }
                Expression half = ExpressionMath.fraction(a + b, 2);
                Expression p = ExpressionMath.isInteger(half) && half.getIntValue() == 1 ? variable.copy() : new Product(half, variable.copy());
                half = ExpressionMath.fraction(a - b, 2);
                Expression m = ExpressionMath.isInteger(half) && half.getIntValue() == 1 ? variable.copy() : new Product(half, variable.copy());
                Expression product;
                if (negA == negB) {
                    product = type == ExpressionType.SINUS
                            ? new Product(new Constant(2), new SineFunction(p), new CosFunction(m))
                            : new Product(new Constant(2), new CosFunction(p), new CosFunction(m));
                    product.negateIf(negA);
                } else {
                    product = type == ExpressionType.SINUS
                            ? new Product(new Constant(2), new CosFunction(p), new SineFunction(m))
                            : new Product(new Constant(2), new SineFunction(p), new SineFunction(m));
                    // sin A - sin B and -cos A + cos B are positive, their opposites negative
                    product.negateIf(type == ExpressionType.SINUS ? negA : !negA);
                }
                List<Expression> rest = new ArrayList<>();
                for (int k = 0; k < terms.size(); k++) {
                    if (k != i && k != j) {
                        rest.add(terms.get(k).copy());
                    }
                }
                rest.add(0, product);
                Expression result = new Equation(ExpressionMath.sumOf(rest), new Constant(0), EquationType.EQ);
                Expression identity = new Equation(new SumTerm(t1.copy(), t2.copy()), product.copy(), EquationType.EQ);
                return new LogicalOperandRule(equation, result) {
                    @Override
                    public Description describe() {
                        Description d = new Description();
                        d.addText("usetheidentity", false, true);
                        d.addExpression(identity);
                        return d;
                    }
                };
            }
        }
        return null;
    }

    /**
     * a for an argument a x (x itself gives 1), null for any other argument.
     */
    public static Integer multiple(Expression argument, Variable variable) {
        Expression part = ExpressionMath.variablePart(argument);
        Integer c = ExpressionMath.coefficient(argument);
        return c != null && part != null && ExpressionEquality.isSameExpression(part, variable) && c != 0 ? c : null;
    }

    /**
     * True when the expression is 0 (up to float rounding) at three values of the variable.
     */
    public static boolean isZero(Expression e, Variable variable) {
        for (float value : new float[]{0.3f, 0.7f, 1.1f}) {
            Expression at = new SubstituteExpression(e, variable, new FloatNumber(value)).getSubstituted();
            // another variable leaves no number
            if (DomainHelper.hasVariable(at)) {
                return false;
            }
            float v = at.getFloatValue();
            if (Float.isNaN(v) || Math.abs(v) > 1e-5) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasFunction(Expression e, Variable variable) {
        for (ExpressionType type : FUNCTIONS) {
            Expression f = e.findFirstOfType(type);
            if (f != null && Isolator.dependsOn(f, variable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Description describe() {
        return operands[operands.length - 1].describe();
    }

    @Override
    public Solution applyTo(RuleContext context) throws RuleException {
        Expression e = context.getExpression();
        if (e.getType() != ExpressionType.EQUATION) {
            return null;
        }
        return tryCreate((Equation) e, context.getContext());
    }
}
