/*
 * Rationalises a denominator in one rewrite step: the stored Division is operands[0], and
 * getResult multiplies its numerator and denominator by each factor in turn, which leaves the
 * fraction's value unchanged.
 */
package unnamed;

import java.util.List;

/**
 * Multiplies the numerator and the denominator of a fraction by the given factors, the conjugates
 * that clear the roots from the denominator.
 */
public class CandidateSolution extends BaseRule {
    public final List<Expression> factors;

    public CandidateSolution(Division division, List<Expression> factors) {
        super(division);
        this.factors = factors;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Multiply", false, true);
        for (int i = 0; i < factors.size(); i++) {
            if (i > 0) {
                description.addText("and", true, true);
            }
            description.addExpression(factors.get(i));
        }
        return description;
    }

    @Override
    public Expression getResult() {
        Division division = (Division) operands[0];
        Expression numerator = division.getNumerator().copy();
        Expression denominator = division.getDenominator().copy();
        // Each factor is wrapped in parentheses so a sum stays whole. With 1/(√2 − 1) and the
        // factor √2 + 1, the result is (1·(√2 + 1))/((√2 − 1)(√2 + 1)).
        for (Expression factor : factors) {
            numerator = new Product(numerator, new ParenthesisNode(factor.copy()));
            denominator = new Product(denominator, new ParenthesisNode(factor.copy()));
        }
        // The fraction's own sign moves to the new fraction.
        Expression result = new Division(numerator, denominator).negateIf(division.isNegated());
        result.setScope(this);
        return result;
    }
}
