package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

/**
 * Solves a sin u + b cos u = c (a > 0, b not 0, the same argument u in both) by the identity
 * a sin u + b cos u = R sin(u + φ) with R = sqrt(a^2 + b^2) and φ = arctan(b/a): the equation
 * becomes sin(u + φ) = c/R. sin x - cos x = 0 gives sin(x - π/4) = 0.
 */
public class AuxiliaryAngleRule extends BaseRule implements Rule {

    public AuxiliaryAngleRule() {
    }

    /**
     * @param equation the equation
     * @param identity a sin u + b cos u = R sin(u + φ), as shown
     * @param result sin(u + φ) = c/R
     */
    public AuxiliaryAngleRule(Equation equation, Expression identity, Expression result) {
        super(equation, identity, result);
    }

    public static AuxiliaryAngleRule tryCreate(Equation equation, Variable variable, ExpressionEvaluator evaluator) {
        if (equation.getRelation() != EquationType.EQ || variable == null) {
            return null;
        }
        // the terms of left - right: the sine terms, the cosine terms and the constant
        List<Expression> sines = new ArrayList<>();
        List<Expression> cosines = new ArrayList<>();
        List<Expression> constants = new ArrayList<>();
        Expression argument = null;
        for (int side = 0; side < 2; side++) {
            for (Expression term : ExpressionMath.terms(equation.getChild(side))) {
                Expression t = side == 0 ? term.copy() : term.copy().negate();
                if (!Isolator.dependsOn(t, variable)) {
                    constants.add(t.negate());
                    continue;
                }
                Expression function = null;
                List<Expression> factors = new ArrayList<>();
                boolean negated = t.isNegated();
                Expression[] parts = t.getType() == ExpressionType.PRODUCT ? ((CompositeTerm) t).getFactors() : new Expression[]{t};
                for (Expression factor : parts) {
                    if (!Isolator.dependsOn(factor, variable)) {
                        factors.add(factor.copy());
                    } else if (function == null && (factor.getType() == ExpressionType.SINUS || factor.getType() == ExpressionType.COSINUS)) {
                        function = factor;
                        negated ^= t != factor && factor.isNegated();
                    } else {
                        return null;
                    }
                }
                if (function == null || (argument != null && !ExpressionEquality.isSameExpression(argument, function.getChild(0)))) {
                    return null;
                }
                argument = function.getChild(0);
                Expression coefficient = factors.isEmpty() ? new Constant(1) : ExpressionMath.productOf(factors);
                (function.getType() == ExpressionType.SINUS ? sines : cosines).add(coefficient.negateIf(negated));
            }
        }
        if (sines.isEmpty() || cosines.isEmpty()) {
            return null;
        }
        Expression a = evaluator.simplify(ExpressionMath.sumOf(sines), 0);
        Expression b = evaluator.simplify(ExpressionMath.sumOf(cosines), 0);
        Expression c = constants.isEmpty() ? new Constant(0) : evaluator.simplify(ExpressionMath.sumOf(constants), 0);
        double av = a.getDoubleValue();
        double bv = b.getDoubleValue();
        if (Double.isNaN(av) || Double.isNaN(bv) || Double.isNaN(c.getDoubleValue()) || av == 0 || bv == 0) {
            return null;
        }
        // with a < 0 both sides change their sign
        if (av < 0) {
            a = evaluator.simplify(a.copy().negate(), 0);
            b = evaluator.simplify(b.copy().negate(), 0);
            c = evaluator.simplify(c.copy().negate(), 0);
        }
        Expression r = evaluator.simplify(new RootExpression(new SumTerm(new PowerExpression(a.copy(), new Constant(2)),
                new PowerExpression(b.copy(), new Constant(2)))), 0);
        Expression phi = angle(Math.atan(b.getDoubleValue() / a.getDoubleValue()), new ArctanFunction(new Division(b.copy(), a.copy())));
        Expression shifted = new SineFunction(new SumTerm(argument.copy(), phi));
        Expression identity = new Equation(new SumTerm(times(a, new SineFunction(argument.copy())),
                times(b, new CosFunction(argument.copy()))), times(r, shifted.copy()), EquationType.EQ);
        Expression result = new Equation(shifted, new Division(c, r), EquationType.EQ);
        return new AuxiliaryAngleRule(equation, identity, result);
    }

    /**
     * The angle as a whole fraction of π when its denominator is at most 12 (π/4 for arctan 1),
     * otherwise the given expression of it.
     */
    public static Expression angle(double value, Expression otherwise) {
        double ratio = value / Math.PI;
        for (int den = 1; den <= 12; den++) {
            long num = Math.round(ratio * den);
            if (num != 0 && Math.abs(ratio * den - num) < 1e-9) {
                int g = ExpressionMath.gcd((int) Math.abs(num), den);
                Expression pi = Math.abs(num / g) == 1 ? new Pi() : new Product(new Constant((int) Math.abs(num / g)), new Pi());
                return (den / g == 1 ? pi : new Division(pi, new Constant(den / g))).negateIf(num < 0);
            }
        }
        return otherwise;
    }

    /**
     * coefficient * function, or the function alone for the coefficient 1.
     */
    public static Expression times(Expression coefficient, Expression function) {
        return ExpressionMath.isInteger(coefficient) && coefficient.getIntValue() == 1 && !coefficient.isNegated()
                ? function : new Product(coefficient.copy(), function);
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("usetheidentity", false, true);
        d.addExpression(operands[1]);
        return d;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[2].copy();
        result.setScope(this);
        return result;
    }

    @Override
    public Solution applyTo(RuleContext context) throws RuleException {
        Expression e = context.getExpression();
        if (e.getType() != ExpressionType.EQUATION) {
            return null;
        }
        return tryCreate((Equation) e, context.getContext(), context.getOptions());
    }
}
