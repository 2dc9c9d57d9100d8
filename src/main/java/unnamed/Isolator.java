package unnamed;

import java.util.function.Predicate;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

/**
 * Moves an equation one step towards the variable standing alone on the left: the sides are
 * swapped when only the right side has the variable, variable terms go to the left and the other
 * terms to the right, then a constant factor or denominator of the left side is divided or
 * multiplied away.
 */
public class Isolator {

    public static final Isolator INSTANCE = new Isolator();

    /**
     * Set while an equation in the u of a trigonometric substitution is solved
     * (TrigEquationSubstitution): a sum with a constant over a polynomial of the variable is then
     * multiplied by that denominator.
     */
    public static boolean clearDenominators;

    /**
     * The next step, or null when the variable already stands alone or no step is known.
     */
    public BothSidesStep isolate(Equation equation, Variable variable) {
        Expression left = equation.getLeft();
        Expression right = equation.getRight();
        boolean leftHas = dependsOn(left, variable);
        boolean rightHas = dependsOn(right, variable);
        if (!leftHas && !rightHas) {
            return null;
        }
        // a polynomial of higher degree with several variable terms is left to the factoring and
        // quadratic rules once its variable terms are all on the left
        if (ExprUtil.getPolynomialDegree(equation) > 1 && !rightHas && countTerms(left, variable) > 1) {
            return null;
        }
        if (!leftHas) {
            return BothSidesStep.swap(equation);
        }
        // variable terms of the right side go to the left
        if (rightHas) {
            Expression term = firstTerm(right, variable, true);
            if (term == null) {
                return null;
            }
            return BothSidesStep.add(equation, term.copy().negate());
        }
        // the other terms of the left side go to the right
        if (left.getType() == ExpressionType.SUM && !left.isNegated()) {
            Expression term = firstTerm(left, variable, false);
            if (term != null) {
                return BothSidesStep.add(equation, term.copy().negate());
            }
            // a term with the variable in a denominator: an equation is multiplied by it (only
            // while clearDenominators is set)
            Expression denominator = clearDenominators ? variableDenominator(left, variable) : null;
            if (denominator != null && equation.getRelation() == EquationType.EQ) {
                return BothSidesStep.multiply(equation, denominator.copy(), false);
            }
            // a term over a whole number (x^2 + (3x)/2 = 1): both sides are multiplied by it, so
            // that the quadratic rules find whole coefficients
            denominator = wholeDenominator(left, variable);
            if (denominator != null) {
                return BothSidesStep.multiply(equation, denominator.copy(), false);
            }
            return null;
        }
        if (left.getType() == ExpressionType.PRODUCT) {
            Expression factor = constantFactor(left, variable);
            if (factor == null) {
                return null;
            }
            return BothSidesStep.divide(equation, factor, isNegative(factor));
        }
        if (left.getType() == ExpressionType.QUOTIENT) {
            Expression denominator = left.getChild(1);
            // a denominator with the variable may change sign, so only an equation is multiplied
            // by it
            if (dependsOn(denominator, variable) && equation.getRelation() != EquationType.EQ) {
                return null;
            }
            return BothSidesStep.multiply(equation, denominator.copy(), isNegative(denominator));
        }
        return null;
    }

    /**
     * The first term of side that has (withVariable) or has not the variable; a side that is
     * not a sum is its only term.
     */
    public static Expression firstTerm(Expression side, Variable variable, boolean withVariable) {
        if (side.getType() != ExpressionType.SUM || side.isNegated()) {
            return dependsOn(side, variable) == withVariable ? side : null;
        }
        for (int i = 0; i < side.getChildCount(); i++) {
            if (dependsOn(side.getChild(i), variable) == withVariable) {
                return side.getChild(i);
            }
        }
        return null;
    }

    /**
     * The first polynomial denominator with the variable under a constant numerator among the
     * terms of the sum (a term that is such a quotient, or a factor of a term that is one); null
     * when there is none.
     */
    public static Expression variableDenominator(Expression sum, Variable variable) {
        for (int i = 0; i < sum.getChildCount(); i++) {
            Expression term = sum.getChild(i).copyWithoutParentheses();
            Expression[] factors = term.getType() == ExpressionType.PRODUCT ? ((CompositeTerm) term).getFactors() : new Expression[]{term};
            for (Expression f : factors) {
                // only a constant over a polynomial without decimals is sure to cancel
                if (f.getType() == ExpressionType.QUOTIENT && !dependsOn(f.getChild(0), variable) && dependsOn(f.getChild(1), variable)
                        && ExprUtil.getPolynomialDegree(f.getChild(1)) > 0 && !f.getChild(1).containsType(ExpressionType.DECIMAL)) {
                    return f.getChild(1);
                }
            }
        }
        return null;
    }

    /**
     * The first whole number above 1 that is the denominator of a term of the sum with the
     * variable (or of a factor of such a term); null when there is none.
     */
    public static Expression wholeDenominator(Expression sum, Variable variable) {
        for (int i = 0; i < sum.getChildCount(); i++) {
            Expression term = sum.getChild(i).copyWithoutParentheses();
            Expression[] factors = term.getType() == ExpressionType.PRODUCT ? ((CompositeTerm) term).getFactors() : new Expression[]{term};
            for (Expression f : factors) {
                if (f.getType() == ExpressionType.QUOTIENT && dependsOn(f.getChild(0), variable)
                        && ExpressionMath.isInteger(f.getChild(1)) && f.getChild(1).getIntValue() > 1) {
                    return f.getChild(1);
                }
            }
        }
        return null;
    }

    /**
     * The number of terms of side that have the variable.
     */
    public static int countTerms(Expression side, Variable variable) {
        if (side.getType() != ExpressionType.SUM || side.isNegated()) {
            return dependsOn(side, variable) ? 1 : 0;
        }
        int count = 0;
        for (int i = 0; i < side.getChildCount(); i++) {
            if (dependsOn(side.getChild(i), variable)) {
                count++;
            }
        }
        return count;
    }

    /**
     * The product of the factors without the variable, with the product's sign; null when every
     * factor has the variable.
     */
    public static Expression constantFactor(Expression product, Variable variable) {
        Expression found = null;
        int count = 0;
        for (int i = 0; i < product.getChildCount(); i++) {
            if (!dependsOn(product.getChild(i), variable)) {
                count++;
                found = found == null ? product.getChild(i).copy() : new Product(found, product.getChild(i).copy());
            }
        }
        if (found == null || count == product.getChildCount()) {
            return null;
        }
        return found.negateIf(product.isNegated());
    }

    public static boolean isNegative(Expression factor) {
        if (factor.containsType(ExpressionType.VARIABLE)) {
            return false;
        }
        float value = factor.getFloatValue();
        return !Float.isNaN(value) && value < 0;
    }

    /**
     * True when expression has the variable; with a null variable, any variable counts.
     */
    public static boolean dependsOn(Expression expression, final Variable variable) {
        if (variable == null) {
            return expression.containsType(ExpressionType.VARIABLE);
        }
        return expression.contains(new Predicate<Expression>() {
            @Override
            public boolean test(Expression e) {
                return e.getType() == ExpressionType.VARIABLE && variable.getName().equals(((Variable) e).getName());
            }
        });
    }
}
