/*
 * Rewrites a limit whose body is a quotient (optionally in one layer of parentheses) containing
 * roots. applyTo passes limit expressions to fromLimit, which decides whether the quotient
 * qualifies and builds the rule. getResult then either raises numerator and denominator to a
 * root's index and wraps the limit in that root, or replaces each removable root by a simplified
 * one. getResult sets limitExpr, raiseNumDenom, exponent and negative, and describe reads them, so
 * describe is only meaningful after getResult has run.
 */
package unnamed;

import static unnamed.Expression.ExpressionType.INFINITY;
import static unnamed.Expression.ExpressionType.LIMITEXPRESSION;
import static unnamed.Expression.ExpressionType.PARENTHESES;
import static unnamed.Expression.ExpressionType.QUOTIENT;
import static unnamed.Expression.ExpressionType.RAISEDEXPRESSION;
import static unnamed.Expression.ExpressionType.ROOT;
import static unnamed.Expression.ExpressionType.SUM;

/**
 * Rewrites a limit of a quotient containing roots into an asymptotically equivalent form.
 */
public class AsymptoticQuotientLimit extends BaseRule implements Rule {

  /**
   * Working copy of the limit; getResult rebuilds it from operands[0] and edits it, and describe
   * compares its quotient sides against the input's.
   */
  public LimitExpression limitExpr;
  /**
   * Set by getResult when the raise-to-the-index branch is taken; selects the explanation in
   * describe.
   */
  public boolean raiseNumDenom = false;
  /**
   * Root index used for raising, or the least common multiple of both indices when both sides are
   * roots.
   */
  public int exponent;
  /**
   * True when an even root's sign must be restored on the result; see getResult.
   */
  public boolean negative = false;

  public AsymptoticQuotientLimit(LimitExpression expr) {
    super(expr);

    limitExpr = (LimitExpression) expr.copy();
  }

  public static AsymptoticQuotientLimit fromLimit(LimitExpression expr, ExpressionEvaluator eval) {
    Expression arg = expr.getBody();
    if (arg.getType() == PARENTHESES) arg = arg.getChild(0);
    if (arg.getType() == QUOTIENT) {
      ExpressionEvaluator evaluator = new ExpressionEvaluator();
      Division quotient = (Division) arg.copy();
      Expression num = quotient.getNumerator();
      Expression den = quotient.getDenominator();
      // One side is a root and the other is not a sum of more than two terms: accepted at once,
      // for finite limit points as well.
      if (num.getType() == ROOT && (den.getType() != SUM || den.getChildCount() <= 2)
          || den.getType() == ROOT && (num.getType() != SUM || num.getChildCount() <= 2)) {
        return new AsymptoticQuotientLimit(expr);
      }
      // Every remaining case needs the limit point to be infinite.
      if (expr.getLimitPoint().getType() != INFINITY) {
        return null;
      }
      RootExpression root;
      AsymptoticQuotientLimit candidate;
      if (num.getType() != SUM && den.getType() != SUM) {
        if (num.getType() == ROOT && evaluator.isUnresolved(num)) {
          root = (RootExpression) num;
        } else if (den.getType() == ROOT && evaluator.isUnresolved(den)) {
          root = (RootExpression) den;
        } else {
          root = null;
        }
        if (num.getType() == ROOT && den.getType() == ROOT) {
          root = new RootExpression(new Constant(1), 1);
        }
        // The fallback candidate needs a root with exactly one child.
        if (root != null && root.getChildCount() == 1) {
          candidate = new AsymptoticQuotientLimit(expr);
        } else {
          candidate = null;
        }
      } else {
        root = null;
        candidate = null;
      }
      // Any root that simplifyRoot can change makes the numerator qualify.
      if (containsRoot(num, evaluator)) {
        return new AsymptoticQuotientLimit(expr);
      }
      // A denominator that is a power is not searched for removable roots.
      if (den.getType() != RAISEDEXPRESSION && containsRoot(den, evaluator)) {
        return new AsymptoticQuotientLimit(expr);
      }
      // The fallback is returned only if simplifyRoot yields a non-null root.
      if (candidate != null && simplifyRoot(root) != null) {
        return candidate;
      }
    }
    return null;
  }

  /**
   * The value of e close to a one-sided limit point, on its side; 0 for a two-sided point.
   */
  private static double sideValue(Expression e, LimitExpression limit) {
    Expression point = limit.getLimitPoint();
    // Returns 0 at a level-0 point or at infinity, so callers see no negative side.
    if (point.getLevel() == 0 || point.containsType(INFINITY)) return 0;
    Expression exact = point.copy();
    exact.setLevel(0);
    // Shifts the exact point by 1e-4 per level unit, e.g. point 2 at level 1 becomes 2.0001 and at
    // level -1 becomes 1.9999, then evaluates e there.
    Expression x = new FloatNumber((float) (exact.getDoubleValue() + 1e-4 * point.getLevel()));
    return new SubstituteExpression(e.copy(), limit.getVariable(), x).getSubstituted().getDoubleValue();
  }

  @Override
  public Description describe() {
    Description ret = new Description();
    // Child 1 of the limit holds the quotient, possibly inside one layer of parentheses.
    Expression body = operands[0].getChild(1);
    if (body.getType() == PARENTHESES) body = body.getChild(0);
    if (raiseNumDenom) {
      ret.addText("raise_num_denom_to_power", false, true);
      ret.addText(exponent + ": ");
      // The formula shown depends on whether the root sat in the numerator.
      if ((body.getChild(0)).containsType(ROOT)) {
        ret.addExpression(new Division(new RootExpression(new Variable("a")), new Variable("b")));
        ret.addText(" ~ ");
        ret.addExpression(new RootExpression(new Division(
            new Variable("a"), new PowerExpression(new Variable("b"), new Constant(2)))).setNegated(negative));
        if (negative) ret.addText(LocalizedStrings.formatString("if", true, true) + " b<0");

      }
      else
      {
        ret.addExpression(new Division(new Variable("a"), (new RootExpression(new Variable("b")))));
        ret.addText(" ~ ");
        ret.addExpression(new RootExpression(new Division(new PowerExpression(
            new Variable("a"), new Constant(2)), new Variable("b"))).setNegated(negative));
        if (negative) ret.addText(LocalizedStrings.formatString("if", true, true) + " a<0");
      }
    }
    else
    {
      ret.addText("Asymptotic analysis", false, true);
      ret.addText("\n     ");
      ret.addText("Since", false, true);
      ret.addExpression(BaseRule.getVariable(operands[0]));
      ret.addText(" --> \u221e :\t");
      // Each side is listed only if getResult changed it.
      if(!ExpressionEquality.isSameExpression(body.getChild(0), limitExpr.getChild(1).getChild(0))) {
        ret.addExpression(body.getChild(0));
        ret.addText(" ~ ");
        ret.addExpression(limitExpr.getChild(1).getChild(0));
      }
      if(!ExpressionEquality.isSameExpression(body.getChild(1), limitExpr.getChild(1).getChild(1))) {
        ret.addExpression(body.getChild(1));
        ret.addText(" ~ ");
        ret.addExpression(limitExpr.getChild(1).getChild(1));
      }
    }
    return ret;
  }

  @Override
  public Expression getResult() {
    // the rewrite below edits limitExpr in place, so each call starts again from the input
    limitExpr = (LimitExpression) operands[0].copy();
    Expression arg = limitExpr.getBody();
    if (arg.getType() == PARENTHESES) arg = arg.getChild(0);
    Expression num, den, ret;
    if (arg.getType() == QUOTIENT) {
      Division quotient = (Division) arg;
      num = quotient.getNumerator();
      den = quotient.getDenominator();
      RootExpression root = null;
      if (num.getType() == ROOT && den.getType() == ROOT) {
        // Use the least common multiple of both root indices.
        int n = ((RootExpression) den).getIndex().getIntValue();
        int m = ((RootExpression) num).getIndex().getIntValue();
        exponent = n * m / Factor.gcf(n, m);

        root = new RootExpression(new Constant(1), exponent);
      } else if (num.getType() == ROOT && (den.getType() != SUM || den.getChildCount() <= 2))
      {
        root = (RootExpression) num;
        exponent = root.getIndex().getIntValue();
        // Raising to an even index discards the sign of the other side, so that side's limit is
        // solved to recover it.
        if (exponent % 2 == 0) {
          // The sign of the denominator's limit decides the sign of the result.
          Expression limit = LimitSolver.solve(null,
              new LimitExpression(limitExpr.getVariable(), limitExpr.getLimitPoint(), den),
              new ExpressionEvaluator(), toString(), false);
          // If the limit cannot be found, the result is taken as positive. A limit of 0 takes
          // its sign from the side the point is approached from.
          if (limit != null) negative = limit.isNegated() || ExpressionEquality.nearlyEqual(limit.getFloatValue(), 0) && sideValue(den, limitExpr) < 0;
        }
      } else if (den.getType() == ROOT && (num.getType() != SUM || num.getChildCount() <= 2))  {
        root = (RootExpression) den;
        exponent = root.getIndex().getIntValue();
        if (exponent % 2 == 0) {
          // The sign of the numerator's limit decides the sign of the result.
          Expression limit = LimitSolver.solve(null,
              new LimitExpression(limitExpr.getVariable(), limitExpr.getLimitPoint(), num),
              new ExpressionEvaluator(), toString(), false);
          if (limit != null) negative = limit.isNegated() || ExpressionEquality.nearlyEqual(limit.getFloatValue(), 0) && sideValue(num, limitExpr) < 0;
        }
      }

      if (root != null && root.getChildCount() == 1) {
        // Raises both sides to the root's index, e.g. sqrt(x^2+1)/x becomes (sqrt(x^2+1))^2/x^2
        // inside the limit, which is then wrapped in a square root.
        root.setChild(0, root.getChild(0).copyWithoutParentheses());
        Expression raisedNum = new PowerExpression(num, root.getIndex());
        Expression raisedDen = new PowerExpression(den, root.getIndex());
        quotient.setChild(0, raisedNum);
        quotient.setChild(1, raisedDen);
        limitExpr.setChild(1, quotient);
        raiseNumDenom = true;
        // Exponent is reread from the root, so in the two-root case it keeps the least common
        // multiple.
        exponent = root.getIndex().getIntValue();

        return new RootExpression(limitExpr, exponent).setNegated(negative);
      }

      // Results are not used.
      if (num.getType() == SUM) {
        den.getHighestPriorityChild();
      }
      if (den.getType() == SUM) {
        den.getHighestPriorityChild();
      }

      // Otherwise every root on either side is replaced by its simplified form; the quotient is
      // part of limitExpr, so the edits land in the result.
      num = removeRoots(num);
      den = removeRoots(den);
      quotient.setChild(0, num);
      quotient.setChild(1, den);
      limitExpr.setChild(1, quotient);
    }

    // A body that is not a quotient leaves limitExpr as an unchanged copy of the input.
    ret = limitExpr;
    return ret;
  }

  @Override
  public AsymptoticQuotientLimit applyTo(RuleContext state) {
    Expression e = state.getExpression();
    if (e.getType() == LIMITEXPRESSION) {
      // The state's options are passed in as the evaluator argument.
      return fromLimit((LimitExpression) e, state.getOptions());
    } else return null;
  }

  /**
   * Depth-first search that stops at the first root hasRemovableRoot accepts; a child root is
   * tested directly, not searched inside.
   */
  public static boolean containsRoot(Expression expr, ExpressionEvaluator eval) {
    boolean potential =false;
    if (expr.getType() == ROOT) {
      potential = hasRemovableRoot(expr, eval);
      if (potential) return true;
    }
    for(int k = 0; k < expr.getChildCount(); k++) {
      if(expr.getChild(k).getType() == ROOT) {
        potential = hasRemovableRoot(expr.getChild(k), eval);
      }
      else {
        potential = containsRoot(expr.getChild(k), eval);
      }

      if (potential) return true;
    }
    return false;
  }

  public static boolean hasRemovableRoot(Expression expr, ExpressionEvaluator eval) {
    // Only unresolved roots are tried; a copy is simplified and the root counts as removable when
    // the copy comes out different.
    if (expr.getType() == ROOT && eval.isUnresolved(expr)) {
      RootExpression potentialRoot = (RootExpression) expr.copy();
      potentialRoot = simplifyRoot(potentialRoot);
      if(potentialRoot != null && !ExpressionEquality.isSameExpression(expr, potentialRoot))
      {
        return true;
      }
    }
    return false;
  }
  /**
   * Edits expr in place, replacing each root it reaches with simplifyRoot's result; a root at the
   * top is returned simplified.
   */
  public static Expression removeRoots(Expression expr) {
    if (expr.getType() == ROOT) {
      return simplifyRoot(((RootExpression) expr));
    }

    for (int k = 0; k < expr.getChildCount(); k++) {
      if (expr.getChild(k).getType() == ROOT) {
        Expression potentialRoot = expr.getChild(k);
        potentialRoot = simplifyRoot((RootExpression) potentialRoot);
        expr.setChild(k, potentialRoot);
      } else {
        expr.setChild(k, removeRoots(expr.getChild(k)));
      }
    }
    return expr;
  }

  public static RootExpression simplifyRoot(RootExpression expr) {
    Expression value2;
    boolean inner = false;
    Expression value = expr.getRadicand();
    // Nested roots inside the radicand are simplified first.
    if (value.containsType(ROOT)) {
      expr.setChild(0, removeRoots(value));
    }
    // For a power of a sum, e.g. root((x^2+x)^3), the sum is simplified and the exponent 3 is put
    // back afterwards.
    if (value.getType() == RAISEDEXPRESSION
            && ((PowerExpression) value).getBase().getType() == SUM )
    {
      inner = true;
      value = ((PowerExpression) value).getBase();
    }
    value.getChildCount();
    // A product of variables is already in the wanted form and is returned unchanged.
    if (value.isVariableProduct())
    {
      return expr;
    }
    else
    {
      // The radicand is replaced by the child getHighestPriorityChild picks.
      value2 = value.getHighestPriorityChild();
    }
    if(value2 != null && !ExpressionEquality.isSameExpression(value2, value)) {
      // Keep the original exponent when the radicand was a power of a sum.
      if (inner) value2 = new PowerExpression(value2, ((PowerExpression) expr.getRadicand()).getExponent());
      // Index and negation are kept; when nothing changed, expr itself is returned.
      expr = (RootExpression) new RootExpression(value2, expr.getIndex()).setNegated(expr.isNegated());
    }
    return expr;
  }

}
