package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Step that checks a solution by substituting it into an expression and evaluating the result.
 *
 */
public class SolveStep extends SolveStepBase
{

    public boolean isCompound; // true if the solution is an n-ary node and subSteps is therefore not null
    public SolveStep[] subSteps; // only not null if isCompound is true
    public int stepIndex; // only meaningful for a solve step with sub-solve steps; index of the current sub-solve step

    public Expression equation; // solution equation to check
    public Expression rightSide; // only relevant if equation represents a simple substitution
    public Variable variable; // variable to be solved for in equation
    public SolveStepBase parentStep;

    /**
     * Every sub-step built in create() receives the same f, and each one is constructed from its
     * own f.copy().
     */
    public SolveStep(Expression f)
    {
        super(f.copy());
        evaluator = new ExpressionEvaluator();
    }

    /**
     * Factory for creating a SolveStep
     *
     * @param f    function to solve
     * @param step possible step
     * @return a SolveStep if one can be built for step, null if one cannot be built
     */
    public static SolveStep create(Expression f, Expression step)
    {
        // Returns null when any part cannot be built. A single unusable child therefore rejects
        // the whole compound step.
        SolveStep solveStep = new SolveStep(f);
        solveStep.equation = step.copy();

        if (step instanceof NaryExpression)
        {
            solveStep.isCompound = true;
            int i;
            int child = step.getChildCount();
            solveStep.subSteps = new SolveStep[child];
            for (i = 0; i < child; i++)
            {
                solveStep.subSteps[i] = create(f, step.getChild(i));
                // Stops at the first child that cannot be built. The partly filled subSteps array
                // is discarded along with the parent.
                if (solveStep.subSteps[i] == null) return null;
            }

            // Requires at least one child. The variable of the first sub-step stands for the whole
            // compound step.
            solveStep.variable = solveStep.subSteps[0].variable;
        } else
        {
            // initialize rightSide and variable for simple equation cases
            if (step.getType() == Expression.ExpressionType.EQUATION)
            {
                // rightSide is taken from the copied equation, while variable is taken from the
                // step that was passed in.
                solveStep.rightSide = solveStep.equation.getChild(1);

                // Only "variable = expression" is accepted. For example, "2x = 4" or any
                // non-equation yields null.
                if (step.getChild(0) instanceof Variable)
                {
                    solveStep.variable = (Variable)step.getChild(0);
                } else
                {
                    return null;
                }
            } else
            {
                return null;
            }
        }

        return solveStep;
    }

    /**
     * A solve step is valid if {@link #equation} is an equation
     * and the variable solved for is correct.
     *
     * @return whether or not this solve step is valid
     */
    public boolean verify()
    {
        // in the case that equation is a compound node, let the children call verify()
        if (isCompound)
        {
            // Every child is verified even after one fails, so no sub-step's verify() is skipped.
            boolean result = true;
            for (SolveStep s : subSteps)
            {
                if (!s.verify()) result = false;
            }
            return result;
        } else
        {

            // first check if this.equation is an equation that solves for a variable
            if (equation.getType() != Expression.ExpressionType.EQUATION
                    || equation.getChild(0).getType() != Expression.ExpressionType.VARIABLE)
            {
                // Anything that is not "variable = ..." counts as verified here.
                return true;
            }

            Expression result;
            // Calculus expressions are not substituted. Their copy goes straight to comparison.
            if (!expression.isCalculus())
            {
                try
                {
                    SubstituteExpression sb = new SubstituteExpression(expression, this.variable, this.rightSide);
                    result = sb.getResult();
                } catch (EvaluationException exc)
                {
                    return false;
                }
            } else
            {
                result = expression.copy();
            }

            // compare the numeric values of both sides
            try
            {
                // When the result has no CONSTANT, both sides are compared as floats. NaN on
                // either side fails. Any exception, such as non-numeric children, falls through to
                // the evaluation loop.
                if (!result.containsType(Expression.ExpressionType.CONSTANT))
                {
                    float l = result.getChild(0).getFloatValue();
                    float r = result.getChild(1).getFloatValue();
                    if (Float.isNaN(l) || Float.isNaN(r) || !ExpressionEquality.nearlyEqual(l, r))
                        return false;
                    return true;
                }
            } catch (Exception e)
            { }
            // otherwise keep evaluating, at most 100 times, and compare both sides
            int count = 100;
            // Stops once the evaluator reports the result unresolved, or after 100 passes. A
            // failed evaluation fails verification.
            while (!evaluator.isUnresolved(result) && count-- > 0)
            {
                try
                {
                    result = evaluator.evaluate(result).getResult();
                } catch (EvaluationException e)
                {
                    return false;
                }
            }
            return ExpressionEquality.isSameExpression(result.getChild(0), result.getChild(1));
        }
    }

    /**
     * @return true if {@link #result} is a universal statement for all numbers
     * or an equation with child nodes that are equal
     */
    public boolean checksOut()
    {
        // A universal result passes only for ALLNUMBERS, so NONUMBERS fails.
        if (result.getType() == Expression.ExpressionType.UNIVERSAL)
        {
            return ((UniversalStatement)result).getSolutionType() == UniversalStatement.SolutionType.ALLNUMBERS;
        } else
        {
            if (result.getChild(0).getType() == Expression.ExpressionType.DECIMAL)
            {
                // A decimal left side passes within .0596 of the right side, or when both sides
                // are the same expression.
                return ExpressionEquality.nearlyEqualWithin(
                        result.getChild(0).getFloatValue(),
                        result.getChild(1).getFloatValue(), .0596)
                        || ExpressionEquality.isSameExpression(result.getChild(0), result.getChild(1));
            } else
            {
                return ExpressionEquality.isSameExpression(result.getChild(0), result.getChild(1));
            }
        }
    }

    public void setParentStep(SolveStepBase step)
    {
        this.parentStep = step;
        start();
    }

    /**
     * {@inheritDoc}
     * <p>
     * SolveStep's rendering is a little funky since it exists over multiple levels of nodes, adding a few after the sub nodes are added.
     * If this is a simple SolveStep:
     * <ol>
     * <li>At the end it checks if the final expression checks out.</li>
     * <li>It then advances to the next step.</li>
     * </ol>
     * On the other hand if it's a compound solve step, it defers rendering to the sub solve steps.
     */
    @Override
    public void complete()
    {

        // A compound step advances one sub-step at a time. Each sub-step's complete() calls back
        // here through parentStep, until the last one has run.
        if (isCompound && stepIndex < subSteps.length - 1)
        {
            stepIndex++;
            subSteps[stepIndex].setParentStep(this);
        } else
        {

            if (isCompound)
            {
                // collect the solutions of the sub steps that check out
                List<Expression> subSolutions = new ArrayList<Expression>();
                for (int i = 0; i < subSteps.length; i++)
                {
                    if (subSteps[i].checksOut())
                    {
                        subSolutions.add(subSteps[i].equation.copy());
                    }
                }
                // No passing sub-step gives NONUMBERS, one gives its equation, and several are
                // joined in an OrNode.
                if (subSolutions.isEmpty())
                {
                    this.result = new UniversalStatement((Variable)variable.copy(), UniversalStatement.SolutionType.NONUMBERS);
                }
                if (subSolutions.size() == 1)
                {
                    this.result = subSolutions.get(0);
                } else if (subSolutions.size() > 1)
                {
                    this.result = new OrNode(subSolutions.toArray(new Expression[0]));
                }

                ExpressionRenderer expressionRenderer = addRenderer(true);
                if (result != null)
                {
                    expressionRenderer.renderChild(result);
                }
                // With a parent, the result is handed up and the parent is completed instead of
                // this node.
                if (parentStep != null)
                {
                    parentStep.result = result;
                    parentStep.complete();
                } else
                {
                    super.complete();
                }
            } else
            {
                startBlock();
                ExpressionRenderer expressionRenderer = addRenderer(true);

                Expression equationCopy = equation.copy();

                expressionRenderer.renderChild(equationCopy);

                if (checksOut())
                {
                    expressionRenderer.new TextSegment(LocalizedStrings.formatString("checks out", true, false)).submit();
                } else
                {
                    expressionRenderer.new TextSegment(LocalizedStrings.formatString("fails_extraneous_solution", true, false)).submit();
                }

                new ExpressionManager.Pause(Delays.Length.LONG).schedule();

                // A failing simple step reports NONUMBERS itself only outside a SolveStep. A
                // compound parent drops the failing sub-steps and falls back to NONUMBERS itself.
                if (!checksOut() && !(parentStep instanceof SolveStep))
                {
                    UniversalStatement universal = new UniversalStatement((Variable)variable.copy(), UniversalStatement.SolutionType.NONUMBERS);
                    if (parentStep != null)
                    {
                        parentStep.result = universal;
                    }
                    addRenderer(true).renderChild(universal);
                }

                if (parentStep != null)
                {
                    parentStep.complete();
                } else
                {
                    super.complete();
                }
            }

        }

        // Runs on every path, after any parent's complete() has returned.
        setState(1);
    }

    @Override
    public void start()
    {
        // Compound steps start at the first sub-step. The rest are started from complete().
        if (isCompound)
        {
            stepIndex = 0;
            subSteps[stepIndex].setParentStep(this);
        } else
        {
            setState(0);

            // restate "evaluate ... for ..."
            ExpressionRenderer exp = addRenderer(true);
            exp.new TextSegment(LocalizedStrings.formatString("Evaluate", false, true)).submit();
            exp.renderNode(expression);
            exp.new TextSegment(LocalizedStrings.formatString("for", true, true)).submit();
            exp.renderNode(equation);

            addSeparator();
            exp = addRenderer(true);

            Expression expr;
            try
            {
                SubstituteExpression sb = new SubstituteExpression(expression, variable, rightSide);
                // The expression field is replaced by the substituted form, so the checks below
                // work on it.
                expr = expression = sb.getResult();
            } catch (EvaluationException e)
            {
                // On substitution failure, start() returns without calling complete(), so a parent
                // step is not advanced.
                return;
            }
            exp.renderNode(expr);

            if(!expression.containsType(Expression.ExpressionType.CONSTANT))
            {
                // History is seeded only once, with the substituted expression.
                if (!historyStarted)
                {
                    history = new Stack<Expression>();
                    history.add(expression);
                    historyStarted = true;
                }

                steps = new ArrayList<>();
                Solution check = NumericCheck.create(expression);
                boolean mustPop = false;

                try
                {
                    // Applies NumericCheck until none applies, recording each result in history.
                    // An exception ends the chain and keeps the steps gathered so far.
                    while (check != null)
                    {
                        steps.add(check);
                        Expression x = check.getResult();
                        history.add(x);

                        mustPop = true;
                        check = NumericCheck.create(x);
                    }
                } catch (Exception e)
                { }

                // When at least one check ran, the last pushed result is taken off history again.
                if (mustPop)
                    history.remove(history.size() - 1);
                renderSteps();
                complete();
            } else
            super.start();
        }
    }

}
