package unnamed;

/**
 * A source that produces an expression.
 */
public interface ExpressionSource {

  /**
   * Returns an {@link Expression} from the source.
   *
   * @return The expression.
   * @throws EvaluationException if the expression cannot be produced.
   */
  Expression getExpression() throws EvaluationException;
}
