/*
 * Fills a fresh HashMap with French display text under fixed identifier keys, then publishes it as
 * a read-only map through the static field LocalizedStrings.strings. All the work happens in the
 * single static method buildTranslations. It runs the puts in source order on a local map, and
 * only its last statement makes the entries reachable from outside. The keys cover step-by-step
 * explanation text for algebra, limits, derivatives and integrals, input and solving error
 * messages, and interface labels such as settings, favorites, graph analysis headings and
 * permission prompts. Each call builds a new map and replaces the field, so repeated calls publish
 * an equal map in a new object.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state of its own, and its only member is static, so it is used without an instance. Its
 * result lives in LocalizedStrings, not here.
 */
public class FrenchTranslations {
    /**
     * Takes no input and returns nothing; its whole effect is the assignment in its last
     * statement. Until that statement runs, readers of LocalizedStrings.strings keep seeing
     * whatever map the field held before, because nothing here clears or touches the field
     * earlier.
     */
    public static void buildTranslations() {
        // Filling a local map rather than the shared field means no reader can observe a
        // half-filled table; only the complete map is handed over at the end. HashMap keeps no
        // insertion order, so iterating the published map will not follow the order of the puts
        // below. A get on a key that is never put here returns null rather than throwing.
        Map<String, String> t = new HashMap<>();

        // Stored like every other entry: get("Key") returns "French". Keys match only by exact,
        // case-sensitive String.equals, so "key" or "Key " would return null. Had a key been put
        // twice, the later put would replace the earlier value.
        t.put("Key","French");
        // Values are stored verbatim, including their end punctuation. This one ends in a colon
        // with no space after it, so any text placed right after it starts directly against the
        // colon unless the joining code adds a space.
        t.put("prepare_the_limit_to_use_the_rule","Préparer la limite à utiliser la règle:");
        t.put("solve_integral_by_completing_the_square_then_using_substitution","Résolvez intégrante en complétant le carré, puis en utilisant la substitution");
        t.put("integration_of_rational_fractions","Intégration des fractions rationnelles");
        t.put("solve_integral_by_substitution","Résolvez intégrante par substitution.");
        t.put("substitute_trig_function_to_solve_using_quadratic_formula","Fonction trig substitut à résoudre en utilisant la formule quadratique");
        t.put("simplify_contents_of_differentation_before_derivating","Simplifier le contenu de différenciation avant dérivation");
        t.put("find_the_derivative_of","Trouver la dérivée de");
        t.put("use_squeezing_theorem","Utilisez serrant théorème");
        t.put("chebyshevs_conditions","Les conditions de Chebyshev");
        // Single-word values such as "que", "si" and "puis" carry no leading or trailing spaces.
        // Wherever they are joined with other text, the spacing has to come from the joining code.
        t.put("than","que");
        t.put("if","si");
        t.put("then","puis");
        t.put("integration_by_parts","Intégration par parties:");
        // "break" here is only a string key with no tie to the Java statement of that name; it is
        // looked up like any other key.
        t.put("break","Pause");
        t.put("at_zeros_of_f","au zéros de f");
        t.put("because_indefinite_integral_drop_abs","Parce que nous avons une intégrale indéfinie nous supposerons tout est positif et déposer barres de valeur absolue.");
        // The apostrophes and the single-quoted 'c' inside this double-quoted Java literal need no
        // escaping and are stored as plain characters. The value ends in "puis" with no trailing
        // space.
        t.put("lim_const","La limite d'une constante est égale à la constante: si 'c' est une constante puis");
        t.put("pull_const_lim","Tirez constantes sur la limite");
        // These limit-rule values end with a colon and one space. For example, appending
        // "lim(f/g)" to the value for lim_prop_quo yields "...quotient: lim(f/g)" with the gap
        // already in place. Trimming these strings would drop that space and run the two parts
        // together.
        t.put("lim_prop_quo","Utilisez la propriété limite pour quotient: ");
        t.put("lim_prop_prod","Utilisez la propriété limite pour le produit: ");
        t.put("lim_prop_sum","Utilisez la propriété limite pour somme: ");
        t.put("lim_var","La limite d'une variable est la valeur des approches variables: ");
        t.put("lim_const_itselft","La limite d'une constante est la constante elle-même: ");
        t.put("lim_prop_log","Utilisez la propriété limite pour les logarithmes: ");
        t.put("sol_not_poss_pos_neg","Solution ne est pas possible, car côté gauche est toujours positif, tandis que côté droit est négatif");
        t.put("to_get_same_base","Pour obtenir la même base des deux côtés écrire expression ");
        t.put("apply_log_sides","Appliquer la fonction de journal sur les deux côtés");
        t.put("apply_ln_sides","Appliquer fonction ln des deux côtés");
        t.put("simplify_factors_of_the_product","Simplifiez facteurs du produit");
        t.put("use_the_rule","Utilisez la règle");
        // "so" stores the same text as "if" above. Equal values under different keys are
        // independent map entries, so changing one line changes only lookups of that key.
        t.put("so","si");
        t.put("use_deriv_inverse","Utilisez règle dérivée pour cotangente inverse:");
        // The math notation in these three values, such as "sqrt (a ^ 2-bx ^ 2)", is plain text.
        // Nothing here parses it, so its spacing and symbols reach the reader exactly as written.
        t.put("since_we_have_1","Puisque nous avons le cas où sqrt (a ^ 2-bx ^ 2), utilisez la trigonométrique substitution x = a / b sin x");
        t.put("since_we_have_2","Puisque nous avons le cas où sqrt (a ^ 2 + bx ^ 2), utilisez la trigonométrique substitution x = a / b x tan");
        t.put("since_we_have_3","Puisque nous avons le cas où sqrt (bx ^ 2-a ^ 2), utiliser le trigonométrique substitution x = a / b sec x");
        t.put("solve_use_trig","Résoudre en utilisant la substitution trigonométrique");
        t.put("raise_num_denom_to_power","Augmenter numérateur et le dénominateur à la puissance de");
        t.put("since","Depuis Le");
        t.put("remove_abs_even_pow","Retirer valeur absolue sur le pouvoir même ");
        t.put("use_drv_rule_prod","Utilisez la règle pour le produit dérivé:");
        // The stored gap after the colon varies by key: use_drv_rule_prod ends at the colon,
        // der_e_itselft ends with one space, and this one ends with two. Each value is returned as
        // is, so the space before any appended text differs from key to key.
        t.put("use_drv_rule_qut","Utilisez règle dérivée de quotient:  ");
        t.put("to_pow2","à la puissance de 2");
        t.put("der_const_zero","Le dérivé d'une constante est égale à zéro");
        t.put("der_rule_sum","Utilisez règle dérivée de somme:  ");
        t.put("bring_pow_base_reduce1","Apportez le pouvoir en face de la base, et de réduire la puissance par une:  ");
        // "use_", with a trailing underscore, is a different key from "use" further down.
        // get("use_") returns "Utilisez: ", while get("use") returns "Utilisation".
        t.put("use_","Utilisez: ");
        t.put("der_e_itselft","Le dérivé de l'e ^ x est elle-même: ");
        t.put("der_raisede","Utilisez règle dérivé de l'expression soulevé: ");
        t.put("pull_const_der","Tirez sur les constantes de dérivé: ");
        t.put("move_denom_other_sign","Déplacez dénominateur de l'autre côté de la division et changer le signe de l'exposant");
        t.put("der_log","Utilisez règle dérivée de logarithme:  ");
        t.put("der_abs","Utilisez règle dérivée pour la valeur absolue: ");
        // Keys may contain digits, as "der_var1" does. Lookup needs the digit too, so
        // get("der_var") returns null.
        t.put("der_var1","Le dérivé d'une variable est une");
        t.put("der_sin","Utilisez règle dérivée pour sine:  ");
        t.put("der_tan","Utilisez règle dérivée de la tangente:  ");
        t.put("der_cot","Utilisez règle dérivée pour cotangent:  ");
        t.put("der_cos","Utilisez règle dérivée de cosinus:  ");
        t.put("der_sec","Utilisez règle dérivée pour sécant:  ");
        t.put("der_csc","Utilisez règle dérivée pour cosecant:  ");
        t.put("der_inv_sin","Utilisez règle dérivée de sinus inverse:  ");
        t.put("der_inv_cos","Utilisez règle dérivée de cosinus inverse:  ");
        t.put("der_inv_tan","Utilisez règle dérivée de tangente inverse:  ");
        t.put("der_inv_cot","Utilisez règle dérivée pour cotangente inverse:  ");
        t.put("der_hsin","Utilisez règle dérivée de sinus hyperbolique:  ");
        t.put("der_hcos","Utilisez règle dérivée de cosinus hyperbolique:  ");
        t.put("der_htan","Utilisez règle dérivée pour tangente hyperbolique:  ");
        t.put("der_hcot","Utilisez règle dérivée pour cotangente hyperbolique:  ");
        t.put("der_hsec","Utilisez règle dérivée pour sécante hyperbolique:  ");
        t.put("der_hcsc","Utilisez règle dérivée pour cosécante hyperbolique:  ");
        t.put("der_ihsin","Utilisez règle dérivée de sinus hyperbolique inverse:  ");
        t.put("der_ihcos","Utilisez règle dérivée de cosinus hyperbolique inverse:  ");
        t.put("der_ihtan","Utilisez règle dérivée pour tangente hyperbolique inverse:  ");
        t.put("der_ihcot","Utilisez règle dérivée pour cotangente hyperbolique inverse:  ");
        t.put("der_ihsec","Utilisez règle dérivée pour sécante hyperbolique inverse:  ");
        t.put("der_ihcsc","Utilisez règle dérivée pour cosécante hyperbolique inverse:  ");
        t.put("int_pull_minus","Pull moins sur solidaire");
        t.put("int_detail_future","Explication détaillée dans les futures versions.");
        t.put("int_pull_const","Tirer sur les constantes intégrale ");
        t.put("resolve_signs_on_fraction","Résoudre les signes sur fraction");
        // The square brackets and comma in "[-a, a]" are literal characters in the value; no
        // formatting or substitution is applied to them.
        t.put("if_f_cont_even","Si f (x) est continue sur [-a, a] et f est une fonction paire, puis ");
        // The vertical bars and comparison signs in these two values have no special meaning in a
        // Java string literal. get("if_a_int_gr") returns exactly "| a | = a si a> 0".
        t.put("if_a_int_gr","| a | = a si a> 0");
        t.put("if_a_int_ls","| a | = -a si a <0");
        // A leading underscore is part of the key. "_one_or_more_factors_must_be_zero" is matched
        // only with that underscore in place.
        t.put("_one_or_more_factors_must_be_zero","un ou plusieurs facteurs doivent être nuls");
        t.put("_the_base_must_also_be_zero","la base doit aussi être zéro." );
        // This value is a short formula, "a / c + b / c.", rather than a sentence. It is returned
        // unchanged under this key.
        t.put("distributefractionsofintegralop","a / c + b / c.");
        t.put("absolute_value_cannot_equal_a_negative_number_so_equation_cannot_be_solved","Une valeur absolue ne peut être strictement négative, donc l'équation ne peut pas être résolu");
        t.put("add_together","Ajouter");
        t.put("add_the_opposite_of","Ajouter le contraire de");
        t.put("add_the_opposite_of_term","Ajouter le contraire du mandat");
        t.put("adjust_the_terms_based_on_lcd_which_is","Réglez les termes basés sur (PDC) qui est");
        t.put("already_has_lcd_so_just_carry_it_down","a déjà PDC si juste réécrire");
        t.put("also_flip_inequality_because_we_are_multiplying_by_a_negative","Inverser aussi l'inégalité parce qu'il a été multiplié par un négatif");
        t.put("also_flip_the_inequality","Inverser aussi l'inégalité.");
        // A value is not limited to one word when its key is one word: get("and") returns the two
        // words "et puis".
        t.put("and","et puis");
        t.put("and_flip_the_inequality_because_we_divided_by_a_negative","et inverser l'inégalité parce qu'il a été divisé par un négatif");
        t.put("and_flip_the_inequality","et inverser l'inégalité");
        t.put("and_set_the_factors_equal_to_zero","et définir les facteurs égaux à zéro");
        t.put("drop_denominator_of_one","Toute fraction dont le dénominateur égal à 1 est égale à son numérateur.");
        t.put("drop_factor_of_one","Tout est multiplié par lui-même");
        t.put("drop_zero_term","Tout est plus zéro égale à elle-même");
        t.put("as_a_power_of","en tant que puissance de");
        t.put("asymptotic_analysis","Analyse asymptotique");
        t.put("attempt_to_divide_without_a_numerator","Tenter de se diviser sans un numérateur");
        t.put("break_down_the_range","Décomposer la gamme");
        t.put("break_down_the_root","Décomposer la racine");
        // Keys such as "rootwithinrootop" and "expandfractionop" are run-together lowercase
        // identifiers with no underscores, unlike most keys around them. Lookups must use this
        // exact spelling; "root_within_root_op" would return null.
        t.put("rootwithinrootop","Transformer la racine d'une racine dans une seule racine");
        t.put("expandfractionop","Brisez la fraction en une somme de fractions partielles");
        t.put("by","par");
        t.put("by_adding_the_exponents_on_common_base","en ajoutant les exposants sur base commune");
        t.put("by_factoring_out_and_canceling_common_factors","par factorisation et l'annulation de facteurs communs");
        t.put("by_multiplying_both_sides_by_the_lowest_common_denominator","en multipliant les deux côtés par le plus petit dénominateur commun");
        t.put("calculate","Calculer");
        t.put("can_be_compared_to","peut être comparé à");
        t.put("can_be_written_as_a_quotient","peut se écrire comme un quotient dont le dénominateur est une");
        t.put("cannot_divide_by_zero","Vous ne pouvez pas diviser par zéro");
        t.put("missing_denominator_for_division","Vous ne pouvez pas comprendre cela, est il manque un dénominateur?");
        t.put("carry_down_a_one_for_the","Effectuer une baisse d'un pour le");
        t.put("carry_down_the_unmodified_factors","Charrient les facteurs non modifiés");
        t.put("chainrule","Règle de la chaîne: dériver la fonction à l'extérieur et multiplier par la dérivée de la fonction à l'intérieur");
        t.put("fails_extraneous_solution","vérification échoue: solution étrangère");
        t.put("checks_out","vérifiez OK");
        t.put("choose_single_operation_for","Choisissez une étape de");
        t.put("choose_operation","Choisir une opération");
        t.put("collect","Recueillir");
        t.put("combine_the_root_and_the_exponent_for","Combinez la racine et l'exposant pour");
        // These two distinct keys hold identical values. Nothing links them, so editing one entry
        // leaves the other unchanged.
        t.put("convert_the_terms_in","Combinez les termes");
        t.put("combine_the_terms_in","Combinez les termes");
        t.put("completethesquareop","Compléter le carré");
        t.put("computefunction","Fonction Compute");
        t.put("convert","Convertir");
        t.put("decimaltofraction","Convertir des décimaux à la fraction");
        t.put("could_be_either","pourrait être soit");
        t.put("cross_multiply","Traversez multiplient");
        t.put("denominator","dénominateur");
        // The value keeps the mixed-case identifier "DeRationalizeFraction" as given, with no
        // spaces, because values are stored without any case or word processing.
        t.put("derationalizefractionop","DeRationalizeFraction");
        t.put("resolve_the_signs_for","déterminer les signes pour");
        t.put("basicdifferentiation","Différenciation d'expression de base");
        t.put("distribute","Distribuer");
        t.put("distributelimit","Distribuer la limite");
        t.put("divide","Diviser");
        t.put("infinitfractionsop","Diviser le numérateur et le dénominateur par la plus grande puissance qui apparaît dans le dénominateur");
        t.put("divide_both_sides_of_equation","Diviser les deux côtés de l'équation");
        t.put("either_all_variable_values_make_the_equation_true_or_none_do","soit toutes les valeurs variables rendent l'équation vraie ou ne font");
        t.put("eliminate_both_roots_in","Éliminer les deux racines dans");
        t.put("eliminate_the_fractional_exponent_in","Éliminer l'exposant fractionnaire dans");
        t.put("eliminate_the_root_in","Éliminer la racine");
        t.put("warning_empty_term","Paramètre ne peut être vide");
        t.put("enter_calculation_here","Entrez le problème ici");
        t.put("equal_to_zero","égal à zéro");
        t.put("equation_identically_true","Equation identiquement vraie");
        t.put("equation_must_have_at_least_one_variable_to_solve","Equation doit avoir au moins une variable de résoudre");
        t.put("interpreter_error","Erreur lors de la lecture de l'expression");
        t.put("evaluate","Évaluer");
        t.put("expand_the_binomial","Développer le binôme");
        t.put("expand_the_polynomial","Développer le polynôme");
        t.put("expand_the_term","Développez le terme");
        t.put("expand_the_trinomial","Développer le trinôme");
        t.put("exponent_has_no_base","Exposant n'a pas de base");
        t.put("express","Exprimer");
        t.put("expression_must_be_an_equation_inequality_or_range_to_find_a_solution","Expression doit être une équation, les inégalités, ou la plage pour trouver une solution");
        t.put("factor","Facteur");
        t.put("factor_difference_of_two_cubes","Facteur cette expression en appliquant la différence de la règle des deux cubes");
        t.put("factor_out","Factoriser");
        t.put("highesttermop","Factoriser terme le plus élevé dans l'expression");
        t.put("factor_out_the_perfect_root","Factoriser la racine parfaite");
        t.put("factor_parts_of_the_expression","Facteur de pièces de l'expression");
        t.put("factor_quadratic_expression","Facteur expression quadratique");
        t.put("factor_sum_of_two_cubes","Facteur somme de deux cubes");
        t.put("factordenominatorop","Facteur le dénominateur");
        t.put("factor_the_left_side_of","Facteur le côté gauche de");
        t.put("factor_difference_of_two_squares","Facteur cette expression en appliquant la différence de la règle des deux places");
        t.put("polynomiallimitop","Trouver limite par l'affacturage le formulaire terme le plus élevé de la fonction de la limite");
        t.put("nrootlimitop","Trouver limite par la substitution");
        t.put("rationalizeproductfractionop","Trouver la limite en rationalisant le dénominateur");
        t.put("derationalizeproductfractionop","Trouver la limite en rationalisant le numérateur");
        t.put("flip_the_sign_of","Retournez le signe de");
        // Capitalization is chosen by key, not by any transformation. get("for") returns "Pour L"
        // and get("_for") returns "pour l", so selecting the sentence-initial form means selecting
        // the key without the underscore.
        t.put("for","Pour L");
        t.put("_for","pour l");
        t.put("from","à partir de");
        t.put("from_both_sides_of_the_equation","des deux côtés de l'équation");
        t.put("from_the_left_side_of_equation","à partir du côté gauche de l'équation");
        t.put("from_the_top_and_bottom_of_the_fraction","à partir du haut et du bas de la fraction");
        t.put("remove_the_unnecessary_parentheses_for","Débarrassez-vous des parenthèses inutiles pour");
        t.put("get_rid_of_square_root_in_denominator_of","Débarrassez-vous de la racine carrée du dénominateur de la");
        t.put("get_rid_of_the_denominator","Débarrassez-vous de le dénominateur");
        t.put("get_rid_of_the_fractions_in","Débarrassez-vous des fractions");
        t.put("has_an_even_exponent_so_negative_sign_of_base_cancels_itself_out","a un exposant même, signe si négatif de base elle-même annule");
        t.put("has_an_odd_exponent_so_negative_sign_of_base_can_be_moved_to_front","a un exposant impair, signe si négatif de base peut être déplacé vers l'avant");
        t.put("help","Au Secours");
        t.put("however_a_value_raised_to_an_even_power_cannot_be_negative","Cependant, une valeur élevée à une puissance même ne peut pas être négatif");
        t.put("unknown_character","Symbole illégale:");
        t.put("in_order_to_solve_this_equation_using_quadratic_formula_we_need_to_move_all_the_terms_to_the_left_side","Afin de résoudre cette équation en utilisant la formule quadratique nous devons aller tous les termes sur le côté gauche");
        t.put("indeterminate_form","Forme indéterminée");
        t.put("into","en");
        t.put("into_a_single_range","en une seule gamme");
        t.put("into_exponent_form","sous forme d'exposant");
        t.put("into_the_root_of_the_numerator_divided_by_the_root_of_the_denominator","dans la racine du numérateur divisé par la racine du dénominateur");
        t.put("into_two_inequalities","en deux inégalités");
        t.put("is","est");
        t.put("combine","Joindre");
        t.put("combine_fractions_and_factors","Rejoignez fractions et les facteurs");
        t.put("combine_the_two_inequalities","Joindre les deux inégalités");
        t.put("lhospialrule","La règle de l'Hôpital");
        // Two keys that differ only in "cannot" versus "cant" hold the same text. Each is looked
        // up on its own, so a caller using either spelling gets this sentence.
        t.put("nortario_cannot_do_anything_with_that_input","NortaRio ne est pas en mesure de faire quelque chose avec cette entrée");
        t.put("nortario_cant_do_anything_with_that_input","NortaRio ne est pas en mesure de faire quelque chose avec cette entrée");
        t.put("nortario_cannot_solve_this_type_of_inequality_yet","NortaRio ne est pas en mesure de résoudre ce type d'inégalité (encore)");
        t.put("may_be_any_number","peut être ne importe quel nombre.");
        t.put("move","Mouvement");
        t.put("move_factors_not_having","facteurs Move ne pas avoir");
        t.put("move_terms_around_in","Déplacez termes autour dans");
        t.put("move_the_term","déplacer le terme");
        t.put("multiply","Multipliez");
        t.put("multiply_both_sides_by_1","Multipliez les deux côtés par -1.");
        t.put("multiply_both_sides_of","Multipliez les deux côtés de");
        t.put("multiply_numerator_by_inverse_of_the_denominator","Multipliez numérateur par le dénominateur inverse de");
        t.put("multiply_together","Multipliez ensemble");
        t.put("must_enter_math_expression_before_running","Doit entrer expression mathématique avant d'exécuter");
        t.put("must_run_test_before_saving_it","Doit fonctionner essai avant de l'enregistrer");
        // Several pairs of keys hold the same value, such as these two, of_equation with
        // in_the_equation, and the two lowest-common-denominator keys below. Each pair stays as
        // two separate entries.
        t.put("there_is_no_solution_for_any_number","Aucune solution");
        t.put("no_solution","Aucune solution");
        t.put("none","aucun");
        t.put("numerator","numérateur");
        t.put("of","de");
        t.put("of_equation","de l'équation");
        t.put("in_the_equation","de l'équation");
        t.put("or","ou bien");
        t.put("order_factors_for","Ordre facteurs pour");
        t.put("outside_the_radical","sur le radical");
        // These two prompts differ only in the range "1 à 9" that the first adds. Which message
        // appears depends entirely on which key the caller passes.
        t.put("please_input_a_number_1_to_9_or_a_variable_for_the_power_of_a_root","Veuillez saisir un numéro de 1 à 9 ou d'une variable de la puissance d'une racine");
        t.put("please_input_a_number_or_a_variable_for_the_power_of_a_root","Veuillez saisir un numéro ou une variable de la puissance d'une racine");
        t.put("product_with_factor_zero_is_zero","Produit avec le facteur zéro est égale à zéro");
        t.put("pull_perfect_roots_out_of","Tirez racines parfaites sur");
        t.put("pull_the_perfect_root_of","Tirez la racine parfaite de");
        t.put("raise_both_sides_of","Levez les deux côtés de");
        t.put("reduce","Réduire");
        t.put("reorder","Réorganiser");
        t.put("replace","Remplacer");
        // "result" and "output" differ only in the trailing colon of their values, so the key
        // choice decides whether a colon follows the word.
        t.put("result","Résultat");
        t.put("output","Résultat:");
        t.put("returndiff","Retour à la dérivée d'origine, maintenant avec fonction simplifiée");
        t.put("returnintegral","Retour à l'intégrale d'origine, maintenant avec intégrand simplifiée");
        t.put("returnlimit","Retour à la limite initiale, maintenant avec fonction simplifiée");
        t.put("returnquotient","Retour au quotient Original avec numérateur et le dénominateur simplifiés");
        t.put("carry_down_the","Réécrire le non modifiée");
        t.put("set","Fixé");
        t.put("simplify","Simplifier");
        // "infnitytoe" maps to the same text as "simplify" on the line above. Its spelling is the
        // key as stored, and lookups must match it exactly.
        t.put("infnitytoe" ,"Simplifier");
        t.put("limitdefinition","Simplifiez limite de base");
        t.put("simplifylimit","Simplifiez Limit");
        t.put("simplify_the_product","Simplifier le produit");
        t.put("simplify_the_quotient","Simplifier le quotient");
        t.put("simplify_the_root","Simplifier la racine");
        t.put("simplify_the_sum","Simplifier la somme");
        t.put("simplifyfunctionoflimit","Simplification de la fonction de la limite");
        // These two messages cover the two outcomes after every variable is eliminated: a false
        // statement under no_solution_contradiction and a true one under identity_solution. They
        // are separate entries and do not depend on each other.
        t.put("no_solution_contradiction","Depuis toutes les variables sont éliminés et le résultat est une fausse déclaration, l'équation est une contradiction");
        t.put("identity_solution","Étant donné que toutes les variables sont éliminés et le résultat est une déclaration vraie, l'équation est une identité");
        t.put("once_the_variable_has_been_eliminated_in","Puisque la variable a été éliminée");
        t.put("so_highest_order_terms_are_first","donc plus termes d'ordre sont d'abord");
        t.put("solution","Solution");
        t.put("solution_doesnt_satisfy_the_original_equation","Solution ne satisfait pas l'équation originale");
        t.put("solution_satisfy_the_original_equation","Solution satisfaire l'équation originale");
        t.put("solve_each_part_of_the_junction","Résoudre chaque partie de la jonction");
        t.put("solve_equation","Résoudre l'équation");
        t.put("solve_error","Résolvez erreur");
        t.put("substitute","Remplaçant");
        t.put("internalsubstituionsop","Remplacez la variable avec");
        t.put("subtract","Soustraire");
        t.put("swap_the_sides_of_equation","Permuter les côtés de l'équation");
        t.put("take_the_root_of_both_sides_of","Prenez la racine des deux côtés de");
        t.put("lograisedtoproductop","Le logarithme de la puissance est le temps d'exposant le logarithme de la base");
        t.put("logdistributionopproduct","Le logarithme d'un produit est la somme des logarithmes des facteurs du produit.");
        t.put("logdistributionopquotient","Le logarithme d'un quotient est le logarithme du dividende moins le logarithme du diviseur.");
        t.put("calculatelogarithmop1","Le logarithme de base");
        t.put("the_value_of","La valeur de");
        t.put("therefore","Par Conséquence");
        t.put("to_both_sides_of","des deux côtés de");
        t.put("to_eliminate_the_exponent_on_the_left_side","à éliminer l'exposant sur le côté gauche");
        t.put("to_fit_quadratic_equation_format","à adapter au format d'équation quadratique");
        t.put("to_get_lcd","pour obtenir PDC");
        t.put("to_have_lowest_common_denominator","d'avoir plus petit dénominateur commun (PDC)");
        t.put("to_the_other_side_of_equation","de l'autre côté de l'équation");
        t.put("to_the_other_side_of_the_division_and_change_the_sign_of_the_exponent","de l'autre côté de la division et de changer le signe de l'exposant");
        t.put("to_the_power_of","à la puissance de");
        t.put("too_many_equation_or_inequality_signs","Trop de signes d'équation ou d'inégalité");
        t.put("top_and_bottom_by","haut et en bas par");
        t.put("unmatched_absolute_value_found","Valeur absolue inégalée se trouve");
        t.put("unmatched_parentheses_found","Parenthèses inégalées trouvé");
        t.put("use","Utilisation");
        t.put("exponentiallimitsop","Utilisez la propriété limite pour exponentielles");
        t.put("usetheidentity","Utilisez l'identité");
        t.put("use_quadratic_formula_on_equation","Utilisez la formule quadratique dans l'équation");
        t.put("to_have_the_lowest_common_denominator_then_add_them","en utilisant le plus petit dénominateur commun (PDC)");
        t.put("using_the_lowest_common_denominator_lcd","en utilisant le plus petit dénominateur commun (PDC)");
        t.put("variable_expected","Variable attendue");
        // "moveterm1" carries a digit suffix like der_var1 and calculatelogarithmop1. The suffix
        // is part of the key and cannot be left off.
        t.put("moveterm1","Nous devons regrouper toutes les modalités variables d'un côté et tous les termes constants de l'autre côté de l'équation.");
        t.put("with","avec");
        t.put("zero_factor_principle","Zéro Facteur Principe:");


        // Interface label entries start here. Values such as "GRAPH" and "RÉSOUDRE" are stored in
        // upper case and returned that way, since no case conversion happens in this map.
        t.put("keyboard_graph", "GRAPH");
        t.put("keyboard_solve", "RÉSOUDRE");

        t.put("about", "À Propos");

        t.put("extra_functions", "Fonctions supplémentaires");
        t.put("basic", "De base");
        t.put("cancel", "Annuler");

        t.put("view_sub_steps", "Voir les sous-étapes");

        t.put("action_bar_buttons", "Les boutons de la barre d'action");
        t.put("home", "Accueil");
        t.put("settings", "Paramètres");
        // Keys with the m_ prefix are separate from unprefixed keys even when the values match.
        // m_settings and settings, m_help and help, and m_graph and graph each hold the same text
        // under two keys.
        t.put("m_settings", "Paramètres");
        t.put("m_send_feedback", "Envoyez vos commentaires");
        t.put("m_graph", "Graphique");
        t.put("m_camera", "Appareil Photos");
        t.put("m_tos", "Conditions d'utilisation");
        t.put("m_a", "À Propos");
        t.put("m_help", "Au Secours");
        t.put("m_pp", "Politique de confidentialité");


        // The pg_ prefix is part of each key here. get("pg_limit") returns "Limite", while
        // get("limit") returns null because no such key is put.
        t.put("pg_algebra", "Algèbre");
        t.put("pg_trigonometry", "Trigonométrie");
        t.put("pg_limit", "Limite");
        t.put("pg_differentiation", "Dérivée");
        t.put("pg_integral", "Intégrale");
        t.put("pg_easy", "Facile");
        t.put("pg_medium", "Le Milieu");
        t.put("pg_advanced", "Avancé");
        t.put("please_enter", "Se il vous plaît entrer un première entrée.");
        t.put("m_add_function", "Ajout de la fonction");

        t.put("worksheet", "Feuille");
        t.put("problem_generator", "Problème générateur");
        t.put("m_save", "Enregistrer");
        t.put("m_share", "Part");
        t.put("failed_to_save_the_file", "Impossible d'enregistrer le fichier.");
        t.put("file_saved_successfully", "Fichier enregistré avec succès.");
        t.put("file_is_already_saved", "Fichier est déjà enregistré.");
        t.put("favorites", "Favoris");
        // "generate" and "generate_problem" further down are different keys with different values.
        // The shorter key is not a prefix lookup for the longer one.
        t.put("generate", "Générer");
        t.put("m_add_fv", "Ajouter aux Favoris");
        t.put("edit", "Éditer");

        t.put("graph", "Graphique");


        t.put("you_havent_added_any_favorites_yet", "Vous n'êtes pas encore ajouté de favoris!");
        t.put("use_the_following_buttons_to_add_a_problem_to_your_history", "Utilisez les boutons suivants pour ajouter un problème à votre histoire");
        t.put("next", "Au Suivant");
        t.put("mm_is_a", "NortaRio est une étape par étape solutionneur de problèmes mathématiques.");
        t.put("pg_expression", "Expression");
        t.put("as_a_start_up_we_are", "Comme une start-up, nous ajoutons constamment de nouvelles fonctionnalités et l'amélioration de l'application. Nous vous remercions de votre patience avec nous et la confiance dans notre produit.");
        t.put("solve", "Résoudre");
        t.put("m_grid", "Afficher / masquer la grille");
        t.put("how_to_input", "Comment entrer?");
        t.put("pg_difficulty", "Difficulté");
        t.put("how_to_generaten_a_problem", "Comment générer a problème?");
        t.put("help_using_worksheet", "Aide pour l'utilisation feuille de calcul?");
        t.put("help_using_graph", "Aide pour l'utilisation graphique?");
        t.put("choose_the_problem_you_want_to_learn_how_to_input", "Choisissez le problème que vous voulez apprendre à l'entrée");
        t.put("show_steps", "Voir les étapes");
        t.put("error", "Erreur");
        t.put("was_this_helpful", "Est-ce que cela a été utile?");
        t.put("rf_good_to_hear", "Bon à entendre! Souhaitez-vous");
        t.put("rf_can_we_make_better", "Pouvons-nous faire mieux?");
        t.put("rate", "Taux");
        t.put("saving", "Économie");
        t.put("added_to_favorites", "Ajouté aux favoris");
        t.put("nothing_to_save", "Rien à sauver!");
        t.put("notation_for_differentiation", "Notation de différenciation");
        t.put("language", "La Langue");
        t.put("leibnizs_notation_ddx", "Notation d / dx de Leibniz");
        t.put("lagranges_notation_fx", "La notation de Lagrange f '(x)");
        t.put("animation_speed", "Vitesse d'animation");
        t.put("slow", "Lent");
        t.put("normal", "Normal");
        t.put("fast", "Rapide");
        t.put("no_animation", "Pas d'animation");
        t.put("version", "Version");
        t.put("branches", "branches");
        t.put("edit_description", "Modifier la description");
        t.put("contribute", "Contribuer");
        t.put("write_here_the_correct_description", "Ecrivez ici la description correcte");
        t.put("thank_you_for_your_submission", "Merci pour votre contribution");
        t.put("method", "Méthode");
        t.put("oops_something_went_wrong_please_try_again", "Oops! Quelque chose se est mal passé. Se il vous plaît essayer à nouveau.");
        t.put("welcome_to_nortario", "Bienvenue à NortaRio");
        t.put("click_inside_the_square_to_input_expression", "Cliquez à l'intérieur du cercle à l'entrée de l'expression");
        t.put("open_source_credits", "Crédits à source ouverte");
        t.put("credits", "Crédits");
        // The backslash-escaped quotes become literal double-quote characters in the stored value,
        // so the final quoted words appear inside quotation marks. Without the backslashes the
        // Java literal would end early and the line would not compile.
        t.put("sorry_your_version_of_the_nortario_is_old_please_download_the_latest_version_from_the_play_store", "Désolé, votre version de la NortaRio est vieux. Se il vous plaît, télécharger la dernière version de la \"play store\".");
        t.put("version_outofdate", "Version hors-of-date");
        t.put("update", "Mettre à jour");
        t.put("where_u_", "où: u =");
        t.put("couldnt_launch_the_market", "Impossible de lancer Google Play");
        t.put("result_is_too_large_to_calculate", "Résultat est trop grand pour calculer");
        t.put("assuming_c_and_d_are_positive", "en supposant c et d sont positifs");
        t.put("assuming_z_is_positive", "z en supposant est positif");
        // These graph analysis headings are stored in upper case, while other entries such as
        // graph_analysis use sentence case. Values are returned exactly as stored, so any uniform
        // styling has to be applied by the code that displays them.
        t.put("domain", "DOMAINE");
        t.put("zeros","ZEROS");
        t.put("symmetry", "SYMÉTRIE");
        t.put("asymptotes", "ASYMPTOTES");
        t.put("horizontal", "HORIZONTALE");
        t.put("vertical", "VERTICALE");
        t.put("oblique", "OBLIQUE");
        t.put("extreme_points", "POINTS EXTRÊMES");
        t.put("increasing_and_decreasing_intervals", "AUGMENTER ET DIMINUER INTERVALLE");
        t.put("graph_analysis", "Analyse graphique");
        t.put("inflection_points", "LES POINTS D'INFLEXION");
        t.put("inflection_intervals", "INTERVALLE INFLECTION");
        t.put("but_we_will_analyse_in", "mais nous allons analyser en");
        t.put("analysing", "analysant");
        t.put("factor_sum_of_two_quartics", "Facteur somme de deux quartiques");
        t.put("factor_difference_of_two_quartics", "Différence de facteur de deux quartiques");
        t.put("language_credits", "Crédits de langue");
        t.put("odd", "impair");
        t.put("even", "pair");
        t.put("neither", "ni");
        t.put("zero_at", "zéro à");
        t.put("radian_is_default_not_degree", "Radian est par défaut, pas degré.");
        t.put("if_you_want_to_use_degrees_press_the_button", "Si vous souhaitez utiliser degrés appuyez sur la touche");
        t.put("font_size", "Taille de police");
        t.put("large", "Grand");
        t.put("extra_large", "Extra grand");
        t.put("info", "Infos");
        // The \n in this literal is a single newline character, so the value holds two lines: a
        // short heading, then a longer sentence. Code that splits, measures or displays this text
        // meets one line break in the middle.
        t.put("quick_support_responses", "Support technique rapide \nObtenez une aide pour résoudre les problèmes de maths sur l'application");
        t.put("video_add_message", "Pour afficher les étapes, regardez une seule publicité vidéo une seule fois ou passez à la version premium");
        t.put("premium", "Premium");
        t.put("upgrade", "Améliorer");
        t.put("upgrade_for", "Améliorer pour");
        t.put("no_ads", "Pas de pubs");
        t.put("in_app_billing_is_not_available", "La facturation en application n'est pas disponible");
        t.put("upgrade_to_premium", "Passer à la premium");
        t.put("watch_video", "Regarder la vidéo");
        // This value uses the typographic apostrophe ’ rather than the ASCII ' used by most other
        // entries. They are distinct characters, so searching the values for one will not match
        // the other.
        t.put("premission_write_message", "L’écriture d’une autorisation de stockage externe nous permet de stocker des images. Veuillez autoriser cette autorisation dans les paramètres de l'application.");
        t.put("to_see_all_steps", "Pour voir toutes les étapes passer à la version premium.");
        t.put("reached_limit_exercises", "Vous avez atteint la limite des exercices pour aujourd'hui.");
        t.put("history", "L'histoire");
        t.put("ocr_could_not_read", "Impossible de lire le problème mathématique, veuillez réessayer.");
        t.put("ocr_start_dragging_crop", "Faites glisser pour redimensionner");
        t.put("ocr_processing_image", "Traitement de l'image");
        t.put("ocr_taking_picture", "Prendre une photo");
        t.put("ocr_no_internet", "Échec de connexion au serveur. Vérifiez votre connexion Internet et réessayez.");
        t.put("ocr_camera_permission", "La permission de la caméra est nécessaire. Veuillez autoriser dans les paramètres d'application des fonctionnalités supplémentaires.");
        t.put("premium_photo_description", "Prenez une photo et obtenez instantanément la solution");
        t.put("generic_error_message", "Une erreur inattendue est survenue. Veuillez réessayer plus tard.");
        t.put("generate_problem", "Générer un problème");

        t.put("delete", "Supprimer");
        t.put("take_picture", "Prendre une photo");
        t.put("variable_choice", "Choisissez une variable");
        t.put("choose_variable_to_solve_for", "Résoudre pour quelle variable?");
        t.put("dark_mode", "Mode sombre");
        // "précédent" starts lower case while its neighbours are capitalized. No capitalization is
        // normalized here, and each value keeps its own case.
        t.put("previous", "précédent");
        t.put("mm_cannot_solve", "Impossible de résoudre");
        t.put("ok", "D'accord");

        t.put("store_not_available", "Boutique non disponible");
        t.put("restore_purcahse", "");

        // This text also appears as the second sentence of premission_write_message above. The two
        // are independent entries, so editing one leaves the other as it is.
        t.put("permission_allow_in_app_settings", "Veuillez autoriser cette autorisation dans les paramètres de l'application.");

        t.put("permission_write_storage", "Pour que NortaRio puisse résoudre les problèmes hors ligne, nous devons enregistrer les fichiers de métadonnées sur votre téléphone. La permission d'écriture sur le stockage externe nous permet de le faire.");
        t.put("propose_feature_title", "Suggérer une fonctionnalité");
        t.put("propose_feature_description", "Vous ne voyez pas ce que vous cherchez ou vous avez une bonne idée? Aidez-nous à le construire en faisant une suggestion");
        // Collections.unmodifiableMap returns a read-only view over t, so any put, remove or clear
        // through LocalizedStrings.strings throws UnsupportedOperationException, while get still
        // returns null for an absent key. The view reads through to the HashMap, and the entries
        // stay fixed only because t goes out of scope here with no other reference kept. The
        // assignment replaces any earlier map outright rather than merging into it.
        LocalizedStrings.strings = Collections.unmodifiableMap(t);
    }
}
