/*
 * Combines the logarithm terms of an equation into one logarithm, or into one coefficient times a
 * logarithm. tryCreate walks the terms of both sides and sorts each one: it becomes either a
 * logarithm with a number coefficient, or a rest term without the variable that goes to the right
 * side; any other term with the variable refuses the rule. When all logarithms share one argument,
 * their coefficients are added; otherwise whole-number net coefficients become powers in a product
 * or quotient. applyTo is the entry through the Rule interface, and kind chooses the description.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

/**
 * An equation whose terms with the variable are logarithms to one base, with number factors:
 * they are brought to the left side, the other terms to the right, and written as one
 * logarithm. log(x-9) + log(100x) = 3 becomes log((x-9)·100x) = 3 and log(x) + log(8) = 1
 * becomes log(x·8) = 1; logarithms of the same argument are added up instead: ln(x) = 1/2·ln(x)
 * becomes (1 - 1/2)·ln(x) = 0. The domain of the input still rules out the values found for
 * which a logarithm of the input has no value (DomainCheckRule).
 */
public class LogSumEquation extends BaseRule implements Rule {

    /**
     * 0: the logarithms of one argument are added up; 1: a product; 2: a quotient.
     */
    public int kind;

    /**
     * Used for calling applyTo; describe and getResult rely on the operands that the other
     * constructor supplies.
     */
    public LogSumEquation() {
    }

    public LogSumEquation(Equation equation, Equation result, int kind) {
        super(equation, result);
        this.kind = kind;
    }

    public static LogSumEquation tryCreate(Equation equation, Variable variable) {
        // log_b(A) = log_b(B) is left to LogEquationStep
        if (variable == null || equation.getRelation() != EquationType.EQ
                || equation.getLeft().getType() == ExpressionType.LOGARITHM && equation.getRight().getType() == ExpressionType.LOGARITHM) {
            return null;
        }
        List<Expression> coefficients = new ArrayList<Expression>();
        List<Logarithm> logs = new ArrayList<Logarithm>();
        List<Expression> rest = new ArrayList<Expression>();
        int withVariable = 0;
        Expression base = null;
        for (int side = 0; side < 2; side++) {
            for (Expression term : ExpressionMath.terms(equation.getChild(side))) {
                // Terms on the right side start as negative, since moving them to the left flips
                // their sign.
                boolean negative = side == 1;
                Expression t = term.copyWithoutParentheses();
                Logarithm log = null;
                List<Expression> factor = new ArrayList<Expression>();
                if (t.getType() == ExpressionType.LOGARITHM) {
                    log = (Logarithm) t;
                    negative ^= t.isNegated();
                } else if (t.getType() == ExpressionType.PRODUCT) {
                    negative ^= t.isNegated();
                    for (int i = 0; i < t.getChildCount(); i++) {
                        Expression f = t.getChild(i);
                        // A product is accepted only as one unnegated logarithm times number
                        // factors. A second logarithm or any other factor resets log to null, so
                        // the term becomes a rest term or refuses the rule.
                        if (log == null && f.getType() == ExpressionType.LOGARITHM && !f.isNegated()) {
                            log = (Logarithm) f;
                        } else if (f.isNumber() && !f.containsType(ExpressionType.VARIABLE)) {
                            factor.add(f.copy());
                        } else {
                            log = null;
                            break;
                        }
                    }
                }
                // Every logarithm must share the first base found, and that base must not depend
                // on the variable; a logarithm with another base falls to the branches below.
                if (log != null && (base == null || ExpressionEquality.isSameExpression(base, log.getBase()))
                        && !Isolator.dependsOn(log.getBase(), variable)) {
                    base = log.getBase();
                    // Counts the logarithms that depend on the variable; when there are none,
                    // there is nothing to solve for.
                    withVariable += Isolator.dependsOn(log, variable) ? 1 : 0;
                    logs.add((Logarithm) log.copy().setNegated(false));
                    // The coefficient is built from the number factors and carries both the side
                    // and the term's sign, so 2·log(x) on the right side gives −2.
                    coefficients.add(ExprUtil.toSingleExpression(new ArrayList<Expression>(factor)).negateIf(negative));
                } else if (Isolator.dependsOn(t, variable)) {
                    return null;
                } else {
                    // Rest terms go to the right side. Left-side terms are negated and right-side
                    // terms are kept, so 3 on the left becomes −3 on the right.
                    rest.add(term.copy().negateIf(side == 0));
                }
            }
        }
        // At least two logarithms are needed, since a single one has nothing to combine with.
        if (withVariable == 0 || logs.size() < 2) {
            return null;
        }
        Expression right = ExpressionMath.sumOf(rest);
        boolean sameArgument = true;
        for (Logarithm log : logs) {
            sameArgument &= ExpressionEquality.isSameExpression(log.getArgument(), logs.get(0).getArgument());
        }
        if (sameArgument) {
            // For example, log(x) + 2·log(x) = 5 becomes (1 + 2)·log(x) = 5.
            Expression left = new Product(new ParenthesisNode(ExpressionMath.sumOf(coefficients)), logs.get(0).copy());
            return new LogSumEquation(equation, new Equation(left, right, EquationType.EQ), 0);
        }
        // logarithms of one argument are counted together, so that they may cancel
        List<Expression> arguments = new ArrayList<Expression>();
        List<Float> values = new ArrayList<Float>();
        for (int i = 0; i < logs.size(); i++) {
            float value = coefficients.get(i).getFloatValue();
            // Powers need whole-number coefficients, so a coefficient of 1/2, or one with no float
            // value, refuses the rule.
            if (Float.isNaN(value) || value != Math.round(value)) {
                return null;
            }
            int j = 0;
            while (j < arguments.size() && !ExpressionEquality.isSameExpression(arguments.get(j), logs.get(i).getArgument())) {
                j++;
            }
            if (j == arguments.size()) {
                arguments.add(logs.get(i).getArgument());
                values.add(value);
            } else {
                // Coefficients of a repeated argument are summed, so log(x) − log(x) reaches 0 and
                // that argument is skipped below.
                values.set(j, values.get(j) + value);
            }
        }
        List<Expression> numerator = new ArrayList<Expression>();
        List<Expression> denominator = new ArrayList<Expression>();
        for (int i = 0; i < arguments.size(); i++) {
            float value = values.get(i);
            if (value == 0) {
                continue;
            }
            // A net coefficient larger than 12 in size refuses the rule.
            if (Math.abs(value) > 12) {
                return null;
            }
            Expression argument = arguments.get(i).copyWithoutParentheses();
            // Sums always get parentheses; other arguments get them only when raised to a power
            // and not a single variable or whole number. So 2·log(x+1) gives (x+1)^2, while
            // 2·log(x) gives x^2.
            if (argument.getType() == ExpressionType.SUM || Math.abs(value) != 1 && argument.getType() != ExpressionType.VARIABLE
                    && argument.getType() != ExpressionType.INTEGER) {
                argument = new ParenthesisNode(argument);
            }
            if (Math.abs(value) != 1) {
                argument = new PowerExpression(argument, new Constant(Math.abs(Math.round(value))));
            }
            (value > 0 ? numerator : denominator).add(argument);
        }
        // Refused when every argument has cancelled, or when what remains has no variable, as with
        // log(x) − log(x) + log(2) = 1.
        if (numerator.isEmpty() && denominator.isEmpty() || !Isolator.dependsOn(new SumTerm(ExpressionMath.productOf(numerator),
                ExpressionMath.productOf(denominator)), variable)) {
            return null;
        }
        if (numerator.isEmpty()) {
            numerator.add(new Constant(1));
        }
        // Arguments with positive net coefficients go in the numerator and those with negative
        // ones in the denominator, so log(x) − 2·log(y) = 1 becomes log(x/y^2) = 1; an empty
        // numerator was set to 1 just above.
        Expression argument = ExpressionMath.productOf(numerator);
        if (!denominator.isEmpty()) {
            argument = new Division(argument, ExpressionMath.productOf(denominator));
        }
        // kind is 1 for a plain product and 2 when there is a denominator.
        return new LogSumEquation(equation, new Equation(new Logarithm(base.copy(), argument), right, EquationType.EQ),
                denominator.isEmpty() ? 1 : 2);
    }

    @Override
    public Description describe() {
        Description d = new Description();
        if (kind == 0) {
            d.addText("Combine the terms in", false, true);
            d.addExpression(operands[0]);
        } else {
            // The product and quotient forms show only a text key, with no expression.
            d.addText(kind == 1 ? "logdistributionopproduct" : "logdistributionopquotient", false, false);
        }
        return d;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }

    @Override
    public LogSumEquation applyTo(RuleContext context) throws RuleException {
        Expression expression = context.getExpression();
        // Only equations are handled; any other expression gives null, not an exception.
        if (expression.getType() != ExpressionType.EQUATION) {
            return null;
        }
        // context.getContext() is passed as the variable to solve for, and a null there refuses
        // the rule.
        return tryCreate((Equation) expression, context.getContext());
    }
}
