/*
 * Builds one chain-rule step for differentiating arcsec or arccsc of an inner expression u.
 * tryCreate checks the derivative and constructs the result u'/(|u|·√(u²−1)), negated for arccsc.
 * The field equation keeps the generic formula in x that describe shows, and getResult hands out a
 * fresh scoped copy of the stored result.
 */
package unnamed;

import unnamed.Expression.ExpressionType;

/**
 * The derivatives of arcsec and arccsc, with the chain rule: (arcsec u)' = u'/(|u|·√(u²−1)) and
 * (arccsc u)' = −u'/(|u|·√(u²−1)).
 */
public class ArcSecantDerivative extends BaseRule {
    public final Equation equation;

    public ArcSecantDerivative(Expression expression, Expression result, Equation equation) {
        super(expression, result);
        this.equation = equation;
    }

    /**
     * Null when the function is no arcsec or arccsc of an expression with the variable.
     */
    public static ArcSecantDerivative tryCreate(Differentiation differentiation) {
        // Parentheses are stripped first so that a wrapped arcsec is still recognised by its type.
        // The derivative must be of first order and f must contain the variable, or null is
        // returned.
        Expression f = differentiation.getChild(0).copyWithoutParentheses();
        Variable v = differentiation.getVariable();
        if ((f.getType() != ExpressionType.ARCSEC && f.getType() != ExpressionType.ARCCSC) || v == null
                || !ExpressionMath.hasVariable(f, v) || differentiation.order != 1) {
            return null;
        }
        boolean secant = f.getType() == ExpressionType.ARCSEC;
        Expression u = f.getChild(0).copy();
        Expression root = new RootExpression(new SumTerm(new PowerExpression(u.copy(), 2), new Constant(1).setNegated(true)));
        // The sign combines the function with the node's own negation: arcsec gives a positive
        // quotient and arccsc a negated one, and a negated node flips either. So -arcsec u comes
        // out negated too.
        Expression result = new Division(new Differentiation(v.copy(), u.copy()), new Product(new AbsoluteValue(u.copy()), root))
                .setNegated(secant == f.isNegated());
        Expression x = new Variable("x");
        Expression formula = new Division(new Constant(1), new Product(new AbsoluteValue(x.copy()),
                new RootExpression(new SumTerm(new PowerExpression(x.copy(), 2), new Constant(1).setNegated(true))))).setNegated(!secant);
        Equation equation = new Equation(new Differentiation(x.copy(), secant ? new ArcSecFunction(x.copy()) : new ArcCosecant(x.copy())),
                formula, Equation.EquationType.EQ);
        return new ArcSecantDerivative(differentiation, result, equation);
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("ChainRule", false, true);
        description.addText(LocalizedStrings.formatString("Use", true, true) + ":");
        description.addExpression(equation);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
