/*
 * Sends typed text through InputFragment.parseExpression, as the editor does, and checks the
 * expression type, the printed text and, for constant input, the numeric value. The parse helper
 * also reads its own printed output back and requires the same type and identical text, so every
 * printed form survives a second print-and-parse. Malformed text is checked both through the raw
 * ExpressionParser and through InputFragment.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Expression.ExpressionType;

/**
 * Typed text through ExpressionParser as InputFragment calls it: the tree, the text it
 * prints back, and the value where it is constant.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressionParserTest {

    /** Parses as InputFragment does and checks that the printed text reads back to itself. */
    static Expression parse(String text, ExpressionType type, String printed) {
        Expression e = InputFragment.parseExpression(text);
        assertEquals(text, type, e.getType());
        assertEquals(text, printed, e.toExpressionString());
        // For example, 2x+3=7 prints as 2*x+3=7, and parsing 2*x+3=7 must print exactly 2*x+3=7
        // again.
        Expression again = InputFragment.parseExpression(printed);
        assertEquals(printed, type, again.getType());
        assertEquals(printed, printed, again.toExpressionString());
        return e;
    }

    @Test
    public void typedTextParsesPrintsBackAndEvaluates() {
        Equation linear = (Equation) parse("2x+3=7", ExpressionType.EQUATION, "2*x+3=7");
        assertEquals(ExpressionType.SUM, linear.getChild(0).getType());
        assertEquals(7, linear.getChild(1).getIntValue());
        Equation quadratic = (Equation) parse("x^2-5x+6=0", ExpressionType.EQUATION, "x^2-5*x+6=0");
        assertEquals(3, quadratic.getChild(0).getChildCount());
        // In x^2-5x+6 the subtraction is held as a negated middle term, so the left side is one
        // sum with three children.
        assertTrue(quadratic.getChild(0).getChild(1).isNegated());

        Expression trig = parse("sin(x)^2+cos(x)^2", ExpressionType.SUM, "(sin(x))^2+(cos(x))^2");
        for (int i = 0; i < 2; i++) {
            PowerExpression square = (PowerExpression) trig.getChild(i);
            // The printed form brackets each function before squaring it, so the base may be a
            // parenthesis node; copyWithoutParentheses reaches the function inside.
            assertTrue(square.getBase().copyWithoutParentheses() instanceof Function);
            assertEquals(2, square.getExponent().getIntValue());
        }
        Expression sum = parse("sqrt(16)+3/4", ExpressionType.SUM, "sqrt(16)+3/4");
        assertEquals(ExpressionType.ROOT, sum.getChild(0).getType());
        assertEquals(ExpressionType.QUOTIENT, sum.getChild(1).getType());
        // sqrt(16) is 4 and 3/4 is 0.75, giving 4.75.
        assertEquals(4.75, sum.getDoubleValue(), 1e-9);
        Expression log = parse("ln(e^2)", ExpressionType.LOGARITHM, "ln(e^2)");
        assertEquals(2.0, log.getDoubleValue(), 1e-9);
        // as the editor writes it back: root(index,radicand)
        assertEquals(4.75, InputFragment.parseExpression("root(2,16)+(3)/(4)").getDoubleValue(), 1e-9);

        // the calculus forms as the keyboard writes them
        Integral indefinite = (Integral) parse("integral(x^(2),x)", ExpressionType.INTEGRAL, "integral(x^2,x)");
        assertFalse(indefinite.isDefinite());
        assertEquals("x", indefinite.getVariable().toString());
        Integral definite = (Integral) parse("integral(x,x,0,1)", ExpressionType.INTEGRAL, "integral(x,x,0,1)");
        assertTrue(definite.isDefinite());
        LimitExpression limit = (LimitExpression) parse("lim(x_>0,(sinx)/(x))", ExpressionType.LIMITEXPRESSION, "lim(x_>0,sin(x)/x)");
        assertEquals(ExpressionType.QUOTIENT, limit.getBody().getType());
        assertEquals(0, limit.getLimitPoint().getIntValue());
        // The infinity sign is read and printed back as inf.
        parse("lim(x_>∞,(3x^(2) + 1)/(x^(2)))", ExpressionType.LIMITEXPRESSION, "lim(x_>inf,(3*x^2+1)/(x^2))");
        parse("dif(x,x^2arcsinx)", ExpressionType.DIFFERENTATION, "dif(x,x^2*arcsin(x))");
        // the editor writes a derivative without its variable
        parse("dif(x^(3) + sinx)", ExpressionType.DIFFERENTATION, "dif(x^3+sin(x))");
    }

    @Test
    public void factorsAfterALogarithmAreKeptOnce() {
        // an unbracketed ln takes the first factor; the factors after it follow the logarithm once
        parse("lnx*x", ExpressionType.PRODUCT, "ln(x)*x");
        parse("lnx*sinx", ExpressionType.PRODUCT, "ln(x)*sin(x)");
        parse("lnx/x", ExpressionType.QUOTIENT, "ln(x)/x");
        // A one-argument log prints with an explicit base 10, and the factors on both sides of it
        // become explicit products: 2log(100)x prints as 2*log(10,100)*x.
        parse("2log(100)x", ExpressionType.PRODUCT, "2*log(10,100)*x");
    }

    @Test
    public void badInputEndsInTheParsersError() {
        // a message without its words is logged through the app's context
        SolverEngineTest.startHome();
        // Unbalanced brackets, dangling operators, empty text, an integral without its variable
        // and a root with one argument must all fail.
        for (String text : new String[] {"(2+3", "2+3)", "sin(x", "|x-2", "2/", "x^", "", "(2+)", "2+", "2*", "integral(x^2)", "root(16)"}) {
            try {
                Config.setAutoSimplify(false);
                new ExpressionParser(text).parse();
                fail(text + " parsed");
            } catch (ExpressionParser.ParseException expected) {
                // The direct parser throws ParseException with a non-empty message, while
                // InputFragment.parseExpression returns null for the same text.
                assertFalse(text, expected.getMessage().isEmpty());
            }
            assertNull(text, InputFragment.parseExpression(text));
        }
    }
}
