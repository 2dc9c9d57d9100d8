package unnamed;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

/**
 * Solves b^A = c, with the variable only in the exponent, by taking the logarithm to the base b
 * of both sides: A = log_b(c). A base below 1 flips an inequality. A power of a positive base is
 * never zero or negative, so b^A = c with c <= 0 has no solution.
 */
public class ExponentialEquation extends BaseRule implements Rule {

    public Variable variable;
    public boolean impossible;

    public ExponentialEquation() {
    }

    public ExponentialEquation(Equation equation, Variable variable, boolean impossible) {
        super(equation);
        this.variable = variable;
        this.impossible = impossible;
    }

    /**
     * For b^A = c^B with b and c powers of one number r: that number, and the rewritten equation
     * r^(mA) = r^(nB) is the result. When b and c are the same, the result is A = B.
     */
    public Expression commonBase;
    public boolean sameBase;

    public static ExponentialEquation tryCreate(Equation equation, Variable variable) {
        Expression left = equation.getLeft();
        Expression right = equation.getRight();
        ExponentialEquation powers = bothSides(equation, variable);
        if (powers != null) {
            return powers;
        }
        if (left.getType() != ExpressionType.RAISEDEXPRESSION || left.isNegated() || Isolator.dependsOn(right, variable)) {
            return null;
        }
        PowerExpression power = (PowerExpression) left;
        if (power.getBase().containsType(ExpressionType.VARIABLE) || !Isolator.dependsOn(power.getExponent(), variable)) {
            return null;
        }
        float base = power.getBase().getFloatValue();
        if (Float.isNaN(base) || base <= 0 || base == 1) {
            return null;
        }
        float value = right.containsType(ExpressionType.VARIABLE) ? Float.NaN : right.getFloatValue();
        if (!Float.isNaN(value) && value <= 0) {
            // b^A > c holds for every A when c <= 0; only the equation is answered here
            if (equation.getRelation() != EquationType.EQ) {
                return null;
            }
            return new ExponentialEquation(equation, variable, true);
        }
        return new ExponentialEquation(equation, variable, false);
    }

    /**
     * b^A = c^B with numbers b and c that are powers of one whole number (or of its inverse), the
     * variable in the exponents: both sides are written to that base, then the exponents are
     * set equal. Null otherwise.
     */
    public static ExponentialEquation bothSides(Equation equation, Variable variable) {
        Expression left = equation.getLeft().copyWithoutParentheses();
        Expression right = equation.getRight().copyWithoutParentheses();
        if (left.getType() != ExpressionType.RAISEDEXPRESSION || right.getType() != ExpressionType.RAISEDEXPRESSION
                || left.isNegated() || right.isNegated() || equation.getRelation() != EquationType.EQ) {
            return null;
        }
        Expression b = ((PowerExpression) left).getBase().copyWithoutParentheses();
        Expression c = ((PowerExpression) right).getBase().copyWithoutParentheses();
        if (b.containsType(ExpressionType.VARIABLE) || c.containsType(ExpressionType.VARIABLE)
                || !Isolator.dependsOn(equation, variable)) {
            return null;
        }
        float bv = b.getFloatValue();
        float cv = c.getFloatValue();
        if (Float.isNaN(bv) || Float.isNaN(cv) || bv <= 0 || cv <= 0 || bv == 1 || cv == 1) {
            return null;
        }
        ExponentialEquation step = new ExponentialEquation(equation, variable, false);
        if (ExpressionEquality.isSameExpression(b, c)) {
            step.sameBase = true;
            return step;
        }
        int[] rb = rootPower(bv);
        int[] rc = rootPower(cv);
        if (rb == null || rc == null || rb[0] != rc[0]) {
            return null;
        }
        step.commonBase = new Constant(rb[0]);
        return step;
    }

    /**
     * {r, k} with value = r^k, r the smallest whole number it is a power of; k is negative for
     * the inverse of a whole number. Null when there is none.
     */
    public static int[] rootPower(float value) {
        int sign = 1;
        double whole = value;
        if (value < 1) {
            sign = -1;
            whole = 1 / value;
        }
        long n = Math.round(whole);
        if (n < 2 || n > 1000000 || Math.abs(whole - n) > 1e-4 * n) {
            return null;
        }
        for (int r = 2; r <= n; r++) {
            long p = r;
            int k = 1;
            while (p < n) {
                p *= r;
                k++;
            }
            if (p == n) {
                return new int[] { r, sign * k };
            }
        }
        return null;
    }

    /**
     * The exponent of the power written to the common base: k·A.
     */
    public static Expression rebased(PowerExpression power, Expression base) {
        int k = rootPower(power.getBase().getFloatValue())[1];
        Expression exponent = power.getExponent().copyWithoutParentheses();
        if (k != 1) {
            if (exponent.getType() == ExpressionType.SUM) {
                exponent = new ParenthesisNode(exponent);
            }
            exponent = ExpressionMath.isInteger(exponent) ? new Constant(k * exponent.getIntValue())
                    : new Product(new Constant(Math.abs(k)), exponent).negateIf(k < 0);
        }
        return new PowerExpression(base.copy(), exponent);
    }

    public boolean isNaturalBase() {
        return ((PowerExpression) ((Equation) operands[0]).getLeft().copyWithoutParentheses()).getBase().getType() == ExpressionType.E;
    }

    @Override
    public Description describe() {
        Description d = new Description();
        if (commonBase != null) {
            d.addText("to_get_same_base", false, true);
            d.addExpression(getResult());
        } else if (impossible) {
            d.addText("sol_not_poss_pos_neg", false, false);
        } else if (isNaturalBase()) {
            d.addText("Apply ln function on both sides", false, false);
        } else {
            d.addText("Apply log function on both sides", false, false);
        }
        return d;
    }

    @Override
    public Expression getResult() {
        Equation equation = (Equation) operands[0];
        if (impossible) {
            return new UniversalStatement((Variable) variable.copy(), UniversalStatement.SolutionType.NONUMBERS);
        }
        if (commonBase != null) {
            return new Equation(rebased((PowerExpression) equation.getLeft().copyWithoutParentheses(), commonBase),
                    rebased((PowerExpression) equation.getRight().copyWithoutParentheses(), commonBase), equation.getRelation());
        }
        if (sameBase) {
            return new Equation(((PowerExpression) equation.getLeft().copyWithoutParentheses()).getExponent().copyWithoutParentheses(),
                    ((PowerExpression) equation.getRight().copyWithoutParentheses()).getExponent().copyWithoutParentheses(), equation.getRelation());
        }
        PowerExpression power = (PowerExpression) equation.getLeft();
        EquationType relation = equation.getRelation();
        if (power.getBase().getFloatValue() < 1) {
            relation = Equation.invertRelation(relation);
        }
        return new Equation(power.getExponent().copyWithoutParentheses(),
                new Logarithm(power.getBase().copy(), equation.getRight().copy()), relation);
    }

    @Override
    public ExponentialEquation applyTo(RuleContext context) throws RuleException {
        Expression expression = context.getExpression();
        if (expression.getType() != ExpressionType.EQUATION) {
            return null;
        }
        return tryCreate((Equation) expression, context.getContext());
    }
}
