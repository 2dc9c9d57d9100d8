package unnamed;

/**
 * The limit of the body as the variable approaches the limit point. Child 0 is the point and child
 * 1 the body; the variable is held apart. A point with level 1 or -1 is approached from above or
 * below. Text form, as the parser reads it: lim(x_>a,body), with a trailing + or - on the point
 * for a one-sided limit and "_" instead of "-" in front of a negative point, as in lim(x_>_2,body).
 * toString writes the arrow as "->", which the parser and the history both turn back into "_>".
 */
public class LimitExpression extends CompositeTerm {
    public Variable variable;

    public LimitExpression() {
    }

    public LimitExpression(Variable variable, Expression point, Expression body) {
        super(new Expression[2]);
        children[0] = point;
        // The parser hands over the bracketed body of lim(x_>a,(body)); the limit's own brackets
        // already group it.
        children[1] = body != null && body.getType() == ExpressionType.PARENTHESES ? body.stripParentheses() : body;
        this.variable = variable;
    }

    public Expression getLimitPoint() {
        return children[0];
    }

    public Expression getBody() {
        return children[1];
    }

    /**
     * The limit variable; without one, the first variable of the body.
     */
    @Override
    public Variable getVariable() {
        if (variable != null) {
            return variable;
        }
        return children[1].getVariable();
    }

    /**
     * True when expr has a defined value once its first variable is replaced by point. An
     * expression without a variable is tested as it is. A failed evaluation counts as false.
     */
    public static boolean isDefinedAt(Expression expr, Expression point) {
        try {
            Variable v = expr.getVariable();
            Expression value = v == null ? expr : substitute(expr, v, point);
            return value.isDefined() && !Float.isNaN(value.getFloatValue());
        } catch (RuntimeException ex) {
            return false;
        }
    }

    /**
     * True when expr no longer needs a limit: it holds no limit of its own and evaluates to a
     * finite number once the variable is replaced by the point it approaches. Without a variable,
     * expr is only evaluated.
     */
    public static boolean isDirectlyComputable(Expression expr, Expression point) {
        if (expr.containsType(ExpressionType.LIMITEXPRESSION)) {
            return false;
        }
        try {
            Variable v = expr.getVariable();
            Expression value = v == null ? expr : substitute(expr, v, point);
            if (!value.isNumber()) {
                return false;
            }
            float f = value.getFloatValue();
            return !Float.isNaN(f) && !Float.isInfinite(f);
        } catch (RuntimeException ex) {
            return false;
        }
    }

    /**
     * A copy of expr with every variable named like v replaced by a copy of value, negated where
     * the variable was.
     */
    private static Expression substitute(Expression expr, Variable v, Expression value) {
        if (expr.getType() == ExpressionType.VARIABLE && ((Variable) expr).getName().equals(v.getName())) {
            Expression copy = value.copy();
            return copy.negateIf(expr.isNegated());
        }
        Expression copy = expr.copy();
        for (int i = 0; i < copy.getChildCount(); i++) {
            copy.setChild(i, substitute(copy.getChild(i), v, value));
        }
        return copy;
    }

    @Override
    public int getMaxArity() {
        return 2;
    }

    @Override
    public int getMinArity() {
        return 2;
    }

    @Override
    public int getPriority() {
        return getBody().getPriority();
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.LIMITEXPRESSION;
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitLimit(this);
    }

    @Override
    public Expression copyShallow() {
        LimitExpression copy = new LimitExpression();
        copy.variable = variable;
        copy.setLevel(getLevel());
        return copy;
    }

    @Override
    public int getIntValue() {
        throw new RuntimeException("Attempt to calculate a limit");
    }

    /**
     * NaN, the "no value" answer (as a quotient with a zero denominator gives): rules test bodies
     * without a variable for their value, and this node is not worked out numerically.
     */
    @Override
    public float getFloatValue() {
        return Float.NaN;
    }

    @Override
    public boolean isNumber() {
        return false;
    }

    @Override
    public String toExpressionString() {
        return text(true);
    }

    @Override
    public String toString() {
        return text(false);
    }

    private String text(boolean asText) {
        String point = asText ? getLimitPoint().toExpressionString() : getLimitPoint().toString();
        // A zero approached from below carries the level -1, which a Constant prints as -0; the
        // side is written after the point instead.
        if (point.equals("-0") && getLimitPoint().getLevel() == -1) {
            point = "0";
        }
        if (point.startsWith("-")) {
            point = "_" + point.substring(1);
        }
        if (getLimitPoint().getLevel() == 1) {
            point += "+";
        } else if (getLimitPoint().getLevel() == -1) {
            point += "-";
        }
        String body = asText ? getBody().toExpressionString() : getBody().toString();
        // The parser splits a sum at a sign right after the comma, so a body with a leading minus
        // is bracketed: lim(x_>2,(-x)).
        if (body.startsWith("-")) {
            body = "(" + body + ")";
        }
        String r = "lim(" + (variable == null ? "x" : variable.getName()) + (asText ? "_>" : "->") + point + ","
                + body + ")";
        return isNegated() ? "-" + r : r;
    }
}
