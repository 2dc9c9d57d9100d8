/*
 * Rewrites trigonometric equations so an evaluator can solve them, either as a Rule applied to an
 * equation in a RuleContext or through the static simplifyEquation. simplifyEquation first tries
 * conversions driven by global Config switches, then picks a strategy from the shape of the two
 * sides: squaring, substitution, sum-to-product, or an inverse-function step. That step comes from
 * a SimplifyTrigEquation whose getResult builds the new equation and records its form in mode,
 * which describe then reads. The static inProgress flag stops nested calls from re-entering the
 * strategy selection.
 */
package unnamed;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

/**
 * Simplifies equations containing trigonometric terms.
 */
public class SimplifyTrigEquation extends BaseRule implements Rule {

  /**
   * Set while an equation is being simplified, to stop re-entrant simplification.
   */
  public static boolean inProgress;
  /**
   * Set by getResult: 0 for squared sides, 1 to 4 for inverse sine, cosine, tangent and cotangent;
   * it stays 0 until getResult runs.
   */
  public int mode;

  /**
   * Default SimplifyTrigEquation constructor.
   */
  public SimplifyTrigEquation() {
  }

  /**
   * Constructs a SimplifyTrigEquation from an Equation.
   *
   * @param eq2 The Equation for simplification.
   */
  public SimplifyTrigEquation(Equation eq2) {
    super(eq2);
  }

  /**
   * Simplifies an Equation containing trigonometric terms.
   *
   * @param eq The Equation containing trigonometric terms to be simplified.
   * @param all The Evaluator containing parameters for simplification.
   * @return A Solution containing the simplified Equation, or {@code null}.
   */
  public static Solution simplifyEquation(Equation eq, ExpressionEvaluator all) {
    Solution ret = null;
    // Only equalities are handled; any other relation yields null without touching inProgress.
    if (eq.getRelation() != EquationType.EQ) {
      return ret;
    }

    // Returns null while another call is active or when the equation has no variable; the flag is
    // cleared again before returning.
    if (!SimplifyTrigEquation.inProgress
        && eq.containsType(ExpressionType.VARIABLE)) {
      SimplifyTrigEquation.inProgress = true;
      // Sine present and cosine counted more than 0 but not more than 1 times by occursMoreThan:
      // the evaluator runs with the trig rule off and the cosine-to-sine direction selected.
      if ((eq.containsType(ExpressionType.SINUS)
          && eq.occursMoreThan(ExpressionType.COSINUS, 0)
          && !eq.occursMoreThan(ExpressionType.COSINUS, 1)
          && all.isUnresolved(eq))) {
        boolean oldTriRule = Config.current.isTrigRuleEnabled();

        Config.current.setTrigRuleEnabled(false);

        Config.current.setCosineToSine(true);
        Config.current.setSineToCosine(false);

        ret = all.evaluate(eq);

        // Only the trig-rule switch is put back; the conversion direction chosen above stays set
        // in Config.
        Config.current.setTrigRuleEnabled(oldTriRule);

      } else if ((eq.containsType(ExpressionType.COSINUS)
          && eq.occursMoreThan(ExpressionType.SINUS, 0)
          && !eq.occursMoreThan(ExpressionType.SINUS, 1)
          && all.isUnresolved(eq))) {
        // Mirror case: cosine present with one sine occurrence, evaluated in the sine-to-cosine
        // direction.
        boolean oldTriRule = Config.current.isTrigRuleEnabled();

        Config.current.setTrigRuleEnabled(false);

        Config.current.setSineToCosine(true);
        Config.current.setCosineToSine(false);

        ret = all.evaluate(eq);

        Config.current.setTrigRuleEnabled(oldTriRule);
      } else if ((Config.current.isExpandDoubleAngle() || Config.current.isReduceDoubleAngle())
          && eq.containsMatching(ExpressionType.SINUS,
              new SineFunction(eq.findFirstOfType(ExpressionType.VARIABLE)))
          && eq.containsMatching(ExpressionType.SINUS, new SineFunction(new Product(
              new Constant(2), eq.findFirstOfType(ExpressionType.VARIABLE))))) {
        // Both double-angle switches are turned off, and not restored, for an equation containing
        // sin(v) and sin(2v), where v is its first variable.
        Config.current.setExpandDoubleAngle(false);
        Config.current.setReduceDoubleAngle(false);

        ret = all.evaluate(eq);
      }
      // The branches below replace any earlier result, except the first one, which keeps it when
      // none of its cases produce one.
      Expression lside = eq.getLeft();
      Expression rside = eq.getRight();

      // Taken when the right side holds a variable outside a ConstantTerm or the left side is not
      // a bare sine, cosine, tangent or cotangent; otherwise the equation has the form trig(u) =
      // value.
      if ((rside.containsType(ExpressionType.VARIABLE)
          && !(rside instanceof ConstantTerm))
          || (lside.getType() != ExpressionType.SINUS
          && lside.getType() != ExpressionType.COSINUS
          && lside.getType() != ExpressionType.TANGENT
          && lside.getType() != ExpressionType.COTANGENT)) {
        // The same-argument check applies to both the sin = cos and the cos = sin order.
        if ((ExpressionEquality.extractVariablePart(lside).getType() == ExpressionType.SINUS
            && ExpressionEquality.extractVariablePart(rside).getType() == ExpressionType.COSINUS
            || ExpressionEquality.extractVariablePart(lside).getType() == ExpressionType.COSINUS
            && ExpressionEquality.extractVariablePart(rside).getType() == ExpressionType.SINUS)
            && ExpressionEquality.isSameExpression(
                ExpressionEquality.extractVariablePart(lside).getChild(0),
                ExpressionEquality.extractVariablePart(rside).getChild(0))) {
          // sin(u) = cos(u) or the reverse: square both sides through getResult, simplify that
          // recursively, and if nothing comes back, convert toward the left side's function and
          // combine; a failure throws and the catch keeps the earlier result.
          try {
            // Cleared so the recursive call below is not stopped by the guard.
            SimplifyTrigEquation.inProgress = false;
            Solution step = new SimplifyTrigEquation(eq);
            Equation squared = (Equation) step.getResult();
            Solution nsl = SimplifyTrigEquation.simplifyEquation(squared, all);
            if (nsl == null) {
              Config.current.setTrigRuleEnabled(false);

              if (rside.containsType(ExpressionType.COSINUS)) {
                Config.current.setCosineToSine(true);
                Config.current.setSineToCosine(false);
              } else {
                Config.current.setSineToCosine(true);
                Config.current.setCosineToSine(false);
              }

              nsl = CombinedSolution.combine(squared, all);
            }
            if (nsl == null) {
              throw new EvaluationException("the squared equation does not simplify");
            }

            Solution nsr = CombinedSolution.combine(
                nsl.getResult(), all);
            // The final combine step is listed only when it applied, giving three steps instead of
            // two.
            Solution[] steps = ((nsr == null) || !nsr.isApplied())
                ? new Solution[]{step, nsl}
                : new Solution[]{step, nsl, nsr};
            ret = ExprUtil.newLabeledCompound(eq, steps, "Simplify");
          } catch (EvaluationException ex) {
            // the result found so far is kept
          }
        } else if (ExpressionEquality.extractVariablePart(lside).getType() == ExpressionType.SINUS
            && ((rside.getType() == ExpressionType.SUM
            && rside.getChildCount() == 2
            && rside.getChild(0) instanceof ConstantTerm
            && ExpressionEquality.extractVariablePart(rside.getChild(1)).getType()
            == ExpressionType.COSINUS)
            || ExpressionEquality.extractVariablePart(rside).getType() == ExpressionType.COSINUS)
            && ExpressionEquality.isSameExpression(eq.findFirstOfType(ExpressionType.SINUS).getChild(0),
                eq.findFirstOfType(ExpressionType.COSINUS).getChild(0))) {
          // sin(u) = c + cos(u) or sin(u) = cos(u) with the same argument: a negated left side
          // goes to the variable solver; otherwise the squared equation is built and combined.
          try {
            if (lside.isNegated()) {
              ret = VariableSolver.solveFor(eq,
                  (Variable) eq.findFirstOfType(ExpressionType.VARIABLE), all);
            } else {
              Solution step = new SimplifyTrigEquation(eq);
              ret = ExprUtil.newLabeledCompound(eq, new Solution[]{step,
                  CombinedSolution.combine(step.getResult(), all)}, " Simplify");
            }
          } catch (EvaluationException ex) {
            // the result found so far is kept
          }
        } else if (!rside.containsType(ExpressionType.VARIABLE)
            && isSinCosPair(lside)) {
          // Two sines or two cosines against a variable-free right side: both sides are evaluated
          // in evaluator mode 2, the right only if the left applied, and the old mode is restored.
          int mold = all.getMode();
          all.setMode(2);
          Solution[] subs = new Solution[2];
          subs[0] = all.evaluate(lside);
          if ((subs[0] != null) && subs[0].isApplied()) {

            subs[1] = all.evaluate(rside);
            ret = new CombinedSolution(eq, subs);
          }
          all.setMode(mold);
        } else if (isSinCosProduct(lside, rside)) {
          try {
            // Substitutes the left-hand term that contains the cosine, taking the first child
            // unless it has none.
            Expression subVal = (lside.getChild(0).containsType(ExpressionType.COSINUS))
                ? lside.getChild(0)
                : lside.getChild(1);
            SubstitutionRule trigSubs = new SubstitutionRule(eq, subVal, 0);

            Solution sub = CombinedSolution.combine(trigSubs.getResult(), all);
            ret = new SubstitutedSolution(eq, trigSubs, sub);
          } catch (EvaluationException e) {
            // the result found so far is kept
          }
        } else if (rside.toString().equals("0")
            && lside.getType() == ExpressionType.SUM
            && Config.current.isSumToProduct()
            && (((lside.getChild(0).getType() == lside.getChild(1).getType())
            && ((lside.getChild(0).getType() == ExpressionType.SINUS)
            || (lside.getChild(0).getType() == ExpressionType.COSINUS)))
            || ((lside.getChildCount() == 3)
            && (lside.getChild(1).getType() == lside.getChild(2).getType())
            && ((lside.getChild(0).getType() == ExpressionType.SINUS)
            || (lside.getChild(0).getType() == ExpressionType.COSINUS))))) {
          // Right side exactly 0 and the left a sum whose first two terms share a sine or cosine
          // type, or a three-term sum starting with sine or cosine whose last two terms share a
          // type, e.g. sin x + sin 3x = 0. Sum-to-product is switched off, and not restored,
          // before combining.
          Config.current.setSumToProduct(false);
          Solution sumSolution = CombinedSolution.combine(eq, all);
          if ((sumSolution != null) && sumSolution.isApplied()) {
            ret = sumSolution;
          }
        }
      } else if (!all.isUnresolved(rside)) {
        // Right side resolvable: the left side is kept unchanged and paired with the evaluated
        // right side.
        ret = new CombinedSolution(eq, new Solution[]{new ConstantExpression(
            lside), all.evaluate(rside)});
      } else if (rside.getType() == ExpressionType.PLUSMINUS) {
        // A plus-or-minus right side is delegated to PlusMinusEquation.
        ret = PlusMinusEquation.of(eq);
      } else if (((lside.getType() == ExpressionType.SINUS)
          || (lside.getType() == ExpressionType.COSINUS))
          && !rside.containsType(ExpressionType.PLUSMINUS)
          && (Math.abs(rside.getFloatValue()) > 1)) {
        // Sine or cosine set equal to a value whose magnitude exceeds 1, e.g. sin x = 2, is handed
        // to PowerRule2.
        ret = new PowerRule2(eq);
      } else {
        // Remaining forms, such as tan(u) = c, get the inverse-function step built by getResult.
        ret = new SimplifyTrigEquation(eq);
      }

      // A result that did not apply is reported as null.
      if ((ret != null) && !ret.isApplied()) {
        ret = null;
      }
      SimplifyTrigEquation.inProgress = false;
    }
    return ret;
  }

  /**
   * Tests if an Expression is a two-term sum of a sine and a cosine of the
   * same argument while the other side is a constant term.
   *
   * @param s The Sum.
   * @param r The other side of the equation.
   * @return {@code true} if it is.
   */
  public static boolean isSinCosProduct(Expression s, Expression r) {
    // Needs a ConstantTerm right side and a two-term sum with no CONSTANT node, then one sine
    // term, one cosine term and equal arguments, e.g. sin x + cos x = 1.
    boolean ret = r instanceof ConstantTerm
        && s.getType() == ExpressionType.SUM && s.getChildCount() == 2
        && !s.containsType(ExpressionType.CONSTANT);

    if (ret) {
      Expression xl = ExpressionEquality.extractVariablePart(s.getChild(0));
      Expression xr = ExpressionEquality.extractVariablePart(s.getChild(1));

      ret = (xl.getType() == ExpressionType.SINUS)
          || (xr.getType() == ExpressionType.SINUS);
      ret = ret
          && ((xl.getType() == ExpressionType.COSINUS)
          || (xr.getType() == ExpressionType.COSINUS));
      ret = ret && (xl.getType() != xr.getType());

      // The arguments come from the first sine and the first cosine found in the sum.
      ret = ret
          && ExpressionEquality.isSameExpression(s.findFirstOfType(ExpressionType.SINUS).getChild(0),
          s.findFirstOfType(ExpressionType.COSINUS).getChild(0));
    }
    return ret;
  }

  /**
   * Tests if an Expression is a two-term sum whose terms are both sines or
   * both cosines.
   *
   * @param s The Expression.
   * @return {@code true} if it is.
   */
  public static boolean isSinCosPair(Expression s) {
    boolean ret = false;
    if ((s.getType() == ExpressionType.SUM) && (s.getChildCount() == 2)) {
      // Both terms' variable parts must share a type before both are tested with isTypeOrSquare,
      // first against sine, then against cosine.
      if (ExpressionEquality.extractVariablePart(s.getChild(0)).getType()
          == ExpressionEquality.extractVariablePart(
              s.getChild(1)).getType()) {
        ret = ExprUtil.isTypeOrSquare(s.getChild(0), ExpressionType.SINUS)
            && ExprUtil.isTypeOrSquare(s.getChild(1), ExpressionType.SINUS);

        if (!ret) {
          ret = ExprUtil.isTypeOrSquare(s.getChild(0), ExpressionType.COSINUS)
              && ExprUtil.isTypeOrSquare(s.getChild(1), ExpressionType.COSINUS);
        }
      }
    }
    return ret;
  }

  @Override
  public Solution applyTo(RuleContext req) {
    Solution ret = null;
    Expression exp = req.getExpression();
    if (exp.getType() == ExpressionType.EQUATION) {
      ret = simplifyEquation((Equation) exp, req.getOptions());
    }
    return ret;
  }

  @Override
  public Description describe() {
    Description desc = new Description();
    // The text follows the mode set by getResult; any other value falls back to a generic label.
    switch (mode) {
      case 0:
        desc.addText("Raise both sides of", false, true);
        desc.addExpression(operands[0]);
        desc.addText("to_pow2", true, false);
        break;
      case 1:
        desc.addText("sin x = c  " + LocalizedStrings.formatString("then", true, true)
            + "  x = arcsin x");
        break;
      case 2:
        desc.addText("cos x = c  " + LocalizedStrings.formatString("then", true, true)
            + "  x = arccos x");
        break;
      case 3:
        desc.addText("tan x = c  " + LocalizedStrings.formatString("then", true, true)
            + "  x = arctan x");
        break;
      case 4:
        desc.addText("cot x = c  " + LocalizedStrings.formatString("then", true, true)
            + "  x = arccot x");
        break;
      default:
        desc.addText("Simplify", false, false);
    }

    return desc;
  }

  @Override
  public Expression getResult() {
    Expression ret;
    // Both sides are copied before being placed in the new equation.
    Expression lside = ((Equation) (operands[0])).getLeft().copy();
    Expression rside = ((Equation) (operands[0])).getRight().copy();

    // Sine against cosine in either order, or sine against a constant plus a cosine: square both
    // sides.
    if (((ExpressionEquality.extractVariablePart(lside).getType()
        == ExpressionType.SINUS)
        && (ExpressionEquality.extractVariablePart(
            rside).getType() == ExpressionType.COSINUS))
        || ((ExpressionEquality.extractVariablePart(lside).getType()
        == ExpressionType.COSINUS)
        && (ExpressionEquality.extractVariablePart(
            rside).getType() == ExpressionType.SINUS))
        || ((ExpressionEquality.extractVariablePart(lside).getType()
        == ExpressionType.SINUS)
        && (rside.getType() == ExpressionType.SUM)
        && (rside.getChildCount() == 2)
        && (rside.getChild(0) instanceof ConstantTerm)
        && (ExpressionEquality.extractVariablePart(rside.getChild(1)).getType()
        == ExpressionType.COSINUS))
        || ((ExpressionEquality.extractVariablePart(lside).getType()
        == ExpressionType.SINUS)
        && (ExpressionEquality.extractVariablePart(
            rside).getType() == ExpressionType.COSINUS))) {
      ret = new Equation(new PowerExpression(lside, 2),
          new PowerExpression(rside, 2), EquationType.EQ);
      mode = 0;

    } else if (lside.getType() == ExpressionType.SINUS) {
      // The copied right side is negated exactly when one side is negated, e.g. -sin x = 0.5 gives
      // the arcsine of -0.5, and -sin x = -0.5 gives the arcsine of 0.5.
      ArcSine sin = new ArcSine(
          rside.copy().setNegated(
              lside.isNegated() ^ rside.isNegated()));

      ret = PeriodicSolution.of(lside.getChild(0), sin, 1);

      mode = 1;
    } else if (lside.getType() == ExpressionType.COSINUS) {
      ArcCosine cos = new ArcCosine(
          rside.copy().setNegated(
              lside.isNegated() ^ rside.isNegated()));

      ret = PeriodicSolution.of(lside.getChild(0), cos, 2);

      mode = 2;
    } else if (lside.getType() == ExpressionType.TANGENT) {
      ArctanFunction cos = new ArctanFunction(rside.copy()
          .setNegated(lside.isNegated() ^ rside.isNegated()));

      ret = PeriodicSolution.of(lside.getChild(0), cos, 3);

      mode = 3;
    } else if (lside.getType() == ExpressionType.COTANGENT) {
      ArcCotangentFunction cos = new ArcCotangentFunction(rside.copy()
          .setNegated(lside.isNegated() ^ rside.isNegated()));

      ret = PeriodicSolution.of(lside.getChild(0), cos, 4);

      mode = 4;
    } else {
      // Any other left side yields null, and mode keeps its previous value.
      ret = null;
    }
    return ret;
  }
}
