package unnamed;

import unnamed.Expression.ExpressionType;

/**
 * An expression stating that an equation has no solution or holds for every number
 */
public class UniversalStatement extends CompositeTerm {
    public SolutionType solutionType;

    public UniversalStatement() {}

    /**
     * Creates a new universal statement about the given variable
     *
     * @param variable The variable in question
     */
    public UniversalStatement(Variable variable, SolutionType solutionType) {
        // Exactly one child, the variable, which matches both arity bounds of 1.
        super(new Expression[1]);
        children[0] = variable;
        this.solutionType = solutionType;
    }

    @Override
    public String toExpressionString() {
        // Any value other than NONUMBERS, including null, is described as identically true.
        if (getSolutionType() == SolutionType.NONUMBERS) {
            return LocalizedStrings.formatString("No solution", false, false);
        } else {
            return LocalizedStrings.formatString("Equation identically true", false, false);
        }
    }

    @Override
    public int getMaxArity() {
        return 1;
    }

    @Override
    public int getMinArity() {
        return 1;
    }

    @Override
    public ExpressionType getType() {
        return ExpressionType.UNIVERSAL;
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitUniversal(this);
    }

    @Override
    public Expression copyShallow() {
        try {
            UniversalStatement newStatement = UniversalStatement.class.newInstance();
            newStatement.setLevel(getLevel());
            newStatement.solutionType = solutionType;
            return newStatement;
        } catch (Exception ex) {
            // Reflection failures are rethrown unchecked.
            throw new RuntimeException(ex);
        }
    }

    @Override
    public int getIntValue() {
        // Has no numeric value, so callers must check the type before evaluating.
        throw new RuntimeException("Attempt to calculate a universal statement");
    }

    @Override
    public String toString() {
        return toExpressionString();
    }

    @Override
    public int getSubtype() {
        // Cannot be ordered against other terms, so combining always throws.
        throw new RuntimeException("Attempt to combine unlike terms");
    }

    /**
     * @return Whether the equation holds for all numbers or for none
     */
    public SolutionType getSolutionType(){
        return solutionType;
    }

    /**
     * Exhaustively enumerated solution type
     */
    public enum SolutionType {
        /**
         * Holds for all numbers
         */
        ALLNUMBERS,
        /**
         * Holds for no number
         */
        NONUMBERS
    }
}
