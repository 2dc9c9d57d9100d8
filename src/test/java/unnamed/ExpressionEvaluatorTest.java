package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.SolverEngineTest.assertMethods;
import static unnamed.SolverEngineTest.solveOnHome;

import android.app.Dialog;

import com.nortario.apps.mm.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Simplifying, differentiating, integrating and limits: from Home's SOLVE, and through
 * ExpressionEvaluator's step loop as SolveStepBase.start calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressionEvaluatorTest {

    static String firstTitle(MainActivity home, String input) throws Exception {
        return solveOnHome(home, input).get(0).title;
    }

    @Test
    public void calculusFromHomeSolve() throws Exception {
        MainActivity home = SolverEngineTest.startHome();
        assertMethods(home, "2x+3x-4+1", "5x - 3", 1);
        assertMethods(home, "(x+1)^2", "x^(2) + 2x + 1", 1);
        // the editor writes the square root back as root(2,12), which must read as sqrt(12)
        assertMethods(home, "sqrt(12)", "2root(2,3)", 1);
        assertMethods(home, "6/8", "(3)/(4)", 1);

        assertMethods(home, "dif(x,x^3+sin(x))", "3x^(2) + cosx", 1);
        assertMethods(home, "dif(x,x*e^x)", "xe^(x) + e^(x)", 1);
        assertTrue(firstTitle(home, "dif(x,x*e^x)").contains("product"));
        // the chain rule's result is simplified to the end, not left at 2x^(2-1)cos(x^2)
        assertMethods(home, "dif(x,sin(x^2))", "2xcos(x^(2))", 1);
        assertTrue(firstTitle(home, "dif(x,sin(x^2))").contains("Chain Rule"));
        assertMethods(home, "dif(x,ln(x)/x)", "(-ln((x)) + 1)/(x^(2))", 1);
        assertTrue(firstTitle(home, "dif(x,ln(x)/x)").contains("quotient"));

        assertMethods(home, "integral(x^2,x)", "(x^(3))/(3)", 1);
        // by substitution: -ln|1/x| must not lose its sign on the way
        String log = solveOnHome(home, "integral(1/x,x)").get(0).result;
        assertTrue(log, log.equals("ln(x)") || log.equals("ln(|x|)"));
        assertMethods(home, "integral(x*e^x,x)", "e^(x)x - e^(x)", 2);
        assertTrue(solveOnHome(home, "integral(x*e^x,x)").get(1).title.startsWith("Method 2: Integration by parts"));
        assertMethods(home, "integral(2x*cos(x^2),x)", "sin(x^(2))", 1);
        assertTrue(firstTitle(home, "integral(2x*cos(x^2),x)").contains("substitution"));
        // the bracket [x^2/2] from 0 to 1 is evaluated, not integrated again
        assertMethods(home, "integral(x,x,0,1)", "(1)/(2)", 1);

        // splitting the quotient gives 0/0 there, which is no method of its own
        assertMethods(home, "lim(x_>0,sin(x)/x)", "1", 1);
        assertMethods(home, "lim(x_>1,(x^2-1)/(x-1))", "2", 1);
        assertMethods(home, "lim(x_>inf,(3x^2+1)/(x^2))", "3", 1);

        // no rule integrates e^(x^2): the search ends, in the message
        long start = System.currentTimeMillis();
        assertNull(solveOnHome(home, "integral(e^(x^2),x)"));
        assertTrue(System.currentTimeMillis() - start < 12000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MessageDialog && dialog.isShowing());
        assertEquals(LocalizedStrings.getString("NortaRio cannot do anything with that input."), ((MessageDialog) dialog).message);
    }

    /** An absolute value of a negated argument in a limit keeps both signs. */
    @Test
    public void absoluteValueInALimitKeepsItsSigns() throws Exception {
        MainActivity home = SolverEngineTest.startHome();
        assertMethods(home, "lim(x_>1,|-x|)", "1", 2);
        assertMethods(home, "lim(x_>1,-|-x|)", "-1", 2);
    }

    @Test
    public void hyperbolicCosecantDerivativesNameTheirRule() throws Exception {
        MainActivity home = SolverEngineTest.startHome();
        assertTrue(firstTitle(home, "dif(x,csch(x))").contains("hyperbolic cosecant"));
        assertTrue(firstTitle(home, "dif(x,arccsch(x))").contains("inverse hyperbolic cosecant"));
        LocalizedStrings.setLanguage(LocalizedStrings.Language.SQ);
        try {
            assertTrue(firstTitle(home, "dif(x,csch(x))").contains("kosekantën hiperbolike"));
            assertFalse(firstTitle(home, "dif(x,cosh(x))").contains("kosekant"));
        } finally {
            LocalizedStrings.setLanguage(LocalizedStrings.Language.EN);
        }
    }

    @Test
    public void chainRuleDerivativesHaveTheirValueAndSign() throws Exception {
        SolverEngineTest.startHome();
        // {input, x, the derivative's value at x}
        String[][] jobs = {
                {"dif(x,arcsech(2x))", "0.25", "-4.61880"},
                {"dif(x,-2^(3x))", "0", "-2.07944"},
                {"dif(x,-|x^2+1|)", "1", "-2"},
        };
        for (String[] job : jobs) {
            Config.deadline = System.currentTimeMillis() + 5000;
            Expression result = new ExpressionEvaluator().simplify(InputFragment.parseExpression(job[0]), 0);
            float value = FunctionAnalyzer.evaluateAt(result, new FloatNumber(Float.parseFloat(job[1])));
            assertEquals(job[0] + " = " + result, Float.parseFloat(job[2]), value, 1e-3);
        }
    }

    /** Numeric fractions add up even where the product of their denominators leaves the int range. */
    @Test
    public void fractionsWithLargeDenominatorsAddUp() throws Exception {
        MainActivity home = SolverEngineTest.startHome();
        assertMethods(home, "1/40000+1/50000+1/70000", "(83)/(1400000)", 1);
    }

    /** A trig identity joins only squares of one argument, and shows the identity it uses. */
    @Test
    public void trigIdentitiesJoinOneArgumentAndShowTheIdentityUsed() throws Exception {
        assertNull(TrigIdentityRule.reduce((SumTerm) InputFragment.parseExpression("sin(x)^2+cos(2x)^2")));
        assertNull(TrigIdentityRule.reduce((SumTerm) InputFragment.parseExpression("(cosh(x))^2-(sinh(2x))^2")));
        SumTerm[] sums = {
                (SumTerm) InputFragment.parseExpression("cos(x)+cos(2x)"),
                (SumTerm) InputFragment.parseExpression("cos(x)-cos(2x)"),
                (SumTerm) InputFragment.parseExpression("sin(x)+sin(2x)"),
                // bracketed bases, which reduce reads through copyWithoutParentheses
                new SumTerm(new Constant(1), new PowerExpression(new ParenthesisNode(new SineFunction(new Variable("x"))), new Constant(2)).setNegated(true)),
                new SumTerm(new PowerExpression(new ParenthesisNode(new SineFunction(new Variable("x"))), new Constant(2)), new Constant(-1)),
                new SumTerm(new PowerExpression(new ParenthesisNode(new HyperbolicCosine(new Variable("x"))), new Constant(2)),
                        new PowerExpression(new HyperbolicSine(new Variable("x")), new Constant(2)).setNegated(true)),
        };
        // {result, identity shown}
        String[][] shown = {
                {"2*cos((x+2*x)/2)*cos((x-2*x)/2)", "cos(x)+cos(y)=2*cos((x+y)/2)*cos((x-y)/2)"},
                {"-2*sin((x+2*x)/2)*sin((x-2*x)/2)", "cos(x)-cos(y)=-2*sin((x+y)/2)*sin((x-y)/2)"},
                {"2*sin((x+2*x)/2)*cos((x-2*x)/2)", "sin(x)+sin(y)=2*sin((x+y)/2)*cos((x-y)/2)"},
                {"(cos(x))^2", "1-(sin(Θ))^2=(cos(Θ))^2"},
                {"-(cos(x))^2", "1-(sin(Θ))^2=(cos(Θ))^2"},
                {"1", "(cosh(Θ))^2-(sinh(Θ))^2=1"},
        };
        for (int i = 0; i < sums.length; i++) {
            TrigIdentityRule rule = (TrigIdentityRule) TrigIdentityRule.reduce(sums[i]);
            assertEquals(sums[i].toString(), shown[i][0], rule.getResult().toString());
            assertEquals(sums[i].toString(), shown[i][1], rule.replacement.toString());
        }
    }

    @Test
    public void evaluatorStepLoop() throws Exception {
        // the evaluator logs its time-out through the app's context
        SolverEngineTest.startHome();
        String[][] jobs = {
                {"integral(1/x,x)", "ln(|x|)"},
                {"integral(x,x,0,1)", "1/2"},
                // the cosine form (cos u - 1)/u -> 0 must not turn the sine limits after it into 0
                {"lim(x_>0,(1-cos(x))/x)", "0"},
                {"lim(x_>0,sin(x)/x)", "1"},
                {"lim(x_>0,sin(2x)/x)", "2"},
                {"dif(x,sin(x^2))", "2*x*cos(x^2)"},
        };
        for (String[] job : jobs) {
            Config.deadline = System.currentTimeMillis() + 5000;
            Expression input = InputFragment.parseExpression(job[0]);
            List<Solution> steps = new ExpressionEvaluator().getSteps(input);
            assertTrue(job[0], !steps.isEmpty());
            try {
                assertEquals(job[0], job[1], steps.get(steps.size() - 1).getResult().toString());
            } catch (EvaluationException e) {
                throw new AssertionError(job[0], e);
            }
            assertEquals(job[0], job[1], new ExpressionEvaluator().simplify(input, 0).toString());
        }
        // nothing applies to a bare variable, and past the deadline nothing applies at all
        assertTrue(new ExpressionEvaluator().getSteps(new Variable("x")).isEmpty());
        Config.deadline = System.currentTimeMillis() - 1;
        Expression sum = InputFragment.parseExpression("2x+3x");
        assertTrue(new ExpressionEvaluator().evaluate(sum) instanceof ConstantExpression);
        assertTrue(new ExpressionEvaluator().getSteps(sum).isEmpty());
        assertEquals("2*x+3*x", new ExpressionEvaluator().simplify(sum, 0).toString());
    }
}
