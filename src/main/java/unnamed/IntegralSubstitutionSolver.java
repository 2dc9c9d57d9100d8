/*
 * Integrates by substitution. applyTo passes over integrals that the evaluator's power rule
 * handles, then solveRoot either tries a given candidate or lets searchSubstitution walk the
 * integrand depth-first, calling trySubstitution on each subexpression until one succeeds.
 * trySubstitution rejects unsuitable candidates, inverts the substitution through solveEquation,
 * rewrites the integrand and its differential, and hands the new integral to ChainSolver or to the
 * evaluator's collectTerms. Results and recursion bookkeeping pass between calls through public
 * static fields, so nested attempts see each other's state, and reset() clears that state once
 * depth is back at 0. solveRoot saves and restores the global Config settings around each attempt
 * and falls back to by-parts or FallbackSolver when substitution finds nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import unnamed.Expression.ExpressionType;

public class IntegralSubstitutionSolver extends ComposedExpression implements Rule {

	/**
	 * Inverse of the last successful substitution, of the form x = g(u); it stays null when
	 * solveEquation found no single inverse, and solveRoot then takes the new variable from
	 * substitutedExpr instead.
	 */
	public static Expression substitution;
	/**
	 * Rewritten integrand of the last successful attempt, published together with substitution.
	 */
	public static Expression substitutedExpr;
	/**
	 * Set by collectSteps when it is entered at depth 2 or more; while it is set, solveRoot
	 * returns null at once, which caps nesting.
	 */
	public static boolean inDeepRecursion;
	/**
	 * Nesting count of collectSteps calls. trySubstitution accepts only linear candidates at depth
	 * 2, and solveRoot calls reset() when it sees 0.
	 */
	public static byte depth = 0;
	/**
	 * Inverse being tried by the enclosing attempt; isRepeatedSubstitution compares new candidates
	 * against it, and trySubstitution clears it when its attempt ends.
	 */
	public static Expression pendingSubstitution;
	/**
	 * Candidate of the enclosing attempt, visible to nested attempts; trySubstitution saves it
	 * before overwriting and restores it afterwards.
	 */
	public static Expression previousExpr;
	/**
	 * Variable of the first candidate solveRoot accepted; a later candidate over the same variable
	 * name makes solveRoot clear previousExpr and pendingSubstitution.
	 */
	public static Variable lastVariable;
	/**
	 * Stack of inverses currently in use; a repeat of any of them is refused, and solveRoot
	 * truncates the list back to its entry size before returning.
	 */
	public static ArrayList<Expression> substitutions = new ArrayList<Expression>();

	/**
	 * Steps of the latest attempt. trySubstitution replaces the list before each attempt and, on
	 * success, puts the substitution step at index 0.
	 */
	public static ArrayList<Solution> steps;

	/**
	 * Besides building the composed solution from steps, this overwrites the shared static
	 * substitution field, so the most recently built instance decides its value.
	 */
	public IntegralSubstitutionSolver(Integral integral, Expression substitution, Solution[] steps) {
		super(integral, steps);
		IntegralSubstitutionSolver.substitution = substitution;
	}

	public IntegralSubstitutionSolver() {

	}

	// Tries to substitute expression in the integral; returns the substituted expression on success.
	public static Expression trySubstitution(Integral integral, Expression variable, Expression expression,
			ExpressionEvaluator evaluator, boolean createdFromIntegralWithoutFactor, boolean registerSteps,
			Expression previousExpression, Expression integrationVariable) {

		// origIntegrationVar starts as the outer candidate in a nested call and is set to the new
		// variable at first level further down.
		Expression newSubstitution;
		Expression origIntegrationVar = previousExpression;
		// A candidate without a variable, such as a constant, cannot stand for a new variable.
		if (!expression.containsType(ExpressionType.VARIABLE)) {
			return null;
		}
		Expression integrand = integral.getIntegrand().copy();

		// The sign is dropped so that -sqrt(x) and sqrt(x) count as the same candidate.
		expression = expression.setNegated(false);
		// At first level only roots, sums, powers, quotients, products that are not variable
		// products, logarithms and functions qualify; in a nested call any candidate passes this
		// test. Everything else falls through to the final null.
		if (expression.getType() == ExpressionType.ROOT || expression.getType() == ExpressionType.SUM
				|| expression.getType() == ExpressionType.RAISEDEXPRESSION
				|| expression.getType() == ExpressionType.QUOTIENT
				|| (expression.getType() == ExpressionType.PRODUCT && !expression.isVariableProduct())
				|| expression.getType() == ExpressionType.LOGARITHM || previousExpression != null
				|| expression instanceof Function) {
			if (expression.getType() == ExpressionType.ROOT) {
				RootExpression root = (RootExpression) expression;

				// A root of a variable product, or one with a further root inside, is refused.
				if (root.getRadicand().isVariableProduct() || root.getRadicand().containsType(ExpressionType.ROOT)) {
					return null;
				}
			}
			if (expression.hasVariableProduct()) {
				return null;
			}

			// A quotient whose denominator is a sum containing the variable is refused.
			if (expression.getType() == ExpressionType.QUOTIENT
					&& expression.getChild(1).getType() == ExpressionType.SUM
					&& expression.getChild(1).containsType(ExpressionType.VARIABLE)) {
				return null;
			}
			// A first-level candidate the evaluator can already resolve is not worth substituting,
			// unless it is linear (2 - x only goes over to -x + 2).
			if (previousExpression == null && !evaluator.isUnresolved(expression.copy()) && ExprUtil.getPolynomialDegree(expression) != 1) {
				return null;
			}
			// Two levels deep, only degree-1 candidates such as 2x + 1 are tried.
			if (depth == 2 && ExprUtil.getPolynomialDegree(expression) != 1) {
				return null;
			}
			if (expression.getType() == ExpressionType.QUOTIENT && expression.getChild(0).containsType(ExpressionType.ROOT)
					&& expression.getChild(1).containsType(ExpressionType.ROOT)) {
				return null;
			}

			// With numeric limits and either limit below 0, a candidate that is non-negative (or a
			// cosine with an arctan limit) is refused; a root of a linear expression is not, as its
			// inverse holds on its whole domain, nor a blocked one, which gets no inverse.
			if (integral.isDefinite() && (expression.isNonNegative() || isCosineOfArctan(expression, integral))
					&& !(expression.getType() == ExpressionType.ROOT && ExprUtil.getPolynomialDegree(((RootExpression) expression).getRadicand().copyWithoutParentheses()) == 1)
					&& !isBlocked(expression)
					&& integral.getLowerLimit().isNumeric() && integral.getUpperLimit().isNumeric()
					&& (integral.getLowerLimit().getFloatValue() < 0 || integral.getUpperLimit().getFloatValue() < 0)) {
				return null;
			}

			// The cast throws ClassCastException unless the integration variable is a Variable.
			variable = (Variable) variable;
			// variableFor picks the next free name from the integration variable's first letter,
			// so x gives u. A nested call instead prefers t when the outer candidate contains it,
			// and otherwise reuses the outer candidate's first variable.
			Expression newVariable = variableFor(((Variable) variable).getName().charAt(0));
			if ((previousExpression != null)) {
				if (previousExpression.containsMatching(ExpressionType.VARIABLE, new Variable("t"))) {
					newVariable = new Variable("t");
				} else {
					newVariable = previousExpression.findFirstOfType(ExpressionType.VARIABLE);
				}
			}

			// A blocked candidate gets no inverse; for a root candidate that ends the attempt
			// further down, where a missing inverse returns null.
			if (!isBlocked(expression)) {
				newSubstitution = solveEquation(expression,
						(previousExpression == null ? newVariable : origIntegrationVar));
			} else {
				newSubstitution = null;
			}

			if (previousExpression == null) {
				origIntegrationVar = newVariable;
			}
			// Refuses retrying the pending candidate, an inverse already on the stack, or one of
			// the nested shapes that isRepeatedSubstitution rejects, which keeps the recursion
			// from looping.
			if (isRepeatedSubstitution(pendingSubstitution, newSubstitution, expression, IntegralSubstitutionSolver.previousExpr)) {
				return null;
			}
			if (containsSumInProduct(true, expression, integrand)) {
				return null;
			}
			if (isSumOverQuotient(expression,integrand)) {
				return null;
			}
			// Roots are left in place here; DerivativeExpression.substitute rewrites them in the
			// root branch below.
			if (expression.getType() != ExpressionType.ROOT) {
				try {
					integrand = new SubstituteExpression(integrand, expression, origIntegrationVar).getResult();
				} catch (EvaluationException e1) {
					e1.printStackTrace();
				}
			}
			
			
			// Recording and strict mode are off while the integrand is rewritten. Recording is
			// turned back on once the factor is evaluated, while the sine and cosine modes set
			// here for trig candidates are restored only by solveRoot.
			Config.settings.setRecording(false);
			Config.settings.setStrict(false);
			
			if (expression.getType() == ExpressionType.SINUS) {
				Config.settings.setSineMode(true);
				Config.settings.setCosineMode(false);
			} else if (expression.getType() == ExpressionType.COSINUS) {
				Config.settings.setSineMode(false);
				Config.settings.setCosineMode(true);
			}

			Object[] osResult = null;
			if (expression.getType() != ExpressionType.ROOT) {
				// Factor d(newVariable)/d(expression) that replaces the old differential
				Expression derivativeExpression;
				// A given integrationVariable is used as the factor as it stands; otherwise it is
				// built from the two derivatives with respect to origIntegrationVar.
				if (integrationVariable == null) {
					Expression toD = expression;
					Expression originalDerivative = DerivativeExpression.buildDerivative(toD, origIntegrationVar);
					Expression derivativeOfVariable = DerivativeExpression.buildDerivative(origIntegrationVar, origIntegrationVar);

					derivativeExpression = new Division(derivativeOfVariable, originalDerivative);
				} else {
					derivativeExpression = integrationVariable;
				}
				// Evaluates first in mode 2 and then again in mode 1, keeping the first result if
				// the second yields nothing, and restores the caller's mode. With registerSteps
				// set nothing is evaluated, osResult stays null, and control takes the root-style
				// branch, which requires an inverse.
				int mode = evaluator.getMode();
				evaluator.setMode(2);

				if (!registerSteps) {
					osResult = evaluator.evaluateSteps(new Product(integrand.copy(), derivativeExpression), 0);
					if (osResult != null) {
						evaluator.setMode(1);
						Object[] _osResult = evaluator.evaluateSteps((Expression) osResult[0], 0);
						if (_osResult != null) {
							osResult = _osResult;
						}
					} else {
						osResult = new Expression[] { new Division(integrand.copy(), derivativeExpression) };
					}
				}
				evaluator.setMode(mode);
			}
			Config.settings.setRecording(true);
			Expression result;
			Integral substitutedIntegral;
			if (osResult != null) {
				result = (Expression) osResult[0];

				// Occurrences of the candidate that evaluation brought back are replaced by the
				// new variable again; any failure here abandons the attempt.
				try {
					result = new SubstituteExpression(result, expression.copy(), origIntegrationVar).getResult();
				} catch (Exception e2) {
					return null;
				}

				// Without an inverse the old variable can only disappear through replacePower; if
				// it survives, the substitution is incomplete and the attempt fails.
				if (result.containsMatching(ExpressionType.VARIABLE, variable) && newSubstitution == null) {
					result = ExpressionMath.replacePower(result, expression, variable, origIntegrationVar);
				}
				if (result.containsMatching(ExpressionType.VARIABLE, variable) && newSubstitution == null) {
					return null;
				}
				// The inverse goes on the substitutions stack before x is replaced by g(u), so
				// nested attempts see it as in use.
				if (newSubstitution != null) {
					substitutions.add(newSubstitution);
					try {
						result = new SubstituteExpression(result, variable, newSubstitution).getResult();
					} catch (EvaluationException e) {
						e.printStackTrace();
					}

				}

				substitutedIntegral = (Integral) new Integral((Variable) variable, integrand, integral.getLowerLimit(),
						integral.getUpperLimit()).setNegated(createdFromIntegralWithoutFactor);
				// The integral is first built over the old variable, then
				// DerivativeExpression.substitute rewrites it with the candidate, the inverse and
				// the new variable.
				substitutedIntegral = (Integral) DerivativeExpression.substitute(result, substitutedIntegral, expression, newSubstitution, true,origIntegrationVar);
				// Refuses a result with a variable root in its denominator, unless that root's
				// radicand is a power whose exponent is a variable, or a polynomial of degree 1 or 2
				// (u - 9 over sqrt(u), 1 over sqrt(u^2 + 9)).
				if (isRootQuotient(result) && !ExpressionMath.hasLowDegreeRadicand((Division) result)) {
					return null;
				}

				// Only this local copy of the parameter is changed; it tells the
				// DerivativeExpression built below which of the two branches produced result.
				createdFromIntegralWithoutFactor = true;
			} else {
				if (newSubstitution == null) {
					return null;
				}
				substitutedIntegral = (Integral) new Integral((Variable) variable, integrand, integral.getLowerLimit(),
						integral.getUpperLimit()).setNegated(createdFromIntegralWithoutFactor);
				substitutedIntegral = (Integral) DerivativeExpression.substitute(integrand, substitutedIntegral,
						expression, newSubstitution, false,origIntegrationVar);
				if (substitutedIntegral == null) {
					return null;
				}
				substitutions.add(newSubstitution);
				result = integrand;

				createdFromIntegralWithoutFactor = false;
			}
			if (newSubstitution != null) {
				// Published so that nested attempts started from collectSteps or ChainSolver can
				// recognize this inverse.
				pendingSubstitution = newSubstitution.copy();
			}

			// The old previousExpr is saved here and restored after the nested solve, whatever its
			// outcome.
			Expression oldEl = previousExpr != null ? previousExpr.copy() : null;
			IntegralSubstitutionSolver.previousExpr = expression.copy();

			if (AppLog.traceEnabled) {
				System.out.print(AppLog.elapsedSinceStart() + " ");
				System.out.printf("%-10s %-20s %-20s %-20s %-20s %n", "\tDis=" + depth, "oldEl= " + oldEl,
						"newEl= " + expression, "newSub= " + newSubstitution, substitutedIntegral);
			}
			// A fresh list, into which collectSteps adds the nested steps; collectSteps relies on
			// this list being non-null.
			IntegralSubstitutionSolver.steps = new ArrayList<Solution>();
			Solution subSolution = new DerivativeExpression(integral, newSubstitution, expression.copy(),
					result.copy(), createdFromIntegralWithoutFactor, origIntegrationVar);
			// The DerivativeExpression is also the first recorded step; if its result throws, the
			// integral built above is kept.
			try {
				substitutedIntegral = (Integral) subSolution.getResult();
			} catch (EvaluationException e) {
			}
			boolean success = false;

			// The substituted integrand is simplified in mode 1 and then solved by ChainSolver.
			// The steps become the simplification steps, the solution, and the steps that evaluate
			// its result.
			if (registerSteps) {
				int mode = evaluator.getMode();
				evaluator.setMode(1);
				Object[] newSubOs = evaluator.evaluateSteps(substitutedIntegral.getIntegrand(), 0);
				evaluator.setMode(mode);

				if (newSubOs != null) {
					substitutedIntegral = new Integral(substitutedIntegral.getIntegrationVariable(),
							((Expression) newSubOs[0]).copy(), substitutedIntegral.getLowerLimit(),
							substitutedIntegral.getUpperLimit());
				}
				Solution solution = ChainSolver.solve(substitutedIntegral, evaluator);
				if (solution != null) {
					success = true;

					ArrayList<Solution> subSteps = new ArrayList<Solution>();
					if (newSubOs != null) {
						subSteps.addAll((Collection<Solution>) newSubOs[1]);
					}
					subSteps.add(solution);
					try {
						Object[] evaluatedOs = evaluator.evaluateSteps(solution.getResult(), 0);
						if (evaluatedOs != null) {
							subSteps.addAll((Collection<Solution>) evaluatedOs[1]);
						}
						IntegralSubstitutionSolver.steps = subSteps;
					} catch (EvaluationException e) {
					}
				}
			}
			// Without registered steps, or when ChainSolver fails, the evaluator's collectTerms
			// gets its turn.
			if (!success) {
				success = collectSteps(evaluator, substitutedIntegral);

			}
			// Cleared and restored before the outcome is checked, so a failed attempt leaves no
			// trace for the caller's next candidate.
			pendingSubstitution = null;
			previousExpr = oldEl;
			if (!success) {
				return null;
			}
			// Success publishes the step list, the inverse and the rewritten integrand in the
			// static fields, and pops the inverse from the stack.
			IntegralSubstitutionSolver.steps.add(0, subSolution);
			IntegralSubstitutionSolver.previousExpr = null;
			substitution = newSubstitution;
			substitutedExpr = result;
			if (newSubstitution != null) {
				substitutions.remove(newSubstitution);
			}

			// A nested call answers with the outer candidate expressed through this one, solved by
			// solveEquation; the first level returns the candidate itself.
			if (previousExpression != null) {
				return solveEquation(previousExpression, expression);
			}

			return expression;
		}

		return null;
	}

	/**
	 * Runs collectTerms one level deeper. Entered at depth 1, the flag stays clear because depth
	 * goes 1→2→1. Entered at depth 2, it is set and stays set on return, because depth goes 2→3→2
	 * and never drops below 2.
	 */
	public static boolean collectSteps(ExpressionEvaluator evaluator, Integral integral) {
		if (integral == null) {
			return false;
		}
		if (depth >= 2) {
			inDeepRecursion = true;
		}
		depth++;
		ArrayList<Solution> subSteps = evaluator.collectTerms(integral);

		if (subSteps != null) {
			// A list with more than one entry is cleared first, while a single entry is kept ahead
			// of the new steps.
			if (steps.size() > 1) {
				steps.clear();
			}
			steps.addAll(subSteps);
		}

		if (depth > 0) {
			depth--;
		}
		if (depth < 2) {
			inDeepRecursion = false;
		}
		return subSteps != null;
	}

	/**
	 * Clears every static field, including the substitutions stack and steps; solveRoot calls it
	 * only once depth is back at 0.
	 */
	public static void reset() {
		IntegralSubstitutionSolver.substitution = null;
		IntegralSubstitutionSolver.substitutedExpr = null;
		IntegralSubstitutionSolver.inDeepRecursion = false;
		IntegralSubstitutionSolver.depth = 0;
		IntegralSubstitutionSolver.pendingSubstitution = null;
		IntegralSubstitutionSolver.previousExpr = null;
		IntegralSubstitutionSolver.substitutions.clear();
		IntegralSubstitutionSolver.steps = null;
		IntegralSubstitutionSolver.lastVariable = null;
	}

	// Solves integrationVariable = expression for the variable of integrationVariable.
	public static Expression solveEquation(Expression integrationVariable, Expression expression) {
		// A bare variable needs no solving: x = expression already is the inverse.
		if (integrationVariable.getType() == ExpressionType.VARIABLE) {
			return expression;
		}
		Expression result = null;

		boolean globalFlags = GlobalFlags.enabled;
		// GlobalFlags is switched off for the solve and restored to its saved value before
		// returning, also after an EvaluationException.
		GlobalFlags.enabled = false;
		Variable left = integrationVariable.getVariable();
		Variable right = expression.getVariable();
		try {
			// The new variable becomes a CharacterConstant so that the solver treats it as a
			// constant and solves for the old variable; 2x + 1 = u is thus solved for x.
			expression = new SubstituteExpression(expression.copy(), right, new CharacterConstant(right.getName())).getResult();
		} catch (EvaluationException e1) {
		}
		Equation eq = new Equation(integrationVariable, expression, Equation.EquationType.EQ);
		SolveStepBase solver = new EquationSolverStep(eq, left);
		long millis = new Date().getTime();
		try {

			if (solver.canSolve()) {
				result = solver.solve();

				// Several branches (x = ±sqrt(u)) give no inverse: one of them alone holds only on
				// a part of the range.
				if (result.getType() == ExpressionType.DISJUNCTION) {
					result = null;
				}

				// Only an answer of the form variable = right side is accepted, and its right side
				// is formatted with the new variable's name; anything else yields null.
				if (result != null && result.getType() == ExpressionType.EQUATION
						&& ((Equation) result).getLeft().getType() == ExpressionType.VARIABLE) {
					result = ((Equation) result).getRight();
					result = ExpressionFormatter.format(result, right.getName());
				} else {
					result = null;
				}
			}

		} catch (EvaluationException e1) {
			e1.printStackTrace();
		}

		GlobalFlags.enabled = globalFlags;
		return result;
	}

	public static Solution solveRoot(Integral integral, ExpressionEvaluator evaluator,
			boolean registerSteps, Expression substitutionCandidate, Expression previousExpression,
			Expression integrationVariable) {
		// Nested attempts give up once collectSteps has flagged deep recursion.
		if (inDeepRecursion) {
			return null;
		}
		// Rational integrands whose denominator is a sum of more than three terms and that have no
		// root are left to other rules.
		if (integral.getIntegrand().getType() == ExpressionType.QUOTIENT
				&& !integral.getIntegrand().containsType(ExpressionType.ROOT)
				&& integral.getIntegrand().getChild(1).getType() == ExpressionType.SUM
				&& integral.getIntegrand().getChild(1).getChildCount() > 3) {
			return null;
		}
		// When the denominator is x or a square and ChainSolver can already solve the integral,
		// substitution is skipped.
		if (integral.getIntegrand().getType() == ExpressionType.QUOTIENT
				&& ExprUtil.isVariableOrSquare(integral.getIntegrand().getChild(1))) {
			if (ChainSolver.solve(integral, evaluator) != null) {
				return null;
			}
		}
		// Mixed multiple-angle trig integrands, and integrands with no variable at all, are left
		// to other rules.
		if (hasTrigPattern(integral.getIntegrand())) {
			return null;
		}
		// Stack size at entry; the loop near the end pops any inverses this call left on the
		// stack.
		int oldNumSubstitutions = substitutions.size();

		boolean _recording = Config.settings.isRecording();
		boolean _cosineMode = Config.settings.isCosineMode();
		boolean _sineMode = Config.settings.isSineMode();
		boolean _verbose = Config.settings.isVerbose();
		Config.settings.setVerbose(true);
		Config.settings.setRecording(true);

		Expression integrand = integral.getIntegrand().copy().copyWithoutParentheses();
		Expression variable = integral.getIntegrationVariable().copy();
		long millis = new Date().getTime();
		boolean createdFromIntegralWithoutFactor = integral.isNegated();
		Expression expression;
		if (substitutionCandidate != null) {
			expression = trySubstitution(integral, variable, substitutionCandidate, evaluator,
					createdFromIntegralWithoutFactor, registerSteps, previousExpression,
					integrationVariable);
		} else {
			expression = searchSubstitution(integral, integrand, variable, evaluator,
					createdFromIntegralWithoutFactor, registerSteps);
		}
		AppLog.logDuration(millis, IntegralSubstitutionSolver.class.getSimpleName(), integral.toString());

		Solution solution = null;
		boolean reachedTerminalIntegral = true;
		if (expression != null) {
			// This local list shadows the static steps field, which is why that field is named in
			// full below.
			ArrayList<Solution> steps = new ArrayList<Solution>();
			try {

				Variable substitutionVariable;

				if (substitution != null) {
					// The new variable is the first variable of the inverse, or of the rewritten
					// integrand when there is no inverse.
					substitutionVariable = (Variable) substitution.findFirstOfType(ExpressionType.VARIABLE);
				} else {
					substitutionVariable = (Variable) substitutedExpr.findFirstOfType(ExpressionType.VARIABLE);
				}

				subSolution: {

					steps.addAll(IntegralSubstitutionSolver.steps);

					// A successful trySubstitution leaves its substitution step at index 0, so the
					// list is not empty here.
					Expression lastStep = steps.get(steps.size() - 1).getResult();
					// a limit left over (an improper bound) is not worked out either
					if (lastStep.containsType(ExpressionType.INTEGRAL) || lastStep.containsType(ExpressionType.LIMITEXPRESSION)) {
						break subSolution;
					} else if (lastStep.containsMatching(ExpressionType.VARIABLE, substitutionVariable)) {
						Expression subsExpression = integral.findMatching(expression.getType(), expression);
						if (subsExpression == null) {
							subsExpression = expression;
						}
						steps.add(new SubstituteExpression(lastStep, substitutionVariable,
								subsExpression.copy().setNegated(false)));
					}
					// Reaching this line means the result is usable; breaking out earlier, or an
					// exception, leaves the flag true and no solution is built.
					reachedTerminalIntegral = false;
				}
			} catch (EvaluationException e) {

				e.printStackTrace();
				reachedTerminalIntegral = true;
			}

			IntegralSubstitutionSolver _solution = reachedTerminalIntegral ? null
					: new IntegralSubstitutionSolver(integral, substitution, steps.toArray(new Solution[] {}));
			if (lastVariable == null) {
				lastVariable = (Variable) expression.findFirstOfType(ExpressionType.VARIABLE);
			} else if (lastVariable.getName().equals(((Variable) expression.findFirstOfType(ExpressionType.VARIABLE)).getName())) {
				previousExpr = null;
				pendingSubstitution = null;
				Config.settings.setVerbose(_verbose);
				Config.settings.setRecording(_recording);
				Config.settings.setCosineMode(_cosineMode);
				Config.settings.setSineMode(_sineMode);
			}
			solution = _solution;

		}
		// For a power candidate whose exponent has no variable, integration by parts is tried
		// when the substitution leaves an integral.
		if (solution == null && expression != null && expression.getType() == ExpressionType.RAISEDEXPRESSION
				&& !((PowerExpression) expression).getExponent().containsType(ExpressionType.VARIABLE)) {
			// tryCreate may return null, in which case solution stays null.
			IntegrationByParts byPartSolver = IntegrationByParts.tryCreate(integral, evaluator);
			if (byPartSolver != null) {
				solution = byPartSolver;
			}

		}

		// The saved settings are restored on every path that reaches this point.
		Config.settings.setVerbose(_verbose);
		Config.settings.setRecording(_recording);
		Config.settings.setCosineMode(_cosineMode);
		Config.settings.setSineMode(_sineMode);

		while (substitutions.size() > oldNumSubstitutions) {
			substitutions.remove(oldNumSubstitutions);
		}

		// Only the outermost call resets, so nested calls keep the shared state of the enclosing
		// attempt.
		if (depth == 0) {
			reset();
		}

		// By Java precedence the fallback runs at depth 0, at depth 1 with settings enabled, or
		// whenever the outer candidate was a power. After a reset at depth 0, previousExpr is
		// already null, so the last test matters only in nested calls.
		if (solution == null && (depth == 0
				|| (depth == 1 && Config.settings.isEnabled() || previousExpr != null &&  previousExpr
								.getType() == ExpressionType.RAISEDEXPRESSION))) {

			Solution fallBackSolver = FallbackSolver.solve(integral, evaluator);
			if (fallBackSolver != null) {
				return fallBackSolver;
			}
		}
		return solution;
	}

	public static Variable variableFor(char i) {
		// v gives w, u gives v, and any other letter gives u, so nested substitutions do not reuse
		// their parent's name.
		return i == 'v' ? new Variable("w") : (i == 'u' ? new Variable("v") : new Variable("u"));
	}

	/**
	 * Checks only the children of expression, not expression itself. A power with a variable
	 * exponent is allowed when its base equals base, a root with a variable radicand when 1/index
	 * equals base, and a bare variable child is unsafe. For base e, the sum e^x + x is unsafe
	 * because of its child x.
	 */
	public static boolean containsUnsafeVariable(Expression base, Expression expression) {
		for (int i = 0; i < expression.getChildCount(); i++) {
			if (expression.getChild(i).getType() == ExpressionType.RAISEDEXPRESSION
					&& ((PowerExpression) expression.getChild(i)).getExponent().containsType(ExpressionType.VARIABLE)) {
				if (ExpressionEquality.isSameExpression(((PowerExpression) expression.getChild(i)).getBase(), base)) {
					continue;
				}
				return true;
			} else if (expression.getChild(i).getType() == ExpressionType.ROOT
					&& ((RootExpression) expression.getChild(i)).getRadicand().containsType(ExpressionType.VARIABLE)) {
				if (ExpressionEquality.isSameExpression(
						new Division(new Constant(1), ((RootExpression) expression.getChild(i)).getIndex()), base)) {
					continue;
				}
				return true;
			} else if (expression.getChild(i).getType() == ExpressionType.VARIABLE) {
				return true;
			} else if (containsUnsafeVariable(base, expression.getChild(i))) {
				return true;
			}
		}
		return false;
	}

	public static boolean isRootQuotient(Expression expr) {
		// Only the first root found in the denominator counts; a radicand that is a power with a
		// variable exponent, as in sqrt(e^x), does not make a root quotient.
		return expr.getType() == ExpressionType.QUOTIENT
				&& ((RootExpression) ((Division) expr).getDenominator().findFirstOfType(ExpressionType.ROOT)) != null
				&& ((RootExpression) ((Division) expr).getDenominator().findFirstOfType(ExpressionType.ROOT))
						.containsType(ExpressionType.VARIABLE)
				&& (((RootExpression) ((Division) expr).getDenominator().findFirstOfType(ExpressionType.ROOT))
						.getRadicand().getType() != ExpressionType.RAISEDEXPRESSION
						|| ((PowerExpression) ((RootExpression) ((Division) expr).getDenominator()
								.findFirstOfType(ExpressionType.ROOT)).getRadicand()).getExponent()
										.getType() != ExpressionType.VARIABLE);
	}

	public static boolean hasTrigPattern(Expression expression) {
		// Only the first variable found is used for the angle patterns.
		Variable v = (Variable) expression.findFirstOfType(ExpressionType.VARIABLE);

		// No variable at all counts as a match, so solveRoot skips such integrands.
		if (v == null) {
			return true;
		}
		boolean trigFound1 = false;
		trigFound1 = expression.containsMatching(ExpressionType.SINUS, new SineFunction(v));
		if (!trigFound1) {
			trigFound1 = expression.containsMatching(ExpressionType.COSINUS, new CosFunction(v));
		}

		boolean trigFound2 = false;
		trigFound2 = expression.containsMatching(ExpressionType.SINUS,
				new SineFunction(new Product(new Constant(2), v)));
		if (!trigFound2) {
			trigFound2 = expression.containsMatching(ExpressionType.COSINUS,
					new CosFunction(new Product(new Constant(2), v)));
		}

		// sin(x)·cos(2x) matches outright. sin(x) with sin(4x) but no 2x term also matches,
		// through the 4x check below, and an integrand with none of the x and 2x forms does not.
		if (trigFound1 && trigFound2) {
			return true;
		} else if (!trigFound1 && !trigFound2) {
			return false;
		}

		boolean trigFound4 = expression.containsMatching(ExpressionType.SINUS,
				new SineFunction(new Product(new Constant(4), v)));
		if (!trigFound4) {
			trigFound4 = expression.containsMatching(ExpressionType.COSINUS,
					new CosFunction(new Product(new Constant(4), v)));
		}
		return trigFound4;
	}

	public static boolean isBlocked(Expression expression) {
		// Checked in order: a variable product, then a root's radicand, then a power's exponent,
		// where a sum exponent blocks at once. Anything else is judged against the base of its
		// first power, or 1/index of its first root; e^x + x is blocked by its bare x.
		if (expression.hasVariableProduct()) {
			return true;
		} else if (expression.getType() == ExpressionType.ROOT) {
			return isBlocked(((RootExpression) expression).getRadicand());
		} else if (expression.getType() == ExpressionType.RAISEDEXPRESSION) {
			PowerExpression powerEx = (PowerExpression) expression;
			if (powerEx.getExponent().copyWithoutParentheses().getType() == ExpressionType.SUM) {
				return true;
			}
			return isBlocked(powerEx.getExponent());
		}
		Expression base = null;
		Expression rootExpr = expression.findFirstOfType(ExpressionType.RAISEDEXPRESSION);
		if (rootExpr != null) {
			base = ((PowerExpression) rootExpr).getBase();
		} else {
			base = (RootExpression) expression.findFirstOfType(ExpressionType.ROOT);
			if (base != null) {
				base = new Division(new Constant(1), ((RootExpression) base).getIndex());
			}
		}

		if (base == null) {
			return false;
		}
		return containsUnsafeVariable(base, expression);
	}

	public static boolean isCosineOfArctan(Expression expression, Integral integral) {

		// True when a cosine occurs anywhere and either limit's top node is an arctan.
		return expression.containsType(ExpressionType.COSINUS)
				&& (integral.getLowerLimit().getType() == ExpressionType.ARCTAN
						|| integral.getUpperLimit().getType() == ExpressionType.ARCTAN);
	}

	public static boolean isRepeatedSubstitution(Expression checkExpression1, Expression checkExpression2,
			Expression expression, Expression previousExpression) {
		// The static previousExpr guards the parameter previousExpression here; the one caller
		// passes previousExpr itself, so both are null together.
		if (previousExpr != null && (expression.containsType(ExpressionType.ROOT)
				&& previousExpression.getType() != ExpressionType.SUM)
				&& previousExpression.containsType(ExpressionType.ROOT)
				&& previousExpression.findFirstOfType(ExpressionType.ROOT).getChild(0)
						.copyWithoutParentheses().getType() != ExpressionType.VARIABLE) {
			return true;
		}
		if (previousExpr != null &&
				expression.containsType(ExpressionType.ROOT) &&
				previousExpression.getType() != ExpressionType.SUM &&
				previousExpression.containsType(ExpressionType.RAISEDEXPRESSION) 
				&&
				((PowerExpression)previousExpr.findFirstOfType(ExpressionType.RAISEDEXPRESSION)).getExponent().containsType(ExpressionType.VARIABLE)) {
			return true;
		}
		// Two nested candidates that both contain a power with a non-quotient base count as a
		// repeat; so does a power candidate under an outer quotient-based power whose root, if
		// any, has a radicand that is not a power.
		if (previousExpr != null && expression.findFirstOfType(ExpressionType.RAISEDEXPRESSION) != null &&
				((PowerExpression) expression.findFirstOfType(ExpressionType.RAISEDEXPRESSION)).getBase()
				.getType() != ExpressionType.QUOTIENT) {
			if (previousExpression.findFirstOfType(ExpressionType.RAISEDEXPRESSION) != null) {
				if (((PowerExpression) previousExpression.findFirstOfType(ExpressionType.RAISEDEXPRESSION))
						.getBase().getType() != ExpressionType.QUOTIENT)
					return true;
				else if (previousExpression.containsType(ExpressionType.ROOT) &&
						((RootExpression)previousExpression.findFirstOfType(ExpressionType.ROOT)).getRadicand().getType() != ExpressionType.RAISEDEXPRESSION) {
					return true;
				}
				
			}
		}
		if (checkExpression1 != null && ExpressionEquality.isSameExpression(expression, checkExpression1)) {
			return true;
		}
		if (checkExpression2 != null) {
			for (int i = 0; i < substitutions.size(); i++) {
				if (ExpressionEquality.isSameExpression(substitutions.get(i), checkExpression2)) {
					return true;
				}
			}
			// Two sums of equal length count as the same substitution only when every non-variable
			// term matches structurally but with the opposite sign: u - 1 against u + 1 is a
			// repeat, while any term that differs, or has the same sign, ends the check with
			// false.
			if (checkExpression1 != null && checkExpression2.getType() == ExpressionType.SUM
					&& checkExpression1.getType() == ExpressionType.SUM
					&& checkExpression2.getChildCount() == checkExpression1.getChildCount()) {
				for (int i = 0; i < checkExpression2.getChildCount(); i++) {
					if (checkExpression2.getChild(i).getType() != ExpressionType.VARIABLE
							&& (!ExpressionEquality.isStructurallyEqual(
									checkExpression2.getChild(i).copy().setNegated(false),
									checkExpression1.getChild(i).copy().setNegated(false))
									|| checkExpression2.getChild(i).isNegated() == checkExpression1.getChild(i)
											.isNegated())) {
						return false;
					}
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Only product candidates are checked. True if some integrand node that holds a product, itself
	 * or below, has a sum as a direct child.
	 */
	public static boolean containsSumInProduct(boolean negated, Expression expression, Expression product) {
		// The negated argument only switches the check on; the one caller passes true.
		if (negated && expression.getType() == ExpressionType.PRODUCT) {
			for (int i = 0; i < product.getChildCount(); i++) {
				if (product.getChild(i).getType() == ExpressionType.SUM && product.containsType(ExpressionType.PRODUCT)) {
					return true;
				} else if (containsSumInProduct(negated, expression, product.getChild(i))) {
					return true;
				}
			}
		}
		return false;
	}
	
	
	public static boolean isSumOverQuotient(Expression expression, Expression integrand) {
		// A sum candidate is refused for a quotient whose variable denominator does not contain
		// that sum. x + 1 is refused for (x + 1)/x^2 but not for x/(x + 1).
		if (expression.getType() == ExpressionType.SUM && integrand.getType() == ExpressionType.QUOTIENT ) {
			Division div = (Division)integrand;
			if (div.getDenominator().containsType(ExpressionType.VARIABLE) && !div.getDenominator().containsMatching(ExpressionType.SUM, expression)) {
				return true;
			}
		}
		return false;
	}


	public static Expression searchSubstitution(Integral integral, Expression root, Expression integrationVariable,
			ExpressionEvaluator evaluator, boolean createdFromIntegralWithoutFactor, boolean registerSteps) {
		// Depth-first and innermost first: each child of an ordinary node is tried before its
		// subtree, while under a power or quotient the subtree comes first, and the node itself is
		// tried last. In (x^2 + 1)^3, x^2 and its parts are tried before x^2 + 1, and the whole
		// power comes last.
		for (int i = 0; i < root.getChildCount(); i++) {
			if (root.getType() != ExpressionType.RAISEDEXPRESSION && root.getType() != ExpressionType.QUOTIENT) {
				Expression substitution = trySubstitution(integral, integrationVariable, root.getChild(i).copy(),
						evaluator, createdFromIntegralWithoutFactor, registerSteps, null, null);
				if (substitution != null) {
					return substitution;
				}
			}
			Expression substitution = searchSubstitution(integral, root.getChild(i), integrationVariable, evaluator,
					createdFromIntegralWithoutFactor, registerSteps);
			if (substitution != null) {
				return substitution;
			}
			if (root.getType() == ExpressionType.RAISEDEXPRESSION || root.getType() == ExpressionType.QUOTIENT) {
				substitution = trySubstitution(integral, integrationVariable, root.getChild(i).copy(), evaluator,
						createdFromIntegralWithoutFactor, registerSteps, null, null);
				if (substitution != null) {
					return substitution;
				}
			}
		}
		return trySubstitution(integral, integrationVariable, root.copy(), evaluator, createdFromIntegralWithoutFactor,
				registerSteps, null, null);
	}

	@Override
	public Solution applyTo(RuleContext context) {
		Expression expr = context.getExpression();
		// the evaluated bracket of a definite integral is not integrated again
		if (expr.getType() != ExpressionType.INTEGRAL || ((Integral) expr).isInvalid()) {
			return null;
		}
		// x^n is left to the power rule of the evaluator: the fallback here would rewrite it to a root and back
		Expression integrand = ((Integral) expr).getIntegrand().copyWithoutParentheses();
		// and so is a sum of powers and roots of x or their products, term by term
		boolean powers = integrand.getType() == ExpressionType.SUM && ((Integral) expr).getVariable() != null;
		// The loop stops at the first term that is neither free of the variable nor a power of it,
		// so 3 + x^2 makes applyTo return null, while 3 + sin(x) goes on.
		for (int i = 0; powers && i < integrand.getChildCount(); i++) {
			Expression term = integrand.getChild(i).copy().setNegated(false);
			powers = !ExpressionMath.hasVariable(term, ((Integral) expr).getVariable()) || ExpressionMath.asPowerOfVariable(term, ((Integral) expr).getVariable(), false) != null;
		}
		if (powers) {
			return null;
		}
		// and so are c/x^n and c*x^n
		if (integrand.getType() == ExpressionType.QUOTIENT && !((Division) integrand).getNumerator().containsType(ExpressionType.VARIABLE)) {
			integrand = ((Division) integrand).getDenominator().copyWithoutParentheses();
		} else if (integrand.getType() == ExpressionType.PRODUCT && integrand.getChildCount() == 2 && !integrand.getChild(0).containsType(ExpressionType.VARIABLE)) {
			integrand = integrand.getChild(1).copyWithoutParentheses();
		}
		if (integrand.getType() == ExpressionType.RAISEDEXPRESSION && ((PowerExpression) integrand).getBase().getType() == ExpressionType.VARIABLE
				&& !((PowerExpression) integrand).getExponent().containsType(ExpressionType.VARIABLE)) {
			return null;
		}
		// The context options serve as the evaluator. No steps are registered and no candidate is
		// given, so searchSubstitution chooses one.
		return solveRoot((Integral) expr, context.getOptions(), false, null, null, null);
	}

	@Override
	public Description describe() {
		Description description = new Description();
		description.addText("Solve integral by substitution.", false, false);
		return description;
	}
}
