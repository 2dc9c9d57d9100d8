/*
 * Rule that splits an equation holding a ± term into an OrNode of two equations: one with the
 * inner term and one with it negated. of and applyTo return null when there is no ±. getResult
 * saves the ± term that describe prints, so describe needs getResult to have run first.
 */
package unnamed;

public class PlusMinusEquation extends BaseRule implements Rule {

    public PlusMinusTerm expression;

    public PlusMinusEquation() {
    }

    public
    PlusMinusEquation(Expression expression) {
        super(expression);
    }

    public static PlusMinusEquation of(Expression expression) {
        if (containsPlusMinus(expression)) {
            return new PlusMinusEquation(expression);
        }
        return null;
    }

    public static boolean containsPlusMinus(Expression expression) {
        // Opaque expressions are never searched, so a ± inside one is not seen.
        if (expression instanceof OpaqueExpression) {
            return false;
        }
        if (expression.getType() == Expression.ExpressionType.PLUSMINUS) return true;


        int l = expression.getChildCount();
        boolean c = false;
        for (int k = 0; k < l; k++)
            c = c || containsPlusMinus(expression.getChild(k));
        return c;
    }

    @Override
    public Description describe() {
        // Relies on the ± term saved by extractPlusMinus. Until getResult has run that field is
        // null, and getInnerTerm fails.
        final Description description = new Description();
        description.addText("Replace", false, true);
        description.addExpression(expression);
        description.addText("of equation", true, true);
        description.addExpression(operands[0]);

        description.addText("with", true, true);
        description.addExpression(expression.getInnerTerm());
        description.addText("or", true, true);
        description.addExpression(expression.getInnerTerm().copy().negate());

        return description;
    }

    @Override
    public PlusMinusEquation applyTo(RuleContext a) {
        final PlusMinusEquation r = of(a.getExpression());
        return r;
    }

    // Splits the equation into its "+" and its "-" variant.
    @Override
    public OrNode getResult() {
        // Each branch works on its own copy of the first operand, because extractPlusMinus edits
        // the tree in place.
        return
                new OrNode(
                        extractPlusMinus(operands[0].copy(), false),
                        extractPlusMinus(operands[0].copy(), true));
    }

    public final Expression extractPlusMinus(Expression expression, boolean negate) {
        if (expression instanceof OpaqueExpression) {
            return null;
        }
        if (expression.getType() == Expression.ExpressionType.PLUSMINUS) {
            // Only the first ± seen is saved, so the description is the same for both branches.
            if (this.expression == null)
                this.expression = (PlusMinusTerm) expression.copy();

            Expression term = expression.getChild(0);
            if (negate)
                term.negate();

            return term;
        }

        // Children are searched left to right, and only the first one holding a ± is replaced; any
        // later ± stays as it is. Returns null when there is no ± below.
        int l = expression.getChildCount();
        for (int k = 0; k < l; k++) {
            Expression e = extractPlusMinus(expression.getChild(k), negate);
            if (e != null) {
                expression.setChild(k, e);
                return expression;
            }
        }
        return null;
    }
}
