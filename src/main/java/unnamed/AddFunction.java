/*
 * Rewrites a sum of operands as a single expression, and describes that step in words. getResult
 * adds one numeric contribution per operand into a BigDecimal total. It then picks the result's
 * shape from the first operand: a plain number when that operand is a constant, or a parenthesized
 * constant, and no E or PI term was seen. A quotient first operand gives a Division of the summed
 * numerators over its denominator. Otherwise the result is the total times the first operand's
 * non-numeric factors.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.Expression.ExpressionType;

public class AddFunction extends BaseRule {

    public AddFunction(Expression[] items) {
        super(items);
    }

    @Override
    public Description describe() {
        // Builds "Add together a, b and c": a comma follows every operand except the last two, and
        // "and" goes between the last two, so a single operand gets neither.
        Description d = new Description();
        d.addText("Add together", false, true);
        int i = 0;
        int n = this.operands.length;
        for (Expression item : this.operands) {
            d.addExpression(item);
            if (i < n - 2) {
                d.addText(", ");
            } else if (i == n - 2) {
                d.addText("and", true, true);
            }
            i++;
        }
        return d;
    }

    @Override
    public Expression getResult() {
        BigDecimal totalSum = new BigDecimal(0);
        Expression[] arr = this.operands;
        int n = arr.length;
        // Once an E or PI operand sets hasPI, it stays true for every later operand, so each of
        // those counts as plus or minus one whatever its factor.
        boolean hasPI = false;
        int i = 0;
        while (i < n) {
            Expression expr = arr[i];
            if (expr.getType() == ExpressionType.E || expr.getType() == ExpressionType.PI) {
                hasPI = true;
            }
            // Non-numbers and simple numbers contribute a coefficient taken from
            // getVariableFactor: that factor's value when numeric, else the factor of that factor
            // when numeric and not 1, else 1.
            if (!expr.isNumber() || expr.isSimple()) {
                int mult = 1;
                BigDecimal expression = totalSum;
                Expression base = ExprUtil.getVariableFactor(expr);
                if (hasPI) {
                    if (expr.isNegated()) {
                        mult = -1;
                    }
                    totalSum = expression.add(new BigDecimal(mult));
                } else if (base.isNumeric()) {
                    totalSum = expression.add(new BigDecimal(ExprUtil.getVariableFactor(expr).getFloatValue()));
                } else if (!ExprUtil.getVariableFactor(base).isNumeric() || ExprUtil.getVariableFactor(base).getFloatValue() == 1.0f) {
                    totalSum = expression.add(new BigDecimal(1));
                } else {
                    totalSum = expression.add(new BigDecimal(ExprUtil.getVariableFactor(base).getFloatValue()));
                }
            } else {
                // The float goes in through its string form, so the BigDecimal holds the float's
                // printed digits rather than its exact binary value.
                totalSum = totalSum.add(new BigDecimal("" + expr.getFloatValue()));
            }
            i++;
        }
        if ((this.operands[0] instanceof ConstantTerm && !hasPI) || (this.operands[0].getType() == ExpressionType.PARENTHESES && (this.operands[0].getChild(0) instanceof ConstantTerm) && !hasPI)) {
            if (this.operands[0].getType() == ExpressionType.DEGREE) {
                return new AngleNode(totalSum.floatValue());
            }
            return FloatNumber.ofFloat(totalSum.floatValue());
        } else if (this.operands[0].getType() == ExpressionType.QUOTIENT) {
            // Each operand's first child is copied and keeps that operand's sign, but only the
            // first operand's second child is used as the shared denominator.
            Expression[] items = new Expression[this.operands.length];
            for (i = 0; i < this.operands.length; i++) {
                items[i] = this.operands[i].getChild(0).copy();
                items[i].negateIf(this.operands[i].isNegated());
            }
            // Two numerators that are negatives of each other, such as a and -a, cancel to
            // Constant 0.
            if (items.length == 2) {
                Expression negilem = items[1].copy();
                negilem.negate();
                if (ExpressionEquality.isSameExpression(negilem, items[0])) {
                    return new Constant(0);
                }
            }
            return new Division(new SumTerm(items), this.operands[0].getChild(1).copy());
        } else {
            // The sign is this rule's negated flag flipped when the total is negative; the
            // magnitude is a leading factor only when it is not exactly 1, so a total of -1 adds
            // no number and just sets the sign.
            boolean sign = negated ^ totalSum.floatValue() < 0.0F;
            Expression prod = FloatNumber.ofFloat(totalSum.abs().floatValue());
            List<Expression> factors = new ArrayList<>();
            if (prod.getFloatValue() != 1.0f) {
                factors.add(prod);
            }
            if (this.operands[0].getType() == ExpressionType.PRODUCT) {
                int pn = this.operands[0].getChildCount();
                for (i = 0; i < pn; i++) {
                    // A product's child is kept when it is not a number, or when it has no
                    // variable and is simple; other numeric children are dropped and the total
                    // stands in their place.
                    if (!this.operands[0].getChild(i).isNumber() || (!this.operands[0].getChild(i).containsType(ExpressionType.VARIABLE) && this.operands[0].getChild(i).isSimple())) {
                        factors.add(this.operands[0].getChild(i).copy());
                    }
                }
            } else {
                factors.add(this.operands[0].copy().setNegated(false));
            }
            Expression result;
            // A single factor is returned as is rather than wrapped in a one-element Product.
            if (factors.size() > 1) {
                result = new Product((Expression[]) factors.toArray(new Expression[0]));
            } else {
                result = factors.get(0);
            }
            result.setNegated(sign);
            return result;
        }
    }
}
