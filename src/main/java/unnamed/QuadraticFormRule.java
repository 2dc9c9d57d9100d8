/*
 * Rewrite step that moves the terms of a degree-2 equation into the form the quadratic solver
 * accepts. tryCreate screens the equation and then records the steps: an optional side swap, a
 * substitution on the right side, then repeated combination until none applies. It keeps the rule
 * only when QuadraticEquation.tryCreate accepts the final expression. applyTo runs this on the
 * context's expression, and describe gives the step text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class QuadraticFormRule extends ComposedExpression implements Rule {


    public QuadraticFormRule()
    {

    }

    public QuadraticFormRule(Expression expression, Solution solution[]) {
        super(expression, solution);
    }

    /**
     * Returns null rather than throwing whenever the equation does not qualify, including when an
     * EvaluationException occurs.
     */
    public static QuadraticFormRule tryCreate(Equation e, Variable context, ExpressionEvaluator options) {
        int degree = ExprUtil.getPolynomialDegree(e);

        // Only equations of polynomial degree exactly 2 pass; any that contain a plus-minus are
        // rejected.
        if (degree != 2) {
            return null;
        } else if (e.containsType(Expression.ExpressionType.PLUSMINUS)) {
            return null;
        } else {
            // The loop counts the terms n on both sides and sets pass when a term has degree
            // degree/2, that is 1; any quotient term rejects the equation. Example: x^2 + 3x = 4
            // gives n = 3, and the 3x term sets pass.
            boolean pass = false;
            int n = 0;

            sides:
            for(int i = 0; i < 2; ++i) {
                if (e.getChild(i).getType() == Expression.ExpressionType.SUM) {
                    int c = e.getChild(i).getChildCount();
                    n += c;

                    for(int ii = 0; ii < c; ++ii) {
                        if (e.getChild(i).getChild(ii).getType() == Expression.ExpressionType.QUOTIENT) {
                            return null;
                        }

                        if (ExprUtil.getPolynomialDegree(e.getChild(i).getChild(ii)) == degree / 2) {
                            pass = true;
                            // A sum's full child count was already added to n, so jumping to the
                            // next side at the first linear term still counts every term of that
                            // sum.
                            continue sides;
                        }
                    }
                } else {
                    ++n;

                    if (e.getChild(i).getType() == Expression.ExpressionType.QUOTIENT) {
                        return null;
                    }

                    if (ExprUtil.getPolynomialDegree(e.getChild(i)) == degree / 2) {
                        pass = true;
                    }
                }
            }

            // Needs at least three terms and a linear one; a right side that is the constant 0
            // gives no rule.
            if (n >= 3 && pass) {
                Expression lastExpr = e.getRight();
                if (lastExpr instanceof ConstantTerm && lastExpr.getIntValue() == 0) {
                    return null;
                } else {
                    try {
                        List<Solution> children = new ArrayList<>();
                        Expression ee = e;
                        // When the right side has the higher degree, the sides are swapped first
                        // and the swap is recorded as a step.
                        if (ExprUtil.getPolynomialDegree(e.getLeft()) < ExprUtil.getPolynomialDegree(e.getRight())) {
                            Solution rew = new SwapSidesRule(e);
                            children.add(rew);
                            ee = rew.getResult();
                        }

                        // Substitution acts on the right side; each result is passed to
                        // CombinedSolution.combine, and steps are recorded until combine returns
                        // null.
                        Solution sub = new SubstitutionRule((Equation) ee, ee.getChild(1), 1);

                        do {
                            children.add(sub);
                            ee = sub.getResult();
                            sub = CombinedSolution.combine(ee, options);
                        } while(sub != null);

                        Expression copy = ee.copy();
                        // The final check runs on a copy of the rewritten expression.
                        if (QuadraticEquation.tryCreate((Equation)copy, context, options) == null) {
                            return null;
                        } else {
                            // The rule keeps the original equation as its operand and the recorded
                            // steps as its children.
                            QuadraticFormRule f = new QuadraticFormRule(e, (Solution[])children.toArray(new Solution[0]));
                            return f;
                        }
                    } catch (EvaluationException eval) {
                        return null;
                    }
                }
            } else {
                return null;
            }
        }
    }

    @Override
    public Description describe() {
        Description d = new Description();

        d.addText("Move terms around in", false, true);
        d.addExpression(this.operand);
        d.addText("to fit quadratic equation format", true, false);

        return d;
    }

    @Override
    public QuadraticFormRule applyTo(RuleContext context) throws RuleException {
        Expression e = context.getExpression();

        // An expression that is not an equation yields null, meaning this rule does not apply.
        if(e.getType() != Expression.ExpressionType.EQUATION)
            return null;

        return tryCreate((Equation)e, context.getContext(), context.getOptions());
    }


}
