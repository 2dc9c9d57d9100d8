/*
 * Rule that spots a division with a zero on one side and evaluates it to an integer constant.
 * tryCreate inspects a Division and returns a rule only for the two zero patterns. applyTo narrows
 * the context expression to quotients before calling tryCreate. describe builds the "Divide ... by
 * ..." step text, and getResult computes the value, flipping its sign when the negated flag is
 * set.
 */
package unnamed;

import lombok.SneakyThrows;

public class DivideOp extends BaseRule implements Rule {

    public DivideOp(Expression numerator, Expression denominator) {
        super(new Expression[2]);
        this.operands[0] = numerator;
        this.operands[1] = denominator;
    }

    public static DivideOp tryCreate(Division parent) {
        Expression operand1 = parent.getNumerator();
        Expression operand2 = parent.getDenominator();

        // Either a non-zero value over a zero constant, or a zero constant over a non-zero value
        boolean createRule =
                operand2.hasLevel() && operand2 instanceof ConstantTerm &&
                operand1.isSafe() && operand1.getFloatValue() != 0.f && operand2.getFloatValue() == 0.f ||
                operand1 instanceof ConstantTerm && operand2.isNumeric() &&
                operand1.getFloatValue() == 0.f && operand2.getFloatValue() != 0.f && parent.isNumeric();

        // Because && binds tighter than ||, each pattern's conditions group as a whole. The first
        // pattern also needs operand2.hasLevel() and operand1.isSafe(), and the second needs
        // parent.isNumeric().
        if (createRule) {
            DivideOp result = new DivideOp(operand1, operand2);
            // The operands are stored as they are, so the division's sign is recorded on the rule
            // instead.
            result.setResultNegated(parent.isNegated());
            return result;
        }

        return null;
    }

    @Override
    public Description describe() {
        Description result = new Description();

        result.addText("Divide", false, true);
        result.addExpression(operands[0]);
        result.addText("by", true, true);
        result.addExpression(operands[1]);

        return result;
    }

    @Override
    public DivideOp applyTo(RuleContext options) {
        Expression division = options.getExpression();

        // Only quotient expressions may be cast to Division below; any other type yields no rule.
        if (division.getType() != Expression.ExpressionType.QUOTIENT) {
            return null;
        }

        return DivideOp.tryCreate((Division) division);
    }

    @Override
    @SneakyThrows
    public Constant getResult() {
        // A zero numerator returns 0 before any cast and without applying negation. The
        // zero-over-value case therefore never casts the denominator, which tryCreate does not
        // require to be a constant.
        if (operands[0].getFloatValue() == 0.f) {
            return new Constant(0);
        }

        int denominator = ((Constant) operands[1]).getIntValue();
        if (denominator == 0) {
            throw new EvaluationException(LocalizedStrings.formatString("Cannot divide by zero", false, false));
        }
        else {
            // Integer division truncates toward zero, e.g. 7 / 2 gives 3 and -7 / 2 gives -3.
            int value = ((Constant) operands[0]).getIntValue() / denominator;

            if (negated) {
                return new Constant(-value);
            }

            return new Constant(value);
        }
    }
}
