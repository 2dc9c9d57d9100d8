/*
 * Offers a "Calculate" step that replaces an expression, or each side of an equation, by its float
 * value. create rejects calculus, equations whose sides are both constant terms or evaluate to
 * infinity or NaN, and infinite numeric values. If any direct child is a CompositeTerm it recurses
 * into every child and combines the results. Otherwise it builds a NumericCheck and keeps it only
 * when evaluation changes the expression.
 */
package unnamed;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

public class NumericCheck extends BaseRule {
    public NumericCheck(Expression root) {
        super(root);
    }

    public static Solution create(Expression expression) {
        if (expression.isCalculus()) {
            return null;
        }
        if (expression.getType() == ExpressionType.EQUATION && ((expression.getChild(0) instanceof ConstantTerm && expression.getChild(1) instanceof ConstantTerm) || Float.isInfinite(expression.getChild(0).getFloatValue()) || Float.isInfinite(expression.getChild(1).getFloatValue()) || Float.isNaN(expression.getChild(0).getFloatValue()) || Float.isNaN(expression.getChild(1).getFloatValue()))) {
            return null;
        }
        boolean hasComposite = false;
        for (int i = 0; i < expression.getChildCount(); i++) {
            if (expression.getChild(i) instanceof CompositeTerm) {
                hasComposite = true;
            }
        }
        if (hasComposite) {
            Solution[] children = new Solution[expression.getChildCount()];
            for (int i2 = 0; i2 < children.length; i2++) {
                // Children that need no step leave null entries in the array passed to
                // CombinedSolution.
                children[i2] = create(expression.getChild(i2));
            }
            return new CombinedSolution(expression, children);
        } else if (expression.isNumeric() && Float.isInfinite(expression.getFloatValue())) {
            return null;
        } else {
            Solution numericSolver = new NumericCheck(expression);
            // Any exception or error while evaluating or comparing is caught as Throwable and just
            // means no step is offered.
            try {
                // A result structurally equal to the input means evaluation changed nothing, so
                // null is returned.
                if (!ExpressionEquality.isStructurallyEqual(numericSolver.getResult(), expression)) {
                    return numericSolver;
                }
                return null;
            } catch (Throwable ignored) {
                return null;
            }
        }
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("Calculate", false, true);
        return d;
    }

    @Override
    public Expression getResult() {
        if (this.operands[0].getType() == ExpressionType.EQUATION) {
            // Each side becomes its own float number, and the relation is always EQ whatever the
            // input relation was.
            return new Equation(new FloatNumber(this.operands[0].getChild(0).getFloatValue()), new FloatNumber(this.operands[0].getChild(1).getFloatValue()), EquationType.EQ);
        }
        return new FloatNumber(this.operands[0].getFloatValue());
    }
}
