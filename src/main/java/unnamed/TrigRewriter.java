/*
 * Picks a strategy for integrating trigonometric integrands by matching the integrand's shape.
 * Each branch switches flags on the shared Config.settings object around calls to
 * ExpressionEvaluator.evaluate and restores some of them afterwards. rewrite is the entry point;
 * the static predicates below classify the integrand, for example even powers of sine, cosine,
 * secant or cosecant, secant–tangent products, cos(x) alongside cos(2x) or cos(4x), and
 * denominators of the form cos ± 1. The static lastInput, together with the enabled setting,
 * detects the evaluator re-entering rewrite for the same integral. Flag changes made in a branch
 * are global and can persist into later calls.
 */
package unnamed;

public class TrigRewriter {
    /**
     * Copy of the most recent integral that passed the recursion guard; because it is static,
     * every call shares it.
     */
    public static Expression lastInput;

    /**
     * Returns a Solution for the integral, or null when recursion is detected, when no branch
     * produces a result, or when the result reaching the final check is a ConstantExpression. All
     * shape tests run on a copy of the integrand.
     */
    public static Solution rewrite(final Integral i, final ExpressionEvaluator evaluator) {
        Solution sv = null;
        Expression ie = i.getIntegrand().copy();
        // Integrands without a variable or without any function are left to other code. These
        // exits happen before any setting is touched.
        if (!ie.containsType(Expression.ExpressionType.VARIABLE)) return null;
        if (!ie.containsFunction()) return null;

        // catch recursive evaluation
        if (Config.settings.isEnabled() && lastInput != null && i.toString().equals(lastInput.toString())) {
            // While enabled is true, a rewrite call is already running. Seeing the same integral
            // text again means evaluate has come back here, and returning null stops the loop. The
            // comparison is by toString, so integrals that print alike also match.
            return null;
        }
        // The integral is recorded before enabling so that a nested call for it is caught. Every
        // return below this point clears enabled again.
        lastInput = i.copy();

        Config.settings.setEnabled(true);

        if (ie.getType() == Expression.ExpressionType.PRODUCT && ProductMatcher.isSimpleProduct((Product) ie) &&
                (ie.getChild(0).getChild(0).getType() != Expression.ExpressionType.VARIABLE ||
                        ie.getChild(1).getChild(0).getType() != Expression.ExpressionType.VARIABLE)) {
            // Simple products where at least one factor's argument is not a bare variable, such as
            // sin(2x)·cos(x), are evaluated with plain evaluation off. The flag is then set back
            // to true, not to its earlier value.
            Config.settings.setPlainEvaluation(false);
            sv = evaluator.evaluate(i);
            Config.settings.setPlainEvaluation(true);
        } else if (ie.getType() == Expression.ExpressionType.PRODUCT && ie.getChildCount() == 2 && (
                isEvenPowerOfFunction(ie.getChild(0).copyWithoutParentheses(), Expression.ExpressionType.SINUS) &&
                        isEvenPowerOfFunction(ie.getChild(1).copyWithoutParentheses(), Expression.ExpressionType.COSINUS) ||
                        isEvenPowerOfFunction(ie.getChild(1).copyWithoutParentheses(), Expression.ExpressionType.SINUS) &&
                                isEvenPowerOfFunction(ie.getChild(0).copyWithoutParentheses(), Expression.ExpressionType.COSINUS)
        ) && ((PowerExpression) ie.findFirstOfType(Expression.ExpressionType.RAISEDEXPRESSION)).getBase().getChild(0).getType() == Expression.ExpressionType.VARIABLE) {
            // Reached for a two-factor product of an even power of sine and an even power of
            // cosine in either order, such as sin²x·cos⁴x, whose first power has a bare-variable
            // argument. Square expansion and the sine and secant power forms are disabled for one
            // evaluation, then all four flags are set to true.
            Config.settings.setExpandSquares(false);
            Config.settings.setAllowSecantPower(false);
            Config.settings.setAllowSinPower(false);
            Config.settings.setAllowPowerForms(true);
            sv = evaluator.evaluate(i);
            Config.settings.setExpandSquares(true);
            Config.settings.setAllowSecantPower(true);
            Config.settings.setAllowSinPower(true);
            Config.settings.setAllowPowerForms(true);
            // otherwise both powers are lowered by the half-angle forms, sin²x = (1 - cos 2x)/2
            if (sv == null || sv instanceof ConstantExpression) {
                Expression[] halves = new Expression[2];
                for (int k = 0; k < 2; k++) {
                    PowerExpression p = (PowerExpression) ie.getChild(k).copyWithoutParentheses();
                    // The boolean tells TrigReduction whether the factor's base is a sine rather
                    // than a cosine.
                    Expression half = TrigReduction.reduce(p, p.getBase().copyWithoutParentheses().getType() == Expression.ExpressionType.SINUS);
                    // An exponent of 2 uses the reduced form directly. Any other even exponent
                    // raises it to half the exponent, so exponent 4 squares the reduced form and
                    // exponent 6 cubes it.
                    halves[k] = p.getExponent().getIntValue() == 2 ? half : new PowerExpression(half, p.getExponent().getIntValue() / 2);
                }
                // The integrand's negation is carried onto the rebuilt product so the sign is not
                // lost.
                sv = IntegralExpression.fromExpression(i, new Product(halves[0], halves[1]).setNegated(ie.isNegated()));
            }
        } else if (ie.getType() == Expression.ExpressionType.RAISEDEXPRESSION &&
                (((PowerExpression) ie).getBase().getType() == Expression.ExpressionType.SECANT ||
                ((PowerExpression) ie).getBase().getType() == Expression.ExpressionType.COSECANT ||
                ((PowerExpression) ie).getBase().getType() == Expression.ExpressionType.TANGENT ||
                ((PowerExpression) ie).getBase().getType() == Expression.ExpressionType.COTANGENT)
        ) {
            // Reached when the integrand is a power of secant, cosecant, tangent or cotangent. All
            // three modes are switched on, but only secant mode is switched off afterwards, so
            // tangent and cosecant modes stay on.
            Config.settings.setSecantMode(true);
            Config.settings.setTangentMode(true);
            Config.settings.setCosecantMode(true);
            // Even integer powers of cosecant, such as csc⁴x, are evaluated with the
            // cosecant-squared flag off and cosine rewriting on; the squared flag is then
            // restored.
            if (isEvenPowerOfCosecant(ie.copyWithoutParentheses())) {
                Config.settings.setCosecantSquared(false);
                Config.settings.setCosineRewrite(true);
                sv = evaluator.evaluate(i);
                Config.settings.setCosecantSquared(true);
                Config.settings.setSecantMode(false);
            } else if (isEvenPowerOfSecant(ie.copyWithoutParentheses())) {
                Config.settings.setSecantSquared(false);
                Config.settings.setCosineRewrite(true);
                sv = evaluator.evaluate(i);
                Config.settings.setSecantSquared(true);
                Config.settings.setSecantMode(false);
            } else {
                // Odd or non-literal powers, and any tangent or cotangent power, are evaluated
                // with the modes as set above.
                sv = evaluator.evaluate(i);
                Config.settings.setSecantMode(false);
            }
        } else if (isSecantTangentProduct(ie.copyWithoutParentheses())) {
            // Reached for secant at position 0 with tangent present and no sine or cosine, as
            // isSecantTangentProduct tests. The secant-squared flag is off only for this
            // evaluation, while the three modes stay on.
            Config.settings.setSecantSquared(false);
            Config.settings.setTangentMode(true);
            Config.settings.setSecantMode(true);
            Config.settings.setCosecantMode(true);
            sv = evaluator.evaluate(i);
            Config.settings.setSecantSquared(true);
        } else if (matchesSecantPattern(Expression.ExpressionType.TANGENT, Expression.ExpressionType.SECANT, ie.copyWithoutParentheses())) {
            // Reached for tangent at position 0 but not 1, with secant somewhere. Tangent-squared
            // is off only during evaluation; secant-squared, both modes and secant-tangent stay
            // set.
            Config.settings.setSecantSquared(true);
            Config.settings.setTangentSquared(false);
            Config.settings.setTangentMode(true);
            Config.settings.setSecantMode(true);
            Config.settings.setSecantTangent(true);
            sv = evaluator.evaluate(i);
            Config.settings.setTangentSquared(true);
        } else if (matchesSecantPattern(Expression.ExpressionType.COTANGENT, Expression.ExpressionType.COSECANT, ie.copyWithoutParentheses())) {
            // The cotangent and cosecant counterpart of the branch above. It switches the same
            // tangent, secant and secant-tangent settings, with cotangent-squared off only during
            // evaluation.
            Config.settings.setCosecantSquared(true);
            Config.settings.setCotangentSquared(false);
            Config.settings.setTangentMode(true);
            Config.settings.setSecantMode(true);
            Config.settings.setSecantTangent(true);
            sv = evaluator.evaluate(i);
            Config.settings.setCotangentSquared(true);
        } else if (isCosineOfSquareOrQuartic(ie)) {
            // Reached for integrands with cos(x) and cos(2x) or cos(4x) and no sine. The value
            // read here is written back after evaluation, so this branch restores an earlier value
            // rather than forcing true; power forms are set back to true.
            boolean f = Config.settings.isRewriteFlagged();
            Config.settings.setCosineRewrite(false);
            Config.settings.setAllowPowerForms(false);
            sv = evaluator.evaluate(i);
            Config.settings.setAllowPowerForms(true);
            Config.settings.setCosineRewrite(f);
        } else if (ie.getType() == Expression.ExpressionType.QUOTIENT &&
                (ie.getChild(1).getType() == Expression.ExpressionType.COSINUS ||
                ie.getChild(1).getType() == Expression.ExpressionType.RAISEDEXPRESSION &&
                        ((PowerExpression) ie.getChild(1)).getBase().getType() == Expression.ExpressionType.COSINUS) &&
                ie.getChild(0).containsType(Expression.ExpressionType.RAISEDEXPRESSION) && ((PowerExpression)
                    ie.getChild(0).findFirstOfType(Expression.ExpressionType.RAISEDEXPRESSION)).getBase().getType() == Expression.ExpressionType.SINUS &&
                    ((PowerExpression) ie.getChild(0).findFirstOfType(Expression.ExpressionType.RAISEDEXPRESSION)).getExponent().getType() == Expression.ExpressionType.INTEGER &&
                    ((PowerExpression) ie.getChild(0).findFirstOfType(Expression.ExpressionType.RAISEDEXPRESSION)).getExponent().getIntValue() % 2 == 0
        ) {
            // Reached for quotients with cos x, or a power of it, as denominator and an even
            // integer power of sine in the numerator, such as sin²x/cos x. Integral-secant is
            // switched on and integral-cosine off, and neither is restored.
            Config.settings.setIntegralSecant(true);
            Config.settings.setIntegralCosine(false);
            sv = evaluator.evaluate(i);
        } else if (ie.getType() == Expression.ExpressionType.QUOTIENT &&
                (ie.getChild(1).getType() == Expression.ExpressionType.SINUS ||
                ie.getChild(1).getType() == Expression.ExpressionType.RAISEDEXPRESSION &&
                        ((PowerExpression) ie.getChild(1)).getBase().getType() == Expression.ExpressionType.SINUS) &&
                ie.getChild(0).containsType(Expression.ExpressionType.RAISEDEXPRESSION) && ((PowerExpression)
                    ie.getChild(0).findFirstOfType(Expression.ExpressionType.RAISEDEXPRESSION)).getBase().getType() == Expression.ExpressionType.COSINUS &&
                    ((PowerExpression) ie.getChild(0).findFirstOfType(Expression.ExpressionType.RAISEDEXPRESSION)).getExponent().getType() == Expression.ExpressionType.INTEGER &&
                    ((PowerExpression) ie.getChild(0).findFirstOfType(Expression.ExpressionType.RAISEDEXPRESSION)).getExponent().getIntValue() % 2 == 0
        ) {
            // The mirror case, such as cos⁴x/sin x: an even integer power of cosine over sine or a
            // sine power, with the two flags set the other way round.
            Config.settings.setIntegralSecant(false);
            Config.settings.setIntegralCosine(true);
            sv = evaluator.evaluate(i);
        } else if ((Config.settings.isRewriteFlagged() || Config.settings.isProductRewrite()) && ie.getType() == Expression.ExpressionType.QUOTIENT &&
                !ie.getChild(0).containsFunction() &&
                (ie.getChild(1).containsType(Expression.ExpressionType.SECANT) ||
                        ie.getChild(1).containsType(Expression.ExpressionType.COSECANT))) {
            // Reached only with the rewrite or product-rewrite flag set, for quotients whose
            // numerator holds no function and whose denominator contains secant or cosecant, such
            // as 1/sec x. The first attempt uses the current modes.
            sv = evaluator.evaluate(i);
            // A null or constant first result triggers a second attempt with cosine rewriting,
            // tangent mode and secant mode off.
            if (sv == null || sv instanceof ConstantExpression) {
                Config.settings.setCosineRewrite(false);
                Config.settings.setTangentMode(false);
                Config.settings.setSecantMode(false);
                sv = evaluator.evaluate(i);
            }
        } else if ((Config.settings.isRewriteFlagged() || Config.settings.isProductRewrite()) &&
                ((ie.containsType(Expression.ExpressionType.SINUS) && ie.containsType(Expression.ExpressionType.COSECANT)) ||
                (ie.containsType(Expression.ExpressionType.COSINUS) && ie.containsType(Expression.ExpressionType.SECANT)))) {
            // Sine with cosecant, or cosine with secant: only flags change here and no evaluation
            // runs. sv stays null, so rewrite returns null, but the new flag values persist for
            // later calls.
            Config.settings.setSecantMode(false);
            Config.settings.setCosineRewrite(false);
        } else if ((Config.settings.isRewriteFlagged() || Config.settings.isSquareRewrite()) &&
                (ie.containsType(Expression.ExpressionType.SINUS) || ie.containsType(Expression.ExpressionType.COSINUS)) &&
                (ie.containsType(Expression.ExpressionType.TANGENT) || ie.containsType(Expression.ExpressionType.COTANGENT))) {
            // Sine or cosine together with tangent or cotangent: likewise only flags change, with
            // no evaluation.
            Config.settings.setTangentMode(false);
            Config.settings.setCosineRewrite(false);
        } else if ((Config.settings.isRewriteFlagged() || Config.settings.isSquareRewrite() ||
                Config.settings.isProductRewrite()) &&
                (ie.containsType(Expression.ExpressionType.TANGENT) || ie.containsType(Expression.ExpressionType.COTANGENT) ||
                        ie.containsType(Expression.ExpressionType.SECANT) || ie.containsType(Expression.ExpressionType.COSECANT))) {
            // Reached for any tangent, cotangent, secant or cosecant. A constant first result
            // leads to a retry with three settings off, and that retry's result is returned
            // directly, skipping the final constant check.
            if (evaluator.evaluate(i) instanceof ConstantExpression) {
                Config.settings.setCosineRewrite(false);
                Config.settings.setTangentMode(false);
                Config.settings.setSecantMode(false);
                sv = evaluator.evaluate(i);
                Config.settings.setEnabled(false);
                return sv;
            }
        } else if ((Config.settings.isRewriteFlagged() || Config.settings.isSineRewrite()) &&
                (ie.containsMatching(Expression.ExpressionType.SINUS, new SineFunction(ie.findFirstOfType(Expression.ExpressionType.VARIABLE))) &&
                        ie.containsMatching(Expression.ExpressionType.SINUS, new SineFunction(new Product(new Constant(2), ie.findFirstOfType(Expression.ExpressionType.VARIABLE)))))) {
            // sin(x) together with sin(2x)
            Config.settings.setCosineRewrite(false);
            // The templates use the first variable found, so only sin(v) and sin(2v) for that
            // variable match. This branch returns its result directly, even a constant one.
            Config.settings.setAllowSinPower(false);
            sv = evaluator.evaluate(i);
            Config.settings.setEnabled(false);
            return sv;
        } else if ((Config.settings.isRewriteFlagged() || Config.settings.isCosineRewrite()) &&
                (ie.containsMatching(Expression.ExpressionType.COSINUS, new CosFunction(ie.findFirstOfType(Expression.ExpressionType.VARIABLE))) &&
                        ie.containsMatching(Expression.ExpressionType.COSINUS, new CosFunction(new Product(new Constant(2), ie.findFirstOfType(Expression.ExpressionType.VARIABLE)))))) {
            // cos(x) together with cos(2x)
            Config.settings.setCosineRewrite(false);
            // Cosine counterpart: cosine rewriting and power forms are off, and the result is
            // again returned directly.
            Config.settings.setAllowPowerForms(false);
            sv = evaluator.evaluate(i);
            Config.settings.setEnabled(false);
            return sv;
        } else if ((ie.getType() == Expression.ExpressionType.QUOTIENT)
                && evaluator.isNotModeTwo() && isCosinePlusOrMinusOne((Division) ie, Expression.ExpressionType.COSINUS)) {
            // Reached when isNotModeTwo holds and the denominator is cos ± 1. The quotient is then
            // rationalised by building the conjugate of its denominator.
            try {
                if (false) {
                    throw (EvaluationException) null;
                }
                // The conjugate keeps the denominator's first term and negates its second. For cos
                // x + 1 it is cos x − 1, and for 1 + cos x it is 1 − cos x.
                sv = new RationalizeStep((Division) ie, new SumTerm(ie.getChild(1).getChild(0).copy(), ie.getChild(1).getChild(1).copy().negate()));
                // combine may return null. In that case the labelled compound holds the
                // rationalising step and the rewritten integral; otherwise a third step in between
                // holds the combined result.
                Solution s2 = CombinedSolution.combine(sv.getResult(), evaluator);
                sv = ExprUtil.newLabeledCompound(i, s2 == null ? new Solution[]{sv, IntegralExpression.fromExpression(i, sv.getResult())} : new Solution[]{sv, s2,
                                IntegralExpression.fromExpression(i, s2.getResult())},
                        "Rationalize denominator");
            } catch (EvaluationException e) {
                // An evaluation failure abandons rationalising, and enabled is cleared before
                // returning null.
                Config.settings.setEnabled(false);
                return null;
            }
        } else if (ie.getType() == Expression.ExpressionType.QUOTIENT) {
            Division d = (Division) ie;
            // Any other quotient is evaluated only when TrigSubstitution.isUnitTrigTerm recognises
            // its parts, checking cosine first and then sine. The matching quotient flag is off
            // for one evaluation, and both flags are then set to true.
            if (TrigSubstitution.isUnitTrigTerm(d.getNumerator(), d.getDenominator(), Expression.ExpressionType.COSINUS)) {
                Config.settings.setCosineQuotient(false);
            } else if (TrigSubstitution.isUnitTrigTerm(d.getNumerator(), d.getDenominator(), Expression.ExpressionType.SINUS)) {
                Config.settings.setSineQuotient(false);
            } else {
                // A quotient recognised for neither function ends here with null.
                Config.settings.setEnabled(false);
                return null;
            }
            sv = evaluator.evaluate(i);
            Config.settings.setSineQuotient(true);
            Config.settings.setCosineQuotient(true);
        }
        // Reached by every branch without its own return, including integrands that match no
        // branch, where sv is still null.
        Config.settings.setEnabled(false);
        // A ConstantExpression result counts as no solution, so null is returned instead.
        if (!(sv instanceof ConstantExpression)) return sv;

        return null;
    }

    /**
     * Builds cos(v), cos(2v) and cos(4v) from the first variable found, which must be a Variable
     * for the cast. Returns true only when no sine appears, cos(v) appears and at least one of the
     * other two appears. For example, cos x·cos 2x gives true, and cos x·cos 2x·sin x gives false.
     */
    public static boolean isCosineOfSquareOrQuartic(Expression e) {
        Variable x = (Variable) e.findFirstOfType(Expression.ExpressionType.VARIABLE);
        Expression cos = new CosFunction(x);
        Expression cos2 = new CosFunction(new Product(new Constant(2), x));
        Expression cos4 = new CosFunction(new Product(new Constant(4), x));
        if (!e.containsType(Expression.ExpressionType.SINUS) &&
                e.containsMatching(Expression.ExpressionType.COSINUS, cos) &&
                (e.containsMatching(Expression.ExpressionType.COSINUS, cos2) ||
                        e.containsMatching(Expression.ExpressionType.COSINUS, cos4))) {
            return true;
        }
        return false;
    }

    /**
     * True for a power whose base, with parentheses removed, is cosecant and whose exponent is an
     * integer literal divisible by 2. For example, csc⁴x gives true, while csc³x and a symbolic
     * exponent give false. Zero and negative even exponents also pass, since −2 % 2 is 0 in Java.
     */
    public static boolean isEvenPowerOfCosecant(Expression e) {
        if (e.getType() == Expression.ExpressionType.RAISEDEXPRESSION) {
            PowerExpression p = (PowerExpression) e;
            if (p.getBase().copyWithoutParentheses().getType() == Expression.ExpressionType.COSECANT &&
                    p.getExponent().getType() == Expression.ExpressionType.INTEGER &&
                    p.getExponent().getIntValue() % 2 == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test as isEvenPowerOfCosecant, with a secant base.
     */
    public static boolean isEvenPowerOfSecant(Expression e) {
        if (e.getType() == Expression.ExpressionType.RAISEDEXPRESSION) {
            PowerExpression p = (PowerExpression) e;
            if (p.getBase().copyWithoutParentheses().getType() == Expression.ExpressionType.SECANT &&
                    p.getExponent().getType() == Expression.ExpressionType.INTEGER &&
                    p.getExponent().getIntValue() % 2 == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the expression has no sine or cosine, contains tangent, and hasTypeAt reports
     * secant at position 0 but not at position 1.
     */
    public static boolean isSecantTangentProduct(Expression e) {
        if (!e.containsType(Expression.ExpressionType.SINUS) && !e.containsType(Expression.ExpressionType.COSINUS)
                && !e.hasTypeAt(Expression.ExpressionType.SECANT, 1) && e.hasTypeAt(Expression.ExpressionType.SECANT, 0) &&
                e.containsType(Expression.ExpressionType.TANGENT)
        ) {
            return true;
        }
        return false;
    }

    /**
     * True when t2 appears anywhere and t1 sits at position 0 but not 1.
     */
    public static boolean matchesSecantPattern(Expression.ExpressionType t1, Expression.ExpressionType t2, Expression e) {
        // Called with (TANGENT, SECANT) and with (COTANGENT, COSECANT). The argument order
        // matters, since only t1 is checked by position.
        if (e.containsType(t2) &&
                e.hasTypeAt(t1, 0) && !e.hasTypeAt(t1, 1)) {
            return true;
        }
        return false;
    }

    /**
     * True when the denominator is a SUM whose first two children are a cosine and an integer
     * literal of absolute value 1, in either order. For example, cos x + 1 and 1 + cos x match,
     * but cos x + 2 does not.
     */
    public static boolean isCosinePlusOrMinusOne(Division d, Expression.ExpressionType c) {
        Expression.ExpressionType y = Expression.ExpressionType.SINUS;
        String v = d.findFirstOfType(Expression.ExpressionType.VARIABLE).toString();
        if (d.getChild(1).getType() == Expression.ExpressionType.SUM &&
                ((d.getChild(1).getChild(0).getType() == Expression.ExpressionType.COSINUS && d.getChild(1).getChild(1).getType() == Expression.ExpressionType.INTEGER &&
                        Math.abs(d.getChild(1).getChild(1).getIntValue()) == 1) ||
                d.getChild(1).getChild(1).getType() == Expression.ExpressionType.COSINUS && d.getChild(1).getChild(0).getType() == Expression.ExpressionType.INTEGER &&
                        Math.abs(d.getChild(1).getChild(0).getIntValue()) == 1)) {
            return true;
        }
        return false;
    }

    /**
     * General form of the two power tests above for any base type; the product branch uses it with
     * SINUS and COSINUS. The same exponent rules apply, including zero and negative even integers.
     */
    public static boolean isEvenPowerOfFunction(Expression e, Expression.ExpressionType type) {
        if (e.getType() == Expression.ExpressionType.RAISEDEXPRESSION) {
            PowerExpression p = (PowerExpression) e;
            if (p.getBase().copyWithoutParentheses().getType() == type &&
                    p.getExponent().getType() == Expression.ExpressionType.INTEGER &&
                    p.getExponent().getIntValue() % 2 == 0) {
                return true;
            }
        }
        return false;
    }
}
