/*
 * Rule that merges several expressions into one product and folds any quotient operands into a
 * single fraction. The numerator is the product of every numerator and the denominator is the
 * product of the collected denominators. describe renders the operands as "Combine x and y …".
 * getResult builds a new tree from copy() of each part, so the operands are not rewritten.
 */
package unnamed;

import unnamed.Expression.ExpressionType;

import java.util.ArrayList;
import java.util.List;

public class CombinedExpression extends BaseRule
{
    public CombinedExpression(Expression expr1, Expression expr2) {
        super(new Expression[2]);
        operands[0] = expr1;
        operands[1] = expr2;
    }

    public CombinedExpression(Expression[] fractions) {
        super(fractions);
    }

    @Override
    public Description describe() {
        Description desc = new Description();
        desc.addText("Combine", false, true);
        desc.addExpression(operands[0]);
        // The loop starts at 1 so that "and" goes only between operands. operands must hold at
        // least one expression, because operands[0] is read without a check.
        for (int i = 1; i < this.operands.length; ++i) {
            desc.addText("and", true, true);
            desc.addExpression(this.operands[i]);
        }
        return desc;
    }

    @Override
    public Expression getResult() {
        int len = operands.length;
        Expression[] numerators = new Expression[len];
        List<Expression> denominators = new ArrayList<Expression>();
        boolean sign = negated;
        for (int i = 0; i < len; ++i) {
            Expression f = operands[i];
            if (f.getType() == ExpressionType.QUOTIENT) {
                // Every sign (the quotient's, its denominator's, each numerator's) is XORed into
                // a local copy of this rule's negated flag. The parts are stored unnegated, so the sign
                // appears once, on the result.
                sign ^= f.isNegated();
                numerators[i] = f.getChild(0).copy();
                Expression denom = f.getChild(1).copy();
                sign ^= denom.isNegated();
                denom.setNegated(false);
                denominators.add(denom);
            }
            else {
                numerators[i] = f.copy();
            }
            sign ^= numerators[i].isNegated();
            numerators[i].setNegated(false);
        }
        Expression expr = new Product(numerators);
        // When no operand is a quotient, the result is the plain product. A single denominator is
        // used directly and several are multiplied, e.g. a/b and c/d give (a·c)/(b·d), while a/b
        // and c give (a·c)/b.
        if (!denominators.isEmpty()) {
            Expression denominator = (denominators.size() == 1)
                    ? denominators.get(0)
                    : new Product(denominators.toArray(new Expression[denominators.size()]));
            expr = new Division(expr, denominator);
        }
        // The accumulated sign is set only on the outer node, whether that node is a Product or a
        // Division.
        expr.setNegated(sign);
        return expr;
    }
}
