package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Stack;

import mm.solver.component.ExpressionView;

/**
 * A solving method offered for an input. It holds the input, the steps found for it and the
 * result, and plays them back line by line into SolverState's output. Subclasses find the steps
 * in initialize() and may check the result in execute().
 */
public class SolveStepBase {

    /**
     * The input as given.
     */
    public Expression input;
    /**
     * The expression worked on; it starts as the input.
     */
    public Expression expression;
    public Expression result;
    public ExpressionEvaluator evaluator;
    public List<Solution> steps;
    public Stack<Expression> history;
    public boolean historyStarted;
    public boolean initialized;
    /**
     * -1 not started, 0 running, 1 complete, 2 finished.
     */
    public int state = -1;

    public SolveStepBase(Expression expr) {
        input = expr;
        expression = expr;
    }

    /**
     * Finds the steps. Runs once; canSolve() calls it when nobody did before.
     */
    public void initialize() {
        initialized = true;
        if (evaluator == null) {
            evaluator = new ExpressionEvaluator();
        }
    }

    public boolean hasSteps() {
        return steps != null && !steps.isEmpty();
    }

    public void setResult(Expression result) {
        this.result = result;
    }

    /**
     * True when steps were found for the input.
     */
    public boolean canSolve() {
        if (!initialized) {
            initialize();
        }
        return hasSteps();
    }

    /**
     * The result of the last step, or null without steps.
     */
    public Expression solve() throws EvaluationException {
        if (!initialized) {
            initialize();
        }
        if (result == null && hasSteps()) {
            setResult(steps.get(steps.size() - 1).getResult());
        }
        return result;
    }

    /**
     * Shows the steps, then runs execute(). Without steps of its own, the step evaluates its
     * expression with the evaluator, one step at a time.
     */
    public void start() {
        if (!initialized) {
            initialize();
        }
        if (SolverState.getInstance().current == null) {
            SolverState.getInstance().setCurrent(this);
        }
        setState(0);
        if (steps == null) {
            steps = evaluator.getSteps(expression);
        }
        renderSteps();
        execute();
    }

    /**
     * Takes the result from the last step, completes and finishes. Subclasses check the result
     * here.
     */
    public void execute() {
        try {
            solve();
        } catch (EvaluationException e) {
            // the steps stay shown without a result
        }
        complete();
        finish();
    }

    /**
     * The method's own work is done.
     */
    public void complete() {
        setState(1);
        SolverState.getInstance().refresh();
    }

    /**
     * Ends the playback of this method.
     */
    public void finish() {
        setState(2);
        SolverState.getInstance().refresh();
    }

    public void setState(int state) {
        this.state = state;
        SolverState.getInstance().onStateChanged(this, state);
    }

    /**
     * A renderer writing into a new line of the output; without an output it draws nothing.
     */
    public ExpressionRenderer addRenderer(boolean directRender) {
        SolverState solverState = SolverState.getInstance();
        Context context = solverState.getContext();
        ExpressionView view = null;
        if (context != null) {
            view = new ExpressionView(context);
            solverState.addLine(view);
        }
        return new ExpressionRenderer(context, view, directRender);
    }

    public void startBlock() {
        SolverState.getInstance().startBlock();
    }

    public void addSeparator() {
        SolverState.getInstance().addSeparator();
    }

    /**
     * Each step in its own block: its description, then the expression it leads to. The result
     * is the expression the last step leads to, or the expression itself without steps.
     */
    public void renderSteps() {
        if (steps == null || steps.isEmpty()) {
            if (result == null) {
                setResult(expression);
            }
            return;
        }
        for (Solution step : steps) {
            startBlock();
            Description description = step.describe();
            ExpressionRenderer renderer = addRenderer(true);
            if (description != null) {
                for (Object part : description.getParts()) {
                    if (part instanceof String) {
                        renderer.new TextSegment((String) part).submit();
                    } else if (part instanceof Expression) {
                        renderer.renderNode(((Expression) part).copy());
                    }
                }
            }
            try {
                Expression stepResult = step.getResult();
                if (stepResult != null) {
                    addRenderer(true).renderNode(stepResult.copy());
                }
            } catch (EvaluationException e) {
                // the description stays without its expression
            }
        }
        try {
            setResult(steps.get(steps.size() - 1).getResult());
        } catch (EvaluationException e) {
            // the result stays as it was
        }
    }
}
