/*
 * A solving step that applies the ordered RULES array, through GlobalFlags.collect, to a
 * SolveContext wrapping an expression. Sub-expressions met during solving come back through
 * SolveContext.createStep into solveEquation, which remembers the steps for each expression in two
 * parallel lists. Building a SolveContext also computes and applies the domain for its expression
 * and the step's variable. After steps exist, hasSolution lazily takes the result from the last
 * step, and execute may attach a follow-up SolveStep built from that result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.Expression.ExpressionType;

/**
 * A step which solves an equation
 */
public class EquationSolverStep extends SolveStepBase {

    /**
     * One static array serves every step, so the rule instances are shared by all solves;
     * initialize and solveEquation pass the same array to GlobalFlags.
     */
    public static final Rule[] RULES = new Rule[] {
            new JunctionExpression(),
            new DisjunctionNoSolutionRule(),
            new PlusMinusEquation(),
            new EliminatedVariableRule(),
            new TrigIdentityProof(),
            new DomainCheckRule(),
            new TrigEquationSubstitution(),
            new AuxiliaryAngleRule(),
            new TrigFactorRule(),
            new SimplifiedEquationStep(),
            new LogSumEquation(),
            new LogEquationStep(),
            new ExponentialEquation(),
            new AbsoluteValueEquation(),
            new RootEquation(),
            new SimplifyTrigEquation(),
            new PowerEquation(),
            new ZeroProductRule(),
            new EquationSimplifier(),
            new IsolateVariableRule(),
            new FactorByGrouping(),
            new NegativeDiscriminantRule(),
            new QuadraticEquation(),
            new QuadraticFormRule(),
            new RationalRootRule(),
            new AbsoluteValueSolver(),
            new ExpandProduct(),
            new FractionalExponentRule(),
            new RationalizeProductFraction(),
            new RootSimplification(),
            new TrigSubstitution(),
            new ChebyshevIntegralRule(),
            new TrigSubstitutionIntegral(),
            new IntegralSubstitutionSolver(),
            new IntegrationByParts(),
            new SubstitutionIntegral(),
            new LimitPowerOneRule(),
            new LimitExponentialRule(),
            new LimitPoleRule(),
            new LimitPolynomialRule(),
            new LHopitalRule(),
            new LimitDistributionRule(),
            new EvaluatorRule()
    };

    /**
     * May be null; getContext then falls back to the first variable found in input.
     */
    public final Variable variable;

    public EquationSolverStep(Expression expr, Variable context) {
        super(expr);
        variable = context;
    }

    /**
     * Parallel memo lists: the steps at index i of cachedResults belong to the expression at index
     * i of seenInputs. Lookup uses equals and a linear scan, and an expression is added only once.
     */
    public final List<Expression> seenInputs = new ArrayList<>();
    public final List<List<Solution>> cachedResults = new ArrayList<>();

    public static Variable variableOf(EquationSolverStep step) {
        return step.variable;
    }

    /**
     * A non-static inner class, so each context reads the outer step's variable and input and
     * sends nested solves back to the outer solveEquation and its memo.
     */
    public class SolveContext implements RuleContext {

        public final Expression expression;

        public final ExpressionEvaluator cache;

        public SolveContext(Expression expr) {
            cache = new ExpressionEvaluator();
            this.expression = expr;
            // Side effect on every construction, including those made by withExpression and
            // createStep: the domain for this expression is computed and applied.
            DomainHelper.apply(DomainHelper.compute(expression, variable));
        }

        @Override
        public Expression getExpression() {
            return expression;
        }

        @Override
        public RuleContext withExpression(Expression newExpression) {
            // Builds a fresh context, with its own evaluator, instead of changing this one.
            return new SolveContext(newExpression);
        }

        @Override
        public Solution createStep(Expression newExpression) {
            // Nested solving goes through the outer step, so equal sub-expressions reuse the steps
            // already collected.
            return solveEquation(new SolveContext(newExpression));
        }

        @Override
        public Variable getContext() {
            return variable != null ? variable : (Variable) input.findFirstOfType(ExpressionType.VARIABLE);
        }

        @Override
        public ExpressionEvaluator getOptions() {
            return cache;
        }
    }

    /**
     * Applies the solve rules to the context's expression, reusing the steps found earlier for an equal expression.
     *
     * @param context - the context
     * @return - the solution
     */
    public Solution solveEquation(RuleContext context) {
        List<Solution> steps;
        Expression expr = context.getExpression();
        if(seenInputs.contains(expr)) {
            // On a hit, the stored list object itself is reused, not collected again.
            steps = cachedResults.get(seenInputs.indexOf(expr));
        } else {
            // Collection runs on a new SolveContext built from the expression, so the caller's
            // context and its evaluator are not what the rules receive.
            steps = new GlobalFlags(RULES).collect(new SolveContext(expr));
            seenInputs.add(expr);
            cachedResults.add(steps);
        }
        // No rule produced a step, so there is no solution to wrap.
        if(steps.isEmpty()) {
            return null;
        }
        return new ComposedExpression(context.getExpression(), steps.toArray(new Solution[0])) {
            @Override
            public Description describe() {
                Description solveEquation = new Description();
                solveEquation.addText("Solve equation", false, true);
                solveEquation.addExpression(operand);
                return solveEquation;
            }
        };
    }

    /**
     * Expects result to be set; hasSolution checks it for null before calling. For example, x = 3
     * passes, but 3 = x does not.
     */
    public final boolean isEquationInVariable() {
        return result.getType() == ExpressionType.EQUATION && result.getChild(0).getType() == ExpressionType.VARIABLE;
    }

    public boolean hasSolution() {
        if(!hasSteps())
            return false;
        if(result == null) {
            try {
                // The result is filled in lazily from the last step, and an evaluation failure
                // there counts as no solution.
                setResult(steps.get(steps.size() - 1).getResult());
            } catch (EvaluationException e) {
                return false;
            }
        }
        // An equation result counts as solved only when the variable stands alone on the left
        // side; any other non-null result counts.
        return result != null && (result.getType() != ExpressionType.EQUATION || isEquationInVariable());
    }

    @Override
    public void execute() {
        SolveStep newStep;
        // Only non-calculus input whose result is an equation or disjunction gets a checking step.
        // When verify returns false, that step is parented here and finished before this step
        // finishes; every path ends in exactly one finish of this step.
        if(!input.isCalculus() && (result.getType() == ExpressionType.EQUATION || result.getType() == ExpressionType.DISJUNCTION) && (newStep = SolveStep.create(input, result)) != null) {
            if(!newStep.verify()) {
                newStep.setParentStep(this);
                newStep.finish();
                finish();
                return;
            }
        }
        finish();
    }

    /**
     * Collects the solve steps for the input expression.
     */
    @Override
    public void initialize() {
        super.initialize();
        // Collects directly on the input, without going through the memo lists that solveEquation
        // fills.
        steps = new GlobalFlags(RULES).collect(new SolveContext(input));
    }
}
