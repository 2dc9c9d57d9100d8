/*
 * Applies the chain rule to a differentiation node whose inner expression is an absolute value, a
 * power, a logarithm, or a trigonometric, inverse trigonometric, hyperbolic or inverse hyperbolic
 * function. create and applyTo check the inner node's type and decide whether a ChainRule step is
 * produced. getResult builds the derivative as a product or quotient of the outer function's
 * derivative and a new, still unevaluated Differentiation of the inner argument. It also stores a
 * general formula in equation, and sometimes text in description, for describe to show, so
 * describe shows the formula only after getResult has run.
 */
package unnamed;

public class ChainRule extends BaseRule implements Rule {
    /**
     * Formula shown by describe. getResult assigns it in most cases, using placeholder nodes such
     * as x and f(x). It stays null until a case sets it, and it keeps its last value between calls
     * on the same object.
     */
    public Equation equation;
    /**
     * Text that describe adds after the title. It is empty after construction, and getResult
     * replaces it only in the u^v branch of the power case and in the arccot case.
     */
    public String description;

    public ChainRule(Differentiation differentiation, Expression var, Expression expr1) {
        // The single operand slot holds the differentiation node, and getResult reads both the
        // variable and the inner expression back from operands[0].
        super(new Expression[1]);

        description = "";

        this.operands[0] = differentiation;
        differentiation.getChild(0).copy();
    }

    // Power rule factor: for u^n this builds n * u^(n - 1)
    public static Expression powerRuleFactor(Expression expr) {
        // The input must be a PowerExpression, or this cast throws ClassCastException. The
        // exponent is copied twice so that the coefficient and the lowered exponent are separate
        // nodes. The input's negation flag moves onto the resulting product: -(u^3) gives -(3 *
        // u^(3 + -1)).
        PowerExpression powerExpression = (PowerExpression) expr;

        Expression coefficient = powerExpression.getExponent().copy();

        Expression base = powerExpression.getBase().copy();
        Expression expr2 = powerExpression.getExponent().copy();
        // The exponent is lowered by adding the constant -1 rather than by subtracting, so an
        // exponent of n shows as n + -1 until later steps simplify it.
        SumTerm sumTerm1 = new SumTerm(expr2, new Constant(-1));
        PowerExpression lowered = new PowerExpression(base, sumTerm1);

        Product product = new Product(coefficient, lowered);

        return product.setNegated(expr.isNegated());
    }

    /**
     * Returns a ChainRule when the inner expression is an absolute value, a power, a logarithm, or
     * any other Function except arcsec and arccsc. In every other case it returns null.
     */
    public static Solution create(Differentiation differentiation, ExpressionEvaluator evaluator) {
        Expression variable = differentiation.getVariable();
        Expression expression = differentiation.getChild(0);
        expression = expression.copy();
        // Parentheses are removed from the copy so that an inner (sin x) is classified by its
        // function type, which getResult repeats so that both see the same type.
        expression = expression.copyWithoutParentheses();

        switch (expression.getType()) {
            case ABSOLUTEVALUE:
            case RAISEDEXPRESSION:
            case LOGARITHM:

                return new ChainRule(differentiation, variable, expression);
            default:
                // Types without their own label arrive here, so any Function subtype is accepted,
                // including types that getResult has no case for; for those, getResult later
                // returns null.
                if(expression instanceof Function) {
                    return new ChainRule(differentiation, variable, expression);
                }

                break;
            // ARCSEC and ARCCSC have labels with no body, so they skip the Function check in
            // default and fall out of the switch to the null return, even when the node is a
            // Function.
            case ARCSEC:
            case ARCCSC:
        }

        return null;
    }

    @Override
    public Solution applyTo(RuleContext context) {
        Expression my_expr = context.getExpression();

        // Only differentiation nodes are handled, and any other expression yields null. The
        // context's options are passed on as the evaluator argument of create.
        if (my_expr.getType() == Expression.ExpressionType.DIFFERENTATION) {
            Differentiation my_diff = (Differentiation) my_expr;

            return create(my_diff, context.getOptions());
        }

        return null;
    }

    @Override
    public Description describe() {
        // The result is the title "ChainRule", then the description text, then the equation if one
        // is set. Because getResult fills equation and description, calling this before getResult
        // shows only the title and the empty text.
        Description description;
        Equation equation;
        description = new Description();
        description.addText("ChainRule", false, true);
        description.addText(this.description);

        equation = this.equation;

        if (equation != null) {
            description.addExpression(equation);
        }

        return description;
    }

    public Expression getResult() {
        Expression variable_deriv = ((Differentiation) this.operands[0]).getVariable().copy();
        Expression expression_deriv = this.operands[0].getChild(0).copy();
        // Parentheses are stripped again so that the switch sees the same type that create
        // classified.
        expression_deriv = expression_deriv.copyWithoutParentheses();

        // Each case sets equation to a display formula, then returns the derivative with a new
        // Differentiation of the argument u left for later steps. The sign is the inner node's
        // negation XOR the differentiation node's negation. For derivatives that carry their own
        // minus sign (cos, cot, csc, arccos, arccot, coth, sech, csch, arcsech, arccsch), that
        // value is inverted. Example: cos(u) with neither flag set gives false XOR false = false,
        // which is inverted to true, so the result is -sin(u) * u'.
        switch (expression_deriv.getType()) {
            // d|u| = u' * u/|u|, and an unsigned copy of the absolute-value node is the
            // denominator. At u = -3 the factor u/|u| is -1.
            case ABSOLUTEVALUE: {
                // Display formula d|f(x)| = d f(x) * f(x)/|f(x)|; each occurrence of a placeholder
                // is its own new node.
                Expression xChar = new CharacterConstant("x");
                CharacterConstant fxChar = new CharacterConstant("f(x)");
                Differentiation diff = new Differentiation(xChar, new AbsoluteValue(fxChar));
                Expression temp0 = new Differentiation(new CharacterConstant("x"),
                        new CharacterConstant("f(x)"));
                Expression temp1 = new CharacterConstant("f(x)");
                CharacterConstant temp2 = new CharacterConstant("f(x)");
                Expression temp3 = new AbsoluteValue(temp2);
                Expression expr2 = new Division(temp1,temp3);
                Expression expr21 = new Product(temp0, expr2);

                this.equation = new Equation(diff, expr21, Equation.EquationType.EQ);

                // The child u of the absolute-value node appears in both the derivative and the
                // numerator. The denominator is the absolute-value node copied with its sign
                // cleared, because the combined sign goes onto the whole product.
                return (new Product(new Differentiation(variable_deriv, expression_deriv.getChild(0)), new Division(expression_deriv.getChild(0), expression_deriv.copy().setNegated(false)))).setNegated(expression_deriv.isNegated() ^ this.operands[0].isNegated());
            }
            case RAISEDEXPRESSION: {
                PowerExpression power = (PowerExpression) expression_deriv;
                Expression powerBase = power.getBase();

                Expression.ExpressionType expressionType = Expression.ExpressionType.VARIABLE;

                // Both the base and the exponent contain a variable, as in x^x. This branch takes
                // such a power before the e-base, constant-base and power-rule branches are tried.
                if (powerBase.containsType(expressionType) && power.getExponent().containsType(expressionType)) {
                    description = LocalizedStrings.formatString("Use", true, true) + ":";

                    PowerExpression uToV = new PowerExpression(new Variable("u"), new Variable("v"));
                    PowerExpression eToVLnU = new PowerExpression(new Variable("e"), new Variable("v*lnu"));

                    this.equation = new Equation(uToV, eToVLnU, Equation.EquationType.EQ);

                    // u^v is rewritten as e^(v*ln u) and differentiated again
                    Expression expression_diff = new Logarithm(new ExponentialNode(), power.getBase());
                    Expression expression_diff_mult_deriv = new Product(power.getExponent(), expression_diff);
                    Expression expression_diff_mult_deriv_exp = new PowerExpression(new ExponentialNode(),
                            expression_diff_mult_deriv);
                    Differentiation rewritten = new Differentiation(variable_deriv, expression_diff_mult_deriv_exp);

                    // The result is a Differentiation that has not yet been evaluated, so the rule
                    // engine must process it again. Example: x^x becomes d/dx e^(x * ln x), whose
                    // exponent then needs the product rule.
                    return rewritten.setNegated(expression_deriv.isNegated() ^ this.operands[0].isNegated());
                }

                // For base e with a variable in the exponent, d e^f = f' * e^f. Only the
                // differentiation node's sign is applied to the product; the power node keeps its
                // own negation flag inside it.
                if (power.getBase().getType() == Expression.ExpressionType.E && power.containsType(expressionType)) {
                    this.equation = new Equation(
                            new Differentiation(new CharacterConstant("x"),
                                    new PowerExpression(new CharacterConstant("e"), new CharacterConstant("f(x)"))),
                            new Product(new Differentiation(new CharacterConstant("x"), new CharacterConstant("f(x)")),
                                    new PowerExpression(new CharacterConstant("e"), new CharacterConstant("f(x)"))),
                            Equation.EquationType.EQ);

                    Differentiation diff_left = new Differentiation(variable_deriv, power.getExponent());

                    return new Product(diff_left, power).setNegated(this.operands[0].isNegated());
                }

                // A base without a variable and an exponent with one, for example 2^x, gives
                // d/dx(x) * 2^x * ln 2. A base-e power with a variable is already handled by the
                // branch above, so it never gets the ln e factor.
                if (!power.getBase().containsType(expressionType) && power.containsType(expressionType)) {
                    this.equation = new Equation(
                            new Differentiation(new CharacterConstant("x"),
                                    new PowerExpression(new CharacterConstant("a"), new CharacterConstant("f(x)"))),
                            new Product(new Product(new Differentiation(new CharacterConstant("x"), new CharacterConstant("f(x)")),
                                    new PowerExpression(new CharacterConstant("a"), new CharacterConstant("f(x)"))),
                                    new Logarithm(new ExponentialNode(), new CharacterConstant("a"))),
                            Equation.EquationType.EQ);

                    // The power is copied with its sign cleared, and the combined sign is placed
                    // on the ln factor instead, so the product carries the sign exactly once.
                    Product exp234 = new Product(new Differentiation(variable_deriv, power.getExponent()), power.copy().setNegated(false));
                    Expression lnBase = new Logarithm(new ExponentialNode(), power.getBase().copy())
                            .setNegated(expression_deriv.isNegated() ^ this.operands[0].isNegated());

                    return new Product(exp234, lnBase);
                }

                // Remaining powers use the power rule, n*u^(n-1) * u'. Example: (x^2+1)^3 gives
                // 3*(x^2+1)^(3 + -1) * d/dx(x^2+1).
                // the factor is taken without the sign, which the XOR below already counts
                return new Product(powerRuleFactor(expression_deriv.copy().setNegated(false)), new Differentiation(variable_deriv, power.getBase().copy())).setNegated(expression_deriv.isNegated() ^ this.operands[0].isNegated());
            }
            case LOGARITHM: {
                // Both branches of the test below build the same product of
                // LogarithmRule.logDerivativeFactor and the derivative of the argument. This case
                // sets no equation, so describe shows whatever equation this object already holds.
                Logarithm logarithm = (Logarithm) expression_deriv;

                boolean naturalBase = logarithm.getBase().getType() == Expression.ExpressionType.E;

                if (naturalBase) {

                    return new Product(LogarithmRule.logDerivativeFactor(logarithm), new Differentiation(variable_deriv, logarithm.getArgument())).setNegated(expression_deriv.isNegated() ^ this.operands[0].isNegated());
                } else {
                    return new Product(LogarithmRule.logDerivativeFactor(logarithm), new Differentiation(variable_deriv, logarithm.getArgument())).setNegated(expression_deriv.isNegated() ^ this.operands[0].isNegated());
                }
            }
            case SINUS: {
                this.equation = new Equation(
                        new Differentiation(new Variable("x"), new SineFunction(new Variable("f(x)"))),
                        new Product(new Differentiation(new Variable("x"), new Variable("f(x)")),
                                new CosFunction(new Variable("f(x)"))),
                        Equation.EquationType.EQ);

                // The derivative of sin is u' * cos(u), and the combined sign is placed on the cos
                // factor rather than on the product.
                Differentiation temp = new Differentiation(variable_deriv, expression_deriv.getChild(0));
                CosFunction temp2 = new CosFunction(expression_deriv.getChild(0));

                return new Product(temp, temp2.setNegated(expression_deriv.isNegated() ^ this.operands[0].isNegated()));
            }
            case TANGENT: {
                this.equation = new Equation(
                        new Differentiation(new Variable("x"), new TangentFunction(new Variable("f(x)"))),
                        new Division(new Constant(1),
                                new PowerExpression(new CosFunction(new Variable("f(x)")), new Constant(2))),
                        Equation.EquationType.EQ);

                // The derivative of tan is u' * 1/cos(u)^2, and the sign is placed on the quotient
                // factor only.
                Differentiation temp6 = new Differentiation(variable_deriv, expression_deriv.getChild(0));
                Division exp4 = new Division(new Constant(1),
                        new PowerExpression(new CosFunction(expression_deriv.getChild(0)), new Constant(2)));

                return new Product(temp6, exp4.setNegated(expression_deriv.isNegated() ^ this.operands[0].isNegated()));
            }
            case COTANGENT: {
                this.equation = new Equation(
                        new Differentiation(new Variable("x"), new CotangentFunction(new Variable("f(x)"))),
                        new Product(new Differentiation(new Variable("x"), new Variable("f(x)")),
                                new Division(new Constant(1),
                                        new PowerExpression(new SineFunction(new Variable("f(x)")), new Constant(2)).setNegated(true))),
                        Equation.EquationType.EQ);

                // The derivative of cot is u' * 1/sin(u)^2 with the inverted sign. Example: a
                // plain cot(x) gives -(d/dx x * 1/sin(x)^2).
                return new Product(new Differentiation(variable_deriv, expression_deriv.getChild(0)),
                        new Division(new Constant(1),
                                new PowerExpression(new SineFunction(expression_deriv.getChild(0)), new Constant(2))))
                        .setNegated(!(expression_deriv.isNegated() ^ this.operands[0].isNegated()));
            }
            case COSINUS: {
                this.equation = new Equation(
                        new Differentiation(new Variable("x"), new CosFunction(new Variable("f(x)"))),
                        new Product(new Differentiation(new Variable("x"), new Variable("f(x)")),
                                new SineFunction(new Variable("f(x)")).setNegated(true)),
                        Equation.EquationType.EQ);

                // The derivative of cos is u' * sin(u), with the inverted sign placed on the sine
                // factor alone.
                Expression n6 = new Differentiation(variable_deriv, expression_deriv.getChild(0));
                SineFunction n8 = new SineFunction(expression_deriv.getChild(0));
                return new Product(n6, n8.setNegated(!(expression_deriv.isNegated() ^ this.operands[0].isNegated())));
            }
            case SECANT: {
                this.equation = new Equation(
                        new Differentiation(new Variable("x"), new Secant(new Variable("f(x)"))),
                        new Product(new Differentiation(new Variable("x"), new Variable("f(x)")),
                                new Secant(new Variable("f(x)")), new TangentFunction(new Variable("f(x)"))),
                        Equation.EquationType.EQ);

                // The derivative of sec is a three-factor product u' * sec(u) * tan(u), with the
                // combined sign on the whole product.
                return new Product(new Differentiation(variable_deriv, expression_deriv.getChild(0)),
                        new Secant(expression_deriv.getChild(0)), new TangentFunction(expression_deriv.getChild(0)))
                        .setNegated(expression_deriv.isNegated() ^ this.operands[0].isNegated());
            }
            case COSECANT: {
                this.equation = new Equation(
                        new Differentiation(variable_deriv, new Cosecant(new Variable("x"))),
                        new Product(new Differentiation(variable_deriv, new Variable("f(x)")),
                                new Cosecant(new Variable("f(x)")).setNegated(true),
                                new CotangentFunction(new Variable("f(x)"))),
                        Equation.EquationType.EQ);

                // The derivative of csc is u' * csc(u) * cot(u) under the inverted sign, so a
                // plain csc(u) yields the negative product.
                return new Product(new Differentiation(variable_deriv, expression_deriv.getChild(0)),
                        new Cosecant(expression_deriv.getChild(0)).copy(), new CotangentFunction(expression_deriv.getChild(0)))
                        .setNegated(!(expression_deriv.isNegated() ^ this.operands[0].isNegated()));
            }
            case ARCSIN: {
                this.equation = new Equation(
                        new Differentiation(variable_deriv, new ArcSine(new Variable("f(x)"))),
                        new Product(new Differentiation(variable_deriv, new Variable("f(x)")),
                                new Division(new Constant(1), new RootExpression(new SumTerm(new Constant(1),
                                        new PowerExpression(new Variable("(x)"), new Constant(2)).setNegated(true))))),
                        Equation.EquationType.EQ);

                // The derivative of arcsin is u' / sqrt(1 + -(u^2)). The square is copied before
                // it is negated, so the negation flag is set on a node separate from op22.
                Expression op19 = new Differentiation(variable_deriv, expression_deriv.getChild(0));
                PowerExpression op22 = new PowerExpression(expression_deriv.getChild(0), new Constant(2));
                Expression op24 = op22.copy().setNegated(true);
                Expression op27 = new SumTerm(new Constant(1), op24);
                Expression op29 = new Division(op19, new RootExpression(op27));
                op29 = op29.setNegated(expression_deriv.isNegated() ^ this.operands[0].isNegated());
                return op29;
            }
            case ARCCOS: {
                this.equation = new Equation(
                        new Differentiation(variable_deriv, new ArcCosine(new Variable("x"))),
                        new Product(new Differentiation(variable_deriv, new Variable("f(x)")),
                                new Division(new Constant(1), new RootExpression(new SumTerm(new Constant(1),
                                        new PowerExpression(new Variable("x"), new Constant(2)).setNegated(true))))
                                        .setNegated(true)),
                        Equation.EquationType.EQ);

                // The derivative of arccos is the same quotient as arcsin, u' / sqrt(1 + -(u^2)),
                // but with the inverted sign.
                Expression p27 = new Differentiation(variable_deriv, expression_deriv.getChild(0));
                PowerExpression p30 = new PowerExpression(expression_deriv.getChild(0), new Constant(2));
                Expression p32 = p30.copy().setNegated(true);
                Expression p33 = new SumTerm(new Constant(1), p32);
                Expression p34 = new RootExpression(p33);

                Expression p35 = new Division(p27, p34);
                return p35.setNegated(!(expression_deriv.isNegated() ^ this.operands[0].isNegated()));
            }
            case ARCTAN: {
                this.equation = new Equation(
                        new Differentiation(variable_deriv, new ArctanFunction(new Variable("x"))),
                        new Division(new Constant(1),
                                new SumTerm(new PowerExpression(new Variable("x"), new Constant(2)), new Constant(1))),
                        Equation.EquationType.EQ);

                // The derivative of arctan is u' / (u^2 + 1), where u is copied for the square.
                Differentiation q15 = new Differentiation(variable_deriv, expression_deriv.getChild(0));
                PowerExpression q19 = new PowerExpression(expression_deriv.getChild(0).copy(), new Constant(2));
                SumTerm q23 = new SumTerm(q19, new Constant(1));
                Division q26 = new Division(q15, q23);

                return q26.setNegated(expression_deriv.isNegated() ^ this.operands[0].isNegated());
            }
            case ARCCOT: {
                // Arccot sets a localized text for describe and returns arctan's quotient u' /
                // (u^2 + 1) with the inverted sign.
                description = LocalizedStrings.formatString("use_deriv_inverse", false, true);

                this.equation = new Equation(
                        new Differentiation(variable_deriv, new ArcCotangentFunction(new Variable("x"))),
                        new Division(new Constant(1),
                                new SumTerm(new PowerExpression(new Variable("x"), new Constant(2)), new Constant(1)))
                                .setNegated(true),
                        Equation.EquationType.EQ);

                Expression r16 = new Differentiation(variable_deriv, expression_deriv.getChild(0));
                Expression r17n = new PowerExpression(expression_deriv.getChild(0).copy(), new Constant(2));
                Expression r17 = new SumTerm(r17n, new Constant(1));
                Division r20 = new Division(r16, r17);

                return r20.setNegated(!(expression_deriv.isNegated() ^ this.operands[0].isNegated()));
            }
            case SINUSH:
                this.equation = new Equation(new Differentiation(new Variable("u"), new HyperbolicSine(new Variable("x"))), new HyperbolicCosine(new Variable("x")), Equation.EquationType.EQ);
                // The derivative of sinh is cosh(u) * u'. Unlike the trigonometric cases, the
                // function factor comes first and the derivative second.
                Product product_sinh = new Product(
                        new HyperbolicCosine(expression_deriv.getChild(0)),
                        new Differentiation(variable_deriv, expression_deriv.getChild(0))
                );

                return product_sinh.setNegated(expression_deriv.isNegated() ^ this.operands[0].isNegated());
            case COSINUSH:
                this.equation = new Equation(new Differentiation(new Variable("u"), new HyperbolicCosine(new Variable("x"))), new HyperbolicSine(new Variable("x")), Equation.EquationType.EQ);
                // The derivative of cosh is sinh(u) * u', with no sign of its own, so it uses the
                // plain XOR.
                Product product_cosh = new Product(
                        new HyperbolicSine(expression_deriv.getChild(0)),
                        new Differentiation(variable_deriv, expression_deriv.getChild(0))
                );

                return product_cosh.setNegated(expression_deriv.isNegated() ^ this.operands[0].isNegated());
            case TANGENTH:
                this.equation = new Equation(new Differentiation(new Variable("u"), new HyperbolicTangent(new Variable("x"))), new PowerExpression(new HyperbolicSecant(new Variable("x")), new Constant(2)), Equation.EquationType.EQ);
                // The derivative of tanh is sech(u)^2 * u'.
                Product product_tanh = new Product(
                        new PowerExpression(new HyperbolicSecant(expression_deriv.getChild(0)), new Constant(2)),
                        new Differentiation(variable_deriv, expression_deriv.getChild(0))
                );

                return product_tanh.setNegated(expression_deriv.isNegated() ^ this.operands[0].isNegated());
            case COTANGENTH:
                this.equation = new Equation(new Differentiation(new Variable("u"), new HyperbolicCotangent(new Variable("x"))), new PowerExpression(new HyperbolicCosecant(new Variable("x")), new Constant(2)).setNegated(true), Equation.EquationType.EQ);
                // The derivative of coth is csch(u)^2 * u', made negative by the inverted sign.
                Product product_coth = new Product(
                        new PowerExpression(new HyperbolicCosecant(expression_deriv.getChild(0)), new Constant(2)),
                        new Differentiation(variable_deriv, expression_deriv.getChild(0))
                );

                return product_coth.setNegated(!(expression_deriv.isNegated() ^ this.operands[0].isNegated()));
            case SECANTH:
                this.equation = new Equation(new Differentiation(new Variable("u"), new HyperbolicSecant(new Variable("x"))), new Product(new HyperbolicSecant(new Variable("x")), new HyperbolicTangent(new Variable("x"))).setNegated(true), Equation.EquationType.EQ);
                // The derivative of sech is (sech(u) * tanh(u)) * u' under the inverted sign; the
                // two functions form a nested product.
                Product product_sech = new Product(
                        new Product(new HyperbolicSecant(expression_deriv.getChild(0)), new HyperbolicTangent(expression_deriv.getChild(0))),
                        new Differentiation(variable_deriv, expression_deriv.getChild(0))
                );

                return product_sech.setNegated(!(expression_deriv.isNegated() ^ this.operands[0].isNegated()));
            case COSECANTH:
                this.equation = new Equation(new Differentiation(new Variable("u"), new HyperbolicCosecant(new Variable("x"))), new Product(new HyperbolicCosecant(new Variable("x")), new HyperbolicCotangent(new Variable("x"))).setNegated(true), Equation.EquationType.EQ);
                // The derivative of csch is (csch(u) * coth(u)) * u' under the inverted sign.
                Product product_csch = new Product(
                        new Product(new HyperbolicCosecant(expression_deriv.getChild(0)), new HyperbolicCotangent(expression_deriv.getChild(0))),
                        new Differentiation(variable_deriv, expression_deriv.getChild(0))
                );

                return product_csch.setNegated(!(expression_deriv.isNegated() ^ this.operands[0].isNegated()));
            case ARCSINH:
                this.equation = new Equation(new Differentiation(new Variable("u"), new ArcHyperbolicSine(new Variable("x"))), new Division(new Constant(1), new RootExpression(new SumTerm(new PowerExpression(new Variable("x"), 2), new Constant(1)))), Equation.EquationType.EQ);

                // The derivative of arcsinh is u' / sqrt(u^2 + 1). Here the PowerExpression takes
                // the exponent 2 as a number rather than as a Constant node.
                Division div_asinh = new Division(
                        new Differentiation(variable_deriv, expression_deriv.getChild(0)),
                        new RootExpression(
                                new SumTerm(
                                        new PowerExpression(expression_deriv.getChild(0), 2),
                                        new Constant(1)
                                )
                        )
                );

                return div_asinh.setNegated(expression_deriv.isNegated() ^ this.operands[0].isNegated());
            case ARCCOSH:
                this.equation = new Equation(new Differentiation(new Variable("u"), new ArcCosh(new Variable("x"))),
                        new Division(new Constant(1), new RootExpression(
                                new SumTerm(
                                        new PowerExpression(new Variable("x"), 2),
                                        new Constant(-1)
                                )
                        )), Equation.EquationType.EQ);

                // The derivative of arccosh is u' / sqrt(u^2 + -1), where the constant -1 is added
                // rather than subtracted.
                Division div_acosh = new Division(
                        new Differentiation(variable_deriv, expression_deriv.getChild(0)),
                        new RootExpression(
                                new SumTerm(
                                        new PowerExpression(expression_deriv.getChild(0), 2),
                                        new Constant(-1)
                                )
                        )
                );

                return div_acosh.setNegated(expression_deriv.isNegated() ^ this.operands[0].isNegated());
            case ARCTANH:
                this.equation = new Equation(new Differentiation(new Variable("u"), new ArcHyperbolicTangent(new Variable("x"))), new Division(new Constant(1), new SumTerm(new PowerExpression(new Variable("x"), 2).setNegated(true), new Constant(1))), Equation.EquationType.EQ);
                // artanh and arcoth share the derivative 1 / (1 - x^2)
            case ARCCOTH:
                // Reached both directly for ARCCOTH and by fall-through from ARCTANH. The null
                // check keeps the artanh formula set just above, and it also keeps any equation
                // already stored by an earlier call on this object.
                if (this.equation == null) {
                    this.equation = new Equation(new Differentiation(new Variable("u"), new ArcHyperbolicCotangent(new Variable("x"))), new Division(new Constant(1), new SumTerm(new PowerExpression(new Variable("x"), 2).setNegated(true), new Constant(1))), Equation.EquationType.EQ);
                }

                // Both types share the result u' / (-(u^2) + 1) and the plain XOR sign.
                Division div_aht = new Division(
                        new Differentiation(variable_deriv, expression_deriv.getChild(0)),
                        new SumTerm(
                                new PowerExpression(expression_deriv.getChild(0), 2).setNegated(true),
                                new Constant(1)
                        )
                );

                return div_aht.setNegated(expression_deriv.isNegated() ^ this.operands[0].isNegated());
            case ARCSECH:
                // Unlike most cases, this display formula uses the real argument u instead of a
                // placeholder.
                this.equation = new Equation(new Differentiation(new Variable("u"), new ArcHyperbolicSecant(new Variable("x"))),
                        new Division(new Constant(1),
                                new Product(
                                        expression_deriv.getChild(0),
                                        new RootExpression(
                                                new SumTerm(
                                                        new PowerExpression(expression_deriv.getChild(0), 2).setNegated(true),
                                                        new Constant(1)
                                                )
                                        )
                                )
                        ).setNegated(true),
                        Equation.EquationType.EQ
                );

                // The derivative of arcsech is u' / (u * sqrt(-(u^2) + 1)), negated by the
                // inverted sign.
                Division div_asech = new Division(
                        new Differentiation(variable_deriv, expression_deriv.getChild(0)),
                        new Product(
                                expression_deriv.getChild(0),
                                new RootExpression(
                                        new SumTerm(
                                                new PowerExpression(expression_deriv.getChild(0), 2).setNegated(true),
                                                new Constant(1)
                                        )
                                )
                        )
                );

                return div_asech.setNegated(!(expression_deriv.isNegated() ^ this.operands[0].isNegated()));
            case ARCCSCH:
                this.equation = new Equation(new Differentiation(new Variable("u"), new ArcHyperbolicSecant(new Variable("x"))),
                        new Division(new Constant(1),
                                new Product(
                                        new AbsoluteValue(new Variable("x")),
                                        new RootExpression(
                                                new SumTerm(new PowerExpression(new Variable("x"), 2), new Constant(1))
                                        )
                                )
                        ).setNegated(true),
                        Equation.EquationType.EQ
                );

                // The derivative of arccsch is u' / (|u| * sqrt(u^2 + 1)), negated by the inverted
                // sign.
                Division div_acsch = new Division(
                        new Differentiation(variable_deriv, expression_deriv.getChild(0)),
                        new Product(
                                new AbsoluteValue(expression_deriv.getChild(0)),
                                new RootExpression(
                                        new SumTerm(new PowerExpression(expression_deriv.getChild(0), 2), new Constant(1))
                                )
                        )
                );

                return div_acsch.setNegated(!(expression_deriv.isNegated() ^ this.operands[0].isNegated()));
        }

        // Types that create accepts but that have no case here, such as other Function subtypes,
        // give null without setting an equation.
        return null;
    }
}
