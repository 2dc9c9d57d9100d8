/*
 * Builds one step of symbolic differentiation for an expression tree. createRule looks at the
 * operand of a Differentiation node and returns one of three things: null when no formula applies,
 * a CombinedSolution that first rewrites a root as a power, or a DerivativeRule wrapping the node.
 * getResult matches the operand's type against a table of derivative formulas. It returns either
 * the derivative or an expression that still holds smaller Differentiation nodes for later steps.
 * Along the way it writes ruleName, rawName and hint, which describe reads, so describe is
 * meaningful only after getResult has run on the same instance.
 */
package unnamed;

import java.util.ArrayList;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

/**
 * Keeps the single Differentiation node in operands[0]. The public instance fields are mutable
 * state that getResult writes and describe reads.
 */
public class DerivativeRule extends BaseRule implements Rule {

    /**
     * Holds a localization key handed to LocalizedStrings.formatString, or already formatted text
     * when rawName is true. It starts empty, and the ARCCOTH branch relies on that to tell whether
     * ARCTANH has already set it.
     */
    public String ruleName = "";
    /**
     * Set only in the power-denominator quotient branch, where two formatted labels are joined
     * with a line break; it makes describe print ruleName without formatting it again.
     */
    public boolean rawName=false;
    /**
     * Generic formula shown after the label, usually an Equation written in terms of x, u or v. It
     * stays null in branches that set none, such as a bare variable or a constant.
     */
    public Expression hint;
    /**
     * Differentiation variable given at construction. replaceVariables builds its new
     * Differentiation nodes with respect to this value.
     */
    public Expression variable;
    /**
     * Static, so a single array is shared by all instances; every call that reaches the ROOT
     * branch of createRule replaces it.
     */
    public static Solution[] resultRules;

    /**
     * The expression argument is not stored. getResult reads the operand again from the
     * Differentiation node each time it runs.
     */
    public DerivativeRule(Differentiation differentiation, Expression variable, Expression expression) {
        // Base operand array of length one, filled with the Differentiation node on the next line.
        super(new Expression[1]);
        operands[0] = differentiation;
        this.variable = variable;
        differentiation.getChild(0).copy();
    }

    /**
     * Only nodes of type DIFFERENTATION are handled; every other node returns null before
     * createRule is called.
     */
    @Override
    public Solution applyTo(RuleContext context) {
        Expression expression = context.getExpression();

        if (expression.getType() != ExpressionType.DIFFERENTATION) {
            return null;
        }

        return createRule((Differentiation) expression);
    }

    /**
     * Returns the factor that multiplies the derivative of a logarithm's argument. For base E this
     * is 1/arg, so ln x gives 1/x. Any other base gives 1/(arg * ln base), so log base 2 of x
     * gives 1/(x * ln 2). The natural log is built as a Logarithm whose base is an
     * ExponentialNode.
     */
    public static Expression logDerivativeFactor(Logarithm log) {
        if (log.getBase().getType() == ExpressionType.E) {
            return new Division(new Constant(1), log.getArgument());
        }
        Expression constant = new Constant(1);

        return new Division(constant,
                new Product(log.getArgument(), new Logarithm(new ExponentialNode(), log.getBase())));
    }


    /**
     * Returns the position of the first child that contains a variable. It returns 0 when expr is
     * itself a variable or a power, or when no child contains one. For Product(2, x) the result is
     * 1; for Product(x, 3) it is 0. The quotient branches use this index to split the variable
     * factor from the constant ones.
     */
    public static int indexOfVariableChild(Expression expr) {
        if(expr.getType()== ExpressionType.VARIABLE ||expr.getType()== ExpressionType.RAISEDEXPRESSION)
            return 0;
        for (int i = 0; i < expr.getChildCount(); i++) {
            if (expr.getChild(i).containsType(ExpressionType.VARIABLE))
                return i;
        }
        return 0;
    }

    /**
     * Applies the power rule n*x^(n-1). The new exponent is built as a SumTerm with -1 rather than
     * computed, so x^3 becomes 3 * x^(3 + -1). Base and exponent are copied, and the original's
     * negation flag moves to the product. The cast throws ClassCastException when original is not
     * a PowerExpression.
     */
    public static Expression powerRuleTerm(Expression original) {
        PowerExpression power = (PowerExpression) original;
        return new Product(power.getExponent().copy(), new PowerExpression(power.getBase().copy(), new SumTerm(power.getExponent().copy(), new Constant(-1))))
                .setNegated(original.isNegated());
    }

    /**
     * Decides whether this rule can take the Differentiation. It returns null for shapes that
     * getResult has no formula for, a CombinedSolution for roots, and a DerivativeRule otherwise.
     * The shape checks run only when the operand contains a variable. A variable-free operand
     * always gets a rule, and its getResult returns 0.
     */
    public static Solution createRule(Differentiation differentiation) {
        Expression exp = differentiation.getVariable();
        // Works on a parenthesis-stripped copy so that the type switch sees the inner node; (sin
        // x) is matched as SINUS.
        Expression eq = differentiation.getChild(0).copy();
        eq= eq.copyWithoutParentheses();
        if (eq.containsType(ExpressionType.VARIABLE)) {
            switch (eq.getType()) {
                // Inverse secant and inverse cosecant with a variable are refused outright;
                // getResult has no branch for them.
                case ARCSEC:
                case ARCCSC:
                    return null;
                case LOGARITHM:
                    Logarithm log = (Logarithm) eq;
                    // Accepted when the base is variable-free, the argument is not negated, and
                    // the argument is either the bare variable or variable-free.
                    if (!log.getBase().containsType(ExpressionType.VARIABLE) && log.getArgument().isNegated()==false && (log.getArgument().getType() == ExpressionType.VARIABLE
                            || !log.getArgument().containsType(ExpressionType.VARIABLE))) {
                        break; // Go on
                    }
                    return null;
                // Only |x| itself or an absolute value of a variable-free argument is accepted.
                // |2x| is refused because getResult never differentiates the inner argument.
                case ABSOLUTEVALUE:
                    AbsoluteValue abs = (AbsoluteValue) eq;
                    if (abs.getArgument().getType() != ExpressionType.VARIABLE && abs.getArgument().containsType(ExpressionType.VARIABLE)) {
                        return null;
                    }
                    break;
                case RAISEDEXPRESSION:
                    PowerExpression rexp = (PowerExpression) eq;
                    // Three power forms pass: e raised to a constant term or a variable, an
                    // integer raised to the variable (2^x), or the variable raised to anything
                    // (x^3, x^x). Other powers, such as (2x)^3, return null.
                    if ((rexp.getBase().getType() == ExpressionType.E && (rexp.getExponent() instanceof ConstantTerm
                            || rexp.getExponent() instanceof Variable)) ||
                            (rexp.getBase().getType() == ExpressionType.INTEGER && rexp.getExponent().getType() == ExpressionType.VARIABLE)
                            ||
                            rexp.getBase().getType() == ExpressionType.VARIABLE)
                        break;
                    return null;
                case PRODUCT:
                    Product prod = (Product) eq;
                    // A product passes when it has more than one factor and
                    // ExprUtil.countVariables reports exactly one. getResult then keeps the
                    // variable-free factors outside the new Differentiation nodes.
                    if ((prod.getChildCount() > 1 && ExprUtil.countVariables(prod) == 1) ||
                            (prod.getChildCount() > 1 && ExprUtil.countVariables(prod) == 0
                                    && (prod.containsType(ExpressionType.E)
                                    || prod.containsType(ExpressionType.CONSTANT))))
                        break;
                    return null;


                case QUOTIENT:
                    Division quot = (Division) eq;
                    Expression denominator = quot.getDenominator();
                    Expression nominator = quot.getNumerator();
                    // A quotient is refused when both numerator and denominator contain the
                    // variable. Otherwise one side must be a product, variable or power that
                    // countVariables counts as one; 3/x and x^2/5 pass.
                    if (!denominator.containsType(ExpressionType.VARIABLE) || !nominator.containsType(ExpressionType.VARIABLE)) {
                        if ((denominator.getType() == ExpressionType.PRODUCT || denominator.getType() == ExpressionType.VARIABLE || denominator.getType() == ExpressionType.RAISEDEXPRESSION) && ExprUtil.countVariables(denominator) == 1
                                || (nominator.getType() == ExpressionType.PRODUCT || nominator.getType() == ExpressionType.VARIABLE || nominator.getType() == ExpressionType.RAISEDEXPRESSION) && ExprUtil.countVariables(nominator) == 1)
                            break;
                        return null;
                    }
                    return null;

                case ROOT:
                    // Rewrite the root as a power before differentiating
                    try {
                        // The conversion becomes the first step of the combined solution. The
                        // Differentiation's operand is replaced in place with the power form, so
                        // the node passed in is modified.
                        resultRules = new Solution[1];
                        CommonBaseExponentRule.ExponentFormConversion ruleConversion = new CommonBaseExponentRule.ExponentFormConversion((RootExpression) eq);
                        resultRules[0] = ruleConversion;
                        Expression converted = ruleConversion.getResult();
                        converted.setStore(eq.getStore());
                        differentiation.setChild(0, converted);
                        return new CombinedSolution(differentiation, resultRules);
                    } catch (EvaluationException e) {
                        return null;
                    }
                case SUM:
                // Sums, integers, constants, e and the bare variable need no shape checks, since
                // getResult has a direct formula or splits them term by term.
                case INTEGER:
                case CONSTANT:
                case E:
                case VARIABLE:
                    break;
                default:
                    // Any other function is accepted only when its argument is the bare variable,
                    // with or without parentheses. sin(x) passes, but sin(2x) returns null because
                    // its child is a product.
                    if (eq instanceof Function) {
                        if (eq.getChild(0).getType() == ExpressionType.VARIABLE
                                || (eq.getChild(0).getType() == ExpressionType.PARENTHESES && eq.getChild(0).getChild(0).getType() == ExpressionType.VARIABLE)) {
                            break;
                        }
                    }
                    return null;
            }
        }
        // exp becomes the variable that replaceVariables uses, and eq is accepted by the
        // constructor but not kept.
        return new DerivativeRule(differentiation, exp, eq);
    }

    @Override
    public Description describe() {
        Description description = new Description();
        if(rawName)
            description.addText(ruleName);
        else
            description.addText(LocalizedStrings.formatString(ruleName,false,true));
        if (hint != null) {
            description.addExpression(hint);
        }
        return description;
    }

    @Override
    public Expression getResult() {
        // Copy of the differentiation variable, used as the variable of every nested
        // Differentiation and hint built below.
        Expression original = ((Differentiation) this.operands[0]).getVariable().copy();
        Expression expr = this.operands[0].getChild(0).copy();
        // Parentheses are stripped so the switch sees the inner node, as createRule did when it
        // accepted the shape.
        expr = expr.copyWithoutParentheses();
        // A variable-free operand has derivative 0 whatever its type, so every later branch can
        // assume a variable is present.
        if (!expr.containsType(ExpressionType.VARIABLE)) {
            ruleName = "der_const_zero";
            return new Constant(0);
        }
        switch (expr.getType()) {
            case E: {
                ruleName = "der_const_zero";
                return new Constant(0);
            }
            case LOGARITHM: {
                Logarithm log = (Logarithm) expr;
                // Only a bare variable argument gets the log rule; a variable-free argument was
                // admitted by createRule and is constant. The result sign is the exclusive-or of
                // the operand's and the Differentiation's negation flags. With only the
                // Differentiation negated, d/dx ln x comes out as -1/x.
                if (log.getArgument().getType() == ExpressionType.VARIABLE) {
                    ruleName = "der_log";
                    hint = new Equation(expr, logDerivativeFactor(log), EquationType.EQ);
                    return logDerivativeFactor(log).setNegated(expr.isNegated() ^ this.operands[0].isNegated());
                }
                ruleName = "der_const_zero";
                return new Constant(0);
            }
            case ABSOLUTEVALUE:
                ruleName = "der_abs";
                // Uses |x|' = x/|x|. The denominator is the absolute value with its negation
                // cleared, so the sign is carried only by the outer Division.
                hint = new Equation(
                        new Differentiation(null, new AbsoluteValue(new Variable("x"))),
                        new Division(new Variable("x"), new AbsoluteValue(new Variable("x"))), EquationType.EQ);
                return new Division(expr.getChild(0), expr.copy().setNegated(false))
                        .setNegated(expr.isNegated() ^ this.operands[0].isNegated());
            case RAISEDEXPRESSION:
                ruleName = "bring_pow_base_reduce1";
                PowerExpression power = (PowerExpression) expr;
                // When base and exponent both contain the variable, as in x^x, the power is
                // rewritten as e^(v*ln u). A new Differentiation of that form is returned for a
                // later step instead of a finished derivative.
                if (power.getBase().containsType(ExpressionType.VARIABLE) && power.getExponent().containsType(ExpressionType.VARIABLE)) {
                    ruleName = "Use_";
                    hint = new Equation(
                            new PowerExpression(new CharacterConstant("u"), new CharacterConstant("v")),
                            new PowerExpression(new CharacterConstant("e"), new CharacterConstant("v*lnu")), EquationType.EQ);
                    return new Differentiation(original,
                            new PowerExpression(new ExponentialNode(),
                                    new Product(power.getExponent(),
                                            new Logarithm(new ExponentialNode(), power.getBase()))))
                            .setNegated(expr.isNegated() ^ this.operands[0].isNegated());
                }
                // For base e, a constant-term exponent makes the whole power constant. A Variable
                // exponent returns the power itself, since d/dx e^x = e^x.
                if (power.getBase().getType() == ExpressionType.E) {
                    if (power.getExponent() instanceof ConstantTerm) {
                        ruleName = "der_const_zero";
                        return new Constant(0);
                    } else if (power.getExponent() instanceof Variable) {
                        ruleName = "der_e_itselft";
                        hint = new Equation(new Differentiation(original, expr), expr, EquationType.EQ);
                        // The exponent's own negation flag is folded into the sign because d/dx
                        // e^(-x) = -e^(-x). With only the exponent negated, the result flag
                        // becomes true once.
                        return expr.setNegated(expr.isNegated() ^ this.operands[0].isNegated() ^ power.getExponent().isNegated());
                    }
                }
                // a^x power expression rule
                if (power.getBase().getType() == ExpressionType.INTEGER && power.getExponent().getType() == ExpressionType.VARIABLE) {
                    // Integer base with a variable exponent uses a^x * ln a, so 2^x gives 2^x * ln
                    // 2. The power is copied with its negation cleared so the sign is set once, on
                    // the product.
                    ruleName = "der_raisede";
                    hint = new Equation(new Differentiation(original, expr),
                            new Product(power, new Logarithm(new ExponentialNode(), power.getBase())), EquationType.EQ);
                    return new Product(power.copy().setNegated(false),
                            new Logarithm(new ExponentialNode(), power.getBase()))
                            .setNegated((expr.isNegated() ^this.operands[0].isNegated()) ^power.getExponent().isNegated());
                } else {
                    // (x^n)' = nx^(n-1)
                    hint = new Equation(
                            new Differentiation(original,
                                    new PowerExpression(new CharacterConstant("x"), new CharacterConstant("n"))),
                            new PowerExpression(new CharacterConstant("nx"), new CharacterConstant("n-1")),
                            EquationType.EQ);
                    // The remaining accepted powers have the variable as base and use the power
                    // rule. The sign set here replaces the one powerRuleTerm copied from the
                    // original.
                    return powerRuleTerm(expr).setNegated(expr.isNegated() ^ this.operands[0].isNegated());
                }


            case PRODUCT:
                // Default label for the product with one counted variable; a constant product
                // replaces it with der_const_zero.
                ruleName = "pull_const_der";
                Product prod = (Product) expr;
                if (prod.getChildCount() > 1 && ExprUtil.countVariables(prod) == 1) {
                    hint = new Equation(
                            new Differentiation(original, new Product(new Variable("c"), new Variable("f(x)"))),
                            new Product(new Variable("c"), new Differentiation(original, new Variable("f(x)"))),
                            EquationType.EQ);
                    // Each factor that contains the variable is wrapped in its own Differentiation
                    // and constant factors stay as they are, so 3*sin x becomes 3 * d(sin x).
                    prod = replaceVariables(prod);
                } else if (prod.getChildCount() > 1 && ExprUtil.countVariables(prod) == 0
                        && (prod.containsType(ExpressionType.E) || prod.containsType(ExpressionType.CONSTANT))) {
                    ruleName = "der_const_zero";
                    return new Constant(0);
                }
                // Returns the product under the combined sign, with its variable factors wrapped
                // when the first condition held.
                return prod.setNegated(expr.isNegated() ^ this.operands[0].isNegated());

            case SUM:
                ruleName = "der_rule_sum";
                hint = new Equation(
                        new Differentiation(original,
                                new SumTerm(new CharacterConstant("u"), new CharacterConstant("v"))),
                        new SumTerm(new Differentiation(original, new CharacterConstant("u")),
                                new Differentiation(original, new CharacterConstant("v"))),
                        EquationType.EQ);
                // Sum rule: each term is wrapped in a Differentiation with the same variable, and
                // the term derivatives are left to later steps. x + sin x becomes d(x) + d(sin x).
                ArrayList<Expression> sumChildren = new ArrayList<Expression>();
                for (int i = 0; i < expr.getChildCount(); i++) {
                    sumChildren.add(new Differentiation(original, expr.getChild(i)));
                }
                return new SumTerm((Expression[]) sumChildren
                        .toArray(new Expression[sumChildren.size()])).setNegated(expr.isNegated() ^ this.operands[0].isNegated());

            case INTEGER:
            case CONSTANT:
                ruleName = "der_const_zero";
                return new Constant(0);

            case VARIABLE:
                ruleName = "der_var1";
                // d/dx x = 1, signed by the exclusive-or of the two negation flags.
                return new Constant(1).setNegated(expr.isNegated() ^ this.operands[0].isNegated());

            case QUOTIENT: {
                // Three shapes. A product denominator is split into constant and variable parts. A
                // bare variable or power denominator goes through ExponentMoveStep. Otherwise the
                // variable-free denominator is pulled out as 1/den in front of the numerator's
                // derivative.
                Division quot = (Division) expr;
                Expression denominato = quot.getDenominator();
                Expression na = quot.getNumerator();
                if (!quot.containsType(ExpressionType.VARIABLE)) {
                    ruleName = "der_const_zero";
                    return new Constant(0);
                }
                if (denominato.containsType(ExpressionType.VARIABLE)) {
                    // Index of the denominator factor that holds the variable. The steps below
                    // write into denominato, which is a node of the working expression expr.
                    int i2 = indexOfVariableChild(denominato);
                    if (denominato.getType() != ExpressionType.RAISEDEXPRESSION) {
                        if (denominato.getType() != ExpressionType.VARIABLE) {
                            // Splits a product denominator into its variable factor, kept as
                            // 1/factor to differentiate, and the remaining constant factors. For
                            // 3/(2*x): i2 is 1, den becomes 1/x, that slot is set to 1, and the
                            // two-child product collapses to 2. The result is (3/2) * d(1/x).
                            Division den = new Division(new Constant(1), denominato.getChild(i2));
                            denominato.setChild(i2, new Constant(1));
                            // With more than two factors there is no collapse, and the placeholder
                            // 1 stays inside the product.
                            if (denominato.getChildCount() == 2) {
                                if (i2 == 0) {
                                    denominato = denominato.getChild(1);
                                } else if (i2 == 1) {
                                    denominato = denominato.getChild(0);
                                }
                            }
                            Division quo = new Division(na, denominato);
                            ruleName = "pull_const_der";
                            hint = new Equation(
                                    new Differentiation(new Variable("x"), new Variable("c*u")),
                                    new Product(new Variable("c"),
                                            new Differentiation(new Variable("x"), new Variable("u"))),
                                    EquationType.EQ);
                            return new Product(quo, new Differentiation(original, den))
                                    .setNegated(expr.isNegated() ^ this.operands[0].isNegated());
                        }
                        // Reached for a bare variable denominator. The variable is wrapped as x^1
                        // and passed to ExponentMoveStep, and the numerator is pulled out in front
                        // unless it is the integer 1.
                        try {
                            ruleName = "move_denom_other_sign";
                            DivisionSimplifier.ExponentMoveStep rule8 = new DivisionSimplifier.ExponentMoveStep(new PowerExpression(denominato, new Constant(1)));
                            Expression p = rule8.getResult();
                            if (na.getType() == ExpressionType.INTEGER && na.getIntValue() == 1)
                                return new Differentiation(original, p.copy())
                                        .setNegated(expr.isNegated() ^ this.operands[0].isNegated());

                            Expression pog = new Product(na, p.copy());
                            return new Product(na, new Differentiation(original, p.copy()))
                                    .setNegated(expr.isNegated() ^ this.operands[0].isNegated());
                        } catch (EvaluationException ex) {

                        }
                    } else {
                        try {
                            // A power denominator goes straight to ExponentMoveStep. For a
                            // numerator other than 1, both labels are formatted here and joined
                            // with a line break, which is why rawName is set.
                            DivisionSimplifier.ExponentMoveStep rule8 = new DivisionSimplifier.ExponentMoveStep(denominato);
                            Expression p = rule8.getResult();
                            ruleName = "move_denom_other_sign";
                            if (na.getType() == ExpressionType.INTEGER && na.getIntValue() == 1)
                                return new Differentiation(original, p.copy())
                                        .setNegated(expr.isNegated() ^ this.operands[0].isNegated());
                            else {
                                rawName=true;
                                ruleName=LocalizedStrings.formatString(ruleName,false,true)+"\n"+LocalizedStrings.formatString("pull_const_der",true,true);
                                hint = new Equation(
                                        new Differentiation(new Variable("x"), new Variable("c*u")),
                                        new Product(new Variable("c"),
                                                new Differentiation(new Variable("x"), new Variable("u"))),
                                        EquationType.EQ);
                                Expression dif = new Differentiation(original, p.copy());
                                return new Product(na, dif)
                                        .setNegated(expr.isNegated() ^ this.operands[0].isNegated());
                            }
                        } catch (EvaluationException ex) {

                        }
                    }

                    // Reached only when ExponentMoveStep throws. The quotient is reassembled from
                    // its parts and returned inside a new Differentiation, unchanged.
                    quot.setChild(0, na);
                    quot.setChild(1, denominato);
                    return new Differentiation(original, quot)
                            .setNegated(expr.isNegated() ^ this.operands[0].isNegated());
                }
                else {
                    // The denominator is variable-free, so 1/den is pulled out. A power or
                    // bare-variable numerator is differentiated whole, so x^2/5 becomes (1/5) *
                    // d(x^2).
                    int index = indexOfVariableChild(na);
                    if (na.getType() == ExpressionType.RAISEDEXPRESSION) {
                        ruleName = "pull_const_der";
                        hint = new Equation(new Differentiation(new Variable("x"), new Variable("c*u")),
                                new Product(new Variable("c"), new Differentiation(new Variable("x"), new Variable("u"))),
                                EquationType.EQ);
                        Division den = new Division(new Constant(1), denominato);
                        return (new Product(den, new Differentiation(original, na)))
                                .setNegated(expr.isNegated() ^ this.operands[0].isNegated());
                    } else if (na.getType() == ExpressionType.VARIABLE) {
                        Division den = new Division(new Constant(1), denominato);
                        ruleName = "pull_const_der";
                        hint = new Equation(new Differentiation(new Variable("x"), new Variable("c*u")),
                                new Product(new Variable("c"), new Differentiation(new Variable("x"), new Variable("u"))),
                                EquationType.EQ);
                        return (new Product(den, new Differentiation(original, na)))
                                .setNegated(expr.isNegated() ^ this.operands[0].isNegated());
                    } else {
                        //cv^n/u^n
                        Expression hand = na.getChild(index);
                        // The numerator's variable factor is taken out to differentiate, and the
                        // rest joins 1/den. For (5*x^2)/3: index is 1, hand is x^2, that slot
                        // becomes 1, and the two-child product collapses to 5. The result is
                        // ((1/3)*5) * d(x^2).
                        na.setChild(index, new Constant(1));
                        if (na.getChildCount() == 2) {
                            if (index == 0) {
                                na = na.getChild(1);
                            } else if (index == 1) {
                                na = na.getChild(0);
                            }
                        }
                        Expression dif = new Product(new Division(new Constant(1), denominato), na);
                        hand = new Differentiation(original, hand);
                        ruleName = "pull_const_der";
                        hint = new Equation(new Differentiation(new Variable("x"), new Variable("c*u")),
                                new Product(new Variable("c"), new Differentiation(new Variable("x"), new Variable("u"))),
                                EquationType.EQ);
                        return new Product(dif, hand)
                                .setNegated(expr.isNegated() ^ this.operands[0].isNegated());
                    }
                }
            }

            case SINUS:
                // The function branches put the operand's argument straight into the standard
                // formula and do not multiply by the argument's derivative. That is why createRule
                // admits only a bare variable argument for them.
                ruleName = "der_sin";
                hint = new Equation(
                        new Differentiation(original, new SineFunction(new Variable("x"))),
                        new CosFunction(new Variable("x")), EquationType.EQ);
                return new CosFunction(expr.getChild(0))
                        .setNegated(expr.isNegated() ^ this.operands[0].isNegated());

            case COSINUS:
                // Formulas with a leading minus (cos, cot, csc, arccos, arccot and several
                // hyperbolic ones) invert the combined flag. For -cos x the flag is true, inverted
                // to false, which gives +sin x.
                ruleName = "der_cos";
                hint = new Equation(
                        new Differentiation(original, new CosFunction(new Variable("x"))),
                        new SineFunction(new Variable("x")).setNegated(true), EquationType.EQ);
                return new SineFunction(expr.getChild(0))
                        .setNegated(!(expr.isNegated() ^ this.operands[0].isNegated()));

            case TANGENT:
                ruleName = "der_tan";
                hint = new Equation(
                        new Differentiation(original, new TangentFunction(new Variable("x"))),
                        new Division(new Constant(1), new PowerExpression(new CosFunction(new Variable("x")), new Constant(2))),
                        EquationType.EQ);
                // Builds 1/cos^2 of the argument as a PowerExpression with exponent 2.
                return new Division(new Constant(1),
                        new PowerExpression(new CosFunction(expr.getChild(0)), new Constant(2)))
                        .setNegated(expr.isNegated() ^ this.operands[0].isNegated());

            case COTANGENT:
                ruleName = "der_cot";
                hint = new Equation(
                        new Differentiation(original, new CotangentFunction(new Variable("x"))),
                        new Division(new Constant(1), new PowerExpression(new SineFunction(new Variable("x")), new Constant(2))).setNegated(true),
                        EquationType.EQ);
                return new Division(new Constant(1),
                        new PowerExpression(new SineFunction(expr.getChild(0)), new Constant(2)))
                        .setNegated(!(expr.isNegated() ^ this.operands[0].isNegated()));

            case SECANT:
                ruleName = "der_sec";
                hint = new Equation(new Differentiation(original, new Secant(new Variable("x"))),
                        new Product(new Secant(new Variable("x")), new TangentFunction(new Variable("x"))),
                        EquationType.EQ);
                return new Product(new Secant(expr.getChild(0)), new TangentFunction(expr.getChild(0)))
                        .setNegated(expr.isNegated() ^ this.operands[0].isNegated());

            case COSECANT:
                ruleName = "der_csc";
                hint = new Equation(new Differentiation(original, new Cosecant(new Variable("x"))),
                        new Product(new Cosecant(new Variable("x")).setNegated(true), new CotangentFunction(new Variable("x"))),
                        EquationType.EQ);
                return new Product(new Cosecant(expr.getChild(0)).copy(), new CotangentFunction(expr.getChild(0)))
                        .setNegated(!(expr.isNegated() ^ this.operands[0].isNegated()));

            case ARCSIN:
                ruleName = "der_inv_sin";
                hint = new Equation(
                        new Differentiation(original, new ArcSine(new Variable("x"))),
                        new Division(
                                new Constant(1),
                                new RootExpression(
                                        new SumTerm(new Constant(1),
                                                new PowerExpression(new Variable("x"), new Constant(2)).setNegated(true)))),
                        EquationType.EQ);
                // d/dx arcsin x = 1/sqrt(1 - x^2). The square is written as a negated
                // PowerExpression added to 1.
                return new Division(
                        new Constant(1),
                        new RootExpression(
                                new SumTerm(new Constant(1),
                                        new PowerExpression(expr.getChild(0), new Constant(2)).copy().setNegated(true))))
                        .setNegated(expr.isNegated() ^ this.operands[0].isNegated());

            case ARCCOS:
                ruleName = "der_inv_cos";
                hint = new Equation(
                        new Differentiation(original, new ArcCosine(new Variable("x"))),
                        new Division(new Constant(1), new RootExpression(
                                new SumTerm(new Constant(1), new PowerExpression(new Variable("x"), new Constant(2))
                                        .setNegated(true)))).setNegated(true),
                        EquationType.EQ);
                // arccos uses the same shape as arcsin with the combined flag inverted.
                return new Division(
                        new Constant(1),
                        new RootExpression(
                                new SumTerm(new Constant(1),
                                        new PowerExpression(expr.getChild(0), new Constant(2)).copy().setNegated(true))))
                        .setNegated(!(expr.isNegated() ^ this.operands[0].isNegated()));

            case ARCTAN:
                ruleName = "der_inv_tan";
                hint = new Equation(
                        new Differentiation(original, new ArctanFunction(new Variable("x"))),
                        new Division(new Constant(1),
                                new SumTerm(new PowerExpression(new Variable("x"), new Constant(2)), new Constant(1))),
                        EquationType.EQ);
                // 1/(x^2 + 1) for arctan. arccot below builds the same division with the sign
                // inverted.
                return new Division(
                        new Constant(1),
                        new SumTerm(new PowerExpression(expr.getChild(0).copy(), new Constant(2)), new Constant(1)))
                        .setNegated(expr.isNegated() ^ this.operands[0].isNegated());

            case ARCCOT:
                ruleName = "der_inv_cot";
                hint = new Equation(
                        new Differentiation(original, new ArcCotangentFunction(new Variable("x"))),
                        new Division(new Constant(1),
                                new SumTerm(new PowerExpression(new Variable("x"), new Constant(2)), new Constant(1)))
                                .setNegated(true),
                        EquationType.EQ);
                return new Division(
                        new Constant(1),
                        new SumTerm(new PowerExpression(expr.getChild(0).copy(), new Constant(2)), new Constant(1)))
                        .setNegated(!(expr.isNegated() ^ this.operands[0].isNegated()));

            case SINUSH:
                // The hyperbolic hints use u as the Differentiation variable while the function
                // argument is x.
                ruleName = "der_hsin";
                hint = new Equation(
                        new Differentiation(new Variable("u"), new HyperbolicSine(new Variable("x"))),
                        new HyperbolicCosine(new Variable("x")), EquationType.EQ);
                return new HyperbolicCosine(expr.getChild(0))
                        .setNegated(expr.isNegated() ^ this.operands[0].isNegated());

            case COSINUSH:
                ruleName = "der_hcos";
                hint = new Equation(
                        new Differentiation(new Variable("u"), new HyperbolicCosine(new Variable("x"))),
                        new HyperbolicSine(new Variable("x")), EquationType.EQ);
                return new HyperbolicSine(expr.getChild(0))
                        .setNegated(expr.isNegated() ^ this.operands[0].isNegated());

            case TANGENTH:
                ruleName = "der_htan";
                hint = new Equation(
                        new Differentiation(new Variable("u"), new HyperbolicTangent(new Variable("x"))),
                        new PowerExpression(new HyperbolicSecant(new Variable("x")), new Constant(2)),
                        EquationType.EQ);
                // tanh' = sech^2, built as a PowerExpression of HyperbolicSecant with exponent 2.
                return new PowerExpression(new HyperbolicSecant(expr.getChild(0)), new Constant(2))
                        .setNegated(expr.isNegated() ^ this.operands[0].isNegated());

            case COTANGENTH:
                ruleName = "der_hcot";
                hint = new Equation(
                        new Differentiation(new Variable("u"), new HyperbolicCotangent(new Variable("x"))),
                        new PowerExpression(new HyperbolicCosecant(new Variable("x")), new Constant(2)).setNegated(true),
                        EquationType.EQ);
                return new PowerExpression(new HyperbolicCosecant(expr.getChild(0)), new Constant(2))
                        .setNegated(!(expr.isNegated() ^ this.operands[0].isNegated()));

            case SECANTH:
                ruleName = "der_hsec";
                hint = new Equation(
                        new Differentiation(new Variable("u"), new HyperbolicSecant(new Variable("x"))),
                        new Product(new HyperbolicSecant(new Variable("x")), new HyperbolicTangent(new Variable("x")))
                                .setNegated(true),
                        EquationType.EQ);
                return new Product(new HyperbolicSecant(expr.getChild(0)),
                        new HyperbolicTangent(expr.getChild(0)))
                        .setNegated(!(expr.isNegated() ^ this.operands[0].isNegated()));

            case COSECANTH:
                ruleName = "der_hcsc";
                hint = new Equation(
                        new Differentiation(new Variable("u"), new HyperbolicCosecant(new Variable("x"))),
                        new Product(new HyperbolicCosecant(new Variable("x")), new HyperbolicCotangent(new Variable("x")))
                                .setNegated(true),
                        EquationType.EQ);
                return new Product(new HyperbolicCosecant(expr.getChild(0)),
                        new HyperbolicCotangent(expr.getChild(0)))
                        .setNegated(!(expr.isNegated() ^ this.operands[0].isNegated()));

            case ARCSINH:
                ruleName = "der_ihsin";
                hint = new Equation(new Differentiation(new Variable("u"), new ArcHyperbolicSine(new Variable("x"))),
                        new Division(new Constant(1), new RootExpression(new SumTerm(
                                new PowerExpression(new Variable("x"), 2), new Constant(1)))),
                        EquationType.EQ);
                // arsinh' = 1/sqrt(x^2 + 1). arcosh below uses x^2 + (-1) under the root.
                return new Division(new Constant(1),
                        new RootExpression(new SumTerm(new PowerExpression(expr.getChild(0), 2),
                                new Constant(1))))
                        .setNegated(expr.isNegated() ^ this.operands[0].isNegated());

            case ARCCOSH:
                ruleName = "der_ihcos";
                hint = new Equation(new Differentiation(new Variable("u"), new ArcCosh(new Variable("x"))),
                        new Division(new Constant(1), new RootExpression(new SumTerm(
                                new PowerExpression(new Variable("x"), 2), new Constant(-1)))),
                        EquationType.EQ);
                return new Division(new Constant(1),
                        new RootExpression(new SumTerm(new PowerExpression(expr.getChild(0), 2),
                                new Constant(-1))))
                        .setNegated(expr.isNegated() ^ this.operands[0].isNegated());

            case ARCTANH:
                ruleName = "der_ihtan";
                hint = new Equation(
                        new Differentiation(new Variable("u"), new ArcHyperbolicTangent(new Variable("x"))),
                        new Division(new Constant(1),
                                new SumTerm(
                                        new PowerExpression(new Variable("x"), 2).setNegated(true),
                                        new Constant(1))),
                        EquationType.EQ);
                // falls through: both share the result 1 / (1 - x^2)
            case ARCCOTH:
                // When ARCTANH falls through, its name and hint are already set, so this block
                // fills them only when the switch lands directly on ARCCOTH. Both cases return
                // 1/(1 - x^2).
                if (ruleName.isEmpty()) {
                    ruleName = "der_ihcot";
                    hint = new Equation(
                            new Differentiation(new Variable("u"), new ArcHyperbolicCotangent(new Variable("x"))),
                            new Division(new Constant(1),
                                    new SumTerm(
                                            new PowerExpression(new Variable("x"), 2).setNegated(true),
                                            new Constant(1))),
                            EquationType.EQ);
                }

                return new Division(new Constant(1),
                        new SumTerm(
                                new PowerExpression(expr.getChild(0), 2).setNegated(true),
                                new Constant(1)))

                        .setNegated(expr.isNegated() ^ this.operands[0].isNegated());

            case ARCSECH:
                ruleName = "der_ihsec";
                hint = new Equation(
                        new Differentiation(new Variable("u"), new ArcHyperbolicSecant(new Variable("x"))),
                        new Division(new Constant(1),
                                new Product(expr.getChild(0), new RootExpression(
                                        new SumTerm(
                                                new PowerExpression(expr.getChild(0), 2).setNegated(true),
                                                new Constant(1))))
                        ).setNegated(true),
                        EquationType.EQ);

                // arsech' = -1/(x*sqrt(1 - x^2)), with the minus coming from the inverted combined
                // flag.
                return new Division(new Constant(1),
                        new Product(expr.getChild(0), new RootExpression(
                                new SumTerm(
                                        new PowerExpression(expr.getChild(0), 2).setNegated(true),
                                        new Constant(1))))
                ).setNegated(!(expr.isNegated() ^ this.operands[0].isNegated()));

            case ARCCSCH:
                ruleName = "der_ihcsc";
                hint = new Equation(
                        new Differentiation(new Variable("u"), new ArcHyperbolicSecant(new Variable("x"))),
                        new Division(new Constant(1),
                                new Product(new AbsoluteValue(new Variable("x")), new RootExpression(
                                        new SumTerm(new PowerExpression(new Variable("x"), 2), new Constant(1)))))
                                .setNegated(true),
                        EquationType.EQ);
                // Builds -1/(|x|*sqrt(x^2 + 1)), again with the minus coming from the inverted
                // flag.
                return new Division(new Constant(1),
                        new Product(new AbsoluteValue(expr.getChild(0)), new RootExpression(
                                new SumTerm(new PowerExpression(expr.getChild(0), 2), new Constant(1)))))
                        .setNegated(!(expr.isNegated() ^ this.operands[0].isNegated()));

            default:
                // Any type with no formula here yields null.
                return null;
        }
    }

    /**
     * Returns a new product in factor order. Each factor containing the variable is wrapped in a
     * Differentiation by the stored variable, and variable-free factors are kept as they are. For
     * 3*x^2 the result is 3 * d(x^2). It depends on variable having been set by the constructor.
     */
    public final Product replaceVariables(Product prod) {

        ArrayList<Expression> children = new ArrayList<>();
        for (int i = 0; i < prod.getChildCount(); ++i) {
            if (!prod.getChild(i).containsType(ExpressionType.VARIABLE)) {
                children.add(prod.getChild(i));
            } else {
                children.add(new Differentiation(variable, prod.getChild(i)));
            }
        }
        return new Product(children.toArray(new Expression[children.size()]));
    }
}
