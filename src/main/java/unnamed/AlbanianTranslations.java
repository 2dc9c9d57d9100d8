/*
 * Builds the Albanian text table for the application's localized messages. One static method fills
 * a fresh HashMap that pairs lookup keys with Albanian strings, then publishes a read-only view of
 * it through the static field LocalizedStrings.strings. The entries run from phrases that explain
 * solution steps for limits, derivatives, integrals, equations and inequalities to interface
 * labels, menu items and error messages. Because the puts go into a HashMap, their order matters
 * only where a key is put twice, and then the last put replaces the earlier value. The class keeps
 * no state of its own; the only shared state it touches is that one static field, which each call
 * overwrites.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields and no instance methods, so callers use the static loader directly without
 * constructing an object; the class only produces the map and hands it over.
 */
public class AlbanianTranslations {

    /**
     * Takes no input and returns nothing; its whole effect is the assignment to
     * LocalizedStrings.strings in the last statement. Every call allocates and fills a new map of
     * several hundred entries, so a second call costs as much as the first and leaves an equal but
     * separate map in the field, while any reader still holding the previous reference keeps the
     * old one.
     */
    public static void loadAlbanianStrings() {
        // A local variable, not a field: no reference to it leaves the method except through the
        // read-only wrapper made at the end, so once the method returns the entries can no longer
        // change. HashMap matches keys by exact spelling and case, so a lookup whose key differs
        // by one letter, a capital or an underscore finds nothing and get returns null.
        Map<String, String> strings = new HashMap<String, String>();

        // Stored as an ordinary entry like every other put: a lookup of "Key" returns "Albanian",
        // and the pair also shows up whenever the finished map is iterated, since nothing here
        // sets it apart.
        strings.put("Key","Albanian");
        // Many values in this table end in a colon, some followed by one or two spaces; those
        // characters belong to the stored text and come back with the value on lookup, so trimming
        // them while editing changes the returned string.
        strings.put("prepare_the_limit_to_use_the_rule","Përgatit limitin për të përdorur rregullin:");
        strings.put("solve_integral_by_completing_the_square_then_using_substitution","Zgjidh integralin duke plotësuar katrorin e binomit pastaj duke përdorur zëvendësimin");
        strings.put("integration_of_rational_fractions","Integrimi i thyesave racionale");
        strings.put("solve_integral_by_substitution","Zgjidh integralin me zëvendësim.");
        strings.put("substitute_trig_function_to_solve_using_quadratic_formula","Zëvendëso funksionin trigonometrik për të zgjidhur duke përdorur formulën kuadratike");
        strings.put("simplify_contents_of_differentation_before_derivating","Thjeshtoni funksionin e derivatit para derivimit");
        strings.put("find_the_derivative_of","Gjej derivativin e");
        strings.put("use_squeezing_theorem","Përdorni teoremën e sanduiçit(tre limiteve)");
        strings.put("chebyshevs_conditions","Kushti Chebyshev-it");
        // These short entries each hold a single connective word that starts in lower case in the
        // stored text, unlike most step phrases, which start with a capital letter; the map
        // applies no case conversion.
        strings.put("than","se");
        strings.put("if","nëse");
        strings.put("then","pastaj");
        strings.put("integration_by_parts","Integrimi me pjesë:");
        strings.put("break","Ndaj");
        strings.put("at_zeros_of_f","në zerot e f");
        strings.put("because_indefinite_integral_drop_abs","Pasi që kemi një integral te pacaktuar do të supozojmë se çdo gjë është pozitive dhe do ti heqim vlerën absolute.");
        // The single quotes around c need no escaping inside a Java string literal, so the value
        // holds plain apostrophes there; the text ends with a word rather than a colon or space.
        strings.put("lim_const","Limiti i një konstante është i barabartë me konstante: në qoftë se 'c' është një konstante atëherë");
        strings.put("pull_const_lim","Largo konstantet jashtë limitit ");
        strings.put("lim_prop_quo","Përdor rregullën e limitit për thyes: ");
        strings.put("lim_prop_prod","Përdor rregullën e limitit për produkt: ");
        strings.put("lim_prop_sum","Përdor rregullën e limitit per shumë: ");
        strings.put("lim_var","Limiti i një variable është vlera qe variabla i përafrohet: ");
        strings.put("lim_const_itselft","Limiti i një konstante është vetë konstantja: ");
        strings.put("lim_prop_log","Përdor rregullën e limitit per logaritme: ");
        // First of two puts under "calculate"; the second one further down stores the very same
        // text, so the key returns "Llogarit" whichever put is kept.
        strings.put("calculate","Llogarit");
        strings.put("sol_not_poss_pos_neg","Zgjidhja nuk është e mundur ngase ana e majtë është pozitive, ndërsa ana e djathtë është negative");
        strings.put("to_get_same_base","Për të marrë të njëjtën bazë në të dy anët, shkruaj shprehje si ");
        strings.put("apply_log_sides","Apliko funksion log në të dy anët");
        strings.put("apply_ln_sides","Apliko funksion ln në të dy anët");
        strings.put("simplify_factors_of_the_product","Thjeshto faktorët e produktit");
        // First of two puts under "simplify_the_quotient"; the later put stores identical text, so
        // the value after the method is the same as the one written here.
        strings.put("simplify_the_quotient","Thjeshto thyesën");
        strings.put("use_the_rule","Përdorni rregullin");
        strings.put("so","kështu që");
        strings.put("use_deriv_inverse","Përdorni rregullin e derivatit për inversin e kotangjentës:");
        // Three keys that differ only in their final digit; each value carries its formula, such
        // as sqrt (a^2-bx^2), as literal ASCII text with ^ for powers and no markup, so the
        // formula is returned verbatim and nothing in this method fills in a or b.
        strings.put("since_we_have_1","Pasi që kemi rastin ku sqrt (a^2-bx^2), përdor zëvendësimin trigonometrik x=a/b sin x");
        strings.put("since_we_have_2","Pasi që kemi rastin ku sqrt (a^2+bx^2), përdor zëvendësimin trigonometrik x=a/b tan x");
        strings.put("since_we_have_3","Pasi që kemi rastin ku sqrt (bx^2-a^2), përdor zëvendësimin trigonometrik x=a/b secx");
        strings.put("solve_use_trig","Zgjidh duke përdorur zëvendësimin trigonometrik");
        strings.put("raise_num_denom_to_power","Ngrit numëruesin dhe emëruesin në fuqinë e");
        // First of two puts under "since"; the later one stores the same "Pasi që", so the
        // overwrite leaves the value unchanged.
        strings.put("since","Pasi që");
        strings.put("remove_abs_even_pow","Hiq vlerën absolute në fuqinë çift ");
        strings.put("use_drv_rule_prod","Përdorni rregullin e derivatit për produktin:");
        strings.put("use_drv_rule_qut","Përdorni rregullin e derivatit për thyesën:  ");
        strings.put("to_pow2","në fuqinë e 2");
        strings.put("der_const_zero","Derivati i një konstante është zero");
        strings.put("der_rule_sum","Përdorni rregullin e derivatit për shumën:  ");
        strings.put("bring_pow_base_reduce1","Sillni fuqinë para bazës, dhe zvogëloni fuqinë për 1:  ");
        strings.put("use_","Përdorni: ");
        strings.put("der_e_itselft","Derivati \u200b\u200bi e^x është vetvetja: ");
        strings.put("der_raisede","Përdorni rregullin e derivatit për të shprehjen eksponenciale: ");
        strings.put("pull_const_der","Nxjerr konstanten nga derivati: ");
        strings.put("move_denom_other_sign","Leviz emëruesin në anën tjetër të thyesës dhe ndrysho shenjën e eksponentit");
        strings.put("der_log","Përdorni rregullin e derivatit për logaritmin:  ");
        strings.put("der_abs","Përdorni rregullin e derivatit për vlerë absolute: ");
        // Carries the same pair of zero-width escapes as the e^x entry above; dropping them while
        // editing changes the stored string's length and its equality with any copy made from it.
        strings.put("der_var1","Derivati \u200b\u200bi një variable është 1");
        strings.put("der_sin","Përdorni rregullin e derivatit për sinus:  ");
        strings.put("der_tan","Përdorni rregullin e derivatit për tangjent:  ");
        strings.put("der_cot","Përdorni rregullin e derivatit për kotangjent:  ");
        strings.put("der_cos","Përdorni rregullin e derivatit për kosinus:  ");
        strings.put("der_sec","Përdorni rregullin e derivatit për sekant:  ");
        strings.put("der_csc","Përdorni rregullin e derivatit për kosekant:  ");
        strings.put("der_inv_sin","Përdorni rregullin e derivatit për inversin e sinusit:  ");
        strings.put("der_inv_cos","Përdorni rregullin e derivatit për inversin e kosinusit:  ");
        strings.put("der_inv_tan","Përdorni rregullin e derivatit për inversin e tangjentit:  ");
        strings.put("der_inv_cot","Përdorni rregullin e derivatit për inversin e kotangjentit:  ");
        // From here to der_hcsc the keys carry an h prefix, and from der_ihsin to der_ihcsc an ih
        // prefix. Each key is stored and looked up on its own, so the text a key returns is
        // exactly what its own put stores, whatever its neighbours hold.
        strings.put("der_hsin","Përdorni rregullin e derivatit për inversin e sinusit hiperbolik:  ");
        // The only put under "der_hcos", so this is the text the key holds.
        strings.put("der_hcos","Përdorni rregullin e derivatit për inversine kosinusit hiperbolik:  ");
        strings.put("der_htan","Përdorni rregullin e derivatit për tangjentin hiperbolik:  ");
        strings.put("der_hcot","Përdorni rregullin e derivatit për kotangjentin hiperbolik:  ");
        strings.put("der_hsec","Përdorni rregullin e derivatit për sekantën hiperbolike:  ");
        // Stored under its own key, "der_hcsc", separate from "der_hcos".
        strings.put("der_hcsc","Përdorni rregullin e derivatit për kosekantën hiperbolike:  ");
        // Some values in this group write "per" and others "për"; the map keeps each string
        // exactly as typed, so a lookup returns whichever spelling that particular put used.
        strings.put("der_ihsin","Përdorni rregullin e derivatit per inversin e sinusit hiperbolik:  ");
        strings.put("der_ihcos","Përdorni rregullin e derivatit për kosinusin hiperbolik:  ");
        strings.put("der_ihtan","Përdorni rregullin e derivatit per inversin e tangjentit hiperbolik:  ");
        strings.put("der_ihcot","Përdorni rregullin e derivatit për inversin e kotangjentit hiperbolik:  ");
        strings.put("der_ihsec","Përdorni rregullin e derivatit per inversin sekantës hiperbolike:  ");
        // Stored under its own key, "der_ihcsc", separate from "der_ihcos". Editing or removing
        // this line changes what "der_ihcsc" returns.
        strings.put("der_ihcsc","Përdorni rregullin e derivatit për inversin e kosekantës hiperbolike:  ");
        strings.put("int_pull_minus","Nxjerr minusin nga integrali");
        strings.put("int_detail_future","Shpjegim më i detajuar në versionet e ardhshme.");
        strings.put("int_pull_const","Nxjerr konstantet nga integrali ");
        strings.put("resolve_signs_on_fraction","Rregullo shenjat në thyesë");
        // The bracket pair [-a, a] and the letters f and a are literal text in the value, not
        // placeholders; nothing in this method substitutes anything into them.
        strings.put("if_f_cont_even","Nëse f (x) është i vazhdueshëm në [-a, a] dhe f është një funksion çift, atëherë ");
        // The vertical bars are stored characters, spaced as "| a |", and the comparison signs
        // keep the spacing written here ("a> 0" and, on the next line, "a <0"). The two entries
        // hold the a > 0 and a < 0 cases as separate keys.
        strings.put("if_a_int_gr","| a | = a, nëse a> 0");
        strings.put("if_a_int_ls","| a | = -a, nëse a <0");
        strings.put("_one_or_more_factors_must_be_zero","një ose më shumë faktorë duhet të jenë zero");
        strings.put("_the_base_must_also_be_zero","Baza duhet të jetë zero.");
        // The value is a bare formula with no Albanian words, "a / c + b / c." including the final
        // full stop, and it is returned exactly like that.
        strings.put("distributefractionsofintegralop","a / c + b / c.");
        strings.put("absolute_value_cannot_equal_a_negative_number_so_equation_cannot_be_solved","Vlera absolute nuk mund të jetë e barabartë me një numër negativ, kështu që ekuacioni nuk mund të zgjidhet");
        strings.put("add_together","Mbledh");
        strings.put("add_the_opposite_of","Shto të kundërtën e");
        strings.put("add_the_opposite_of_term","Shto të kundërtën e termit");
        // SHVP occurs as fixed text inside several values here and further down; it is not shared
        // between entries, so changing it means editing each put whose value contains it.
        strings.put("adjust_the_terms_based_on_lcd_which_is","Rregullo shprehjet në bazë të (SHVP) i cili është");
        strings.put("already_has_lcd_so_just_carry_it_down","tashmë ka SHVP kështu vetëm rishkruaje atë");
        strings.put("also_flip_inequality_because_we_are_multiplying_by_a_negative","Gjithashtu ndrysho pabarazinë sepse është shumëzuar me një numër negativ");
        strings.put("also_flip_the_inequality","Gjithashtu ndrysho pabarazinë.");
        strings.put("and","dhe");
        strings.put("and_flip_the_inequality_because_we_divided_by_a_negative","dhe ndrysho pabarazinë për shkak është pjesëtuar nga një numër negativ");
        strings.put("and_flip_the_inequality","dhe ndrysho pabarazinë");
        strings.put("and_set_the_factors_equal_to_zero","dhe barazo faktorët me zero");
        strings.put("drop_denominator_of_one","Çdo thyes e cila ka emëruesin e saj të barabartë me 1, është e barabartë me numëruesin e saj.");
        strings.put("drop_factor_of_one","Çdo gjë e shumëzuar me 1 është vetvetja");
        strings.put("drop_zero_term","Çdo gjë plus zero është e barabartë me veten e saj");
        strings.put("as_a_power_of","si një fuqi e");
        strings.put("asymptotic_analysis","Analiza asimptotike");
        strings.put("attempt_to_divide_without_a_numerator","Përpjekje për të pjesëtuarpa numërues");
        strings.put("break_down_the_range","Transformo intervalin");
        strings.put("break_down_the_root","Transformo rrënjën");
        strings.put("rootwithinrootop","Transformo rrënjën e një rrënjeje në një rrënjë të vetme");
        strings.put("expandfractionop","Ndaj thyesën në një shumë të thyesave të pjesshme");
        strings.put("by","duke");
        strings.put("by_adding_the_exponents_on_common_base","duke shtuar eksponentët mbi bazën e përbashkët");
        strings.put("by_factoring_out_and_canceling_common_factors","duke faktorizuar dhe thjeshtuar faktorët e përbashkët");
        strings.put("by_multiplying_both_sides_by_the_lowest_common_denominator","duke shumëzuar të dy anët me emëruesin më të vogël të përbashkët");
        // Second put under "calculate"; it overwrites the earlier entry with identical text, so
        // the final value is still "Llogarit".
        strings.put("calculate","Llogarit");
        strings.put("can_be_compared_to","mund të krahasohet me");
        strings.put("can_be_written_as_a_quotient","mund të shkruhet si një thyes me emërues 1");
        strings.put("cannot_divide_by_zero","Nuk mund të pjesëtoni me zero");
        strings.put("missing_denominator_for_division","Nuk mund ta kuptojnë këtë, a mungon një emërues?");
        strings.put("carry_down_a_one_for_the","Bart poshtë një për");
        strings.put("carry_down_the_unmodified_factors","Bart poshtë faktorët e pandryshuar");
        strings.put("chainrule","Derivo funksionin e jashtëm dhe shumëzo këtë me derivatin e funksionit të brendshëm");
        strings.put("fails_extraneous_solution","Vërteto zgjidhjen: E pasaktë, nuk plotëson ekuacionin");
        strings.put("checks_out","Vërteto zgjidhjen: E saktë");
        strings.put("choose_single_operation_for","Zgjidhni një hap për");
        strings.put("choose_operation","Zgjedhni operacionin");
        strings.put("collect","Mbledh");
        strings.put("combine_the_root_and_the_exponent_for","Kombino rrënjë dhe eksponenti për");
        // These two keys are separate entries that happen to store identical text; editing one put
        // changes only that key's value.
        strings.put("convert_the_terms_in","Kombino shprehjet në");
        strings.put("combine_the_terms_in","Kombino shprehjet në");
        strings.put("completethesquareop","Plotëso katrorin e binomit");
        strings.put("computefunction","Llogarit funksionin");
        strings.put("convert","Konverto");
        strings.put("decimaltofraction","Konverto numrin decimal në numër me presje dhjetore");
        strings.put("could_be_either","mund të jetë ose");
        strings.put("cross_multiply","Shumëzim i kryqëzuar");
        strings.put("denominator","emërues");
        strings.put("derationalizefractionop","DeRationalizeFraction");
        strings.put("resolve_the_signs_for","përcakto shenjat për");
        strings.put("basicdifferentiation","Derivimi i shprehjes themelore");
        strings.put("distribute","Shpërndaj");
        strings.put("distributelimit","Shpërndani intervalin");
        strings.put("divide","Pjësto");
        strings.put("infinitfractionsop","Pjësto numëruesin dhe emëruesin me fuqinë më të lart që ndodhet në emërues");
        strings.put("divide_both_sides_of_equation","Pjësto të dy anët e ekuacionit");
        strings.put("either_all_variable_values_make_the_equation_true_or_none_do","ose të gjitha vlerat e ndryshores plotësojnë ekuacionin ose asnjë");
        strings.put("eliminate_both_roots_in","Elimino dy rrënjët në");
        strings.put("eliminate_the_fractional_exponent_in","Eliminimi eksponenti thyesor në");
        strings.put("eliminate_the_root_in","Elimino rrënjën në");
        strings.put("warning_empty_term","Parametër bosh nuk lejohet");
        strings.put("enter_calculation_here","Shkruani problemin këtu");
        strings.put("equal_to_zero","barabarte me zero");
        strings.put("equation_identically_true","Ekuacioni është një identitet");
        strings.put("equation_must_have_at_least_one_variable_to_solve","Ekuacioni duhet të ketë të paktën një ndryshore për ta zgjidhur");
        strings.put("interpreter_error","Gabim gjatë leximit të shprehjes");
        strings.put("evaluate","Llogarit");
        strings.put("expand_the_binomial","Shpërndaj binomin");
        strings.put("expand_the_polynomial","Shpërndaj polinomin");
        strings.put("expand_the_term","Shpërndaj shprehjen");
        strings.put("expand_the_trinomial","Shpërndaj trinomin");
        strings.put("exponent_has_no_base","Eksponenti nuk ka bazë");
        strings.put("express","Shpreh");
        strings.put("expression_must_be_an_equation_inequality_or_range_to_find_a_solution","Shprehje duhet të jetë një ekuacion, pabarazia, ose interval për të gjetur një zgjidhje");
        strings.put("factor","Faktorizo");
        strings.put("factor_difference_of_two_cubes","Faktorizo këtë shprehje duke zbatuar ndryshimin e dy kubeve");
        strings.put("factor_out","Faktorizo");
        strings.put("highesttermop","Faktorizo termin më të lartë në shprehje");
        strings.put("factor_out_the_perfect_root","Faktorizo rrënjën e plotë");
        strings.put("factor_parts_of_the_expression","Faktorizo pjesët e shprehjes");
        strings.put("factor_quadratic_expression","Faktorizo shprehjen kuadratike");
        strings.put("factor_sum_of_two_cubes","Faktorizo shumën e dy kubeve");
        strings.put("factordenominatorop","Faktorizo emëruesin");
        strings.put("factor_the_left_side_of","Faktorizo anën e majtë të");
        strings.put("factor_difference_of_two_squares","Faktorizo këtë shprehje duke zbatuar rregullën për ndryshimin e katrorëve");
        strings.put("polynomiallimitop","Gjej limitin duke faktorizuar termin më të lartë të funksionit të limitit");
        strings.put("nrootlimitop","Gjej limitin me zëvendësimin");
        strings.put("rationalizeproductfractionop","Gjej limitin me racionalizimin emëruesin");
        strings.put("derationalizeproductfractionop","Gjej limitin me racionalizimin numëruesin");
        strings.put("flip_the_sign_of","Ndrysho shenjën e");
        // Two keys that differ only by a leading underscore, with values that differ only in the
        // case of the first letter, "Për" against "për". HashMap treats them as unrelated keys, so
        // a lookup picks the capitalized or lower-case form purely by which spelling of the key it
        // uses.
        strings.put("for","Për");
        strings.put("_for","për");
        strings.put("from","nga");
        strings.put("from_both_sides_of_the_equation","nga të dy anët e ekuacionit");
        strings.put("from_the_left_side_of_equation","nga ana e majtë të ekuacionit");
        strings.put("from_the_top_and_bottom_of_the_fraction","nga sipër dhe poshtë thyesës");
        strings.put("remove_the_unnecessary_parentheses_for","Heq kllapat e panevojshme për");
        strings.put("get_rid_of_square_root_in_denominator_of","Heq rrënjën katrore në emëruesin e");
        strings.put("get_rid_of_the_denominator","Largo emëruesin");
        strings.put("get_rid_of_the_fractions_in","Largo thyesat në");
        strings.put("has_an_even_exponent_so_negative_sign_of_base_cancels_itself_out","ka një eksponent çift, kështu që mund të largohet shenja negative prej bazës");
        strings.put("has_an_odd_exponent_so_negative_sign_of_base_can_be_moved_to_front","ka një eksponent tek, kështu që shenja negative e bazës mund të dal para shprehjes");
        // First of two puts under "help"; the later put in the interface section stores the same
        // "Ndihmë", so the overwrite changes nothing.
        strings.put("help","Ndihmë");
        strings.put("however_a_value_raised_to_an_even_power_cannot_be_negative","Megjithatë, një vlerë në fuqi çift nuk mund të jetë negative");
        strings.put("unknown_character","Simbol i panjohur:");
        strings.put("in_order_to_solve_this_equation_using_quadratic_formula_we_need_to_move_all_the_terms_to_the_left_side","Për ta zgjidhur këtë ekuacion kuadratik duhet të lëvizim të gjithë termet ne anën e majtë të ekuacionit");
        strings.put("indeterminate_form","Formë e pacaktuar");
        strings.put("into","në");
        strings.put("into_a_single_range","në një interval të vetëm");
        strings.put("into_exponent_form","në formë eksponenti");
        strings.put("into_the_root_of_the_numerator_divided_by_the_root_of_the_denominator","në rrënjë të numëruesit e pjesëtuarme rrënjë të emëruesit");
        strings.put("into_two_inequalities","në dy pabarazi");
        strings.put("is","është");
        strings.put("combine","Bashko");
        strings.put("combine_fractions_and_factors","Bashko thyesat dhe faktorët");
        strings.put("combine_the_two_inequalities","Bashko dy pabarazitë");
        strings.put("lhospialrule","Rregulla e L'Hospital");
        // The next two keys differ only in the spelling of cannot and cant and store identical
        // text; both stay in the map, so either spelling finds the message.
        strings.put("nortario_cannot_do_anything_with_that_input","NortaRio nuk mund të bëjë asgjë me atë të dhënë");
        strings.put("nortario_cant_do_anything_with_that_input","NortaRio nuk mund të bëjë asgjë me atë të dhënë");
        strings.put("nortario_cannot_solve_this_type_of_inequality_yet","NortaRio nuk mund të zgjidh këtë lloj të pabarazisë (ende)");
        strings.put("may_be_any_number","mund të jetë çdo numër.");
        strings.put("move","Lëviz");
        strings.put("move_factors_not_having","Lëviz katorët që nuk kanë");
        strings.put("move_terms_around_in","Leviz termet në");
        strings.put("move_the_term","lëviz termin");
        strings.put("multiply","Shumëzo");
        // The stored text multiplies both sides by -1, while the key ends in a bare 1; lookups
        // have to use the key exactly as spelled here.
        strings.put("multiply_both_sides_by_1","Shumëzo dy anët me -1.");
        strings.put("multiply_both_sides_of","Shumëzo dy anët e");
        strings.put("multiply_numerator_by_inverse_of_the_denominator","Shumëzo numëruesin nga inversi i emëruesit");
        strings.put("multiply_together","Shumëzo");
        strings.put("must_enter_math_expression_before_running","Duhet të fusësh shprehje matematikë para se të ekzekutohet");
        strings.put("must_run_test_before_saving_it","Duhet të drejtuar testin para se të kryeni atë");
        // Two different keys that store the same "Nuk ka zgjidhje"; each is an independent entry.
        strings.put("there_is_no_solution_for_any_number","Nuk ka zgjidhje");
        strings.put("no_solution","Nuk ka zgjidhje");
        strings.put("none","asnjë");
        strings.put("numerator","numëruesi");
        strings.put("of","i");
        // This key and "in_the_equation" below hold the same text, "e ekuacionit", as two separate
        // entries.
        strings.put("of_equation","e ekuacionit");
        strings.put("in_the_equation","e ekuacionit");
        strings.put("or","ose");
        strings.put("order_factors_for","Radhit faktorët për");
        strings.put("outside_the_radical","jashtë radikalit");
        strings.put("please_input_a_number_1_to_9_or_a_variable_for_the_power_of_a_root","Ju lutemi futni një numër nga 1 në 9 apo një variabël për fuqinë e një rrënje");
        strings.put("please_input_a_number_or_a_variable_for_the_power_of_a_root","Ju lutemi futni një numër apo një ndryshore për fuqinë e një rrënje");
        strings.put("product_with_factor_zero_is_zero","Produkti me faktor zero është zero");
        strings.put("pull_perfect_roots_out_of","Nxjerr rrënjët e plota nga");
        strings.put("pull_the_perfect_root_of","Nxjerr rrënjën e plotë nga");
        strings.put("raise_both_sides_of","Ngrit të dy anët e");
        strings.put("reduce","Zvogëlo");
        strings.put("reorder","Rendit");
        strings.put("replace","Zëvendëso");
        // Second put under "resolve_signs_on_fraction"; it stores the same text as the first, so
        // the key's value is unchanged by the overwrite.
        strings.put("resolve_signs_on_fraction","Rregullo shenjat në thyesë");
        strings.put("result","Rezultati");
        strings.put("output","Rezultati:");
        // Contains the same zero-width escapes as the derivative entries above, here placed before
        // "origjinale", so the stored text carries two invisible characters at that point.
        strings.put("returndiff","Kthehu tek derivati \u200b\u200borigjinale, tani me funksionin e thjeshtuar");
        strings.put("returnintegral","Kthehu tek integrali origjinal, tani me funksionin e thjeshtuar");
        strings.put("returnlimit","Kthehu te limiti origjinal, tani me funksionin e thjeshtuar");
        strings.put("returnquotient","Kthehu te thyesa origjinale, tani me numërues dhe emërues të thjeshtuar");
        // The trailing space after the last word is part of the stored value and is returned with
        // it.
        strings.put("carry_down_the","Rishkruaj të pamudifikuarin ");
        strings.put("set","Vendos");
        strings.put("simplify","Thjeshto");
        // A distinct key that stores the same single word as "simplify"; the two entries are
        // independent.
        strings.put("infnitytoe","Thjeshto");
        strings.put("limitdefinition","Thjeshtoni limitin themelor");
        strings.put("simplifylimit","Thjeshtoni limit");
        strings.put("simplify_the_product","Thjeshto produktin");
        // Second put under "simplify_the_quotient"; same text as the first, so the overwrite is
        // invisible in the result.
        strings.put("simplify_the_quotient","Thjeshto thyesën");
        strings.put("simplify_the_root","Thjeshto rrënjën");
        strings.put("simplify_the_sum","Thjeshto shumën");
        strings.put("simplifyfunctionoflimit","Thjeshto funksionin e limitit");
        // Second put under "since"; it replaces the earlier entry with identical text.
        strings.put("since","Pasi që");
        strings.put("no_solution_contradiction","Pasi që të gjitha variablat janë eliminuar dhe rezultati është një deklaratë e pasaktë, ekuacioni është një kontradiksion");
        strings.put("identity_solution","Pasi që të gjitha variablat janë eliminuar dhe rezultati është një deklaratë e saktë, ekuacioni është një identitet");
        strings.put("once_the_variable_has_been_eliminated_in","Pasi që variabla është eliminuar në");
        strings.put("so_highest_order_terms_are_first","kështu termat më të lartë janë të parë");
        // Overwritten later: a second put under "solution" near the end stores "zgjidhje", and
        // since that put runs last, the capitalized "Zgjidhja" written here does not survive the
        // method.
        strings.put("solution","Zgjidhja");
        strings.put("solution_doesnt_satisfy_the_original_equation","Zgjidhja nuk kënaq ekuacionin origjinal");
        strings.put("solution_satisfy_the_original_equation","Zgjidhja kënaq ekuacionin origjinal");
        strings.put("solve","Zgjidh");
        strings.put("solve_each_part_of_the_junction","Zgjidh çdo pjesë të gjykimit");
        strings.put("solve_equation","Zgjidh ekuacionin");
        strings.put("solve_error","Gabim gjate zgjidhjes");
        // Overwritten later: a second put under "choose_variable_to_solve_for" near the end
        // replaces this text, so the finished map returns "Zgjidhja për cilën ndryshore?" for this
        // key.
        strings.put("choose_variable_to_solve_for","Zgjidh për të cilën variabël?");
        // Two puts under "substitute" in a row; the second runs last, so the capitalized
        // "Zëvendëso" is kept and this lower-case form is discarded. For example,
        // strings.get("substitute") on the published map gives "Zëvendëso".
        strings.put("substitute","zëvendëso");
        strings.put("substitute","Zëvendëso");
        strings.put("internalsubstituionsop","Zëvendëso variablën me");
        strings.put("subtract","Zbrit");
        strings.put("swap_the_sides_of_equation","Ndrysho anët e ekuacionit");
        strings.put("take_the_root_of_both_sides_of","Merr rrënjën e të dyja anëve të");
        strings.put("lograisedtoproductop","Log i një fuqie është eksponenti i log të bazës");
        strings.put("logdistributionopproduct","Log i një produkti është shuma e logaritmeve te faktoreve te produktit.");
        strings.put("logdistributionopquotient","Log i një thyese është log i numëruesit minus log i emëruesit.");
        strings.put("calculatelogarithmop1","Logaritmi i bazës");
        strings.put("the_value_of","Vlera e");
        strings.put("therefore","Prandaj");
        strings.put("to_both_sides_of","te dyja anët");
        strings.put("to_eliminate_the_exponent_on_the_left_side","për të eliminuar eksponentin në anën e majtë");
        strings.put("to_fit_quadratic_equation_format","të përshtatet formatit të ekuacionit kuadratik");
        strings.put("to_get_lcd","për të marrë SHVP");
        strings.put("to_have_lowest_common_denominator","që të ketë shumëfishin me te vogël të përbashkët (SHVP)");
        strings.put("to_the_other_side_of_equation","në anën tjetër të ekuacionit");
        strings.put("to_the_other_side_of_the_division_and_change_the_sign_of_the_exponent","në anën tjetër të thyesës dhe ndrysho shenjën e eksponentit");
        strings.put("to_the_power_of","në fuqinë e");
        strings.put("too_many_equation_or_inequality_signs","Shumë shenja ekuacioni ose pabarazie");
        strings.put("top_and_bottom_by","sipër dhe poshtë me");
        strings.put("unmatched_absolute_value_found","Gabim në vendosjen e vlerës absolute");
        strings.put("unmatched_parentheses_found","Gabim në vendosjen e kllapave");
        strings.put("use","Përdor");
        strings.put("exponentiallimitsop","Përdor rregullën e limitit per shprehjet eksponenciale");
        strings.put("usetheidentity","Përdorni identitetin");
        strings.put("use_quadratic_formula_on_equation","Përdorni formulën kuadratike në ekuacion");
        strings.put("to_have_the_lowest_common_denominator_then_add_them","duke përdorur shumëfishin me te vogël të përbashkët(SHVP)");
        strings.put("using_the_lowest_common_denominator_lcd","duke përdorur shumëfishin me te vogël të përbashkët (SHVP)");
        // Overwritten later: a second put under "variable_choice" near the end stores "Zgjidhni
        // një variabël", which is what the key holds once the method finishes.
        strings.put("variable_choice","Zgjedhja e ndryshoreve");
        strings.put("variable_expected","Duhet të jetë variabël");
        strings.put("moveterm1","Duhet të grupojmë të gjitha shprehjet e njohura në një anë dhe shprehjet e panjohura në anën tjetër.");
        strings.put("with","me");
        strings.put("zero_factor_principle","Rregulla për zeron si faktor:");
        // These two values are stored entirely in capital letters; the map performs no case
        // conversion, so the capitals come back exactly as typed.
        strings.put("keyboard_graph","GRAFIKU");
        strings.put("keyboard_solve", "ZGJIDH");
        // The remaining entries hold interface labels, menu items and status messages rather than
        // step explanations. HashMap keeps no grouping or order, so this arrangement only helps
        // when reading the source.
        strings.put("about","Rreth nesh");
        strings.put("extra_functions","Funksionet shtesë");
        strings.put("basic","Themelor");
        strings.put("cancel","Anulo");
        strings.put("view_sub_steps","Shiko nën-hapat");
        strings.put("action_bar_buttons","Butonat ne action-bar");
        strings.put("home","Fillimi");
        strings.put("settings","Konfigurimet");
        // Second put under "help"; it stores the same text as the first, so the value stays
        // "Ndihmë".
        strings.put("help","Ndihmë");
        // A separate key from "settings" above that stores the same word, "Konfigurimet"; the two
        // entries can be changed independently.
        strings.put("m_settings", "Konfigurimet");
        strings.put("m_send_feedback", "Dërgo koment");
        strings.put("m_graph", "Grafiku");
        strings.put("m_camera", "Aparat fotografik");
        strings.put("m_tos", "Kushtet e shërbimit");
        strings.put("m_a", "Rreth nesh");
        strings.put("m_help", "Ndihmë");
        strings.put("m_pp", "Rreth të dhënave vetjake");
        // The pg_ entries include three subject words and three difficulty levels further on; each
        // is its own key, with no link between them in the map.
        strings.put("pg_algebra", "Algjebër");
        strings.put("pg_trigonometry", "Trigonometri");
        strings.put("pg_limit", "Limit");
        strings.put("pg_differentiation", "Derivat");
        strings.put("pg_integral", "Integral");
        strings.put("pg_easy", "I lehtë");
        strings.put("pg_medium", "Mesatar");
        strings.put("pg_advanced", "I vështirë");
        strings.put("please_enter", "Ju lutem shkruani detyrën së pari.");
        strings.put("m_add_function", "Shto funksionin");
        strings.put("worksheet", "Fleta e punës");
        strings.put("problem_generator", "Gjeneruesi i detyrave");
        strings.put("m_save", "Ruaj");
        strings.put("m_share", "Shpërndaj");
        strings.put("failed_to_save_the_file", "Ruajtja ishte e pasuksesshme");
        strings.put("file_saved_successfully", "Skedari që është ruajtur me sukses.");
        strings.put("file_is_already_saved", "Skedari është ruajtur tashmë.");
        strings.put("favorites", "Të preferuarat");
        strings.put("generate", "Gjenero");
        strings.put("m_add_fv", "Shto në të preferuarat");
        strings.put("edit", "Redakto");
        strings.put("graph", "Grafiku");
        strings.put("you_havent_added_any_favorites_yet", "Ju nuk keni shtuar asnjë detyrë në të preferuarat akoma!");
        strings.put("use_the_following_buttons_to_add_a_problem_to_your_history", "Përdor butonat e mëposhtme për të shtuar një problem në historinë tuaj");
        strings.put("next", "Tjetër");
        strings.put("mm_is_a", "NortaRio zgjidh problemet matematikore hap pas hapi");
        strings.put("pg_expression", "Shprehja");
        strings.put("as_a_start_up_we_are", "Si një start-up, ne vazhdimisht jemi duke shtuar veçori të reja dhe përmirësime në app. Faleminderit për durimin tuaj dhe besimi në produktin tonë.");
        // Second put under "solve"; the text matches the earlier entry, so the key still returns
        // "Zgjidh".
        strings.put("solve", "Zgjidh");
        strings.put("m_grid", "Trego/Fshih gridin");
        strings.put("how_to_input","Si për të dhëna?");
        strings.put("pg_difficulty","Vështirësia");
        strings.put("how_to_generaten_a_problem","Si për të gjeneruar problemi?");
        strings.put("help_using_worksheet","Ndihmë duke përdorur fletën e punës?");
        strings.put("help_using_graph","Ndihmë duke përdorur grafik?");
        strings.put("choose_the_problem_you_want_to_learn_how_to_input","Zgjedh problemin qe doni të mësoni se si ta shënoni");
        strings.put("show_steps","Shfaq hapat");
        strings.put("error","Gabim");
        strings.put("was_this_helpful","A ishte kjo e dobishme?");
        strings.put("rf_good_to_hear","Faleminderit. Doni të");
        strings.put("rf_can_we_make_better","A mund ta përmirësojmë?");
        strings.put("rate","Vlerëso");
        strings.put("saving","Duke ruajtur");
        strings.put("added_to_favorites","U shtua në të preferuarat");
        strings.put("nothing_to_save","Asgjë për të ruajtur!");
        strings.put("notation_for_differentiation", "Shënimi i derivatit");
        strings.put("language", "Gjuha");
        strings.put("leibnizs_notation_ddx", "Shënimi sipas Leibniz d/dx");
        strings.put("lagranges_notation_fx", "Shënimi sipas Lagranzhit f'(x)");
        strings.put("animation_speed", "Shpejtësia e animimit");
        strings.put("slow", "I ngadalshëm");
        strings.put("normal", "Normal");
        strings.put("fast", "I shpejtë");
        strings.put("no_animation", "Pa animim");
        strings.put("version", "Versioni");
        strings.put("branches", "pjesët");
        strings.put("edit_description", "Redaktimi i përshkrimit");
        strings.put("contribute", "Kontribuo");
        strings.put("write_here_the_correct_description", "Shkruani këtu përshkrimin e saktë");
        strings.put("thank_you_for_your_submission", "Ju faleminderit për kontributin tuaj");
        strings.put("method", "Metoda");
        strings.put("oops_something_went_wrong_please_try_again", "Ups! Diçka shkoi keq. Ju lutemi provoni përsëri.");
        strings.put("welcome_to_nortario", "Mirë se erdhët NortaRio");
        strings.put("click_inside_the_square_to_input_expression", "Klikoni brenda rrethit që të futni shprehjen");
        strings.put("open_source_credits", "Falenderimet për kodin e hapur");
        strings.put("credits", "Falenderimet");
        strings.put("sorry_your_version_of_the_nortario_is_old_please_download_the_latest_version_from_the_play_store", "Na vjen keq, versioni juaj i NortaRio është i vjetër. Ju lutem, shkarkoni versionin e fundit nga Play Store");
        strings.put("version_outofdate", "Versioni i vjetër");
        strings.put("update", "Fresko");
        // The stored text ends at the equals sign with no trailing space after it.
        strings.put("where_u_", "ku: u =");
        strings.put("couldnt_launch_the_market", "Nuk mund të hapet Google Play");
        strings.put("result_is_too_large_to_calculate", "Rezultati është shumë i madh për ta llogaritur");
        strings.put("assuming_c_and_d_are_positive", "duke supozuar që c dhe d janë pozitive");
        strings.put("assuming_z_is_positive", "duke supozuar që z është pozitive");
        // Like the keyboard labels above, this block of analysis headings is stored entirely in
        // capitals, exactly as typed.
        strings.put("domain", "DOMENA");
        strings.put("zeros", "ZEROT");
        strings.put("symmetry", "SIMETRIA");
        strings.put("asymptotes", "ASIMPTOTAT");
        strings.put("horizontal", "HORIZONTALE");
        strings.put("vertical", "VERTIKALE");
        strings.put("oblique", "E PJERRËT");
        strings.put("extreme_points", "PIKAT EKSTREME");
        strings.put("increasing_and_decreasing_intervals", "INTERVALET RRITËSE DHE ZVOGËLUESE");
        strings.put("graph_analysis", "Analiza e grafikut");
        strings.put("inflection_points", "PIKAT E INFLEKSIONIT");
        strings.put("inflection_intervals", "INTERVALET E INFLEKSIONIT");
        strings.put("but_we_will_analyse_in", "por ne do ta analizojmë në");
        strings.put("analysing", "duke analizuar");
        strings.put("factor_sum_of_two_quartics", "Faktorizo shumën e dy kuartileve");
        strings.put("factor_difference_of_two_quartics", "Faktorizo diferencën e dy kuartileve");
        strings.put("language_credits", "Falenderimet për perkthimet");
        strings.put("odd", "tek");
        strings.put("even", "çift");
        strings.put("neither", "asnjëra");
        strings.put("zero_at", "zero në");
        strings.put("radian_is_default_not_degree", "Llogaritja është kryer ne radian, jo në shkallë.");
        strings.put("if_you_want_to_use_degrees_press_the_button", "Nëse ju doni të përdorni shkallën shtypni butonin");
        strings.put("font_size", "Madhësia e fontit");
        strings.put("large", "I madh");
        strings.put("extra_large", "Shumë i madh");
        strings.put("info", "Info");
        // The \n escape puts a line break inside the value, so the stored text is two lines: a
        // short heading and then a longer sentence.
        strings.put("quick_support_responses", "Përgjigjet e shpejta të mbështetjes\nKërko ndihmë për problemet e matematikës që nuk janë të qarta në aplikacion");
        strings.put("video_add_message", "Për të treguar hapat ose të shikosh një reklamë të shkurtër video vetëm një herë ose të paguash premiumin");
        strings.put("premium", "Premium");
        strings.put("upgrade", "Ripresko");
        strings.put("upgrade_for", "Rifresko per");
        strings.put("no_ads", "Nuk ka reklama");
        strings.put("in_app_billing_is_not_available", "Faturimin e aplikacionit nuk është i disponueshëm");
        strings.put("upgrade_to_premium", "Përmirëso në premium");
        strings.put("watch_video", "Shiko Videon");
        strings.put("premission_write_message", "Leja e Write-External-Storage na lejon të bëjmë ruajtjen e imazheve. Lejo këtë leje në Cilësimet e Aplikimit.");
        strings.put("to_see_all_steps", "Për të parë të gjitha hapat vazhdo në premium.");
        strings.put("reached_limit_exercises", "Ju keni arritur limitin e ushtrimeve për sot.");
        strings.put("history", "Historia");
        strings.put("ocr_could_not_read", "Nuk mund të lexojnë problemin matematikor, ju lutem provoni përsëri");
        strings.put("ocr_start_dragging_crop", "Zvarrit për të ndryshuar madhësinë");
        strings.put("ocr_processing_image", "Përpunimi i imazhit");
        strings.put("ocr_taking_picture", "Marrja e figurës");
        strings.put("ocr_no_internet", "Dështoi për t'u lidhur me serverin. Kontrolloni lidhjen tuaj në internet dhe provoni përsëri");
        strings.put("ocr_camera_permission", "Leja e kamerës ishte e nevojshme. Lejo të lejosh në cilësimet e aplikacioneve për funksionalitete shtesë.");
        strings.put("premium_photo_description", "Merr fotografi dhe shikoni zgjidhje të menjëhershme");
        strings.put("generic_error_message", "Ka ndodhur një gabim i papritur. Ju lutemi provoni përsëri më vonë.");
        strings.put("generate_problem", "Gjeneroni problem");
        // Last put under "solution"; it replaces the capitalized "Zgjidhja" stored earlier, so
        // this lower-case text is what lookups of the key return.
        strings.put("solution", "zgjidhje");
        strings.put("delete", "fshini");
        strings.put("take_picture", "Bëni një fotografi");
        // Last put under "variable_choice"; it replaces the value stored earlier in the step
        // phrases, so this is the key's final text.
        strings.put("variable_choice", "Zgjidhni një variabël");
        // Last put under "choose_variable_to_solve_for", replacing the earlier "Zgjidh për të
        // cilën variabël?" with this wording.
        strings.put("choose_variable_to_solve_for","Zgjidhja për cilën ndryshore?");
        strings.put("dark_mode", "Modaliteti i errët");
        strings.put("previous", "i mëparshëm");
        strings.put("mm_cannot_solve", "Nuk mund të zgjidhet");
        strings.put("ok", "Ne rregull");
        strings.put("store_not_available", "Dyqani nuk është i disponueshëm");
        strings.put("restore_purcahse", "");
        strings.put("permission_allow_in_app_settings", "Ju lutemi lejoni këtë leje në Cilësimet e Aplikacionit.");
        strings.put("permission_write_storage", "Në mënyrë që NortaRio të zgjidhë problemet offline, duhet të ruajmë skedarët metadata në telefonin tënd. Shkruani lejen e jashtme të ruajtjes na lejon ta bëjmë atë.");
        strings.put("propose_feature_title", "Sugjeroni një veçori");
        strings.put("propose_feature_description", "A nuk e shihni atë që po kërkoni ose keni ndonjë ide të shkëlqyeshme? Ju lutemi na ndihmoni të ndërtojmë atë duke bërë një sugjerim");

        // Publishes the table: Collections.unmodifiableMap wraps the local map in a read-only
        // view, so a put, remove or clear through LocalizedStrings.strings throws
        // UnsupportedOperationException. No other reference to the backing map exists once this
        // method returns, so the entries stay fixed. The assignment replaces whatever map the
        // field held before, so the values seen afterwards depend on which loader ran last.
        LocalizedStrings.strings = Collections.unmodifiableMap(strings);
    }
}
