package unnamed;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

/**
 * The general solution of a trigonometric equation. The inverse function gives one angle; every
 * angle a whole number of periods away from a solution solves the equation too. That whole number
 * is the symbolic constant k (n when the variable itself is called k).
 */
public class PeriodicSolution {

    /**
     * The general solution of argument = principal, principal being the inverse function the
     * equation was turned into. mode as in SimplifyTrigEquation: 1 sin, 2 cos, 3 tan, 4 cot.
     * sin u = c gives u = arcsin c + 2kπ or u = π - arcsin c + 2kπ; cos u = c gives
     * u = arccos c + 2kπ or u = -arccos c + 2kπ; tan and cot give u = arctan c + kπ.
     */
    public static Expression of(Expression argument, Expression principal, int mode) {
        // an equation solved on the way (GlobalFlags off, as for an integral's substitution) keeps the
        // principal value, the inverse function itself
        if (!GlobalFlags.enabled) {
            return new Equation(argument, principal, EquationType.EQ);
        }
        Variable variable = (Variable) argument.findFirstOfType(ExpressionType.VARIABLE);
        Expression k = new WholeNumber(variable != null && variable.getName().equals("k") ? "n" : "k");
        if (mode == 3 || mode == 4) {
            return new Equation(argument, new SumTerm(principal, new Product(k, new Pi())), EquationType.EQ);
        }
        Expression other = mode == 1 ? supplement(principal) : principal.copy().negate();
        return new OrNode(
                new Equation(argument, new SumTerm(principal, new Product(new Constant(2), k, new Pi())), EquationType.EQ),
                new Equation(argument.copy(), new SumTerm(other, new Product(new Constant(2), k.copy(), new Pi())), EquationType.EQ));
    }

    /**
     * π - angle. When the angle is a whole fraction of π with a denominator up to 12 (as the
     * standard angles are), the difference is written out: π - π/6 gives 5π/6.
     */
    public static Expression supplement(Expression angle) {
        double ratio = angle.getDoubleValue() / Math.PI;
        for (int den = 1; den <= 12 && !Double.isNaN(ratio); den++) {
            long num = Math.round(ratio * den);
            if (Math.abs(ratio * den - num) < 1e-5) {
                int rest = den - (int) num;
                int g = ExpressionMath.gcd(rest, den);
                Expression pi = rest == 0 ? new Constant(0)
                        : Math.abs(rest / g) == 1 ? new Pi() : new Product(new Constant(Math.abs(rest / g)), new Pi());
                pi = den / g == 1 ? pi : new Division(pi, new Constant(den / g));
                return pi.negateIf(rest < 0);
            }
        }
        return new SumTerm(new Pi(), angle.copy().negate());
    }

    /**
     * The whole number k of a general solution, shown by its name like a variable. As a number it
     * counts as 0, so the check of a solution by numbers (SolveStep.verify) checks it for k = 0,
     * the principal solution.
     */
    public static class WholeNumber extends Variable {
        public WholeNumber(String name) {
            super(name);
        }

        @Override
        public int getIntValue() {
            return 0;
        }

        @Override
        public float getFloatValue() {
            return 0;
        }

        @Override
        public Expression copyShallow() {
            Expression copy = new WholeNumber(name);
            copy.setLevel(getLevel());
            return copy;
        }
    }
}
