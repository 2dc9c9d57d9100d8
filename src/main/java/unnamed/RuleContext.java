/*
 * Context given to rules: the expression being worked on, another context for a given expression,
 * evaluation options, the context variable, and a way to make a step from an expression.
 */
package unnamed;

public interface RuleContext {

    Expression getExpression();

    RuleContext withExpression(Expression expression);

    ExpressionEvaluator getOptions();

    Solution createStep(Expression expression) throws RuleException;

    Variable getContext() throws RuleException;
}
