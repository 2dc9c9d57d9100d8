package unnamed;

/**
 * Raises both sides of an equation to a fixed integer power.
 */
public class PowerRule extends BaseRule {
    public final int exponent;

    public PowerRule(Equation equation, int n) {
        super(equation);
        this.exponent = n;
    }

    @Override
    public Description explain() {
        Description d = new Description();
        d.appendText("Raise both sides of", false, true);
        d.appendExpression(this.expressions[0]);
        d.appendText("to the power of", true, true);
        d.appendRaw(Integer.toString(this.exponent));
        return d;
    }

    /**
     * Works on copies, so the original equation is left unchanged and keeps its relation. For
     * example, x = 3 with exponent 2 gives x^2 = 3^2. expressions[0] must be an Equation.
     */
    @Override
    public Equation expand() {
        PowerExpression leftPower = new PowerExpression(this.expressions[0].getChild(0).copy(), this.exponent);
        PowerExpression rightPower = new PowerExpression(this.expressions[0].getChild(1).copy(), this.exponent);
        return new Equation(leftPower, rightPower, ((Equation)this.expressions[0]).getRelation());
    }
}
