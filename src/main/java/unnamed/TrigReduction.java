package unnamed;

/**
 * Lowers the power of a squared sine or cosine: sin²u = (1 - cos 2u)/2, cos²u = (1 + cos 2u)/2.
 */
public class TrigReduction {

    public static Expression reduceSineSquare(PowerExpression power) {
        return reduce(power, true);
    }

    public static Expression reduceCosineSquare(PowerExpression power) {
        return reduce(power, false);
    }

    public static Expression reduce(PowerExpression power, boolean sine) {
        Expression argument = power.getBase().copyWithoutParentheses().getChild(0).copy();
        Expression cosine = new CosFunction(ExpressionMath.multiply(new Constant(2), argument));
        Expression numerator = new SumTerm(new Constant(1), cosine.negateIf(sine));
        return new Division(numerator, new Constant(2)).negateIf(power.isNegated());
    }
}
