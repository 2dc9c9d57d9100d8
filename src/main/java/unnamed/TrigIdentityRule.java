/*
 * Recognises trigonometric and hyperbolic identities in a sum and rewrites them. The static reduce
 * inspects a SumTerm's children and returns a TrigIdentityRule for a matching two-term sum. For
 * longer sums it returns a SumRule or CombinedSolution that pairs reducible terms and passes the
 * rest through as ConstantExpression, or null when nothing matches. applyTo is the entry point
 * from a RuleContext. getResult repeats the shape tests on operands[0] to build the rewritten
 * expression and, along the way, sets the replacement equation that describe shows, so getResult
 * must run before describe.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.Expression.ExpressionType;

import static unnamed.Expression.ExpressionType.COSINUS;
import static unnamed.Expression.ExpressionType.COSINUSH;
import static unnamed.Expression.ExpressionType.RAISEDEXPRESSION;
import static unnamed.Expression.ExpressionType.SECANT;
import static unnamed.Expression.ExpressionType.SINUS;
import static unnamed.Expression.ExpressionType.SINUSH;

public class TrigIdentityRule extends BaseRule implements Rule {

    /**
     * Global switch shared by every caller: while it is true, reduce returns null at once, so this
     * rule rewrites nothing.
     */
    public static boolean disabled = false;
    /**
     * Generic form of the identity applied, with Θ, or x and y, as placeholders. Only getResult
     * assigns it, and describe reads it.
     */
    public Equation replacement;

    public TrigIdentityRule(SumTerm origin) {
        super(origin);
    }
    /**
     * Tests run in a fixed order and the first match wins. The order is: pair search for sums
     * longer than two, the three-term special cases, then the two-term shapes (sin/cos sums and
     * Pythagorean, hyperbolic, 1 ± a square in either position, tangent, secant). A sum with fewer
     * than two children yields null.
     */
    public static Solution reduce(SumTerm root) {
        if (disabled) {
            return null;
        }
        if (root.getChildCount() < 2) {
            return null;
        }
        // Greedy pairing over all index pairs i < j in order. reduce runs on each pair, but a pair
        // is kept only if neither child has been claimed yet. Example: for [a, b, c, d] where (a,
        // b) and (a, c) both reduce, (a, b) is kept and (a, c) is dropped because a is taken. c
        // and d then pass through unchanged.
        if (root.getChildCount() > 2) {
            boolean any = false;
            boolean[] used = new boolean[root.getChildCount()];
            List<Solution> solutions = new ArrayList<Solution>();
            for (int i = 0; i < root.getChildCount() - 1; i++) {
                for (int j = i + 1; j < root.getChildCount(); j++) {
                    SumTerm current = new SumTerm(root.getChild(i), root.getChild(j));
                    Solution solution = reduce(current);
                    if (!used[i] && !used[j] && solution != null) {
                        any = true;
                        used[i] = true;
                        used[j] = true;
                        solutions.add(solution);
                    }
                }
            }
            // Unpaired children are appended after the reduced pairs, in their original order. If
            // no pair reduced, control falls through to the three-term checks below.
            if (any) {
                for (int i = 0; i < root.getChildCount(); i++) {
                    if (!used[i]) {
                        solutions.add(new ConstantExpression(root.getChild(i)));
                    }
                }
                return new SumRule(root, solutions.toArray(new Solution[0]));
            }
        }
        if (root.getChildCount() == 3           //a sin/cos pair among the first two terms of a three-term sum
                && !(Config.settings.isDisabled())
                && root.getChild(0).getType() == root.getChild(1).getType()
                && (root.getChild(0).getType() == SINUS || root.getChild(0).getType() == COSINUS)
                && !ExpressionEquality.isStructurallyEqual(root.getChild(0), root.getChild(1))) {
            // The pair must reduce on its own. If it does not, the next check is tried instead of
            // returning.
            Solution[] children = new Solution[2];
            children[0] = reduce(new SumTerm(root.getChild(0), root.getChild(1)));
            children[1] = new ConstantExpression(root.getChild(2));
            if (children[0] != null) {
                return new CombinedSolution(root, children);
            }
        }
        if (root.getChildCount() == 3           //a sin/cos pair among the last two terms of a three-term sum
                && !(Config.settings.isDisabled())
                && root.getChild(1).getType() == root.getChild(2).getType()
                && (root.getChild(1).getType() == ExpressionType.SINUS || root.getChild(1).getType() == ExpressionType.COSINUS)
                && !ExpressionEquality.isStructurallyEqual(root.getChild(1), root.getChild(2))) {
            Solution[] children = new Solution[2];
            children[0] = reduce(new SumTerm(root.getChild(1), root.getChild(2)));
            children[1] = new ConstantExpression(root.getChild(0));
            if (children[0] != null) {
                return new CombinedSolution(root, children);
            }
        }
        // Accepts two different sines or two different cosines of a variable (sum-to-product), or
        // sin² and cos² of one argument in either order with the same sign (Pythagorean).
        if (root.getChildCount() == 2 &&
                !(Config.settings.isDisabled())
                && (root.getChild(0).getType() == root.getChild(1).getType())
                && (root.getChild(0).getType() == SINUS || root.getChild(0).getType() == COSINUS)
                && (root.getChild(0).containsType(ExpressionType.VARIABLE))
                && (root.getChild(1).containsType(ExpressionType.VARIABLE))
                && !ExpressionEquality.isStructurallyEqual(root.getChild(0), root.getChild(1))
                ||
                root.getChild(0).getType() == ExpressionType.RAISEDEXPRESSION
                        && root.getChild(1).getType() == ExpressionType.RAISEDEXPRESSION
                        && root.getChild(0).getChild(1).isNumber()
                        && root.getChild(0).getChild(1).getIntValue() == 2
                        && root.getChild(1).getChild(1).isNumber()
                        && root.getChild(1).getChild(1).getIntValue() == 2
                        && root.getChild(0).isNegated() == root.getChild(1).isNegated()
                        && ((root.getChild(0).getChild(0).copyWithoutParentheses().getType() == COSINUS
                        && root.getChild(1).getChild(0).copyWithoutParentheses().getType() == SINUS)
                        || (root.getChild(0).getChild(0).copyWithoutParentheses().getType() == SINUS
                        && root.getChild(1).getChild(0).copyWithoutParentheses().getType() == COSINUS))
                        && ExpressionEquality.isStructurallyEqual(root.getChild(0).getChild(0).copyWithoutParentheses().getChild(0),
                        root.getChild(1).getChild(0).copyWithoutParentheses().getChild(0))
        ) {
            // record which identities were used
            if (root.getChild(0).getType() == SINUS || root.getChild(0).getType() == COSINUS) {
                // Because && binds tighter than ||, the isDisabled setting and the VARIABLE checks
                // gate only the sin/cos-sum alternative, not the squared one. The sum-to-product
                // flag is therefore recorded only when child 0 is a bare sine or cosine. A
                // Pythagorean match sets just the two general flags.
                Config.settings.setSumToProductUsed(true);
            }
            Config.settings.setTrigIdentityUsed(true);
            Config.settings.setTrigonometryUsed(true);
            // Example: −sin²(x) − cos²(x) matches the squared alternative because both terms carry
            // the same sign, and getResult turns it into −1.
            return new TrigIdentityRule(root);
        }
        // sumTerm is just another name for root, and childCount is read once for the remaining
        // two-term tests.
        SumTerm sumTerm = root;
        int childCount = root.getChildCount();

        // Hyperbolic case: the signs must differ, unlike the sin² + cos² case. cosh²x − sinh²x
        // of one argument gives 1.
        if(childCount == 2
                && root.getChild(0).getType() == ExpressionType.RAISEDEXPRESSION
                && root.getChild(1).getType() == ExpressionType.RAISEDEXPRESSION
                && root.getChild(0).getChild(1).isNumber()
                && root.getChild(0).getChild(1).getIntValue() == 2
                && root.getChild(1).getChild(1).isNumber()
                && root.getChild(1).getChild(1).getIntValue() == 2
                && root.getChild(0).isNegated() != root.getChild(1).isNegated()
                && ((root.getChild(0).getChild(0).copyWithoutParentheses().getType() == COSINUSH
                && root.getChild(1).getChild(0).copyWithoutParentheses().getType() == SINUSH)
                || (root.getChild(0).getChild(0).copyWithoutParentheses().getType() == SINUSH
                && root.getChild(1).getChild(0).copyWithoutParentheses().getType() == COSINUSH))
                && ExpressionEquality.isStructurallyEqual(root.getChild(0).getChild(0).copyWithoutParentheses().getChild(0),
                root.getChild(1).getChild(0).copyWithoutParentheses().getChild(0))
        ) {
            // Either order is accepted, e.g. −sinh²(x) + cosh²(x); getResult then takes the sign
            // of the 1 from the cosh² term.
            return new TrigIdentityRule(root);
        }
        // Integer first, square second. This matches 1 − sin²(x) or 1 − cos²(x) (square negated),
        // or −1 + sin²(x) with an unnegated square. The isNoSine and isNoCosine settings each
        // switch off their own function. Example: 1 − sin²(x) passes, and getResult gives cos²(x).
        if(childCount == 2
                && (sumTerm.getChild(0).getType() == ExpressionType.INTEGER
                && (sumTerm.getChild(0).getIntValue() == 1)
                && sumTerm.getChild(1).getType() == ExpressionType.RAISEDEXPRESSION
                && sumTerm.getChild(1).getChild(1).isNumber()
                && sumTerm.getChild(1).getChild(1).getIntValue() == 2
                && (!Config.settings.isNoCosine() && sumTerm.getChild(1).getChild(0).copyWithoutParentheses().getType() == COSINUS
                || !Config.settings.isNoSine() && sumTerm.getChild(1).getChild(0).copyWithoutParentheses().getType() == SINUS)
                && sumTerm.getChild(1).isNegated()
                || sumTerm.getChild(0).getType() == ExpressionType.INTEGER
                && (sumTerm.getChild(0).getIntValue() == -1)
                && sumTerm.getChild(1).getType() == ExpressionType.RAISEDEXPRESSION
                && sumTerm.getChild(1).getChild(1).isNumber()
                && sumTerm.getChild(1).getChild(1).getIntValue() == 2
                && (!Config.settings.isNoCosine() && sumTerm.getChild(1).getChild(0).copyWithoutParentheses().getType() == COSINUS
                || !Config.settings.isNoSine() && sumTerm.getChild(1).getChild(0).copyWithoutParentheses().getType() == SINUS)
                && !sumTerm.getChild(1).isNegated())
        ) {
            return new TrigIdentityRule(sumTerm);
        }
        // Mirror of the previous test with the integer second, e.g. −cos²(x) + 1 or sin²(x) +
        // (−1).
        if(childCount == 2
                && (sumTerm.getChild(1).getType() == ExpressionType.INTEGER
                && (sumTerm.getChild(1).getIntValue() == 1)
                && sumTerm.getChild(0).getType() == ExpressionType.RAISEDEXPRESSION
                && sumTerm.getChild(0).getChild(1).isNumber()
                && sumTerm.getChild(0).getChild(1).getIntValue() == 2
                && (!Config.settings.isNoCosine() && sumTerm.getChild(0).getChild(0).copyWithoutParentheses().getType() == COSINUS
                || !Config.settings.isNoSine() && sumTerm.getChild(0).getChild(0).copyWithoutParentheses().getType() == SINUS)
                && sumTerm.getChild(0).isNegated()
                || sumTerm.getChild(1).getType() == ExpressionType.INTEGER
                && (sumTerm.getChild(1).getIntValue() == -1)
                && sumTerm.getChild(0).getType() == ExpressionType.RAISEDEXPRESSION
                && sumTerm.getChild(0).getChild(1).isNumber()
                && sumTerm.getChild(0).getChild(1).getIntValue() == 2
                && (!Config.settings.isNoCosine() && sumTerm.getChild(0).getChild(0).copyWithoutParentheses().getType() == COSINUS
                || !Config.settings.isNoSine() && sumTerm.getChild(0).getChild(0).copyWithoutParentheses().getType() == SINUS)
                && !sumTerm.getChild(0).isNegated())
        ) {
            return new TrigIdentityRule(sumTerm);
        }
        // The tangent and secant checks run last and only when their settings allow them. Unlike
        // the cases above, they accept only the order square-then-constant, and they set no usage
        // flags.
        if (!Config.settings.isNoTangent() && isTangentSquare(root, childCount)) {

            return new TrigIdentityRule(root);
        }
        if (!Config.settings.isNoSecant() && isSecantSquare(root, childCount)) {

            return new TrigIdentityRule(root);
        }

        // Null means no identity applies to this sum.
        return null;
    }

    /**
     * Matches sec²(u) − 1 or csc²(u) − 1, with the power first and unnegated. The constant is
     * compared by its text form -1, and the exponent must have type INTEGER with value 2. The
     * PowerExpression casts run only after the RAISEDEXPRESSION test succeeds, because &&
     * short-circuits.
     */
    public static boolean isSecantSquare(SumTerm sumTerm, int childCount) {
        return  childCount == 2
                && sumTerm.getChild(1).toString().equals("-1")
                && sumTerm.getChild(0).getType() == ExpressionType.RAISEDEXPRESSION
                && !sumTerm.getChild(0).isNegated()
                && ((PowerExpression) sumTerm.getChild(0)).getExponent().getType() == ExpressionType.INTEGER
                && ((PowerExpression) sumTerm.getChild(0)).getExponent().getIntValue() == 2
                && (     ((PowerExpression) sumTerm.getChild(0)).getBase().getType() == ExpressionType.SECANT
                        || ((PowerExpression) sumTerm.getChild(0)).getBase().getType() == ExpressionType.COSECANT)
                ;
    }

    /**
     * Same shape as isSecantSquare but for tan² or cot² followed by a term whose text is 1, e.g.
     * tan²(x) + 1. getResult calls it again to choose its branch.
     */
    public static boolean isTangentSquare(SumTerm sumTerm , int childCount) {
        return  childCount == 2
                && sumTerm.getChild(1).toString().equals("1")
                && sumTerm.getChild(0).getType() == ExpressionType.RAISEDEXPRESSION
                && !sumTerm.getChild(0).isNegated()
                && ((PowerExpression) sumTerm.getChild(0)).getExponent().getType() == ExpressionType.INTEGER
                && ((PowerExpression) sumTerm.getChild(0)).getExponent().getIntValue() == 2
                && (     ((PowerExpression) sumTerm.getChild(0)).getBase().getType() == ExpressionType.TANGENT
                        || ((PowerExpression) sumTerm.getChild(0)).getBase().getType() == ExpressionType.COTANGENT)
                ;
    }

    /**
     * Non-sum expressions give null. A SUM-typed expression is cast to SumTerm, so any expression
     * with that type must be a SumTerm. The return value is reduce's: this rule type, a SumRule, a
     * CombinedSolution or null.
     */
    @Override
    public Solution applyTo(RuleContext context) {
        Expression root = context.getExpression();
        if (root.getType() != ExpressionType.SUM) {
            return null;
        }
        return (TrigIdentityRule.reduce((SumTerm) root));
    }

    /**
     * Reads replacement, which only getResult assigns. If called first, it adds a null expression
     * after the text key.
     */
    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("UseTheIdentity", false, true);
        description.addExpression(replacement);
        return description;
    }


    /**
     * Builds the rewritten expression by re-running reduce's shape tests on operands[0], treated
     * as a two-term sum, and fills replacement with the matching generic identity as it goes. The
     * branches run in this order: both squares, integer then square, square then integer, tangent,
     * secant, and sum-to-product. The default case of that last switch returns null.
     */
    @Override
    public Expression getResult() {
        Expression result;
        // Both children are powers: either sin² + cos² or the hyperbolic pair. containsType(SINUS)
        // selects the first.
        if(operands[0].getChild(0).getType() == RAISEDEXPRESSION && operands[0].getChild(1).getType() == RAISEDEXPRESSION) {
            if(operands[0].containsType(ExpressionType.SINUS)) {
                // Both Pythagorean terms share a sign, so the first term's flag decides: −sin²(x)
                // − cos²(x) gives −1.
                result = new Constant(1).setNegated(operands[0].getChild(0).isNegated());
                replacement = new Equation(
                        new SumTerm(new PowerExpression(new SineFunction(new Variable("Θ")),2), new PowerExpression(new CosFunction(new Variable("Θ")),2)),
                        new Constant(1),
                        Equation.EquationType.EQ
                );

            } else {
                // The sign follows the cosh² term: cosh²(x) − sinh²(x) gives 1, and −cosh²(x) +
                // sinh²(x) gives −1.
                boolean negated = operands[0].getChild(0).getChild(0).copyWithoutParentheses().getType() == ExpressionType.COSINUSH
                        ? operands[0].getChild(0).isNegated()
                        : operands[0].getChild(1).isNegated();
                result = new Constant(1).setNegated(negated);
                replacement = new Equation(
                        new SumTerm(new PowerExpression(new HyperbolicCosine(new Variable("Θ")),2), new PowerExpression(new HyperbolicSine(new Variable("Θ")),2).setNegated(true)),
                        new Constant(1),
                        Equation.EquationType.EQ
                );
            }
        } else if(operands[0].getChild(0).getType() == ExpressionType.INTEGER && operands[0].getChild(1).getType() == RAISEDEXPRESSION) {
                // 1 − sin²(u) becomes cos²(u), and 1 − cos²(u) becomes sin²(u), reusing the u from
                // inside the square. The result is negated when the integer term reports itself
                // negated.
                if(operands[0].getChild(1).getChild(0).copyWithoutParentheses().getType() == SINUS) {
                    result = new PowerExpression(new CosFunction(operands[0].getChild(1).getChild(0).copyWithoutParentheses().getChild(0)), new Constant(2)).setNegated(operands[0].getChild(0).isNegated());
                    replacement = new Equation(
                            new SumTerm(new Constant(1), new PowerExpression(new SineFunction(new Variable("Θ")),2).setNegated(true)),
                            new PowerExpression(new CosFunction(new Variable("Θ")),2),
                            Equation.EquationType.EQ
                    );
                } else {
                    result = new PowerExpression(new SineFunction(operands[0].getChild(1).getChild(0).copyWithoutParentheses().getChild(0)), new Constant(2)).setNegated(operands[0].getChild(0).isNegated());
                    replacement = new Equation(
                            new SumTerm(new Constant(1), new PowerExpression(new CosFunction(new Variable("Θ")),2).setNegated(true)),
                            new PowerExpression(new SineFunction(new Variable("Θ")),2),
                            Equation.EquationType.EQ
                    );
                }
        } else {
            // Square first, integer second, limited to sine or cosine bases so that tan, cot, sec
            // and csc powers fall through to the checks below. The sign comes from the integer
            // term.
            if(operands[0].getChild(1).getType() == ExpressionType.INTEGER && operands[0].getChild(0).getType() == RAISEDEXPRESSION
                    && (((PowerExpression) operands[0].getChild(0)).getBase().copyWithoutParentheses().getType() == SINUS || ((PowerExpression) operands[0].getChild(0)).getBase().copyWithoutParentheses().getType() == COSINUS)) {
                if(operands[0].getChild(0).getChild(0).copyWithoutParentheses().getType() == SINUS) {
                    result = new PowerExpression(new CosFunction(operands[0].getChild(0).getChild(0).copyWithoutParentheses().getChild(0)), new Constant(2)).setNegated(operands[0].getChild(1).isNegated());
                    replacement = new Equation(
                            new SumTerm(new Constant(1),new PowerExpression(new SineFunction(new Variable("Θ")),2).setNegated(true)),
                            new PowerExpression(new CosFunction(new Variable("Θ")),2),
                            Equation.EquationType.EQ
                    );
                } else {
                    result = new PowerExpression(new SineFunction(operands[0].getChild(0).getChild(0).copyWithoutParentheses().getChild(0)), new Constant(2)).setNegated(operands[0].getChild(1).isNegated());
                    replacement = new Equation(
                            new SumTerm(new Constant(1),new PowerExpression(new CosFunction(new Variable("Θ")),2).setNegated(true)),
                            new PowerExpression(new SineFunction(new Variable("Θ")),2),
                            Equation.EquationType.EQ
                    );
                }
            } else if(!Config.settings.isNoTangent() && isTangentSquare((SumTerm) operands[0], operands[0].getChildCount())) {
                // tan²(u) + 1 becomes sec²(u). Anything else that passed isTangentSquare is the
                // cotangent form and becomes csc²(u). Here u is the first child of the squared
                // function.
                if(operands[0].containsType(ExpressionType.TANGENT)) {
                    replacement = new Equation(
                            new SumTerm(new PowerExpression(new TangentFunction(new Variable("Θ")), 2),new Constant(1)),
                            new PowerExpression(new Secant(new Variable("Θ")),2),
                            Equation.EquationType.EQ
                    );
                    result = new PowerExpression(new Secant(((PowerExpression) operands[0].getChild(0)).getBase().getChild(0)), new Constant(2));
                } else {
                    replacement = new Equation(
                            new SumTerm(new PowerExpression(new CotangentFunction(new Variable("Θ")), 2),new Constant(1)),
                            new PowerExpression(new Cosecant(new Variable("Θ")),2),
                            Equation.EquationType.EQ
                    );
                    result = new PowerExpression(new Cosecant(((PowerExpression) operands[0].getChild(0)).getBase().getChild(0)), new Constant(2));
                }
            } else if(!Config.settings.isNoSecant() && isSecantSquare((SumTerm) operands[0], operands[0].getChildCount())) {
                // sec²(u) − 1 becomes tan²(u), and csc²(u) − 1 becomes cot²(u).
                if(operands[0].containsType(SECANT)) {
                    replacement = new Equation(
                            new SumTerm(new PowerExpression(new Secant(new Variable("Θ")),2),new Constant(-1)),
                            new PowerExpression(new TangentFunction(new Variable("Θ")),2),
                            Equation.EquationType.EQ
                    );
                    result = new PowerExpression(new TangentFunction(((PowerExpression) operands[0].getChild(0)).getBase().getChild(0)), new Constant(2));
                } else {
                    replacement = new Equation(
                            new SumTerm(new PowerExpression(new Cosecant(new Variable("Θ")),2),new Constant(-1)),
                            new PowerExpression(new CotangentFunction(new Variable("Θ")),2),
                            Equation.EquationType.EQ
                    );
                    result = new PowerExpression(new CotangentFunction(((PowerExpression) operands[0].getChild(0)).getBase().getChild(0)), new Constant(2));
                }
            } else {
                // Sum-to-product: both children are cast to Function, so each must be a function
                // node. f1's type selects the identity.
                Function f1 = (Function) operands[0].getChild(0),
                        f2 = (Function) operands[0].getChild(1);
                switch(f1.getType()) {
                    case SINUS:
                        Product prod1;
                        boolean sign;
                        // A negated first term is factored out. negate is called on both operand
                        // nodes themselves so that f1 reads positive, and sign puts the minus back
                        // on the finished product. Example: −sin(x) − sin(y) is handled as
                        // −(sin(x) + sin(y)).
                        if(f1.isNegated()) {
                            f1.negate();
                            f2.negate();
                            sign = true;
                        } else
                            sign = false;
                        prod1 = new Product(
                                new Constant(2),
                                new SineFunction(
                                        new Division(
                                                new SumTerm(new Variable("x"), new Variable("y")),
                                                new Constant(2)
                                        )
                                ),
                                new CosFunction(
                                        new Division(
                                                new SumTerm(new Variable("x"), new Variable("y").setNegated(true)),
                                                new Constant(2)
                                        )
                                )
                        );
                        replacement = new Equation(
                                new Variable("sin(x)+sin(y)"),
                                prod1,
                                Equation.EquationType.EQ
                        );
                        // f2's sign is folded into its argument: call it b, negated if f2 is. The
                        // product is 2·sin((a + b)/2)·cos((a − b)/2). Example: sin(x) − sin(y)
                        // gives b = −y, so the result is 2·sin((x − y)/2)·cos((x + y)/2).
                        result = new Product(
                                new Constant(2),
                                new SineFunction(
                                        new Division(
                                                new SumTerm(
                                                        f1.getChild(0),
                                                        f2.getChild(0).copy().negateIf(f2.isNegated())
                                                ),
                                                new Constant(2)
                                        )
                                ),
                                new CosFunction(
                                        new Division(
                                                new SumTerm(
                                                        f1.getChild(0),
                                                        f2.getChild(0).copy().negateIf(!f2.isNegated())
                                                ),
                                                new Constant(2)
                                        )
                                )
                        ).copy().setNegated(sign);
                        break;

                    case COSINUS:
                        if(f1.isNegated()) {
                            f1.negate();
                            f2.negate();
                            sign = true;
                        } else
                            sign = false;

                        // A negated f2 means a cosine difference: cos(a) − cos(b) = −2·sin((a +
                        // b)/2)·sin((a − b)/2). The product is therefore negated unless sign
                        // already carries a minus. Example: −cos(x) + cos(y) becomes cos(x) −
                        // cos(y) with sign true, which gives +2·sin((x + y)/2)·sin((x − y)/2).
                        if(f2.isNegated())
                            result = new Product(
                                    new Constant(2),
                                    new SineFunction(
                                            new Division(
                                                    new SumTerm(
                                                            f1.getChild(0),
                                                            f2.getChild(0)
                                                    ),
                                                    new Constant(2)
                                            )
                                    ),
                                    new SineFunction(
                                            new Division(
                                                    new SumTerm(
                                                            f1.getChild(0),
                                                            f2.getChild(0).copy().negateIf(true)
                                                    ),
                                                    new Constant(2)
                                            )
                                    )
                            ).setNegated(!sign);
                        else {
                            // Plain sum: cos(a) + cos(b) = 2·cos((a + b)/2)·cos((a − b)/2). Since
                            // f2 is not negated here, the first negateIf leaves b unchanged.
                            result = new Product(
                                    new Constant(2),
                                    new CosFunction(
                                            new Division(
                                                    new SumTerm(
                                                            f1.getChild(0),
                                                            f2.getChild(0).copy().negateIf(f2.isNegated())
                                                    ),
                                                    new Constant(2)
                                            )
                                    ),
                                    new CosFunction(
                                            new Division(
                                                    new SumTerm(
                                                            f1.getChild(0),
                                                            f2.getChild(0).copy().negateIf(true)
                                                    ),
                                                    new Constant(2)
                                            )
                                    )
                            ).copy().setNegated(sign);
                        }

                        // The identity shown is the one used: the difference's or the sum's.
                        Division half1 = new Division(new SumTerm(new Variable("x"), new Variable("y")), new Constant(2)),
                                half2 = new Division(new SumTerm(new Variable("x"), new Variable("y").setNegated(true)), new Constant(2));
                        prod1 = f2.isNegated()
                                ? new Product(new Constant(-2), new SineFunction(half1), new SineFunction(half2))
                                : new Product(new Constant(2), new CosFunction(half1), new CosFunction(half2));
                        replacement = new Equation(
                                new Variable(f2.isNegated() ? "cos(x)-cos(y)" : "cos(x)+cos(y)"),
                                prod1,
                                Equation.EquationType.EQ
                        );
                        break;

                    default:
                        // f1 is neither a sine nor a cosine, so no result is produced and
                        // replacement keeps its earlier value.
                        return null;
                }
            }
        }
        return result;
    }
}
