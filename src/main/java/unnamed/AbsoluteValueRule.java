/*
 * Removes the bars of an absolute value, choosing the sign from the argument's float value. create
 * decides whether the rule fits, getResult builds the signed copy, and describe states which case
 * was taken, with the case read from the same child's negation flag.
 */
package unnamed;

import unnamed.Expression.ExpressionType;

public class AbsoluteValueRule extends BaseRule implements Rule {
    public AbsoluteValueRule(AbsoluteValue operator) {
        super(operator);
    }
    public static AbsoluteValueRule create(AbsoluteValue abs) {
        Expression arg = abs.getArgument();
        // The rule is built when the argument is a ConstantTerm or holds neither a variable nor a
        // constant node, so getResult can read its sign with getFloatValue.
        if(!(arg instanceof ConstantTerm) && (arg.containsType(ExpressionType.VARIABLE) || arg.containsType(ExpressionType.CONSTANT)))
            return null;
        else return new AbsoluteValueRule(abs);
    }
    @Override
    public Description describe() {
        Description description = new Description();
        String text;
        if(operands[0].getChild(0).isNegated())
            text = "|a| = -a,";
        else text = "|a| = a,";
        text += LocalizedStrings.formatString("if", true, true);
        if(operands[0].getChild(0).isNegated())
            text += "a < 0";
        else text += "a \u2265 0";
        description.addText(text);
        return description;
    }
    @Override
    public Expression getResult() {
        Expression expr = operands[0].getChild(0).copy();
        // Flips when value < 0 differs from the outer negation: |-3| gives true != false, so 3;
        // -|-3| gives true != true, so -3 stays.
        expr.negateIf((expr.getFloatValue() < 0.0f) != operands[0].isNegated());
        if(operands[0].getChild(0).hasLevel())
            expr.setLevel(1);
        return expr;
    }
    @Override
    public AbsoluteValueRule applyTo(RuleContext context) {
        Expression expr = context.getExpression();
        if(expr.getType() != ExpressionType.ABSOLUTEVALUE)
            return null;
        return create((AbsoluteValue)expr);
    }
}
