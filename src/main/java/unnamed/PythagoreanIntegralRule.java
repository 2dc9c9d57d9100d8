/*
 * Unwraps the integrand and expects a quotient whose denominator is a two-term sum. One term must
 * be sin or cos squared and the other ±1, with opposite signs. It tries each order of the two
 * terms. On a match it builds the new integral, which keeps the variable and any limits. It also
 * builds the identity sin²u + cos²u = 1, which describe shows. Null is returned when nothing
 * matches.
 */
package unnamed;

/**
 * Writes a denominator cos²u - 1 or 1 - cos²u (sin²u - 1, 1 - sin²u) of the integrand as -sin²u
 * or sin²u (-cos²u, cos²u), by sin²u + cos²u = 1. The conjugate of 1 + cos x leaves such a
 * denominator: 1/(1 + cos x) = (cos x - 1)/(cos²x - 1) = (1 - cos x)/sin²x.
 */
public class PythagoreanIntegralRule extends BaseRule {

    public PythagoreanIntegralRule(Expression integral, Expression identity, Expression result) {
        super(integral, identity, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static PythagoreanIntegralRule tryCreate(Integral integral) {
        Expression integrand = integral.getIntegrand().copyWithoutParentheses();
        if (integrand.getType() != Expression.ExpressionType.QUOTIENT) {
            return null;
        }
        Expression denominator = ((Division) integrand).getDenominator().copyWithoutParentheses();
        if (denominator.getType() != Expression.ExpressionType.SUM || denominator.getChildCount() != 2) {
            return null;
        }
        // i picks which of the two terms is taken as the square, so both cos²x - 1 and -1 + cos²x
        // are found.
        for (int i = 0; i < 2; i++) {
            Expression square = denominator.getChild(i);
            Expression one = denominator.getChild(1 - i);
            if (!ExprUtil.isPowerOf(square, 2) || !ExpressionMath.isInteger(one) || Math.abs(one.getIntValue()) != 1) {
                continue;
            }
            Expression trig = ((PowerExpression) square).getBase().copyWithoutParentheses();
            boolean sine = trig.getType() == Expression.ExpressionType.SINUS;
            if (!sine && trig.getType() != Expression.ExpressionType.COSINUS) {
                continue;
            }
            // ±(trig² - 1) only: the square and the 1 have opposite signs
            boolean squareNegative = square.isNegated();
            // Equal signs, as in cos²x + 1, do not reduce by the identity and are skipped.
            if (squareNegative == (one.getIntValue() < 0)) {
                continue;
            }
            // Child 0 of the sine or cosine is its argument u, reused in the other function and in
            // the identity.
            Expression u = trig.getChild(0).copy();
            Expression other = new PowerExpression(sine ? new CosFunction(u) : new SineFunction(u), new Constant(2));
            // trig² - 1 = -other², 1 - trig² = other²
            boolean negative = !squareNegative ^ denominator.isNegated();
            // The integrand's own sign is XORed in, since copyWithoutParentheses took only its
            // inner quotient.
            Expression replaced = new Division(((Division) integrand).getNumerator().copy(), other.copy()).negateIf(negative ^ integrand.isNegated());
            // The limits of a definite integral carry over unchanged.
            Expression result = integral.isDefinite()
                    ? new Integral(integral.getVariable(), replaced, integral.getLowerLimit().copy(), integral.getUpperLimit().copy())
                    : new Integral(integral.getVariable(), replaced);
            Expression identity = new Equation(new SumTerm(new PowerExpression(new SineFunction(u.copy()), new Constant(2)), new PowerExpression(new CosFunction(u.copy()), new Constant(2))),
                    new Constant(1), Equation.EquationType.EQ);
            // The identity goes in the middle operand for describe; getResult returns only the new
            // integral.
            return new PythagoreanIntegralRule(integral, identity, result.negateIf(integral.isNegated()));
        }
        return null;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("usetheidentity", false, true);
        description.addExpression(operands[1]);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[2].copy();
        result.setScope(this);
        return result;
    }
}
