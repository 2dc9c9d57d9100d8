/*
 * Builds one lookup table from string keys to Spanish display text and stores it in the static
 * field LocalizedStrings.strings. loadTranslations is the only member, and the field is the only
 * place it writes. loadTranslations fills a local HashMap with one put per key, wraps the finished
 * map as unmodifiable, and assigns it to that field in a single step. Code that reads
 * LocalizedStrings.strings sees this table only after loadTranslations has run. Before that, the
 * field holds whatever was assigned to it earlier.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

/**
 * Holds the Spanish text table. It has no state of its own: the only effect is the map it places
 * into LocalizedStrings.strings.
 */
public class SpanishTranslations {

    /**
     * Builds the whole table and then swaps it into LocalizedStrings.strings in one assignment. Each
     * call builds a fresh map and replaces the reference. Code that read the previous map keeps
     * that older map. Every value is a non-null string literal, so a key that is present never
     * yields null. A key that is absent yields null from Map.get, as with any Map.
     */
    public static void loadTranslations() {
        // temp is a local variable, so each call fills a map of its own and two calls never add
        // entries to the same map. A HashMap starts with its default of 16 buckets and doubles its
        // table whenever its size passes three quarters of capacity. A table of a few hundred keys
        // is therefore rehashed several times before it is published.
        HashMap<String, String> temp = new HashMap<>();
        // Keys are matched exactly and case-sensitively through String.equals, so "Key" is a
        // different key from a lower-case "key". Looking up "Key" returns the English word
        // "Spanish", which names the table's language rather than translating a phrase.
        temp.put("Key", "Spanish");
        // The return value of each put is ignored. If the same key were added twice, the later
        // line would replace the earlier value with no error, and only the last text would be
        // returned. Search for a key before adding it. Iteration over the published map follows
        // hash order, not the order of these lines.
        temp.put("prepare_the_limit_to_use_the_rule", "Preparar el límite de utilizar la regla:");
        temp.put("solve_integral_by_completing_the_square_then_using_substitution", "Resuelva integral completando el cuadrado y luego utilizando sustitución");
        temp.put("integration_of_rational_fractions", "integración de fracciones racionales");
        temp.put("solve_integral_by_substitution", "Resuelva integral por el método de sustitución");
        temp.put("substitute_trig_function_to_solve_using_quadratic_formula", "Sustituto función trigonométrica para resolver con la fórmula cuadrática");
        temp.put("simplify_contents_of_differentation_before_derivating", "Simplificar la función de derivado antes de derivación");
        temp.put("find_the_derivative_of", "Encuentra la derivada de");
        // The trailing space inside this value is stored with it, so joining it to following text
        // already leaves a gap, and trimming would remove that gap. The values of "since",
        // "basicdifferentiation", "about", "m_a", "m_share" and "notation_for_differentiation"
        // also end in a space.
        temp.put("use_squeezing_theorem", "Uso teorema do confronto ");
        temp.put("chebyshevs_conditions", "Condiciones de Chebyshev");
        // Distinct keys may share a value: "than", "from" and "of" all return "de". Lookups go by
        // key, so editing one of these lines changes the text of that key only.
        temp.put("than", "de");
        temp.put("if", "si");
        temp.put("then", "entonces");
        temp.put("integration_by_parts", "Integración por partes:");
        temp.put("break", "Transformar");
        temp.put("at_zeros_of_f", "en ceros de f");
        temp.put("because_indefinite_integral_drop_abs", "Porque tenemos una integral indefinida vamos a asumir que todo es positivo y quitar valor absoluto");
        // This value ends on "entonces" and holds no formula after it, as does the value of
        // "if_f_cont_even". The table stores text only, so whatever is shown after the word is not
        // kept here.
        temp.put("lim_const", "El límite de una constante es igual a la constante: si 'c' es una constante, entonces");
        temp.put("pull_const_lim", "Tomar constantes fuera de los límites");
        // The trailing colon belongs to the stored text, like the colons that end many of the
        // derivative and limit values below. A caller that adds its own colon after the returned
        // string would show two.
        temp.put("lim_prop_quo", "Utilice la propiedad límite de cociente:");
        temp.put("lim_prop_prod", "Utilice la propiedad límite para el producto:");
        temp.put("lim_prop_sum", "Utilice la propiedad límite para la suma:");
        temp.put("lim_var", "El límite de una variable es el valor de los enfoques variables:");
        temp.put("lim_const_itselft", "El límite de una función constante es la constante misma.");
        temp.put("lim_prop_log", "Utilice la propiedad límite para logaritmos:");
        temp.put("sol_not_poss_pos_neg", "Solución no es posible ya lado izquierdo es siempre positivo mientras que el lado derecho es negativo");
        temp.put("to_get_same_base", "Para obtener la misma base en ambos lados escribir la expresión como");
        temp.put("apply_log_sides", "Aplicar la función log en ambos lados");
        temp.put("apply_ln_sides", "Aplicar la función ln en ambos lados");
        temp.put("simplify_factors_of_the_product", "Simplificar los factores del producto");
        temp.put("use_the_rule", "Use la regla");
        temp.put("so", "asi que");
        // This value is identical to the one stored under "der_inv_cot". They are separate
        // entries, so changing the text of one leaves the other as it is.
        temp.put("use_deriv_inverse", "Utilice la regla derivada para cotangente inversa:");
        // The formula in this value, and in the next two, is plain text such as "sqrt (a^2-bx^2)".
        // Nothing in this class parses or formats it, so it is returned character for character as
        // written.
        temp.put("since_we_have_1", "Puesto que tenemos el caso en que sqrt (a^2-bx^2), utilice el trigonométrica sustitución x = a/b sin x");
        temp.put("since_we_have_2", "Puesto que tenemos el caso en que sqrt(a^2+bx^2), utilice el trigonométrica sustitución x=a/b  tan x");
        temp.put("since_we_have_3", "Puesto que tenemos el caso en que sqrt(bx^2-a^2), utilice el trigonométrica sustitución x = a / b sec x");
        temp.put("solve_use_trig", "Resolver utilizando sustitución trigonométrica");
        temp.put("raise_num_denom_to_power", "Levante numerador y el denominador de la potencia de");
        temp.put("since", "Puesto ");
        temp.put("remove_abs_even_pow", "Quitar valor absoluto de par potencia");
        temp.put("use_drv_rule_prod", "Utilice la regla derivada para el producto:");
        temp.put("use_drv_rule_qut", "Utilice la regla derivada de cociente:");
        temp.put("to_pow2", "a la potencia de 2");
        temp.put("der_const_zero", "La derivada de una constante es cero");
        temp.put("der_rule_sum", "Utilice la regla derivada de la suma:");
        temp.put("bring_pow_base_reduce1", "Lleve el poder frente a la base, y reducir el poder por 1:");
        // The trailing underscore is part of the key, so "use_" and the plain "use" are separate
        // entries that return "Uso:" and "Utilizar". The key "where_u_" likewise has to be looked
        // up with its final underscore.
        temp.put("use_", "Uso:");
        temp.put("der_e_itselft", "La derivada de e^x es en sí mismo:");
        temp.put("der_raisede", "Utilice la regla derivada para raisedexpression:");
        temp.put("pull_const_der", "Tomar constantes fuera de derivada:");
        temp.put("move_denom_other_sign", "Mueva denominador al otro lado de la división y cambiar el signo del exponente");
        temp.put("der_log", "Utilice la regla derivada de logaritmo:");
        temp.put("der_abs", "Utilice la regla derivada de valor absoluto:");
        temp.put("der_var1", "La derivada de una variable es 1");
        temp.put("der_sin", "Utilice la regla derivada para el seno:");
        temp.put("der_tan", "Utilice la regla derivada de tangente:");
        temp.put("der_cot", "Utilice la regla derivada para cotangente:");
        temp.put("der_cos", "Utilice la regla derivada de coseno:");
        temp.put("der_sec", "Utilice la regla derivada de la secante:");
        temp.put("der_csc", "Utilice la regla derivada para cosecante:");
        temp.put("der_inv_sin", "Utilice la regla derivada de seno inverso:");
        temp.put("der_inv_cos", "Utilice la regla derivada de coseno inverso:");
        temp.put("der_inv_tan", "Utilice la regla derivada de tangente inversa:");
        temp.put("der_inv_cot", "Utilice la regla derivada para cotangente inversa:");
        temp.put("der_hsin", "Utilice la regla derivada de seno hiperbólico:");
        temp.put("der_hcos", "Utilice la regla derivada de coseno hiperbólico:");
        temp.put("der_htan", "Utilice la regla derivada de tangente hiperbólica:");
        temp.put("der_hcot", "Utilice la regla derivada para cotangente hiperbólica:");
        temp.put("der_hsec", "Utilice la regla derivada de secante hiperbólica:");
        temp.put("der_hcsc", "Utilice la regla derivada para cosecante hiperbólica:");
        temp.put("der_ihsin", "Utilice la regla derivada de seno hiperbólico inverso:");
        temp.put("der_ihcos", "Utilice la regla derivada de coseno hiperbólico inverso:");
        temp.put("der_ihtan", "Utilice la regla derivada de tangente hiperbólica inversa:");
        temp.put("der_ihcot", "Utilice la regla derivada para cotangente hiperbólica inversa:");
        temp.put("der_ihsec", "Utilice la regla derivada de secante hiperbólica inversa:");
        temp.put("der_ihcsc", "Utilice la regla derivada para cosecante hiperbólica inversa:");
        temp.put("int_pull_minus", "Tomar menos fuera de integral");
        temp.put("int_detail_future", "Explicación detallada en futuras versiones.");
        temp.put("int_pull_const", "Tomar de las constantes fuera de integral");
        temp.put("resolve_signs_on_fraction", "Resolver signos en fracción");
        temp.put("if_f_cont_even", "Si f(x) es continua en [-a, a] y f es una función par, entonces");
        // The vertical bars are ordinary characters in the value, and "if_a_int_ls" on the next
        // line stores the negative case the same way. The map applies no formatting, so "|a|"
        // comes back as typed.
        temp.put("if_a_int_gr", "|a| = a si a > 0");
        temp.put("if_a_int_ls", "|a| = -a si a < 0");
        // This key, "_the_base_must_also_be_zero" and "_for" each begin with an underscore and
        // hold text that starts in lower case. The plain "for" returns the capitalised "Para". The
        // underscore keeps each of them separate from any key without it.
        temp.put("_one_or_more_factors_must_be_zero", "uno o más factores deben ser cero");
        temp.put("_the_base_must_also_be_zero", "la base también debe ser cero.");
        temp.put("distributefractionsofintegralop", "a / a + b / c.");
        temp.put("absolute_value_cannot_equal_a_negative_number_so_equation_cannot_be_solved", "Valor absoluto no puede ser igual a un número negativo, de modo ecuación no puede ser resuelto");
        temp.put("add_together", "Sumar");
        temp.put("add_the_opposite_of", "Sumar el contrario de");
        temp.put("add_the_opposite_of_term", "Sumar el contrario de termino");
        temp.put("adjust_the_terms_based_on_lcd_which_is", "Ajuste los términos basados \u200b\u200ben (MCD) que es");
        temp.put("already_has_lcd_so_just_carry_it_down", "ya cuenta con MCD así que reescribirla");
        temp.put("also_flip_inequality_because_we_are_multiplying_by_a_negative", "También voltear la desigualdad, ya que se ha multiplicado por un negativo");
        temp.put("also_flip_the_inequality", "También voltear la desigualdad.");
        temp.put("and", "y");
        temp.put("and_flip_the_inequality_because_we_divided_by_a_negative", "y voltear la desiguvaldad, ya que ha sido dividida por un negativo");
        temp.put("and_flip_the_inequality", "y voltear la desigualdad");
        temp.put("and_set_the_factors_equal_to_zero", "y establecer los factores iguales a cero");
        temp.put("drop_denominator_of_one", "Cualquier fracción que tiene su denominador igual a 1 es igual a su numerador.");
        temp.put("drop_factor_of_one", "Cualquier multiplicado por 1 es igual a si mismo");
        temp.put("drop_zero_term", "Cualquier cosa más cero es igual a sí mismo");
        temp.put("as_a_power_of", "como una potencia de");
        temp.put("asymptotic_analysis", "Análisis asintótico");
        temp.put("attempt_to_divide_without_a_numerator", "Intento de dividir sin un numerador");
        temp.put("break_down_the_range", "Divida el intervalo");
        temp.put("break_down_the_root", "Evaluar la raíz");
        temp.put("rootwithinrootop", "Transformar la raíz de una raíz en una sola raíz");
        temp.put("expandfractionop", "Transformar la fracción en una suma de fracciones parciales");
        temp.put("by", "por");
        temp.put("by_adding_the_exponents_on_common_base", "mediante la adición de los exponentes con base común");
        temp.put("by_factoring_out_and_canceling_common_factors", "al factorizar y cancelando factores comunes");
        temp.put("by_multiplying_both_sides_by_the_lowest_common_denominator", "multiplicando ambos lados por el mínimo común denominador");
        temp.put("calculate", "Calcular");
        temp.put("can_be_compared_to", "puede ser comparado con");
        temp.put("can_be_written_as_a_quotient", "puede ser escrito como un cociente con un denominador de 1");
        temp.put("cannot_divide_by_zero", "No se puede dividir por cero");
        temp.put("missing_denominator_for_division", "No se puede entender esto, hay falta un denominador?");
        temp.put("carry_down_a_one_for_the", "Reescribir a un uno para el");
        temp.put("carry_down_the_unmodified_factors", "Reescribir a los factores no modificados");
        temp.put("chainrule", "Regla de la cadena: Diferenciar la función exterior y multiplicar esto por la derivada de la función interior");
        temp.put("fails_extraneous_solution", "comprobar: Solución extraña");
        temp.put("checks_out", "comprobar: Aceptar");
        // The value ends on "para" without an object. "zero_at", "calculatelogarithmop1" and
        // "the_value_of" are likewise stored as the opening words of a phrase, so the table holds
        // no text to complete them.
        temp.put("choose_single_operation_for", "Elija un paso para");
        temp.put("choose_operation", "Seleccione Operación");
        temp.put("collect", "Reunir");
        temp.put("combine_the_root_and_the_exponent_for", "Combine la raíz y el exponente de");
        temp.put("convert_the_terms_in", "Combine los términos en");
        temp.put("combine_the_terms_in", "Combine los términos en");
        temp.put("completethesquareop", "Completar el cuadrado");
        temp.put("computefunction", "Calcular la función");
        temp.put("convert", "Convertir");
        temp.put("decimaltofraction", "Convertir decimales a fracciones");
        temp.put("could_be_either", "podría ser cualquiera");
        temp.put("cross_multiply", "Multiplicar en cruz");
        temp.put("denominator", "denominador");
        temp.put("derationalizefractionop", "DeRationalizeFraction");
        temp.put("resolve_the_signs_for", "determinar las indicaciones");
        temp.put("basicdifferentiation", "La diferenciación de expresión básica ");
        temp.put("distribute", "Distribuir");
        temp.put("distributelimit", "Distribuya el límite");
        temp.put("divide", "Dividir");
        temp.put("infinitfractionsop", "Divide el numerador y el denominador por el poder más alto que aparece en el denominadored");
        temp.put("divide_both_sides_of_equation", "Divide ambos lados de la ecuación");
        temp.put("either_all_variable_values_make_the_equation_true_or_none_do", "o bien todos los valores de las variables hacen verdadera la ecuación o ninguno hacen");
        temp.put("eliminate_both_roots_in", "Eliminar ambas raíces en");
        temp.put("eliminate_the_fractional_exponent_in", "Eliminar el exponente fraccionario en");
        temp.put("eliminate_the_root_in", "Elimine la raíz en");
        temp.put("warning_empty_term", "Parámetro vacío no está permitido");
        temp.put("enter_calculation_here", "Introduzca el problema aquí");
        temp.put("equal_to_zero", "igual a cero");
        temp.put("equation_identically_true", "Ecuación idéntica o identidad");
        temp.put("equation_must_have_at_least_one_variable_to_solve", "Ecuación debe tener al menos una variable para resolver");
        temp.put("interpreter_error", "Error al leer la expresión");
        temp.put("evaluate", "Evaluar");
        temp.put("expand_the_binomial", "Expandir el binomio");
        temp.put("expand_the_polynomial", "Expandir el polinomio");
        temp.put("expand_the_term", "Expandir el término");
        temp.put("expand_the_trinomial", "Expandir el trinomio");
        temp.put("exponent_has_no_base", "Exponente no tiene una base");
        temp.put("express", "Expresar");
        temp.put("expression_must_be_an_equation_inequality_or_range_to_find_a_solution", "Expresión debe ser una ecuación, desigualdad, o intervalo para encontrar una solución");
        temp.put("factor", "Factor");
        temp.put("factor_difference_of_two_cubes", "Factor esta expresión aplicando la regla para la diferencia de cubos");
        temp.put("factor_out", "Factorizar");
        temp.put("highesttermop", "Factorizar el termino más alta de la expresión");
        temp.put("factor_out_the_perfect_root", "Factorizar la raíz perfecta");
        temp.put("factor_parts_of_the_expression", "Factorizar las partes de la expresión");
        temp.put("factor_quadratic_expression", "Factoriza la expresión cuadrática");
        temp.put("factor_sum_of_two_cubes", "Factorizar la suma de dos cubos");
        temp.put("factordenominatorop", "Factorizar el denominador");
        temp.put("factor_the_left_side_of", "Factorizar el lado izquierdo de");
        temp.put("factor_difference_of_two_squares", "Factor esta expresión aplicando la regla para la diferencia de cuadrados");
        temp.put("polynomiallimitop", "Evaluar el limite por al factorizar el más alta término de la función del límite");
        temp.put("nrootlimitop", "Evaluar el límite por sustitución");
        temp.put("rationalizeproductfractionop", "Evaluar el límite por medio de la racionalización del denominador");
        temp.put("derationalizeproductfractionop", "Evaluar el límite por medio de la racionalización del numerador");
        temp.put("flip_the_sign_of", "Vuelta al signo de");
        temp.put("for", "Para");
        temp.put("_for", "para");
        temp.put("from", "de");
        temp.put("from_both_sides_of_the_equation", "a ambos lados de la ecuación");
        temp.put("from_the_left_side_of_equation", "a del lado izquierdo de la ecuación");
        temp.put("from_the_top_and_bottom_of_the_fraction", "de la parte superior y la parte inferior de la fracción");
        temp.put("remove_the_unnecessary_parentheses_for", "Remueve los paréntesis innecesarios");
        temp.put("get_rid_of_square_root_in_denominator_of", "Remueve de la raíz cuadrada en el denominador de");
        temp.put("get_rid_of_the_denominator", "Remueve del denominador");
        temp.put("get_rid_of_the_fractions_in", "Remueve de las fracciones en");
        temp.put("has_an_even_exponent_so_negative_sign_of_base_cancels_itself_out", "tiene un exponente par así signo negativo de la base anula a sí mismo");
        temp.put("has_an_odd_exponent_so_negative_sign_of_base_can_be_moved_to_front", "tiene un exponente impar, asi signo negativo de la base puede ser trasladado a frente");
        temp.put("help", "Ayuda");
        temp.put("however_a_value_raised_to_an_even_power_cannot_be_negative", "Sin embargo, un valor elevado a una potencia par no puede ser negativo");
        temp.put("unknown_character", "símbolo equivocado:");
        temp.put("in_order_to_solve_this_equation_using_quadratic_formula_we_need_to_move_all_the_terms_to_the_left_side", "para poder resolver esta ecuacion con la fórmula cuadrática, tenemos que mover todos los términos al lado izquierdo");
        temp.put("indeterminate_form", "Forma indeterminada");
        temp.put("into", "en");
        temp.put("into_a_single_range", "en una sola intervalo");
        temp.put("into_exponent_form", "en forma exponencial");
        temp.put("into_the_root_of_the_numerator_divided_by_the_root_of_the_denominator", "en la raíz del numerador dividida por la raíz del denominador");
        temp.put("into_two_inequalities", "en dos desigualdades");
        temp.put("is", "es");
        temp.put("combine", "Unir");
        temp.put("combine_fractions_and_factors", "Únir a fracciones y factores");
        temp.put("combine_the_two_inequalities", "Unir las dos desigualdades");
        temp.put("lhospialrule", "Regla LHospial");
        temp.put("nortario_cannot_do_anything_with_that_input", "Solvora no puede hacer nada con esa entrada");
        temp.put("nortario_cant_do_anything_with_that_input", "Solvora no puede hacer nada con esa entrada");
        temp.put("nortario_cannot_solve_this_type_of_inequality_yet", "Solvora no puedo resolver este tipo de desigualdad (todavía)");
        temp.put("may_be_any_number", "puede ser cualquier número.");
        temp.put("move", "Mover");
        temp.put("move_factors_not_having", "Mover factores no tener");
        temp.put("move_terms_around_in", "Mueva términos a");
        temp.put("move_the_term", "mover el termino");
        temp.put("multiply", "Multiplicar");
        temp.put("multiply_both_sides_by_1", "Multiplique ambos lados por -1.");
        temp.put("multiply_both_sides_of", "Multiplique ambos lados de");
        temp.put("multiply_numerator_by_inverse_of_the_denominator", "Multiplica el numerador por el inverso del denominador");
        temp.put("multiply_together", "Multiplique juntos");
        temp.put("must_enter_math_expression_before_running", "Debe introducir la expresión matemática antes de ejecutar");
        temp.put("must_run_test_before_saving_it", "Debe alejarse de prueba antes de guardarlo");
        // This key and "no_solution" return the same phrase. "of_equation" and "in_the_equation"
        // share one value, and so do "to_have_the_lowest_common_denominator_then_add_them" and
        // "using_the_lowest_common_denominator_lcd". Each entry can still be edited on its own.
        temp.put("there_is_no_solution_for_any_number", "No hay solución");
        temp.put("no_solution", "No hay solución");
        temp.put("none", "ninguno");
        temp.put("numerator", "numerador");
        temp.put("of", "de");
        temp.put("of_equation", "de la ecuación");
        temp.put("in_the_equation", "de la ecuación");
        temp.put("or", "o");
        temp.put("order_factors_for", "Ordenar los factores de los");
        temp.put("outside_the_radical", "fuera del radical");
        // The two root-power prompts are separate keys with different wording. Nothing here
        // chooses between them, so the text shown depends only on which key the caller passes.
        temp.put("please_input_a_number_1_to_9_or_a_variable_for_the_power_of_a_root", "Por favor introduce un número del 1 al 9 o una variable para el poder de una raíz");
        temp.put("please_input_a_number_or_a_variable_for_the_power_of_a_root", "Por favor introduce un número o una variable para el poder de una raíz");
        temp.put("product_with_factor_zero_is_zero", "Si uno de los factores de un producto es cero, el producto es cero");
        temp.put("pull_perfect_roots_out_of", "Tomar raíces perfectos de las");
        temp.put("pull_the_perfect_root_of", "Tomar la raíz perfecta de");
        temp.put("raise_both_sides_of", "Levante ambos lados de");
        temp.put("reduce", "Reducir");
        temp.put("reorder", "Reordenar");
        temp.put("replace", "Reemplazar");
        temp.put("result", "Resultado");
        temp.put("output", "Resultado:");
        temp.put("returndiff", "Retorno a la derivada Original con función simplificada");
        temp.put("returnintegral", "Volver a la integral Original con integrando simplificado");
        temp.put("returnlimit", "Regreso al límite Original con función simplificada");
        temp.put("returnquotient", "Volver al cociente Original con numerador y denominador simplificados");
        temp.put("carry_down_the", "reescribir el no modificado");
        temp.put("set", "Set");
        temp.put("simplify", "Simplificar");
        temp.put("infnitytoe", "Simplificar");
        temp.put("limitdefinition", "Simplificar límite básico");
        temp.put("simplifylimit", "Simplificar límite");
        temp.put("simplify_the_product", "Simplificar el producto");
        temp.put("simplify_the_quotient", "Simplificar el cociente");
        temp.put("simplify_the_root", "Simplificar la raíz");
        temp.put("simplify_the_sum", "Simplificar la suma");
        temp.put("simplifyfunctionoflimit", "La simplificación de la función del límite");
        temp.put("no_solution_contradiction", "Puesto que se eliminan todas las variables y el resultado es una declaración falsa, la ecuación es una contradicción");
        temp.put("identity_solution", "Puesto que se eliminan todas las variables y el resultado es una declaración verdadera, la ecuación es una identidad");
        temp.put("once_the_variable_has_been_eliminated_in", "Puesto que la variable ha sido eliminado en");
        temp.put("so_highest_order_terms_are_first", "así que los términos de orden más altos son de primera");
        temp.put("solution", "Solución");
        temp.put("solution_doesnt_satisfy_the_original_equation", "Solución no satisface la ecuación original");
        temp.put("solution_satisfy_the_original_equation", "Solución satisface la ecuación original");
        temp.put("solve_each_part_of_the_junction", "Resuelve cada parte de la unión");
        temp.put("solve_equation", "Resolver la ecuación");
        temp.put("solve_error", "Resolver error");
        temp.put("substitute", "Sustituto");
        temp.put("internalsubstituionsop", "Sustituya la variable con");
        temp.put("subtract", "Sustraer");
        temp.put("swap_the_sides_of_equation", "Intercambiar los lados de la ecuación");
        temp.put("take_the_root_of_both_sides_of", "Tome la raíz de ambos lados de");
        temp.put("lograisedtoproductop", "El logaritmo de una potencia es igual al exponente de la potencia multiplicado por el logaritmo de la base de dicha potencia");
        temp.put("logdistributionopproduct", "El logaritmo de un producto es igual ala suma de los logaritmos de los factores");
        temp.put("logdistributionopquotient", "El logaritmo de un cociente es igual al logaritmo del numerador menos el logaritmo del denominador");
        temp.put("calculatelogarithmop1", "El logaritmo de base");
        temp.put("the_value_of", "El valor de");
        temp.put("therefore", "Por lo tanto");
        temp.put("to_both_sides_of", "a ambos lados de");
        temp.put("to_eliminate_the_exponent_on_the_left_side", "para eliminar el exponente en el lado izquierdo");
        temp.put("to_fit_quadratic_equation_format", "para que coincida con el formato ecuación cuadrática");
        temp.put("to_get_lcd", "conseguir MCD");
        temp.put("to_have_lowest_common_denominator", "tener un mínimo común denominador (MCD)");
        temp.put("to_the_other_side_of_equation", "al otro lado de la ecuación");
        temp.put("to_the_other_side_of_the_division_and_change_the_sign_of_the_exponent", "al otro lado de la división y cambiar el signo del exponente");
        temp.put("to_the_power_of", "a la potencia de");
        temp.put("too_many_equation_or_inequality_signs", "Demasiados signos de igualdad y desigualdad");
        temp.put("top_and_bottom_by", "arriba y abajo por");
        temp.put("unmatched_absolute_value_found", "Valor absoluto sin igual se encuentra");
        temp.put("unmatched_parentheses_found", "Paréntesis no coincidentes encontrados");
        temp.put("use", "Utilizar");
        temp.put("exponentiallimitsop", "Utilice la propiedad límite para exponenciales");
        temp.put("usetheidentity", "Utilice la identidad");
        temp.put("use_quadratic_formula_on_equation", "Utilice la fórmula cuadrática en la ecuación");
        temp.put("to_have_the_lowest_common_denominator_then_add_them", "utilizando el mínimo común denominador (MCD)");
        temp.put("using_the_lowest_common_denominator_lcd", "utilizando el mínimo común denominador (MCD)");
        temp.put("variable_expected", "Variable esperado");
        temp.put("moveterm1", "Tenemos que agrupar todas las variables en un lado y todas las constantes en el otro lado de la ecuación");
        temp.put("with", "con");
        temp.put("zero_factor_principle", "El Principio del Producto Cero");
        // These values are stored in upper case, as are the analysis headings from "domain"
        // through "inflection_intervals". Nothing in this class changes letter case, so they are
        // displayed exactly as stored.
        temp.put("keyboard_graph", "GRÁFICO");
        temp.put("keyboard_solve", "RESOLVER");
        temp.put("about", "Sobre nosotros ");
        temp.put("extra_functions", "Funciones adicionales");
        temp.put("basic", "Básico");
        temp.put("cancel", "Cancelar");
        temp.put("view_sub_steps", "Ver subetapas");
        temp.put("action_bar_buttons", "Botones de la barra de acción");
        temp.put("home", "Inicio");
        temp.put("settings", "Configuración");
        temp.put("m_settings", "Configuración");
        temp.put("m_send_feedback", "Enviar comentarios");
        temp.put("m_graph", "Gráfico");
        temp.put("m_camera", "Cámara");
        temp.put("m_tos", "Términos del servicio");
        temp.put("m_a", "Sobre nosotros ");
        temp.put("m_help", "Ayuda");
        temp.put("m_pp", "Normas de privacidad");
        temp.put("pg_algebra", "Álgebra");
        temp.put("pg_trigonometry", "Trigonometría");
        temp.put("pg_limit", "Límite");
        temp.put("pg_differentiation", "Derivada");
        temp.put("pg_integral", "Integral");
        temp.put("pg_easy", "Fácil");
        temp.put("pg_medium", "Medio");
        temp.put("pg_advanced", "Avanzado");
        temp.put("please_enter", "Por favor introduzca primero alguna entrada.");
        temp.put("m_add_function", "Añadir función");
        temp.put("worksheet", "Hoja de trabajo");
        temp.put("problem_generator", "Problema generador");
        temp.put("m_save", "Guardar");
        temp.put("m_share", "Compartir ");
        temp.put("failed_to_save_the_file", "Error al guardar el archivo.");
        temp.put("file_saved_successfully", "Archivo guardado correctamente.");
        temp.put("file_is_already_saved", "El archivo ya está guardado.");
        temp.put("favorites", "Favoritos");
        temp.put("generate", "Generar");
        temp.put("m_add_fv", "Añadir a favoritos");
        temp.put("edit", "Editar");
        temp.put("graph", "Gráfico");
        temp.put("you_havent_added_any_favorites_yet", "Usted no ha agregado favoritos!");
        temp.put("use_the_following_buttons_to_add_a_problem_to_your_history", "Utilice los siguientes botones para añadir un problema a su historia");
        temp.put("next", "Siguiente");
        temp.put("mm_is_a", "Solvora es un solucionador de problemas de matemáticas paso a paso.");
        temp.put("pg_expression", "Expresión");
        temp.put("as_a_start_up_we_are", "As a start-up, we are constantly adding new features and improving the app. Thank you for your patience with us and trust in our product.");
        temp.put("solve", "Resolver");
        temp.put("m_grid", "Mostrar/ocultar cuadricula");
        temp.put("how_to_input", "Cómo la entrada?");
        temp.put("pg_difficulty", "Dificultad");
        temp.put("how_to_generaten_a_problem", "Cómo generaten un problema?");
        temp.put("help_using_worksheet", "Ayuda en el uso de hoja de cálculo?");
        temp.put("help_using_graph", "Ayuda para utilizar el gráfico?");
        temp.put("choose_the_problem_you_want_to_learn_how_to_input", "Seleccione el problema que desea aprender a introducir");
        temp.put("show_steps", "Mostrar pasos");
        temp.put("error", "Error");
        temp.put("was_this_helpful", "¿Fue útil esta");
        temp.put("rf_good_to_hear", "Es bueno saber! Le gustaría");
        temp.put("rf_can_we_make_better", "¿Podemos hacerlo mejor");
        temp.put("rate", "Calificar");
        temp.put("saving", "Guardando");
        temp.put("added_to_favorites", "Añadido a favoritos");
        temp.put("nothing_to_save", "No hay nada que guardar");
        temp.put("notation_for_differentiation", "Notación para la derivación ");
        temp.put("language", "Lenguaje");
        temp.put("leibnizs_notation_ddx", "Notación de Leibniz d/dx");
        temp.put("lagranges_notation_fx", "Notación de Lagrange f'(x)");
        temp.put("animation_speed", "Velocidad de la animación");
        temp.put("slow", "Lenta");
        temp.put("normal", "Normal");
        temp.put("fast", "Rápido");
        temp.put("no_animation", "Sin animación");
        temp.put("version", "Versión");
        temp.put("branches", "ramas");
        temp.put("edit_description", "Editar descripción");
        temp.put("contribute", "Contribuir");
        temp.put("write_here_the_correct_description", "Escriba aquí la descripción correcta");
        temp.put("thank_you_for_your_submission", "Gracias por su opinión");
        temp.put("method", "Método");
        temp.put("oops_something_went_wrong_please_try_again", "¡Huy! Algo salió mal. Por favor, vuelva a intentarlo.");
        temp.put("welcome_to_nortario", "Bienvenido a Solvora");
        temp.put("click_inside_the_square_to_input_expression", "Haga clic dentro del círculo de entrada la expresión");
        temp.put("open_source_credits", "Créditos de código abierto");
        temp.put("credits", "Créditos");
        temp.put("sorry_your_version_of_the_nortario_is_old_please_download_the_latest_version_from_the_play_store", "Lo sentimos, su versión de la Solvora es viejo. Por favor, descargue la última versión de la Play Store.");
        temp.put("version_outofdate", "Versión fuera de fecha");
        temp.put("update", "Actualización");
        temp.put("where_u_", "donde: u =");
        temp.put("couldnt_launch_the_market", "No se pudo iniciar Google Play");
        temp.put("result_is_too_large_to_calculate", "Resultado es demasiado grande para calcular");
        temp.put("assuming_c_and_d_are_positive", "suponiendo que c y d son positivos");
        temp.put("assuming_z_is_positive", "z es positiva suponiendo");
        // These headings are stored in upper case. A caller that needs another case has to convert
        // the returned string itself, because the published map cannot be edited in place.
        temp.put("domain", "DOMINIO");
        temp.put("zeros", "CEROS");
        temp.put("symmetry", "SIMETRÍA");
        temp.put("asymptotes", "ASÍNTOTAS");
        temp.put("horizontal", "HORIZONTALES");
        temp.put("vertical", "VERTICALES");
        temp.put("oblique", "OBLÍCUA");
        temp.put("extreme_points", "PUNTOS EXTREMOS");
        temp.put("increasing_and_decreasing_intervals", "AUMENTO Y DISMINUCIÓN INTERVALOS");
        temp.put("graph_analysis", "Análisis de gráfico");
        temp.put("inflection_points", "PUNTOS DE INFLEXIÓN");
        temp.put("inflection_intervals", "INTERVALOS INFLEXIÓN");
        temp.put("but_we_will_analyse_in", "pero vamos a analizar en");
        temp.put("analysing", "analizando");
        temp.put("factor_sum_of_two_quartics", "Factor suma de dos cuárticas");
        temp.put("factor_difference_of_two_quartics", "Factor diferencia de dos cuárticas");
        temp.put("language_credits", "Créditos de idiomas");
        temp.put("odd", "impar");
        temp.put("even", "par");
        temp.put("neither", "ninguno");
        temp.put("zero_at", "cero en");
        temp.put("radian_is_default_not_degree", "Radian es predeterminado, no grado.");
        temp.put("if_you_want_to_use_degrees_press_the_button", "Si desea utilizar grados, pulse el botón");
        temp.put("font_size", "Tamaño de fuente");
        temp.put("large", "Grande");
        temp.put("extra_large", "Muy grande");
        temp.put("info", "Información");
        // The \n escape puts a line break inside the value. Shown as one piece of text, it spans
        // two lines, and splitting on the newline gives its two parts separately.
        temp.put("quick_support_responses", "Respuestas rápidas de soporte\nObtener ayuda para problemas de matemáticas no está claro en la aplicación");
        temp.put("video_add_message", "Para mostrar los pasos, mire un anuncio de video corto solo una vez o actualice a premium");
        temp.put("premium", "Premium");
        temp.put("upgrade", "Actualiza");
        temp.put("upgrade_for", "Actualiza para");
        temp.put("no_ads", "Sin anuncios");
        temp.put("in_app_billing_is_not_available", "La facturación de la aplicación no está disponible");
        temp.put("upgrade_to_premium", "Actualizar a premium");
        temp.put("watch_video", "Ver video");
        temp.put("premission_write_message", "El permiso de escritura en almacenamiento externo nos permite hacer imágenes de la tienda. Por favor, permita este permiso en la configuración de la aplicación.");
        temp.put("to_see_all_steps", "Para ver todos los pasos, actualice a premium.");
        temp.put("reached_limit_exercises", "Has alcanzado el límite de ejercicios para hoy.");
        temp.put("history", "Historia");
        temp.put("ocr_could_not_read", "No se pudo leer el problema de matemáticas, inténtalo de nuevo.");
        temp.put("ocr_start_dragging_crop", "Arrastre para cambiar el tamaño");
        temp.put("ocr_processing_image", "Procesando imagen");
        temp.put("ocr_taking_picture", "Sacando foto");
        temp.put("ocr_no_internet", "Error al conectar con el servidor. Comprueba tu conexión a internet y vuelve a intentarlo.");
        temp.put("ocr_camera_permission", "Se necesita permiso de cámara. Por favor, permita en la configuración de la aplicación para la funcionalidad adicional.");
        temp.put("premium_photo_description", "Toma una foto y obtén al instante la solución.");
        temp.put("generic_error_message", "Ha ocurrido un error inesperado. Por favor, inténtelo de nuevo más tarde.");
        temp.put("generate_problem", "Generar problema");
        temp.put("delete", "Borrar");
        temp.put("take_picture", "Toma una foto");
        temp.put("variable_choice", "Elige una variable");
        temp.put("choose_variable_to_solve_for", "¿Resolver para qué variable?");
        temp.put("dark_mode", "Modo oscuro");
        temp.put("previous", "Anterior");
        temp.put("mm_cannot_solve", "No se puede resolver");
        temp.put("ok", "Ok");
        temp.put("store_not_available", "Tienda no disponible");
        // This value is an empty string, not null. Map.get returns a string of length zero for
        // this key, so a null check alone does not tell it apart from a key that holds visible
        // text.
        temp.put("restore_purcahse", "");
        temp.put("permission_allow_in_app_settings", "Permita este permiso en la Configuración de la aplicación.");
        temp.put("permission_write_storage", "Para que Solvora resuelva los problemas sin conexión, necesitamos guardar archivos de metadatos en su teléfono. Escribir permiso de almacenamiento externo nos permite hacer eso.");
        temp.put("propose_feature_title", "Sugerir una función");
        // New entries belong above the publishing assignment. Collections.unmodifiableMap returns
        // a view backed by temp, so a put placed after the assignment would change the already
        // published map while other code may be reading it.
        temp.put("propose_feature_description", "¿No ves lo que estás buscando o tienes una gran idea? Por favor ayúdenos a construirlo haciendo una sugerencia");
        // The map is published only after every put has run, so LocalizedStrings.strings never refers
        // to a partly filled table. The unmodifiable wrapper makes put, remove and clear through
        // LocalizedStrings.strings throw UnsupportedOperationException. No other reference to temp
        // remains once this method returns, so the published contents cannot change afterwards.
        // Accented letters appear literally in this file, so it must be compiled with the source
        // encoding it was saved in, or the stored values will hold different characters.
        LocalizedStrings.strings = Collections.unmodifiableMap(temp);
    }
}
