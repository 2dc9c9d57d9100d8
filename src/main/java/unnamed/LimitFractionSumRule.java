package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.Expression.ExpressionType;

/**
 * A sum with fractions whose limits cannot be added (∞ − ∞, or terms without a limit of their own)
 * is written over one denominator: a/b + c/d = (a·d + c·b)/(b·d). lim (2/(x²−1) − 1/(x−1)) becomes
 * lim (2(x−1) − (x²−1))/((x²−1)(x−1)). Logarithms to one base become one logarithm instead:
 * ln(x−1) − ln(x+1) = ln((x−1)/(x+1)).
 */
public class LimitFractionSumRule extends BaseRule {

    public LimitFractionSumRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply: the body is no sum with a fraction whose denominator
     * has the variable, or its terms all have finite values at the limit point.
     */
    public static LimitFractionSumRule tryCreate(LimitExpression limit, ExpressionEvaluator evaluator) {
        Variable v = limit.getVariable();
        Expression body = limit.getBody().copyWithoutParentheses();
        // (a/b + c)/d: the fractions of the numerator go over one denominator, (a + c·b)/(b·d)
        Expression outer = null;
        if (body.getType() == ExpressionType.QUOTIENT && ((Division) body).getNumerator().copyWithoutParentheses().getType() == ExpressionType.SUM) {
            outer = body;
            body = ((Division) body).getNumerator().copyWithoutParentheses();
        }
        if (v == null || body.getType() != ExpressionType.SUM) {
            return null;
        }
        List<Expression> numerators = new ArrayList<>();
        List<Expression> denominators = new ArrayList<>();
        boolean finite = true;
        for (Expression term : ExpressionMath.terms(body)) {
            Expression t = term.copyWithoutParentheses();
            if (LimitExpression.isDefinedAt(t, limit.getLimitPoint())) {
                float value = new SubstituteExpression(t.copy(), v, limit.getLimitPoint().copy()).getSubstituted().getFloatValue();
                finite &= !Float.isInfinite(value) && !Float.isNaN(value);
            } else {
                finite = false;
            }
            if (t.getType() == ExpressionType.QUOTIENT && ExpressionMath.hasVariable(t.getChild(1), v)) {
                numerators.add(t.getChild(0).copy().negateIf(t.isNegated()));
                denominators.add(t.getChild(1).copy().setNegated(false).negateIf(t.getChild(1).isNegated()));
            } else {
                numerators.add(t.copy());
                denominators.add(null);
            }
        }
        int fractions = 0;
        for (Expression d : denominators) {
            fractions += d == null ? 0 : 1;
        }
        // the divisor of a quotient goes out of the limit: the evaluator would split log(a/b)/d again
        Expression log = finite || fractions > 0 || outer != null && ExpressionMath.hasVariable(((Division) outer).getDenominator(), v) ? null : logarithmOf(body, v);
        if (log != null) {
            Expression result = new LimitExpression(v, limit.getLimitPoint().copy(), log);
            if (outer != null) {
                result = new Division(result, ((Division) outer).getDenominator().copy()).negateIf(outer.isNegated());
            }
            LimitFractionSumRule rule = new LimitFractionSumRule(limit, result.negateIf(limit.isNegated()));
            rule.logarithm = log;
            return rule;
        }
        if (finite || fractions == 0 || numerators.size() < 2) {
            return null;
        }
        List<Expression> top = new ArrayList<>();
        List<Expression> bottom = new ArrayList<>();
        for (int i = 0; i < numerators.size(); i++) {
            Expression n = numerators.get(i);
            List<Expression> factors = new ArrayList<>();
            factors.add(n.copy().setNegated(false));
            for (int j = 0; j < denominators.size(); j++) {
                if (j != i && denominators.get(j) != null) {
                    factors.add(denominators.get(j).copy());
                }
            }
            top.add(factors.size() == 1 ? factors.get(0) : new Product(factors.toArray(new Expression[0])).setNegated(false));
            top.get(i).negateIf(n.isNegated());
            if (denominators.get(i) != null) {
                bottom.add(denominators.get(i).copy());
            }
        }
        if (outer != null) {
            bottom.add(((Division) outer).getDenominator().copy());
        }
        Expression denominator = bottom.size() == 1 ? bottom.get(0) : new Product(bottom.toArray(new Expression[0]));
        Expression result = new Division(new SumTerm(top.toArray(new Expression[0])), denominator).negateIf(body.isNegated() ^ (outer != null && outer.isNegated()));
        return new LimitFractionSumRule(limit, new LimitExpression(v, limit.getLimitPoint().copy(), result).negateIf(limit.isNegated()));
    }

    /**
     * The one logarithm of a sum of logarithms to one base, some added and some subtracted (∞ − ∞):
     * log a − log b = log(a/b); null for other sums.
     */
    static Expression logarithmOf(Expression sum, Variable v) {
        List<Expression> over = new ArrayList<>();
        List<Expression> under = new ArrayList<>();
        Expression base = null;
        for (Expression term : ExpressionMath.terms(sum)) {
            Expression t = term.copyWithoutParentheses();
            if (t.getType() != ExpressionType.LOGARITHM || ExpressionMath.hasVariable(((Logarithm) t).getBase(), v)
                    || base != null && !ExpressionEquality.isSameExpression(base, ((Logarithm) t).getBase())) {
                return null;
            }
            base = ((Logarithm) t).getBase();
            (t.isNegated() ? under : over).add(((Logarithm) t).getArgument().copy());
        }
        if (over.isEmpty() || under.isEmpty()) {
            return null;
        }
        return new Logarithm(base.copy(), new Division(ExpressionMath.productOf(over), ExpressionMath.productOf(under)));
    }

    /**
     * The logarithm the logarithms of the sum were joined into, or null for fractions.
     */
    public Expression logarithm;

    @Override
    public Description describe() {
        Description description = new Description();
        if (logarithm != null) {
            description.addText("Simplifying the function of the limit", false, true);
            description.addExpression(logarithm);
            return description;
        }
        description.addText("Simplifying the function of the limit", false, true);
        description.addText("using the lowest common denominator (LCD)", false, false);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
