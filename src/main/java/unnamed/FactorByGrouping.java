/*
 * Solves an equation by factoring its left side once the right side is zero, and records every
 * step as a Solution. If the left side is a sum or an even integer power and the right side is a
 * nonzero integer, applyTo first applies SubstitutionRule and simplifies the result. With a zero
 * constant on the right, it factors repeatedly, simplifies once, then tries RationalSolver,
 * QuadraticSolver and, for relations other than EQ, SimpleSolver. The collected steps become a new
 * FactorByGrouping, and any failure along the way yields null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FactorByGrouping extends ComposedExpression implements Rule {

    public FactorByGrouping() {
    }

    public FactorByGrouping(Expression original, Solution[] nodes) {
        super(original, nodes);
    }

    @Override
    public Solution applyTo(RuleContext request) throws RuleException {

        // Two copies are made: target stays the starting equation stored in the returned step,
        // while result is replaced by each rewrite.
        Expression target = request.getExpression().copy();
        Expression result = request.getExpression().copy();

        if (target.getType() != Expression.ExpressionType.EQUATION) {
            return null;
        }

        List<Solution> nodes = new ArrayList<>();

        // Child 1 is the right side of the equation.
        Expression rhs = target.getChild(1);

        // Left side a sum or an even power and right side a nonzero integer: apply the substitution rule first
        if ((target.getChild(0).getType() == Expression.ExpressionType.SUM || (target.getChild(0).getType() == Expression.ExpressionType.RAISEDEXPRESSION && ((PowerExpression) target.getChild(0)).getExponent().getType() == Expression.ExpressionType.INTEGER
                && ((PowerExpression) target.getChild(0)).getExponent().getIntValue() % 2 == 0)) && rhs.getType() == Expression.ExpressionType.INTEGER && rhs.getIntValue() != 0) {

            Solution rule = new SubstitutionRule((Equation) target, rhs, 1);
            nodes.add(rule);

            try {
                result = rule.getResult();
                // An equation with nothing to simplify stays as the rule left it.
                Solution simplified = Simplifier.simplifyFunction(result, request.getOptions());
                result = simplified != null ? simplified.getResult() : result;
                // rhs is re-read from the rewritten equation so the zero test below sees the
                // substituted form. If either call throws, rhs keeps its original nonzero value,
                // the zero test fails and null is returned.
                rhs = result.getChild(1);
            } catch (EvaluationException ignored) {
            }

        }

        if (rhs instanceof ConstantTerm && rhs.getIntValue() == 0) {

            ExpressionEvaluator c = new ExpressionEvaluator().setMode(2);

            Solution node = Factorer.factor((CompositeTerm) result, c);

            // The method goes on only when a first factoring exists and the options mark the left
            // side as unresolved.
            if (node != null && request.getOptions().isUnresolved(result.getChild(0))) {
                try {
                    Equation eq;
                    // The do-while records the first factoring and then keeps factoring each new
                    // equation until Factorer returns null, so eq ends as the last factored form.
                    do {
                        nodes.add(node);
                        eq = (Equation) node.getResult();
                        node = Factorer.factor(eq, c);
                    } while (node != null);

                    node = Simplifier.simplifyFunction(eq, c);

                    if (node != null) {
                        nodes.add(node);
                        eq = (Equation) node.getResult();

                    }


                    node = RationalSolver.solve(eq);

                    if (node == null)
                        node = QuadraticSolver.solve(eq, request.getContext());

                    // An EQ equation that neither RationalSolver nor QuadraticSolver handles keeps
                    // node null, and the method returns null below.
                    if (node == null) {
                        if (eq.getRelation() != Equation.EquationType.EQ)
                            node = SimpleSolver.solve(eq);
                        else
                            node = null;
                    }

                    if (node != null) {
                        nodes.add(node);
                    } else
                        return null;

                    // The step keeps the unmodified target as its original, with the steps in the
                    // order they were applied.
                    return new FactorByGrouping(target, nodes.toArray(new Solution[0]));

                } catch (EvaluationException e) {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("Factor the left side of", false, true);
        d.addExpression(operand);
        d.addText("and set the factors equal to zero", true, false);
        return d;
    }
}
