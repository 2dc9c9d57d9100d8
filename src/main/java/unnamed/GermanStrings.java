/*
 * Fills a key-to-text table of German strings in one pass and publishes it by replacing the static
 * LocalizedStrings.strings reference with a read-only view. Every key and text is a fixed literal.
 * Nothing is read from outside, checked or computed, so the only way to change what a lookup
 * returns is to edit a put here. The entries do not depend on one another: the order of the puts
 * matters only when the same key is written twice. Math step texts come first in the method and
 * interface labels follow, all in the one map and one key space.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Static loader for the German text table. It holds no state of its own; its only effect is the
 * assignment to LocalizedStrings.strings.
 */
public class GermanStrings {
    /**
     * Rebuilds the whole German table from scratch on every call. Any entry that should be visible
     * must be added here before the final assignment. Entries added to
     * LocalizedStrings.strings after it is published are not possible, since the published
     * map is read-only.
     */
    public static void loadMessages(){
        // Plain HashMap, so the rules of that class apply to every key below. A second put with
        // the same key silently replaces the first, so a key must appear only once or its last
        // value wins. Keys match by exact, case-sensitive equality, so "Key" and "key" would be
        // separate entries. Iteration order is unspecified, and get on an absent key returns null
        // rather than a fallback text.
        Map<String, String> strings = new HashMap<>();
        // Several keys in this table carry the same German text, such as "Key" and "der_inv_cot",
        // or "then" and "der_rule_sum". Each key is looked up on its own, so editing the text of
        // one entry leaves the others with the same wording unchanged.
        strings.put("Key", "Benutzen sie die Derivative Regel für inverse cotangent:");
        // From here through the so entry, the texts repeat, in the same order, the texts of
        // since_we_have_1 through der_inv_cot further down. This value equals that of
        // since_we_have_1, and the so entry's value equals that of der_inv_cot.
        strings.put("prepare_the_limit_to_use_the_rule", "Da haben wir den Fall, dass sqrt (a ^ 2-bx ^ 2), verwenden Sie die trigonometrische Substitution x = a / b sin x");
        strings.put("solve_integral_by_completing_the_square_then_using_substitution", "Da haben wir den Fall, dass sqrt (a ^ 2 + bx ^ 2), verwenden Sie die trigonometrische Substitution x = a / b tan x");
        strings.put("integration_of_rational_fractions", "Da haben wir den Fall, dass sqrt (bx ^ 2-a ^ 2), verwenden Sie die trigonometrische Substitution x = a / b sec x");
        strings.put("solve_integral_by_substitution", "Lösen Sie mit Hilfe trigonometrische Substitution");
        strings.put("substitute_trig_function_to_solve_using_quadratic_formula", "Heben Sie Zähler und Nenner auf eksponent");
        strings.put("simplify_contents_of_differentation_before_derivating", "Schon Seit");
        strings.put("find_the_derivative_of", "Entfernen absoluten Wert auf eine gerade Eksponent");
        strings.put("use_squeezing_theorem", "Nutzen sie die Derivative Regel für Produkt:");
        strings.put("chebyshevs_conditions", "Nutzen sie die Derivative Regel für Quotient:");
        strings.put("than", "zu der Potenz von 2");
        // Keys such as if, then, break and so are Java keywords only in code. As string literals
        // they are ordinary map keys, and put stores them like any other text.
        strings.put("if", "Die Ableitung einer Konstante ist Null");
        strings.put("then", "Derivative Regel für Summe nutzen:");
        strings.put("integration_by_parts", "Bringen Sie den Exponenten von vorn auf Basis, und reduzieren Sie den Exponenten Wert für 1");
        strings.put("break", "Nutzen Sie:");
        strings.put("at_zeros_of_f", "Die Ableitung von e ^ x ist das gleiche selbst:");
        strings.put("because_indefinite_integral_drop_abs", "Nutzen Sie Derivative Regel für erhöhten Ausdruck:");
        strings.put("lim_const", "Ziehen Konstanten aus derivativen:");
        strings.put("pull_const_lim", "Bewegen Nenner auf die andere Seite der Teilung und wechseln sie das Vorzeichen des Exponenten");
        strings.put("lim_prop_quo", "Derivative Regel für Logarithmus:");
        strings.put("lim_prop_prod", "Derivative Regel für absolute Wert:");
        strings.put("lim_prop_sum", "Die Ableitung einer Variable 1 ist");
        strings.put("lim_var", "Derivative Regel für Sinus:");
        strings.put("lim_const_itselft", "Derivative Regel für Tangente:");
        strings.put("lim_prop_log", "Derivative Regel für cotangent:");
        strings.put("sol_not_poss_pos_neg", "Derivative Regel für Cosinus:");
        strings.put("to_get_same_base", "Derivative Regel für Sekante:");
        strings.put("apply_log_sides", "Derivative Regel für cosecant:");
        strings.put("apply_ln_sides", "Derivative Regel für Arkussinus:");
        strings.put("simplify_factors_of_the_product", "Derivative Regel für Arkuskosinus:");
        strings.put("use_the_rule", "Derivative Regel für Arkustangens:");
        strings.put("so", "Derivative Regel für inverse cotangent:");
        // use_deriv_inverse holds the same sentence as the Key entry at the top of the table. That
        // makes these two keys another pair that lies outside the mirrored run.
        strings.put("use_deriv_inverse", "Benutzen sie die Derivative Regel für inverse cotangent:");
        // The three numbered since_we_have keys differ only in their last digit. HashMap compares
        // the whole key, so a lookup must include the exact digit to get the text for the sqrt
        // form it wants.
        strings.put("since_we_have_1", "Da haben wir den Fall, dass sqrt (a ^ 2-bx ^ 2), verwenden Sie die trigonometrische Substitution x = a / b sin x");
        strings.put("since_we_have_2", "Da haben wir den Fall, dass sqrt (a ^ 2 + bx ^ 2), verwenden Sie die trigonometrische Substitution x = a / b tan x");
        strings.put("since_we_have_3", "Da haben wir den Fall, dass sqrt (bx ^ 2-a ^ 2), verwenden Sie die trigonometrische Substitution x = a / b sec x");
        strings.put("solve_use_trig", "Lösen Sie mit Hilfe trigonometrische Substitution");
        strings.put("raise_num_denom_to_power", "Heben Sie Zähler und Nenner auf eksponent");
        strings.put("since", "Schon Seit");
        strings.put("remove_abs_even_pow", "Entfernen absoluten Wert auf eine gerade Eksponent");
        strings.put("use_drv_rule_prod", "Nutzen sie die Derivative Regel für Produkt:");
        strings.put("use_drv_rule_qut", "Nutzen sie die Derivative Regel für Quotient:");
        strings.put("to_pow2", "zu der Potenz von 2");
        // This entry ends the run that mirrors the earlier block. From der_rule_sum on, the keys
        // up to der_inv_cot take the texts of then through so, one for one.
        strings.put("der_const_zero", "Die Ableitung einer Konstante ist Null");
        // Many of the texts from here on also appear earlier under different keys. Both keys stay
        // live entries, so a wording change meant for every place must be made at each key.
        strings.put("der_rule_sum", "Derivative Regel für Summe nutzen:");
        strings.put("bring_pow_base_reduce1", "Bringen Sie den Exponenten von vorn auf Basis, und reduzieren Sie den Exponenten Wert für 1");
        // The trailing underscore is part of this key. So use_ here and use further down are two
        // separate keys with different texts: Nutzen Sie: and Verwenden sie.
        strings.put("use_", "Nutzen Sie:");
        strings.put("der_e_itselft", "Die Ableitung von e ^ x ist das gleiche selbst:");
        strings.put("der_raisede", "Nutzen Sie Derivative Regel für erhöhten Ausdruck:");
        strings.put("pull_const_der", "Ziehen Konstanten aus derivativen:");
        strings.put("move_denom_other_sign", "Bewegen Nenner auf die andere Seite der Teilung und wechseln sie das Vorzeichen des Exponenten");
        strings.put("der_log", "Derivative Regel für Logarithmus:");
        strings.put("der_abs", "Derivative Regel für absolute Wert:");
        strings.put("der_var1", "Die Ableitung einer Variable 1 ist");
        strings.put("der_sin", "Derivative Regel für Sinus:");
        strings.put("der_tan", "Derivative Regel für Tangente:");
        strings.put("der_cot", "Derivative Regel für cotangent:");
        strings.put("der_cos", "Derivative Regel für Cosinus:");
        strings.put("der_sec", "Derivative Regel für Sekante:");
        strings.put("der_csc", "Derivative Regel für cosecant:");
        strings.put("der_inv_sin", "Derivative Regel für Arkussinus:");
        strings.put("der_inv_cos", "Derivative Regel für Arkuskosinus:");
        strings.put("der_inv_tan", "Derivative Regel für Arkustangens:");
        strings.put("der_inv_cot", "Derivative Regel für inverse cotangent:");
        // Unlike most der_ entries above, the hyperbolic derivative texts from here to der_ihcsc
        // have no twin under another key. Each of these wordings lives in exactly one place.
        strings.put("der_hsin", "Derivative Regel für hyperbolischen Sinus:");
        strings.put("der_hcos", "Derivative Regel für Hyperbelkosinus:");
        strings.put("der_htan", "Derivative Regel für Hyperbeltangens:");
        strings.put("der_hcot", "Derivative Regel für hyperbolischen Kotangens:");
        strings.put("der_hsec", "Derivative Regel für Hyperbelsekans:");
        strings.put("der_hcsc", "Derivative Regel für hyperbolischen Kosekans:");
        // The der_ih keys and the der_h keys above them differ by one letter but map to separate
        // texts. A lookup that drops or adds that letter gets the other entry's text.
        strings.put("der_ihsin", "Derivative Regel für inversen hyperbolischen Sinus:");
        strings.put("der_ihcos", "Derivative Regel für inversen hyperbolischen Kosinus:");
        strings.put("der_ihtan", "Derivative Regel für Areatangens:");
        strings.put("der_ihcot", "Derivative Regel für inversen hyperbolischen Kotangens:");
        strings.put("der_ihsec", "Derivative Regel für inversen hyperbolischen Sekans:");
        strings.put("der_ihcsc", "Derivative Regel für inversen hyperbolischen cosecant:");
        // int_pull_minus and int_pull_const are whole phrases with no trailing colon or period,
        // unlike the der_ texts just above, which end in colons.
        strings.put("int_pull_minus", "Ziehe minus aus Integral");
        strings.put("int_detail_future", "Ausführliche Erläuterung in zukünftigen Versionen.");
        strings.put("int_pull_const", "Ziehe Konstanten aus Integral");
        strings.put("resolve_signs_on_fraction", "Beheben Sie Zeichen auf Bruch");
        strings.put("if_f_cont_even", "Wenn f (x) stetig auf [-a, a] und f eine gerade Funktion ist, dann");
        // The '|' and '<' characters here, like the '/' and '+' in other entries, are stored
        // literally. No escaping or markup processing happens in this loader.
        strings.put("if_a_int_gr", "| a | = a, wenn a> 0");
        // This value has no space before the 0, while the one above has a space after >. The
        // loader keeps both spacings exactly as typed.
        strings.put("if_a_int_ls", "| a | = -a, wenn a<0");
        // Keys starting with an underscore hold lowercase text that does not open a sentence.
        // Their values start in lowercase and should stay that way when edited.
        strings.put("_one_or_more_factors_must_be_zero", "ein oder mehrere Faktoren müssen Null sein");
        // This value ends in a period and the one above does not. Any punctuation needed when the
        // two are joined therefore differs between them.
        strings.put("_the_base_must_also_be_zero", "die Basis muss auch Null sein.");
        // This value is a formula written in plain characters rather than a translated phrase. It
        // is stored exactly as typed, trailing period included.
        strings.put("distributefractionsofintegralop", "a/c + b/c.");
        // HashMap hashes and compares the whole key. A long key like this one must be passed in
        // exactly, character for character, to be found.
        strings.put("absolute_value_cannot_equal_a_negative_number_so_equation_cannot_be_solved", "Absolutwert kann nicht gleich eine negative Zahl sein. Gleichung kann nicht gelöst werden.");
        strings.put("add_together", "Hinzufügen");
        // Many values are sentence fragments that end on a preposition, an article, a colon or
        // "=". This loader adds no spaces and trims none, so any spacing or wording that joined
        // text needs must come from the value itself or from whoever combines it.
        strings.put("add_the_opposite_of", "Fügen Sie das Gegenteil von");
        strings.put("add_the_opposite_of_term", "Fügen Sie das Gegenteil von dem Term");
        // kgV appears in this value and in others such as already_has_lcd_so_just_carry_it_down,
        // to_get_lcd and using_the_lowest_common_denominator_lcd. A change to that term has to be
        // made in each value separately.
        strings.put("adjust_the_terms_based_on_lcd_which_is", "Passen Sie den Term basierend auf (kgV) an");
        strings.put("already_has_lcd_so_just_carry_it_down", "verfügt bereits über kgV, überschreiben Sie dies.");
        strings.put("also_flip_inequality_because_we_are_multiplying_by_a_negative", "Ausserdem drehen Sie die Ungleichung, da es mit einer Negativen multiplizierten wurde");
        // also_flip_the_inequality is the start of the longer key above it. Keys match only in
        // full, though, so each lookup gets its own text; this one ends in a comma.
        strings.put("also_flip_the_inequality", "Ausserdem drehen Sie die Ungleichung,");
        strings.put("and", "und");
        strings.put("and_flip_the_inequality_because_we_divided_by_a_negative", "und drehen Sie die Ungleichung, da es mit einer Negativen dividiert wurde");
        // The same prefix relation holds here. and_flip_the_inequality and the longer key above,
        // which ends in because_we_divided_by_a_negative, are separate entries with different
        // endings.
        strings.put("and_flip_the_inequality", "und drehen Sie die Ungleichung");
        strings.put("and_set_the_factors_equal_to_zero", "und stellen Sie die Faktoren gleich Null");
        // The three drop_ entries are whole sentences. Only this first one ends in a period; the
        // next two have none, as stored.
        strings.put("drop_denominator_of_one", "Jede Fraktion, die im Vielfachegleich 1 hat, ist gleich ihrem Zähler.");
        strings.put("drop_factor_of_one", "Alles das mit eins Multipliziert ist sich gleichgestellt");
        strings.put("drop_zero_term", "Alles plus Null ist sich gleichgestellt");
        strings.put("as_a_power_of", "als Potenz von");
        strings.put("asymptotic_analysis", "Asymptotische Analyse");
        strings.put("attempt_to_divide_without_a_numerator", "Sie Versuchen, ohne einen Zähler zu teilen");
        strings.put("break_down_the_range", "Unterteilen Sie den Bereich");
        strings.put("break_down_the_root", "Unterteilen Sie die Wurzel");
        // Keys such as rootwithinrootop and expandfractionop are one run of lowercase letters with
        // no underscores. They must be looked up in exactly that form.
        strings.put("rootwithinrootop", "Unterteilen Sie die Wurzel einer Wurzel in einer einzigen Wurzel");
        strings.put("expandfractionop", "Brechen Sie den Anteil in eine Summe von Teilfraktionen");
        strings.put("by", "durch");
        // The by_ entries continue a sentence and start with the lowercase word durch. That is the
        // same word the plain by key holds on its own.
        strings.put("by_adding_the_exponents_on_common_base", "durch Addition der Exponenten auf gemeinsamen Grund");
        strings.put("by_factoring_out_and_canceling_common_factors", "durch ausklammern und ausgleichen der gemeinsamen Faktoren");
        strings.put("by_multiplying_both_sides_by_the_lowest_common_denominator", "durch Multiplizieren beider Seiten mit dem kleinsten gemeinsamen Nenner");
        strings.put("calculate", "Berechnen sie");
        strings.put("can_be_compared_to", "können miteinander verglichen werden");
        strings.put("can_be_written_as_a_quotient", "kann als Quotient mit einem Nenner von 1 geschrieben werden");
        // cannot_divide_by_zero and missing_denominator_for_division both concern division input,
        // but they are separate keys with separate texts. The second holds two sentences, the last
        // a question, in one value.
        strings.put("cannot_divide_by_zero", "Kann nicht mit Null dividiert");
        strings.put("missing_denominator_for_division", "Kann nicht verstanden werden. Fehlt möglicherweise ein Nenner?");
        strings.put("carry_down_a_one_for_the", "Tragen Sie eine Eins für die");
        strings.put("carry_down_the_unmodified_factors", "Tragen Sie unten die unveränderten Faktoren ein");
        strings.put("chainrule", "Kettenregel: Differenzieren Sie die Aussen Funktion und multiplizieren Sie diese mit der Ableitung der Innen Funktion");
        strings.put("fails_extraneous_solution", "Prüfung fehlgeschlagen: Oszillation");
        strings.put("checks_out", "Prüfung in Ordnung");
        strings.put("choose_single_operation_for", "Wählen Sie eine Schritt für");
        strings.put("choose_operation", "Vorgang wählen");
        strings.put("collect", "Sammeln sie");
        strings.put("combine_the_root_and_the_exponent_for", "Kombiniere die Wurzel und den Exponenten für");
        strings.put("convert_the_terms_in", "Konvertiere die Terme");
        strings.put("combine_the_terms_in", "Kombiniere die Terme");
        // Keys without underscores, such as completethesquareop and computefunction, are mixed in
        // among the underscore keys. The map imposes no grouping, so where an entry sits in this
        // list has no effect on lookups.
        strings.put("completethesquareop", "Fülle das Quadrat");
        strings.put("computefunction", "Kalkuliere die Funktion");
        strings.put("convert", "Konvertiere");
        strings.put("decimaltofraction", "Konvertiere die Dezimal zu einem Bruch");
        strings.put("could_be_either", "könnte einer sein");
        strings.put("cross_multiply", "Quer Multiplizieren");
        strings.put("denominator", "Nenner");
        strings.put("derationalizefractionop", "BruchDeRationalisieren");
        // Lowercase values are not limited to keys that start with an underscore. This one,
        // could_be_either and equal_to_zero also begin in lowercase.
        strings.put("resolve_the_signs_for", "bestimmen die Zeichen für");
        strings.put("basicdifferentiation", "Die Differenzierung der Grund Ausdruck");
        strings.put("distribute", "Verteile");
        strings.put("distributelimit", "Verteile den Grenzwert");
        strings.put("divide", "Teilen");
        strings.put("infinitfractionsop", "Teilen Sie beide Zähler und Nenner mit dir höchste Potenz, die im Nenner erscheint");
        strings.put("divide_both_sides_of_equation", "Teilen Sie beide Seiten der Gleichung");
        strings.put("either_all_variable_values_make_the_equation_true_or_none_do", "entweder alle Variablenwerte machen die Gleichung wahr oder keiner tut es");
        strings.put("eliminate_both_roots_in", "Eliminieren Sie beide Wurzeln in");
        strings.put("eliminate_the_fractional_exponent_in", "Eliminieren Sie die gebrochene Exponenten in");
        strings.put("eliminate_the_root_in", "Beseitigen Sie die Wurzel in");
        strings.put("warning_empty_term", "Leere Parameter ist nicht erlaubt");
        strings.put("enter_calculation_here", "Geben Sie das Problem hier ein");
        strings.put("equal_to_zero", "gleich Null");
        strings.put("equation_identically_true", "Gleichung identisch wahr");
        strings.put("equation_must_have_at_least_one_variable_to_solve", "Gleichung muss mindestens eine Variable haben um es zu lösen");
        strings.put("interpreter_error", "Fehler beim Lesen der Ausdruck");
        strings.put("evaluate", "Bewerten");
        strings.put("expand_the_binomial", "Erweitern Sie das binom");
        strings.put("expand_the_polynomial", "Erweitern Sie das Polynom");
        strings.put("expand_the_term", "Erweitern Sie den term");
        strings.put("expand_the_trinomial", "Erweitern Sie den dreigliedrigen");
        strings.put("exponent_has_no_base", "Exponent hat keine Basis");
        strings.put("express", "Ausdrücken");
        strings.put("expression_must_be_an_equation_inequality_or_range_to_find_a_solution", "Ausdruck muss eine Gleichung, Ungleichheit oder Intervall sein, um eine Lösung zu finden");
        strings.put("factor", "Faktor");
        strings.put("factor_difference_of_two_cubes", "Faktor diesen Ausdruck, indem die Differenz zweier Würfel Regel");
        strings.put("factor_out", "Ausklammern");
        strings.put("highesttermop", "Factor aus den höchsten Begriff innerhalb des Ausdrucks");
        strings.put("factor_out_the_perfect_root", "Ausklammern die perfekte Wurzel");
        strings.put("factor_parts_of_the_expression", "Faktor Teile des Ausdrucks");
        strings.put("factor_quadratic_expression", "Factor quadratischen Ausdruck");
        strings.put("factor_sum_of_two_cubes", "Factor Summe zweier Kuben");
        strings.put("factordenominatorop", "Faktor den Nenner");
        strings.put("factor_the_left_side_of", "Faktor die linke Seite");
        strings.put("factor_difference_of_two_squares", "Faktor diesen Ausdruck, indem die Differenz zweier Quadrate Regel");
        strings.put("polynomiallimitop", "Finden sie den Grenzwert mit der Faktorisierung den höchsten begriff von der Funktion den Grenzwert");
        // nrootlimitop, rationalizeproductfractionop and derationalizeproductfractionop use the
        // same no-underscore style. The last two keys differ only by the de prefix, and their
        // texts differ only in the final noun, Nenners versus Zählers.
        strings.put("nrootlimitop", "Finde den Grenzwert durch Substitution");
        strings.put("rationalizeproductfractionop", "Finden Sie die Grenzwerte durch die Rationalisierung des Nenners");
        strings.put("derationalizeproductfractionop", "Finden Sie die Grenzwerte durch die Rationalisierung des Zählers");
        strings.put("flip_the_sign_of", "Drehen Sie die Zeichen");
        strings.put("for", "Für");
        // "for" and "_for" are distinct keys. The first gives the capitalised "Für" and the second
        // the lowercase "für", so the key has to be chosen by the case the surrounding text needs.
        strings.put("_for", "für");
        strings.put("from", "von");
        strings.put("from_both_sides_of_the_equation", "von beiden Seiten der Gleichung");
        strings.put("from_the_left_side_of_equation", "von der linken Seite der Gleichung");
        strings.put("from_the_top_and_bottom_of_the_fraction", "von oben und unten auf der Bruch");
        // The four entries from here all begin with Befreien Sie sich von. Each is a complete
        // value stored on its own, not built from a shared prefix.
        strings.put("remove_the_unnecessary_parentheses_for", "Befreien Sie sich von unnötigen Klammern los für");
        strings.put("get_rid_of_square_root_in_denominator_of", "Befreien Sie sich von der Quadratwurzel im Nenner im");
        strings.put("get_rid_of_the_denominator", "Befreien Sie sich von den Nenner");
        strings.put("get_rid_of_the_fractions_in", "Befreien Sie sich von den Fraktionen in");
        // These two long keys differ only in even versus odd, and they hold different texts. A
        // lookup picks one by its exact key.
        strings.put("has_an_even_exponent_so_negative_sign_of_base_cancels_itself_out", "hat ein geraden Exponent so negative Vorzeichen der Basis selbst aufhebt");
        strings.put("has_an_odd_exponent_so_negative_sign_of_base_can_be_moved_to_front", "hat eine ungerade Exponenten so negative Vorzeichen der Basis kann auf die Vorderseite verschoben werden");
        strings.put("help", "Hilfe");
        strings.put("however_a_value_raised_to_an_even_power_cannot_be_negative", "Jedoch ein Wert der gerade potenziert kann nicht negativ sein");
        strings.put("unknown_character", "Illegales Symbol:");
        strings.put("in_order_to_solve_this_equation_using_quadratic_formula_we_need_to_move_all_the_terms_to_the_left_side", "Um diese Gleichung mit quadratischen Formel zu lösen müssen wir alle terme auf die linke Seite bewegen");
        strings.put("indeterminate_form", "Unbestimmte Form");
        strings.put("into", "in");
        strings.put("into_a_single_range", "in einem einzigen Bereich");
        strings.put("into_exponent_form", "in Exponenten Form");
        strings.put("into_the_root_of_the_numerator_divided_by_the_root_of_the_denominator", "in der Wurzel der Zähler, geteilt durch die Wurzel des Nenners");
        strings.put("into_two_inequalities", "in zwei Ungleichheiten");
        strings.put("is", "ist");
        // combine and combine_fractions_and_factors are different keys. The shorter one is not
        // used as a fallback when the longer one is asked for.
        strings.put("combine", "Beitreten");
        strings.put("combine_fractions_and_factors", "Registriert Fraktionen und Faktoren");
        strings.put("combine_the_two_inequalities", "Verbinden Sie die beiden Ungleichungen");
        strings.put("lhospialrule", "LHospial Regel");
        // These two keys differ only in "cannot" versus "cant" and carry identical text. Both are
        // separate lookups, so changing one does not change the other.
        strings.put("nortario_cannot_do_anything_with_that_input", "Nortario ist nicht in der Lage, irgendetwas mit diesem Eingabe zu tun");
        strings.put("nortario_cant_do_anything_with_that_input", "Nortario ist nicht in der Lage, irgendetwas mit diesem Eingabe zu tun");
        strings.put("nortario_cannot_solve_this_type_of_inequality_yet", "NortaRio ist nicht in der Lage, diese Art von Ungleichheit zu lösen (bisher)");
        strings.put("may_be_any_number", "kann eine beliebige Anzahl sein.");
        strings.put("move", "Verschiebe");
        strings.put("move_factors_not_having", "Verschiebe Faktoren nicht mit");
        strings.put("move_terms_around_in", "Bewegen Sie Begriffe rund in");
        strings.put("move_the_term", "Verschieben Sie den Begriff");
        strings.put("multiply", "Multipliziere");
        strings.put("multiply_both_sides_by_1", "Multiplizieren Sie beide Seiten mit -1.");
        strings.put("multiply_both_sides_of", "Multiplizieren Sie beide Seiten");
        strings.put("multiply_numerator_by_inverse_of_the_denominator", "Multiplizieren Sie den Zähler durch den invers des Nenners");
        strings.put("multiply_together", "Multiplizieren Sie");
        strings.put("must_enter_math_expression_before_running", "Muss mathematischen Ausdruck eingeben bevor rückkehr");
        strings.put("must_run_test_before_saving_it", "Muss Test laufen bevor Speichern");
        // "there_is_no_solution_for_any_number" and "no_solution" map to the same text, but they
        // remain separate keys.
        strings.put("there_is_no_solution_for_any_number", "Keine Lösung");
        strings.put("no_solution", "Keine Lösung");
        // none holds the lowercase keine, while no_animation further down starts with a capital
        // Keine. The two never share a value.
        strings.put("none", "keine");
        strings.put("numerator", "Zähler");
        // of and from, above, both map to von. They are separate entries, so changing one leaves
        // the other as it is.
        strings.put("of", "von");
        strings.put("of_equation", "der Gleichung");
        strings.put("in_the_equation", "in der Gleichung");
        strings.put("or", "oder");
        strings.put("order_factors_for", "Bestellen Faktoren");
        strings.put("outside_the_radical", "aus dem Radikal");
        // These two keys share their start and end and differ only by _1_to_9 in the middle. They
        // are separate entries with different texts.
        strings.put("please_input_a_number_1_to_9_or_a_variable_for_the_power_of_a_root", "Bitte geben Sie eine Nummer 1 bis 9 oder eine Variable für die Leistung eines Wurzel");
        strings.put("please_input_a_number_or_a_variable_for_the_power_of_a_root", "Bitte geben Sie eine Nummer oder eine Variable für die Potenz eines Wurzel");
        strings.put("product_with_factor_zero_is_zero", "Produkt mit Faktor null ist null");
        strings.put("pull_perfect_roots_out_of", "Ziehen perfekte Wurzeln aus");
        strings.put("pull_the_perfect_root_of", "Ziehen Sie den perfekten Wurzel");
        strings.put("raise_both_sides_of", "Heben Sie beide Seiten");
        strings.put("reduce", "Reduzieren");
        strings.put("reorder", "umordnen");
        strings.put("replace", "Ersetzen");
        // result and output hold the same word, but the value for output ends in a colon and the
        // value for result does not.
        strings.put("result", "Ergebnis");
        strings.put("output", "Ergebnis:");
        // Each of the four return entries holds its own full sentence. The first three follow one
        // pattern, but no text here is built from another.
        strings.put("returndiff", "Zurück zur ursprünglichen Derivat, jetzt mit vereinfachten Funktion");
        strings.put("returnintegral", "Zurück zur ursprünglichen Integral, jetzt mit vereinfachten Integrand");
        strings.put("returnlimit", "Zurück zur ursprünglichen Grenzwert, jetzt mit vereinfachten Funktion");
        strings.put("returnquotient", "Rückkehr zum Ausgangs Quotient nun vereinfacht Zähler und Nenner");
        // carry_down_the is a prefix of carry_down_the_unmodified_factors further up. Exact-key
        // matching keeps them apart, and their texts differ.
        strings.put("carry_down_the", "Uberschreiben Sie den unmodifizierten");
        strings.put("set", "Einstellen");
        strings.put("simplify", "Vereinfachen");
        // infnitytoe maps to the same Vereinfachen as simplify directly above. Both are kept as
        // separate keys.
        strings.put("infnitytoe", "Vereinfachen");
        strings.put("limitdefinition", "Vereinfachen sie den grund Grenzwert");
        strings.put("simplifylimit", "Vereinfachen sie den Grenzwert");
        strings.put("simplify_the_product", "Vereinfachen Sie das Produkt");
        strings.put("simplify_the_quotient", "Vereinfachen Sie den Quotienten");
        strings.put("simplify_the_root", "Vereinfachen Sie die wurzel");
        strings.put("simplify_the_sum", "Vereinfachen Sie die Summe");
        strings.put("simplifyfunctionoflimit", "Vereinfachung die Funktion der Grenzwert");
        // no_solution_contradiction and identity_solution share their opening clause and differ
        // only at the end. Neither sentence has a final period.
        strings.put("no_solution_contradiction", "Da alle Variablen eliminiert sind und das Ergebnis ist eine falsche Aussage ist die Gleichung ein Widerspruch");
        strings.put("identity_solution", "Da alle Variablen eliminiert sind und das Ergebnis ist eine wahre Aussage ist die Gleichung eine Identität");
        strings.put("once_the_variable_has_been_eliminated_in", "Da die Variable eleminiert wurde in");
        strings.put("so_highest_order_terms_are_first", "so die höchsten Niveau Begriffe sind die ersten");
        strings.put("solution", "Lösung");
        strings.put("solution_doesnt_satisfy_the_original_equation", "Lösung erfüllt nicht die ursprüngliche Gleichung");
        strings.put("solution_satisfy_the_original_equation", "Lösung erfüllt die ursprüngliche Gleichung");
        strings.put("solve_each_part_of_the_junction", "Lösen Sie jeden Teil der Kreuzung");
        strings.put("solve_equation", "Löse die Gleichung");
        strings.put("solve_error", "Lösen Sie den Fehler");
        strings.put("substitute", "Ersatz");
        strings.put("internalsubstituionsop", "Ersetzen Sie die Variable mit");
        strings.put("subtract", "Subtrahieren");
        strings.put("swap_the_sides_of_equation", "Tauschen Sie die Seiten der Gleichung");
        strings.put("take_the_root_of_both_sides_of", "Nehmen Sie die Wurzel der beiden Seiten");
        strings.put("lograisedtoproductop", "Das Log eines potenz ist der Exponent mal der Logarithmus der Basis");
        strings.put("logdistributionopproduct", "Das Log eines Produktes ist die Summe der Logarithmen der Faktoren des Produkts.");
        strings.put("logdistributionopquotient", "Das Log eines Quotienten ist der Logarithmus des Dividenden minus dem Logarithmus des Divisors.");
        // The digit at the end of calculatelogarithmop1 is part of the key, as is the 1 in
        // bring_pow_base_reduce1 and moveterm1. Any lookup must include it.
        strings.put("calculatelogarithmop1", "Der Logarithmus zur Basis");
        strings.put("the_value_of", "Der Wert von");
        strings.put("therefore", "Deshalb");
        strings.put("to_both_sides_of", "in beidseiten von");
        strings.put("to_eliminate_the_exponent_on_the_left_side", "die Exponenten auf der linken Seite zu eliminieren");
        strings.put("to_fit_quadratic_equation_format", "um den Format der quadratische Gleichung zu passen");
        strings.put("to_get_lcd", "kgV erhalten");
        strings.put("to_have_lowest_common_denominator", "kleinste gemeinsame Vielfache (kgV) zu haben");
        strings.put("to_the_other_side_of_equation", "auf der anderen Seite der Gleichung");
        // This sentence is close to the one stored under pull_const_lim and move_denom_other_sign
        // above, but it is written separately. Editing one of the three does not change the
        // others.
        strings.put("to_the_other_side_of_the_division_and_change_the_sign_of_the_exponent", "auf die andere Seite der Teilung und ändere das Vorzeichen des Exponentenen");
        strings.put("to_the_power_of", "hoch");
        strings.put("too_many_equation_or_inequality_signs", "Zu viele Gleichung oder Ungleichung Zeichen");
        strings.put("top_and_bottom_by", "oben und unten durch");
        strings.put("unmatched_absolute_value_found", "Unübertroffene absolute Wert gefunden");
        strings.put("unmatched_parentheses_found", "Unübertroffene Klammern gefunden");
        // use holds Verwenden sie with a lowercase sie, while usetheidentity two lines down has a
        // capitalised Sie. Each value keeps its own case.
        strings.put("use", "Verwenden sie");
        strings.put("exponentiallimitsop", "Verwenden Grenzwert eigenschaft für Exponenten");
        strings.put("usetheidentity", "Verwenden Sie die Identität");
        strings.put("use_quadratic_formula_on_equation", "Verwenden Sie die quadratische Formel in der Gleichung");
        // These two keys also share one value. Each must be edited on its own.
        strings.put("to_have_the_lowest_common_denominator_then_add_them", "mit dem kleinsten gemeinsamen Vielfache(kgV)");
        strings.put("using_the_lowest_common_denominator_lcd", "mit dem kleinsten gemeinsamen Vielfache(kgV)");
        strings.put("variable_expected", "Variable Auswahl");
        strings.put("moveterm1", "Wir müssen alle variablen terme auf der einen Seite und alle konstanten terme auf die andere seite der gleichung gruppieren.");
        strings.put("with", "mit");
        strings.put("zero_factor_principle", "Nullfaktor Prinzip:");
        // These two labels are stored already in capitals. Nothing here changes the case of any
        // value.
        strings.put("keyboard_graph", "GRAPH");
        strings.put("keyboard_solve", "LÖSEN");
        // From here the table moves on to interface labels. They live in the same map as the math
        // texts, so any new key here shares the one key space with everything above.
        strings.put("about", "Über");
        strings.put("extra_functions", "Zusätzliche Funktionen");
        // A few values, such as Basic here and Medium and Premium further down, are the same word
        // in English. A lookup in this table still returns them exactly as written.
        strings.put("basic", "Basic");
        strings.put("cancel", "Abbrechen");
        strings.put("view_sub_steps", "Teilschritte ansehen");
        strings.put("action_bar_buttons", "Aktionsleisten-Schaltflächen");
        strings.put("home", "Anfang");
        strings.put("settings", "Einstellungen");
        // "settings" and "m_settings", and likewise "help" and "m_help", are distinct keys with
        // the same text. Removing one leaves the other in place.
        strings.put("m_settings", "Einstellungen");
        // Not all m_ keys are in this run. m_add_function, m_save, m_share, m_add_fv and m_grid
        // come further down, since the prefix sets no grouping in the map.
        strings.put("m_send_feedback", "Feedback schicken");
        strings.put("m_graph", "Graph");
        strings.put("m_camera", "Kamera");
        strings.put("m_tos", "Nutzungsbedingungen");
        strings.put("m_a", "Über uns");
        strings.put("m_help", "Hilfe");
        strings.put("m_pp", "Datenschutzerklärung");
        // The pg_ run also continues elsewhere: pg_expression and pg_difficulty appear further
        // down.
        strings.put("pg_algebra", "Algebra");
        strings.put("pg_trigonometry", "Trigonometrie");
        strings.put("pg_limit", "Grenzwert");
        strings.put("pg_differentiation", "Differenzierung");
        strings.put("pg_integral", "Integral");
        strings.put("pg_easy", "Leicht");
        strings.put("pg_medium", "Medium");
        strings.put("pg_advanced", "Fortgeschritten");
        strings.put("please_enter", "Bitte geben Sie zunächst eine Eingabe.");
        strings.put("m_add_function", "Fügen sie eine funktion ein");
        strings.put("worksheet", "Arbeitsblatt");
        strings.put("problem_generator", "Problem Generator");
        strings.put("m_save", "Speichern");
        strings.put("m_share", "Teilen");
        strings.put("failed_to_save_the_file", "Fehler beim Speichern der Datei.");
        strings.put("file_saved_successfully", "Datei erfolgreich gespeichert.");
        strings.put("file_is_already_saved", "Datei bereits gespeichert.");
        strings.put("favorites", "Favoriten");
        strings.put("generate", "Generieren");
        strings.put("m_add_fv", "Zu Favoriten hinzufügen");
        strings.put("edit", "Bearbeiten");
        // graph, m_graph and keyboard_graph are three separate keys. The first two return Graph
        // and the last returns GRAPH, so choosing the key also chooses the case.
        strings.put("graph", "Graph");
        strings.put("you_havent_added_any_favorites_yet", "Sie haben noch keine Favoriten hinzugefügt!");
        strings.put("use_the_following_buttons_to_add_a_problem_to_your_history", "Verwenden Sie die folgenden Tasten, um ein Problem, in Ihre Geschichte hinzufügen");
        strings.put("next", "Weiter");
        strings.put("mm_is_a", "NortaRio ist ein Schritt für Schritt mathematische Probleml\u00f6ser.");
        strings.put("pg_expression", "Ausdruck");
        strings.put("as_a_start_up_we_are", "Als Start-up sind wir ständig um neue Funktionen und die Verbesserung der App. Danke für Ihre Geduld mit uns und das Vertrauen in unser Produkt.");
        strings.put("solve", "Lösen");
        strings.put("m_grid", "Anzeigen / verbergen Raster");
        strings.put("how_to_input", "Wie kann man eingeben?");
        strings.put("pg_difficulty", "Schwierigkeit");
        strings.put("how_to_generaten_a_problem", "Wie kann man ein Problem generieren?");
        strings.put("help_using_worksheet", "Hilfe bei der Benutzung der Arbeitsblatt?");
        strings.put("help_using_graph", "Hilfe bei der Benutzung der Graph?");
        strings.put("choose_the_problem_you_want_to_learn_how_to_input", "Wählen Sie das Problem, die Sie lernen möchten, wie man Eingeben kann");
        strings.put("show_steps", "Schritte anzeigen");
        strings.put("error", "Fehler");
        strings.put("was_this_helpful", "War das Hilfreich?");
        strings.put("rf_good_to_hear", "Gut zu hören! Möchten Sie gerne");
        strings.put("rf_can_we_make_better", "Können wir es besser machen?");
        strings.put("rate", "Werten sie");
        strings.put("saving", "Sparen");
        strings.put("added_to_favorites", "Auf der Favoritenliste");
        strings.put("nothing_to_save", "Nichts zu speichern!");
        strings.put("notation_for_differentiation", "Schreibweise zur Differenzierung");
        strings.put("language", "Sprache");
        // A single quote needs no escape inside a Java double-quoted string. The apostrophes in
        // this value and the next are stored as typed.
        strings.put("leibnizs_notation_ddx", "Leibniz' Schreibweise d/dx");
        strings.put("lagranges_notation_fx", "Lagrange Schreibweise f '(x)");
        strings.put("animation_speed", "Animationsgeschwindigkeit");
        strings.put("slow", "Langsam");
        // There is only one normal key in the table, so every lookup of that key returns this one
        // value.
        strings.put("normal", "Normal");
        strings.put("fast", "Schnell");
        strings.put("no_animation", "Keine Animation");
        // The version value is only the word Version; no number is stored with it.
        strings.put("version", "Version");
        strings.put("branches", "Geäst");
        strings.put("edit_description", "Beschreibung Bearbeiten");
        strings.put("contribute", "Dazu Beitragen");
        strings.put("write_here_the_correct_description", "Schreiben Sie die korrekte Beschreibung hier");
        strings.put("thank_you_for_your_submission", "Vielen Dank für Ihre Einreichung");
        strings.put("method", "Methode");
        strings.put("oops_something_went_wrong_please_try_again", "Oops! Etwas ist schief gelaufen. Bitte versuche es erneut.");
        strings.put("welcome_to_nortario", "Willkommen bei NortaRio");
        strings.put("click_inside_the_square_to_input_expression", "Klicken Sie in das Quadrat, um Eingabeausdruck");
        strings.put("open_source_credits", "Open Source Credits");
        strings.put("credits", "Danksagung");
        strings.put("sorry_your_version_of_the_nortario_is_old_please_download_the_latest_version_from_the_play_store", "Leider ist Ihre Version des NortaRio alt. Bitte laden Sie die neueste Version von der Play-Shop.");
        strings.put("version_outofdate", "Version veraltet");
        strings.put("update", "Aktualisierung");
        strings.put("where_u_", "Wo: u =");
        strings.put("couldnt_launch_the_market", "Den Markt lässt sich nicht starten");
        strings.put("result_is_too_large_to_calculate", "Ergebnis zu gross zu berechnen");
        strings.put("assuming_c_and_d_are_positive", "unter der Annahme, das c und d positiv sind");
        strings.put("assuming_z_is_positive", "unter der Annahme, das z positiv ist");
        // The analysis headings from here to the inflection entries are stored in capitals as
        // well. The other entries in the table are mixed case.
        strings.put("domain", "DOMÄNE");
        strings.put("zeros", "NULLEN");
        strings.put("symmetry", "SYMMETRIE");
        strings.put("asymptotes", "ASYMPTOTEN");
        strings.put("horizontal", "HORIZONTAL");
        strings.put("vertical", "VERTIKAL");
        strings.put("oblique", "SCHIEFE");
        strings.put("extreme_points", "EXTREMPUNKTE");
        strings.put("increasing_and_decreasing_intervals", "STEIGENDE UND VERKLEINERTE INTERVALLE");
        strings.put("graph_analysis", "graph-Analyse");
        strings.put("inflection_points", "WENDEPUNKTE");
        strings.put("inflection_intervals", "WENDEPUNKT INTERVALLE");
        strings.put("but_we_will_analyse_in", "aber wir analysieren in");
        // The parentheses and the four dots in this value are plain characters and come back from
        // a lookup unchanged.
        strings.put("analysing", "Analysieren (es wird analisiert ....)");
        strings.put("factor_sum_of_two_quartics", "Faktorisieren sie die Summe zweier Quartischen Gleichungen");
        strings.put("factor_difference_of_two_quartics", "Faktorisieren sie die Differenz zweier Quartischen Gleichungen");
        strings.put("language_credits", "Sprache Credits");
        // odd, even and neither are lowercase, unlike the capital headings just above them.
        strings.put("odd", "ungerade");
        strings.put("even", "gerade");
        strings.put("neither", "weder");
        strings.put("zero_at", "Null bei");
        strings.put("radian_is_default_not_degree", "Radian ist standardmässig nicht Grad.");
        strings.put("if_you_want_to_use_degrees_press_the_button", "Wenn Sie Grad verwenden möchten drücken Sie die Taste");
        strings.put("font_size", "Schriftgrösse");
        // large is the lowercase gross, while extra_large starts with a capital Extra. The case of
        // each label is fixed here.
        strings.put("large", "gross");
        strings.put("extra_large", "Extra gross");
        strings.put("info", "Info");
        // The \n puts a real line-break character into the value, so this entry holds two lines of
        // text, not one.
        strings.put("quick_support_responses", "Schnelle Support-Antworten \nHilfe Hilfe für mathematische Probleme, die in der App nicht eindeutig sind");
        strings.put("video_add_message", "Um die Schritte anzuzeigen, schauen Sie sich entweder nur eine kurze Videowerbung an oder aktualisieren Sie auf Premium");
        strings.put("premium", "Premium");
        // "update" and "upgrade" are separate keys that currently hold the same German word.
        // Changing one leaves the other as it is.
        strings.put("upgrade", "Aktualisierung");
        strings.put("upgrade_for", "Aktualisierung für");
        strings.put("no_ads", "Keine Werbung");
        strings.put("in_app_billing_is_not_available", "In der App ist keine Abrechnung möglich");
        strings.put("upgrade_to_premium", "Auf Premium upgraden");
        strings.put("watch_video", "Schau Video");
        // This text and permission_write_storage further down are separate entries with different
        // wording about writing to external storage.
        strings.put("premission_write_message", "Die Berechtigung zum Schreiben eines externen Speichers ermöglicht das Speichern von Bildern. Bitte erlauben Sie diese Berechtigung in den App-Einstellungen.");
        strings.put("to_see_all_steps", "Um alle Schritte auf Premium zu sehen.");
        strings.put("reached_limit_exercises", "Sie haben heute die Grenzen der Übungen erreicht.");
        strings.put("history", "Historie");
        // The ocr_ keys all sit in this one run, from ocr_could_not_read to ocr_camera_permission.
        // Only the last of them ends with a period.
        strings.put("ocr_could_not_read", "Mathematisches Problem konnte nicht gelesen werden. Bitte versuchen Sie es erneut");
        strings.put("ocr_start_dragging_crop", "Ziehen Sie, um die Grösse zu ändern");
        strings.put("ocr_processing_image", "Bild wird verarbeitet");
        strings.put("ocr_taking_picture", "Foto machen");
        strings.put("ocr_no_internet", "Verbindung zum Server fehlgeschlagen. Überprüfen Sie Ihre Internetverbindung und versuchen Sie es erneut");
        strings.put("ocr_camera_permission", "Kameraerlaubnis erforderlich. Bitte erlauben Sie in den App-Einstellungen zusätzliche Funktionen.");
        strings.put("premium_photo_description", "Machen Sie ein Foto und erhalten Sie sofort die Lösung");
        strings.put("generic_error_message", "Ein unerwarteter Fehler ist aufgetreten. Bitte versuchen Sie es später noch einmal.");
        // generate_problem and problem_generator, above, are different keys whose values put the
        // same two words in different order and form.
        strings.put("generate_problem", "Problem generieren");
        // The value is stored verbatim under this key. Lookups return exactly this text with no
        // check against the meaning of the key.
        strings.put("delete", "Löschen");
        strings.put("take_picture", "Machen Sie ein Foto");
        // variable_choice and choose_variable_to_solve_for are two keys with different wording.
        // Only the second ends in a question mark.
        strings.put("variable_choice", "Wählen Sie eine Variable");
        strings.put("choose_variable_to_solve_for", "Auf welche Variable lösen?");
        strings.put("dark_mode", "Dunkler Modus");
        strings.put("previous", "Bisherige");
        strings.put("mm_cannot_solve", "Kann nicht lösen");
        strings.put("ok", "OK");
        strings.put("store_not_available", "Speicher nicht verfügbar");
        strings.put("restore_purcahse", "");
        // This value repeats word for word the final sentence of premission_write_message above,
        // but it is a separate entry.
        strings.put("permission_allow_in_app_settings", "Bitte erlauben Sie diese Berechtigung in den App-Einstellungen.");
        strings.put("permission_write_storage", "Damit NortaRio Probleme offline lösen kann, müssen wir Metadatendateien auf Ihrem Telefon speichern. Mit der Berechtigung zum Schreiben von externem Speicher können wir dies tun.");
        strings.put("propose_feature_title", "Funktion vorschlagen");
        // This value spells with ß, while entries such as font_size use ss; the map stores each
        // spelling as written. Characters like ß and the umlauts come through intact only if the
        // source is compiled with the encoding it was saved in.
        strings.put("propose_feature_description", "Sie sehen nicht, wonach Sie suchen, oder haben Sie eine großartige Idee? Bitte helfen Sie uns beim Aufbau, indem Sie einen Vorschlag machen");

        // The map is handed out only after every entry is in place, and only through an
        // unmodifiable view. Readers of LocalizedStrings.strings therefore never see a
        // half-filled table, and they get an UnsupportedOperationException if they try to put or
        // remove through it. The local map is not kept anywhere else, so once this method returns
        // nothing can change the entries behind the view. Each call builds a fresh map and swaps
        // the static reference. Code that copied the old reference keeps the old map.
        LocalizedStrings.strings = Collections.unmodifiableMap(strings);
    }
}
