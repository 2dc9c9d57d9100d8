/*
 * Fills a local HashMap with one put per key, mapping lookup identifiers to Portuguese text, then
 * wraps it read-only and assigns it to the static field LocalizedStrings.strings, the only outside
 * state this class touches. The field is written once, after the last put, so the table it points
 * to already holds every entry when the assignment happens. Entries run from limit, derivative,
 * integral and equation-solving phrases through error messages to menu, settings, graph-analysis
 * and purchase labels, with blank lines setting off some groups. Many values are fragments such as
 * "de", or end in a colon and one or two spaces, so their exact wording and punctuation matter
 * wherever they are joined to other text.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

/**
 * Builds the Portuguese display-text table and installs it as the shared lookup table in
 * LocalizedStrings. Keys are lookup identifiers and must match exactly, including case, leading
 * underscores and odd spellings. Values are the text shown to the user.
 */
public class PortugueseStrings {
    /**
     * Every call builds a brand-new table and replaces the published one outright. Nothing is
     * merged, so a key left out here will be absent from LocalizedStrings.strings after this call,
     * even if an earlier table had it.
     */
    public static void buildPortugueseStrings(){
        // This is a plain HashMap, so a later put with the same key silently overwrites the
        // earlier value and only the last one survives. Keys must stay unique across this whole
        // method. The order of the puts has no effect on lookups, and anything iterating the
        // finished table will not see them in this order.
        final HashMap<String,String> strings = new HashMap<String, String>();
        // This is stored like any other entry, so looking up "Key" returns the language name
        // rather than a translated phrase.
        strings.put("Key","Portuguese");
        // This value ends in a colon with no space after it, unlike the "lim_prop_" values below,
        // which end in colon and space. Any text written right after it starts with no gap unless
        // the joining code adds one.
        strings.put("prepare_the_limit_to_use_the_rule","Prepare o limite para usar a regra:");
        strings.put("solve_integral_by_completing_the_square_then_using_substitution","Resolver integral ao completar o quadrado, e em seguida, usando substituição");
        // A plain heading with no trailing punctuation. Its value is independent of the
        // "integration_by_parts" entry further down, which ends in a colon.
        strings.put("integration_of_rational_fractions","Integração de fracções racionais");
        // The value ends in a full stop while its neighbours end with no punctuation. The stop is
        // part of the stored text and shows wherever this key is used.
        strings.put("solve_integral_by_substitution","Resolver integrante da sua substituição.");
        strings.put("substitute_trig_function_to_solve_using_quadratic_formula","Função trigonométrica substituto para resolver usando a fórmula quadrática");
        // The key is matched character for character, so a lookup has to use the spelling
        // "differentation" exactly as it is written here.
        strings.put("simplify_contents_of_differentation_before_derivating","Simplificar conteúdos de diferenciação antes derivação");
        strings.put("find_the_derivative_of","Encontrar a derivada de");
        strings.put("use_squeezing_theorem","Use apertando teorema");
        strings.put("chebyshevs_conditions","Condições de Chebyshev");
        // "than", "from" and "of" are separate keys that happen to share the value "de". Changing
        // one leaves the other two unchanged.
        strings.put("than","de");
        // "if" and "then" map to short connective words rather than sentences. "then" maps to two
        // Portuguese words, so one key does not always mean one word in the output.
        strings.put("if","se");
        strings.put("then","em seguida");
        // This value ends in a colon with no trailing space, so text appended to it gets no
        // separating gap from this entry.
        strings.put("integration_by_parts","Integração por partes:");
        // "break" is a reserved word in Java source, but here it is only string content used as a
        // map key, so it is stored and looked up like any other key.
        strings.put("break","Transformar");
        // The value starts in lower case, which fits it being placed after other text rather than
        // opening a sentence.
        strings.put("at_zeros_of_f","a zeros de f");
        // A complete sentence ending in a full stop; unlike the colon-ended values nearby, it does
        // not lead into a following expression.
        strings.put("because_indefinite_integral_drop_abs","Porque nós temos uma integral indefinida, vamos supor tudo é positivo e soltar bares de valor absoluto.");
        // The closing "então" leads straight into whatever text is placed after it, so the
        // sentence is deliberately left open.
        strings.put("lim_const","O limite de uma constante é igual à constante: se 'c' é uma constante, então");
        // This entry has no trailing colon or space, unlike the four "lim_prop_" and "lim_"
        // entries that follow it, so text joined after it gets no built-in separator.
        strings.put("pull_const_lim","Puxe constantes fora do limite");
        // The trailing colon and space belong to the stored value. Anything appended right after
        // this text relies on that spacing, so trimming it would run the words together.
        strings.put("lim_prop_quo","Use a propriedade limite de quociente: ");
        strings.put("lim_prop_prod","Use a propriedade limite para o produto: ");
        strings.put("lim_prop_sum","Use a propriedade limite de soma: ");
        strings.put("lim_var","O limite de uma variável é o valor das abordagens variáveis: ");
        // The key spelling "lim_const_itselft" is what lookups must use. It is a separate entry
        // from "lim_const", whose value ends in an open "então" rather than a colon.
        strings.put("lim_const_itselft","O limite de uma constante é a própria constante: ");
        strings.put("lim_prop_log","Use a propriedade limite para logaritmos: ");

        // The entries from here on concern equations with exponentials and logarithms. This value
        // is a full sentence with no closing full stop.
        strings.put("sol_not_poss_pos_neg", "Solução Não é possível desde que o lado esquerdo é sempre positivo, enquanto o lado direito é negativo");
        // The value ends with "como " and a trailing space, leaving room for the expression that
        // is written next to it.
        strings.put("to_get_same_base", "Para obter a mesma base de ambos os lados, escrever a expressão como ");
        // The "log" and "ln" versions are separate keys with separate texts, so a caller picks one
        // by key and the map does no choosing between them.
        strings.put("apply_log_sides", "Aplicar a função de log em ambos os lados");
        strings.put("apply_ln_sides", "Aplicar a função ln em ambos os lados");
        strings.put("simplify_factors_of_the_product", "Simplifique fatores do produto");
        // "use_the_rule", "use", and "use_" are three distinct keys with three distinct values
        // ("Use a regra", "Uso", "Use: "). A lookup gets only the value stored under its exact
        // key.
        strings.put("use_the_rule", "Use a regra");
        // A single lowercase connective word, like "if" and "then" above.
        strings.put("so", "assim");
        // This value ends in a colon with no spaces, while "der_inv_cot" further down holds
        // similar wording but ends in colon and two spaces. They are independent entries.
        strings.put("use_deriv_inverse", "Use regra da derivada para cotangente inversa:");
        // These three values carry inline formula text such as "sqrt (a^2-bx^2)" as plain
        // characters. Nothing here parses it, so the spacing and symbols appear exactly as
        // written.
        strings.put("since_we_have_1", "Uma vez que temos o caso em que sqrt (a^2-bx^2), use substituição trigonométrica x=a/b sin x");
        // The three "since_we_have_" keys differ only in their final digit. Each holds its own
        // formula text, and the digit is the only thing a lookup can use to tell them apart.
        strings.put("since_we_have_2", "Uma vez que temos o caso em que sqrt (a^2+bx^2), use substituição trigonométrica x=a/b tan x");
        strings.put("since_we_have_3", "Uma vez que temos o caso em que sqrt (bx^2-a^2), use a substituição trigonométrica x=a/b sec x");
        strings.put("solve_use_trig", "Resolver usando substituição trigonométrica");
        // The value ends in "de" with no trailing space, so the exponent placed after it needs a
        // space from the joining code.
        strings.put("raise_num_denom_to_power", "Levante numerador eo denominador para a potência de");
        // The key "since" maps to two words, "Uma vez", which makes it a different entry from the
        // longer "since_we_have_" phrases.
        strings.put("since", "Uma vez");
        // A single trailing space after "expoente" is stored as part of the value.
        strings.put("remove_abs_even_pow", "Retirar valor absoluto em par expoente ");
        // The product rule text ends in a colon with no space, while the quotient rule on the next
        // entry ends in colon and two spaces. Each value keeps its own ending.
        strings.put("use_drv_rule_prod", "Use regra derivado para o produto:");
        // Some values end in two spaces rather than one. The extra space is part of the value and
        // is kept as stored.
        strings.put("use_drv_rule_qut", "Use regra derivado para o quociente:  ");
        // "to_pow2" already contains the number 2 in its text, while "to_the_power_of" further
        // down ends before any number, so the two are not interchangeable.
        strings.put("to_pow2", "à potência de 2");
        // A full statement with no colon or trailing space, so nothing is expected to follow it
        // directly.
        strings.put("der_const_zero", "O derivado de uma constante é zero");
        strings.put("der_rule_sum", "Use a regra da derivada para soma:  ");
        // The "1" in the key matches the number 1 written in the value. The value ends in colon
        // and two spaces.
        strings.put("bring_pow_base_reduce1", "Traga o expoente na frente de base, e reduzir o expoente em 1:  ");
        // This key ends with an underscore and is distinct from "use" (line 299), which has a
        // different value. The trailing underscore is part of the key.
        strings.put("use_", "Use: ");
        // Lookups must spell the key "der_e_itselft" exactly, in the same way as
        // "lim_const_itselft" above.
        strings.put("der_e_itselft", "A derivada de e^x é em si: ");
        strings.put("der_raisede", "Use regra derivado para a expressão levantadas: ");
        // This value ends in colon and a single space, while most "der_" values nearby end in
        // colon and two spaces.
        strings.put("pull_const_der", "Puxe as constantes para fora do derivado: ");
        strings.put("move_denom_other_sign", "Mover denominador para o outro lado da divisória e alterar o sinal do expoente");
        strings.put("der_log", "Use regra derivado para o logaritmo:  ");
        strings.put("der_abs", "Use regra derivado para o valor absoluto: ");
        // A complete statement with no colon, like "der_const_zero", so it does not lead into a
        // formula.
        strings.put("der_var1", "O derivado de uma variável é 1");
        // Each "der_" key from here through the end of the group names one function and holds its
        // own rule text, mostly ending in colon and two spaces.
        strings.put("der_sin", "Use regra da derivada para seno:  ");
        strings.put("der_tan", "Use regra da derivada para tangente:  ");
        strings.put("der_cot", "Use regra da derivada para cotangente:  ");
        strings.put("der_cos", "Use regra da derivada para o cosseno:  ");
        strings.put("der_sec", "Use regra da derivada para secante:  ");
        strings.put("der_csc", "Useregra da derivada para cossecante:  ");
        // Inverse, hyperbolic and inverse hyperbolic variants each have their own key and text, so
        // adding a function means adding a separate entry here.
        strings.put("der_inv_sin", "Use regra da derivada para o seno inverso:  ");
        strings.put("der_inv_cos", "Use regra da derivada para o cosseno inverso:  ");
        strings.put("der_inv_tan", "Use regra da derivada para tangente inversa:  ");
        strings.put("der_inv_cot", "Use regra da derivada para cotangente inversa:  ");
        strings.put("der_hsin", "Use regra da derivada para o seno hiperbólico:  ");
        strings.put("der_hcos", "Use regra da derivada para o cosseno hiperbólico:  ");
        strings.put("der_htan", "Use regra da derivada para tangente hiperbólica:  ");
        strings.put("der_hcot", "Use regra da derivada para cotangente hiperbólica:  ");
        strings.put("der_hsec", "Use regra da derivada para secante hiperbólica:  ");
        strings.put("der_hcsc", "Use regra da derivada para cossecante hiperbólica:  ");
        strings.put("der_ihsin", "Use regra da derivada para o seno hiperbólico inverso:  ");
        strings.put("der_ihcos", "Use regra da derivada para o coseno hiperbólico inverso:  ");
        strings.put("der_ihtan", "Use regra da derivada para tangente hiperbólica inversa:  ");
        strings.put("der_ihcot", "Use regra da derivada para cotangente hiperbólica inversa:  ");
        strings.put("der_ihsec", "Use regra da derivada para secante hiperbólica inversa:  ");
        strings.put("der_ihcsc", "Use regra da derivada para cossecante hiperbólica inversa:  ");
        // The "int_" keys mark integral steps. Their values differ in endings: none, a full stop,
        // or a trailing space.
        strings.put("int_pull_minus", "Puxe menos fora da integral");
        // A full sentence ending in a full stop; it holds no formula and is shown as written.
        strings.put("int_detail_future", "Explicação detalhada em versões futuras.");
        // The trailing space after "integrante" is stored as part of the value.
        strings.put("int_pull_const", "Puxe constantes de integrante ");
        strings.put("resolve_signs_on_fraction", "Resolver sinais na fração");
        // The value ends with "então " and a trailing space, so the statement placed after it is
        // separated by that stored space.
        strings.put("if_f_cont_even", "Se f (x) é contínua em [-a, a] e f é uma função par, então ");
        // The vertical bars are literal absolute-value notation inside the text, not separators.
        strings.put("if_a_int_gr", "| a | = a se a > 0");
        // Paired with the entry above it, the two values cover a > 0 and a < 0 with the same bar
        // notation and spacing.
        strings.put("if_a_int_ls", "| a | = -a se a < 0");
        // A leading underscore makes this a different key from any unprefixed one. Lookups must
        // include the underscore.
        strings.put("_one_or_more_factors_must_be_zero", "um ou mais fatores devem ser zero");
        // Unlike its underscored neighbour, this value ends in a full stop.
        strings.put("_the_base_must_also_be_zero", "a base também tem que ser zero.");
        // This value is a bare formula with no Portuguese words, and it is returned exactly as
        // written.
        strings.put("distributefractionsofintegralop", "a/c + b/c.");
        // The whole sentence is the key, so a lookup must reproduce every underscore and word of
        // it exactly.
        strings.put("absolute_value_cannot_equal_a_negative_number_so_equation_cannot_be_solved", "O valor absoluto não pode ser negativo, portanto, a equação não pode ser resolvida");
        strings.put("add_together", "Somar");
        // "add_the_opposite_of" and "add_the_opposite_of_term" are separate keys. The longer one
        // adds "do termo", so dropping the suffix from a lookup changes the text shown.
        strings.put("add_the_opposite_of", "Adicionar o oposto de");
        strings.put("add_the_opposite_of_term", "Adicionar o oposto do termo");
        // Both this value and the next contain "MDC" in parentheses or plain text; it is literal
        // text and is not expanded by anything in this table.
        strings.put("adjust_the_terms_based_on_lcd_which_is", "Transforme os termos baseados em (MDC), que é");
        strings.put("already_has_lcd_so_just_carry_it_down", "já tem MDC, então apenas o reescreva");
        // Several "flip" keys describe the same step with different wording and case ("Também"
        // against "e"), so each lookup gets its own capitalisation and ending.
        strings.put("also_flip_inequality_because_we_are_multiplying_by_a_negative", "Também inverter a desigualdade, porque foi multiplicada por um negativo");
        strings.put("also_flip_the_inequality", "Também inverter a desigualdade.");
        strings.put("and", "e");
        strings.put("and_flip_the_inequality_because_we_divided_by_a_negative", "e inverter a desigualdade, porque foi dividida por um negativo");
        strings.put("and_flip_the_inequality", "e inverter a desigualdade");
        strings.put("and_set_the_factors_equal_to_zero", "e definir os fatores iguais a zero");
        // The three "drop_" keys hold full explanatory sentences, not short labels, and do not end
        // in colons.
        strings.put("drop_denominator_of_one", "Qualquer fração que tenha o seu denominador igual a 1 é igual ao seu numerador.");
        strings.put("drop_factor_of_one", "Qualquer coisa multiplicada por 1 é igual a ela mesma");
        strings.put("drop_zero_term", "Qualquer coisa somada a zero é igual a ela mesma");
        strings.put("as_a_power_of", "como expoente de");
        strings.put("asymptotic_analysis", "Análise assintótica");
        strings.put("attempt_to_divide_without_a_numerator", "Tentativa de dividir sem um numerador");
        strings.put("break_down_the_range", "Desmembra-se o intervalo");
        strings.put("break_down_the_root", "Desmembra-se a raiz");
        // Keys such as "rootwithinrootop" and "expandfractionop" run words together with no
        // underscores, and lookups must use them in that form.
        strings.put("rootwithinrootop", "Transforma-se a raiz da raiz em uma raiz simples");
        strings.put("expandfractionop", "Quebra-se a fração em uma soma de frações parciais");
        // A single lowercase word, one of several short connectives such as "and", "or", "of" and
        // "with" in this table.
        strings.put("by", "por");
        strings.put("by_adding_the_exponents_on_common_base", "somando os expoentes na base comum");
        strings.put("by_factoring_out_and_canceling_common_factors", "fatorando fora e cancelando os fatores comuns");
        strings.put("by_multiplying_both_sides_by_the_lowest_common_denominator", "multiplicando ambos os lados pelo menor denominador comum");
        strings.put("calculate", "Calcular");
        strings.put("can_be_compared_to", "pode ser comparado com");
        strings.put("can_be_written_as_a_quotient", "pode ser escrita como um quociente com um denominador de 1");
        strings.put("cannot_divide_by_zero", "Não é possível dividir por zero");
        // Ends in a question mark, unlike the neighbouring "cannot_divide_by_zero" message, which
        // has no closing punctuation.
        strings.put("missing_denominator_for_division", "Não foi possível entender isso, há um denominador faltando?");
        strings.put("carry_down_a_one_for_the", "Reescrever um para o");
        strings.put("carry_down_the_unmodified_factors", "Reescreva os fatores não modificados");
        // The value holds a title and an explanation separated by a colon inside one string.
        strings.put("chainrule", "Regra da Cadeia: Diferenciar a função externa e multiplicar isso pela derivada da função interna");
        // "fails_extraneous_solution" and "checks_out" are both lowercase and both short, and are
        // stored as separate keys.
        strings.put("fails_extraneous_solution", "verificar falhas: solução irrelevante");
        strings.put("checks_out", "verificação OK");
        strings.put("choose_single_operation_for", "Escolha um passo para");
        strings.put("choose_operation", "Escolha a operação");
        strings.put("collect", "Coletar");
        strings.put("combine_the_root_and_the_exponent_for", "Combine a raiz e o expoente para");
        // Two different keys can map to the same text. Each key is looked up on its own, so
        // editing one value does not change the other.
        strings.put("convert_the_terms_in", "Combine os termos em");
        strings.put("combine_the_terms_in", "Combine os termos em");
        strings.put("completethesquareop", "Complete o quadrado");
        strings.put("computefunction", "Computar função");
        strings.put("convert", "Converter");
        strings.put("decimaltofraction", "Converter decimal para fração");
        strings.put("could_be_either", "pode ser tanto");
        strings.put("cross_multiply", "Multiplicar cruzado");
        strings.put("denominator", "denominador");
        strings.put("derationalizefractionop", "Desracionalizar a fração");
        // The value starts in lower case although the key sits among capitalised step names.
        strings.put("resolve_the_signs_for", "determinar os sinais para");
        strings.put("basicdifferentiation", "Diferenciação da expressão básica");
        strings.put("distribute", "Distribuir");
        strings.put("distributelimit", "Distribuir o limite");
        strings.put("divide", "Dividir");
        // The key is spelled "infinitfractionsop", and a lookup has to match that spelling.
        strings.put("infinitfractionsop", "Dividir o numerador e o denominador pela maior potência que aparece no denominador");
        strings.put("divide_both_sides_of_equation", "Dividir ambos os lados da equação");
        strings.put("either_all_variable_values_make_the_equation_true_or_none_do", "ou todos os valores das variáveis \u200b\u200bfazem a equação ser verdadeira ou nenhuma faz");
        strings.put("eliminate_both_roots_in", "Eliminar ambas as raízes na");
        strings.put("eliminate_the_fractional_exponent_in", "Eliminar o expoente fracionário em");
        strings.put("eliminate_the_root_in", "Eliminar a raiz em");
        strings.put("warning_empty_term", "Parâmetro vazio não é permitido");
        strings.put("enter_calculation_here", "Digite o problema aqui");
        strings.put("equal_to_zero", "igual a zero");
        strings.put("equation_identically_true", "Equação identicamente verdadeira");
        strings.put("equation_must_have_at_least_one_variable_to_solve", "A equação deve ter pelo menos uma variável para resolver");
        strings.put("interpreter_error", "Erro ao ler a expressão");
        strings.put("evaluate", "Avaliar");
        strings.put("expand_the_binomial", "Expandir o binômio");
        strings.put("expand_the_polynomial", "Expandir o polinômio");
        strings.put("expand_the_term", "Expandir o termo");
        strings.put("expand_the_trinomial", "Expandir o trinômio");
        strings.put("exponent_has_no_base", "O expoente não tem base");
        strings.put("express", "Expressar");
        strings.put("expression_must_be_an_equation_inequality_or_range_to_find_a_solution", "A expressão deve ser uma equação, uma desigualdade, ou um intervalo para encontrar uma solução");
        // "factor" and "factor_out" are separate keys with different values ("Fator" against
        // "Fatorar").
        strings.put("factor", "Fator");
        strings.put("factor_difference_of_two_cubes", "Fatorar esta expressão aplicando a regra da diferença de dois cubos");
        strings.put("factor_out", "Fatorar");
        strings.put("highesttermop", "Fatorar o maior termo dentro da expressão");
        strings.put("factor_out_the_perfect_root", "Fatorar a raiz perfeita");
        strings.put("factor_parts_of_the_expression", "Fatorar partes da expressão");
        strings.put("factor_quadratic_expression", "Fatorar a expressão quadrática");
        strings.put("factor_sum_of_two_cubes", "Fatorar a soma de dois cubos");
        strings.put("factordenominatorop", "Fatorar o denominador");
        // A single trailing space after "esquerdo" is part of the value.
        strings.put("factor_the_left_side_of", "Fatorar o lado esquerdo ");
        strings.put("factor_difference_of_two_squares", "Fatorar esta expressão aplicando a regra da diferença de dois quadrados");
        // These four "…op" keys name limit techniques; each is a full phrase with no trailing
        // punctuation.
        strings.put("polynomiallimitop", "Encontre o limite fatorando o maior termo da função do limite");
        strings.put("nrootlimitop", "Encontre limite por substituição");
        strings.put("rationalizeproductfractionop", "Encontre o limite racionalizando o denominador");
        strings.put("derationalizeproductfractionop", "Encontre o limite racionalizando o numerador");
        strings.put("flip_the_sign_of", "Troque o sinal de");
        // "for" and "_for" are separate keys whose values differ only in capitalisation, "Para"
        // against "para". Using the wrong key changes the case of the displayed word.
        strings.put("for", "Para");
        strings.put("_for", "para");
        strings.put("from", "de");
        strings.put("from_both_sides_of_the_equation", "de ambos os lados da equação");
        strings.put("from_the_left_side_of_equation", "do lado esquerdo da equação");
        strings.put("from_the_top_and_bottom_of_the_fraction", "da parte de cima e de baixo da fração");
        strings.put("remove_the_unnecessary_parentheses_for", "Livrar-se de parênteses desnecessários para");
        strings.put("get_rid_of_square_root_in_denominator_of", "Livrar-se da raiz quadrada no denominador");
        strings.put("get_rid_of_the_denominator", "Livrar-se do denominador");
        strings.put("get_rid_of_the_fractions_in", "Livrar-se das frações em");
        strings.put("has_an_even_exponent_so_negative_sign_of_base_cancels_itself_out", "tem um expoente par, portanto, o sinal negativo da base é anulado");
        strings.put("has_an_odd_exponent_so_negative_sign_of_base_can_be_moved_to_front", "tem um expoente ímpar, portanto, o sinal negativo pode ser movido para a frente");
        strings.put("help", "Ajuda");
        strings.put("however_a_value_raised_to_an_even_power_cannot_be_negative", "No entanto, um valor com expoente par não pode ser negativo");
        // The value ends in a colon with no space, so whatever symbol is shown next to it is not
        // separated by stored whitespace.
        strings.put("unknown_character", "Símbolo ilegal:");
        strings.put("in_order_to_solve_this_equation_using_quadratic_formula_we_need_to_move_all_the_terms_to_the_left_side", "A fim de resolver essa equação usando a fórmula quadrática precisamos mover todos os termos para o lado esquerdo");
        strings.put("indeterminate_form", "Forma indeterminada");
        strings.put("into", "em");
        strings.put("into_a_single_range", "em um único intervalo");
        strings.put("into_exponent_form", "em forma de expoente");
        strings.put("into_the_root_of_the_numerator_divided_by_the_root_of_the_denominator", "na raiz do numerador dividida pela raiz do denominador");
        strings.put("into_two_inequalities", "em duas desigualdades");
        strings.put("is", "é");
        // "combine" maps to "Junte-se", while "combine_the_terms_in" maps to "Combine os termos
        // em"; the shorter key is not a prefix of the longer key's text.
        strings.put("combine", "Junte-se");
        strings.put("combine_fractions_and_factors", "Juntar frações e fatores");
        strings.put("combine_the_two_inequalities", "Junte as duas desigualdades");
        strings.put("lhospialrule", "Regra de L'Hospital");
        // These two keys differ only in "cannot" against "cant" and hold identical text. Both must
        // be kept for lookups by either spelling to succeed.
        strings.put("nortario_cannot_do_anything_with_that_input", "Calcora não é capaz de fazer qualquer coisa com essa entrada");
        strings.put("nortario_cant_do_anything_with_that_input", "Calcora não é capaz de fazer qualquer coisa com essa entrada");
        strings.put("nortario_cannot_solve_this_type_of_inequality_yet", "Calcora não é capaz de resolver este tipo de desigualdade (ainda)");
        // Starts in lower case and ends in a full stop, so it reads as the end of a sentence begun
        // by other text.
        strings.put("may_be_any_number", "pode ser qualquer número.");
        strings.put("move", "Mover");
        strings.put("move_factors_not_having", "Mover fatores que não tenham");
        strings.put("move_terms_around_in", "Mover termos em torno de");
        strings.put("move_the_term", "mover o termo");
        // "multiply" and "multiply_together" both hold "Multiplique" yet are looked up
        // independently.
        strings.put("multiply", "Multiplique");
        // The value reads -1 while the key ends in "_1"; lookups match the key exactly as written,
        // not the number in the text.
        strings.put("multiply_both_sides_by_1", "Multiplicar ambos os lados por -1.");
        strings.put("multiply_both_sides_of", "Multiplique ambos os lados");
        strings.put("multiply_numerator_by_inverse_of_the_denominator", "Multiplique o numerador pelo inverso do denominador");
        strings.put("multiply_together", "Multiplique");
        strings.put("must_enter_math_expression_before_running", "Deve entrar expressão matemática antes de executar");
        strings.put("must_run_test_before_saving_it", "Deve executar o teste antes de salvá-lo");
        // Two keys share the value "Nenhuma solução", and each must be updated separately if the
        // wording changes.
        strings.put("there_is_no_solution_for_any_number", "Nenhuma solução");
        strings.put("no_solution", "Nenhuma solução");
        // "none" and "neither" further down share the value "nenhum" as separate entries.
        strings.put("none", "nenhum");
        strings.put("numerator", "numerador");
        strings.put("of", "de");
        strings.put("of_equation", "de equação");
        // "in_the_equation" ("da equação") and "of_equation" ("de equação") are different keys
        // with different prepositions.
        strings.put("in_the_equation", "da equação");
        strings.put("or", "ou");
        strings.put("order_factors_for", "Fatores de ordem dos");
        strings.put("outside_the_radical", "fora do radical");
        // These two keys differ only by the "1_to_9" part and hold different messages; the first
        // names the range in its text.
        strings.put("please_input_a_number_1_to_9_or_a_variable_for_the_power_of_a_root", "Por favor insira um número de 1 a 9 ou uma variável para a potência de uma raiz");
        strings.put("please_input_a_number_or_a_variable_for_the_power_of_a_root", "Por favor, insira um número ou uma variável para a potência de uma raiz");
        strings.put("product_with_factor_zero_is_zero", "Produto com o factor de zero é zero");
        strings.put("pull_perfect_roots_out_of", "Puxe raízes perfeitas fora da");
        strings.put("pull_the_perfect_root_of", "Puxe a raiz perfeita de");
        strings.put("raise_both_sides_of", "Elevar ambos os lados de");
        strings.put("reduce", "Reduzir");
        strings.put("reorder", "Reordenar");
        strings.put("replace", "Substituir");
        strings.put("result", "Resultado");
        // "output" carries its own trailing colon while "result" does not. Callers get the
        // punctuation from whichever key they use.
        strings.put("output", "Resultado:");
        strings.put("returndiff", "Retornar para a derivada original, agora com a função simplificada");
        strings.put("returnintegral", "Retornar para a integral original, agora com integrando simplificado");
        strings.put("returnlimit", "Retornar para o limite original, agora com a função simplificada");
        strings.put("returnquotient", "Retornar ao quociente original, agora com numerador e denominador simplificados");
        // Unlike "carry_down_the_unmodified_factors", this value is a fragment without a noun
        // after it.
        strings.put("carry_down_the", "Reescrever a não modificada");
        strings.put("set", "Definir");
        // "simplify" holds "Simplifica", while "infnitytoe" holds "Simplificar"; the two forms
        // differ.
        strings.put("simplify", "Simplifica");
        strings.put("infnitytoe", "Simplificar");
        strings.put("limitdefinition", "Simplifique limite básico");
        strings.put("simplifylimit", "Simplifique limite");
        strings.put("simplify_the_product", "Simplifique o produto");
        strings.put("simplify_the_quotient", "Simplifique o quociente");
        strings.put("simplify_the_root", "Simplifique a raiz");
        strings.put("simplify_the_sum", "Simplifique a soma");
        strings.put("simplifyfunctionoflimit", "Simplificando a função do limite");
        strings.put("no_solution_contradiction", "Uma vez que todas as variáveis \u200b\u200bsão eliminados e o resultado é uma declaração falsa, a equação é uma contradição");
        strings.put("identity_solution", "Uma vez que todas as variáveis \u200b\u200bsão eliminados e o resultado é uma afirmação verdadeira, a equação é uma identidade");
        strings.put("once_the_variable_has_been_eliminated_in", "Uma vez que a variável foi eliminada nas");
        // A lowercase fragment meant to follow other text.
        strings.put("so_highest_order_terms_are_first", "tão mais altos termos de ordem são de primeira");
        strings.put("solution", "Solução");
        strings.put("solution_doesnt_satisfy_the_original_equation", "Solução não satisfaz a equação original");
        strings.put("solution_satisfy_the_original_equation", "Solução satisfaz a equação original");
        strings.put("solve_each_part_of_the_junction", "Resolva cada parte da junção");
        strings.put("solve_equation", "Resolva a equação");
        strings.put("solve_error", "Resolver erro");
        strings.put("substitute", "Substituto");
        strings.put("internalsubstituionsop", "Substitua a variável com");
        strings.put("subtract", "Subtrair");
        strings.put("swap_the_sides_of_equation", "Trocar os lados da equação");
        strings.put("take_the_root_of_both_sides_of", "Tome a raiz de ambos os lados");
        strings.put("lograisedtoproductop", "O logaritmo da potência é o expoente vezes o logaritmo da base");
        strings.put("logdistributionopproduct", "O logaritmo de um produto é a soma do logaritmo dos fatores do produto.");
        strings.put("logdistributionopquotient", "O logaritmo de um quociente é o logaritmo do dividendo menos o logaritmo do divisor.");
        // The value ends with "base" and no trailing space, so the base value written after it
        // needs its own separator.
        strings.put("calculatelogarithmop1", "O logaritmo para a base");
        strings.put("the_value_of", "O valor de");
        strings.put("therefore", "Portanto");
        strings.put("to_both_sides_of", "para ambos os lados de");
        strings.put("to_eliminate_the_exponent_on_the_left_side", "para eliminar o expoente do lado esquerdo");
        strings.put("to_fit_quadratic_equation_format", "para caber formato de equação quadrática");
        strings.put("to_get_lcd", "para obter MDC");
        strings.put("to_have_lowest_common_denominator", "ter menor denominador comum (MDC)");
        strings.put("to_the_other_side_of_equation", "para o outro lado da equação");
        strings.put("to_the_other_side_of_the_division_and_change_the_sign_of_the_exponent", "para o outro lado da divisória e alterar o sinal do expoente");
        // This fragment stops before any number, unlike "to_pow2", which already includes the 2.
        strings.put("to_the_power_of", "à potência de");
        strings.put("too_many_equation_or_inequality_signs", "Muita equação ou sinais de desigualdade.");
        strings.put("top_and_bottom_by", "superior e inferior por");
        strings.put("unmatched_absolute_value_found", "Valor absoluto incomparável é encontrado");
        strings.put("unmatched_parentheses_found", "Parênteses não correspondentes encontrados");
        // "use" holds the noun "Uso", while "use_" holds "Use: " with colon and space.
        strings.put("use", "Uso");
        strings.put("exponentiallimitsop", "Use a propriedade limite para exponenciais");
        strings.put("usetheidentity", "Use a identidade");
        strings.put("use_quadratic_formula_on_equation", "Utilize a fórmula quadrática na equação");
        // These two keys hold the identical text, and changing one leaves the other as is.
        strings.put("to_have_the_lowest_common_denominator_then_add_them", "usando o menor denominador comum (MDC)");
        strings.put("using_the_lowest_common_denominator_lcd", "usando o menor denominador comum (MDC)");
        strings.put("variable_expected", "Variável esperado");
        strings.put("moveterm1", "Precisamos agrupar todos os termos variáveis \u200b\u200bde um lado e todos os termos constantes do outro lado da equação.");
        strings.put("with", "com");
        // The colon at the end has no space after it.
        strings.put("zero_factor_principle", "Zero Fator Princípio:");

        // From here on the values are interface labels rather than solution steps. The keyboard
        // labels are stored in upper case, and that case is part of the value.
        strings.put("keyboard_graph", "GRÁFICO");
        // Both keyboard labels are upper case, like the section headings further down.
        strings.put("keyboard_solve", "RESOLVER");
        strings.put("about", "Sobre");
        strings.put("extra_functions", "Funções extras");
        strings.put("basic", "Básico");
        strings.put("cancel", "Cancelar");
        strings.put("view_sub_steps", "Ver sub-passos");
        strings.put("action_bar_buttons", "Botões da barra de ação");
        strings.put("home", "Início");
        // "settings" and "m_settings" are distinct keys with the same text, and both stay in the
        // table.
        strings.put("settings", "Configurações");
        // "m_" keys group the menu labels. "m_a" holds "Sobre", the same text as "about", and
        // "m_help" holds "Ajuda", the same as "help"; each pair stays as two separate entries.
        strings.put("m_settings", "Configurações");
        strings.put("m_send_feedback", "Envie sua opinião");
        strings.put("m_graph", "Gráfico");
        strings.put("m_camera", "Câmera");
        strings.put("m_tos", "Termos de serviço");
        strings.put("m_a", "Sobre");
        strings.put("m_help", "Ajuda");
        strings.put("m_pp", "Política de Privacidade");

        // The "pg_" keys hold short capitalised labels without punctuation.
        strings.put("pg_algebra", "Álgebra");
        strings.put("pg_trigonometry", "Trigonometria");
        strings.put("pg_limit", "Limite");
        strings.put("pg_differentiation", "Diferenciação");
        strings.put("pg_integral", "Integral");
        strings.put("pg_easy", "Fácil");
        strings.put("pg_medium", "Médio");
        strings.put("pg_advanced", "Avançado");
        // A full sentence ending in a full stop, unlike the labels around it.
        strings.put("please_enter", "Por favor, indique alguma entrada primeiro.");

        // The three file messages below end in full stops, while the menu labels above them have
        // none.
        strings.put("m_add_function", "Adicionar função");
        strings.put("worksheet", "Planilha");
        strings.put("problem_generator", "Gerador problema");
        strings.put("m_save", "Salvar");
        strings.put("m_share", "Ação");
        strings.put("failed_to_save_the_file", "Falha ao salvar o arquivo.");
        strings.put("file_saved_successfully", "Arquivo salvo com sucesso.");
        strings.put("file_is_already_saved", "Arquivo já está salvo.");

        // "graph" and "m_graph" both hold "Gráfico", and each is kept and looked up separately.
        strings.put("favorites", "Favoritos");
        strings.put("generate", "Gerar");
        strings.put("m_add_fv", "Adicionar aos favoritos");
        strings.put("edit", "Editar");
        strings.put("graph", "Gráfico");
        strings.put("you_havent_added_any_favorites_yet", "Você não adicionou nenhum favorito ainda!");
        strings.put("use_the_following_buttons_to_add_a_problem_to_your_history", "Utilize os seguintes botões para adicionar um problema para o seu histórico");
        strings.put("next", "Próximo");

        // The product name is embedded directly inside several values, so changing it means
        // editing each value that contains it.
        strings.put("mm_is_a", "Calcora é um solucionador de problemas matemáticos passo a passo.");
        strings.put("pg_expression", "Expressão");
        strings.put("as_a_start_up_we_are", "Como uma start-up, estamos constantemente adicionando novos recursos e melhorar o aplicativo. Obrigado pela sua paciência com a gente e confiança em nosso produto.");
        strings.put("solve", "Resolver");
        // The slash is literal text within the label.
        strings.put("m_grid", "Exibir/Ocultar grade");
        strings.put("how_to_input", "Como inserir?");
        strings.put("pg_difficulty", "Dificuldade");
        // The key is spelled "how_to_generaten_a_problem"; a lookup must use that spelling.
        strings.put("how_to_generaten_a_problem", "Como gerar uma problema?");
        strings.put("help_using_worksheet", "Ajuda para usar planilha?");
        strings.put("help_using_graph", "Ajuda para usar o gráfico?");
        strings.put("choose_the_problem_you_want_to_learn_how_to_input", "Escolha o problema que você quer aprender como introduzir");
        strings.put("show_steps", "Mostrar passos");
        strings.put("error", "Erro");

        strings.put("was_this_helpful", "Isto foi útil?");
        // The value ends with "de" and no space, so it continues into text placed after it.
        strings.put("rf_good_to_hear", "É bom ouvir! Você gostaria de");
        strings.put("rf_can_we_make_better", "Podemos torná-lo melhor?");
        strings.put("rate", "Classifique");

        // "saving" holds "Salvar", the same text as "m_save".
        strings.put("saving", "Salvar");
        strings.put("added_to_favorites", "Adicionado aos favoritos");
        strings.put("nothing_to_save", "Nada para salvar!");
        strings.put("notation_for_differentiation", "Notação de diferenciação");
        strings.put("language", "Idioma");
        strings.put("leibnizs_notation_ddx", "Notação de Leibniz d/dx");
        // "f (x)" with a space before the parenthesis is literal text and is shown as stored.
        strings.put("lagranges_notation_fx", "De Lagrange notação f (x)");
        strings.put("animation_speed", "Velocidade da animação");
        strings.put("slow", "Lento");
        strings.put("normal", "Normal");
        strings.put("fast", "Rápido");
        strings.put("no_animation", "Nenhuma animação");
        strings.put("version", "Versão");
        strings.put("branches", "ramos");
        strings.put("edit_description", "Editar descrição");
        strings.put("contribute", "Contribuir");
        strings.put("write_here_the_correct_description", "Escreva aqui a descrição correta");
        strings.put("thank_you_for_your_submission", "Obrigado pela sua submissão");
        strings.put("method", "Método");
        strings.put("oops_something_went_wrong_please_try_again", "Ops! Algo deu errado. Por favor, tente novamente.");
        strings.put("welcome_to_nortario", "Bem-vindo ao Calcora");
        strings.put("click_inside_the_square_to_input_expression", "Clique dentro do círculo para introduzir a expressão");

        strings.put("open_source_credits", "Créditos de código aberto");
        strings.put("credits", "Créditos");

        // The whole message is encoded in the key, so the key has to be matched in full.
        strings.put("sorry_your_version_of_the_nortario_is_old_please_download_the_latest_version_from_the_play_store", "Desculpe, sua versão do Calcora é antiga. Por favor, baixe a última versão na Google Play");
        strings.put("version_outofdate", "Versão desatualizada");
        strings.put("update", "Atualizar");

        // The key ends in an underscore and the value ends in "=" with no trailing space.
        strings.put("where_u_", "onde: u =");
        strings.put("couldnt_launch_the_market", "Não foi possível iniciar Google Play");
        strings.put("result_is_too_large_to_calculate", "O resultado é muito grande para calcular");
        // Both "assuming_" values start in lower case and have no closing punctuation.
        strings.put("assuming_c_and_d_are_positive", "assumindo c e d são positivos");
        strings.put("assuming_z_is_positive", "assumindo que z é positiva");

        // These section headings are stored in upper case, and that case is part of the value.
        strings.put("domain", "DOMÍNIO");
        strings.put("zeros", "ZEROS");
        strings.put("symmetry", "SIMETRIA");
        strings.put("asymptotes", "ASSÍMPTOTAS");
        strings.put("horizontal", "HORIZONTAIS");
        strings.put("vertical", "VERTICAIS");
        strings.put("oblique", "OBLÍQUO");
        strings.put("extreme_points", "PONTOS EXTREMOS");
        strings.put("increasing_and_decreasing_intervals", "AUMENTANDO E DIMINUINDO INTERVALOS");
        // "graph_analysis" is capitalised normally, while the headings around it are upper case.
        strings.put("graph_analysis", "Análise do gráfico");
        strings.put("inflection_points", "PONTOS DE INFLEXÃO");
        strings.put("inflection_intervals", "INTERVALOS INFLEXÃO");
        // "but_we_will_analyse_in" and "analysing" are lowercase fragments among the upper-case
        // headings.
        strings.put("but_we_will_analyse_in", "mas vamos analisar em");
        strings.put("analysing", "análise");

        // The two quartic entries are separate keys with separately worded values.
        strings.put("factor_sum_of_two_quartics", "Fator soma de dois quárticas");
        strings.put("factor_difference_of_two_quartics", "Diferença fator de dois quárticas");

        strings.put("language_credits", "Créditos de idioma");

        // "zero_at" holds only "zero", with nothing after it.
        strings.put("odd", "ímpar");
        strings.put("even", "par");
        strings.put("neither", "nenhum");
        strings.put("zero_at", "zero");

        // These two values are shown as a pair, with the second continuing the notice the first
        // begins.
        strings.put("radian_is_default_not_degree", "Radian é padrão, não graus.");
        // No closing full stop here, while the first value of the pair ends in one.
        strings.put("if_you_want_to_use_degrees_press_the_button", "Se você quiser usar graus, pressione o botão");

        strings.put("font_size", "Tamanho da fonte");
        strings.put("large", "Grande");
        // "large" and "extra_large" sit alongside "normal" further up; each size is its own key.
        strings.put("extra_large", "Extra grande");

        strings.put("info", "Informações");
        // The \n splits this value into two lines wherever line breaks are honoured. Removing it
        // joins the title and the description into one line.
        strings.put("quick_support_responses", "Respostas rápidas de suporte \nObtenha ajuda para problemas de matemática que não estão claros no aplicativo");

        strings.put("video_add_message", "Para mostrar as etapas, assista a um anúncio em vídeo curto apenas uma vez ou atualize para premium");
        strings.put("premium", "Prêmio");
        // "upgrade" and "update" both hold "Atualizar", and "upgrade_for" extends it with "para".
        strings.put("upgrade", "Atualizar");
        strings.put("upgrade_for", "Atualizar para");
        strings.put("no_ads", "Sem anúncios");

        strings.put("in_app_billing_is_not_available", "No faturamento do aplicativo não está disponível");
        strings.put("upgrade_to_premium", "Aktualizar para premium");
        strings.put("watch_video", "Assista vídeo");

        // "premission_write_message" and "permission_write_storage" are different keys, spelled
        // differently, with different texts.
        strings.put("premission_write_message", "Escrever permissão de armazenamento externo nos permite fazer imagens da loja. Por favor, permita essa permissão nas configurações do aplicativo.");

        strings.put("to_see_all_steps", "Para ver todos os passos, atualize para premium.");

        strings.put("reached_limit_exercises", "Você atingiu o limite de exercícios para hoje.");

        strings.put("history", "História");
        // The "ocr_" keys hold messages for the picture flow; most end with no full stop.
        strings.put("ocr_could_not_read", "Não foi possível ler o problema de matemática, tente novamente");
        strings.put("ocr_start_dragging_crop", "Arraste para redimensionar");
        strings.put("ocr_processing_image", "Processando Imagem");
        strings.put("ocr_taking_picture", "Tirando foto");
        strings.put("ocr_no_internet", "Falha ao conectar-se ao servidor. Verifique sua conexão com a Internet e tente novamente");
        strings.put("ocr_camera_permission", "Permissão de câmera necessária. Por favor, permita em configurações de aplicativos para funcionalidade adicional.");

        strings.put("premium_photo_description", "Tire uma foto e veja a solução instantaneamente");

        strings.put("generic_error_message", "Ocorreu um erro inesperado. Por favor, tente novamente mais tarde.");

        strings.put("generate_problem", "Gerar problema");
        strings.put("delete", "Excluir");
        strings.put("take_picture", "Tirar uma foto");
        strings.put("variable_choice", "Escolha uma variável");
        strings.put("choose_variable_to_solve_for", "Resolver para qual variável?");
        strings.put("dark_mode", "Modo escuro");

        strings.put("previous", "Anterior");
        strings.put("mm_cannot_solve", "Não pode resolver");
        // "ok" holds a phrase rather than a single word.
        strings.put("ok", "Está bem");
        strings.put("store_not_available", "Loja não disponível");
        strings.put("restore_purcahse", "");

        strings.put("permission_allow_in_app_settings", "Por favor, permita esta permissão nas Configurações do aplicativo.");
        strings.put("permission_write_storage", "Para que o Calcora resolva problemas offline, precisamos salvar arquivos de metadados no seu telefone. A permissão de gravação de armazenamento externo nos permite fazer isso.");

        // The title has no punctuation while the description that follows ends without a full stop
        // too.
        strings.put("propose_feature_title", "Sugira uma funcionalidade");
        strings.put("propose_feature_description", "Você não vê o que está procurando ou tem uma ótima ideia? Ajude-nos a construí-lo, fazendo uma sugestão");

        // Collections.unmodifiableMap returns a read-only view, so a put or remove through
        // LocalizedStrings.strings throws UnsupportedOperationException. The underlying HashMap is
        // only referenced by the local variable, which goes out of scope when the method returns,
        // so the published contents cannot change afterwards. Installing a different table means
        // calling a builder again, which replaces the field as a whole.
        LocalizedStrings.strings = Collections.unmodifiableMap(strings);
    }
}
