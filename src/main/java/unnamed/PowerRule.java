/*
 * Algebra step that raises both sides of an equation to a fixed integer power. describe builds the
 * step's readable text from the equation and the exponent. getResult builds a new Equation whose
 * two sides are copies of the original sides, each wrapped in a PowerExpression, and which keeps
 * the original relation.
 */
package unnamed;

public class PowerRule extends BaseRule {
    public final int exponent;

    public PowerRule(Equation equation, int n) {
        super(equation);
        this.exponent = n;
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("Raise both sides of", false, true);
        d.addExpression(this.operands[0]);
        d.addText("to the power of", true, true);
        d.addText(Integer.toString(this.exponent));
        return d;
    }

    @Override
    public Equation getResult() {
        // Sides are copied so the result shares no subtrees with the operand; for example x = 3
        // with exponent 2 becomes x^2 = 3^2.
        PowerExpression leftPower = new PowerExpression(this.operands[0].getChild(0).copy(), this.exponent);
        PowerExpression rightPower = new PowerExpression(this.operands[0].getChild(1).copy(), this.exponent);
        return new Equation(leftPower, rightPower, ((Equation)this.operands[0]).getRelation());
    }
}
