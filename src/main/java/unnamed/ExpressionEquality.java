package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.Expression.ExpressionType;

/**
 * This class implements methods to determine whether two expressions are equal.
 */
public class ExpressionEquality {
    /**
     * Fixed default tolerance; callers needing another bound use nearlyEqualWithin.
     */
    public static boolean nearlyEqual(double a, double b) {
        return nearlyEqualWithin(a, b, 5.96e-06);
    }

    /**
     * Near zero the test is absolute, elsewhere relative. With the default tolerance, 1e-7 and
     * -1e-7 differ by 2e-7, so they are equal. 100000 and 100000.5 give |1 - a/b| ≈ 5.0e-6, so
     * they are also equal. Any b below epsilon takes the first branch, so the division never sees
     * b = 0.
     */
    public static boolean nearlyEqualWithin(double a, double b, double epsilon) {
        if (Math.abs(a) < epsilon || Math.abs(b) < epsilon) {
            return Math.abs(a - b) < epsilon;
        }
        else if (a * b < 0.) {
            return false;
        }

        return Math.abs(1. - Math.abs(a / b)) < epsilon;
    }

    /**
     * Recursively determines equality of mathematical expressions.
     *
     * @param a first expression in input to the equality test.
     * @param b second expression in input to the equality test.
     * @return true if the expressions are equal, false otherwise.
     */
    public static boolean isSameExpression(Expression a, Expression b) {
        if (a.getType() == ExpressionType.ROOT) {
            if (b.getType() != ExpressionType.ROOT) {
                return false;
            }
            // The sign is compared here because isStructurallyEqual never looks at the negation of
            // its own two arguments, only at that of their children through this method.
            return ExpressionEquality.isStructurallyEqual(a, b) && a.isNegated() == b.isNegated() && ExpressionEquality.isSameExpression(((RootExpression)a).getIndex(), ((RootExpression)b).getIndex());
        }

        return ExpressionEquality.isStructurallyEqual(a, b) && a.isNegated() == b.isNegated();
    }

    /**
     * Tests whether two expressions have the same form apart from their numeric coefficients.
     * @param exp1
     * @param exp2
     * @return
     */
    public static boolean isEqualAfterExpansion(Expression exp1, Expression exp2) {
        if (exp1.containsType(ExpressionType.INFINITY) || exp2.containsType(ExpressionType.INFINITY)) {
            return false;
        }
        // When both sides contain variables, or neither does, a simple and a non-simple expression
        // never match.
        if (exp1.containsType(ExpressionType.VARIABLE) == exp2.containsType(ExpressionType.VARIABLE) && exp1.isSimple() != exp2.isSimple()) {
            return false;
        }
        switch (exp1.getType()) {
            case QUOTIENT:
                // Quotients match on equal denominators alone and their numerators are not
                // compared. A literal zero denominator on either side rejects the pair.
                if (exp2.getType() == ExpressionType.QUOTIENT && ExpressionEquality.isSameExpression(exp1.getChild(1), exp2.getChild(1))) {
                    if (exp1.getChild(1).isNumber() && exp1.getChild(1).getFloatValue() == 0f) {
                        return false;
                    }
                    if (exp2.getChild(1).isNumber() && exp2.getChild(1).getFloatValue() == 0f) {
                        return false;
                    }
                    return true;
                }
                break;

            case PRODUCT:
                // Constants or pi anywhere force the normalized forms, with integer factors
                // dropped, to agree before the coefficient and variable checks.
                if (exp1.containsType(ExpressionType.CONSTANT) || exp2.containsType(ExpressionType.CONSTANT)
                        || exp1.containsType(ExpressionType.PI) || exp2.containsType(ExpressionType.PI)) {
                    if (!ExpressionEquality.isStructurallyEqual(ExpressionEquality.normalizeForComparison(exp1), ExpressionEquality.normalizeForComparison(exp2))) {
                        return false;
                    }
                }
                // Coefficients only have to agree when at least one of them is simple.
                if (ExprUtil.getVariableFactor(exp1).isSimple() || ExprUtil.getVariableFactor(exp2).isSimple()) {
                    if (!ExpressionEquality.isStructurallyEqual(ExprUtil.getVariableFactor(exp1), ExprUtil.getVariableFactor(exp2))) {
                        return false;
                    }
                }
                if (ExpressionEquality.isSameExpression(ExpressionEquality.extractVariablePart(exp1), ExpressionEquality.extractVariablePart(exp2))) {
                    return true;
                }
                break;
            // Any two numbers match here whatever their values; only the form is tested.
            case INTEGER:
                if (exp2.getType() == ExpressionType.INTEGER || exp2.getType() == ExpressionType.DECIMAL) {
                    return true;
                }
                break;
            case DECIMAL:
                if (exp2.getType() == ExpressionType.DECIMAL || exp2.getType() == ExpressionType.INTEGER) {
                    return true;
                }
                break;
            case DEGREE:
                if (exp2.getType() == ExpressionType.DEGREE) {
                    return true;
                }
                break;
            // A plus-minus expression never matches anything, itself included.
            case PLUSMINUS:
                return false;

            default:
                if (ExpressionEquality.isSameExpression(ExpressionEquality.extractVariablePart(exp1), ExpressionEquality.extractVariablePart(exp2))) {
                    return true;
                }
        }
        return false;
    }

    /**
     * Recursively determines identical structure of mathematical expressions.
     * Two expressions are structurally equal if:
     *  They have the same type and same number of children.
     *  Their children are at each position structurally equal.
     *
     * @param a first expression in input to the equality test.
     * @param b second expression in input to the equality test.
     * @return true if the expressions are structurally equal, false otherwise.
     */
    public static boolean isStructurallyEqual(Expression a, Expression b) {
        // Types are checked first, so every cast below sees two arguments of the same type.
        if (a.getType() != b.getType()) {
            return false;
        }

        switch (a.getType()) {
            case INTEGER:
                return ((Constant)a).getIntValue() == ((Constant)b).getIntValue();

            case VARIABLE:
                return ((Variable)a).getName().equals(((Variable)b).getName());

            case CONSTANT:
                return ((CharacterConstant)a).getName().equals(((CharacterConstant)b).getName());

            // Floating values are compared exactly, without the nearlyEqual tolerance.
            case DEGREE:
            case DECIMAL:
                return a.getFloatValue() == b.getFloatValue();

            case PLUSMINUS:
                return false;

            case INTEGRAL:
                if (b.getType() == ExpressionType.INTEGRAL) {
                    Integral ia = (Integral) a;
                    Integral ib = (Integral) b;

                    // Definiteness and integration variable must agree first. The bounds are
                    // compared only when a has a lower bound.
                    if (ia.isDefinite() == ib.isDefinite() && ia.getIntegrationVariable() == ib.getIntegrationVariable()) {
                        if (ia.getLowerLimit() != null) {
                            if (!(ExpressionEquality.isSameExpression(ia.getLowerLimit(), ib.getLowerLimit())
                                    && ExpressionEquality.isSameExpression(ia.getUpperLimit(), ib.getUpperLimit()))) {
                                return false;
                            }
                        }

                        for (int i = 0; i < a.getChildCount(); i++) {
                            if (!ExpressionEquality.isSameExpression(a.getChild(i), b.getChild(i))) {
                                return false;
                            }
                        }
                        return true;
                    }
                }

                return false;

            case ROOT:
                return ExpressionEquality.isSameExpression(a.getChild(0), b.getChild(0)) && ExpressionEquality.isSameExpression(((RootExpression)a).getIndex(), ((RootExpression)b).getIndex());

            default:
                if (a.getChildCount() != b.getChildCount()) {
                    return false;
                }
                // A quotient with a literal zero denominator is never equal to anything, not even
                // an identical copy.
                if (a.getType() == ExpressionType.QUOTIENT && a.getChild(1).isNumber() && a.getChild(1).getFloatValue() == 0f) {
                    return false;
                }
                if (b.getType() == ExpressionType.QUOTIENT && b.getChild(1).isNumber() && b.getChild(1).getFloatValue() == 0f) {
                    return false;
                }

                for (int i = 0; i < a.getChildCount(); i++) {
                    if (!ExpressionEquality.isSameExpression(a.getChild(i), b.getChild(i))) {
                        return false;
                    }
                }
                // Equal children do not settle an equation or a range; the relation and both
                // brackets must match too.
                if (a.getType() == ExpressionType.EQUATION && ((Equation)a).getRelation() != ((Equation)b).getRelation()) {
                    return false;
                }
                if (a.getType() == ExpressionType.RANGE && (((RangeExpression)a).getLeftOp() != ((RangeExpression)b).getLeftOp()
                        || ((RangeExpression)a).getRightOp() != ((RangeExpression)b).getRightOp())) {
                    return false;
                }
                return true;
        }
    }

    /**
     * Test equality after instantiating ProductSimplifier in the case of products
     * Expressions are considered equal if:
     * 		the simplified versions are structurally equal
     * @param a
     * @param b
     * @return
     */
    public static boolean isEqualAfterProductSimplify(Expression a, Expression b) {
        if (a.getType() != ExpressionType.PRODUCT || b.getType() != ExpressionType.PRODUCT) {
            return false;
        }

        // If simplifying b throws, a stays simplified while b keeps its original form, and the
        // structural test still runs.
        try {
            Solution simplifiedA = ProductSimplifier.simplify((Product)a);
            if (simplifiedA != null) {
                a = simplifiedA.getResult();
            }
            Solution simplifiedB = ProductSimplifier.simplify((Product)b);
            if (simplifiedB != null) {
                b = simplifiedB.getResult();
            }
        }
        catch (EvaluationException e) {
            // we still want to try to test for equality
        }

        return ExpressionEquality.isStructurallyEqual(a, b);
    }

    /**
     * True unless the expression is a power whose exponent holds no variable.
     */
    public static boolean isSimpleExponent(Expression expr) {
        if (expr.getType() != ExpressionType.RAISEDEXPRESSION) return true;
        return ((PowerExpression)expr).getExponent().containsType(ExpressionType.VARIABLE);
    }

    /**
     * Test if two expressions representing equations are equivalent, like
     *  2 and (2)^1, or
     *  sqrt(9) and (sqrt(9))^1.
     * @param exp1
     * @param exp2
     */
    public static boolean isEqualIgnoringParentheses(Expression exp1, Expression exp2) {
        // A power is unwrapped before parentheses, one level each, and its exponent is discarded.
        // (2)^1 becomes (2) and then 2, and (x)^3 matches x.
        if (exp1.getType() == ExpressionType.RAISEDEXPRESSION) {
            exp1 = exp1.getChild(0);
        }

        if (exp2.getType() == ExpressionType.RAISEDEXPRESSION) {
            exp2 = exp2.getChild(0);
        }

        if (exp1.getType() == ExpressionType.PARENTHESES) {
            exp1 = exp1.getChild(0);
        }

        if (exp2.getType() == ExpressionType.PARENTHESES) {
            exp2 = exp2.getChild(0);
        }

        return ExpressionEquality.isStructurallyEqual(exp1, exp2);
    }

    /**
     * Test if two expressions representing equations are equivalent, like
     *  2 and (2)^(1/2), or
     *  sqrt(9) and 9^(1/2).
     * @param a
     * @param b
     */
    public static boolean isEqualIgnoringRootOrPower(Expression a, Expression b) {
        // Only child 0 is kept, so root degree and exponent play no part: sqrt(9) and 9^(1/2) both
        // reduce to 9.
        return ExpressionEquality.isStructurallyEqual(
                a.getType() == ExpressionType.RAISEDEXPRESSION || a.getType() == ExpressionType.ROOT ? a.getChild(0) : a,
                b.getType() == ExpressionType.RAISEDEXPRESSION || b.getType() == ExpressionType.ROOT ? b.getChild(0) : b);
    }

    /**
     * Removes constants from the expression if one exist.
     * The remainder ought to be the variable part of the expression
     * @param exp
     * @return
     */
    public static Expression extractVariablePart(Expression exp) {
        // Variable-free simple expressions keep everything except their top-level integer factors.
        if (exp.isSimple() && !exp.containsType(ExpressionType.VARIABLE)) { return ExpressionEquality.stripIntegerFactors(exp); }
        if (exp.getType() == ExpressionType.PRODUCT) {
            List<Expression> variables = new ArrayList<>();
            for (int i = 0; i < exp.getChildCount(); i++) {
                // constant terms are not part of the variable part
                if (exp.getChild(i) instanceof ConstantTerm) {
                    continue;
                }
                // factors without a variable are dropped
                if (!exp.getChild(i).containsType(ExpressionType.VARIABLE)) {
                    continue;
                }
                // A simple factor is kept unless it is a power whose exponent holds no variable.
                if (!exp.getChild(i).isSimple() || ExpressionEquality.isSimpleExponent(exp.getChild(i))) {
                    variables.add(exp.getChild(i).copy());
                }
            }
            switch (variables.size()) {
                case 0:
                    // With no variable factor left, the original expression comes back uncopied
                    // and with its sign.
                    return exp;
                case 1:
                    return variables.get(0);
                default:
                    return new Product(variables.toArray(new Expression[0]));
            }
        }
        // The negation is cleared on the copy, not on exp.
        Expression copy = exp.copy();
        copy.setNegated(false);
        return copy;
    }

    /**
     * Remove all integer factors of the expression to get the "variable" part.
     * @param exp
     * @return
     */
    public static Expression stripIntegerFactors(Expression exp) {
        // Only top-level integer children are removed: 2·3·x gives x, while 2·3 gives back 2·3
        // itself.
        if (exp.getType() == ExpressionType.PRODUCT) {
            List<Expression> variables = new ArrayList<>();
            for (int i = 0; i < exp.getChildCount(); i++) {
                if (exp.getChild(i).getType() == ExpressionType.INTEGER) {
                    continue;
                }

                variables.add(exp.getChild(i).copy());
            }
            switch (variables.size()) {
                case 0:
                    return exp;
                case 1:
                    return variables.get(0);
                default:
                    return new Product(variables.toArray(new Expression[0]));
            }
        }
        Expression copy = exp.copy();
        copy.setNegated(false);
        return copy;
    }

    /**
     * Normalize an expression without variables for symbolic comparison by
     * dropping its integer factors.
     * @param exp The expression to normalize
     * @return normalized expression
     */
    public static Expression normalizeForComparison(Expression exp) {
        // Expressions with variables are returned as given and not copied. The rest are formatted,
        // stripped of integer factors and unformatted on a copy.
        if (exp.containsType(ExpressionType.VARIABLE)) { return exp; }
        return ExpressionFormatter.unformat(ExpressionEquality.stripIntegerFactors(ExpressionFormatter.format(exp.copy(), "all")),"all-");
    }
}
