package unnamed;

/**
 * Base of the named one-argument functions (sin, cos, ..., arccsch). The argument is the only
 * child. Subclasses give the type and the value; the sign of the node is applied through
 * getSubtype, and the text form is name(argument).
 */
public abstract class Function extends CompositeTerm {
    public String name;

    public Function() {
        super(new Expression[1]);
    }

    /**
     * A bracketed argument, as the parser builds it for sin(x), is unwrapped: the function's own
     * brackets already group it, so sin(x) and sin of the bare x print and compare alike.
     */
    public Function(Expression arg, String name) {
        super(new Expression[1]);
        children[0] = arg != null && arg.getType() == ExpressionType.PARENTHESES ? arg.stripParentheses() : arg;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The argument's value in radians: a DEGREE argument is converted, others are read as they
     * are.
     */
    public static float argumentValue(Expression arg) {
        if (arg.getType() == ExpressionType.DEGREE) {
            return (float) Math.toRadians(arg.getFloatValue());
        }
        return arg.getFloatValue();
    }

    /**
     * The quadrant, 1 to 4, of the argument taken as an angle: the value in radians is brought
     * into [0, 2π) and each quarter turn is one class. 0 comes in class 1, π/2 in class 2.
     */
    public int classifyArgument(Expression arg) {
        double angle = argumentValue(arg) % (2 * Math.PI);
        if (angle < 0) {
            angle += 2 * Math.PI;
        }
        int quadrant = (int) (angle / (Math.PI / 2)) + 1;
        return Math.min(Math.max(quadrant, 1), 4);
    }

    @Override
    public int getMaxArity() {
        return 1;
    }

    @Override
    public int getMinArity() {
        return 1;
    }

    /**
     * Functions rank just above their argument.
     */
    @Override
    public int getPriority() {
        return children[0].getPriority() + 1;
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitFunction(this);
    }

    @Override
    public double getDoubleValue() {
        return getFloatValue();
    }

    @Override
    public boolean isNumber() {
        return children[0].isNumber();
    }

    @Override
    public String toExpressionString() {
        String s = name + "(" + children[0].toExpressionString() + ")";
        if (isNegated()) {
            s = "-" + s;
        }
        return s;
    }

    @Override
    public String toString() {
        String s = name + "(" + children[0].toString() + ")";
        if (isNegated()) {
            s = "-" + s;
        }
        return s;
    }
}
