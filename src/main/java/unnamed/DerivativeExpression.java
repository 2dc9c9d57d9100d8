/*
 * Integration-by-substitution rule: it rewrites an integral in a new variable by multiplying in
 * the derivative of the substitution function, and for definite integrals it maps each bound
 * through a solved equation. getResult runs substitute on the stored fields, and describe renders
 * the "substitute u = ..., so du = ... dx" text. buildDerivative changes the shared Config step
 * and exact flags for its evaluations and restores them before it returns. Every failure in
 * substitute, thrown or null, ends as a null result.
 */
package unnamed;

import unnamed.Expression.ExpressionType;

public class DerivativeExpression extends BaseRule {

    public final Expression variable;

    public final Expression function;

    /**
     * Picks the path in substitute: true takes the new variable from derivative, and false takes
     * it from function and multiplies the integrand by function's derivative.
     */
    public final boolean simplify;

    /**
     * When non-null, this replaces the new variable as the expression solved for the bound
     * equation of a definite integral.
     */
    public final Expression point;

    public final Expression derivative;

    public DerivativeExpression(Integral integral, Expression function, Expression variable, Expression derivative, boolean simplify, Expression point) {
        super(integral);
        this.function = function;
        this.variable = variable;
        this.derivative = derivative;
        this.simplify = simplify;
        this.point = point;
    }

    public static Expression buildDerivative(Expression expr, Expression variable) {
        // A tangent of a bare variable skips the evaluator and returns 1 + variable², written in
        // the given variable rather than in the tangent's argument.
        if(expr.getType() == ExpressionType.TANGENT && expr.getChild(0).copyWithoutParentheses().getType() == ExpressionType.VARIABLE) {
            return new SumTerm(new Constant(1), new PowerExpression(variable, 2));
        }
        // The cotangent case builds the same sum and only marks it negated.
        if(expr.getType() == ExpressionType.COTANGENT && expr.getChild(0).copyWithoutParentheses().getType() == ExpressionType.VARIABLE) {
            return new SumTerm(new Constant(1), new PowerExpression(variable, 2)).setNegated(true);
        }
        // The four global flags are saved first because the evaluation below runs with step and
        // exact mode forced on.
        boolean simplifyEnabled = Config.current.isSimplifyEnabled();
        boolean expandEnabled = Config.current.isExpandEnabled();
        boolean stepMode = Config.current.isStepMode();
        boolean exactMode = Config.current.isExactMode();
        try {
        // The finally block restores step and exact mode on every exit, including a thrown
        // evaluation error.
        Config.current.setStepMode(true);
        Config.current.setExactMode(true);
        ExpressionEvaluator cache = new ExpressionEvaluator();
        Object[] evaluated = cache.evaluateSteps(new Differentiation(variable != null ? variable.getVariable() : null, expr), 0);
        // Simplify and expand are written back to their saved values before the second evaluation
        // pass.
        Config.current.setSimplifyEnabled(simplifyEnabled);
        Config.current.setExpandEnabled(expandEnabled);
        if(evaluated != null) {
            Expression result = (Expression) evaluated[0];
            // The second pass evaluates the derivative again; if it yields null, the first result
            // is kept.
            Object[] simplified = cache.evaluateSteps(result, 0);
            if(simplified != null) {
                result = (Expression) simplified[0];
            }
            Config.current.setStepMode(stepMode);
            Config.current.setExactMode(exactMode);
            // A quotient whose numerator is a sine and whose denominator is a cosine becomes tan
            // of the numerator's argument, keeping the quotient's negation.
            if(result.getType() == ExpressionType.QUOTIENT) {
                Division quotient = (Division) result;
                if(quotient.getNumerator().getType() == ExpressionType.SINUS && quotient.getDenominator().getType() == ExpressionType.COSINUS) {
                    result = new TangentFunction(quotient.getNumerator().getChild(0)).copy().setNegated(result.isNegated());
                }
            }
            return result;
        }
        // Null when the differentiation produces nothing, which substitute turns into a null
        // result.
        return null;
        } finally {
            Config.current.setStepMode(stepMode);
            Config.current.setExactMode(exactMode);
        }
    }

    public static Expression substitute(Expression derivative, Integral integral, Expression variable, Expression function, boolean simplify, Expression point) {
        // Any exception in this method, including a failed cast or a null function on the
        // non-simplify path, yields null through the catch below.
        try {
            Expression substituted;
            if(function != null) {
                substituted = new SubstituteExpression(derivative, integral.getIntegrationVariable(), function).getResult();
            } else {
                substituted = derivative;
            }
            Variable newVariable;
            // Non-simplify path: the new variable is the first variable found in function, with
            // its sign cleared, and the integrand gets function's derivative as a factor.
            if(!simplify) {
                newVariable = (Variable) function.findFirstOfType(ExpressionType.VARIABLE).copy().setNegated(false);
                Expression factor = buildDerivative(function, newVariable);
                if(factor == null) {
                    return null;
                }
                // An integer factor of exactly 1 is left out, so the integrand is not wrapped in a
                // product by 1.
                if(factor.getType() != ExpressionType.INTEGER || factor.getIntValue() != 1) {
                    substituted = new Product(substituted, factor);
                }
            } else {
                // Simplify path: the new variable comes from derivative itself, and a derivative
                // with no variable has nothing to integrate over.
                if(derivative.findFirstOfType(ExpressionType.VARIABLE) == null) {
                    return null;
                }
                newVariable = (Variable) derivative.findFirstOfType(ExpressionType.VARIABLE).copy().setNegated(false);
            }
            // Definite integrals solve for the variable from point, or from the new variable when
            // point is null, and map the bounds through that equation.
            if(integral.isDefinite()) {
                return buildBounded(integral, IntegralSubstitutionSolver.solveEquation(point == null ? newVariable : point, variable), substituted, newVariable);
            }
            // Indefinite case: a new integral in the new variable that carries over the original
            // integral's negation.
            return new Integral(newVariable, substituted).setNegated(integral.isNegated());
        } catch (Exception e) {
            return null;
        }
    }

    public static Integral buildBounded(Integral integral, Expression equation, Expression derivative, Variable newVariable) throws EvaluationException {
        Expression lowerBound = integral.getLowerLimit();
        lowerBound = new SubstituteExpression(equation.copy(), integral.getIntegrationVariable(), lowerBound).getResult();
        Expression upperBound = integral.getUpperLimit();
        upperBound = new SubstituteExpression(equation.copy(), integral.getIntegrationVariable(), upperBound).getResult();
        // Both bounds go through the same equation, each on its own copy.
        // An infinite bound may map to an infinite one (u = sqrt(x) from 1 to ∞ runs from 1 to ∞).
        if(ExprUtil.isNotFinite(lowerBound) && !(Float.isInfinite(lowerBound.getFloatValue()) && ExprUtil.isNotFinite(integral.getLowerLimit()))
                || ExprUtil.isNotFinite(upperBound) && !(Float.isInfinite(upperBound.getFloatValue()) && ExprUtil.isNotFinite(integral.getUpperLimit()))) {
            // A finite limit that maps to a non-finite value, or a mapped value whose float is not
            // infinite, rejects the substitution.
            return null;
        }
        // The cast is needed because setNegated is typed to return a plain Expression.
        return (Integral) new Integral(newVariable, derivative, lowerBound, upperBound).setNegated(integral.isNegated());
    }

    @Override
    public Description describe() {
        Description description = new Description();
        Expression source = operands[0];
        // The new variable is the first variable inside the integral operand, with its sign
        // cleared, the same lookup substitute uses on its simplify path.
        Variable newVariable = (Variable) source.findFirstOfType(ExpressionType.VARIABLE).copy().setNegated(false);
        description.addText("Substitute", false, true);
        description.addExpression(newVariable);
        description.addText(" = ");
        description.addExpression(variable);
        description.addText("so", true, true);
        description.addText("d" + newVariable);
        description.addText(" = ");
        // The du factor is the derivative of the substitution expression taken with respect to the
        // new variable; dx uses the first variable found in that expression.
        description.addExpression(buildDerivative(variable, newVariable));
        description.addText("d" + variable.findFirstOfType(ExpressionType.VARIABLE).toString());
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = substitute(derivative, (Integral) operands[0], variable, function, simplify, point);
        // A null from substitute is passed straight through, so copy is only called on a real
        // result.
        return result == null ? null : result.copy();
    }
}
