/*
 * Analyzes a one-variable expression for a curve sketch. analyze stores the function, then finds
 * discontinuities and domain text, zeros, parity, poles, horizontal and oblique asymptotes, and
 * critical and inflection points from the first and second derivatives. Results sit in public
 * fields that the describe and get methods turn into display text, so analyze must run before
 * them. computeIntervals merges solution points with the discontinuities and records function
 * values and derivative signs per interval; the collect methods read those arrays to list extrema.
 * The poles, asymptote and extrema lists are only ever added to, so a second analyze on one
 * instance keeps earlier entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class FunctionAnalyzer
{
    /**
     * Stays NONE unless analyze finds a variable and matches f(-x) against f(x) or -f(x).
     */
    public Parity parity = Parity.NONE;
    /**
     * Candidate roots from solveSimple, kept by analyze only when they evaluate to exactly 0;
     * stays null when the solver returns null.
     */
    public Expression[] zeros;
    /**
     * Points excluded from the domain, as returned by solveInRange; may be null, and each use here
     * checks for that.
     */
    public Expression[] discontinuities;
    /**
     * Holds the oblique asymptote m·x + b built in analyze, or null when none was found;
     * describeInverse prints it.
     */
    public Expression inverse;
    /**
     * Solutions of f'(x) = 0 and f''(x) = 0 after sanitizePoints; null when that derivative was
     * never solved.
     */
    public ArrayList<Expression> criticalPoints, inflectionPoints;
    /**
     * Function values f(p) at each point computeIntervals used, in its order, including
     * discontinuities, where the value may be NaN.
     */
    public float[] criticalValues;
    /**
     * One entry more than the points: entry 0 is the sign of f' ten units left of the first point,
     * entry i the sign at the midpoint of points i-1 and i, and the last entry the sign ten units
     * right of the last point; true means non-negative.
     */
    public boolean[] criticalSigns;
    /**
     * Same layout as criticalValues and criticalSigns, filled from the second derivative.
     */
    public float[] inflectionValues;
    public boolean[] inflectionSigns;
    /**
     * The analyzed input as given, kept so computeIntervals, sanitizePoints and the describe
     * methods can evaluate f itself.
     */
    public Expression function;
    public final ArrayList<Expression> poles = new ArrayList<>();
    public final ArrayList<Expression> extremeValues = new ArrayList<>(); //lim input-> inf(function)
    public ArrayList<String> criticalIntervals = new ArrayList<>(); //set of 'open intervals constructed with the interval-endpoints'
    /**
     * Function values, not x positions, at points where f' changes sign; filled by
     * collectFirstDerivativeExtrema.
     */
    public final ArrayList<Float> maxima = new ArrayList<>(), minima = new ArrayList<>();
    public ArrayList<String> inflectionIntervals = new ArrayList<>(); //set of 'open intervals constructed with the interval-endpoints'
    /**
     * Function values where f'' goes from non-negative to negative (maxima list) or the reverse
     * (minima list).
     */
    public final ArrayList<Float> inflectionMaxima = new ArrayList<>(), inflectionMinima = new ArrayList<>();
    /**
     * Start as constant 0 and are replaced by the simplified derivatives in analyze, which can
     * leave them null when simplification returns null.
     */
    public Expression firstDerivative = new Constant(0);
    public Expression secondDerivative = new Constant(0);
    /**
     * Domain in interval notation from buildIntervalText; computeIntervals reads its start and
     * end, so it must be set before that runs.
     */
    public String solutionText;

    public static boolean checkInterval(Expression input, Expression val)
    {
        //true is interval is >= 0, false is interval is < 0
        float f = evaluateAt(input, val);
        // Non-finite values also count as true, so a probe that lands on a pole or fails to
        // evaluate reads as non-negative.
        return (Float.isInfinite(f) || Float.isNaN(f) || !(f < 0));
    }

    public static boolean checkInterimInterval(Expression input, Expression current, Expression previous)
    {
        //true is inter-val is >= 0, false is inter-val is < 0
        float middle = (current.getFloatValue() + previous.getFloatValue()) / 2;
        // Probes the midpoint, e.g. points 2 and 4 probe 3; a NaN result compares false and reads
        // as negative, unlike checkInterval.
        float f2 = evaluateAt(input, new FloatNumber(middle));
        return (f2>=0);
    }

    public static float evaluateAt(Expression input, Expression val)
    {
        // Only the first variable found is substituted. Any failure, in substitution (which leaves
        // eval null) or in evaluation, ends in the catch and yields NaN.
        Expression eval;
        if(input.containsType(Expression.ExpressionType.VARIABLE))
        {
            Expression var = input.findFirstOfType(Expression.ExpressionType.VARIABLE);
            Solution ev = new SubstituteExpression(input, var, val);
            try {
                eval = ev.getResult();
            } catch (EvaluationException e) {
                eval = null;
            }
        }
        else
        {
            eval = input;
        }
        try {
            return eval.getFloatValue();
        }catch(Exception e)
        {
            return Float.NaN;
        }
    }

    public static boolean checkIntervals(Expression input, Expression val)
    {
        float val2 = evaluateAt(input, val);
        // True only for a finite value, so this tests whether f is defined at val, not its sign.
        return !Float.isInfinite(val2)&&!Float.isNaN(val2);
    }

    public static boolean checkInterimIntervals(Expression input, Expression current, Expression previous)
    {
        //true if interims allowed, false if interims not allowed
        float middle = (current.getFloatValue() + previous.getFloatValue()) / 2;
        // Example: previous 1 and current 5 test whether f is defined at 3.
        return checkIntervals(input, new FloatNumber(middle));
    }

    public static String openBracket(boolean current)
    {
        // A square bracket marks an endpoint that belongs to the set.
        return current? "[" : "(";
    }

    public static String closeBracket(boolean current)
    {
        return current? "]" : ")";
    }

    /**creates interval-notations.
     * constructs string based on whether there are discontinuities present
     * */
    public static String buildIntervalText(Expression input, Expression[] discontinuities)
    {
        // No breaks at all means the whole real line.
        if(discontinuities == null || discontinuities.length == 0)
        {
            return "(-∞, ∞)";
        }
        else
        {
            String text = "";
            // discontinuitySigns has one slot per gap: slot 0 probes ten units left of the first
            // point, slot i the midpoint of points i-1 and i, slot n ten units right of the last;
            // props[i] says whether f is defined at point i itself. Here true means defined, not
            // non-negative.
            boolean[] discontinuitySigns = new boolean[discontinuities.length+1];
            boolean[] props = new boolean[discontinuities.length];
            for(int i = 0; i < discontinuities.length; i++)
            {
                boolean hasMiddle;
                props[i] = checkIntervals(input, discontinuities[i]);
                if (i == 0) {
                    hasMiddle = checkIntervals(input, new SumTerm(discontinuities[i],new Constant(-10)));
                }
                else
                {
                    hasMiddle = false;
                }
                if (i == discontinuities.length - 1) {
                    if (i > 0) {
                        hasMiddle = checkInterimIntervals(input, discontinuities[i], discontinuities[i - 1]);
                    }
                    discontinuitySigns[i + 1] = checkIntervals(input, new SumTerm(discontinuities[i], new Constant(10)));
                }
                else
                {
                    if(i > 0)
                    {
                        hasMiddle = checkInterimIntervals(input, discontinuities[i], discontinuities[i-1]);
                    }
                }
                discontinuitySigns[i] = hasMiddle;
            }
            for(int i = 0; i < discontinuities.length; i++)
            {
                // A point where f is defined and both neighbouring gaps are defined is not a real
                // break, so it is dropped and the text rebuilt from the shorter array; e.g. breaks
                // {1, 3}, with f defined at 1, at -9 and at 2, recurse on {3}. Each recursion
                // removes one entry, and the last point is never removed here.
                if(i < discontinuities.length-1 && props[i] && discontinuitySigns[i] && discontinuitySigns[i+1])
                {
                    Expression[] next = new Expression[discontinuities.length - 1];
                    for(int j = 0; j < next.length; j++)
                    {
                        if(j < i)
                        {
                            next[j] = discontinuities[j];
                        }
                        else
                        {
                            next[j] = discontinuities[j+1];
                        }
                    }
                    return buildIntervalText(input, next);
                }
                // The left ray is written only when f is defined ten units left of the first
                // break, closed at the break if f is defined there.
                if(i == 0)
                {
                    if(discontinuitySigns[0])
                    {
                        text += "(-∞, ";
                        text += discontinuities[i].toExpressionString();
                        text += closeBracket(props[i]);
                    }
                }
                // The last break closes the gap before it, if any, and opens the right ray when f
                // is defined ten units past it.
                if(i == discontinuities.length-1)
                {
                    if(i > 0)
                    {
                        if(discontinuitySigns[i])
                        {
                            if(!text.isEmpty())
                            {
                                text += " ∪ ";
                            }
                            text += openBracket(props[i-1]);
                            text += discontinuities[i-1].toExpressionString() + ", ";
                            text += discontinuities[i].toExpressionString();
                            text += closeBracket(props[i]);
                        }
                    }
                    if(discontinuitySigns[i+1])
                    {
                        if(!text.isEmpty())
                        {
                            text += " ∪ ";
                        }
                        text += openBracket(props[i]);
                        text += discontinuities[i].toExpressionString()+",";
                        text += " ∞)";
                    }
                }
                else
                {
                    // An inner break writes only the gap that ends at it; the gap after it is
                    // written by the next iteration.
                    if(i>0)
                    {
                        if(discontinuitySigns[i])
                        {
                            if(!text.isEmpty())
                            {
                                text += "∪";
                            }
                            text += openBracket(props[i-1]);
                            text += discontinuities[i-1].toExpressionString()+",";
                            text += discontinuities[i].toExpressionString();
                            text += closeBracket(props[i]);
                        }
                    }
                }
            }
            // Comes out empty when no probe is defined.
            return text;
        }
    }

    public String describeZeros()
    {
        // An empty string, not the localized none used by the other describe methods, stands for
        // no zeros.
        if(zeros == null)
        {
            return "";
        }
        if(zeros.length == 0)
        {
            return "";
        }
        // Output is the localized prefix followed by entries such as x = 2, x = -2.
        String desc = LocalizedStrings.formatString("zero at", true, true);
        for(int i = 0; i < zeros.length; i++)
        {
            desc += "x = ";
            desc += zeros[i].toString();
            if(i<zeros.length-1)
            {
                desc += ", ";
            }
        }
        return desc;
    }

    public void sanitizePoints(ArrayList<Expression> points)
    {
        // Removes points whose own value or f at that point is NaN, stepping i back so the element
        // that moved into slot i is checked. Infinite values are kept. When
        // function.containsFunction() is false, each kept point is replaced by its float form;
        // otherwise the symbolic form stays. An exception leaves that point as it was.
        for(int i = 0; i < points.size(); i++)
        {
            try
            {
                boolean trig = function.containsFunction();
                float f1 = points.get(i).getFloatValue();
                float f2 = evaluateAt(function.copy(), points.get(i));
                if(Float.isNaN(f1) || Float.isNaN(f2))
                {
                    try {
                        points.remove(i);
                    } catch (Exception ignore) {
                    }
                    i--;
                }
                else
                {
                    if (!trig) {
                        points.set(i, new FloatNumber(f1));
                    }
                }
            } catch(Exception ignore)
            {

            }
        }
    }

    public void analyze(Expression input)
    {
        // computeIntervals, sanitizePoints and the describe methods evaluate through this field,
        // so it is set before any of them run.
        function = input; //store state
        Config.currentInput = input.copy();
        Config.deadline = System.currentTimeMillis() + Config.timeLimit * 10000000; //sets a new deadline for iterative algorithm
        Config.reset();
        ExpressionEvaluator solver = new ExpressionEvaluator();
        Expression expr = input.copy();
        float result;
        // The domain comes first because solutionText decides which outer intervals
        // computeIntervals writes for both derivatives.
        discontinuities = ExprUtil.solveInRange(expr, Integer.MAX_VALUE, -1*Integer.MAX_VALUE);
        solutionText = buildIntervalText(expr, discontinuities);
        AppLog.debugWithTag("Graph Analysis", "Simplified input: " + expr);
        // Only candidates that evaluate to exactly 0.0f survive; a rounding residue or NaN drops a
        // root.
        zeros = ExprUtil.solveSimple(expr);
        if(zeros != null)
        {
            ArrayList<Expression> mzeros = new ArrayList<>();
            for(int i = 0; i < zeros.length; i++)
            {
                result = evaluateAt(expr, zeros[i]);
                if(result == 0)
                {
                    mzeros.add(zeros[i]);
                }
            }
            zeros = mzeros.toArray(new Expression[0]);
        }
        // With no variable everything below is skipped, leaving parity, poles, asymptotes and
        // derivatives at their defaults.
        Variable tok = (Variable) input.findFirstOfType(Expression.ExpressionType.VARIABLE);
        Expression cpy, cpy2;
        LimitExpression firstSubgoal;
        if (tok != null) {
            //parity: compare f(-x) with f(x) and -f(x)
            cpy = simplify(input.copy(), solver);
            // cpy is the simplified f(-x) and cpy2 the simplified -f(x). EVEN compares f(-x) with
            // the unsimplified input, e.g. x^2 gives (-x)^2, which has to simplify back to the
            // same form as the input.
            cpy2 = simplifyDerivative(input.copy(), solver);
            if (ExpressionEquality.isSameExpression(cpy, input)) {
                parity = Parity.EVEN;
            } else if (ExpressionEquality.isSameExpression(cpy, cpy2)) {
                parity = Parity.ODD;
            } else {
                parity = Parity.NONE;
            }
            //asymptotes
            Expression cp;
            // A discontinuity is a pole when a limit search toward it gives an infinite value. The
            // copy is first searched with level -1; if that is already infinite the point is added
            // and the level 1 search is skipped, otherwise the level 1 result decides.
            int l = discontinuities == null? 0 : discontinuities.length;
            for (int i = 0; i < l; i++) {
                //determine if this is a pole
                Config.setTimeoutEnabled(true); //activate timeout for count;
                cp = discontinuities[i].copy();
                cp.setLevel(-1);
                firstSubgoal = new LimitExpression(tok, cp, input.copy());
                Expression d = LimitDistributionRule.searchEquivalent(null, firstSubgoal, solver, "Graph", false);
                boolean pole;
                if(d == null)
                {
                    cp.setLevel(1);
                    Expression d1 = LimitDistributionRule.searchEquivalent(null, new LimitExpression(tok, cp, input.copy()), solver, "Graph", false);
                    pole = d1 != null && Float.isInfinite(d1.getFloatValue());
                }
                else if (Float.isInfinite(d.getFloatValue()))
                {
                    getPoles().add(discontinuities[i]);
                    continue;
                }
                else
                {
                    cp.setLevel(1);
                    Expression d1 = LimitDistributionRule.searchEquivalent(null, new LimitExpression(tok, cp, input.copy()), solver, "Graph", false);
                    pole = d1 != null && Float.isInfinite(d1.getFloatValue());
                }
                if(pole)
                {
                    getPoles().add(discontinuities[i]);
                }
                Config.setTimeoutEnabled(true);
            }
            Config.setTimeoutEnabled(false); //disable time-out for the rest of the count
            InfinityNode bn = new InfinityNode();
            bn.setNegated(true);
            // The same InfinityNode is the limit target for both directions. Its negated flag is
            // flipped between the searches, so the order of setNegated calls matters.
            firstSubgoal = new LimitExpression(tok, bn, input.copy());
            // Horizontal asymptotes: each limit at infinity is kept only when finite.
            Expression limit = LimitDistributionRule.searchEquivalent(null, firstSubgoal, solver, "Graph", false);
            if (limit != null) {
                float value = limit.getFloatValue();
                if (!Float.isInfinite(value) && !Float.isNaN(value)) {
                    getExtremeValues().add(limit);
                }
            }
            bn.setNegated(false);
            firstSubgoal = new LimitExpression(tok, bn, input.copy());
            limit = LimitDistributionRule.searchEquivalent(null, firstSubgoal, solver, "Graph", false);
            if (limit != null) {
                float value = limit.getFloatValue();
                if (!Float.isInfinite(value) && !Float.isNaN(value))
                {
                    // The second limit is skipped when it equals the single value already stored,
                    // so 1/x, with limit 0 in both directions, gives one entry y = 0.
                    if (getExtremeValues().size() != 1 || getExtremeValues().get(0).getFloatValue() != value)
                    {
                        getExtremeValues().add(limit);
                    }
                }
            }

            //special case: oblique asymptotes
            bn.setNegated(true);
            // Oblique asymptote: the slope m is the limit of f(x)/x; when m is finite and nonzero,
            // the intercept b is the limit of f(x) - m·x and inverse becomes m·x + b. Example: f =
            // 2x + 1 + 1/x gives m = 2 and b = 1. An integer slope of 1 uses x itself instead of
            // 1·x.
            firstSubgoal = new LimitExpression(tok, bn, new Division(input.copy(), tok));
            limit = LimitDistributionRule.searchEquivalent(null, firstSubgoal, solver, "Graph", false);
            if(limit != null) {
                Expression multTerm;
                if(limit.getType() == Expression.ExpressionType.INTEGER && limit.getIntValue() == 1)
                {
                    multTerm = tok.copy();
                }
                else
                {
                    multTerm = new Product(limit.copy(), tok.copy());
                }
                float value = limit.getFloatValue();
                if (!Float.isInfinite(value) && !Float.isNaN(value) && value != 0) {
                    firstSubgoal = new LimitExpression(tok, bn, new SumTerm(input.copy(), multTerm.copy().setNegated(true)));
                    Expression l1 = LimitDistributionRule.searchEquivalent(null, firstSubgoal, solver, "Graph", false);
                    if (l1 != null) {
                        float value1 = l1.getFloatValue();
                        if (!Float.isInfinite(value1) && !Float.isNaN(value1)) {
                            inverse = new SumTerm(multTerm, l1.copy());
                        }
                    }
                }
            }

            if(inverse == null)
            {
                //check it again
                bn.setNegated(false);
                // The other direction is tried only when the first gave no asymptote, with bn
                // switched back to un-negated.
                firstSubgoal = new LimitExpression(tok, bn, new Division(input.copy(), tok));
                limit = LimitDistributionRule.searchEquivalent(null, firstSubgoal, solver, "Graph", false);
                if(limit != null) {
                    Expression multTerm;
                    if(limit.getType() == Expression.ExpressionType.INTEGER && limit.getIntValue() == 1)
                    {
                        multTerm = tok.copy();
                    }
                    else
                    {
                        multTerm = new Product(limit.copy(), tok.copy());
                    }
                    float value = limit.getFloatValue();
                    if (!Float.isInfinite(value) && !Float.isNaN(value) && value != 0) {
                        firstSubgoal = new LimitExpression(tok, bn, new SumTerm(input.copy(), multTerm.copy().setNegated(true)));
                        Expression l1 = LimitDistributionRule.searchEquivalent(null, firstSubgoal, solver, "Graph", false);
                        if (l1 != null) {
                            float value1 = l1.getFloatValue();
                            if (!Float.isInfinite(value1) && !Float.isNaN(value1)) {
                                inverse = new SumTerm(multTerm, l1.copy());
                            }
                        }
                    }
                }
            }
            //find first derivative
            firstDerivative = new Differentiation(tok, input.copy());
            // A null result skips all critical-point work; a derivative that still holds a
            // differentiation node or no variable, such as a constant slope, is not solved.
            firstDerivative = solver.simplify(firstDerivative, 0);
            AppLog.debugWithTag("Graph Analysis", "Simplified derivative1: " + firstDerivative);
            Expression[] xPoints = null;
            if (firstDerivative != null) {
                if (!firstDerivative.containsType(Expression.ExpressionType.DIFFERENTATION) && firstDerivative.containsType(Expression.ExpressionType.VARIABLE)) {
                    //solve f'(x) = 0
                    xPoints = ExprUtil.solveForVariable(firstDerivative);
                    // When solving fails but the domain has breaks, intervals are still built from
                    // the breaks alone, and no extrema are collected.
                    if (xPoints != null) {
                        ArrayList<Expression> points = new ArrayList<Expression>(Arrays.asList(xPoints));
                        criticalPoints = points;
                        // Points are cleaned before computeIntervals, which sorts them by float
                        // value and evaluates f at each.
                        sanitizePoints(criticalPoints);
                        xPoints = criticalPoints.toArray(new Expression[0]);
                        computeIntervals(firstDerivative, xPoints, true);
                        collectFirstDerivativeExtrema();
                    } else {
                        if (discontinuities != null && discontinuities.length != 0) {
                            computeIntervals(firstDerivative, xPoints, true);
                        }
                    }
                }
            }
            //find second derivative
            secondDerivative = firstDerivative != null ? firstDerivative.copy() : new Differentiation(tok, input.copy());
            // Differentiates the simplified first derivative again, or the raw derivative of the
            // input when that simplification returned null. The unsimplified copy lets the mode 2
            // retry start from the same expression.
            secondDerivative = new Differentiation(tok, secondDerivative);
            Expression secondDifferentiation = secondDerivative.copy();
            secondDerivative = solver.simplify(secondDerivative, 0);
            AppLog.debugWithTag("Graph Analysis", "Simplified secDerivative1: " + secondDerivative);
            if (secondDerivative == null) {
                solver.setMode(2);
                secondDerivative = solver.simplify(secondDifferentiation, 0);
                AppLog.debugWithTag("Graph Analysis", "Simplified secDerivative2: " + secondDerivative);
            }

            if (secondDerivative != null) {
                if (!secondDerivative.containsType(Expression.ExpressionType.DIFFERENTATION) && secondDerivative.containsType(Expression.ExpressionType.VARIABLE)) {
                    //solve f''(x) = 0
                    Expression[] secondPoints = ExprUtil.solveForVariable(secondDerivative);
                    // A failed solve is retried once in mode 2 with a freshly rebuilt second
                    // derivative, which also replaces the stored one.
                    if (secondPoints == null) {
                        solver.setMode(2);
                        secondDerivative = firstDerivative != null ? firstDerivative.copy() : new Differentiation(tok, input.copy());
                        secondDerivative = new Differentiation(tok, secondDerivative);
                        secondDerivative = solver.simplify(secondDerivative, 0);
                        secondPoints = ExprUtil.solveForVariable(secondDerivative);
                        AppLog.debugWithTag("Graph Analysis", "Simplified secDerivative3: " + secondDerivative);
                    }
                    if (secondPoints != null) {
                        ArrayList<Expression> points = new ArrayList<Expression>(Arrays.asList(secondPoints));
                        inflectionPoints = points;
                        sanitizePoints(inflectionPoints);
                        secondPoints = inflectionPoints.toArray(new Expression[0]);
                        computeIntervals(secondDerivative, secondPoints, false);
                        collectSecondDerivativeExtrema();
                    } else {
                        if (discontinuities != null && discontinuities.length != 0) {
                            computeIntervals(secondDerivative, secondPoints, false);
                        }
                    }
                }
            }

        }
    }
    /**finds the intervals connecting the points.*/
    public final void computeIntervals(Expression input, Expression[] points, boolean first)
    {
        // Without points, an unbroken domain gives one whole-line interval and a broken domain
        // uses its breaks as the points.
        ArrayList<String> intervals = new ArrayList<>();
        if(points == null || points.length == 0)
        {
            if(discontinuities != null)
            {
                if (discontinuities.length == 0) {
                    String interval = "(-∞, ∞)";
                    intervals.add(interval);
                }
                else
                {
                    points = discontinuities;
                }
            }
        }
        else if(discontinuities != null && discontinuities.length > 0)
        {
            // Solutions and breaks are merged and ordered by float value; duplicates are not
            // removed.
            Expression[] r = new Expression[points.length + discontinuities.length];
            for(int i = 0; i < points.length; i++)
            {
                r[i] = points[i];
            }
            for(int i = 0; i < discontinuities.length; i++)
            {
                r[points.length + i] = discontinuities[i];
            }
            Arrays.sort(r, new Comparator<Expression>() {
                @Override
                public int compare(Expression a, Expression b) {
                    return Float.compare(a.getFloatValue(), b.getFloatValue());
                }
            });
            points = r;
        }
        // Same gap layout as in buildIntervalText, but props holds the sign of the given
        // derivative, while values holds f itself at each point, so the extrema lists get y
        // values.
        boolean[] props = new boolean[points.length+1];
        float[] values = new float[points.length];
        for(int i = 0; i < points.length; i++)
        {
            boolean hasMiddle;
            float value = evaluateAt(function.copy(), points[i]);
            values[i] = value;
            if(i == 0)
            {
                hasMiddle = checkInterval(input, new SumTerm(points[0], new Constant(-10)));
            }
            else
            {
                hasMiddle = false;
            }
            if(i == points.length-1)
            {
                if (i > 0) {
                    hasMiddle = checkInterimInterval(input, points[i], points[i - 1]);
                }
                props[i+1] = checkInterval(input, new SumTerm(points[i], new Constant(10)));
            }
            else
            {
                if(i > 0)
                hasMiddle = checkInterimInterval(input, points[i], points[i-1]);
            }
            props[i] = hasMiddle;
        }
        // When function.containsFunction() is true the outer bounds read -π and π, matching the
        // range named in getDomainDescription, and the right ray is always written.
        String piSymbol = function.containsFunction()? "π" : "∞";
        for(int i = 0; i < points.length; i++)
        {
            if(i == 0)
            {
                // The left ray appears only when the domain text is unbounded on the left.
                // Example: points {-1, 1} on (-∞, ∞) give (-∞, -1), (-1, 1) and (1, ∞), three
                // intervals for three props entries.
                if(solutionText.startsWith("(-∞"))
                {
                    String interval= "(-"+piSymbol+", "+points[i].toExpressionString()+")";
                    intervals.add(interval);
                }
            }
            if(i == points.length-1)
            {
                if(i > 0)
                {
                    String interval = "(" + points[i - 1].toExpressionString() + ", " + points[i].toExpressionString() + ")";
                    intervals.add(interval);
                }
                if(solutionText.endsWith("∞)") || piSymbol.equals("π"))
                {
                    String interval = "(" + points[i].toExpressionString() + ", "+piSymbol+")";
                    intervals.add(interval);
                }
            }
            else
            {
                if(i>0)
                {
                    String interval = "(" + points[i-1].toExpressionString() + ","+points[i].toExpressionString()+")";
                    intervals.add(interval);
                }
            }
        }
        // first picks the critical or the inflection fields; each call replaces the arrays stored
        // by the previous call for that kind.
        if(first) {
            criticalValues = values;
            criticalSigns = props;
            criticalIntervals = intervals;
        }
        else
        {
            inflectionValues = values;
            inflectionSigns = props;
            inflectionIntervals = intervals;
        }
    }

    /**collects maxima and minima from the sign changes of the first derivative between intervals.
     * */
    public final void collectFirstDerivativeExtrema() {
        // Walks the boundaries between consecutive intervals: a sign going from non-negative to
        // negative at point i-1 records f there as a maximum, the reverse as a minimum, skipping
        // NaN values such as those at breaks. Example: f = -x^2 has f' = -2x, point 0, signs true
        // then false, so 0 joins maxima.
        if (criticalIntervals.size() > 1) {
            for (int i = 1; i < criticalIntervals.size(); i++) {
                if (criticalSigns[i - 1] && !criticalSigns[i] && !Float.isNaN(criticalValues[i - 1])) {
                    //maxima
                    getMaxima().add(criticalValues[i - 1]);
                }
                else if(!criticalSigns[i-1] && criticalSigns[i] && !Float.isNaN(criticalValues[i - 1]))
                {
                    getMinima().add(criticalValues[i - 1]);
                }
            }
        }
    }

    /**collects values from the sign changes of the second derivative between intervals.*/
    public final void collectSecondDerivativeExtrema() {
        // Same walk over the second-derivative signs, recording f at points where the sign of f''
        // flips.
        if (inflectionIntervals.size() > 1) {
            for (int i = 1; i < inflectionIntervals.size(); i++) {
                if (inflectionSigns[i - 1] && !inflectionSigns[i] && !Float.isNaN(inflectionValues[i - 1])) {
                    //maxima
                    inflectionMaxima.add(inflectionValues[i - 1]);
                }
                else if(!inflectionSigns[i-1] && inflectionSigns[i] && !Float.isNaN(inflectionValues[i - 1]))
                {
                    inflectionMinima.add(inflectionValues[i - 1]);
                }
            }
        }
    }

    public String getDomainDescription()
    {
        // For inputs where containsFunction is true, the domain text gets a localized note and the
        // fixed (-π, π) range that computeIntervals uses.
        if(!function.containsFunction())
        {
            return solutionText;
        }
        else
        {
            return solutionText + LocalizedStrings.formatString("but we will analyse in", true, true) + "(-π, π)";
        }
    }

    public String describeCriticalPoints()
    {
        String desc;
        // Each entry reads x = p  (p, f(p)) with f evaluated as a float; a null or empty list
        // gives the localized none.
        if(criticalPoints != null) {
            if (criticalPoints.size() != 0) {
                desc = "";
                for(int i = 0; i < criticalPoints.size(); i++)
                {
                    desc+="x = "+criticalPoints.get(i)+"  ";
                    float f2 = evaluateAt(function.copy(), criticalPoints.get(i));
                    desc += "("+criticalPoints.get(i) +", "+f2+")";
                    if(i < criticalPoints.size()-1)
                    {
                        desc += ", ";
                    }
                }
                return desc;
            } else {
                return LocalizedStrings.getString("none");
            }
        }
        else
        {
            return LocalizedStrings.getString("none");
        }
    }

   public Expression copyFirstDerivative()
   {
       return firstDerivative.copy();
   }

    /**substitutes the variable of input with its negation, f(-x), and simplifies the result.*/
    public final Expression simplify(Expression input, ExpressionEvaluator solver)
    {
        Expression.ExpressionType var = Expression.ExpressionType.VARIABLE;
        // The replacement is a negated copy of the first variable found; if substitution throws,
        // the input without substitution is simplified instead.
        Solution ev = new SubstituteExpression(input, input.findFirstOfType(var), input.findFirstOfType(var).copy().setNegated(true));
        Expression eval;
        try {
            eval = ev.getResult();
        } catch (EvaluationException e) {
            eval = input;
        }
        input = eval;
        Expression result = solver.simplify(input, 0);
        return result;
    }

    //getters

    public boolean[] getCriticalSigns() {
        return criticalSigns;
    }

    public boolean[] getInflectionSigns() {
        return inflectionSigns;
    }

    public ArrayList<Expression> getExtremeValues() {
        return extremeValues;
    }

    public String describeExtremeValues()
    {
        // Each horizontal asymptote is written as y = value followed by two spaces.
        if(extremeValues.size() == 0)
        {
            return LocalizedStrings.getString("none");
        }
        else
        {
            String desc = "";
            for(int i = 0; i < extremeValues.size(); i++)
            {
                desc += "y = "+extremeValues.get(i) + "  ";
            }
            return desc;
        }
    }



    public String describeInflectionPoints() {
        String desc;
        if(inflectionPoints != null) {
            if (inflectionPoints.size() != 0) {
                desc = "";
                for(int i = 0; i < inflectionPoints.size(); i++)
                {
                    desc+="x = "+inflectionPoints.get(i)+"  ";
                    float f2 = evaluateAt(function.copy(), inflectionPoints.get(i));
                    desc += "("+inflectionPoints.get(i) +", "+f2+")";
                    if(i < inflectionPoints.size()-1)
                    {
                        desc += ", ";
                    }
                }
                return desc;
            } else {
                return LocalizedStrings.getString("none");
            }
        }
        else
        {
            return LocalizedStrings.getString("none");
        }
    }

    public ArrayList<String> getCriticalIntervals() {
        return criticalIntervals;
    }

    public ArrayList<String> getInflectionIntervals() {
        return inflectionIntervals;
    }

    public final ArrayList<Float> getMaxima() {
        return maxima;
    }

    public final ArrayList<Float> getMinima() {
        return minima;
    }

    /**simplifies the negated input, -f(x). A sum is negated term by term, as the simplifier does
     * not distribute the sign of a negated sum.*/
    public final Expression simplifyDerivative(Expression input, ExpressionEvaluator solver)
    {
        Expression cpy = input instanceof SumTerm ? ((SumTerm) input.copy()).negate(true) : input.copy().setNegated(true);
        Expression result = solver.simplify(cpy, 0);
        return result;
    }

    /*returns a string of the oblique asymptote*/
    public String describeInverse()
    {
        String desc;
        if(inverse == null)
        {
            desc = LocalizedStrings.getString("none");
        }
        else
        {
            Expression.ExpressionType var = Expression.ExpressionType.VARIABLE;
            // The label switches to z when the analyzed variable prints as y, so the asymptote
            // does not reuse the variable's own name.
            if(function.findFirstOfType(var) != null && function.findFirstOfType(var).toString().equals("y"))
            {
                desc = "z = ";
            }
            else
            {
                desc = "y = ";
            }
            desc += inverse.toExpressionString();
        }
        return desc;

    }

    /**returns a copy of the second derivative*/
    public Expression copySecondDerivative()
    {
        return secondDerivative.copy();
    }

    /**every graph's parity is odd, even, or none*/
    public String describeParity()
    {
        // The lowercase enum name, odd, even or none, is the localization key.
        return LocalizedStrings.getString(parity.toString().toLowerCase());
    }

    //GETTERS

    public ArrayList<Expression> getPoles() {
        return poles;
    }

    public String describePoles() {
        String desc;
        if(poles.size() == 0)
        {
            // Each pole prints as x = p followed by two spaces.
            desc = LocalizedStrings.getString("none");
        }
        else
        {
            desc = "";
            for(int i = 0; i < poles.size(); i++)
            {
                desc += "x = "+poles.get(i) + "  ";
            }
        }
        return desc;
    }

    public enum Parity
    {
        ODD, EVEN, NONE;
    }
}
