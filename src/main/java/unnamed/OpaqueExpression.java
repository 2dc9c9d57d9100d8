package unnamed;

/**
 * An expression the solver takes as one whole: searches for parts of an equation, such as
 * PlusMinusEquation's search for a ± term, do not look inside it.
 */
public abstract class OpaqueExpression extends CompositeTerm {

    public OpaqueExpression() {
    }

    public OpaqueExpression(Expression[] children) {
        super(children);
    }
}
