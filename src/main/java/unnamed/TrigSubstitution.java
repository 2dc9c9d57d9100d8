/*
 * Finds trigonometric and hyperbolic terms that a fixed identity can rewrite, and builds the
 * rewritten term. tryCreate checks the term's shape and the switches in Config.settings and, if
 * they allow it, wraps the term as the single operand; applyTo is the rule entry point that hands
 * function terms to it. getResult then builds the replacement and stores the matching identity in
 * equation, which describe reads, so describe shows the identity only after getResult has run on
 * the same object. Accepting a secant or cosecant term also sets check flags on the shared
 * Config.settings.
 */
package unnamed;

/**
 * Rewrites a trigonometric or hyperbolic function, or a quotient of 1 over a cosine or sine
 * (optionally raised to an integer power), by a matching identity. The identity used is kept
 * for the step's description.
 */
public class TrigSubstitution extends BaseRule implements Rule {
    /**
     * Identity written with placeholder variables, used only for the description; null until
     * getResult takes a branch that sets it, and replaced on each later call.
     */
    public Equation equation;

    public TrigSubstitution() {
        super();
    }

    /**
     * Stores the target as operands[0], the only operand getResult reads.
     */
    public TrigSubstitution(Expression child) {
        super(new Expression[1]);
        operands[0] = child;
    }

    @Override
    public Expression getResult() {
        Expression sub;
        // The argument is copied, so the substitution built below is made from the copy rather
        // than from the original term's own argument node.
        Expression argument = operands[0].getChild(0).copy();

        // The switch keys on the target's own type; the QUOTIENT branch works from numerator and
        // denominator and does not use argument.
        switch(operands[0].getType()) {
            // sinh(2x) = 2sinh(x)cosh(x)
            case SINUSH:
                // Takes the integer factor from ExprUtil.getVariableFactor and halves it by
                // integer division: for sinh(4x) the factor is 4, newArg becomes 2·x and the
                // result is 2sinh(2x)cosh(2x); for a factor of exactly 2, newArg is just x.
                // tryCreate only lets through positive even factors here.
                Expression power = new Constant(ExprUtil.getVariableFactor(argument).getIntValue());
                Expression newArg = ExpressionEquality.extractVariablePart(argument);
                if(power.getIntValue() != 2) newArg = new Product(new Constant(power.getIntValue() / 2), newArg);
                sub = new Product(new Constant(2), new HyperbolicSine(newArg), new HyperbolicCosine(newArg));
                equation = new Equation(new HyperbolicSine(new Variable("\u0398")),
                        new Product(new Constant(2), new HyperbolicSine(new Variable("\u0398")), new HyperbolicCosine(new Variable("\u0398"))),
                        Equation.EquationType.EQ);
                break;
            // cosh(2x) = sinh^2(x) + cosh^2(x)
            case COSINUSH:
                // Same halving as for sinh: cosh(6x) gives newArg 3·x and the sum sinh²(3x) +
                // cosh²(3x).
                Expression power2 = new Constant(ExprUtil.getVariableFactor(argument).getIntValue());
                Expression newArg2 = ExpressionEquality.extractVariablePart(argument);
                if(power2.getIntValue() != 2) newArg2 = new Product(new Constant(power2.getIntValue() / 2), newArg2);
                sub = new SumTerm(new PowerExpression(new HyperbolicSine(newArg2), 2), new PowerExpression(new HyperbolicCosine(newArg2), 2));
                equation = new Equation(new HyperbolicCosine(new Variable("\u0398")),
                        new SumTerm(new PowerExpression(new HyperbolicSine(new Variable("\u0398")), 2), new PowerExpression(new HyperbolicCosine(new Variable("\u0398")), 2)),
                        Equation.EquationType.EQ);
                break;
            // cos(2x) = 2cos^2(x) - 1
            case COSINUS:
                // Triple-angle form: matches a two-factor product whose first factor prints as
                // "3", so cos(3x) becomes 4cos³(x) plus the negated 3cos(x). It is tested before
                // the general factor path, where 3 would be halved to 1 by integer division.
                if(argument.getType() == Expression.ExpressionType.PRODUCT && argument.getChildCount() == 2 && argument.getChild(0).toString().equals("3")) {
                    sub = new SumTerm(new Product(new Constant(4), new PowerExpression(new CosFunction(ExpressionEquality.extractVariablePart(argument)), new Constant(3))).copy(), new Product(new Constant(3), new CosFunction(ExpressionEquality.extractVariablePart(argument))).copy().setNegated(true));
                    equation = new Equation(new CosFunction(new Variable("3x")),
                            new SumTerm(new Product(new Constant(4), new PowerExpression(new CosFunction(new Variable("x")), new Constant(3))).copy(), new Product(new Constant(3), new CosFunction(new Variable("x"))).copy().setNegated(true)),
                            Equation.EquationType.EQ);
                    break;
                }
                // Half-angle form: a quotient over the integer 2, as in cos(y/2), becomes the
                // square root of (1 + cos(y))/2, built on the numerator y.
                if(argument.getType() == Expression.ExpressionType.QUOTIENT && argument.getChild(1).getType() == Expression.ExpressionType.INTEGER && argument.getChild(1).getIntValue() == 2) {
                    argument = argument.getChild(0).copy();
                    sub = new RootExpression(new Division(new SumTerm(new Constant(1), new CosFunction(argument)), new Constant(2)), 2);
                    equation = new Equation(new CosFunction(new Variable("\u0398/2")),
                            new RootExpression(new Division(new SumTerm(new Constant(1), new CosFunction(new Variable("\u0398"))), new Constant(2)), 2),
                            Equation.EquationType.EQ);
                    break;
                }
                // General double-angle path for an even multiple accepted by tryCreate: cos(4x)
                // gives newArg 2·x and the sum 2cos²(2x) plus a constant term.
                power = new Constant(ExprUtil.getVariableFactor(argument).getIntValue());
                newArg = ExpressionEquality.extractVariablePart(argument);
                if(power.getIntValue() != 2) newArg = new Product(new Constant(power.getIntValue() / 2), newArg);
                sub = new SumTerm(new Product(new Constant(2), new PowerExpression(new CosFunction(newArg), 2)), new Constant(-1).setNegated(true));
                equation = new Equation(new CosFunction(new Variable("2*\u0398")),
                        new SumTerm(new Product(new Constant(2), new PowerExpression(new CosFunction(new Variable("\u0398")), 2)), new Constant(-1)),
                        Equation.EquationType.EQ);
                break;
            // sin(3x) = 3sin(x)-4sin^3(x)
            // sin(2x) = 2sin(x)cos(x)
            case SINUS:
                // Triple-angle form for sine, tested first as in the cosine case: sin(3x) becomes
                // 3sin(x) plus the negated 4sin³(x).
                if(argument.getType() == Expression.ExpressionType.PRODUCT && argument.getChildCount() == 2 && argument.getChild(0).toString().equals("3")) {
                    sub = new SumTerm(new Product(new Constant(3), new SineFunction(ExpressionEquality.extractVariablePart(argument))), new Product(new Constant(4), new PowerExpression(new SineFunction(ExpressionEquality.extractVariablePart(argument)), new Constant(3))).copy().setNegated(true));
                    equation = new Equation(new SineFunction(new Variable("3x")),
                            new SumTerm(new Product(new Constant(3), new SineFunction(new Variable("x"))), new Product(new Constant(4), new PowerExpression(new SineFunction(new Variable("x")), new Constant(3))).copy().setNegated(true)),
                            Equation.EquationType.EQ);
                    break;
                }
                // Half-angle form for sine: sin(y/2) becomes the square root of (1 − cos(y))/2,
                // with the cosine term carrying the negation.
                if(argument.getType() == Expression.ExpressionType.QUOTIENT && argument.getChild(1).getType() == Expression.ExpressionType.INTEGER && argument.getChild(1).getIntValue() == 2) {
                    argument = argument.getChild(0).copy();
                    sub = new RootExpression(new Division(new SumTerm(new Constant(1), new CosFunction(argument).setNegated(true)), new Constant(2)), 2);
                    equation = new Equation(new SineFunction(new Variable("\u0398/2")),
                            new RootExpression(new Division(new SumTerm(new Constant(1), new CosFunction(new Variable("\u0398")).setNegated(true)), new Constant(2)), 2),
                            Equation.EquationType.EQ);
                    break;
                }
            {
                // Still inside the SINUS case: the remaining accepted shape is an even integer
                // multiple, so sin(6x) becomes 2sin(3x)cos(3x).
                Expression power3 = new Constant(ExprUtil.getVariableFactor(argument).getIntValue());
                Expression newArg3 = ExpressionEquality.extractVariablePart(argument);
                if(power3.getIntValue() != 2) newArg3 = new Product(new Constant(power3.getIntValue() / 2), newArg3);
                sub = new Product(new Constant(2), new SineFunction(newArg3), new CosFunction(newArg3));
                equation = new Equation(new SineFunction(new Variable("2*\u0398")),
                        new Product(new Constant(2), new SineFunction(new Variable("\u0398")), new CosFunction(new Variable("\u0398"))),
                        Equation.EquationType.EQ);
                break;
            }
            // tan(2x) = (2tan(x))/(1-tan^2(x))
            case TANGENT:
                // The order of tests differs from tryCreate, but at most one can hold, since the
                // argument's type is either QUOTIENT or PRODUCT. tan(y/2) becomes sin(y)/(1 +
                // cos(y)), using the numerator y.
                if(!Config.settings.isTangentQuotientDisabled() && argument.getType() == Expression.ExpressionType.QUOTIENT && argument.getChild(1).getType() == Expression.ExpressionType.INTEGER && argument.getChild(1).getIntValue() == 2) {
                    argument = argument.getChild(0).copy();
                    sub = new Division(new SineFunction(argument), new SumTerm(new Constant(1), new CosFunction(argument)));
                    equation = new Equation(new TangentFunction(new Variable("\u0398/2")),
                            new Division(new SineFunction(new Variable("\u0398")), new SumTerm(new Constant(1), new CosFunction(new Variable("\u0398")))),
                            Equation.EquationType.EQ);
                }
                else if(!Config.settings.isTangentProductDisabled() && argument.getType() == Expression.ExpressionType.PRODUCT && ExprUtil.getVariableFactor(argument).getType() == Expression.ExpressionType.INTEGER && ExprUtil.getVariableFactor(argument).getIntValue() % 2 == 0) {
                    // tan(4x) gives newArg 2·x and 2tan(2x)/(1 − tan²(2x)); the squared tangent is
                    // negated inside the denominator sum.
                    power = new Constant(ExprUtil.getVariableFactor(argument).getIntValue());
                    newArg = ExpressionEquality.extractVariablePart(argument);
                    if(power.getIntValue() != 2) newArg = new Product(new Constant(power.getIntValue() / 2), newArg);
                    sub = new Division(new Product(new Constant(2), new TangentFunction(newArg)), new SumTerm(new Constant(1), new PowerExpression(new TangentFunction(newArg), 2).copy().negate()));
                    equation = new Equation(new TangentFunction(new Variable("2*\u0398")),
                            new Division(new Product(new Constant(2), new TangentFunction(new Variable("\u0398"))), new SumTerm(new Constant(1), new PowerExpression(new TangentFunction(new Variable("\u0398")), 2).copy().negate())),
                            Equation.EquationType.EQ);
                }
                else {
                    // Any other tangent tryCreate accepts, including one let through only by the
                    // cotangent checks, is written as sine over cosine of the unchanged argument.
                    sub = new Division(new SineFunction(argument), new CosFunction(argument));
                    equation = new Equation(new TangentFunction(new Variable("\u0398")),
                            new Division(new SineFunction(new Variable("\u0398")), new CosFunction(new Variable("\u0398"))),
                            Equation.EquationType.EQ);
                }
                break;
            case COTANGENT:
                // Unlike the other half-angle branches, argument keeps its quotient here: cot(y/2)
                // becomes 1/tan(y/2).
                if(argument.getType() == Expression.ExpressionType.QUOTIENT && argument.getChild(1).getType() == Expression.ExpressionType.INTEGER && argument.getChild(1).getIntValue() == 2) {
                    sub = new Division(new Constant(1), new TangentFunction(argument));
                    equation = new Equation(new CotangentFunction(new Division(new Variable("\u0398"), new Constant(2))),
                            new Division(new Constant(1), new TangentFunction(new Division(new Variable("\u0398"), new Constant(2)))),
                            Equation.EquationType.EQ);
                    break;
                }
                sub = new Division(new CosFunction(argument), new SineFunction(argument));
                equation = new Equation(new CotangentFunction(new Variable("\u0398")),
                        new Division(new CosFunction(new Variable("\u0398")), new SineFunction(new Variable("\u0398"))),
                        Equation.EquationType.EQ);
                break;
            // The reciprocal and ratio functions from here to COSECANTH put no condition on the
            // argument: each becomes a quotient of sine or cosine forms of that same argument, for
            // example sec(u) as 1/cos(u) and tanh(u) as sinh(u)/cosh(u).
            case SECANT:
                sub = new Division(new Constant(1), new CosFunction(argument));
                equation = new Equation(new Secant(new Variable("\u0398")),
                        new Division(new Constant(1), new CosFunction(new Variable("\u0398"))),
                        Equation.EquationType.EQ);
                break;
            case COSECANT:
                sub = new Division(new Constant(1), new SineFunction(argument));
                equation = new Equation(new Cosecant(new Variable("\u0398")),
                        new Division(new Constant(1), new SineFunction(new Variable("\u0398"))),
                        Equation.EquationType.EQ);
                break;
            case TANGENTH:
                sub = new Division(new HyperbolicSine(argument), new HyperbolicCosine(argument));
                equation = new Equation(new HyperbolicTangent(new Variable("\u0398")),
                        new Division(new HyperbolicSine(new Variable("\u0398")), new HyperbolicCosine(new Variable("\u0398"))),
                        Equation.EquationType.EQ);
                break;
            case COTANGENTH:
                sub = new Division(new HyperbolicCosine(argument), new HyperbolicSine(argument));
                equation = new Equation(new HyperbolicCotangent(new Variable("\u0398")),
                        new Division(new HyperbolicCosine(new Variable("\u0398")), new HyperbolicSine(new Variable("\u0398"))),
                        Equation.EquationType.EQ);
                break;
            case SECANTH:
                sub = new Division(new Constant(1), new HyperbolicCosine(argument));
                equation = new Equation(new HyperbolicSecant(new Variable("\u0398")),
                        new Division(new Constant(1), new HyperbolicCosine(new Variable("\u0398"))),
                        Equation.EquationType.EQ);
                break;
            case COSECANTH:
                sub = new Division(new Constant(1), new HyperbolicSine(argument));
                equation = new Equation(new HyperbolicCosecant(new Variable("\u0398")),
                        new Division(new Constant(1), new HyperbolicSine(new Variable("\u0398"))),
                        Equation.EquationType.EQ);
                break;
            // arccot(u) becomes arctan(1/u), with the whole argument placed under the numerator 1.
            case ARCCOT:
                sub = new ArctanFunction(new Division(new Constant(1), argument));
                equation = new Equation(new ArcCotangentFunction(new Variable("\u0398")),
                        new Division(new Constant(1), new ArctanFunction(new Variable("\u0398"))),
                        Equation.EquationType.EQ);
                break;
            // Reverse direction: 1/cos and 1/sin become sec and csc. The shapes are tried in the
            // order cosine, cosine power, sine, sine power; a term that matches none of them
            // reaches default.
            case QUOTIENT:
                // The QUOTIENT type is taken to mean a Division instance; the cast fails
                // otherwise.
                Expression num = ((Division) operands[0]).getNumerator();
                Expression denom = ((Division) operands[0]).getDenominator();
                if(num.getType() == Expression.ExpressionType.INTEGER && num.getIntValue() == 1 && denom.getType() == Expression.ExpressionType.COSINUS) {
                    sub = new Secant(denom.getChild(0));
                    equation = new Equation(new Division(new Constant(1), new CosFunction(new Variable("\u0398"))),
                            new Secant(new Variable("\u0398")),
                            Equation.EquationType.EQ);
                    break;
                }
                // Power form: 1/cos³(x) becomes sec³(x). Parentheses are stripped from base and
                // exponent only for the type tests, and the exponent node is reused as it stands.
                // The numerator is not tested here; tryCreate only accepts quotients whose
                // numerator is 1.
                if(denom.getType() == Expression.ExpressionType.RAISEDEXPRESSION && ((PowerExpression)denom).getBase().copyWithoutParentheses().getType() == Expression.ExpressionType.COSINUS && ((PowerExpression)denom).getExponent().copyWithoutParentheses().getType() == Expression.ExpressionType.INTEGER) {
                    sub = new PowerExpression(new Secant(((PowerExpression)denom).getBase().copyWithoutParentheses().getChild(0)), ((PowerExpression)denom).getExponent());
                    equation = new Equation(new Division(new Constant(1), new CosFunction(new Variable("\u0398"))),
                            new Secant(new Variable("\u0398")),
                            Equation.EquationType.EQ);
                    break;
                }
                if(num.getType() == Expression.ExpressionType.INTEGER && num.getIntValue() == 1 && denom.getType() == Expression.ExpressionType.SINUS) {
                    sub = new Cosecant(denom.getChild(0));
                    equation = new Equation(new Division(new Constant(1), new SineFunction(new Variable("\u0398"))),
                            new Cosecant(new Variable("\u0398")),
                            Equation.EquationType.EQ);
                    break;
                }
                // Sine power: 1/sin²(x) becomes csc²(x), recorded with the plain 1/sin identity.
                if(denom.getType() == Expression.ExpressionType.RAISEDEXPRESSION && ((PowerExpression)denom).getBase().copyWithoutParentheses().getType() == Expression.ExpressionType.SINUS && ((PowerExpression)denom).getExponent().copyWithoutParentheses().getType() == Expression.ExpressionType.INTEGER) {
                    sub = new PowerExpression(new Cosecant(((PowerExpression)denom).getBase().copyWithoutParentheses().getChild(0)), ((PowerExpression)denom).getExponent());
                    equation = new Equation(new Division(new Constant(1), new SineFunction(new Variable("\u0398"))),
                            new Cosecant(new Variable("\u0398")),
                            Equation.EquationType.EQ);
                    break;
                }
            default:
                sub = null;
        }

        // The negation moves from the original target onto the copy. For example, -sin(2x) becomes
        // the negated 2sin(x)cos(x).
        // a sum takes its sign in brackets, as -(2cos²(x) - 1); a negated sum node loses it
        return sub.getType() == Expression.ExpressionType.SUM && operands[0].isNegated() ? new ParenthesisNode(sub.copy()).setNegated(true) : sub.copy().setNegated(operands[0].isNegated());
    }

    /**
     * Returns a new rule for expr, or null when no identity applies or a setting turns it off.
     * Function terms are screened by their type and argument shape; quotients go through
     * isUnitTrigTerm.
     */
    public static TrigSubstitution tryCreate(Expression expr) {
        if(expr instanceof Function) {
            Expression argument = expr.getChild(0).copy();
            Expression.ExpressionType var_type = Expression.ExpressionType.VARIABLE;
            // When cotangent is disabled, any function term without a variable is rejected here,
            // before any type-specific check.
            if(Config.settings.isCotangentDisabled() && !expr.containsType(Expression.ExpressionType.VARIABLE))return null;
            Variable var = (Variable) expr.findFirstOfType(var_type);
            switch(expr.getType()) {
                case SINUSH:
                case COSINUSH:
                    // sinh and cosh need a product argument with a positive even integer factor:
                    // sinh(2x) and cosh(4x) pass, while sinh(3x), sinh(-2x) and sinh(x) fail, the
                    // last because its argument is not a product.
                    if(argument.getType() != Expression.ExpressionType.PRODUCT || ExprUtil.getVariableFactor(argument).getType() != Expression.ExpressionType.INTEGER || ExprUtil.getVariableFactor(argument).getIntValue() % 2 != 0 || ExprUtil.getVariableFactor(argument).getIntValue() <= 0) return null;
                    break;
                case COSINUS:
                    // Three cosine shapes are tried in turn: an even positive multiple, a
                    // half-angle quotient, then the triple-angle product, which no setting turns
                    // off. Anything else returns null.
                    if(!Config.settings.isCosineProductDisabled() && argument.getType() == Expression.ExpressionType.PRODUCT && ExprUtil.getVariableFactor(argument).getType() == Expression.ExpressionType.INTEGER && ExprUtil.getVariableFactor(argument).getIntValue() % 2 == 0 && ExprUtil.getVariableFactor(argument).getIntValue() > 0) break;
                    if(!Config.settings.isCosineQuotientDisabled() && argument.getType() == Expression.ExpressionType.QUOTIENT && argument.getChild(1).getType() == Expression.ExpressionType.INTEGER && argument.getChild(1).getIntValue() == 2) break;
                    if(argument.getType() == Expression.ExpressionType.PRODUCT && argument.getChildCount() == 2 && argument.getChild(0).toString().equals("3")) break;
                    return null;
                case SINUS:
                    if(!Config.settings.isSineProductDisabled() && argument.getType() == Expression.ExpressionType.PRODUCT && ExprUtil.getVariableFactor(argument).getType() == Expression.ExpressionType.INTEGER && ExprUtil.getVariableFactor(argument).getIntValue() % 2 == 0 && ExprUtil.getVariableFactor(argument).getIntValue() > 0) break;
                    if(!Config.settings.isSineQuotientDisabled() && argument.getType() == Expression.ExpressionType.QUOTIENT && argument.getChild(1).getType() == Expression.ExpressionType.INTEGER && argument.getChild(1).getIntValue() == 2) break;
                    if(argument.getType() == Expression.ExpressionType.PRODUCT && argument.getChildCount() == 2 && argument.getChild(0).toString().equals("3")) break;
                    return null;
                // isTangentDisabled rejects every tangent; an even multiple or a half-angle
                // argument is accepted at once. Any other tangent has no break and falls into the
                // cotangent checks, so it is accepted unless cotangent is disabled.
                case TANGENT:
                    if(Config.settings.isTangentDisabled()) return null;
                    if(!Config.settings.isTangentProductDisabled() && argument.getType() == Expression.ExpressionType.PRODUCT && ExprUtil.getVariableFactor(argument).getType() == Expression.ExpressionType.INTEGER && ExprUtil.getVariableFactor(argument).getIntValue() % 2 == 0 && ExprUtil.getVariableFactor(argument).getIntValue() > 0) break;
                    else if(!Config.settings.isTangentQuotientDisabled() && argument.getType() == Expression.ExpressionType.QUOTIENT && argument.getChild(1).getType() == Expression.ExpressionType.INTEGER && argument.getChild(1).getIntValue() == 2) break;
                case COTANGENT:
                    if(Config.settings.isCotangentDisabled()) return null;
                    // where the tangent has no value, 1/tan would not do: cot(π/2) is worked out as it is
                    if(expr.getType() == Expression.ExpressionType.COTANGENT && !argument.containsType(var_type) && argument.isNumeric() && ExpressionEquality.nearlyEqual(Math.cos(Function.argumentValue(argument)), 0)) return null;
                    break;
                case SECANT:
                case COSECANT:
                    // A secant or cosecant whose argument has no variable is accepted regardless
                    // of isSecantDisabled, unless the term is numeric and evaluates to NaN.
                    // isSecantDisabled is tested only for arguments with a variable and governs
                    // both functions. Every accepted secant or cosecant sets both check flags on
                    // Config.settings.
                    if(!argument.containsType(var_type)) {
                        if(!expr.isNumeric() || !Float.isNaN(expr.getFloatValue())) { Config.settings.setSecantCheck(true); Config.settings.setCosecantCheck(true); break; }
                        else return null;
                    }
                    if(Config.settings.isSecantDisabled()) return null;
                    Config.settings.setSecantCheck(true);
                    Config.settings.setCosecantCheck(true);
                    break;
                // The four hyperbolic reciprocal and ratio functions are accepted with no
                // condition.
                case COSECANTH:
                case SECANTH:
                case COTANGENTH:
                case TANGENTH:
                    break;
                // Any other function type, ARCCOT included, gets no rule here.
                default:
                    return null;
            }
            return new TrigSubstitution(expr);
        }
        else if(expr.getType() == Expression.ExpressionType.QUOTIENT) {
            // Quotient terms: null at once when both the cosine and sine rules are off; otherwise
            // each enabled rule is tried, cosine first.
            if(Config.settings.isCosineRuleDisabled() && Config.settings.isSineRuleDisabled()) return null;
            Expression num = ((Division) expr).getNumerator();
            Expression denom = ((Division) expr).getDenominator();
            if(!Config.settings.isCosineRuleDisabled() && isUnitTrigTerm(num, denom, Expression.ExpressionType.COSINUS)) return new TrigSubstitution(expr);
            if(!Config.settings.isSineRuleDisabled() && isUnitTrigTerm(num, denom, Expression.ExpressionType.SINUS)) return new TrigSubstitution(expr);
            return null;
        }
        return null;
    }

    /**
     * True when the numerator is the integer 1 and the denominator is trig_type itself, or a power
     * of it with an integer exponent, parentheses ignored. For SINUS, 1/sin(x) and 1/(sin(x))³
     * pass, while 2/sin(x) and 1/sin(x)^y do not.
     */
    public static boolean isUnitTrigTerm(Expression num, Expression denom, Expression.ExpressionType trig_type) {
        return num.getType() == Expression.ExpressionType.INTEGER &&
                num.getIntValue() == 1 &&
                ((denom.getType() == trig_type) ||
                        (denom.getType() == Expression.ExpressionType.RAISEDEXPRESSION &&
                                ((PowerExpression) denom).getBase().copyWithoutParentheses().getType() == trig_type &&
                                ((PowerExpression) denom).getExponent().copyWithoutParentheses().getType() == Expression.ExpressionType.INTEGER));
    }

    @Override
    public TrigSubstitution applyTo(RuleContext context) {
        Expression expr = context.getExpression();
        // The rule returned comes from tryCreate and is a new instance; the object applyTo is
        // called on is not used.
        if(expr instanceof Function) return tryCreate(expr);
        return null;
    }

    @Override
    public Description describe() {
        // equation reflects the most recent getResult call on this object, so a reused rule
        // describes its latest rewrite.
        Description description = new Description();
        description.addText("UseTheIdentity", false, true);
        if(equation != null) description.addExpression(equation);
        return description;
    }
}
