/*
 * Simplifies a root with an integer index by splitting its radicand into factors and handling each
 * one. A factor that is an exact k-th power is pulled outside the radical (PerfectRootPull, kept
 * in rootSteps). A factor with a perfect-power part is split (PerfectRootFactor), and any other
 * factor stays as a ConstantExpression; both of these go in otherSteps. getResult multiplies the
 * pulled-out results (ProductCollapse) by a new root over the remaining factors (CoefficientWrap).
 * When a factor was split, CompositeRootPull runs a second pass over that intermediate root so the
 * split-off power can then be pulled out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.Expression.ExpressionType;

/**
 * Simplifies a root by pulling perfect powers out of its radicand.
 */
public class RootSimplification extends StepBase implements Rule {

    /**
     * Steps that pull perfect roots out of the radical.
     */
    public Solution[] rootSteps;

    /**
     * Steps for the factors that stay under the radical.
     */
    public Solution[] otherSteps;

    /**
     * Leaves rootSteps and otherSteps unset; getResult and getOperands read both arrays, so they
     * need an instance built by the three-argument constructor, as extractPerfectRoots does.
     */
    public RootSimplification() {
        super();
    }

    /**
     * root is the original expression; results of rs end up outside the radical and results of os
     * stay under it.
     */
    public RootSimplification(RootExpression root, Solution[] rs, Solution[] os) {
        super();
        expression = root;
        rootSteps = rs;
        otherSteps = os;
    }

    /**
     * Rebuilds a root over the results of the steps for factors that stay under the radical.
     */
    public static class CoefficientWrap extends StepBase {
        public CoefficientWrap(RootExpression root, Solution[] steps) {
            super(root, steps);
        }

        @Override
        public Description describe() {
            return null;
        }

        @Override
        public Expression getResult() throws EvaluationException {
            Expression[] children = getStepResults();
            // A single result is used directly rather than wrapped in a one-factor Product.
            Expression temp = children.length > 1 ? new Product(children) : children[0];
            // The step's negated flag is applied to the new radicand, not to the root that wraps
            // it.
            temp.negateIf(negated);
            // Keeps the original index, so a cube root stays a cube root.
            return new RootExpression(temp, ((RootExpression)expression).getIndex());
        }
    }

    public static class ProductCollapse extends StepBase {
        /**
         * Combines the results of the given steps into one product.
         *
         * @param e
         * @param steps
         */
        public ProductCollapse(Expression e, Solution[] steps) {
            super(e, steps);
            // Hidden from step listings because it only regroups the results of its steps.
            getStepInfo().setVisible(false);
        }

        @Override
        public Description describe() {
            return null;
        }

        @Override
        public Expression getResult() throws EvaluationException {
            Expression[] children = getStepResults();
            Expression prod;
            if (children.length > 1) {
                prod = new Product(children);
            }
            else if (children.length == 1) {
                // The lone child becomes the result itself, so its scope is cleared and then
                // reassigned to this step.
                prod = children[0];
                children[0].setScope(null);
                prod.setScope(this);
            }
            else prod = new Constant(1);
            prod.negateIf(negated);
            return prod;
        }

    }

    public static class CompositeRootPull extends ComposedExpression {
        /**
         *
         * @param root
         * @param rs
         * @param p Solution that simplifies the result of rs
         */
        public CompositeRootPull(RootExpression root, RootSimplification rs, Solution p) {
            // Sized for exactly two operands: the first simplification and the follow-up applied
            // to its result.
            super(root, new Solution[2]);
            operands[0] = rs;
            operands[1] = p;
        }

        /**
         * Evaluates rs and looks for a follow-up step on its result; returns null when there is
         * none or evaluation fails, and the caller then falls back to rs alone.
         */
        public static CompositeRootPull tryCreate(RootExpression root, RootSimplification rs, ExpressionEvaluator options) {
            try {
                Solution composite;
                Expression result = rs.getResult();

                // For the square root of 12, the first pass splits 12 into 4 times 12 divided by
                // 4, still under one root, so a second extractPerfectRoots pulls out 4 as 2 and
                // leaves the rest.
                if (result.getType() == ExpressionType.ROOT) {
                    composite = extractPerfectRoots((RootExpression) result, options);
                }
                else {
                    // A result that is no longer a root is handed to the general rule search
                    // instead.
                    composite = RuleEngine.findSolution(result, options, false);
                }

                if (composite == null) return null;
                return new CompositeRootPull(root, rs, composite);
            }
            catch (EvaluationException uoe) {
                return null;
            }
        }

        @Override
        public Description describe() {
            Description d = new Description();
            d.addText("Pull perfect roots out of", false, true);
            d.addExpression(operand);

            return d;
        }
    }

    /**
     * Pulls a factor that is a perfect k-th power out of the radical.
     */
    public static class PerfectRootPull extends BaseRule {
        /**
         * The exact k-th root, computed once in tryPull.
         */
        public Expression result;

        public PerfectRootPull(Expression base, Expression result) {
            super(new Expression[1]);
            operands[0] = base;
            this.result = result;
        }

        public static PerfectRootPull tryPull(Expression b, int k) {
            // Passing this class's string as calleeId turns on the absolute-value handling for
            // even roots in takeIntegerRoot.
            Expression root = takeIntegerRoot(b, k, RootSimplification.class.toString());
            if (root == null) return null;

            return new PerfectRootPull(b, root);
        }

        @Override
        public Description describe() {
            Description d = new Description();
            d.addText("Pull the perfect root of", false, true);
            d.addExpression(operands[0]);
            d.addText("outside the radical", true, false);

            return d;
        }

        @Override
        public Expression getResult() {
            return result;
        }
    }

    /**
     * Splits a perfect k-th power off a factor that stays under the radical.
     */
    public static class PerfectRootFactor extends BaseRule {
        /**
         * The perfect k-th power split off the operand.
         */
        public Expression root;

        public PerfectRootFactor(Expression b, Expression r) {
            super(new Expression[1]);
            operands[0] = b;
            root = r;
        }

        public static PerfectRootFactor tryFactor(Expression b, int k) {
            switch (b.getType()) {
                case INTEGER: {
                    int i0 = b.getIntValue();
                    // The powers of two are divided out first; with k = 2, 32 becomes factor 4 and
                    // 8, then factor 16 and 2, and stops since 2 is not above 4.
                    int pk = (int) StrictMath.pow(2, k);
                    if (pk == 0) return null; // negative degree
                    int factor = 1;

                    // The strict i0 > pk keeps a last factor equal to pk under the radical; exact
                    // powers such as 16 are normally taken by PerfectRootPull before this runs.
                    while (i0 > pk && i0 % pk == 0) {
                        factor *= pk;
                        i0 /= pk;
                    }
                    // The odd bases 3, 5, 7 and upward are tried next; with k = 2, 18 yields
                    // factor 9 and leaves 2.
                    int switcher = 3;
                    pk = (int) StrictMath.pow(switcher, k);

                    // divide out the k-th powers of the odd numbers from 3 upwards
                    while (pk < i0) {
                        while (i0 % pk == 0) {
                            factor *= pk;
                            i0 /= pk;
                        }
                        // The loop ends once the next odd power exceeds what is left, so every
                        // base whose power could still divide i0 is tried.
                        pk = (int) StrictMath.pow(switcher += 2, k);
                    }
                    // A factor of 1 means no perfect power divides the integer, so no step is
                    // made.
                    if (factor > 1) {
                        return new PerfectRootFactor(b, new Constant(factor));
                    }
                    else return null;
                }

                case RAISEDEXPRESSION: {
                    Expression exp = b.getChild(1);

                    // Needs an integer exponent above k; an exponent equal to k is a perfect power
                    // handled by PerfectRootPull.
                    if (exp.getType() != ExpressionType.INTEGER || exp.getIntValue() <= k) {
                        break;
                    }
                    // Rounds the exponent down to a multiple of k; with k = 3, x^5 gives x^3,
                    // leaving x^2 to stay under the radical.
                    int exponent = exp.getIntValue() / k * k;
                    Expression base = b.getChild(0).copy();
                    return new PerfectRootFactor(b, new PowerExpression(base, exponent));
                }

                default:
            }
            return null;
        }

        @Override
        public Description describe() {
            Description d = new Description();
            d.addText("Factor out the perfect root", false, true);
            d.addExpression(root);
            d.addText("from", true, true);
            d.addExpression(operands[0]);

            return d;
        }

        @Override
        public Expression getResult() {
            // Writes the operand as the perfect power times the operand divided by it.
            Expression temp = ExpressionMath.divide(operands[0], root);
            return new Product(root, temp);
        }

    }

    /**
     * @return a step that pulls perfect roots out of the given root,
     *         or null if there are none
     */
    public static Solution extractPerfectRoots(RootExpression root, ExpressionEvaluator options) {
        Expression[] children;

        // A product radicand contributes each factor separately; any other radicand is treated as
        // one factor.
        if (root.getRadicand().getType() == ExpressionType.PRODUCT) {
            Product product = (Product) root.getRadicand();
            children = product.getFactors();
        } else {
            children = new Expression[] { root.getRadicand() };
        }

        List<Solution> rootSteps = new ArrayList<>();
        List<Solution> otherSteps = new ArrayList<>();

        // only roots with an integer degree are handled
        if (root.getIndex().getType() != ExpressionType.INTEGER) { return null; }
        // Each factor is tested against this one degree.
        int kValue = root.getIndex().getIntValue();

        boolean changed = false;
        boolean otherRootCompressed = false;

        RootSimplification rs;
        for (Expression part : children) {

            Solution step;

            // perfect root pull
            if ((step = PerfectRootPull.tryPull(part, kValue)) != null) {
                // Pulling is tried first; factoring is tried only when the whole factor is not a
                // perfect power, and is skipped for factors holding a variable when
                // keepVariableRadicands is set.
                rootSteps.add(step);
                changed = true;
            }
            // else perfect root factor
            else if ((step = ((Config.current.keepVariableRadicands() && part.containsType(ExpressionType.VARIABLE)) ? null : PerfectRootFactor.tryFactor(part, kValue))) != null) {
                otherSteps.add(step);
                changed = true;
                otherRootCompressed = true;
            }
            else {
                // An unchanged factor is still wrapped as a step, so otherSteps covers every
                // factor that stays under the radical.
                otherSteps.add(new ConstantExpression(part));
            }
        }

        // When no factor changed the rule does not apply and null is returned.
        if (changed) {
            rs = new RootSimplification(root, rootSteps.toArray(new Solution[0]), otherSteps.toArray(new Solution[0]));
            // Only a split factor leaves a radicand that can simplify further, so only then is the
            // second pass attempted.
            if (otherRootCompressed) {
                CompositeRootPull crp = CompositeRootPull.tryCreate(root, rs, options);
                if (crp == null) return rs;
                try {
                    // With rejectAbsoluteValues set, a result containing an absolute value makes
                    // the whole simplification return null rather than fall back to rs.
                    if (Config.current.rejectAbsoluteValues() && crp.getResult().containsType(ExpressionType.ABSOLUTEVALUE)) {
                        return null; // no absolute values are accepted in root simplification
                    }
                }
                catch (EvaluationException ignored) {}
                // Also reached when evaluating crp failed, since that exception is ignored.
                return crp;
            }
            return rs;
        }
        return null;
    }

    /**
     * Returns the exact root-th root of term as an expression, or null when it is not exact;
     * integers, products and integer powers are the only types handled.
     */
    public static Expression takeIntegerRoot(Expression term, int root, String calleeId) {
        // A negated non-integer has no root here; a negated integer is handled by the sign switch
        // below.
        if (term.isNegated() && term.getType() != ExpressionType.INTEGER) { return null; }
        // Any numeric zero, not only an integer, has root 0.
        if (term.isNumber() && term.getFloatValue() == 0f) { return new Constant(0); }

        Expression var;
        Expression exp;
        int i0, root0;
        double exact;

        switch (term.getType()) {
            case INTEGER:
                i0 = term.getIntValue();
                switch(Integer.signum(i0)) {
                    case 0:
                        return new Constant(0);
                    case -1:
                        // An even root of a negative integer is not real, so none is returned.
                        if (root % 2 == 0) { // return early
                            return null;
                        }
                        // The root is taken of the magnitude and negated, since pow with a
                        // negative base and a fractional exponent gives NaN; with root 3, -27
                        // gives -3.
                        exact = -StrictMath.pow(-i0, 1d / root);
                        break;
                    default:
                        exact = StrictMath.pow(i0, 1d / root);
                }

                // Rounds to the nearest integer and accepts it only within the relative tolerance
                // of nearlyEqual; 27 with root 3 gives 3, while 12 with root 2 gives about 3.464
                // and null.
                root0 = (int) StrictMath.rint(exact);

                return ExpressionEquality.nearlyEqual(root0, exact) ? new Constant(root0) : null;

            // A product has a root only when every one of its factors has one; the first failure
            // returns null.
            case PRODUCT:
                Expression[] factors = new Expression[term.getChildCount()];
                for (int i = 0; i < factors.length; i++) {
                    Expression factor;

                    if ((factor = takeIntegerRoot(term.getChild(i), root, calleeId)) == null) {
                        return null;
                    }

                    factors[i] = factor;
                }

                return new Product(factors);

            case RAISEDEXPRESSION:
                var = term.getChild(0);
                exp = term.getChild(1);
                // The exponent must be an integer divisible by the root; x^6 with root 3 gives
                // x^2, and x^5 with root 2 gives null.
                if (exp.getType() != ExpressionType.INTEGER || (exp.getIntValue() % root != 0)) { return null; }
                i0 = exp.getIntValue() / root;
                var = var.copy();
                // For this class, an odd resulting exponent under an even root of a variable or
                // negated base needs an absolute value; x^2 with root 2 gives |x|, while x^4 gives
                // x^2 without one.
                if (calleeId.equals(RootSimplification.class.toString()) && (term.getChild(0).isNegated() || term.containsType(ExpressionType.VARIABLE)) && i0 % 2 == 1 && root % 2 == 0) {
                    var = i0 == 1 ? var : new PowerExpression(var, new Constant(i0));
                    // omitAbsoluteValue returns the bare base or power instead of wrapping it.
                    if (Config.current.omitAbsoluteValue()) {
                        return var;
                    }
                    return new AbsoluteValue(var);
                }
                return i0 == 1 ? var : new PowerExpression(var, new Constant(i0));

            default:
                return null;
        }
    }

    @Override
    public Solution applyTo(RuleContext context) {
        Expression expression = context.getExpression();
        // Only root expressions are handled; every other type returns null.
        if (expression.getType() != ExpressionType.ROOT) {
            return null;
        }

        return extractPerfectRoots((RootExpression)expression, context.getOptions());
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("Simplify the root", false, true);
        d.addExpression(expression);
        return d;
    }

    @Override
    public Expression getResult() throws EvaluationException {
        Expression result = null, other = null;

        // A root with no pulled-out factors leaves result null here.
        if (rootSteps.length > 0) {
            ProductCollapse pc = new ProductCollapse(expression, rootSteps);
            result = pc.getResult();
        }

        if (otherSteps.length > 0) {
            CoefficientWrap product = new CoefficientWrap((RootExpression) expression, otherSteps);
            other = (RootExpression) product.getResult();
        }

        // Multiplies the outside and inside parts when both exist, otherwise takes whichever one
        // is present.
        result = result != null && other != null ? new Product(result, other) : result == null ? other : result;
        // The combined sign is the exclusive or of the original root's sign and the result's sign.
        result = result.copy().setNegated(expression.isNegated() ^ result.isNegated());
        // Keeps the original expression's level for the replacement.
        result.setLevel(expression.getLevel());

        return result;
    }

    @Override
    public Solution[] getOperands() {
        // rootSteps come first and otherSteps follow, matching the outside-then-inside order used
        // by getResult.
        List<Solution> steps = new ArrayList<>(Arrays.asList(rootSteps));
        steps.addAll(Arrays.asList(otherSteps));
        return steps.toArray(new Solution[0]);
    }
}
