/*
 * Decides whether an = equation with circular or hyperbolic functions holds for every value of its
 * variables, and if so builds the chain of steps that shows it. applyTo filters the equation, and
 * tryCreate either squares root or absolute-value sides and recurses, or hands both sides to one
 * Converter. The Converter turns each side into a numerator/denominator pair of Poly values over
 * atoms whose printable expressions it keeps in a shared map. tryCreate subtracts the pairs and
 * reduces the numerator with pythagoras. Any limit, deadline or zero divisor raises Abort, which
 * tryCreate turns into null; rewrite and toExpression only build the shown steps.
 */
package unnamed;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.Expression.ExpressionType;

/**
 * Shows that an equation with trigonometric or hyperbolic functions is an identity. The right
 * side is subtracted, every function is written in sines and cosines (tan = sin/cos, sec = 1/cos,
 * sin(2u) = 2 sin u cos u, sin(u+v) = sin u cos v + cos u sin v, ...) and every hyperbolic
 * function through e^u (sinh u = (e^u - e^-u)/2, e^(ln w) = w, ...), the difference is brought to
 * one fraction with a multiplied-out numerator, and sin²u + cos²u = 1 reduces that numerator to 0.
 * Null when the numerator does not vanish, so for every equation that is no identity.
 */
public class TrigIdentityProof extends ComposedExpression implements Rule {

    /** No polynomial of the computation may have more terms, nor a power a larger exponent. */
    public static final int MAX_TERMS = 300;
    /**
     * Also caps the multiple of each term of a sin, cos or e^ argument in linear, so an argument
     * such as 13x aborts the proof.
     */
    public static final int MAX_EXPONENT = 12;

    public TrigIdentityProof() {
    }

    /**
     * The steps become the operands; the squaring case in tryCreate reads a nested proof's steps
     * back from its operands.
     */
    public TrigIdentityProof(Expression equation, Solution[] steps) {
        super(equation, steps);
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("Simplify", false, true);
        d.addExpression(operand);
        return d;
    }

    @Override
    public Solution applyTo(RuleContext context) {
        // Only an = equation that has a variable and at least one of the twelve function types is
        // tried; anything else yields null.
        Expression e = context.getExpression();
        if (e.getType() != ExpressionType.EQUATION || ((Equation) e).getRelation() != Equation.EquationType.EQ
                || !e.containsType(ExpressionType.VARIABLE) || !hasTrigFunction(e)) {
            return null;
        }
        return tryCreate((Equation) e);
    }

    /**
     * Returns true as soon as any of the six circular or six hyperbolic types occurs anywhere in
     * e, so plain sin or cos alone is enough.
     */
    static boolean hasTrigFunction(Expression e) {
        for (ExpressionType t : new ExpressionType[] { ExpressionType.SINUS, ExpressionType.COSINUS, ExpressionType.TANGENT,
                ExpressionType.COTANGENT, ExpressionType.SECANT, ExpressionType.COSECANT, ExpressionType.SINUSH,
                ExpressionType.COSINUSH, ExpressionType.TANGENTH, ExpressionType.COTANGENTH, ExpressionType.SECANTH,
                ExpressionType.COSECANTH }) {
            if (e.containsType(t)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Two paths: if both sides are square roots or absolute values, the squared equation is proved
     * and a squaring step is put in front; otherwise both sides are converted to polynomial
     * fractions, subtracted and reduced. Steps are built only after the algebra has shown the
     * numerator is 0.
     */
    public static TrigIdentityProof tryCreate(Equation equation) {
        // √A = |B| (or √A = √B, |A| = |B|) holds where it is defined exactly when A = B² does,
        // both sides being at least 0
        Expression leftSquare = squared(equation.getLeft());
        Expression rightSquare = squared(equation.getRight());
        if (leftSquare != null && rightSquare != null) {
            // A final copy of the reference so the anonymous step's describe can show the equation
            // before squaring.
            final Equation square = equation;
            TrigIdentityProof proof = tryCreate(new Equation(leftSquare, rightSquare, Equation.EquationType.EQ));
            // If the squared equation is no identity, null is returned at once; the polynomial
            // path below is not tried for this equation.
            if (proof == null) {
                return null;
            }
            // The squaring step comes first, followed by every step of the nested proof in its own
            // order.
            Solution[] steps = new Solution[proof.operands.length + 1];
            steps[0] = new Step(new Equation(leftSquare, rightSquare, Equation.EquationType.EQ)) {
                @Override
                public Description describe() {
                    return new Description().addText("Raise both sides of", false, true).addExpression(square)
                            .addText("to the power of", true, true).addText("2");
                }
            };
            System.arraycopy(proof.operands, 0, steps, 1, proof.operands.length);
            return new TrigIdentityProof(equation, steps);
        }
        // Both sides share this one Converter, so an atom such as the sine of x gets the same key
        // on the left and the right, and the two sides can cancel.
        Converter c = new Converter();
        Poly[] difference;
        Poly reduced;
        try {
            Poly[] left = c.convert(equation.getLeft());
            Poly[] right = c.convert(equation.getRight());
            // The difference is left - right as one fraction; denominators are multiplied together
            // unless their term maps are equal, and nothing is ever cancelled.
            difference = c.add(left, c.negate(right));
            // Example: sin²x + cos²x - 1 has terms sine², cosine² and -1; pythagoras turns cosine²
            // into 1 - sine², giving sine² + 1 - sine² - 1, which sums to the empty polynomial.
            reduced = c.pythagoras(difference[0]);
            // a denominator that is 0 for every value leaves the sides undefined everywhere
            if (c.pythagoras(difference[1]).isZero()) {
                return null;
            }
        } catch (Abort a) {
            return null;
        }
        if (!reduced.isZero()) {
            return null;
        }
        // The last shown step in both branches below is 0 = 0.
        final Expression zero = new Equation(new Constant(0), new Constant(0), Equation.EquationType.EQ);
        List<Solution> steps = new ArrayList<Solution>();
        // The first shown step is left + (-right) = 0, the form whose left side the polynomial
        // work reduced.
        final Equation moved = new Equation(new SumTerm(equation.getLeft().copy(), equation.getRight().copy().negate()),
                new Constant(0), Equation.EquationType.EQ);
        final Expression subtracted = equation.getRight().copy();
        steps.add(new Step(moved) {
            @Override
            public Description describe() {
                return new Description().addText("Subtract", false, true).addExpression(subtracted)
                        .addText("from both sides of the equation", true, false);
            }
        });
        // rewrite fills this list with each identity it applies, once each, in order of first use;
        // the step is added only if some function was rewritten.
        final List<String> used = new ArrayList<String>();
        Expression rewritten = rewrite(moved, used);
        if (!used.isEmpty()) {
            steps.add(new Step(rewritten) {
                @Override
                public Description describe() {
                    Description d = new Description().addText("UseTheIdentity", false, true);
                    for (int i = 0; i < used.size(); i++) {
                        d.addText((i > 0 ? ", " : "") + used.get(i));
                    }
                    return d;
                }
            });
        }
        // When the numerator already cancelled without the Pythagorean rule, one Simplify step
        // reaches 0 = 0; otherwise the unreduced fraction is shown, and the last step names sin²u
        // + cos²u = 1.
        if (difference[0].isZero()) {
            steps.add(new Step(zero) {
                @Override
                public Description describe() {
                    return new Description().addText("Simplify", false, false);
                }
            });
        } else {
            Expression numerator = c.toExpression(difference[0]);
            Expression denominator = c.toExpression(difference[1]);
            // A denominator of exactly 1 is left out, so the step shows the bare numerator = 0.
            Expression fraction = ExpressionMath.isInteger(denominator) && denominator.getIntValue() == 1 ? numerator
                    : new Division(numerator, denominator);
            steps.add(new Step(new Equation(fraction, new Constant(0), Equation.EquationType.EQ)) {
                @Override
                public Description describe() {
                    return new Description().addText("Simplify", false, false);
                }
            });
            steps.add(new Step(zero) {
                @Override
                public Description describe() {
                    return new Description().addText("UseTheIdentity", false, true).addText("sin\u00b2u + cos\u00b2u = 1");
                }
            });
        }
        return new TrigIdentityProof(equation, steps.toArray(new Solution[0]));
    }

    /** A for √A and B² for |B|, else null. */
    static Expression squared(Expression e) {
        // A negated root or absolute value is not kept at least 0, so squaring it would change the
        // equation's meaning; null is returned.
        if (e.isNegated()) {
            return null;
        }
        // Only a root whose index is the integer 2 qualifies; its radicand is returned unsquared,
        // since (√A)² = A.
        if (e.getType() == ExpressionType.ROOT && ExpressionMath.isInteger(((RootExpression) e).getIndex())
                && ((RootExpression) e).getIndex().getIntValue() == 2) {
            return ((RootExpression) e).getRadicand().copy();
        }
        if (e.getType() == ExpressionType.ABSOLUTEVALUE) {
            // |B| becomes B², since |B|² = B².
            return new PowerExpression(e.getChild(0).copy(), 2);
        }
        return null;
    }

    /**
     * The expression with tan, cot, sec and csc written through sin and cos and the hyperbolic
     * functions through e^u; the identities used are added to used.
     */
    static Expression rewrite(Expression e, List<String> used) {
        // Children are rewritten first, so nested functions are replaced from the inside out. In
        // tan(sinh x), sinh is rewritten and listed first, then tan becomes sin(...)/cos(...) of
        // the already rewritten argument.
        Expression r = e.copy();
        for (int i = 0; i < r.getChildCount(); i++) {
            r.setChild(i, rewrite(r.getChild(i), used));
        }
        // Leaves have nothing to rewrite, and returning here also keeps getChild(0) below from
        // being reached for a childless node.
        if (r.getChildCount() == 0) {
            return r;
        }
        // sin, cos and every other type fall to the default and come back with only their children
        // rewritten.
        switch (r.getType()) {
            case TANGENT:
            case COTANGENT:
            case SECANT:
            case COSECANT:
            case SINUSH:
            case COSINUSH:
            case TANGENTH:
            case COTANGENTH:
            case SECANTH:
            case COSECANTH:
                break;
            default:
                return r;
        }
        // e^u and e^(-u), their difference and their sum are built for every case, though only the
        // hyperbolic cases use them.
        Expression u = r.getChild(0);
        Expression up = new PowerExpression(new ExponentialNode(), u.copy());
        Expression down = new PowerExpression(new ExponentialNode(), u.copy().negate());
        Expression difference = new SumTerm(up.copy(), down.copy().negate());
        Expression sum = new SumTerm(up.copy(), down.copy());
        Expression w;
        String identity;
        switch (r.getType()) {
            case TANGENT:
                w = new Division(new SineFunction(u.copy()), new CosFunction(u.copy()));
                identity = "tan u = sin u / cos u";
                break;
            case COTANGENT:
                w = new Division(new CosFunction(u.copy()), new SineFunction(u.copy()));
                identity = "cot u = cos u / sin u";
                break;
            case SECANT:
                w = new Division(new Constant(1), new CosFunction(u.copy()));
                identity = "sec u = 1 / cos u";
                break;
            case COSECANT:
                w = new Division(new Constant(1), new SineFunction(u.copy()));
                identity = "csc u = 1 / sin u";
                break;
            case SINUSH:
                w = new Division(difference, new Constant(2));
                identity = "sinh u = (e^u - e^(-u)) / 2";
                break;
            case COSINUSH:
                w = new Division(sum, new Constant(2));
                identity = "cosh u = (e^u + e^(-u)) / 2";
                break;
            case TANGENTH:
                w = new Division(difference, sum);
                identity = "tanh u = (e^u - e^(-u)) / (e^u + e^(-u))";
                break;
            case COTANGENTH:
                w = new Division(sum, difference);
                identity = "coth u = (e^u + e^(-u)) / (e^u - e^(-u))";
                break;
            case SECANTH:
                w = new Division(new Constant(2), sum);
                identity = "sech u = 2 / (e^u + e^(-u))";
                break;
            case COSECANTH:
                w = new Division(new Constant(2), difference);
                identity = "csch u = 2 / (e^u - e^(-u))";
                break;
            default:
                return r;
        }
        // A repeated function adds its identity only once, so the description lists each identity
        // a single time.
        if (!used.contains(identity)) {
            used.add(identity);
        }
        // The replacement keeps the node's sign, so -tan u becomes -(sin u / cos u).
        return w.setNegated(r.isNegated());
    }

    /** One shown step: its result is the expression it was made with. */
    abstract static class Step extends BaseRule {
        /**
         * Each anonymous subclass in tryCreate supplies describe; the result is a copy of the
         * stored expression.
         */
        Step(Expression result) {
            super(result);
        }

        @Override
        public Expression getResult() {
            return operands[0].copy();
        }
    }

    /**
     * Checked signal that a limit was passed, the deadline ran out or a conversion had no value;
     * it is caught only in tryCreate.
     */
    static class Abort extends Exception {
    }

    /** A monomial: atom key to exponent (negative only for e^u atoms), sorted by key. */
    static class Poly {
        /**
         * Maps each monomial to its coefficient. add never stores a zero coefficient, and times
         * drops exponents that sum to 0, so the zero polynomial is exactly the empty map.
         * Insertion order fixes the order toExpression prints.
         */
        final Map<TreeMap<String, Integer>, BigInteger> terms = new LinkedHashMap<TreeMap<String, Integer>, BigInteger>();

        boolean isZero() {
            return terms.isEmpty();
        }

        void add(TreeMap<String, Integer> mono, BigInteger coefficient) throws Abort {
            // Monomial keys match by content, so equal TreeMaps built separately merge into one
            // term; a sum of 0 deletes the term.
            BigInteger sum = terms.containsKey(mono) ? terms.get(mono).add(coefficient) : coefficient;
            if (sum.signum() == 0) {
                terms.remove(mono);
            } else {
                terms.put(mono, sum);
            }
            // The check runs after every insertion, so the 301st distinct term aborts the whole
            // computation.
            if (terms.size() > MAX_TERMS) {
                throw new Abort();
            }
        }

        static Poly constant(long value) throws Abort {
            Poly p = new Poly();
            // Zero gives the empty polynomial rather than a term with coefficient 0, keeping
            // isZero correct.
            if (value != 0) {
                p.add(new TreeMap<String, Integer>(), BigInteger.valueOf(value));
            }
            return p;
        }

        static Poly atom(String key, int exponent) throws Abort {
            Poly p = new Poly();
            TreeMap<String, Integer> mono = new TreeMap<String, Integer>();
            mono.put(key, exponent);
            p.add(mono, BigInteger.ONE);
            return p;
        }

        Poly plus(Poly other, int sign) throws Abort {
            // Builds a new polynomial; a negative sign subtracts other. Neither input map is
            // changed.
            Poly p = new Poly();
            for (Map.Entry<TreeMap<String, Integer>, BigInteger> t : terms.entrySet()) {
                p.add(t.getKey(), t.getValue());
            }
            for (Map.Entry<TreeMap<String, Integer>, BigInteger> t : other.terms.entrySet()) {
                p.add(t.getKey(), sign < 0 ? t.getValue().negate() : t.getValue());
            }
            return p;
        }

        Poly times(Poly other) throws Abort {
            // The deadline is checked before each product, since products are where term counts
            // grow fastest.
            if (System.currentTimeMillis() > Config.deadline) {
                throw new Abort();
            }
            Poly p = new Poly();
            for (Map.Entry<TreeMap<String, Integer>, BigInteger> a : terms.entrySet()) {
                for (Map.Entry<TreeMap<String, Integer>, BigInteger> b : other.terms.entrySet()) {
                    TreeMap<String, Integer> mono = new TreeMap<String, Integer>(a.getKey());
                    for (Map.Entry<String, Integer> f : b.getKey().entrySet()) {
                        // Exponents of the same atom add and a total of 0 removes the atom.
                        // Example: (s + c)(s - c) gives s², -cs and +cs, which cancel, and -c², so
                        // s² - c².
                        int n = (mono.containsKey(f.getKey()) ? mono.get(f.getKey()) : 0) + f.getValue();
                        if (n == 0) {
                            mono.remove(f.getKey());
                        } else {
                            mono.put(f.getKey(), n);
                        }
                    }
                    p.add(mono, a.getValue().multiply(b.getValue()));
                }
            }
            return p;
        }
    }

    /**
     * Writes expressions as fractions {numerator, denominator} of polynomials in the atoms sin u,
     * cos u, e^u, the variables and any other part taken as it is.
     */
    static class Converter {
        /**
         * Atom key to the expression it prints as; keys start with v: for variables, o: for other
         * parts, c: and s: for cosine and sine of a part, and e: for e to a part. The first
         * expression recorded for a key stays.
         */
        final Map<String, Expression> atoms = new LinkedHashMap<String, Expression>();

        Poly[] fraction(Poly numerator, Poly denominator) {
            // Fractions are never reduced, so numerator and denominator only grow through the
            // operations below.
            return new Poly[] { numerator, denominator };
        }

        Poly[] number(long value) throws Abort {
            return fraction(Poly.constant(value), Poly.constant(1));
        }

        Poly[] atom(String key, Expression expression) throws Abort {
            if (!atoms.containsKey(key)) {
                atoms.put(key, expression);
            }
            return fraction(Poly.atom(key, 1), Poly.constant(1));
        }

        Poly[] add(Poly[] a, Poly[] b) throws Abort {
            // Equal denominators add numerators directly; otherwise a/b + c/d = (ad + cb)/(bd).
            if (a[1].terms.equals(b[1].terms)) {
                return fraction(a[0].plus(b[0], 1), a[1]);
            }
            return fraction(a[0].times(b[1]).plus(b[0].times(a[1]), 1), a[1].times(b[1]));
        }

        Poly[] negate(Poly[] a) throws Abort {
            return fraction(new Poly().plus(a[0], -1), a[1]);
        }

        Poly[] multiply(Poly[] a, Poly[] b) throws Abort {
            return fraction(a[0].times(b[0]), a[1].times(b[1]));
        }

        Poly[] divide(Poly[] a, Poly[] b) throws Abort {
            // Only a divisor whose numerator is the empty polynomial aborts; tryCreate separately
            // rejects a final denominator that reduces to zero.
            if (b[0].isZero()) {
                throw new Abort();
            }
            return fraction(a[0].times(b[1]), a[1].times(b[0]));
        }

        Poly[] power(Poly[] a, int n) throws Abort {
            // |n| above 12 aborts. For n = -2 the pair is multiplied twice to a²/b², then inverted
            // to b²/a² through divide.
            if (Math.abs(n) > MAX_EXPONENT) {
                throw new Abort();
            }
            Poly[] p = number(1);
            for (int i = 0; i < Math.abs(n); i++) {
                p = multiply(p, a);
            }
            return n < 0 ? divide(number(1), p) : p;
        }

        Poly[] convert(Expression e) throws Abort {
            Poly[] value = convertUnsigned(e);
            // Negation is applied after the unsigned value is built; an INTEGER node's value is
            // taken as getIntValue gives it, without negating again.
            return e.isNegated() && e.getType() != ExpressionType.INTEGER ? negate(value) : value;
        }

        Poly[] convertUnsigned(Expression e) throws Abort {
            switch (e.getType()) {
                case INTEGER:
                    return number(e.getIntValue());
                case PARENTHESES:
                    return convert(e.getChild(0));
                case SUM: {
                    Poly[] sum = number(0);
                    for (int i = 0; i < e.getChildCount(); i++) {
                        sum = add(sum, convert(e.getChild(i)));
                    }
                    return sum;
                }
                case PRODUCT: {
                    Poly[] product = number(1);
                    for (int i = 0; i < e.getChildCount(); i++) {
                        product = multiply(product, convert(e.getChild(i)));
                    }
                    return product;
                }
                case QUOTIENT:
                    return divide(convert(e.getChild(0)), convert(e.getChild(1)));
                case RAISEDEXPRESSION: {
                    PowerExpression p = (PowerExpression) e;
                    // A non-negated base e goes through exponential; any base with an integer
                    // exponent becomes a repeated product. Other powers fall through and become
                    // one atom.
                    if (p.getBase().getType() == ExpressionType.E && !p.getBase().isNegated()) {
                        return exponential(p.getExponent());
                    }
                    if (p.getExponent().getType() == ExpressionType.INTEGER) {
                        return power(convert(p.getBase()), p.getExponent().getIntValue());
                    }
                    break;
                }
                case VARIABLE:
                    // A variable becomes its own atom keyed by its name, stored unsigned since
                    // convert applies the sign.
                    return atom("v:" + ((Variable) e).getName(), e.copy().setNegated(false));
                case SINUS:
                case COSINUS:
                case TANGENT:
                case COTANGENT:
                case SECANT:
                case COSECANT: {
                    // cis yields both the cosine and the sine of the whole argument, so tan, cot,
                    // sec and csc become quotients of the same two fractions.
                    Poly[][] cis = cis(e.getChild(0));
                    Poly[] cos = cis[0];
                    Poly[] sin = cis[1];
                    switch (e.getType()) {
                        case SINUS:
                            return sin;
                        case COSINUS:
                            return cos;
                        case TANGENT:
                            return divide(sin, cos);
                        case COTANGENT:
                            return divide(cos, sin);
                        case SECANT:
                            return divide(number(1), cos);
                        default:
                            return divide(number(1), sin);
                    }
                }
                case SINUSH:
                case COSINUSH:
                case TANGENTH:
                case COTANGENTH:
                case SECANTH:
                case COSECANTH: {
                    // With E the atom for e^x, up = E/1 and down = 1/E; sinh2 = up - down = (E·E -
                    // 1)/E, twice sinh. sinh x is then (E² - 1)/(2E).
                    Poly[] up = exponential(e.getChild(0));
                    Poly[] down = divide(number(1), up);
                    Poly[] sinh2 = add(up, negate(down));
                    Poly[] cosh2 = add(up, down);
                    switch (e.getType()) {
                        case SINUSH:
                            return divide(sinh2, number(2));
                        case COSINUSH:
                            return divide(cosh2, number(2));
                        case TANGENTH:
                            return divide(sinh2, cosh2);
                        case COTANGENTH:
                            return divide(cosh2, sinh2);
                        case SECANTH:
                            return divide(number(2), cosh2);
                        default:
                            return divide(number(2), sinh2);
                    }
                }
                default:
                    break;
            }
            // A part that holds an equation has no value, so conversion stops instead of making it
            // an atom.
            if (e.containsType(ExpressionType.EQUATION)) {
                throw new Abort();
            }
            // any other part is one atom, equal only to parts that print the same
            Expression unsigned = e.copy().setNegated(false);
            return atom("o:" + unsigned, unsigned);
        }

        /**
         * The argument as integer multiples of its parts: 2x - y gives {x: 2, y: -1}. The parts
         * are kept in bases.
         */
        Map<String, Integer> linear(Expression argument, Map<String, Expression> bases) throws Abort {
            // Terms with the same part key add up; a constant term has no variable part and is
            // counted as a multiple of the constant 1. Only each term's own coefficient is checked
            // against the limit.
            Map<String, Integer> multiples = new LinkedHashMap<String, Integer>();
            for (Expression term : ExpressionMath.terms(argument)) {
                Integer coefficient = ExpressionMath.coefficient(term);
                Expression part = ExpressionMath.variablePart(term);
                // A term without an integer coefficient counts once, with its own sign, as a part
                // of its own.
                if (coefficient == null) {
                    coefficient = term.isNegated() ? -1 : 1;
                    part = term.copy().setNegated(false);
                } else if (part == null) {
                    part = new Constant(1);
                }
                if (Math.abs(coefficient) > MAX_EXPONENT) {
                    throw new Abort();
                }
                String key = part.toString();
                bases.put(key, part);
                int n = (multiples.containsKey(key) ? multiples.get(key) : 0) + coefficient;
                multiples.put(key, n);
            }
            return multiples;
        }

        /** {cos, sin} of the argument, through (cos a + i sin a)^n (cos b + i sin b)^m... */
        Poly[][] cis(Expression argument) throws Abort {
            Map<String, Expression> bases = new LinkedHashMap<String, Expression>();
            Map<String, Integer> multiples = linear(argument, bases);
            // Starts from 1 + 0i and multiplies by cos b + i sin b once per unit of each multiple.
            // For 2x: after one step re = c, im = s; after two, re = c² - s² and im = 2cs, the
            // double-angle forms.
            Poly[] re = number(1);
            Poly[] im = number(0);
            for (Map.Entry<String, Integer> m : multiples.entrySet()) {
                Expression base = bases.get(m.getKey());
                Poly[] cos = atom("c:" + m.getKey(), new CosFunction(base.copy()));
                Poly[] sin = atom("s:" + m.getKey(), new SineFunction(base.copy()));
                // a number such as π/2 whose cosine and sine are 0 or ±1 gives those
                double v = base.containsType(ExpressionType.VARIABLE) ? Double.NaN : base.getFloatValue();
                if (Math.abs(Math.cos(v) - Math.round(Math.cos(v))) < 1e-6 && Math.abs(Math.sin(v) - Math.round(Math.sin(v))) < 1e-6) {
                    cos = number(Math.round(Math.cos(v)));
                    sin = number(Math.round(Math.sin(v)));
                }
                // For a negative multiple, cos(-b) = cos b and sin(-b) = -sin b, so only the sine
                // is negated before multiplying.
                if (m.getValue() < 0) {
                    sin = negate(sin);
                }
                for (int i = 0; i < Math.abs(m.getValue()); i++) {
                    Poly[] r = add(multiply(re, cos), negate(multiply(im, sin)));
                    im = add(multiply(re, sin), multiply(im, cos));
                    re = r;
                }
            }
            return new Poly[][] { re, im };
        }

        /** e to the argument: e^(2x - ln w) gives (e^x)^2 / w. */
        Poly[] exponential(Expression argument) throws Abort {
            Map<String, Expression> bases = new LinkedHashMap<String, Expression>();
            Map<String, Integer> multiples = linear(argument, bases);
            Poly[] value = number(1);
            for (Map.Entry<String, Integer> m : multiples.entrySet()) {
                Expression base = bases.get(m.getKey());
                // A multiple that summed to 0 is skipped; Poly.atom with exponent 0 would store a
                // key unequal to the constant monomial.
                if (m.getValue() == 0) {
                    continue;
                }
                // e^(k ln w) is w^k, so the logarithm's argument is converted and raised to the
                // multiple. Example: e^(2x - ln w) gives E² times 1/w.
                if (base.getType() == ExpressionType.LOGARITHM && ((Logarithm) base).getBase().getType() == ExpressionType.E) {
                    value = multiply(value, power(convert(((Logarithm) base).getArgument()), m.getValue()));
                    continue;
                }
                String key = "e:" + m.getKey();
                if (!atoms.containsKey(key)) {
                    atoms.put(key, new PowerExpression(new ExponentialNode(), base.copy()));
                }
                // The e-atom takes the multiple as its exponent, which may be negative, so e^(-x)
                // is the monomial E^-1 rather than a fraction.
                value = multiply(value, fraction(Poly.atom(key, m.getValue()), Poly.constant(1)));
            }
            return value;
        }

        /** The polynomial with every cos^k u written as cos^(k mod 2) u (1 - sin²u)^(k div 2). */
        Poly pythagoras(Poly p) throws Abort {
            Poly out = new Poly();
            for (Map.Entry<TreeMap<String, Integer>, BigInteger> t : p.terms.entrySet()) {
                Poly term = new Poly();
                // Each cosine exponent k of at least 2 keeps k mod 2 in the monomial and adds k
                // div 2 factors of (1 - sine²) with the same part key. Example: 2cos³x becomes
                // 2cos x (1 - sin²x) = 2cos x - 2cos x sin²x.
                TreeMap<String, Integer> rest = new TreeMap<String, Integer>(t.getKey());
                List<String> squares = new ArrayList<String>();
                for (Map.Entry<String, Integer> f : t.getKey().entrySet()) {
                    if (f.getKey().startsWith("c:") && f.getValue() >= 2) {
                        rest.put(f.getKey(), f.getValue() % 2);
                        if (f.getValue() % 2 == 0) {
                            rest.remove(f.getKey());
                        }
                        for (int i = 0; i < f.getValue() / 2; i++) {
                            // The sine key is made by swapping the c: prefix for s:, matching the
                            // keys cis gives the same part.
                            squares.add("s:" + f.getKey().substring(2));
                        }
                    }
                }
                term.add(rest, t.getValue());
                for (String sine : squares) {
                    TreeMap<String, Integer> one = new TreeMap<String, Integer>();
                    Poly factor = new Poly();
                    factor.add(one, BigInteger.ONE);
                    factor = factor.plus(Poly.atom(sine, 2), -1);
                    term = term.times(factor);
                }
                // Terms are summed into one polynomial so that the expanded pieces of different
                // terms can cancel.
                out = out.plus(term, 1);
            }
            return out;
        }

        /** The polynomial as a sum of terms, each an integer times powers of the atoms. */
        Expression toExpression(Poly p) {
            List<Expression> terms = new ArrayList<Expression>();
            for (Map.Entry<TreeMap<String, Integer>, BigInteger> t : p.terms.entrySet()) {
                List<Expression> factors = new ArrayList<Expression>();
                BigInteger c = t.getValue();
                // The coefficient's absolute value is shown unless it is 1 on a monomial with
                // atoms; the sign goes on the whole product through negateIf.
                if (c.abs().compareTo(BigInteger.ONE) != 0 || t.getKey().isEmpty()) {
                    factors.add(new Constant(c.abs().intValue()));
                }
                for (Map.Entry<String, Integer> f : t.getKey().entrySet()) {
                    Expression atom = atoms.get(f.getKey()).copy();
                    // An atom with exponent 1 is shown bare; any other exponent, including a
                    // negative one on an e-atom, becomes a power.
                    factors.add(f.getValue() == 1 ? atom : new PowerExpression(atom, f.getValue()));
                }
                terms.add(ExpressionMath.productOf(factors).negateIf(c.signum() < 0));
            }
            return ExpressionMath.sumOf(terms);
        }
    }
}
