package unnamed;

/**
 * Class CharacterConstant, that represents a symbolic constant for a character
 */
public class CharacterConstant extends Variable {
    public CharacterConstant(String name) {
        super(name);
    }

    @Override
    public int getPriority() {
        return 53;
    }

    @Override
    public ExpressionType getType() {
        // Reports CONSTANT although it extends Variable, so type checks treat it as a constant.
        return ExpressionType.CONSTANT;
    }

    @Override
    public Object accept(TermVisitor termVisitor) {
       return termVisitor.visitVariable(this);
    }

    @Override
    public Expression copyShallow() {
        return new CharacterConstant(name);
    }

    @Override
    public int getIntValue() {
      // The float value is truncated toward zero.
      return (int)getFloatValue();
    }

    @Override
    public float getFloatValue() {
        // Uses the first character's code plus 12345 times getSubtype(). For 'a', (97 +
        // 12345) = 12442 times that result. An empty name throws StringIndexOutOfBoundsException.
        return  (name.charAt(0) + 12345) * getSubtype();
    }

    @Override
    public double getDoubleValue() {
        return getFloatValue();
    }
}
