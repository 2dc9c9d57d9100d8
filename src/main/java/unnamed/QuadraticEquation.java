/*
 * Rule that solves a degree-two polynomial equation in one variable. applyTo acts only on an
 * equation whose right side is an integer constant 0. It hands the equation to tryCreate, which
 * splits the left-hand sum into the x² coefficient, the x coefficient and the constant part and
 * returns a rule holding them, or null. getResult applies the quadratic formula: an equality
 * becomes x = (-b ± √(b²-4ac)) / (2a), and any other relation becomes a factored product compared
 * with 0. describe shows the equation followed by a, b and c.
 */
package unnamed;

import unnamed.Expression.ExpressionType;
import unnamed.Equation.EquationType;

public class QuadraticEquation extends BaseRule implements Rule
{
    public Expression coefficientA;
    public Expression coefficientB;
    public Expression coefficientC;
    public Variable variable;
    
    /**
     * Leaves the variable and all three coefficients null. describe and getResult need them set,
     * so only instances built by the full constructor can be used.
     */
    public QuadraticEquation() {
    }
    
    public QuadraticEquation(final Equation equ, final Variable variable, final Expression a, final Expression b, 
            final Expression c) {
        // describe and getResult read the equation back from operands[0] and cast it to Equation.
        super(equ);
        this.variable = variable;
        this.coefficientA = a.copy();
        this.coefficientB = b.copy();
        this.coefficientC = c.copy();
    }
    
    @Override
    public Solution applyTo(final RuleContext ctxt) throws RuleException {
        final Expression equ = ctxt.getExpression();
        if (equ.getType() == ExpressionType.EQUATION) {
            final Expression child = equ.getChild(1);
            // Only a ConstantTerm whose integer value is 0 qualifies; any other right side makes
            // applyTo return null.
            if (child instanceof ConstantTerm && child.getIntValue() == 0) {
                return tryCreate((Equation)equ, ctxt.getContext(), ctxt.getOptions());
            }
        }
        return null;
    }
    
    public static Solution tryCreate(final Equation equation, final Variable variable, final ExpressionEvaluator context) {
        final int degree = ExprUtil.getPolynomialDegree(equation);
        Expression lhs;
        // Needs degree 2 and a left-side sum of at least three terms, which are all classified.
        if (degree == 2 && (lhs = equation.getChild(0)).getType() == ExpressionType.SUM && lhs.getChildCount() >= 3) {
            Expression a = null;
            Expression b = null;
            Expression c = null;
            if (!context.isUnresolved(lhs)) {
                return null;
            }
            // Classify the terms by their degree in the variable; terms of one degree are added
            for (int i = 0; i < lhs.getChildCount(); ++i) {
                Expression term = lhs.getChild(i).copy();
                final  Expression coefficient = ExprUtil.getVariableFactor(term);
                final int termDegree = ExprUtil.getPolynomialDegree(term);
                // The coefficient is what getVariableFactor returns, and the remainder is what
                // extractVariablePart returns with the term's sign reapplied. For degree 0 the
                // remainder itself is the constant.
                Expression remainder = ExpressionEquality.extractVariablePart(term).setNegated(term.isNegated());
                // A term of any degree other than 0, 1 or 2 matches no case and is skipped.
                switch (termDegree) {
                case 2: {
                    final Expression varX2 = new PowerExpression(variable, new Constant(2));
                     // The variable part must equal x² after expansion; anything else rejects the
                     // whole equation.
                     if (!ExpressionEquality.isEqualAfterExpansion(remainder, varX2)) {
                        return null;
                    }
                    a = a == null ? coefficient : new SumTerm(a, coefficient);
                    continue;
                }
                case 1: {
                    if (!ExpressionEquality.isEqualAfterExpansion(remainder, variable)) {
                        return null;
                    }
                    b = b == null ? coefficient : new SumTerm(b, coefficient);
                    continue;
                }
                case 0: {
                    // A degree-0 part that still contains a variable rejects the equation.
                    if (remainder.containsType(ExpressionType.VARIABLE)) {
                        return null;
                    }
                    c = c == null ? remainder : new SumTerm(c, remainder);
                    continue;
                }
                }
            }
            // A negative discriminant leaves no real root (NegativeDiscriminantRule answers).
            if (a != null && b != null && c != null && a.isNumber() && b.isNumber() && c.isNumber() && equation.getRelation() == EquationType.EQ
                    && b.getFloatValue() * b.getFloatValue() - 4 * a.getFloatValue() * c.getFloatValue() < 0) {
                return null;
            }
            // A missing degree gives null.
            return (a != null && b != null && c != null) ? new QuadraticEquation(equation, variable, a, b, c) : null;
        }
        return null;
    }
    
    @Override
    public Description describe() {
        final Description desc = new Description();
        desc.addText("Use quadratic formula on equation", false, true);
        desc.addExpression(this.operands[0]);
        desc.addText("with", true, true);
        desc.addText(" a = ");
        desc.addExpression(this.coefficientA);
        desc.addText(", b = ");
        desc.addExpression(this.coefficientB);
        desc.addText(", c = ");
        desc.addExpression(this.coefficientC);
        return desc;
    }
    
    @Override
    public Equation getResult() {
        // The denominator is 2a, and insideRoot becomes -4ac after negate, so the root is √(b² -
        // 4ac).
        final Product denom = new Product(new Constant(2), this.coefficientA.copy());
        final Expression insideRoot = new Product(new Constant(4), this.coefficientA.copy(), this.coefficientC.copy());
        insideRoot.negate();
        final RootExpression root = new RootExpression(new SumTerm(new PowerExpression(this.coefficientB.copy(), new Constant(2)), insideRoot));
        final Expression bTerm = this.coefficientB.copy();
        bTerm.negate();
        // Inequalities become factored form a(x - x1)(x - x2) rel 0, keeping the relation. E.g.
        // a=1, b=-3, c=2 gives 1(x - 2)(x - 1).
        if (((Equation)this.operands[0]).getRelation() != EquationType.EQ) {
            final Expression plusSol = new Division(new SumTerm(bTerm, root), denom);
            CompositeTerm lhs;
            // A numeric zero root means a double root, so the factors collapse to a square. E.g.
            // a=1, b=-2, c=1 gives x1 = (2+0)/2 = 1 and lhs (x - 1)².
            if (root.isNumeric() && root.getFloatValue() == 0.0f) {
                lhs = new PowerExpression(new SumTerm(this.variable.copy(), plusSol.copy().negate()), new Constant(2));
            }
            else {
                // bTerm and denom are the same node instances inside both quotients; they are not
                // copied.
                final Expression minusSol = new Division(new SumTerm(bTerm, root.copy().negate()), denom);
                lhs = new Product(new SumTerm(this.variable.copy(), plusSol.copy().negate()), new SumTerm(this.variable.copy(), minusSol
                        .copy().negate()));
            }
            return new Equation(new Product(this.coefficientA.copy(), lhs), new Constant(0), ((Equation)this.operands[0]).getRelation());
        }
        // PlusMinusTerm wraps the root so that one equation stands for both solutions. E.g. a=1,
        // b=-3, c=2 gives x = (3 ± √(9-8))/(2·1), that is 2 or 1.
        final Expression innerExpr = new SumTerm(bTerm, new PlusMinusTerm(root));
        return new Equation(this.variable.copy(), new Division(innerExpr, denom), EquationType.EQ);
    }
}
