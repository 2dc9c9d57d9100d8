package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the solver: gives the solving methods offered for an input. The first method
 * applies EquationSolverStep.RULES as they stand; every other rule that applies to the input
 * itself starts a further method, whose later steps follow the rules again. Only methods that
 * reach a solution are offered; when no rule applies to the input, there is none.
 */
public class SolverEngine {

    /**
     * @param language - the language tag of the step texts (LocalizedStrings.getLanguageTag())
     * @param expression - the input
     * @param variable - the variable to solve for, or null for the first one in the input
     * @return - the methods, in the order of the rules that start them; empty when none applies
     */
    public static List<SolveStepBase> solve(String language, Expression expression, Variable variable) {
        List<SolveStepBase> methods = new ArrayList<>();
        if (language != null && !language.equals(LocalizedStrings.getLanguageTag())) {
            LocalizedStrings.setLanguage(LocalizedStrings.Language.valueOf(language));
        }
        if (expression == null) {
            return methods;
        }
        // nothing an earlier input left set (flags, guards, a domain) carries over
        SolverSession.reset();
        // the variable is solved for as it is, without a sign it may carry in the input
        if (variable == null && expression.findFirstOfType(Expression.ExpressionType.VARIABLE) instanceof Variable) {
            variable = (Variable) expression.findFirstOfType(Expression.ExpressionType.VARIABLE);
        }
        if (variable != null) {
            variable = (Variable) variable.copy().setNegated(false);
        }
        Config.input = expression.toString();
        Config.currentExpression = expression;
        DomainHelper.current = null;

        EquationSolverStep main = new EquationSolverStep(expression, variable);
        main.initialize();
        if (!main.hasSteps()) {
            return methods;
        }
        if (main.hasSolution()) {
            methods.add(main);
        }

        List<Class<?>> offered = new ArrayList<>();
        offered.add(main.steps.get(0).getClass());
        RuleContext context = main.new SolveContext(expression);
        boolean mainRule = true;
        for (Rule rule : EquationSolverStep.RULES) {
            if (System.currentTimeMillis() > Config.deadline) {
                break;
            }
            Solution first = GlobalFlags.tryRule(rule, context);
            if (first == null) {
                continue;
            }
            // the first rule that applies starts the first method
            if (mainRule) {
                mainRule = false;
                continue;
            }
            // the evaluator's simplification is no method of its own
            if (rule instanceof EvaluatorRule || offered.contains(first.getClass())) {
                continue;
            }
            offered.add(first.getClass());
            EquationSolverStep method = new EquationSolverStep(expression, variable);
            method.initialized = true;
            method.evaluator = new ExpressionEvaluator();
            method.steps = new ArrayList<>();
            method.steps.add(first);
            try {
                method.steps.addAll(new GlobalFlags(EquationSolverStep.RULES).collect(context.withExpression(first.getResult())));
            } catch (EvaluationException e) {
                continue;
            }
            // a further method that leaves the integral or the limit unsolved (cut off by the step
            // limit, say) is no method
            if (method.hasSolution() && (expression.containsType(Expression.ExpressionType.INTEGRAL) && method.result.containsType(Expression.ExpressionType.INTEGRAL)
                    || expression.isCalculus() && method.result.containsType(Expression.ExpressionType.LIMITEXPRESSION))) {
                continue;
            }
            // a rule that only applies out of its turn may end in a number without a value (0/0)
            // a further method may square both sides: it is offered only when its roots satisfy the input
            // a method cut off by the step limit may end half simplified
            Solution further = method.hasSolution() && expression.isCalculus() ? new ExpressionEvaluator().evaluate(method.result) : null;
            if (method.hasSolution() && (further == null || further instanceof ConstantExpression) && !(method.result.isNumber() && Float.isNaN(method.result.getFloatValue()))
                    && satisfies(expression, method.result, variable)) {
                methods.add(method);
            }
        }
        return methods;
    }

    /**
     * False when a root "variable = value" of the result (other variables in the value, as k of a
     * period, taken as 0) gives the two sides of the input equation different values.
     */
    static boolean satisfies(Expression input, Expression result, Variable variable) {
        if (input.getType() != Expression.ExpressionType.EQUATION || variable == null) {
            return true;
        }
        if (result.getType() == Expression.ExpressionType.DISJUNCTION
                || result.getType() == Expression.ExpressionType.CONJUNCTION
                || result.getType() == Expression.ExpressionType.PARENTHESES) {
            for (int i = 0; i < result.getChildCount(); i++) {
                if (!satisfies(input, result.getChild(i), variable)) {
                    return false;
                }
            }
            return true;
        }
        if (result.getType() != Expression.ExpressionType.EQUATION || !result.getChild(0).equals(variable)) {
            return true;
        }
        try {
            Expression value = result.getChild(1).copy();
            for (int n = 0; n < 5 && value.findFirstOfType(Expression.ExpressionType.VARIABLE) != null; n++) {
                Expression k = value.findFirstOfType(Expression.ExpressionType.VARIABLE);
                value = new SubstituteExpression(value, k.copy().setNegated(false), new Constant(0)).getResult();
            }
            Expression sides = new SubstituteExpression(input.copy(), variable, value).getResult();
            float l = sides.getChild(0).getFloatValue();
            float r = sides.getChild(1).getFloatValue();
            return Float.isNaN(l) || Float.isNaN(r) || ExpressionEquality.nearlyEqualWithin(l, r, 1e-3);
        } catch (EvaluationException | RuntimeException e) {
            return true;
        }
    }
}
