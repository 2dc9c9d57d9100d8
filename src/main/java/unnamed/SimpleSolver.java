/*
 * Solves a factored inequality against zero with a sign chart. solve() checks the shape of the
 * equation and turns each factor into a line a*x + b through valueAt. It then sorts the roots,
 * tests one point in each interval and builds the bounds through number(). The constructed step
 * only stores that answer, which describe() and getResult() present as a single step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

/**
 * Solves a factored inequality "product rel 0" whose factors are linear in the variable: the
 * roots of the factors split the number line, and the intervals where the product has the sign
 * the relation asks for make up the solution.
 */
public class SimpleSolver extends BaseRule {

    /**
     * The answer: one bound equation, a range, an OrNode of several of these, or a statement that
     * no number satisfies the inequality.
     */
    public Expression solved;

    public SimpleSolver(Equation equation, Expression solved) {
        super(equation);
        this.solved = solved;
    }

    /**
     * Null unless the right side is zero, the left side is a product (or one factor) of linear
     * factors in one variable with numeric coefficients, and the relation is not EQ.
     */
    public static SimpleSolver solve(Equation equation) {
        EquationType relation = equation.getRelation();
        Expression right = equation.getRight();
        // Only "product rel 0" with a literal zero on the right is handled; equalities are
        // rejected here.
        if (relation == EquationType.EQ || !right.isNumber() || right.getFloatValue() != 0) {
            return null;
        }
        Expression left = equation.getLeft().copyWithoutParentheses();
        Expression found = left.findFirstOfType(ExpressionType.VARIABLE);
        if (!(found instanceof Variable)) {
            return null;
        }
        // The variable is kept without a sign, because every bound built below is written in terms
        // of it.
        Variable variable = (Variable) found.copy().setNegated(false);
        List<Expression> factors = new ArrayList<>();
        if (left.getType() == ExpressionType.PRODUCT) {
            for (int i = 0; i < left.getChildCount(); i++) {
                factors.add(left.getChild(i).copyWithoutParentheses());
            }
        } else {
            // A single factor loses its negation here; that negation still reaches the result
            // through sign, which reads the left side's flag.
            factors.add(left.copy().setNegated(false));
        }
        float sign = left.isNegated() ? -1 : 1;
        List<Float> roots = new ArrayList<>();
        List<float[]> linear = new ArrayList<>();
        for (Expression factor : factors) {
            // A factor free of the variable is a constant that only scales the sign. It is
            // rejected if it holds another variable, cannot be evaluated or is zero.
            if (!Isolator.dependsOn(factor, variable)) {
                if (factor.containsType(ExpressionType.VARIABLE)) {
                    return null;
                }
                float value = factor.getFloatValue();
                if (Float.isNaN(value) || value == 0) {
                    return null;
                }
                sign *= value;
                continue;
            }
            if (ExprUtil.getPolynomialDegree(factor) != 1) {
                return null;
            }
            // Two evaluations give the line: b = f(0) and a = f(1) - f(0). For 2x - 4, b = -4 and
            // a = -2 - (-4) = 2, so the root is 4/2 = 2.
            float b = valueAt(factor, variable, 0);
            float a = valueAt(factor, variable, 1) - b;
            if (Float.isNaN(a) || Float.isNaN(b) || a == 0) {
                return null;
            }
            linear.add(new float[] { a, b });
            roots.add(-b / a);
        }
        if (roots.isEmpty()) {
            return null;
        }
        float[] sorted = new float[roots.size()];
        for (int i = 0; i < sorted.length; i++) {
            sorted[i] = roots.get(i);
        }
        Arrays.sort(sorted);
        boolean wantPositive = relation == EquationType.GT || relation == EquationType.GTE;
        boolean closed = relation == EquationType.GTE || relation == EquationType.LTE;

        // test one point in each interval between neighbouring roots
        List<Expression> parts = new ArrayList<>();
        // n roots give n + 1 intervals. Equal neighbouring roots, as from a repeated factor, leave
        // an empty interval that is skipped.
        for (int i = 0; i <= sorted.length; i++) {
            float low = i == 0 ? Float.NEGATIVE_INFINITY : sorted[i - 1];
            float high = i == sorted.length ? Float.POSITIVE_INFINITY : sorted[i];
            if (low == high) {
                continue;
            }
            // Unbounded ends are tested one unit beyond the outer root and inner intervals at
            // their midpoint, so the test point lies strictly inside and no factor is zero there.
            float test = i == 0 ? high - 1 : (i == sorted.length ? low + 1 : (low + high) / 2);
            float product = sign;
            for (float[] f : linear) {
                product *= f[0] * test + f[1];
            }
            // For (x-1)(x-3) > 0 the roots are 1 and 3. The tests at 0, 2 and 4 give 3, -1 and 3,
            // so the result is x < 1 or x > 3.
            if ((product > 0) != wantPositive) {
                continue;
            }
            // With GTE or LTE the roots belong to each kept interval.
            EquationType lowRelation = closed ? EquationType.LTE : EquationType.LT;
            if (i == 0 && i == sorted.length) {
                continue;
            } else if (i == 0) {
                parts.add(new Equation(variable.copy(), number(high), closed ? EquationType.LTE : EquationType.LT));
            } else if (i == sorted.length) {
                parts.add(new Equation(variable.copy(), number(low), closed ? EquationType.GTE : EquationType.GT));
            } else {
                parts.add(new RangeExpression(number(low), lowRelation, variable.copy(), lowRelation, number(high)));
            }
        }
        Expression solved;
        if (parts.isEmpty()) {
            // When no interval is kept there is no solution. For (x-2)(x-2) < 0, the tests at 1
            // and 3 both give 1, which is not below 0.
            solved = new UniversalStatement((Variable) variable.copy(), UniversalStatement.SolutionType.NONUMBERS);
        } else if (parts.size() == 1) {
            solved = parts.get(0);
        } else {
            solved = new OrNode(parts.toArray(new Expression[0]));
        }
        return new SimpleSolver(equation, solved);
    }

    /**
     * Substitutes the constant and evaluates. An evaluation failure becomes NaN, and solve()
     * rejects on NaN.
     */
    public static float valueAt(Expression factor, Variable variable, int value) {
        Solution substitution = new SubstituteExpression(factor.copy(), variable, new Constant(value));
        try {
            return substitution.getResult().getFloatValue();
        } catch (EvaluationException e) {
            return Float.NaN;
        }
    }

    /**
     * Bounds are shown as exact fractions when parseFraction finds one, and as decimals otherwise.
     */
    public static Expression number(float value) {
        Expression exact = DecimalToFraction.parseFraction(value);
        return exact != null ? exact : new FloatNumber(value);
    }

    @Override
    public Description describe() {
        // Shows the step as "Solve" followed by the first operand.
        Description d = new Description();
        d.addText("Solve", false, true);
        d.addExpression(operands[0]);
        return d;
    }

    @Override
    public Expression getResult() {
        return solved.copy();
    }
}
