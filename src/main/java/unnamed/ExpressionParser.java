/*
 * Turns a typed maths string into an Expression tree by recursive descent over index ranges of one
 * shared string. parse normalizes the text and splits it at top-level relation signs, parseSum
 * splits each side at top-level plus and minus signs, and parseTerm scans a term token by token,
 * collecting factors into a Product; brackets, roots, logarithms and function arguments recurse
 * back into parseSum. Span.indexOf skips bracketed and bar-enclosed groups, so each search sees
 * one nesting level. The fields variable, inLimit and limitBody carry state across these calls:
 * "lim" switches on limit mode, the value after the arrow is kept in limitBody, and parse wraps
 * the result in a LimitExpression at the end.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.Equation.EquationType;
import unnamed.Expression.ExpressionType;

public class ExpressionParser {
	/**
	 * The text being parsed; parse rewrites it while normalizing, and every Span indexes into the
	 * rewritten string.
	 */
	public String expression;
	/**
	 * When true, groups, integrals, derivatives, numbers, single letters, quotients, powers and
	 * sums get no ExpressionContext; other node kinds still record one.
	 */
	public boolean suppressLocations = false;
	/**
	 * Set by a limit arrow, an integral, a derivative with a comma, or a root degree letter while
	 * still null. Once set, other single letters parse as CharacterConstant; nothing here clears
	 * it, so it carries into later parse calls on the same parser.
	 */
	public Variable variable = null;
	/**
	 * Raised by a "lim" token and lowered by parse once it wraps a single-part result; while
	 * raised, parseSum and the comma branch capture the limit point.
	 */
	public boolean inLimit = false;
	/**
	 * In limit mode holds the value after the arrow, as 0 in limx_>0,1/x, which parse passes to
	 * LimitExpression; parseSum and parseTerm compare terms against it by identity.
	 */
	public Expression limitBody;
	/**
	 * Set when a trigonometric function's parsed argument is an integer above 9, as in sin12;
	 * nothing here resets it.
	 */
	public boolean largeExponent = false;

	public ExpressionParser(String expression) {
		this.expression = expression;
	}

	public static String getExpression(ExpressionParser parser) {
		return parser.expression;
	}

	/**
	 * Shows the dialog titled with the localized "Error" string, then hides its negative button
	 * and sets the positive button's colour and label after show().
	 */
	public static void showErrorDialog(Context c, String message, int color) {
		MessageDialog dialog = new MessageDialog(c,
				LocalizedStrings.getString("Error"), message);
		dialog.show();
		dialog.hideNegativeButton();
		dialog.getPositiveButton().getTextView().setTextColor(color);
		dialog.setPositiveText("OK");
	}

	/**
	 * Parses a group opening at mathFrag.start up to the matching groupEnd at the same nesting
	 * level, wraps the inner sum in a ParenthesisNode appended to termList, and moves
	 * mathFrag.start past the closing bracket; for "(a+b)c" the close is found at 4, the group
	 * holds a+b and scanning resumes at 5.
	 */
	public final void parseGroup(String groupEnd, Span mathFrag, int mathEnd,
			List<Expression> termList) throws ParseException {
		Span backSpan = new Span(mathFrag.start + 1, mathEnd);
		int groupEndIndex = backSpan.indexOf(groupEnd);
		if (groupEndIndex < 0) {
			throw new ParseException(LocalizedStrings.formatString(
					"Unmatched parentheses found", false, false));
		}
		Expression group = parseSum(new Span(mathFrag.start + 1, groupEndIndex));
		Expression group1ex;
		group1ex = new ParenthesisNode(group);
		if (!suppressLocations) {
			group1ex.setStore(new ExpressionContext(new Description(
					expression), mathFrag.start, groupEndIndex + 1));
		}
		termList.add(group1ex);
		mathFrag.start = groupEndIndex + 1;
	}

	/**
	 * One part gives a plain expression, wrapped in a LimitExpression if "lim" was met; two parts
	 * give an Equation, three a RangeExpression such as 0<x<1, and more are rejected.
	 */
	public Expression parse() throws ParseException {
		// normalize alternative spellings of operators and keywords
		expression = expression.replace(" ", "");
		expression = expression.replace("⁺", "+");
		expression = expression.replace("⁻", "-");
		// parseSum splits at every top-level minus, so "->" would cut its term in two; as "_>" the
		// arrow stays inside one term.
		expression = expression.replace("->", "_>");
		expression = expression.replace(Symbols.MULTIPLY_SIGN, "*");
		expression = expression.replace("INTEGRAL", "integral");
		expression = expression.replace("DIFFERENTATION", "dif");
		// A plus after the arrow is dropped for the same reason, so x->+0 becomes x_>0.
		expression = expression.replace("_>+", "_>");

		// A trailing equals sign is removed so "2+3=" parses as the plain expression 2+3.
		if (!expression.isEmpty() && expression.charAt(expression.length() - 1) == '=')
			expression = expression.substring(0, expression.length() - 1);

		Span mathFrag = new Span(0, expression.length());
		if (Span.isEmpty(mathFrag)) {
			throw new ParseException(LocalizedStrings.formatString(
					"Must enter math expression before running", false, false));
		}
		Expression expr = null;
		// Span.split keeps each separator at the front of the part it starts, so "x=3" gives "x"
		// and "=3"; the branches below read the relation from that first character and then step
		// start past it.
		Span[] equationParts = mathFrag.split("=><≤≥Ⓛ");
		if (equationParts.length == 1) {
			expr = parseSum(equationParts[0]);
			if (inLimit) {
				Variable v;
				// The limit variable comes from the variable field set by the arrow, else the
				// first variable findFirstOfType returns from the body, else a new x.
				if (variable == null)
					v = (Variable) expr.findFirstOfType(ExpressionType.VARIABLE);
				else
					v = variable;
				if (v == null)
					v = new Variable("x");

				Variable limitVariable = (Variable) v.copy().setNegated(false);
				limitVariable.setStore(v.getStore());

				// The point held in limitBody goes between the unnegated variable copy and the
				// parsed body.
				Expression lim = new LimitExpression(limitVariable, limitBody, expr);
				lim.setStore(new ExpressionContext(new Description(""), 0, mathFrag.end));
				expr = lim;

				// Both fields live on the parser, so without this reset a later parse would start
				// in limit mode with a stale point.
				inLimit = false;
				limitBody = null;
			}
		} else if (equationParts.length == 2) {
			Expression left = parseSum(equationParts[0]);
			EquationType type = parseOperator(equationParts[1]
					.substring2(0, 1));
			equationParts[1].start++;
			Expression right = parseSum(equationParts[1]);
			Expression equation = expr = new Equation(left, right, type);
			equation.setStore(new ExpressionContext(new Description(""), 0, equationParts[1].end));
		} else if (equationParts.length == 3) {
			Expression left = parseSum(equationParts[0]);
			EquationType type = parseOperator(equationParts[1]
					.substring2(0, 1));
			equationParts[1].start++;
			Expression middle = parseSum(equationParts[1]);
			EquationType secondType = parseOperator(equationParts[2].substring2(0, 1));
			equationParts[2].start++;
			Expression right = parseSum(equationParts[2]);
			Expression rangeExpr = new RangeExpression(left, type, middle, secondType, right);
			rangeExpr.setStore(new ExpressionContext(new Description(""), 0, equationParts[2].end));
			expr = rangeExpr;
		} else {
			throw new ParseException(LocalizedStrings.formatString(
					"Too many equation or inequality signs", false, false));
		}
		return expr;
	}

	/**
	 * Only =, >, < and ≤ are matched; every other character, ≥ and Ⓛ included, yields GTE.
	 */
	public final EquationType parseOperator(String cString) {
		if (cString.contentEquals("=")) {
			return EquationType.EQ;
		} else if (cString.contentEquals(">")) {
			return EquationType.GT;
		} else if (cString.contentEquals("<")) {
			return EquationType.LT;
		} else if (cString.contentEquals("≤")) {
			return EquationType.LTE;
		} else {
			return EquationType.GTE;
		}
	}

	/**
	 * Parses one term: after an optional leading sign it scans the span, each branch consuming one
	 * token and pushing a factor onto termList, and the factors left at the end form a Product
	 * carrying the sign. Branches are tried in order, so sinh( must stay ahead of sin, arcsinh(
	 * ahead of arcsin, and every named word ahead of the single-letter branch.
	 */
	public final Expression parseTerm(Span mathFrag) throws ParseException {
		mathFrag = mathFrag.trim();
		int start = mathFrag.start;
		boolean negative = false;
		if (mathFrag.substring2(0, 1).equals("+")) {
			// In limit mode a sign followed directly by a comma, as "+," in limx_>0+,1/x, marks a
			// one-sided limit: the point already in limitBody gets level 1 (-1 for "-,") and the
			// Config and LimitState flags are set.
			if (inLimit && mathFrag.end - mathFrag.start > 2) {
				if (mathFrag.substring2(1, 1).equals(",")) {
					limitBody.setLevel(1);
					Config.setOption(true);
					LimitState.active = true;
					LimitState.sign = 1;
				}
			}
			mathFrag.start++;
			mathFrag = mathFrag.trim();
		}
		int fragEnd = mathFrag.end;
		if (!Span.isEmpty(mathFrag) && mathFrag.substring2(0, 1).equals("-")) {
			negative = true;
			if (inLimit && mathFrag.end - mathFrag.start > 2) {
				if (mathFrag.substring2(1, 1).equals(",")) {
					Config.setOption(true);
					limitBody.setLevel(-1);
					// This minus names the side of approach, not the term's sign.
					negative = false;
					LimitState.active = true;
					LimitState.sign = -1;
				}
			}
			mathFrag.start++;
			mathFrag = mathFrag.trim();
		}
		List<Expression> termList = new ArrayList<>();
		// the limit point when this term took it off termList
		Expression point = null;
		// "/" and "^" resolve one token late: the left operand is parked in pendingNumerator or
		// pendingPowerBase, the flag is raised at the end of that same pass, and the operation is
		// built at the end of the next pass once the right operand is on termList.
		boolean pendingDivision = false;
		boolean pendingPower = false;
		Expression pendingNumerator = null;
		Expression pendingPowerBase = null;
		while (!Span.isEmpty(mathFrag)) {
			String current = mathFrag.substring2(0, 1);
			if (current.equals("^")) {
				if (termList.size() < 1) {
					throw new ParseException(LocalizedStrings.formatString(
							"Exponent has no base", false, false));
				}
				// The exponent is the next single token, so 2^3x gives 2^3 times x, while x^(a+b)
				// takes the whole group.
				pendingPowerBase = termList.remove(termList.size() - 1);
				mathFrag.start++;
			} else if (mathFrag.end - mathFrag.start >= 8
					&& mathFrag.substring2(0, 8).equals("integral")) {
				// The first argument runs from after "integral(" to the first top-level comma, and
				// the one character after that comma must parse as a Variable; a letter differing
				// from an already set variable parses as a CharacterConstant and fails the check.
				int p = new Span(mathFrag.start + 9, fragEnd).indexOf(",");
				if (p == -1) {
					throw new ParseException(
							LocalizedStrings.getString("Variable_expected"));
				}
				Expression var = parseSum(new Span(p + 1, p + 2));
				if (var.getType() != ExpressionType.VARIABLE) {
					throw new ParseException(
							LocalizedStrings.getString("Variable_expected"));
				}
				variable = (Variable) var;
				Expression lowerBound = parseSum(new Span(
						mathFrag.start + 9, p));
				// q skips the variable and its comma. For integral(0,x,1,x^2) the upper bound 1
				// spans 13 to 14, the integrand x^2 runs to the bracket at 18 and scanning resumes
				// at 19; for integral(x^2,x) no further comma follows, so the first argument and
				// variable form a two-argument Integral and scanning resumes three characters past
				// the comma, after "x)".
				int q = p + 3;
				p = new Span(q, fragEnd).indexOf(",");
				Expression integral;
				if (p != -1) {
					Expression upperBound = parseSum(new Span(q, p));
					q = p + 1;
					p = new Span(q, fragEnd).indexOf(")");
					if (p == -1) {
						p = new Span(q, fragEnd).indexOf("]");
					}
					Expression integrand = parseSum(new Span(q, p));
					integral = new Integral(variable, lowerBound, integrand,
							upperBound);
					q = p + 1;
				} else {
					integral = new Integral(variable, lowerBound);
				}
				if (!suppressLocations) {
					integral.setStore(new ExpressionContext(new Description(
							expression), mathFrag.start, q));
				}
				termList.add(integral);
				mathFrag.start = q;
			} else if ((mathFrag.end - mathFrag.start >= 3)
					&& mathFrag.substring2(0, 3).equals("dif")) {
				int prefixLength;
				int order;
				// dif2, dif3 and dif4 give orders 2 to 4 with a four-character prefix; any other
				// dif is order 1.
				if (mathFrag.substring2(3, 1).equals("2")) {
					prefixLength = 4;
					order = 2;
				} else if (mathFrag.substring2(3, 1).equals("3")) {
					prefixLength = 4;
					order = 3;
				} else if (mathFrag.substring2(3, 1).equals("4")) {
					prefixLength = 4;
					order = 4;
				} else {
					prefixLength = 3;
					order = 1;
				}
				// With a comma the character just before it names the variable: for dif2(x,x^3)
				// the comma is at 6, x at 5, and the derivand x^3 spans 7 to the bracket at 10.
				// Without one, the derivand starts after the opening bracket and the variable
				// field is used as it stands, possibly null.
				int p = new Span(mathFrag.start + prefixLength + 1, fragEnd).indexOf(",");
				if (p != -1) {
					Expression var = parseSum(new Span(p - 1, p));
					if (var.getType() != ExpressionType.VARIABLE) {
						throw new ParseException(
								LocalizedStrings.getString("Variable_expected"));
					}
					variable = (Variable) var;
					p++;
					mathFrag.start = p;
				} else {
					p = mathFrag.start + prefixLength + 1;
				}
				int q = new Span(p, fragEnd).indexOf(")");
				if (q == -1) {
					q = new Span(p, fragEnd).indexOf("]");
				}
				Expression derivand = parseSum(new Span(p, q));
				Differentiation derivative = new Differentiation(variable,
						derivand);
				if (!suppressLocations) {
					derivative.setStore(new ExpressionContext(new Description(
							expression), mathFrag.start, fragEnd));
				}
				derivative.setOrder(order);
				termList.add(derivative);
				mathFrag.start = fragEnd;
			} else if ((mathFrag.end - mathFrag.start >= 3)
					&& mathFrag.substring2(0, 3).equals("inf")) {
				Expression infExpr = new InfinityNode();
				termList.add(infExpr);
				infExpr.setStore(new ExpressionContext(new Description(
						expression), mathFrag.start, mathFrag.start + 3));
				mathFrag.start += 3;
			} else if ((mathFrag.end - mathFrag.start > 3) &&
					mathFrag.substring2(0, 3).equals("lim")) {
				// "lim" only switches on limit mode; the variable, arrow and point are read by
				// later passes.
				inLimit = true;
				mathFrag.start += 3;
			} else if ((mathFrag.end - mathFrag.start > 2) &&
					(mathFrag.substring2(0, 2).equals("_>"))) {
				// limit arrow: the preceding term is the limit variable
				Expression l = termList.remove(termList.size() - 1);
				if (l.getType() != ExpressionType.VARIABLE) {
					throw new ParseException(LocalizedStrings.getString("Variable_expected"));
				}
				variable = (Variable) l;
				// A second underscore, as in x_>_2, sets negative, which the comma branch then
				// hands to the point.
				if (mathFrag.substring2(2, 1).equals("_")) {
					mathFrag.start++;
					negative = true;
				}
				mathFrag.start += 2;
			} else if (current.equals(",") && inLimit) {
				if (inLimit) {
					// At the first comma the factor before it becomes the point, as 0 in
					// limx_>0,1/x; the pending minus goes to the point and is cleared so it does
					// not negate the body.
					if (limitBody == null) {
						limitBody = termList.remove(termList.size() - 1);
						limitBody.setNegated(negative);
						negative = false;
						point = limitBody;
					} else if (point != null && negative) {
						// a point in brackets, as (1)/(3), was taken before the ","
						point.setNegated(true);
						negative = false;
					}
				}
				mathFrag.start++;
			} else if ((mathFrag.end - mathFrag.start > 4) &&
					(mathFrag.substring2(0, 4).equals("root")) ||
					(mathFrag.end - mathFrag.start > 4) &&
					(mathFrag.substring2(0, 4).equals("sqrt"))) {
				int rootStart;
				Expression p;
				if (mathFrag.substring2(0, 4).equals("sqrt")) {
					rootStart = 7;
					p = new Constant(2);
				} else {
					// rootStart is the absolute index of the first top-level comma; the degree
					// text lies between "root(" and it, so root(3,x) at index 0 has the comma at 6
					// and degree "3".
					rootStart = new Span(mathFrag.start + 5, fragEnd - 1).indexOf(",");
					if (rootStart < 0) {
						throw new ParseException(
								LocalizedStrings.formatString(
										"Please input a number or a variable, for the power of a root",
										false, false));
					}
					String base = mathFrag.substring2(5, rootStart - 5 - mathFrag.start);
					if (base.isEmpty()) {
						base = "2";
					}
					// The degree must be one character: two digits get the 1-to-9 message, other
					// longer text the general one, and an empty degree means 2.
					if (base.length() > 1) {
						if (base.length() == 2 && base.matches("[0-9]+[0-9]")) {
							throw new ParseException(
									LocalizedStrings.formatString(
											"Please input a number 1 to 9 or a variable, for the power of a root",
											false, false));
						} else {
							throw new ParseException(
									LocalizedStrings.formatString(
											"Please input a number or a variable, for the power of a root",
											false, false));
						}
					} else {
						if (base.charAt(0) >= '0' && base.charAt(0) <= '9') {
							p = new Constant(base);
						} else {
							if (variable == null || base.equals(variable.getName())) {
								// a degree naming the limit variable, as in lim(n_>∞,root(n,n)), is that variable
								Variable pvar = new Variable(base);
								p = pvar;
								if (variable == null) variable = pvar;
							} else {
								p = new CharacterConstant(base);
							}
						}
					}
				}
				p.setStore(new ExpressionContext(new Description("p"), 0, 1));
				if (mathFrag.substring2(0, 4).equals("sqrt"))
					rootStart = mathFrag.start + 5;
				else
					rootStart = rootStart + 1;
				int closeIndex = new Span(rootStart, fragEnd).indexOf(")");
				if (closeIndex < 0) {
					throw new ParseException(LocalizedStrings.formatString(
							"Unmatched parentheses found", false, false));
				}
				Span rootSpan = new Span(rootStart, closeIndex);
				// parseSum in limit mode takes the first term as the point while limitBody is
				// null, so a placeholder is set to keep every radicand term; the earlier value, as
				// a copy when not null, is restored afterwards.
				Expression limitBodyCopy = limitBody != null ? limitBody.copy() : null;
				limitBody = new Constant(0);
				Expression radicand = parseSum(rootSpan);
				limitBody = limitBodyCopy;
				Expression root = new RootExpression(radicand, p);
				root.setStore(new ExpressionContext(new Description(expression),
						mathFrag.start, mathFrag.start + rootSpan.start));
				termList.add(root);
				mathFrag.start = closeIndex + 1;
			} else if (current.matches("[0-9]")) {

				// A leading 0 is read alone, so 05 gives the factors 0 and 5. A fractional part
				// needs a dot followed by a digit and keeps its dot: 10.25 gives mantissa "10" and
				// fractional ".25"; a trailing ° then makes it an AngleNode.
				String mantissa = "";
				String fractional = "";
				int numberStart = mathFrag.start;
				do {
					mantissa += mathFrag.substring2(0, 1);
					mathFrag.start++;
				} while (!current.equals("0") && !Span.isEmpty(mathFrag) &&
						mathFrag.substring2(0, 1).matches("[0-9]"));
				if (!Span.isEmpty(mathFrag) && mathFrag.length() > 1 &&
						mathFrag.substring2(0, 1).equals(".") &&
						mathFrag.substring2(1, 1).matches("[0-9]")) {
					do {
						fractional += mathFrag.substring2(0, 1);
						mathFrag.start++;
					} while (!Span.isEmpty(mathFrag) &&
							mathFrag.substring2(0, 1).matches("[0-9]"));
				}
				Expression number = FloatNumber.ofStrings(mantissa, fractional);
				if (!Span.isEmpty(mathFrag) &&
						mathFrag.substring2(0, 1).toString().equals("°")) {
					mathFrag.start++;
					number = new AngleNode(number.getFloatValue());
				}
				if (!suppressLocations) {
					number.setStore(new ExpressionContext(new Description(expression),
							numberStart, mathFrag.start));
				}
				termList.add(number);
			} else if (mathFrag.end - mathFrag.start > 5
					&& (mathFrag.substring2(0, 5).equals("sinh(")
					|| mathFrag.substring2(0, 5).equals("cosh(")
					|| mathFrag.substring2(0, 5).equals("tanh(")
					|| mathFrag.substring2(0, 5).equals("coth(")
					|| mathFrag.substring2(0, 5).equals("sech(")
					|| mathFrag.substring2(0, 5).equals("csch("))) {
				// The argument is parsed from the bracket to the term's end; if that yields a sum,
				// product or quotient only its first child is kept and the offset is cut to its
				// closing bracket. For sinh(x)y the remainder (x)y is a product, the argument is
				// (x), and offset 7 leaves y for the next pass.
				Expression arg = parseSum(new Span(mathFrag.start + 4,
						mathFrag.end));
				Expression hyper = null;
				int offset = mathFrag.end - mathFrag.start;
				if (arg.getType() == ExpressionType.SUM
						|| arg.getType() == ExpressionType.PRODUCT || arg.getType() == ExpressionType.QUOTIENT) {
					arg = arg.getChild(0);
					if (mathFrag.substring2(4, 1).equals("(")) {
						offset = new Span(mathFrag.start + 6, fragEnd - 1)
								.indexOf(")") + 1 - mathFrag.start;
					} else {
						offset = 4;
					}
				}
				if (mathFrag.substring2(0, 5).equals("sinh(")) {
					Expression sine = new HyperbolicSine(arg);
					hyper = sine;
				} else if (mathFrag.substring2(0, 5).equals("cosh(")) {
					Expression cos = new HyperbolicCosine(arg);
					hyper = cos;
				} else if (mathFrag.substring2(0, 5).equals("tanh(")) {
					Expression tan = new HyperbolicTangent(arg);
					hyper = tan;
				} else if (mathFrag.substring2(0, 5).equals("coth(")) {
					Expression tan = new HyperbolicCotangent(arg);
					hyper = tan;
				} else if (mathFrag.substring2(0, 5).equals("sech(")) {
					Expression tan = new HyperbolicSecant(arg);
					hyper = tan;
				} else if (mathFrag.substring2(0, 5).equals("csch(")) {
					Expression tan = new HyperbolicCosecant(arg);
					hyper = tan;
				}
				hyper.setStore(new ExpressionContext(new Description(
						expression), mathFrag.start, mathFrag.start + offset));
				termList.add(hyper);
				mathFrag.start += offset;
			} else if (mathFrag.end - mathFrag.start > 3
					&& (mathFrag.substring2(0, 3).equals("sin")
					|| mathFrag.substring2(0, 3).equals("cos")
					|| mathFrag.substring2(0, 3).equals("tan")
					|| mathFrag.substring2(0, 3).equals("cot")
					|| mathFrag.substring2(0, 3).equals("sec") || mathFrag
					.substring2(0, 3).equals("csc"))) {
				String angle = mathFrag.substring2(0, 3);
				boolean isPowerExpr = false;
				if (mathFrag.end - mathFrag.start > 4
						&& mathFrag.substring2(3, 1).equals("^")) {
					isPowerExpr = true;
					mathFrag.start += 2;
					String closing = mathFrag.substring2(2, 1).equals("{") ? "}"
							: ")";
					int endFrag = new Span(mathFrag.start + 3, mathFrag.end)
							.indexOf(closing);
					Expression exponent = parseSum(new Span(mathFrag.start + 3,
							endFrag));
					ExpressionContext store = new ExpressionContext(
							new Description(expression), mathFrag.start + 3,
							endFrag);
					mathFrag.start = endFrag - 3 + 1;
					exponent.setStore(store);
					termList.add(exponent);
					pendingPower = true;
				}
				Expression arg = parseSum(new Span(mathFrag.start + 3,
						mathFrag.end));
				if (arg != null && arg.getType() == ExpressionType.INTEGER
						&& arg.getIntValue() > 9) {
					largeExponent = true;
				}
				int offset = mathFrag.end - mathFrag.start;
				// For "sin(x)y" the remainder "(x)y" is a product. The argument becomes "(x)", the
				// offset becomes 6, and "y" is left for the next pass; "sin(x)^2" leaves "^2" so.
				if (arg.getType() == ExpressionType.SUM
						|| arg.getType() == ExpressionType.PRODUCT || arg.getType() == ExpressionType.QUOTIENT
						|| arg.getType() == ExpressionType.RAISEDEXPRESSION && mathFrag.substring2(3, 1).equals("(")) {
					arg = arg.getChild(0);
					if (mathFrag.substring2(3, 1).equals("(")) {
						offset = new Span(mathFrag.start + 4, fragEnd - 1)
								.indexOf(")") + 1 - mathFrag.start;
					} else {
						offset = 4;
					}
				}
				Expression func = null;
				if (angle.equals("sin"))
					func = new SineFunction(arg);
				else if (angle.equals("cos"))
					func = new CosFunction(arg);
				else if (angle.equals("tan"))
					func = new TangentFunction(arg);
				else if (angle.equals("cot"))
					func = new CotangentFunction(arg);
				else if (angle.equals("sec"))
					func = new Secant(arg);
				else if (angle.equals("csc"))
					func = new Cosecant(arg);
				func.setStore(new ExpressionContext(new Description(expression),
						mathFrag.start, mathFrag.start + offset));
				mathFrag.start += offset;
				if (isPowerExpr) {
					pendingPowerBase = func;
				} else {
					termList.add(func);
				}
			} else if (mathFrag.end - mathFrag.start > 8
					&& (mathFrag.substring2(0, 8).equals("arcsinh(")
					|| mathFrag.substring2(0, 8).equals("arccosh(")
					|| mathFrag.substring2(0, 8).equals("arctanh(")
					|| mathFrag.substring2(0, 8).equals("arccoth(")
					|| mathFrag.substring2(0, 8).equals("arcsech(") || mathFrag
					.substring2(0, 8).equals("arccsch("))) {
				// Checked ahead of the six-letter arc functions, since arcsinh( also begins with
				// arcsin.
				Expression arg = parseSum(new Span(mathFrag.start + 7,
						mathFrag.end));
				int offset = mathFrag.end - mathFrag.start;
				if (arg.getType() == ExpressionType.SUM
						|| arg.getType() == ExpressionType.PRODUCT || arg.getType() == ExpressionType.QUOTIENT) {
					arg = arg.getChild(0);
					if (mathFrag.substring2(7, 1).equals("(")) {
						offset = new Span(mathFrag.start + 8, fragEnd - 1)
								.indexOf(")") + 1 - mathFrag.start;
					} else {
						offset = 8;
					}
				}
				Expression func = null;
				if (mathFrag.substring2(0, 8).equals("arcsinh(")) {
					Expression asin = new ArcHyperbolicSine(arg);
					func = asin;
				} else if (mathFrag.substring2(0, 8).equals("arccosh(")) {
					Expression atan = new ArcCosh(arg);
					func = atan;
				} else if (mathFrag.substring2(0, 8).equals("arctanh(")) {
					Expression atan = new ArcHyperbolicTangent(arg);
					func = atan;
				} else if (mathFrag.substring2(0, 8).equals("arccoth(")) {
					Expression atan = new ArcHyperbolicCotangent(arg);
					func = atan;
				} else if (mathFrag.substring2(0, 8).equals("arcsech(")) {
					Expression atan = new ArcHyperbolicSecant(arg);
					func = atan;
				} else if (mathFrag.substring2(0, 8).equals("arccsch(")) {
					Expression atan = new ArcHyperbolicCosecant(arg);
					func = atan;
				}
				func.setStore(new ExpressionContext(new Description(expression),
						mathFrag.start, mathFrag.start + offset));
				termList.add(func);
				mathFrag.start += offset;
			} else if (mathFrag.end - mathFrag.start > 6
					&& (mathFrag.substring2(0, 6).equals("arcsin")
					|| mathFrag.substring2(0, 6).equals("arccos")
					|| mathFrag.substring2(0, 6).equals("arctan")
					|| mathFrag.substring2(0, 6).equals("arccot")
					|| mathFrag.substring2(0, 6).equals("arcsec") || mathFrag
					.substring2(0, 6).equals("arccsc"))) {
				Expression arg = parseSum(new Span(mathFrag.start + 6,
						mathFrag.end));
				int offset = mathFrag.end - mathFrag.start;
				if (arg.getType() == ExpressionType.SUM
						|| arg.getType() == ExpressionType.PRODUCT || arg.getType() == ExpressionType.QUOTIENT) {
					arg = arg.getChild(0);
					if (mathFrag.substring2(6, 1).equals("(")) {
						offset = new Span(mathFrag.start + 7, fragEnd - 1)
								.indexOf(")") + 1 - mathFrag.start;
					} else {
						offset = 7;
					}
				}
				Expression func = null;
				if (mathFrag.substring2(0, 6).equals("arcsin")) {
					func = new ArcSine(arg);
				} else if (mathFrag.substring2(0, 6).equals("arccos")) {
					func = new ArcCosine(arg);
				} else if (mathFrag.substring2(0, 6).equals("arctan")) {
					func = new ArctanFunction(arg);
				} else if (mathFrag.substring2(0, 6).equals("arccot")) {
					func = new ArcCotangentFunction(arg);
				} else if (mathFrag.substring2(0, 6).equals("arcsec")) {
					func = new ArcSecFunction(arg);
				} else if (mathFrag.substring2(0, 6).equals("arccsc")) {
					func = new ArcCosecant(arg);
				}
				func.setStore(new ExpressionContext(new Description(expression),
						mathFrag.start, mathFrag.start + offset));
				termList.add(func);
				mathFrag.start += offset;
			} else if (mathFrag.end - mathFrag.start > 2
					&& mathFrag.substring2(0, 2).equals("ln")) {
				Expression logExpr;
				Expression x;
				// Unless a top-level ")" comes first, ln takes the rest of the term. For an
				// unbracketed product such as lnx*y the argument is x and the offset is the start
				// of y, 4, less one because the character before it is an operator, so "*" at 3 is
				// left for the next pass.
				int end = mathFrag.end;
				int begin = mathFrag.start;
				int offset = end - begin;
				int closeIndex = new Span(begin + 2, end).indexOf(")");
				int argEnd;
				if (closeIndex == -1) {
					argEnd = mathFrag.end;
				} else {
					offset = closeIndex + 1;
					argEnd = offset;
				}
				x = parseSum(new Span(mathFrag.start + 2, argEnd));
				if (x.getType() == ExpressionType.SUM
						|| x.getType() == ExpressionType.PRODUCT
						|| x.getType() == ExpressionType.QUOTIENT) {
					if (mathFrag.substring2(2, 1).equals("(")) {
						// A bracketed argument ends at its closing bracket.
						offset = new Span(mathFrag.start + 3, fragEnd).indexOf(")") + 1 - mathFrag.start;
						x = x.getChild(0);
					} else {
					offset = x.getChild(1).getStore().getStart() - mathFrag.start;
					x = x.getChild(0);
					if ((Symbols.MULTIPLY_SIGN + "+*/").contains(mathFrag
							.substring2(offset - 1, 1)))
						offset--;
					}
				}
				String logStr = mathFrag.substring2(0, 2);
				if (logStr.equals("ln")) {
					logExpr = new Logarithm(new ExponentialNode(), x);
				} else {
					logExpr = null;
				}
				termList.add(logExpr);
				logExpr.setStore(new ExpressionContext(new Description(
						expression), mathFrag.start, mathFrag.start + offset));
				mathFrag.start += offset;
			} else if (mathFrag.end - mathFrag.start > 3
					&& mathFrag.substring2(0, 3).equals("log")) {
				Expression base;
				Expression x;
				int p, q;
				// Without a comma, as in log(x), the base is 10, p is at "(", no top-level ")" is
				// found inside, and x spans up to the last character with offset 6. With one,
				// log(2,8) at index 0 has the comma at 5, base "2" and argument 8.
				int comma = new Span(mathFrag.start + 4, fragEnd).indexOf(",");
				if (comma != -1 && comma != 4) {
					// The base is parsed by a new parser, sharing no variable or limit state, with
					// locations relative to the base text.
					base = new ExpressionParser(mathFrag.substring2(4, comma - 4
							- mathFrag.start)).parse();
					p = comma;
				} else {
					base = new Constant(10);
					if (comma == 4) {
						p = mathFrag.start + 3 + 1;
					} else {
						p = mathFrag.start + 3;
					}
				}
				int paren = new Span(p + 1, mathFrag.end - 1).indexOf(")");
				q = mathFrag.end;

				int offset = q - mathFrag.start;
				if (paren == -1) {
					paren = q - 1; // end of expression
				} else {
					offset = paren + 1 - mathFrag.start;
				}
				x = parseSum(new Span(p + 1, paren));

				Expression prod = null;

				// When the character at p is not "(" and the argument parsed into a sum or
				// product, it is split: the first child stays inside the logarithm and the
				// remaining children are added after it in a SumTerm, unless an integer is
				// followed by a single child that ExprUtil.isVariableOrSquare accepts, which stays
				// whole.
				if (x.getType() == ExpressionType.SUM
						|| x.getType() == ExpressionType.PRODUCT) {
					if (!mathFrag.substring2(p - mathFrag.start, 1).equals(
							"(")) {
						if (x.getChildCount() > 2) {
							Expression[] prodX;
							if (x.getType() == ExpressionType.SUM)
								prodX = (((SumTerm) x).getTerms());
							else
								prodX = (((Product) x).getTerms());
							ArrayList<Expression> prodList = new ArrayList<>();
							for (int j = 1; j != prodX.length; j++) {
								prodList.add(prodX[j]);
							}
							prod = new SumTerm(prodList
									.toArray(new Expression[0]));
							offset = fragEnd;
						} else {
							offset = fragEnd;
							prod = x.getChild(1);
						}
						if (x.getChild(0).getType() == ExpressionType.INTEGER &&
								x.getChildCount() == 2 &&
								ExprUtil.isVariableOrSquare(x.getChild(1))) {
							prod = null;
						} else {
							x = x.getChild(0);
						}
					} else {
						offset = new Span(p + 1, fragEnd).indexOf(")") + 1 - mathFrag.start;
					}
				}
				Expression logarithm = new Logarithm(base, x);
				logarithm.setStore(new ExpressionContext(new Description(
						expression), mathFrag.start, mathFrag.start + offset));
				if (prod != null) {
					Expression term = new SumTerm(logarithm, prod);
					term.setStore(new ExpressionContext(new Description(
							expression), mathFrag.start + 6, mathFrag.start
							+ offset));
					termList.add(term);
				} else {
					termList.add(logarithm);
				}
				mathFrag.start += offset;
			} else if (mathFrag.end - mathFrag.start >= 2
					&& mathFrag.substring2(0, 2).equals("pi")) {
				Expression pi = new Pi();
				pi.setStore(new ExpressionContext(new Description(expression),
						mathFrag.start, mathFrag.start + 2));
				termList.add(pi);
				mathFrag.start += 2;
			} else if (current.equals("e")) {
				Expression base = new ExponentialNode();
				base.setStore(new ExpressionContext(new Description(expression),
						mathFrag.start, ++mathFrag.start));
				termList.add(base);
			} else if (current.equals("π")) {
				Expression pi = new Pi();
				pi.setStore(new ExpressionContext(new Description(expression),
						mathFrag.start, ++mathFrag.start));
				termList.add(pi);
			} else if (current.equals("∞")) {
				Expression boolExpr = new InfinityNode();
				boolExpr.setStore(new ExpressionContext(new Description(
						expression), mathFrag.start, ++mathFrag.start));
				termList.add(boolExpr);
			} else if (current.equals("Θ") || current.equals("θ")) {
				Expression theta = new Variable("Θ");
				theta.setStore(new ExpressionContext(new Description(
						expression), mathFrag.start, ++mathFrag.start));
				termList.add(theta);
			} else if (current.matches("[a-z,A-Z]")) {
				Expression v;
				if (variable == null || variable.toString().equals(current)) {
					v = new Variable(mathFrag.substring2(0, 1));
				} else {
					v = new CharacterConstant(mathFrag.substring2(0, 1));
				}
				if (!suppressLocations) {
					v.setStore(new ExpressionContext(new Description(expression),
							mathFrag.start, ++mathFrag.start));
				} else {
					mathFrag.start++;
				}
				termList.add(v);
			} else if (current.equals("∞")) {
				Expression x = new InfinityNode();
				termList.add(x);
			} else if (current.equals("(")) {
				parseGroup(")", mathFrag, fragEnd, termList);
			} else if (current.equals("[")) {
				parseGroup("]", mathFrag, fragEnd, termList);
			} else if (current.equals("{")) {
				parseGroup("}", mathFrag, fragEnd, termList);
			} else if (current.equals("|")) {
				int offset = new Span(mathFrag.start + 1, fragEnd).indexOf("|");
				if (offset < 0) {
					throw new ParseException(LocalizedStrings.formatString(
							"Unmatched absolute value found", false, false));
				}
				Expression arg = parseSum(new Span(mathFrag.start + 1, offset));
				Expression absolute = new AbsoluteValue(arg);
				absolute.setStore(new ExpressionContext(new Description(
						expression), mathFrag.start, ++offset));
				termList.add(absolute);
				mathFrag.start = offset;
			} else if (current.equals("*")) {
				mathFrag.start++;
			} else if (current.equals("/") || current.equals(":")) {
				if (termList.isEmpty()) {
					throw new ParseException(LocalizedStrings.formatString(
							"Attempt to divide without a numerator", false,
							false));
				}
				pendingNumerator = termList.remove(termList.size() - 1);
				mathFrag.start++;
			} else if (current.equals("-")) {
				// A minus inside a term flips its sign: "2*-3", joined into one term by parseSum,
				// becomes the Product of 2 and 3, negated.
				negative = !negative;
				mathFrag.start++;
			} else {
				if (mathFrag.substring2(0, 1).equals(")")) {
					throw new ParseException(LocalizedStrings.formatString(
							"Warning, empty term", false, false));
				} else {
					throw new ParseException(LocalizedStrings.formatString(
							"Unknown character", false, true)
							+ mathFrag.substring2(0, 1));
				}
			}
			// For 6/3 the pass reading "/" only raises pendingDivision; after 3 is read, the local
			// denominator holds 6 and numerator holds 3, so Division(6, 3) keeps written order.
			if (pendingNumerator != null) {
				if (!pendingDivision) {
					pendingDivision = true;
				} else if (pendingPowerBase != null || !Span.isEmpty(mathFrag) && mathFrag.substring2(0, 1).equals("^")) {
					// "3/x^2": the power binds first, so the quotient waits for it
				} else {
					Expression numerator = termList.remove(termList.size() - 1);
					numerator = numerator.stripParentheses();
					Expression denominator = pendingNumerator.stripParentheses();
					Division quotient = new Division(denominator, numerator);
					if (!suppressLocations && pendingNumerator.getStore() != null) {
						quotient.setStore(new ExpressionContext(new Description(
								expression), pendingNumerator.getStore().getStart(), mathFrag.start));
					}
					termList.add(quotient);
					// If the dividend is the very object held in limitBody, the quotient replaces
					// it as the point and leaves termList.
					if (limitBody == denominator) {
						limitBody = termList.remove(termList.size() - 1);
						point = limitBody;
					}
					pendingDivision = false;
					pendingNumerator = null;
				}
			}
			// On the pass after "^", the exponent leaves termList and both operands lose one layer
			// of parentheses before forming the PowerExpression, whose location starts at the
			// base.
			if (pendingPowerBase != null) {
				if (!pendingPower) {
					pendingPower = true;
				} else {
					Expression rExprBody = termList
							.remove(termList.size() - 1);
					Expression base1 = pendingPowerBase;
					if (base1.getType() == ExpressionType.PARENTHESES)
						base1 = base1.getChild(0);
					if (rExprBody.getType() == ExpressionType.PARENTHESES)
						rExprBody = rExprBody.getChild(0);
					Expression rExpr = new PowerExpression(base1, rExprBody);
					termList.add(rExpr);
					if (!suppressLocations) {
						rExpr.setStore(new ExpressionContext(new Description(
								expression), base1.getStore()
								.getStart(), mathFrag.start + 1));
					}
					pendingPower = false;
					pendingPowerBase = null;
					// A division that waited for this power closes now with the power as its
					// divisor, so 8/2^3 gives Division(8, 2^3).
					if (pendingDivision) {
						Expression numerator = pendingNumerator.stripParentheses();
						Division quotient = new Division(numerator, termList.remove(termList.size() - 1));
						if (!suppressLocations && pendingNumerator.getStore() != null) {
							quotient.setStore(new ExpressionContext(new Description(
									expression), pendingNumerator.getStore().getStart(), mathFrag.start + 1));
						}
						termList.add(quotient);
						if (limitBody == numerator) {
							limitBody = termList.remove(termList.size() - 1);
							point = limitBody;
						}
						pendingDivision = false;
					}
					pendingNumerator = null;
				}
			}
		}
		// A trailing slash or caret, as in 6/ or x^, is rejected here.
		if (pendingDivision) {
			throw new ParseException(LocalizedStrings.formatString(
					"Missing denominator for division", false, false));
		} else if (pendingPower) {
			throw new ParseException(LocalizedStrings.formatString(
					"Missing Exponent for raisedExpression", false, false));
		}
		Expression product;
		Expression[] terms = termList.toArray(new Expression[0]);
		switch (terms.length) {
		case 0:
			// the term held only the limit point, as x_>(π)/(2) before a side or x_>2, before "-body"
			if (point != null) {
				if (negative) point.setNegated(true);
				return point;
			}
			throw new ParseException(LocalizedStrings.formatString("Warning, empty term",
					false, false));
		case 1:
			product = terms[0];
			break;
		default:
			product = new Product(terms);
			product.setStore(new ExpressionContext(new Description(expression),
					start, fragEnd));
			break;
		}
		// The sign goes on the single factor itself or on the whole Product.
		product.setNegated(negative);
		return product;
	}

	/**
	 * Splits the span at top-level plus and minus signs, each part keeping its sign for parseTerm,
	 * and returns the single term or a SumTerm of all. In limit mode the first term parsed while
	 * limitBody is null becomes the point rather than a summand, and a term that is limitBody
	 * itself is not added.
	 */
	public final Expression parseSum(Span mathFrag) throws ParseException {
		mathFrag = mathFrag.trim(); // trim space
		Span[] splitFrags = mathFrag.split("-+"); // split at + and - signs
		int swapNegation = splitFrags.length;
		Expression currentTerm = null;
		List<Expression> terms = new ArrayList<>();
		for (int i = 0; i < swapNegation; i++) {
			Span frag = splitFrags[i];
			frag = frag.trim();
			String currString = frag.substring2(frag.length() - 1, 1);

			// A part ending in "*", as "2*" in 2*-3, is joined to the next part by moving that
			// part's start back, so the minus becomes a sign within one term; a star at the very
			// end is an empty term.
			if (currString.equals("*")) {
				if (i + 1 == swapNegation) {
					throw new ParseException(LocalizedStrings.formatString(
							"Warning, empty term", false, false));
				}
				splitFrags[i + 1].start = frag.start;
			} else {
				currentTerm = parseTerm(splitFrags[i]);
				if (inLimit && limitBody == null) {
					limitBody = currentTerm;
				} else if (currentTerm != limitBody) {
					terms.add(currentTerm);
				}
			}
		}


		// When every term was taken as the point, the point itself is returned.
		if (terms.size() == 0 && limitBody != null)
			return limitBody;

		Expression sum;
		switch (swapNegation == 1 || terms.size() == 1 ? 1 : 2) {
		case 1:
			sum = terms.get(0);
			break;
		default:
			sum = new SumTerm(terms.toArray(new Expression[0]));
			if (!suppressLocations) {
				sum.setStore(new ExpressionContext(new Description(expression),
						mathFrag.start, mathFrag.end));
			}
		}
		return sum;
	}

	public boolean getLargeExponent() {
		return largeExponent;
	}

	/**
	 * A half-open range [start, end) of the enclosing parser's current expression; parsing
	 * advances start in place, so a Span passed to another method may come back moved.
	 */
	public class Span {
		public int start;
		public int end;

		public Span(int start, int end) {
			this.start = start;
			this.end = end;
		}

		public static boolean isEmpty(Span frag) {
			return frag.isBlank();
		}

		/**
		 * Returns the absolute index of the first character from someCharacters at this span's
		 * nesting level, or -1. An opening (, [ or { jumps to its matching closer by recursion and
		 * a | to the next |, unless | itself is sought; an unmatched opener throws. In "f(a,b),c"
		 * the search for "," skips the group and returns 6.
		 */
		public int indexOf(String someCharacters) throws ParseException {

			for (int i = start; i < end; i++) {
				String currentCharacter = getExpression(ExpressionParser.this).substring(i, i + 1);

				if (currentCharacter.equals("(")) {
					i += 1; // next character
					i = new Span(i, end).indexOf(")");// find the index of the
														// closing position
					if (i > end) {
						return -1;
					}
					if (i < 0) {
						throw new ParseException(LocalizedStrings.formatString(
								"Unmatched parentheses found", false, false));
					}
				} else if (currentCharacter.equals("[")) {
					i += 1; // next character
					i = new Span(i, end).indexOf("]");
					if (i > end) {
						return -1;
					}
					if (i < 0) {
						throw new ParseException(LocalizedStrings.formatString(
								"Unmatched parentheses found", false, false));
					}
				} else if (currentCharacter.equals("{")) {
					i += 1; // next character
					i = new Span(i, end).indexOf("}");
					if (i > end) {
						return -1;
					}
					if (i < 0) {
						throw new ParseException(LocalizedStrings.formatString(
								"Unmatched parentheses found", false, false));
					}
				} else if (currentCharacter.equals("|")) {
					if (someCharacters.contentEquals("|")) {
						return i;
					}
					i += 1; // next character
					i = new Span(i, end).indexOf("|");
					if (i > end) {
						return -1;
					}
					if (i < 0) {
						throw new ParseException(LocalizedStrings.formatString(
								"Unmatched absolute value found", false, false));
					}
				}

				// match the character against any of the searched characters
				for (int j = 0; j < someCharacters.length(); j++) {
					if (currentCharacter.regionMatches(0, someCharacters, j, 1)) {
						return i;
					}
				}

			}
			return -1;
		}

		/**
		 * Reads offset characters from start2 past start; the read is bounded by the whole
		 * expression, not by end.
		 */
		public String substring2(int start2, int offset) {

			return getExpression(ExpressionParser.this).substring(
					this.start + start2, this.start + start2 + offset);
		}

		public final boolean isBlank() {
			return length() <= 0 || trim().length() <= 0;
		}

		public int length() {
			return end - start;
		}

		/**
		 * Parts begin at each top-level separator, which stays as their first character: "a+b-c"
		 * gives "a", "+b" and "-c". A blank part before a separator is skipped without moving
		 * start, so in "-a+b" the leading minus stays with the first part "-a".
		 */
		public Span[] split(String someCharacters) throws ParseException {
			List<Span> selectedCharacters = new LinkedList<>();
			int start = this.start;
			int offset = new Span(start, end).indexOf(someCharacters);
			while (offset >= 0) {
				Span selectedSpan = new Span(start, offset);
				if (!selectedSpan.isBlank()) {
					// blank parts are skipped
					selectedCharacters.add(selectedSpan);
					start = offset;
				}

				offset = new Span(start + 1, end).indexOf(someCharacters);
			}
			selectedCharacters.add(new Span(start, end));

			return selectedCharacters.toArray(new Span[0]);
		}

		/**
		 * @return this span without leading and trailing spaces
		 */
		public Span trim() {
			// A new Span is returned and this one is left unchanged, so callers must use the
			// result.
			int s = start;
			int e = end;
			while (s < e && getExpression(ExpressionParser.this).substring(s,
					s + 1).equals(" ")) {
				s++;
			}
			while (e > s && getExpression(ExpressionParser.this).substring(
					e - 1, e).equals(" ")) {
				e--;
			}
			return new Span(s, e);
		}
	}

	public static class ParseException extends Exception {
		public ParseException(String reason) {
			super(reason);
		}
	}
}
