/*
 * Models a division node whose two children are QUOTIENT at index 0 as numerator and DIVIDEND at
 * index 1 as denominator, with a negation flag. Rendering, int, float and double evaluation and
 * the definedness checks all read these two slots. getDoubleValue also records through setLevel
 * whether the exact result lies above or below the float result. getFloatValue reads the
 * denominator's level to choose the sign of infinity when the divisor is zero.
 */
package unnamed;

public class Division extends CompositeTerm {
    private static final int QUOTIENT = 0;
    private static final int DIVIDEND = 1;

    public Division() {
    }
    
    public Division(Expression quotient, Expression dividend) {
        super(new Expression[2]);
        this.children[QUOTIENT] = quotient;
        this.children[DIVIDEND] = dividend;
    }

    public Expression getNumerator() {
        return this.children[QUOTIENT];
    }
    
    public Expression getDenominator() {
        return this.children[DIVIDEND];
    }

    @Override
    public String toString() {
        String output = "";

        // An operand that reports more than one child is wrapped in parentheses, so a two-child
        // numerator shown as a+b over c renders as (a+b)/c; negation prefixes the whole with a
        // minus.
        if(getNumerator().getChildCount() > 1) {
            output += "(" + getNumerator().toString() + ")";
        } else {
            output += getNumerator().toString();
        }
        output += "/";
        if(getDenominator().getChildCount() > 1) {
            output += "(" + getDenominator().toString() + ")";
        } else {
            output += getDenominator().toString();
        }

        return isNegated() ? "-" + output : output;
    }

    @Override
    public String toExpressionString() {
        String output = "";

        if(getNumerator().getChildCount() > 1) {
            output += "(" + getNumerator().toExpressionString() + ")";
        } else {
            output += getNumerator().toExpressionString();
        }
        output += "/";
        if(getDenominator().getChildCount() > 1) {
            output += "(" + getDenominator().toExpressionString() + ")";
        } else {
            output += getDenominator().toExpressionString();
        }

        return isNegated() ? "-" + output : output;
    }

    @Override
    public int getPriority() {
        // Numerator priority minus denominator priority; for example, 3 and 1 give 2.
        return children[QUOTIENT].getPriority() - children[DIVIDEND].getPriority();
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.QUOTIENT;
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitDivision(this);
    }

    @Override
    public int getIntValue() {
        float floatValue = getFloatValue();
        // Casting infinity to int yields Integer.MAX_VALUE or Integer.MIN_VALUE, which is returned
        // instead of an integer division.
        if(Float.isInfinite(floatValue)){
            return (int)floatValue;
        }
        // Integer division truncates toward zero: 7 over 2 gives 3, or -3 when negated.
        return negated ? -(children[QUOTIENT].getIntValue() / children[DIVIDEND].getIntValue())
                : children[QUOTIENT].getIntValue() / children[DIVIDEND].getIntValue();
    }

    @Override
    public float getFloatValue() {
        if(Float.isNaN(this.children[QUOTIENT].getFloatValue()) || Float.isNaN(this.children[DIVIDEND].getFloatValue())) {
            return Float.NaN;
        } else if(this.children[DIVIDEND].hasLevel() && ExpressionEquality.nearlyEqual(this.children[DIVIDEND].getFloatValue(), 0)) {
            // With a leveled zero denominator, a nonzero numerator gives infinity, signed by
            // negation XOR a negative numerator and then multiplied by the level; numerator 3,
            // level -1, not negated gives negative infinity. A zero numerator falls through to
            // NaN.
            if (!ExpressionEquality.nearlyEqual(this.children[QUOTIENT].getFloatValue(), 0)) {
                return ((negated ^ this.children[QUOTIENT].getFloatValue() < 0)
                        ? Float.NEGATIVE_INFINITY * this.children[DIVIDEND].getLevel()
                        : Float.POSITIVE_INFINITY * this.children[DIVIDEND].getLevel());
            }
        } else if(ExpressionEquality.nearlyEqual(this.children[DIVIDEND].getFloatValue(), 0)) {
            return Float.NaN;
        } else {
            return negated
                    ? -(this.children[QUOTIENT].getFloatValue() / this.children[DIVIDEND].getFloatValue())
                    : this.children[QUOTIENT].getFloatValue() / this.children[DIVIDEND].getFloatValue();
        }

        return Float.NaN;
    }
    
    @Override
    public double getDoubleValue() {
        if(ExpressionEquality.nearlyEqual(children[DIVIDEND].getDoubleValue(), 0)) {
            return Double.NaN;
        }

        // When this node has a level, the numerator is nudged by epsilon times the level before
        // dividing: it is added when not negated, and subtracted before the negation otherwise.
        double ret = hasLevel() ? (!negated
                ? ((children[QUOTIENT].getDoubleValue() + epsilon * getLevel())
                            / children[DIVIDEND].getDoubleValue())
                : -((children[QUOTIENT].getDoubleValue() - epsilon * getLevel())
                            / children[DIVIDEND].getDoubleValue())) : (!negated
                ? (children[QUOTIENT].getDoubleValue() / children[DIVIDEND].getDoubleValue())
                : -(children[QUOTIENT].getDoubleValue() / children[DIVIDEND].getDoubleValue()));

        // the level records whether the exact value lies above or below the float value
        float floatRet = !negated ? (children[QUOTIENT].getFloatValue() / children[DIVIDEND].getFloatValue())
                : -(children[QUOTIENT].getFloatValue() / children[DIVIDEND].getFloatValue());

        // floatRet widens to double here; for 1/3 the float 0.33333334 exceeds the double
        // 0.333..., so the level becomes -1, which later level reads will see.
        if(ret == floatRet) {
            setLevel(0);
        } else if(ret > floatRet) {
            setLevel(1);
        } else {
            setLevel(-1);
        }

        return ret;
    }

    /**
     * The cases run in order, so with infinities enabled a nonzero over zero is defined before the
     * zero rejection. In the final return, && binds tighter than ||: 6 over 3 passes since 6 % 3
     * is 0, while 7 over 2 passes only if an infinity is involved and the float value is not NaN.
     */
    @Override
    public boolean isDefined() {

        // Case 1: number divided by 0.
        if(SolverPreferences.isInfinityEnabled()
                && children[1].isDefined() && children[0].isDefined()
                && ExpressionEquality.nearlyEqual(children[DIVIDEND].getFloatValue(), 0) && !ExpressionEquality.nearlyEqual(children[QUOTIENT].getFloatValue(), 0)){
            return true;
        }

        // Case 2: dividing by zero when not infinities
        if(children[DIVIDEND].isDefined()
                && ExpressionEquality.nearlyEqual(children[DIVIDEND].getFloatValue(), 0)) return false;


        // Otherwise defined when evenly divisible or when infinity is involved
        return super.isDefined()
                && children[QUOTIENT].getFloatValue() % children[DIVIDEND].getFloatValue() == 0
                || (containsType(Expression.ExpressionType.INFINITY) && super.isDefined() && !Float.isNaN(getFloatValue()));
    }


    /**
     * Same order as isDefined, but a nonzero denominator needs only both children safe, with no
     * divisibility test.
     */
    @Override
    public boolean isSafe() {
        // Case 1: number divided by 0.
        if(SolverPreferences.isInfinityEnabled()
                && children[1].isSafe() && children[0].isSafe()
                && ExpressionEquality.nearlyEqual(children[DIVIDEND].getFloatValue(), 0) && !ExpressionEquality.nearlyEqual(children[QUOTIENT].getFloatValue(), 0)){
            return true;
        }

        // Case 2: dividing by zero when not infinities
        if(children[DIVIDEND].isSafe()
                && ExpressionEquality.nearlyEqual(children[DIVIDEND].getFloatValue(), 0)) return false;

        return children[QUOTIENT].isSafe() && children[DIVIDEND].isSafe();
    }


    @Override
    public int getSubtype() {
        // Gives -1 when the numerator's subtype is 0 and the denominator is either a defined exact
        // zero or also of subtype 0; otherwise it passes the numerator's subtype through.
        if(
            children[QUOTIENT].getSubtype() == 0
            && ((children[DIVIDEND].isDefined() && children[DIVIDEND].getFloatValue() == 0)
                || children[DIVIDEND].getSubtype() == 0)
        ) return -1;
        return children[QUOTIENT].getSubtype();

    }
}
