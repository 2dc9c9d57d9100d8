/*
 * Folds every integer and decimal term of a sum into one number at the place of the first number,
 * and stores the new sum as the rule's result. getResult only copies that stored sum.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds the numbers of a sum: 2x - 4 + 1 becomes 2x - 3.
 */
public class SumConstantRule extends BaseRule {

    public SumConstantRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static SumConstantRule tryCreate(SumTerm sum) {
        List<Expression> terms = ExpressionMath.terms(sum);
        List<Expression> out = new ArrayList<Expression>();
        int total = 0;
        // decimals (a value like arctan(1/3) gives one) are added too: x - 0.32 + 0.32 becomes x
        float decimals = 0;
        boolean decimal = false;
        int numbers = 0;
        int at = -1;
        for (Expression term : terms) {
            // Integers add exactly into total, and decimals add separately as a float.
            if (ExpressionMath.isInteger(term) || term.getType() == Expression.ExpressionType.DECIMAL) {
                if (term.getType() == Expression.ExpressionType.DECIMAL) {
                    decimals += term.getFloatValue();
                    decimal = true;
                } else {
                    total += term.getIntValue();
                }
                numbers++;
                // A null placeholder keeps the first number's place: 2x - 4 + 1 gives [2x, null],
                // and -3 fills it later.
                if (at < 0) {
                    at = out.size();
                    out.add(null);
                }
            } else {
                out.add(term);
            }
        }
        // With fewer than two numbers there is nothing to add.
        if (numbers < 2) {
            return null;
        }
        // A zero total is dropped unless it is all that is left. When decimals take part, a total
        // near zero counts as zero.
        if ((decimal ? ExpressionEquality.nearlyEqual(total + decimals, 0) : total == 0) && out.size() > 1) {
            out.remove(at);
        } else {
            // If any decimal took part, the whole total becomes a FloatNumber.
            out.set(at, decimal ? new FloatNumber(total + decimals) : new Constant(total));
        }
        return new SumConstantRule(sum, ExpressionMath.sumOf(out));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Calculate", false, true);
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
