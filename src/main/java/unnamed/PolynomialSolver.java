package unnamed;

/**
 * Solves "polynomial = 0" (or any equation) for a variable with the equation rules; the solution
 * is an equation "variable = value" or a disjunction of such equations.
 */
public class PolynomialSolver extends EquationSolverStep {

    public PolynomialSolver(Equation equation, Variable variable) {
        super(equation, variable);
        initialize();
    }

    public Expression getSolution() throws EvaluationException {
        return solve();
    }
}
