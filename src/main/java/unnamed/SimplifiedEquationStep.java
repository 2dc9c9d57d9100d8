/*
 * Builds a solution step for an equation whose left side contains a variable and is negated. It
 * multiplies both sides by -1 with the relation inverted, then resolves the left side's signs and
 * evaluates the right side. It adds one more combining step when the right side is left as negated
 * parentheses. tryCreate drives this and returns null when a stage does not apply or evaluation
 * fails, and applyTo exposes it as a rule for equation expressions. The nested NegateBothSidesStep
 * and ResolveSignsStep each produce one intermediate expression, which later stages read through
 * getResult.
 */
package unnamed;

public class SimplifiedEquationStep extends ComposedExpression implements Rule
{
    /**
     * The original left side, taken from NegateBothSidesStep's target and named in describe.
     */
    public Expression result;

    public SimplifiedEquationStep()
    {}

    public SimplifiedEquationStep(Equation equation, NegateBothSidesStep negateBothSidesStep, Solution combinedSolution)
    {
        // Two operands: the negation step, then the combined sign resolution and evaluation.
        super(equation, new Solution[2]);
        this.operands[0] = negateBothSidesStep;
        this.operands[1] = combinedSolution;
        this.result = negateBothSidesStep.getTarget();
    }

    public SimplifiedEquationStep(Equation equation, NegateBothSidesStep negateBothSidesStep, Solution combinedSolution, Solution solution)
    {
        // Three operands; the third is the extra combining step for a negated, parenthesised right
        // side.
        super(equation, new Solution[3]);
        this.operands[0] = negateBothSidesStep;
        this.operands[1] = combinedSolution;
        this.operands[2] = solution;
        this.result = negateBothSidesStep.getTarget();
    }

    /**
     *
     * @param eq the original eq
     */
    public static SimplifiedEquationStep tryCreate(Equation eq, Variable variable, ExpressionEvaluator ev)
    {
        // Case 1: sign on child 0 is negative
        Expression child0 = eq.getChild(0);
        // Only a negated left side that contains a variable qualifies. For example, -x = 5
        // proceeds, while x = 5 or -3 = y returns null here.
        if (!child0.containsType(Expression.ExpressionType.VARIABLE) || !child0.isNegated())
            return null;
        try
        {
            NegateBothSidesStep negateBothSidesStep = NegateBothSidesStep.create(eq);
            if(negateBothSidesStep == null)
            {
                return null;
            }

            // The cast holds because create always stores an Equation as transformed.
            Equation equation = (Equation)negateBothSidesStep.getResult();

            // Case 2. resolve signs on left and evaluate right sides
            Solution combinedSolution = new CombinedSolution(equation, new Solution[]{
                    ResolveSignsStep.create(equation.getChild(0), eq.getChild(0)),
                    ev.evaluate(equation.getChild(1))
            });
            // The combined step pairs the resolved left side (a negated copy of the original left
            // side) with the evaluated right side of the negated equation, and its result is read
            // as an Equation for the check below.
            Equation combinedSolutionEquation = (Equation)combinedSolution.getResult();
            // A right side that is still negated parentheses, such as -(a+b), triggers one more
            // combineOperands pass, and that step becomes the third operand.
            if (combinedSolutionEquation.getChild(1).getType() == Expression.ExpressionType.PARENTHESES && combinedSolutionEquation.getChild(1).isNegated())
            {
                CombinedSolution solution = CombinedSolution.combineOperands(
                    combinedSolutionEquation,
                    ev,
                    true
                );
                // include solution step
                return new SimplifiedEquationStep(
                    eq,
                    negateBothSidesStep,
                    combinedSolution,
                    solution
                );
            }
            else
            {
                return new SimplifiedEquationStep(
                    eq,
                    negateBothSidesStep,
                    combinedSolution
                );
            }
        } catch (EvaluationException e)
        {
            // Any EvaluationException from evaluation or combining makes the rule inapplicable
            // instead of propagating to applyTo's caller.
            return null;
        }
    }

    @Override
    public Description describe()
    {
        Description description = new Description();
        description.addText("Flip the sign of", false, true);
        description.addExpression(result);

        return description;
    }

    @Override
    public SimplifiedEquationStep applyTo(RuleContext context) throws RuleException
    {
        Expression left = context.getExpression();
        if (left.getType() != Expression.ExpressionType.EQUATION)
        {
            // Non-equation expressions are not handled, and null tells the caller the rule does
            // not apply.
            return null;
        }
        // The context's getContext value is passed as the variable and its options as the
        // evaluator.
        return tryCreate((Equation)left, context.getContext(), context.getOptions());
    }

    public static class ResolveSignsStep extends BaseRule
    {
        public final Expression negated;

        public ResolveSignsStep(Expression original, Expression negated)
        {
            super(original);
            this.negated = negated;
        }

        public static ResolveSignsStep create(Expression child0, Expression parentheses)
        {
            // negate is applied to a copy, so the original equation's left side is never the
            // object passed to negate.
            Expression copy = parentheses.copy();
            Expression negated = copy.negate();
            return new ResolveSignsStep(child0, negated);
        }

        @Override
        public Description describe()
        {
            Description description = new Description();
            description.addText("Resolve the signs for", false, true);
            description.addExpression(operands[0]);
            return description;
        }

        @Override
        public Expression getResult()
        {
            return negated;
        }
    }

    public static class NegateBothSidesStep extends BothSidesStep
    {
        public NegateBothSidesStep(Equation equation)
        {
            super(equation);
        }

        public static NegateBothSidesStep create(Equation equation)
        {
            NegateBothSidesStep step = new NegateBothSidesStep(equation);
            Expression originalLeft = equation.getChild(0);
            Expression originalRight = equation.getChild(1);
            // target keeps the left side before negation; the outer step stores it as result for
            // describe.
            step.target = originalLeft;
            step.leftFactor = new Constant(-1);
            // The right factor is a separate copy of -1, so the two Product nodes do not share one
            // Constant.
            step.rightFactor = step.leftFactor.copy();
            // The sides are wrapped rather than simplified. For -x = 5 they become (-x)·(-1) and
            // 5·(-1), joined by whatever invertRelation returns for the original relation.
            step.transformed = new Equation(new Product(
                    originalLeft.copy(),
                    step.leftFactor
            ), new Product(
                    originalRight.copy(),
                    step.rightFactor
            ), Equation.invertRelation(
                equation.getRelation()
            ));
            return step;
        }

        @Override
        public Description describe()
        {
            Description description = new Description();
            description.addText("Multiply both sides by -1.", false, false);
            // The extra sentence is added for every relation other than EQ.
            if (equation.getRelation() != Equation.EquationType.EQ)
            {
                description.addText("Also, flip the inequality.", true, false);
            }
            return description;
        }

        @Override
        public Expression getResult()
        {
            return transformed;
        }
    }
}
