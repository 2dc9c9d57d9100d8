package unnamed;

/**
 * Returns to the limit with its function simplified: the result is the limit, as the variable
 * approaches the same point, of the simplified function.
 */
public class LimitEquationSolution extends BaseRule {

    public final Expression limitPoint;
    public final Variable variable;

    public LimitEquationSolution(Expression limitPoint, Variable variable, Expression expression) {
        super(expression);
        this.limitPoint = limitPoint;
        this.variable = variable;
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("returnlimit", false, false);
        return d;
    }

    @Override
    public Expression getResult() {
        return new LimitExpression((Variable) variable.copy(), limitPoint.copy(), operands[0].copy());
    }
}
