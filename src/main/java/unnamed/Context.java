package unnamed;

/**
 * What evaluates the children of an expression for ExprUtil.isArgumentValid.
 */
public interface Context {

    Expression evaluateChild(Expression parent, int index);
}
