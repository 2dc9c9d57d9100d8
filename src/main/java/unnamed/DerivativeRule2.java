/*
 * Rewrites the derivative of a product or quotient using the product rule or the quotient rule.
 * applyTo passes a Differentiation to fromDifferentiation, which checks that the rule applies and
 * keeps the whole derivative as the single operand. getResult rebuilds the expanded derivative
 * from that operand. As a side effect it also fills ruleName and rewrittenExpr, which describe
 * reads, so getResult must run before describe.
 */
package unnamed;

import java.util.ArrayList;

/** Applies the product rule or the quotient rule to a derivative. */
public class DerivativeRule2 extends BaseRule implements Rule {
    /**
     * Set only by getResult, which also sets rewrittenExpr to the general rule (for example d(u*v)
     * = d(u)*v + u*d(v)); both are null before the first call.
     */
    public String ruleName;
    public Expression rewrittenExpr;

    public static DerivativeRule2 fromDifferentiation(Differentiation deriv) {
        Expression vrb = deriv.getVariable();
        Expression child = deriv.getChild(0).copy().copyWithoutParentheses();
        switch (child.getType()) {
            case QUOTIENT:
                break;
            case PRODUCT:
                // A product with at most one factor, or one where ExprUtil.countVariables reports
                // at most one, is not rewritten here, so null is returned.
                if (((Product) child).getChildCount() <= 1 || ExprUtil.countVariables((Product) child) <= 1) {
                    return null;
                }
                break;
            default:
                return null;
        }
        return new DerivativeRule2(deriv, vrb, child);
    }

    /**
     * Only deriv is stored; getResult derives the variable and the argument from it again, so vrb
     * and arg do not affect the result.
     */
    public DerivativeRule2(Differentiation deriv, Expression vrb, Expression arg) {
        super(new Expression[1]);
        this.operands[0] = deriv;
    }

    @Override
    public Description describe() {
        Description solutionStep = new Description();
        solutionStep.addText(this.ruleName);
        if (this.rewrittenExpr != null) {
            solutionStep.addExpression(this.rewrittenExpr);
        }
        return solutionStep;
    }

    @Override
    public Expression getResult() {
        Expression X = ((Differentiation) this.operands[0]).getVariable();
        Expression cr = this.operands[0].getChild(0).copy().copyWithoutParentheses();
        switch (cr.getType()) {
            case PRODUCT:
                this.ruleName = LocalizedStrings.formatString("use_drv_rule_prod", false, true);
                this.rewrittenExpr = new Equation(new Differentiation(X, new Product(new Variable("u"), new Variable("v"))), new SumTerm(new Product(new Differentiation(X, new Variable("u")), new Variable("v")), new Product(new Variable("u"), new Differentiation(X, new Variable("v")))), Equation.EquationType.EQ);
                Product prodCr = (Product) cr;
                ExprUtil.countVariables(prodCr);
                ArrayList<Expression> terms = new ArrayList<>();
                ArrayList<Expression> argNoVar = new ArrayList<>();
                ArrayList<Expression> argVar = new ArrayList<>();
                // Factors that contain a variable are differentiated, the others are kept as a common factor
                for (int i = 0; i < cr.getChildCount(); i++) {
                    if (prodCr.getChild(i).containsType(Expression.ExpressionType.VARIABLE)) {
                        argVar.add(prodCr.getChild(i).setNegated(prodCr.getChild(i).isNegated()));
                    } else {
                        argNoVar.add(prodCr.getChild(i).setNegated(prodCr.getChild(i).isNegated()));
                    }
                }
                // Builds one term per factor that contains a variable, replacing that factor with
                // its derivative and keeping the others. For x*y*3: argVar is [x, y] and argNoVar
                // is [3], giving terms d(x)*y and x*d(y) and the result 3*(d(x)*y + x*d(y)).
                for (int i2 = 0; i2 < argVar.size(); i2++) {
                    ArrayList<Expression> vars = (ArrayList) argVar.clone();
                    vars.set(i2, new Differentiation(X, argVar.get(i2)));
                    terms.add(new Product((Expression[]) vars.toArray(new Expression[vars.size()])));
                }
                if (argNoVar.size() == 0) {
                    // The result is negated when exactly one of the derivative and the product is
                    // negated, which is why XOR is used.
                    return new SumTerm((Expression[]) terms.toArray(new Expression[terms.size()])).setNegated(this.operands[0].isNegated() ^ prodCr.isNegated());
                }
                Product ddx = new Product(new Product((Expression[]) argNoVar.toArray(new Expression[argNoVar.size()])), new SumTerm((Expression[]) terms.toArray(new Expression[terms.size()])));
                return ddx.setNegated(this.operands[0].isNegated() ^ prodCr.isNegated());
            case QUOTIENT:
                this.ruleName = LocalizedStrings.formatString("use_drv_rule_qut", false, true);
                this.rewrittenExpr = new Equation(new Differentiation(X, new Division(new Variable("u"), new Variable("v"))), new Division(new SumTerm(new Product(new Variable("v"), new Differentiation(X, new Variable("u"))), new Product(new Differentiation(X, new Variable("v")), new Variable("u")).setNegated(true)), new PowerExpression(new Variable("v"), new Constant(2))), Equation.EquationType.EQ);
                Expression denom = ((Division) cr).getDenominator();
                Expression num = ((Division) cr).getNumerator();
                // For u/v, num is u and denom is v, and the result is (v*d(u) - d(v)*u) / v^2,
                // matching the rewrittenExpr shown to the user.
                Expression first = new Product(denom, new Differentiation(X, num));
                Expression scnd = new Product(new Differentiation(X, denom), num);
                Expression ddx2 = new Division(new SumTerm(first, scnd.setNegated(true)), new PowerExpression(denom, new Constant(2)));
                return ddx2.setNegated(this.operands[0].isNegated() ^ cr.isNegated());
            default:
                return null;
        }
    }

    @Override
    public DerivativeRule2 applyTo(RuleContext rtc) {
        Expression expr = rtc.getExpression();
        // Only an expression whose top is a Differentiation is considered; anything else yields
        // null, and fromDifferentiation can also return null.
        if (expr.getType() != Expression.ExpressionType.DIFFERENTATION) {
            return null;
        }
        return fromDifferentiation((Differentiation) expr);
    }
}
