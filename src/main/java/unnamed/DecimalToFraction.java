/*
 * Turns a decimal number into an exact expression where it can: an integer, a listed square root,
 * an arc-function value, 4/7, or a reduced fraction of integers. parseFraction drives the search,
 * while toReducedFraction and toFractionParts build the numerator and denominator and
 * findRepeatingPrefix with countOccurrences spots a repeating digit group. As a rule, applyTo
 * accepts only DECIMAL expressions, and fromNumeric keeps the match only when parsing yields
 * something that is not DECIMAL. getResult then parses the same operand again, and
 * parseFractionOrRoot falls back to rootFraction when no fraction is found.
 */
package unnamed;

import unnamed.Expression.ExpressionType;

public class DecimalToFraction extends BaseRule implements Rule {

  /** Returns the repeating group of up to three leading digits, or "-1" if there is none. */
  public static String findRepeatingPrefix(String number) {
    // Strings under 10 characters are never treated as repeating, so a short tail such as "25"
    // keeps its plain power-of-ten denominator.
    if (number.length() < 10)
      return "-1";
    StringBuilder prefix = new StringBuilder();
    for (int patternSize = 0; patternSize < 3; patternSize++) {
      // Each pass adds one leading character, so groups of length 1, 2 and 3 are tried; c is how
      // many copies of the group would fill number, e.g. 10 / 2 = 5 for "1212121212", whose count
      // of "12" is also 5, so "12" is returned.
      int c = number.length() / prefix.append(number.charAt(patternSize)).length();
      if (c == countOccurrences(prefix.toString(), number)
          || c == countOccurrences(prefix.toString(), number) - prefix.toString().length())
        return prefix.toString();
    }
    return "-1";
  }

  /**
   * Counts non-overlapping matches by deleting the first match each round, for at most
   * pattern.length() / lemma.length() rounds, stopping early once no match is left; replaceFirst
   * reads lemma as a regular expression, which for digits matches literally, and an empty lemma
   * makes the integer division throw.
   */
  public static int countOccurrences(String lemma, String pattern) {
    int answer = 0;
    int numTimes = pattern.length() / lemma.length();
    for (int i = 0; i < numTimes; i++) {
      if (pattern.indexOf(lemma) != -1) {
        ++answer;
        pattern = pattern.replaceFirst(lemma, "");
      } else
        return answer;
    }
    return answer;
  }

  /**
   * Tries an exact fraction first and calls rootFraction with root and base 2 only when
   * parseFraction returns null, so 0.70710678, which yields no fraction, can still come back as
   * the square root of 2 over 2 if nearlyEqual accepts the quotient.
   */
  public static Expression parseFractionOrRoot(double value) {
    Expression expression = parseFraction(value);
    if (expression == null)
      expression = rootFraction(value, 2, 2);
    return expression;
  }

  /**
   * A disabled setting, a null parse or a DECIMAL parse all give null; only a non-DECIMAL parse
   * gives a rule wrapping float1.
   */
  public static DecimalToFraction fromNumeric(final FloatNumber float1) {
    if (Config.settings.isDisabled())
      return null;
    Expression expression = parseFraction(new Double(float1.toString()));
    if (expression != null) {
      if (expression.getType() != ExpressionType.DECIMAL)
        return new DecimalToFraction(float1);
    }
    return null;
  }

  public static Expression parseFraction(double d) {

    // Values that nearlyEqual counts as equal to their rounding become integer constants before
    // any other check runs.
    if (ExpressionEquality.nearlyEqual(d, StrictMath.round(d))) {
      return new Constant((int) StrictMath.round(d));
    }
    // exactArcValue receives the value narrowed to float, and its result is used only when it is
    // not itself DECIMAL.
    Expression expression = ArcTrigFunction.exactArcValue((float) d);

    if (expression != null) {
      if (expression.getType() != ExpressionType.DECIMAL) {
        return expression;
      }
    }
    // square root of 2
    boolean sqrt2 = ExpressionEquality.nearlyEqual(1.41421, StrictMath.abs(d));
    // The root and 4/7 checks compare the absolute value and restore the sign through setNegated,
    // so -1.41421 gives a negated square root of 2.
    if (sqrt2) {
      return new RootExpression(new Constant(2)).setNegated(d < 0);
    }
    // square root of 3
    boolean sqrt3 = ExpressionEquality.nearlyEqual(1.73205, StrictMath.abs(d));
    if (sqrt3) {
      return new RootExpression(new Constant(3)).setNegated(d < 0);
    }
    double cos1 = 4d / 7d;
    boolean cos2 = ExpressionEquality.nearlyEqual(cos1, StrictMath.abs(d));
    if (cos2) {
      return new Division(new Constant(4), new Constant(7)).setNegated(d < 0);
    }

    // Both parts zero is how toReducedFraction reports that no fraction was found, so null is
    // returned.
    int[] fraction = toReducedFraction(d);
    if (fraction[0] == 0 && fraction[0] == fraction[1]) {
      return null;
    }
    // A denominator of 1 means the value reduced to a whole number, returned as its truncated int.
    if (fraction[1] == 1) {
      return new Constant((int) d);
    }
    return new Division(new Constant(fraction[0]), new Constant(fraction[1]));
  }

  /**
   * Builds an unreduced {numerator, denominator} pair from the printed form of the value; {0, 0}
   * means the digits after the point read as more than 1000.
   */
  public static int[] toFractionParts(double decimal) {
    // Text longer than 13 characters is cut to its first 14 and reparsed, so 1/3, printed as
    // 0.3333333333333333, becomes 0.333333333333 with twelve 3s.
    if (new StringBuilder().append(decimal).toString().length() > 13)
      decimal = Double.valueOf(new StringBuilder().append(decimal).toString().substring(0, 14));
    int negative = 0;
    double abs = decimal;
    if (decimal < 0) {
      negative = 1;
      abs = StrictMath.abs(decimal);
    }
    int whole = (int) abs;

    if (whole == decimal) {
      return new int[] {whole, 1};
    } else {
      String decimalString = new StringBuilder().append(abs).toString();

      // Strips the integer part and point, leaving the fractional digits; 2.5 leaves "5", read as
      // 5 over 10.
      String decimals = decimalString.replace(whole + ".", "");

      double numerator = Double.valueOf(decimals);
      double denominator = StrictMath.pow(10d, decimals.length());
      String repeatingPattern = DecimalToFraction.findRepeatingPrefix(decimals);
      int prefix = Integer.valueOf(repeatingPattern);
      // A repeating group g of k digits becomes g over 10^k - 1, so twelve 3s give 3/9 and
      // repeating "12" gives 12/99.
      if (prefix != -1) {
        numerator = prefix;
        decimals = repeatingPattern;
        denominator = (int) StrictMath.pow(10d, decimals.length()) - 1;
      } else if (prefix == 0)
        return new int[] {whole, 1};
      if (numerator > 1000d) {
        return new int[] {0, 0};
      }
      // Folds the integer part back in: for 2.5, 5 + 2 * 10 = 25, giving 25/10.
      numerator = numerator + (whole * denominator);

      if (negative == 1) {
        numerator *= -1;
      }
      return new int[] {(int) numerator, (int) denominator};
    }
  }

  /**
   * When toFractionParts returns {0, 0}, retries with the value scaled by 10, 100 and 1000 and
   * multiplies the denominator by that same power. For 0.1875, 1875 exceeds 1000, so 1.875 is
   * tried, giving 1875/1000; the denominator becomes 10000 and a gcd of 625 gives 3/16.
   */
  public static int[] toReducedFraction(double value) {
    final int[] fractionParts = DecimalToFraction.toFractionParts(value);
    int[] result = fractionParts;
    if (fractionParts[1] == 0) {
      for (int i = 0; i < 3; i++) {
        value = value * 10d;
        result = DecimalToFraction.toFractionParts(value);
        if (result.equals("NaN"))
          continue;
        if (result[0] == 0 && result[1] == 0)
          continue;
        if (i == 0) {
          result[1] = result[1] * 10;
          break;
        } else {
          result[1] = result[1] * (int) (StrictMath.pow(10, i + 1));

          break;
        }
      }
    }
    // If Mod.gcd returns 0, both parts stay as they are, which keeps a {0, 0} pair for
    // parseFraction to reject.
    final int gcd = Mod.gcd(result[0], result[1]);

    if (gcd != 0) {
      result[0] = result[0] / gcd;
      result[1] = result[1] / gcd;
    }

    return result;
  }

  /**
   * Checks whether base^(1/root) divided by |x| is nearly an integer n; if so, x is rewritten as
   * that root over n, negated for negative x, and otherwise null is returned.
   */
  public static Expression rootFraction(double x, int root, int base) {
    boolean negative = x < 0;
    x = Math.abs(x);
    double inverseRoot = Math.pow(base, 1d / root) / x;

    if (ExpressionEquality.nearlyEqual(inverseRoot, Math.round(inverseRoot))) {
      final Expression expression =
          new Division(
              new RootExpression(new Constant(base), new Constant(root)),
              new Constant((int) Math.round(inverseRoot)));
      expression.setNegated(negative);
      return expression;
    } else {
      return null;
    }
  }

  public DecimalToFraction(FloatNumber number) {
    super(number);
  }

  @Override
  public Description describe() {
    Description description = new Description();
    description.addText("DecimalToFraction", false, false);
    return description;
  }

  @Override
  public Expression getResult() {
    // Parses the stored operand again rather than reusing the expression fromNumeric already
    // built.
    return parseFraction(new Double(operands[0].toString()));
  }

  @Override
  public DecimalToFraction applyTo(RuleContext context) {
    Expression e = context.getExpression();
    // The cast below relies on every DECIMAL expression being a FloatNumber.
    if (e.getType() == ExpressionType.DECIMAL) {
      return fromNumeric((FloatNumber) e);
    } else {
      return null;
    }

  }
}
