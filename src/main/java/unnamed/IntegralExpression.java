/*
 * Rule step that rebuilds an integral from a source expression and a variable, optionally with
 * lower and upper limits. getResult picks the indefinite or definite form from the operand count
 * and applies the stored negation flag, and describe lists the source and the variable.
 */
package unnamed;

public class IntegralExpression extends BaseRule {

    /**
     * Holds the negation flag: fromExpression fills it from isNegated, and getResult passes it to
     * setNegated.
     */
    public final boolean returnsValue;

    public IntegralExpression(Expression source, Expression variable, boolean returnValue) {
        super(new Expression[2]);
        operands[0] = source;
        operands[1] = variable;

        returnsValue = returnValue;
    }

    public IntegralExpression(Expression source, Expression variable, Expression lowerLimit, Expression upperLimit, boolean returnValue) {
        super(new Expression[4]);
        operands[0] = source;
        operands[1] = variable;

        operands[2] = lowerLimit;
        operands[3] = upperLimit;

        returnsValue = returnValue;
    }

    public static IntegralExpression fromExpression(Integral i, Expression source) {
        if (i.isDefinite()) {
            return new IntegralExpression(source, i.getVariable(), i.getLowerLimit(), i.getUpperLimit(), i.isNegated());
        }
        else {
            return new IntegralExpression(source, i.getVariable(), i.isNegated());
        }
    }

    @Override
    public Description describe() {
        Description description = new Description();

        description.addText("ReturnIntegral", false, true);
        description.addExpression(operands[0]);
        description.addText("and", true, true);
        description.addExpression(operands[1]);

        return description;
    }

    @Override
    public Expression getResult() {
        // Two operands mean an indefinite integral; otherwise operands 2 and 3 are the lower and
        // upper limits. Operand 1 must be a Variable, or the cast throws.
        if (operands.length == 2) {
            return new Integral((Variable) operands[1], operands[0]).copy().setNegated(returnsValue);
        }
        else {
            return new Integral((Variable) operands[1], operands[0], operands[2], operands[3]).copy().setNegated(returnsValue);
        }
    }
}
