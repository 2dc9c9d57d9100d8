/*
 * Turns number-only expressions that involve zero denominators, logarithms of zero, or infinity
 * into a rule whose result is a signed infinity or an integer. It returns null when the form is
 * rejected. It returns a CombinedSolution when some child of a composite term does not evaluate to
 * a constant. A static flag passes the "even power of zero in the denominator" case from create()
 * to the instance built next, whose describe() then adds an extra limit note.
 */
package unnamed;

import lombok.SneakyThrows;
import unnamed.Expression.ExpressionType;

public class ZeroLimitRule extends BaseRule implements Rule {

    // Set once a quotient with an even power of zero in the denominator has been matched
    public static boolean limitApplied = false;

    // Value of limitApplied when this instance was built
    private final boolean evenPowerLimit = limitApplied;

    public static Solution create(Expression expression, ExpressionEvaluator evaluator) {
        // Cleared on every call, so only the even-power branch leaves the flag true. Instances
        // built by the other branches record false.
        limitApplied = false;
        // A plus-minus anywhere in the expression rejects it before any other test.
        if (expression.containsType(ExpressionType.PLUSMINUS)) {
            return null;
        } else if (expression.getType() == ExpressionType.QUOTIENT && !expression.containsType(ExpressionType.VARIABLE)
                && ((Division) expression).getDenominator().getType() == ExpressionType.RAISEDEXPRESSION
                && ((PowerExpression) ((Division) expression).getDenominator()).getExponent().isNumber()
                && ((PowerExpression) ((Division) expression).getDenominator()).getExponent().getFloatValue() % 2 == 0
                && ((PowerExpression) ((Division) expression).getDenominator()).getBase().isNumber()
                && ((PowerExpression) ((Division) expression).getDenominator()).getBase().getFloatValue() == (float) 0) {
            ((PowerExpression) ((Division) expression).getDenominator()).setLevel(1);
            // The instance built next records this flag, so its describe() adds the x^2n limit
            // note. The level of 1 set just above makes describe() show a/0+.
            limitApplied = true;
            // Reached for a number-only quotient such as 5/(0^2): the base is 0 and the exponent
            // is a number whose float value is divisible by 2, so 4 qualifies and 3 does not.
            return new ZeroLimitRule(expression);

        } else if (expression.getType() == ExpressionType.LOGARITHM
                && ((Logarithm) expression).getArgument().getType() != ExpressionType.ABSOLUTEVALUE
                && ((Logarithm) expression).getArgument().isDefined()
                && ((Logarithm) expression).getArgument().isNumber()
                && ((Logarithm) expression).getArgument().getFloatValue() == 0) {
            // Reached for a logarithm of a defined numeric zero, such as ln(0), as long as the
            // argument is not wrapped in an absolute value.
            return new ZeroLimitRule(expression);
        } else if (expression.containsType(ExpressionType.INFINITY)
                || (expression.getType() == ExpressionType.QUOTIENT && !expression.containsType(ExpressionType.VARIABLE)
                        && ((Division) expression).getDenominator().getFloatValue() == 0
                        && ((Division) expression).getDenominator().isDefined())) {
            // Entered when infinity appears anywhere, or for a number-only quotient whose
            // denominator is a defined zero. Any variable, or a quotient whose numerator evaluates
            // to NaN, is rejected here.
            if (expression.containsType(ExpressionType.VARIABLE) || (expression.getType() == ExpressionType.QUOTIENT
                    && Float.isNaN(((Division) expression).getNumerator().getFloatValue()))) {
                return null;
            } else if (expression.getType() == ExpressionType.RAISEDEXPRESSION) {
                // A power with an infinite base and a zero exponent is rejected.
                if (Float.isInfinite(((PowerExpression) expression).getBase().getFloatValue())
                        && ((PowerExpression) expression).getExponent().getFloatValue() == 0) {
                    return null;
                }
            }
            // This also rejects expressions whose evaluation throws.
            if (isNotANumber(expression)) {
                return null;
            }
            switch (expression.getType()) {
                case ROOT: {
                    RootExpression root = (RootExpression) expression;
                    // Rejects a root with a negated radicand under an even integer index, such as
                    // an index of 2. The switch tests no other type.
                    if (root.getRadicand().isNegated() && root.getIndex().getType() == ExpressionType.INTEGER &&
                        root.getIndex().getIntValue() % 2 == 0) {
                        return null;
                    }
                }
            }
            // The array is sized by child count but filled only for composite terms.
            Solution[] results = new Solution[expression.getChildCount()];
            if (expression instanceof CompositeTerm) {
                boolean complexBehaviour = false;
                for (int i = 0; i < expression.getChildCount(); i++) {
                    // Every child is evaluated, even after a non-constant result has been found,
                    // so all results are available to the CombinedSolution.
                    results[i] = evaluator.evaluate(expression.getChild(i));
                    if (!(results[i] instanceof ConstantExpression)) {
                        complexBehaviour = true;
                    }
                }
                if (complexBehaviour) {
                    return new CombinedSolution(expression, results);
                } else if (Float.isNaN(expression.getFloatValue())) {
                    // All children are constants, yet the whole expression still evaluates to NaN.
                    return null;
                }
            }
            // Non-composite expressions that passed the checks also end here.
            return new ZeroLimitRule(expression);
        }
        return null;
    }

    public static boolean isNotANumber(Expression expression) {
        try {
            // Any exception from evaluation counts as not a number.
            return Float.isNaN(expression.getFloatValue());
        } catch (Exception e) {
            return true;
        }
    }

    public ZeroLimitRule(Expression expression) {
        super(expression);
    }

    @Override
    public Solution applyTo(RuleContext context) {
        // The context's options act as the evaluator for child expressions.
        return create(context.getExpression(), context.getOptions());
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("Calculate", false, true);
        d.addExpression(operands[0]);
        if (operands[0].getType() == ExpressionType.QUOTIENT) {
            // For a quotient, child 1 is the denominator. A level of 1 shows a/0+ = ∞, and a level
            // of -1 shows a/0- with a negated infinity.
            if (operands[0].getChild(1).isDefined()) {
                d.addText(" ,   ");
                if (operands[0].getChild(1).getLevel() == 1) {
                    d.addExpression(new Division(new Variable("a"), new CharacterConstant("0+")));
                } else {
                    d.addExpression(new Division(new Variable("a"), new CharacterConstant("0-")));
                }
                d.addText(" = ");
                d.addExpression(new InfinityNode().setNegated(operands[0].getChild(1).getLevel() == -1));
                d.addText(LocalizedStrings.formatString("if", false, true) + "a > 0");
            }

        }
        // True only for instances built right after the even-power branch set the static flag.
        if (evenPowerLimit) {
            d.addText(";\tlim a/x^2n = \u221E; " + LocalizedStrings.formatString("if", true, true) + " lim x = 0" + LocalizedStrings.formatString("and", true, true) + "a > 0");
        }
        return d;
    }

    @Override
    @SneakyThrows
    public Expression getResult() {
        // @SneakyThrows lets this EvaluationException escape without a throws clause on the
        // method.
        if (isNotANumber(operands[0])) {
            throw new EvaluationException(LocalizedStrings.formatString("Indeterminate form", false, false));
        }
        float value = operands[0].getFloatValue();
        // An infinite value maps to an InfinityNode whose negation carries the sign.
        if (Float.isInfinite(value)) {
            if (value < 0) {
                return new InfinityNode().setNegated(true);
            } else {
                return new InfinityNode().setNegated(false);
            }
        } else {
            // Finite values are narrowed to int, so any fraction is dropped.
            return new Constant((int) value);
        }
    }
}
