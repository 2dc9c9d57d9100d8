/*
 * Fills a table of English display text keyed by short identifiers and publishes it for lookup.
 * The single static method builds a fresh HashMap and puts several hundred key-to-text pairs into
 * it. It then stores a read-only view of that map in the static field LocalizedStrings.strings,
 * which is where other code reads the text. The class serves no text directly, so the method must
 * have run before any lookup expects English values, and a later call builds a new map and
 * replaces the field's reference. The entries cover solver step explanations, input and solve
 * errors, and on-screen labels and messages.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

/**
 * Holds no state of its own. Its only job is the static method below, so it never needs an
 * instance.
 */
public class EnglishStringTable {

    /**
     * Takes no inputs and returns nothing; its whole effect is the final assignment to
     * LocalizedStrings.strings. Each call allocates a new map, so repeated calls redo every put
     * and swap in a new table.
     */
    public static void populateEnglishStrings() {
        // Built as a local variable so no other code can reach the writable map, and only the
        // read-only view escapes at the end. HashMap.put replaces an earlier value when a key
        // repeats, so if the same key were put twice the later line would win.
        HashMap<String, String> a_string_bundle = new HashMap<String, String>();

        // A lookup of "Key" yields the language name itself rather than a phrase for a solver
        // step.
        a_string_bundle.put("Key", "English");
        // Values that end in a colon, like this one, read as an introduction to something shown
        // after them, such as a formula.
        a_string_bundle.put("prepare_the_limit_to_use_the_rule", "Prepare the limit to use the rule:");
        // Keys are matched exactly and case-sensitively. A caller asking for a key with different
        // spelling or capitals gets no entry, because a HashMap lookup of an absent key returns
        // null.
        a_string_bundle.put("solve_integral_by_completing_the_square_then_using_substitution", "Solve integral by completing the square, and then using substitution");
        a_string_bundle.put("integration_of_rational_fractions", "Integration of rational fractions");
        a_string_bundle.put("solve_integral_by_substitution", "Solve integral by substitution.");
        a_string_bundle.put("substitute_trig_function_to_solve_using_quadratic_formula", "Substitute trig function to solve using quadratic formula");
        // Each value is stored exactly as written, including any doubled spaces inside it; nothing
        // here trims or normalises the text.
        a_string_bundle.put("simplify_contents_of_differentation_before_derivating", "Simplify contents of differentiation  before derivation");
        a_string_bundle.put("find_the_derivative_of", "Find the derivative of");
        a_string_bundle.put("use_squeezing_theorem", "Use squeezing theorem");
        a_string_bundle.put("chebyshevs_conditions", "Chebyshev's conditions");
        // Short connective words such as these are stored in lowercase with no punctuation or
        // surrounding spaces, so any code joining them to other text has to supply the spacing
        // itself.
        a_string_bundle.put("than", "than");
        a_string_bundle.put("if", "if");
        a_string_bundle.put("then", "then");
        // The value ends in a colon so the parts formula, for example the integral of u dv equals
        // uv minus the integral of v du, can be shown after it.
        a_string_bundle.put("integration_by_parts", "Integration by parts:");
        a_string_bundle.put("break", "Break");
        a_string_bundle.put("at_zeros_of_f", "at zeroes of f");
        // Unlike the fragments around it, this is a full sentence ending in a period, so it can be
        // shown on its own as a step explanation.
        a_string_bundle.put("because_indefinite_integral_drop_abs", "Because we have an indefinite integral we will assume everything is positive and drop absolute value bars.");
        // The value stops at "then" and leaves the rule itself to be shown after the text, for
        // example lim c = c as x approaches a.
        a_string_bundle.put("lim_const", "The limit of a constant is equal to the constant: if 'c' is a constant then");
        a_string_bundle.put("pull_const_lim", "Pull constants out of the limit");
        // The limit-property values in this group end in a colon followed by a space, so text
        // appended directly after them is already separated from the colon.
        a_string_bundle.put("lim_prop_quo", "Use the limit property for quotient: ");
        a_string_bundle.put("lim_prop_prod", "Use the limit property for product: ");
        a_string_bundle.put("lim_prop_sum", "Use the limit property for sum: ");
        a_string_bundle.put("lim_var", "The limit of a variable is the value the variable approaches : ");
        a_string_bundle.put("lim_const_itselft", "The limit of a constant is the constant itself: ");
        a_string_bundle.put("lim_prop_log", "Use the limit property for logarithms: ");
        // Covers a case with no solution: a left side that is always positive, such as 2^x, cannot
        // equal a negative right side such as -3.
        a_string_bundle.put("sol_not_poss_pos_neg", "Solution is not possible since left side is always positive while right side is negative");
        // Ends with a space after "as", so an expression appended straight after it reads as the
        // continuation, for example writing 8 as 2^3 to match base 2.
        a_string_bundle.put("to_get_same_base", "To get the same base on both sides, write expression as ");
        // The common and natural logarithm have separate entries, so the caller picks the text by
        // key rather than by filling in a function name.
        a_string_bundle.put("apply_log_sides", "Apply log function on both sides");
        a_string_bundle.put("apply_ln_sides", "Apply ln function on both sides");
        a_string_bundle.put("simplify_factors_of_the_product", "Simplify factors of the product");
        a_string_bundle.put("use_the_rule", "Use the rule");
        a_string_bundle.put("so", "so");
        a_string_bundle.put("use_deriv_inverse", "Use derivative rule for inverse cotangent:");

        // The three "since_we_have" entries pair each radical form with its substitution: the form
        // with a^2 minus bx^2 pairs with sine, a^2 plus bx^2 with tangent, and bx^2 minus a^2 with
        // secant.
        a_string_bundle.put("since_we_have_1", "Since we have the case where sqrt(a^2-bx^2), use the trigonometric substitution x=a/b sin x");
        a_string_bundle.put("since_we_have_2", "Since we have the case where sqrt(a^2+bx^2), use the trigonometric substitution x=a/b tan x");
        a_string_bundle.put("since_we_have_3", "Since we have the case where sqrt(bx^2-a^2), use the trigonometric substitution x=a/b sec x");
        a_string_bundle.put("solve_use_trig", "Solve by using trigonometric substitution");


        // The value ends without a space, so it is followed by an exponent that the joining code
        // separates from it.
        a_string_bundle.put("raise_num_denom_to_power", "Raise numerator and denominator to the power of");
        a_string_bundle.put("since", "Since");
        // States the rule that an even power removes the sign, so |x|^2 equals x^2 and the bars
        // can be dropped.
        a_string_bundle.put("remove_abs_even_pow", "Remove absolute value on even power ");
        a_string_bundle.put("use_drv_rule_prod", "Use derivative rule for product:");
        // Many derivative-rule values end in a colon and two spaces, so callers appending a
        // formula get that spacing as part of the value.
        a_string_bundle.put("use_drv_rule_qut", "Use derivative rule for quotient:  ");
        a_string_bundle.put("to_pow2", "to the power of 2");
        // A full statement with no colon, so it reads as a finished step rather than as an
        // introduction to a formula.
        a_string_bundle.put("der_const_zero", "The derivative of a constant is zero");
        a_string_bundle.put("der_rule_sum", "Use derivative rule for sum:  ");
        // Worked case of the rule this text describes: x^3 becomes 3x^2, with the power 3 moving
        // to the front and dropping by 1 to 2.
        a_string_bundle.put("bring_pow_base_reduce1", "Bring the power in front of base, and reduce the power by 1:  ");
        a_string_bundle.put("use_", "Use: ");
        // Text for the rule d/dx e^x = e^x. The colon leaves room for the formula to follow.
        a_string_bundle.put("der_e_itselft", "The derivative of e^x is itself: ");
        a_string_bundle.put("der_raisede", "Use derivative rule for raised expression: ");
        a_string_bundle.put("pull_const_der", "Pull constants out of derivative: ");
        // Describes rewriting 1/x^2 as x^-2: the denominator moves up and the exponent 2 becomes
        // -2.
        a_string_bundle.put("move_denom_other_sign", "Move denominator to the other side of the division and change the sign of the exponent");
        a_string_bundle.put("der_log", "Use derivative rule for logarithm:  ");
        a_string_bundle.put("der_abs", "Use derivative rule for absolute value: ");
        // Worked case: the derivative of x with respect to x is 1, while a constant such as 5
        // gives 0 under the "der_const_zero" text above.
        a_string_bundle.put("der_var1", "The derivative of a variable is 1");
        // The entries from here through the inverse hyperbolic ones all follow one pattern: "Use
        // derivative rule for", the function name, a colon and two spaces. They differ only in the
        // function named.
        a_string_bundle.put("der_sin", "Use derivative rule for sine:  ");
        a_string_bundle.put("der_tan", "Use derivative rule for tangent:  ");
        a_string_bundle.put("der_cot", "Use derivative rule for cotangent:  ");
        a_string_bundle.put("der_cos", "Use derivative rule for cosine:  ");
        a_string_bundle.put("der_sec", "Use derivative rule for secant:  ");
        a_string_bundle.put("der_csc", "Use derivative rule for cosecant:  ");
        a_string_bundle.put("der_inv_sin", "Use derivative rule for inverse sine:  ");
        a_string_bundle.put("der_inv_cos", "Use derivative rule for inverse cosine:  ");
        a_string_bundle.put("der_inv_tan", "Use derivative rule for inverse tangent:  ");
        a_string_bundle.put("der_inv_cot", "Use derivative rule for inverse cotangent:  ");

        // Hyperbolic keys put "h" before the function abbreviation, and inverse hyperbolic keys
        // put "ih" there. This keeps them apart from the plain and inverse trigonometric keys
        // above.
        a_string_bundle.put("der_hsin", "Use derivative rule for hyperbolic sine:  ");
        a_string_bundle.put("der_hcos", "Use derivative rule for hyperbolic cosine:  ");
        a_string_bundle.put("der_htan", "Use derivative rule for hyperbolic tangent:  ");
        a_string_bundle.put("der_hcot", "Use derivative rule for hyperbolic cotangent:  ");
        a_string_bundle.put("der_hsec", "Use derivative rule for hyperbolic secant:  ");
        a_string_bundle.put("der_hcsc", "Use derivative rule for hyperbolic cosecant:  ");
        a_string_bundle.put("der_ihsin", "Use derivative rule for inverse hyperbolic sine:  ");
        a_string_bundle.put("der_ihcos", "Use derivative rule for inverse hyperbolic cosine:  ");
        a_string_bundle.put("der_ihtan", "Use derivative rule for inverse hyperbolic tangent:  ");
        a_string_bundle.put("der_ihcot", "Use derivative rule for inverse hyperbolic cotangent:  ");

        // With the four lines above, these give an inverse hyperbolic entry for each of the six
        // functions that also has a hyperbolic entry.
        a_string_bundle.put("der_ihsec", "Use derivative rule for inverse hyperbolic secant:  ");
        a_string_bundle.put("der_ihcsc", "Use derivative rule for inverse hyperbolic cosecant:  ");

        // These values describe integral steps. "int_pull_const" ends with a single space so the
        // constant can follow directly.
        a_string_bundle.put("int_pull_minus", "Pull minus out of integral");
        // Stored as a full sentence, so it can be shown alone in place of a detailed step.
        a_string_bundle.put("int_detail_future", "Detailed explanation in future versions.");
        a_string_bundle.put("int_pull_const", "Pull constants out of integral ");

        // Describes turning a fraction such as -a/-b into a/b by resolving its signs.
        a_string_bundle.put("resolve_signs_on_fraction", "Resolve signs on fraction");
        // Stops after "then" so the identity that follows is supplied separately: the integral
        // from -a to a equals twice the integral from 0 to a.
        a_string_bundle.put("if_f_cont_even", "If f(x) is continuous on [-a, a] and f is an even function, then ");
        // These two values hold the absolute-value rule in symbols. For a = 3 the first gives |3|
        // = 3; for a = -3 the second gives |-3| = -(-3) = 3.
        a_string_bundle.put("if_a_int_gr", "|a| = a if a > 0");
        a_string_bundle.put("if_a_int_ls", "|a| = -a if a < 0");
        // The two underscore-prefixed keys here hold values that begin with a space, so they can
        // be appended directly to preceding text without adding one.
        a_string_bundle.put("_one_or_more_factors_must_be_zero", " one or more factors must be zero");
        a_string_bundle.put("_the_base_must_also_be_zero", " the base must also be zero.");

        // Holds only the right-hand side of the split, for example (x+1)/c written as x/c + 1/c;
        // the left side is not part of the value.
        a_string_bundle.put("distributefractionsofintegralop", "a/c + b/c.");
        a_string_bundle.put("absolute_value_cannot_equal_a_negative_number_so_equation_cannot_be_solved", "Absolute value cannot be negative, so equation cannot be solved");

        // The key names the step, while the value is the single word shown for it, so key text and
        // displayed text need not match.
        a_string_bundle.put("add_together", "Add");
        a_string_bundle.put("add_the_opposite_of", "Add the opposite of");
        a_string_bundle.put("add_the_opposite_of_term", "Add the opposite of term");
        a_string_bundle.put("adjust_the_terms_based_on_lcd_which_is", "Adjust the terms based on (LCD) which is");
        a_string_bundle.put("already_has_lcd_so_just_carry_it_down", "already has LCD so just rewrite it");
        // Multiplying an inequality by a negative reverses it, so -x < 2 multiplied by -1 gives x
        // > -2.
        a_string_bundle.put("also_flip_inequality_because_we_are_multiplying_by_a_negative", "Also flip the inequality because it has been multiplied by a negative");
        a_string_bundle.put("also_flip_the_inequality", "Also flip the inequality.");

        a_string_bundle.put("and", "and");
        // The same reversal applies to division: -2x < 4 divided by -2 gives x > -2.
        a_string_bundle.put("and_flip_the_inequality_because_we_divided_by_a_negative", "and flip  the inequality because it has been divided by a negative");
        a_string_bundle.put("and_flip_the_inequality", "and flip the inequality");
        // Starts in lowercase so it can follow other text. For example, x(x-2) = 0 with its
        // factors set to zero gives x = 0 or x - 2 = 0.
        a_string_bundle.put("and_set_the_factors_equal_to_zero", "and set the factors equal to zero");
        // Example of the simplification described: 5/1 becomes 5.
        a_string_bundle.put("drop_denominator_of_one", "Any fraction which has its denominator equal to 1 is equal to its numerator.");

        // Worked cases for this entry and the next: 1·x is x, and x + 0 is x.
        a_string_bundle.put("drop_factor_of_one", "Anything multiplied by one is itself");
        a_string_bundle.put("drop_zero_term", "Anything plus zero is equal to itself");
        a_string_bundle.put("as_a_power_of", "as a power of");
        a_string_bundle.put("asymptotic_analysis", "Asymptotic analysis");
        a_string_bundle.put("attempt_to_divide_without_a_numerator", "Attempt to divide without a numerator");
        a_string_bundle.put("break_down_the_range", "Break down the range");
        a_string_bundle.put("break_down_the_root", "Break down the root");
        // Example: the square root of the cube root of x becomes the sixth root of x, since 2·3 =
        // 6.
        a_string_bundle.put("rootwithinrootop", "Transform the root of a root into a single root");
        // Example of partial fractions: 1/(x(x+1)) splits into 1/x - 1/(x+1).
        a_string_bundle.put("expandfractionop", "Break up the fraction into a sum of partial fractions");
        a_string_bundle.put("by", "by");
        // Example: x^2·x^3 becomes x^5 by adding the exponents 2 and 3.
        a_string_bundle.put("by_adding_the_exponents_on_common_base", "by adding the exponents on common base");
        a_string_bundle.put("by_factoring_out_and_canceling_common_factors", "by factoring out and canceling common factors");
        // Example: multiplying x/2 = x/3 + 1 by the LCD 6 gives 3x = 2x + 6.
        a_string_bundle.put("by_multiplying_both_sides_by_the_lowest_common_denominator", "by multiplying both sides by the lowest common denominator");
        a_string_bundle.put("calculate", "Calculate");
        a_string_bundle.put("can_be_compared_to", "can be compared to");
        // Example: 5 written as the quotient 5/1.
        a_string_bundle.put("can_be_written_as_a_quotient", "can be written as a quotient with a denominator of 1");
        a_string_bundle.put("cannot_divide_by_zero", "Cannot divide by zero");
        a_string_bundle.put("missing_denominator_for_division", "Cannot understand this, is there missing a denominator?");
        a_string_bundle.put("carry_down_a_one_for_the", "Carry down a one for the");
        a_string_bundle.put("carry_down_the_unmodified_factors", "Carry down the unmodified factors");
        // Stored as one full explanation so it can be shown alone. Applied to sin(x^2), the rule
        // gives cos(x^2)·2x.
        a_string_bundle.put("chainrule", "Chain Rule: Differentiate the outside function and multiply this by the derivative of the inside function");
        // This entry and the next are the two outcomes of substituting a candidate root back into
        // the equation. For sqrt(x) = -2, squaring gives x = 4, but sqrt(4) is 2, so the check
        // fails.
        a_string_bundle.put("fails_extraneous_solution", "check fails: extraneous solution");
        a_string_bundle.put("checks_out", "check OK");
        a_string_bundle.put("choose_single_operation_for", "Choose a step for");
        a_string_bundle.put("choose_operation", "Choose Operation");
        a_string_bundle.put("collect", "Collect");
        a_string_bundle.put("combine_the_root_and_the_exponent_for", "Combine the root and the exponent for");
        // Lookup goes only by key, so keys that carry the same text return it independently of
        // each other.
        a_string_bundle.put("convert_the_terms_in", "Combine the terms in");
        a_string_bundle.put("combine_the_terms_in", "Combine the terms in");
        // Example of completing the square: x^2 + 6x becomes (x+3)^2 - 9.
        a_string_bundle.put("completethesquareop", "Complete the square");
        a_string_bundle.put("computefunction", "Compute function");

        a_string_bundle.put("convert", "Convert");
        // Example: 0.75 converted to 3/4.
        a_string_bundle.put("decimaltofraction", "Convert decimal to fraction");
        a_string_bundle.put("could_be_either", "could be either");
        // Example: cross multiplying a/b = c/d gives ad = bc.
        a_string_bundle.put("cross_multiply", "Cross multiply");
        a_string_bundle.put("denominator", "denominator");
        // The value is a single camel-case word rather than a phrase, and it is shown exactly as
        // stored.
        a_string_bundle.put("derationalizefractionop", "DeRationalizeFraction");
        a_string_bundle.put("resolve_the_signs_for", "determine the signs for");
        a_string_bundle.put("basicdifferentiation", "Differentiation of basic expression");
        a_string_bundle.put("distribute", "Distribute");
        a_string_bundle.put("distributelimit", "Distribute the limit");
        a_string_bundle.put("divide", "Divide");
        // Example: for (2x^2+1)/(x^2+3) as x approaches infinity, dividing top and bottom by x^2
        // gives (2+1/x^2)/(1+3/x^2), which tends to 2.
        a_string_bundle.put("infinitfractionsop", "Divide both numerator and denominator by the highest power that appears in the denominator");
        a_string_bundle.put("divide_both_sides_of_equation", "Divide both sides of equation");
        a_string_bundle.put("either_all_variable_values_make_the_equation_true_or_none_do", "either all variable values make the equation true or none do");
        a_string_bundle.put("eliminate_both_roots_in", "Eliminate both roots in");
        a_string_bundle.put("eliminate_the_fractional_exponent_in", "Eliminate the fractional exponent in");
        a_string_bundle.put("eliminate_the_root_in", "Eliminate the root in");

        // Input error messages start here. They are full sentences or titles that can be shown
        // alone.
        a_string_bundle.put("warning_empty_term", "Empty parameter is not allowed");
        a_string_bundle.put("enter_calculation_here", "Enter the problem here");

        a_string_bundle.put("equal_to_zero", "equal to zero");
        a_string_bundle.put("equation_identically_true", "Equation identically true");
        a_string_bundle.put("equation_must_have_at_least_one_variable_to_solve", "Equation must have at least one variable to solve");

        a_string_bundle.put("interpreter_error", "Error while reading expression");
        a_string_bundle.put("evaluate", "Evaluate");
        // Example: (x+1)^2 expands to x^2 + 2x + 1.
        a_string_bundle.put("expand_the_binomial", "Expand the binomial");
        a_string_bundle.put("expand_the_polynomial", "Expand the polynomial");
        a_string_bundle.put("expand_the_term", "Expand the term");
        a_string_bundle.put("expand_the_trinomial", "Expand the trinomial");
        a_string_bundle.put("exponent_has_no_base", "Exponent has no base");
        a_string_bundle.put("express", "Express");
        a_string_bundle.put("expression_must_be_an_equation_inequality_or_range_to_find_a_solution", "Expression must be an equation, inequality, or range to find a solution");

        a_string_bundle.put("factor", "Factor");
        // Example of the difference of two cubes: x^3 - 8 factors as (x-2)(x^2+2x+4).
        a_string_bundle.put("factor_difference_of_two_cubes", "Factor  this expression by applying the difference of two cubes rule");
        a_string_bundle.put("factor_out", "Factor out");
        a_string_bundle.put("highesttermop", "Factor out the highest term within the expression");
        a_string_bundle.put("factor_out_the_perfect_root", "Factor out the perfect root");
        a_string_bundle.put("factor_parts_of_the_expression", "Factor parts of the expression");
        a_string_bundle.put("factor_quadratic_expression", "Factor quadratic expression");
        // Example of the sum of two cubes: x^3 + 8 = (x+2)(x^2-2x+4).
        a_string_bundle.put("factor_sum_of_two_cubes", "Factor sum of two cubes");
        a_string_bundle.put("factordenominatorop", "Factor the denominator");
        a_string_bundle.put("factor_the_left_side_of", "Factor the left side of");
        // Example of the difference of two squares: x^2 - 9 = (x-3)(x+3).
        a_string_bundle.put("factor_difference_of_two_squares", "Factor this expression by applying the difference of two squares rule");
        a_string_bundle.put("polynomiallimitop", "Find limit by factoring out the highest term from the function of the limit");
        a_string_bundle.put("nrootlimitop", "Find limit by substitution");
        // Rationalizing multiplies top and bottom by a root, for example 1/sqrt(x) times
        // sqrt(x)/sqrt(x) gives sqrt(x)/x.
        a_string_bundle.put("rationalizeproductfractionop", "Find the limit by rationalizing the denominator");
        a_string_bundle.put("derationalizeproductfractionop", "Find the limit by rationalizing the numerator");
        a_string_bundle.put("flip_the_sign_of", "Flip the sign of");
        // "for" and "_for" differ only in capitalisation of the value, so the caller chooses the
        // key by whether the word opens a sentence.
        a_string_bundle.put("for", "For");
        a_string_bundle.put("_for", "for");
        a_string_bundle.put("from", "from");
        a_string_bundle.put("from_both_sides_of_the_equation", "from both sides of the equation");
        a_string_bundle.put("from_the_left_side_of_equation", "from the left side of equation");
        a_string_bundle.put("from_the_top_and_bottom_of_the_fraction", "from the top and bottom of the fraction");
        a_string_bundle.put("remove_the_unnecessary_parentheses_for", "Get rid of  unnecessary parentheses for");
        a_string_bundle.put("get_rid_of_square_root_in_denominator_of", "Get rid of square root in denominator of");
        a_string_bundle.put("get_rid_of_the_denominator", "Get rid of the denominator");
        a_string_bundle.put("get_rid_of_the_fractions_in", "Get rid of the fractions in");

        // Examples for these two: (-2)^2 = 4 loses the sign, while (-2)^3 = -8 keeps it in front.
        a_string_bundle.put("has_an_even_exponent_so_negative_sign_of_base_cancels_itself_out", "has an even exponent, so negative sign of base cancels itself out");
        a_string_bundle.put("has_an_odd_exponent_so_negative_sign_of_base_can_be_moved_to_front", "has an odd exponent, so negative sign of base can be moved to front");

        a_string_bundle.put("help", "Help");
        // Covers equations such as x^2 = -4, which has no real solution because any real number
        // squared is at least zero.
        a_string_bundle.put("however_a_value_raised_to_an_even_power_cannot_be_negative", "However, a value raised to an even power cannot be negative");

        // The value ends with a colon so the offending character can be shown after it.
        a_string_bundle.put("unknown_character", "Illegal symbol:");
        // Example: x^2 = 3x - 2 becomes x^2 - 3x + 2 = 0, so the formula applies with a = 1, b =
        // -3 and c = 2, giving roots 1 and 2.
        a_string_bundle.put("in_order_to_solve_this_equation_using_quadratic_formula_we_need_to_move_all_the_terms_to_the_left_side", "In order to solve this equation using quadratic formula we need to move all the terms to the left side");
        // Examples of such forms are 0/0 and infinity/infinity, which the L'Hospital entry below
        // applies to.
        a_string_bundle.put("indeterminate_form", "Indeterminate form");
        a_string_bundle.put("into", "into");
        a_string_bundle.put("into_a_single_range", "into a single range");
        a_string_bundle.put("into_exponent_form", "into exponent form");
        // Example: sqrt(4/9) becomes sqrt(4)/sqrt(9) = 2/3.
        a_string_bundle.put("into_the_root_of_the_numerator_divided_by_the_root_of_the_denominator", "into the root of the numerator divided by the root of the denominator");
        a_string_bundle.put("into_two_inequalities", "into two inequalities");
        a_string_bundle.put("is", "is");

        // The key "combine" maps to the word "Join", so callers have to rely on the key and not
        // guess the value from it.
        a_string_bundle.put("combine", "Join");
        a_string_bundle.put("combine_fractions_and_factors", "Join fractions and factors");
        a_string_bundle.put("combine_the_two_inequalities", "Join the two inequalities");

        // Example: lim sin(x)/x as x approaches 0 is the form 0/0, and differentiating top and
        // bottom gives cos(x)/1, which tends to 1.
        a_string_bundle.put("lhospialrule", "L'Hospital's Rule");

        // Two keys here hold the same value, and either lookup returns it.
        a_string_bundle.put("nortario_cannot_do_anything_with_that_input", "StepSolver is not able to do anything with that input");
        a_string_bundle.put("nortario_cant_do_anything_with_that_input", "StepSolver is not able to do anything with that input");
        a_string_bundle.put("nortario_cannot_solve_this_type_of_inequality_yet", "StepSolver is not able to solve this type of inequality (yet)");
        a_string_bundle.put("may_be_any_number", "may be any number.");
        a_string_bundle.put("move", "Move");
        a_string_bundle.put("move_factors_not_having", "Move factors not having");
        a_string_bundle.put("move_terms_around_in", "Move terms around in");
        a_string_bundle.put("move_the_term", "move the term");
        a_string_bundle.put("multiply", "Multiply");
        // Example: -x = 5 multiplied by -1 gives x = -5.
        a_string_bundle.put("multiply_both_sides_by_1", "Multiply both sides by -1.");
        a_string_bundle.put("multiply_both_sides_of", "Multiply both sides of");
        // Example: (a/b)/(c/d) becomes (a/b)·(d/c).
        a_string_bundle.put("multiply_numerator_by_inverse_of_the_denominator", "Multiply numerator by inverse of the denominator");
        a_string_bundle.put("multiply_together", "Multiply together");
        a_string_bundle.put("must_enter_math_expression_before_running", "Must enter math expression before running");
        a_string_bundle.put("must_run_test_before_saving_it", "Must run test before saving it");

        // Both keys give "No solution", so either can be used where an empty result set is shown.
        a_string_bundle.put("there_is_no_solution_for_any_number", "No solution");
        a_string_bundle.put("no_solution", "No solution");
        a_string_bundle.put("none", "none");
        a_string_bundle.put("numerator", "numerator");
        a_string_bundle.put("of", "of");
        a_string_bundle.put("of_equation", "of equation");
        a_string_bundle.put("in_the_equation", "of the equation");
        a_string_bundle.put("or", "or");
        a_string_bundle.put("order_factors_for", "Order factors for");
        a_string_bundle.put("outside_the_radical", "out of the radical");
        // These are two variants of the root-power prompt, and only the first limits the number to
        // 1 through 9.
        a_string_bundle.put("please_input_a_number_1_to_9_or_a_variable_for_the_power_of_a_root", "Please input a number from 1 to 9 or a variable for the power of a root");
        a_string_bundle.put("please_input_a_number_or_a_variable_for_the_power_of_a_root", "Please input a number or a variable for the power of a root");
        // Example: 0·x = 0.
        a_string_bundle.put("product_with_factor_zero_is_zero", "Product with factor zero is zero");
        // Example: sqrt(12) = 2·sqrt(3), pulling out the perfect square 4.
        a_string_bundle.put("pull_perfect_roots_out_of", "Pull perfect roots out of");
        a_string_bundle.put("pull_the_perfect_root_of", "Pull the perfect root of");

        a_string_bundle.put("raise_both_sides_of", "Raise both sides of");
        a_string_bundle.put("reduce", "Reduce");
        a_string_bundle.put("reorder", "Reorder");
        a_string_bundle.put("replace", "Replace");
        // "result" and "output" differ only by the trailing colon in the value.
        a_string_bundle.put("result", "Result");
        a_string_bundle.put("output", "Result:");
        // The four "return" values are full sentences for going back to an outer problem after an
        // inner part has been simplified.
        a_string_bundle.put("returndiff", "Return to the original derivative, now with simplified function");
        a_string_bundle.put("returnintegral", "Return to the original integral, now with simplified integrand");
        a_string_bundle.put("returnlimit", "Return to the original limit, now with simplified function");
        a_string_bundle.put("returnquotient", "Return to the original quotient, now with simplified numerator and denominator");
        a_string_bundle.put("carry_down_the", "Rewrite the unmodified");

        a_string_bundle.put("set", "Set");
        a_string_bundle.put("simplify", "Simplify");
        // A second key with the value "Simplify". It is independent of the "simplify" key above.
        a_string_bundle.put("infnitytoe", "Simplify");
        a_string_bundle.put("limitdefinition", "Simplify basic limit");
        a_string_bundle.put("simplifylimit", "Simplify Limit");
        a_string_bundle.put("simplify_the_product", "Simplify the product");
        a_string_bundle.put("simplify_the_quotient", "Simplify the quotient");
        a_string_bundle.put("simplify_the_root", "Simplify the root");
        a_string_bundle.put("simplify_the_sum", "Simplify the sum");
        a_string_bundle.put("simplifyfunctionoflimit", "Simplifying the function of the limit");

        // These two are the outcomes when all variables cancel: 3 = 5 is false, giving a
        // contradiction, while 2 = 2 is true, giving an identity.
        a_string_bundle.put("no_solution_contradiction", "Since all the variables are eliminated and the result is a false statement, the equation is a contradiction");
        a_string_bundle.put("identity_solution", "Since all the variables are eliminated and the result is a true statement, the equation is an identity");
        a_string_bundle.put("once_the_variable_has_been_eliminated_in", "Since the variable has been eliminated in");
        // Example: x + 3x^2 - 1 reordered as 3x^2 + x - 1.
        a_string_bundle.put("so_highest_order_terms_are_first", "so highest order terms are first");
        a_string_bundle.put("solution", "Solution");
        a_string_bundle.put("solution_doesnt_satisfy_the_original_equation", "Solution doesn't satisfy the original equation");
        a_string_bundle.put("solution_satisfy_the_original_equation", "Solution satisfy the original equation");
        a_string_bundle.put("solve_each_part_of_the_junction", "Solve each part of the junction");
        a_string_bundle.put("solve_equation", "Solve equation");
        a_string_bundle.put("solve_error", "Solve Error");
        a_string_bundle.put("substitute", "Substitute");
        a_string_bundle.put("internalsubstituionsop", "Substitute the variable with");
        a_string_bundle.put("subtract", "Subtract");
        a_string_bundle.put("swap_the_sides_of_equation", "Swap the sides of the equation");

        a_string_bundle.put("take_the_root_of_both_sides_of", "Take the root of both sides of");
        // Worked cases for the three log rules: log(x^3) = 3·log(x), log(ab) = log(a) + log(b),
        // and log(a/b) = log(a) - log(b).
        a_string_bundle.put("lograisedtoproductop", "The log of a power is the exponent times the log of the base");
        a_string_bundle.put("logdistributionopproduct", "The log of a product is the sum of logs of the factors of the product.");
        a_string_bundle.put("logdistributionopquotient", "The log of a quotient is the log of the dividend minus the log of the divisor.");
        // The value stops at "base", so it is followed by the base and further text supplied
        // elsewhere.
        a_string_bundle.put("calculatelogarithmop1", "The logarithm to the base");
        a_string_bundle.put("the_value_of", "The value of");
        a_string_bundle.put("therefore", "Therefore");
        a_string_bundle.put("to_both_sides_of", "to both sides of");
        a_string_bundle.put("to_eliminate_the_exponent_on_the_left_side", "to eliminate the exponent on the left side");
        a_string_bundle.put("to_fit_quadratic_equation_format", "to fit quadratic equation format");
        a_string_bundle.put("to_get_lcd", "to get LCD");
        a_string_bundle.put("to_have_lowest_common_denominator", "to have lowest common denominator (LCD)");
        a_string_bundle.put("to_the_other_side_of_equation", "to the other side of equation");
        // Same wording as the "move_denom_other_sign" value without its opening words, so it can
        // follow a term named by the caller.
        a_string_bundle.put("to_the_other_side_of_the_division_and_change_the_sign_of_the_exponent", "to the other side of the division and change the sign of the exponent");
        a_string_bundle.put("to_the_power_of", "to the power of");
        a_string_bundle.put("too_many_equation_or_inequality_signs", "Too many equation or inequality signs");
        a_string_bundle.put("top_and_bottom_by", "top and bottom by");

        // These messages cover malformed input, such as "(x+1" for parentheses or "|x" for
        // absolute value bars.
        a_string_bundle.put("unmatched_absolute_value_found", "Unmatched absolute value is found");
        a_string_bundle.put("unmatched_parentheses_found", "Unmatched parentheses found");
        a_string_bundle.put("use", "Use");
        a_string_bundle.put("exponentiallimitsop", "Use limit property for exponentials");
        a_string_bundle.put("usetheidentity", "Use the identity");
        a_string_bundle.put("use_quadratic_formula_on_equation", "Use the quadratic formula in the equation");
        a_string_bundle.put("to_have_the_lowest_common_denominator_then_add_them", "using the lowest common denominator (LCD)");
        a_string_bundle.put("using_the_lowest_common_denominator_lcd", "using the lowest common denominator (LCD)");

        a_string_bundle.put("variable_expected", "Variable expected");
        // Example: 2x + 3 = x - 1 regrouped as 2x - x = -1 - 3 gives x = -4.
        a_string_bundle.put("moveterm1", "We need to group all the variable terms on one side and all the constant terms on the other side of the equation.");

        a_string_bundle.put("with", "with");
        // The trailing colon lets the principle follow: if ab = 0 then a = 0 or b = 0.
        a_string_bundle.put("zero_factor_principle", "Zero Factor Principle:");


        // Keyboard button labels are stored in capitals as shown; no case conversion happens here.
        a_string_bundle.put("keyboard_graph", "GRAPH");
        a_string_bundle.put("keyboard_solve", "SOLVE");


        // From here on, the values are interface labels and messages rather than solver step text.
        // Keys differing by an "m_" prefix, such as "settings" and "m_settings", are separate
        // entries.
        a_string_bundle.put("about", "About");
        a_string_bundle.put("extra_functions", "Extra functions");
        a_string_bundle.put("basic", "Basic");
        a_string_bundle.put("cancel", "Cancel");
        a_string_bundle.put("view_sub_steps", "View sub-steps");
        a_string_bundle.put("action_bar_buttons", "Action bar buttons");
        a_string_bundle.put("home", "Home");
        a_string_bundle.put("settings", "Settings");
        a_string_bundle.put("m_settings", "Settings");
        a_string_bundle.put("m_send_feedback", "Send feedback");
        a_string_bundle.put("m_graph", "Graph");
        a_string_bundle.put("m_camera", "Camera");
        a_string_bundle.put("m_tos", "Terms of service");
        a_string_bundle.put("m_a", "About");
        a_string_bundle.put("m_help", "Help");
        a_string_bundle.put("m_pp", "Privacy policy");
        // The "pg_" entries hold topic names and difficulty levels side by side.
        a_string_bundle.put("pg_algebra", "Algebra");
        a_string_bundle.put("pg_trigonometry", "Trigonometry");
        a_string_bundle.put("pg_limit", "Limit");
        a_string_bundle.put("pg_differentiation", "Differentiation");
        a_string_bundle.put("pg_integral", "Integral");
        a_string_bundle.put("pg_easy", "Easy");
        a_string_bundle.put("pg_medium", "Medium");
        a_string_bundle.put("pg_advanced", "Advanced");
        a_string_bundle.put("please_enter", "Please enter some input first.");
        a_string_bundle.put("m_add_function", "Add function");
        a_string_bundle.put("worksheet", "Worksheet");
        a_string_bundle.put("problem_generator", "Problem generator");
        a_string_bundle.put("m_save", "Save");
        a_string_bundle.put("m_share", "Share");
        a_string_bundle.put("failed_to_save_the_file", "Failed to save the file.");
        a_string_bundle.put("file_saved_successfully", "File saved successfully.");
        a_string_bundle.put("file_is_already_saved", "File is already saved.");
        a_string_bundle.put("favorites", "Favorites");
        a_string_bundle.put("generate", "Generate");
        a_string_bundle.put("m_add_fv", "Add to favorites");
        a_string_bundle.put("edit", "Edit");
        a_string_bundle.put("graph", "Graph");
        a_string_bundle.put("you_havent_added_any_favorites_yet", "You haven't added any favorites yet!");
        a_string_bundle.put("use_the_following_buttons_to_add_a_problem_to_your_history", "Use the following buttons to add a problem to your history");
        a_string_bundle.put("next", "Next");
        a_string_bundle.put("mm_is_a", "StepSolver is a step by step math problem solver.");
        a_string_bundle.put("pg_expression", "Expression");
        // Longer messages are stored as single strings, so any line wrapping happens where they
        // are displayed.
        a_string_bundle.put("as_a_start_up_we_are", "As a start-up, we are constantly adding new features and improving the app. Thank you for your patience with us and trust in our product.");
        a_string_bundle.put("solve", "Solve");
        a_string_bundle.put("m_grid", "Show/hide grid");
        a_string_bundle.put("how_to_input", "How to input?");
        a_string_bundle.put("pg_difficulty", "Difficulty");
        a_string_bundle.put("how_to_generaten_a_problem", "How to generate a problem?");
        a_string_bundle.put("help_using_worksheet", "Help using worksheet?");
        a_string_bundle.put("help_using_graph", "Help using graph?");
        a_string_bundle.put("choose_the_problem_you_want_to_learn_how_to_input", "Choose the problem you want to learn how to input");
        a_string_bundle.put("show_steps", "Show steps");
        a_string_bundle.put("error", "Error");
        a_string_bundle.put("was_this_helpful", "Was this helpful ?");
        a_string_bundle.put("rf_good_to_hear", "Good to hear! Would you like to");
        a_string_bundle.put("rf_can_we_make_better", "Can we make it better ?");
        a_string_bundle.put("rate", "Rate");
        a_string_bundle.put("saving", "Saving");
        a_string_bundle.put("added_to_favorites", "Added to favorites");
        a_string_bundle.put("nothing_to_save", "Nothing to save!");
        a_string_bundle.put("notation_for_differentiation", "Notation for differentiation");
        a_string_bundle.put("language", "Language");
        // These are two notation choices for derivatives. For f(x) = x^2, Leibniz's notation
        // writes d/dx x^2 = 2x, and Lagrange's writes f'(x) = 2x.
        a_string_bundle.put("leibnizs_notation_ddx", "Leibniz's notation d/dx");
        a_string_bundle.put("lagranges_notation_fx", "Lagrange's notation f'(x)");
        // The speed labels run from "Slow" through "Normal" and "Fast" to "No animation".
        a_string_bundle.put("animation_speed", "Animation speed");
        a_string_bundle.put("slow", "Slow");
        a_string_bundle.put("normal", "Normal");
        a_string_bundle.put("fast", "Fast");
        a_string_bundle.put("no_animation", "No animation");
        a_string_bundle.put("version", "Version");
        a_string_bundle.put("branches", "branches");
        a_string_bundle.put("edit_description", "Edit description");
        a_string_bundle.put("contribute", "Contribute");
        a_string_bundle.put("write_here_the_correct_description", "Write here the correct description");
        a_string_bundle.put("thank_you_for_your_submission", "Thank you for your submission");
        a_string_bundle.put("method", "Method");
        a_string_bundle.put("oops_something_went_wrong_please_try_again", "Oops! Something went wrong. Please try again.");
        a_string_bundle.put("welcome_to_nortario", "Welcome to StepSolver");
        a_string_bundle.put("click_inside_the_square_to_input_expression", "Click inside the circle to input the expression");
        a_string_bundle.put("open_source_credits",  "Open source credits");
        a_string_bundle.put("credits", "Credits");
        a_string_bundle.put("sorry_your_version_of_the_nortario_is_old_please_download_the_latest_version_from_the_play_store", "Sorry, your version of the StepSolver is old. Please, download the latest version from the Play Store.");
        a_string_bundle.put("version_outofdate", "Version out-of-date");
        a_string_bundle.put("update", "Update");
        // Ends after "=" so the substituted expression can follow, for example "where: u = x^2 +
        // 1".
        a_string_bundle.put("where_u_", "where: u =");
        a_string_bundle.put("couldnt_launch_the_market", "Couldn't launch Google Play");
        a_string_bundle.put("result_is_too_large_to_calculate", "Result is too large to calculate");
        a_string_bundle.put("assuming_c_and_d_are_positive", "assuming c and d are positive");
        a_string_bundle.put("assuming_z_is_positive", "assuming z is positive");
        // The graph analysis section headings are stored in upper case, unlike the "Graph
        // Analysis" title below.
        a_string_bundle.put("domain", "DOMAIN");
        a_string_bundle.put("zeros", "ZEROS");
        a_string_bundle.put("symmetry", "SYMMETRY");
        a_string_bundle.put("asymptotes", "ASYMPTOTES");
        a_string_bundle.put("horizontal", "HORIZONTAL");
        a_string_bundle.put("vertical", "VERTICAL");
        a_string_bundle.put("oblique", "OBLIQUE");
        a_string_bundle.put("extreme_points", "EXTREME POINTS");
        a_string_bundle.put("increasing_and_decreasing_intervals", "INCREASING AND DECREASING INTERVALS");
        a_string_bundle.put("graph_analysis", "Graph Analysis");
        a_string_bundle.put("inflection_points", "INFLECTION POINTS");
        a_string_bundle.put("inflection_intervals", "INFLECTION INTERVALS");
        a_string_bundle.put("but_we_will_analyse_in", "but we will analyse in");
        a_string_bundle.put("analysing", "analysing");
        a_string_bundle.put("factor_sum_of_two_quartics", "Factor sum of two quartics");
        a_string_bundle.put("factor_difference_of_two_quartics", "Factor difference of two quartics");
        a_string_bundle.put("language_credits", "Language credits");
        // Symmetry outcomes: x^2 is even, x^3 is odd, and x^2 + x is neither.
        a_string_bundle.put("odd", "odd");
        a_string_bundle.put("even", "even");
        a_string_bundle.put("neither", "neither");
        a_string_bundle.put("zero_at", "zero at");
        // In radians sin(pi/2) = 1, while 90 read as radians gives sin(90) ≈ 0.894 rather than 1.
        a_string_bundle.put("radian_is_default_not_degree", "Radian is default, not degree.");
        a_string_bundle.put("if_you_want_to_use_degrees_press_the_button", "If you want to use degrees press the button ");
        a_string_bundle.put("font_size", "Font size");
        a_string_bundle.put("large", "Large");
        a_string_bundle.put("extra_large", "Extra large");
        a_string_bundle.put("info", "Info");
        // Contains "\n", so the value spans two lines wherever line breaks are honoured.
        a_string_bundle.put("quick_support_responses", "Quick support responses\nGet help for math problems not clear on the app");
        a_string_bundle.put("video_add_message", "To show the steps either watch a short video advertisement only once or upgrade to premium");
        a_string_bundle.put("premium", "Premium");
        a_string_bundle.put("upgrade", "Upgrade");
        a_string_bundle.put("upgrade_for", "Upgrade for");
        a_string_bundle.put("no_ads", "No ads");
        a_string_bundle.put("in_app_billing_is_not_available", "In app billing is not available");
        a_string_bundle.put("upgrade_to_premium", "Upgrade to premium");
        a_string_bundle.put("watch_video", "Watch video");
        a_string_bundle.put("premission_write_message", "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.");
        a_string_bundle.put("to_see_all_steps", "To see all the steps upgrade to premium.");
        a_string_bundle.put("reached_limit_exercises", "You have reached the limit of exercises for today.");
        a_string_bundle.put("history", "History");
        // The entries with the "ocr_" prefix cover taking a picture, cropping it, processing it
        // and the failures that can follow.
        a_string_bundle.put("ocr_could_not_read", "Could not read math problem, please try again");
        a_string_bundle.put("ocr_start_dragging_crop", "Drag to resize");
        a_string_bundle.put("ocr_processing_image", "Processing Image");
        a_string_bundle.put("ocr_taking_picture", "Taking picture");
        a_string_bundle.put("ocr_no_internet", "Failed to connect to server. Check your internet connection and try again");
        a_string_bundle.put("ocr_camera_permission", "Camera permission needed. Please allow in App Settings for additional functionality.");
        a_string_bundle.put("premium_photo_description", "Take a photo and get the solution instantly");
        a_string_bundle.put("generic_error_message", "An unexpected error has occurred. Please try again later.");
        a_string_bundle.put("generate_problem", "Generate problem");
        a_string_bundle.put("delete", "Delete");
        a_string_bundle.put("take_picture", "Take a picture");
        a_string_bundle.put("variable_choice", "Choose a variable");
        a_string_bundle.put("choose_variable_to_solve_for", "Solve for which variable?");
        a_string_bundle.put("dark_mode","Dark mode");
        a_string_bundle.put("previous", "Previous");
        a_string_bundle.put("mm_cannot_solve", "Cannot solve");
        a_string_bundle.put("ok", "Ok");
        a_string_bundle.put("store_not_available", "Store not available");
        a_string_bundle.put("restore_purcahse", "Restore purchase");
        a_string_bundle.put("permission_allow_in_app_settings", "Please allow this permission in App Settings.");
        a_string_bundle.put("permission_write_storage", "In order for StepSolver so solve problems offline we need to save metadata files in your phone. Write External Storage permission allows us to do that.");
        a_string_bundle.put("propose_feature_title", "Suggest a feature");
        // Contains typographic apostrophes rather than ASCII quotes. The source must be compiled
        // with an encoding that keeps those characters, such as UTF-8, or the shown text will
        // differ.
        a_string_bundle.put("propose_feature_description", "Don’t see what you’re looking for or do you have a great idea? Please help us build it by making a suggestion");

        // Collections.unmodifiableMap returns a read-only view over the local map, and no other
        // reference to that map remains, so the published table cannot change afterwards. Any put
        // or remove through LocalizedStrings.strings throws UnsupportedOperationException, and
        // lookups for absent keys return null. HashMap keeps no insertion order, so iterating the
        // table will not follow the order of the lines above.
        LocalizedStrings.strings = Collections.unmodifiableMap(a_string_bundle);
    }
}
