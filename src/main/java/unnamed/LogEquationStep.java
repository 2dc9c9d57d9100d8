/*
 * Solves an equation whose left side is a logarithm by removing that logarithm. applyTo passes
 * only equations on to create, which decides whether the step applies. getResult builds the new
 * equation and records the rewrite it used in stepType, and describe reads stepType, so describe
 * shows the generic text until getResult has run. The rewrites move a negated right logarithm
 * inside as a power of -1, drop equal-base logarithms from both sides, or turn log_b x = a into x
 * = b^a.
 */
package unnamed;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

public class LogEquationStep extends BaseRule implements Rule {
    /**
     * Holds -1 until getResult picks a rewrite; 0, 1 and 2 choose the texts in describe.
     */
    public int stepType;

    public LogEquationStep() {
        this.stepType = -1;
    }

    public LogEquationStep(Expression item, ExpressionEvaluator evaluator) {
        super(new Expression[1]);
        this.stepType = -1;
        this.operands[0] = item;
    }

    /**
     * Applies only when the equation is not already in a LogEquationStep (its scope, and
     * recursively the scopes of that scope's children, are checked), with a non-negated logarithm
     * on the left, and on the right either a logarithm or a side the evaluator reports as
     * unresolved.
     */
    public static LogEquationStep create(Equation equation, ExpressionEvaluator evaluator) {
        equation.getRelation();
        if (!ExprUtil.containsSubexpression(equation, LogEquationStep.class) && equation.getLeft().getType() == ExpressionType.LOGARITHM && !equation.getLeft().isNegated() && (equation.getRight().getType() == ExpressionType.LOGARITHM || evaluator.isUnresolved(equation.getRight()))) {
            return new LogEquationStep(equation, evaluator);
        }
        return null;
    }

    @Override
    public Description describe() {
        Description d = new Description();
        switch (this.stepType) {
            case 0:
                // Shows a negated logarithm of x equal to the logarithm of x to the power -1, both
                // with an ExponentialNode base.
                d.addExpression(new Equation(new Logarithm(new ExponentialNode(), new Variable("x")).setNegated(true), new Logarithm(new ExponentialNode(), new PowerExpression(new Variable("x"), new Constant("-1"))), EquationType.EQ));
                break;
            case 1:
                d.addText("ln x = ln y");
                d.addText("then", true, true);
                d.addText("x = y");
                break;
            case 2:
                d.addExpression(new Equation(new Logarithm(new Variable("b"), new Variable("x")), new Variable("a"), EquationType.EQ));
                d.addText("then", true, true);
                d.addExpression(new Equation(new Variable("x"), new PowerExpression(new Variable("b"), new Variable("a")), EquationType.EQ));
                break;
            default:
                d.addText("Simplify", false, false);
                break;
        }
        return d;
    }

    @Override
    public Expression getResult() {
        Equation equation = (Equation) this.operands[0].copy();
        Expression left = equation.getLeft();
        Expression right = equation.getRight();
        EquationType eqtype = equation.getRelation();
        // An inequality with a base below 1 has its relation inverted, because such a logarithm
        // decreases, e.g. log_0.5 x < log_0.5 y gives x > y. The cast relies on the left side
        // being a logarithm, which create checks.
        if (eqtype != EquationType.EQ && ((Logarithm) left).getBase().getFloatValue() < 1.0f) {
            eqtype = Equation.invertRelation(eqtype);
        }
        if (left.getType() == ExpressionType.LOGARITHM && right.getType() == ExpressionType.LOGARITHM && ExpressionEquality.isSameExpression(((Logarithm) left).getBase(), ((Logarithm) right).getBase())) {
            if (right.isNegated()) {
                this.stepType = 0;
                Config.instance.setFlag(true);
                // Keeps the original relation, not eqtype, because both sides are still logarithms
                // after this rewrite.
                return new Equation(left.copyWithoutParentheses(), new Logarithm(((Logarithm) right).getBase().copyWithoutParentheses(), new PowerExpression(((Logarithm) right).getArgument().copyWithoutParentheses(), new Constant(-1))), equation.getRelation());
            }
            // Same base with a non-negated right side: the arguments are related directly under
            // the relation, inverted when needed.
            this.stepType = 1;
            return new Equation(((Logarithm) left).getArgument().copyWithoutParentheses(), ((Logarithm) right).getArgument().copyWithoutParentheses(), eqtype);
        } else if (equation.getLeft().getType() != ExpressionType.LOGARITHM) {
            return null;
        } else {
            // Any other right side a gives the argument against b^a, e.g. log_2 x = 3 becomes x =
            // 2^3.
            this.stepType = 2;
            Logarithm log = (Logarithm) left.copy();
            return new Equation(log.getArgument().copyWithoutParentheses(), new PowerExpression(log.getBase().copyWithoutParentheses(), right.copyWithoutParentheses()), eqtype);
        }
    }

    @Override
    public LogEquationStep applyTo(RuleContext context) {
        Expression toSolve = context.getExpression();
        // Other expression types yield null, so this rule does not apply to them.
        if (toSolve.getType() != ExpressionType.EQUATION) {
            return null;
        }
        return create((Equation) toSolve, context.getOptions());
    }
}
