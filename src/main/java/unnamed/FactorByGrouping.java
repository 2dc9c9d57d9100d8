package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Solves an equation by factoring its left side, then handing the factored equation to a solver;
 * each part becomes a child node.
 */
public class FactorByGrouping extends CompositeNode implements ActionProvider {

    public FactorByGrouping() {
    }

    public FactorByGrouping(Expression original, Node[] nodes) {
        super(original, nodes);
    }

    @Override
    public Node createStep(DerivativeRequest request) throws StepException {

        // Both copies leave the request's expression untouched; target stays the original of the
        // returned node while result is replaced step by step.
        Expression target = request.getExpression().copy();
        Expression result = request.getExpression().copy();

        // Non-equations get no step; null means this action does not apply.
        if (target.getType() != Expression.ExpressionType.EQUATION) {
            return null;
        }

        List<Node> nodes = new ArrayList<>();

        Expression rhs = target.getChild(1);

        // Left side a sum or an even power and right side a nonzero integer: apply the substitution rule first
        if ((target.getChild(0).getType() == Expression.ExpressionType.SUM || (target.getChild(0).getType() == Expression.ExpressionType.RAISEDEXPRESSION && ((Power) target.getChild(0)).getExponent().getType() == Expression.ExpressionType.INTEGER
                && ((Power) target.getChild(0)).getExponent().getValue() % 2 == 0)) && rhs.getType() == Expression.ExpressionType.INTEGER && rhs.getValue() != 0) {

            Node rule = new SubstitutionRule((Equation) target, rhs, 1);
            nodes.add(rule);

            // If simplification throws, rhs keeps the nonzero integer, so the zero check below
            // fails and no step is returned.
            try {
                result = rule.getExpression();
                result = Simplifier.simplifyFunction(result, request.getContext()).getExpression();
                rhs = result.getChild(1);
            } catch (EvaluationException ignored) {
            }

        }

        // Factoring is attempted only once the right side is zero.
        if (rhs instanceof Undefined && rhs.getValue() == 0) {

            Context2 c = new Context2().setMode(2);

            Node node = Factorer.factor((CompositeTerm) result, c);

            if (node != null && request.getContext().isAllowed(result.getChild(0))) {
                try {
                    Equation eq;
                    // Factors repeatedly until Factorer returns null; eq ends as the last factored
                    // form and every intermediate step is kept.
                    do {
                        nodes.add(node);
                        eq = (Equation) node.getExpression();
                        node = Factorer.factor(eq, c);
                    } while (node != null);

                    node = Simplifier.simplifyFunction(eq, c);

                    if (node != null) {
                        nodes.add(node);
                        eq = (Equation) node.getExpression();

                    }


                    // Solvers are tried in this order; SimpleSolver is used only when the relation
                    // is not EQ.
                    node = RationalSolver.solve(eq);

                    if (node == null)
                        node = QuadraticSolver.solve(eq, request.getParameters());

                    if (node == null) {
                        if (eq.getRelation() != Equation.Relation.EQ)
                            node = SimpleSolver.solve(eq);
                        else
                            node = null;
                    }

                    // Without any solver result the whole step is dropped, including the factoring
                    // nodes already collected.
                    if (node != null) {
                        nodes.add(node);
                    } else
                        return null;

                    return new FactorByGrouping(target, nodes.toArray(new Node[0]));

                } catch (EvaluationException e) {
                    // Any evaluation failure abandons the step rather than returning a partial
                    // one.
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public Description getDescription() {
        Description d = new Description();
        d.addText("Factor the left side of", false, true);
        d.addExpression(original);
        d.addText("and set the factors equal to zero", true, false);
        return d;
    }
}
