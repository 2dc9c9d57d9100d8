/*
 * Integrates trigonometric integrands with the half-angle substitution t = tan(x/2). substitute
 * first checks the integrand with isSubstitutable and needsSubstitution, then buildSubstitutions
 * replaces sine, cosine, tangent, cotangent, secant and cosecant by the rational forms from
 * substitutionFor and multiplies by the differential. The resulting integral goes to the
 * evaluator's collectTerms for a standard integral, and that answer is turned back into x with
 * tan(x/2) from scaledVariable. All steps form one ordered chain of Solution objects held by the
 * returned SubstitutionIntegral, applyTo exposes substitute as a Rule, and describe lists the
 * substitution equations. While searching, substitute turns on the shared Config.current small
 * flag and puts back its earlier value before returning.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.Expression.ExpressionType;
import unnamed.ExpressionParser.ParseException;

public class SubstitutionIntegral extends ComposedExpression implements Rule{

    /**
     * Hands the original integral and the ordered step chain to the ComposedExpression
     * constructor.
     */
    public SubstitutionIntegral(Integral operand, Solution[] substitutions){
        super(operand, substitutions);
    }

    public SubstitutionIntegral(){

    }

    /**
     * Returns null when the integrand is rejected, the substituted integral is invalid, no
     * standard integral is found or parsing or evaluation throws; otherwise the chain ends with
     * the back-substitution. For ∫sin(x)dx, sin(x) becomes (2t)/(1+t^2) and is multiplied by
     * 2/(1+t^2).
     */
    public static SubstitutionIntegral substitute(Integral in, ExpressionEvaluator options){

        // Replaces the trigonometric functions of the integration variable by expressions
        // in a new variable and looks for a standard integral of the result.

        boolean oldSmall = Config.current.isSmall();
        try {

            // Checked first because buildSubstitutions expects every trigonometric function to
            // take the same plain variable.
            // A definite integral is left alone: its bounds would stay those of x, not of t = tan(x/2).
            if (!isSubstitutable(in.getIntegrand(), null) || !in.getIntegrand().containsType(ExpressionType.VARIABLE) || in.isDefinite()) return null;

            // the integral has now a substitutable instance
            // now only parameter substitutions are made, e.g. the substitution for tan(x), cot(x) etc
            ArrayList<Solution> cache = buildSubstitutions(in);
            // The last step of the chain holds the fully substituted integral in the new variable.
            Integral target = (Integral)cache.get(cache.size()-1).getResult();


            // check, if integration should continue
            if (target.isInvalid()) return null;


            // The earlier setting is kept in oldSmall and written back below before returning.
            Config.current.setSmall(true);

            //seek for standard integrals:
            ArrayList<Solution> options1 = options.collectTerms(target);

            if (options1 != null){          // yes, we found some

                // The last collected step carries the standard integral's result.
                Expression standard = options1.get(options1.size()-1).getResult();
                cache.addAll(options1);
                // Replaces the variable found first in target with tan(x/2), so the answer is
                // written again in the original variable.
                cache.add(new SubstituteExpression(standard, target.findFirstOfType(ExpressionType.VARIABLE), scaledVariable(in.getVariable())));

                // return the new substituted integral

                Config.current.setSmall(oldSmall);
                return new SubstitutionIntegral(
                        in, cache.toArray(new Solution[0]));
            }

        } catch (ParseException | EvaluationException e) {
            e.printStackTrace();
        }

        // Reached after a caught exception as well as when collectTerms finds nothing, so the
        // small flag is restored on every return that follows setSmall(true).
        Config.current.setSmall(oldSmall);
        return null;
    }

    /**
     * The new variable is t, or u when the integration variable is itself named t, so the two
     * never clash.
     */
    public static Expression substitutionFor(ExpressionType type, Variable variable) throws ParseException {
        String substVariable = "t";
        if (variable.getName().equals(substVariable)) {
            substVariable = "u";
        }


        switch (type) {
            case SINUS:
                // With t this gives sin(x) = (2t)/(1+t^2); the other cases follow the same pattern
                // in t.
                return new ExpressionParser("(2"+substVariable+")/(1+"+substVariable+"^2)").parse();
            case COSINUS:
                return new ExpressionParser("(1-"+substVariable+"^2)/(1+"+substVariable+"^2)").parse();
            case TANGENT:
                return new ExpressionParser("(2" + substVariable + ")/(1-" + substVariable + "^2)").parse();
            case COTANGENT:
                return new ExpressionParser("(1-"+substVariable+"^2)/(2"+substVariable+")").parse();
            case SECANT:
                return new ExpressionParser("(1+"+substVariable+"^2)/(1-"+substVariable+"^2)").parse();
            case COSECANT:
                return new ExpressionParser("(1+"+substVariable+"^2)/(2"+substVariable+")").parse();
        }

        // Any type other than the six trigonometric ones gives null.
        return null;
    }



    /**
     * Gives dx in terms of the new variable, 2/(1+t^2), choosing t or u by the same rule as
     * substitutionFor.
     */
    public static Expression differential(Variable var) throws ParseException {
        String substVariable = "t";
        if (var.getName().equals(substVariable))
            substVariable = "u";
        return new ExpressionParser("2/(1+"+substVariable+"^2)").parse();

    }

    /**
     * Builds tan(var/2), the expression that stands in for the new variable when substituting
     * back.
     */
    public static Expression scaledVariable(Variable var){
        return new TangentFunction(new Division(var, new Constant(2)));
    }

    // True for expressions without a variable and for the trigonometric functions,
    // false for powers of functions.
    public static boolean needsSubstitution(Expression expr){
        // Checked first, so sin(2)^2 is refused even though it contains no variable.
        if (expr.getType() == ExpressionType.RAISEDEXPRESSION && ((PowerExpression)expr).getBase() instanceof Function)
            return false;

        if (!expr.containsType(ExpressionType.VARIABLE))
            return true;

        if (Arrays.asList(ExpressionType.SINUS, ExpressionType.COSINUS, ExpressionType.TANGENT, ExpressionType.COTANGENT, ExpressionType.SECANT, ExpressionType.COSECANT).contains(expr.getType()))
            return true;

        return false;
    }

    // Checks that all functions in the expression have the same plain variable as argument.
    public static boolean isSubstitutable(Expression expr, Expression c){

        // A bare leaf such as x fails here, so x*sin(x) is refused; a constant leaf passes.
        if (expr.getChildCount() == 0 && !needsSubstitution(expr))
            return false;

        for (int i = 0; i<expr.getChildCount(); i++){

            // Children accepted here are constants or trigonometric functions; only functions have
            // their argument checked.
            if (needsSubstitution(expr.getChild(i))) {
                if (expr.getChild(i) instanceof Function) {

                    // The argument must be a plain variable, so sin(2x) is refused.
                    Expression tmp = expr.getChild(i).getChild(0);
                    if (tmp.getType() != ExpressionType.VARIABLE)
                        return false;
                    else {
                        if (c == null)
                            c = tmp;
                        else {
                            // c holds the first argument seen, so sin(x)+cos(y) fails when y
                            // differs from x.
                            if (!c.equals(tmp))
                                return false;
                        }
                    }
                }
            }
            else {
                // Other children are checked recursively with the current c, and a power is
                // refused after that check, so sin(x)^2 fails.
                if (!isSubstitutable(expr.getChild(i), c) || expr.getChild(i).getType() == ExpressionType.RAISEDEXPRESSION) {
                    return false;
                }
                // Takes the variable found first in an accepted subexpression as the reference for
                // later siblings.
                if (c == null)
                    c = expr.getChild(i).findFirstOfType(ExpressionType.VARIABLE);
            }
        }

        return true;
    }


    /**
     * Builds the ordered step list whose last element's result substitute reads as the integral in
     * the new variable.
     */
    public static ArrayList<Solution> buildSubstitutions(Integral in) throws ParseException, EvaluationException {

        // Only the first occurrence of each function type is looked up and passed to
        // SubstituteExpression.
        Expression sin = in.findFirstOfType(ExpressionType.SINUS);
        Expression cos = in.findFirstOfType(ExpressionType.COSINUS);
        Expression tan = in.findFirstOfType(ExpressionType.TANGENT);
        Expression cot = in.findFirstOfType(ExpressionType.COTANGENT);
        Expression sec = in.findFirstOfType(ExpressionType.SECANT);
        Expression cosec = in.findFirstOfType(ExpressionType.COSECANT);

        Integral target = (Integral)in.copy();
        ArrayList<Solution> result = new ArrayList<>();


        // Each substitution works on the result of the previous one.

        if (sin != null) {
            Solution tmpSolution = new SubstituteExpression(target, sin, substitutionFor(ExpressionType.SINUS, in.getVariable()));
            target = (Integral)tmpSolution.getResult();
            result.add(tmpSolution);
        }
        if (cos != null) {
            Solution tmpSolution = new SubstituteExpression(target, cos, substitutionFor(ExpressionType.COSINUS, in.getVariable()));
            target = (Integral)tmpSolution.getResult();
            result.add(tmpSolution);
        }
        if (tan != null) {
            Solution tmpSolution = new SubstituteExpression(target, tan, substitutionFor(ExpressionType.TANGENT, in.getVariable()));
            target = (Integral)tmpSolution.getResult();
            result.add(tmpSolution);
        }
        if (cot != null) {
            Solution tmpSolution = new SubstituteExpression(target, cot, substitutionFor(ExpressionType.COTANGENT, in.getVariable()));
            target = (Integral)tmpSolution.getResult();
            result.add(tmpSolution);
        }
        if (sec != null) {
            Solution tmpSolution = new SubstituteExpression(target, sec, substitutionFor(ExpressionType.SECANT, in.getVariable()));
            target = (Integral)tmpSolution.getResult();
            result.add(tmpSolution);
        }
        if (cosec != null) {
            Solution tmpSolution = new SubstituteExpression(target, cosec, substitutionFor(ExpressionType.COSECANT, in.getVariable()));
            target = (Integral)tmpSolution.getResult();
            result.add(tmpSolution);
        }

        // The substituted expression must now be adjusted by the differential
        // Therefore, an integral solution is added here

        Expression dif = differential(in.getVariable());

        Expression newTarget;

        // A quotient a/b becomes (a*dif)/b, keeping a single fraction instead of a product with a
        // fraction.
        if (target.getIntegrand().getType() == ExpressionType.QUOTIENT)
            newTarget = new Division(new Product(target.getIntegrand().getChild(0),dif), target.getIntegrand().getChild(1));
        else
            newTarget =  new Product(target.getIntegrand(), dif);

        // The new integral's variable is taken from dif, so it is t or u to match the
        // substitutions.
        if (in.isDefinite())
            result.add(new IntegralExpression(newTarget, dif.findFirstOfType(ExpressionType.VARIABLE), in.getLowerLimit(), in.getUpperLimit(), false));
        else
            result.add(new IntegralExpression(newTarget, dif.findFirstOfType(ExpressionType.VARIABLE), false));

        // Asks a fresh evaluator for its simplification steps of the new integrand.
        Object[] evaluation = new ExpressionEvaluator().setMode(2).evaluateSteps(newTarget, 0);
        // Without an evaluation the unsimplified integral added above stays the last step.
        if (evaluation == null)
            return result;

        // Index 1 of the evaluation result is read as the list of simplification steps.
        ArrayList<Solution> ev = (ArrayList<Solution>)evaluation[1];

        // Only a non-empty step list adds the steps plus a final integral, so no duplicate
        // integral is appended when nothing was simplified.
        if (ev.size() > 0) {
            result.addAll(ev);
            if (in.isDefinite())
                result.add(new IntegralExpression(newTarget, dif.findFirstOfType(ExpressionType.VARIABLE), in.getLowerLimit(), in.getUpperLimit(), false));
            else
                result.add(new IntegralExpression(ev.get(ev.size()-1).getResult(), dif.findFirstOfType(ExpressionType.VARIABLE), false));
        }



        return result;
    }

    @Override
    public Solution applyTo(RuleContext context) {

        // Any non-integral expression gives null, signalling that the rule does not apply.
        if (context.getExpression().getType() == ExpressionType.INTEGRAL)
            return substitute((Integral)context.getExpression(), context.getOptions());



        return null;
    }

    @Override
    public Description describe() {

        Description result = new Description();
        result.addText("Solve integral by substitution.", false, true);
        // Because var is named t, substitutionFor writes the right-hand sides in u, for example
        // sin(t) = (2u)/(1+u^2).
        Variable var = new Variable("t");

        try {
            // One equation is added for each function type present in operand, in the same order
            // as buildSubstitutions applies them.
            if (operand.containsType(Expression.ExpressionType.SINUS)) {
                Equation supEq = new Equation(new SineFunction(var), substitutionFor(Expression.ExpressionType.SINUS, var), Equation.EquationType.EQ);
                result.addExpression(supEq);

            }
            if (operand.containsType(Expression.ExpressionType.COSINUS)) {
                Equation supEq = new Equation(new CosFunction(var), substitutionFor(Expression.ExpressionType.COSINUS, var), Equation.EquationType.EQ);
                result.addExpression(supEq);

            }
            if (operand.containsType(ExpressionType.TANGENT)) {
                Equation supEq = new Equation(new TangentFunction(var), substitutionFor(ExpressionType.TANGENT, var), Equation.EquationType.EQ);
                result.addExpression(supEq);
            }
            if (operand.containsType(Expression.ExpressionType.COTANGENT)) {
                Equation supEq = new Equation(new CotangentFunction(var), substitutionFor(ExpressionType.COTANGENT, var), Equation.EquationType.EQ);
                result.addExpression(supEq);
            }
            if (operand.containsType(Expression.ExpressionType.SECANT)) {
                Equation supEq = new Equation(new Secant(var), substitutionFor(ExpressionType.SECANT, var), Equation.EquationType.EQ);
                result.addExpression(supEq);
            }
            if (operand.containsType(Expression.ExpressionType.COSECANT)) {
                Equation supEq = new Equation(new Cosecant(var), substitutionFor(ExpressionType.COSECANT, var), Equation.EquationType.EQ);
                result.addExpression(supEq);
            }
        }catch (ParseException p2){
            // A parse failure only stops adding equations; the description built so far is still
            // returned.
            p2.printStackTrace();
        }

        return result;
    }
}
