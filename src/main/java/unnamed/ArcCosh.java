/*
 * Function node for arccosh that computes its value as log(x + sqrt(x² − 1)) times getSubtype, and
 * makes getFloatValue return exact ArcTrigFunction values where one exists. getLevel sets a level
 * by comparing that value with acos of the argument.
 */
package unnamed;

import unnamed.Expression.ExpressionType;

/**
 * Inverse hyperbolic cosine
 */
public class ArcCosh extends Function {
    public ArcCosh() {
        setName("arccosh");
    }

    public ArcCosh(Expression exponent) {
        super(exponent, "arccosh");
    }

    @Override
    public int getLevel() {
        // A level that is already set is returned first; arguments containing a variable get no
        // computed level.
        if (super.hasLevel()) {
            return super.getLevel();
        }

        if (containsType(ExpressionType.VARIABLE)) {
            return super.getLevel();
        }

        if (children[0].hasLevel()) {
            int arity = classifyArgument(children[0]);

            // classifyArgument result 1 with child level 1, or 3 with child level −1, fixes the
            // level at 0 without any numeric comparison.
            if (arity == 1 && children[0].getLevel() == 1 || arity == 3 && children[0].getLevel() == -1) {
                setLevel(0);
                return super.getLevel();
            }

            // Both values are cast to float before comparing, so equal floats leave the level
            // unset.
            double laxValue = (float) getDoubleValue();
            double strictValue =
                    (float) (Math.acos(children[0].getFloatValue()) * (double) getSubtype());

            if (laxValue > strictValue) {
                setLevel(1);
            } else if (laxValue < strictValue) {
                setLevel(-1);
            }
        }

        return super.getLevel();
    }

    @Override
    public ExpressionType getType() {
        return ExpressionType.ARCCOSH;
    }

    @Override
    public float getFloatValue() {
        float result = (float) getDoubleValue();
        // If the value is a "nice" constant, use that instead
        Expression cosValue = ArcTrigFunction.exactArcValue(result);

        if (cosValue != null) {
            result = cosValue.getFloatValue();
        }

        return result;
    }

    @Override
    public double getDoubleValue() {
        // Arguments with x² below 1 give the square root of a negative number, so the result is
        // NaN. At x = 1, the result is log 1 = 0.
        double logOfSum =
                Math.log(children[0].getFloatValue()
                        + Math.sqrt((double) (children[0].getFloatValue() * children[0].getFloatValue()) - 1.0));
        return logOfSum * (double) getSubtype();
    }

    @Override
    public String toString() {
        String builder = "arccosh(" + children[0].toString() + ")";

        if (isNegated()) {
            builder = "-" + builder;
        }

        return builder;
    }
}
