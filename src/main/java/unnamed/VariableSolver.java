package unnamed;

import java.util.List;

/**
 * Solves an equation for one variable with the equation rules, as one step made of the rules'
 * steps.
 */
public class VariableSolver {

    /**
     * The steps that solve equation for variable, or null when the rules reach no solution.
     */
    public static Solution solveFor(Equation equation, Variable variable, ExpressionEvaluator evaluator) {
        EquationSolverStep solver = new EquationSolverStep(equation, variable);
        solver.evaluator = evaluator;
        solver.initialize();
        if (!solver.hasSolution()) {
            return null;
        }
        List<Solution> steps = solver.steps;
        return ExprUtil.newLabeledCompound(equation, steps.toArray(new Solution[0]), "Solve equation");
    }
}
