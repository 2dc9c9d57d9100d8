/*
 * Builds the Italian text table. A single static method fills a local HashMap with key-to-Italian
 * pairs and then, as its last step, publishes a read-only view of that map in the static field
 * LocalizedStrings.strings. The method's whole visible effect is that one assignment. Before it
 * runs, the field keeps whatever it held before, and each later call swaps in a newly built table
 * instead of merging into the old one. Keys are matched exactly and case-sensitively. Values are
 * stored exactly as written, including trailing colons, trailing spaces and one embedded newline.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The class keeps no state of its own. Its only method writes into another class's static field,
 * so no instance of this class is needed and none is created here.
 */
public class ItalianStrings {

    /**
     * Takes no input and returns nothing, so its result can only be seen through
     * LocalizedStrings.strings after it returns. Calling it twice builds two separate maps with
     * equal contents, and the second replaces the first in the field. Code that kept a reference
     * to the earlier map goes on reading that earlier map.
     */
    public static void loadItalianStrings() {
        // A fresh HashMap on every call means entries from an earlier call, or from any other
        // table assigned to the same field, cannot carry over. HashMap keeps no insertion order,
        // so the order of the put calls below only matters if a key is put twice; in that case the
        // later put silently overwrites the earlier value. Every put here passes two string
        // literals, so no null key or value enters the map.
        Map<String,String> map = new HashMap<String, String>();

        // An ordinary entry like all the others: get("Key") returns "Italian". Matching is
        // case-sensitive and exact, so get("key") or get("Key ") with a trailing space finds
        // nothing and returns null.
        map.put("Key", "Italian");
        // The value ends in a bare colon with no space after it. Any text concatenated directly
        // onto it starts right after the colon, so the code doing the joining has to supply its
        // own separator.
        map.put("prepare_the_limit_to_use_the_rule", "Prepara il limite da usare per la regola:");
        map.put("solve_integral_by_completing_the_square_then_using_substitution", "Risolvi l'integrale completando il quadrato, quindi usa la sostituzione");
        map.put("integration_of_rational_fractions", "Integrazione di frazioni razionali");
        map.put("solve_integral_by_substitution", "Risolvi l'integrale per sostituzione.");
        map.put("substitute_trig_function_to_solve_using_quadratic_formula", "Sostituisci con la funzione trigonometrica per risolvere usando la formula quadratica");
        map.put("simplify_contents_of_differentation_before_derivating", "Semplificare il contenuto della differenziazione prima di derivare");
        map.put("find_the_derivative_of", "Trova la derivata di");
        map.put("use_squeezing_theorem", "Usa il teorema del confronto");
        map.put("chebyshevs_conditions", "Condizioni di Chebyshev");
        // Short entries such as these are lower-case fragments without punctuation. Nothing in
        // this method joins strings, so spacing, capitals and word order around these fragments
        // are decided wherever they are fetched and combined.
        map.put("than", "di");
        map.put("if", "se");
        map.put("then", "poi");
        // Ends in a bare colon like the entry for prepare_the_limit_to_use_the_rule. Many of the
        // limit and derivative captions below end in a colon followed by one or two spaces, so the
        // characters after the colon differ from key to key and are fixed only by each literal.
        map.put("integration_by_parts", "Integrazione per parti:");
        map.put("break", "Pausa");
        map.put("at_zeros_of_f", "a zeri di f");
        map.put("because_indefinite_integral_drop_abs", "Dato che abbiamo un integrale indefinito assumiamo che sia tutto positivo e togliamo il valore assoluto.");
        // The single quotes around c are plain characters inside a Java string literal and need no
        // escaping. Only a double quote or a backslash would need a backslash in front of it.
        map.put("lim_const", "Il limite di una costante è uguale alla costante: se 'c' è una costante, allora");
        map.put("pull_const_lim", "Porta le costanti fuori dal limite");
        // These values keep one space after the colon as part of the stored text. For example,
        // appending "f+g" to the sum caption gives "...somma: f+g". If the space were trimmed from
        // the literal, the same join would give "...somma:f+g".
        map.put("lim_prop_quo", "Usa la proprietà del limite per il quoziente: ");
        map.put("lim_prop_prod", "Usa la proprietà del limite per il prodotto: ");
        map.put("lim_prop_sum", "Usa la proprietà del limite per la somma: ");
        map.put("lim_var", "Il limite di una variabile è il valore a cui tende il limite: ");
        map.put("lim_const_itselft", "Il limite di una costante è la costante stessa: ");
        map.put("lim_prop_log", "Usa le proprietà dei limiti per i logaritmi: ");
        map.put("sol_not_poss_pos_neg", "La soluzione non è possibile in quanto lato sinistro è sempre positivo mentre il lato destro è negativo");
        // The value ends in a space after "come". Appending "2^3" directly therefore reads
        // "...come 2^3" with no extra separator, unlike entries that stop right after their last
        // word.
        map.put("to_get_same_base", "Per ottenere la stessa base su entrambi i lati, scrivi l'espressione come ");
        map.put("apply_log_sides", "Applica il log a entrambi i lati");
        map.put("apply_ln_sides", "Applica ln a entrambi i lati");
        map.put("simplify_factors_of_the_product", "Semplifica i fattori del prodotto");
        map.put("use_the_rule", "Utilizza la regola");
        map.put("so", "così");
        // Holds the same wording as the der_inv_cot entry further down, but with no spaces after
        // the colon. The two values are therefore different strings, and editing one literal
        // leaves the other unchanged.
        map.put("use_deriv_inverse", "Usa la regola della derivata per l'arcocotangente:");
        // The formula text such as sqrt(a^2 - bx^2) and the substitution expressions are stored as
        // plain characters. Nothing in this method parses, formats or renders them, so they reach
        // the reader exactly as typed here.
        map.put("since_we_have_1", "Dal momento che abbiamo il caso in cui sqrt(a^2 - bx^2), usa la sostituzione trigonometrica x = a/b sin x");
        map.put("since_we_have_2", "Dal momento che abbiamo il caso in cui sqrt(a^2 + bx^2),utilizza la sostituzione trigonometrica x = a / b tan x");
        map.put("since_we_have_3", "Dal momento che abbiamo il caso in cui sqrt(bx^2 - a^2), utilizza la sostituzione trigonometrica x = a / b sec x");
        map.put("solve_use_trig", "Risolvi utilizzando la sostituzione trigonometrica");
        // Here there is no trailing space. Appending "2" directly would produce "...potenza di2",
        // so a caller joining a number to this value has to add the space itself. Compare
        // to_get_same_base, whose value already ends in a space.
        map.put("raise_num_denom_to_power", "Eleva il numeratore e il denominatore alla potenza di");
        map.put("since", "Da");
        map.put("remove_abs_even_pow", "Rimuovi il valore assoluto per questa potenza ");
        map.put("use_drv_rule_prod", "Utilizza la regola delle derivate per il prodotto:");
        // The two spaces after the colon are part of the value and count toward its length. Any
        // code that trims values before display would change what is shown for this key and for
        // others with the same ending.
        map.put("use_drv_rule_qut", "Utilizza la regola delle derivate per il quoziente:  ");
        // Unlike the to_the_power_of entry further down, which stops at "di", this value already
        // contains the exponent 2. A lookup of this key needs nothing appended.
        map.put("to_pow2", "alla potenza di 2");
        map.put("der_const_zero", "La derivata di una costante è zero");
        map.put("der_rule_sum", "Utilizza la regola delle derivate per la somma:  ");
        map.put("bring_pow_base_reduce1", "Porta la potenza davanti alla base e riduci la potenza di 1:  ");
        // The trailing underscore makes this a different key from "use" further down. The two map
        // to different texts, so a lookup must spell the underscore exactly to get this value.
        map.put("use_", "Usa: ");
        map.put("der_e_itselft", "La derivata di e^x è sé stessa: ");
        map.put("der_raisede", "Utilizza la regola delle derivate per l'espressione elevata: ");
        map.put("pull_const_der", "Porta fuori le costanti dalla derivata: ");
        map.put("move_denom_other_sign", "Sposta il denominatore dall'altro lato della divisione e cambia il segno dell'esponente:");
        map.put("der_log", "Usa la regola delle derivate per il logaritmo:  ");
        map.put("der_abs", "Usa la regola delle derivate per il valore assoluto: ");
        map.put("der_var1", "La derivata di una variabile è 1");
        // From der_sin through der_ihcsc, each value ends in a colon followed by two spaces, while
        // der_e_itselft, der_raisede, pull_const_der and der_abs above end in a colon and a single
        // space. A new entry added to this run picks up whichever spacing its literal is given.
        map.put("der_sin", "Usa la regola delle derivate per il seno:  ");
        map.put("der_tan", "Usa la regola delle derivate per la tangente:  ");
        map.put("der_cot", "Usa la regola delle derivate per la cotangente:  ");
        map.put("der_cos", "Usa la regola delle derivate per il coseno:  ");
        map.put("der_sec", "Usa la regola delle derivate per la secante:  ");
        map.put("der_csc", "Usa la regola delle derivate per la cosecante:  ");
        map.put("der_inv_sin", "Usa la regola delle derivate per l'arcoseno:  ");
        map.put("der_inv_cos", "Usa la regola delle derivate per l'arcocoseno:  ");
        map.put("der_inv_tan", "Usa la regola delle derivate per l'arcotangente:  ");
        map.put("der_inv_cot", "Usa la regola delle derivate per l'arcocotangente:  ");
        map.put("der_hsin", "Usa la regola delle derivate per il seno iperbolico:  ");
        map.put("der_hcos", "Usa la regola delle derivate per il coseno iperbolico:  ");
        map.put("der_htan", "Usa la regola delle derivate per la tangente iperbolica:  ");
        map.put("der_hcot", "Usa la regola delle derivate per la cotangente iperbolica:  ");
        map.put("der_hsec", "Usa la regola delle derivate per la secante iperbolica:  ");
        map.put("der_hcsc", "Usa la regola delle derivate per la cosecante iperbolica:  ");
        map.put("der_ihsin", "Usa la regola delle derivate per l'inverso del seno iperbolico:  ");
        map.put("der_ihcos", "Usa la regola delle derivate per l'inverso del coseno iperbolico:  ");
        map.put("der_ihtan", "Usa la regola delle derivate per l'inverso della tangente iperbolica:  ");
        map.put("der_ihcot", "Usa la regola delle derivate per l'inverso della cotangente iperbolica:  ");
        map.put("der_ihsec", "Usa la regola delle derivate per l'inverso della secante iperbolica:  ");
        map.put("der_ihcsc", "Usa la regola delle derivate per l'inverso della cosecante iperbolica:  ");
        map.put("int_pull_minus", "Porta il meno fuori dall'integrale");
        map.put("int_detail_future", "Spiegazione dettagliata nelle versioni future.");
        map.put("int_pull_const", "Porta le costanti fuori dall'integrale ");
        map.put("resolve_signs_on_fraction", "Risolvi i segni nella frazione");
        // The brackets, minus sign and comma in [-a, a] are literal characters of the value, not
        // formatting markers. They are returned unchanged by a lookup.
        map.put("if_f_cont_even", "Se f(x) è continua su [-a, a] e f è una funzione pari, allora ");
        // The pipe characters and the comparison signs are stored as text. This entry and the next
        // hold the two cases of the absolute-value rule, for positive a and for negative a, under
        // two separate keys.
        map.put("if_a_int_gr", "|a|=a se a>0");
        map.put("if_a_int_ls", "|a|=-a se a<0");
        // A leading underscore makes a key distinct from any spelling without it. These two values
        // start in lower case and end a sentence that begins in some other text.
        map.put("_one_or_more_factors_must_be_zero", "uno o più fattori devono essere zero");
        map.put("_the_base_must_also_be_zero", "la base deve essere zero.");
        // Unlike the sentences around it, this value is a short formula ending in a period. It is
        // stored and returned exactly as written.
        map.put("distributefractionsofintegralop", "a / c + b / c.");
        map.put("absolute_value_cannot_equal_a_negative_number_so_equation_cannot_be_solved", "Valore assoluto non può eguagliare un numero negativo, quindi l'equazione non può essere risolto");
        map.put("add_together", "Aggiungere");
        // These are two separate keys, and a lookup never falls back from the longer key to the
        // shorter one. HashMap matches whole keys only, so get("add_the_opposite_of_term") returns
        // only its own value.
        map.put("add_the_opposite_of", "Aggiungere l'opposto");
        map.put("add_the_opposite_of_term", "Aggiungere l'opposto di termine");
        // The parentheses around the abbreviation are ordinary characters within the value. The
        // same abbreviation appears in several later values, each written out in its own literal.
        map.put("adjust_the_terms_based_on_lcd_which_is", "Regolare le condizioni sulla base di (MCD) che è");
        map.put("already_has_lcd_so_just_carry_it_down", "ha già MCD quindi basta riscrivere");
        map.put("also_flip_inequality_because_we_are_multiplying_by_a_negative", "Inoltre, capovolgere la diseguaglianza perché è stato moltiplicato per un negative");
        map.put("also_flip_the_inequality", "Inoltre, capovolgere la disuguaglianza.");
        map.put("and", "e");
        map.put("and_flip_the_inequality_because_we_divided_by_a_negative", "e capovolgere la disuguaglianza perché è stato diviso per negativo");
        map.put("and_flip_the_inequality", "e capovolgere la disuguaglianza");
        map.put("and_set_the_factors_equal_to_zero", "e impostare i fattori uguali a zero");
        map.put("drop_denominator_of_one", "Ogni frazione che ha il denominatore uguale a 1 è uguale alla sua numeratore.");
        map.put("drop_factor_of_one", "Tutto moltiplicato per uno è di per sé");
        map.put("drop_zero_term", "Tutto più zero è uguale a se stesso");
        map.put("as_a_power_of", "come potenza di");
        map.put("asymptotic_analysis", "Analisi asintotica");
        map.put("attempt_to_divide_without_a_numerator", "Tentativo di dividere senza numeratore");
        map.put("break_down_the_range", "Trasforma l'intervallo");
        map.put("break_down_the_root", "Trasforma la radice");
        // Keys without underscores are looked up exactly as written. Adding or removing an
        // underscore in a caller's key would miss this entry and return null.
        map.put("rootwithinrootop", "Trasforma la radice di una radice in una singola radice");
        map.put("expandfractionop", "Suddividere la frazione in una somma di frazioni parziali");
        map.put("by", "da");
        map.put("by_adding_the_exponents_on_common_base", "aggiungendo esponenti su base comune");
        map.put("by_factoring_out_and_canceling_common_factors", "per factoring fuori e cancellando i fattori comuni");
        map.put("by_multiplying_both_sides_by_the_lowest_common_denominator", "moltiplicando entrambi i membri per il minimo comune denominatore");
        map.put("calculate", "Calcolare");
        map.put("can_be_compared_to", "può essere paragonato a");
        map.put("can_be_written_as_a_quotient", "può essere scritto come un quoziente con denominatore 1");
        map.put("cannot_divide_by_zero", "Impossibile dividere per zero");
        map.put("missing_denominator_for_division", "Non riesco a capire questo, c'è manca un denominatore?");
        map.put("carry_down_a_one_for_the", "Riscrivere un uno per il");
        map.put("carry_down_the_unmodified_factors", "Trasportare determina gli elementi non modificati");
        map.put("chainrule", "Regola Catena: derivata della funzione di fuori e moltiplicare questo la derivata della funzione interna");
        map.put("fails_extraneous_solution", "controllo ha esito negativo: soluzione estranea");
        map.put("checks_out", "Controllare OK");
        map.put("choose_single_operation_for", "Scegliere un passo per");
        map.put("choose_operation", "Scegli Operazione");
        map.put("collect", "Raccogliere");
        map.put("combine_the_root_and_the_exponent_for", "Combina la radice e l'esponente per");
        // Two different keys here store the same Italian text. Each put holds its own literal, so
        // editing one of them leaves the other key's value as it is.
        map.put("convert_the_terms_in", "Combinare i termini in");
        map.put("combine_the_terms_in", "Combinare i termini in");
        map.put("completethesquareop", "Completa la piazza");
        map.put("computefunction", "Funzione Compute");
        map.put("convert", "Convertire");
        map.put("decimaltofraction", "Convertire decimale a frazione");
        map.put("could_be_either", "potrebbe essere o");
        map.put("cross_multiply", "Attraversare moltiplicano");
        map.put("denominator", "denominatore");
        // This value is a single mixed-case word rather than a phrase. It is returned unchanged to
        // any code that looks up this key.
        map.put("derationalizefractionop", "DeRationalizeFraction");
        map.put("resolve_the_signs_for", "determinare le indicazioni per");
        map.put("basicdifferentiation", "Derivazione di espressione di base");
        map.put("distribute", "Distribuire");
        map.put("distributelimit", "Distribuire il limite");
        map.put("divide", "Dividere");
        map.put("infinitfractionsop", "Divide sia numeratore e denominatore per la massima potenza che appare al denominatore");
        map.put("divide_both_sides_of_equation", "Dividere entrambi i lati dell'equazione");
        map.put("either_all_variable_values_make_the_equation_true_or_none_do", "o tutti i valori delle variabili fanno l'equazione vera o nessuno fa");
        map.put("eliminate_both_roots_in", "Eliminare entrambe le radici");
        map.put("eliminate_the_fractional_exponent_in", "Eliminare l'esponente frazionario in");
        map.put("eliminate_the_root_in", "Eliminare la radice in");
        map.put("warning_empty_term", "Parametro vuoto non è consentito");
        map.put("enter_calculation_here", "Immettere il problema qui");
        map.put("equal_to_zero", "uguale a zero");
        map.put("equation_identically_true", "Equazione identico vero");
        map.put("equation_must_have_at_least_one_variable_to_solve", "Equation deve avere almeno una variabile di risolvere");
        map.put("interpreter_error", "Errore durante la lettura di espressione");
        map.put("evaluate", "Valutare");
        map.put("expand_the_binomial", "Espandere il binomio");
        map.put("expand_the_polynomial", "Espandere il polinomio");
        map.put("expand_the_term", "Espandere il termine");
        map.put("expand_the_trinomial", "Espandere il trinomio");
        map.put("exponent_has_no_base", "Esponente non ha una base");
        map.put("express", "Esprimere");
        map.put("expression_must_be_an_equation_inequality_or_range_to_find_a_solution", "Expression deve essere un'equazione, disuguaglianza, o intervallo di trovare una soluzione");
        map.put("factor", "Fattore");
        map.put("factor_difference_of_two_cubes", "Factor questa espressione applicando la differenza di regola due cubi");
        map.put("factor_out", "Fattore out");
        map.put("highesttermop", "Scomporre il più alto termine all'interno dell'espressione");
        map.put("factor_out_the_perfect_root", "Factor la radice perfetta");
        map.put("factor_parts_of_the_expression", "Parti Factor dell'espressione");
        map.put("factor_quadratic_expression", "Fattore di espressione quadratica");
        map.put("factor_sum_of_two_cubes", "Fattore somma di due cubi");
        map.put("factordenominatorop", "Il fattore denominatore");
        map.put("factor_the_left_side_of", "Factor il lato sinistro");
        map.put("factor_difference_of_two_squares", "Factor questa espressione applicando la differenza di regola due piazze");
        map.put("polynomiallimitop", "Trova limite dal factoring il modulo più alto termine la funzione del limite");
        map.put("nrootlimitop", "Trova limite per sostituzione");
        map.put("rationalizeproductfractionop", "Trova il limite razionalizzando il denominatore");
        map.put("derationalizeproductfractionop", "Trova il limite razionalizzando il numeratore");
        map.put("flip_the_sign_of", "Capovolgere il segno di");
        // These two keys hold the capitalised and the lower-case form of the same word. get("for")
        // returns "Per" and get("_for") returns "per", so the underscore is what selects the form
        // used inside a sentence.
        map.put("for", "Per");
        map.put("_for", "per");
        map.put("from", "a partire");
        map.put("from_both_sides_of_the_equation", "da entrambi i lati dell'equazione");
        map.put("from_the_left_side_of_equation", "dal lato sinistro dell'equazione");
        map.put("from_the_top_and_bottom_of_the_fraction", "dalla parte superiore e inferiore della frazione");
        map.put("remove_the_unnecessary_parentheses_for", "Sbarazzarsi di parentesi inutili");
        map.put("get_rid_of_square_root_in_denominator_of", "Sbarazzarsi di radice quadrata in denominatore");
        map.put("get_rid_of_the_denominator", "Sbarazzarsi del denominatore");
        map.put("get_rid_of_the_fractions_in", "Sbarazzarsi delle frazioni in");
        map.put("has_an_even_exponent_so_negative_sign_of_base_cancels_itself_out", "ha una anche esponente, segno così negativo della base si annullano a vicenda");
        map.put("has_an_odd_exponent_so_negative_sign_of_base_can_be_moved_to_front", "ha uno strano esponente, segno quindi negativo di base può essere spostata in avanti");
        map.put("help", "Aiuto");
        map.put("however_a_value_raised_to_an_even_power_cannot_be_negative", "Tuttavia, un valore elevato a una potenza pari non può essere negativo");
        // Ends in a colon with no space. Whatever follows it, such as the offending character, has
        // to bring its own spacing.
        map.put("unknown_character", "Simbolo illegale:");
        map.put("in_order_to_solve_this_equation_using_quadratic_formula_we_need_to_move_all_the_terms_to_the_left_side", "Per risolvere questa equazione utilizzando formula quadratica occorre spostare tutti i termini a sinistra");
        map.put("indeterminate_form", "Forma indeterminata");
        map.put("into", "in");
        map.put("into_a_single_range", "in un singolo intervallo");
        map.put("into_exponent_form", "in forma esponente");
        map.put("into_the_root_of_the_numerator_divided_by_the_root_of_the_denominator", "nella radice del numeratore diviso per la radice del denominatore");
        map.put("into_two_inequalities", "in due disuguaglianze");
        map.put("is", "è");
        map.put("combine", "Far Parte");
        map.put("combine_fractions_and_factors", "Iscriviti frazioni e fattori");
        map.put("combine_the_two_inequalities", "Unire le due disuguaglianze");
        map.put("lhospialrule", "Regola di L'Hospital");
        // The two keys differ in one word yet store identical text. Looking up either spelling
        // gives the same message.
        map.put("nortario_cannot_do_anything_with_that_input", "NortaRio non è in grado di fare qualsiasi cosa con quello di ingresso");
        map.put("nortario_cant_do_anything_with_that_input", "NortaRio non è in grado di fare qualsiasi cosa con quello di ingresso");
        map.put("nortario_cannot_solve_this_type_of_inequality_yet", "NortaRio non è in grado di risolvere questo tipo di diseguaglianza (ancora)");
        map.put("may_be_any_number", "può essere qualsiasi numero.");
        // The first letter's case varies from key to key and is not adjusted here. "move" starts
        // with a capital and "move_the_term" starts in lower case, so each value's position in a
        // sentence is fixed by its literal.
        map.put("move", "Mossa");
        map.put("move_factors_not_having", "Fattori mossa non avendo");
        map.put("move_terms_around_in", "Spostare i termini intorno a");
        map.put("move_the_term", "spostare il termine");
        map.put("multiply", "Moltiplicare");
        map.put("multiply_both_sides_by_1", "Moltiplicare entrambi i lati da -1.");
        map.put("multiply_both_sides_of", "Moltiplicare entrambi i lati");
        map.put("multiply_numerator_by_inverse_of_the_denominator", "Moltiplicare numeratore per inversa del denominatore");
        map.put("multiply_together", "Moltiplicare insieme");
        map.put("must_enter_math_expression_before_running", "Deve entrare espressione matematica prima di eseguire");
        map.put("must_run_test_before_saving_it", "Deve eseguire test prima di salvarlo");
        // Two keys share one value. Changing the wording for one case means editing both literals
        // if they are to stay equal.
        map.put("there_is_no_solution_for_any_number", "Nessuna soluzione");
        map.put("no_solution", "Nessuna soluzione");
        map.put("none", "nessuno");
        map.put("numerator", "numeratore");
        map.put("of", "di");
        map.put("of_equation", "dell'equazione");
        map.put("in_the_equation", "dell'equazione");
        map.put("or", "o");
        map.put("order_factors_for", "Fattori d'ordine per");
        map.put("outside_the_radical", "fuori radicale");
        // These keys differ only by the "_1_to_9" part and store different texts. Callers choose
        // the message by which exact key they pass.
        map.put("please_input_a_number_1_to_9_or_a_variable_for_the_power_of_a_root", "Si prega di inserire un numero da 1 a 9 o una variabile per l'alimentazione di una radice");
        map.put("please_input_a_number_or_a_variable_for_the_power_of_a_root", "Si prega di inserire un numero o una variabile per l'alimentazione di una radice");
        map.put("product_with_factor_zero_is_zero", "Prodotto con un fattore pari a zero è zero");
        map.put("pull_perfect_roots_out_of", "Tirare radici perfette su");
        map.put("pull_the_perfect_root_of", "Tirare la radice perfetta");
        map.put("raise_both_sides_of", "Sollevare entrambi i lati");
        map.put("reduce", "Ridurre");
        map.put("reorder", "Riordina");
        map.put("replace", "Sostituire");
        // The two values differ only by the trailing colon on the "output" entry. A caller needing
        // the colon must ask for that key.
        map.put("result", "In Conseguenza");
        map.put("output", "In Conseguenza:");
        map.put("returndiff", "Ritorna al derivato originale, ora con funzione semplificata");
        map.put("returnintegral", "Ritorna alla integrale originale, ora con integrando semplificato");
        map.put("returnlimit", "Ritorna al limite originale, ora con funzione semplificata");
        map.put("returnquotient", "Ritorno al quoziente originale, ora con numeratore e denominatore semplificato");
        map.put("carry_down_the", "Riscrivere il non modificato");
        map.put("set", "Set");
        map.put("simplify", "Semplificare");
        // Shares its text with "simplify" just above. The two keys remain independent entries in
        // the map.
        map.put("infnitytoe", "Semplificare");
        map.put("limitdefinition", "Semplificare limite di base");
        map.put("simplifylimit", "Semplificare Limite");
        map.put("simplify_the_product", "Semplificare il prodotto");
        map.put("simplify_the_quotient", "Semplificare il quoziente");
        map.put("simplify_the_root", "Semplificare la radice");
        map.put("simplify_the_sum", "Semplificare la somma");
        map.put("simplifyfunctionoflimit", "Semplificare la funzione del limite");
        // These two values describe the opposite outcomes once all variables are eliminated: a
        // false statement and a true statement. Each is kept under its own key.
        map.put("no_solution_contradiction", "Poiché tutte le variabili sono eliminati e il risultato è una falsa dichiarazione, l'equazione è una contraddizione");
        map.put("identity_solution", "Poiché tutte le variabili sono eliminati e il risultato è una vera dichiarazione, l'equazione è un'identità");
        map.put("once_the_variable_has_been_eliminated_in", "Poiché la variabile è stata eliminata nel");
        map.put("so_highest_order_terms_are_first", "così i termini di ordine più alti sono di prima");
        map.put("solution", "Soluzione");
        map.put("solution_doesnt_satisfy_the_original_equation", "Soluzione non soddisfa l'equazione originale");
        map.put("solution_satisfy_the_original_equation", "Soluzione soddisfare l'equazione originale");
        map.put("solve_each_part_of_the_junction", "Risolvere ogni parte della giunzione");
        map.put("solve_equation", "Risolvere l'equazione");
        map.put("solve_error", "Risolvi Errore");
        map.put("substitute", "Sostituto");
        map.put("internalsubstituionsop", "Sostituire la variabile con");
        map.put("subtract", "Sottrarre");
        map.put("swap_the_sides_of_equation", "Scambia i lati dell'equazione");
        map.put("take_the_root_of_both_sides_of", "Prendere la radice di entrambi i lati del");
        map.put("lograisedtoproductop", "Il logaritmo di un potere è tempi esponente registro della base");
        map.put("logdistributionopproduct", "Il logaritmo di un prodotto è la somma dei logaritmi dei fattori del prodotto.");
        map.put("logdistributionopquotient", "Il logaritmo di un quoziente è il registro del dividendo meno il registro del divisore.");
        // This value stops after "in base" with no trailing space or punctuation. It reads as the
        // start of a phrase that other text completes.
        map.put("calculatelogarithmop1", "Il logaritmo in base");
        map.put("the_value_of", "Il valore di");
        map.put("therefore", "Quindi");
        map.put("to_both_sides_of", "su entrambi i lati");
        map.put("to_eliminate_the_exponent_on_the_left_side", "per eliminare l'esponente sul lato sinistro");
        map.put("to_fit_quadratic_equation_format", "per adattarsi formato un'equazione quadratica");
        map.put("to_get_lcd", "per ottenere MCD");
        map.put("to_have_lowest_common_denominator", "avere minimo comun denominatore (MCD)");
        map.put("to_the_other_side_of_equation", "dall'altra parte dell'equazione");
        map.put("to_the_other_side_of_the_division_and_change_the_sign_of_the_exponent", "verso l'altro lato della divisione e cambiare il segno dell'esponente");
        map.put("to_the_power_of", "alla potenza di");
        map.put("too_many_equation_or_inequality_signs", "Troppi segni equazione o disuguaglianza");
        map.put("top_and_bottom_by", "superiormente ed inferiormente da");
        map.put("unmatched_absolute_value_found", "Impareggiabile valore assoluto si trova");
        map.put("unmatched_parentheses_found", "Le parentesi non corrispondenti trovati");
        map.put("use", "Uso");
        map.put("exponentiallimitsop", "Utilizzare immobili limite esponenziali");
        map.put("usetheidentity", "Utilizzare l'identità");
        map.put("use_quadratic_formula_on_equation", "Utilizzare la formula quadratica nell'equazione");
        // Two keys store identical text here. Editing one literal does not update the other.
        map.put("to_have_the_lowest_common_denominator_then_add_them", "utilizzando il minimo comun denominatore (MCD)");
        map.put("using_the_lowest_common_denominator_lcd", "utilizzando il minimo comun denominatore (MCD)");
        map.put("variable_expected", "Variabile previsto");
        map.put("moveterm1", "Dobbiamo gruppo tutti i termini variabili da un lato e tutti i termini costanti sull'altro lato dell'equazione.");
        map.put("with", "insieme a");
        // Ends in a bare colon, matching several caption entries that are followed directly by
        // other text.
        map.put("zero_factor_principle", "Fattore Principio Zero:");
        // These values are written entirely in capitals. Nothing here changes case, so they are
        // displayed in capitals wherever they are used.
        map.put("keyboard_graph", "GRAFICO");
        map.put("keyboard_solve", "RISOLVI");
        map.put("about", "Riguardo a");
        map.put("extra_functions", "Funzioni aggiuntive");
        map.put("basic", "Di base");
        map.put("cancel", "Cancellare");
        map.put("view_sub_steps", "Vedi passaggi intermedi");
        map.put("action_bar_buttons", "Pulsanti della barra Azione");
        map.put("home", "Inizio");
        map.put("settings", "Impostazioni");
        map.put("m_settings", "Impostazioni");
        map.put("m_send_feedback", "Invia commento");
        map.put("m_graph", "Grafico");
        map.put("m_camera", "Fotocamera");
        map.put("m_tos", "Termini del servizio");
        // Shares its value with the "about" entry above. As elsewhere in this table, each key
        // holds its own literal.
        map.put("m_a", "Riguardo a");
        map.put("m_help", "Aiuto");
        map.put("m_pp", "Informativa sulla privacy");
        // These entries are short single-word or two-word labels without punctuation. They are
        // returned as written.
        map.put("pg_algebra", "Algebra");
        map.put("pg_trigonometry", "Trigonometria");
        map.put("pg_limit", "Limite");
        map.put("pg_differentiation", "Differenziazione");
        map.put("pg_integral", "Integrale");
        map.put("pg_easy", "Facile");
        map.put("pg_medium", "Medio");
        map.put("pg_advanced", "Avanzato");
        map.put("please_enter", "Inserisci un primo input.");
        map.put("m_add_function", "Aggiungi una funzione");
        map.put("worksheet", "Foglio di lavoro");
        map.put("problem_generator", "Generatore di problemi");
        map.put("m_save", "Salva");
        map.put("m_share", "Condividi");
        map.put("failed_to_save_the_file", "Salvataggio del file fallito.");
        map.put("file_saved_successfully", "File salvato con successo.");
        map.put("file_is_already_saved", "Il file è già stato salvato.");
        map.put("favorites", "Preferiti");
        map.put("generate", "Genera");
        map.put("m_add_fv", "Aggiungi ai preferiti");
        map.put("edit", "Modifica");
        map.put("graph", "Grafico");
        map.put("you_havent_added_any_favorites_yet", "Non hai ancora aggiunto alcun preferito!");
        map.put("use_the_following_buttons_to_add_a_problem_to_your_history", "Utilizza i seguenti pulsanti per aggiungere un problema alla tua cronologia");
        map.put("next", "Successivo");
        map.put("mm_is_a", "NortaRio è un risolutore passo-passo di problemi matematici.");
        map.put("pg_expression", "Espressione");
        map.put("as_a_start_up_we_are", "Siamo una azienda nuova, stiamo continuamente aggiungendo nuove funzionalità e migliorie all'applicazione. Grazie per la vostra pazienza e fiducia nel nostro prodotto.");
        map.put("solve", "Risolvi");

        // The blank lines between groups only separate the source visually. Every put goes into
        // the same map regardless of grouping.
        map.put("m_grid", "Mostra/nascondi la griglia");
        map.put("how_to_input", "Come inserire?");
        map.put("pg_difficulty", "Difficoltà");
        map.put("how_to_generaten_a_problem", "Come creare un problema?");
        map.put("help_using_worksheet", "Assistenza con i fogli di lavoro?");
        map.put("help_using_graph", "Assistenza con il grafico?");
        map.put("choose_the_problem_you_want_to_learn_how_to_input", "Scegli il problema che desideri imparare ad inserire");
        map.put("show_steps", "Mostra passaggi");
        map.put("error", "Errore");

        map.put("was_this_helpful", "È stato utile?");
        // The value ends mid-sentence with no trailing space or punctuation. Any text that follows
        // it has to supply the space.
        map.put("rf_good_to_hear", "Buono a sapersi! Vorresti");
        map.put("rf_can_we_make_better", "Possiamo fare di meglio?");
        map.put("rate", "Tasso");
        map.put("saving","Risparmio");
        map.put("added_to_favorites","Aggiunti ai preferiti");
        map.put("nothing_to_save","Niente da salvare!");

        map.put("notation_for_differentiation","Notazione per la differenziazione");
        // The space before the comma is only source formatting. This is the same two-argument put
        // as every other line.
        map.put("language" ,"Lingua");
        map.put("leibnizs_notation_ddx","Notazione d/dx di Leibniz");
        map.put("lagranges_notation_fx","Notazione f'(x) di Lagrange");
        map.put("animation_speed","Velocità di animazione");
        map.put("slow","Lenta");
        map.put("normal","Normale");
        map.put("fast","Veloce");
        map.put("no_animation","Nessuna animazione");
        map.put("version","Versione");
        map.put("branches","rami");
        map.put("edit_description", "Modifica descrizione");
        map.put("contribute", "Contribuisci");
        map.put("write_here_the_correct_description", "Scrivi qui la descrizione corretta");
        map.put("thank_you_for_your_submission", "Grazie per aver contribuito");
        map.put("method", "Metodo");
        map.put("oops_something_went_wrong_please_try_again", "Oops! Qualcosa è andato storto. Per favore riprova.");

        map.put("welcome_to_nortario", "Benvenuti in NortaRio");
        map.put("click_inside_the_square_to_input_expression", "Fai click all'interno del cerchio per immettere l'espressione");
        map.put("open_source_credits", "Crediti open source");
        map.put("credits", "Crediti");

        map.put("sorry_your_version_of_the_nortario_is_old_please_download_the_latest_version_from_the_play_store","Siamo spiacenti, la tua versione di NortaRio è obsoleta. Per favore, scarica l'ultima versione dal Play Store!");
        map.put("version_outofdate", "Versione obsoleta");
        map.put("update", "Aggiorna");
        // The value ends in "u=" with no space. Appending "x^2" directly yields "dove: u=x^2".
        map.put("where_u_", "dove: u=");
        map.put("couldnt_launch_the_market", "Impossibile avviare Google Play");

        map.put("result_is_too_large_to_calculate", "Il risultato è troppo grande perché possa essere calcolato");
        map.put("assuming_c_and_d_are_positive", "assumendo c e d positivi");
        map.put("assuming_z_is_positive", "supponendo z positiva");
        // These headings are stored in capitals, unlike the mixed-case entries around them. The
        // graph_analysis title among them is in mixed case.
        map.put("domain", "DOMINIO");
        map.put("zeros", "ZERI");
        map.put("symmetry", "SIMMETRIA");
        map.put("asymptotes", "ASINTOTI");
        map.put("horizontal", "ORIZZONTALE");
        map.put("vertical", "VERTICALE");
        map.put("oblique", "OBLIQUO");
        map.put("extreme_points", "PUNTI ESTREMI");
        map.put("increasing_and_decreasing_intervals", "AUMENTANDO E DIMINUENDO INTEVALLI");
        map.put("graph_analysis", "Studio di funzione");
        map.put("inflection_points","PUNTI DI FLESSO");
        map.put("inflection_intervals", "INTERVALLI DI FLESSO");
        map.put("but_we_will_analyse_in", "ma l'analizzermo in");
        map.put("analysing", "analizzando");

        map.put("factor_sum_of_two_quartics", "Fattore somma di due quartiche");
        map.put("factor_difference_of_two_quartics", "Fattore differenza di due quartiche");

        map.put("language_credits", "Crediti di lingua");
        // The "neither" entry stores the same word as the "none" entry much higher up. Both keys
        // resolve to identical text.
        map.put("odd", "dispari");
        map.put("even", "pari");
        map.put("neither", "nessuno");

        // Ends in "in" with no trailing space. A value appended directly would run into it unless
        // the joining code adds a separator.
        map.put("zero_at", "zero in");
        map.put("radian_is_default_not_degree", "Radian è l'impostazione predefinita, non è grado.");
        map.put("if_you_want_to_use_degrees_press_the_button", "Se si desidera utilizzare gradi premere il pulsante");
        map.put("font_size", "Dimensione del carattere");
        map.put("large", "Grande");
        map.put("extra_large", "Molto grande");
        map.put("info", "Informazioni");
        // The \n escape puts a real line break inside the value. The stored string has two lines,
        // the text before the escape and the text after it, and it is displayed that way wherever
        // line breaks are honoured.
        map.put("quick_support_responses", "Risposte di supporto rapido \nUtilizzo per problemi matematici non chiari nell'app");
        map.put("video_add_message", "Per mostrare i passaggi, puoi guardare una breve pubblicità video solo una volta o passare a premium");
        map.put("premium", "Premium");
        map.put("upgrade", "Aggiornamento");
        map.put("upgrade_for", "Aggiornamento per");
        map.put("no_ads", "Nessuna pubblicità");
        map.put("in_app_billing_is_not_available", "Nella fatturazione delle app non è disponibile");
        map.put("upgrade_to_premium", "Aggiorna a premium");
        map.put("watch_video", "Guarda un video");
        map.put("premission_write_message", "Scrivi autorizzazione di archiviazione esterna ci consente di fare immagini del negozio. Si prega di consentire questa autorizzazione in Impostazioni app.");
        map.put("to_see_all_steps", "Per vedere tutti i passaggi aggiornare a premium.");
        map.put("reached_limit_exercises", "Hai raggiunto il limite degli esercizi per oggi.");
        map.put("history", "Storia");
        // These keys share a common prefix but are unrelated as far as the map is concerned.
        // HashMap has no prefix lookup, so each message must be requested by its full key.
        map.put("ocr_could_not_read", "Impossibile leggere il problema di matematica, per favore riprova");
        map.put("ocr_start_dragging_crop", "Trascina per ridimensionare");
        map.put("ocr_processing_image", "Elaborazione dell'immagine");
        map.put("ocr_taking_picture", "Scattare una foto");
        map.put("ocr_no_internet", "Impossibile connettersi al server. Controlla la tua connessione Internet e riprova");
        map.put("ocr_camera_permission", "È necessario il permesso della videocamera. Si prega di consentire in Impostazioni app per funzionalità aggiuntive.");
        map.put("premium_photo_description", "Scatta una foto e ottieni subito la soluzione");
        map.put("generic_error_message", "Si è verificato un errore imprevisto. Per favore riprova più tardi.");
        map.put("generate_problem", "Genera problema");
        map.put("delete", "Elimina");
        map.put("take_picture", "Fai una foto");
        map.put("variable_choice", "Scegli una variabile");
        map.put("choose_variable_to_solve_for", "Risolvi per quale variabile?");
        map.put("dark_mode", "Modalità oscura");
        map.put("previous", "Precedente");
        map.put("mm_cannot_solve", "Impossibile risolvere");
        map.put("ok", "Ok");
        map.put("store_not_available", "Negozio non disponibile");
        map.put("restore_purcahse", "");
        // The two permission entries are separate. One is a short request to allow a permission in
        // the app settings, and the other is a longer explanation; a caller shows whichever key it
        // asks for.
        map.put("permission_allow_in_app_settings", "Consenti questa autorizzazione in Impostazioni app.");
        map.put("permission_write_storage", "Affinché NortaRio risolva i problemi offline, dobbiamo salvare i file di metadati nel telefono. L'autorizzazione di scrittura su memoria esterna ci consente di farlo.");
        map.put("propose_feature_title", "Suggerisci una funzione");
        map.put("propose_feature_description", "Non vedi quello che stai cercando o hai una grande idea? Aiutateci a costruirlo fornendo un suggerimento");


        // Wrapping the map in Collections.unmodifiableMap makes put, remove and clear through
        // LocalizedStrings.strings throw UnsupportedOperationException, while get and other reads
        // pass through to the HashMap. The wrapper is a view, not a copy, but the local variable
        // is the only other reference to the HashMap and it goes out of scope when the method
        // returns, so the contents stay fixed. The field is set only after every put has run, so
        // code on the same thread that reads it afterwards sees the complete table.
        LocalizedStrings.strings = Collections.unmodifiableMap(map);
    }
}
