package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

/**
 * Solves an equation in which the variable occurs only inside one trigonometric function of one
 * argument, more than once or in a power, as 2(sin x)^2 - 3 sin x + 1 = 0: the function becomes a
 * new variable u (2u^2 - 3u + 1 = 0), the equation is solved for u (u = 1/2 or u = 1), and each
 * value turns back into an equation of the function (sin x = 1/2 or sin x = 1), which the other
 * rules solve.
 */
public class TrigEquationSubstitution extends ComposedExpression implements Rule {

    public static final ExpressionType[] FUNCTIONS = {ExpressionType.SINUS, ExpressionType.COSINUS,
            ExpressionType.TANGENT, ExpressionType.COTANGENT};

    /**
     * u = the function, as shown in the description.
     */
    public Expression substitution;

    public TrigEquationSubstitution() {
    }

    public TrigEquationSubstitution(Expression equation, Expression substitution, Solution[] steps) {
        super(equation, steps);
        this.substitution = substitution;
    }

    public static Solution tryCreate(Equation equation, Variable variable, ExpressionEvaluator evaluator) {
        if (equation.getRelation() != EquationType.EQ || variable == null) {
            return null;
        }
        Variable u = new Variable(variable.getName().equals("u") ? "v" : "u");
        if (ExpressionMath.hasVariable(equation, u)) {
            return null;
        }
        List<Expression> candidates = new ArrayList<>();
        for (ExpressionType type : FUNCTIONS) {
            findFunctions(equation, type, variable, candidates);
        }
        for (int c = 0; c < candidates.size(); c += 2) {
            ExpressionType type = candidates.get(c).getType();
            Expression found = candidates.get(c + 1);
            Expression function = function(type, found.getChild(0).copy());
            // the function itself (or, for sin and cos, 1 over it) is in the equation; the others
            // are written in it
            SubstituteExpression inEquation = new SubstituteExpression(equation, function, u);
            inEquation.getSubstituted();
            SubstituteExpression reciprocal = new SubstituteExpression(equation, function(reciprocal(type), found.getChild(0).copy()), u);
            reciprocal.getSubstituted();
            if (inEquation.matchedList.isEmpty() && (reciprocal.matchedList.isEmpty()
                    || type == ExpressionType.TANGENT || type == ExpressionType.COTANGENT)) {
                continue;
            }
            List<Solution> steps = new ArrayList<>();
            Expression current = equation;
            // the other functions of the argument are written in this one first
            for (Expression[] identity : identities(type, found.getChild(0), !onlyEvenPowers(equation, found.getChild(0)))) {
                SubstituteExpression rewrite = new SubstituteExpression(current, identity[0], identity[1]);
                Expression rewritten = rewrite.getSubstituted();
                if (!rewrite.matchedList.isEmpty()) {
                    steps.add(rewrite);
                    current = rewritten;
                }
            }
            Expression shown = new Equation(u.copy(), function.copy(), EquationType.EQ);
            // the substitution is the step itself, so the worksheet marks the matches it records
            SubstituteExpression substitute = new SubstituteExpression(current, function, u) {
                @Override
                public Description describe() {
                    Description d = new Description();
                    d.addText("substitute_trig_function_to_solve_using_quadratic_formula", false, true);
                    d.addExpression(shown);
                    return d;
                }
            };
            Expression inU = substitute.getSubstituted();
            // the function must hold every occurrence of the variable, and the equation in u must
            // be more than u = c (which the function's inverse solves); a linear equation in a
            // function of a multiple angle (2 cos 4x - 1 = 0) is solved for it too, before its
            // multiple angle is expanded
            if (Isolator.dependsOn(inU, variable) || (steps.isEmpty() && substitute.matchedList.size() < 2
                    && inU.findFirstOfType(ExpressionType.RAISEDEXPRESSION) == null
                    && (isSolved(equation, function, variable) || ExpressionEquality.isSameExpression(function.getChild(0), variable)))) {
                continue;
            }
            // solving for u applies the domain of u; the domain of the variable is kept
            DomainHelper.Domain domain = DomainHelper.current;
            boolean clear = Isolator.clearDenominators;
            Solution solved;
            try {
                Isolator.clearDenominators = true;
                solved = VariableSolver.solveFor((Equation) inU, u, new ExpressionEvaluator());
            } finally {
                DomainHelper.current = domain;
                Isolator.clearDenominators = clear;
            }
            if (solved == null) {
                continue;
            }
            try {
                Expression values = solved.getResult();
                if (!isSolvedFor(values, u) || !checksOut(values, (Equation) inU, u)) {
                    continue;
                }
                Expression back = withoutNoSolution(
                        new SubstituteExpression(values, u, function).getSubstituted(), variable);
                steps.add(substitute);
                steps.add(solved);
                Solution last = new LogicalOperandRule(values, back) {
                    @Override
                    public Description describe() {
                        Description d = new Description();
                        d.addText("Substitute", false, true);
                        d.addExpression(new Equation(function.copy(), u.copy(), EquationType.EQ));
                        return d;
                    }
                };
                steps.add(last);
                return new TrigEquationSubstitution(equation, shown, steps.toArray(new Solution[0]));
            } catch (EvaluationException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Adds, for each argument of a function of the type or of a type written in it that depends on
     * the variable, the function of the type itself and that function to the list (once for each
     * argument).
     */
    public static void findFunctions(Expression e, ExpressionType type, Variable variable, List<Expression> list) {
        ExpressionType t = e.getType();
        if ((t == type || t == other(type) || t == reciprocal(type)) && e.getChildCount() == 1
                && Isolator.dependsOn(e.getChild(0), variable)) {
            boolean seen = false;
            for (int i = 0; i < list.size(); i += 2) {
                seen |= list.get(i).getType() == type && ExpressionEquality.isSameExpression(list.get(i).getChild(0), e.getChild(0));
            }
            if (!seen) {
                list.add(function(type, e.getChild(0).copy()));
                list.add(e);
            }
        }
        for (int i = 0; i < e.getChildCount(); i++) {
            findFunctions(e.getChild(i), type, variable, list);
        }
    }

    /**
     * The function whose square the Pythagorean identity gives in terms of the type's square:
     * cos for sin, sin for cos, sec for tan, csc for cot.
     */
    public static ExpressionType other(ExpressionType type) {
        switch (type) {
            case SINUS:
                return ExpressionType.COSINUS;
            case COSINUS:
                return ExpressionType.SINUS;
            case TANGENT:
                return ExpressionType.SECANT;
            default:
                return ExpressionType.COSECANT;
        }
    }

    /**
     * The function that is 1 over the type: csc for sin, sec for cos, cot for tan, tan for cot.
     */
    public static ExpressionType reciprocal(ExpressionType type) {
        switch (type) {
            case SINUS:
                return ExpressionType.COSECANT;
            case COSINUS:
                return ExpressionType.SECANT;
            case TANGENT:
                return ExpressionType.COTANGENT;
            default:
                return ExpressionType.TANGENT;
        }
    }

    public static Expression function(ExpressionType type, Expression argument) {
        switch (type) {
            case SINUS:
                return new SineFunction(argument);
            case COSINUS:
                return new CosFunction(argument);
            case TANGENT:
                return new TangentFunction(argument);
            case COTANGENT:
                return new CotangentFunction(argument);
            case SECANT:
                return new Secant(argument);
            default:
                return new Cosecant(argument);
        }
    }

    /**
     * Pattern and replacement of the identities that write the other functions of the argument in
     * the type: (cos a)^2 = 1 - (sin a)^2, (cos a)^4 = (1 - (sin a)^2)^2, cos 2a = 1 - 2(sin a)^2
     * (with half also with 2a simplified: cos u for a = u/2) and csc a = 1/sin a for sin (likewise
     * for cos), (sec a)^2 = 1 + (tan a)^2 for tan (likewise for cot).
     */
    public static List<Expression[]> identities(ExpressionType type, Expression argument, boolean half) {
        List<Expression[]> list = new ArrayList<>();
        Expression square = new PowerExpression(function(type, argument.copy()), new Constant(2));
        Expression rest = type == ExpressionType.SINUS || type == ExpressionType.COSINUS
                ? new SumTerm(new Constant(1), square.negate()) : new SumTerm(new Constant(1), square);
        list.add(new Expression[]{new PowerExpression(function(other(type), argument.copy()), new Constant(2)), rest});
        if (type == ExpressionType.SINUS || type == ExpressionType.COSINUS) {
            list.add(new Expression[]{new PowerExpression(function(other(type), argument.copy()), new Constant(4)),
                    new PowerExpression(rest.copy(), new Constant(2))});
            // cos 2a = 1 - 2(sin a)^2 = 2(cos a)^2 - 1; 2a also as it simplifies (cos u for a = u/2)
            Expression twice = new Product(new Constant(2), square.copy().setNegated(false));
            Expression doubled = new Product(new Constant(2), argument.copy());
            Expression simplified = half ? new ExpressionEvaluator().simplify(doubled.copy(), 0) : doubled;
            for (Expression angle : ExpressionEquality.isSameExpression(simplified, doubled) ? new Expression[]{doubled} : new Expression[]{doubled, simplified}) {
                list.add(new Expression[]{new CosFunction(angle.copy()),
                        type == ExpressionType.SINUS ? new SumTerm(new Constant(1), twice.copy().negate()) : new SumTerm(twice.copy(), new Constant(-1))});
            }
        }
        // tan and cot are not written as 1 over each other: 1/cot x has no value where tan x = 0
        if (type == ExpressionType.SINUS || type == ExpressionType.COSINUS) {
            list.add(new Expression[]{function(reciprocal(type), argument.copy()),
                    new Division(new Constant(1), function(type, argument.copy()))});
        }
        // a sum in brackets: a match with a minus sign (1 - cos 2a) then keeps its value
        for (Expression[] identity : list) {
            if (identity[1].getType() == ExpressionType.SUM) {
                identity[1] = new ParenthesisNode(identity[1]);
            }
        }
        return list;
    }

    /**
     * True when every sine and cosine of the argument in e stands in an even power, as in
     * cos x + 2(cos(x/2))^2 = 2: such an equation is better written in the double angle than in
     * the argument.
     */
    public static boolean onlyEvenPowers(Expression e, Expression argument) {
        if (e.getType() == ExpressionType.RAISEDEXPRESSION) {
            Expression base = ((PowerExpression) e).getBase().copyWithoutParentheses();
            Expression exponent = ((PowerExpression) e).getExponent();
            if ((base.getType() == ExpressionType.SINUS || base.getType() == ExpressionType.COSINUS)
                    && ExpressionEquality.isSameExpression(base.getChild(0), argument)
                    && ExpressionMath.isInteger(exponent) && exponent.getIntValue() % 2 == 0) {
                return true;
            }
        }
        if ((e.getType() == ExpressionType.SINUS || e.getType() == ExpressionType.COSINUS)
                && ExpressionEquality.isSameExpression(e.getChild(0), argument)) {
            return false;
        }
        for (int i = 0; i < e.getChildCount(); i++) {
            if (!onlyEvenPowers(e.getChild(i), argument)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True for function = c with c free of the variable.
     */
    public static boolean isSolved(Equation equation, Expression function, Variable variable) {
        return ExpressionEquality.isSameExpression(equation.getLeft(), function) && !equation.getLeft().isNegated()
                && !Isolator.dependsOn(equation.getRight(), variable);
    }

    /**
     * True for u = value, for No solution, and for a disjunction of these.
     */
    public static boolean isSolvedFor(Expression e, Variable u) {
        if (e instanceof UniversalStatement) {
            return ((UniversalStatement) e).getSolutionType() == UniversalStatement.SolutionType.NONUMBERS;
        }
        if (e.getType() == ExpressionType.DISJUNCTION) {
            for (int i = 0; i < e.getChildCount(); i++) {
                if (!isSolvedFor(e.getChild(i), u)) {
                    return false;
                }
            }
            return e.getChildCount() > 0;
        }
        return e.getType() == ExpressionType.EQUATION && ((Equation) e).getRelation() == EquationType.EQ
                && ExpressionEquality.isSameExpression(e.getChild(0), u)
                && !ExpressionMath.hasVariable(e.getChild(1), u);
    }

    /**
     * True when every value u = c found makes both sides of the equation in u equal in numbers.
     */
    public static boolean checksOut(Expression values, Equation inU, Variable u) {
        if (values.getType() == ExpressionType.DISJUNCTION) {
            for (int i = 0; i < values.getChildCount(); i++) {
                if (!checksOut(values.getChild(i), inU, u)) {
                    return false;
                }
            }
            return true;
        }
        if (values.getType() != ExpressionType.EQUATION) {
            return true;
        }
        Expression at = new SubstituteExpression(inU, u, values.getChild(1)).getSubstituted();
        float left = at.getChild(0).getFloatValue();
        float right = at.getChild(1).getFloatValue();
        return Math.abs(left - right) <= 1e-4 * Math.max(1, Math.abs(left) + Math.abs(right));
    }

    /**
     * The disjunction without its No solution parts (No solution when nothing is left).
     */
    public static Expression withoutNoSolution(Expression e, Variable variable) {
        if (e.getType() != ExpressionType.DISJUNCTION) {
            return e;
        }
        List<Expression> kept = new ArrayList<>();
        for (int i = 0; i < e.getChildCount(); i++) {
            Expression part = withoutNoSolution(e.getChild(i), variable);
            if (!(part instanceof UniversalStatement)) {
                kept.add(part);
            }
        }
        if (kept.isEmpty()) {
            return new UniversalStatement(variable, UniversalStatement.SolutionType.NONUMBERS);
        }
        return kept.size() == 1 ? kept.get(0) : new OrNode(kept.toArray(new Expression[0]));
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("substitute_trig_function_to_solve_using_quadratic_formula", false, true);
        d.addExpression(substitution);
        return d;
    }

    @Override
    public Solution applyTo(RuleContext context) throws RuleException {
        Expression e = context.getExpression();
        if (e.getType() != ExpressionType.EQUATION) {
            return null;
        }
        return tryCreate((Equation) e, context.getContext(), context.getOptions());
    }
}
