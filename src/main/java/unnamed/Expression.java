/*
 * Models a node of a symbolic math expression tree. Subclasses supply the type, children,
 * priority, numeric value and shallow copy. This base class builds tree searches, sign handling
 * and copying on top of them. Most searches walk depth-first in child order, testing a node and
 * each child before descending into it. The predicate-based checks also test a ROOT node's index.
 * The sign lives in the negated flag rather than in a separate node, so copying and unwrapping
 * parentheses must combine flags. Numeric tests such as isNonNegative are conservative: false
 * means not proven.
 */
package unnamed;

import java.util.function.Predicate;

import java.io.Serializable;

public abstract class Expression implements Serializable {
    /**
     * Sign flag: a negated node stands for minus its value, and showsMinus also requires
     * signShown.
     */
    public boolean negated;
    public boolean signShown;
    /**
     * Zero means no level, as hasLevel reports.
     */
    public int level;
    public double epsilon;
    /**
     * Transient, so scope and store are not serialized and read back as null after
     * deserialization.
     */
    public transient Solution scope;
    public transient ExpressionContext store;

    public Expression() {
        this.negated = false;
        this.scope = null;
        this.signShown = true;
        this.epsilon = 0.001;
        this.level = 0;
    }

    /**
     * True for a sum whose child 0 is a number of at least 1 and whose child 1 is a sine or cosine
     * node; isNonNegative accepts such sums. Children 2 and sin(x) qualify, while 0.5 and sin(x)
     * do not.
     */
    public static boolean isTrigPower(SumTerm func) {
        return func.getChild(0).isNumeric() && func.getChild(0).getFloatValue() >= 1.0f && (func.getChild(1).getType() == ExpressionType.SINUS || func.getChild(1).getType() == ExpressionType.COSINUS);
    }

    /**
     * Returns null after printing the stack trace when the text does not parse, so callers must
     * check the result for null.
     */
    public static Expression parse(final String text) {
        try {
            return new ExpressionParser(text).parse();
        } catch (ExpressionParser.ParseException parseException) {
            parseException.printStackTrace();
            return null;
        }
    }

    /**
     * Unwraps parentheses recursively. Variables, powers and Function nodes return themselves;
     * otherwise the child with the greatest getPriority wins. The first child wins on ties because
     * the comparison is strict. A node with no children returns null.
     */
    public Expression getHighestPriorityChild() {
        if (this.getType() == ExpressionType.PARENTHESES) {
            return this.getChild(0).getHighestPriorityChild();
        }
        Expression max = null;
        if (this.getType() == ExpressionType.VARIABLE || this.getType() == ExpressionType.RAISEDEXPRESSION || this instanceof Function) {
            return this;
        }
        for (int i = 0; i < this.getChildCount(); ++i) {
            final Expression child = this.getChild(i);
            if (max == null || child.getPriority() > max.getPriority()) {
                max = child;
            }
        }
        return max;
    }

    public abstract String toExpressionString();

    public String getTypeName() {
        return this.getType().toString();
    }

    public int getLevel() {
        return level;
    }

    public final Solution getScope() {
        return scope;
    }

    public abstract int getPriority();

    public abstract int getDepth();

    public ExpressionContext getStore() {
        return store;
    }

    /**
     * Despite the name, returns the first Function node in depth-first child order, this node
     * included, rather than a Variable; null when the tree has none.
     */
    public Expression findFirstVariable() {
        if (this instanceof Function) {
            return this;
        }
        for (int i = 0; i < this.getChildCount(); ++i) {
            if (this.getChild(i) instanceof Function) {
                return this.getChild(i);
            }
            final Expression firstVar = this.getChild(i).findFirstVariable();
            if (firstVar != null) {
                return firstVar;
            }
        }
        return null;
    }

    public abstract ExpressionType getType();

    /**
     * Depth-first search returning the first node of the type, checking this node first; null when
     * nothing matches.
     */
    public Expression findFirstOfType(final ExpressionType type) {
        if (this.getType() == type) {
            return this;
        }
        for (int i = 0; i < this.getChildCount(); ++i) {
            if (this.getChild(i).getType() == type) {
                return this.getChild(i);
            }
            final Expression found = this.getChild(i).findFirstOfType(type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Like findFirstOfType, but a ROOT node also counts when its index has the type, and a
     * candidate must be structurally equal to expr according to ExpressionEquality.
     */
    public Expression findMatching(final ExpressionType type, final Expression expr) {
        if ((this.getType() == type || (this.getType() == ExpressionType.ROOT && ((RootExpression) this).getIndex().getType() == type)) && ExpressionEquality.isStructurallyEqual(this, expr)) {
            return this;
        }
        for (int i = 0; i < this.getChildCount(); ++i) {
            if ((this.getChild(i).getType() == type || (this.getChild(i).getType() == ExpressionType.ROOT && ((RootExpression) this.getChild(i)).getIndex().getType() == type)) && ExpressionEquality.isStructurallyEqual(this.getChild(i), expr)) {
                return this.getChild(i);
            }
            final Expression found = this.getChild(i).findMatching(type, expr);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * First VARIABLE-type node in depth-first order, or null when there is none.
     */
    public Variable getVariable() {
        return (Variable) this.findFirstOfType(ExpressionType.VARIABLE);
    }

    public boolean isCalculus() {
        return this.containsType(ExpressionType.INTEGRAL) || this.containsType(ExpressionType.DIFFERENTATION) || this.containsType(ExpressionType.LIMITEXPRESSION);
    }

    /**
     * True when any node in the tree is a product with two or more factors that contain a
     * variable, as isVariableProduct decides.
     */
    public boolean hasVariableProduct() {
        if (this.isVariableProduct()) {
            return true;
        }
        for (int i = 0; i < this.getChildCount(); ++i) {
            if (this.getChild(i).isVariableProduct()) {
                return true;
            }
            if (this.getChild(i).hasVariableProduct()) {
                return true;
            }
        }
        return false;
    }

    public boolean isIntegral() {
        return this.containsType(ExpressionType.INTEGRAL);
    }

    /**
     * True when the tree holds a CONSTANT, PI or E node. Also true when this node is not a number
     * and the tree has neither a variable nor a plus-minus node. Also true when the tree has no
     * variable but holds a logarithm or root. So log(2) gives true, while x+1 gives false because
     * it has a variable and none of those kinds.
     */
    public boolean isSimple() {
        return this.containsType(ExpressionType.CONSTANT) || this.containsType(ExpressionType.PI) || !((this.containsType(ExpressionType.VARIABLE) || this.isNumber() || this.containsType(ExpressionType.PLUSMINUS)) && (this.containsType(ExpressionType.VARIABLE) || !this.containsType(ExpressionType.LOGARITHM)) && (this.containsType(ExpressionType.VARIABLE) || !this.containsType(ExpressionType.ROOT)) && !this.containsType(ExpressionType.E));
    }

    /**
     * Looks for a quotient whose denominator, with parentheses removed, is a number equal to 0. It
     * checks this node, a ROOT node's index, each child and then each child's subtree.
     */
    public boolean containsZeroDenominator() {
        if (this.isZeroDenominator(this) || (this.getType() == ExpressionType.ROOT && this.isZeroDenominator(((RootExpression) this).getIndex()))) {
            return true;
        }
        for (int i = 0; i < this.getChildCount(); ++i) {
            if (this.isZeroDenominator(this.getChild(i)) || (this.getType() == ExpressionType.ROOT && this.isZeroDenominator(((RootExpression) this).getIndex()))) {
                return true;
            }
            if (this.getChild(i).containsZeroDenominator()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when this node or any descendant is a Function whose type differs from the given type.
     */
    public boolean containsFunctionOtherThan(final ExpressionType type) {
        if (this instanceof Function && this.getType() != type) {
            return true;
        }
        for (int i = 0; i < this.getChildCount(); ++i) {
            if (this.getChild(i) instanceof Function && this.getChild(i).getType() != type) {
                return true;
            }
            if (this.getChild(i).containsFunctionOtherThan(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depends on the enum constant names: every arc kind, from ARCSIN to ARCCSCH, starts with
     * "ARC", so renaming a constant changes this result.
     */
    public boolean containsArcFunction() {
        if (this instanceof Function && this.getType().toString().startsWith("ARC")) {
            return true;
        }
        for (int i = 0; i < this.getChildCount(); ++i) {
            if (this.getChild(i) instanceof Function && this.getChild(i).getType().toString().startsWith("ARC")) {
                return true;
            }
            if (this.getChild(i).containsArcFunction()) {
                return true;
            }
        }
        return false;
    }

    /**
     * mod is compared with the integer exponent modulo 2, so 0 asks for an even power and 1 for an
     * odd one. A bare node of the type counts as a first power only when mod is 1. Java's % keeps
     * the sign, so x^3 matches mod 1, but x^-3 gives -1 and matches neither.
     */
    public boolean containsPowerOf(final ExpressionType type, final int mod) {
        if (mod == 1 && this.getType() == type) {
            return true;
        }
        if (this.getType() == ExpressionType.RAISEDEXPRESSION && ((PowerExpression) this).getBase().getType() == type && ((PowerExpression) this).getExponent().getType() == ExpressionType.INTEGER && ((PowerExpression) this).getExponent().getIntValue() % 2 == mod) {
            return true;
        }
        for (int i = 0; i < this.getChildCount(); ++i) {
            if (this.getChild(i).getType() == ExpressionType.RAISEDEXPRESSION && ((PowerExpression) this.getChild(i)).getBase().getType() == type && ((PowerExpression) this.getChild(i)).getExponent().getType() == ExpressionType.INTEGER && ((PowerExpression) this.getChild(i)).getExponent().getIntValue() % 2 == mod) {
                return true;
            }
            if (mod == 1 && this.getChild(i).getType() == type) {
                return true;
            }
            // Subtrees of a power child are not searched; only the power itself was tested above.
            if (this.getChild(i).getType() != ExpressionType.RAISEDEXPRESSION && this.getChild(i).containsPowerOf(type, mod)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasStore() {
        return store != null;
    }

    public boolean containsFunction() {
        if (this instanceof Function) {
            return true;
        }
        for (int i = 0; i < this.getChildCount(); ++i) {
            if (this.getChild(i) instanceof Function) {
                return true;
            }
            if (this.getChild(i).containsFunction()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Delegates to contains, so a ROOT node's index is checked as well.
     */
    public boolean containsType(final ExpressionType type) {
        return this.contains(new Predicate<Expression>() {
            @Override
            public boolean test(final Expression expr) {
                return expr.getType() == type;
            }
        });
    }

    /**
     * Boolean form of findMatching, with the same ROOT-index and structural-equality rules.
     */
    public boolean containsMatching(final ExpressionType type, final Expression expr) {
        if ((this.getType() == type || (this.getType() == ExpressionType.ROOT && ((RootExpression) this).getIndex().getType() == type)) && ExpressionEquality.isStructurallyEqual(this, expr)) {
            return true;
        }
        for (int i = 0; i < this.getChildCount(); ++i) {
            if ((this.getChild(i).getType() == type || (this.getChild(i).getType() == ExpressionType.ROOT && ((RootExpression) this.getChild(i)).getIndex().getType() == type)) && ExpressionEquality.isStructurallyEqual(this.getChild(i), expr)) {
                return true;
            }
            if (this.getChild(i).containsMatching(type, expr)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tests the predicate on this node, on a ROOT node's index and on each child before recursing
     * into that child. It stops at the first match.
     */
    public boolean contains(Predicate<Expression> pred) {
        if (pred.test(this) || (this.getType() == ExpressionType.ROOT && pred.test(((RootExpression) this).getIndex()))) {
            return true;
        }
        for (int i = 0; i < this.getChildCount(); ++i) {
            if (pred.test(this.getChild(i)) || (this.getType() == ExpressionType.ROOT && pred.test(((RootExpression) this).getIndex()))) {
                return true;
            }
            if (this.getChild(i).contains(pred)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts children that hold a variable anywhere. For x*y*2 the count is 2, so the product
     * qualifies; 2*x gives 1 and does not.
     */
    public boolean isVariableProduct() {
        if (this.getType() != ExpressionType.PRODUCT) {
            return false;
        }
        byte vars = 0;
        for (int i = 0; i < this.getChildCount(); ++i) {
            if (this.getChild(i).containsType(ExpressionType.VARIABLE)) {
                ++vars;
            }
        }
        return vars > 1;
    }

    /**
     * A plain number is not constant here. An integer 5 is a number and is not CONSTANT, PI or E,
     * so it gives false. A tree with no variable or plus-minus node that is not itself a number
     * gives true.
     */
    public boolean isConstant() {
        return this.getType() == ExpressionType.CONSTANT || this.getType() == ExpressionType.PI || (!this.containsType(ExpressionType.VARIABLE) && !this.isNumber() && !this.containsType(ExpressionType.PLUSMINUS)) || this.getType() == ExpressionType.E;
    }

    public boolean isNegated() {
        return negated;
    }

    public boolean hasLevel() {
        return level != 0;
    }

    /**
     * True only when one of the rules below proves the value is at least zero. Any negated node is
     * rejected first, and parentheses are removed before the tests.
     */
    public boolean isNonNegative() {
        if (this.isNegated()) {
            return false;
        }
        final Expression simpl = this.copyWithoutParentheses();
        if (simpl.isNumber() && simpl.getFloatValue() >= 0.0f) {
            return true;
        }
        if (simpl.getType() == ExpressionType.RAISEDEXPRESSION) {
            final PowerExpression simplPower = (PowerExpression) simpl;
            // An even numeric exponent makes any base non-negative: for x^2, 2.0 % 2 is 0. A
            // positive numeric base is also accepted.
            if (simplPower.getExponent().isNumber() && simplPower.getExponent().getFloatValue() % 2.0f == 0.0f) {
                return true;
            }
            if (simplPower.getBase().isNumber() && simplPower.getBase().getFloatValue() > 0.0f) {
                return true;
            }
        }
        if (simpl.getType() == ExpressionType.ABSOLUTEVALUE) {
            return true;
        }
        // A logarithm whose numeric base and argument are both at least 1 is non-negative; for
        // example, log base 2 of 8 is 3.
        if (simpl.getType() == ExpressionType.LOGARITHM && ((Logarithm) simpl).getBase().isNumeric() && ((Logarithm) simpl).getBase().getFloatValue() >= 1.0f && ((Logarithm) simpl).getArgument().isNumeric() && ((Logarithm) simpl).getArgument().getFloatValue() >= 1.0f) {
            return true;
        }
        if (simpl.getType() == ExpressionType.ROOT) {
            final RootExpression simplRoot = (RootExpression) simpl;
            // An even numeric root index, such as 2 for a square root, gives a non-negative value.
            if (simplRoot.getIndex().isNumber() && simplRoot.getIndex().getFloatValue() % 2.0f == 0.0f) {
                return true;
            }
        }
        // Proven when every term or factor is non-negative. Otherwise a sum falls through to the
        // quadratic and trig tests below.
        if (simpl.getType() == ExpressionType.PRODUCT || simpl.getType() == ExpressionType.SUM) {
            boolean isNonNeg = true;
            for (int i = 0; i < simpl.getChildCount(); ++i) {
                if (!simpl.getChild(i).isNonNegative()) {
                    isNonNeg = false;
                    break;
                }
            }
            if (isNonNeg) {
                return true;
            }
        }
        if (simpl.getType() == ExpressionType.QUOTIENT) {
            if (simpl.getChild(0).isNonNegative() && simpl.getChild(1).isNonNegative()) {
                return true;
            }
        } else {
            // Reached for every type except QUOTIENT, including a product or sum that failed the
            // loop above; only sums can still succeed here.
            return simpl.getType() == ExpressionType.SUM && (simpl.isPositiveDefiniteQuadratic() || isTrigPower((SumTerm) simpl));
        }
        return false;
    }

    @Override
    public boolean equals(final Object a) {
        // Two expressions are equal when their string forms match, even if they are distinct
        // trees. Non-Expression arguments fall back to Object identity.
        return a != null && a instanceof Expression ? this.toString().equals(a.toString()) : super.equals(a);
    }

    public abstract Object accept(final TermVisitor visitor);

    /**
     * For a degree-2 sum, coeffs[0] serves as the leading coefficient a and coeffs[1] as b in b*b
     * - 4*a*c. A positive a with a discriminant of at most zero keeps the quadratic from going
     * below zero. Missing coefficients give false.
     */
    public boolean isPositiveDefiniteQuadratic() {
        boolean isPosDefinite = false;
        if (this.getType() == ExpressionType.SUM && ExprUtil.getPolynomialDegree(this) == 2) {
            final float[] coeffs = ExprUtil.getQuadraticCoefficients(this);
            if (coeffs == null) {
                return false;
            }
            // Truncated toward zero, so any discriminant strictly between -1 and 1 counts as 0.
            // For x^2+2x+2 it is 4 - 8 = -4.
            final int disc = (int) (coeffs[1] * coeffs[1] - 4.0f * coeffs[0] * coeffs[2]);
            if ((disc == 0 || disc < 0) && coeffs[0] > 0.0f) {
                isPosDefinite = true;
            }
        }
        return isPosDefinite;
    }

    /**
     * Tests the argument, not this node: true for a quotient whose denominator, with parentheses
     * removed, is the number 0.
     */
    public final boolean isZeroDenominator(final Expression child) {
        return child.getType() == ExpressionType.QUOTIENT && child.getChild(1).copyWithoutParentheses().isNumber() && child.getChild(1).copyWithoutParentheses().getFloatValue() == 0.0f;
    }

    public abstract Expression copyShallow();

    public abstract int getIntValue();

    /**
     * Gives the shallow copy this node's sign; copy() fills in the children afterwards.
     */
    public final Expression copyKeepingNegation() {
        final Expression expr = this.copyShallow();
        expr.negated = this.negated;
        return expr;
    }

    /**
     * Removes parentheses at every level, since each child is itself copied through
     * copyWithoutParentheses.
     */
    public Expression deepCopy() {
        final Expression res = this.copyWithoutParentheses();
        for (int i = 0; i < res.getChildCount(); ++i) {
            res.setChild(i, res.getChild(i).deepCopy());
        }
        return res;
    }

    /**
     * Returns a copy with the enclosing parentheses unwrapped and leaves this node unchanged. Each
     * unwrapped layer's inner sign is XORed with this node's sign, so -(-x) yields a positive x
     * and -(x) yields -x.
     */
    public Expression copyWithoutParentheses() {
        Expression res;
        Expression child;
        boolean negated;
        for (res = this.copy(); res.getType() == ExpressionType.PARENTHESES; res = child.setNegated(res.getChild(0).isNegated() ^ negated)) {
            child = res.getChild(0).copy();
            negated = this.isNegated();
        }
        return res;
    }

    /**
     * Same unwrapping as copyWithoutParentheses, but without copying. It sets the negated flag on
     * the existing inner node, so the original tree's child changes sign.
     */
    public Expression stripParentheses() {
        Expression res;
        Expression child;
        boolean negated;
        for (res = this; res.getType() == ExpressionType.PARENTHESES; res = child.setNegated(res.getChild(0).isNegated() ^ negated)) {
            child = res.getChild(0);
            negated = this.isNegated();
        }
        return res;
    }

    public float getFloatValue() {
        return this.getIntValue();
    }

    public abstract void setChild(final int index, final Expression child);

    /**
     * Non-numbers give 0.0 rather than throwing, so check isNumber when a zero would be ambiguous.
     */
    public double getDoubleValue() {
        return this.isNumber() ? this.getFloatValue() : 0.0;
    }

    public Expression setNegated(final boolean negated) {
        this.negated = negated;
        return this;
    }

    public abstract boolean isNumber();

    public final Expression setSignShown(final boolean signShown) {
        this.signShown = signShown;
        return this;
    }

    public void setLevel(final int level) {
        this.level = level;
    }

    public boolean isNumeric() {
        return this.isNumber();
    }

    public final Expression setScope(final Solution scope) {
        this.scope = scope;
        return this;
    }

    /**
     * Builds the node through copyKeepingNegation, lets the subclass fill its children and carries
     * over the scope. Any other field is carried only if copyShallow or copyChildrenInto copies
     * it.
     */
    public final Expression copy() {
        final Expression res = this.copyKeepingNegation();
        this.copyChildrenInto(res);
        res.setScope(this.scope);
        return res;
    }

    public Expression setStore(final ExpressionContext store) {
        this.store = store;
        return this;
    }

    public abstract void copyChildrenInto(final Expression target);

    /**
     * If this node has the type, newExpr is returned and this node is left unchanged. Otherwise
     * the first matching child, or the first subtree the recursive call changed, is replaced in
     * place and this is returned. The same newExpr instance is inserted, not a copy. When nothing
     * matches, this is returned unchanged.
     */
    public Expression replaceFirstOfType(final ExpressionType type, final Expression newExpr) {
        if (this.getType() == type) {
            return newExpr;
        }
        for (int i = 0; i < this.getChildCount(); ++i) {
            if (this.getChild(i).getType() == type) {
                this.setChild(i, newExpr);
                return this;
            }
            // The recursive call below may change the child in place, so this snapshot is what
            // reveals whether anything was replaced.
            final Expression copy = this.getChild(i).copy();
            final Expression replaced = this.getChild(i).replaceFirstOfType(type, newExpr);
            if (replaced == null) {
                continue;
            }
            if (ExpressionEquality.isSameExpression(replaced, copy)) {
                continue;
            }
            this.setChild(i, replaced);
            return this;
        }
        return this;
    }

    public final Expression negate() {
        this.setNegated(!this.isNegated());
        return this;
    }

    public final boolean showsMinus() {
        return this.signShown && this.isNegated();
    }

    public final Expression negateIf(final boolean is) {
        if (is) {
            this.setNegated(!this.isNegated());
        }
        return this;
    }

    public abstract int getSubtype();

    public abstract Expression getChild(final int index);

    public abstract int getChildCount();

    /**
     * True when the node has a value that is a number: it counts as a number and its float value
     * is not NaN. An evaluation that throws counts as undefined.
     */
    public boolean isDefined() {
        if (!this.isNumber()) {
            return false;
        }
        try {
            return !Float.isNaN(this.getFloatValue());
        } catch (RuntimeException ex) {
            return false;
        }
    }

    /**
     * True when the value can be read without evaluating a variable. Unlike isDefined, a NaN
     * result is still safe.
     */
    public boolean isSafe() {
        return this.isNumber();
    }

    /**
     * Weight of the node when terms are compared; sums add up the weights of their terms.
     */
    public int computeWeight() {
        return this.getPriority();
    }

    public boolean isVariable() {
        return this.getType() == ExpressionType.VARIABLE;
    }

    /**
     * Number of operands the node takes; leaves take none.
     */
    public int getArity() {
        return this.getChildCount();
    }

    public boolean isInteger() {
        return this.getType() == ExpressionType.INTEGER;
    }

    /**
     * True when child index exists and has the type.
     */
    public boolean hasTypeAt(final ExpressionType type, final int index) {
        return index < this.getChildCount() && this.getChild(index).getType() == type;
    }

    /**
     * True when more than count nodes of the type occur in the tree, this node included. For
     * sin(x)+sin(y), SINUS occurs more than 1 time but not more than 2 times.
     */
    public boolean occursMoreThan(final ExpressionType type, final int count) {
        return this.countOfType(type) > count;
    }

    /**
     * Counts every matching node in the whole tree without stopping early, visiting only the nodes
     * reachable through getChild.
     */
    private int countOfType(final ExpressionType type) {
        int count = this.getType() == type ? 1 : 0;
        for (int i = 0; i < this.getChildCount(); ++i) {
            count += this.getChild(i).countOfType(type);
        }
        return count;
    }

    /**
     * True when the node is provably undefined: a number whose value is NaN, or a tree holding a
     * quotient with a zero denominator. False means "not proven", so variables give false.
     */
    public boolean isUndefined() {
        try {
            if (this.isNumber() && Float.isNaN(this.getFloatValue())) {
                return true;
            }
        } catch (RuntimeException ex) {
            // A throwing evaluation answers false at once, and the zero-denominator check never
            // runs.
            return false;
        }
        return this.containsZeroDenominator();
    }

    /**
     * Same search as getHighestPriorityChild, but each child is first reduced with
     * ExpressionEquality.extractVariablePart. That extracted part, not the child, is compared and
     * returned.
     */
    public Expression getHighestPriorityCopy() {
        if (this.getType() == ExpressionType.PARENTHESES) {
            return this.getChild(0).getHighestPriorityCopy();
        }
        Expression max = null;
        if (this.getType() == ExpressionType.VARIABLE || this.getType() == ExpressionType.RAISEDEXPRESSION || this instanceof Function) {
            return this;
        }
        for (int i = 0; i < this.getChildCount(); ++i) {
            final Expression child = ExpressionEquality.extractVariablePart(this.getChild(i));
            if (max == null || child.getPriority() > max.getPriority()) {
                max = child;
            }
        }
        return max;
    }

    /**
     * Node kinds returned by getType. getTypeName returns these constant names, and
     * containsArcFunction depends on the arc kinds starting with "ARC".
     */
    public enum ExpressionType {
        EQUATION,
        SUM,
        PRODUCT,
        QUOTIENT,
        RAISEDEXPRESSION,
        ROOT,
        VARIABLE,
        INTEGER,
        PARENTHESES,
        CONJUNCTION,
        DISJUNCTION,
        RANGE,
        PLUSMINUS,
        ABSOLUTEVALUE,
        UNIVERSAL,
        LIMITEXPRESSION,
        INFINITY,
        DIFFERENTATION,
        LOGARITHM,
        E,
        PI,
        CONSTANT,
        TANGENT,
        SINUS,
        COSINUS,
        COTANGENT,
        SECANT,
        COSECANT,
        TANGENTH,
        SINUSH,
        COSINUSH,
        COTANGENTH,
        SECANTH,
        COSECANTH,
        ARCSIN,
        ARCCOS,
        ARCTAN,
        ARCCOT,
        ARCSEC,
        ARCCSC,
        ARCSINH,
        ARCCOSH,
        ARCTANH,
        ARCCOTH,
        ARCSECH,
        ARCCSCH,
        INTEGRAL,
        DECIMAL,
        DEGREE,
        SYSTEM_OF_EQUATIONS,
        IMAGINARY_NUMBER,
        MATRIX,
        VECTOR,
        DISPLAY_EXPRESSION,
    }
}
