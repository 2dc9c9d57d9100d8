/*
 * Models the inverse cotangent of a single child expression. getLevel derives its level from the
 * child's, getFloatValue computes a numeric value (snapped to an exact arc value when one exists),
 * and toString renders it with an optional leading minus.
 */
package unnamed;

public class ArcCotangentFunction extends Function {

  public ArcCotangentFunction() {
    setName("arccot");
  }

  public ArcCotangentFunction(Expression expr) {
    super(expr, "arccot");
  }

  @Override
  public int getLevel() {
    // A nonzero level already held is reset to 0 here. Only a level-0 function with a child that
    // has a level, and whose argument classifies as neither 1 nor 3, takes on the child's level.
    if (super.getLevel() == 0 && children[0].hasLevel()) {
      int kind = classifyArgument(children[0]);
      if (kind != 1 && kind != 3) {
        setLevel(children[0].getLevel());
        return super.getLevel();
      }
      setLevel(0);
      return super.getLevel();
    }
    setLevel(0);
    return super.getLevel();
  }

  @Override
  public Expression.ExpressionType getType() {
    return Expression.ExpressionType.ARCCOT;
  }

  @Override
  public float getFloatValue() {
    float x;
    // A zero argument would need 1/0 in the arctan route, so the result is taken directly as
    // subtype times pi/2.
    if (Function.argumentValue(children[0]) == 0.0F) {
      x = getSubtype() * 1.5707964F;
    }
    else
    {
      // Uses arccot(x) = arctan(1/x), scaled by the subtype below.
      float arctan = new ArctanFunction(new Division(new Constant(1), children[0])).getFloatValue();
      x = getSubtype() * arctan;
    }
    // When the computed value matches a known exact arc value, that value's float is returned
    // instead of the raw approximation.
    Expression exact = ArcTrigFunction.exactArcValue(x);
    if (exact != null) return exact.getFloatValue();
    else return x;
  }

  @Override
  public String toString() {
    String ret = "arccot("+children[0].toString()+")";
    if(isNegated()) ret = "-"+ret;
    return ret;
  }
}
