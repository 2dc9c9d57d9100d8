/*
 * Recognises a two-term sum whose terms are both fourth powers and factors it with the identity
 * a^4 + b^4 = (a^2 - √2·a·b + b^2)(a^2 + √2·a·b + b^2). tryCreate takes the fourth root of each
 * term and stores the roots as firstPart and secondPart. getResult builds the two quadratic
 * factors from those roots, and applyTo accepts only SUM expressions.
 */
package unnamed;

public class FactorQuarticPair extends BaseRule implements Rule, Factorable {

    public Expression firstPart;
    public Expression secondPart;

    public FactorQuarticPair() {
    }

    public FactorQuarticPair(Expression original, Expression firstPart, Expression secondPart) {
        super(original);
        this.firstPart = firstPart;
        this.secondPart = secondPart;
    }

    public static FactorQuarticPair tryCreate(SumTerm group) {
        // Both terms must carry the same negation flag. When both are negated, each root is
        // written into secondPart and firstPart stays null, so null is returned.
        if (group.getChildCount() == 2 && group.getChild(0).isNegated() == group.getChild(1).isNegated()) {

            // A sum of two constants is rejected here.
            if (group.getChild(0) instanceof ConstantTerm && group.getChild(1) instanceof ConstantTerm)
                return null;

            Expression firstPart = null;
            Expression secondPart = null;

            for (int i = 0; i < 2; i++) {
                Expression term = group.getChild(i);
                // The root is taken from an unnegated copy, so the sign comes only from the term's
                // flag. A term with no integer fourth root ends the attempt with null.
                Expression part = RootSimplification.takeIntegerRoot(term.copy().setNegated(false), 4, FactorQuarticPair.class.toString());
                if (part == null) {
                    return null;
                }

                if (term.isNegated()) {
                    secondPart = part.setNegated(term.isNegated());
                } else if (firstPart == null)
                    firstPart = part;
                else
                    secondPart = part.setNegated(term.isNegated());
            }

            if (firstPart != null && secondPart != null) {
                return new FactorQuarticPair(group, firstPart, secondPart);
            }

        }
        return null;
    }

    @Override
    public Description describe() {
        Description d = new Description();

        if (secondPart.isNegated()) {
            d.addText("Factor difference of two quartics", false, true);
        } else {
            d.addText("Factor sum of two quartics", false, true);
        }

        d.addExpression(operands[0]);
        return d;
    }

    public Expression getResult() {

        Expression square1;
        Expression ac;
        Expression square2;

        // For x^4 + 16, if the root of 16 is 2, the factors are (x^2 - √2·x·2 + 2^2)(x^2 + √2·x·2
        // + 2^2).
        square1 = new PowerExpression(firstPart.copy(), new Constant(2));
        ac = new Product(new RootExpression(new Constant(2)), firstPart.copy(), secondPart.copy()).setNegated(true);
        square2 = new PowerExpression(secondPart.copy().setNegated(false), new Constant(2));

        Expression factor1 = new SumTerm(square1, ac, square2);
        // The second factor is built from copies with the middle term's negation cleared, so the
        // two factors share no nodes.
        Expression factor2 = new SumTerm(square1.copy(), ac.copy().setNegated(false), square2.copy());
        return new Product(factor1, factor2);
    }


    @Override
    public FactorQuarticPair applyTo(RuleContext request) {

        Expression expression = request.getExpression();

        if (expression.getType() != Expression.ExpressionType.SUM)
            return null;

        return tryCreate((SumTerm) expression);
    }
}
