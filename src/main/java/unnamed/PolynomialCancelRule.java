package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes numerator and denominator of a quotient of polynomials in one variable as products with
 * their greatest common divisor as a factor, so that it cancels: (x^2 - 1)/(x + 1) becomes
 * ((x + 1)(x - 1))/(x + 1). The step is offered together with the cancelling, as a
 * FractionReduceStep.
 */
public class PolynomialCancelRule extends BaseRule {

    public PolynomialCancelRule(Expression division, Expression factored) {
        super(division, factored);
    }

    /**
     * The reducing step, or null when numerator and denominator share no factor with the
     * variable.
     */
    public static FractionReduceStep tryCreate(Division division) {
        Variable v = division.getVariable();
        if (v == null || division.isIntegral()) {
            return null;
        }
        PolynomialForm num = PolynomialForm.of(division.getNumerator(), v);
        PolynomialForm den = PolynomialForm.of(division.getDenominator(), v);
        if (num == null || den == null || num.isZero() || den.isZero()) {
            return null;
        }
        try {
            PolynomialForm g = PolynomialForm.gcd(num, den);
            if (g.degree() < 1) {
                return null;
            }
            Expression factored = new Division(factors(num, g, v), factors(den, g, v)).negateIf(division.isNegated());
            PolynomialCancelRule factor = new PolynomialCancelRule(division, factored);
            Solution cancel = DivisionSimplifier.fromQuotient((Division) factored);
            if (cancel == null || !ExpressionMath.sameValue(division, cancel.getResult(), v)) {
                return null;
            }
            return new FractionReduceStep(division, new Solution[] { factor, cancel });
        } catch (ArithmeticException | EvaluationException e) {
            return null;
        }
    }

    /**
     * p as a product of a number, g and the rest.
     */
    public static Expression factors(PolynomialForm p, PolynomialForm g, Variable v) {
        long content = p.content();
        PolynomialForm rest = p.primitive().exactQuotient(g);
        if (rest == null) {
            throw new ArithmeticException();
        }
        List<Expression> list = new ArrayList<Expression>();
        if (content != 1) {
            list.add(new Constant((int) content));
        }
        list.add(g.toFactor(v));
        if (rest.degree() > 0 || rest.coefficients[0] != 1) {
            list.add(rest.toFactor(v));
        }
        Expression product = list.size() > 1 ? ExpressionMath.productOf(list) : p.leading() < 0 ? g.toFactor(v) : g.toExpression(v);
        return product.negateIf(p.leading() < 0);
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Factor", false, true);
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
