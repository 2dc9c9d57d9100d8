/*
 * Replaces every occurrence of pattern inside target with replacement by walking the tree
 * recursively, and records each matched subtree together with what replaced it. getResult and
 * getSubstituted both run that walk on target. describe renders the step as "For target substitute
 * replacement for pattern".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SubstituteExpression extends BaseRule {
    public final Expression target;
    public final Expression pattern;
    public final Expression replacement;
    /**
     * Each walk appends to these lists and nothing clears them, so every getResult or
     * getSubstituted call adds its matches again. matchedList holds the original subtrees of
     * target.
     */
    public final List<Expression> matchedList = new ArrayList<Expression>();
    public final List<Expression> substitutedList = new ArrayList<Expression>();


    public SubstituteExpression(Expression target, Expression pattern, Expression replacement) {
        this.target = target;
        this.pattern = pattern;
        this.replacement = replacement;
    }

    @Override
    public Expression[] getChildren() {
        return new Expression[]{target};
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("For", false, true);
        d.addExpression(target);
        d.addText("substitute", true, true);
        d.addExpression(replacement);
        d.addText("for", true, true);
        d.addExpression(pattern);
        return d;
    }

    @Override
    public Expression getResult() throws EvaluationException {
        return substituteIn(target);
    }

    /**
     * The target with the pattern replaced; unlike getResult this never fails.
     */
    public Expression getSubstituted() {
        return substituteIn(target);
    }

    @Override
    public ExpressionOwnerTask createSerializer() {
        return new ExpressionOwnerTask(this);
    }

    public Expression getReplacement() {
        return replacement;
    }

    /**
     * Returns a new array on each call, holding the list as it is at that moment.
     */
    public Expression[] getSubstitutedList() {
        return substitutedList.toArray(new Expression[0]);
    }

    public Expression[] getMatchedList() {
        return matchedList.toArray(new Expression[0]);
    }

    public final Expression substituteIn(Expression expression) {
        // An exact structural match is replaced by a copy of replacement, negated when the matched
        // node was negated, and its children are not searched.
        if (ExpressionEquality.isStructurallyEqual(expression, pattern)) {
            matchedList.add(expression);
            Expression substituted = replacement.copy().negateIf(expression.isNegated());
            substitutedList.add(substituted);
            return substituted;
        }
        // a power with a fixed base and a variable exponent also matches when only the exponent's factor differs
        if (pattern.getType() == Expression.ExpressionType.RAISEDEXPRESSION
                && expression.getType() == Expression.ExpressionType.RAISEDEXPRESSION
                && ((PowerExpression) pattern).getBase().getType() != Expression.ExpressionType.VARIABLE
                && ExpressionEquality.isStructurallyEqual(((PowerExpression) expression).getBase(),
                ((PowerExpression) pattern).getBase())
                && ((PowerExpression) pattern).getExponent().getType() == Expression.ExpressionType.VARIABLE
                && ExpressionEquality.isStructurallyEqual(pattern.findFirstOfType(Expression.ExpressionType.VARIABLE),
                expression.findFirstOfType(Expression.ExpressionType.VARIABLE))
                && ExpressionEquality.extractVariablePart(((PowerExpression) expression).getExponent())
                .getType() == Expression.ExpressionType.VARIABLE) {
            // Reached when both are powers, the bases are equal and not a variable, the pattern's
            // exponent is a variable equal to the first variable in the expression, and the
            // expression's exponent has a variable part. The replacement is raised to the
            // exponent's coefficient, whose sign flips when the pattern's exponent is negated and
            // the coefficient is not. So with pattern exponent -x, a coefficient c gives
            // replacement^(-c).
            matchedList.add(expression);
            Expression replaceCopy = replacement.copy();
            Expression coefficient = ExprUtil.getVariableFactor(
                    ((PowerExpression) expression).getExponent());
            boolean needNegation = ((PowerExpression) pattern).getExponent().isNegated()
                    && !coefficient.isNegated();
            Expression substituted = new PowerExpression(replaceCopy,
                    coefficient.negateIf(needNegation)).copy().negateIf(expression.isNegated());
            substitutedList.add(substituted);
            return substituted;
        }
        // A leaf has no children to search, so an unmatched leaf is returned as a copy.
        if (expression instanceof LeafExpression) {
            return expression.copy();
        }
        // the variable of a limit is bound in it: lim(v→∞, f(v)) stays when v is replaced
        if (expression instanceof LimitExpression && ExpressionEquality.isStructurallyEqual(((LimitExpression) expression).getVariable(), pattern)) {
            return expression.copy();
        }
        // Any other node is rebuilt with its negation kept and each child substituted in turn. It
        // must be a CompositeTerm, or the cast below throws.
        Expression copy = expression.copyKeepingNegation();
        int numChildren = expression.getChildCount();
        Expression[] kids = new Expression[numChildren];
        for (int i = 0; i < numChildren; ++i) {
            kids[i] = substituteIn(expression.getChild(i));
        }
        ((CompositeTerm) copy).setChildren(kids);
        return copy;
    }
}
