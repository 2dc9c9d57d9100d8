package unnamed;

/**
 * A named unknown such as x. Labels such as "f(x)" are also kept as a single variable. A variable
 * has no value, so the numeric getters throw.
 */
public class Variable extends LeafExpression {
    public String name;

    public Variable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * 0 for a plain variable; named constants report their own code.
     */
    public int getTypeCode() {
        return 0;
    }

    @Override
    public int getPriority() {
        return 100;
    }

    @Override
    public int getDepth() {
        return name.length();
    }

    @Override
    public ExpressionType getType() {
        return ExpressionType.VARIABLE;
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitVariable(this);
    }

    @Override
    public Expression copyShallow() {
        Expression copy = new Variable(name);
        copy.setLevel(getLevel());
        return copy;
    }

    @Override
    public int getIntValue() {
        throw new RuntimeException("Attempt to calculate a variable");
    }

    @Override
    public float getFloatValue() {
        throw new RuntimeException("Attempt to calculate a variable");
    }

    /**
     * A plain variable is no number. Named constants (CharacterConstant, Pi) carry a value of
     * their own, so they count as numbers.
     */
    @Override
    public boolean isNumber() {
        return getType() != ExpressionType.VARIABLE;
    }

    @Override
    public String toExpressionString() {
        return toString();
    }

    @Override
    public String toString() {
        return isNegated() ? "-" + name : name;
    }
}
